/*
 * Callback interface that returns a dialog's collected values together when it is dismissed.
 */
package com.galretix.kobelco.listner;

public interface OnDismissDialogListener {
     void onDismissClick(boolean islist, String imagePath, int postion, int status, String signaturePath, String remark, String purpose);
}
