package com.galretix.kobelco.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.galretix.kobelco.utils.Logger;

/**
 * Only logs the broadcast; LocationService cancels the alarm whose PendingIntent targets this
 * receiver.
 */
public class AlarmReceiver extends BroadcastReceiver {
     @Override
     public void onReceive(Context context, Intent intent) {
         Logger.e("====", "===onReceive==AlarmReceiver");
     }

 }
