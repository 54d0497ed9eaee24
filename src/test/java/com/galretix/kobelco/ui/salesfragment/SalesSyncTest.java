package com.galretix.kobelco.ui.salesfragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;

import com.galretix.kobelco.R;
import com.galretix.kobelco.model.request.UpdateLead;
import com.galretix.kobelco.preferences.AppSharedPreference;
import com.galretix.kobelco.ui.activity.MainActivity;
import com.galretix.kobelco.utils.Cryptography_Android;
import com.google.gson.JsonObject;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** The toolbar Sync chain GetSyncLMS → InsertSalesLead → UpdateSalesLead → GetProspectSync. */
public class SalesSyncTest extends SalesSteps {

    @Test
    public void syncFillsTheSalesTablesAndPushesWhatWaits() throws Exception {
        MainActivity main = loggedInAndSynced("dse1", 201);
        assertTrue(((TextView) main.findViewById(R.id.txv_syncTime)).getText().toString().startsWith("Last Sync"));
        assertTrue(AppSharedPreference.getBoolean("APPSALESSYNCSTATUS", false, main));
        assertFalse(db().getDataForTitle().isEmpty());
        ArrayList<UpdateLead> open = db().getSalesUpdateDataFromOffline();
        assertEquals(1, open.size());
        assertEquals(5001, open.get(0).getSalesLeadID());

        // an edit and a new lead wait on the device; the next Sync sends both
        JSONObject edit = new JSONObject(open.get(0).getOfflineData()).put("Remarks", "Demo on site");
        db().updateSalesLeadDetail(edit.toString(), 5001, 3, 1);
        waitingLead("20260101090000", "9822200001", "Deccan Builders");
        sync(main);

        assertEquals("Demo on site", lead(5001).get("Remarks").getAsString());
        JsonObject created = lead(5004);
        assertEquals("9822200001", Cryptography_Android.decryptMessage(created.get("MobileNo").getAsString()));
        assertTrue(db().getSalesCreateDataFromOffline().isEmpty());
        assertTrue(db().getSalesUpdateDataFromOfflineForPush().isEmpty());
    }

    @Test
    public void onlyTheLeadsTheServerTookLeaveTheDevice() throws Exception {
        MainActivity main = loggedInAndSynced("dse1", 201);
        waitingLead("20260101090001", "9822200005", "Deccan Builders");
        waitingLead("20260101090002", "98222", "Short Number Co");
        sync(main); // 191: one row has Status 1, the other 0
        assertEquals(4, leads().size());
        assertEquals(1, db().getSalesCreateDataFromOffline().size());
        JSONObject kept = new JSONObject(db().getSalesCreateDataFromOffline().get(0).getData()).getJSONObject("Data").getJSONArray("ListOfSalesLead").getJSONObject(0);
        assertEquals("98222", Cryptography_Android.decryptMessage(kept.getString("MobileNo")));

        // the Offline Data tab: a refusal (406) shows the server's message and keeps the row
        ListView creates = tab(openMenu(main, "Offline Data"), FragmentCreateLeadOffline.class);
        creates.getAdapter().getView(0, null, creates).findViewById(R.id.buttonSync).performClick();
        waitFor(() -> "A valid mobile number is required.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, creates.getAdapter().getCount());
        assertEquals(1, db().getSalesCreateDataFromOffline().size());
    }

    @Test
    public void aFailedSyncStepShowsTheServersMessageAndClosesTheMainScreen() throws Exception {
        MainActivity main = loggedInAndSynced("dse1", 201);
        waitingLead("20260101090002", "98222", "Short Number Co");
        main.findViewById(R.id.imageViewSync).performClick(); // InsertSalesLead answers 406
        waitFor(() -> "A valid mobile number is required.".equals(dialogMessage()));
        assertEquals(1, db().getSalesCreateDataFromOffline().size());
        ShadowDialog.getLatestDialog().findViewById(R.id.button1).performClick();
        assertTrue(main.isFinishing());

        MainActivity again = logIn("dse1", PW);
        server.state().getAsJsonArray("users").forEach(u -> {
            if (u.getAsJsonObject().get("EmployeeId").getAsInt() == 201) u.getAsJsonObject().addProperty("IsActive", false);
        });
        again.findViewById(R.id.imageViewSync).performClick(); // GetSyncLMS answers 401
        waitFor(() -> "Your account is not active.".equals(dialogMessage()));
    }
}
