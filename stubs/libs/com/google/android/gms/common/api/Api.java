/*
 * Plain stand-in for Google Play services' Api (com.google.android.gms.common.api): names an API
 * a GoogleApiClient is built with. The stand-in client needs nothing from it.
 */
package com.google.android.gms.common.api;

public final class Api {
}
