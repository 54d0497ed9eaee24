/*
 * Lists the sales leads for the logged-in employee and lets the user give one to another employee.
 * On creation it requests KBLSales/GetSalesLeadForDSM, and onSuccess turns the reply into rows for
 * the adapter. Tapping a row stores its salesLeadId and opens a ListViewFragment picker. The
 * choice comes back through OnDialogClick, which stores the chosen name and ID and asks for
 * confirmation in assignTo. Confirming sends KBLSales/AssignSalesLead from processAssign, and a
 * CREATED reply reloads the list. The steps pass state through fields, so each step depends on the
 * one before it having filled salesLeadId, employeeName and assignEmployeeId.
 */
package com.galretix.kobelco.ui.salesfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.galretix.kobelco.R;
import com.galretix.kobelco.adapter.AssignLeadAdapter;
import com.galretix.kobelco.application.BaseApplication;
import com.galretix.kobelco.application.BaseFragment;
import com.galretix.kobelco.dialog.AppAlertDialog;
import com.galretix.kobelco.interfaces.OnDialogClickListener;
import com.galretix.kobelco.listner.RecyclerViewOnClickItem;
import com.galretix.kobelco.lov.ListViewFragment;
import com.galretix.kobelco.model.response.assignLead.AssignLeadMainModel;
import com.galretix.kobelco.model.response.assignLead.ListOfSalesLeadForDSM;
import com.galretix.kobelco.network.RequestParams;
import com.galretix.kobelco.preferences.AppSharedPreference;
import com.galretix.kobelco.ui.activity.MainActivity;
import com.galretix.kobelco.utils.DebugLog;
import com.galretix.kobelco.utils.SnackToast;
import com.galretix.kobelco.utils.ToastUtils;
import com.galretix.kobelco.network.StatusCode;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class FragmentAssignLead extends BaseFragment implements RecyclerViewOnClickItem, OnDialogClickListener {

	View fragmentView;

	private ListView lvCalls;

	private AssignLeadAdapter assignLeadAdapter;

	/**
	 * Name chosen in the picker, used only in the confirmation message.
	 */
	String employeeName = "";

	/**
	 * Employee the lead is assigned to; it stays 0 until OnDialogClick sets it.
	 */
	int assignEmployeeId = 0;

	private Bundle bundle;

	/**
	 * Set in onItemClick and read in processAssign; it holds the ID of the last row tapped.
	 */
	private int salesLeadId;

	/**
	 * Rows behind the adapter. The field is replaced on each successful load, so a list position
	 * matches its lead only while the adapter shown was built from this list.
	 */
	private ArrayList<ListOfSalesLeadForDSM> listOfSalesLeadForDSM = new ArrayList<>();


	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		// Inflate the layout for this fragment

		fragmentView = inflater.inflate(R.layout.fragment_assign_lead, container,
				false);
		((MainActivity) getActivity()).toolbarEnable(true);
		((MainActivity) getActivity()).showSync(false);

		initViews();
		// Without a connection no request is made and the list stays empty.
		if (BaseApplication.getInstance().isNetworkAvailable()) {
			proceedNext();
		} else {
			SnackToast.internetUnavailableToast(getContext());
		}

		return fragmentView;

	}

	@Override
	public void onItemClick(int position, Object object, int requestCode, int requestId, int index) {


		// Only requestCode 1 starts an assignment; any other value does nothing.
		switch (requestCode) {
			case 1:
				salesLeadId = listOfSalesLeadForDSM.get(position).getSalesLeadId();
				if (BaseApplication.getInstance().isNetworkAvailable()) {
					keyboardHide();
					// The tag chooses the picker arguments in getDataCommon, and OnDialogClick
					// acts only when this same tag comes back.
					dropDownTag = "edtDsmName";
					getDataCommon();
				} else {
					SnackToast.internetUnavailableToast(getContext());
				}

				break;


		}
	}

	@Override
	public void onResume() {
		super.onResume();
		((MainActivity) getActivity())
				.updateTitle(getString(R.string.left_menu_assign_lead));
	}

	private void initViews() {
		lvCalls = fragmentView.findViewById(R.id.listViewNewJobs);
	}


	private void proceedNext() {

		// Falls back to 0 when no EmployeeID is stored.
		int employeeID = AppSharedPreference.getInt("EmployeeID", 0, getActivity());
		apiCall("KBLSales/GetSalesLeadForDSM", RequestParams.getInstance().getSalesLeadDetails(employeeID), this);
	}

	@Override
	public void onSuccess(JSONObject response, String serviceName) {
		try {
			int messageCode = 0;
			String message = "";
			try {
				// Both keys are read before the service name is checked, so a missing key throws
				// JSONException and skips both branches.
				messageCode = response.getInt(getString(R.string.MessageCode));
				message = response.getString(getString(R.string.Message));
				if (serviceName.equalsIgnoreCase("KBLSales/GetSalesLeadForDSM")) {
					DebugLog.showLogCat("GET_SALES_LEAD_FOR_DSM Response", "" + response.toString());
					if (messageCode == StatusCode.FOUND) {
						Gson gson = new Gson();
						AssignLeadMainModel assignLeadMainModel = gson.fromJson(response.toString(), AssignLeadMainModel.class);
						// The field is replaced before the adapter is built so that positions in
						// onItemClick index the rows actually shown.
						listOfSalesLeadForDSM = assignLeadMainModel.getData().getListOfSalesLeadForDSM();
						assignLeadAdapter = new AssignLeadAdapter(listOfSalesLeadForDSM, true, this);
						lvCalls.setAdapter(assignLeadAdapter);
					} else {
						ToastUtils.showToast(getContext(), message);
					}
				}else if (serviceName.equalsIgnoreCase("KBLSales/AssignSalesLead")) {
					DebugLog.showLogCat("ASSIGN_SALES_LEAD Response", "" + response.toString());
					if (messageCode == StatusCode.CREATED) {
						ToastUtils.showToast(getContext(), "Lead assigned successfully.");
						// Reloads the list so the server's updated lead data is shown after the
						// assignment.
						proceedNext();
					} else {
						ToastUtils.showToast(getContext(), message);
					}
				}


			} catch (JSONException e) {
				e.printStackTrace();

			}
			// Still reached after a JSONException. Any other exception, such as one from Gson,
			// goes to the outer catch and skips this call.
			super.onSuccess(response, serviceName);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	@Override
	public void OnDialogClick(String tag, String name, int employeeid) {


		// Picks from dialogs with any other tag are ignored.
		if (tag.equalsIgnoreCase("edtDsmName")) {
			employeeName = name;
			assignEmployeeId = employeeid;
	         assignTo();
		}


	}


	private void getDataCommon() {
		// A new Bundle is built each time the picker opens, so no earlier arguments carry over.
		bundle = new Bundle();
		if (dropDownTag.equalsIgnoreCase("edtDsmName")) {
			bundle.putInt("dealerId", AppSharedPreference.getInt("DealerId", 0, getContext()));
			// dealerId and roleId are added only for this tag, while "tag" is added every time.
			bundle.putInt("roleId", 18);
		}

		bundle.putString("tag", dropDownTag);

		FragmentManager fm = getFragmentManager();
		ListViewFragment fragListView = new ListViewFragment();
		fragListView.setTargetFragment(FragmentAssignLead.this, 0);
		fragListView.setArguments(bundle);
		fragListView.show(fm, "dialog");
	}



   public void  assignTo() {
	   final AppAlertDialog appAlertDialog = new AppAlertDialog(getContext());
		// The dialog cannot be cancelled, so the user must press one of its two buttons.
		appAlertDialog.setCanceledOnTouchOutside(false);
		appAlertDialog.setCancelable(false);
		appAlertDialog.setDialog(getString(R.string.title), "Are you sure want to assign this lead to " + employeeName +" ?");
		appAlertDialog.show2Buttons(true);
		appAlertDialog.show();
		appAlertDialog
				.setListener1(new AppAlertDialog.OnButton1ClickListener() {
					@Override
					public void onButton1Click() {
						// Button 1 confirms: the dialog closes, then the request is sent.
						appAlertDialog.dismiss();
                       processAssign();
					}
				});
		appAlertDialog
				.setListener2(new AppAlertDialog.OnButton2ClickListener() {
					@Override
					public void onButton2Click() {
						// Button 2 only closes the dialog; the stored assignee stays until the
						// next pick replaces it.
						appAlertDialog.dismiss();
					}
				});
	}

	private void processAssign()
	{
		// Sends three IDs: the lead from onItemClick, the current user from preferences (0 if
		// absent) and the assignee from OnDialogClick.
		int employeeId = AppSharedPreference.getInt("EmployeeID", 0, getActivity());
		apiCall("KBLSales/AssignSalesLead", RequestParams.getInstance().getSalesLeadAssign(salesLeadId,employeeId,assignEmployeeId), this);

	}

}
