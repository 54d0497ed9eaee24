/*
 * Loads any JSON already saved for the service call under the part key FSRWPORPART2, fills
 * spinners, checkboxes and text fields from the app database, and puts the saved choices back.
 * Spinner listeners keep the chosen ids in fields, with 0 meaning nothing chosen. The three
 * failure spinners cascade: choosing a category reloads the sub-category list, and choosing a
 * sub-category reloads the sub-sub list. onCreateView must call initViews before restoring saved
 * values, because the restore uses the lists and checkbox array built there. On Next, isDataValid
 * checks the choices, then onClick writes a new JSON object under the same key and opens
 * FragmentFSRPart3 with the call arguments passed on.
 */
package com.galretix.kobelco.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import com.galretix.kobelco.R;
import com.galretix.kobelco.application.BaseApplication;
import com.galretix.kobelco.application.BaseFragment;
import com.galretix.kobelco.model.response.salessync.ActionTaken;
import com.galretix.kobelco.model.response.salessync.FailureCategory;
import com.galretix.kobelco.model.response.salessync.FailureSubCategory;
import com.galretix.kobelco.model.response.salessync.FailureSubSubCategory;
import com.galretix.kobelco.model.response.salessync.SpinnerItem;
import com.galretix.kobelco.model.response.sync.ListOfAttachment;
import com.galretix.kobelco.model.response.sync.ListOfCDCode;
import com.galretix.kobelco.model.response.sync.ListOfFPCCode;
import com.galretix.kobelco.ui.activity.MainActivity;
import com.galretix.kobelco.utils.FlowLayout;
import com.galretix.kobelco.utils.Logger;
import com.galretix.kobelco.utils.StringUtils;
import com.galretix.kobelco.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Form values live only in this fragment. The JSON saved in the database carries them between
 * visits: it is read in onCreateView and initViews and written in onClick.
 */
public class FragmentFSRPart2 extends BaseFragment implements View.OnClickListener {

    Spinner spinnerAtt, spinnerFPCCode, spinnerActionTaken;
    EditText edtHandlingMaterial, edtComponentsNo, edtPartNumber, edtPartDescription;
    FlowLayout flow_layout;
    /**
     * One checkbox per CD code, created in initViews. Index j matches index j of listOfCDCodes,
     * and the restore in onCreateView relies on that to tick cb[j].
     */
    CheckBox[] cb;
    /**
     * Holds the tags of checked CD-code boxes as strings, in the order they were checked, and
     * onClick joins them with commas. It stays null when the database returns no CD codes, and
     * isDataValid treats null as nothing checked.
     */
    ArrayList arrRole;
    private ArrayList<FailureCategory> failureCategories;
    Spinner spinnerFailureCategory, spinnerFailureSubCategory, spinnerFailureSubSubCategory;
    private ArrayList<FailureSubCategory> failureSubCategories;
    private ArrayList<FailureSubSubCategory> failureSubSubCategories;
    /**
     * Ids chosen in the spinners, with 0 meaning the hint row or nothing chosen. isDataValid
     * rejects 0 for all four.
     */
    private int failureCategoryId, failureSubCategoryId, failureSubSubCategoryId, actionTakenId;
    private ArrayList<ActionTaken> dataActionTaken;
    List<String> MachineStatusList;
    ArrayList<ListOfAttachment> listOfAttachments;
    /**
     * Id of the chosen attachment, 0 for the hint row. It is not validated, so 0 can be saved.
     */
    int AttachmentsId;
    ArrayList<ListOfFPCCode> listOfFPCCodes;
    /**
     * Id of the chosen FPC code, 0 for the hint row.
     */
    int FPCCodeId;
    ArrayList<ListOfCDCode> listOfCDCodes;
    EditText edtSymptomOrCustomerConcern;
    View fragmentView;
    Button btnNext;
    EditText edtCauseOfProblemConcern, edtProblemOrFailureAsDiagnosed, edtRecommendationOrAdditionalComments, edtRepairOrCorrectiveActionTaken, edtATT, edtArmLength,
            edtBucketCapacity;
    /**
     * Sub and sub-sub ids read from the saved JSON. Once a parent list has been reloaded, the
     * cascade listeners use them to reselect the saved entries. Only initViews sets them, so they
     * keep applying on later parent changes.
     */
    private int failureSubCategoryIdOld, failureSubSubCategoryIdOld;

