package com.galretix.kobelco.campaign;

import static com.galretix.kobelco.AppTestBase.waitFor;
import static com.galretix.kobelco.campaign.CampaignSteps.othersSubmit;
import static com.galretix.kobelco.campaign.CampaignSteps.pick;
import static com.galretix.kobelco.campaign.CampaignSteps.pressOk;
import static com.galretix.kobelco.campaign.CampaignSteps.syncAndOpen;
import static com.galretix.kobelco.campaign.CampaignSteps.tap;
import static com.galretix.kobelco.campaign.CampaignSteps.texts;
import static com.galretix.kobelco.campaign.CampaignSteps.visit;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.DatabaseUtils;
import android.view.View;

import com.galretix.kobelco.AppTestBase;
import com.galretix.kobelco.application.BaseApplication;
import com.galretix.kobelco.database.AppDBConstants;
import com.galretix.kobelco.ui.activity.MainActivity;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieEntry;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** Campaign reports, counted by the server from the visits it holds and drawn as charts. */
public class CampaignReportsTest extends AppTestBase {

    @Before
    public void engineersHaveVisitedMachines() throws Exception {
        othersSubmit(visit(101, "MX22-0001", 1, 11, 4, "1200"), visit(101, "MX22-0019", 1, 12, 4, "800"),
                visit(102, "MX38-0203", 1, 14, 4, "5000"));
    }

    /** The bars of the first bar chart in the layout: label of each bar, then its value. */
    private static List<String> bars(android.widget.LinearLayout layout) {
        HorizontalBarChart chart = null;
        for (int i = layout.getChildCount() - 1; i >= 0; i--) {
            if (layout.getChildAt(i) instanceof HorizontalBarChart) chart = (HorizontalBarChart) layout.getChildAt(i);
        }
        List<String> out = new ArrayList<>();
        for (BarEntry e : chart.getData().getDataSets().get(0).getEntries()) {
            out.add(chart.getXAxis().getValueFormatter().getFormattedValue(e.getX()) + " " + (int) e.getY());
        }
        return out;
    }

    private static List<String> slices(android.widget.LinearLayout layout) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i) instanceof PieChart) {
                List<String> out = new ArrayList<>();
                for (PieEntry e : ((PieChart) layout.getChildAt(i)).getData().getDataSets().get(0).getEntries()) {
                    out.add(e.getLabel() + " " + (int) e.getY());
                }
                return out;
            }
        }
        return null;
    }

    private static long rows(String table) {
        return DatabaseUtils.queryNumEntries(BaseApplication.getInstance().getAppDatabase().getReadableDatabase(), table);
    }

    @Test
    public void managerSeesTheRegionThenOneDealer() {
        MainActivity main = logIn("asm1", "Test@123");
        syncAndOpen(main, "Campaign");
        FragmentCampaignOne home = shown(main, FragmentCampaignOne.class);
        assertEquals(View.VISIBLE, home.frameLayoutReport.getVisibility());
        tap(home.button_sync);
        pressOk();
        tap(home.button_report);
        FragmentCampaignReports reports = shown(main, FragmentCampaignReports.class);
        // the manager's sync brings the machines and questions of his dealers
        assertEquals(7, rows(AppDBConstants.TABLE_CAMPAIGN_MACHINE_LIST));
        assertEquals(9, rows(AppDBConstants.TABLE_CAMPAIGN_QUESTION_LIST));

        tap(reports.textViewCampaigns);
        pick("Monsoon Check-up Camp");
        // the report's campaign list leaves the synced visits as they were
        assertEquals(7, rows(AppDBConstants.TABLE_CAMPAIGN_MACHINE_LIST));
        assertEquals(9, rows(AppDBConstants.TABLE_CAMPAIGN_QUESTION_LIST));
        tap(reports.btnBarChart);
        waitFor(() -> reports.lay_graph_new.getChildCount() > 0);
        assertEquals(List.of("Western Earthmovers 2", "Southern Machines 1"), bars(reports.lay_graph_new));
        assertEquals("Machine Covered Count : 3", reports.txtMachinesCovered.getText().toString());
        assertEquals(List.of("Western Earthmovers 2000", "Southern Machines 5000"), bars(reports.lay_graph));

        tap(reports.textViewDealers);
        pick("Western Earthmovers");
        tap(reports.btnBarChart);
        waitFor(() -> slices(reports.lay_graph) != null);
        assertEquals(List.of("Pending 48000", "Achieved 2000"), slices(reports.lay_graph));
        assertTrue(texts(reports.llTable).containsAll(List.of("Service Engineer", "Arun Kumar", "2")));
    }

    @Test
    public void dealerManagerOpensReportsFromTheMenuForHisDealer() {
        MainActivity main = logIn("dsm1", "Test@123");
        syncAndOpen(main, "Campaign Reports");
        FragmentCampaignReports reports = shown(main, FragmentCampaignReports.class);
        assertEquals(View.GONE, reports.lay_dealer_dropdown.getVisibility());

        tap(reports.textViewCampaigns);
        pick("Monsoon Check-up Camp");
        tap(reports.btnBarChart);
        waitFor(() -> slices(reports.lay_graph) != null);
        assertEquals(List.of("Pending 48000", "Achieved 2000"), slices(reports.lay_graph));
        assertTrue(texts(reports.llTable).containsAll(List.of("Arun Kumar", "2")));
    }
}
