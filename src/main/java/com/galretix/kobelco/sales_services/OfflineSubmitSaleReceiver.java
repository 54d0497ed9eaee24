package com.galretix.kobelco.sales_services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

/**
 * Receives MainActivity's two-hour alarm for sales roles and starts OfflineSubmitSale, which pushes
 * the offline sales leads and stops itself. It is started as a foreground service because
 * OfflineSubmitSale calls startForeground from API 26 on.
 */
public class OfflineSubmitSaleReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        ContextCompat.startForegroundService(context, new Intent(context, OfflineSubmitSale.class));
    }
}
