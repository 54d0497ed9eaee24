/*
 * Callback that carries a JSON array and a text string for a list dialog's OK action.
 */
package com.galretix.kobelco.ui.dialog;

import org.json.JSONArray;

public interface OnListDialogButtonClickListener {
	public void onOkClick(JSONArray item,String text);
}
