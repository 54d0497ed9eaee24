/*
 * Lists the system check-list categories for one service call and lets the user open a category or
 * the image screen. The Next button checks that every category has saved entries in shared
 * preferences, that an image record exists, and that the phone clock passes comparedDate against
 * the stored end-job time, then opens the final status dialog. When that dialog is dismissed,
 * onDismissClick writes the status, builds the final job JSON, stores it offline and in a file,
 * clears the per-category entries and leaves the flow. onDismissClick reads checkListJson and
 * pmImage, which only onClick fills, so the dialog must be reached through Next. The arguments
 * must carry service_call_id, hmr and call_type.
 */
package com.galretix.kobelco.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import com.galretix.kobelco.R;
import com.galretix.kobelco.adapter.PMAdapter;
import com.galretix.kobelco.application.BaseApplication;
import com.galretix.kobelco.application.BaseFragment;
import com.galretix.kobelco.listner.OnDismissEndJobDialogListener;
import com.galretix.kobelco.listner.RecyclerViewFSROnClickItem;
import com.galretix.kobelco.model.request.startEndJob.StartEndJobMainModel;
import com.galretix.kobelco.model.request.startendfinaloffline.FsrWpor;
import com.galretix.kobelco.model.response.sync.ListOfSystemCheckList;
import com.galretix.kobelco.preferences.AppSharedPreference;
import com.galretix.kobelco.ui.activity.MainActivity;
import com.galretix.kobelco.ui.dialog.FragmentFinalStatusJobDialog;
import com.galretix.kobelco.utils.Logger;
import com.galretix.kobelco.utils.MobileInfo;
import com.galretix.kobelco.utils.StringUtils;
import com.galretix.kobelco.utils.ToastUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the adapter's row callback and as the final dialog's dismiss listener, so both screens
 * report back into this fragment.
 */
public class FragmentFSRPart7 extends BaseFragment implements View.OnClickListener, RecyclerViewFSROnClickItem, OnDismissEndJobDialogListener {

    View fragmentView;
    ListView listViewParent;
    /**
     * Loaded from the database in onCreateView; it feeds the adapter, the Next validation loop and
     * the preference keys cleared after submit.
     */
    ArrayList<ListOfSystemCheckList> listOfSystemCheckLists;
    /**
     * Holds the last preference string read in the Next loop; it is overwritten for each category.
     */
    String data = null;
    /**
     * Rebuilt on every Next press as one flat array of all categories' check items; onDismissClick
     * sends it as ListofServiceCallChecklist.
     */
    JSONArray checkListJson;
    /**
     * After a successful Next it holds a JSON object string, which onDismissClick parses and
     * merges into the payload.
     */
    String pmImage;
    Button btnNext, btnImage;

    /**
     * Needs fragmentView inflated and listOfSystemCheckLists loaded first; the adapter gets this
     * fragment as its click target, so row taps arrive in onItemClick.
     */
    private void initViews() {
        btnImage = fragmentView.findViewById(R.id.btnImage);
        btnImage.setOnClickListener(this);

        btnNext = fragmentView.findViewById(R.id.btnNext);
        btnNext.setOnClickListener(this);

        listViewParent = fragmentView.findViewById(R.id.listViewParent);

        PMAdapter pmAdapter = new PMAdapter(listOfSystemCheckLists, this);
        listViewParent.setAdapter(pmAdapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((MainActivity) getActivity()).setOrientation(true);
        fragmentView = inflater.inflate(R.layout.fragment_fsrpart7, container, false);
        ((MainActivity) getActivity()).toolbarEnable(false);
        ((MainActivity) getActivity()).showSync(false);

        // Must run before initViews, because the adapter is built from this list.
        listOfSystemCheckLists = BaseApplication.getInstance().getAppDatabase().getListOfSystemCheckList();

        initViews();
        return fragmentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getActivity()).updateTitle(getString(R.string.title_fsr_7));
    }

