package com.galretix.kobelco.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galretix.kobelco.ui.activity.MainActivity;
import com.google.gson.JsonObject;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** A call started, ended pending, and uploaded from Offline Data. */
public class PendingCallUploadTest extends ServiceJobsBase {

    @Test
    public void pendingCallIsStoredOfflineThenUploaded() throws Exception {
        MainActivity main = syncedEngineer();
        FragmentAcceptJob job = accept(main, openServiceCalls(main), 1001);
        startAndEnd(main, job, "Pending", "Parts not available", "Injector on order");
        assertEquals("Pending call submitted successfully.", ShadowToast.getTextOfLatestToast());
        JSONObject report = new JSONObject(db().getDataFromOffline().get(0).getData())
                .getJSONObject("Data").getJSONArray("ListOfJobDetailFinal").getJSONObject(0);
        assertEquals(1001, report.getInt("ServiceCallId"));
        assertEquals(1240, report.getInt("HMR"));

        FragmentOffline offline = upload(main, 1001);
        assertEquals("Call synced successfully.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, offline.getView().<android.widget.ListView>findViewById(com.galretix.kobelco.R.id.listViewoffline).getAdapter().getCount());
        assertTrue(db().getJobStartEndDataOffline(1001).isEmpty());
        JsonObject call = serverCall(1001);
        JsonObject visit = call.getAsJsonArray("Jobs").get(0).getAsJsonObject();
        assertEquals(3, call.get("ServiceCallStatusId").getAsInt());
        assertEquals(3, visit.get("JobStatusId").getAsInt());
        assertEquals(1, visit.get("ReasonId").getAsInt());
        assertEquals("Injector on order", visit.get("Remarks").getAsString());
        assertEquals(1, call.getAsJsonArray("Reports").size());
        // a pending call comes back to the engineer as a new visit
        assertEquals("", call.get("IsAcceptReject").getAsString());
    }
}
