/*
 * Fetches one of two service-call detail reports and shows it as a table. When the view is
 * created, the fragment sets up the host MainActivity, finds the table container and sends a
 * request right away. The "Id" argument picks the report: 1 for assigned calls, 2 for call status.
 * The request also carries the stored employee id and the call type, dealer and date arguments.
 * The response comes back to onSuccess, which parses it with Gson into assignedCallReport. If the
 * message code is accepted and the list is non-empty, showTable turns each entry into a row of
 * fifteen strings and adds a TodayActivityTableCell to the container.
 */
package com.galretix.kobelco.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.gson.Gson;
import com.galretix.kobelco.R;
import com.galretix.kobelco.application.BaseApplication;
import com.galretix.kobelco.application.BaseFragment;
import com.galretix.kobelco.model.response.report.assignedCallReport.AssignedCallReport;
import com.galretix.kobelco.network.RequestParams;
import com.galretix.kobelco.preferences.AppSharedPreference;
import com.galretix.kobelco.ui.activity.MainActivity;
import com.galretix.kobelco.ui.table.TableEvent;
import com.galretix.kobelco.ui.table.TodayActivityTableCell;
import com.galretix.kobelco.utils.Cryptography_Android;
import com.galretix.kobelco.utils.DebugLog;
import com.galretix.kobelco.utils.SnackToast;
import com.galretix.kobelco.utils.StringUtils;
import com.galretix.kobelco.network.StatusCode;

import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

public class FragmentDashboardReport3 extends BaseFragment implements TableEvent {

    View fragmentView;
    /**
     * Container that receives the built table; it must be found before any response can arrive.
     */
    LinearLayout tableLayout;
    Vector<String> columnNames;
    /**
     * Rows for the table, rebuilt from scratch on every showTable call.
     */
    Vector<Vector<String>> rowData;
    /**
     * Reused as the row currently being filled inside the showTable loop.
     */
    Vector<String> row;
    /**
     * Last parsed report, written by onSuccess and read by showTable.
     */
    AssignedCallReport assignedCallReport;

    /**
     * Looks up the container first, because proceedNext starts the request whose result is added
     * to tableLayout.
     */
    private void initViews() {
        tableLayout = fragmentView.findViewById(R.id.tableLayout);
        proceedNext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the returned view is handed back to the fragment
        // framework.
        fragmentView = inflater.inflate(R.layout.fragment_dashboard_report3, container, false);
        ((MainActivity) getActivity()).toolbarEnable(false);
        ((MainActivity) getActivity()).showSync(false);
        ((MainActivity) getActivity()).setOrientation(false);
        // Runs before the view is returned, so the network request starts during onCreateView.
        initViews();
        return fragmentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title follows the same "Id" argument that proceedNext uses to choose the endpoint;
        // any other value leaves the title unchanged.
        if (getArguments().getInt("Id") == 1) {
            ((MainActivity) getActivity()).updateTitle("Assigned Detail Report");
        } else if (getArguments().getInt("Id") == 2) {
            ((MainActivity) getActivity()).updateTitle("Call Status Detail Report");
        }
    }

