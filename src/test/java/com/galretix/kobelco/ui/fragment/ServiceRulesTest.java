package com.galretix.kobelco.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.galretix.kobelco.R;
import com.galretix.kobelco.ui.activity.MainActivity;
import com.galretix.kobelco.ui.dialog.FragmentEndJobDialog;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The rules the service jobs rest on: the device-clock check, the end-job statuses, and the routing of FSR part 1. */
public class ServiceRulesTest extends ServiceJobsBase {

    @Test
    public void answeringANewCallNeedsAnOpenAttendanceDay() {
        MainActivity main = engineerOnHome("Time Out");
        syncMasterData(main);
        ListView calls = newJobs(openServiceCalls(main)).getView().findViewById(R.id.listViewNewJobs);
        row(calls, 0).findViewById(R.id.buttonAccept).performClick();
        assertEquals("You have mark Time Out for today.", ShadowToast.getTextOfLatestToast());
        row(calls, 0).findViewById(R.id.buttonReject).performClick();
        assertEquals("You have mark Time Out for today.", ShadowToast.getTextOfLatestToast());
        assertEquals("", serverCall(1001).get("IsAcceptReject").getAsString());
        assertTrue(shown(main) instanceof FragmentMyServiceCalls);
    }

    @Test
    public void startAndEndAreGuardedByTheClockAndByTheStartedCall() {
        // created after the device's present time, as when the device clock is behind
        serverCall(1001).addProperty("CallCreateDate", "Jan 10 2099 9:30AM");
        MainActivity main = syncedEngineer();
        FragmentAcceptJob early = accept(main, openServiceCalls(main), 1001);
        click(early, R.id.buttonEnd);
        alertOk("Please start a job first.");
        click(early, R.id.buttonStartCall);
        assertEquals("Mobile date and time is invalid.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, early.getView().findViewById(R.id.buttonStartCall).getVisibility());
        assertTrue(db().getJobStartEndData(1001).isEmpty());

        FragmentAcceptJob started = accept(main, openServiceCalls(main), 1002);
        click(started, R.id.buttonStartCall);
        alertOk("Job has been started.");
        assertEquals(1, db().getJobStartEndData(1002).size());
        // a second call cannot be started or ended while 1002 runs
        FragmentAcceptJob other = accept(main, openServiceCalls(main), 1003);
        assertEquals(View.GONE, other.getView().findViewById(R.id.buttonStartCall).getVisibility());
        click(other, R.id.buttonEnd);
        alertOk("Call ID - 1002  is already started, Please end this call first.");
    }

    @Test
    public void endJobStatusDecidesWhatFollows() {
        // a call type outside 1-5, 7 and 8
        serverCall(1005).addProperty("CallTypeId", 6);
        MainActivity main = syncedEngineer();
        FragmentAcceptJob job = accept(main, openServiceCalls(main), 1001);
        click(job, R.id.buttonStartCall);
        alertOk("Job has been started.");
        click(job, R.id.buttonEnd);
        Dialog end = dialog(main, FragmentEndJobDialog.class).getDialog();
        // Pending (the first status) needs a reason, every status needs remarks
        end.findViewById(R.id.mSubmitBtn).performClick();
        assertEquals("Please select reason", ShadowToast.getTextOfLatestToast());
        RadioGroup statuses = end.findViewById(R.id.radiogroup);
        assertEquals("Pending", ((RadioButton) statuses.getChildAt(0)).getText().toString());
        ((RadioButton) statuses.getChildAt(2)).setChecked(true);
        assertEquals(View.GONE, end.findViewById(R.id.relReason).getVisibility());
        end.findViewById(R.id.mSubmitBtn).performClick();
        assertEquals("Please enter remarks", ShadowToast.getTextOfLatestToast());
        end.findViewById(R.id.mCancleBtn).performClick();
        assertTrue(db().getJobStartEndDataOffline(1001).isEmpty());

        // 5 on a call of type 6: the job ends, no report follows
        FragmentAcceptJob typeSix = accept(main, openServiceCalls(main), 1005);
        startAndEnd(main, typeSix, "Completed", null, "Closed by phone");
        assertTrue(shown(main) == typeSix);
        assertEquals(5, db().getJobStartEndDataOffline(1005).get(0).getJobStatusId());
        // 4 on the same type: the report's first part
        startAndEnd(main, accept(main, openServiceCalls(main), 1002), "Partially Completed", null, "Half done");
        shownAs(main, FragmentFSRPart1.class);
        assertEquals(0, db().getJobStartEndDataOffline(1002).get(0).getReasonId());
    }

    @Test
    public void part1RoutesByCallTypeAndSubType() {
        route(1001, 1, 2);    // first free service: PM checklist
        route(1002, 2, 18);   // AMC service: PM checklist
        route(1003, 7, 23);   // paid breakdown: FSR part 2
        route(1005, 8, 25);   // goodwill service: PM checklist
        route(1007, 5, 16);   // information visit: FSR part 2
        route(1004, 5, 50);   // PM sub-type of the live server: none here
        JsonObject spare = serverCall(1007);
        spare.addProperty("EngineerId", 101);
        spare.addProperty("CallStatusOnMobile", 2);
        serverCall(1004).addProperty("IsAcceptReject", "");
        MainActivity main = syncedEngineer();

        FragmentFSRPart1 part1 = toPart1(main, 1001);
        FsrReportTest.fillPart1(main, part1, "1239");
        click(part1, R.id.btnNext);
        assertEquals("HMR will be greater than or equal to 1240", ShadowToast.getTextOfLatestToast());
        ((EditText) part1.getView().findViewById(R.id.edtHMR)).setText("1240");
        click(part1, R.id.btnNext);
        shownAs(main, FragmentFSRPart7.class);

        assertNext(main, 1002, FragmentFSRPart7.class);
        assertNext(main, 1003, FragmentFSRPart2.class);
        assertNext(main, 1005, FragmentFSRPart7.class);
        assertNext(main, 1007, FragmentFSRPart2.class);
        FragmentFSRPart1 stays = toPart1(main, 1004);
        FsrReportTest.fillPart1(main, stays, "7000");
        click(stays, R.id.btnNext);
        assertTrue(shown(main) == stays);
    }

    private void route(int serviceCallId, int callType, int subType) {
        serverCall(serviceCallId).addProperty("CallTypeId", callType);
        serverCall(serviceCallId).addProperty("CallSubTypeId", subType);
    }

    /** Accepts, starts and ends the call partially completed, which opens FSR part 1. */
    private FragmentFSRPart1 toPart1(MainActivity main, int serviceCallId) {
        startAndEnd(main, accept(main, openServiceCalls(main), serviceCallId), "Partially Completed", null, "Report follows");
        return shownAs(main, FragmentFSRPart1.class);
    }

    private void assertNext(MainActivity main, int serviceCallId, Class<? extends androidx.fragment.app.Fragment> next) {
        FragmentFSRPart1 part1 = toPart1(main, serviceCallId);
        FsrReportTest.fillPart1(main, part1, "7000");
        click(part1, R.id.btnNext);
        shownAs(main, next);
    }
}
