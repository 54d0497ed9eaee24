/*
 * Collects a signature and remarks at the end of a campaign, attaches a check-out location, and
 * then either posts the assembled campaign JSON to the server or stores it in the local offline
 * table. A confirmed button tap sets internet, and saveOfflineSignature adds the remarks to the
 * JSON passed in the arguments. LocationAsync then resolves frameLatLong to an address, falling
 * back to XLocationAsync's web geocode when online, and saveOffline wraps the data before goToNext
 * sends or stores it. The fields jsonObject, finalObject and internet carry state between these
 * steps, so the steps must run in that order. onSuccess dispatches server replies by URL and pops
 * back through removeFrag depending on page.
 */
package com.galretix.kobelco.campaign;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.galretix.kobelco.R;
import com.galretix.kobelco.application.BaseApplication;
import com.galretix.kobelco.application.BaseFragment;
import com.galretix.kobelco.constants.ApiConstants;
import com.galretix.kobelco.database.AppDBConstants;
import com.galretix.kobelco.dialog.AppAlertDialog;
import com.galretix.kobelco.network.NetworkCall;
import com.galretix.kobelco.network.ParseData;
import com.galretix.kobelco.network.RequestParams;
import com.galretix.kobelco.preferences.AppSharedPreference;
import com.galretix.kobelco.service.LocationFrontService;
import com.galretix.kobelco.ui.activity.MainActivity;
import com.galretix.kobelco.utils.DebugLog;
import com.galretix.kobelco.utils.ImageConversion;
import com.galretix.kobelco.network.StatusCode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Listens to its own three buttons; onClick tells them apart by comparing the clicked view against
 * the fields set in initViews.
 */
public class FragmentCampaignCheckout extends BaseFragment implements View.OnClickListener {

    View fragmentView;
    /**
     * Boxed flag set only when the user confirms a checkout: the current network state for the
     * online button, false for the offline button. goToNext and LocationAsync.onPostExecute unbox
     * it, so it must be set before the chain starts.
     */
    Boolean internet;
    /**
     * Identifiers and page come from the fragment arguments in onCreateView. Signature and remarks
     * are captured on each checkout tap. jsonObjectString is the campaign JSON received in the
     * arguments and is parsed again on every confirmation.
     */
    String campaignId, machineId, targetId, page, machineName, signature, remarks, jsonObjectString;
    /**
     * jsonObject is the campaign object built from jsonObjectString plus its Remarks and CheckOut
     * keys; finalObject wraps it as Data.Campaigns[0] for the upload.
     */
    JSONObject finalObject, jsonObject;
    Bundle bundle;
    AppAlertDialog mandatoryFieldAlert;
    Button button_checkout, button_clear, button_checkout_offline;
    SignaturePad signaturePad;
    EditText editTextRemarks;
    /**
     * Time of the last accepted tap on either checkout button, taken from the elapsed-realtime
     * clock; because it is shared, both buttons debounce together.
     */
    private long mLastClickTime = 0;

    /**
     * Needs fragmentView to be inflated already; it is called once, from onCreateView.
     */
    private void initViews() {
        button_checkout = fragmentView.findViewById(R.id.button_checkout);
        button_clear = fragmentView.findViewById(R.id.button_clear);
        button_checkout_offline = fragmentView.findViewById(R.id.button_checkout_offline);
        button_checkout.setOnClickListener(this);
        button_clear.setOnClickListener(this);
        button_checkout_offline.setOnClickListener(this);
        signaturePad = fragmentView.findViewById(R.id.signature_pad);
        editTextRemarks = fragmentView.findViewById(R.id.editTextRemarks);
    }

    /**
     * Requests campaign sync data for the stored DealerId, sent as a string and 0 when unset; the
     * reply is handled in onSuccess under the same URL, which replaces the local campaign tables.
     */
    public void campaignSync() {

        apiCall("CampaignInformation/GetCampaignSyncData", RequestParams.getInstance().getCampaignSyncParams("" + AppSharedPreference.getInt("DealerId", 0, getContext())), this);
    }

