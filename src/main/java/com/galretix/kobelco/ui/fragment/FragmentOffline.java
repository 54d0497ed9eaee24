/*
 * Lists the records saved in the local offline store and uploads a chosen one in two server calls.
 * Tapping sync (from == 1) on a row saves its position and service call id, then posts
 * InsertStartEndJob built from that id. When that succeeds, onSuccess takes the stored JSON of the
 * same row, encrypts the free-text fields of the first job detail and every checklist remark, and
 * posts the whole object to InsertJobDetailFinal. When the second call succeeds, every local
 * record and the file for that service call are deleted and the list is reloaded. The position and
 * serviceCallIds fields carry the tapped row from onItemClick through both responses.
 */
package com.galretix.kobelco.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.galretix.kobelco.R;
import com.galretix.kobelco.adapter.OfflineDataAdapter;
import com.galretix.kobelco.application.BaseApplication;
import com.galretix.kobelco.application.BaseFragment;
import com.galretix.kobelco.listner.RecyclerViewOnClickItem;
import com.galretix.kobelco.model.request.offlinedata.OfflineData;
import com.galretix.kobelco.network.RequestParams;
import com.galretix.kobelco.ui.activity.MainActivity;
import com.galretix.kobelco.utils.Cryptography_Android;
import com.galretix.kobelco.utils.DebugLog;
import com.galretix.kobelco.utils.Logger;
import com.galretix.kobelco.utils.SnackToast;
import com.galretix.kobelco.utils.ToastUtils;
import com.galretix.kobelco.network.StatusCode;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This screen show data stored in offline and also you can sync data from it
 */

public class FragmentOffline extends BaseFragment implements RecyclerViewOnClickItem {
    View fragmentView;
    ListView lvMsg;
    OfflineDataAdapter leftMenuAdapter;
    ArrayList<OfflineData> offlineData;
    /**
     * Set on each tap and read by both response branches, so position must still index the same
     * row of offlineData when the first response arrives.
     */
    int position,serviceCallIds;

    /**
     * Rebuilds the adapter from a fresh database read, so it is used both for the first load and
     * to drop a record after it has synced.
     */
    private void setData() {
        offlineData=null;
        offlineData=BaseApplication.getInstance().getAppDatabase().getDataFromOffline();
        leftMenuAdapter = new OfflineDataAdapter(offlineData, this);
        lvMsg.setAdapter(leftMenuAdapter);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((MainActivity) getActivity()).setOrientation(true);
        // Inflate the layout for this fragment
        fragmentView = inflater.inflate(R.layout.fragment_offline, container, false);
        ((MainActivity) getActivity()).toolbarEnable(true);
        ((MainActivity) getActivity()).showSync(false);
        // initViews must run before setData because setData uses lvMsg.
        initViews();
        setData();
        return fragmentView;
    }


    private void initViews() {
        lvMsg = fragmentView.findViewById(R.id.listViewoffline);

    }

