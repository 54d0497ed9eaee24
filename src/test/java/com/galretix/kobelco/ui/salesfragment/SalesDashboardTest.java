package com.galretix.kobelco.ui.salesfragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.galretix.kobelco.R;
import com.galretix.kobelco.preferences.AppSharedPreference;
import com.galretix.kobelco.ui.activity.MainActivity;
import com.galretix.kobelco.ui.sales_report.FragmentTodayActivityForDSEDetail;
import com.galretix.kobelco.ui.sales_report.FragmentTodayActivityForDSEListing;
import com.galretix.kobelco.ui.sales_report.FragmentTodayActivityForDealerListing;

import org.junit.Test;

/** The sales dashboard and the today's-activity screens. */
public class SalesDashboardTest extends SalesSteps {

    @Test
    public void asmGoesFromDealersToADseToItsLeads() {
        MainActivity main = loggedInAndSynced("salesasm1", 203);
        Fragment dashboard = openMenu(main, "Dashboard");
        waitFor(() -> !db().getDataForSalesDashBoardStageCount().isEmpty());
        dashboard.getView().findViewById(R.id.linearLayoutDashMenu3).performClick();
        Fragment dealers = shown(main);
        assertTrue(dealers instanceof FragmentTodayActivityForDealerListing);
        assertTrue(table(dealers), table(dealers).contains("Western Earthmovers|1|1|0|0|0|0|0|0|"));

        cell(dealers, 1, 0).performClick();
        Fragment dses = shown(main);
        assertTrue(dses instanceof FragmentTodayActivityForDSEListing);
        assertTrue(table(dses), table(dses).contains("Sagar Pawar|0|1|0|"));

        cell(dses, 1, 2).performClick(); // his Lead Warm count
        Fragment leads = shown(main);
        assertTrue(leads instanceof FragmentTodayActivityForDSEDetail);
        assertTrue(table(leads), table(leads).contains("Sharma Infra Projects|9811100001|Pune|Excavator 22T|Rock Breaker|Follow Up|Lead Warm|Open|"));
        cell(leads, 1, 1).performClick();
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:9811100001", dial.getData().toString());
    }

    @Test
    public void theActivityTileOpensTheScreenOfTheRole() {
        MainActivity main = loggedInAndSynced("salesasm1", 203);
        Fragment dashboard = openMenu(main, "Dashboard");
        waitFor(() -> !db().getDataForSalesDashBoardStageCount().isEmpty());
        Object[][] screenByRole = {{18, FragmentTodayActivityForDSEDetail.class}, {19, FragmentTodayActivityForDSEListing.class},
                {23, FragmentTodayActivityForDSEListing.class}, {20, FragmentTodayActivityForDealerListing.class},
                {21, FragmentTodayActivityForDealerListing.class}, {22, FragmentTodayActivityForDealerListing.class},
                {24, FragmentTodayActivityForDealerListing.class}};
        for (Object[] roleScreen : screenByRole) {
            AppSharedPreference.putInt("RoleId", (Integer) roleScreen[0], main);
            dashboard.getView().findViewById(R.id.linearLayoutDashMenu3).performClick();
            assertEquals(roleScreen[1], shown(main).getClass());
            main.onBackPressed();
            shadowIdle();
        }
    }

    static ViewGroup rows(Fragment screen) {
        return screen.getView().findViewById(R.id.tableLayout);
    }

    static View cell(Fragment screen, int row, int column) {
        return ((ViewGroup) rows(screen).getChildAt(row)).getChildAt(column);
    }

    static String table(Fragment screen) {
        StringBuilder text = new StringBuilder();
        for (int r = 0; r < rows(screen).getChildCount(); r++) {
            ViewGroup row = (ViewGroup) rows(screen).getChildAt(r);
            for (int c = 0; c < row.getChildCount(); c++) text.append(((TextView) row.getChildAt(c)).getText()).append('|');
            text.append('\n');
        }
        return text.toString();
    }
}
