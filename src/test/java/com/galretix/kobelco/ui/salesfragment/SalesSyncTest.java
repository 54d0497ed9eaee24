package com.galretix.kobelco.ui.salesfragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.galretix.kobelco.R;
import com.galretix.kobelco.model.request.UpdateLead;
import com.galretix.kobelco.preferences.AppSharedPreference;
import com.galretix.kobelco.ui.activity.MainActivity;
import com.galretix.kobelco.utils.Cryptography_Android;
import com.google.gson.JsonObject;

import org.json.JSONObject;
import org.junit.Test;

import java.util.ArrayList;

/** J5 (sales part): the toolbar Sync chain GetSyncLMS → InsertSalesLead → UpdateSalesLead → GetProspectSync. */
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
        JSONObject lead = new JSONObject().put("Id", "20260101090000").put("CustType", "P").put("DealerId", "1")
                .put("MobileNo", Cryptography_Android.encryptMessage("9822200001"))
                .put("ProspectName", Cryptography_Android.encryptMessage("Deccan Builders")).put("LoginEmployeeId", 201);
        db().insertCreateSalesLeadData("20260101090000", new JSONObject().put("Data",
                new JSONObject().put("ListOfSalesLead", new org.json.JSONArray().put(lead))).toString());
        sync(main);

        assertEquals("Demo on site", lead(5001).get("Remarks").getAsString());
        JsonObject created = lead(5004);
        assertEquals("9822200001", Cryptography_Android.decryptMessage(created.get("MobileNo").getAsString()));
        assertTrue(db().getSalesCreateDataFromOffline().isEmpty());
        assertTrue(db().getSalesUpdateDataFromOfflineForPush().isEmpty());
    }
}
