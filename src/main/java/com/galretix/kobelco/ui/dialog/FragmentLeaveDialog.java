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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.galretix.kobelco.R;
import com.galretix.kobelco.application.BaseApplication;
import com.galretix.kobelco.listner.OnDismissDialogListener;
import com.galretix.kobelco.model.response.sync.ListOfAttType;
import com.galretix.kobelco.utils.StringUtils;
import com.galretix.kobelco.utils.ToastUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Dialog for a leave. The types come from LIST_OF_ATT_TYPE as a tree under the "Leave" row: the
 * day types are its children, and a picked type whose own children exist opens the next picker
 * (leave type, then half-day type). The deepest pick gives AttId and IsParentId. It also takes a
 * from date, an optional to date (the from date when left empty) and a remark, and hands them to
 * the listener as (true, "Leave", AttId, IsParentId, remark, fromDate, toDate) with dates as
 * MM-dd-yyyy. Cancel reports (false, "Leave", 0, 0, "", "", "").
 */
public class FragmentLeaveDialog extends DialogFragment implements View.OnClickListener {
    AutoCompleteTextView autoLeave, autoLeaveType, autoHalfLeave;
    RelativeLayout relLeaveType, relHalfDay;
    TextView txvStartDate, txvEndDate;
    EditText edt_remark;
    Dialog dialog;
    ArrayList<ListOfAttType> dayTypes, leaveTypes, halfTypes;
    /**
     * The deepest type picked so far; null until a pick, or the "Leave" row itself when it has no
     * children.
     */
    ListOfAttType selectedType;
    private OnDismissDialogListener onDismissDialogListener;

