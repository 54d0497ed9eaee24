package com.galretix.kobelco.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.galretix.kobelco.AppTestBase;
import com.galretix.kobelco.R;
import com.galretix.kobelco.application.BaseApplication;
import com.galretix.kobelco.database.AppDatabase;
import com.galretix.kobelco.dialog.AppAlertDialog;
import com.galretix.kobelco.model.response.sync.ListOfJob;
import com.galretix.kobelco.ui.dialog.FragmentEndJobDialog;
import com.galretix.kobelco.preferences.AppSharedPreference;
import com.galretix.kobelco.ui.activity.MainActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/** The engineer's way to the service screens, and lookups in the app and the stand-in's state. */
abstract class ServiceJobsBase extends AppTestBase {

    /** engineer1, who marked Time In today (the server holds it), logged in and on Home. */
    MainActivity engineerOnHome() {
        JsonObject timeIn = new JsonObject();
        timeIn.addProperty("EmployeeId", 101);
        timeIn.addProperty("AttId", 1);
        timeIn.addProperty("AttType", "Time In");
        timeIn.addProperty("FromDate", LocalDate.now().format(DateTimeFormatter.ofPattern("MM-dd-yyyy")));
        server.state().getAsJsonArray("attendance").add(timeIn);
        MainActivity main = logIn("engineer1", "Test@123");
        shown(main).getView().findViewById(R.id.buttonHome).performClick();
        waitFor(() -> shown(main) instanceof FragmentHome);
        return main;
    }

    /** Taps the toolbar Sync and waits for the sync to finish. */
    void sync(MainActivity main) {
        main.findViewById(R.id.imageViewSync).performClick();
        waitFor(() -> AppSharedPreference.getBoolean("APPSYNCSTATUS", false, main));
    }

    MainActivity syncedEngineer() {
        MainActivity main = engineerOnHome();
        sync(main);
        return main;
    }

    FragmentMyServiceCalls openServiceCalls(MainActivity main) {
        menu(main, "Service Calls");
        waitFor(() -> shown(main) instanceof FragmentMyServiceCalls && newJobs((FragmentMyServiceCalls) shown(main)) != null
                && incompleteJobs((FragmentMyServiceCalls) shown(main)) != null);
        return (FragmentMyServiceCalls) shown(main);
    }

    static FragmentNewJobs newJobs(FragmentMyServiceCalls calls) {
        return child(calls, FragmentNewJobs.class);
    }

    static FragmentIncompleteJobs incompleteJobs(FragmentMyServiceCalls calls) {
        return child(calls, FragmentIncompleteJobs.class);
    }

    private static <T extends Fragment> T child(Fragment parent, Class<T> type) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return type.cast(f);
        }
        return null;
    }

    /** Taps the left-menu row with this label. */
    static void menu(MainActivity main, String label) {
        ListView menu = main.findViewById(R.id.listViewLeftMenu);
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            View row = menu.getAdapter().getView(i, null, menu);
            if (label.equals(((TextView) row.findViewById(R.id.textViewLeftMenuText)).getText().toString())) {
                menu.performItemClick(row, i, i);
                return;
            }
        }
        throw new AssertionError("no menu item " + label);
    }

    static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.frame);
    }

    /** The dialog fragment of this type that is showing, once it shows. */
    static <T extends DialogFragment> T dialog(MainActivity main, Class<T> type) {
        Object[] found = new Object[1];
        waitFor(() -> (found[0] = find(main.getSupportFragmentManager(), type)) != null);
        return type.cast(found[0]);
    }

    private static Object find(FragmentManager fm, Class<?> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) return f;
            Object inner = find(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    /** Accepts the new call at this row of the New tab; returns the job screen it opens. */
    static FragmentAcceptJob accept(MainActivity main, FragmentMyServiceCalls calls, int serviceCallId) {
        ListView list = newJobs(calls).getView().findViewById(R.id.listViewNewJobs);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((ListOfJob) list.getAdapter().getItem(i)).getServiceCallId() == serviceCallId) {
                row(list, i).findViewById(R.id.buttonAccept).performClick();
                waitFor(() -> shown(main) instanceof FragmentAcceptJob);
                return (FragmentAcceptJob) shown(main);
            }
        }
        throw new AssertionError("no new call " + serviceCallId);
    }

    /** Start, then End with the status, reason (or null) and remarks chosen in the end-job dialog. */
    static void startAndEnd(MainActivity main, FragmentAcceptJob job, String status, String reason, String remarks) {
        job.getView().findViewById(R.id.buttonStartCall).performClick();
        alertOk("Job has been started.");
        job.getView().findViewById(R.id.buttonEnd).performClick();
        Dialog end = dialog(main, FragmentEndJobDialog.class).getDialog();
        RadioGroup statuses = end.findViewById(R.id.radiogroup);
        for (int i = 0; i < statuses.getChildCount(); i++) {
            RadioButton button = (RadioButton) statuses.getChildAt(i);
            if (button.getText().toString().equals(status)) button.setChecked(true);
        }
        if (reason != null) ((AutoCompleteTextView) end.findViewById(R.id.autoListOfReason)).setText(reason, false);
        ((EditText) end.findViewById(R.id.edt_remark)).setText(remarks);
        end.findViewById(R.id.mSubmitBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Presses OK on the app's alert that shows this message. */
    static void alertOk(String message) {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AppAlertDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog alert = ShadowDialog.getLatestDialog();
        assertEquals(message, ((TextView) alert.findViewById(R.id.textViewMsg)).getText().toString());
        alert.findViewById(R.id.button1).performClick();
    }

    /** Opens Offline Data and taps sync on the row of this call; waits for its upload to finish. */
    FragmentOffline upload(MainActivity main, int serviceCallId) {
        menu(main, "Offline Data");
        waitFor(() -> shown(main) instanceof FragmentOffline);
        FragmentOffline offline = (FragmentOffline) shown(main);
        ListView rows = offline.getView().findViewById(R.id.listViewoffline);
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            if (rowText(rows, i, R.id.textViewServiceID).equals("Service call id : " + serviceCallId)) {
                row(rows, i).findViewById(R.id.buttonSync).performClick();
                waitFor(() -> db().getDataFromOffline().isEmpty());
                return offline;
            }
        }
        throw new AssertionError("no offline row for " + serviceCallId);
    }

    static View row(ListView list, int position) {
        ListAdapter adapter = list.getAdapter();
        return adapter.getView(position, null, list);
    }

    static String rowText(ListView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    static AppDatabase db() {
        return BaseApplication.getInstance().getAppDatabase();
    }

    JsonObject serverCall(int serviceCallId) {
        for (JsonElement c : server.state().getAsJsonArray("calls")) {
            if (c.getAsJsonObject().get("ServiceCallId").getAsInt() == serviceCallId) return c.getAsJsonObject();
        }
        throw new AssertionError("no call " + serviceCallId);
    }

    List<JsonElement> serverList(String name) {
        List<JsonElement> items = new ArrayList<>();
        server.state().getAsJsonObject("service").getAsJsonArray(name).forEach(items::add);
        return items;
    }
}
