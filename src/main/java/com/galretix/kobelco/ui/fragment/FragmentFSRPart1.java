/*
 * Collects the first page of a multi-part report: HMR value and date, machine application, machine
 * status, attachment with bucket size or make and model, and customer and operator contacts.
 * onCreateView builds the views through initViews, which fills three spinners from database lists
 * with a placeholder at position 0. It then restores any JSON saved earlier for this service call
 * under FSRWPORPART1. On Next, isDataValid checks the fields in a fixed order and onClick writes
 * them as a JSON string to the local database. The fragment arguments JobStatusId, call_type_id
 * and call_sub_type_id then decide whether part 2, part 5, part 7 or no page follows.
 */
package com.galretix.kobelco.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.galretix.kobelco.R;
import com.galretix.kobelco.application.BaseApplication;
import com.galretix.kobelco.application.BaseFragment;
import com.galretix.kobelco.constants.ApiConstants;
import com.galretix.kobelco.model.request.startEndJob.StartEndJobMainModel;
import com.galretix.kobelco.model.response.sync.ListOfApplication;
import com.galretix.kobelco.model.response.sync.ListOfFsrAtt;
import com.galretix.kobelco.model.response.sync.ListOfMachinestatus;
import com.galretix.kobelco.ui.activity.MainActivity;
import com.galretix.kobelco.ui.date.DatePickerFragment;
import com.galretix.kobelco.utils.StringUtils;
import com.galretix.kobelco.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads its input from the fragment arguments: service_call_id, JobDetailId, JobStatusId,
 * call_type_id, call_sub_type_id, hmr, call_type and call_sub_type. Any int key that is missing
 * reads as 0 through Bundle.getInt.
 */
public class FragmentFSRPart1 extends BaseFragment implements View.OnClickListener {

