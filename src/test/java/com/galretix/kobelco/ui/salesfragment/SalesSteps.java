package com.galretix.kobelco.ui.salesfragment;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.galretix.kobelco.AppTestBase;
import com.galretix.kobelco.R;
import com.galretix.kobelco.application.BaseApplication;
import com.galretix.kobelco.database.AppDatabase;
import com.galretix.kobelco.dialog.AppAlertDialog;
import com.galretix.kobelco.ui.activity.MainActivity;
import com.galretix.kobelco.utils.Cryptography_Android;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/** The steps the sales jobs' tests share: log in, mark the day, sync, open a menu item, read the server. */
public abstract class SalesSteps extends AppTestBase {

    static final String PW = "Test@123";

    /** The user has marked Time In for today on the server (as the attendance job does). */
    void timeInToday(int employeeId) {
        String today = LocalDate.now().format(DateTimeFormatter.ofPattern("MM-dd-yyyy"));
        JsonObject r = new JsonObject();
        r.addProperty("EmployeeId", employeeId);
        r.addProperty("AttId", 1);
        r.addProperty("FromDate", today);
        r.addProperty("ToDate", today);
        server.state().getAsJsonArray("attendance").add(r);
    }

    /** Logs in and taps the toolbar Sync, then waits for the whole sales chain to end. */
    MainActivity loggedInAndSynced(String user, int employeeId) {
        timeInToday(employeeId);
        MainActivity main = logIn(user, PW);
        sync(main);
        return main;
    }

    static void sync(MainActivity main) {
        ShadowToast.reset();
        main.findViewById(R.id.imageViewSync).performClick();
        waitFor(() -> "App has been synchronized successfully!".equals(ShadowToast.getTextOfLatestToast()));
    }

    static AppDatabase db() {
        return BaseApplication.getInstance().getAppDatabase();
    }

    static void shadowIdle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of a list row's views, as shown. */
    static String rowText(ListView list, int position) {
        ListAdapter adapter = list.getAdapter();
        View row = adapter.getView(position, null, list);
        StringBuilder text = new StringBuilder();
        collect(row, text);
        return text.toString();
    }

    private static void collect(View v, StringBuilder text) {
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) text.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), text);
        }
    }

    /** Taps a picker field of a form and picks the row with this text (null: the first row). */
    static void pick(MainActivity main, Fragment form, int field, String text) {
        form.getView().findViewById(field).performClick();
        shadowIdle();
        DialogFragment picker = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("dialog");
        ListView list = picker.getDialog().findViewById(R.id.list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (text == null || text.equals(((TextView) row.findViewById(R.id.product_name)).getText().toString())) {
                list.performItemClick(row, i, i);
                shadowIdle();
                return;
            }
        }
        throw new AssertionError("no " + text + " in the picker");
    }

    /** Taps a check-list picker (attachments, competition models), ticks the first row (with qty, if given) and presses OK. */
    static void tickFirst(Fragment form, int field, String qty) {
        form.getView().findViewById(field).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = dialog.findViewById(R.id.listViewDialog);
        View row = list.getAdapter().getView(0, null, list);
        ((CheckBox) row.findViewById(R.id.checkBoxItem)).setChecked(true);
        if (qty != null) ((TextView) row.findViewById(R.id.editTextChecked)).setText(qty);
        dialog.findViewById(R.id.button1).performClick();
        shadowIdle();
    }

    /** Taps a date field and accepts the picker's date (today). */
    static void pickDate(MainActivity main, Fragment form, int field) {
        form.getView().findViewById(field).performClick();
        shadowIdle();
        DialogFragment picker = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("salesDatePicker");
        ((AlertDialog) picker.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowIdle();
    }

    /** The message of the app's alert shown last, or null. */
    static String dialogMessage() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d instanceof AppAlertDialog && d.isShowing() ? ((TextView) d.findViewById(R.id.textViewMsg)).getText().toString() : null;
    }

    static void type(Fragment form, int field, String text) {
        ((TextView) form.getView().findViewById(field)).setText(text);
    }

    /** Create Lead: types the mobile number, chooses Self/Dealer when offered, presses Next; returns the form. */
    static Fragment leadForm(MainActivity main, String mobile, String selfOrDealer) {
        Fragment start = openMenu(main, "Create Lead");
        type(start, R.id.edtMobileNumber, mobile);
        if (selfOrDealer != null) {
            ((RadioButton) start.getView().findViewById("Self".equals(selfOrDealer) ? R.id.radioButton1 : R.id.radioButton2)).setChecked(true);
        }
        start.getView().findViewById(R.id.btnNext).performClick();
        return shown(main);
    }

    /** A lead as the create forms store it on the device. */
    static void waitingLead(String id, String mobile, String name) throws Exception {
        JSONObject lead = new JSONObject().put("Id", id).put("CustType", "P").put("DealerId", "1")
                .put("MobileNo", Cryptography_Android.encryptMessage(mobile))
                .put("ProspectName", Cryptography_Android.encryptMessage(name)).put("LoginEmployeeId", 201);
        db().insertCreateSalesLeadData(id, new JSONObject().put("Data", new JSONObject().put("ListOfSalesLead", new JSONArray().put(lead))).toString());
    }

    /** The list of one tab of Offline Data. */
    static ListView tab(Fragment offline, Class<? extends Fragment> page) {
        for (Fragment f : offline.getChildFragmentManager().getFragments()) {
            if (page.isInstance(f)) return f.getView().findViewById(R.id.listViewNewJobs);
        }
        throw new AssertionError("no tab " + page.getSimpleName());
    }

    JsonArray leads() {
        return server.state().getAsJsonArray("leads");
    }

    JsonObject lead(int salesLeadId) {
        for (int i = 0; i < leads().size(); i++) {
            JsonObject l = leads().get(i).getAsJsonObject();
            if (l.get("SalesLeadId").getAsInt() == salesLeadId) return l;
        }
        return null;
    }
}
