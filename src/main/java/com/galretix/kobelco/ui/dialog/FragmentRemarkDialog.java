package com.galretix.kobelco.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.galretix.kobelco.R;
import com.galretix.kobelco.listner.OnDismissRemarkDialogListener;
import com.galretix.kobelco.utils.ToastUtils;

/**
 * Dialog that asks for the remark of a regretted job and hands it to the listener set through
 * setCatalogCloseListner: (true, remark) on submit, (false, "") on cancel.
 */
public class FragmentRemarkDialog extends DialogFragment implements View.OnClickListener {
    EditText edt_remark;
    Dialog dialog;
    private OnDismissRemarkDialogListener onDismissRemarkDialogListener;

    /**
     * Stores the given text under "message".
     */
    public static FragmentRemarkDialog newInstance(String message) {
        FragmentRemarkDialog dialogFragment = new FragmentRemarkDialog();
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
        dialog.setContentView(R.layout.fragment_remark_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.findViewById(R.id.mSubmitBtn).setOnClickListener(this);
        dialog.findViewById(R.id.mCancleBtn).setOnClickListener(this);
        edt_remark = dialog.findViewById(R.id.edt_remark);
        return dialog;
    }

    public void hideKeyboard(EditText editText) {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    @Override
    public void onClick(View view) {
        int mID = view.getId();
        if (mID == R.id.mSubmitBtn) {
            hideKeyboard(edt_remark);
            // A remark that is blank after trimming is refused; the trimmed text is sent.
            if (edt_remark.getText().toString().trim().length() == 0) {
                ToastUtils.showToast(getContext(), "Please enter remarks");
            } else {
                if (onDismissRemarkDialogListener != null)
                    onDismissRemarkDialogListener.onDismissClick(true, edt_remark.getText().toString().trim());
                dialog.dismiss();
            }
        } else if (mID == R.id.mCancleBtn) {
            hideKeyboard(edt_remark);
            if (onDismissRemarkDialogListener != null)
                onDismissRemarkDialogListener.onDismissClick(false, "");
            dialog.dismiss();
        }
    }

    public void setCatalogCloseListner(OnDismissRemarkDialogListener onDismissRemarkDialogListener) {
        this.onDismissRemarkDialogListener = onDismissRemarkDialogListener;
    }

}
