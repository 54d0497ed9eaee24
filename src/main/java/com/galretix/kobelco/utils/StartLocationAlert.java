package com.galretix.kobelco.utils;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import com.galretix.kobelco.R;
import com.galretix.kobelco.dialog.AppAlertDialog;

/**
 * Asks the user to switch location on: a YES/NO alert whose YES opens the system location
 * settings. Shown as soon as it is created, where a screen needs GPS and finds it off.
 */
public class StartLocationAlert {

    public StartLocationAlert(final Activity activity) {
        final AppAlertDialog alert = new AppAlertDialog(activity);
        alert.show2Buttons(true);
        alert.setDialog(activity.getString(R.string.alert), activity.getString(R.string.enable_gps));
        alert.setListener1(new AppAlertDialog.OnButton1ClickListener() {
            @Override
            public void onButton1Click() {
                alert.dismiss();
                activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            }
        });
        alert.setListener2(new AppAlertDialog.OnButton2ClickListener() {
            @Override
            public void onButton2Click() {
                alert.dismiss();
            }
        });
        alert.show();
    }
}
