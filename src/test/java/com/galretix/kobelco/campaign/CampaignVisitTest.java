package com.galretix.kobelco.campaign;

import static com.galretix.kobelco.campaign.CampaignSteps.alertMessage;
import static com.galretix.kobelco.campaign.CampaignSteps.locationFix;
import static com.galretix.kobelco.campaign.CampaignSteps.pick;
import static com.galretix.kobelco.campaign.CampaignSteps.pressOk;
import static com.galretix.kobelco.campaign.CampaignSteps.syncAndOpen;
import static com.galretix.kobelco.campaign.CampaignSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.galretix.kobelco.AppTestBase;
import com.galretix.kobelco.R;
import com.galretix.kobelco.ui.activity.MainActivity;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.io.OutputStream;

/** A campaign visit from the campaign home to the checkout, and the rules of its questions. */
public class CampaignVisitTest extends AppTestBase {

    /** Campaign home, Sync, then Continue to the campaign list. */
    static FragmentCampaignList openCampaignList(MainActivity main) {
        syncAndOpen(main, "Campaign");
        FragmentCampaignOne home = shown(main, FragmentCampaignOne.class);
        tap(home.button_sync);
        pressOk();
        tap(home.button_continue);
        return shown(main, FragmentCampaignList.class);
    }

    /** Picks the campaign and machine, and checks in at a position the device reports. */
    static FragmentStartCampaign checkIn(MainActivity main, FragmentCampaignList list, String campaign, String machineNo) {
        tap(list.textViewCampaigns);
        pick(campaign);
        tap(list.textViewMachineNo);
        pick(machineNo);
        locationFix(18.52, 73.85);
        tap(list.buttonSubmit);
        return shown(main, FragmentStartCampaign.class);
    }