    View fragmentView;
    Spinner spinnerTitle, spinnerMachineStatus, spinnerAttachment;
    TextInputLayout tilBucketSize, tilMakeModel;
    TextView txvHMRDate;
    EditText edtHMR, edtBucketSize, edtMakeModel, edtContactPerson, edtMobileNumber, edtAddress, edtOperatorName,
            edtOperatorMobileNumber;
    Button btnNext;
    /**
     * A value of 0 means the spinner shows its placeholder. MachineStatusId and attachmentId are
     * kept current by the spinner listeners set in initViews. industryIdd is only looked up when
     * Next is pressed.
     */
    int industryIdd = 0, MachineStatusId = 0, attachmentId = 0;
    /**
     * Each list holds entries in the same order as its spinner, minus the placeholder, so spinner
     * position p maps to list index p - 1.
     */
    ArrayList<ListOfApplication> listOfApplications;
    ArrayList<ListOfMachinestatus> listOfMachinestatuses;
    ArrayList<ListOfFsrAtt> listOfFsrAtts;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((MainActivity) getActivity()).setOrientation(true);
        fragmentView = inflater.inflate(R.layout.fragment_fsrpart1, container, false);
        ((MainActivity) getActivity()).toolbarEnable(false);
        ((MainActivity) getActivity()).showSync(false);
        // Must run before the restore below, which reads the three lists and writes into the views
        // that initViews finds.
        initViews();
        // A null or empty result means nothing was saved for this call, and the form stays blank
        // apart from the spinner placeholders.
        String fetchedRPartStr = BaseApplication.getInstance().getAppDatabase()
                .getDataHMR(getArguments().getInt("service_call_id"), "FSRWPORPART1");
        if (!StringUtils.isNullOrEmpty(fetchedRPartStr)) {
            try {
                JSONObject jsonObject = new JSONObject(fetchedRPartStr);
                String HMR = jsonObject.getString("HMR");
                String HMRDate = jsonObject.getString("HMRDate");
                // getString returns numeric values as text, so an id stored by onClick as 7 comes
                // back as "7" and parseInt turns it into 7 again. If a key is missing, a
                // JSONException ends the restore at that point, and the fields already filled keep
                // their text.
                int IndustryId = Integer.parseInt(jsonObject.getString("IndustryId"));
                String ContactPerson = jsonObject.getString("ContactPerson");
                String ContactNo = jsonObject.getString("ContactNo");
                String Address = jsonObject.getString("Address");
                String OperatorName = jsonObject.getString("OperatorName");
                String OperatorMobileNo = jsonObject.getString("OperatorMobileNo");
                edtHMR.setText(HMR);
                txvHMRDate.setText(HMRDate);
                // Turns the saved id into a name and finds that name in the spinner list, ignoring
                // case. The +1 skips the placeholder: a match at list index 2 selects position 3.
                // With no match, the placeholder stays selected.
                if (IndustryId != 0) {
                    String nameInd = BaseApplication.getInstance().getAppDatabase().getIndustryStatusName(IndustryId);
                    for (int i = 0; i < listOfApplications.size(); i++) {
                        if (listOfApplications.get(i).getIndustry().equalsIgnoreCase(nameInd)) {
                            spinnerTitle.setSelection(i + 1);
                            break;
                        }
                    }
                }
                // This block selects the spinner entry but does not set MachineStatusId. That
                // field is filled by the item-selected listener registered in initViews.
                int machineStatusId = Integer.parseInt(jsonObject.getString("MachineServiceStatusId"));
                if (machineStatusId != 0) {
                    String name = BaseApplication.getInstance().getAppDatabase().getMachineStatusName(machineStatusId);
                    for (int i = 0; i < listOfMachinestatuses.size(); i++) {
                        if (listOfMachinestatuses.get(i).getName().equalsIgnoreCase(name)) {
                            spinnerMachineStatus.setSelection(i + 1);
                            break;
                        }
                    }
                }
                // The attachment id both picks the spinner entry and decides which extra field is
                // shown and filled. As with machine status, attachmentId itself comes from the
                // spinner listener.
                int IsAttBucket = Integer.parseInt(jsonObject.getString("IsAttBucket"));
                if (IsAttBucket != 0) {
                    String nameAtt = BaseApplication.getInstance().getAppDatabase().getAttNameNew(IsAttBucket);
                    for (int i = 0; i < listOfFsrAtts.size(); i++) {
                        if (listOfFsrAtts.get(i).getName().equalsIgnoreCase(nameAtt)) {
                            spinnerAttachment.setSelection(i + 1);
                            break;
                        }
                    }
                    // Follows the same mapping as showHideDataBasedOnAttachment: 1 uses the bucket
                    // size field, 2 or 3 use the make and model field. BucketSize or MakeModel is
                    // only read when the matching branch runs.
                    if (IsAttBucket == 1) {
                        tilBucketSize.setVisibility(View.VISIBLE);
                        edtBucketSize.setText(jsonObject.getString("BucketSize"));
                    } else if (IsAttBucket == 2 || IsAttBucket == 3) {
                        tilMakeModel.setVisibility(View.VISIBLE);
                        edtMakeModel.setText(jsonObject.getString("MakeModel"));

                    }
                }
                // Contact fields are filled last, so a JSONException raised earlier in the block
                // leaves them empty.
                edtContactPerson.setText(ContactPerson);
                edtMobileNumber.setText(ContactNo);
                edtAddress.setText(Address);
                edtOperatorName.setText(OperatorName);
                edtOperatorMobileNumber.setText(OperatorMobileNo);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return fragmentView;
    }

    @Override
    public void onResume() {
        // Sets the toolbar title on each resume, so it is restored when the user comes back from a
        // later page.
        super.onResume();
        ((MainActivity) getActivity()).updateTitle(getString(R.string.title_fsr_1));
    }

    private void initViews() {
        edtHMR = fragmentView.findViewById(R.id.edtHMR);
        edtBucketSize = fragmentView.findViewById(R.id.edtBucketSize);
        edtMakeModel = fragmentView.findViewById(R.id.edtMakeModel);

        tilBucketSize = fragmentView.findViewById(R.id.tilBucketSize);
        tilMakeModel = fragmentView.findViewById(R.id.tilMakeModel);
        txvHMRDate = fragmentView.findViewById(R.id.txvHMRDate);
        // Tapping the date text opens a date picker through onClick rather than accepting typed
        // input.
        txvHMRDate.setOnClickListener(this);

        edtContactPerson = fragmentView.findViewById(R.id.edtContactPerson);
        edtMobileNumber = fragmentView.findViewById(R.id.edtMobileNumber);
        edtAddress = fragmentView.findViewById(R.id.edtAddress);
        edtOperatorName = fragmentView.findViewById(R.id.edtOperatorName);
        edtOperatorMobileNumber = fragmentView.findViewById(R.id.edtOperatorMobileNumber);
        btnNext = fragmentView.findViewById(R.id.btnNext);
        btnNext.setOnClickListener(this);
        spinnerTitle = fragmentView.findViewById(R.id.spinnerTitle);
        // Each list is loaded from the database before its spinner, because the adapter is built
        // from that list.
        listOfApplications = BaseApplication.getInstance().getAppDatabase().getDataForApplications();
        setSpinnerTitle(spinnerTitle, listOfApplications);
        spinnerMachineStatus = fragmentView.findViewById(R.id.spinnerMachineStatus);
        listOfMachinestatuses = BaseApplication.getInstance().getAppDatabase().getDataForMachineStatus();
        setSpinnerMachineStatus(spinnerMachineStatus, listOfMachinestatuses);
        spinnerAttachment = fragmentView.findViewById(R.id.spinnerAttachment);
        listOfFsrAtts = BaseApplication.getInstance().getAppDatabase().getFsrAtt();
        setSpinnerAttachment(spinnerAttachment, listOfFsrAtts);
        spinnerMachineStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // The placeholder is detected by its text and gives 0. Any other entry is turned
                // into an id by passing its displayed name to getMachineStatusId.
                if (parentView.getItemAtPosition(position).toString().equalsIgnoreCase("Select Machine Status")) {
                    MachineStatusId = 0;
                } else {
                    MachineStatusId = BaseApplication.getInstance().getAppDatabase().getMachineStatusId(
                            spinnerMachineStatus.getSelectedItem().toString(), "MACHINESTATUSID");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {

            }

        });
        spinnerAttachment.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // Updates visibility on every change, so picking an attachment shows its extra
                // field at once. Returning to the placeholder hides both extra fields.
                if (parentView.getItemAtPosition(position).toString().equalsIgnoreCase("Select Attachment")) {
                    attachmentId = 0;
                    showHideDataBasedOnAttachment(attachmentId);
                } else {
                    attachmentId = BaseApplication.getInstance().getAppDatabase()
                            .getAttId(spinnerAttachment.getSelectedItem().toString(), "ATTID");
                    showHideDataBasedOnAttachment(attachmentId);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {

            }

        });
        btnNext.setText("Next");
    }

    /**
     * Position 0 holds the placeholder text that isDataValid and the listeners compare against.
     * Those comparisons depend on this exact string, ignoring case.
     */
    private void setSpinnerTitle(Spinner spinner, ArrayList<ListOfApplication> data) {
        List<String> list = new ArrayList<String>();
        list.add("Select Application of Machine");
        for (int i = 0; i < data.size(); i++) {
            list.add(data.get(i).getIndustry());
        }
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_spinner_item, list);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(dataAdapter);
    }

    /**
     * Same layout as setSpinnerTitle. The placeholder string must match the one checked in the
     * machine status listener and in isDataValid.
     */
    private void setSpinnerMachineStatus(Spinner spinner, ArrayList<ListOfMachinestatus> data) {
        List<String> list = new ArrayList<String>();
        list.add("Select Machine Status");
        for (int i = 0; i < data.size(); i++) {
            list.add(data.get(i).getName());
        }
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_spinner_item, list);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(dataAdapter);
    }

    /**
     * Same layout as setSpinnerTitle. The placeholder string must match the one checked in the
     * attachment listener and in isDataValid.
     */
    private void setSpinnerAttachment(Spinner spinner, ArrayList<ListOfFsrAtt> data) {
        List<String> list = new ArrayList<String>();
        list.add("Select Attachment");
        for (int i = 0; i < data.size(); i++) {
            list.add(data.get(i).getName());
        }
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_spinner_item, list);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(dataAdapter);
    }

    @Override
    public void onClick(View view) {
        // Next validates the form, saves it, then moves on. Nothing is saved when validation
        // fails.
        if (view.getId() == R.id.btnNext) {
            if (isDataValid()) {
                // The application id is found here from the trimmed spinner text, because no
                // listener tracks that spinner.
                industryIdd = BaseApplication.getInstance().getAppDatabase()
                        .getIndustryStatusId(spinnerTitle.getSelectedItem().toString().trim(), "INDUSTRYID");
                JSONObject jsonObject = new JSONObject();
                try {
                    // Id and ServiceCallId both carry service_call_id. The keys written here are
                    // the ones onCreateView reads back on a later visit.
                    jsonObject.put("Id", getArguments().getInt("service_call_id"));
                    jsonObject.put("JobDetailId", getArguments().getInt("JobDetailId"));
                    jsonObject.put("ServiceCallId", getArguments().getInt("service_call_id"));
                    jsonObject.put("JobStatusId", getArguments().getInt("JobStatusId"));
                    jsonObject.put("HMR", edtHMR.getText().toString());
                    jsonObject.put("HMRDate", txvHMRDate.getText().toString());
                    jsonObject.put("IsAttBucket", attachmentId);
                    // For attachment 1, the bucket text is stored and MakeModel is left empty. For
                    // 2 or 3, BucketSize is stored as "0.00" with the make and model text. Any
                    // other id writes neither key, and the restore then reads neither.
                    if (attachmentId == 1) {
                        jsonObject.put("BucketSize", edtBucketSize.getText().toString());
                        jsonObject.put("MakeModel", "");
                    } else if (attachmentId == 2 || attachmentId == 3) {
                        jsonObject.put("BucketSize", "0.00");
                        jsonObject.put("MakeModel", edtMakeModel.getText().toString());
                    }
                    jsonObject.put("IndustryId", industryIdd);
                    jsonObject.put("MachineServiceStatusId", MachineStatusId);
                    jsonObject.put("ContactPerson", edtContactPerson.getText().toString());
                    jsonObject.put("ContactNo", edtMobileNumber.getText().toString());
                    jsonObject.put("Address", edtAddress.getText().toString());
                    jsonObject.put("OperatorName", edtOperatorName.getText().toString());
                    jsonObject.put("OperatorMobileNo", edtOperatorMobileNumber.getText().toString());
                } catch (JSONException j) {
                    j.printStackTrace();
                }

                // If a row already exists for this service call, the lookup returns the same id
                // and only the part-one slot of that row is updated. Otherwise a new row is
                // inserted with this JSON.
                if (BaseApplication.getInstance().getAppDatabase()
                        .getServiceCallIdFromFSRWPOR(getArguments().getInt("service_call_id")) ==
                        getArguments().getInt("service_call_id")) {
                    BaseApplication.getInstance().getAppDatabase().updateFsrWporSubmitDataPart(getArguments().getInt("service_call_id"),
                            jsonObject.toString(), "FSRWPORPART1");
                } else {
                    BaseApplication.getInstance().getAppDatabase().insertFsrWporSubmit(getArguments().getInt("service_call_id"),
                            jsonObject.toString());
                }
                // JobStatusId 3 always leads to part 2. For JobStatusId 4 or 5, the call type and
                // sub type choose the next page. Any combination not listed here, or any other
                // status, saves the data but stays on this page.
                if (getArguments().getInt("JobStatusId") == 3) {
                    part2();
                } else if (getArguments().getInt("JobStatusId") == 5 || getArguments().getInt("JobStatusId") == 4) {
                    // For call type 1, sub type 1 goes to part 5 and every other sub type goes to
                    // part 7.
                    if (getArguments().getInt("call_type_id") == 1) {
                        if (getArguments().getInt("call_sub_type_id") == 1) {
                            part5();
                        } else {
                            part7();
                        }
                    } else if (getArguments().getInt("call_type_id") == 2) {
                        if (getArguments().getInt("call_sub_type_id") == 18) {
                            part7();
                        } else if (getArguments().getInt("call_sub_type_id") == 20 || getArguments().getInt("call_sub_type_id") == 21) {
                            part2();
                        }
                    } else if (getArguments().getInt("call_type_id") == 3) {
                        if (getArguments().getInt("call_sub_type_id") == 11 || getArguments().getInt("call_sub_type_id") == 12) {
                            part2();
                        }
                    } else if (getArguments().getInt("call_type_id") == 4) {
                        if (getArguments().getInt("call_sub_type_id") == 13 || getArguments().getInt("call_sub_type_id") == 14) {
                            part2();
                        }
                    } else if (getArguments().getInt("call_type_id") == 5) {
                        if (getArguments().getInt("call_sub_type_id") == 15 || getArguments().getInt("call_sub_type_id") == 16
                                || getArguments().getInt("call_sub_type_id") == 19) {
                            part2();
                        } else if (ApiConstants.IS_LIVE && getArguments().getInt("call_sub_type_id") == 50 ||
                                !ApiConstants.IS_LIVE && getArguments().getInt("call_sub_type_id") == 43) {
                            part7();
                        }
                    } else if (getArguments().getInt("call_type_id") == 7) {
                        if (getArguments().getInt("call_sub_type_id") == 22) {
                            part7();
                        } else if (getArguments().getInt("call_sub_type_id") == 23 || getArguments().getInt("call_sub_type_id") == 24) {
                            part2();
                        }
                    } else if (getArguments().getInt("call_type_id") == 8) {
                        if (getArguments().getInt("call_sub_type_id") == 25) {
                            part7();
                        } else if (getArguments().getInt("call_sub_type_id") == 26 || getArguments().getInt("call_sub_type_id") == 27) {
                            part2();
                        }
                    }
                }
            }
        } else if (view.getId() == R.id.txvHMRDate) {
            // The picker is shown as a dialog fragment tagged "datePicker".
            DatePickerFragment newFragment = new DatePickerFragment();
            newFragment.show(getActivity().getSupportFragmentManager(), "datePicker");
            // SET DATE THROUGH INTERFACE
            newFragment.setListener(new DatePickerFragment.DateSelected() {
                @Override
                public void onDateSelected(String dateselected) {
                    txvHMRDate.setText(dateselected);
                }
            });
        }
    }

    /**
     * Runs the checks in order and stops at the first failure, which shows one toast and, for text
     * fields, opens the keyboard on that field. It returns true only when every check passes.
     */
    private boolean isDataValid() {
        boolean isValid = false;
        if (edtHMR.getText().toString().trim().length() == 0) {
            ToastUtils.showToast(getContext(), getString(R.string.Enter_HMR));
            BaseApplication.showKeyBoard(edtHMR, getContext());
        } else if (!isNumber(edtHMR.getText().toString())) {
            ToastUtils.showToast(getContext(), getString(R.string.Enter_HMR));
            BaseApplication.showKeyBoard(edtHMR, getContext());
        } else if (Double.parseDouble(edtHMR.getText().toString()) < Double.parseDouble(String.valueOf(getArguments().getInt("hmr")))) {
            ToastUtils.showToast(getContext(), "HMR will be greater than or equal to " + getArguments().getInt("hmr"));
        } else if (txvHMRDate.getText().toString().trim().length() == 0) {
            ToastUtils.showToast(getContext(), getString(R.string.HMR_Date));
        } else if (spinnerAttachment.getSelectedItem().toString().equalsIgnoreCase("Select Attachment")) {
            ToastUtils.showToast(getContext(), "Please select attachment.");
        } else if (attachmentId == 1 && edtBucketSize.getText().toString().trim().length() == 0) {
            ToastUtils.showToast(getContext(), "Please enter bucket Size.");
        } else if (attachmentId == 2 && edtMakeModel.getText().toString().trim().length() == 0) {
            ToastUtils.showToast(getContext(), "Please enter Make & Model.");
        } else if (attachmentId == 3 && edtMakeModel.getText().toString().trim().length() == 0) {
            ToastUtils.showToast(getContext(), "Please enter Make & Model.");
        } else if (spinnerTitle.getSelectedItem().toString().equalsIgnoreCase("Select Application of Machine")) {
            ToastUtils.showToast(getContext(), "Please select application of machine");
        } else if (spinnerMachineStatus.getSelectedItem().toString().equalsIgnoreCase("Select Machine Status")) {
            ToastUtils.showToast(getContext(), "Please select machine status.");
        } else if (edtContactPerson.getText().toString().trim().length() == 0) {
            ToastUtils.showToast(getContext(), getString(R.string.Contact_Person));
            BaseApplication.showKeyBoard(edtContactPerson, getContext());
        } else if (edtMobileNumber.getText().toString().trim().length() == 0) {
            ToastUtils.showToast(getContext(), getString(R.string.mobilenumber));
            BaseApplication.showKeyBoard(edtMobileNumber, getContext());
        } else if (edtMobileNumber.getText().toString().trim().length() < 10) {
            ToastUtils.showToast(getContext(), getString(R.string.digitMobileNumber));
            BaseApplication.showKeyBoard(edtMobileNumber, getContext());
        } else if (edtOperatorName.getText().toString().trim().length() == 0) {
            ToastUtils.showToast(getContext(), getString(R.string.OperatorName));
            BaseApplication.showKeyBoard(edtOperatorName, getContext());
        } else if (edtOperatorMobileNumber.getText().toString().trim().length() == 0) {
            ToastUtils.showToast(getContext(), getString(R.string.OperatorMobileNumber));
            BaseApplication.showKeyBoard(edtOperatorMobileNumber, getContext());
        } else if (edtOperatorMobileNumber.getText().toString().trim().length() < 10) {
            ToastUtils.showToast(getContext(), getString(R.string.digitOperatorMobileNumber));
            BaseApplication.showKeyBoard(edtOperatorMobileNumber, getContext());
        } else {
            isValid = true;
        }
        return isValid;
    }

    /**
     * Accepts anything Double.parseDouble can read, so "12.5" and "1e3" pass, while "12a" fails.
     */
    private boolean isNumber(String value) {
        try {
            Double.parseDouble(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Keeps at most one extra field visible: bucket size for 1, make and model for 2 or 3, and
     * neither for any other value, including 0.
     */
    private void showHideDataBasedOnAttachment(int attachment) {
        if (attachment == 1) {
            tilBucketSize.setVisibility(View.VISIBLE);
            tilMakeModel.setVisibility(View.GONE);
        } else if (attachment == 2 || attachment == 3) {
            tilBucketSize.setVisibility(View.GONE);
            tilMakeModel.setVisibility(View.VISIBLE);
        } else {
            tilBucketSize.setVisibility(View.GONE);
            tilMakeModel.setVisibility(View.GONE);
        }
    }

    /**
     * Passes on only four keys. JobDetailId, JobStatusId, hmr and call_sub_type are not sent to
     * part 2.
     */
    private void part2() {
        Bundle bundle = new Bundle();
        bundle.putInt("service_call_id", getArguments().getInt("service_call_id"));
        bundle.putString("call_type", getArguments().getString("call_type"));
        bundle.putInt("call_type_id", getArguments().getInt("call_type_id"));
        bundle.putInt("call_sub_type_id", getArguments().getInt("call_sub_type_id"));
        ((MainActivity) getActivity()).displayView(new FragmentFSRPart2(), bundle);
    }

    /**
     * The job's start and end data must be read before delete_job_row removes it. The read data is
     * then copied into the offline submit table. After that, part 5 opens with the full set of
     * arguments, including hmr.
     */
    private void part5() {
        ArrayList<StartEndJobMainModel> jobStartEndSubmitModelList = BaseApplication.getInstance().getAppDatabase()
                .getJobStartEndData(getArguments().getInt("service_call_id"));
        BaseApplication.getInstance().getAppDatabase().insertJobStartEndOfflineSubmit(jobStartEndSubmitModelList);
        BaseApplication.getInstance().getAppDatabase().delete_job_row(getArguments().getInt("service_call_id"));
        Bundle bundle = new Bundle();
        bundle.putInt("JobDetailId", getArguments().getInt("JobDetailId"));
        bundle.putInt("JobStatusId", getArguments().getInt("JobStatusId"));
        bundle.putInt("service_call_id", getArguments().getInt("service_call_id"));
        bundle.putString("call_type", getArguments().getString("call_type"));
        bundle.putString("call_sub_type", getArguments().getString("call_sub_type"));
        bundle.putInt("call_type_id", getArguments().getInt("call_type_id"));
        bundle.putInt("call_sub_type_id", getArguments().getInt("call_sub_type_id"));
        bundle.putInt("hmr", getArguments().getInt("hmr"));
        ((MainActivity) getActivity()).displayView(new FragmentFSRPart5(), bundle);
    }

    /**
     * Does the same as part5: copies the job's start and end data to the offline submit table
     * before deleting the job row, then opens part 7 with the same arguments.
     */
    private void part7() {
        ArrayList<StartEndJobMainModel> jobStartEndSubmitModelList = BaseApplication.getInstance().getAppDatabase()
                .getJobStartEndData(getArguments().getInt("service_call_id"));
        BaseApplication.getInstance().getAppDatabase().insertJobStartEndOfflineSubmit(jobStartEndSubmitModelList);
        BaseApplication.getInstance().getAppDatabase().delete_job_row(getArguments().getInt("service_call_id"));
        Bundle bundle = new Bundle();
        bundle.putInt("JobDetailId", getArguments().getInt("JobDetailId"));
        bundle.putInt("JobStatusId", getArguments().getInt("JobStatusId"));
        bundle.putInt("service_call_id", getArguments().getInt("service_call_id"));
        bundle.putString("call_type", getArguments().getString("call_type"));
        bundle.putString("call_sub_type", getArguments().getString("call_sub_type"));
        bundle.putInt("call_type_id", getArguments().getInt("call_type_id"));
        bundle.putInt("call_sub_type_id", getArguments().getInt("call_sub_type_id"));
        bundle.putInt("hmr", getArguments().getInt("hmr"));
        ((MainActivity) getActivity()).displayView(new FragmentFSRPart7(), bundle);
    }
}