    /**
     * Binds the views, fills every list from the database, wires the listeners, then preselects
     * the saved failure category and action taken from data, which is null or empty for a fresh
     * form. The failure listeners are attached before the saved selections are applied, so the
     * cascade runs and reloads the dependent lists.
     */
    private void initViews(String data) {

        spinnerAtt = fragmentView.findViewById(R.id.spinnerAtt);
        edtHandlingMaterial = fragmentView.findViewById(R.id.edtHandlingMaterial);
        edtComponentsNo = fragmentView.findViewById(R.id.edtComponentsNo);
        spinnerFPCCode = fragmentView.findViewById(R.id.spinnerFPCCode);
        flow_layout = fragmentView.findViewById(R.id.flow_layout);
        edtPartNumber = fragmentView.findViewById(R.id.edtPartNumber);
        edtPartDescription = fragmentView.findViewById(R.id.edtPartDescription);
        edtSymptomOrCustomerConcern = fragmentView.findViewById(R.id.edtSymptomOrCustomerConcern);
        edtCauseOfProblemConcern = fragmentView.findViewById(R.id.edtCauseOfProblemConcern);
        edtProblemOrFailureAsDiagnosed = fragmentView.findViewById(R.id.edtProblemOrFailureAsDiagnosed);
        edtRecommendationOrAdditionalComments = fragmentView.findViewById(R.id.edtRecommendationOrAdditionalComments);
        edtRepairOrCorrectiveActionTaken = fragmentView.findViewById(R.id.edtRepairOrCorrectiveActionTaken);
        btnNext = fragmentView.findViewById(R.id.btnNext);
        btnNext.setOnClickListener(this);

        // Attachment names follow a hint row in the spinner, so a selection at position p maps to
        // listOfAttachments index p - 1.
        listOfAttachments = BaseApplication.getInstance().getAppDatabase().getDataForAttachments();
        setSpinnerAtt(spinnerAtt, listOfAttachments);
        spinnerAtt.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // The hint row gives id 0. Any other row is turned back into an id by looking up
                // the selected name in the database.
                if (adapterView.getItemAtPosition(i).toString().equalsIgnoreCase("Select Front ATT")) {
                    AttachmentsId = 0;
                } else {
                    AttachmentsId = BaseApplication.getInstance().getAppDatabase().getAttachmentsId(spinnerAtt.getSelectedItem().toString(), "ATTACHMENTID");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        listOfFPCCodes = BaseApplication.getInstance().getAppDatabase().getDataForFPCCode();
        setSpinnerFPCCode(spinnerFPCCode, listOfFPCCodes);
        spinnerFPCCode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Same pattern as the attachment spinner: the hint row gives 0, otherwise the id
                // comes from the selected code text.
                if (adapterView.getItemAtPosition(i).toString().equalsIgnoreCase("Select FPC Code")) {
                    FPCCodeId = 0;
                } else {
                    FPCCodeId = BaseApplication.getInstance().getAppDatabase().getFPCCodeId(spinnerFPCCode.getSelectedItem().toString(), "FPCCODEID");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Builds one checkbox per CD code inside the flow layout. Each box is tagged with its CD
        // code id, so the listener records the id rather than the display text.
        listOfCDCodes = BaseApplication.getInstance().getAppDatabase().getDataForCDCode();
        cb = new CheckBox[listOfCDCodes.size()];
        for (int i = 0; i < listOfCDCodes.size(); i++) {
            cb[i] = new CheckBox(getContext());
            cb[i].setText(listOfCDCodes.get(i).getCDCode());
            cb[i].setTag(listOfCDCodes.get(i).getCDCodeId());
            flow_layout.addView(cb[i]);
            // The field is reassigned on each pass. The listeners read the field when they fire,
            // so all of them share whichever list it holds last.
            arrRole = new ArrayList();
            // Checking adds the tag string and unchecking removes its first matching entry.
            // setChecked in onCreateView goes through this listener too, which is how restored
            // codes reach arrRole.
            cb[i].setOnCheckedChangeListener((cb, isChecked) -> {
                if (isChecked) {
                    arrRole.add(cb.getTag().toString());
                } else {
                    arrRole.remove(cb.getTag().toString());
                }
            });

        }

        spinnerFailureCategory = fragmentView.findViewById(R.id.spinnerFailureCategory);
        spinnerFailureSubCategory = fragmentView.findViewById(R.id.spinnerFailureSubCategory);
        spinnerFailureSubSubCategory = fragmentView.findViewById(R.id.spinnerFailureSubSubCategory);
        spinnerActionTaken = fragmentView.findViewById(R.id.spinnerActionTaken);
        spinnerFailureCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Any row whose text contains Select counts as the hint. All three failure ids
                // reset and both lower spinners are emptied down to their hints, so no sub choice
                // outlives a return to no category.
                if (adapterView.getItemAtPosition(position).toString().contains("Select")) {
                    failureCategoryId = 0;
                    failureSubCategoryId = 0;
                    failureSubSubCategoryId = 0;
                    setSpinner(spinnerFailureSubCategory, new ArrayList<FailureSubCategory>(), "Select Failure Sub Category");
                    setSpinner(spinnerFailureSubSubCategory, new ArrayList<FailureSubSubCategory>(), "Select Failure Sub Sub Category");
                } else {
                    // Resolves the category id from the selected title, then loads only the
                    // sub-categories that belong to it. Example: a saved sub id of 12 found at
                    // list index 2 is reselected at spinner position 3, because position 0 is the
                    // hint.
                    failureCategoryId = BaseApplication.getInstance().getAppDatabase().getFailureCategoryId(spinnerFailureCategory.getSelectedItem().toString());
                    failureSubCategories = BaseApplication.getInstance().getAppDatabase().getDataForFailureSubCategory(failureCategoryId);
                    setSpinner(spinnerFailureSubCategory, failureSubCategories, "Select Failure Sub Category");
                    // A zero saved id skips the search, and the new list stays on its hint.
                    if (failureSubCategoryIdOld != 0) {
                        for (int i = 0; i < failureSubCategories.size(); i++) {
                            if (failureSubCategories.get(i).getFailureSubCategoryId() == failureSubCategoryIdOld) {
                                // position 0 holds the "Select ..." hint
                                spinnerFailureSubCategory.setSelection(i + 1);
                                break;
                            }
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spinnerFailureSubCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // The hint row clears the sub and sub-sub ids and empties the sub-sub spinner.
                if (adapterView.getItemAtPosition(position).toString().contains("Select")) {
                    failureSubCategoryId = 0;
                    failureSubSubCategoryId = 0;
                    setSpinner(spinnerFailureSubSubCategory, new ArrayList<FailureSubSubCategory>(), "Select Failure Sub Sub Category");
                } else {
                    // The sub-category id is looked up by title within the current category, and
                    // the sub-sub list is filtered by both ids. failureCategoryId must therefore
                    // already hold the parent's id when this fires.
                    failureSubCategoryId = BaseApplication.getInstance().getAppDatabase().getFailureSubCategoryId(spinnerFailureSubCategory.getSelectedItem().toString(), failureCategoryId);
                    failureSubSubCategories = BaseApplication.getInstance().getAppDatabase().getDataForFailureSubSubCategory(failureCategoryId, failureSubCategoryId);
                    setSpinner(spinnerFailureSubSubCategory, failureSubSubCategories, "Select Failure Sub Sub Category");
                    // Restores the saved sub-sub entry by id, offset by one for the hint row, the
                    // same way the category listener does for sub-categories.
                    if (failureSubSubCategoryIdOld != 0) {
                        for (int i = 0; i < failureSubSubCategories.size(); i++) {
                            if (failureSubSubCategories.get(i).getFailureSubSubCategoryId() == failureSubSubCategoryIdOld) {
                                spinnerFailureSubSubCategory.setSelection(i + 1);
                                break;
                            }
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spinnerFailureSubSubCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Only records the id, since no spinner depends on this one. The lookup needs both
                // parent ids because titles are resolved within them.
                if (adapterView.getItemAtPosition(position).toString().contains("Select")) {
                    failureSubSubCategoryId = 0;
                } else {
                    failureSubSubCategoryId = BaseApplication.getInstance().getAppDatabase().getFailureSubSubCategoryId(spinnerFailureSubSubCategory.getSelectedItem().toString(), failureCategoryId, failureSubCategoryId);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spinnerActionTaken.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Action taken has no dependents. The hint row gives 0, otherwise the id comes
                // from the selected title.
                if (adapterView.getItemAtPosition(position).toString().contains("Select")) {
                    actionTakenId = 0;
                } else {
                    actionTakenId = BaseApplication.getInstance().getAppDatabase().getActionTakenId(spinnerActionTaken.getSelectedItem().toString());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The sub lists start empty and are filled only by the cascade listeners once a parent is
        // selected.
        failureCategories = BaseApplication.getInstance().getAppDatabase().getDataForFailureCategory();
        dataActionTaken = BaseApplication.getInstance().getAppDatabase().getDataActionTaken();
        failureSubCategories = new ArrayList<>();
        failureSubSubCategories = new ArrayList<>();

        // The adapters are set after the listeners, so the row selections made below trigger the
        // cascade.
        setSpinner(spinnerFailureCategory, failureCategories, "Select Failure Category");
        setSpinner(spinnerActionTaken, dataActionTaken, "Select Action Taken");

        // Reads the saved ids. Any failure, such as a missing key, is swallowed, and keys after
        // the failing one keep their current values (0 on a fresh fragment). failureCategoryId is
        // set directly here, while the sub ids go into the Old fields for the listeners to apply
        // later.
        if (!StringUtils.isNullOrEmpty(data)) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                failureCategoryId = jsonObject.getInt("FailureCategoryId");
                failureSubCategoryIdOld = jsonObject.getInt("FailureSubCategoryId");
                failureSubSubCategoryIdOld = jsonObject.getInt("FailureSubSubCategoryId");
                actionTakenId = jsonObject.getInt("ActionTakenId");
            } catch (Exception e) {

            }
        }
        // Selects the saved category at its list index plus one. Its listener then recomputes
        // failureCategoryId from the title and reloads the sub-categories, selecting
        // failureSubCategoryIdOld, which in turn reloads and selects the saved sub-sub entry.
        if (failureCategoryId != 0) {
            for (int i = 0; i < failureCategories.size(); i++) {
                if (failureCategories.get(i).getFailureCategoryId() == failureCategoryId) {
                    spinnerFailureCategory.setSelection(i + 1);
                    break;
                }
            }
        }

        // Action taken is restored the same way, matched on getId and offset by one for the hint
        // row.
        if (actionTakenId != 0) {
            for (int i = 0; i < dataActionTaken.size(); i++) {
                if (dataActionTaken.get(i).getId() == actionTakenId) {
                    spinnerActionTaken.setSelection(i + 1);
                    break;
                }
            }
        }

    }


    /**
     * Checks the required inputs in a fixed order and stops at the first missing one, showing its
     * message. For the two required text fields it also moves the keyboard to that field. Returns
     * true only when every check passes. Attachment, handling material, component number, part
     * fields, cause, recommendation and repair text are not checked.
     */
    private boolean isDataValid() {
        boolean b = false;
        if (failureCategoryId == 0) {
            ToastUtils.showToast(getContext(), getString(R.string.failureCategory));
        } else if (failureSubCategoryId == 0) {
            ToastUtils.showToast(getContext(), getString(R.string.failureSubCategory));
        } else if (failureSubSubCategoryId == 0) {
            ToastUtils.showToast(getContext(), getString(R.string.failureSubSubCategory));
        } else if (actionTakenId == 0) {
            ToastUtils.showToast(getContext(), getString(R.string.actionTaken));
        } else if (spinnerFPCCode.getSelectedItem().toString().equalsIgnoreCase("Select FPC Code")) {
            // Shown when the FPC spinner's text still equals the hint. This check uses that text
            // rather than FPCCodeId, so it must match the hint added in setSpinnerFPCCode.
            ToastUtils.showToast(getContext(), getString(R.string.SelectFPCCode));
        } else if (arrRole == null || arrRole.size() == 0) {
            ToastUtils.showToast(getContext(), getString(R.string.SelectCDCode));
        } else if (edtSymptomOrCustomerConcern.getText().toString().trim().length() == 0) {
            // Reached when the symptom text is empty after trimming, so whitespace alone fails.
            ToastUtils.showToast(getContext(), "Please enter symptom or customer concern.");
            BaseApplication.showKeyBoard(edtSymptomOrCustomerConcern, getContext());
        } else if (edtProblemOrFailureAsDiagnosed.getText().toString().trim().length() == 0) {
            ToastUtils.showToast(getContext(), "Please enter problem or failure/fitment as diagnosed.");
            BaseApplication.showKeyBoard(edtProblemOrFailureAsDiagnosed, getContext());
        } else {
            b = true;
        }

        return b;

    }

    /**
     * Builds a string adapter with msg at position 0 and each item's title after it, so list index
     * i appears at position i + 1; every restore loop here adds one for that reason. An empty list
     * leaves only the hint. Setting a new adapter replaces whatever was chosen before.
     */
    private void setSpinner(Spinner spinner, ArrayList<? extends SpinnerItem> listName, String msg) {

        List<String> list = new ArrayList<String>();

        list.add(msg);

        for (int i = 0; i < listName.size(); i++) {
            list.add(listName.get(i).getTitle());
        }

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(
                getActivity(), android.R.layout.simple_spinner_item, list);

        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinner.setAdapter(dataAdapter);
    }

    /**
     * Works like setSpinner for attachments, with a fixed hint that the attachment listener
     * compares against to detect no choice.
     */
    private void setSpinnerAtt(Spinner spinner, ArrayList<ListOfAttachment> arrayList) {

        List<String> list = new ArrayList<String>();

        list.add("Select Front ATT");

        for (int i = 0; i < arrayList.size(); i++) {
            list.add(arrayList.get(i).getAttachmentName());
        }

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(
                getActivity(), android.R.layout.simple_spinner_item, list);

        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinner.setAdapter(dataAdapter);
    }


    /**
     * Works like setSpinnerAtt for FPC codes. Its hint text is compared by the FPC listener and by
     * isDataValid.
     */
    private void setSpinnerFPCCode(Spinner spinner, ArrayList<ListOfFPCCode> arrayList) {

        List<String> list = new ArrayList<String>();

        list.add("Select FPC Code");

        for (int i = 0; i < arrayList.size(); i++) {
            list.add(arrayList.get(i).getFPCCode());
        }

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(
                getActivity(), android.R.layout.simple_spinner_item, list);

        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinner.setAdapter(dataAdapter);
    }

    /**
     * On Next, validates and then builds the JSON saved for this page. Its keys must match those
     * read back in initViews and onCreateView, or the restore skips or stops at the missing key.
     * After storing the JSON under the service call id, opens FragmentFSRPart3 with the call
     * arguments copied forward, so getArguments must hold service_call_id here.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnNext) {
            if (isDataValid()) {
                JSONObject finalJsonObject = new JSONObject();

                // The attachment is stored as a one-element array with quantity 0 and tag type
                // ATT, and the restore reads element 0 of it.
                JSONArray attArray = new JSONArray();

                JSONObject attObject = new JSONObject();

                try {
                    attObject.put("AttPartFPCId", AttachmentsId);
                    attObject.put("Quantity", 0);
                    attObject.put("TagType", "ATT");

                    attArray.put(attObject);

                    finalJsonObject.put("ListOfAtt", attArray);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                try {
                    // Handling material and component number are free text, saved as typed, and
                    // may be empty.
                    finalJsonObject.put("HandlingMaterial", edtHandlingMaterial.getText().toString());
                    finalJsonObject.put("ComoponentSNo", edtComponentsNo.getText().toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // The FPC code uses the same one-element array shape, with tag type FPC.
                JSONArray fpcCodeArray = new JSONArray();

                JSONObject fpcCodeObject = new JSONObject();

                try {
                    fpcCodeObject.put("AttPartFPCId", FPCCodeId);
                    fpcCodeObject.put("Quantity", 0);
                    fpcCodeObject.put("TagType", "FPC");

                    fpcCodeArray.put(fpcCodeObject);

                    finalJsonObject.put("ListOfFPC", fpcCodeArray);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Joins the checked CD code ids with commas and no trailing comma. For example,
                // tags 3 then 7 give 3,7, which onCreateView splits on commas to tick the matching
                // boxes.
                StringBuffer stringBuffer = new StringBuffer();
                for (int j = 0; j < arrRole.size(); j++) {
                    stringBuffer.append(arrRole.get(j));
                    if (j != (arrRole.size() - 1)) {
                        stringBuffer.append(",");
                    }
                }

                try {
                    finalJsonObject.put("CDCode", stringBuffer);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // The part list is always written as an empty array.
                JSONArray partArray = new JSONArray();

                try {
                    finalJsonObject.put("ListOfPart", partArray);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                try {
                    finalJsonObject.put("PartNo", edtPartNumber.getText().toString());
                    finalJsonObject.put("PartDescription", edtPartDescription.getText().toString());
                    finalJsonObject.put("SymptomOrCustomerConcern", edtSymptomOrCustomerConcern.getText().toString());
                    finalJsonObject.put("CauseOfProblemConcern", edtCauseOfProblemConcern.getText().toString());
                    finalJsonObject.put("ProblemFailureDiagnosed", edtProblemOrFailureAsDiagnosed.getText().toString());
                    finalJsonObject.put("RecommendationOrAdditionalComments", edtRecommendationOrAdditionalComments.getText().toString());
                    finalJsonObject.put("RepairOrCorrectiveActionTaken", edtRepairOrCorrectiveActionTaken.getText().toString());

                    // Both the ids and their names from the database are stored, but only the ids
                    // are read back when restoring.
                    finalJsonObject.put("FailureCategoryId", failureCategoryId);
                    finalJsonObject.put("FailureSubCategoryId", failureSubCategoryId);
                    finalJsonObject.put("FailureSubSubCategoryId", failureSubSubCategoryId);
                    finalJsonObject.put("ActionTakenId", actionTakenId);

                    finalJsonObject.put("FailureCategory", BaseApplication.getInstance().getAppDatabase().getFailureCategoryName(String.valueOf(failureCategoryId)));
                    finalJsonObject.put("FailureSubCategory", BaseApplication.getInstance().getAppDatabase().getFailureSubCategoryName(String.valueOf(failureSubCategoryId)));
                    finalJsonObject.put("FailureSubSubCategory", BaseApplication.getInstance().getAppDatabase().getFailureSubSubCategoryName(String.valueOf(failureSubSubCategoryId)));
                    finalJsonObject.put("ActionTaken", BaseApplication.getInstance().getAppDatabase().getActionTakenName(String.valueOf(actionTakenId)));

                    // Logs each name again with a fresh lookup; this has no effect on the saved
                    // data.
                    Log.e("Failure", "FailureCategory: " + BaseApplication.getInstance().getAppDatabase().getFailureCategoryName(String.valueOf(failureCategoryId)));
                    Log.e("Failure", "FailureSubCategory: " + BaseApplication.getInstance().getAppDatabase().getFailureSubCategoryName(String.valueOf(failureSubCategoryId)));
                    Log.e("Failure", "FailureSubSubCategory: " + BaseApplication.getInstance().getAppDatabase().getFailureSubSubCategoryName(String.valueOf(failureSubSubCategoryId)));
                    Log.e("Failure", "ActionTaken: " + BaseApplication.getInstance().getAppDatabase().getActionTakenName(String.valueOf(actionTakenId)));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                Logger.e("finalJsonObject===", finalJsonObject.toString());

                // Writes this page's JSON under the part key FSRWPORPART2, the same key
                // onCreateView passes to getDataHMR.
                BaseApplication.getInstance().getAppDatabase().updateFsrWporSubmitDataPart(getArguments().getInt("service_call_id"), finalJsonObject.toString(), "FSRWPORPART2");
                // Forwards the call identifiers so the next page can read them from its own
                // arguments.
                Bundle bundle = new Bundle();
                bundle.putInt("service_call_id", getArguments().getInt("service_call_id"));
                bundle.putString("call_type", getArguments().getString("call_type"));
                bundle.putInt("call_type_id", getArguments().getInt("call_type_id"));
                bundle.putInt("call_sub_type_id", getArguments().getInt("call_sub_type_id"));
                ((MainActivity) getActivity()).displayView(new FragmentFSRPart3(), bundle);
            }
        }

    }

    /**
     * Sets orientation through the activity, hides the toolbar and sync control, inflates the
     * layout, then loads the saved JSON for this call and page. initViews must run first because
     * the restore below uses the lists, spinners and checkbox array it sets up.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ((MainActivity) getActivity()).setOrientation(true);
        fragmentView = layoutInflater.inflate(R.layout.fragment_fsrpart2, viewGroup, false);
        ((MainActivity) getActivity()).toolbarEnable(false);
        ((MainActivity) getActivity()).showSync(false);
        String data = BaseApplication.getInstance().getAppDatabase().getDataHMR(getArguments().getInt("service_call_id"), "FSRWPORPART2");
        initViews(data);


        // Restores the remaining fields. A JSONException at any key stops the restore there,
        // leaving the later fields as initViews built them.
        if (!StringUtils.isNullOrEmpty(data)) {

            try {
                JSONObject jsonObject = new JSONObject(data);

                JSONArray jsonArrayATT = jsonObject.getJSONArray("ListOfAtt");

                String attName;
                // The id is read as text and parsed. A value of 0 means no attachment was chosen,
                // and the spinner stays on its hint. Otherwise the id is turned into a name, which
                // is matched case-insensitively against the list to find the row.
                int attId = Integer.parseInt(jsonArrayATT.getJSONObject(0).getString("AttPartFPCId"));
                if (attId != 0) {
                    attName = BaseApplication.getInstance().getAppDatabase().getAttName(attId);
                    for (int i = 0; i < listOfAttachments.size(); i++) {
                        if (listOfAttachments.get(i).getAttachmentName().equalsIgnoreCase(attName)) {
                            spinnerAtt.setSelection(i + 1);
                            break;
                        }
                    }
                }

                edtHandlingMaterial.setText(jsonObject.getString("HandlingMaterial"));
                edtComponentsNo.setText(jsonObject.getString("ComoponentSNo"));

                JSONArray jsonArrayFPC = jsonObject.getJSONArray("ListOfFPC");

                String fpcCodeName;
                // The FPC code is restored the same way: the id becomes a name, the name is
                // matched in listOfFPCCodes, and the row at index plus one is selected.
                int fpcCodeId = Integer.parseInt(jsonArrayFPC.getJSONObject(0).getString("AttPartFPCId"));
                if (fpcCodeId != 0) {
                    fpcCodeName = BaseApplication.getInstance().getAppDatabase().getFPCCodeName(fpcCodeId);
                    for (int i = 0; i < listOfFPCCodes.size(); i++) {
                        if (listOfFPCCodes.get(i).getFPCCode().equalsIgnoreCase(fpcCodeName)) {
                            spinnerFPCCode.setSelection(i + 1);
                            break;
                        }
                    }
                }

                // Splits the saved comma list and ticks every box whose CD code id equals an
                // entry; ticking runs the checkbox listener, which refills arrRole. An empty
                // string gives one empty entry, which matches no id.
                List<String> list = Arrays.asList(jsonObject.getString("CDCode").split(","));

                for (int i = 0; i < list.size(); i++) {
                    for (int j = 0; j < listOfCDCodes.size(); j++) {
                        if (list.get(i).equalsIgnoreCase(String.valueOf(listOfCDCodes.get(j).getCDCodeId()))) {
                            cb[j].setChecked(true);
                        }
                    }
                }

                // The text fields are filled back as saved.
                edtPartNumber.setText(jsonObject.getString("PartNo"));
                edtPartDescription.setText(jsonObject.getString("PartDescription"));
                edtSymptomOrCustomerConcern.setText(jsonObject.getString("SymptomOrCustomerConcern"));
                edtCauseOfProblemConcern.setText(jsonObject.getString("CauseOfProblemConcern"));
                edtProblemOrFailureAsDiagnosed.setText(jsonObject.getString("ProblemFailureDiagnosed"));
                edtRecommendationOrAdditionalComments.setText(jsonObject.getString("RecommendationOrAdditionalComments"));
                edtRepairOrCorrectiveActionTaken.setText(jsonObject.getString("RepairOrCorrectiveActionTaken"));

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return fragmentView;
    }


    /**
     * Sets the activity title each time the page becomes visible.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getActivity()).updateTitle(getString(R.string.title_fsr_2));
    }

    /**
     * Lifecycle logging only. No state is saved here; the JSON is written only when Next passes
     * validation.
     */
    @Override
    public void onPause() {
        super.onPause();
        Log.e(FragmentFSRPart2.class.getCanonicalName(), "onPause: ");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e(FragmentFSRPart2.class.getCanonicalName(), "onDestroy: ");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.e(FragmentFSRPart2.class.getCanonicalName(), "onDetach: ");
    }


}
