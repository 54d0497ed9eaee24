package com.galretix.kobelco.listner;

/**
 * Returns the chosen job status, its id, the reason id and the remark together when the dialog is
 * dismissed.
 */
public interface OnDismissEndJobDialogListener {
     void onDismissClick(String jobStatus, int jobStatusId, int reasonId, String remark);
}
