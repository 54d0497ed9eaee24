package com.galretix.kobelco.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.galretix.kobelco.R;
import com.galretix.kobelco.ui.activity.MainActivity;
import com.galretix.kobelco.ui.dialog.FragmentFinalStatusJobDialog;
import com.galretix.kobelco.ui.dialog.ListWPORDialog;
import com.google.gson.JsonObject;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The FSR / WPOR report of a completed breakdown call, parts 1 to 4, then its upload. */
public class FsrReportTest extends ServiceJobsBase {

    @Test
    public void completedBreakdownCallReportIsStoredAndUploaded() throws Exception {
        MainActivity main = syncedEngineer();
        startAndEnd(main, accept(main, openServiceCalls(main), 1001), "Completed", null, "Injector replaced");

        FragmentFSRPart1 part1 = shownAs(main, FragmentFSRPart1.class);
        fillPart1(main, part1, "1260");
        click(part1, R.id.btnNext);

        FragmentFSRPart2 part2 = shownAs(main, FragmentFSRPart2.class);
        select(part2, R.id.spinnerFailureCategory, "Engine");
        select(part2, R.id.spinnerFailureSubCategory, "Fuel system");
        select(part2, R.id.spinnerFailureSubSubCategory, "Injector");
        select(part2, R.id.spinnerActionTaken, "Replaced");
        select(part2, R.id.spinnerAtt, "Standard Bucket");
        select(part2, R.id.spinnerFPCCode, "FPC-101");
        ((CheckBox) ((android.view.ViewGroup) part2.getView().findViewById(R.id.flow_layout)).getChildAt(1)).setChecked(true);
        type(part2, R.id.edtSymptomOrCustomerConcern, "Engine does not start");
        type(part2, R.id.edtProblemOrFailureAsDiagnosed, "Injector nozzle clogged");
        click(part2, R.id.btnNext);

        FragmentFSRPart3 part3 = shownAs(main, FragmentFSRPart3.class);
        click(part3, R.id.tvPartNo);
        Dialog parts = ShadowDialog.getLatestDialog();
        assertTrue(parts instanceof ListWPORDialog);
        ListView partList = parts.findViewById(R.id.listViewDialog);
        android.view.View first = row(partList, 0);
        ((CheckBox) first.findViewById(R.id.checkBoxItem)).setChecked(true);
        ((TextView) first.findViewById(R.id.editTextChecked)).setText("2");
        ((TextView) parts.findViewById(R.id.editTextOther)).setText("Injector gasket");
        parts.findViewById(R.id.button1).performClick();
        LinearLayout chosen = part3.getView().findViewById(R.id.llParts);
        assertEquals("Engine Oil Filter - 2", ((TextView) chosen.getChildAt(0)).getText().toString());
        assertEquals("Other - Injector gasket", ((TextView) chosen.getChildAt(1)).getText().toString());
        click(part3, R.id.btnNext);

        FragmentFSRPart4 part4 = shownAs(main, FragmentFSRPart4.class);
        for (int slot : new int[]{R.id.imageViewOverViewofFailureArea, R.id.imageViewMagnifiedViewofFailureArea1,
                R.id.imageViewMagnifiedViewofFailureArea2, R.id.imageViewMagnifiedViewofFailureArea3, R.id.imageViewMachineSNo,
                R.id.imageViewJobSiteView, R.id.imageViewHourMeter, R.id.imageViewDSRReport}) {
            takePhoto(main, part4, slot);
        }
        sign(part4.getView().findViewById(R.id.imageViewCustomerSignature));
        click(part4, R.id.btnSave);
        waitFor(() -> "Details save successfully.".equals(ShadowToast.getTextOfLatestToast()));
        click(part4, R.id.btnSubmit);
        Dialog last = dialog(main, FragmentFinalStatusJobDialog.class).getDialog();
        RadioGroup statuses = last.findViewById(R.id.radiogroup);
        assertEquals("Completed", ((RadioButton) last.findViewById(statuses.getCheckedRadioButtonId())).getText().toString());
        last.findViewById(R.id.mSubmitBtn).performClick();
        waitFor(() -> "Call submitted successfully.".equals(ShadowToast.getTextOfLatestToast()));

        JSONObject report = new JSONObject(db().getDataFromOffline().get(0).getData())
                .getJSONObject("Data").getJSONArray("ListOfJobDetailFinal").getJSONObject(0);
        assertEquals("1260", report.getString("HMR"));
        assertFalse(report.getString("CustomerSignature").isEmpty());
        assertFalse(report.getString("DSRReportImage").isEmpty());

        upload(main, 1001);
        JsonObject call = serverCall(1001);
        JsonObject sent = call.getAsJsonArray("Reports").get(0).getAsJsonObject();
        assertEquals(5, call.get("ServiceCallStatusId").getAsInt());
        assertEquals(5, call.get("CallStatusOnMobile").getAsInt());
        assertEquals(1260, call.get("HMR").getAsInt());
        assertEquals(2, sent.get("MachineServiceStatusId").getAsInt());
        assertEquals(1, sent.get("FailureSubSubCategoryId").getAsInt());
        assertEquals(2, sent.get("ActionTakenId").getAsInt());
        assertEquals("2", sent.get("CDCode").getAsString());
        assertEquals(1, sent.getAsJsonArray("ListOfAtt").get(0).getAsJsonObject().get("AttPartFPCId").getAsInt());
        assertEquals(1, sent.getAsJsonArray("ListOfWPORPart").get(0).getAsJsonObject().get("AttPartFPCId").getAsInt());
        assertEquals("Injector gasket", sent.get("OtherWPORPart").getAsString());
        assertFalse(sent.get("HourMeterImage").getAsString().isEmpty());
    }

    /** Part 1 as the engineer fills it: HMR, today's HMR date, a bucket, mining, running with problem, contacts. */
    static void fillPart1(MainActivity main, FragmentFSRPart1 part1, String hmr) {
        type(part1, R.id.edtHMR, hmr);
        pickToday(main, part1, R.id.txvHMRDate);
        select(part1, R.id.spinnerAttachment, "Bucket");
        type(part1, R.id.edtBucketSize, "1.2");
        select(part1, R.id.spinnerTitle, "Mining");
        select(part1, R.id.spinnerMachineStatus, "Running with problem");
        type(part1, R.id.edtContactPerson, "Ravi Patil");
        type(part1, R.id.edtMobileNumber, "9800000001");
        type(part1, R.id.edtAddress, "Chakan MIDC, Pune");
        type(part1, R.id.edtOperatorName, "Sanjay");
        type(part1, R.id.edtOperatorMobileNumber, "9800000011");
    }
}