    @Override
    public void onSuccess(final JSONObject response, String apiName) {
        try {
            // Stays 0 if any of the three reads below throws, because they share one try. For
            // example, a response without "Data" fails before MessageCode is read, so the status
            // checks then see 0.
            int statusCode = 0;
            //Getting data from response
            try {
                response.getString("Data");
                statusCode = response.getInt(getString(R.string.MessageCode));
                response.getString(getString(R.string.Message));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The endpoint name passed to apiCall in proceedNext is matched here, ignoring case,
            // to choose how the response is handled.
            if (apiName.equalsIgnoreCase("KBLServiceCallJob/GetAssignedCallByCallTypeIdDetailReport")) {
                DebugLog.showLogCat("assign call report Response", "" + response.toString());

                // Only FOUND, CREATED or ACCEPTED lead to parsing; any other code skips the table,
                // and control still reaches super.onSuccess.
                if (statusCode == StatusCode.FOUND || statusCode == StatusCode.CREATED || statusCode == StatusCode.ACCEPTED) {
                    assignedCallReport = new Gson().fromJson(response.toString(), AssignedCallReport.class);
                    // The table is built only for a non-null, non-empty list. A null getData()
                    // would throw and end in the catch below.
                    if (assignedCallReport.getData().getListOfServiceCallReport() != null && !assignedCallReport.getData().getListOfServiceCallReport().isEmpty() && assignedCallReport.getData().getListOfServiceCallReport().size() > 0) {
                        setDataToTable();
                    }
                }
            } else if (apiName.equalsIgnoreCase("KBLServiceCallJob/GetCallStatusDetailReportMobile")) {
                DebugLog.showLogCat("call status detail report Response", "" + response.toString());
                if (statusCode == StatusCode.FOUND || statusCode == StatusCode.CREATED || statusCode == StatusCode.ACCEPTED) {
                    assignedCallReport = new Gson().fromJson(response.toString(), AssignedCallReport.class);
                    // Unlike the assigned-call branch, this branch dismisses the progress dialog
                    // itself when the list is null or empty.
                    if (assignedCallReport.getData().getListOfServiceCallReport() != null && !assignedCallReport.getData().getListOfServiceCallReport().isEmpty() && assignedCallReport.getData().getListOfServiceCallReport().size() > 0) {
                        setDataToTable();
                    } else {
                        dismissProgressDialog();
                    }
                }
            }
            // Reached for every endpoint name, after any table has already been added.
            super.onSuccess(response, apiName);
        } catch (Exception e) {
            e.printStackTrace();
            dismissProgressDialog();
            if (getActivity() != null) {
                Toast.makeText(getActivity(), "Unable to load report", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Sends the request only when the network is reported available; otherwise it shows the
     * no-internet toast, and no table is ever built.
     */
    public void proceedNext() {
        if (BaseApplication.getInstance().isNetworkAvailable()) {
            // Defaults to 0 when no employee id has been stored.
            int empId = AppSharedPreference.getInt("EmployeeID", 0, getActivity());
            if (getArguments().getInt("Id") == 1) {
                // Passing this as the callback routes the response into onSuccess above.
                apiCall("KBLServiceCallJob/GetAssignedCallByCallTypeIdDetailReport", RequestParams.getInstance().GetAssignedCallByCallTypeIdDetailReportParams(empId, getArguments().getInt("CallTypeId"), getArguments().getInt("DealerId")), this);
            } else if (getArguments().getInt("Id") == 2) {
                // The date keys are read exactly as written: "StartDate" and "endDate", with
                // different capitalisation.
                apiCall("KBLServiceCallJob/GetCallStatusDetailReportMobile", RequestParams.getInstance().getCallStatusDetailReportMobile(empId, getArguments().getString("StartDate"), getArguments().getString("endDate"), getArguments().getInt("CallTypeId"), getArguments().getInt("DealerId")), this);
            }
        } else {
            SnackToast.internetUnavailableToast(getContext());
        }
    }

    /**
     * The order of the column headers must match the order of the row.add calls in the loop. Each
     * row receives exactly fifteen cells, filled with either the field value or "".
     */
    public void showTable() {
        columnNames = new Vector<String>();
        columnNames.add("Sr. No.");
        columnNames.add("Service Call Id");
        columnNames.add("Service Engineer");
        columnNames.add("Machine Number");
        columnNames.add("Model");
        columnNames.add("Delivery Date");
        columnNames.add("Failure Inspection Date");
        columnNames.add("Subject");
        columnNames.add("Customer Name");
        columnNames.add("Customer Mobile No");
        columnNames.add("Call Type");
        columnNames.add("Call Sub Type");
        columnNames.add("Call Status");
        columnNames.add("Call Create Date");
        columnNames.add("HMR");
        rowData = new Vector<Vector<String>>();
        // One row per list entry. For example, three entries produce rows numbered 1, 2 and 3.
        for (int i = 0; i < assignedCallReport.getData().getListOfServiceCallReport().size(); i++) {
            row = new Vector<String>();
            // The serial number is the 1-based position of the entry in the list.
            row.add(i + 1 + "");
            // The id is turned into text by concatenation before the emptiness check.
            if (!StringUtils.isNullOrEmpty(assignedCallReport.getData().getListOfServiceCallReport().get(i).getServiceCallId() + "")) {
                row.add(assignedCallReport.getData().getListOfServiceCallReport().get(i).getServiceCallId() + "");
            } else {
                row.add("");
            }
            if (!StringUtils.isNullOrEmpty(assignedCallReport.getData().getListOfServiceCallReport().get(i).getServiceEngineer())) {
                row.add(assignedCallReport.getData().getListOfServiceCallReport().get(i).getServiceEngineer() + "");
            } else {
                row.add("");
            }
            if (!StringUtils.isNullOrEmpty(assignedCallReport.getData().getListOfServiceCallReport().get(i).getMachineNo())) {
                // Machine number, subject, customer name and mobile number arrive encrypted and
                // are decrypted with Cryptography_Android. The other fields are shown as received.
                row.add(Cryptography_Android.decryptMessage(assignedCallReport.getData().getListOfServiceCallReport().get(i).getMachineNo()) + "");
            } else {
                row.add("");
            }
            if (!StringUtils.isNullOrEmpty(assignedCallReport.getData().getListOfServiceCallReport().get(i).getModelName())) {
                row.add(assignedCallReport.getData().getListOfServiceCallReport().get(i).getModelName() + "");
            } else {
                row.add("");
            }
            if (!StringUtils.isNullOrEmpty(assignedCallReport.getData().getListOfServiceCallReport().get(i).getDeliveryDate())) {
                row.add(assignedCallReport.getData().getListOfServiceCallReport().get(i).getDeliveryDate() + "");
            } else {
                row.add("");
            }
            if (!StringUtils.isNullOrEmpty(assignedCallReport.getData().getListOfServiceCallReport().get(i).getFailureDate())) {
                row.add(assignedCallReport.getData().getListOfServiceCallReport().get(i).getFailureDate() + "");
            } else {
                row.add("");
            }
            if (!StringUtils.isNullOrEmpty(assignedCallReport.getData().getListOfServiceCallReport().get(i).getSubject())) {
                row.add(Cryptography_Android.decryptMessage(assignedCallReport.getData().getListOfServiceCallReport().get(i).getSubject()) + "");
            } else {
                row.add("");
            }
            if (!StringUtils.isNullOrEmpty(assignedCallReport.getData().getListOfServiceCallReport().get(i).getCustomerName())) {
                row.add(Cryptography_Android.decryptMessage(assignedCallReport.getData().getListOfServiceCallReport().get(i).getCustomerName()) + "");
            } else {
                row.add("");
            }
            if (!StringUtils.isNullOrEmpty(assignedCallReport.getData().getListOfServiceCallReport().get(i).getCustomerMobileNo())) {
                row.add(Cryptography_Android.decryptMessage(assignedCallReport.getData().getListOfServiceCallReport().get(i).getCustomerMobileNo()) + "");
            } else {
                row.add("");
            }
            if (!StringUtils.isNullOrEmpty(assignedCallReport.getData().getListOfServiceCallReport().get(i).getCallType())) {
                row.add(assignedCallReport.getData().getListOfServiceCallReport().get(i).getCallType() + "");
            } else {
                row.add("");
            }
            if (!StringUtils.isNullOrEmpty(assignedCallReport.getData().getListOfServiceCallReport().get(i).getCallSubType())) {
                row.add(assignedCallReport.getData().getListOfServiceCallReport().get(i).getCallSubType() + "");
            } else {
                row.add("");
            }
            if (!StringUtils.isNullOrEmpty(assignedCallReport.getData().getListOfServiceCallReport().get(i).getServiceCallStatus())) {
                row.add(assignedCallReport.getData().getListOfServiceCallReport().get(i).getServiceCallStatus() + "");
            } else {
                row.add("");
            }
            if (!StringUtils.isNullOrEmpty(assignedCallReport.getData().getListOfServiceCallReport().get(i).getCallCreateDate())) {
                row.add(assignedCallReport.getData().getListOfServiceCallReport().get(i).getCallCreateDate() + "");
            } else {
                row.add("");
            }
            if (!StringUtils.isNullOrEmpty(assignedCallReport.getData().getListOfServiceCallReport().get(i).getHMR())) {
                row.add(assignedCallReport.getData().getListOfServiceCallReport().get(i).getHMR() + "");
            } else {
                row.add("");
            }
            rowData.add(row);
        }
        // The fragment is passed as the TableEvent listener, so cell clicks reach onTableClick.
        TodayActivityTableCell table = new TodayActivityTableCell(getActivity(), this);
        table.initializeTable(rowData, columnNames, true);
        // Each call adds another table view, so a second successful response would stack a second
        // table below the first.
        tableLayout.addView(table);
    }

    /**
     * Only delegates to showTable; both response branches call it.
     */
    private void setDataToTable() {
        showTable();
    }

    /**
     * Left empty, so clicks on table cells have no effect.
     */
    @Override
    public void onTableClick(Bundle bundle) {

    }
}