    /** The camera app writes a photo where it was asked to and returns OK. */
    static void takePhoto(MainActivity main) throws Exception {
        Intent capture = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // the FileProvider Uri names this file in the app's pictures folder
        android.net.Uri out = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        java.io.File photo = new java.io.File(main.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), out.getLastPathSegment());
        try (OutputStream o = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, o);
        }
        shadowOf(main).receiveResult(capture, Activity.RESULT_OK, null);
    }

    static void sign(SignaturePad pad) {
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, 120, 30, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 120, 30, 0));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void engineerRunsAVisitAndTheServerHoldsIt() throws Exception {
        MainActivity main = logIn("engineer1", "Test@123");
        FragmentCampaignList list = openCampaignList(main);
        FragmentStartCampaign start = checkIn(main, list, "Monsoon Check-up Camp", "MX22-0019");
        assertEquals("Deccan Quarry Works", start.txtView_customer_name.getText().toString());
        assertEquals("MX22-0019", start.txt_machine_number.getText().toString());
        FragmentStartCampaign shownStart = start;                                    // banner from the server
        waitFor(() -> {   // the image loader batches its results after a delay on the device's clock
            shadowOf(android.os.Looper.getMainLooper()).idleFor(250, java.util.concurrent.TimeUnit.MILLISECONDS);
            return shownStart.img_banner.getDrawable() instanceof android.graphics.drawable.BitmapDrawable;
        });
        assertEquals(640, ((android.graphics.drawable.BitmapDrawable) start.img_banner.getDrawable()).getBitmap().getWidth());

        tap(start.txt_target);
        assertEquals("Parts sale : 50000 INR",
                ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.listViewDialog)).getAdapter().getItem(0));
        ShadowDialog.getLatestDialog().dismiss();
        tap(start.txtView);
        FragmentDocView docs = shown(main, FragmentDocView.class);
        assertEquals(2, docs.listView.getAdapter().getCount());
        docs.listView.performItemClick(docs.listView.getAdapter().getView(0, null, docs.listView), 0, 0);
        Intent document = nextStarted(main);                                         // downloaded, then opened
        assertEquals(Intent.ACTION_VIEW, document.getAction());
        assertTrue(document.getData().toString().endsWith("/monsoon_guide.pdf"));
        assertTrue(new java.io.File(main.getExternalFilesDir("temp"), "monsoon_guide.pdf").length() > 0);
        main.onBackPressed();

        start = shown(main, FragmentStartCampaign.class);
        tap(start.button_start);
        FragmentQuestion q = shown(main, FragmentQuestion.class);
        ((RadioButton) q.radioGroup.getChildAt(0)).setChecked(true);                 // 1 radio: Yes
        tap(q.button_next);
        tap(q.textViewDropDown);                                                     // 2 drop-down
        pick("Filter change");
        tap(q.button_next);
        q.layCheckBoxValue.getChildAt(1).performClick();                             // 3 check boxes
        q.layCheckBoxValue.getChildAt(2).performClick();
        tap(q.button_next);
        q.extNumberBox.setText("2500");                                              // 4 number
        tap(q.button_next);
        tap(q.button_imgImage);                                                      // 5 image
        takePhoto(main);
        tap(q.button_next);
        q.extTextBox.setText("Customer wants a service kit");                        // 6 text
        assertEquals("Preview", q.button_next.getText().toString());
        tap(q.button_next);

        FragmentReview review = shown(main, FragmentReview.class);
        View row3 = review.listView.getAdapter().getView(2, null, review.listView);
        assertEquals("Hoses\nTrack", text(row3, R.id.txtAnswer));
        tap(review.button_submit);

        FragmentCampaignCheckout checkout = shown(main, FragmentCampaignCheckout.class);
        checkout.editTextRemarks.setText("Machine checked");
        sign(checkout.signaturePad);
        tap(checkout.button_checkout);
        pressOk();                                                                   // submit all inputs? Yes
        assertEquals("Campaign data submitted for machine MX22-0019.", alertMessage());
        pressOk();

        JsonArray visits = server.state().getAsJsonArray("visits");
        assertEquals(1, visits.size());
        JsonObject visit = visits.get(0).getAsJsonObject();
        assertEquals(12, visit.get("TargetId").getAsInt());
        assertEquals(101, visit.get("EngineerId").getAsInt());
        assertEquals("Address not found", visit.getAsJsonObject("CheckIn").get("Location").getAsString());
        assertTrue(visit.getAsJsonObject("CheckOut").get("InOut").getAsBoolean());
        assertEquals("Machine checked", visit.getAsJsonObject("Remarks").get("Remarks").getAsString());
        assertFalse(visit.getAsJsonObject("Remarks").get("SignatureLink").getAsString().isEmpty());
        JsonArray answers = visit.getAsJsonObject("Answers").getAsJsonArray("CampaignAnswers");
        assertEquals(6, answers.size());
        assertEquals("4", answers.get(1).getAsJsonObject().getAsJsonArray("Answers").get(0).getAsJsonObject().get("Answer").getAsString());
        assertEquals("2500", answers.get(3).getAsJsonObject().getAsJsonArray("Answers").get(0).getAsJsonObject().get("Answer").getAsString());
    }

    /** The alert the screen shows now, closed again. */
    private static String refusal() {
        String message = alertMessage();
        pressOk();
        return message;
    }

    @Test
    public void choiceAndImageQuestionsTakeOnlyAnAnswerGiven() throws Exception {
        MainActivity main = logIn("engineer1", "Test@123");
        tap(checkIn(main, openCampaignList(main), "Monsoon Check-up Camp", "MX22-0042").button_start);
        FragmentQuestion q = shown(main, FragmentQuestion.class);

        tap(q.button_next);                                                          // 1 radio
        assertEquals("Please select answer", refusal());
        ((RadioButton) q.radioGroup.getChildAt(1)).setChecked(true);
        tap(q.button_next);
        tap(q.button_next);                                                          // 2 drop-down
        assertEquals("Please select answer", refusal());
        tap(q.textViewDropDown);
        pick("Oil change");
        tap(q.button_next);
        q.layCheckBoxValue.getChildAt(0).performClick();                             // 3 check boxes: ticked and
        q.layCheckBoxValue.getChildAt(0).performClick();                             // unticked is no answer
        tap(q.button_next);
        assertEquals("Please select answer", refusal());
        q.layCheckBoxValue.getChildAt(2).performClick();
        tap(q.button_next);
        q.extNumberBox.setText("700");                                               // 4 number
        tap(q.button_next);
        tap(q.button_next);                                                          // 5 image
        assertEquals("Please capture image", refusal());
        tap(q.imgImage2);
        assertEquals("Please capture previous image first", refusal());
        tap(q.imgImage);
        takePhoto(main);
        tap(q.imgImage2);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(main).getNextStartedActivityForResult().intent.getAction());

        tap(q.button_prev);                                                          // going back shows what was given
        assertEquals("700", q.extNumberBox.getText().toString());
        tap(q.button_prev);
        assertFalse(((android.widget.CheckBox) q.layCheckBoxValue.getChildAt(0)).isChecked());
        assertTrue(((android.widget.CheckBox) q.layCheckBoxValue.getChildAt(2)).isChecked());
        tap(q.button_prev);
        assertEquals("Oil change", q.textViewDropDown.getText().toString());
    }

    @Test
    public void numberAndTextAnswersKeepToTheirLimits() {
        MainActivity main = logIn("engineer1", "Test@123");
        tap(checkIn(main, openCampaignList(main), "Genuine Parts Drive", "MX38-0011").button_start);
        FragmentQuestion q = shown(main, FragmentQuestion.class);
        ((RadioButton) q.radioGroup.getChildAt(0)).setChecked(true);
        tap(q.button_next);

        assertEquals("Input Range ( 0.0 - 20.0 )", q.txtMin.getText().toString()); // number, 0 to 20
        tap(q.button_next);
        assertEquals("Please enter answer", refusal());
        q.extNumberBox.setText("123456");                                            // at most 5 digits
        assertEquals("", q.extNumberBox.getText().toString());
        q.extNumberBox.setText("1.234");                                             // and 2 decimals
        assertEquals("", q.extNumberBox.getText().toString());
        q.extNumberBox.setText("25");
        tap(q.button_next);
        assertEquals("Maximum range is 20.0", refusal());
        q.extNumberBox.setText("12.5");
        tap(q.button_next);

        assertEquals("Input char Length 100", q.txtChar.getText().toString());    // text, at most 100 characters
        tap(q.button_next);
        assertEquals("Please enter answer", refusal());
        q.extTextBox.setText(new String(new char[150]).replace('\0', 'x'));
        assertEquals(100, q.extTextBox.getText().length());
        q.extTextBox.setText("Teeth worn, café owner");                              // a character outside the set ends it
        assertEquals("Teeth worn, caf", q.extTextBox.getText().toString());
        q.extTextBox.setText("Sold 12 teeth");
        tap(q.button_next);

        FragmentReview review = shown(main, FragmentReview.class);
        assertEquals("Yes", text(review.listView.getAdapter().getView(0, null, review.listView), R.id.txtAnswer));
        assertEquals("12.5", text(review.listView.getAdapter().getView(1, null, review.listView), R.id.txtAnswer));
        assertEquals("Sold 12 teeth", text(review.listView.getAdapter().getView(2, null, review.listView), R.id.txtAnswer));
    }

    @Test
    public void withoutNetworkTheVisitIsKeptAndTheMachineWaitsForTheSync() throws Exception {
        MainActivity main = logIn("engineer1", "Test@123");
        FragmentCampaignList list = openCampaignList(main);
        CampaignSteps.network(false);
        tap(checkIn(main, list, "Genuine Parts Drive", "MX38-0011").button_start);
        FragmentQuestion q = shown(main, FragmentQuestion.class);
        ((RadioButton) q.radioGroup.getChildAt(1)).setChecked(true);
        tap(q.button_next);
        q.extNumberBox.setText("3");
        tap(q.button_next);
        q.extTextBox.setText("Teeth fine");
        tap(q.button_next);
        tap(shown(main, FragmentReview.class).button_submit);
        FragmentCampaignCheckout checkout = shown(main, FragmentCampaignCheckout.class);
        checkout.editTextRemarks.setText("Visit done");
        tap(checkout.button_checkout);
        pressOk();
        assertEquals("Campaign data has been saved offline. Please synchronize the campaign.", alertMessage());
        pressOk();

        FragmentCampaignOne home = shown(main, FragmentCampaignOne.class);
        assertEquals(0, server.state().getAsJsonArray("visits").size());
        java.util.ArrayList<POJOCampaignOffline> stored = com.galretix.kobelco.application.BaseApplication.getInstance().getAppDatabase().getPOJOCampaignOffline();
        assertEquals("MX38-0011", stored.get(0).getId());
        org.json.JSONObject visit = new org.json.JSONObject(stored.get(0).getName());
        assertEquals(21, visit.getJSONObject("CheckIn").getInt("TargetId"));
        assertEquals("", visit.getJSONObject("CheckIn").getString("Latitude"));   // no lookup without network
        assertEquals("Visit done", visit.getJSONObject("Remarks").getString("Remarks"));
        assertEquals(3, visit.getJSONObject("Answers").getJSONArray("CampaignAnswers").length());
        assertTrue(visit.getJSONObject("CheckOut").getBoolean("InOut"));

        tap(home.button_continue);                                                   // the same machine again
        list = shown(main, FragmentCampaignList.class);
        tap(list.textViewCampaigns);
        pick("Genuine Parts Drive");
        tap(list.textViewMachineNo);
        pick("MX38-0011");
        tap(list.buttonSubmit);
        assertEquals("You have already submitted this campaign. Please synchronize your campaign.", alertMessage());
    }
}
