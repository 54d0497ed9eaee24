/*
 * Last step of the pre-delivery inspection flow: it lists the checklist categories, and tapping
 * one opens FragmentFSRPart6, which saves that category's answers in shared preferences. Next
 * gathers every category's saved JSON into jsonArray2, insists that each category and an image
 * entry exist, checks the device date against the stored job end date, and then shows
 * FragmentFinalStatusJobDialog. When that dialog returns through onDismissClick, the stored form
 * data, the image JSON and many fixed blank fields are merged into one payload. The payload is
 * saved to the offline table and a file, the inspection preferences are erased, and fragments are
 * removed. jsonArray2 and pdiImage are set in onClick and used in onDismissClick, so Next must
 * finish first.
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
import com.galretix.kobelco.adapter.PDIAdapter;
import com.galretix.kobelco.application.BaseApplication;
import com.galretix.kobelco.application.BaseFragment;
import com.galretix.kobelco.listner.OnDismissEndJobDialogListener;
import com.galretix.kobelco.listner.RecyclerViewFSROnClickItem;
import com.galretix.kobelco.model.request.startEndJob.StartEndJobMainModel;
import com.galretix.kobelco.model.request.startendfinaloffline.FsrWpor;
import com.galretix.kobelco.model.response.sync.ListOfPDI;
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

public class FragmentFSRPart5 extends BaseFragment implements View.OnClickListener, RecyclerViewFSROnClickItem, OnDismissEndJobDialogListener {

    View fragmentView;
    ListView listViewParent;
    Button btnImage;
    Button btnNext;
    /**
     * Loaded in onCreateView before initViews, because the adapter is built from it.
     */
    ArrayList<ListOfPDI> listOfPDI;
    /**
     * Filled on each Next press and later sent as ListofServiceCallChecklist.
     */
    JSONArray jsonArray2;
    /**
     * After Next, holds the image JSON string that onDismissClick parses and merges into the
     * payload.
     */
    String pdiImage;

    private void initViews() {
        btnImage = fragmentView.findViewById(R.id.btnImage);
        btnImage.setOnClickListener(this);
        btnNext = fragmentView.findViewById(R.id.btnNext);
        btnNext.setOnClickListener(this);
        listViewParent = fragmentView.findViewById(R.id.listViewParent);
        // Passing this as the item listener routes row taps to onItemClick.
        PDIAdapter pdiAdapter = new PDIAdapter(listOfPDI, this);
        listViewParent.setAdapter(pdiAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getActivity()).updateTitle(getString(R.string.title_fsr_5));
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnNext) {

            // Recreated on each press so a retry does not append the same entries twice.
            jsonArray2 = new JSONArray();

            for (int i = 0; i < listOfPDI.size(); i++) {

                // The key is "PDI" + checklist id + "," + call id; for example, checklist 7 on
                // call 1005 gives "PDI7,1005", the key FragmentFSRPart6 writes to.
                String data = AppSharedPreference.getString("PDI" + listOfPDI.get(i).getPDIChecklistId() + "," + getArguments().getInt("service_call_id"), "", getContext());
                // The first category with nothing saved stops Next and names that category.
                if (data == null || data.length() == 0) {
                    ToastUtils.showToast(getContext(), "Please submit at least one system check list of " + listOfPDI.get(i).getPDIChecklistName());
                    return;
                }

                try {
                    // A category whose JSON does not parse is only logged; the loop carries on
                    // with the rest.
                    JSONArray jsonArray1 = new JSONArray(data);

                    for (int j = 0; j < jsonArray1.length(); j++) {
                        JSONObject jsonObject = jsonArray1.getJSONObject(j);
                        jsonArray2.put(jsonObject);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Even when every category has a key, this can still be empty if all saved arrays are
            // empty or unreadable.
            if (jsonArray2.length() == 0) {
                ToastUtils.showToast(getContext(), "Please submit atleast one system check list first.");
                return;
            }

            // A two-step lookup: the database gives a preference key, and that preference holds
            // the image JSON.
            pdiImage = BaseApplication.getInstance().getAppDatabase().getImageFromPDITable(getArguments().getInt("service_call_id"));
            pdiImage = AppSharedPreference.getString(pdiImage, "", getContext());
            if (StringUtils.isNullOrEmpty(pdiImage)) {
                ToastUtils.showToast(getContext(), getString(R.string.CaptureImages));
                return;
            }


            // If there is no start/end row for the call, Next stops here silently, with no dialog
            // and no message.
            ArrayList<StartEndJobMainModel> arrayList = BaseApplication.getInstance().getAppDatabase().getJobStartEndDataOffline(getArguments().getInt("service_call_id"));

            if (arrayList.size() >= 1) {

                String endDateEvent = arrayList.get(0).getEndJob();
                String currentDate = MobileInfo.getTodayDate();
                Date modifiedEndDateValue = null, currentDateValue = null;
                String modifiedCurrentDate = "";
                // Both strings are parsed and then formatted again with the same pattern, so
                // comparedDate gets both in one format; a parse failure or a false result stops
                // Next with the same message.
                DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                try {
                    modifiedEndDateValue = dateFormat.parse(endDateEvent);
                    currentDateValue = dateFormat.parse(currentDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                    Log.e("ParseException", "" + e.toString());
                    ToastUtils.showToast(getContext(), "Mobile date and time is invalid.");
                    return;
                }
                modifiedCurrentDate = dateFormat.format(currentDateValue);
                String modifiedEndDate = dateFormat.format(modifiedEndDateValue);

                if (!comparedDate(modifiedCurrentDate, modifiedEndDate)) {
                    ToastUtils.showToast(getContext(), "Mobile date and time is invalid.");
                    return;
                } else {
                    FragmentFinalStatusJobDialog fragmentFinalStatusJobDialog = FragmentFinalStatusJobDialog.newInstance(getArguments().getInt("service_call_id"));
                    fragmentFinalStatusJobDialog.show(getFragmentManager(), "final_status_dialog");
                    // The listener is attached after show(); the dialog reports back through
                    // onDismissClick.
                    fragmentFinalStatusJobDialog.setCatalogCloseListner(this);
                }
            }
        } else if (view.getId() == R.id.btnImage) {
            // Opens the image capture screen for this call; only the call id is passed.
            Bundle bundle = new Bundle();
            bundle.putInt("service_call_id", getArguments().getInt("service_call_id"));
            FragmentFSRPart10 fragmentFSRPart10 = new FragmentFSRPart10();
            ((MainActivity) getActivity()).displayView(fragmentFSRPart10, bundle);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
        ((MainActivity) getActivity()).setOrientation(true);

        fragmentView = inflater.inflate(R.layout.fragment_fsrpart5, container, false);
        ((MainActivity) getActivity()).toolbarEnable(false);
        ((MainActivity) getActivity()).showSync(false);
        listOfPDI = BaseApplication.getInstance().getAppDatabase().getListOfPDI();

        initViews();
        return fragmentView;
    }

    @Override
    public void onItemClick(int position, int listOfPDIId) {
        Bundle bundle = new Bundle();
        bundle.putInt("parent_id", listOfPDIId);
        bundle.putInt("service_call_id", getArguments().getInt("service_call_id"));
        FragmentFSRPart6 fragmentFSRPart6 = new FragmentFSRPart6();
        ((MainActivity) getActivity()).displayView(fragmentFSRPart6, bundle);
    }

    @Override
    public void onDismissClick(String status, int jobStatusId, int reasonId, String remark) {

        // Records the current time, the chosen status, the reason and the remark on the job row
        // before the payload is built.
        BaseApplication.getInstance().getAppDatabase().updateStartEndJobOffline(MobileInfo.getTodayDate(), getArguments().getInt("service_call_id"), jobStatusId, reasonId, remark);

        ArrayList<FsrWpor> fsrWporArrayList = BaseApplication.getInstance().getAppDatabase().getDataFromFSRWPOR(getArguments().getInt("service_call_id"));
        // Needs at least one stored row; the F1 column of the first row is the base JSON for the
        // payload.
        String data = fsrWporArrayList.get(0).getF1();
        JSONObject finalJsonObject = null;
        try {
            finalJsonObject = new JSONObject();
            JSONObject jsonObject = new JSONObject(data);
            JSONObject jsonObject1 = new JSONObject(pdiImage);

            // Final json to be submitted
            int mEmployeeID = AppSharedPreference.getInt("EmployeeID", 0, getActivity());
            // Keys are copied in order, so a key found in both objects takes the image JSON's
            // value.
            JSONObject[] jsonArray = {jsonObject, jsonObject1};
            for (int i = 0; i < jsonArray.length; i++) {
                JSONObject jsonObject2 = jsonArray[i];
                Iterator iterator = jsonObject2.keys();
                String key = null;
                while (iterator.hasNext()) {
                    key = (String) iterator.next();
                    finalJsonObject.put(key, jsonObject2.get(key));
                }
            }
            // The fixed fields below are put after the merge, so they overwrite any same-named
            // keys from it. For example, a WPORRemarks of "x" in F1 ends up as "". One empty array
            // instance serves several keys, and each is written as [].
            JSONArray jsonArray1 = new JSONArray();
            finalJsonObject.put("ListOfAtt", jsonArray1);
            finalJsonObject.put("HandlingMaterial", "");
            finalJsonObject.put("ComoponentSNo", "");
            finalJsonObject.put("ListOfFPC", jsonArray1);
            finalJsonObject.put("CDCode", "");
            finalJsonObject.put("ListOfPart", jsonArray1);
            finalJsonObject.put("SymptomOrCustomerConcern", "");
            finalJsonObject.put("CauseOfProblemConcern", "");
            finalJsonObject.put("ProblemFailureDiagnosed", "");
            finalJsonObject.put("RecommendationOrAdditionalComments", "");
            finalJsonObject.put("RepairOrCorrectiveActionTaken", "");
            finalJsonObject.put("ListOfWPORPart", jsonArray1);
            finalJsonObject.put("OtherWPORPart", "");
            finalJsonObject.put("WPORRemarks", "");
            finalJsonObject.put("OverViewOfFailureAreaImage", "");
            finalJsonObject.put("FailureImage1", "");
            finalJsonObject.put("FailureImage2", "");
            finalJsonObject.put("FailureImage3", "");
            finalJsonObject.put("FailureAreaAddImage", "");
            finalJsonObject.put("HydEGOilFilterConditionImage", "");
            finalJsonObject.put("ComponentSNoImage", "");
            finalJsonObject.put("HydFilterCasePressImage", "");
            finalJsonObject.put("HinoDXDataImage", "");
            finalJsonObject.put("HourMeterDigitalImage", "");
            finalJsonObject.put("ServiceDiagNo1Image", "");
            finalJsonObject.put("ServiceDiagNo41Image", "");
            finalJsonObject.put("ServiceDiagNo42Image", "");
            finalJsonObject.put("ServiceDiagNo43Image", "");
            finalJsonObject.put("ServiceDiagNo44Image", "");
            finalJsonObject.put("ServiceDiagNo37Image", "");
            finalJsonObject.put("ServiceDiagNo38Image", "");
            finalJsonObject.put("OldFilterImage", "");
            finalJsonObject.put("NewFilterImage", "");
            finalJsonObject.put("OtherFrontAtt", "");
            // The employee id falls back to 0 when none is stored.
            finalJsonObject.put("LoginEmployeeId", mEmployeeID);
            finalJsonObject.put("FinalEndTime", MobileInfo.getTodayDate());
            finalJsonObject.put("DelayLaterImage", "");
            finalJsonObject.put("PartNo", "");
            finalJsonObject.put("PartDescription", "");
            finalJsonObject.put("WPORPartNo", "");
            finalJsonObject.put("WPORQuantity", 0);
            // Uses the array built on the last Next press.
            finalJsonObject.put("ListofServiceCallChecklist", jsonArray2);


        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Wraps the payload as {"Data":{"ListOfJobDetailFinal":[payload]}}.
        JSONObject finalOfflineJsonObject = new JSONObject();
        JSONObject object = new JSONObject();
        try {
            JSONArray jsonArray1 = new JSONArray();
            jsonArray1.put(finalJsonObject);
            object.put("ListOfJobDetailFinal", jsonArray1);
            finalOfflineJsonObject.put("Data", object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Logger.e("Final Json===>", finalOfflineJsonObject.toString());
        // The same string goes to the offline submit table and to a file for this call id.
        BaseApplication.getInstance().getAppDatabase().insertOfflineDataSubmit(getArguments().getInt("service_call_id"), finalOfflineJsonObject.toString());
        //Write to file
        BaseApplication.getInstance().writeToFile(getArguments().getInt("service_call_id"), finalOfflineJsonObject.toString());
        // Resets this call's "call_id_10_" preference to an empty string.
        AppSharedPreference.putString("call_id_10_" + getArguments().getInt("service_call_id"), "", getContext());

        ToastUtils.showToast(getContext(), getString(R.string.CallSubmittedSuccessfully));

        //Erase pdi data for the next time pdi
        for (int i = 0; i < listOfPDI.size(); i++) {
            AppSharedPreference.remove("PDI" + listOfPDI.get(i).getPDIChecklistId() + "," + getArguments().getInt("service_call_id"), getContext());
            AppSharedPreference.remove("PDI_adapter" + listOfPDI.get(i).getPDIChecklistId() + "," + getArguments().getInt("service_call_id"), getContext());
        }
        ((MainActivity) getActivity()).removeFrag(3);


    }
}
