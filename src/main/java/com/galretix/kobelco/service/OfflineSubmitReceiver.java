package com.galretix.kobelco.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

/**
 * Receives MainActivity's two-hour alarm for role 8 and starts OfflineSubmitService, which uploads
 * the first offline service record and stops itself.
 */
public class OfflineSubmitReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        ContextCompat.startForegroundService(context, new Intent(context, OfflineSubmitService.class));
    }
}