    /**
     * Stores the given text under "message".
     */
    public static FragmentLeaveDialog newInstance(String message) {
        FragmentLeaveDialog dialogFragment = new FragmentLeaveDialog();
        Bundle args = new Bundle();
        args.putString("message", message);
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new Dialog(getActivity());
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.fragment_leave_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.findViewById(R.id.mSubmitBtn).setOnClickListener(this);
        dialog.findViewById(R.id.mCancleBtn).setOnClickListener(this);
        autoLeave = dialog.findViewById(R.id.autoLeave);
        autoLeaveType = dialog.findViewById(R.id.autoLeaveType);
        autoHalfLeave = dialog.findViewById(R.id.autoHalfLeave);
        relLeaveType = dialog.findViewById(R.id.relLeaveType);
        relHalfDay = dialog.findViewById(R.id.relHalfDay);
        txvStartDate = dialog.findViewById(R.id.txvStartDate);
        txvStartDate.setOnClickListener(this);
        txvEndDate = dialog.findViewById(R.id.txvEndDate);
        txvEndDate.setOnClickListener(this);
        edt_remark = dialog.findViewById(R.id.edt_remark);

        int leaveId = BaseApplication.getInstance().getAppDatabase().getId("Leave", "ATTTYPEID");
        dayTypes = BaseApplication.getInstance().getAppDatabase().getDataForLeaveType(leaveId);
        if (dayTypes.size() == 0) {
            // Without sub-types the leave is sent as the "Leave" row itself.
            autoLeave.setVisibility(View.GONE);
            selectedType = new ListOfAttType();
            selectedType.setId(leaveId);
            selectedType.setIsParent(BaseApplication.getInstance().getAppDatabase().getId("Leave", "ISPARENT"));
        }
        setPicker(autoLeave, dayTypes);
        autoLeave.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedType = find(dayTypes, parent.getItemAtPosition(position).toString());
                leaveTypes = BaseApplication.getInstance().getAppDatabase().getDataForLeaveType(selectedType.getId());
                autoLeaveType.setText(null);
                autoHalfLeave.setText(null);
                relHalfDay.setVisibility(View.GONE);
                setPicker(autoLeaveType, leaveTypes);
                relLeaveType.setVisibility(leaveTypes.size() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        autoLeaveType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedType = find(leaveTypes, parent.getItemAtPosition(position).toString());
                halfTypes = BaseApplication.getInstance().getAppDatabase().getDataForLeaveType(selectedType.getId());
                autoHalfLeave.setText(null);
                setPicker(autoHalfLeave, halfTypes);
                relHalfDay.setVisibility(halfTypes.size() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        autoHalfLeave.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedType = find(halfTypes, parent.getItemAtPosition(position).toString());
            }
        });
        return dialog;
    }

    /**
     * Fills a read-only drop-down with the type names; a touch opens the list.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setPicker(final AutoCompleteTextView autoTextView, ArrayList<ListOfAttType> types) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < types.size(); i++) {
            names.add(types.get(i).getAttType());
        }
        autoTextView.setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_dropdown_item, names));
        autoTextView.setInputType(InputType.TYPE_NULL);
        autoTextView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                BaseApplication.hideKeyboardFrom(getContext(), autoTextView);
                autoTextView.showDropDown();
                return false;
            }
        });
    }

    private ListOfAttType find(ArrayList<ListOfAttType> types, String name) {
        for (int i = 0; i < types.size(); i++) {
            if (types.get(i).getAttType().equals(name)) {
                return types.get(i);
            }
        }
        return null;
    }

    /**
     * Opens a date picker from today on, or from minDate when it is set, and writes the pick
     * into the view as MM-dd-yyyy.
     */
    private void pickDate(final TextView textView, String minDate) {
        Calendar c = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                Calendar picked = Calendar.getInstance();
                picked.set(year, month, day);
                textView.setText(new SimpleDateFormat("MM-dd-yyyy").format(picked.getTime()));
                // A new from date may be after the chosen to date, so the to date is picked again.
                if (textView == txvStartDate) {
                    txvEndDate.setText(null);
                }
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        long min = new Date().getTime();
        if (!StringUtils.isNullOrEmpty(minDate)) {
            try {
                Date date = new SimpleDateFormat("MM-dd-yyyy").parse(minDate);
                min = Math.max(min, date.getTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        datePickerDialog.getDatePicker().setMinDate(min);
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
            pickDate(txvStartDate, null);
        } else if (mID == R.id.txvEndDate) {
            pickDate(txvEndDate, txvStartDate.getText().toString());
        } else if (mID == R.id.mSubmitBtn) {
            hideKeyboard(edt_remark);
            // Each visible picker must be chosen, then the from date and a remark that is not
            // blank after trimming.
            if (autoLeave.getVisibility() == View.VISIBLE && StringUtils.isNullOrEmpty(autoLeave.getText().toString())) {
                ToastUtils.showToast(getContext(), getString(R.string.select_leave_day_type));
            } else if (relLeaveType.getVisibility() == View.VISIBLE && StringUtils.isNullOrEmpty(autoLeaveType.getText().toString())) {
                ToastUtils.showToast(getContext(), getString(R.string.select_leave_type));
            } else if (relHalfDay.getVisibility() == View.VISIBLE && StringUtils.isNullOrEmpty(autoHalfLeave.getText().toString())) {
                ToastUtils.showToast(getContext(), getString(R.string.select_half_leave_type));
            } else if (StringUtils.isNullOrEmpty(txvStartDate.getText().toString())) {
                ToastUtils.showToast(getContext(), getString(R.string.select_from_date));
            } else if (edt_remark.getText().toString().trim().length() == 0) {
                ToastUtils.showToast(getContext(), "Please enter remarks");
            } else {
                String fromDate = txvStartDate.getText().toString();
                String toDate = txvEndDate.getText().toString();
                if (StringUtils.isNullOrEmpty(toDate)) {
                    toDate = fromDate;
                }
                if (onDismissDialogListener != null)
                    onDismissDialogListener.onDismissClick(true, "Leave", selectedType.getId(), selectedType.getIsParent(),
                            edt_remark.getText().toString().trim(), fromDate, toDate);
                dialog.dismiss();
            }
        } else if (mID == R.id.mCancleBtn) {
            hideKeyboard(edt_remark);
            if (onDismissDialogListener != null)
                onDismissDialogListener.onDismissClick(false, "Leave", 0, 0, "", "", "");
            dialog.dismiss();
        }
    }

    public void setCatalogCloseListner(OnDismissDialogListener onDismissDialogListener) {
        this.onDismissDialogListener = onDismissDialogListener;
    }

}
