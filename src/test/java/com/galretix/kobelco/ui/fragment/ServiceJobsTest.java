package com.galretix.kobelco.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;

import com.galretix.kobelco.R;
import com.galretix.kobelco.database.AppDatabase;
import com.galretix.kobelco.model.response.sync.ListOfJob;
import com.galretix.kobelco.ui.activity.MainActivity;
import com.galretix.kobelco.ui.dialog.FragmentRemarkDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The engineer's sync, service-call list, and accepting or regretting a new call. */
public class ServiceJobsTest extends ServiceJobsBase {

    @Test
    public void syncFillsTheMasterListsAndOpensTheGatedMenu() {
        MainActivity main = engineerOnHome();
        openMenu(main, "Service Calls");
        assertEquals("Please synchronize the app and proceed further.", ShadowToast.getTextOfLatestToast());
        assertFalse(shown(main) instanceof FragmentMyServiceCalls);

        syncMasterData(main);
        assertEquals("App has been synchronized successfully!", ShadowToast.getTextOfLatestToast());
        AppDatabase db = db();
        assertEquals(serverList("ListOfJobStatus").size(), db.getJobStatus().size());
        assertEquals("Mining", db.getIndustryStatusName(2));
        assertEquals(ids(1001, 1002, 1003, 1005), callIds(db.getServiceCall(2, "")));
        openMenu(main, "Service Calls");
        waitFor(() -> shown(main) instanceof FragmentMyServiceCalls);
    }

    @Test
    public void serviceCallsListNewAndIncompleteCallsFromTheServer() {
        MainActivity main = syncedEngineer();
        // assigned on the server after the sync: the menu asks the server again
        serverCall(1007).addProperty("EngineerId", 101);
        serverCall(1007).addProperty("CallStatusOnMobile", 2);
        FragmentMyServiceCalls calls = openServiceCalls(main);
        ListView fresh = newJobs(calls).getView().findViewById(R.id.listViewNewJobs);
        ListView incomplete = incompleteJobs(calls).getView().findViewById(R.id.listViewIncompleteJobs);
        assertEquals(5, fresh.getAdapter().getCount());
        assertEquals("Call ID: 1007", rowText(fresh, 4, R.id.textViewCallID));
        assertEquals("Contact Person: Ganesh Kulkarni", rowText(fresh, 4, R.id.textViewContactPerson));
        assertEquals(1, incomplete.getAdapter().getCount());
        assertEquals("Call ID: 1004", rowText(incomplete, 0, R.id.textViewCallID));
    }

    @Test
    public void acceptOpensTheJobAndRegretAsksForARemark() {
        MainActivity main = syncedEngineer();
        FragmentNewJobs newJobs = newJobs(openServiceCalls(main));
        ListView list = newJobs.getView().findViewById(R.id.listViewNewJobs);

        // regret 1002: an empty remark is refused, then the call leaves the list
        row(list, 1).findViewById(R.id.buttonReject).performClick();
        FragmentRemarkDialog remark = dialog(main, FragmentRemarkDialog.class);
        remark.getDialog().findViewById(R.id.mSubmitBtn).performClick();
        assertEquals("Please enter remarks", ShadowToast.getTextOfLatestToast());
        ((TextView) remark.getDialog().findViewById(R.id.edt_remark)).setText("Machine sold to another dealer");
        remark.getDialog().findViewById(R.id.mSubmitBtn).performClick();
        waitFor(() -> "R".equals(serverCall(1002).get("IsAcceptReject").getAsString()) && list.getAdapter().getCount() == 3);
        assertEquals("Machine sold to another dealer", serverCall(1002).get("RegretRemarks").getAsString());
        assertEquals(ids(1001, 1003, 1005), callIds(db().getServiceCall(2, "")));

        // accept 1001: the job screen opens with the server's job detail id
        row(list, 0).findViewById(R.id.buttonAccept).performClick();
        waitFor(() -> shown(main) instanceof FragmentAcceptJob);
        int jobDetailId = serverCall(1001).get("JobDetailId").getAsInt();
        assertEquals("A", serverCall(1001).get("IsAcceptReject").getAsString());
        assertTrue(jobDetailId > 0);
        ListOfJob accepted = db().getServiceCall(2, "A").get(0);
        assertEquals(1001, accepted.getServiceCallId());
        assertEquals(jobDetailId, accepted.getJobDetailId());
    }

    @Test
    public void incompleteCallResumesWhereItWasLeft() {
        MainActivity main = syncedEngineer();
        // accepted and not started: the job screen
        FragmentAcceptJob job = tapIncomplete(main, 1004, FragmentAcceptJob.class);
        // ended pending: already in Offline Data
        startAndEnd(main, job, "Pending", "Customer not available", "Site closed");
        tapIncomplete(main, 1004, null);
        alertOk("This call is already submitted. Please sync it from Offline Data.");
        shownAs(main, FragmentOffline.class);
        // ended partially completed and the report left unfinished: the report's first part
        startAndEnd(main, accept(main, openServiceCalls(main), 1005), "Partially Completed", null, "Swing motor to be replaced");
        shownAs(main, FragmentFSRPart1.class);
        FragmentFSRPart1 resumed = tapIncomplete(main, 1005, FragmentFSRPart1.class);
        assertEquals(1005, resumed.getArguments().getInt("service_call_id"));
        assertEquals(4, resumed.getArguments().getInt("JobStatusId"));
    }

    private static List<Integer> ids(Integer... ids) {
        return java.util.Arrays.asList(ids);
    }

    private static List<Integer> callIds(ArrayList<ListOfJob> jobs) {
        List<Integer> ids = new ArrayList<>();
        for (ListOfJob job : jobs) ids.add(job.getServiceCallId());
        return ids;
    }
}
