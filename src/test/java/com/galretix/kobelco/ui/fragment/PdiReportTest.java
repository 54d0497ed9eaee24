package com.galretix.kobelco.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.ListView;

import com.galretix.kobelco.R;
import com.galretix.kobelco.ui.activity.MainActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The PDI checklist of a pre-delivery call (parts 5, 6 and 10), then its upload. */
public class PdiReportTest extends ServiceJobsBase {

    @Test
    public void pdiChecklistWithImagesIsStoredAndUploaded() throws Exception {
        MainActivity main = syncedEngineer();
        startAndEnd(main, accept(main, openServiceCalls(main), 1002), "Completed", null, "Machine inspected");
        FragmentFSRPart1 part1 = shownAs(main, FragmentFSRPart1.class);
        FsrReportTest.fillPart1(main, part1, "2");
        click(part1, R.id.btnNext);

        answerChecklists(main);
        saveImages(main, "9800000002");
        click(shownAs(main, FragmentFSRPart5.class), R.id.btnNext);
        submitFinalStatus(main);
        assertEquals("Call submitted successfully.", ShadowToast.getTextOfLatestToast());

        upload(main, 1002);
        JsonObject call = serverCall(1002);
        JsonObject sent = call.getAsJsonArray("Reports").get(0).getAsJsonObject();
        assertEquals(5, call.get("ServiceCallStatusId").getAsInt());
        JsonArray checked = sent.getAsJsonArray("ListofServiceCallChecklist");
        assertEquals(4, checked.size());
        assertEquals(27, checked.get(3).getAsJsonObject().get("CheckListId").getAsInt());
        assertEquals(30, checked.get(3).getAsJsonObject().get("Number").getAsInt());
        assertEquals(1, checked.get(0).getAsJsonObject().get("SelctedRadioButton").getAsInt());
        assertFalse(sent.get("TrainingImage2").getAsString().isEmpty());
        assertEquals("9800000002", sent.get("MobileNo1").getAsString());
    }

    @Test
    public void imagesOfTwoPdiCallsInProgressStayWithTheirCall() throws Exception {
        serverCall(1005).addProperty("CallTypeId", 1);
        serverCall(1005).addProperty("CallSubTypeId", 1);
        MainActivity main = syncedEngineer();
        for (int call : new int[]{1002, 1005}) {
            startAndEnd(main, accept(main, openServiceCalls(main), call), "Completed", null, "Machine inspected");
            FragmentFSRPart1 part1 = shownAs(main, FragmentFSRPart1.class);
            FsrReportTest.fillPart1(main, part1, "7000");
            click(part1, R.id.btnNext);
            shownAs(main, FragmentFSRPart5.class);
            saveImages(main, call == 1002 ? "9811111111" : "9822222222");
        }
        // the second call is reported first, then the first one is resumed and reported
        for (int call : new int[]{1005, 1002}) {
            if (call == 1002) {
                click(tapIncomplete(main, 1002, FragmentFSRPart1.class), R.id.btnNext);
            }
            answerChecklists(main);
            click(shownAs(main, FragmentFSRPart5.class), R.id.btnNext);
            submitFinalStatus(main);
        }
        upload(main, 1002);
        upload(main, 1005);
        assertEquals("9811111111", serverCall(1002).getAsJsonArray("Reports").get(0).getAsJsonObject().get("MobileNo1").getAsString());
        assertEquals("9822222222", serverCall(1005).getAsJsonArray("Reports").get(0).getAsJsonObject().get("MobileNo1").getAsString());
    }

    /** Answers each PDI checklist of the part-5 screen. */
    private static void answerChecklists(MainActivity main) {
        ListView checklists = shownAs(main, FragmentFSRPart5.class).getView().findViewById(R.id.listViewParent);
        assertEquals("Engine", rowText(checklists, 0, R.id.textViewCallID));
        for (int i = 0; i < checklists.getAdapter().getCount(); i++) {
            row(checklists, i).findViewById(R.id.linearLayoutLeft).performClick();
            FragmentFSRPart6 part6 = shownAs(main, FragmentFSRPart6.class);
            answerAll(part6, "30");
            click(part6, R.id.btnNext);
            assertEquals("PDI saved successfully.", ShadowToast.getTextOfLatestToast());
            checklists = shownAs(main, FragmentFSRPart5.class).getView().findViewById(R.id.listViewParent);
        }
    }

    /** From part 5: the PDI images, the customer's signature and contacts, saved. */
    private static void saveImages(MainActivity main, String mobile) throws Exception {
        click(shownAs(main, FragmentFSRPart5.class), R.id.btnImage);
        FragmentFSRPart10 part10 = shownAs(main, FragmentFSRPart10.class);
        for (int slot : new int[]{R.id.imageViewJobsiteApplicationPhoto, R.id.imageViewMachineSerialNumber, R.id.imageViewMachineHourMeter,
                R.id.imageViewTrainingPhoto1, R.id.imageViewTrainingPhoto2, R.id.imageViewDSRReport}) {
            takePhoto(main, part10, slot);
        }
        sign(part10.getView().findViewById(R.id.imageViewCustomerSignature));
        type(part10, R.id.edtKDeskDownloads, "1");
        type(part10, R.id.edtMobileNumber1, mobile);
        ShadowToast.reset();
        click(part10, R.id.btnNext);
        waitFor(() -> "Images saved successfully.".equals(ShadowToast.getTextOfLatestToast()));
        shownAs(main, FragmentFSRPart5.class);
    }
}
