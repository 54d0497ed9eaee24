package com.galretix.kobelco.ui.salesfragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.galretix.kobelco.R;
import com.galretix.kobelco.preferences.AppSharedPreference;
import com.galretix.kobelco.ui.activity.MainActivity;
import com.galretix.kobelco.utils.Cryptography_Android;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Create Lead, the form by role, stored on the device and sent by the next Sync. */
public class CreateLeadTest extends SalesSteps {

    @Test
    public void dseCreatesALeadThatTheNextSyncSends() {
        MainActivity main = loggedInAndSynced("dse1", 201);
        Fragment form = leadForm(main, "9822200002", null);
        assertTrue(form instanceof FragmentCreateLeadFormDSE);
        pick(main, form, R.id.edtTitle, null);
        type(form, R.id.edtProspectName, "Deccan Builders");
        pick(main, form, R.id.edtProspectProfile, null);
        type(form, R.id.edtEmailID, "buy@deccan.example");
        pick(main, form, R.id.edtState, null);
        pick(main, form, R.id.edtCity, null);
        pick(main, form, R.id.edtTown, null);
        type(form, R.id.edtOfficeAddress, "Baner, Pune");
        pick(main, form, R.id.edtTypeOfSale, null);
        pick(main, form, R.id.edtTypeOfLead, null);
        pick(main, form, R.id.edtProduct, "Excavator 14T");
        type(form, R.id.edtQuantity, "2");
        tickFirst(form, R.id.txv_Attachment_Required, "1");
        tickFirst(form, R.id.txv_Interested_Competition_Model, null);
        pick(main, form, R.id.edtProjectSegment, null);
        pick(main, form, R.id.edtProjectSubSegment, null);
        pick(main, form, R.id.edtInformationSource, "Walk-in");
        pick(main, form, R.id.edtStageOfLead, "Lead Warm");
        pickDate(main, form, R.id.txvExpectedDateOfPurchase);
        pickDate(main, form, R.id.txvNextFollowUpDate);
        pick(main, form, R.id.edtPurposeOfVisit, null);
        form.getView().findViewById(R.id.btnNext).performClick();
        assertEquals("Lead created successfully, Please sync.", dialogMessage());
        assertEquals(1, db().getSalesCreateDataFromOffline().size());

        sync(main);
        JsonObject lead = lead(5004);
        assertEquals("Deccan Builders", Cryptography_Android.decryptMessage(lead.get("ProspectName").getAsString()));
        assertEquals("9822200002", Cryptography_Android.decryptMessage(lead.get("MobileNo").getAsString()));
        assertEquals(1, lead.get("ModelId").getAsInt());
        assertEquals(2, lead.get("StageOfLeadId").getAsInt());
        assertEquals(1, lead.getAsJsonArray("ListOfSalesAttachment").size());
        assertEquals(1, lead.getAsJsonArray("ListOfSalesLeadCompetition").size());
        assertEquals(201, lead.get("AssignTo").getAsInt());
        assertTrue(db().getSalesCreateDataFromOffline().isEmpty());
    }

