/*
 * Shows a dialog for closing a job: it loads job statuses and reasons from the app database,
 * prefills remark, status and reason from the first offline start/end record for the job id passed
 * in the arguments, and on submit validates the input and hands status text, status id, reason id
 * and remark to the listener. onCreateDialog builds every view and must run before onClick, and
 * the listener must be set through setCatalogCloseListner before submit, since onClick calls it
 * directly. Picking a status clears the reason, and the reason row is shown only for statuses
 * other than "Completed". The fields reasonId and JobStatusId are shared by prefill, status
 * selection and submit.
 */
package com.galretix.kobelco.ui.dialog;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.galretix.kobelco.R;
import com.galretix.kobelco.application.BaseApplication;
import com.galretix.kobelco.listner.OnDismissEndJobDialogListener;
import com.galretix.kobelco.model.request.startEndJob.StartEndJobMainModel;
import com.galretix.kobelco.model.response.sync.ListOfJobstatus;
import com.galretix.kobelco.model.response.sync.ListOfReason;
import com.galretix.kobelco.utils.StringUtils;
import com.galretix.kobelco.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class FragmentFinalStatusJobDialog extends DialogFragment implements View.OnClickListener {
    RadioGroup rgCallStatus;
    RelativeLayout relReason;
    Dialog dialog;
    AutoCompleteTextView   autoListOfReason;
    EditText   edt_remark;
    ArrayList<ListOfReason> listOfReasons;
    /**
     * Zero means no reason. It is reset to zero whenever the status changes and is only looked up
     * again on submit for non-"Completed" statuses.
     */
    int reasonId=0;
    List<String> ReasonTypeList;
    ArrayList<StartEndJobMainModel> startEndJobMainModels;

    /**
     * Holds the prefilled status id, which decides which radio button starts checked. On submit it
     * is replaced by the id looked up from the checked button's text.
     */
    int JobStatusId = 0;

    private OnDismissEndJobDialogListener onDismissEndJobDialogListener;

    /**
     * Stores the job id under the "message" key, which onCreateDialog reads to load the offline
     * record. A null Integer fails when it is unboxed for putInt.
     */
    public static FragmentFinalStatusJobDialog newInstance(Integer message) {
        FragmentFinalStatusJobDialog f = new FragmentFinalStatusJobDialog();

        Bundle args = new Bundle();
        args.putInt("message", message);
        f.setArguments(args);

        return f;
    }

    /**
     * Adds one radio button per status except "Pending" (case-insensitive). Each button's view id
     * is the status id, so the group's checked id maps back to a status. The button matching
     * JobStatusId is checked, so this must run after the prefill has set that field.
     */
    private void setCallStaus(RadioGroup rgCallStatus)
    {
        ArrayList<ListOfJobstatus> listOfJobstatuses = BaseApplication.getInstance().getAppDatabase().getJobStatus();
        for(int i=0;i<listOfJobstatuses.size();i++)
        {
            if(!listOfJobstatuses.get(i).getJobStatus().equalsIgnoreCase("Pending")) {
                RadioButton rdbtn = new RadioButton(getActivity());
                rdbtn.setText(listOfJobstatuses.get(i).getJobStatus());
                rdbtn.setId(listOfJobstatuses.get(i).getId());
                rdbtn.setTextSize(15);
                if(JobStatusId == listOfJobstatuses.get(i).getId())
                {
                    rdbtn.setChecked(true);
                }
                rdbtn.setTextColor(ContextCompat.getColor(getActivity(), android.R.color.black));

                RadioGroup.LayoutParams rprms = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // These margins are raw pixel values, not dp.
                rprms.setMargins(40, 5, 40, 5);
                rdbtn.setLayoutParams(rprms);

                rgCallStatus.addView(rdbtn);
            }
        }
    }

    /**
     * Builds ReasonTypeList in the same order as listOfReasons, so adapter position i matches
     * listOfReasons index i; the prefill loop depends on that match.
     */
    private void setReason()
    {
        listOfReasons = BaseApplication.getInstance().getAppDatabase().getReason();
        ReasonTypeList = new ArrayList<String>();

        for(int i=0;i<listOfReasons.size();i++)
        {
            ReasonTypeList.add(listOfReasons.get(i).getReason());
        }
    }

    /**
     * hide keyboard
     *
     * @param editText field whose window token is used
     */
    public void hideKeyboard(EditText editText) {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    @Override
    public void onClick(View v) {
        // The checks run in order: reason (only while its row is visible), then non-blank remark,
        // then a checked status. The first failure shows a toast and leaves the dialog open.
        if (v.getId() == R.id.mSubmitBtn) {
            hideKeyboard(edt_remark);

            if (relReason.getVisibility() == View.VISIBLE && StringUtils.isNullOrEmpty(autoListOfReason.getText().toString())) {
                ToastUtils.showToast(getContext(), "Please select reason");
            } else if (edt_remark.getText().toString().trim().isEmpty()) {
                ToastUtils.showToast(getContext(), "Please enter remarks");
            } else if (rgCallStatus.getCheckedRadioButtonId() == -1) {
                ToastUtils.showToast(getContext(), "Please select a status");
            } else {
                RadioButton radioButtonClose = dialog.findViewById(rgCallStatus.getCheckedRadioButtonId());
                String strJobStatus = radioButtonClose.getText().toString();
                if(!StringUtils.isNullOrEmpty(strJobStatus)) {
                    // The status id comes from a database lookup by the button's text, not from
                    // the button's view id.
                    JobStatusId = BaseApplication.getInstance().getAppDatabase().getJobStatusId(strJobStatus,"JOBID");

                }
                String strRemark = edt_remark.getText().toString();

                // For "Completed" no reason is looked up, so reasonId keeps its current value.
                // That value is zero after any status change.
                if(!strJobStatus.equalsIgnoreCase("Completed")) {

                    String strReason = autoListOfReason.getText().toString();
                    reasonId = BaseApplication.getInstance().getAppDatabase().getReasonId(strReason, "REASONID");
                }

                // The listener receives the status both as text and as id, together with the
                // reason id and the untrimmed remark.
                onDismissEndJobDialogListener.onDismissClick(strJobStatus, JobStatusId, reasonId, strRemark);
                dialog.dismiss();
            }
        } else if (v.getId() == R.id.mCancleBtn) {
            hideKeyboard(edt_remark);

            dialog.dismiss();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new Dialog(getActivity());
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.fragment_final_status_job_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        dialog.findViewById(R.id.mSubmitBtn).setOnClickListener(this);
        dialog.findViewById(R.id.mCancleBtn).setOnClickListener(this);
        rgCallStatus = dialog.findViewById(R.id.radiogroup);
        relReason= dialog.findViewById(R.id.relReason);
        autoListOfReason= dialog.findViewById(R.id.autoListOfReason);

        edt_remark = dialog.findViewById(R.id.edt_remark);

        Log.e("message",""+getArguments().getInt("message"));

        startEndJobMainModels = BaseApplication.getInstance().getAppDatabase().getJobStartEndDataOffline(getArguments().getInt("message"));
        Log.e("startEndJobMainModels",""+startEndJobMainModels.size());
        setReason();
        autoListOfReason.setAdapter(new ArrayAdapter<String>(getContext(),android.R.layout.simple_spinner_dropdown_item, ReasonTypeList));
        // TYPE_NULL blocks typing, so a reason can only come from the dropdown. The touch listener
        // hides the keyboard and opens the list, and returns false so normal touch handling still
        // runs.
        autoListOfReason.setInputType(InputType.TYPE_NULL);
        autoListOfReason.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                BaseApplication.hideKeyboardFrom(getContext(), autoListOfReason);
                autoListOfReason.showDropDown();
                return false;
            }
        });
        autoListOfReason.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

            }
        });
        // Only the first offline record for the job is used for the prefill. With no records, the
        // fields stay at their layout defaults and both ids stay zero.
        if(startEndJobMainModels.size() >= 1)
        {
            edt_remark.setText(startEndJobMainModels.get(0).getRemarks());
            JobStatusId = startEndJobMainModels.get(0).getJobStatusId();
            reasonId = startEndJobMainModels.get(0).getReasonId();
            if(reasonId != 0) {
                for (int i = 0; i < listOfReasons.size(); i++) {
                    if (listOfReasons.get(i).getId() == reasonId) {
                        // Passing false sets the text without filtering, so the dropdown is not
                        // opened or narrowed by the prefill. If no reason has a matching id, the
                        // field stays empty.
                        autoListOfReason.setText(autoListOfReason.getAdapter().getItem(i).toString(), false);
                        break;
                    }
                }
            }
            else
            {
                // A stored reason id of zero means no reason was recorded, so the reason row is
                // hidden.
                autoListOfReason.setText(null);
                relReason.setVisibility(View.GONE);
            }
        }

        setCallStaus(rgCallStatus);
        // This listener is attached after the buttons are created and checked, so the prefilled
        // check does not fire it and does not clear the prefilled reason. For example, choosing
        // "Completed" hides the row, while choosing any other status shows an empty reason field
        // and resets reasonId to 0.
        rgCallStatus.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButtonClose = group.findViewById(checkedId);
                String strSelectedStatus = radioButtonClose.getText().toString();

                if(!strSelectedStatus.equalsIgnoreCase("Completed")) {
                    autoListOfReason.setText(null);
                    reasonId=0;
                    relReason.setVisibility(View.VISIBLE);
                }
                else
                {
                    autoListOfReason.setText(null);
                    reasonId=0;
                    relReason.setVisibility(View.GONE);
                }


            }
        });


        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        /*
         * ANIMATION CODE FOR POP UP DIALOG
         */
        ObjectAnimator scaleDown = ObjectAnimator.ofPropertyValuesHolder(getDialog().getWindow().getDecorView(),
                PropertyValuesHolder.ofFloat("scaleX", 0.0F, 1.0f),
                PropertyValuesHolder.ofFloat("scaleY", 0.0F, 1.0f),
                PropertyValuesHolder.ofFloat("alpha", 0.0F, 1.0f));
        // Each time the dialog starts, its window scales and fades in from zero to full size over
        // 1000 ms.
        scaleDown.setDuration(1000);

        scaleDown.start();
    }

    /**
     * Sets the callback that submit invokes.
     */
    public void setCatalogCloseListner(OnDismissEndJobDialogListener dismissDialogListener) {
        this.onDismissEndJobDialogListener = dismissDialogListener;
    }

}
