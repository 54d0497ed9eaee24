/*
 * Runs the campaign home screen: continue and sync upload any campaign visits stored offline, then
 * fetch fresh campaign data, while the offline and report buttons only navigate. Each stored
 * visit's name string is parsed as JSON, collected under {"Data":{"Campaigns":[...]}} and posted,
 * so campaignOfflineSubmit, saveOffline and goToNext must run in that order over the shared
 * campaignsObject, finalObject and jsonArray fields. onSuccess handles both replies: a created
 * upload deletes the visits the server accepted and then requests sync, and a found sync reloads
 * the campaign tables and sets the sync flag. countiesTag remembers which button started the
 * chain, so a finished sync either opens the campaign list or shows the server message.
 */
package com.galretix.kobelco.campaign;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galretix.kobelco.R;
import com.galretix.kobelco.application.BaseApplication;
import com.galretix.kobelco.application.BaseFragment;
import com.galretix.kobelco.constants.ApiConstants;
import com.galretix.kobelco.database.AppDBConstants;
import com.galretix.kobelco.dialog.AppAlertDialog;
import com.galretix.kobelco.network.ParseData;
import com.galretix.kobelco.network.RequestParams;
import com.galretix.kobelco.preferences.AppSharedPreference;
import com.galretix.kobelco.service.LocationFrontService;
import com.galretix.kobelco.ui.activity.MainActivity;
import com.galretix.kobelco.utils.DebugLog;
import com.galretix.kobelco.utils.SnackToast;
import com.galretix.kobelco.network.StatusCode;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentCampaignOne extends BaseFragment implements View.OnClickListener{

    /**
     * Inflated once and kept, so on later calls onCreateView returns the same view and skips the
     * view setup, dialog setup and service start.
     */
    View fragmentView;
    AppAlertDialog mandatoryFieldAlert;
    TextView button_continue,button_sync,button_offline,button_report;
    FrameLayout frameLayoutReport;
    /**
     * Elapsed-time stamp of the last accepted continue or sync tap, shared by both buttons; for
     * example, after a tap accepted at 5000 ms, a tap at 5800 ms is ignored and one at 6100 ms is
     * accepted.
     */
    private long mLastClickTime = 0;
    //campaign offline
    ArrayList<POJOCampaignOffline> pojoCampaignOfflines;
    /**
     * campaignsObject holds jsonArray under "Campaigns" and finalObject holds campaignsObject
     * under "Data"; all three are rebuilt on each submit.
     */
    JSONObject campaignsObject, finalObject;
    JSONArray jsonArray;

    /**
     * Copied from the CAMPAIGNSYNCSTATUS preference at the start of every click, so a sync
     * finished since the last click takes effect at once.
     */
    Boolean sync;
    /**
     * Holds "button_continue" or "button_sync" for the chain in progress, and onSuccess reads it
     * when the sync reply arrives.
     */
    String countiesTag ="";
    /**
     * Last MessageCode read in onSuccess; the upload dialog's listener reads it later, when the
     * button is pressed.
     */
    int msgCode = 0;


    /**
     * Needs fragmentView to be inflated already, because every view is looked up inside it.
     */
    private void initViews() {
        button_continue = fragmentView.findViewById(R.id.button_continue);
        button_continue.setOnClickListener(this);

        button_sync = fragmentView.findViewById(R.id.button_sync);
        button_sync.setOnClickListener(this);

        button_offline = fragmentView.findViewById(R.id.button_offline);
        button_offline.setOnClickListener(this);
        button_report = fragmentView.findViewById(R.id.button_report);
        button_report.setOnClickListener(this);
        frameLayoutReport = fragmentView.findViewById(R.id.frameLayoutReport);

    }

    /**
     * Starts from new containers so entries from an earlier submit are not sent again. A null
     * name, or a name that is not a JSON object, skips only that entry and the rest are still
     * sent; a null list gives an empty Campaigns array.
     */
    public void campaignOfflineSubmit() {
        campaignsObject = new JSONObject();
        finalObject = new JSONObject();
        jsonArray = new JSONArray();

        if (pojoCampaignOfflines != null) {
            for (int m = 0; m < pojoCampaignOfflines.size(); m++) {
                if ( pojoCampaignOfflines.get(m).getName() != null){
                    JSONObject mainJson = null;
                    try {
                        mainJson = new JSONObject( pojoCampaignOfflines.get(m).getName() );
                        jsonArray.put(mainJson);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        }

        saveOffline();
    }

    /**
     * Role ids 6 and 7 use the ASM/RSM endpoint keyed by EmployeeID, and every other role uses the
     * dealer endpoint keyed by DealerId as text; a missing preference gives 0, sent as "0" on the
     * dealer path.
     */
    public void campaignSync(){
        if (AppSharedPreference.getInt("RoleId",0,getContext()) == 6 || AppSharedPreference.getInt("RoleId",0,getContext()) == 7) {
            apiCall("CampaignInformation/GetCampaignSyncDataforASMRSM", RequestParams.getInstance().getCampaignASMRSMSyncParams(AppSharedPreference.getInt("EmployeeID",0,getContext())), FragmentCampaignOne.this);
        } else {
            apiCall("CampaignInformation/GetCampaignSyncData", RequestParams.getInstance().getCampaignSyncParams(AppSharedPreference.getInt("DealerId",0,getContext())+""), FragmentCampaignOne.this);
        }
    }

    /**
     * Posts finalObject as saveOffline left it; the reply reaches onSuccess under the same method
     * string.
     */
    public void goToNext(){
        Log.e("====","goToNextFinal()");
        apiCall("CampaignMobile/InsertCampaignData", finalObject, FragmentCampaignOne.this);
    }

    @Override
    public void onClick(View view) {
        sync = AppSharedPreference.getBoolean("CAMPAIGNSYNCSTATUS",false,getContext());

        if(view == button_continue){
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            // Continue needs a completed sync; without network it opens the campaign list from the
            // stored tables instead of calling the server.
            if (sync){
                countiesTag = "button_continue";
                try {
                    pojoCampaignOfflines = BaseApplication.getInstance().getAppDatabase().getPOJOCampaignOffline();
                } catch (Exception e) {
                    pojoCampaignOfflines = null;
                    e.printStackTrace();
                }

                // Pending offline visits are uploaded first and the sync follows only from the
                // upload's success reply; with no pending visits the sync runs directly.
                if (BaseApplication.getInstance().isNetworkAvailable()) {
                    if(pojoCampaignOfflines!=null){
                        if (pojoCampaignOfflines.size() > 0){
                            campaignOfflineSubmit();
                        }else{
                            campaignSync();
                        }
                    }else {
                        campaignSync();
                    }
                }else{
                    ((MainActivity) getActivity()).displayView(new FragmentCampaignList(),null);
                }
            } else {
                SnackToast.syncCampaignToast(getActivity());
            }

        }
        // Unlike continue, sync does not check the sync flag, since this button is how the flag
        // first gets set; without network it only shows a toast.
        if(view == button_sync){
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            countiesTag = "button_sync";
            try {
                pojoCampaignOfflines = BaseApplication.getInstance().getAppDatabase().getPOJOCampaignOffline();
            } catch (Exception e) {
                pojoCampaignOfflines = null;
                e.printStackTrace();
            }

            if (BaseApplication.getInstance().isNetworkAvailable()) {
                if(pojoCampaignOfflines!=null){
                    if (pojoCampaignOfflines.size() > 0){
                        campaignOfflineSubmit();
                    }else{
                        campaignSync();
                    }
                }else {
                    campaignSync();
                }
            }else{
                SnackToast.internetUnavailableToast(getActivity());
            }
        }

        // Opens the offline screen without any sync, network or double-tap check.
        if(view == button_offline){
            ((MainActivity) getActivity()).displayView(new FragmentCampaignOffline(),null);
        }


        // Reports open only after a completed sync; the button's frame is shown only for roles 6
        // and 7.
        if(view == button_report){
            if (sync) {
                ((MainActivity) getActivity()).displayView(new FragmentCampaignReports(), null);
            }else {
                SnackToast.syncCampaignToast(getActivity());
            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        ((MainActivity) getActivity()).toolbarEnable(true);
        ((MainActivity) getActivity()).showSync(false);
        // The view setup, dialog setup and service start run only on the first call, while the
        // toolbar calls above run every time.
        if (fragmentView == null) {
            fragmentView = inflater.inflate(R.layout.fragment_campaign_one, container, false);
            initViews();

            // Same role test as campaignSync, so only ASM/RSM users see the report entry.
            if (AppSharedPreference.getInt("RoleId",0,getContext()) == 6 || AppSharedPreference.getInt("RoleId",0,getContext()) == 7) {
                frameLayoutReport.setVisibility(View.VISIBLE);
            } else {
                frameLayoutReport.setVisibility(View.GONE);
            }

            mandatoryFieldAlert = new AppAlertDialog(getActivity());
            mandatoryFieldAlert.show2Buttons(false);


            mandatoryFieldAlert.setListener1(new AppAlertDialog.OnButton1ClickListener() {
                @Override
                public void onButton1Click() {
                    mandatoryFieldAlert.dismiss();
                }
            });

            // Started once per inflated view, when the screen is first built.
            getActivity().startService(new Intent(getActivity(), LocationFrontService.class));
        }
        return fragmentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getActivity()).updateTitle("Campaign".toUpperCase());

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSuccess(JSONObject response, String method) {
        // A null response is handled as a timeout.
        if (response != null) {
            try {

                if (!ApiConstants.IS_LIVE){
                    DebugLog.showLogCat("onSuccess===", ""+response.toString());
                }
                super.onSuccess(response, method);

                // Both sync endpoints share this handling, so both roles get the same table
                // replacement.
                if (method.equalsIgnoreCase("CampaignInformation/GetCampaignSyncData")||(method.equalsIgnoreCase("CampaignInformation/GetCampaignSyncDataforASMRSM"))) {

                    AppAlertDialog alert = new AppAlertDialog(getActivity());
                    alert.show2Buttons(false);
                    try {
                        msgCode = response.getInt("MessageCode");

                        // 302 means fresh sync data. The campaign tables are cleared and the
                        // document preference reset before parsing, so the new data fully replaces
                        // the old; the offline table keeps the visits the upload has not taken. The
                        // sync flag is set only after parsing succeeds.
                        if (msgCode == StatusCode.FOUND) {
                            BaseApplication.getInstance().getAppDatabase()
                                    .deleteSpecificTable(AppDBConstants.TABLE_CAMPAIGN_LIST);
                            BaseApplication.getInstance().getAppDatabase()
                                    .deleteSpecificTable(AppDBConstants.TABLE_CAMPAIGN_MACHINE_LIST);
                            BaseApplication.getInstance().getAppDatabase()
                                    .deleteSpecificTable(AppDBConstants.TABLE_CAMPAIGN_QUESTION_LIST);
                            BaseApplication.getInstance().getAppDatabase()
                                    .deleteSpecificTable(AppDBConstants.TABLE_CAMPAIGN_QUESTION_DETAILS_LIST);
                            BaseApplication.getInstance().getAppDatabase()
                                    .deleteSpecificTable(AppDBConstants.TABLE_CAMPAIGN_DOCUMENT_LIST);
                            BaseApplication.getInstance().getAppDatabase()
                                    .deleteSpecificTable(AppDBConstants.TABLE_CAMPAIGN_TARGET_LIST);
                            BaseApplication.getInstance().getAppDatabase()
                                    .deleteSpecificTable(AppDBConstants.TABLE_CAMPAIGN_OBJECTIVE_LIST);
                            AppSharedPreference.putString("CAMPAIGNDOCUMENT",null,getContext());

                            ParseData.getInstance().parseCampaign(response);
                            AppSharedPreference.putBoolean("CAMPAIGNSYNCSTATUS", true,getContext());

                            // From continue, a good sync goes straight to the campaign list with
                            // no dialog; from the sync button, the server's message is shown
                            // instead.
                            if (countiesTag.equalsIgnoreCase("button_continue")){
                                ((MainActivity) getActivity()).displayView(new FragmentCampaignList(), null);
                            } else {
                                alert.setDialog(getResources().getString(R.string.alert),response.getString("Message"));
                                alert.show();
                            }

                        } else {
                            // Any other code only shows the server's message, leaving the stored
                            // tables and the sync flag as they were.
                            alert.setDialog(getResources().getString(R.string.alert),response.getString("Message"));
                            alert.show();
                        }
                        alert.setListener1(new AppAlertDialog.OnButton1ClickListener() {
                            @Override
                            public void onButton1Click() {
                                alert.dismiss();
                            }
                        });
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (method.equalsIgnoreCase("CampaignMobile/InsertCampaignData")) {

                    AppAlertDialog alert = new AppAlertDialog(getActivity());
                    alert.show2Buttons(false);
                    try {
                        msgCode = response.getInt("MessageCode");

                        // Data arrives as a JSON string and is parsed a second time. Each
                        // SubmitStatus entry with Status 1 or 2 deletes the local visit with that
                        // MachineNo, and any other status keeps it for the next upload; a parse
                        // error is printed and the sync still runs.
                        if (msgCode == StatusCode.CREATED) {

                            try {
                                String respo = response.getString("Data");
                                JSONObject responseObject = new JSONObject(respo);
                                if (!responseObject.isNull("SubmitStatus")) {
                                    JSONArray jsonArray = responseObject.getJSONArray("SubmitStatus");
                                    for (int i = 0; i < jsonArray.length(); i++) {

                                        JSONObject jsonObject = jsonArray.getJSONObject(i);

                                        if (jsonObject.getInt("Status") == 1 || jsonObject.getInt("Status") == 2) {
                                            BaseApplication.getInstance().getAppDatabase().delete_record_single(jsonObject.getString("MachineNo"));
                                        }

                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            // Whatever the tag, an accepted upload is followed by a sync, and the
                            // tag is read again when that sync's reply arrives.
                            if (countiesTag.equalsIgnoreCase("button_continue")){
                                campaignSync();
                            }else{
                                campaignSync();
                            }

                        } else {
                            // When the upload is refused, no sync runs and every offline visit
                            // stays stored for another try.
                            alert.setDialog(getResources().getString(R.string.confirmation_message),response.getString("Message"));
                            alert.show();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    alert.setListener1(new AppAlertDialog.OnButton1ClickListener() {
                        @Override
                        public void onButton1Click() {
                            if (msgCode == StatusCode.CREATED) {
                                alert.dismiss();
                            } else {
                                alert.dismiss();
                            }
                        }
                    });
                }
                super.onSuccess(response, method);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            timeout();
            super.onSuccess(response, method);
        }
    }


    //offline code
    public void saveOffline() {
        Log.e("=====","saveOffline()");
        try {
            // For two stored visits this gives {"Data":{"Campaigns":[{...},{...}]}}; a failed put
            // is printed and the request is still sent.
            campaignsObject.put("Campaigns", jsonArray);
            finalObject.put("Data", campaignsObject);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }

        // The full request is logged only in non-live builds.
        if (!ApiConstants.IS_LIVE) {
            DebugLog.showLogCat("offline Submit", finalObject.toString());
        }

        goToNext();
    }

}
