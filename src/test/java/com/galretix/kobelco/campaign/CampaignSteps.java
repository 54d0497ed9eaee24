package com.galretix.kobelco.campaign;

import static com.galretix.kobelco.AppTestBase.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.widget.ListView;
import android.widget.TextView;


import com.galretix.kobelco.AppTestBase;
import com.galretix.kobelco.R;
import com.galretix.kobelco.dialog.AppAlertDialog;
import com.galretix.kobelco.preferences.AppSharedPreference;
import com.galretix.kobelco.service.LocationFrontService;
import com.galretix.kobelco.ui.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

/** What a user does on the campaign screens, and what the device does around them. */
final class CampaignSteps {

    private CampaignSteps() {
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The toolbar Sync on Home (the menu's sync gate), then the left-menu row with this label. */
    static void syncAndOpen(MainActivity main, String label) {
        AppTestBase.syncMasterData(main);
        dismissAll();
        AppTestBase.openMenu(main, label);
    }

    /** The app's alert dialog that is showing, once one shows; its message. */
    static String alertMessage() {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AppAlertDialog && ShadowDialog.getLatestDialog().isShowing());
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textViewMsg)).getText().toString();
    }

    /** Presses the first button of the showing alert. */
    static void pressOk() {
        alertMessage();
        ShadowDialog.getLatestDialog().findViewById(R.id.button1).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static void dismissAll() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) d.dismiss();
        }
        ShadowDialog.reset();
    }

    /** Picks the row showing text in the list dialog that is showing. */
    static void pick(String text) {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.listViewDialogSearch) != null);
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.listViewDialogSearch);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            android.view.View row = list.getAdapter().getView(i, null, list);
            if (((TextView) row.findViewById(R.id.textView)).getText().toString().equals(text)) {
                list.performItemClick(row, i, i);
                shadowOf(android.os.Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** Taps a view after the second that the campaign buttons wait between taps. */
    static void tap(android.view.View v) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(2, java.util.concurrent.TimeUnit.SECONDS);
        v.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** A finished visit as the checkout builds it (and keeps it when there is no network). */
    static String visit(int engineer, String machineNo, int campaignId, int targetId, int questionId, String answer) throws Exception {
        String c = "" + campaignId, t = "" + targetId, e = "" + engineer;
        org.json.JSONObject visit = new org.json.JSONObject();
        visit.put("TargetId", com.galretix.kobelco.utils.Cryptography_Android.encryptMessage(machineNo));
        visit.put("CheckIn", com.galretix.kobelco.network.RequestParams.getInstance()
                .getCampaignCheckInCheckOutParams("0", c, t, e, "Address not found", "", "", e, "false"));
        visit.put("Answers", new org.json.JSONObject("{CampaignAnswers:[{CampaignId:" + c + ",TargetId:" + t + ",EngineerId:" + e
                + ",QuestionId:" + questionId + ",QuestionTypeId:4,UserId:" + e + ",Answers:[{Answer:'" + answer + "'}]}]}"));
        visit.put("Remarks", com.galretix.kobelco.network.RequestParams.getInstance().getCampaignRemarksParams(c, t, e, "done", ""));
        visit.put("CheckOut", com.galretix.kobelco.network.RequestParams.getInstance()
                .getCampaignCheckInCheckOutParams("0", c, t, e, "Address not found", "", "", e, "true"));
        return visit.toString();
    }

    /** Other engineers' phones send their visits to the server. */
    static void othersSubmit(String... visits) throws Exception {
        StringBuilder body = new StringBuilder("{\"Data\":{\"Campaigns\":[");
        for (int i = 0; i < visits.length; i++) body.append(i > 0 ? "," : "").append(visits[i]);
        body.append("]}}");
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(
                com.galretix.kobelco.constants.ApiConstants.BASE_URL + "CampaignMobile/InsertCampaignData").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write(body.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        if (c.getResponseCode() != 200) throw new AssertionError("upload refused " + c.getResponseCode());
        c.disconnect();
    }

    /** The texts of all text views under root, in order. */
    static java.util.List<String> texts(android.view.View root) {
        java.util.List<String> out = new java.util.ArrayList<>();
        if (root instanceof TextView) out.add(((TextView) root).getText().toString());
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) out.addAll(texts(g.getChildAt(i)));
        }
        return out;
    }

    /** The device has no network connection (or has one again). */
    static void network(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(on ? ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED) : null);
    }

    /** The system runs the location service the screen started, and the device gets a fix. */
    static void locationFix(double lat, double lng) {
        Robolectric.buildService(LocationFrontService.class).create().startCommand(0, 1);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        LocationManager lm = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).simulateLocation(location);
        waitFor(() -> AppSharedPreference.getString("frameLatLong", null, app()) != null);
    }
}