    @Override
    public void onItemClick(int position, int parent_position) {
        // Only parent_position is forwarded (as parent_id); the service call id and hmr are copied
        // from this fragment's own arguments so part 8 can build the same preference keys.
        Bundle bundle = new Bundle();
        bundle.putInt("parent_id", parent_position);
        bundle.putInt("service_call_id", getArguments().getInt("service_call_id"));
        bundle.putInt("hmr", getArguments().getInt("hmr"));
        ((MainActivity) getActivity()).displayView(new FragmentFSRPart8(), bundle);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnNext) {
            checkListJson = new JSONArray();
            for (int i = 0; i < listOfSystemCheckLists.size(); i++) {
                // The key is "PM" + category id + "," + service call id, so category 3 on call
                // 1021 reads "PM3,1021"; a missing key yields the empty default.
                data = AppSharedPreference.getString("PM" + listOfSystemCheckLists.get(i).getId() + "," + getArguments().getInt("service_call_id"), "", getContext());
                // One category with nothing saved stops the whole submit and names that category
                // in the toast.
                if (data == null || data.length() == 0) {
                    ToastUtils.showToast(getContext(), "Please submit at least one system check list of " + listOfSystemCheckLists.get(i).getName());
                    return;
                }
                JSONArray jsonArray = null;
                // Each saved value is a JSON array whose objects are appended one by one, so
                // checkListJson becomes a single flat list across categories. If parsing fails,
                // the error is only printed, and the objects copied before the failure stay in the
                // list.
                try {
                    jsonArray = new JSONArray(data);
                    for (int j = 0; j < jsonArray.length(); j++) {
                        JSONObject obj = jsonArray.getJSONObject(j);
                        checkListJson.put(obj);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Reachable with zero items when every category's string held an empty array or failed
            // to parse.
            if (checkListJson.length() == 0) {
                ToastUtils.showToast(getContext(), getString(R.string.SystemCheckList));
                return;
            }

            // The lookup takes two steps: the PM table gives a preference key, and that key's
            // preference value is the image JSON that later goes into the payload.
            pmImage = BaseApplication.getInstance().getAppDatabase().getImageFromPMTable(getArguments().getInt("service_call_id"));
            pmImage = AppSharedPreference.getString(pmImage, "", getContext());
            if (StringUtils.isNullOrEmpty(pmImage)) {
                ToastUtils.showToast(getContext(), getString(R.string.CaptureImages));
                return;
            }

            ArrayList<StartEndJobMainModel> listOfServiceCall = BaseApplication.getInstance().getAppDatabase().
                    getJobStartEndDataOffline(getArguments().getInt("service_call_id"));
            // With no offline start/end row for this call, the click ends here with no dialog and
            // no toast.
            if (listOfServiceCall.size() >= 1) {
                String endJob = listOfServiceCall.get(0).getEndJob();
                String currentDate = MobileInfo.getTodayDate();

                // Both strings must match this zone-less pattern; a parse failure of either one
                // shows the invalid date toast and stops.
                DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                Date endJobDate = null, currentDateServer = null;
                try {
                    endJobDate = df.parse(endJob);
                    currentDateServer = df.parse(currentDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                    Log.e("ParseException", e.toString() + "");
                    ToastUtils.showToast(getContext(), "Mobile date and time is invalid.");
                    return;
                }

                // Both dates are formatted back through the same pattern, so comparedDate receives
                // two strings in identical form.
                String s = df.format(currentDateServer);
                String e = df.format(endJobDate);

                boolean isValid = comparedDate(s, e);
                // A false result blocks the dialog with the same message as a parse failure.
                if (!isValid) {
                    ToastUtils.showToast(getContext(), "Mobile date and time is invalid.");
                    return;
                }

                FragmentFinalStatusJobDialog newFragment = FragmentFinalStatusJobDialog.
                        newInstance(getArguments().getInt("service_call_id"));
                newFragment.show(getFragmentManager(), "final_status_dialog");
                // The listener is set after show; dismissing the dialog calls onDismissClick on
                // this fragment.
                newFragment.setCatalogCloseListner(FragmentFSRPart7.this);
            }
        } else if (v.getId() == R.id.btnImage) {
            // Only the service call id is passed to the image screen, along with this class name
            // as the third displayView argument.
            Bundle bundle = new Bundle();
            bundle.putInt("service_call_id", getArguments().getInt("service_call_id"));
            ((MainActivity) getActivity()).displayView(new FragmentFSRPart9(), bundle,
                    FragmentFSRPart7.class.getName());
        }
    }

    @Override
    public void onDismissClick(String value, int JobStatusId, int ReasonId, String finalRemark) {
        //store offline
        BaseApplication.getInstance().getAppDatabase().updateStartEndJobOffline(MobileInfo.getTodayDate(),
                getArguments().getInt("service_call_id"), JobStatusId, ReasonId, finalRemark);

        JSONObject jsonparam = null;
        // Any call type other than "Service Paid/AMC" (compared ignoring case) merges the stored
        // FSR detail with the image JSON; the paid branch uses only the image JSON. A null
        // call_type argument would throw here.
        if (!getArguments().getString("call_type").equalsIgnoreCase("Service Paid/AMC")) {
            ArrayList<FsrWpor> fsrPorJson = BaseApplication.getInstance().getAppDatabase().
                    getDataFromFSRWPOR(getArguments().getInt("service_call_id"));
            // Only the first row's F1 string is used as the job detail JSON; at least one row must
            // exist.
            String fsrJson = fsrPorJson.get(0).getF1();
            try {
                jsonparam = new JSONObject();
                JSONObject jobDetailFinal = new JSONObject(fsrJson);
                JSONObject pmJson = new JSONObject(pmImage);

                int EmployeeID = AppSharedPreference.getInt("EmployeeID", 0, getActivity());

                // Keys are copied from jobDetailFinal first and then from pmJson, so a key present
                // in both takes pmJson's value. The fixed puts below run afterwards and overwrite
                // any merged key with the same name.
                JSONObject[] jsonObjects = new JSONObject[]{jobDetailFinal, pmJson};
                for (JSONObject jsonObject : jsonObjects) {
                    Iterator<?> keysIteration = jsonObject.keys();
                    while (keysIteration.hasNext()) {
                        String key = (String) keysIteration.next();
                        jsonparam.put(key, jsonObject.get(key));
                    }
                }

                // This single empty array is reused for every list field, so each serializes as
                // [].
                JSONArray ListOfAtt = new JSONArray();

                jsonparam.put("ListOfAtt", ListOfAtt);
                jsonparam.put("HandlingMaterial", "");
                jsonparam.put("ComoponentSNo", "");
                jsonparam.put("ListOfFPC", ListOfAtt);
                jsonparam.put("CDCode", "");
                jsonparam.put("ListOfPart", ListOfAtt);
                jsonparam.put("SymptomOrCustomerConcern", "");
                jsonparam.put("CauseOfProblemConcern", "");
                jsonparam.put("ProblemFailureDiagnosed", "");
                jsonparam.put("RecommendationOrAdditionalComments", "");
                jsonparam.put("RepairOrCorrectiveActionTaken", "");
                jsonparam.put("ListOfWPORPart", ListOfAtt);
                jsonparam.put("OtherWPORPart", "");
                jsonparam.put("WPORRemarks", "");
                jsonparam.put("OverViewOfFailureAreaImage", "");
                jsonparam.put("FailureImage1", "");
                jsonparam.put("FailureImage2", "");
                jsonparam.put("FailureImage3", "");
                jsonparam.put("FailureAreaAddImage", "");
                jsonparam.put("HydEGOilFilterConditionImage", "");
                jsonparam.put("ComponentSNoImage", "");
                jsonparam.put("HydFilterCasePressImage", "");
                jsonparam.put("HinoDXDataImage", "");
                jsonparam.put("DamageOrShortageImage1", "");
                jsonparam.put("DamageOrShortageImage2", "");
                jsonparam.put("DamageOrShortageImage3", "");
                jsonparam.put("DamageOrShortageImage4", "");
                jsonparam.put("TrainingImage1", "");
                jsonparam.put("TrainingImage2", "");
                jsonparam.put("OtherFrontAtt", "");
                jsonparam.put("LoginEmployeeId", EmployeeID);
                jsonparam.put("FinalEndTime", MobileInfo.getTodayDate());
                // Carries the check items collected by the last Next press.
                jsonparam.put("ListofServiceCallChecklist", checkListJson);
                Logger.e("=====>", jsonparam.toString() + "");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Wraps the payload as {"Data":{"ListOfJobDetailFinal":[payload]}}, the same envelope
            // the paid branch builds.
            JSONObject obj = new JSONObject();
            JSONObject dataObj = new JSONObject();
            try {
                JSONArray array = new JSONArray();
                array.put(jsonparam);
                dataObj.put("ListOfJobDetailFinal", array);
                obj.put("Data", dataObj);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Logger.e("Final Json===>", obj.toString() + "");
            // The same string is saved in the offline submit table and written to a file keyed by
            // the service call id.
            BaseApplication.getInstance().getAppDatabase().
                    insertOfflineDataSubmit(getArguments().getInt("service_call_id"), obj.toString());

            BaseApplication.getInstance().writeToFile(getArguments().getInt("service_call_id"),
                    obj.toString());
        } else {
            //ServicePaidJson
            JSONObject object = null;
            // Unlike the other branch, identity fields come from the arguments: Id and
            // ServiceCallId both use service_call_id, and JobDetailId and JobStatusId read 0 if
            // absent.
            try {
                object = new JSONObject();
                JSONObject ServicePaidJson = new JSONObject(pmImage);

                int EmployeeID = AppSharedPreference.getInt("EmployeeID", 0, getActivity());

                // Copies every key of the image JSON; the fixed puts that follow overwrite any key
                // with the same name.
                JSONObject[] jsonObjects = new JSONObject[]{ServicePaidJson};
                for (JSONObject jsonObject : jsonObjects) {
                    Iterator<?> keysIteration = jsonObject.keys();
                    while (keysIteration.hasNext()) {
                        String key = (String) keysIteration.next();
                        object.put(key, jsonObject.get(key));
                    }
                }

                JSONArray ListOfAtt = new JSONArray();

                // These identity fields are only set in this branch; the other branch gets its
                // identity fields from the stored FSR JSON instead.
                object.put("Id", getArguments().getInt("service_call_id"));
                object.put("JobDetailId", getArguments().getInt("JobDetailId"));
                object.put("ServiceCallId", getArguments().getInt("service_call_id"));
                object.put("JobStatusId", getArguments().getInt("JobStatusId"));
                object.put("HMR", getArguments().getInt("hmr"));
                object.put("HMRDate", "");
                object.put("IndustryId", 0);
                object.put("ContactPerson", "");
                object.put("ContactNo", "");
                object.put("Address", "");
                object.put("OperatorName", "");
                object.put("OperatorMobileNo", "");
                object.put("ListOfAtt", ListOfAtt);
                object.put("HandlingMaterial", "");
                object.put("ComoponentSNo", "");
                object.put("ListOfFPC", ListOfAtt);
                object.put("CDCode", "");
                object.put("ListOfPart", ListOfAtt);
                object.put("MachineServiceStatusId", 0);
                object.put("SymptomOrCustomerConcern", "");
                object.put("CauseOfProblemConcern", "");
                object.put("ProblemFailureDiagnosed", "");
                object.put("RecommendationOrAdditionalComments", "");
                object.put("RepairOrCorrectiveActionTaken", "");
                object.put("ListOfWPORPart", ListOfAtt);
                object.put("OtherWPORPart", "");
                object.put("WPORRemarks", "");
                object.put("OverViewOfFailureAreaImage", "");
                object.put("FailureImage1", "");
                object.put("FailureImage2", "");
                object.put("FailureImage3", "");
                object.put("FailureAreaAddImage", "");
                object.put("HydEGOilFilterConditionImage", "");
                object.put("ComponentSNoImage", "");
                object.put("HydFilterCasePressImage", "");
                object.put("HinoDXDataImage", "");
                object.put("CustomerSignature", "");
                object.put("DamageOrShortageImage1", "");
                object.put("DamageOrShortageImage2", "");
                object.put("DamageOrShortageImage3", "");
                object.put("DamageOrShortageImage4", "");
                object.put("OtherFrontAtt", "");
                object.put("TrainingImage1", "");
                object.put("TrainingImage2", "");
                object.put("LoginEmployeeId", EmployeeID);
                object.put("FinalEndTime", MobileInfo.getTodayDate());
                object.put("PartNo", "");
                object.put("PartDescription", "");
                object.put("WPORPartNo", "");
                object.put("WPORQuantity", 0);
                // Same flat check-list array as the other branch.
                object.put("ListofServiceCallChecklist", checkListJson);

                Logger.e("=====>", object.toString() + "");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Builds the same Data / ListOfJobDetailFinal envelope as the non-paid branch.
            JSONObject obj = new JSONObject();
            JSONObject dataObj = new JSONObject();
            try {
                JSONArray array = new JSONArray();
                array.put(object);
                dataObj.put("ListOfJobDetailFinal", array);
                obj.put("Data", dataObj);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Logger.e("Final Json===>", obj.toString() + "");
            // Stored offline and written to the file exactly as in the other branch.
            BaseApplication.getInstance().getAppDatabase().
                    insertOfflineDataSubmit(getArguments().getInt("service_call_id"), obj.toString());
            BaseApplication.getInstance().writeToFile(getArguments().getInt("service_call_id"),
                    obj.toString());
        }

        // Blanks the "call_id_9_" entry for this call, which is set to an empty string rather than
        // removed.
        AppSharedPreference.putString("call_id_9_" + getArguments().getInt("service_call_id"), "", getContext());

        ToastUtils.showToast(getContext(), getString(R.string.CallSubmittedSuccessfully));
        // Removes both the "PM" and "PM_adapter" keys for every category, so a later visit to this
        // call starts with empty check lists and Next blocks again.
        for (int j = 0; j < listOfSystemCheckLists.size(); j++) {
            AppSharedPreference.remove("PM" + listOfSystemCheckLists.get(j).getId() + "," + getArguments().getInt("service_call_id"), getContext());
            AppSharedPreference.remove("PM_adapter" + listOfSystemCheckLists.get(j).getId() + "," + getArguments().getInt("service_call_id"), getContext());
        }
        ((MainActivity) getActivity()).removeFrag(3);
    }
}
