package com.galretix.kobelco.ui.salesfragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.galretix.kobelco.R;
import com.galretix.kobelco.ui.activity.MainActivity;
import com.galretix.kobelco.utils.Cryptography_Android;

import org.json.JSONObject;
import org.junit.Test;

/** Offline Data, its Create Lead and Update Lead tabs. */
public class SalesOfflineTest extends SalesSteps {

    @Test
    public void bothTabsUploadWhatWaitsAndDropWhatTheServerTook() throws Exception {
        MainActivity main = loggedInAndSynced("dse1", 201);
        waitingLead("20260101090000", "9822200004", "Deccan Builders");
        JSONObject edit = new JSONObject(db().getSalesUpdateDataFromOffline().get(0).getOfflineData()).put("Remarks", "Met the owner");
        db().updateSalesLeadDetail(edit.toString(), 5001, 3, 1);

        Fragment offline = openMenu(main, "Offline Data");
        ListView creates = tab(offline, FragmentCreateLeadOffline.class);
        assertTrue(rowText(creates, 0), rowText(creates, 0).contains("Mobile No : 9822200004|Prospect Name : Deccan Builders"));
        creates.getAdapter().getView(0, null, creates).findViewById(R.id.buttonSync).performClick();
        waitFor(() -> creates.getAdapter().getCount() == 0);
        assertEquals("9822200004", Cryptography_Android.decryptMessage(lead(5004).get("MobileNo").getAsString()));

        ListView updates = tab(offline, FragmentUpdateLeadOffline.class);
        assertTrue(rowText(updates, 0), rowText(updates, 0).contains("Prospect Name : Sharma Infra Projects"));
        updates.getAdapter().getView(0, null, updates).findViewById(R.id.buttonSync).performClick();
        waitFor(() -> updates.getAdapter().getCount() == 0);
        assertEquals("Met the owner", lead(5001).get("Remarks").getAsString());
    }
}
