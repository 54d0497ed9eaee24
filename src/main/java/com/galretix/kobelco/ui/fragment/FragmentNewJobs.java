/*
 * Shows the new service calls read from the local database and sends an accept or regret for a
 * tapped job to the server. A row tap reaches onItemClick with from set to 1 (accept) or 2
 * (regret). Both actions first require an open attendance type and a network connection. Accept
 * posts straight away, while regret first opens a remark dialog and posts from onDismissClick. The
 * tapped call id, job detail id and action code are kept in fields so that onSuccess, which runs
 * later, knows which job and action the response is for. After a successful accept the local
 * record is updated and the app moves to FragmentAcceptJob; after a successful regret the record
 * is updated and the list is reloaded.
 */
package com.galretix.kobelco.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.galretix.kobelco.R;
import com.galretix.kobelco.adapter.JobsAdapter;
import com.galretix.kobelco.application.BaseApplication;
import com.galretix.kobelco.application.BaseFragment;
import com.galretix.kobelco.listner.OnDismissRemarkDialogListener;
import com.galretix.kobelco.listner.RecyclerViewOnClickItem;
import com.galretix.kobelco.model.response.AcceptRejectJob.AcceptRejectMainModel;
import com.galretix.kobelco.model.response.AcceptRejectJob.AcceptRejectModel;
import com.galretix.kobelco.model.response.sync.ListOfJob;
import com.galretix.kobelco.network.RequestParams;
import com.galretix.kobelco.preferences.AppSharedPreference;
import com.galretix.kobelco.ui.activity.MainActivity;
import com.galretix.kobelco.ui.dialog.FragmentRemarkDialog;
import com.galretix.kobelco.utils.DebugLog;
import com.galretix.kobelco.utils.SnackToast;
import com.galretix.kobelco.utils.StringUtils;
import com.galretix.kobelco.utils.ToastUtils;
import com.galretix.kobelco.network.StatusCode;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/***
 * This screen have New Jobs and taking action on new jobs like accept and reject job
 */

public class FragmentNewJobs extends BaseFragment implements RecyclerViewOnClickItem, OnDismissRemarkDialogListener {
    View fragmentView;
    ListView lvCalls;
    /**
     * Holds the rows shown in lvCalls; it is replaced from the database after a regret so the list
     * matches local state.
     */
    ArrayList<ListOfJob> listOfJobs=null;
    /**
     * serviceCallIds, JobDetailId and reqCode are set on each tap and read by onDismissClick and
     * onSuccess, so a second tap before a response arrives changes which job the response is
     * applied to.
     */
    int serviceCallIds;
    int reqCode,JobDetailId;


    private void initViews() {
        lvCalls  = fragmentView.findViewById(R.id.listViewNewJobs);

        // The same query (2, "") is repeated after a regret succeeds, so both loads show the same
        // set of jobs.
        listOfJobs=BaseApplication.getInstance().getAppDatabase().getServiceCall(2,"");
        // Passes this as the click listener so row buttons call back into onItemClick.
        JobsAdapter leftMenuAdapter = new JobsAdapter(listOfJobs,true,0, this);
        lvCalls.setAdapter(leftMenuAdapter);
    }


