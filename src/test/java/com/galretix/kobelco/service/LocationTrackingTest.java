package com.galretix.kobelco.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.galretix.kobelco.AppTestBase;
import com.galretix.kobelco.R;
import com.galretix.kobelco.ui.activity.MainActivity;
import com.galretix.kobelco.ui.fragment.ServiceScreens;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.TimeZone;

/** The 20-minute alarm set at Time In starts LocationService, which posts the position until 21:00. */
public class LocationTrackingTest extends AppTestBase {

    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    }

    /** The alarms that target AlarmReceiver (role 8 also has the 2-hour offline upload alarm). */
    private java.util.List<ShadowAlarmManager.ScheduledAlarm> locationAlarms() {
        java.util.List<ShadowAlarmManager.ScheduledAlarm> found = new java.util.ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms().getScheduledAlarms()) {
            if (AlarmReceiver.class.getName().equals(shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName())) {
                found.add(alarm);
            }
        }
        return found;
    }

    private JsonArray locations() {
        return server.state().getAsJsonArray("locations");
    }

    @Test
    public void theAlarmAfterTimeInPostsTheNewPosition() {
        ServiceScreens.clockAt(11, 30);
        MainActivity main = logIn("engineer1", "Test@123");
        syncMasterData(main);
        Fragment attendance = openMenu(main, "Attendance");
        Robolectric.buildService(LocationFrontService.class, ServiceScreens.startedService(app, LocationFrontService.class))
                .create().startCommand(0, 1);
        ServiceScreens.moveTo(app, 18.5204, 73.8567);
        attendance.getView().findViewById(R.id.rel_time_in).performClick();
        ((EditText) attendance.getView().findViewById(R.id.edt_remark)).setText("On site");
        attendance.getView().findViewById(R.id.btnSubmit).performClick();
        waitFor(() -> locations().size() == 1);

        // twenty minutes on, the engineer has moved, and the alarm goes off
        ServiceScreens.moveTo(app, 18.6298, 73.7997);
        alarms().fireAlarm(locationAlarms().get(0));
        ServiceScreens.idle();
        LocationService tracking = Robolectric.buildService(LocationService.class,
                ServiceScreens.startedService(app, LocationService.class)).create().startCommand(0, 1).get();
        waitFor(() -> locations().size() == 2);
        JsonObject posted = locations().get(1).getAsJsonObject();
        assertEquals(101, posted.get("EmployeeId").getAsInt());
        assertEquals("18.6298", posted.get("Latitude").getAsString());
        assertEquals("73.7997", posted.get("Longitude").getAsString());
        waitFor(() -> shadowOf(tracking).isStoppedBySelf());
    }

    @Test
    public void fromNinePmItCancelsTheAlarmAndPostsNothing() {
        MainActivity main = logIn("engineer1", "Test@123");
        for (int[] time : new int[][]{{21, 0}, {23, 30}}) {
            ServiceScreens.clockAt(time[0], time[1]);
            main.locationAlarmService();
            assertEquals(1, locationAlarms().size());
            LocationService tracking = Robolectric.buildService(LocationService.class).create().startCommand(0, 1).get();
            ServiceScreens.moveTo(app, 18.5204, 73.8567);
            assertTrue(locationAlarms().isEmpty());
            tracking.onDestroy();
        }
        try {
            Thread.sleep(300);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        ServiceScreens.idle();
        assertEquals(0, locations().size());
    }
}
