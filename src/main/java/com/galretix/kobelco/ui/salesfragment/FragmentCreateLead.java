/*
 * Collects a mobile number as the first step of creating a lead, then opens the matching lead form
 * with it. onCreateView shows or hides the Self/Dealer radio group depending on the stored RoleId.
 * onClick uses that visibility to decide whether the role or the checked radio button chooses the
 * next fragment. The number is passed to the form in a Bundle under primaryMobileNumber.
 */
package com.galretix.kobelco.ui.salesfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.galretix.kobelco.R;
import com.galretix.kobelco.application.BaseApplication;
import com.galretix.kobelco.application.BaseFragment;
import com.galretix.kobelco.preferences.AppSharedPreference;
import com.galretix.kobelco.ui.activity.MainActivity;
import com.galretix.kobelco.utils.ToastUtils;
import com.galretix.kobelco.utils.RoleId;

public class FragmentCreateLead extends BaseFragment implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
	View fragmentView;
	private RadioGroup radioGroup;
	private Button btnNext;
	private EditText edtMobileNumber;
	private RadioButton radioButton, radioButton1, radioButton2;
	/**
	 * Checked radio button ID, or -1 when none is checked. onClick reads it again instead of
	 * relying on onCheckedChanged.
	 */
	int selectedId = 0;


	@Override
	public View onCreateView(LayoutInflater inflater,
							 ViewGroup container, Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		((MainActivity) getActivity()).setOrientation(true);
		fragmentView = inflater.inflate(R.layout.fragment_create_lead, container,
				false);

		((MainActivity) getActivity()).toolbarEnable(true);
		((MainActivity) getActivity()).showSync(false);
		initViews();
		// These roles pick their lead form directly, so the Self/Dealer choice is hidden
		if (AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_SALES_DSE
				|| AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_SALES_NSM
				|| AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_SALES_DP
				|| AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_SALES_DSM) {
			radioGroup.setVisibility(View.GONE);
		} else {
			// Any RoleId not matched above shows the choice.
			radioGroup.setVisibility(View.VISIBLE);
		}
		return fragmentView;
	}

	@Override
	public void onResume() {
		super.onResume();
		((MainActivity) getActivity()).updateTitle(getString(R.string.left_menu_create_lead));
	}

	private void initViews() {
		edtMobileNumber = fragmentView.findViewById(R.id.edtMobileNumber);
		radioGroup = fragmentView.findViewById(R.id.radioGroup);
		radioButton1 = fragmentView.findViewById(R.id.radioButton1);
		radioButton2 = fragmentView.findViewById(R.id.radioButton2);
		btnNext = fragmentView.findViewById(R.id.btnNext);
		btnNext.setOnClickListener(this);
		radioGroup.setOnCheckedChangeListener(this);
	}

	private boolean isDataValid() {
		boolean isValid = false;
		// Only the trimmed length is checked. Empty input gives the mobilenumber message, and 1 to
		// 9 characters give the digitMobileNumber message; for example " 98765 " trims to 5 and
		// fails. Ten or more characters pass, with no upper limit or digit check here.
		if (edtMobileNumber.getText().toString().trim().length() == 0) {
			ToastUtils.showToast(getContext(), getString(R.string.mobilenumber));
			// Opens the keyboard on the field so the number can be corrected.
			BaseApplication.showKeyBoard(edtMobileNumber, getContext());
		} else if (edtMobileNumber.getText().toString().trim().length() < 10) {
			ToastUtils.showToast(getContext(), getString(R.string.digitMobileNumber));
			BaseApplication.showKeyBoard(edtMobileNumber, getContext());
		} else {
			isValid = true;
		}

		return isValid;
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
			case R.id.btnNext:
				if (isDataValid()) {
					Bundle args = new Bundle();
					// Trimmed, the same value that passed validation.
					args.putString("primaryMobileNumber", edtMobileNumber.getText().toString().trim());
					// The visibility records the role test: onCreateView set GONE only for the
					// four roles that go straight to a form.
					if(radioGroup.getVisibility() == View.GONE){

						// RoleId is read again to choose the form; NSM, DP and DSM all share the
						// NSMDP form.
						if(AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_SALES_DSE){
							((MainActivity) getActivity()).displayView(new FragmentCreateLeadFormDSE(), args);
						}else if(AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_SALES_NSM
								|| AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_SALES_DP
								|| AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_SALES_DSM){
							((MainActivity) getActivity()).displayView(new FragmentCreateLeadFormNSMDP(), args);

						}
					}else{
						selectedId = radioGroup.getCheckedRadioButtonId();
						// With nothing checked this lookup gets -1 and finds no view, so the
						// result is used only after the check below.
						radioButton = fragmentView.findViewById(selectedId);
						// When nothing is checked, the click does nothing and shows no message.
						if (selectedId != -1) {
							// Matches the button's shown text, ignoring case. A label other than
							// Self or Dealer opens nothing, and Dealer leads to the same form as
							// the NSM, DP and DSM roles.
							if (radioButton.getText().toString().equalsIgnoreCase("Self")) {
								((MainActivity) getActivity()).displayView(new FragmentCreateLeadFormASMSelf(), args);
							} else if (radioButton.getText().toString().equalsIgnoreCase("Dealer")) {
								((MainActivity) getActivity()).displayView(new FragmentCreateLeadFormNSMDP(), args);
							}
						}

					}


				}
				break;
		}
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {

		// Keeps the fields current on each change, though onClick repeats the lookup and does not
		// depend on these values.
		selectedId = group.getCheckedRadioButtonId();
		radioButton = fragmentView.findViewById(selectedId);

	}
}