    @Override
    public void onItemClick(int position, Object model, int from,int id,int jobId) {
        this.position=position;
        this.serviceCallIds=id;
        if(from==1){        //sync data
            if(BaseApplication.getInstance().isNetworkAvailable()){
                // Step one of the sync: the start/end job request is built from the stored service
                // call id alone, and its response arrives in onSuccess.
                apiCall("KBLServiceCallJob/InsertStartEndJob", RequestParams.getInstance().getStartEndJobOffline(serviceCallIds),this);
            }else{
                SnackToast.internetUnavailableToast(getContext());
            }

        }



    }


    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getActivity()).updateTitle(getString(R.string.left_menu_offline_data));
    }

    @Override
    public void onSuccess(JSONObject response, String webApi) {
        // The inner catch covers JSON errors so that super.onSuccess still runs; the outer catch
        // absorbs anything else, such as an out-of-range position.
        try {
            try {
            int messageCode = response.getInt(getString(R.string.MessageCode));
            String apiMessage = response.getString(getString(R.string.Message));
            if (webApi.equalsIgnoreCase("KBLServiceCallJob/InsertStartEndJob")) {
                DebugLog.showLogCat("insert start end job offline Response",""+response.toString());
                // FOUND, CREATED and ACCEPTED are treated as success; any other code shows the
                // server message and stops the sync at step one.
                if (messageCode == StatusCode.FOUND || messageCode == StatusCode.CREATED || messageCode == StatusCode.ACCEPTED) {
                    // Parses the stored payload of the row tapped in onItemClick; the jsonData
                    // taken from it below is the nested object inside jsonObj, so changes to it
                    // appear in what is sent.
                    JSONObject jsonObj = new JSONObject(offlineData.get(position).getData());


                    // Only the first entry of ListOfJobDetailFinal has its fields encrypted; a
                    // missing key or empty array throws JSONException and skips the upload.
                    JSONObject jsonData = jsonObj.getJSONObject("Data").getJSONArray("ListOfJobDetailFinal").getJSONObject(0);

                    String encryptContactPerson = Cryptography_Android.encryptMessage(jsonData.getString("ContactPerson"));
                    String encryptContactNo = Cryptography_Android.encryptMessage(jsonData.getString("ContactNo"));
                    String encryptAddress = Cryptography_Android.encryptMessage(jsonData.getString("Address"));
                    String encryptOperatorName = Cryptography_Android.encryptMessage(jsonData.getString("OperatorName"));
                    String encryptOperatorMobileNo = Cryptography_Android.encryptMessage(jsonData.getString("OperatorMobileNo"));
                    String encryptSymptomOrCustomerConcern = Cryptography_Android.encryptMessage(jsonData.getString("SymptomOrCustomerConcern"));
                    String encryptCauseOfProblemConcern = Cryptography_Android.encryptMessage(jsonData.getString("CauseOfProblemConcern"));
                    String encryptProblemFailureDiagnosed = Cryptography_Android.encryptMessage(jsonData.getString("ProblemFailureDiagnosed"));
                    String encryptRemarks = Cryptography_Android.encryptMessage(jsonData.getString("Remarks"));


                    // Each plain-text field is removed and then put back under the same key with
                    // its encrypted value, so the server receives the same field names holding
                    // ciphertext.
                    jsonData.remove("ContactPerson");
                    jsonData.remove("ContactNo");
                    jsonData.remove("Address");
                    jsonData.remove("OperatorName");
                    jsonData.remove("OperatorMobileNo");
                    jsonData.remove("SymptomOrCustomerConcern");
                    jsonData.remove("CauseOfProblemConcern");
                    jsonData.remove("ProblemFailureDiagnosed");
                    jsonData.remove("Remarks");


                    jsonData.put("ContactPerson",encryptContactPerson);
                    jsonData.put("ContactNo",encryptContactNo);
                    jsonData.put("Address",encryptAddress);
                    jsonData.put("OperatorName",encryptOperatorName);
                    jsonData.put("OperatorMobileNo",encryptOperatorMobileNo);
                    jsonData.put("SymptomOrCustomerConcern",encryptSymptomOrCustomerConcern);
                    jsonData.put("CauseOfProblemConcern",encryptCauseOfProblemConcern);
                    jsonData.put("ProblemFailureDiagnosed",encryptProblemFailureDiagnosed);
                    jsonData.put("Remarks",encryptRemarks);


                    JSONArray serviceCallCheckListArray=jsonData.getJSONArray("ListofServiceCallChecklist");
                    // With an empty checklist nothing is changed; otherwise each entry's Remarks
                    // is replaced in place with its encrypted form.
                    if(serviceCallCheckListArray.length()>0){
                        for (int i=0;i<serviceCallCheckListArray.length();i++){
                            String encryptServiceCallCheckListRemark = Cryptography_Android.encryptMessage(serviceCallCheckListArray.getJSONObject(i).getString("Remarks"));
                            serviceCallCheckListArray.getJSONObject(i).remove("Remarks");
                            serviceCallCheckListArray.getJSONObject(i).put("Remarks",encryptServiceCallCheckListRemark);

                        }
                    }

                    Logger.e("jsonObj", "" + jsonObj);



                    // Step two: posts the whole stored object, now carrying the encrypted fields,
                    // and the response comes back through the InsertJobDetailFinal branch.
                    apiCall("KBLServiceCallJob/InsertJobDetailFinal", jsonObj, this);
                }else {
                    ToastUtils.showToast(getContext(), apiMessage);

                }
            }

               else if (webApi.equalsIgnoreCase("KBLServiceCallJob/InsertJobDetailFinal")) {
            DebugLog.showLogCat("InsertJobDetailFinal",""+response.toString());


                    if (messageCode == StatusCode.FOUND || messageCode == StatusCode.CREATED || messageCode == StatusCode.ACCEPTED) {
                        // After the final upload succeeds, everything stored locally for this
                        // service call is removed (job list row, start/end data, FSR/WPOR data,
                        // PDI images, PM data, the offline record and a file), so that call is not
                        // synced again.
                        BaseApplication.getInstance().getAppDatabase().deleteRecordFromListOfJob( serviceCallIds);
                        BaseApplication.getInstance().getAppDatabase().delete_startEndOfflineData( serviceCallIds);
                        BaseApplication.getInstance().getAppDatabase().delete_fsrWporData( serviceCallIds);
                        BaseApplication.getInstance().getAppDatabase().delete_pdiImageData( serviceCallIds);
                        BaseApplication.getInstance().getAppDatabase().delete_pmData( serviceCallIds);
                        BaseApplication.getInstance().getAppDatabase().delete_offlineData( serviceCallIds);
                        BaseApplication.getInstance().deleteAFile( serviceCallIds);
                        ToastUtils.showToast(getContext() , getString(R.string.Call_sync_successfully));
                        // Reloads the list so the synced record no longer appears.
                        setData();
                    }
                    else {
                        ToastUtils.showToast(getContext() , apiMessage);

                    }

                }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The base class's handling runs after both branches, including when a JSONException was
        // caught above.
        super.onSuccess(response, webApi);
    } catch (Exception e) {
        e.printStackTrace();
    }

    }
}
