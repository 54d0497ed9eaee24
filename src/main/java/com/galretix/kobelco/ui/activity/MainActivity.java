/*
 * Runs the main screen: a toolbar, a left drawer menu built from the stored role id, and a frame
 * in which fragments are swapped. Each menu pick is routed by matching the row's text against
 * string resources, then gated on stored sync flags, attendance type, network and GPS before
 * displayView shows a fragment. The sync button starts a chain of API calls, and onSuccess
 * dispatches each reply by API name. For sales roles, onSuccess pushes offline created leads, then
 * offline lead updates, and then asks for prospect data, carrying the loaded rows between replies
 * in two list fields. onCreate must run initViews before createLeftMenuService and initFragments
 * before the first displayView, because each step uses fields the earlier one sets.
 */
package com.galretix.kobelco.ui.activity;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.galretix.kobelco.R;
import com.galretix.kobelco.adapter.LeftMenuAdapter;
import com.galretix.kobelco.application.BaseActivity;
import com.galretix.kobelco.application.BaseApplication;
import com.galretix.kobelco.campaign.FragmentCampaignOne;
import com.galretix.kobelco.campaign.FragmentCampaignReports;
import com.galretix.kobelco.dialog.AppAlertDialog;
import com.galretix.kobelco.model.Navigation.POJOLeftMenu;
import com.galretix.kobelco.model.request.UpdateLead;
import com.galretix.kobelco.model.request.offlineSalesCreateLeadData.CreateLeadOffline;
import com.galretix.kobelco.model.response.createlead.CreateLeadOfflineMainModel;
import com.galretix.kobelco.network.ParseData;
import com.galretix.kobelco.network.RequestParams;
import com.galretix.kobelco.preferences.AppSharedPreference;
import com.galretix.kobelco.sales_services.OfflineSubmitSaleReceiver;
import com.galretix.kobelco.service.AlarmReceiver;
import com.galretix.kobelco.service.OfflineSubmitReceiver;
import com.galretix.kobelco.ui.fragment.FragmentAttendance;
import com.galretix.kobelco.ui.fragment.FragmentChangePassword;
import com.galretix.kobelco.ui.fragment.FragmentDashboard;
import com.galretix.kobelco.ui.fragment.FragmentHome;
import com.galretix.kobelco.ui.fragment.FragmentMyServiceCalls;
import com.galretix.kobelco.ui.fragment.FragmentOffline;
import com.galretix.kobelco.ui.fragment.FragmentProfile;
import com.galretix.kobelco.ui.sales_service_messageboard.FragmentMyMessages;
import com.galretix.kobelco.ui.salesfragment.FragmentAssignLead;
import com.galretix.kobelco.ui.salesfragment.FragmentCreateLead;
import com.galretix.kobelco.ui.salesfragment.FragmentMarketInformation;
import com.galretix.kobelco.ui.salesfragment.FragmentSalesOffline;
import com.galretix.kobelco.ui.salesfragment.FragmentUpdateLead;
import com.galretix.kobelco.utils.DebugLog;
import com.galretix.kobelco.utils.Logger;
import com.galretix.kobelco.utils.SnackToast;
import com.galretix.kobelco.utils.StartLocationAlert;
import com.galretix.kobelco.utils.StringUtils;
import com.galretix.kobelco.utils.ToastUtils;
import com.galretix.kobelco.network.StatusCode;
import com.galretix.kobelco.utils.RoleId;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.NoSuchElementException;
import java.util.Stack;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener so the two toolbar image views report clicks to onClick. API
 * replies arrive in onSuccess, which overrides the inherited handler and passes every reply on to
 * it after handling it locally.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {

    // left menu
    ListView lvLeftMenu;
    /**
     * Holds the left menu. It is closed on every menu pick and sync click, and toolbarEnable can
     * lock it shut.
     */
    DrawerLayout drawer;
    /**
     * Rebuilt for the current role by createLeftMenuService. Clicks are later matched by each
     * row's text, not by its position, so the order here affects only what the user sees.
     */
    ArrayList<POJOLeftMenu> leftMenuArrayList;
    /**
     * Both buttons share this activity as their click listener, and onClick tells them apart by
     * reference.
     */
    private ImageView ivSync, ivLeft;
    Toolbar toolbar;
    /**
     * Created with the toolbar but with its drawer indicator turned off, so ivLeft opens and
     * closes the drawer instead.
     */
    ActionBarDrawerToggle toggle;
    /**
     * One instance per screen, created once in initFragments and reused by displayView, so picking
     * a menu item again shows the same object with any arguments already merged into it. The
     * fields are public, so code outside this activity can reach the same instances.
     */
    public FragmentDashboard fragmentDashboard;
    public FragmentHome fragmentHome;
    public FragmentProfile fragmentProfile;
    public FragmentMyServiceCalls fragmentMyServiceCalls;
    public FragmentAttendance fragmentAttendance;
    public FragmentMyMessages fragmentMyMessages;
    public FragmentOffline fragmentOffline;
    public FragmentSalesOffline fragmentSalesOffline;
    public FragmentChangePassword fragmentChangePassword;
    public FragmentCreateLead fragmentCreateLead;
    public FragmentUpdateLead fragmentUpdateLead;
    public FragmentAssignLead fragmentAssignLead;
    public FragmentMarketInformation fragmentMarketInformation;
    public FragmentCampaignOne fragmentCampaignOne;
    public FragmentCampaignReports fragmentCampaignReports;
    /**
     * tvTitle is set through updateTitle. txv_syncTime holds the "Last Sync" text from
     * updateLastSyncTime and is shown or hidden together with ivSync by showSync.
     */
    TextView tvTitle, txv_syncTime;
    /**
     * Offline created-lead rows loaded from the app database when a sales sync reply arrives. They
     * are merged into a single InsertSalesLead request.
     */
    ArrayList<CreateLeadOffline> createLeadOfflines;
    /**
     * Offline lead-update rows, loaded in the same sales sync step. The InsertSalesLead reply
     * reads this list again, so it has to be loaded before that request is sent.
     */
    ArrayList<UpdateLead> updateLeads;
    /**
     * displayView pushes each shown fragment here, but skips the push when the same instance is
     * already on top. Picking one item twice in a row therefore adds only one entry.
     */
    private final Stack<Fragment> fragmentStack = new Stack<>();

    /**
     * true forces portrait and false forces landscape. Either call fixes the orientation until it
     * is called again.
     */
    public void setOrientation(boolean isPortrait) {
        if (isPortrait) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    /**
     * Needs initViews to have run first, because tvTitle is only bound there.
     */
    public void updateTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * The icon and the sync time text always change together. GONE removes both from the layout
     * instead of leaving empty space.
     */
    public void showSync(boolean show) {
        if (show) {
            ivSync.setVisibility(View.VISIBLE);
            txv_syncTime.setVisibility(View.VISIBLE);
        } else {
            ivSync.setVisibility(View.GONE);
            txv_syncTime.setVisibility(View.GONE);
        }
    }

    // ===========================================
    // initialize views
    // ===========================================
    private void initViews() {
        // Binds every view that later code uses. It must run right after setContentView, because
        // the menu, the click handlers and showSync all dereference these fields.
        tvTitle = findViewById(R.id.textViewTitle);
        txv_syncTime = findViewById(R.id.txv_syncTime);
        lvLeftMenu = findViewById(R.id.listViewLeftMenu);
        drawer = findViewById(R.id.drawer_layout);
        ivSync = findViewById(R.id.imageViewSync);
        // Both toolbar buttons share one listener, and onClick compares the clicked view with
        // these fields to decide what to do.
        ivSync.setOnClickListener(this);
        ivLeft = findViewById(R.id.imageViewLeft);
        ivLeft.setOnClickListener(this);
        toolbar = findViewById(R.id.toolbar);
        // The toolbar becomes the action bar before the toggle is created, so the toggle attaches
        // to the same toolbar.
        setSupportActionBar(toolbar);
        // The toggle links the drawer to the toolbar. syncState matches its icon to the drawer's
        // current state, and the indicator is then disabled, so no hamburger icon appears and
        // ivLeft serves as the opener.
        toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        toggle.syncState();
        toggle.setDrawerIndicatorEnabled(false);
    }

    // ===========================================
    // Create left menu	service
    // ===========================================
    private void createLeftMenuService() {

        // Builds a new list on every call. Trace for ROLE_DSE: profile, attendance, service calls,
        // offline data, market information, campaign, message board, change password, giving 8
        // rows. ROLE_DSM gets profile, attendance, dashboard, market information, campaign
        // reports, message board and change password. ROLE_SALES_NSM gets profile, dashboard,
        // offline data, create lead, message board and change password.
        leftMenuArrayList = new ArrayList<>();
        leftMenuArrayList.add(new POJOLeftMenu(R.drawable.profile, getString(R.string.left_menu_profile)));
        // The role is read from preferences on every comparison, with 0 as the default. A role
        // that matches neither group skips straight to the shared rows at the end and sees only
        // profile, message board and change password.
        if (AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_DSE ||
                AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_DSM ||
                AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_ASM ||
                AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_RSM) {
            leftMenuArrayList.add(new POJOLeftMenu(R.drawable.attendance, getString(R.string.left_menu_attendance)));
            // Of the service roles, only ROLE_DSE goes without a dashboard row. It gets service
            // calls and offline data instead.
            if (AppSharedPreference.getInt("RoleId", 0, MainActivity.this) != RoleId.ROLE_DSE)
                leftMenuArrayList.add(new POJOLeftMenu(R.drawable.dashboard, getString(R.string.left_menu_dashboard)));
            if (AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_DSE) {
                leftMenuArrayList.add(new POJOLeftMenu(R.drawable.my_service, getString(R.string.left_menu_service_calls)));
                leftMenuArrayList.add(new POJOLeftMenu(R.drawable.offline_data, getString(R.string.left_menu_offline_data)));
            }
            leftMenuArrayList.add(new POJOLeftMenu(R.drawable.market_information, getString(R.string.left_menu_market_information)));
            // ROLE_DSM gets the campaign reports row, and every other service role gets the
            // campaign row. The click handler routes the two by their different labels.
            if (AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_DSM) {
                //reports
                leftMenuArrayList.add(new POJOLeftMenu(R.drawable.campaign_report_nav, getString(R.string.campaignReports)));
            } else {
                //campaign
                leftMenuArrayList.add(new POJOLeftMenu(R.drawable.campaign_nav, getString(R.string.campaign)));
            }
        } else if (AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_SALES_DSE ||
                AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_SALES_DSM ||
                AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_SALES_ASM ||
                AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_SALES_RSM ||
                AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_SALES_ZSM ||
                AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_SALES_NSM ||
                AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_SALES_DP) {
            // Attendance is shown to the sales field roles up to ZSM. ROLE_SALES_NSM and
            // ROLE_SALES_DP have no attendance row.
            if (AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_SALES_DSE ||
                    AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_SALES_DSM ||
                    AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_SALES_ASM ||
                    AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_SALES_RSM ||
                    AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_SALES_ZSM) {
                leftMenuArrayList.add(new POJOLeftMenu(R.drawable.attendance, getString(R.string.left_menu_attendance)));
            }
            // Every sales role gets dashboard, offline data and create lead, in that order.
            leftMenuArrayList.add(new POJOLeftMenu(R.drawable.dashboard, getString(R.string.left_menu_dashboard)));
            leftMenuArrayList.add(new POJOLeftMenu(R.drawable.offline_data, getString(R.string.left_menu_offline_data)));
            leftMenuArrayList.add(new POJOLeftMenu(R.drawable.create_lead, getString(R.string.left_menu_create_lead)));
            // ROLE_SALES_DSM and the two top sales roles get no update-lead row. ROLE_SALES_DSM
            // gets assign lead just below instead.
            if (AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_SALES_DSE ||
                    AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_SALES_ASM ||
                    AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_SALES_RSM ||
                    AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_SALES_ZSM) {
                leftMenuArrayList.add(new POJOLeftMenu(R.drawable.update_lead, getString(R.string.left_menu_update_lead)));
            }
            if (AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_SALES_DSM) {
                leftMenuArrayList.add(new POJOLeftMenu(R.drawable.assign_lead, getString(R.string.left_menu_assign_lead)));
            }
            if (AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_SALES_DSE ||
                    AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_SALES_DSM ||
                    AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_SALES_ASM ||
                    AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_SALES_RSM ||
                    AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_SALES_ZSM) {
                // Market information follows the same role set as attendance for sales roles, so
                // ROLE_SALES_NSM and ROLE_SALES_DP go without it.
                leftMenuArrayList.add(new POJOLeftMenu(R.drawable.market_information, getString(R.string.left_menu_market_information)));
            }
        }
        // The last two rows are added for every role, including one that matched no group.
        leftMenuArrayList.add(new POJOLeftMenu(R.drawable.message_board, getString(R.string.left_menu_msg_board)));
        leftMenuArrayList.add(new POJOLeftMenu(R.drawable.change_password, getString(R.string.left_menu_change_password)));

        // The adapter shows the rows in the order they were added above.
        LeftMenuAdapter leftMenuAdapter = new LeftMenuAdapter(leftMenuArrayList);
        lvLeftMenu.setAdapter(leftMenuAdapter);
    }

    /**
     * Each fragment is created only while its field is still null, so calling this again keeps the
     * existing instances. It must run before any displayView call that uses these fields, because
     * displayView only logs when given null.
     */
    private void initFragments() {
        if (fragmentProfile == null) {
            fragmentProfile = new FragmentProfile();
        }
        if (fragmentHome == null) {
            fragmentHome = new FragmentHome();
        }
        if (fragmentDashboard == null) {
            fragmentDashboard = new FragmentDashboard();
        }
        if (fragmentMyServiceCalls == null) {
            fragmentMyServiceCalls = new FragmentMyServiceCalls();
        }
        if (fragmentAttendance == null) {
            fragmentAttendance = new FragmentAttendance();
        }
        if (fragmentMyMessages == null) {
            fragmentMyMessages = new FragmentMyMessages();
        }
        if (fragmentOffline == null) {
            fragmentOffline = new FragmentOffline();
        }
        if (fragmentSalesOffline == null) {
            fragmentSalesOffline = new FragmentSalesOffline();
        }
        if (fragmentChangePassword == null) {
            fragmentChangePassword = new FragmentChangePassword();
        }
        if (fragmentCreateLead == null) {
            fragmentCreateLead = new FragmentCreateLead();
        }
        if (fragmentUpdateLead == null) {
            fragmentUpdateLead = new FragmentUpdateLead();
        }
        if (fragmentAssignLead == null) {
            fragmentAssignLead = new FragmentAssignLead();
        }
        if (fragmentMarketInformation == null) {
            fragmentMarketInformation = new FragmentMarketInformation();
        }
        if (fragmentCampaignOne == null) {
            fragmentCampaignOne = new FragmentCampaignOne();
        }
        if (fragmentCampaignReports == null) {
            fragmentCampaignReports = new FragmentCampaignReports();
        }
    }

    /**
     * Order matters here: layout, views, menu, alarms, fragments, first screen, then the menu
     * click listener.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        initViews();
        createLeftMenuService();
        // ROLE_DSE schedules the service offline-submit alarm and sales roles schedule the sales
        // one. All other roles schedule no alarm here.
        if (AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_DSE) {
            offlineDataAlarmService();
        } else if (AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_SALES_DSE ||
                AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_SALES_DSM ||
                AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_SALES_ASM ||
                AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_SALES_RSM ||
                AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_SALES_ZSM ||
                AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_SALES_NSM ||
                AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_SALES_DP) {
            offlineDataAlarmSale();
        }
        // Fragments are created before the first screen is chosen, so displayView receives real
        // instances.
        initFragments();

        // savedInstanceState is null only on a fresh start. On recreation the FragmentManager
        // restores the fragments it had, so no first screen is added on top of them.
        if (savedInstanceState == null) {

            // FirstTimeShow defaults to false, so when nothing is stored the profile screen opens
            // first. Only a stored true opens home.
            if (AppSharedPreference.getBoolean("FirstTimeShow", false, MainActivity.this)) {
                displayView(fragmentHome, null);
            } else {
                displayView(fragmentProfile, null);
            }
        }
        // Routes a menu pick by comparing the row's label, ignoring case, with each menu string
        // resource. The checks are separate ifs, so a label runs the block of every resource whose
        // text equals it.
        lvLeftMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View v, int position, long arg3) {

                try {
                    // Every row layout must contain textViewLeftMenuText. Without it, getText
                    // throws, the catch at the end prints the error, and the pick does nothing.
                    TextView textView = v.findViewById(R.id.textViewLeftMenuText);
                    // The drawer closes before any gate is checked, so it closes even when the
                    // pick is then refused with a message.
                    drawer.closeDrawer(Gravity.LEFT);
                    if (textView.getText().toString().equalsIgnoreCase(getString(R.string.left_menu_profile))) {
                        displayView(fragmentProfile, null);
                    }
                    // Dashboard gates: DSM, ASM and RSM need APPSYNCSTATUS, an open attendance
                    // state and a network connection. Sales roles need APPSALESSYNCSTATUS, with
                    // NSM and DP exempt from the attendance check. The sales branch does not test
                    // the network.
                    if (textView.getText().toString().equalsIgnoreCase(getString(R.string.left_menu_dashboard))) {
                        if (AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_DSM ||
                                AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_ASM ||
                                AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_RSM) {
                            if (AppSharedPreference.getBoolean("APPSYNCSTATUS", false, MainActivity.this)) {
                                // StringUtils.isOpenOrBlock is given the stored AttendanceTypeId,
                                // which is 0 when none is stored. A true result lets the screen
                                // open.
                                if (StringUtils.isOpenOrBlock(AppSharedPreference.getInt("AttendanceTypeId", 0, MainActivity.this))) {
                                    if (BaseApplication.getInstance().isNetworkAvailable()) {
                                        displayView(fragmentDashboard, null);
                                    } else {
                                        SnackToast.internetUnavailableToast(MainActivity.this);
                                    }
                                } else {
                                    // When the attendance gate fails, the attendance type's label
                                    // decides the message. A null or empty label asks the user to
                                    // mark attendance, and any other label tells them which type
                                    // is marked for today.
                                    String attName = StringUtils.isOpenOrBlockAttName(AppSharedPreference.getInt("AttendanceTypeId", 0, MainActivity.this));
                                    if (StringUtils.isNullOrEmpty(attName)) {
                                        ToastUtils.showToast(MainActivity.this, "Please mark your attendance to proceed further.");
                                    } else {
                                        ToastUtils.showToast(MainActivity.this, "You have mark " + attName + " for today.");
                                    }
                                }
                            } else {
                                // Without a completed sync, the dashboard is refused and
                                // SnackToast.syncToast is shown instead of the screen.
                                SnackToast.syncToast(MainActivity.this);
                            }
                        } else if (AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_SALES_DSE ||
                                AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_SALES_DSM ||
                                AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_SALES_ASM ||
                                AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_SALES_RSM ||
                                AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_SALES_ZSM ||
                                AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_SALES_NSM ||
                                AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_SALES_DP) {
                            if (AppSharedPreference.getBoolean("APPSALESSYNCSTATUS", false, MainActivity.this)) {
                                if (AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_SALES_NSM ||
                                        AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_SALES_DP) {
                                    displayView(fragmentDashboard, null);
                                } else {
                                    if (StringUtils.isOpenOrBlock(AppSharedPreference.getInt("AttendanceTypeId", 0, MainActivity.this))) {
                                        displayView(fragmentDashboard, null);
                                    } else {
                                        String attName = StringUtils.isOpenOrBlockAttName(AppSharedPreference.getInt("AttendanceTypeId", 0, MainActivity.this));
                                        if (StringUtils.isNullOrEmpty(attName)) {
                                            ToastUtils.showToast(MainActivity.this, "Please mark your attendance to proceed further.");
                                        } else {
                                            ToastUtils.showToast(MainActivity.this, "You have mark " + attName + " for today.");
                                        }
                                    }
                                }
                            } else {
                                SnackToast.syncToast(MainActivity.this);
                            }
                        }
                    }
                    // Service calls are handled only for ROLE_DSE. Online, the job list is fetched
                    // first and the screen opens from onSuccess once the reply is parsed. Offline,
                    // the screen opens at once. Both paths use a new FragmentMyServiceCalls rather
                    // than the cached field.
                    if (textView.getText().toString().equalsIgnoreCase(getString(R.string.left_menu_service_calls))) {
                        if (AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_DSE) {
                            if (AppSharedPreference.getBoolean("APPSYNCSTATUS", false, MainActivity.this)) {
                                if (BaseApplication.getInstance().isNetworkAvailable()) {
                                    // PDI and PM are set to empty on both the online and the
                                    // offline path before the service call list opens.
                                    AppSharedPreference.putString("PDI", "", MainActivity.this);
                                    AppSharedPreference.putString("PM", "", MainActivity.this);
                                    int employeeId = AppSharedPreference.getInt("EmployeeID", 0, MainActivity.this);
                                    // EmployeeID defaults to 0 when it is not stored. The reply is
                                    // handled in the KBLServiceCallJob/GetJobDetails branch of
                                    // onSuccess.
                                    apiCall("KBLServiceCallJob/GetJobDetails", RequestParams.getInstance().getJobDetails(employeeId), MainActivity.this);
                                } else {
                                    AppSharedPreference.putString("PDI", "", MainActivity.this);
                                    AppSharedPreference.putString("PM", "", MainActivity.this);
                                    displayView(new FragmentMyServiceCalls(), null);
                                }
                            } else {
                                SnackToast.syncToast(MainActivity.this);
                            }
                        }
                    }
                    // Attendance needs the role's sync flag and then GPS. Without GPS, a message
                    // is shown, StartLocationAlert is constructed, and the return leaves the click
                    // handler at once, so none of the later label checks run.
                    if (textView.getText().toString().equalsIgnoreCase(getString(R.string.left_menu_attendance))) {
                        if (AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_DSE ||
                                AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_DSM ||
                                AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_ASM ||
                                AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_RSM) {
                            if (AppSharedPreference.getBoolean("APPSYNCSTATUS", false, MainActivity.this)) {
                                if (BaseApplication.getInstance().isGpsEnabled()) {
                                    displayView(fragmentAttendance, null);
                                } else {
                                    SnackToast.msgToast(MainActivity.this, "Please enable gps.");
                                    new StartLocationAlert(MainActivity.this);
                                    return;
                                }
                            } else {
                                SnackToast.syncToast(MainActivity.this);
                            }
                        } else if (AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_SALES_DSE ||
                                AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_SALES_DSM ||
                                AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_SALES_ASM ||
                                AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_SALES_RSM ||
                                AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_SALES_ZSM) {
                            if (AppSharedPreference.getBoolean("APPSALESSYNCSTATUS", false, MainActivity.this)) {
                                if (BaseApplication.getInstance().isGpsEnabled()) {
                                    displayView(fragmentAttendance, null);
                                } else {
                                    SnackToast.msgToast(MainActivity.this, "Please enable gps.");
                                    new StartLocationAlert(MainActivity.this);
                                    return;
                                }
                            } else {
                                SnackToast.syncToast(MainActivity.this);
                            }
                        }
                    }

                    // Offline data shows the service offline screen for ROLE_DSE and the sales
                    // offline screen for sales roles. Each is gated on its own group's sync flag.
                    if (textView.getText().toString().equalsIgnoreCase(getString(R.string.left_menu_offline_data))) {
                        if (AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_DSE) {
                            if (AppSharedPreference.getBoolean("APPSYNCSTATUS", false, MainActivity.this)) {
                                displayView(fragmentOffline, null);
                            } else {
                                SnackToast.syncToast(MainActivity.this);
                            }
                        } else if (AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_SALES_DSE ||
                                AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_SALES_DSM ||
                                AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_SALES_ASM ||
                                AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_SALES_RSM ||
                                AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_SALES_ZSM ||
                                AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_SALES_NSM ||
                                AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_SALES_DP) {
                            if (AppSharedPreference.getBoolean("APPSALESSYNCSTATUS", false, MainActivity.this)) {
                                displayView(fragmentSalesOffline, null);
                            } else {
                                SnackToast.syncToast(MainActivity.this);
                            }
                        }
                    }

                    // Both role groups open the same messages fragment and differ only in which
                    // sync flag gates it. A role outside both groups sees the row, but picking it
                    // does nothing.
                    if (textView.getText().toString().equalsIgnoreCase(getString(R.string.left_menu_msg_board))) {
                        if (AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_DSE ||
                                AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_DSM ||
                                AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_ASM ||
                                AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_RSM) {
                            if (AppSharedPreference.getBoolean("APPSYNCSTATUS", false, MainActivity.this)) {
                                displayView(fragmentMyMessages, null);
                            } else {
                                SnackToast.syncToast(MainActivity.this);
                            }
                        } else if (AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_SALES_DSE ||
                                AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_SALES_DSM ||
                                AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_SALES_ASM ||
                                AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_SALES_RSM ||
                                AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_SALES_ZSM ||
                                AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_SALES_NSM ||
                                AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_SALES_DP) {
                            if (AppSharedPreference.getBoolean("APPSALESSYNCSTATUS", false, MainActivity.this)) {
                                displayView(fragmentMyMessages, null);
                            } else {
                                SnackToast.syncToast(MainActivity.this);
                            }
                        }
                    }

                    // Change password has no gate: every role reaches it whether or not it has
                    // synced, has a network connection, or has marked attendance.
                    if (textView.getText().toString().equalsIgnoreCase(getString(R.string.left_menu_change_password))) {
                        displayView(fragmentChangePassword, null);
                    }

                    // Create lead is open to every sales role after a sales sync. NSM and DP skip
                    // the attendance check, and the others must pass it.
                    if (textView.getText().toString().equalsIgnoreCase(getString(R.string.left_menu_create_lead))) {
                        if (AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_SALES_DSE ||
                                AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_SALES_DSM ||
                                AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_SALES_ASM ||
                                AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_SALES_RSM ||
                                AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_SALES_ZSM ||
                                AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_SALES_NSM ||
                                AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_SALES_DP) {
                            if (AppSharedPreference.getBoolean("APPSALESSYNCSTATUS", false, MainActivity.this)) {
                                if (AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_SALES_NSM ||
                                        AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_SALES_DP) {
                                    displayView(fragmentCreateLead, null);
                                } else {
                                    if (StringUtils.isOpenOrBlock(AppSharedPreference.getInt("AttendanceTypeId", 0, MainActivity.this))) {
                                        displayView(fragmentCreateLead, null);
                                    } else {
                                        String attName = StringUtils.isOpenOrBlockAttName(AppSharedPreference.getInt("AttendanceTypeId", 0, MainActivity.this));
                                        if (StringUtils.isNullOrEmpty(attName)) {
                                            ToastUtils.showToast(MainActivity.this, "Please mark your attendance to proceed further.");
                                        } else {
                                            ToastUtils.showToast(MainActivity.this, "You have mark " + attName + " for today.");
                                        }
                                    }
                                }
                            } else {
                                SnackToast.syncToast(MainActivity.this);
                            }
                        }
                    }

                    // Update lead is handled for the four sales roles that have the row: a sales
                    // sync is required first, then the attendance gate.
                    if (textView.getText().toString().equalsIgnoreCase(getString(R.string.left_menu_update_lead))) {
                        if (AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_SALES_DSE ||
                                AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_SALES_ASM ||
                                AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_SALES_RSM ||
                                AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_SALES_ZSM) {
                            if (AppSharedPreference.getBoolean("APPSALESSYNCSTATUS", false, MainActivity.this)) {
                                if (AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_SALES_NSM ||
                                        AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_SALES_DP) {
                                    displayView(fragmentUpdateLead, null);
                                } else {
                                    if (StringUtils.isOpenOrBlock(AppSharedPreference.getInt("AttendanceTypeId", 0, MainActivity.this))) {
                                        displayView(fragmentUpdateLead, null);
                                    } else {
                                        String attName = StringUtils.isOpenOrBlockAttName(AppSharedPreference.getInt("AttendanceTypeId", 0, MainActivity.this));
                                        if (StringUtils.isNullOrEmpty(attName)) {
                                            ToastUtils.showToast(MainActivity.this, "Please mark your attendance to proceed further.");
                                        } else {
                                            ToastUtils.showToast(MainActivity.this, "You have mark " + attName + " for today.");
                                        }
                                    }
                                }
                            } else {
                                SnackToast.syncToast(MainActivity.this);
                            }
                        }
                    }

                    // Assign lead is handled only for ROLE_SALES_DSM and needs, in order: a sales
                    // sync, a network connection and passing the attendance gate.
                    if (textView.getText().toString().equalsIgnoreCase(getString(R.string.left_menu_assign_lead))) {
                        if (AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_SALES_DSM) {
                            if (AppSharedPreference.getBoolean("APPSALESSYNCSTATUS", false, MainActivity.this)) {
                                if (BaseApplication.getInstance().isNetworkAvailable()) {
                                    if (AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_SALES_NSM ||
                                            AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_SALES_DP) {
                                        displayView(fragmentAssignLead, null);
                                    } else {
                                        if (StringUtils.isOpenOrBlock(AppSharedPreference.getInt("AttendanceTypeId", 0, MainActivity.this))) {
                                            displayView(fragmentAssignLead, null);
                                        } else {
                                            String attName = StringUtils.isOpenOrBlockAttName(AppSharedPreference.getInt("AttendanceTypeId", 0, MainActivity.this));
                                            if (StringUtils.isNullOrEmpty(attName)) {
                                                ToastUtils.showToast(MainActivity.this, "Please mark your attendance to proceed further.");
                                            } else {
                                                ToastUtils.showToast(MainActivity.this, "You have mark " + attName + " for today.");
                                            }
                                        }
                                    }
                                } else {
                                    SnackToast.internetUnavailableToast(MainActivity.this);
                                }
                            } else {
                                SnackToast.syncToast(MainActivity.this);
                            }
                        }
                    }


                    // Market information needs a sync plus the attendance gate for service roles.
                    // For sales roles it needs a sales sync, with NSM and DP skipping the
                    // attendance gate.
                    if (textView.getText().toString().equalsIgnoreCase(getString(R.string.left_menu_market_information))) {
                        if (AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_DSE ||
                                AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_DSM ||
                                AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_ASM ||
                                AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_RSM) {
                            if (AppSharedPreference.getBoolean("APPSYNCSTATUS", false, MainActivity.this)) {
                                if (StringUtils.isOpenOrBlock(AppSharedPreference.getInt("AttendanceTypeId", 0, MainActivity.this))) {
                                    displayView(fragmentMarketInformation, null);
                                } else {
                                    String attName = StringUtils.isOpenOrBlockAttName(AppSharedPreference.getInt("AttendanceTypeId", 0, MainActivity.this));
                                    if (StringUtils.isNullOrEmpty(attName)) {
                                        ToastUtils.showToast(MainActivity.this, "Please mark your attendance to proceed further.");
                                    } else {
                                        ToastUtils.showToast(MainActivity.this, "You have mark " + attName + " for today.");
                                    }
                                }
                            } else {
                                SnackToast.syncToast(MainActivity.this);
                            }
                        } else if (AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_SALES_DSE ||
                                AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_SALES_DSM ||
                                AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_SALES_ASM ||
                                AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_SALES_RSM ||
                                AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_SALES_ZSM ||
                                AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_SALES_NSM ||
                                AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_SALES_DP) {
                            if (AppSharedPreference.getBoolean("APPSALESSYNCSTATUS", false, MainActivity.this)) {
                                if (AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_SALES_NSM ||
                                        AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_SALES_DP) {
                                    displayView(fragmentMarketInformation, null);
                                } else {
                                    if (StringUtils.isOpenOrBlock(AppSharedPreference.getInt("AttendanceTypeId", 0, MainActivity.this))) {
                                        displayView(fragmentMarketInformation, null);
                                    } else {
                                        String attName = StringUtils.isOpenOrBlockAttName(AppSharedPreference.getInt("AttendanceTypeId", 0, MainActivity.this));
                                        if (StringUtils.isNullOrEmpty(attName)) {
                                            ToastUtils.showToast(MainActivity.this, "Please mark your attendance to proceed further.");
                                        } else {
                                            ToastUtils.showToast(MainActivity.this, "You have mark " + attName + " for today.");
                                        }
                                    }
                                }
                            } else {
                                SnackToast.syncToast(MainActivity.this);
                            }
                        }
                    }

                    // Campaign and campaign reports are both gated on APPSYNCSTATUS whatever the
                    // role. else-if is used because a label is one or the other.
                    if (textView.getText().toString().equalsIgnoreCase(getString(R.string.campaign))) {
                        if (AppSharedPreference.getBoolean("APPSYNCSTATUS", false, MainActivity.this)) {
                            displayView(fragmentCampaignOne, null);
                        } else {
                            SnackToast.syncToast(MainActivity.this);
                        }
                    } else if (textView.getText().toString().equalsIgnoreCase(getString(R.string.campaignReports))) {
                        if (AppSharedPreference.getBoolean("APPSYNCSTATUS", false, MainActivity.this)) {
                            displayView(fragmentCampaignReports, null);
                        } else {
                            SnackToast.syncToast(MainActivity.this);
                        }
                    }
                } catch (Exception e) {
                    // Any exception thrown in the handler, such as a row without the label view,
                    // is printed and the pick is ignored.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Goes back by frag screens, or closes the activity when the back stack holds frag entries or
     * fewer. Example: 3 entries with frag 2 pops twice, leaving 1. 1 entry with frag 1 fails the 1
     * > 1 test and finishes, so back never leaves an empty frame.
     */
    public void removeFrag(int frag) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > frag) {
            if (frag == 1) {
                // For one step, the inherited back handling is called rather than this class's
                // onBackPressed, which would call removeFrag(1) again and loop.
                super.onBackPressed();
            } else {
                int count = 0;
                while (count < frag) {
                    // popBackStack only queues the pop, so each pass of the loop queues one more
                    // entry to remove.
                    fragmentManager.popBackStack();
                    count++;
                }
            }
        } else {
            // Too few entries to pop, so the activity closes instead.
            finish();
        }
    }

    /**
     * Passes a null tag, so the back stack entry is unnamed.
     */
    public void displayView(Fragment fragment, Bundle bundle) {
        displayView(fragment, bundle, null);
    }

    /**
     * Shows a fragment in R.id.frame and always records a back stack entry. If the fragment is
     * already added, the transaction has no replace but is still added to the back stack.
     */
    public void displayView(Fragment fragment, Bundle bundle, String tag) {
        try {
            if (fragment != null) {
                FragmentTransaction transaction = getSupportFragmentManager()
                        .beginTransaction();
                if (bundle != null) {
                    // A new bundle is merged into existing arguments, so earlier keys survive
                    // unless overwritten. For example, stored {"a":1} plus bundle {"b":2} leaves
                    // both keys set.
                    if (fragment.getArguments() != null)
                        fragment.getArguments().putAll(bundle);
                    else
                        fragment.setArguments(bundle);
                }
                if (!fragment.isAdded()) {
                    // The fragment's class name is its tag. replace removes whatever fragment
                    // currently fills the frame.
                    transaction.replace(R.id.frame, fragment, fragment.getClass()
                            .getName());
                }
                transaction.addToBackStack(tag);
                try {
                    // lastElement throws NoSuchElementException on an empty stack, and the catch
                    // below pushes the first fragment. The comparison is by reference, so a new
                    // instance of the same class is always pushed.
                    if (fragment != fragmentStack.lastElement()) {
                        fragmentStack.push(fragment);
                    }
                } catch (NoSuchElementException exception) {
                    fragmentStack.push(fragment);
                }
                // commit is asynchronous. If it is called after the activity state was saved it
                // throws IllegalStateException, which the outer catch prints.
                transaction.commit();
            } else {
                // A null fragment is only logged, and no transaction is started.
                Logger.e("MainActivity", "Error in creating fragment");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The launch intent's "type" extra picks a screen: 1 opens messages and 2 opens home. Any
     * other value, including the default 0 and 3, leaves the current screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getIntent().getIntExtra("type", 0) == 1 ) {
            // The extra is set to 3 before the screen opens, so later resumes of the same intent
            // do not open it again.
            getIntent().putExtra("type", 3);
            displayView(fragmentMyMessages, null);
        }
        if (getIntent().getIntExtra("type", 0) == 2) {
            getIntent().putExtra("type", 3);
            displayView(fragmentHome, null);
        }
    }

    /**
     * The new intent's "type" is copied into the current intent instead of replacing that intent.
     * onNewIntent runs before onResume, so the following onResume acts on the new value.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try {
            getIntent().putExtra("type", intent.getIntExtra("type", 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ===========================================
    // onClick
    // ===========================================
    @Override
    public void onClick(View view) {
        // Handles the two toolbar buttons. ivLeft toggles the drawer, and ivSync closes it and
        // starts a sync when a network connection is available.
        try {
            if (view == ivLeft) {
                if (drawer.isDrawerOpen(Gravity.START)) {
                    drawer.closeDrawer(Gravity.START);
                } else {
                    if (view != null) {
                        // Before the drawer opens, any soft keyboard showing for this window is
                        // hidden, using the clicked view's window token.
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                    drawer.openDrawer(Gravity.START);
                }
            }
            if (view == ivSync) {
                drawer.closeDrawer(Gravity.LEFT);
                if (BaseApplication.getInstance().isNetworkAvailable()) {
                    // proceedNext chooses the sync request from the stored role. The replies
                    // continue in onSuccess.
                    proceedNext();
                } else {
                    SnackToast.msgToast(MainActivity.this, getString(R.string.syncdata));
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();

        }
    }

    // ===========================================
    // parse response
    // ===========================================
    @Override
    public void onSuccess(JSONObject obj, String apiName) {
        // msgCode and msg keep 0 and null when the reply lacks those keys. Each branch below tests
        // one API name, and the inherited onSuccess runs after every branch unless an exception
        // stops it first.
        int msgCode = 0;
        try {
            String msg = null;
            try {
                // The JSON key names come from string resources. A failure here is printed and the
                // fields keep their defaults, so the branch checks below still run.
                msgCode = obj.getInt(getString(R.string.MessageCode));
                msg = obj.getString(getString(R.string.Message));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Service sync: FOUND, CREATED or ACCEPTED means the reply is parsed and a success
            // toast is shown. Any other code opens the authorized dialog, whose button closes the
            // activity.
            if (apiName.equalsIgnoreCase("KBLGlobalMaster/GetSyncDataForApp")) {
                DebugLog.showLogCat("Sync Response", "" + obj.toString());
                if (msgCode == StatusCode.FOUND || msgCode == StatusCode.CREATED || msgCode == StatusCode.ACCEPTED) {
                    ParseData.getInstance().parseSyncData(obj, MainActivity.this);
                    ToastUtils.showToast(MainActivity.this, "App has been synchronized successfully!");
                } else {
                    authorized(msg);
                }
            }
            // Sales sync starts a chain: offline creates go to InsertSalesLead, otherwise offline
            // updates go to UpdateSalesLead, otherwise GetProspectSync is called. Each step that
            // has nothing to send is skipped, and every later step runs from the previous step's
            // reply.
            if (apiName.equalsIgnoreCase("KBLLMS/GetSyncLMS")) {
                DebugLog.showLogCat("Sales Sync Response", "" + obj.toString());
                if (msgCode == StatusCode.FOUND || msgCode == StatusCode.CREATED || msgCode == StatusCode.ACCEPTED) {
                    ParseData.getInstance().parseSaleSyncData(obj, MainActivity.this);
                    // The last-sync label is read from APPSALESLASTSYNCDATE after
                    // parseSaleSyncData has run.
                    updateLastSyncTime(AppSharedPreference.getString("APPSALESLASTSYNCDATE", "", MainActivity.this));
                    createLeadOfflines = null;
                    // Both lists are reloaded on every sales sync. updateLeads is kept even when
                    // creates go first, because the insert reply reads it.
                    createLeadOfflines = BaseApplication.getInstance().getAppDatabase().getSalesCreateDataFromOffline();
                    updateLeads = null;
                    updateLeads = BaseApplication.getInstance().getAppDatabase().getSalesUpdateDataFromOfflineForPush();
                    if (createLeadOfflines.size() > 0) {
                        JSONObject jsonObject = new JSONObject();
                        JSONObject Data = new JSONObject();
                        JSONArray ListOfSalesLead = new JSONArray();
                        for (int i = 0; i < createLeadOfflines.size(); i++) {
                            CreateLeadOffline createLeadOffline = createLeadOfflines.get(i);
                            // Each stored row holds a whole request body. Only element 0 of its
                            // Data.ListOfSalesLead is taken, so each row adds one lead. For
                            // example, 3 stored rows give one request with 3 leads.
                            JSONObject jsonObject1 = new JSONObject(createLeadOffline.getData());
                            ListOfSalesLead.put(jsonObject1.getJSONObject("Data").getJSONArray("ListOfSalesLead").getJSONObject(0));
                        }
                        // The request body has the shape {"Data":{"ListOfSalesLead":[...]}}.
                        Data.put("ListOfSalesLead", ListOfSalesLead);
                        jsonObject.put("Data", Data);

                        apiCall("KBLSales/InsertSalesLead", jsonObject, this);
                    } else if (updateLeads.size() > 0) {
                        JSONObject jsonObject = new JSONObject();
                        JSONObject Data = new JSONObject();
                        JSONArray ListOfSalesLeadUpdate = new JSONArray();
                        for (int i = 0; i < updateLeads.size(); i++) {
                            UpdateLead updateLead = updateLeads.get(i);
                            // Each update row's offline data is parsed as one object and added
                            // whole. No unwrapping is done, unlike the create rows.
                            JSONObject jsonObject1 = new JSONObject(updateLead.getOfflineData());
                            ListOfSalesLeadUpdate.put(jsonObject1);
                        }
                        Data.put("ListOfSalesLeadUpdate", ListOfSalesLeadUpdate);
                        jsonObject.put("Data", Data);

                        apiCall("KBLSales/UpdateSalesLead", jsonObject, this);
                    } else {
                        //prospect sync
                        String strdate = null;
                        // A stored prospect sync date is sent as is. With no stored value, null is
                        // sent rather than an empty string.
                        if (!StringUtils.isNullOrEmpty(AppSharedPreference.getString("APPSALESPROSPECTLASTSYNCDATE", "", MainActivity.this))) {
                            strdate = AppSharedPreference.getString("APPSALESPROSPECTLASTSYNCDATE", "", MainActivity.this);
                        } else {
                            strdate = null;
                        }
                        // DealerId and EmployeeID are sent as strings, with "0" when missing.
                        // SalesServiceCategoryId is passed as an int, with 0 as its default.
                        apiCall("KBLSales/GetProspectSync", RequestParams.getInstance().getSalesSyncParams("" + AppSharedPreference.getInt("DealerId", 0, MainActivity.this),
                                "" + AppSharedPreference.getInt("EmployeeID", 0, MainActivity.this), strdate, AppSharedPreference.getInt("SalesServiceCategoryId", 0, MainActivity.this)), this);
                    }
                } else {
                    authorized(msg);
                }
            }

            // Both CREATED and PARTIAL_INSERTED are accepted. Rows the server reports with status
            // 1 are deleted by id, and the others stay for the next sync. If the reply's data list
            // is null or empty, no next step is sent.
            if (apiName.equalsIgnoreCase("KBLSales/InsertSalesLead")) {
                DebugLog.showLogCat("INSERT_SALES_LEAD Response", "" + obj.toString());
                if (msgCode == StatusCode.CREATED || msgCode == StatusCode.PARTIAL_INSERTED) {
                    Gson gson = new Gson();
                    CreateLeadOfflineMainModel createLeadOfflineMainModel = gson.fromJson(obj.toString(), CreateLeadOfflineMainModel.class);
                    if (createLeadOfflineMainModel.getData() != null && !createLeadOfflineMainModel.getData().isEmpty() && createLeadOfflineMainModel.getData().size() > 0) {
                        for (int i = 0; i < createLeadOfflineMainModel.getData().size(); i++) {
                            if (createLeadOfflineMainModel.getData().get(i).getStatus() == 1) {
                                // The id is turned into a string by concatenation before the
                                // delete.
                                BaseApplication.getInstance().getAppDatabase().deleteCreateSalesLeadOfflineData("" + createLeadOfflineMainModel.getData().get(i).getId());
                            }
                        }
                        // updateLeads was loaded by the sales sync reply that sent this insert.
                        // The chain then moves on to updates, or to prospect sync when none are
                        // waiting.
                        if (updateLeads.size() > 0) {
                            JSONObject jsonObject = new JSONObject();
                            JSONObject Data = new JSONObject();
                            JSONArray ListOfSalesLeadUpdate = new JSONArray();
                            for (int i = 0; i < updateLeads.size(); i++) {
                                UpdateLead updateLead = updateLeads.get(i);
                                JSONObject jsonObject1 = new JSONObject(updateLead.getOfflineData());
                                ListOfSalesLeadUpdate.put(jsonObject1);
                            }
                            Data.put("ListOfSalesLeadUpdate", ListOfSalesLeadUpdate);
                            jsonObject.put("Data", Data);

                            apiCall("KBLSales/UpdateSalesLead", jsonObject, this);
                        } else {
                            //prospect sync
                            String strdate = null;
                            if (!StringUtils.isNullOrEmpty(AppSharedPreference.getString("APPSALESPROSPECTLASTSYNCDATE", "", MainActivity.this))) {
                                strdate = AppSharedPreference.getString("APPSALESPROSPECTLASTSYNCDATE", "", MainActivity.this);
                            } else {
                                strdate = null;
                            }
                            apiCall("KBLSales/GetProspectSync", RequestParams.getInstance().getSalesSyncParams("" + AppSharedPreference.getInt("DealerId", 0, MainActivity.this),
                                    "" + AppSharedPreference.getInt("EmployeeID", 0, MainActivity.this), strdate, AppSharedPreference.getInt("SalesServiceCategoryId", 0, MainActivity.this)), this);
                        }
                    }
                } else {
                        authorized(msg);
                }
            }

            // Update reply: update rows reported with status 1 are deleted by SalesLeadId, and the
            // chain then goes on to prospect sync. A null or empty data list ends the chain here.
            if (apiName.equalsIgnoreCase("KBLSales/UpdateSalesLead")) {
                DebugLog.showLogCat("UPDATE_SALES_LEAD Response", "" + obj.toString());
                if (msgCode == StatusCode.CREATED || msgCode == StatusCode.PARTIAL_INSERTED) {
                    Gson gson = new Gson();
                    CreateLeadOfflineMainModel createLeadOfflineMainModel = gson.fromJson(obj.toString(), CreateLeadOfflineMainModel.class);
                    if (createLeadOfflineMainModel.getData() != null && !createLeadOfflineMainModel.getData().isEmpty() && createLeadOfflineMainModel.getData().size() > 0) {
                        for (int i = 0; i < createLeadOfflineMainModel.getData().size(); i++) {
                            if (createLeadOfflineMainModel.getData().get(i).getStatus() == 1) {
                                BaseApplication.getInstance().getAppDatabase().deleteUpdateSalesLeadOfflineData("" + createLeadOfflineMainModel.getData().get(i).getSalesLeadId());
                            }
                        }
                        //prospect sync
                        String strdate = null;
                        if (!StringUtils.isNullOrEmpty(AppSharedPreference.getString("APPSALESPROSPECTLASTSYNCDATE", "", MainActivity.this))) {
                            strdate = AppSharedPreference.getString("APPSALESPROSPECTLASTSYNCDATE", "", MainActivity.this);
                        } else {
                            strdate = null;
                        }
                        apiCall("KBLSales/GetProspectSync", RequestParams.getInstance().getSalesSyncParams("" + AppSharedPreference.getInt("DealerId", 0, MainActivity.this),
                                "" + AppSharedPreference.getInt("EmployeeID", 0, MainActivity.this), strdate, AppSharedPreference.getInt("SalesServiceCategoryId", 0, MainActivity.this)), this);
                    }
                } else {
                        authorized(msg);
                        }
            }

            // Last step of the sales chain. A successful sales sync shows its toast only here,
            // after the prospect data is parsed.
            if (apiName.equalsIgnoreCase("KBLSales/GetProspectSync")) {
                DebugLog.showLogCat("prospect sync Response", "" + obj.toString());
                if (msgCode == StatusCode.FOUND || msgCode == StatusCode.CREATED || msgCode == StatusCode.ACCEPTED) {
                    ParseData.getInstance().parseSaleProspectSyncData(obj, MainActivity.this);
                    ToastUtils.showToast(MainActivity.this, "App has been synchronized successfully!");
                } else {
                    authorized(msg);
                }
            }

            // Job details are parsed before a new service call screen opens. Any other code shows
            // the server message as a toast instead of the closing dialog, so the activity stays
            // open.
            if (apiName.equalsIgnoreCase("KBLServiceCallJob/GetJobDetails")) {
                DebugLog.showLogCat("get Job Details Response", "" + obj.toString());
                if (msgCode == StatusCode.FOUND || msgCode == StatusCode.CREATED || msgCode == StatusCode.ACCEPTED) {
                    ParseData.getInstance().parseJobDetails(obj);
                    displayView(new FragmentMyServiceCalls(), null);
                } else {
                    ToastUtils.showToast(MainActivity.this, msg);
                }
            }

            // Runs for every API name, after the local branches above.
            super.onSuccess(obj, apiName);
        } catch (Exception e) {
            // A JSON, Gson or database error anywhere above is printed here. No later request in
            // the chain is sent, and the inherited onSuccess is skipped.
            e.printStackTrace();
        }
    }

    /**
     * Sets a repeating RTC_WAKEUP alarm to AlarmReceiver that fires now and then every 20 * 60 *
     * 1000 = 1,200,000 ms, which is 20 minutes. It uses request code 0 with the same intent as
     * stopAlarm, so stopAlarm can match and cancel it.
     */
    public void locationAlarmService() {
        Logger.e("====", "===locationAlarmService");
        Intent myIntent = new Intent(MainActivity.this, AlarmReceiver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(MainActivity.this, 0, myIntent, PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        // On API 19 and later, setRepeating alarms are delivered inexactly, so the 20-minute gap
        // is approximate.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), 20 * 60 * 1000, pendingIntent);
    }

    /**
     * Shows the server message in a dialog. Tapping button 1 dismisses the dialog and finishes the
     * activity, so any failed sync reply that comes here ends the main screen.
     */
    private void authorized(String msg) {
        AppAlertDialog appAlertDialog = new AppAlertDialog(MainActivity.this);
        appAlertDialog.setDialog(getString(R.string.title), msg);
        appAlertDialog.show2Buttons(false);
        appAlertDialog.show();
        // The listener is set after show(), and the button still reaches it because it is only
        // read when the button is tapped.
        appAlertDialog.setListener1(new AppAlertDialog.OnButton1ClickListener() {

            @Override
            public void onButton1Click() {
                appAlertDialog.dismiss();
                finish();
            }
        });
    }

    /**
     * Builds a PendingIntent equal to the one in locationAlarmService, with the same receiver
     * class, request code 0 and flags. AlarmManager matches by that equality and cancels the
     * alarm.
     */
    public void stopAlarm() {
        Intent myIntent = new Intent(this, AlarmReceiver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(MainActivity.this, 0, myIntent, PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);
    }

    /**
     * Locking the drawer closed blocks swipe-open as well, and hiding ivLeft removes the tap-open.
     */
    public void toolbarEnable(boolean enable) {
        if (enable) {
            drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            ivLeft.setVisibility(View.VISIBLE);
        } else {
            drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            ivLeft.setVisibility(View.GONE);
        }
    }

    /**
     * Inexact repeating alarm to the sales offline-submit receiver, every 2 * 60 * 60 * 1000 =
     * 7,200,000 ms, which is 2 hours. A trigger time of 0 is already past, so the first delivery
     * comes soon. Calling this again in a later onCreate replaces the alarm, because the
     * PendingIntent is equal.
     */
    private void offlineDataAlarmSale() {
        Intent myIntent = new Intent(this, OfflineSubmitSaleReceiver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, myIntent, PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        alarmManager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, 0, 2 * 60 * 60 * 1000, pendingIntent);
    }

    /**
     * Same timing as offlineDataAlarmSale, but it targets the service offline-submit receiver.
     * onCreate schedules it only for ROLE_DSE.
     */
    private void offlineDataAlarmService() {
        Intent myIntent = new Intent(this, OfflineSubmitReceiver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, myIntent, PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        alarmManager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, 0, 2 * 60 * 60 * 1000, pendingIntent);
    }

    /**
     * Service roles send dealer, role and employee ids as strings plus the category id to
     * GetSyncDataForApp. Sales roles send dealer and employee ids, the last sales sync date (or
     * null) and the category id to GetSyncLMS. Any other role sends nothing, so the sync button
     * does nothing.
     */
    private void proceedNext() {
        if (AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_DSE ||
                AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_DSM ||
                AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_ASM ||
                AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_RSM) {
            apiCall("KBLGlobalMaster/GetSyncDataForApp", RequestParams.getInstance().getSyncParams("" + AppSharedPreference.getInt("DealerId", 0, MainActivity.this),
                    "" + AppSharedPreference.getInt("RoleId", 0, MainActivity.this),
                    "" + AppSharedPreference.getInt("EmployeeID", 0, MainActivity.this), AppSharedPreference.getInt("SalesServiceCategoryId", 0, MainActivity.this)), this);
        } else if (AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_SALES_DSE ||
                AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_SALES_DSM ||
                AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_SALES_ASM ||
                AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_SALES_RSM ||
                AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_SALES_ZSM ||
                AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_SALES_NSM ||
                AppSharedPreference.getInt("RoleId", 0, MainActivity.this) == RoleId.ROLE_SALES_DP) {
            String strdate = null;
            if (!StringUtils.isNullOrEmpty(AppSharedPreference.getString("APPSALESLASTSYNCDATE", "", MainActivity.this))) {
                strdate = AppSharedPreference.getString("APPSALESLASTSYNCDATE", "", MainActivity.this);
            } else {
                strdate = null;
            }
            apiCall("KBLLMS/GetSyncLMS", RequestParams.getInstance().getSalesSyncParams("" + AppSharedPreference.getInt("DealerId", 0, MainActivity.this),
                    "" + AppSharedPreference.getInt("EmployeeID", 0, MainActivity.this), strdate, AppSharedPreference.getInt("SalesServiceCategoryId", 0, MainActivity.this)), this);
        }
    }

    /**
     * Back closes an open drawer first. Otherwise it steps back one screen through removeFrag(1),
     * and any exception closes the activity.
     */
    @Override
    public void onBackPressed() {
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else {
            try {
                removeFrag(1);
            } catch (Exception e) {
                finish();
                e.printStackTrace();
            }
        }
    }

    /**
     * Turns a stored "yyyy-MM-dd'T'HH:mm:ss" time into "MMM dd yyyy h:mm aa" under the default
     * locale, so 14:05:00 shows as 2:05 PM. parse reads from the start of the string, so trailing
     * text such as fractional seconds is ignored.
     */
    public void updateLastSyncTime(String lastSyncTime) {
        if (!StringUtils.isNullOrEmpty(lastSyncTime)) {
            String inputPattern = "yyyy-MM-dd'T'HH:mm:ss";
            String outputPattern = "MMM dd yyyy h:mm aa";

            SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
            SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);
            Date date = null;

            try {
                date = inputFormat.parse(lastSyncTime);
                // The label puts "Last Sync" on the first line and the formatted time on the
                // second.
                txv_syncTime.setText("Last Sync" + "\n" + outputFormat.format(date));
            } catch (ParseException e) {
                // An unparsable value leaves the label's previous text and only logs the error.
                e.printStackTrace();
                Log.e("ParseException", "" + e.toString());
            }
        } else {
            // A null or empty value clears the label.
            txv_syncTime.setText("");
        }
    }
}
