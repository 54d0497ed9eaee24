package com.galretix.kobelco.ui.salesfragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.galretix.kobelco.R;
import com.galretix.kobelco.ui.activity.MainActivity;

import org.json.JSONObject;
import org.junit.Test;

/** Update Lead, its list and search, the form's edit stored for UpdateSalesLead. */
public class UpdateLeadTest extends SalesSteps {

    @Test
    public void asmFindsALeadEditsItAndTheNextSyncSendsIt() throws Exception {
        MainActivity main = loggedInAndSynced("salesasm1", 203);
        Fragment list = openMenu(main, "Update Lead");
        type(list, R.id.editTextSearch, "kaveri");
        ListView leads = list.getView().findViewById(R.id.listViewNewJobs);
        assertEquals(1, leads.getAdapter().getCount());
        assertTrue(rowText(leads, 0), rowText(leads, 0).contains("Kaveri Mining"));
        leads.getAdapter().getView(0, null, leads).findViewById(R.id.buttonCall).performClick();
        assertEquals("tel:9811100003", shadowOf(app).getNextStartedActivity().getData().toString());
        leads.getAdapter().getView(0, null, leads).findViewById(R.id.buttonUpdate).performClick();
        Fragment form = shown(main);
        assertTrue(form instanceof FragmentUpdateLeadForm);

        type(form, R.id.edtFinalRemarks, "Quotation revised");
        tickFirst(form, R.id.txv_Interested_Competition_Model, null);
        pickDate(main, form, R.id.txvExpectedDateOfPurchase);
        pickDate(main, form, R.id.txvNextFollowUpDate);
        form.getView().findViewById(R.id.btnNext).performClick();
        assertEquals("Lead updated successfully, Please sync.", dialogMessage());
        assertEquals(1, db().getSalesUpdateDataFromOfflineForPush().size());
        assertEquals("Quotation revised", new JSONObject(db().getSalesUpdateDataFromOfflineForPush().get(0).getOfflineData()).getString("Remarks"));

        sync(main);
        assertEquals("Quotation revised", lead(5003).get("Remarks").getAsString());
        assertEquals(1, lead(5003).getAsJsonArray("ListOfSalesLeadCompetition").size());
        assertTrue(db().getSalesUpdateDataFromOfflineForPush().isEmpty());
    }
}
