/*
 * Callback interface that returns a list flag and a remark when a dialog is dismissed.
 */
package com.galretix.kobelco.listner;

public interface OnDismissRemarkDialogListener {
     void onDismissClick(boolean islist, String remark);
}