    /**
     * Final step of the checkout chain, reached through saveOffline, so finalObject and jsonObject
     * are already filled when it runs.
     */
    public void goToNext() {
        Log.e("====", "goToNextFinal()");
        if (internet) {
            // Online: the wrapped finalObject is posted, and the result arrives in onSuccess under
            // this URL.
            apiCall("CampaignMobile/InsertCampaignData", finalObject, this);
        } else {
            // Offline: the unwrapped jsonObject, holding Remarks and CheckOut but not the
            // Data.Campaigns envelope, is stored under machineName for a later sync.
            BaseApplication.getInstance().getAppDatabase().insertCampaignOfflineList(machineName, jsonObject.toString());
            final AppAlertDialog appAlertDialog = new AppAlertDialog(getActivity());
            appAlertDialog.show2Buttons(false);
            appAlertDialog.setDialog(getResources().getString(R.string.confirmation_message), "Campaign data has been saved offline. Please synchronize the campaign.");
            appAlertDialog.show();
            appAlertDialog.setListener1(new AppAlertDialog.OnButton1ClickListener() {
                @Override
                public void onButton1Click() {
                    appAlertDialog.dismiss();
                    // Pops back by a count chosen from the originating screen; any other page
                    // value leaves this screen in place, and page must be non-null here.
                    if (page.equalsIgnoreCase("FragmentStartCampaign")) {
                        ((MainActivity) getActivity()).removeFrag(3);
                    } else if (page.equalsIgnoreCase("FragmentReview")) {
                        ((MainActivity) getActivity()).removeFrag(5);
                    }
                }
            });

        }

    }

    @Override
    public void onClick(View v) {
        if (v == button_checkout) {
            // Debounce: a second tap within 1000 ms is dropped, so taps at 5000 ms and 5600 ms
            // keep only the first. Because mLastClickTime is shared, a tap on the offline button
            // inside that window is dropped too.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            // An untouched pad sends an empty signature instead of an encoded blank bitmap.
            if (signaturePad.isEmpty()) {
                signature = "";
            } else {
                signature = ImageConversion.encodeToBase64(signaturePad.getSignatureBitmap());
            }

            // Remarks are trimmed, so "  ok " becomes "ok" and input made only of whitespace
            // becomes empty.
            if (editTextRemarks.getText().toString().trim().equalsIgnoreCase("")) {
                remarks = "";
            } else {
                remarks = editTextRemarks.getText().toString().trim();
            }

            // Nothing is sent until the user confirms; cancelling only closes the dialog, and the
            // values are captured again on the next tap.
            final AppAlertDialog appAlertDialog = new AppAlertDialog(getActivity());
            appAlertDialog.setDialog(getResources().getString(R.string.confirmation_message), "Do you want to submit all inputs?");
            appAlertDialog.show2Buttons(true);
            appAlertDialog.show();
            appAlertDialog.setListener1(new AppAlertDialog.OnButton1ClickListener() {
                @Override
                public void onButton1Click() {
                    appAlertDialog.dismiss();
                    // Network availability is sampled at confirmation time and decides, through
                    // goToNext, whether this checkout is posted or stored locally.
                    internet = BaseApplication.getInstance().isNetworkAvailable();
                    // Starts the chain: the remarks params are added to the campaign JSON, then
                    // the location lookup runs, then saveOffline and goToNext.
                    saveOfflineSignature(RequestParams.getInstance().getCampaignRemarksParams(campaignId, targetId, "" + AppSharedPreference.getInt("EmployeeID", 0, getContext()), remarks, signature));


                }
            });
            appAlertDialog.setListener2(new AppAlertDialog.OnButton2ClickListener() {
                @Override
                public void onButton2Click() {
                    appAlertDialog.dismiss();
                }
            });

        }

        // Clearing only affects the pad; the remarks text is kept.
        if (v == button_clear) {
            signaturePad.clear();
        }

        // Same capture and confirmation as the online button, but this path forces local storage.
        if (v == button_checkout_offline) {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            if (signaturePad.isEmpty()) {
                signature = "";
            } else {
                signature = ImageConversion.encodeToBase64(signaturePad.getSignatureBitmap());
            }

            if (editTextRemarks.getText().toString().trim().equalsIgnoreCase("")) {
                remarks = "";
            } else {
                remarks = editTextRemarks.getText().toString().trim();
            }

            final AppAlertDialog appAlertDialog = new AppAlertDialog(getActivity());
            appAlertDialog.setDialog(getResources().getString(R.string.confirmation_message), "Do you want to save all inputs offline?");
            appAlertDialog.show2Buttons(true);
            appAlertDialog.show();
            appAlertDialog.setListener1(new AppAlertDialog.OnButton1ClickListener() {
                @Override
                public void onButton1Click() {
                    appAlertDialog.dismiss();
                    // Forcing false makes LocationAsync skip the web geocode fallback and makes
                    // goToNext store the data instead of posting it.
                    internet = false;
                    saveOfflineSignature(RequestParams.getInstance().getCampaignRemarksParams(campaignId, targetId, "" + AppSharedPreference.getInt("EmployeeID", 0, getContext()), remarks, signature));

                }
            });
            appAlertDialog.setListener2(new AppAlertDialog.OnButton2ClickListener() {
                @Override
                public void onButton2Click() {
                    appAlertDialog.dismiss();
                }
            });

        }
    }

