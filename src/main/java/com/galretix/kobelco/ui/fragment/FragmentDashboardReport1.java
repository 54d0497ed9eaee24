/*
 * Shows an assigned-call report as a table of dealers against call types, built from a server
 * request and staged through two local database tables. Creating the view calls proceedNext, which
 * sends the employee id kept in shared preferences. The response arrives in onSuccess, which
 * clears both tables and stores each entry of a known call type in the first. setDataToTable then
 * reads that table back dealer by dealer and writes rows with one column per call type into the
 * second table. createTable rebuilds the TableLayout from the second table, and tapping a non-zero
 * count opens FragmentDashboardReport3 for that call type and dealer. The call type ids 1, 2, 3,
 * 4, 5, 7 and 8 must map to the same columns in setDataToTable, the header, each data row and the
 * click listeners.
 */
package com.galretix.kobelco.ui.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.galretix.kobelco.R;
import com.galretix.kobelco.application.BaseApplication;
import com.galretix.kobelco.application.BaseFragment;
import com.galretix.kobelco.model.request.DashBoardReportFinal;
import com.galretix.kobelco.model.request.DashboardReport;
import com.galretix.kobelco.model.response.report.assignedCallReport.AssignedCallReport;
import com.galretix.kobelco.model.response.report.assignedCallReport.ListOfServiceCallReport;
import com.galretix.kobelco.network.RequestParams;
import com.galretix.kobelco.preferences.AppSharedPreference;
import com.galretix.kobelco.ui.activity.MainActivity;
import com.galretix.kobelco.utils.Cryptography_Android;
import com.galretix.kobelco.utils.DebugLog;
import com.galretix.kobelco.utils.SnackToast;
import com.galretix.kobelco.network.StatusCode;

import java.util.ArrayList;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

