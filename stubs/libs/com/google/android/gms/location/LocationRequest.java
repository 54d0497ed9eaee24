/*
 * Plain stand-in for Google Play services' LocationRequest (com.google.android.gms.location). The
 * stand-in FusedLocationApi asks Android's LocationManager for updates at the interval; the
 * fastest interval and the priority are taken but change nothing (GPS and network are both
 * asked).
 */
package com.google.android.gms.location;

public final class LocationRequest {

    public static final int PRIORITY_HIGH_ACCURACY = 100;

    private long interval = 3600000L;

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public LocationRequest setInterval(long millis) {
        interval = millis;
        return this;
    }

    public long getInterval() {
        return interval;
    }

    public LocationRequest setFastestInterval(long millis) {
        return this;
    }

    public LocationRequest setPriority(int priority) {
        return this;
    }
}
