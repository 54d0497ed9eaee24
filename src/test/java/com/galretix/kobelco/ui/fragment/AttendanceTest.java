package com.galretix.kobelco.ui.fragment;

import static com.galretix.kobelco.ui.fragment.ServiceScreens.idle;
import static com.galretix.kobelco.ui.fragment.ServiceScreens.moveTo;
import static com.galretix.kobelco.ui.fragment.ServiceScreens.nextMessage;
import static com.galretix.kobelco.ui.fragment.ServiceScreens.startedService;
import static com.galretix.kobelco.ui.fragment.ServiceScreens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.galretix.kobelco.AppTestBase;
import com.galretix.kobelco.R;
import com.galretix.kobelco.preferences.AppSharedPreference;
import com.galretix.kobelco.service.AlarmReceiver;
import com.galretix.kobelco.service.LocationFrontService;
import com.galretix.kobelco.service.LocationService;
import com.galretix.kobelco.ui.activity.MainActivity;
import com.galretix.kobelco.utils.StringUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Attendance from the menu, what the server then holds, and the attendance gate it feeds. */
@Config(shadows = ServiceScreens.HostGeocoder.class)
public class AttendanceTest extends AppTestBase {

    private static String today() {
        return new SimpleDateFormat("MM-dd-yyyy").format(new Date());
    }

    private JsonObject lastAttendance() {
        JsonArray all = server.state().getAsJsonArray("attendance");
        return all.get(all.size() - 1).getAsJsonObject();
    }

