/*
 * Home dashboard that shows menu tiles according to the RoleId saved in shared preferences. For
 * sales roles it also requests a dashboard sync from the server and caches the reply in the app
 * database. onCreateView calls initViews to set the visibility of the three tiles, then calls
 * proceedNext for sales roles; the reply reaches onSuccess, which clears three dashboard tables
 * and fills them from the parsed response. Each tile in onClick opens a report fragment. Tiles 1
 * and 2 first clear the two report tables, and tile 3 picks a screen by role. RoleId is read again
 * from preferences at every check rather than kept in a field.
 */
package com.galretix.kobelco.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.galretix.kobelco.R;
import com.galretix.kobelco.application.BaseApplication;
import com.galretix.kobelco.application.BaseFragment;
import com.galretix.kobelco.model.response.salesDashboard.ListOfLeadStageCount;
import com.galretix.kobelco.model.response.salesDashboard.ListOfLeadStageCountDSE;
import com.galretix.kobelco.model.response.salesDashboard.SalesDashboardMain;
import com.galretix.kobelco.network.RequestParams;
import com.galretix.kobelco.preferences.AppSharedPreference;
import com.galretix.kobelco.ui.activity.MainActivity;
import com.galretix.kobelco.ui.sales_report.FragmentTodayActivityForDSEDetail;
import com.galretix.kobelco.ui.sales_report.FragmentTodayActivityForDSEListing;
import com.galretix.kobelco.ui.sales_report.FragmentTodayActivityForDealerListing;
import com.galretix.kobelco.utils.DebugLog;
import com.galretix.kobelco.utils.SnackToast;
import com.galretix.kobelco.network.StatusCode;
import com.galretix.kobelco.utils.RoleId;

import org.json.JSONException;
import org.json.JSONObject;

public class FragmentDashboard extends BaseFragment implements View.OnClickListener {

    View fragmentView;
    LinearLayout linearLayoutDashMenu1, linearLayoutDashMenu2, linearLayoutDashMenu3;

    public FragmentDashboard() {
    }


