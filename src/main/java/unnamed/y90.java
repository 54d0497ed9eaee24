package unnamed;

import android.app.Notification;
import android.content.Context;

/**
 * Makes the Notification.Builder on a channel for LocationService and OfflineSubmitService (API 26
 * and up).
 */
public final class y90 {

    public static Notification.Builder a(Context context, String channelId) {
        return new Notification.Builder(context, channelId);
    }
}
