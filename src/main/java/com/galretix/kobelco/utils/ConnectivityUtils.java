package com.galretix.kobelco.utils;

import android.content.Context;

import com.galretix.kobelco.application.BaseApplication;

public class ConnectivityUtils {

    public static boolean isNetworkEnabled(Context context) {
        return ((BaseApplication) context.getApplicationContext()).isNetworkAvailable();
    }
}
