/*
 * Lets the user pick a campaign and then one of its machines from lists stored in the local
 * database, shows that machine's customer details, and opens or downloads the file named by
 * downloadUrl. The submit button rejects a machine whose name already appears in the offline
 * records. Otherwise it turns the saved "frameLatLong" preference ("lat;long") into an address,
 * first with the platform Geocoder and then, if that finds nothing while the network is up, with a
 * geocoding web request. The lookup results go to saveOffline, which wraps the request and calls
 * goToNext to open FragmentStartCampaign with the selections. DownloadFileAsync shares fileName,
 * type and the progress dialog with the fragment.
 */
package com.galretix.kobelco.campaign;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galretix.kobelco.R;
import com.galretix.kobelco.application.BaseApplication;
import com.galretix.kobelco.application.BaseFragment;
import com.galretix.kobelco.campaign.search.ListSearchDialog;
import com.galretix.kobelco.campaign.search.ListSearchDialog2;
import com.galretix.kobelco.campaign.search.ListSearchDialogPOJO;
import com.galretix.kobelco.campaign.search.OnListSearchDialogSelectedListener;
import com.galretix.kobelco.constants.ApiConstants;
import com.galretix.kobelco.database.AppDBConstants;
import com.galretix.kobelco.dialog.AppAlertDialog;
import com.galretix.kobelco.network.NetworkCall;
import com.galretix.kobelco.network.RequestParams;
import com.galretix.kobelco.preferences.AppSharedPreference;
import com.galretix.kobelco.service.LocationFrontService;
import com.galretix.kobelco.ui.activity.MainActivity;
import com.galretix.kobelco.utils.Cryptography_Android;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class FragmentCampaignList extends BaseFragment implements View.OnClickListener {

    /**
     * Kept across onCreateView calls, so the layout is inflated, bound and wired only once per
     * fragment instance; later calls return this same view without running initViews again.
     */
    View fragmentView;
    TextView textViewCampaigns, textViewMachineNo, textViewCustomerName, textViewCustomerCode, textViewCustomerMobile, textViewCustomerInformation;
    LinearLayout layMachine, layMachineCustomer;
    /**
     * campaignId and machineId hold the position strings handed back by the selection dialogs, and
     * targetId comes from a database lookup; all three feed the check-in parameters and the bundle
     * sent to the next screen.
     */
    String campaignId, machineId, targetId;
    /**
     * Refilled from the database each time a selection dialog opens, so the lists always reflect
     * the current stored data.
     */
    ArrayList<ListSearchDialogPOJO> pojoCampaignListArrayList,pojoCampaignMachineListArrayList;
    /**
     * Loaded once in onCreateView and scanned on every submit tap to block a second check-in for a
     * machine that is already stored offline.
     */
    ArrayList<POJOCampaignOffline> pojoCampaignOfflines;
    /**
     * Built by saveOffline and read by goToNext, so goToNext only has a payload to send once
     * saveOffline has run.
     */
    JSONObject jsonObject;
    Bundle bundle;
    String customerMobile, downloadUrl = "";
    /**
     * Evaluated once, when the fragment is constructed; the open code rebuilds the same path from
     * getExternalStorageDirectory, so files it looks for are the ones DownloadFileAsync writes.
     */
    String downloadDirectory = Environment.getExternalStorageDirectory().toString() + "/Kobelco/Downloads/";
    Button buttonSubmit;
    /**
     * Reset to false at the start of every submit tap, so a block from an earlier machine does not
     * carry over.
     */
    Boolean isOffline = false;
    private ProgressDialog mProgressDialog;
    /**
     * Static so the progress dialog's Cancel button can reach the running task; each startDownload
     * call replaces it with the newest task.
     */
    private static DownloadFileAsync newTask;
    /**
     * Both are set by downloadInformation before startDownload runs, and DownloadFileAsync reads
     * them, so a download must always start from downloadInformation.
     */
    String fileName, type;
    AppAlertDialog mandatoryFieldAlert;

    /**
     * Binds the views and writes the placeholder texts; onClick and downloadInformation compare
     * the labels against these same resource strings to tell that nothing has been chosen yet, so
     * a selected value equal to a placeholder would read as unselected.
     */
    private void initViews() {
        textViewCampaigns = fragmentView.findViewById(R.id.textViewCampaigns);
        textViewCampaigns.setOnClickListener(this);
        textViewCampaigns.setText(getResources().getString(R.string.select_campaign));

        layMachine = fragmentView.findViewById(R.id.layMachine);

        textViewMachineNo = fragmentView.findViewById(R.id.textViewMachineNo);
        textViewMachineNo.setOnClickListener(this);
        textViewMachineNo.setText(getResources().getString(R.string.select_machine_no));

        layMachineCustomer = fragmentView.findViewById(R.id.layMachineCustomer);
        textViewCustomerName = fragmentView.findViewById(R.id.textViewCustomerName);
        textViewCustomerCode = fragmentView.findViewById(R.id.textViewCustomerCode);

        textViewCustomerMobile = fragmentView.findViewById(R.id.textViewCustomerMobile);
        // Hidden, yet getCampaignMachineList still fills it and goToNext reads its text into the
        // bundle, so it carries data even while it is not shown.
        textViewCustomerMobile.setVisibility(View.GONE);

        textViewCustomerInformation = fragmentView.findViewById(R.id.textViewCustomerInformation);
        textViewCustomerInformation.setOnClickListener(this);
        // This label acts as the download control; taps on it go to downloadInformation.
        textViewCustomerInformation.setText("Download");

        // Reuses the layout's common button and relabels it as the check-in action.
        buttonSubmit = fragmentView.findViewById(R.id.buttonCommmon);
        buttonSubmit.setText(getString(R.string.button_check_in));
        buttonSubmit.setOnClickListener(this);
    }

    public void downloadInformation() {
        if (!textViewMachineNo.getText().toString().equalsIgnoreCase(getResources().getString(R.string.select_machine_no))) {
            // A URL without an http or https prefix falls through both branches, so the tap shows
            // no message and does nothing.
            if (downloadUrl.startsWith("http://") || downloadUrl.startsWith("https://")) {
                fileName = downloadUrl.substring(downloadUrl.lastIndexOf('/') + 1);
                // Escaping happens after fileName is taken, so the local file keeps the raw
                // characters while the request uses %26 for "&" and %20 for spaces.
                downloadUrl = downloadUrl.replace("&","%26");
                downloadUrl = downloadUrl.replace(" ","%20");
                Log.e("downloadUrl====", downloadUrl);
                Log.e("fileName====", fileName);
                File root = Environment.getExternalStorageDirectory();
                File file = new File(root.getAbsolutePath() + "/Kobelco/Downloads/" + fileName);
                // Takes the text after the last dot; with no dot, lastIndexOf returns -1 and the
                // whole name becomes the type, so "report" gives type "report", which matches no
                // branch below.
                type = fileName.substring(fileName.lastIndexOf('.') + 1);
                Log.e("type====", type);
                Log.e("file====", "" + file.exists());
                // A file that already exists is opened and never fetched again, so a changed
                // server file under the same name is not picked up.
                if (file.exists()) {
                    try {
                        // The extension picks the MIME type; any extension not listed here builds
                        // no intent and shows no message.
                        if (type.equalsIgnoreCase("jpg") || type.equalsIgnoreCase("jpeg")) {
                            Intent intent = new Intent();
                            intent.setAction(android.content.Intent.ACTION_VIEW);
                            intent.setDataAndType(Uri.parse("file://" + file), "image/*");
                            startActivity(intent);
                        } else if (type.equalsIgnoreCase("pdf")) {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setDataAndType(Uri.fromFile(file), "application/pdf");
                            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                            startActivity(intent);
                        } else if (type.equalsIgnoreCase("mp4")) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("file://" + file));
                            intent.setDataAndType(Uri.parse("file://" + file), "video/mp4");
                            startActivity(intent);
                        } else if (type.equalsIgnoreCase("pptx") || type.equalsIgnoreCase("ppt")) {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setDataAndType(Uri.fromFile(file), "application/vnd.ms-powerpoint");
                            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                            startActivity(intent);
                        } else if (type.equalsIgnoreCase("docx") || type.equalsIgnoreCase("doc") || type.equalsIgnoreCase("xlsx") || type.equalsIgnoreCase("xls") || type.equalsIgnoreCase("csv")) {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setDataAndType(Uri.fromFile(file), "application/*");
                            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                            startActivity(intent);
                        }
                    } catch (Exception e) {
                        // startActivity throws ActivityNotFoundException when no installed app
                        // handles the type, which lands here as a toast.
                        Toast.makeText(getActivity(), "Kindly install respective app for view.", Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                } else {
                    // The escaped URL is passed on, while DownloadFileAsync writes the file under
                    // the unescaped fileName set above.
                    startDownload(downloadUrl);
                }
            }
        } else {
            // Reached when the machine label still shows its placeholder.
            mandatoryFieldAlert.setDialog(getResources().getString(R.string.alert), "Please select machine number");
            mandatoryFieldAlert.show();
        }
    }

    /**
     * Shows the stored campaigns in a searchable dialog. A pick resets the machine label to its
     * placeholder and clears the customer fields, so the submit checks fail until a machine from
     * the new campaign is chosen.
     */
    public void getCampaignList() {
        try {
            final ListSearchDialog2 listSearchDialog2;
            listSearchDialog2 = new ListSearchDialog2(getActivity());
            listSearchDialog2.setTitle(getResources().getString(R.string.select_campaign));
            pojoCampaignListArrayList = BaseApplication.getInstance().getAppDatabase().getPOJOCampaignList();
            // An empty campaign table gives only a toast; no dialog opens.
            if (pojoCampaignListArrayList.size() <= 0) {
                Toast.makeText(getActivity(), "No Record Found", Toast.LENGTH_SHORT).show();
            } else {
                listSearchDialog2.setListData(pojoCampaignListArrayList, "FragmentCampaignList");
                listSearchDialog2.show();
                listSearchDialog2.setListener(new OnListSearchDialogSelectedListener() {
                    public void onSelectedPositon(int position, String str) {
                        listSearchDialog2.dismiss();
                        textViewCampaigns.setText(str);
                        // The position string becomes the key getCampaignMachineList uses to query
                        // this campaign's machines.
                        campaignId = position + "";
                        textViewMachineNo.setText(getResources().getString(R.string.select_machine_no));

                        Log.e("campaignId===", campaignId);

                        textViewCustomerName.setText("");
                        textViewCustomerCode.setText("");
                        textViewCustomerMobile.setText("");
                    }
                });
            }
        } catch (Exception e) {
            // Failures while reading or showing the list are only logged, so the tap then has no
            // visible effect.
            e.printStackTrace();
        }

    }

    /**
     * Called from onClick only after a campaign is chosen. List entries hold the stored machine
     * text, which is decrypted for display, while the raw text is what is matched in the later
     * database lookups.
     */
    public void getCampaignMachineList() {
        try {
            final ListSearchDialog listSearchDialog;
            listSearchDialog = new ListSearchDialog(getActivity());
            listSearchDialog.setTitle(getResources().getString(R.string.select_machine_no));
            pojoCampaignMachineListArrayList = BaseApplication.getInstance().getAppDatabase().getPOJOCampaignMachineList(campaignId);
            if (pojoCampaignMachineListArrayList.size() <= 0) {
                Toast.makeText(getActivity(), "No Record Found", Toast.LENGTH_SHORT).show();
            } else {
                listSearchDialog.setListData(pojoCampaignMachineListArrayList);
                listSearchDialog.show();
                listSearchDialog.setListener(new OnListSearchDialogSelectedListener() {
                    public void onSelectedPositon(int position, String str) {
                        listSearchDialog.dismiss();
                        // The list passes back the stored, encrypted text; only the label shows
                        // the decrypted form.
                        String machineName =Cryptography_Android.decryptMessage(str);
                        textViewMachineNo.setText(machineName);
                        machineId = position + "";
                        Log.e("machineId===", machineId);

                        // Matches both the stored machine number and the selected position to find
                        // the target row; every customer field below is then keyed by that
                        // targetId.
                        targetId = BaseApplication.getInstance().getAppDatabase().get_id_with_two(AppDBConstants.KEY_CAMPAIGN_MACHINE_TARGET_ID,AppDBConstants.TABLE_CAMPAIGN_MACHINE_LIST,AppDBConstants.KEY_CAMPAIGN_MACHINE_NO,str,AppDBConstants.KEY_CAMPAIGN_MACHINE_ID,machineId);
                        Log.e("targetId===", targetId);

                        // The customer name is stored encrypted and must be decrypted, whereas the
                        // code and mobile are read and shown as stored.
                        String customerName = Cryptography_Android.decryptMessage(BaseApplication.getInstance().getAppDatabase().get_id(AppDBConstants.KEY_CAMPAIGN_MACHINE_CUSTOMER_NAME, AppDBConstants.TABLE_CAMPAIGN_MACHINE_LIST, AppDBConstants.KEY_CAMPAIGN_MACHINE_TARGET_ID, targetId));
                        textViewCustomerName.setText(customerName);

                        String customerCode = BaseApplication.getInstance().getAppDatabase().get_id(AppDBConstants.KEY_CAMPAIGN_MACHINE_CUSTOMER_CODE, AppDBConstants.TABLE_CAMPAIGN_MACHINE_LIST, AppDBConstants.KEY_CAMPAIGN_MACHINE_TARGET_ID, targetId);
                        textViewCustomerCode.setText(customerCode);

                        // Kept in a field and tested below; numbers shorter than 9 characters are
                        // replaced on screen by "N.A".
                        customerMobile = BaseApplication.getInstance().getAppDatabase().get_id(AppDBConstants.KEY_CAMPAIGN_MACHINE_MOBILE, AppDBConstants.TABLE_CAMPAIGN_MACHINE_LIST, AppDBConstants.KEY_CAMPAIGN_MACHINE_TARGET_ID, targetId);
                        textViewCustomerMobile.setText(BaseApplication.getInstance().getAppDatabase().get_id(AppDBConstants.KEY_CAMPAIGN_MACHINE_MOBILE, AppDBConstants.TABLE_CAMPAIGN_MACHINE_LIST, AppDBConstants.KEY_CAMPAIGN_MACHINE_TARGET_ID, targetId));

                        // For example, "12345678" has 8 characters, so the label shows "N.A";
                        // goToNext reads the label, so the next screen receives "N.A" as well.
                        if (customerMobile.length() < 9) {
                            textViewCustomerMobile.setText("N.A");
                        } else {
                            textViewCustomerMobile.setText(customerMobile);
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reached from saveOffline once the payload exists. The bundle mixes stored ids (campaignId,
     * machineId, targetId) with on-screen text, so machineName is the decrypted name and
     * customerMobile may be "N.A".
     */
    public void goToNext() {
        try {
            bundle = new Bundle();
            // If jsonObject were still null, toString would throw, and the catch below would log
            // it and leave this screen open.
            bundle.putString("jsonObjectString", jsonObject.toString());
            bundle.putString("campaignId", campaignId);
            bundle.putString("machineId", machineId);
            bundle.putString("downloadUrl", downloadUrl);
            bundle.putString("customerName", textViewCustomerName.getText().toString().trim());
            bundle.putString("customerMobile", textViewCustomerMobile.getText().toString().trim());
            bundle.putString("campaignName", textViewCampaigns.getText().toString().trim());
            bundle.putString("machineName", textViewMachineNo.getText().toString().trim());
            bundle.putString("targetId", targetId);
            ((MainActivity) getActivity()).displayView(new FragmentStartCampaign(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // The handler checks the clicked view against each field by identity, so each control runs
        // only its own branch.
        if (v == textViewCampaigns) {
            getCampaignList();
        }
        if (v == textViewMachineNo) {
            // A campaign must be picked first, because the machine query is keyed by campaignId.
            if (!textViewCampaigns.getText().toString().equalsIgnoreCase(getResources().getString(R.string.select_campaign))) {
                getCampaignMachineList();
            } else {
                mandatoryFieldAlert.setDialog(getResources().getString(R.string.alert), "Please select campaign name");
                mandatoryFieldAlert.show();
            }
        }

        // Checks run in order: campaign chosen, machine chosen, then no matching offline record,
        // and only then does the location lookup start.
        if (v == buttonSubmit) {
            isOffline = false;
            if (textViewCampaigns.getText().toString().equalsIgnoreCase(getResources().getString(R.string.select_campaign))) {
                mandatoryFieldAlert.setDialog(getResources().getString(R.string.alert), "Please select campaign name");
                mandatoryFieldAlert.show();
            } else if (textViewMachineNo.getText().toString().equalsIgnoreCase(getResources().getString(R.string.select_machine_no))) {
                mandatoryFieldAlert.setDialog(getResources().getString(R.string.alert), "Please select machine number");
                mandatoryFieldAlert.show();
            } else {

                // Compares each offline record's id, ignoring case, with the decrypted machine
                // name on screen; a single match is enough to block the check-in.
                for (int i = 0; i < pojoCampaignOfflines.size(); i++) {
                    if (pojoCampaignOfflines.get(i).getId().equalsIgnoreCase(textViewMachineNo.getText().toString())) {
                        isOffline = true;
                    }
                }
                if (!isOffline) {
                    // Starts the asynchronous chain LocationAsync, then possibly XLocationAsync,
                    // then saveOffline and goToNext; navigation happens later, on the UI thread.
                    checkIn();
                } else {
                    mandatoryFieldAlert.setDialog(getResources().getString(R.string.alert), "You have already submitted this campaign. Please synchronize your campaign.");
                    mandatoryFieldAlert.show();
                }
            }
        }
        if (v == textViewCustomerInformation) {
            downloadInformation();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        ((MainActivity) getActivity()).toolbarEnable(false);
        ((MainActivity) getActivity()).showSync(false);

        // Only the first call builds the views, the alert and the offline list and starts
        // LocationFrontService; later calls return the cached view.
        if (fragmentView == null) {
            fragmentView = inflater.inflate(R.layout.fragment_campaign_list, container, false);
            initViews();

            // One alert serves every validation message; setDialog replaces its title and text
            // before each show.
            mandatoryFieldAlert = new AppAlertDialog(getActivity());
            // Single-button mode, so the one listener below just closes the alert.
            mandatoryFieldAlert.show2Buttons(false);

            mandatoryFieldAlert.setListener1(new AppAlertDialog.OnButton1ClickListener() {
                @Override
                public void onButton1Click() {
                    mandatoryFieldAlert.dismiss();
                }
            });

            try {
                // Read only here, so records saved later during this fragment's life do not show
                // up in the submit check until the fragment is rebuilt.
                pojoCampaignOfflines = BaseApplication.getInstance().getAppDatabase().getPOJOCampaignOffline();
            } catch (Exception e) {
                pojoCampaignOfflines = null;
                e.printStackTrace();
            }

            getActivity().startService(new Intent(getActivity(), LocationFrontService.class));

        }

        return fragmentView;
    }

    @Override
    public void onResume() {
        // Runs on every resume, so the title comes back after returning from another screen.
        super.onResume();
        ((MainActivity) getActivity()).updateTitle("Campaign".toUpperCase());
    }

    /**
     * Reverse-geocodes the saved "frameLatLong" preference with the platform Geocoder off the UI
     * thread and returns the address lines, or the text "Address not found". onPostExecute then
     * saves directly, or, when nothing was found and the network is up, hands off to
     * XLocationAsync.
     */
    public class LocationAsync extends AsyncTask<String, String, String> {

        private LocationAsync() {

        }

        @Override
        public String doInBackground(String... params) {
            String retunnAddress = "";
            Geocoder geocoder = null;
            try {
                // If the Geocoder cannot be created it stays null, the lookup is skipped, and the
                // result becomes "Address not found".
                geocoder = new Geocoder(getActivity(), Locale.getDefault());
            } catch (Exception e) {
                e.printStackTrace();
            }
            List<Address> addresses = null;
            try {
                if (AppSharedPreference.getString("frameLatLong", null, getContext()) != null) {
                    if (geocoder != null) {
                        // For "12.9716;77.5946" the first part is the latitude and the second the
                        // longitude, and one result is requested. A malformed number throws
                        // NumberFormatException, a subclass of IllegalArgumentException, so it is
                        // caught below like an out-of-range coordinate.
                        addresses = geocoder.getFromLocation(Double.parseDouble(AppSharedPreference.getString("frameLatLong", null, getContext()).split(";")[0]), Double.parseDouble(AppSharedPreference.getString("frameLatLong", null, getContext()).split(";")[1]), 1);
                    }
                }

            } catch (IOException ioException) {
            } catch (IllegalArgumentException illegalArgumentException) {
            }

            // A null or empty list, whether from a swallowed exception or an empty lookup, yields
            // the sentinel text that onPostExecute checks for.
            if (addresses == null || addresses.size() == 0) {
                retunnAddress = "Address not found";
            } else {
                Address address = addresses.get(0);
                ArrayList<String> addressFragments = new ArrayList<String>();

                for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                    addressFragments.add(address.getAddressLine(i));
                }
                retunnAddress = TextUtils.join(System.getProperty("line.separator"), addressFragments);
            }
            return retunnAddress;
        }

        @Override
        public void onPostExecute(final String result) {
            super.onPostExecute(result);
            try {
                if (!ApiConstants.IS_LIVE)
                    Log.e("address========", result);
                // Exact text match against the sentinel from doInBackground, so both literals have
                // to stay identical.
                if (result.equals("Address not found")) {
                    if (BaseApplication.getInstance().isNetworkAvailable()) {
                        XLocationAsync xLocationAsync = new XLocationAsync();
                        xLocationAsync.execute();
                    } else {
                        // Offline with no address: the sentinel is saved with empty latitude and
                        // longitude, and EmployeeID defaults to 0 when it was never stored.
                        saveOffline(RequestParams.getInstance().getCampaignCheckInCheckOutParams("0", campaignId, targetId, AppSharedPreference.getInt("EmployeeID", 0, getContext()) + "", result, "", "", AppSharedPreference.getInt("EmployeeID", 0, getContext()) + "", "false"));
                    }
                } else {
                    // A found address is saved with the coordinates split again from the same
                    // preference.
                    saveOffline(RequestParams.getInstance().getCampaignCheckInCheckOutParams("0", campaignId, targetId, AppSharedPreference.getInt("EmployeeID", 0, getContext()) + "", result, AppSharedPreference.getString("frameLatLong", null, getContext()).split(";")[0], AppSharedPreference.getString("frameLatLong", null, getContext()).split(";")[1], AppSharedPreference.getInt("EmployeeID", 0, getContext()) + "", "false"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Puts the encrypted on-screen machine name under "TargetId" and the check-in parameters under
     * "CheckIn", then calls goToNext in every case. A JSONException here is only logged, which can
     * leave jsonObject missing one of the keys.
     */
    public void saveOffline(final JSONObject jsonObjectRequest) {
        Log.e("=====", "saveOffline()");

        jsonObject = new JSONObject();
        try {
            // "TargetId" holds the encrypted decrypted label text, that is the machine name, while
            // the targetId field itself travels inside the CheckIn parameters.
            jsonObject.put("TargetId", Cryptography_Android.encryptMessage(textViewMachineNo.getText().toString().trim()));
            jsonObject.put("CheckIn", jsonObjectRequest);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        if (ApiConstants.IS_LIVE) {
        }

        goToNext();
    }

    /**
     * Fallback used when the Geocoder found nothing while online: fetches the geocoding JSON for
     * the saved coordinates and takes the first result's formatted_address. Every outcome, success
     * or failure, is passed to saveOffline, so the check-in always continues.
     */
    public class XLocationAsync extends AsyncTask<String, String, String> {
        /**
         * Stays at its initial value when the coordinate preference is missing, because
         * doInBackground then skips the request.
         */
        String getLocation = "";
        String address = "";

        private XLocationAsync() {

        }

        @Override
        public String doInBackground(String... params) {
            Log.e("=======", "doInBackground_XLocationAsync");
            if (AppSharedPreference.getString("frameLatLong", null, getContext()) != null) {
                NetworkCall httpClient = new NetworkCall(getContext());
                // Builds the query as "latlng=lat,long"; for example, "12.9716;77.5946" becomes
                // "latlng=12.9716,77.5946".
                getLocation = httpClient.getHit("https://maps.googleapis.com/maps/api/geocode/json?latlng=" + AppSharedPreference.getString("frameLatLong", null, getContext()).split(";")[0] + "," + AppSharedPreference.getString("frameLatLong", null, getContext()).split(";")[1] + "&sensor=true&key=YOUR_API_KEY", null);
            }
            return getLocation;
        }

        @Override
        public void onPostExecute(final String result) {
            super.onPostExecute(result);

            try {
                // getHit gives null when the lookup fails (host unreachable, not 200); "" then
                // takes the failed-parse path below, so the check-in goes on without an address
                if (getLocation == null) getLocation = "";
                if (getLocation != null) {
                    JSONObject json = new JSONObject(getLocation);
                    // isNull is true for a missing or JSON-null "results"; an empty results array
                    // makes getJSONObject(0) throw, which sends control to the catch below.
                    if (!json.isNull("results")) {
                        address = json.getJSONArray("results").getJSONObject(0).getString("formatted_address");
                    }

                    // address stays "" only when "results" was absent, so it takes the sentinel
                    // but keeps the coordinates whenever the preference exists.
                    if (address.equals("")) {
                        address = "Address not found";
                        if (AppSharedPreference.getString("frameLatLong", null, getContext()) != null) {
                            saveOffline(RequestParams.getInstance().getCampaignCheckInCheckOutParams("0", campaignId, targetId, AppSharedPreference.getInt("EmployeeID", 0, getContext()) + "", address, AppSharedPreference.getString("frameLatLong", null, getContext()).split(";")[0], AppSharedPreference.getString("frameLatLong", null, getContext()).split(";")[1], AppSharedPreference.getInt("EmployeeID", 0, getContext()) + "", "false"));
                        } else {
                            saveOffline(RequestParams.getInstance().getCampaignCheckInCheckOutParams("0", campaignId, targetId, AppSharedPreference.getInt("EmployeeID", 0, getContext()) + "", address, "", "", AppSharedPreference.getInt("EmployeeID", 0, getContext()) + "", "false"));
                        }
                    } else {
                        saveOffline(RequestParams.getInstance().getCampaignCheckInCheckOutParams("0", campaignId, targetId, AppSharedPreference.getInt("EmployeeID", 0, getContext()) + "", address, AppSharedPreference.getString("frameLatLong", null, getContext()).split(";")[0], AppSharedPreference.getString("frameLatLong", null, getContext()).split(";")[1], AppSharedPreference.getInt("EmployeeID", 0, getContext()) + "", "false"));
                    }
                }
            } catch (JSONException e1) {
                // Parse failures save the sentinel with empty coordinates, unlike the branch
                // above, which keeps them.
                address = "Address not found";
                saveOffline(RequestParams.getInstance().getCampaignCheckInCheckOutParams("0", campaignId, targetId, AppSharedPreference.getInt("EmployeeID", 0, getContext()) + "", address, "", "", AppSharedPreference.getInt("EmployeeID", 0, getContext()) + "", "false"));
                e1.printStackTrace();
            }
        }
    }

    /**
     * The only entry point to the location chain in this code; the method returns at once, and
     * navigation follows when the tasks complete.
     */
    public void checkIn() {
        LocationAsync locationAsync = new LocationAsync();
        locationAsync.execute();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Must run after downloadInformation has set fileName and type, since the task reads both
     * fields.
     */
    private void startDownload(String url) {
        newTask = new DownloadFileAsync();
        newTask.execute(url);
    }

    // Downloads the file at the given url into the download directory
    public class DownloadFileAsync extends AsyncTask<String, String, String> {
        /**
         * Set in doInBackground and deleted in onPostExecute when the download reports failure.
         */
        File file;
        boolean play = false;


        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Not cancelable by back or an outside touch, so the Cancel button is the only way to
            // stop a download; the horizontal style shows the percentage sent from doInBackground.
            mProgressDialog = new ProgressDialog(getActivity());
            mProgressDialog.setMessage("Downloading file..");
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mProgressDialog.setCancelable(false);
            mProgressDialog.setButton("Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    mProgressDialog.dismiss();
                    // Once cancelled, AsyncTask skips onPostExecute, so neither the failure toast
                    // nor the open prompt appears; the partial file is then removed by the same
                    // path the task writes to.
                    newTask.cancel(true);
                    System.out.println("fileName===" + fileName);
                    File uri = new File(downloadDirectory + fileName);
                    System.out.println("uri===" + uri);
                    Boolean isDelete = uri.delete();
                    System.out.println(isDelete);
                }
            });
            mProgressDialog.show();
        }

        @Override
        public String doInBackground(String... aurl) {
            // mkdirs also creates any missing parent folders on the first download.
            File folder = new File(downloadDirectory);
            if (!folder.exists()) {
                folder.mkdirs();
            }
            file = new File(folder, fileName);

            HttpURLConnection connection = null;
            HttpURLConnection connection2 = null;
            InputStream input = null;
            FileOutputStream output = null;
            try {
                URL url = new URL(aurl[0]);
                // Both branches open the same URL in the same way; IS_LIVE only chooses which
                // variable holds the connection, and the finally block disconnects whichever one
                // is set.
                if (ApiConstants.IS_LIVE) {
                    connection2 = (HttpURLConnection) url.openConnection();
                } else {
                    connection = (HttpURLConnection) url.openConnection();
                }
                // getContentLength returns -1 when the server sends no length, and the guard in
                // the loop then publishes no progress.
                int lenghtOfFile = 0;
                if (ApiConstants.IS_LIVE) {
                    lenghtOfFile = connection2.getContentLength();
                } else {
                    lenghtOfFile = connection.getContentLength();
                }
                Log.e("ANDRO_ASYNC", "Lenght of file: " + lenghtOfFile);

                if (ApiConstants.IS_LIVE) {
                    input = connection2.getInputStream();
                } else {
                    input = connection.getInputStream();
                }
                // downloadDirectory already ends in "/", so the path has a doubled separator,
                // which still names the same file as the file field.
                String PATH = downloadDirectory + File.separator + fileName;

                output = new FileOutputStream(PATH);
                // Reads 1024-byte chunks; with 512000 of 1024000 bytes read, (512000*100)/1024000
                // gives 50. total is a long, so total*100 stays in range for large files.
                byte data[] = new byte[1024];
                long total = 0;
                int count;
                while ((count = input.read(data)) != -1) {
                    total += count;
                    // publishing the progress....
                    if (lenghtOfFile > 0) publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                    output.write(data, 0, count);
                }

                output.flush();
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception returns a non-null marker, which onPostExecute treats as failure;
                // the finally block still closes the streams and connection.
                return "failed";
            } finally {
                try {
                    if (output != null) output.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    if (input != null) input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (connection2 != null) connection2.disconnect();
                if (connection != null) connection.disconnect();
            }
            // null signals success to onPostExecute.
            return null;
        }

        @Override
        public void onPostExecute(String unused) {
            mProgressDialog.hide();
            if (unused != null) {
                file.delete();
                Toast.makeText(getActivity(), "Download failed. Please try again.", Toast.LENGTH_SHORT).show();
                return;
            }

            AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
            alertDialog.setTitle("Confirm");
            alertDialog.setMessage("Do you wanna open!").setCancelable(false)
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                            // Rebuilds the same path the task wrote to; type was set by
                            // downloadInformation before the download started.
                            File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Kobelco/Downloads/" + fileName);
                            try {
                                if (type.equalsIgnoreCase("jpg") || type.equalsIgnoreCase("jpeg")) {
                                    Intent intent = new Intent();
                                    intent.setAction(android.content.Intent.ACTION_VIEW);
                                    intent.setDataAndType(Uri.parse("file://" + file), "image/*");
                                    startActivity(intent);
                                } else if (type.equalsIgnoreCase("pdf")) {
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setDataAndType(Uri.fromFile(file), "application/pdf");
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                    startActivity(intent);
                                } else if (type.equalsIgnoreCase("mp4")) {
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("file://" + file));
                                    intent.setDataAndType(Uri.parse("file://" + file), "video/mp4");
                                    startActivity(intent);
                                } else if (type.equalsIgnoreCase("pptx") || type.equalsIgnoreCase("ppt")) {
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setDataAndType(Uri.fromFile(file), "application/vnd.ms-powerpoint");
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                    startActivity(intent);
                                } else if (type.equalsIgnoreCase("docx") || type.equalsIgnoreCase("doc") || type.equalsIgnoreCase("xlsx") || type.equalsIgnoreCase("xls") || type.equalsIgnoreCase("csv")) {
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setDataAndType(Uri.fromFile(file), "application/*");
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                    startActivity(intent);
                                }
                            } catch (Exception e) {
                                Toast.makeText(getActivity(), "Kindly install respective app for view.", Toast.LENGTH_SHORT).show();
                                e.printStackTrace();
                            }
                        }
                    })
                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // Declining leaves the file in place, so the next Download tap takes
                            // the file.exists branch and opens it directly.
                            dialog.cancel();
                        }
                    });
            AlertDialog alert = alertDialog.create();
            alert.show();

        }

        @Override
        public void onProgressUpdate(String... progress) {
            Log.d("ANDRO_ASYNC", progress[0]);
            mProgressDialog.setProgress(Integer.parseInt(progress[0]));
        }
    }
}
