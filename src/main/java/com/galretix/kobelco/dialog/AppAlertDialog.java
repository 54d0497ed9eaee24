/*
 * Builds a full-width alert dialog from the dialog_alert layout. The caller then sets the title
 * and message, picks either a YES/NO pair or a single OK button, and attaches one handler per
 * button. onClick sends button1 to the first listener and button2 to the second. Neither path
 * dismisses the dialog, so the handlers must do that.
 */
package com.galretix.kobelco.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.galretix.kobelco.R;

/***
 * Alert dialog with dynamic title and message, using up to two buttons.
 */

public class AppAlertDialog extends Dialog implements View.OnClickListener {

	// Views
	private TextView tvTitle;
	private TextView tvMsg;
	Button button1, button2;

	OnButton1ClickListener onButton1ClickListener;
	OnButton2ClickListener onButton2ClickListener;

	public AppAlertDialog(Context context) {
		super(context);
		// This must come before setContentView, because Android rejects window features requested
		// after content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Touches outside the dialog don't close it. The back key still cancels it, because
		// setCancelable keeps its default.
		setCanceledOnTouchOutside(false);
		setContentView(R.layout.dialog_alert);
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		getWindow().setAttributes(lp);
		initViews();
	}

	private void initViews() {
		tvTitle = findViewById(R.id.textViewTitle);
		tvMsg = findViewById(R.id.textViewMsg);
		button1 = findViewById(R.id.button1);
		button1.setOnClickListener(this);
		button2 = findViewById(R.id.button2);
		button2.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		// The listeners are called with no null check, so setListener1 and setListener2 must be
		// set before the matching button can be pressed.
		if (view == button1) {
			onButton1ClickListener.onButton1Click();
		}
		if (view == button2) {
			onButton2ClickListener.onButton2Click();
		}
	}

	public void setDialog(String title, String msg) {
		tvTitle.setText(title);
		tvMsg.setText(msg);
	}

	public void show2Buttons(boolean show) {
		if (show) {
			button1.setVisibility(View.VISIBLE);
			button2.setVisibility(View.VISIBLE);
			button1.setText("YES");
			button2.setText("NO");
		} else {
			// In single-button mode the OK button is button1, so a press reports through
			// OnButton1ClickListener.
			button1.setVisibility(View.VISIBLE);
			button2.setVisibility(View.GONE);
			button1.setText("OK");
		}
	}

	public interface OnButton1ClickListener {
		public void onButton1Click();
	}

	public interface OnButton2ClickListener {
		public void onButton2Click();
	}

	public void setListener1(OnButton1ClickListener onButton1ClickListener) {
		this.onButton1ClickListener = onButton1ClickListener;
	}

	public void setListener2(OnButton2ClickListener onButton2ClickListener) {
		this.onButton2ClickListener = onButton2ClickListener;
	}

}
