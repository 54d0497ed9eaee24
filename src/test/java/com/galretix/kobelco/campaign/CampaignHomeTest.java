package com.galretix.kobelco.campaign;

import static com.galretix.kobelco.campaign.CampaignSteps.alertMessage;
import static com.galretix.kobelco.campaign.CampaignSteps.network;
import static com.galretix.kobelco.campaign.CampaignSteps.othersSubmit;
import static com.galretix.kobelco.campaign.CampaignSteps.pressOk;
import static com.galretix.kobelco.campaign.CampaignSteps.syncAndOpen;
import static com.galretix.kobelco.campaign.CampaignSteps.tap;
import static com.galretix.kobelco.campaign.CampaignSteps.visit;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galretix.kobelco.AppTestBase;
import com.galretix.kobelco.R;
import com.galretix.kobelco.application.BaseApplication;
import com.galretix.kobelco.database.AppDatabase;
import com.galretix.kobelco.preferences.AppSharedPreference;
import com.galretix.kobelco.stubserver.StubServer;
import com.galretix.kobelco.ui.activity.MainActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * The campaign home (Sync, Offline, Continue) and the upload rules under it. Role 8 here; roles 6
 * and 7 sync through their own call and have the Report button (CampaignReportsTest).
 */
public class CampaignHomeTest extends AppTestBase {

    private static AppDatabase db() {
        return BaseApplication.getInstance().getAppDatabase();
    }

    @Test
    public void engineerSyncsSeesTheWaitingVisitAndContinueUploadsIt() throws Exception {
        MainActivity main = logIn("engineer1", "Test@123");
        syncAndOpen(main, "Campaign");
        FragmentCampaignOne home = shown(main, FragmentCampaignOne.class);

        tap(home.button_sync);
        assertEquals("Campaigns found.", alertMessage());
        pressOk();
        assertTrue(AppSharedPreference.getBoolean("CAMPAIGNSYNCSTATUS", false, main));
        assertEquals(2, db().getPOJOCampaignList().size());

        db().insertCampaignOfflineList("MX22-0001", visit(101, "MX22-0001", 1, 11, 4, "1200"));
        tap(home.button_offline);
        FragmentCampaignOffline offline = shown(main, FragmentCampaignOffline.class);
        RecyclerView rows = offline.fragmentView.findViewById(R.id.reCampaign);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("MX22-0001", ((TextView) rows.getChildAt(0).findViewById(R.id.textViewMachineNo)).getText().toString());
        assertEquals("Monsoon Check-up Camp", ((TextView) rows.getChildAt(0).findViewById(R.id.textViewCampaigns)).getText().toString());

        main.onBackPressed();
        home = shown(main, FragmentCampaignOne.class);
        tap(home.button_continue);
        shown(main, FragmentCampaignList.class);
        assertEquals(0, db().getPOJOCampaignOffline().size());
        JsonObject visit = server.state().getAsJsonArray("visits").get(0).getAsJsonObject();
        assertEquals(11, visit.get("TargetId").getAsInt());
        assertEquals("MX22-0001", visit.get("MachineNo").getAsString());
    }

    @Test
    public void whatAFailedAnAcceptedAndARefusedUploadLeaveBehind() throws Exception {
        MainActivity main = logIn("engineer1", "Test@123");
        syncAndOpen(main, "Campaign");
        FragmentCampaignOne home = shown(main, FragmentCampaignOne.class);
        tap(home.button_sync);
        pressOk();
        db().insertCampaignOfflineList("MX22-0001", visit(101, "MX22-0001", 1, 11, 4, "1200"));   // a target not yet visited
        db().insertCampaignOfflineList("MX22-0042", visit(101, "MX22-0042", 1, 13, 4, "300"));    // visited from another phone meanwhile
        db().insertCampaignOfflineList("MX77-0001", visit(101, "MX77-0001", 1, 99, 4, "10"));     // no target of the campaign

        // the server can't be reached: every visit stays stored, nothing is synced
        int port = java.net.URI.create(com.galretix.kobelco.constants.ApiConstants.BASE_URL).getPort();
        server.stop();
        tap(home.button_sync);
        waitFor(() -> "Oops! Network Failure, kindly check your internet connectivity and try again.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(3, db().getPOJOCampaignOffline().size());

        server = StubServer.start(port);
        othersSubmit(visit(101, "MX22-0042", 1, 13, 4, "300"));
        tap(home.button_sync);
        assertEquals("Campaigns found.", alertMessage());
        JsonArray visits = server.state().getAsJsonArray("visits");
        assertEquals(2, visits.size());                                     // the one sent before, and the new one
        assertEquals("MX22-0001", visits.get(1).getAsJsonObject().get("MachineNo").getAsString());
        // accepted (1) and already covered (2) are deleted with their data; the refused one (0) stays
        // for the next upload, and the fresh sync keeps it
        assertNull(AppSharedPreference.getString("MX22-0001", null, main));
        assertNull(AppSharedPreference.getString("MX22-0042", null, main));
        assertFalse(AppSharedPreference.getString("MX77-0001", "", main).isEmpty());
        assertEquals(1, db().getPOJOCampaignOffline().size());
        assertEquals("MX77-0001", db().getPOJOCampaignOffline().get(0).getId());
    }

    @Test
    public void continueAndSyncFollowTheCampaignSyncAndTheNetwork() {
        MainActivity main = logIn("engineer1", "Test@123");
        syncAndOpen(main, "Campaign");
        FragmentCampaignOne home = shown(main, FragmentCampaignOne.class);
        assertEquals(android.view.View.GONE, home.frameLayoutReport.getVisibility());   // reports are for roles 6 and 7

        tap(home.button_continue);                                          // no campaign sync yet
        assertEquals("Please synchronize the campaign and proceed further.", ShadowToast.getTextOfLatestToast());
        network(false);
        tap(home.button_sync);
        assertEquals("Oops! Network Failure, kindly check your internet connectivity and try again.", ShadowToast.getTextOfLatestToast());
        assertFalse(AppSharedPreference.getBoolean("CAMPAIGNSYNCSTATUS", false, main));
        shown(main, FragmentCampaignOne.class);

        network(true);
        tap(home.button_sync);
        pressOk();
        network(false);
        tap(home.button_continue);                                          // offline, from the synced tables
        FragmentCampaignList list = shown(main, FragmentCampaignList.class);
        tap(list.textViewCampaigns);
        CampaignSteps.pick("Genuine Parts Drive");
        assertEquals("Genuine Parts Drive", list.textViewCampaigns.getText().toString());

        tap(list.textViewCustomerInformation);                              // Download asks for a machine first
        assertEquals("Please select machine number", alertMessage());
        pressOk();
        tap(list.textViewMachineNo);
        CampaignSteps.pick("MX38-0011");
        tap(list.textViewCustomerInformation);                              // no document link for it: nothing to fetch
        assertEquals(list, shown(main, FragmentCampaignList.class));
    }
}
