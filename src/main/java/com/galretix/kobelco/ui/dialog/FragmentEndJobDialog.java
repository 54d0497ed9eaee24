/*
 * Ends a job. The user picks a job status, picks a reason when one is required, and enters
 * remarks; these are then handed to an OnDismissEndJobDialogListener. onCreateDialog fills the
 * status radio group and the reason dropdown from the app database. Checking "Pending" shows the
 * reason row, and checking any other status hides it. On submit, onClick validates the input,
 * turns the status and reason names back into ids through the database, calls the listener and
 * dismisses. setCatalogCloseListner must be called before submit, because onClick calls the
 * listener directly.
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
import android.view.MotionEvent;
import android.view.View;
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
import com.galretix.kobelco.model.response.sync.ListOfJobstatus;
import com.galretix.kobelco.model.response.sync.ListOfReason;
import com.galretix.kobelco.utils.StringUtils;
import com.galretix.kobelco.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class FragmentEndJobDialog extends DialogFragment implements View.OnClickListener {
    AutoCompleteTextView autoListOfReason;
    EditText edt_remark;
    /**
     * Reason names in database order. setReason fills this list, and it supplies the dropdown
     * items.
     */
    List<String> ReasonTypeList;
    ArrayList<ListOfReason> listOfReasons;
    RadioGroup rgCallStatus;
    /**
     * The reason row's visibility also decides whether onClick requires a reason.
     */
    RelativeLayout relReason;
    Dialog dialog;
    private OnDismissEndJobDialogListener onDismissEndJobDialogListener;


    /**
     * Builds the fragment with the given text stored under "message" in its arguments.
     */
    public static FragmentEndJobDialog newInstance(String message) {
        FragmentEndJobDialog dialogFragment = new FragmentEndJobDialog();
        Bundle args = new Bundle();
        args.putString("message", message);
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new Dialog(getActivity());
        // requestFeature must be called before setContentView, or Android throws.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.fragment_end_job_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        dialog.findViewById(R.id.mSubmitBtn).setOnClickListener(this);
        dialog.findViewById(R.id.mCancleBtn).setOnClickListener(this);



        /******************Call status Radio Button Group*******************/
        rgCallStatus = dialog.findViewById(R.id.radiogroup);
        relReason = dialog.findViewById(R.id.relReason);
        autoListOfReason = dialog.findViewById(R.id.autoListOfReason);
        edt_remark = dialog.findViewById(R.id.edt_remark);

        // The group is filled and its first button checked before the change listener is attached,
        // so that first check does not run the listener.
        setCallStaus(rgCallStatus);
        rgCallStatus.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Button ids are the job status ids set in setCallStaus, so looking one up by
                // checkedId finds that button.
                RadioButton checkedRadioButton = group.findViewById(checkedId);
                String CallStatus = checkedRadioButton.getText().toString();
                // The reason text is cleared on every status change, so a reason picked earlier is
                // not submitted with a different status.
                if (CallStatus.equalsIgnoreCase("Pending")) {
                    autoListOfReason.setText(null);
                    relReason.setVisibility(View.VISIBLE);
                } else {
                    autoListOfReason.setText(null);
                    relReason.setVisibility(View.GONE);
                }
            }
        });
        // Must run before the adapter is built, because the adapter is given ReasonTypeList.
        setReason();
        /**************************List of reasons**************************************/
        autoListOfReason.setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_dropdown_item, ReasonTypeList));
        // With no input type the field takes no typed text, so its value comes from the dropdown.
        autoListOfReason.setInputType(InputType.TYPE_NULL);
        autoListOfReason.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A touch hides the keyboard and opens the list. Returning false lets the view
                // handle the touch as usual.
                BaseApplication.hideKeyboardFrom(getContext(), autoListOfReason);
                autoListOfReason.showDropDown();
                return false;
            }
        });
        // Nothing happens on selection here; onClick reads the chosen text from the field when the
        // user submits.
        autoListOfReason.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        /**************************ZOOM IN DIALOG ANIMATION******************************/
        final ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(getDialog().getWindow().getDecorView(), PropertyValuesHolder.ofFloat("scaleX", 0, 1), PropertyValuesHolder.ofFloat("scaleY", 0, 1), PropertyValuesHolder.ofFloat("alpha", 0, 1));
        animator.setDuration(1000);
        animator.start();

    }

    /**
     * Adds one radio button per job status from the database, using the status name as text and
     * the status id as the view id. Then it checks the group's first child, which needs at least
     * one child to exist.
     */
    private void setCallStaus(RadioGroup rgCallStatus) {
        ArrayList<ListOfJobstatus> listOfJobStatuses = BaseApplication.getInstance().getAppDatabase().getJobStatus();
        for (int i = 0; i < listOfJobStatuses.size(); i++) {
            RadioButton mRadioButton = new RadioButton(getActivity());
            mRadioButton.setText(listOfJobStatuses.get(i).getJobStatus());
            mRadioButton.setId(listOfJobStatuses.get(i).getId());
            // setTextSize with a bare float uses sp units.
            mRadioButton.setTextSize(15);
            mRadioButton.setTextColor(ContextCompat.getColor(getActivity(), android.R.color.black));
            RadioGroup.LayoutParams mParam = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            // The margins are raw pixels.
            mParam.setMargins(40, 5, 40, 5);
            mRadioButton.setLayoutParams(mParam);
            rgCallStatus.addView(mRadioButton);
        }
        RadioButton FirstSelectedRadio = (RadioButton) rgCallStatus.getChildAt(0);
        FirstSelectedRadio.setChecked(true);
    }


    /**
     * Loads the reason records and copies their names, in the same order, into ReasonTypeList.
     */
    private void setReason() {
        listOfReasons = BaseApplication.getInstance().getAppDatabase().getReason();
        ReasonTypeList = new ArrayList<>();
        for (int i = 0; i < listOfReasons.size(); i++) {
            ReasonTypeList.add(listOfReasons.get(i).getReason());
        }
    }

    /**
     * Hides the soft keyboard using the window token of the given field.
     */
    public void hideKeyboard(EditText editText) {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    @Override
    public void onClick(View view) {
        int mID = view.getId();
        if (mID == R.id.mSubmitBtn) {
            hideKeyboard(edt_remark);
            // A reason is required only while the reason row is visible. The remarks check is
            // trimmed, so text made only of spaces counts as empty.
            if (relReason.getVisibility() == View.VISIBLE && StringUtils.isNullOrEmpty(autoListOfReason.getText().toString())) {
                ToastUtils.showToast(getContext(), "Please select reason");
            } else if (edt_remark.getText().toString().trim().length() == 0) {
                ToastUtils.showToast(getContext(), "Please enter remarks");
            } else {
                // The checked button is looked up by the checked id; setCallStaus always leaves
                // one button checked.
                RadioButton checkedRadioButton = dialog.findViewById(rgCallStatus.getCheckedRadioButtonId());
                String jobStatusName = checkedRadioButton.getText().toString();
                // Both ids stay 0 when their lookups are skipped.
                int jobStatusID = 0;
                int reasonID = 0;
                // The status id is looked up by name only when the name is not empty.
                if (!StringUtils.isNullOrEmpty(jobStatusName))
                    jobStatusID = BaseApplication.getInstance().getAppDatabase().getJobStatusId(jobStatusName, "JOBID");
                // The remark is passed on untrimmed, even though the check above trims it.
                String Remark = edt_remark.getText().toString();
                // A reason id is looked up for every status except "Completed", compared ignoring
                // case. For statuses other than "Pending", the reason field has been cleared, so
                // the lookup receives an empty string.
                if (!jobStatusName.equalsIgnoreCase("Completed")) {
                    String reason = autoListOfReason.getText().toString();
                    reasonID = BaseApplication.getInstance().getAppDatabase().getReasonId(reason, "REASONID");
                }
                // The listener receives the status name, both ids and the remark, and the dialog
                // then closes.
                onDismissEndJobDialogListener.onDismissClick(jobStatusName, jobStatusID, reasonID, Remark);
                dialog.dismiss();
            }
        } else if (mID == R.id.mCancleBtn) {
            // Cancel closes the dialog without calling the listener.
            hideKeyboard(edt_remark);
            dialog.dismiss();
        }

    }

    public void setCatalogCloseListner(OnDismissEndJobDialogListener onDismissEndJobDialogListener) {
        this.onDismissEndJobDialogListener = onDismissEndJobDialogListener;
    }

}