    /**
     * The cast to MainActivity means this fragment must be hosted by that activity. initViews runs
     * before proceedNext so the tiles are wired up before any sync reply arrives.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        fragmentView = inflater.inflate(R.layout.fragment_dashboard, container, false);
        ((MainActivity) getActivity()).toolbarEnable(true);
        ((MainActivity) getActivity()).showSync(false);
        ((MainActivity) getActivity()).setOrientation(true);
        initViews();
        // Only the seven sales roles trigger the sync. For any other role, including the default 0
        // when no RoleId is stored, the dashboard shows without a network request.
        if (AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_SALES_DSE ||
                AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_SALES_DSM ||
                AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_SALES_ASM ||
                AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_SALES_RSM ||
                AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_SALES_ZSM ||
                AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_SALES_NSM ||
                AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_SALES_DP) {
            proceedNext();
        }

        return fragmentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getActivity()).updateTitle(getString(R.string.left_menu_dashboard));
    }

    /**
     * Every tile gets this fragment as its click listener, whether or not it is visible.
     */
    private void initViews() {
        linearLayoutDashMenu1 = fragmentView.findViewById(R.id.linearLayoutDashMenu1);
        linearLayoutDashMenu1.setOnClickListener(this);
        linearLayoutDashMenu2 = fragmentView.findViewById(R.id.linearLayoutDashMenu2);
        linearLayoutDashMenu2.setOnClickListener(this);
        linearLayoutDashMenu3 = fragmentView.findViewById(R.id.linearLayoutDashMenu3);
        linearLayoutDashMenu3.setOnClickListener(this);

        // The DSM, ASM and RSM roles see tiles 1 and 2, and the sales roles see only tile 3. Any
        // other RoleId leaves every tile at its layout default.
        if (AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_DSM ||
                AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_ASM ||
                AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_RSM) {
            linearLayoutDashMenu1.setVisibility(View.VISIBLE);
            linearLayoutDashMenu2.setVisibility(View.VISIBLE);
            linearLayoutDashMenu3.setVisibility(View.GONE);
        } else if (AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_SALES_DSE ||
                AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_SALES_DSM ||
                AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_SALES_ASM ||
                AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_SALES_RSM ||
                AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_SALES_ZSM ||
                AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_SALES_NSM ||
                AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_SALES_DP) {
            linearLayoutDashMenu1.setVisibility(View.GONE);
            linearLayoutDashMenu2.setVisibility(View.GONE);
            linearLayoutDashMenu3.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Tiles 1 and 2 require a network connection and otherwise only show a snackbar-style toast.
     * Tile 3 opens a screen that reads from the locally synced tables, so it has no network check.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linearLayoutDashMenu1:
                if (BaseApplication.getInstance().isNetworkAvailable()) {
                    BaseApplication.getInstance().getAppDatabase().delete_dashboard_report("DASHBOARD_REPORT");
                    BaseApplication.getInstance().getAppDatabase().delete_dashboard_report("DASHBOARD_REPORT_FINAL");
                    ((MainActivity) getActivity()).displayView(new FragmentDashboardReport1(), null);
                } else {
                    SnackToast.internetUnavailableToast(getActivity());
                }
                break;
            case R.id.linearLayoutDashMenu2:
                // Unlike tile 1, tile 2 also resets the saved StartDate and EndDate to null before
                // opening its report.
                if (BaseApplication.getInstance().isNetworkAvailable()) {
                    BaseApplication.getInstance().getAppDatabase().delete_dashboard_report("DASHBOARD_REPORT");
                    BaseApplication.getInstance().getAppDatabase().delete_dashboard_report("DASHBOARD_REPORT_FINAL");
                    AppSharedPreference.putString("StartDate", null, getContext());
                    AppSharedPreference.putString("EndDate", null, getContext());
                    ((MainActivity) getActivity()).displayView(new FragmentDashboardReport2(), null);
                } else {
                    SnackToast.internetUnavailableToast(getActivity());
                }
                break;
            case R.id.linearLayoutDashMenu3:
                // The sales DSE role gets a detail view, DSM and DP get a DSE listing, and ASM,
                // RSM, ZSM and NSM get a dealer listing. Any other role falls through the checks,
                // so the click does nothing.
                if (AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_SALES_DSE) {
                    ((MainActivity) getActivity()).displayView(new FragmentTodayActivityForDSEDetail(), null);
                } else if (AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_SALES_DSM ||
                        AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_SALES_DP) {
                    ((MainActivity) getActivity()).displayView(new FragmentTodayActivityForDSEListing(), null);
                } else if (AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_SALES_ASM ||
                        AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_SALES_RSM ||
                        AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_SALES_ZSM ||
                        AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_SALES_NSM) {
                    ((MainActivity) getActivity()).displayView(new FragmentTodayActivityForDealerListing(), null);
                }
                break;
        }
    }