    /**
     * Public no-argument constructor so the platform can re-create the fragment; all data arrives
     * through the arguments bundle.
     */
    public FragmentCampaignCheckout() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept in a field, so returning to this fragment reuses it and skips
        // the setup, argument reading and service start below.
        if (fragmentView == null) {
            fragmentView = inflater.inflate(R.layout.fragment_fragment_campaign_checkout, container, false);
            ((MainActivity) getActivity()).toolbarEnable(false);
            ((MainActivity) getActivity()).showSync(false);
            initViews();
            mandatoryFieldAlert = new AppAlertDialog(getActivity());
            mandatoryFieldAlert.show2Buttons(false);
            mandatoryFieldAlert.setListener1(new AppAlertDialog.OnButton1ClickListener() {
                @Override
                public void onButton1Click() {
                    mandatoryFieldAlert.dismiss();

                }
            });

            // A missing arguments bundle throws here, and the exception is only logged, leaving
            // every identifier null.
            try {
                jsonObjectString = getArguments().getString("jsonObjectString");
                campaignId = getArguments().getString("campaignId");
                machineId = getArguments().getString("machineId");
                machineName = getArguments().getString("machineName");
                targetId = getArguments().getString("targetId");
                page = getArguments().getString("page");


            } catch (Exception e) {
                e.printStackTrace();
            }

            // Starts the location service once per newly created view; the later lookups read
            // their coordinates from the frameLatLong preference.
            getActivity().startService(new Intent(getActivity(), LocationFrontService.class));
        }
        return fragmentView;
    }


    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getActivity()).updateTitle("Campaign".toUpperCase());
        // The root view must hold focus to receive the back key through the listener below.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only key-up is handled, so one press shows one dialog; returning true consumes
                // the event so it is not passed on.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    final AppAlertDialog appAlertDialog = new AppAlertDialog(getActivity());
                    appAlertDialog.setDialog(getResources().getString(R.string.confirmation_message), "Do you really want to leave this campaign incomplete ?");
                    appAlertDialog.show2Buttons(true);
                    appAlertDialog.show();
                    appAlertDialog.setListener1(new AppAlertDialog.OnButton1ClickListener() {
                        @Override
                        public void onButton1Click() {
                            appAlertDialog.dismiss();
                            Log.e("====", "YES");
                            // Confirming leaves by the same page-dependent pop as a completed
                            // checkout, and the partly built campaign is not stored.
                            if (page.equalsIgnoreCase("FragmentStartCampaign")) {
                                ((MainActivity) getActivity()).removeFrag(3);
                            } else if (page.equalsIgnoreCase("FragmentReview")) {
                                ((MainActivity) getActivity()).removeFrag(5);
                            }
                        }
                    });

                    appAlertDialog.setListener2(new AppAlertDialog.OnButton2ClickListener() {
                        @Override
                        public void onButton2Click() {
                            appAlertDialog.dismiss();
                            Log.e("====", "NO");

                        }
                    });

                    return true;
                }
                return false;
            }
        });

    }

    /**
     * Holds the last parsed MessageCode. The dialog listeners read it when tapped, not when
     * created, so they see the value from the most recent reply.
     */
    int msgCode = 0;


    @Override
    public void onSuccess(JSONObject jsonObject, String url) {
        // A null reply is treated as a timeout in the else branch.
        if (jsonObject != null) {
            try {
                if (!ApiConstants.IS_LIVE) {
                    // print response object from api
                    DebugLog.showLogCat("onSuccess===", "" + jsonObject.toString());
                }

                super.onSuccess(jsonObject, url);

                // A CREATED remarks reply goes straight on to the location lookup and check-out;
                // any other code only shows the server message.
                if (url.equalsIgnoreCase("CampaignMobile/InsertCampaignRemarks")) {

                    final AppAlertDialog appAlertDialog = new AppAlertDialog(getActivity());
                    appAlertDialog.show2Buttons(false);

                    try {

                        msgCode = jsonObject.getInt("MessageCode");
                        if (msgCode != StatusCode.CREATED) {
                            appAlertDialog.setDialog(getResources().getString(R.string.confirmation_message), jsonObject.getString("Message"));
                            appAlertDialog.show();
                        } else {
                            checkOut();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    appAlertDialog.setListener1(new AppAlertDialog.OnButton1ClickListener() {
                        @Override
                        public void onButton1Click() {
                            appAlertDialog.dismiss();

                        }
                    });

                } else if (url.equalsIgnoreCase("CampaignMobile/InsertEngineerLocation")) {

                    final AppAlertDialog appAlertDialog = new AppAlertDialog(getActivity());
                    appAlertDialog.show2Buttons(false);

                    try {

                        // Both branches show the server message; they differ in the button
                        // listener, which pops back only when the code was CREATED.
                        msgCode = jsonObject.getInt("MessageCode");
                        if (msgCode != StatusCode.CREATED) {
                            appAlertDialog.setDialog(getResources().getString(R.string.confirmation_message), jsonObject.getString("Message"));
                            appAlertDialog.show();
                        } else {
                            appAlertDialog.setDialog(getResources().getString(R.string.confirmation_message), jsonObject.getString("Message"));
                            appAlertDialog.show();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    appAlertDialog.setListener1(new AppAlertDialog.OnButton1ClickListener() {
                        @Override
                        public void onButton1Click() {
                            if (msgCode != StatusCode.CREATED) {
                                appAlertDialog.dismiss();
                            } else {
                                appAlertDialog.dismiss();
                                if (page.equalsIgnoreCase("FragmentStartCampaign")) {
                                    ((MainActivity) getActivity()).removeFrag(3);
                                } else if (page.equalsIgnoreCase("FragmentReview")) {
                                    ((MainActivity) getActivity()).removeFrag(5);
                                }
                            }

                        }
                    });

                } else if (url.equalsIgnoreCase("CampaignMobile/InsertCampaignData")) {
                    final AppAlertDialog appAlertDialog = new AppAlertDialog(getActivity());
                    appAlertDialog.show2Buttons(false);

                    try {

                        msgCode = jsonObject.getInt("MessageCode");
                        // On CREATED the dialog appears only when Data.SubmitStatus is present.
                        // Each entry sets the message again, so the text left is that of the last
                        // entry. Without SubmitStatus no dialog appears and no pop happens.
                        if (msgCode != StatusCode.CREATED) {
                            appAlertDialog.setDialog(getResources().getString(R.string.confirmation_message), jsonObject.getString("Message"));
                            appAlertDialog.show();
                        } else {
                            try {
                                // Data is read as a string and parsed again, which works whether
                                // the server sends it as a nested object or as its JSON text.
                                String data = jsonObject.getString("Data");
                                JSONObject jsonObject2 = new JSONObject(data);
                                if (!jsonObject2.isNull("SubmitStatus")) {
                                    JSONArray jsonArray = jsonObject2.getJSONArray("SubmitStatus");
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                        appAlertDialog.setDialog(getResources().getString(R.string.confirmation_message), jsonObject1.getString("ErrorMessage"));
                                        appAlertDialog.show();
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    appAlertDialog.setListener1(new AppAlertDialog.OnButton1ClickListener() {
                        @Override
                        public void onButton1Click() {
                            if (msgCode != StatusCode.CREATED) {
                                appAlertDialog.dismiss();
                            } else {
                                appAlertDialog.dismiss();
                                if (page.equalsIgnoreCase("FragmentStartCampaign")) {
                                    ((MainActivity) getActivity()).removeFrag(3);
                                } else if (page.equalsIgnoreCase("FragmentReview")) {
                                    ((MainActivity) getActivity()).removeFrag(5);
                                }
                            }

                        }
                    });

                } else if (url.equalsIgnoreCase("CampaignInformation/GetCampaignSyncData")) {
                    final AppAlertDialog appAlertDialog = new AppAlertDialog(getActivity());
                    appAlertDialog.show2Buttons(false);

                    try {


                        msgCode = jsonObject.getInt("MessageCode");
                        // Sync replies use FOUND as their success code, not CREATED.
                        if (msgCode != StatusCode.FOUND) {
                            appAlertDialog.setDialog(getResources().getString(R.string.confirmation_message), jsonObject.getString("Message"));
                            appAlertDialog.show();
                        } else {
                            // The four campaign tables are emptied before the new data is parsed.
                            // The offline table keeps the entries stored by goToNext.
                            BaseApplication.getInstance().getAppDatabase().deleteSpecificTable(AppDBConstants.TABLE_CAMPAIGN_LIST);
                            BaseApplication.getInstance().getAppDatabase().deleteSpecificTable(AppDBConstants.TABLE_CAMPAIGN_MACHINE_LIST);
                            BaseApplication.getInstance().getAppDatabase().deleteSpecificTable(AppDBConstants.TABLE_CAMPAIGN_QUESTION_LIST);
                            BaseApplication.getInstance().getAppDatabase().deleteSpecificTable(AppDBConstants.TABLE_CAMPAIGN_QUESTION_DETAILS_LIST);
                            // Parsing refills the tables from the reply. The preference records
                            // that a sync has completed, and then this screen pops back by 5.
                            ParseData.getInstance().parseCampaign(jsonObject);
                            AppSharedPreference.putBoolean("CAMPAIGNSYNCSTATUS", true, getContext());
                            ((MainActivity) getActivity()).removeFrag(5);

                        }

                        // The listener is attached in both branches, but only the error branch
                        // shows the dialog.
                        appAlertDialog.setListener1(new AppAlertDialog.OnButton1ClickListener() {
                            @Override
                            public void onButton1Click() {
                                appAlertDialog.dismiss();
                            }
                        });

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                }

                super.onSuccess(jsonObject, url);

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            // Null reply: timeout handling runs before the base callback.
            timeout();
            super.onSuccess(jsonObject, url);
        }
    }

    /**
     * Must run after saveOfflineSignature, because it adds to the shared jsonObject. The result
     * has the shape {Data:{Campaigns:[jsonObject]}}, with jsonObject gaining a CheckOut key that
     * holds the given params.
     */
    public void saveOffline(JSONObject jsonObject1) {
        Log.e("=====", "saveOffline()");
        JSONObject objectfinal, dataObject;
        objectfinal = new JSONObject();
        dataObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        try {
            // put replaces any earlier CheckOut value, so running the chain again on the same
            // jsonObject does not add a second one.
            jsonObject.put("CheckOut", jsonObject1);
            jsonArray.put(jsonObject);
            dataObject.put("Campaigns", jsonArray);
            objectfinal.put("Data", dataObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (!ApiConstants.IS_LIVE) {
            DebugLog.showLogCat("offline Submit", objectfinal.toString());
        }
        finalObject = objectfinal;
        goToNext();
    }

    /**
     * Rebuilds jsonObject from the unchanged argument string on every call, so Remarks or CheckOut
     * values from an earlier attempt are discarded. If parsing fails, the exception is only logged
     * and the chain continues with whatever jsonObject held before.
     */
    public void saveOfflineSignature(JSONObject jsonObject1) {
        Log.e("=====", "saveOfflineSignature()");
        try {
            jsonObject = new JSONObject(jsonObjectString);
            jsonObject.put("Remarks", jsonObject1);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        goToCheckOut();

    }

    /**
     * Starts the address lookup on a background thread; the chain continues from its onPostExecute
     * on the main thread.
     */
    public void checkOut() {
        new LocationAsync().execute();
    }

    public void goToCheckOut() {
        checkOut();
    }

    /**
     * First address lookup, using the platform geocoder; its result string decides between saving
     * directly and trying the web fallback.
     */
    public class LocationAsync extends AsyncTask<String, String, String> {

        private LocationAsync() {
        }

        @Override
        public String doInBackground(String... strings) {
            Geocoder geocoder = null;
            try {
                geocoder = new Geocoder(getActivity(), Locale.getDefault());
            } catch (Exception e) {
                e.printStackTrace();
            }
            List<Address> addresses = null;

            try {
                // frameLatLong is stored as "lat;lng", so "12.97;77.59" gives latitude 12.97 and
                // longitude 77.59, and one result is requested. A geocoder I/O failure, a
                // malformed number (NumberFormatException is an IllegalArgumentException) or
                // coordinates out of range leave addresses null.
                if (AppSharedPreference.getString("frameLatLong", null, getContext()) != null) {
                    if (geocoder != null)
                        addresses = geocoder.getFromLocation(Double.parseDouble(AppSharedPreference.getString("frameLatLong", null, getContext()).split(";")[0]), Double.parseDouble(AppSharedPreference.getString("frameLatLong", null, getContext()).split(";")[1]), 1);
                }
            } catch (IOException ignored) {
            } catch (IllegalArgumentException e2) {
            }

            String address;

            if (addresses != null && addresses.size() != 0) {
                Address returnedAddress = addresses.get(0);
                ArrayList<String> addressFragments = new ArrayList<>();

                for (int i = 0; i <= returnedAddress.getMaxAddressLineIndex(); i++) {
                    addressFragments.add(returnedAddress.getAddressLine(i));
                }
                Log.e("address", TextUtils.join(System.getProperty("line.separator"), addressFragments));
                return TextUtils.join(System.getProperty("line.separator"), addressFragments);
            } else {
                // This exact text is the marker that onPostExecute compares against.
                return address = "Address not found";
            }

        }

        @Override
        public void onPostExecute(String address) {
            super.onPostExecute(address);
            try {

                if (!ApiConstants.IS_LIVE) {
                    Log.e("address========", address);
                }

                // Not found: online, the web geocoder is tried next; offline, the check-out is
                // saved with this address text and empty coordinates.
                if (address.equals("Address not found")) {
                    if (internet)
                        new XLocationAsync().execute();
                    else
                        saveOffline(RequestParams.getInstance().getCampaignCheckInCheckOutParams("0", campaignId, targetId,
                                "" + AppSharedPreference.getInt("EmployeeID", 0, getContext()),
                                address, "", "", "" + AppSharedPreference.getInt("EmployeeID", 0, getContext()),
                                "true"));


                } else {
                    // A found address means frameLatLong was set during the lookup, so its two
                    // parts are sent as latitude and longitude.
                    saveOffline(RequestParams.getInstance().getCampaignCheckInCheckOutParams("0", campaignId, targetId,
                            "" + AppSharedPreference.getInt("EmployeeID", 0, getContext()),
                            address, AppSharedPreference.getString("frameLatLong", null, getContext()).split(";")[0], AppSharedPreference.getString("frameLatLong", null, getContext()).split(";")[1],
                            "" + AppSharedPreference.getInt("EmployeeID", 0, getContext()),
                            "true"));

                }

            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    }

    /**
     * Fallback lookup over the network, reached only from LocationAsync when online and the
     * platform geocoder found nothing.
     */
    public class XLocationAsync extends AsyncTask<String, String, String> {

        /**
         * Raw response text, left empty when no coordinates are stored.
         */
        String getLocation = "";
        String address = "";

        private XLocationAsync() {
        }

        @Override
        public String doInBackground(String... strings) {

            Log.e("=======", "doInBackground_XLocationAsync");
            if (AppSharedPreference.getString("frameLatLong", null, getContext()) != null) {
                // The two coordinate parts are joined with a comma for the geocoding query, and
                // the response is returned as text.
                getLocation = new NetworkCall(getContext()).getHit("https://maps.googleapis.com/maps/api/geocode/json?latlng=" + AppSharedPreference.getString("frameLatLong", null, getContext()).split(";")[0] + "," + AppSharedPreference.getString("frameLatLong", null, getContext()).split(";")[1] + "&sensor=true&key=YOUR_API_KEY", null);
            }

            return getLocation;

        }

        @Override
        public void onPostExecute(String location) {
            super.onPostExecute(location);

            try {

                // The field getLocation is parsed, not the parameter; both hold the same response.
                // An empty response, as when frameLatLong is unset or the lookup failed (getHit
                // gives null then), or an empty results array makes the parse throw JSONException.
                // The catch below turns that into a save with "Address not found" and no
                // coordinates.
                if (getLocation == null) getLocation = "";
                if ((getLocation != null)) {
                    JSONObject getLocationJsonObject = new JSONObject(getLocation);
                    if (!getLocationJsonObject.isNull("results")) {
                        // Only the first result's formatted_address is used.
                        JSONObject getResultJsonObject = getLocationJsonObject.getJSONArray("results").getJSONObject(0);
                        address = getResultJsonObject.getString("formatted_address");
                        if (!ApiConstants.IS_LIVE) {
                            Log.e("formatted_address=====", getResultJsonObject.getString("formatted_address"));
                        }
                    }

                    // An empty address here comes from a missing results key; the check-out is
                    // still saved, with coordinates when frameLatLong is set.
                    if (address.equals("")) {
                        address = "Address not found";

                        if (AppSharedPreference.getString("frameLatLong", null, getContext()) != null)
                            saveOffline(RequestParams.getInstance().getCampaignCheckInCheckOutParams("0", campaignId, targetId,
                                    "" + AppSharedPreference.getInt("EmployeeID", 0, getContext()),
                                    address, AppSharedPreference.getString("frameLatLong", null, getContext()).split(";")[0], AppSharedPreference.getString("frameLatLong", null, getContext()).split(";")[1],
                                    "" + AppSharedPreference.getInt("EmployeeID", 0, getContext()),
                                    "true"));
                        else
                            saveOffline(RequestParams.getInstance().getCampaignCheckInCheckOutParams("0", campaignId, targetId,
                                    "" + AppSharedPreference.getInt("EmployeeID", 0, getContext()),
                                    address, "", "", "" + AppSharedPreference.getInt("EmployeeID", 0, getContext()),
                                    "true"));

                    } else {
                        // A non-empty address means the request was made, which required
                        // frameLatLong to be set.
                        if (AppSharedPreference.getString("frameLatLong", null, getContext()) != null)
                            saveOffline(RequestParams.getInstance().getCampaignCheckInCheckOutParams("0", campaignId, targetId,
                                    "" + AppSharedPreference.getInt("EmployeeID", 0, getContext()),
                                    address, AppSharedPreference.getString("frameLatLong", null, getContext()).split(";")[0], AppSharedPreference.getString("frameLatLong", null, getContext()).split(";")[1],
                                    "" + AppSharedPreference.getInt("EmployeeID", 0, getContext()),
                                    "true"));

                    }
                }


            } catch (JSONException e) {
                // A parse failure still completes the checkout with the "Address not found" text
                // and empty coordinates, so a bad response does not stop the chain.
                address = "Address not found";
                if (!ApiConstants.IS_LIVE) {
                    Log.e("formatted_address=====", "crrrrrrr");
                }
                saveOffline(RequestParams.getInstance().getCampaignCheckInCheckOutParams("0", campaignId, targetId,
                        "" + AppSharedPreference.getInt("EmployeeID", 0, getContext()),
                        address, "", "", "" + AppSharedPreference.getInt("EmployeeID", 0, getContext()),
                        "true"));
                e.printStackTrace();
            }
        }
    }

    /**
     * Adds nothing to the base creation; all setup happens in onCreateView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