    private void proceedNext(int serviceCallId,String status,int jobDetailId,String remark){
            // EmployeeID falls back to 0 when it is not stored; the call passes this fragment as
            // the callback, so the response arrives in onSuccess with the same API path string.
            int employeeID=AppSharedPreference.getInt("EmployeeID",0,getActivity());
            apiCall("KBLServiceCallJob/InsertAcceptRejectServiceCall", RequestParams.getInstance().getInsertAcceptRejectServiceCall(employeeID,serviceCallId,status,jobDetailId,remark),this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        fragmentView = inflater.inflate(R.layout.fragment_new_jobs, container, false);
        initViews();
        return fragmentView;

    }

    @Override
    public void onItemClick(int position, Object model, int from,int id,int jobDetailId) {
        // Stored before any check so the values are in place if the remark dialog later calls
        // onDismissClick.
        this.serviceCallIds=id;
        JobDetailId=jobDetailId;
        reqCode=from;
        if(from==1){
            // The accept only proceeds when the stored AttendanceTypeId passes isOpenOrBlock; a
            // missing value reads as 0.
            if(StringUtils.isOpenOrBlock(AppSharedPreference.getInt("AttendanceTypeId",0,getContext()))){
                if(BaseApplication.getInstance().isNetworkAvailable()){
                    proceedNext(serviceCallIds,"A",jobDetailId,"");
                }else{
                    SnackToast.internetUnavailableToast(getActivity());
                }
            }else{
                // A value of 0 means no attendance is stored, so the user is asked to mark it; any
                // other rejected value is turned into a name for the message.
                if(AppSharedPreference.getInt("AttendanceTypeId",0,getContext())==0){
                    ToastUtils.showToast(getContext(), getString(R.string.mark_your_attendance));

                }else {
                    String attendanceName=StringUtils.isOpenOrBlockAttName(AppSharedPreference.getInt("AttendanceTypeId",0,getContext()));
                    // If no name is found for the type, a general prompt is shown instead of a
                    // sentence with a blank name.
                    if(StringUtils.isNullOrEmpty(attendanceName)){
                        ToastUtils.showToast(getContext(), "Please mark your attendance to proceed further.");
                    }else{
                        ToastUtils.showToast(getContext(), "You have mark "+attendanceName+ " for today.");
                    }
                }
            }



        }else if(from==2){      //regret

            if(StringUtils.isOpenOrBlock(AppSharedPreference.getInt("AttendanceTypeId",0,getContext()))){

                if(BaseApplication.getInstance().isNetworkAvailable()){
                    //remark dialog
                    FragmentRemarkDialog fragmentRemarkDialog=FragmentRemarkDialog.newInstance("");
                    fragmentRemarkDialog.show(getFragmentManager(),"remark_dialog");
                    // The listener is attached to the dialog right after show; without it the
                    // remark would never reach this fragment.
                    fragmentRemarkDialog.setCatalogCloseListner(this);
                }else{
                    SnackToast.internetUnavailableToast(getActivity());
                }

            }else{

                if(AppSharedPreference.getInt("AttendanceTypeId",0,getContext())==0){
                    ToastUtils.showToast(getContext(), getString(R.string.mark_your_attendance));

                }else {
                    // Same attendance messages as the accept branch, reached when the attendance
                    // type blocks a regret.
                    String attendanceName=StringUtils.isOpenOrBlockAttName(AppSharedPreference.getInt("AttendanceTypeId",0,getContext()));
                    if(StringUtils.isNullOrEmpty(attendanceName)){
                        ToastUtils.showToast(getContext(), "Please mark your attendance to proceed further.");
                    }else{
                        ToastUtils.showToast(getContext(), "You have mark "+attendanceName+ " for today.");
                    }
                }
            }

        }
    }

    @Override
    public void onSuccess(JSONObject response, String webApi) {
        // The inner catch handles JSON key errors so that super.onSuccess still runs; the outer
        // catch absorbs any other exception from parsing or updating the UI.
        try {
        try {
            // Response keys are read from string resources, so the JSON field names must match
            // those resources.
            int messageCode = response.getInt(getString(R.string.MessageCode));
            String apiMessage = response.getString(getString(R.string.Message));



            if (webApi.equalsIgnoreCase("KBLServiceCallJob/InsertAcceptRejectServiceCall")) {
                DebugLog.showLogCat("insert accept reject service call Response",""+response.toString());

                // Only FOUND, CREATED and ACCEPTED count as success; any other code shows the
                // server's message.
                if (messageCode == StatusCode.FOUND || messageCode == StatusCode.CREATED || messageCode == StatusCode.ACCEPTED) {
                    Gson gson=new Gson();
                    AcceptRejectMainModel acceptRejectMainModel=gson.fromJson(response.toString(),AcceptRejectMainModel.class);
                    // Success also requires the first element of the parsed data list to have
                    // status 1, whose message is then shown.
                    if(acceptRejectMainModel.getData().get(0).getStatus()==1){
                        ToastUtils.showToast(getContext(),acceptRejectMainModel.getData().get(0).getMessage());
                        // reqCode is the from value of the last tap, so it picks the accept or
                        // regret follow-up for this response.
                        if(reqCode==1){
                            // Stores the job detail id returned by the server, not the one from
                            // the tapped row, then marks the call with status 2 and "A" locally.
                            BaseApplication.getInstance().getAppDatabase().updateListOfJobDetailId(serviceCallIds,acceptRejectMainModel.getData().get(0).getJobDetailId());
                            BaseApplication.getInstance().getAppDatabase().updateListOfJobStatus(serviceCallIds,2,"A");
                            Bundle bundle=new Bundle();
                            // The accepted call id is handed to FragmentAcceptJob under the key
                            // "service_call_id".
                            bundle.putInt("service_call_id",serviceCallIds);
                            ((MainActivity)getActivity()).displayView(new FragmentAcceptJob(),bundle);
                        }
                        else if(reqCode==2){

                            // Marks the call locally with status 8 and "R", then rebuilds the
                            // adapter from a fresh query so the list reflects the change.
                            BaseApplication.getInstance().getAppDatabase().updateListOfJobStatus(serviceCallIds,8,"R");
                            listOfJobs=BaseApplication.getInstance().getAppDatabase().getServiceCall(2,"");
                            JobsAdapter jobsAdapter = new JobsAdapter(listOfJobs,true,0, this);
                            lvCalls.setAdapter(jobsAdapter);

                        }


                    }else {
                        ToastUtils.showToast(getContext(), apiMessage);
                    }


                }else {
                    ToastUtils.showToast(getContext(), apiMessage);

                }
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The base class's handling runs after this method's own handling, whatever the API path.
        super.onSuccess(response, webApi);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDismissClick(boolean isRegret, String remark) {
        // Only a regret result sends the request, using the call and job detail ids saved from the
        // tap; otherwise nothing is posted.
        if(isRegret){
            proceedNext(serviceCallIds,"R",JobDetailId,remark);
        }
    }

    @Override
    public void onError(VolleyError error) {
        super.onError(error);
    }
}
