package com.galretix.kobelco.ui.dialog;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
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
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.galretix.kobelco.R;
import com.galretix.kobelco.application.BaseApplication;
import com.galretix.kobelco.listner.OnDismissDialogListener;
import com.galretix.kobelco.model.response.sync.ListOfAttType;
import com.galretix.kobelco.utils.StringUtils;
import com.galretix.kobelco.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Dialog for a schedule. The schedule types are the LIST_OF_ATT_TYPE children of the "Schedule"
 * row; without children the "Schedule" row itself is sent. It takes one date and a remark and
 * hands them to the listener as (true, "Schedule", AttId, IsParentId, remark, date, "") with the
 * date as MM-dd-yyyy. Cancel reports (false, "Schedule", 0, 0, "", "", "").
 */
public class FragmentScheduleDialog extends DialogFragment implements View.OnClickListener {
    AutoCompleteTextView autoSchedule;
    TextView txvStartDate;
    EditText edt_remark;
    Dialog dialog;
    ArrayList<ListOfAttType> scheduleTypes;
    int attId = 0, isParentId = 0;
    private OnDismissDialogListener onDismissDialogListener;

    /**
     * Stores the given text under "message".
     */
    public static FragmentScheduleDialog newInstance(String message) {
        FragmentScheduleDialog dialogFragment = new FragmentScheduleDialog();
        Bundle args = new Bundle();
        args.putString("message", message);
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new Dialog(getActivity());
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.fragment_schedule_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.findViewById(R.id.mSubmitBtn).setOnClickListener(this);
        dialog.findViewById(R.id.mCancleBtn).setOnClickListener(this);
        autoSchedule = dialog.findViewById(R.id.autoSchedule);
        txvStartDate = dialog.findViewById(R.id.txvStartDate);
        txvStartDate.setOnClickListener(this);
        edt_remark = dialog.findViewById(R.id.edt_remark);

        int scheduleId = BaseApplication.getInstance().getAppDatabase().getId("Schedule", "ATTTYPEID");
        scheduleTypes = BaseApplication.getInstance().getAppDatabase().getDataForLeaveType(scheduleId);
        if (scheduleTypes.size() == 0) {
            autoSchedule.setVisibility(View.GONE);
            attId = scheduleId;
            isParentId = BaseApplication.getInstance().getAppDatabase().getId("Schedule", "ISPARENT");
        }
        List<String> names = new ArrayList<>();
        for (int i = 0; i < scheduleTypes.size(); i++) {
            names.add(scheduleTypes.get(i).getAttType());
        }
        autoSchedule.setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_dropdown_item, names));
        // Read-only: values come only from the drop-down, which a touch opens.
        autoSchedule.setInputType(InputType.TYPE_NULL);
        autoSchedule.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                BaseApplication.hideKeyboardFrom(getContext(), autoSchedule);
                autoSchedule.showDropDown();
                return false;
            }
        });
        autoSchedule.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String name = parent.getItemAtPosition(position).toString();
                for (int i = 0; i < scheduleTypes.size(); i++) {
                    if (scheduleTypes.get(i).getAttType().equals(name)) {
                        attId = scheduleTypes.get(i).getId();
                        isParentId = scheduleTypes.get(i).getIsParent();
                        break;
                    }
                }
            }
        });
        return dialog;
    }

    /**
     * Dates from today on, written as MM-dd-yyyy.
     */
    private void pickDate() {
        Calendar c = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                Calendar picked = Calendar.getInstance();
                picked.set(year, month, day);
                txvStartDate.setText(new SimpleDateFormat("MM-dd-yyyy").format(picked.getTime()));
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.getDatePicker().setMinDate(new Date().getTime());
        datePickerDialog.show();
    }

    public void hideKeyboard(EditText editText) {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    @Override
    public void onClick(View view) {
        int mID = view.getId();
        if (mID == R.id.txvStartDate) {
            pickDate();
        } else if (mID == R.id.mSubmitBtn) {
            hideKeyboard(edt_remark);
            if (autoSchedule.getVisibility() == View.VISIBLE && StringUtils.isNullOrEmpty(autoSchedule.getText().toString())) {
                ToastUtils.showToast(getContext(), getString(R.string.select_schedule_type));
            } else if (StringUtils.isNullOrEmpty(txvStartDate.getText().toString())) {
                ToastUtils.showToast(getContext(), "Please select date");
            } else if (edt_remark.getText().toString().trim().length() == 0) {
                ToastUtils.showToast(getContext(), "Please enter remarks");
            } else {
                if (onDismissDialogListener != null)
                    onDismissDialogListener.onDismissClick(true, "Schedule", attId, isParentId,
                            edt_remark.getText().toString().trim(), txvStartDate.getText().toString(), "");
                dialog.dismiss();
            }
        } else if (mID == R.id.mCancleBtn) {
            hideKeyboard(edt_remark);
            if (onDismissDialogListener != null)
                onDismissDialogListener.onDismissClick(false, "Schedule", 0, 0, "", "", "");
            dialog.dismiss();
        }
    }

    public void setCatalogCloseListner(OnDismissDialogListener onDismissDialogListener) {
        this.onDismissDialogListener = onDismissDialogListener;
    }

}
