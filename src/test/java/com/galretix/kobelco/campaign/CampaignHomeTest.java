package com.galretix.kobelco.campaign;

import static com.galretix.kobelco.campaign.CampaignSteps.alertMessage;
import static com.galretix.kobelco.campaign.CampaignSteps.pressOk;
import static com.galretix.kobelco.campaign.CampaignSteps.shown;
import static com.galretix.kobelco.campaign.CampaignSteps.syncAndOpen;
import static com.galretix.kobelco.campaign.CampaignSteps.visit;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galretix.kobelco.AppTestBase;
import com.galretix.kobelco.R;
import com.galretix.kobelco.application.BaseApplication;
import com.galretix.kobelco.database.AppDatabase;
import com.galretix.kobelco.network.RequestParams;
import com.galretix.kobelco.preferences.AppSharedPreference;
import com.galretix.kobelco.ui.activity.MainActivity;
import com.galretix.kobelco.utils.Cryptography_Android;
import com.google.gson.JsonObject;

import org.json.JSONObject;
import org.junit.Test;

import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/** J24: the campaign home of roles 6, 7 and 8 — Sync, Continue and Offline — and the upload rules under them. */
public class CampaignHomeTest extends AppTestBase {

    private static AppDatabase db() {
        return BaseApplication.getInstance().getAppDatabase();
    }

    private static void tap(FragmentCampaignOne home, int id) {
        // the buttons ignore a tap within a second of the last one
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        home.fragmentView.findViewById(id).performClick();
    }

    @Test
    public void engineerSyncsSeesTheWaitingVisitAndContinueUploadsIt() throws Exception {
        MainActivity main = logIn("engineer1", "Test@123");
        syncAndOpen(main, "Campaign");
        FragmentCampaignOne home = shown(main, FragmentCampaignOne.class);

        tap(home, R.id.button_sync);
        assertEquals("Campaigns found.", alertMessage());
        pressOk();
        assertTrue(AppSharedPreference.getBoolean("CAMPAIGNSYNCSTATUS", false, main));
        assertEquals(2, db().getPOJOCampaignList().size());

        db().insertCampaignOfflineList("MX22-0001", visit(101, "MX22-0001", 1, 11, 4, "1200"));
        tap(home, R.id.button_offline);
        FragmentCampaignOffline offline = shown(main, FragmentCampaignOffline.class);
        RecyclerView rows = offline.fragmentView.findViewById(R.id.reCampaign);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("MX22-0001", ((TextView) rows.getChildAt(0).findViewById(R.id.textViewMachineNo)).getText().toString());
        assertEquals("Monsoon Check-up Camp", ((TextView) rows.getChildAt(0).findViewById(R.id.textViewCampaigns)).getText().toString());

        main.onBackPressed();
        home = shown(main, FragmentCampaignOne.class);
        tap(home, R.id.button_continue);
        shown(main, FragmentCampaignList.class);
        assertEquals(0, db().getPOJOCampaignOffline().size());
        JsonObject visit = server.state().getAsJsonArray("visits").get(0).getAsJsonObject();
        assertEquals(11, visit.get("TargetId").getAsInt());
        assertEquals("MX22-0001", visit.get("MachineNo").getAsString());
    }
}
