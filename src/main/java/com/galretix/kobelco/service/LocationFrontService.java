package com.galretix.kobelco.service;

import android.location.Location;

import com.galretix.kobelco.preferences.AppSharedPreference;
import com.galretix.kobelco.utils.Logger;

/**
 * Started service for the screens in front (attendance, campaign check-in and check-out): the same
 * location client as LocationService, but each fix is only kept in the "frameLatLong" preference as
 * "lat;long", which those screens split on ";". It posts nothing and runs until it is stopped.
 */
public class LocationFrontService extends LocationService {

    @Override
    public void onLocationChanged(Location location) {
        Logger.e("frameLatLong", location.getLatitude() + ";" + location.getLongitude());
        AppSharedPreference.putString("frameLatLong", location.getLatitude() + ";" + location.getLongitude(), this);
    }
}
