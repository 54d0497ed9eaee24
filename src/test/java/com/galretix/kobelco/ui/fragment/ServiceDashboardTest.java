package com.galretix.kobelco.ui.fragment;

import static com.galretix.kobelco.ui.fragment.ServiceScreens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.galretix.kobelco.AppTestBase;
import com.galretix.kobelco.R;
import com.galretix.kobelco.ui.activity.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The aging popup on Home and the service dashboard reports, for the service managers (roles 4, 6, 7). */
public class ServiceDashboardTest extends AppTestBase {

    /** The rows of a table on screen, as the texts of their cells. */
    static List<List<String>> rows(View table) {
        List<List<String>> rows = new ArrayList<>();
        collect(table, rows);
        return rows;
    }

    private static void collect(View view, List<List<String>> rows) {
        if (view instanceof TableRow) {
            List<String> cells = new ArrayList<>();
            for (int i = 0; i < ((TableRow) view).getChildCount(); i++) {
                cells.add(((TextView) ((TableRow) view).getChildAt(i)).getText().toString());
            }
            rows.add(cells);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), rows);
        }
    }

    private static TextView cell(View table, int row, int column) {
        List<TableRow> found = new ArrayList<>();
        findRows(table, found);
        return (TextView) found.get(row).getChildAt(column);
    }

    private static void findRows(View view, List<TableRow> found) {
        if (view instanceof TableRow) {
            found.add((TableRow) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) findRows(((ViewGroup) view).getChildAt(i), found);
        }
    }

    /** The user marked Time In earlier today, so the server's login answer opens the attendance gate. */
    private void markedTimeInToday(int employeeId) {
        JsonObject timeIn = new JsonObject();
        timeIn.addProperty("EmployeeId", employeeId);
        timeIn.addProperty("AttId", 1);
        timeIn.addProperty("IsParentId", 0);
        timeIn.addProperty("FromDate", new SimpleDateFormat("MM-dd-yyyy").format(new Date()));
        timeIn.addProperty("ToDate", "");
        timeIn.addProperty("AttType", "Time In");
        server.state().getAsJsonArray("attendance").add(timeIn);
    }

    private MainActivity dashboardOf(String user, int employeeId) {
        markedTimeInToday(employeeId);
        MainActivity main = logIn(user, "Test@123");
        syncMasterData(main);
        return main;
    }

    /** Waits for the screen's table to fill and returns it. */
    private static View table(MainActivity main, Class<? extends Fragment> screen, int minRows) {
        waitFor(() -> screen.isInstance(shown(main)) && shown(main).getView() != null
                && rows(shown(main).getView().findViewById(R.id.tableLayout)).size() >= minRows);
        return shown(main).getView().findViewById(R.id.tableLayout);
    }

    /** The report's date picker, set to the given day and confirmed. */
    private static void pickDate(MainActivity main, View field, int year, int month, int day) {
        field.performClick();
        idle();
        DatePickerDialog picker = (DatePickerDialog) ((DialogFragment) main.getSupportFragmentManager()
                .findFragmentByTag("datePickerReport")).getDialog();
        picker.updateDate(year, month - 1, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void agingPopupListsTheOpenCallsOnHome() {
        MainActivity main = logIn("dsm1", "Test@123");
        shown(main).getView().findViewById(R.id.buttonHome).performClick();
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("AgingDashboard") != null);
        idle();
        View table = ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("AgingDashboard"))
                .getDialog().findViewById(R.id.tableLayout);

        List<List<String>> rows = rows(table);
        assertEquals(Arrays.asList("Aging", "Service Call id", "Machine No", "Dealer Name", "Customer Name", "Call Type",
                "Call Sub Type", "Subject", "HMR", "ASM remarks"), rows.get(0));
        // the open calls of the DSM's dealer (1006 is closed; dealer 2's calls are not his), oldest first
        assertEquals(7, rows.size());
        List<String> oldest = rows.get(1);
        assertEquals("1001", oldest.get(1));
        assertEquals("MX22-0001", oldest.get(2));
        assertEquals("Western Earthmovers", oldest.get(3));
        assertEquals("Patil Constructions", oldest.get(4));
        assertEquals("Warranty", oldest.get(5));
        assertEquals("Engine does not start", oldest.get(7));
        assertEquals("1240", oldest.get(8));
        assertTrue(Integer.parseInt(oldest.get(0)) > 7);
        assertEquals(R.drawable.bg_aging_cell3, shadowOf(cell(table, 1, 0).getBackground()).getCreatedFromResId());
        assertEquals("Customer waiting, please prioritise", rows.get(4).get(9));
    }

    @Test
    public void agingColoursByDaysAndShowsOncePerStart() {
        // two new calls for dealer 1: one made today, one five days ago
        String[] made = {new SimpleDateFormat("MMM dd yyyy h:mma", java.util.Locale.US).format(new Date()),
                new SimpleDateFormat("MMM dd yyyy h:mma", java.util.Locale.US).format(new Date(System.currentTimeMillis() - 5L * 86400000))};
        for (int i = 0; i < 2; i++) {
            JsonObject call = server.state().getAsJsonArray("calls").get(0).getAsJsonObject().deepCopy();
            call.addProperty("ServiceCallId", 1101 + i);
            call.addProperty("CallCreateDate", made[i]);
            server.state().getAsJsonArray("calls").add(call);
        }
        MainActivity main = logIn("asm1", "Test@123");
        shown(main).getView().findViewById(R.id.buttonHome).performClick();
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("AgingDashboard") != null);
        idle();
        DialogFragment popup = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("AgingDashboard");
        View table = popup.getDialog().findViewById(R.id.tableLayout);
        List<List<String>> rows = rows(table);
        int last = rows.size() - 1;
        assertEquals(Arrays.asList("1102", "5"), Arrays.asList(rows.get(last - 1).get(1), rows.get(last - 1).get(0)));
        assertEquals(R.drawable.bg_aging_cell2, shadowOf(cell(table, last - 1, 3).getBackground()).getCreatedFromResId());
        assertEquals(Arrays.asList("1101", "0"), Arrays.asList(rows.get(last).get(1), rows.get(last).get(0)));
        assertEquals(R.drawable.bg_aging_cell1, shadowOf(cell(table, last, 3).getBackground()).getCreatedFromResId());

        // closed, then Home again: the popup does not come back in the same run of the app
        popup.getDialog().findViewById(R.id.mCancleBtn).performClick();
        idle();
        openMenu(main, "Profile").getView().findViewById(R.id.buttonHome).performClick();
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        idle();
        assertNull(main.getSupportFragmentManager().findFragmentByTag("AgingDashboard"));
    }

    @Test
    public void assignedCallsByCallTypeAndTheirDetail() {
        MainActivity main = dashboardOf("asm1", 104);
        Fragment dashboard = openMenu(main, "Dashboard");
        assertTrue(dashboard instanceof FragmentDashboard);
        dashboard.getView().findViewById(R.id.linearLayoutDashMenu1).performClick();
        idle();
        View table = table(main, FragmentDashboardReport1.class, 3);

        List<List<String>> rows = rows(table);
        assertEquals(Arrays.asList("Dealer Name", "Mandatory Services", "AMC/FMC", "Warranty", "Beyond Warranty",
                "Information", "Paid Service", "Goodwill"), rows.get(0));
        // open calls with an engineer, counted by the server per dealer and call type
        assertEquals(Arrays.asList("Western Earthmovers", "1", "1", "1", "1", "1", "0", "0"), rows.get(1));
        assertEquals(Arrays.asList("Southern Machines", "0", "0", "1", "0", "0", "1", "0"), rows.get(2));

        cell(table, 2, 3).performClick();
        idle();
        View detail = table(main, FragmentDashboardReport3.class, 2);
        List<List<String>> calls = rows(detail);
        assertEquals(2, calls.size());
        assertEquals(Arrays.asList("1", "2001", "Vijay Rao"), calls.get(1).subList(0, 3));
        assertEquals("Kaveri Mining", calls.get(1).get(8));
        assertEquals("Warranty", calls.get(1).get(10));
        assertEquals("Open", calls.get(1).get(12));
    }

    @Test
    public void callStatusForADateRangeAndItsDetail() {
        MainActivity main = dashboardOf("rsm1", 105);
        openMenu(main, "Dashboard").getView().findViewById(R.id.linearLayoutDashMenu2).performClick();
        idle();
        Fragment report = shown(main);
        assertTrue(report instanceof FragmentDashboardReport2);
        pickDate(main, report.getView().findViewById(R.id.txvStartDate), 2024, 1, 1);
        pickDate(main, report.getView().findViewById(R.id.txvEndDate), 2024, 12, 31);
        report.getView().findViewById(R.id.btnShow).performClick();
        View table = table(main, FragmentDashboardReport2.class, 3);

        List<List<String>> rows = rows(table);
        assertEquals(Arrays.asList("Dealer Name", "Open", "Pending", "Partially Completed", "Closed"), rows.get(0));
        // the calls made in 2024, per dealer and status
        assertEquals(Arrays.asList("Western Earthmovers", "6", "0", "0", "0"), rows.get(1));
        assertEquals(Arrays.asList("Southern Machines", "1", "1", "0", "0"), rows.get(2));

        cell(table, 2, 2).performClick();
        idle();
        List<List<String>> calls = rows(table(main, FragmentDashboardReport3.class, 2));
        assertEquals(2, calls.size());
        assertEquals("2002", calls.get(1).get(1));
        assertEquals("Pending", calls.get(1).get(12));
    }

    @Test
    public void callStatusColumnsAddUpToTheServersCallsAndOnlyCountsOpenTheirDetail() {
        JsonObject call1003 = server.state().getAsJsonArray("calls").get(2).getAsJsonObject();
        assertEquals(1003, call1003.get("ServiceCallId").getAsInt());
        call1003.addProperty("ServiceCallStatusId", 4);
        MainActivity main = dashboardOf("rsm1", 105);
        openMenu(main, "Dashboard").getView().findViewById(R.id.linearLayoutDashMenu2).performClick();
        idle();
        Fragment report = shown(main);
        pickDate(main, report.getView().findViewById(R.id.txvStartDate), 2023, 12, 1);
        pickDate(main, report.getView().findViewById(R.id.txvEndDate), 2024, 12, 31);
        report.getView().findViewById(R.id.btnShow).performClick();
        View table = table(main, FragmentDashboardReport2.class, 3);

        // every status in its own column: open, pending, partially completed (1003), closed (1006)
        List<List<String>> rows = rows(table);
        assertEquals(Arrays.asList("Western Earthmovers", "5", "0", "1", "1"), rows.get(1));
        assertEquals(Arrays.asList("Southern Machines", "1", "1", "0", "0"), rows.get(2));
        int total = 0;
        for (List<String> row : rows.subList(1, rows.size())) {
            for (String count : row.subList(1, row.size())) total += Integer.parseInt(count);
        }
        assertEquals(server.state().getAsJsonArray("calls").size(), total);

        // a zero opens nothing; a count opens the calls behind it
        cell(table, 1, 2).performClick();
        idle();
        assertSame(report, shown(main));
        cell(table, 1, 4).performClick();
        idle();
        List<List<String>> calls = rows(table(main, FragmentDashboardReport3.class, 2));
        assertEquals(2, calls.size());
        assertEquals("1006", calls.get(1).get(1));
        assertEquals("Closed", calls.get(1).get(12));
    }
}
