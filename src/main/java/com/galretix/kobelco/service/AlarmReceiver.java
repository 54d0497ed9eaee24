package com.galretix.kobelco.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.galretix.kobelco.utils.Logger;

/**
 * Receives the 20-minute alarm set at Time In and starts LocationService, which posts the position
 * once; after 21:00 LocationService cancels the alarm whose PendingIntent targets this receiver.
 */
public class AlarmReceiver extends BroadcastReceiver {
     @Override
     public void onReceive(Context context, Intent intent) {
         Logger.e("====", "===onReceive==AlarmReceiver");
         ContextCompat.startForegroundService(context, new Intent(context, LocationService.class));
     }

 }
