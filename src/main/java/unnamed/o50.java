package unnamed;

import android.app.NotificationChannel;

/**
 * Makes the notification channel of LocationService and OfflineSubmitService (API 26 and up).
 */
public final class o50 {

    public static NotificationChannel a(String id, CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }
}
