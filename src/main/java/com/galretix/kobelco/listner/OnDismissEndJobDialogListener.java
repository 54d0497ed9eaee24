package com.galretix.kobelco.listner;

/**
 * Returns remark, callSatisfaction, simillarCall and signatureImage together when the dialog is
 * dismissed.
 */
public interface OnDismissEndJobDialogListener {
     void onDismissClick(String remark, int callSatisfaction, int simillarCall, String signatureImage);
}
