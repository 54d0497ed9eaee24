/*
 * Shows toasts through one shared Toast, so a new message replaces the visible one instead of
 * queueing behind it.
 */
package com.galretix.kobelco.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    private final static int TOAST_MARGIN_BOTTOM_DP = 0;
    private static Toast mSingletonToast;

    public static void removeToast() {
        if (mSingletonToast != null) {
            mSingletonToast.cancel();
        }
    }

    public static void showToast(Context context, String message) {
        showToast(context, message, Toast.LENGTH_LONG);
    }

    public static void showToast(Context context, String message, int duration) {

        if (message == null || message.trim().length() == 0)
            return;

        // Only 0 (LENGTH_SHORT) and 1 (LENGTH_LONG) pass unchanged; any other value, such as 3500,
        // becomes 1.
        if (duration != 0 && duration != 1)
            duration = 1;

        if (mSingletonToast == null)
            mSingletonToast = Toast.makeText(context.getApplicationContext(), message, duration);

        mSingletonToast.setDuration(duration);
        mSingletonToast.setText(message);
        mSingletonToast.show();
    }
}
