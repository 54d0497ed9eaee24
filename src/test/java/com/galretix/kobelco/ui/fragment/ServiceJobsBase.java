package com.galretix.kobelco.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.widget.Spinner;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.galretix.kobelco.AppTestBase;
import com.galretix.kobelco.R;
import com.galretix.kobelco.application.BaseApplication;
import com.galretix.kobelco.database.AppDatabase;
import com.galretix.kobelco.dialog.AppAlertDialog;
import com.galretix.kobelco.model.response.sync.ListOfJob;
import com.galretix.kobelco.ui.date.DatePickerFragment;
import com.galretix.kobelco.ui.dialog.FragmentEndJobDialog;
import com.galretix.kobelco.ui.dialog.FragmentFinalStatusJobDialog;
import com.galretix.kobelco.ui.activity.MainActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/** The engineer's way to the service screens, and lookups in the app and the stand-in's state. */
abstract class ServiceJobsBase extends AppTestBase {

    /** engineer1, who marked Time In today (the server holds it), logged in and on Home. */
    MainActivity engineerOnHome() {
        return engineerOnHome("Time In");
    }

    /** engineer1 after marking this attendance type today (none if null), logged in and on Home. */
    MainActivity engineerOnHome(String attendance) {
        for (JsonElement type : server.state().getAsJsonObject("service").getAsJsonArray("ListOfAttType")) {
            if (type.getAsJsonObject().get("AttType").getAsString().equals(attendance)) {
                JsonObject marked = new JsonObject();
                marked.addProperty("EmployeeId", 101);
                marked.addProperty("AttId", type.getAsJsonObject().get("Id").getAsInt());
                marked.addProperty("AttType", attendance);
                marked.addProperty("FromDate", LocalDate.now().format(DateTimeFormatter.ofPattern("MM-dd-yyyy")));
                server.state().getAsJsonArray("attendance").add(marked);
            }
        }
        MainActivity main = logIn("engineer1", "Test@123");
        shown(main).getView().findViewById(R.id.buttonHome).performClick();
        waitFor(() -> shown(main) instanceof FragmentHome);
        return main;
    }

    MainActivity syncedEngineer() {
        MainActivity main = engineerOnHome();
        syncMasterData(main);
        return main;
    }

    /** Taps Service Calls and waits for the list that the server's answer opens. */
    static FragmentMyServiceCalls openServiceCalls(MainActivity main) {
        Fragment before = shown(main);
        openMenu(main, "Service Calls");
        waitFor(() -> shown(main) != before && shown(main) instanceof FragmentMyServiceCalls && newJobs((FragmentMyServiceCalls) shown(main)) != null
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

    /** Taps the call in the Incomplete tab; returns the screen it opens, if a type is given. */
    static <T extends Fragment> T tapIncomplete(MainActivity main, int serviceCallId, Class<T> opens) {
        ListView list = incompleteJobs(openServiceCalls(main)).getView().findViewById(R.id.listViewIncompleteJobs);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((ListOfJob) list.getAdapter().getItem(i)).getServiceCallId() == serviceCallId) {
                list.performItemClick(row(list, i), i, i);
                return opens == null ? null : shownAs(main, opens);
            }
        }
        throw new AssertionError("no incomplete call " + serviceCallId);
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
        openMenu(main, "Offline Data");
        waitFor(() -> shown(main) instanceof FragmentOffline);
        FragmentOffline offline = (FragmentOffline) shown(main);
        ListView rows = offline.getView().findViewById(R.id.listViewoffline);
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            if (rowText(rows, i, R.id.textViewServiceID).equals("Service call id : " + serviceCallId)) {
                row(rows, i).findViewById(R.id.buttonSync).performClick();
                waitFor(() -> db().getServiceCallIdFromOfflineTable(serviceCallId) == 0);
                return offline;
            }
        }
        throw new AssertionError("no offline row for " + serviceCallId);
    }

    /** The screen shown in the main frame, once it is of this type. */
    static <T extends Fragment> T shownAs(MainActivity main, Class<T> type) {
        waitFor(() -> type.isInstance(shown(main)) && shown(main).getView() != null);
        return type.cast(shown(main));
    }

    static void type(Fragment screen, int id, String text) {
        ((EditText) screen.getView().findViewById(id)).setText(text);
    }

    static void click(Fragment screen, int id) {
        screen.getView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks the spinner row with this text, as a tap in its drop-down does. */
    static void select(Fragment screen, int id, String text) {
        Spinner spinner = screen.getView().findViewById(id);
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (text.equals(spinner.getAdapter().getItem(i).toString())) {
                spinner.setSelection(i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no " + text + " in the spinner");
    }

    /** Taps the date field and accepts today's date in the picker. */
    static void pickToday(MainActivity main, Fragment screen, int id) {
        click(screen, id);
        DatePickerDialog picker = (DatePickerDialog) dialog(main, DatePickerFragment.class).getDialog();
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the image slot; the camera app writes a photo to the file the app asked for and returns OK. */
    static void takePhoto(MainActivity main, Fragment screen, int id) throws Exception {
        click(screen, id);
        ShadowActivity.IntentForResult camera = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Bitmap photo = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(200, 120, 40));
        // the app's FileProvider shares its Pictures folder; the camera writes the file behind the Uri
        File file = new File(main.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment());
        try (OutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(main).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** One stroke of the customer's finger across the signature pad. */
    static void sign(View pad) {
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 80, 60, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 140, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 140, 40, 0));
    }

    /** Answers every item of a checklist screen: the first choice of each item, or the number given. */
    static void answerAll(Fragment checklist, String number) {
        ListView items = checklist.getView().findViewById(R.id.listViewParent);
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            View item = row(items, i);
            RadioGroup choices = item.findViewById(R.id.radiogroup);
            if (choices.getChildCount() > 0) {
                ((RadioButton) choices.getChildAt(0)).setChecked(true);
            } else {
                ((EditText) item.findViewById(R.id.edtNumber)).setText(number);
            }
        }
    }

    /** Submits the final-status dialog as it opens (status and remarks as the end-job dialog left them). */
    static void submitFinalStatus(MainActivity main) {
        dialog(main, FragmentFinalStatusJobDialog.class).getDialog().findViewById(R.id.mSubmitBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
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