public class FragmentDashboardReport1 extends BaseFragment {
    /**
     * Holds the result of getDashboardUniqueData; setDataToTable walks it and uses each element's
     * dealer id to fetch that dealer's entries.
     */
    ArrayList<DashboardReport> dashboardReport = null;
    /**
     * Reassigned inside setDataToTable to the entries of one dealer at a time, so after the loop
     * it holds only the last dealer's list.
     */
    ArrayList<DashboardReport> dashboardReport1 = null;
    /**
     * Rows read back from the final table once setDataToTable has written them; createTable adds
     * one table row per element, in list order.
     */
    ArrayList<DashBoardReportFinal> dashBoardReportFinals = null;
    View fragmentView;
    TableLayout tableLayout;
    /**
     * Scratch values, together with the ints on the next line, filled from one response entry at a
     * time in onSuccess just before each insert; afterwards they keep the values of the last entry
     * inserted.
     */
    String callType, dealerName;
    int total, CallTypeId, DealerId;
    Vector<String> row, columnNames;
    Vector<Vector<String>> rowData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // itself; fragmentView must be set before initViews, which looks the table up inside it.
        fragmentView = inflater.inflate(R.layout.fragment_dashboard_report1, container, false);
        ((MainActivity) getActivity()).toolbarEnable(false);
        ((MainActivity) getActivity()).showSync(false);
        ((MainActivity) getActivity()).setOrientation(false);
        // initViews starts the server request, so a new request is sent every time this view is
        // created.
        initViews();
        return fragmentView;
    }

    private void initViews() {
        // Must be found before proceedNext runs, because the response path ends in createTable,
        // which clears and fills this table.
        tableLayout = fragmentView.findViewById(R.id.tableLayout);
        proceedNext();
    }

    @Override
    public void onResume() {
        // The title is set in onResume rather than onCreateView, so it is set again each time the
        // fragment resumes, for example when returning from the detail screen.
        super.onResume();
        ((MainActivity) getActivity()).updateTitle("Assigned Call Report");
    }

    @Override
    public void onSuccess(JSONObject object, String apiName) {
        try {
            String apiData = "", responseMessage = "";
            int messageCode = 0;
            // The three reads run in order, so a missing Data key skips the other two and
            // messageCode stays 0; only messageCode steers what follows, while apiData and
            // responseMessage are not read again.
            try {
                apiData = object.getString("Data");
                messageCode = object.getInt(getString(R.string.MessageCode));
                responseMessage = object.getString(getString(R.string.Message));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Only the response to this request name is handled; any other api name goes straight
            // on to super.onSuccess.
            if (apiName.equalsIgnoreCase("KBLServiceCallJob/GetAssignedCallByCallTypeIdReport")) {
                DebugLog.showLogCat("assigned call report Response", "" + object.toString());
                // Success is any of these three status codes; any other code leaves both tables
                // and the screen as they were.
                if (messageCode == StatusCode.FOUND || messageCode == StatusCode.CREATED || messageCode == StatusCode.ACCEPTED) {
                    // The whole response object, not just apiData, is mapped, so
                    // AssignedCallReport mirrors the full JSON including its Data wrapper reached
                    // through getData.
                    AssignedCallReport call_report = new Gson().fromJson(object.toString(), AssignedCallReport.class);

                    if (call_report.getData().getListOfServiceCallReport() != null) {


                        // A null or empty list returns without clearing the tables or touching the
                        // view, so whatever the table showed before stays on screen.
                        if (!call_report.getData().getListOfServiceCallReport().isEmpty()) {
                            if (call_report.getData().getListOfServiceCallReport().size() > 0) {
                                // Both tables are cleared before inserting, because setDataToTable
                                // rebuilds the final table from the first one; without this, rows
                                // from an earlier load would be read and shown again alongside the
                                // new ones.
                                BaseApplication.getInstance().getAppDatabase().delete_dashboard_report("DASHBOARD_REPORT");
                                BaseApplication.getInstance().getAppDatabase().delete_dashboard_report("DASHBOARD_REPORT_FINAL");


                                // An entry is stored only when its call type id is 1, 2, 3, 4, 5,
                                // 7 or 8, and each branch stores the same five fields; any other
                                // id, such as 6, passes every branch and is skipped. For example,
                                // entries with types 1, 6 and 8 give two inserts.
                                for (int j = 0; j < call_report.getData().getListOfServiceCallReport().size(); j++)
                                {
                                    if (call_report.getData().getListOfServiceCallReport().get(j).getCallTypeId() ==1)
                                    {
                                        callType = call_report.getData().getListOfServiceCallReport().get(j).getCallType();
                                        dealerName = call_report.getData().getListOfServiceCallReport().get(j).getDealerName();
                                        total = call_report.getData().getListOfServiceCallReport().get(j).getTotal();
                                        CallTypeId = call_report.getData().getListOfServiceCallReport().get(j).getCallTypeId();
                                        DealerId = call_report.getData().getListOfServiceCallReport().get(j).getDealerId();
                                        BaseApplication.getInstance().getAppDatabase().insertDashBoardReportSubmit(callType, dealerName, total, CallTypeId,DealerId );
                                    }


                                    else if (call_report.getData().getListOfServiceCallReport().get(j).getCallTypeId() ==2)
                                    {
                                        callType = call_report.getData().getListOfServiceCallReport().get(j).getCallType();
                                        dealerName = call_report.getData().getListOfServiceCallReport().get(j).getDealerName();
                                        total = call_report.getData().getListOfServiceCallReport().get(j).getTotal();
                                        CallTypeId = call_report.getData().getListOfServiceCallReport().get(j).getCallTypeId();
                                        DealerId = call_report.getData().getListOfServiceCallReport().get(j).getDealerId();
                                        BaseApplication.getInstance().getAppDatabase().insertDashBoardReportSubmit(callType, dealerName, total, CallTypeId,DealerId );
                                    }

                                    else if (call_report.getData().getListOfServiceCallReport().get(j).getCallTypeId() ==3)
                                    {
                                        callType = call_report.getData().getListOfServiceCallReport().get(j).getCallType();
                                        dealerName = call_report.getData().getListOfServiceCallReport().get(j).getDealerName();
                                        total = call_report.getData().getListOfServiceCallReport().get(j).getTotal();
                                        CallTypeId = call_report.getData().getListOfServiceCallReport().get(j).getCallTypeId();
                                        DealerId = call_report.getData().getListOfServiceCallReport().get(j).getDealerId();
                                        BaseApplication.getInstance().getAppDatabase().insertDashBoardReportSubmit(callType, dealerName, total, CallTypeId,DealerId );
                                    }

                                    else if (call_report.getData().getListOfServiceCallReport().get(j).getCallTypeId() ==4)
                                    {
                                        callType = call_report.getData().getListOfServiceCallReport().get(j).getCallType();
                                        dealerName = call_report.getData().getListOfServiceCallReport().get(j).getDealerName();
                                        total = call_report.getData().getListOfServiceCallReport().get(j).getTotal();
                                        CallTypeId = call_report.getData().getListOfServiceCallReport().get(j).getCallTypeId();
                                        DealerId = call_report.getData().getListOfServiceCallReport().get(j).getDealerId();
                                        BaseApplication.getInstance().getAppDatabase().insertDashBoardReportSubmit(callType, dealerName, total, CallTypeId,DealerId );
                                    }

                                    else if (call_report.getData().getListOfServiceCallReport().get(j).getCallTypeId() ==5)
                                    {
                                        callType = call_report.getData().getListOfServiceCallReport().get(j).getCallType();
                                        dealerName = call_report.getData().getListOfServiceCallReport().get(j).getDealerName();
                                        total = call_report.getData().getListOfServiceCallReport().get(j).getTotal();
                                        CallTypeId = call_report.getData().getListOfServiceCallReport().get(j).getCallTypeId();
                                        DealerId = call_report.getData().getListOfServiceCallReport().get(j).getDealerId();
                                        BaseApplication.getInstance().getAppDatabase().insertDashBoardReportSubmit(callType, dealerName, total, CallTypeId,DealerId );
                                    }


                                    else if (call_report.getData().getListOfServiceCallReport().get(j).getCallTypeId() ==7)
                                    {
                                        callType = call_report.getData().getListOfServiceCallReport().get(j).getCallType();
                                        dealerName = call_report.getData().getListOfServiceCallReport().get(j).getDealerName();
                                        total = call_report.getData().getListOfServiceCallReport().get(j).getTotal();
                                        CallTypeId = call_report.getData().getListOfServiceCallReport().get(j).getCallTypeId();
                                        DealerId = call_report.getData().getListOfServiceCallReport().get(j).getDealerId();
                                        BaseApplication.getInstance().getAppDatabase().insertDashBoardReportSubmit(callType, dealerName, total, CallTypeId,DealerId );
                                    }


                                    else if (call_report.getData().getListOfServiceCallReport().get(j).getCallTypeId() ==8)
                                    {
                                        callType = call_report.getData().getListOfServiceCallReport().get(j).getCallType();
                                        dealerName = call_report.getData().getListOfServiceCallReport().get(j).getDealerName();
                                        total = call_report.getData().getListOfServiceCallReport().get(j).getTotal();
                                        CallTypeId = call_report.getData().getListOfServiceCallReport().get(j).getCallTypeId();
                                        DealerId = call_report.getData().getListOfServiceCallReport().get(j).getDealerId();
                                        BaseApplication.getInstance().getAppDatabase().insertDashBoardReportSubmit(callType, dealerName, total, CallTypeId,DealerId );
                                    }

                                }
                                // Runs once after every insert, so the per-dealer reads in
                                // setDataToTable see the whole response.
                                setDataToTable();


                            }
                        }


                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A null getData() or a failing database call lands here; the user is told the
            // report could not be loaded.
            if (getContext() != null) {
                Toast.makeText(getContext(), "Unable to load report", Toast.LENGTH_SHORT).show();
            }
        }
        // Runs whether the report was handled, skipped or failed with a caught exception, so the
        // base class always receives the response.
        super.onSuccess(object, apiName);
    }

    public void proceedNext() {
        // The request goes out only when the network is available; otherwise a no-internet message
        // is shown and nothing else happens, leaving the table empty.
        if (BaseApplication.getInstance().isNetworkAvailable()) {
            // EmployeeID defaults to 0 when nothing is stored, and the request is still sent with
            // that id.
            int userId = AppSharedPreference.getInt("EmployeeID", 0, getActivity());
            // This api name must equal the string tested in onSuccess, or the response is ignored;
            // the fragment itself is passed as the callback that receives it.
            apiCall("KBLServiceCallJob/GetAssignedCallByCallTypeIdReport", RequestParams.getInstance().getGetAssignedCallByCallTypeIdReportParams(userId), this);
        } else {
            SnackToast.internetUnavailableToast(getContext());
        }
    }

    /**
     * Spreads the stored per-call-type entries into rows with one column per call type, writes
     * them to the final table, then draws them. It must run after onSuccess has filled the first
     * table.
     */
    private void setDataToTable() {
        dashboardReport = BaseApplication.getInstance().getAppDatabase().getDashboardUniqueData();
        // Each dealer id from the unique list drives one getDashboardData read.
        for (int i = 0; i < dashboardReport.size(); i++)
        {
           dashboardReport1 = BaseApplication.getInstance().getAppDatabase().getDashboardData(dashboardReport.get(i).getDealerId());
            // One final row per call type entry, with its total placed in that call type's column
            for (int j = 0; j< dashboardReport1.size(); j++ )
            {
                // Name and id come from the first entry of the dealer's list, so every row written
                // for that dealer carries the same pair; an empty list never reaches here because
                // the inner loop does not run.
                String DealerName = dashboardReport1.get(0).getDealerName();
                int DealerId = dashboardReport1.get(0).getDealerId();
                int CallTypeId;
                // The totals are declared inside the loop, so each entry starts from zeros and
                // only the column for its own call type is filled.
                int Total_mandatory = 0;
                int Total_Amc_Fmc = 0;
                int Total_Warranty = 0;
                int Total_Beyond_Warranty = 0;
                int Total_Information = 0;
                int Total_paid = 0;
                int Total_GoodWill = 0;



                // Id 1 goes to mandatory, 2 to AMC/FMC, 3 to warranty, 4 to beyond warranty, 5 to
                // information, 7 to paid and 8 to goodwill. For example, a dealer with entries
                // (type 1, total 4) and (type 3, total 2) gives two inserts: mandatory 4 with the
                // rest 0, then warranty 2 with the rest 0.
                if (dashboardReport1.get(j).getCallTypeId() ==1)
                {
                    CallTypeId = dashboardReport1.get(j).getCallTypeId();
                    Total_mandatory = dashboardReport1.get(j).getTotal();
                    Total_Amc_Fmc = 0;
                    Total_Warranty = 0;
                    Total_Beyond_Warranty = 0;
                    Total_Information = 0;
                    Total_paid = 0;
                    Total_GoodWill = 0;
                }

               else if (dashboardReport1.get(j).getCallTypeId() ==2)
                {
                    CallTypeId = dashboardReport1.get(j).getCallTypeId();
                    Total_mandatory = 0;
                    Total_Amc_Fmc = dashboardReport1.get(j).getTotal();
                    Total_Warranty = 0;
                    Total_Beyond_Warranty = 0;
                    Total_Information = 0;
                    Total_paid = 0;
                    Total_GoodWill = 0;
                }

                else if (dashboardReport1.get(j).getCallTypeId() ==3)
                {
                    CallTypeId = dashboardReport1.get(j).getCallTypeId();
                    Total_mandatory = 0;
                    Total_Amc_Fmc = 0;
                    Total_Warranty = dashboardReport1.get(j).getTotal();
                    Total_Beyond_Warranty = 0;
                    Total_Information = 0;
                    Total_paid = 0;
                    Total_GoodWill = 0;
                }

                else if (dashboardReport1.get(j).getCallTypeId() ==4)
                {
                    CallTypeId = dashboardReport1.get(j).getCallTypeId();
                    Total_mandatory = 0;
                    Total_Amc_Fmc = 0;
                    Total_Warranty = 0;
                    Total_Beyond_Warranty = dashboardReport1.get(j).getTotal();
                    Total_Information = 0;
                    Total_paid = 0;
                    Total_GoodWill = 0;
                }

                else if (dashboardReport1.get(j).getCallTypeId() ==5)
                {
                    CallTypeId = dashboardReport1.get(j).getCallTypeId();
                    Total_mandatory = 0;
                    Total_Amc_Fmc = 0;
                    Total_Warranty = 0;
                    Total_Beyond_Warranty = 0;
                    Total_Information = dashboardReport1.get(j).getTotal();
                    Total_paid = 0;
                    Total_GoodWill = 0;
                }

                else if (dashboardReport1.get(j).getCallTypeId() ==7)
                {
                    CallTypeId = dashboardReport1.get(j).getCallTypeId();
                    Total_mandatory = 0;
                    Total_Amc_Fmc = 0;
                    Total_Warranty = 0;
                    Total_Beyond_Warranty = 0;
                    Total_Information = 0;
                    Total_paid = dashboardReport1.get(j).getTotal();
                    Total_GoodWill = 0;
                }

                else if (dashboardReport1.get(j).getCallTypeId() ==8)
                {
                    CallTypeId = dashboardReport1.get(j).getCallTypeId();
                    Total_mandatory = 0;
                    Total_Amc_Fmc = 0;
                    Total_Warranty = 0;
                    Total_Beyond_Warranty = 0;
                    Total_Information = 0;
                    Total_paid = 0;
                    Total_GoodWill = dashboardReport1.get(j).getTotal();
                }
                else
                    {
                    // Any other id gets CallTypeId 0 and zero in every total; a row is still
                    // written, showing 0 in every column, so none of its cells respond to taps.
                    CallTypeId = 0;
                    Total_mandatory = 0;
                    Total_Amc_Fmc = 0;
                    Total_Warranty = 0;
                    Total_Beyond_Warranty = 0;
                    Total_Information = 0;
                    Total_paid = 0;
                    Total_GoodWill = 0;
                 }
                // The argument order must match insertDashBoardReportFinalSubmit's parameters; the
                // seven totals follow the column order used by createTable.
                BaseApplication.getInstance().getAppDatabase().insertDashBoardReportFinalSubmit(DealerName,DealerId,CallTypeId,Total_mandatory,Total_Amc_Fmc,Total_Warranty,Total_Beyond_Warranty,Total_Information,Total_paid,Total_GoodWill);

            }

        }

        // Read only after every dealer has been processed; createTable shows the rows in the order
        // this call returns them.
        dashBoardReportFinals = BaseApplication.getInstance().getAppDatabase().getDashboardFinalData();

        createTable();



    }

    private void createTable() {
         // Clearing first stops a later response from stacking a second header and set of rows
         // under the old ones.
         tableLayout.removeAllViews();

        // The header row fills the table's width; its eight cells share white text, 10/40 padding,
        // centred gravity and the table_shape background.
        TableRow tr_head = new TableRow(getContext());

        tr_head.setLayoutParams(new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT,
                TableLayout.LayoutParams.WRAP_CONTENT));

        TextView dealer = new TextView(getContext());
        dealer.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,
                TableRow.LayoutParams.WRAP_CONTENT));
        dealer.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
        dealer.setPadding(10, 40, 10, 40);
        dealer.setGravity(Gravity.CENTER);
        dealer.setText("Dealer Name");
        dealer.setBackgroundResource(R.drawable.table_shape);

        TextView mand = new TextView(getContext());
        mand.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,
                TableRow.LayoutParams.WRAP_CONTENT));
        mand.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
        mand.setPadding(10, 40, 10, 40);
        mand.setGravity(Gravity.CENTER);
        mand.setText("Mandatory Services");
        mand.setBackgroundResource(R.drawable.table_shape);

        TextView amc_fmc = new TextView(getContext());
        amc_fmc.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,
                TableRow.LayoutParams.WRAP_CONTENT));
        amc_fmc.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
        amc_fmc.setPadding(10, 40, 10, 40);
        amc_fmc.setGravity(Gravity.CENTER);
        amc_fmc.setText("AMC/FMC");
        amc_fmc.setBackgroundResource(R.drawable.table_shape);

        TextView war = new TextView(getContext());
        war.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,
                TableRow.LayoutParams.WRAP_CONTENT));
        war.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
        war.setPadding(10, 40, 10, 40);
        war.setGravity(Gravity.CENTER);
        war.setText("Warranty");
        war.setBackgroundResource(R.drawable.table_shape);

        TextView Beyond_war = new TextView(getContext());
        Beyond_war.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,
                TableRow.LayoutParams.WRAP_CONTENT));
        Beyond_war.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
        Beyond_war.setPadding(10, 40, 10, 40);
        Beyond_war.setGravity(Gravity.CENTER);
        Beyond_war.setText("Beyond Warranty");
        Beyond_war.setBackgroundResource(R.drawable.table_shape);

        TextView info = new TextView(getContext());
        info.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,
                TableRow.LayoutParams.WRAP_CONTENT));
        info.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
        info.setPadding(10, 40, 10, 40);
        info.setGravity(Gravity.CENTER);
        info.setText("Information");
        info.setBackgroundResource(R.drawable.table_shape);

        TextView paid = new TextView(getContext());
        paid.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,
                TableRow.LayoutParams.WRAP_CONTENT));
        paid.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
        paid.setPadding(10, 40, 10, 40);
        paid.setGravity(Gravity.CENTER);
        paid.setText("Paid Service");
        paid.setBackgroundResource(R.drawable.table_shape);

        TextView goodwill = new TextView(getContext());
        goodwill.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,
                TableRow.LayoutParams.WRAP_CONTENT));
        goodwill.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
        goodwill.setPadding(10, 40, 10, 40);
        goodwill.setGravity(Gravity.CENTER);
        goodwill.setText("Goodwill");
        goodwill.setBackgroundResource(R.drawable.table_shape);


        // This order must match the order in which cells are added to each data row below, or
        // counts would sit under the wrong heading.
        tr_head.addView(dealer);
        tr_head.addView(mand);
        tr_head.addView(amc_fmc);
        tr_head.addView(war);
        tr_head.addView(Beyond_war);
        tr_head.addView(info);
        tr_head.addView(paid);
        tr_head.addView(goodwill);
        tableLayout.addView(tr_head);


        // Each row's cells are built like the header cells but with black text on rect_bg, and
        // each count cell also gets a click listener.
        for (int i = 0; i < dashBoardReportFinals.size(); i++)
        {
            TableRow tr_head1 = new TableRow(getContext());

            tr_head1.setLayoutParams(new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT,
                    TableLayout.LayoutParams.WRAP_CONTENT));

            TextView dealer1 = new TextView(getContext());
            dealer1.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,
                    TableRow.LayoutParams.WRAP_CONTENT));
            dealer1.setTextColor(ContextCompat.getColor(getContext(), android.R.color.black));
            dealer1.setPadding(10, 40, 10, 40);
            dealer1.setGravity(Gravity.CENTER);

            String Name = dashBoardReportFinals.get(i).getDealerName();
            // The dealer name is shown after passing through Cryptography_Android.decryptMessage,
            // not as stored.
            dealer1.setText(Cryptography_Android.decryptMessage(Name));

            dealer1.setBackgroundResource(R.drawable.rect_bg);

            TextView mand1 = new TextView(getContext());
            mand1.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,
                    TableRow.LayoutParams.WRAP_CONTENT));
            mand1.setTextColor(ContextCompat.getColor(getContext(), android.R.color.black));
            mand1.setPadding(10, 40, 10, 40);
            mand1.setGravity(Gravity.CENTER);
            mand1.setBackgroundResource(R.drawable.rect_bg);
            // Concatenating with "" gives the count's decimal text, so a zero count becomes
            // exactly "0", which the click listeners test.
            mand1.setText(""+ dashBoardReportFinals.get(i).getMandatoryServices());
            // The dealer id is kept on the view as a boxed Integer tag; the click handler reads it
            // back with an (int) cast, which unboxes it.
            mand1.setTag(dashBoardReportFinals.get(i).getDealerId());


            TextView amc_fmc1 = new TextView(getContext());
            amc_fmc1.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,
                    TableRow.LayoutParams.WRAP_CONTENT));
            amc_fmc1.setTextColor(ContextCompat.getColor(getContext(), android.R.color.black));
            amc_fmc1.setPadding(10, 40, 10, 40);
            amc_fmc1.setGravity(Gravity.CENTER);
            amc_fmc1.setBackgroundResource(R.drawable.rect_bg);
            amc_fmc1.setText(""+ dashBoardReportFinals.get(i).getAmc_fmc());
            amc_fmc1.setTag(dashBoardReportFinals.get(i).getDealerId());


            TextView war1 = new TextView(getContext());
            war1.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,
                    TableRow.LayoutParams.WRAP_CONTENT));
            war1.setTextColor(ContextCompat.getColor(getContext(), android.R.color.black));
            war1.setPadding(10, 40, 10, 40);
            war1.setGravity(Gravity.CENTER);
            war1.setBackgroundResource(R.drawable.rect_bg);
            war1.setText(""+ dashBoardReportFinals.get(i).getWarranty());
            war1.setTag(dashBoardReportFinals.get(i).getDealerId());


            TextView beyond1 = new TextView(getContext());
            beyond1.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,
                    TableRow.LayoutParams.WRAP_CONTENT));
            beyond1.setTextColor(ContextCompat.getColor(getContext(), android.R.color.black));
            beyond1.setPadding(10, 40, 10, 40);
            beyond1.setGravity(Gravity.CENTER);
            beyond1.setBackgroundResource(R.drawable.rect_bg);
            beyond1.setText(""+ dashBoardReportFinals.get(i).getBeyondWarranty());
            beyond1.setTag(dashBoardReportFinals.get(i).getDealerId());


            TextView info1 = new TextView(getContext());
            info1.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,
                    TableRow.LayoutParams.WRAP_CONTENT));
            info1.setTextColor(ContextCompat.getColor(getContext(), android.R.color.black));
            info1.setPadding(10, 40, 10, 40);
            info1.setGravity(Gravity.CENTER);
            info1.setBackgroundResource(R.drawable.rect_bg);
            info1.setText(""+ dashBoardReportFinals.get(i).getInformation());
            info1.setTag(dashBoardReportFinals.get(i).getDealerId());


            TextView paid1 = new TextView(getContext());
            paid1.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,
                    TableRow.LayoutParams.WRAP_CONTENT));
            paid1.setTextColor(ContextCompat.getColor(getContext(), android.R.color.black));
            paid1.setPadding(10, 40, 10, 40);
            paid1.setGravity(Gravity.CENTER);
            paid1.setBackgroundResource(R.drawable.rect_bg);
            paid1.setText(""+ dashBoardReportFinals.get(i).getPaid());
            paid1.setTag(dashBoardReportFinals.get(i).getDealerId());


            TextView goodwill1 = new TextView(getContext());
            goodwill1.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,
                    TableRow.LayoutParams.WRAP_CONTENT));
            goodwill1.setTextColor(ContextCompat.getColor(getContext(), android.R.color.black));
            goodwill1.setPadding(10, 40, 10, 40);
            goodwill1.setGravity(Gravity.CENTER);
            goodwill1.setBackgroundResource(R.drawable.rect_bg);
            goodwill1.setText(""+ dashBoardReportFinals.get(i).getGoodWill());
            goodwill1.setTag(dashBoardReportFinals.get(i).getDealerId());

            // Each cell is a local declared inside the loop body, so each listener captures the
            // view from its own row. Tapping a cell whose text is "0" does nothing.
            mand1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!mand1.getText().toString().equalsIgnoreCase("0")) {
                        // Call type 1 here matches the mandatory column that setDataToTable fills
                        // for id 1.
                        navigate(1,(int)view.getTag());
                    }
                }
            });

            amc_fmc1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!amc_fmc1.getText().toString().equalsIgnoreCase("0")) {
                        navigate(2,(int)view.getTag());
                    }
                }
            });

            war1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!war1.getText().toString().equalsIgnoreCase("0")) {
                        navigate(3,(int)view.getTag());
                    }
                }
            });

            beyond1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!beyond1.getText().toString().equalsIgnoreCase("0")) {
                        navigate(4,(int)view.getTag());
                    }
                }
            });

            info1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!info1.getText().toString().equalsIgnoreCase("0")) {
                        navigate(5,(int)view.getTag());
                    }
                }
            });

            paid1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!paid1.getText().toString().equalsIgnoreCase("0")) {
                        // Paid uses 7 and goodwill uses 8; no column maps to 6.
                        navigate(7,(int)view.getTag());
                    }
                }
            });

            goodwill1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!goodwill1.getText().toString().equalsIgnoreCase("0")) {
                        navigate(8,(int)view.getTag());
                    }
                }
            });




            // Cells are added in the same order as the header cells so that each count sits under
            // its heading.
            tr_head1.addView(dealer1);
            tr_head1.addView(mand1);
            tr_head1.addView(amc_fmc1);
            tr_head1.addView(war1);
            tr_head1.addView(beyond1);
            tr_head1.addView(info1);
            tr_head1.addView(paid1);
            tr_head1.addView(goodwill1);
            tableLayout.addView(tr_head1);


        }
    }

    private void navigate(int callType,int dealerId) {
        // Passes a fixed Id of 1 along with the tapped call type and the dealer id from the cell's
        // tag, then hands a new FragmentDashboardReport3 and this bundle to
        // MainActivity.displayView.
        Bundle bundle = new Bundle();
        bundle.putInt("Id", 1);
        bundle.putInt("CallTypeId", callType);
        bundle.putInt("DealerId", dealerId);
        ((MainActivity) getActivity()).displayView(new FragmentDashboardReport3(), bundle);
    }
}
