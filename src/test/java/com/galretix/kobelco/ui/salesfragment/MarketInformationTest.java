package com.galretix.kobelco.ui.salesfragment;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.galretix.kobelco.AppTestBase;
import com.galretix.kobelco.R;
import com.galretix.kobelco.lov.ListViewFragment;
import com.galretix.kobelco.preferences.AppSharedPreference;
import com.galretix.kobelco.ui.activity.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Market information from the menu, through its pickers, to the server. */
public class MarketInformationTest extends AppTestBase {

    /** Taps a picker field and the row with this text in the list it opens. */
    private static void pick(MainActivity main, View field, String value) {
        field.performClick();
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("dialog") instanceof ListViewFragment
                && ((ListViewFragment) main.getSupportFragmentManager().findFragmentByTag("dialog")).getView() != null);
        ListViewFragment picker = (ListViewFragment) main.getSupportFragmentManager().findFragmentByTag("dialog");
        ListView rows = picker.getView().findViewById(R.id.list);
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            View row = rows.getAdapter().getView(i, null, rows);
            if (((TextView) row.findViewById(R.id.product_name)).getText().toString().equals(value)) {
                rows.performItemClick(row, i, i);
                waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("dialog") == null);
                return;
            }
        }
        throw new AssertionError(value + " is not offered");
    }

    /** The user marked Time In earlier today, which the market information menu requires. */
    private void timedInToday(int employeeId) {
        JsonObject timeIn = new JsonObject();
        timeIn.addProperty("EmployeeId", employeeId);
        timeIn.addProperty("AttId", 1);
        timeIn.addProperty("AttType", "Time In");
        timeIn.addProperty("FromDate", new SimpleDateFormat("MM-dd-yyyy").format(new Date()));
        server.state().getAsJsonArray("attendance").add(timeIn);
    }

    @Test
    public void engineerSendsMarketInformation() {
        timedInToday(101);
        MainActivity main = logIn("engineer1", "Test@123");
        syncMasterData(main);
        FragmentMarketInformation screen = openMenu(main, "Market Information", FragmentMarketInformation.class);
        View form = screen.getView();
        pick(main, form.findViewById(R.id.edtCategory), "Customer feedback");
        pick(main, form.findViewById(R.id.edtTypeOfInformation), "Service");
        pick(main, form.findViewById(R.id.edtType), "Opportunity");
        ((TextView) form.findViewById(R.id.edtInformationRemarks)).setText("Customers ask for weekend service.");
        form.findViewById(R.id.btnSubmit).performClick();

        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Customer feedback", ((TextView) confirm.findViewById(R.id.textView1)).getText().toString());
        confirm.findViewById(R.id.btnSubmit).performClick();

        waitFor(() -> server.state().getAsJsonArray("marketInformation").size() == 1
                && !(shown(main) instanceof FragmentMarketInformation));
        JsonObject stored = server.state().getAsJsonArray("marketInformation").get(0).getAsJsonObject();
        assertEquals(2, stored.get("MarketInfoCategoryId").getAsInt());
        assertEquals(3, stored.get("TypeOfInfoId").getAsInt());
        assertEquals(1, stored.get("MarketInfoTypeId").getAsInt());
        assertEquals(101, stored.get("LoginEmployeeId").getAsInt());
        assertEquals("Customers ask for weekend service.", stored.get("Remarks").getAsString());
    }

    @Test
    public void salesRoleGetsThePickersFromTheSalesSyncAndMustFillEveryField() {
        timedInToday(201);
        MainActivity main = logIn("dse1", "Test@123");
        main.findViewById(R.id.imageViewSync).performClick();
        waitFor(() -> AppSharedPreference.getBoolean("APPSALESSYNCSTATUS", false, main));
        FragmentMarketInformation screen = openMenu(main, "Market Information", FragmentMarketInformation.class);
        View form = screen.getView();

        form.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Please select category", ShadowToast.getTextOfLatestToast());
        pick(main, form.findViewById(R.id.edtCategory), "Competitor activity");
        form.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Please select type of information", ShadowToast.getTextOfLatestToast());
        pick(main, form.findViewById(R.id.edtTypeOfInformation), "Pricing");
        form.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Please select type", ShadowToast.getTextOfLatestToast());
        pick(main, form.findViewById(R.id.edtType), "Threat");
        ((TextView) form.findViewById(R.id.edtInformationRemarks)).setText("  ");
        form.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Please enter remarks", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.state().getAsJsonArray("marketInformation").size());
    }
}
