package com.galretix.kobelco.ui.fragment;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.TextView;


import com.galretix.kobelco.AppTestBase;
import com.galretix.kobelco.R;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/** What a user and the device do around the attendance and dashboard screens in these tests. */
public final class ServiceScreens {

    private ServiceScreens() {
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits for a new AppAlertDialog (after the given one) and returns its message. */
    public static String nextMessage(Dialog before) {
        AppTestBase.waitFor(() -> ShadowDialog.getLatestDialog() != before
                && ShadowDialog.getLatestDialog().findViewById(R.id.textViewMsg) != null);
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textViewMsg)).getText().toString();
    }

    /** The next started service of that class, skipping others. */
    public static Intent startedService(Context app, Class<?> service) {
        Intent next;
        while ((next = shadowOf((android.app.Application) app).getNextStartedService()) != null) {
            if (next.getComponent().getClassName().equals(service.getName())) return next;
        }
        throw new AssertionError(service.getSimpleName() + " was not started");
    }

    /** A position from this machine's location provider. */
    public static void moveTo(Context app, double latitude, double longitude) {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        idle();
    }

    /** Sets the device's zone so that the local time is now hour:minute (give or take the current second). */
    public static void clockAt(int hour, int minute) {
        long now = System.currentTimeMillis();
        int utcMinutes = (int) ((now / 60000) % (24 * 60));
        int offset = Math.floorMod(hour * 60 + minute - utcMinutes + 12 * 60, 24 * 60) - 12 * 60;
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%s%02d:%02d",
                offset < 0 ? "-" : "+", Math.abs(offset) / 60, Math.abs(offset) % 60)));
    }

    /** The device's geocoder (none on this machine): it answers with the address set here. */
    @Implements(Geocoder.class)
    public static class HostGeocoder {
        static String addressLine;

        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            List<Address> found = new ArrayList<>();
            if (addressLine != null) {
                Address address = new Address(java.util.Locale.getDefault());
                address.setAddressLine(0, addressLine);
                address.setLatitude(latitude);
                address.setLongitude(longitude);
                found.add(address);
            }
            return found;
        }
    }
}