    private int attendanceCount() {
        return server.state().getAsJsonArray("attendance").size();
    }

    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    }

    /** Taps the type's row, types the remark and submits; returns the message the app then shows. */
    private String mark(Fragment attendance, int row, String remark) {
        int before = attendanceCount();
        Dialog shown = ShadowDialog.getLatestDialog();
        View v = attendance.getView();
        v.findViewById(row).performClick();
        ((EditText) v.findViewById(R.id.edt_remark)).setText(remark);
        v.findViewById(R.id.btnSubmit).performClick();
        return nextMessage(shown);
    }

    /** The dialog fragment's drop-down: picks the entry as a tap on the open list does. */
    private static void pick(AutoCompleteTextView field, String name) {
        field.showDropDown();
        idle();
        for (int i = 0; i < field.getAdapter().getCount(); i++) {
            if (name.equals(field.getAdapter().getItem(i))) field.setListSelection(i);
        }
        field.performCompletion();
        assertEquals(name, field.getText().toString());
    }

    /** Opens the date field's picker and takes the date it offers (today). */
    private static void pickToday(View dateField) {
        dateField.performClick();
        idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private Dialog dialogOf(MainActivity main, String tag) {
        idle();
        return ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
    }

    @Test
    public void timeInPostsThePositionAndOpensTheDashboardUntilTimeOut() {
        MainActivity main = logIn("dsm1", "Test@123");
        syncMasterData(main);
        openMenu(main, "Dashboard");
        assertEquals("Please mark your attendance to proceed further.", toast());

        Fragment attendance = openMenu(main, "Attendance");
        // the host runs the location service the screen starts; the device then has a position
        Robolectric.buildService(LocationFrontService.class, startedService(app, LocationFrontService.class)).create().startCommand(0, 1);
        ServiceScreens.HostGeocoder.addressLine = "FC Road, Pune";
        moveTo(app, 18.5204, 73.8567);

        assertEquals("Time In marked successfully.", mark(attendance, R.id.rel_time_in, "At the dealer"));
        assertEquals(1, lastAttendance().get("AttId").getAsInt());
        assertEquals(103, lastAttendance().get("EmployeeId").getAsInt());
        assertEquals("At the dealer", lastAttendance().get("Remarks").getAsString());
        waitFor(() -> server.state().getAsJsonArray("locations").size() == 1);
        JsonObject position = server.state().getAsJsonArray("locations").get(0).getAsJsonObject();
        assertEquals("FC Road, Pune", position.get("Location").getAsString());
        assertEquals("18.5204", position.get("Latitude").getAsString());
        assertEquals("73.8567", position.get("Longitude").getAsString());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().peekNextScheduledAlarm();
        assertEquals(20 * 60 * 1000, alarm.getIntervalMs());
        assertEquals(AlarmReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        assertTrue(openMenu(main, "Dashboard") instanceof FragmentDashboard);

        attendance = openMenu(main, "Attendance");
        assertEquals("Time Out marked successfully.", mark(attendance, R.id.rel_time_out, "Day done"));
        assertEquals(2, lastAttendance().get("AttId").getAsInt());
        assertTrue(alarms().getScheduledAlarms().isEmpty());
        assertEquals(LocationService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        openMenu(main, "Dashboard");
        assertEquals("You have mark Time Out for today.", toast());
    }

    @Test
    public void leaveFromItsDialogClosesTheDay() {
        MainActivity main = logIn("dsm1", "Test@123");
        syncMasterData(main);
        Fragment attendance = openMenu(main, "Attendance");
        attendance.getView().findViewById(R.id.rel_leave).performClick();
        Dialog leave = dialogOf(main, "leave_dialog");
        pick(leave.findViewById(R.id.autoLeave), "Casual Leave");
        pickToday(leave.findViewById(R.id.txvStartDate));
        ((EditText) leave.findViewById(R.id.edt_remark)).setText("Family function");
        Dialog before = ShadowDialog.getLatestDialog();
        leave.findViewById(R.id.mSubmitBtn).performClick();

        assertEquals("Casual Leave marked successfully.", nextMessage(before));
        JsonObject marked = lastAttendance();
        assertEquals(8, marked.get("AttId").getAsInt());
        assertEquals(10, marked.get("IsParentId").getAsInt());
        assertEquals(today(), marked.get("FromDate").getAsString());
        assertEquals(today(), marked.get("ToDate").getAsString());
        assertEquals("Family function", marked.get("Remarks").getAsString());
        openMenu(main, "Dashboard");
        assertEquals("You have mark Casual Leave for today.", toast());
    }

    @Test
    public void scheduleFromItsDialogKeepsTheDayOpen() {
        MainActivity main = logIn("rsm1", "Test@123");
        syncMasterData(main);
        Fragment attendance = openMenu(main, "Attendance");
        attendance.getView().findViewById(R.id.rel_schedule).performClick();
        Dialog schedule = dialogOf(main, "leave_dialog");
        pick(schedule.findViewById(R.id.autoSchedule), "Customer Visit");
        pickToday(schedule.findViewById(R.id.txvStartDate));
        ((EditText) schedule.findViewById(R.id.edt_remark)).setText("Quarry site visit");
        Dialog before = ShadowDialog.getLatestDialog();
        schedule.findViewById(R.id.mSubmitBtn).performClick();

        assertEquals("Customer Visit marked successfully.", nextMessage(before));
        JsonObject marked = lastAttendance();
        assertEquals(12, marked.get("AttId").getAsInt());
        assertEquals(11, marked.get("IsParentId").getAsInt());
        assertEquals(today(), marked.get("FromDate").getAsString());
        assertEquals(105, marked.get("EmployeeId").getAsInt());
        assertTrue(openMenu(main, "Dashboard") instanceof FragmentDashboard);
    }

    @Test
    public void workFromHomeForSalesManagers() {
        MainActivity main = logIn("salesasm1", "Test@123");
        syncMasterData(main);
        Fragment attendance = openMenu(main, "Attendance");
        assertEquals(View.VISIBLE, attendance.getView().findViewById(R.id.rel_workHome).getVisibility());

        assertEquals("Work From Home marked successfully.", mark(attendance, R.id.rel_workHome, "Reports to finish"));
        assertEquals(4, lastAttendance().get("AttId").getAsInt());
        assertEquals(203, lastAttendance().get("EmployeeId").getAsInt());
        assertEquals(4, AppSharedPreference.getInt("AttendanceTypeId", 0, app));
        assertTrue(openMenu(main, "Dashboard") instanceof FragmentDashboard);
    }

    @Test
    public void submitNeedsATypeAndARemarkAndTheServerRefusalsChangeNothing() {
        MainActivity main = logIn("engineer1", "Test@123");
        syncMasterData(main);
        Fragment attendance = openMenu(main, "Attendance");
        View v = attendance.getView();
        // Work From Home is only for sales roles 20-22
        assertEquals(View.GONE, v.findViewById(R.id.rel_workHome).getVisibility());

        v.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Please select any attendance type.", toast());
        v.findViewById(R.id.rel_weekly).performClick();
        v.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Please enter remarks", toast());
        ((EditText) v.findViewById(R.id.edt_remark)).setText("   ");
        v.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Please enter remarks", toast());
        assertEquals(0, attendanceCount());

        // the server refuses a Time Out without a Time In: its message is shown, nothing is stored
        assertEquals("Please mark Time In before Time Out.", mark(attendance, R.id.rel_time_out, "Leaving"));
        assertEquals(0, attendanceCount());
        assertEquals(0, AppSharedPreference.getInt("AttendanceTypeId", 0, app));

        assertEquals("Weekly Off marked successfully.", mark(attendance, R.id.rel_weekly, "Sunday duty swap"));
        assertEquals(3, AppSharedPreference.getInt("AttendanceTypeId", 0, app));
        // the same type twice in a day is refused
        assertTrue(mark(attendance, R.id.rel_weekly, "Again").startsWith("Weekly Off is already marked"));
        assertEquals(1, attendanceCount());
        assertEquals(3, AppSharedPreference.getInt("AttendanceTypeId", 0, app));
    }

    @Test
    public void theGateOpensForWorkingTypesAndTheirSchedulesOnly() {
        MainActivity main = logIn("engineer1", "Test@123");
        syncMasterData(main);
        // ids from the master sync: 1 Time In, 4 Work From Home, 11 Schedule and its kinds 12-14 open the day
        for (int id : new int[]{1, 4, 11, 12, 13, 14}) assertTrue("type " + id, StringUtils.isOpenOrBlock(id));
        // 2 Time Out, 3 Weekly Off, 10 Leave and its kinds 5-9, and no attendance (0) close it
        for (int id : new int[]{0, 2, 3, 5, 6, 7, 8, 9, 10}) assertFalse("type " + id, StringUtils.isOpenOrBlock(id));
        assertEquals("Sick Leave", StringUtils.isOpenOrBlockAttName(9));
        assertEquals("", StringUtils.isOpenOrBlockAttName(0));
    }
}
