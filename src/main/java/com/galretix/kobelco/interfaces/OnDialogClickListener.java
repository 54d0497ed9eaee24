/*
 * Callback interface that passes two strings and an int code on a dialog click.
 */
package com.galretix.kobelco.interfaces;

public interface OnDialogClickListener {
    void OnDialogClick(String value, String value1, int Code);
}