    @Test
    public void asmSelfLeadIsStoredWholeAndSent() {
        MainActivity main = loggedInAndSynced("salesasm1", 203);
        Fragment form = leadForm(main, "9822200003", "Self");
        assertTrue(form instanceof FragmentCreateLeadFormASMSelf);
        pick(main, form, R.id.edtDealerName, null);
        pick(main, form, R.id.edtTitle, null);
        type(form, R.id.edtProspectName, "Konkan Quarries");
        pick(main, form, R.id.edtProspectProfile, null);
        pick(main, form, R.id.edtState, null);
        pick(main, form, R.id.edtCity, null);
        pick(main, form, R.id.edtTypeOfSale, null);
        pick(main, form, R.id.edtTypeOfLead, null);
        pick(main, form, R.id.edtProduct, "Excavator 22T");
        type(form, R.id.edtQuantity, "1");
        tickFirst(form, R.id.txv_Interested_Competition_Model, null);
        pick(main, form, R.id.edtProjectSegment, null);
        pick(main, form, R.id.edtProjectSubSegment, null);
        pick(main, form, R.id.edtInformationSource, null);
        pick(main, form, R.id.edtStageOfLead, "Lead Warm");
        pickDate(main, form, R.id.txvExpectedDateOfPurchase);
        pickDate(main, form, R.id.txvNextFollowUpDate);
        pick(main, form, R.id.edtPurposeOfVisit, null);
        form.getView().findViewById(R.id.btnNext).performClick();
        assertEquals(1, db().getSalesCreateDataFromOffline().size());

        sync(main);
        JsonObject lead = lead(5004);
        assertEquals("Konkan Quarries", Cryptography_Android.decryptMessage(lead.get("ProspectName").getAsString()));
        assertEquals(2, lead.get("ModelId").getAsInt());
        assertEquals(1, lead.getAsJsonArray("ListOfSalesLeadCompetition").size());
        assertTrue(lead.get("NextFollowUpDate").getAsString().matches("\\d{4}-\\d+-\\d+"));
        assertEquals(203, lead.get("AssignTo").getAsInt());
    }

    @Test
    public void dealerPrincipalsLeadGoesToTheDsmHePicked() {
        MainActivity main = loggedInAndSynced("dp1", 206);
        Fragment form = leadForm(main, "9822200007", null);
        assertTrue(form instanceof FragmentCreateLeadFormNSMDP);
        pick(main, form, R.id.edtDsmName, null);
        pick(main, form, R.id.edtTitle, null);
        type(form, R.id.edtProspectName, "Malwa Traders");
        pick(main, form, R.id.edtProspectProfile, null);
        pick(main, form, R.id.edtProduct, "Excavator 22T");
        type(form, R.id.edtQuantity, "3");
        form.getView().findViewById(R.id.btnNext).performClick();
        assertEquals("Lead created successfully, Please sync.", dialogMessage());

        sync(main);
        JsonObject lead = lead(5004);
        assertEquals("Malwa Traders", Cryptography_Android.decryptMessage(lead.get("ProspectName").getAsString()));
        assertEquals(202, lead.get("DSMId").getAsInt());
        assertEquals(0, lead.get("AssignTo").getAsInt()); // it waits in the DSM's Assign Lead list
    }

    @Test
    public void mobileNumberAndRoleChooseTheForm() {
        MainActivity main = loggedInAndSynced("salesasm1", 203);
        Fragment start = openMenu(main, "Create Lead");
        start.getView().findViewById(R.id.btnNext).performClick();
        assertEquals(main.getString(R.string.mobilenumber), ShadowToast.getTextOfLatestToast());
        type(start, R.id.edtMobileNumber, "98111");
        start.getView().findViewById(R.id.btnNext).performClick();
        assertEquals(main.getString(R.string.digitMobileNumber), ShadowToast.getTextOfLatestToast());
        // roles 20-22 must choose Self or Dealer; without a choice Next stays on the screen
        type(start, R.id.edtMobileNumber, "9811100002");
        start.getView().findViewById(R.id.btnNext).performClick();
        assertTrue(shown(main) instanceof FragmentCreateLead);

        // a known prospect's details are filled in
        Fragment dealerForm = leadForm(main, "9811100002", "Dealer");
        assertTrue(dealerForm instanceof FragmentCreateLeadFormNSMDP);
        assertEquals("Omkar Earthmovers", ((TextView) dealerForm.getView().findViewById(R.id.edtProspectName)).getText().toString());
        main.onBackPressed();
        assertTrue(leadForm(main, "9811100002", "Self") instanceof FragmentCreateLeadFormASMSelf);

        // the other roles get their form without a choice
        int[][] formByRole = {{18, 0}, {19, 1}, {23, 1}, {24, 1}};
        for (int[] roleForm : formByRole) {
            AppSharedPreference.putInt("RoleId", roleForm[0], main);
            main.onBackPressed();
            Fragment form = leadForm(main, "9822200009", null);
            assertEquals(roleForm[1] == 0 ? FragmentCreateLeadFormDSE.class : FragmentCreateLeadFormNSMDP.class, form.getClass());
        }
    }
}
