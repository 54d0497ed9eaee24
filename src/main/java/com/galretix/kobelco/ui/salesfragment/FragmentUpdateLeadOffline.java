/*
 * Lists lead updates queued in the local database for upload and sends one to the server when its
 * row is tapped. initViews loads the queue with getSalesUpdateDataFromOfflineForPush and binds an
 * adapter that reports taps here. For request code 1, the tapped row's JSON is wrapped in a
 * one-element array and posted to KBLSales/UpdateSalesLead. onSuccess parses the reply with the
 * same model as the create flow. It deletes local rows the server marks with status 1, keyed by
 * SalesLeadId, then reloads the list; any other code shows the server message.
 */
package com.galretix.kobelco.ui.salesfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.gson.Gson;
import com.galretix.kobelco.R;
import com.galretix.kobelco.adapter.UpdateLeadOfflineDataAdapter;
import com.galretix.kobelco.application.BaseApplication;
import com.galretix.kobelco.application.BaseFragment;
import com.galretix.kobelco.listner.RecyclerViewOnClickItem;
import com.galretix.kobelco.model.request.UpdateLead;
import com.galretix.kobelco.model.response.createlead.CreateLeadOffline;
import com.galretix.kobelco.model.response.createlead.CreateLeadOfflineMainModel;
import com.galretix.kobelco.utils.DebugLog;
import com.galretix.kobelco.utils.ToastUtils;
import com.galretix.kobelco.network.StatusCode;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentUpdateLeadOffline  extends BaseFragment implements RecyclerViewOnClickItem {
    ArrayList<UpdateLead> updateLeads;
    View fragmentView;
    int reqCode;
    ListView lvCalls;

    public FragmentUpdateLeadOffline() {

    }

    private void initViews() {
        lvCalls = fragmentView.findViewById(R.id.listViewNewJobs);
        updateLeads = null;
        updateLeads =  BaseApplication.getInstance().getAppDatabase().getSalesUpdateDataFromOfflineForPush();
        // Passing this as the listener routes row taps to onItemClick, with positions indexing
        // updateLeads.
        lvCalls.setAdapter(new UpdateLeadOfflineDataAdapter(updateLeads,this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.fragment_update_lead_offline, container, false);
        initViews();
        return fragmentView;
    }


    @Override
    public void onItemClick(int position, Object clickItem, int reqCode, int callStatus, int position2) {
        this.reqCode = reqCode;
        switch (reqCode) {
            case 1:


                try {
                    JSONObject param = new JSONObject();
                    JSONObject data = new JSONObject();
                    JSONArray salesLeadJsonArrayupp = new JSONArray();
                    // Only the tapped row is sent. For a row holding {..}, the body becomes
                    // {"Data":{"ListOfSalesLeadUpdate":[{..}]}}.
                    salesLeadJsonArrayupp.put(new JSONObject(updateLeads.get(position).getOfflineData()));


                    data.put("ListOfSalesLeadUpdate",salesLeadJsonArrayupp);
                    param.put("Data", data);

                    // The reply returns to onSuccess under this API name. If the row's JSON is
                    // invalid, the exception is printed and nothing is sent.
                    apiCall("KBLSales/UpdateSalesLead", param, this);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // Request code 2 is accepted but does nothing here.
            case 2:

                break;

            default:
                break;
        }
    }

    @Override
    public void onSuccess(JSONObject response, String apiNameLocal) {
        try {

            // If MessageCode is missing or not an integer, code stays 0 and message stays null.
            // Message is not read in that case, because getInt throws first.
            int code = 0;
            String message = null;

            try {
                code = response.getInt(getString(R.string.MessageCode));
                message = response.getString(getString(R.string.Message));
            } catch (JSONException e1) {
                e1.printStackTrace();
            }


            if (apiNameLocal.equalsIgnoreCase("KBLSales/UpdateSalesLead")) {
                DebugLog.showLogCat("UPDATE_SALES_LEAD Response", "" + response.toString());
                if (code == StatusCode.CREATED || code == StatusCode.PARTIAL_INSERTED) {
                    Gson gson = new Gson();
                    CreateLeadOfflineMainModel offlineUpdateLeadDataModel = gson.fromJson(response.toString(), CreateLeadOfflineMainModel.class);
                    // The delete loop is skipped when the reply has no per-record data.
                    if(offlineUpdateLeadDataModel.getData()!= null && !offlineUpdateLeadDataModel.getData().isEmpty() && offlineUpdateLeadDataModel.getData().size()>0){
                        for (int i=0 ;i<offlineUpdateLeadDataModel.getData().size();i++){
                            // Each entry is read as the response-side CreateLeadOffline, and only
                            // those with status 1 are removed.
                            if(((CreateLeadOffline) offlineUpdateLeadDataModel.getData().get(i)).getStatus()==1){
                                // Unlike the create flow, the row is deleted by its SalesLeadId,
                                // turned into a string.
                                BaseApplication.getInstance().getAppDatabase().deleteUpdateSalesLeadOfflineData(""+((CreateLeadOffline) offlineUpdateLeadDataModel.getData().get(i)).getSalesLeadId());
                            }
                        }
                    }

                    updateLeads = null;
                    // Reloading from the queue keeps updateLeads and the adapter aligned, so later
                    // tap positions stay valid.
                    updateLeads =  BaseApplication.getInstance().getAppDatabase().getSalesUpdateDataFromOfflineForPush();
                    lvCalls.setAdapter(new UpdateLeadOfflineDataAdapter(updateLeads,this));


                } else {
                    ToastUtils.showToast(getContext(), message);
                }


            }


            // The base handler runs after the local handling for every API name. Exceptions
            // anywhere in this method are caught and printed.
            super.onSuccess(response, apiNameLocal);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }



}
