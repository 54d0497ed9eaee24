/*
 * Shows, for a chosen date range, a table of service-call counts per dealer and status, and opens
 * a detail report when a nonzero count is tapped. The Show button, once both dates are set, calls
 * proceedNext, and so does onResume when saved dates exist; proceedNext sends the employee id and
 * both date texts to the call-status report endpoint. onSuccess parses the reply with Gson and
 * rewrites two local database tables. setDataToTable then reshapes the stored rows into per-dealer
 * counts, and createTable rebuilds the TableLayout from them. createTable saves the shown dates so
 * onResume can repeat the request, and the host activity must be MainActivity because several
 * methods cast getActivity to it.
 */
package com.galretix.kobelco.ui.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.galretix.kobelco.R;
import com.galretix.kobelco.application.BaseApplication;
import com.galretix.kobelco.application.BaseFragment;
import com.galretix.kobelco.model.request.DashBoardReportFinal;
import com.galretix.kobelco.model.request.DashboardReport;
import com.galretix.kobelco.model.response.report.assignedCallReport.AssignedCallReport;
import com.galretix.kobelco.network.RequestParams;
import com.galretix.kobelco.preferences.AppSharedPreference;
import com.galretix.kobelco.ui.activity.MainActivity;
import com.galretix.kobelco.ui.date.DatePickerFragment;
import com.galretix.kobelco.utils.Cryptography_Android;
import com.galretix.kobelco.utils.DebugLog;
import com.galretix.kobelco.utils.SnackToast;
import com.galretix.kobelco.utils.StringUtils;
import com.galretix.kobelco.utils.ToastUtils;
import com.galretix.kobelco.network.StatusCode;

import java.util.ArrayList;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles its own clicks in onClick and passes itself as the last argument of apiCall, while
 * onSuccess picks replies out by API name.
 */
public class FragmentDashboardReport2 extends BaseFragment implements View.OnClickListener {

    View fragmentView;
    Button btnShow;

    TextView txvStartDate, txvEndDate;

    Vector<Vector<String>> rowData;
    Vector<String> row;
    Vector<String> columnNames;

    /**
     * These mirror the two date text views. The date picker listeners and onResume set them, and
     * navigate is the only method that reads them.
     */
    String startDate, endDate;
    TableLayout tableLayout;

    /**
     * Scratch values that onSuccess overwrites for each kept report entry just before inserting
     * it.
     */
    int total, CallTypeId, DealerId;
    String callType, dealerName;

    ArrayList<DashboardReport> dashboardReport = null;
    ArrayList<DashboardReport> dashboardReport1 = null;

    /**
     * Rows read back from the final report table, with one table row drawn per element.
     * setDataToTable assigns this just before it calls createTable.
     */
    ArrayList<DashBoardReportFinal> dashBoardReportFinals = null;


