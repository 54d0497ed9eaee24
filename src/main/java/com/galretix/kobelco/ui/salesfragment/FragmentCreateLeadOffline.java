/*
 * Lists lead-creation records held in the local app database and uploads one when its row is
 * tapped. initViews loads the rows into createLeadOfflines and binds an adapter that reports
 * clicks back to this fragment. For request code 1, onItemClick parses the tapped row's stored
 * data as JSON and posts it to KBLSales/InsertSalesLead. onSuccess then deletes each local row the
 * server marks with status 1 and reloads the list, or shows the server message otherwise.
 * createLeadOfflines is shared by the click handler and the reload, so row positions always index
 * the list the adapter was last built from.
 */
package com.galretix.kobelco.ui.salesfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.gson.Gson;
import com.galretix.kobelco.R;
import com.galretix.kobelco.adapter.CreateLeadOfflineDataAdapter;
import com.galretix.kobelco.application.BaseApplication;
import com.galretix.kobelco.application.BaseFragment;
import com.galretix.kobelco.listner.RecyclerViewOnClickItem;
import com.galretix.kobelco.model.request.offlineSalesCreateLeadData.CreateLeadOffline;
import com.galretix.kobelco.model.response.createlead.CreateLeadOfflineMainModel;
import com.galretix.kobelco.utils.DebugLog;
import com.galretix.kobelco.utils.ToastUtils;
import com.galretix.kobelco.network.StatusCode;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class FragmentCreateLeadOffline  extends BaseFragment implements RecyclerViewOnClickItem{
    View fragmentView;
    int reqCode;
    ListView lvCalls;
    ArrayList<CreateLeadOffline> createLeadOfflines;

    public FragmentCreateLeadOffline() {

    }

    private void initViews() {
        lvCalls = fragmentView.findViewById(R.id.listViewNewJobs);
        createLeadOfflines = null;
        createLeadOfflines =  BaseApplication.getInstance().getAppDatabase().getSalesCreateDataFromOffline();
        // Passing this as the listener routes row taps to onItemClick below.
        lvCalls.setAdapter(new CreateLeadOfflineDataAdapter(createLeadOfflines,this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.fragment_create_lead_offline, container, false);
        initViews();
        return fragmentView;
    }


    @Override
    public void onItemClick(int position, Object clickItem, int reqCode, int callStatus, int position2) {
        this.reqCode = reqCode;
        switch (reqCode) {
            case 1:


                try {
                    // position indexes createLeadOfflines, which is the same list the adapter
                    // shows. If the stored data is not valid JSON, the exception is printed and
                    // nothing is sent.
                    JSONObject marketingLead= new JSONObject(createLeadOfflines.get(position).getData());
                    // Passing this as the callback means the reply arrives in onSuccess tagged
                    // with this API name.
                    apiCall("KBLSales/InsertSalesLead", marketingLead, this);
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
            // The message read is skipped too, because getInt throws first.
            int code = 0;
            String message = null;

            try {
                code = response.getInt(getString(R.string.MessageCode));
                message = response.getString(getString(R.string.Message));
            } catch (JSONException e1) {
                e1.printStackTrace();
            }


            if (apiNameLocal.equalsIgnoreCase("KBLSales/InsertSalesLead")) {
                DebugLog.showLogCat("INSERT_SALES_LEAD Response", "" + response.toString());
                if (code == StatusCode.CREATED || code == StatusCode.PARTIAL_INSERTED) {
                    Gson gson = new Gson();
                    CreateLeadOfflineMainModel offlineCreateLeadDataModel =  gson.fromJson(response.toString(), CreateLeadOfflineMainModel.class);
                // Skips the delete loop when the reply carries no per-record data.
                if(offlineCreateLeadDataModel.getData()!= null && !offlineCreateLeadDataModel.getData().isEmpty() && offlineCreateLeadDataModel.getData().size()>0){
                    for (int i=0 ;i<offlineCreateLeadDataModel.getData().size();i++){
                        // Only entries with status 1 are removed; the others stay in the database
                        // and remain listed after the reload.
                        if(offlineCreateLeadDataModel.getData().get(i).getStatus()==1){
                            // The server echoes each record's id, and it is turned into a string
                            // to use as the delete key.
                            BaseApplication.getInstance().getAppDatabase().deleteCreateSalesLeadOfflineData(""+offlineCreateLeadDataModel.getData().get(i).getId());
                        }
                    }
                }

                // Re-reading from the database keeps createLeadOfflines and the adapter in step,
                // so later tap positions still match the rows shown.
                createLeadOfflines = null;
                createLeadOfflines =  BaseApplication.getInstance().getAppDatabase().getSalesCreateDataFromOffline();
                lvCalls.setAdapter(new CreateLeadOfflineDataAdapter(createLeadOfflines,this));

                } else {
                    ToastUtils.showToast(getContext(), message);
                }


            }


            // The base handler runs for every API name after the local handling. Any exception in
            // this method is caught and printed.
            super.onSuccess(response, apiNameLocal);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


}