    /**
     * Parses the sync reply and rebuilds three local tables. Any runtime failure while parsing or
     * writing is caught by the outer block and printed, which also skips super.onSuccess.
     */
    @Override
    public void onSuccess(JSONObject response, String url) {
        try {
            // messageCode starts at 0 and stays 0 if any read fails. Because "Data" is read first,
            // a reply without it skips reading MessageCode entirely. The values read for Data and
            // Message are discarded.
            int messageCode = 0;
            try {
                response.getString("Data");
                messageCode = response.getInt(getString(R.string.MessageCode));
                response.getString(getString(R.string.Message));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Only the dashboard sync URL is handled, and every other URL goes straight to
            // super.onSuccess.
            if (url.equalsIgnoreCase("KBLSales/GetDashboardSync")) {
                DebugLog.showLogCat("GET_DASHBOARD_SYNC Response", "" + response.toString());
                // Gson maps the whole reply onto SalesDashboardMain, so getData() and its three
                // lists all come from the same JSON object.
                if (messageCode == StatusCode.FOUND || messageCode == StatusCode.CREATED || messageCode == StatusCode.ACCEPTED) {
                    Gson gson = new Gson();
                    SalesDashboardMain dashData = gson.fromJson(response.toString(), SalesDashboardMain.class);

                    // All three dashboard tables are cleared before any insert, and this happens
                    // even when a list in the reply turns out to be empty.
                    BaseApplication.getInstance().getAppDatabase().delete_dashboard_report("SALE_DASHBOARD_DETAIL");
                    BaseApplication.getInstance().getAppDatabase().delete_dashboard_report("SALE_DASHBOARD_DSM_LISTING");
                    BaseApplication.getInstance().getAppDatabase().delete_dashboard_report("SALE_DASHBOARD_DEALER_LISTING");
                    // Table - 1 Insert
                    if (dashData.getData().getListLeadStageCountDetail() != null && !dashData.getData().getListLeadStageCountDetail().isEmpty()) {
                        if (dashData.getData().getListLeadStageCountDetail().size() > 0) {
                            BaseApplication.getInstance().getAppDatabase().insertSalesDashBoardDetails(dashData.getData().getListLeadStageCountDetail());
                        }
                    }
                    //Table-2 Insert
                    if (dashData.getData().getListOfLeadStageCount() != null && !dashData.getData().getListOfLeadStageCount().isEmpty()) {
                        if (dashData.getData().getListOfLeadStageCount().size() > 0) {
                            // The role decides the lookup key. ASM, RSM, ZSM and NSM match rows by
                            // DEALERID, while DSM and DP match by DSEID. Both write to the same
                            // SALE_DASHBOARD_DSM_LISTING table, and any other role writes nothing
                            // to it.
                            if (AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_SALES_ASM ||
                                    AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_SALES_RSM ||
                                    AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_SALES_ZSM ||
                                    AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_SALES_NSM) {
                                for (int index = 0; index < dashData.getData().getListOfLeadStageCount().size(); index++) {

                                    // Looks up the entry's dealer id in the DEALERID column. The
                                    // loop treats the returned value as found only when it equals
                                    // that dealer id.
                                    int idFromTable = BaseApplication.getInstance().getAppDatabase().getIdFromTable(
                                            dashData.getData().getListOfLeadStageCount().get(index).getDealerId(),
                                            "DEALERID", "SALE_DASHBOARD_DSM_LISTING");
                                    // A match updates the stage count for that dealer with flag
                                    // false, and a miss inserts a full row. For example, if two
                                    // entries carry dealer 42 and the first was inserted, the
                                    // second lookup returns 42 and takes the update path.
                                    if (idFromTable ==
                                            dashData.getData().getListOfLeadStageCount().get(index).getDealerId()) {
                                        BaseApplication.getInstance().getAppDatabase()
                                                .updateSalesDashBoardStageCount(idFromTable,
                                                        dashData.getData().getListOfLeadStageCount().get(index).getStageofLeadId(),
                                                        dashData.getData().getListOfLeadStageCount().get(index).getNoOfLeads(), false);
                                    } else {
                                        BaseApplication.getInstance().getAppDatabase().insertSalesDashBoardStageCount(dashData.getData().getListOfLeadStageCount().get(index).getDealerId(),
                                                dashData.getData().getListOfLeadStageCount().get(index).getDealerName(),
                                                dashData.getData().getListOfLeadStageCount().get(index).getEmployeeId(),
                                                dashData.getData().getListOfLeadStageCount().get(index).getEmployeeName(),
                                                dashData.getData().getListOfLeadStageCount().get(index).getStageofLeadId(),
                                                dashData.getData().getListOfLeadStageCount().get(index).getNoOfLeads());
                                    }
                                }

                            } else if (AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_SALES_DSM ||
                                    AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_SALES_DP) {
                                // Keyed by employee id in the DSEID column. The same
                                // update-or-insert choice applies, but the update is called with
                                // flag true.
                                for (int index = 0; index < dashData.getData().getListOfLeadStageCount().size(); index++) {
                                    // Update if the row exists, otherwise insert
                                    int idFromTable = BaseApplication.getInstance().getAppDatabase().getIdFromTable(
                                            dashData.getData().getListOfLeadStageCount().get(index).getEmployeeId(),
                                            "DSEID", "SALE_DASHBOARD_DSM_LISTING");
                                    if (idFromTable ==
                                            dashData.getData().getListOfLeadStageCount().get(index).getEmployeeId()) {

                                        BaseApplication.getInstance().getAppDatabase()
                                                .updateSalesDashBoardStageCount(idFromTable,
                                                        dashData.getData().getListOfLeadStageCount().get(index).getStageofLeadId(),
                                                        dashData.getData().getListOfLeadStageCount().get(index).getNoOfLeads(), true);
                                    } else {
                                        BaseApplication.getInstance().getAppDatabase().insertSalesDashBoardStageCount(dashData.getData().getListOfLeadStageCount().get(index).getDealerId(),
                                                dashData.getData().getListOfLeadStageCount().get(index).getDealerName(),
                                                dashData.getData().getListOfLeadStageCount().get(index).getEmployeeId(),
                                                dashData.getData().getListOfLeadStageCount().get(index).getEmployeeName(),
                                                dashData.getData().getListOfLeadStageCount().get(index).getStageofLeadId(),
                                                dashData.getData().getListOfLeadStageCount().get(index).getNoOfLeads());
                                    }
                                }
                            }
                        }
                    }
                    //Table-3 Insert
                    if (dashData.getData().getListOfLeadStageCountDSE() != null && !dashData.getData().getListOfLeadStageCountDSE().isEmpty()) {
                        // The DSE list always goes to SALE_DASHBOARD_DEALER_LISTING keyed by
                        // DSEID, whatever the role, using the employee-specific update and insert
                        // calls.
                        if (dashData.getData().getListOfLeadStageCountDSE().size() > 0) {
                            for (int index = 0; index < dashData.getData().getListOfLeadStageCountDSE().size(); index++) {

                                int idFromTable = BaseApplication.getInstance().getAppDatabase().getIdFromTable(
                                        dashData.getData().getListOfLeadStageCountDSE().get(index).getEmployeeId(), "DSEID",
                                        "SALE_DASHBOARD_DEALER_LISTING");
                                // When the lookup returns the same employee id, only the stage and
                                // lead count are passed to the update. The dealer and name fields
                                // are written only on insert.
                                if (idFromTable == dashData.getData().getListOfLeadStageCountDSE().get(index).getEmployeeId()) {

                                    BaseApplication.getInstance().getAppDatabase().
                                            updateSalesDashBoardStageCountEmployee(idFromTable,
                                                    dashData.getData().getListOfLeadStageCountDSE().get(index).getStageofLeadId(),
                                                    dashData.getData().getListOfLeadStageCountDSE().get(index).getNoOfLeads());
                                } else {
                                    BaseApplication.getInstance().getAppDatabase().insertSalesDashBoardStageCountEmployee(dashData.getData().getListOfLeadStageCountDSE().get(index).getDealerId(),
                                            dashData.getData().getListOfLeadStageCountDSE().get(index).getDealerName(),
                                            dashData.getData().getListOfLeadStageCountDSE().get(index).getEmployeeId(),
                                            dashData.getData().getListOfLeadStageCountDSE().get(index).getEmployeeName(),
                                            dashData.getData().getListOfLeadStageCountDSE().get(index).getStageofLeadId(),
                                            dashData.getData().getListOfLeadStageCountDSE().get(index).getNoOfLeads());
                                }
                            }
                        }
                    }
                }
            }
            // Runs after the table writes, including for unhandled URLs and for failed JSON reads.
            super.onSuccess(response, url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the dealer and employee ids from preferences, each defaulting to 0, to the sync
     * endpoint. Without a network connection nothing is sent and no message is shown, so the
     * cached tables keep their previous contents.
     */
    public void proceedNext() {
        if (BaseApplication.getInstance().isNetworkAvailable()) {
            int dealerId = AppSharedPreference.getInt("DealerId", 0, getContext());
            int employeeId = AppSharedPreference.getInt("EmployeeID", 0, getContext());
            apiCall("KBLSales/GetDashboardSync",
                    RequestParams.getInstance().getGetSalesDashboardReportParams(dealerId, employeeId),
                    FragmentDashboard.this);
        }

    }
}