    /**
     * Removes every view from the table first, so repeated fetches replace the table instead of
     * adding to it. It then adds a white-text header row and one black-text row per element of
     * dashBoardReportFinals, five cells per row.
     */
    private void createTable() {

        tableLayout.removeAllViews();
        TableRow tr = new TableRow(getContext());
        tr.setLayoutParams(new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT,
                TableLayout.LayoutParams.WRAP_CONTENT));
        TextView label_dealer_name = new TextView(getContext());
        label_dealer_name.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,
                TableRow.LayoutParams.WRAP_CONTENT));
        label_dealer_name.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
        label_dealer_name.setPadding(10, 40, 10, 40);
        label_dealer_name.setGravity(Gravity.CENTER);
        label_dealer_name.setText("Dealer Name");
        label_dealer_name.setBackgroundResource(R.drawable.table_shape);


        final TextView label_mandatory_service = new TextView(getContext());
        label_mandatory_service.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,
                TableRow.LayoutParams.WRAP_CONTENT));
        label_mandatory_service.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
        label_mandatory_service.setPadding(10, 40, 10, 40);
        label_mandatory_service.setGravity(Gravity.CENTER);
        label_mandatory_service.setText("Open");
        label_mandatory_service.setBackgroundResource(R.drawable.table_shape);

        final TextView lbl_type_service = new TextView(getContext());
        lbl_type_service.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,
                TableRow.LayoutParams.WRAP_CONTENT));
        lbl_type_service.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
        lbl_type_service.setPadding(10, 40, 10, 40);
        lbl_type_service.setGravity(Gravity.CENTER);
        lbl_type_service.setText("Pending");
        lbl_type_service.setBackgroundResource(R.drawable.table_shape);

        TextView lbl_type_callStatus = new TextView(getContext());
        lbl_type_callStatus.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,
                TableRow.LayoutParams.WRAP_CONTENT));
        lbl_type_callStatus.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
        lbl_type_callStatus.setPadding(10, 40, 10, 40);
        lbl_type_callStatus.setGravity(Gravity.CENTER);
        lbl_type_callStatus.setText("Closed");
        lbl_type_callStatus.setBackgroundResource(R.drawable.table_shape);


        TextView lbl_type_callStatus1 = new TextView(getContext());
        lbl_type_callStatus1.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,
                TableRow.LayoutParams.WRAP_CONTENT));
        lbl_type_callStatus1.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
        lbl_type_callStatus1.setPadding(10, 40, 10, 40);
        lbl_type_callStatus1.setGravity(Gravity.CENTER);
        lbl_type_callStatus1.setText(getString(R.string.partiallyCompleted));
        lbl_type_callStatus1.setBackgroundResource(R.drawable.table_shape);


        // The header cells go in as Dealer Name, Open, Pending, the partially completed label,
        // then Closed. The value rows below add their cells in the same order so each count sits
        // under its label.
        tr.addView(label_dealer_name);
        tr.addView(label_mandatory_service);
        tr.addView(lbl_type_service);
        tr.addView(lbl_type_callStatus1);
        tr.addView(lbl_type_callStatus);

        tableLayout.addView(tr);

        // Each pass builds one dealer row: a decrypted name cell and four count cells, each count
        // cell tagged with the dealer id for its click handler.
        for (int i = 0; i < dashBoardReportFinals.size(); i++) {
            TableRow tr1 = new TableRow(getContext());
            tr1.setLayoutParams(new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT,
                    TableLayout.LayoutParams.WRAP_CONTENT));
            TextView label_dealer_name_value = new TextView(getContext());
            label_dealer_name_value.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,
                    TableRow.LayoutParams.WRAP_CONTENT));
            label_dealer_name_value.setTextColor(ContextCompat.getColor(getContext(), android.R.color.black));
            label_dealer_name_value.setPadding(10, 40, 10, 40);
            label_dealer_name_value.setGravity(Gravity.CENTER);
            // The dealer name is kept encrypted in the report data and is decrypted only for
            // display.
            label_dealer_name_value.setText(Cryptography_Android.decryptMessage(dashBoardReportFinals.get(i).getDealerName()));
            label_dealer_name_value.setBackgroundResource(R.drawable.rect_bg);


            final TextView label_mandatory_service_value = new TextView(getContext());
            label_mandatory_service_value.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,
                    TableRow.LayoutParams.WRAP_CONTENT));
            label_mandatory_service_value.setTextColor(ContextCompat.getColor(getContext(), android.R.color.black));
            label_mandatory_service_value.setPadding(10, 40, 10, 40);
            label_mandatory_service_value.setGravity(Gravity.CENTER);
            label_mandatory_service_value.setBackgroundResource(R.drawable.rect_bg);

            // Appending "" turns the count into text, and the click handler compares that text
            // with "0".
            label_mandatory_service_value.setText(dashBoardReportFinals.get(i).getMandatoryServices() + "");
            // The dealer id is boxed into an Integer tag. The click handlers unbox it with (int)
            // v.getTag(), so the tag must stay an integer.
            label_mandatory_service_value.setTag(dashBoardReportFinals.get(i).getDealerId());

            final TextView label_type_service_value = new TextView(getContext());
            label_type_service_value.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,
                    TableRow.LayoutParams.WRAP_CONTENT));
            label_type_service_value.setTextColor(ContextCompat.getColor(getContext(), android.R.color.black));
            label_type_service_value.setPadding(10, 40, 10, 40);
            label_type_service_value.setGravity(Gravity.CENTER);
            label_type_service_value.setBackgroundResource(R.drawable.rect_bg);

            label_type_service_value.setText(dashBoardReportFinals.get(i).getAmc_fmc() + "");
            label_type_service_value.setTag(dashBoardReportFinals.get(i).getDealerId());
            final TextView lbl_type_callStatus_value = new TextView(getContext());
            lbl_type_callStatus_value.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,
                    TableRow.LayoutParams.WRAP_CONTENT));
            lbl_type_callStatus_value.setTextColor(ContextCompat.getColor(getContext(), android.R.color.black));
            lbl_type_callStatus_value.setPadding(10, 40, 10, 40);
            lbl_type_callStatus_value.setGravity(Gravity.CENTER);
            lbl_type_callStatus_value.setBackgroundResource(R.drawable.rect_bg);

            lbl_type_callStatus_value.setText(dashBoardReportFinals.get(i).getWarranty() + "");
            lbl_type_callStatus_value.setTag(dashBoardReportFinals.get(i).getDealerId());
            final TextView lbl_type_callStatus1_value = new TextView(getContext());
            lbl_type_callStatus1_value.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,
                    TableRow.LayoutParams.WRAP_CONTENT));
            lbl_type_callStatus1_value.setTextColor(ContextCompat.getColor(getContext(), android.R.color.black));
            lbl_type_callStatus1_value.setPadding(10, 40, 10, 40);
            lbl_type_callStatus1_value.setGravity(Gravity.CENTER);
            lbl_type_callStatus1_value.setBackgroundResource(R.drawable.rect_bg);

            lbl_type_callStatus1_value.setText(dashBoardReportFinals.get(i).getBeyondWarranty() + "");
            lbl_type_callStatus1_value.setTag(dashBoardReportFinals.get(i).getDealerId());

            // Cells open the detail report for their call type unless the count is zero
            label_mandatory_service_value.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // For example, a cell showing 0 does nothing, while a cell showing 12 calls
                    // navigate(1, dealerId). The four handlers pass 1, 3, 5 and 4, the same four
                    // status ids that onSuccess keeps from the server reply.
                    if (!label_mandatory_service_value.getText().toString().equalsIgnoreCase("0")) {
                        navigate(1, (int) v.getTag());
                    }
                }
            });

            label_type_service_value.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!label_type_service_value.getText().toString().equalsIgnoreCase("0")) {
                        navigate(3, (int) v.getTag());
                    }
                }
            });

            lbl_type_callStatus_value.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!lbl_type_callStatus_value.getText().toString().equalsIgnoreCase("0")) {
                        navigate(5, (int) v.getTag());
                    }
                }
            });

            lbl_type_callStatus1_value.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!lbl_type_callStatus1_value.getText().toString().equalsIgnoreCase("0")) {
                        navigate(4, (int) v.getTag());
                    }
                }
            });

            // Same cell order as the header row; changing one without the other puts counts under
            // the wrong labels.
            tr1.addView(label_dealer_name_value);
            tr1.addView(label_mandatory_service_value);
            tr1.addView(label_type_service_value);
            tr1.addView(lbl_type_callStatus1_value);
            tr1.addView(lbl_type_callStatus_value);

            tableLayout.addView(tr1);
        }
        // These are saved only after a table has been drawn. onResume reads the same keys back and
        // repeats the request, so the table reappears when the user returns from the detail
        // screen.
        AppSharedPreference.putString("StartDate", txvStartDate.getText().toString(), getContext());
        AppSharedPreference.putString("EndDate", txvEndDate.getText().toString(), getContext());
    }

    /**
     * Must run after fragmentView is inflated, since every lookup goes through it. The button and
     * both date views share this fragment as their listener, and onClick tells them apart by view
     * id.
     */
    private void initViews() {
        btnShow = fragmentView.findViewById(R.id.btnShow);

        btnShow.setOnClickListener(this);

        txvStartDate = fragmentView.findViewById(R.id.txvStartDate);
        txvStartDate.setOnClickListener(this);

        txvEndDate = fragmentView.findViewById(R.id.txvEndDate);
        txvEndDate.setOnClickListener(this);

        tableLayout = fragmentView.findViewById(R.id.tableLayout);
    }

    /**
     * Returns true only when both date texts are non-empty. The start date is checked first, so
     * with both empty the user sees only the start-date toast.
     */
    private boolean isDataValid() {
        boolean isVlaid = false;

        if (txvStartDate.getText().toString().equalsIgnoreCase("")) {
            ToastUtils.showToast(getContext(), "Please select from date.");
        } else if (txvEndDate.getText().toString().equalsIgnoreCase("")) {
            ToastUtils.showToast(getContext(), "Please select end date.");
        } else {
            isVlaid = true;
        }

        return isVlaid;
    }

    /**
     * Bundle keys must match what FragmentDashboardReport3 reads, including the lower case
     * "endDate" next to "StartDate". The dates come from the startDate and endDate fields, which
     * the date pickers and onResume set.
     */
    private void navigate(int callTypeId, int dealerId) {
        FragmentDashboardReport3 fragmentDashboardReport3 = new FragmentDashboardReport3();
        Bundle bundle = new Bundle();
        bundle.putInt("Id", 2);
        bundle.putInt("CallTypeId", callTypeId);
        bundle.putInt("DealerId", dealerId);
        bundle.putString("StartDate", startDate);
        bundle.putString("endDate", endDate);
        ((MainActivity) getActivity()).displayView(fragmentDashboardReport3, bundle);
    }

    /**
     * Turns the stored report rows into final rows. It walks each unique dealer, fetches that
     * dealer's rows with its id, and inserts one final row per fetched row. That final row carries
     * the fetched total in the slot for its call type and zero in the others. It then reads the
     * final rows back and redraws the table.
     */
    private void setDataToTable() {
        dashboardReport = BaseApplication.getInstance().getAppDatabase().getDashboardUniqueData();
        for (int i = 0; i < dashboardReport.size(); i++) {
            // Replaced on every outer pass, so it holds only the current dealer's rows.
            dashboardReport1 = BaseApplication.getInstance().getAppDatabase().getDashboardData(dashboardReport.get(i).getDealerId());
            for (int j = 0; j < dashboardReport1.size(); j++) {

                // Name and id come from the first row, since every row in this list was fetched
                // with the same dealer id.
                String DealerName = dashboardReport1.get(0).getDealerName();
                int Dealerid = dashboardReport1.get(0).getDealerId();
                // Each row carries its total in the column that matches its call type
                int callTypeId = 0, mendatoryCount = 0, closeCount = 0, openCount = 0, partialyCount = 0;
                if (dashboardReport1.get(j).getCallTypeId() == 1) {
                    mendatoryCount = dashboardReport1.get(j).getTotal();
                    callTypeId = dashboardReport1.get(j).getCallTypeId();
                } else if (dashboardReport1.get(j).getCallTypeId() == 3) {
                    closeCount = dashboardReport1.get(j).getTotal();
                    callTypeId = dashboardReport1.get(j).getCallTypeId();
                } else if (dashboardReport1.get(j).getCallTypeId() == 5) {
                    openCount = dashboardReport1.get(j).getTotal();
                    callTypeId = dashboardReport1.get(j).getCallTypeId();

                } else if (dashboardReport1.get(j).getCallTypeId() == 4) {
                    partialyCount = dashboardReport1.get(j).getTotal();
                    callTypeId = dashboardReport1.get(j).getCallTypeId();
                }
                // One insert per fetched row, with the last three counts always zero. For example,
                // a dealer with call type 1 totalling 7 and call type 3 totalling 2 gives two
                // inserts: (1, 7, 0, 0, 0) and (3, 0, 2, 0, 0) for callTypeId and the four counts.
                BaseApplication.getInstance().getAppDatabase().insertDashBoardReportFinalSubmit(DealerName, Dealerid, callTypeId, mendatoryCount, closeCount, openCount, partialyCount, 0, 0, 0);
            }
        }
        // The table is drawn from what the database returns, not from the values inserted just
        // above.
        dashBoardReportFinals = BaseApplication.getInstance().getAppDatabase().getDashboardFinalData();
        createTable();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnShow) {
            if (isDataValid()) {
                proceedNext();
            }
        } else if (v.getId() == R.id.txvStartDate) {
            // Both pickers use the same "dateFlag" argument and fragment tag. The listener is
            // attached right after show, before the user can pick a date.
            final DatePickerFragment datePickerFragment = new DatePickerFragment();
            Bundle bundle = new Bundle();
            bundle.putString("dateFlag", "datePickerReport");
            datePickerFragment.setArguments(bundle);
            datePickerFragment.show(getActivity().getSupportFragmentManager(), "datePickerReport");
            datePickerFragment.setListener(new DatePickerFragment.DateSelected() {
                @Override
                public void onDateSelected(String date) {
                    // The date goes into both the text view, which validation and the request
                    // read, and the field, which navigate reads.
                    txvStartDate.setText(date);
                    startDate = date;
                }
            });
        } else if (v.getId() == R.id.txvEndDate) {
            final DatePickerFragment datePickerFragment = new DatePickerFragment();
            Bundle bundle = new Bundle();
            bundle.putString("dateFlag", "datePickerReport");
            datePickerFragment.setArguments(bundle);
            datePickerFragment.show(getActivity().getSupportFragmentManager(), "datePickerReport");
            datePickerFragment.setListener(new DatePickerFragment.DateSelected() {
                @Override
                public void onDateSelected(String date) {
                    // Same pairing as the start date: the text feeds the request and the field
                    // feeds navigate.
                    txvEndDate.setText(date);
                    endDate = date;
                }
            });
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated first because initViews looks every view up in fragmentView. The MainActivity
        // calls in between configure the host for this screen.
        fragmentView = inflater.inflate(R.layout.fragment_dashboard_report2, container, false);
        ((MainActivity) getActivity()).toolbarEnable(false);
        ((MainActivity) getActivity()).showSync(false);
        ((MainActivity) getActivity()).setOrientation(false);
        initViews();
        return fragmentView;
    }

    @Override
    public void onResume() {
        // Runs on every return to this screen, so a saved date range triggers a fresh request each
        // time.
        super.onResume();
        ((MainActivity) getActivity()).updateTitle("Call Status Report");
        // Goes on only when both saved dates are non-empty. A first visit, before any table was
        // drawn, waits for the Show button.
        if (!StringUtils.isNullOrEmpty(AppSharedPreference.getString("StartDate", "", getContext())) && !StringUtils.isNullOrEmpty(AppSharedPreference.getString("EndDate", "", getContext()))) {

            if (!AppSharedPreference.getString("StartDate", "", getContext()).equalsIgnoreCase("") && !AppSharedPreference.getString("EndDate", "", getContext()).equalsIgnoreCase("")) {
                // The text views and the startDate and endDate fields are restored here.
                txvStartDate.setText(AppSharedPreference.getString("StartDate", "", getContext()));
                txvEndDate.setText(AppSharedPreference.getString("EndDate", "", getContext()));
                startDate = txvStartDate.getText().toString();
                endDate = txvEndDate.getText().toString();
                // Called after the text views are filled, because proceedNext reads the dates from
                // them.
                proceedNext();
            }
        }
    }


    @Override
    public void onSuccess(JSONObject responsePacket, String apiName) {
        // Stays 0 when the code cannot be read, which then fails the success check below and
        // leaves the table unchanged.
        int strMessageCode = 0;
        try {
            try {

                // The three reads share one try, so a missing "Data" key throws before MessageCode
                // is read, and the reply is then ignored.
                responsePacket.getString("Data");
                strMessageCode = responsePacket.getInt(getString(R.string.MessageCode));
                responsePacket.getString(getString(R.string.Message));


            } catch (JSONException e) {
                e.printStackTrace();
            }


            // Only this API's reply is handled here; others just reach the super call.
            if (apiName.equalsIgnoreCase("KBLServiceCallJob/GetCallStatusReportMobile")) {

                DebugLog.showLogCat("call status report Response", "" + responsePacket.toString());
                // Only these three status codes count as success. Any other code leaves both local
                // tables and the shown table as they were.
                if (strMessageCode == StatusCode.FOUND || strMessageCode == StatusCode.CREATED || strMessageCode == StatusCode.ACCEPTED) {

                    AssignedCallReport assignedCallReport = new Gson().fromJson(responsePacket.toString(), AssignedCallReport.class);
                    // Both local tables are cleared for every result, so an empty result shows an
                    // empty table.
                    if (assignedCallReport.getData().getListOfServiceCallReport() != null && !assignedCallReport.getData().getListOfServiceCallReport().isEmpty() && assignedCallReport.getData().getListOfServiceCallReport().size() > 0) {
                        BaseApplication.getInstance().getAppDatabase().delete_dashboard_report("DASHBOARD_REPORT");
                        BaseApplication.getInstance().getAppDatabase().delete_dashboard_report("DASHBOARD_REPORT_FINAL");

                        // Only entries with status id 1, 3, 5 or 4 are stored, and any other
                        // status is dropped. Each branch copies the same five values before
                        // inserting.
                        for (int i = 0; i < assignedCallReport.getData().getListOfServiceCallReport().size(); i++) {
                            if (assignedCallReport.getData().getListOfServiceCallReport().get(i).getServiceCallStatusId() == 1) {
                                callType = assignedCallReport.getData().getListOfServiceCallReport().get(i).getCallType();
                                dealerName = assignedCallReport.getData().getListOfServiceCallReport().get(i).getDealerName();
                                total = assignedCallReport.getData().getListOfServiceCallReport().get(i).getTotal();
                                CallTypeId = assignedCallReport.getData().getListOfServiceCallReport().get(i).getServiceCallStatusId();
                                DealerId = assignedCallReport.getData().getListOfServiceCallReport().get(i).getDealerId();

                                BaseApplication.getInstance().getAppDatabase().insertDashBoardReportSubmit(callType, dealerName, total, CallTypeId, DealerId);
                            } else if (assignedCallReport.getData().getListOfServiceCallReport().get(i).getServiceCallStatusId() == 3) {
                                callType = assignedCallReport.getData().getListOfServiceCallReport().get(i).getCallType();
                                dealerName = assignedCallReport.getData().getListOfServiceCallReport().get(i).getDealerName();
                                total = assignedCallReport.getData().getListOfServiceCallReport().get(i).getTotal();
                                CallTypeId = assignedCallReport.getData().getListOfServiceCallReport().get(i).getServiceCallStatusId();
                                DealerId = assignedCallReport.getData().getListOfServiceCallReport().get(i).getDealerId();

                                BaseApplication.getInstance().getAppDatabase().insertDashBoardReportSubmit(callType, dealerName, total, CallTypeId, DealerId);
                            } else if (assignedCallReport.getData().getListOfServiceCallReport().get(i).getServiceCallStatusId() == 5) {
                                callType = assignedCallReport.getData().getListOfServiceCallReport().get(i).getCallType();
                                dealerName = assignedCallReport.getData().getListOfServiceCallReport().get(i).getDealerName();
                                total = assignedCallReport.getData().getListOfServiceCallReport().get(i).getTotal();
                                CallTypeId = assignedCallReport.getData().getListOfServiceCallReport().get(i).getServiceCallStatusId();
                                DealerId = assignedCallReport.getData().getListOfServiceCallReport().get(i).getDealerId();

                                BaseApplication.getInstance().getAppDatabase().insertDashBoardReportSubmit(callType, dealerName, total, CallTypeId, DealerId);
                            } else if (assignedCallReport.getData().getListOfServiceCallReport().get(i).getServiceCallStatusId() == 4) {
                                callType = assignedCallReport.getData().getListOfServiceCallReport().get(i).getCallType();
                                dealerName = assignedCallReport.getData().getListOfServiceCallReport().get(i).getDealerName();
                                total = assignedCallReport.getData().getListOfServiceCallReport().get(i).getTotal();
                                CallTypeId = assignedCallReport.getData().getListOfServiceCallReport().get(i).getServiceCallStatusId();
                                DealerId = assignedCallReport.getData().getListOfServiceCallReport().get(i).getDealerId();

                                BaseApplication.getInstance().getAppDatabase().insertDashBoardReportSubmit(callType, dealerName, total, CallTypeId, DealerId);
                            }
                        }
                        // Runs only after every kept entry is inserted, so the reshaping sees the
                        // whole reply.
                        setDataToTable();

                    } else {
                        BaseApplication.getInstance().getAppDatabase().delete_dashboard_report("DASHBOARD_REPORT");
                        BaseApplication.getInstance().getAppDatabase().delete_dashboard_report("DASHBOARD_REPORT_FINAL");
                        // Clearing both tables and then redrawing leaves only the header row when
                        // the reply has no entries.
                        setDataToTable();
                    }
                }

            }

            // The base handling runs after this fragment's own handling. The outer catch logs any
            // exception from either one instead of letting it escape.
            super.onSuccess(responsePacket, apiName);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Without a network connection it shows a toast and sends nothing, so the table keeps its last
     * contents.
     */
    public void proceedNext() {
        if (!BaseApplication.getInstance().isNetworkAvailable()) {
            SnackToast.internetUnavailableToast(getContext());
        } else {
            // Falls back to 0 when no employee id has been stored.
            int employee_id = AppSharedPreference.getInt("EmployeeID", 0, getActivity());
            // The request takes its dates from the text views, not from the startDate and endDate
            // fields.
            apiCall("KBLServiceCallJob/GetCallStatusReportMobile", RequestParams.getInstance().getGetCallStatusReportMobileParams(employee_id, txvStartDate.getText().toString(), txvEndDate.getText().toString()), this);
        }
    }
}
