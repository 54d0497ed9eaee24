package com.galretix.kobelco.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.ListView;

import com.galretix.kobelco.R;
import com.galretix.kobelco.ui.activity.MainActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The PM checklist of a 500-hour periodic maintenance call (parts 7, 8 and 9), then its upload. */
public class PmReportTest extends ServiceJobsBase {

    @Test
    public void pmChecklistWithImagesIsStoredAndUploaded() throws Exception {
        JsonObject call = pmReport();
        JsonObject sent = call.getAsJsonArray("Reports").get(0).getAsJsonObject();
        assertEquals(5, call.get("ServiceCallStatusId").getAsInt());
        JsonArray checked = sent.getAsJsonArray("ListofServiceCallChecklist");
        assertEquals(18, checked.size());
        assertEquals(128, checked.get(0).getAsJsonObject().get("CheckListId").getAsInt());
        assertEquals(2, checked.get(0).getAsJsonObject().get("CheckListTypeId").getAsInt());
        assertFalse(sent.get("OldFilterImage").getAsString().isEmpty());
        assertFalse(sent.get("HourMeterDigitalImage").getAsString().isEmpty());
        assertEquals(510, call.get("HMR").getAsInt());
    }

    @Test
    public void paidCallSendsTheChecklistsOfEverySystem() throws Exception {
        for (JsonElement type : serverList("ListOfCallType")) {
            if (type.getAsJsonObject().get("CallTypeId").getAsInt() == 5) {
                type.getAsJsonObject().addProperty("CallType", "Service Paid/AMC");
            }
        }
        JsonArray checked = pmReport().getAsJsonArray("Reports").get(0).getAsJsonObject()
                .getAsJsonArray("ListofServiceCallChecklist");
        assertEquals(18, checked.size());
        assertEquals(128, checked.get(0).getAsJsonObject().get("CheckListId").getAsInt());
    }

    /** Call 1003 from its end through parts 1, 7, 8 and 9 to the upload; returns the server's call. */
    private JsonObject pmReport() throws Exception {
        MainActivity main = syncedEngineer();
        startAndEnd(main, accept(main, openServiceCalls(main), 1003), "Completed", null, "500 hour service done");
        FragmentFSRPart1 part1 = shownAs(main, FragmentFSRPart1.class);
        FsrReportTest.fillPart1(main, part1, "510");
        click(part1, R.id.btnNext);

        FragmentFSRPart7 part7 = shownAs(main, FragmentFSRPart7.class);
        ListView systems = part7.getView().findViewById(R.id.listViewParent);
        assertEquals("Engine System", rowText(systems, 0, R.id.textViewCallID));
        for (int i = 0; i < systems.getAdapter().getCount(); i++) {
            row(systems, i).findViewById(R.id.linearLayoutLeft).performClick();
            FragmentFSRPart8 part8 = shownAs(main, FragmentFSRPart8.class);
            answerAll(part8, "");
            click(part8, R.id.btnNext);
            shownAs(main, FragmentFSRPart7.class);
        }

        click(part7, R.id.btnImage);
        FragmentFSRPart9 part9 = shownAs(main, FragmentFSRPart9.class);
        for (int slot : new int[]{R.id.imageViewSerialNumber, R.id.imageViewJobSite, R.id.imageViewHourMeterAnalog, R.id.imageViewHourMeterDigital,
                R.id.imageViewOldFilterImage, R.id.imageViewNewFilterImage, R.id.imageViewDSRReport}) {
            takePhoto(main, part9, slot);
        }
        sign(part9.getView().findViewById(R.id.imageViewCustomerSignature));
        type(part9, R.id.edtKDeskDownloads, "2");
        type(part9, R.id.edtMobileNumber1, "9800000003");
        type(part9, R.id.edtOverallMaintenanceRemarks, "Oil and filters replaced");
        click(part9, R.id.btnNext);
        waitFor(() -> "Images saved successfully.".equals(ShadowToast.getTextOfLatestToast()));

        click(shownAs(main, FragmentFSRPart7.class), R.id.btnNext);
        submitFinalStatus(main);
        assertEquals("Call submitted successfully.", ShadowToast.getTextOfLatestToast());

        upload(main, 1003);
        return serverCall(1003);
    }
}
