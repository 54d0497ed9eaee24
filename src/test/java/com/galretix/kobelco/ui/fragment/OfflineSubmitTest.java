package com.galretix.kobelco.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.galretix.kobelco.service.OfflineSubmitService;
import com.galretix.kobelco.ui.activity.MainActivity;
import com.galretix.kobelco.utils.Cryptography_Android;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlarmManager;

/** MainActivity's two-hour alarm uploads the engineer's offline call through OfflineSubmitService. */
public class OfflineSubmitTest extends ServiceJobsBase {

    @Test
    public void twoHourAlarmUploadsAPendingCall() throws Exception {
        MainActivity main = syncedEngineer();
        startAndEnd(main, accept(main, openServiceCalls(main), 1001), "Pending", "Parts not available", "Injector on order");
        assertEquals(1, db().getDataFromOffline().size());
        String remarks = new JSONObject(db().getDataFromOffline().get(0).getData()).getJSONObject("Data")
                .getJSONArray("ListOfJobDetailFinal").getJSONObject(0).getString("Remarks");

        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        assertEquals(2 * 60 * 60 * 1000, alarm.getIntervalMs());
        shadowOf(app).clearStartedServices();
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(OfflineSubmitService.class.getName(), started.getComponent().getClassName());

        // the system runs the service that the receiver started
        Robolectric.buildService(OfflineSubmitService.class, started).create().startCommand(0, 1);
        waitFor(() -> db().getDataFromOffline().isEmpty());
        assertEquals(3, serverCall(1001).get("ServiceCallStatusId").getAsInt());
        assertEquals(1, serverCall(1001).getAsJsonArray("Reports").size());
        // the report's remark goes encrypted, as the Offline Data screen sends it
        assertEquals(Cryptography_Android.encryptMessage(remarks),
                serverCall(1001).getAsJsonArray("Reports").get(0).getAsJsonObject().get("Remarks").getAsString());
        assertTrue(db().getJobStartEndDataOffline(1001).isEmpty());
    }
}
