/*
 * Plain stand-in for Google Play services' LocationServices (com.google.android.gms.location):
 * the API name a GoogleApiClient is built with and the FusedLocationApi stand-in, which hands on
 * to Android's LocationManager.
 */
package com.google.android.gms.location;

import com.google.android.gms.common.api.Api;

public class LocationServices {

    public static final Api API = new Api();

    public static final FusedLocationProviderApi FusedLocationApi = new FusedLocationProviderApi();
}
