/*
 * Serves as the home screen: it picks a layout for the stored role and turns taps on its tiles
 * into navigation through MainActivity.displayView. Each navigation depends on values read from
 * AppSharedPreference. The stored RoleId selects the branch, and a sync flag must be true:
 * APPSYNCSTATUS for service roles, APPSALESSYNCSTATUS for sales roles. Several tiles also need
 * today's attendance to be open, network access or GPS. Two flows call the server through apiCall
 * with this fragment as callback, and onSuccess finishes them by parsing the reply and then
 * navigating or showing a dialog. For three service manager roles, onCreateView also schedules an
 * aging dashboard request guarded by IS_AGING_API_CALL, which onSuccess clears.
 */
package com.galretix.kobelco.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.galretix.kobelco.R;
import com.galretix.kobelco.application.BaseApplication;
import com.galretix.kobelco.application.BaseFragment;
import com.galretix.kobelco.campaign.FragmentCampaignOne;
import com.galretix.kobelco.campaign.FragmentCampaignReports;
import com.galretix.kobelco.listner.OnDismissDialogListener;
import com.galretix.kobelco.model.response.againReport.Example;
import com.galretix.kobelco.network.ParseData;
import com.galretix.kobelco.network.RequestParams;
import com.galretix.kobelco.preferences.AppSharedPreference;
import com.galretix.kobelco.ui.activity.MainActivity;
import com.galretix.kobelco.ui.dialog.FragmentAgingDashboardDialog;
import com.galretix.kobelco.ui.sales_service_messageboard.FragmentMyMessages;
import com.galretix.kobelco.ui.salesfragment.FragmentAssignLead;
import com.galretix.kobelco.ui.salesfragment.FragmentCreateLead;
import com.galretix.kobelco.ui.salesfragment.FragmentMarketInformation;
import com.galretix.kobelco.ui.salesfragment.FragmentUpdateLead;
import com.galretix.kobelco.utils.DebugLog;
import com.galretix.kobelco.utils.SnackToast;
import com.galretix.kobelco.utils.StartLocationAlert;
import com.galretix.kobelco.utils.StringUtils;
import com.galretix.kobelco.utils.ToastUtils;
import com.galretix.kobelco.network.StatusCode;
import com.galretix.kobelco.utils.RoleId;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the click listener for every tile wired in initViews and as the callback for both
 * apiCall requests made here.
 */
public class FragmentHome extends BaseFragment implements View.OnClickListener,OnDismissDialogListener {

    /**
     * Root of the layout chosen for the stored role in onCreateView. initViews looks up every tile
     * inside it, so it must be assigned before initViews runs, and onCreateView returns it as the
     * fragment's view.
     */
    View fragmentView;
    /**
     * Tile references kept after initViews. onClick tells tiles apart by view id, not by these
     * fields.
     */
    ImageView img_attendance, img_service_call, img_message_board, img_dashboard,
            img_create_lead, img_update_lead, img_assign_lead, img_market_information;


    public FragmentHome() {
        // Required empty public constructor
    }

    /**
     * Registers this fragment as click listener on each tile. Only the campaign tile is
     * null-checked, so a layout may leave it out. The other eight ids are dereferenced directly,
     * so every layout inflated in onCreateView has to contain them.
     */
    private void initViews() {
        View campaignImage = fragmentView.findViewById(R.id.imgCampaign);
        if (campaignImage != null)
            campaignImage.setOnClickListener(this);

        img_attendance = fragmentView.findViewById(R.id.img_attendance);
        img_attendance.setOnClickListener(this);

        img_service_call = fragmentView.findViewById(R.id.img_service_call);
        img_service_call.setOnClickListener(this);

        img_message_board = fragmentView.findViewById(R.id.img_message_board);
        img_message_board.setOnClickListener(this);

        img_dashboard = fragmentView.findViewById(R.id.img_dashboard);
        img_dashboard.setOnClickListener(this);

        img_create_lead = fragmentView.findViewById(R.id.img_create_lead);
        img_create_lead.setOnClickListener(this);

        img_update_lead = fragmentView.findViewById(R.id.img_update_lead);
        img_update_lead.setOnClickListener(this);

        img_assign_lead = fragmentView.findViewById(R.id.img_assign_lead);
        img_assign_lead.setOnClickListener(this);

        img_market_information = fragmentView.findViewById(R.id.img_market_information);
        img_market_information.setOnClickListener(this);


    }


    private void proceedNext() {
        // EmployeeID falls back to 0 when no value has been stored.
        int EmployeeID = AppSharedPreference.getInt("EmployeeID", 0, getActivity());
        // Returns without waiting for the reply. Navigation to FragmentMyServiceCalls happens
        // later in onSuccess, and only for a FOUND, CREATED or ACCEPTED code.
        apiCall("KBLServiceCallJob/GetJobDetails", RequestParams.getInstance().getJobDetails(EmployeeID), this);
    }



/**
 * Requests aging dashboard data for the employee, with parameters built by getSalesLeadDetails. It
 * runs only from the delayed runnable in onCreateView, and the aging branch of onSuccess handles
 * the reply.
 */
private void proceedNext1() {
    int EmployeeID = AppSharedPreference.getInt("EmployeeID", 0, getActivity());
    apiCall("KBLReport/GetNotificationDataforAgingDashboard", RequestParams.getInstance().getSalesLeadDetails(EmployeeID), this);
}
    /**
     * Dispatches on the tapped view id first, then on the stored role. A role that matches no
     * branch for a tile gets no feedback at all. Within a branch the checks run in a fixed order,
     * so the first failing condition decides which message the user sees.
     */
    @Override
    public void onClick(View v) {
        // Dashboard for service managers (DSM, ASM, RSM) needs the service sync flag, then open
        // attendance, then network, in that order. Service DSE has no branch here and a tap does
        // nothing.
        if (v.getId() == R.id.img_dashboard) {
            if (AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_DSM || AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_ASM || AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_RSM) {
                if (AppSharedPreference.getBoolean("APPSYNCSTATUS", false, getContext())) {
                    if (StringUtils.isOpenOrBlock(AppSharedPreference.getInt("AttendanceTypeId", 0, getContext()))) {
                        // The network is checked last for service roles, so an offline user with
                        // open attendance gets the connectivity message rather than an attendance
                        // one.
                        if (BaseApplication.getInstance().isNetworkAvailable()) {
                            ((MainActivity) getActivity()).displayView(new FragmentDashboard(), null);
                        } else {
                            SnackToast.internetUnavailableToast(getContext());
                        }
                    } else {
                        // With attendance not open, the attendance name returned for the stored
                        // type picks the message. A null or empty name means nothing has been
                        // marked, so the user is asked to mark attendance. Any other name X
                        // produces "You have mark X for today."
                        String attendanceTitle = StringUtils.isOpenOrBlockAttName(AppSharedPreference.getInt("AttendanceTypeId", 0, getContext()));
                        if (StringUtils.isNullOrEmpty(attendanceTitle)) {
                            ToastUtils.showToast(getContext(), "Please mark your attendance to proceed further.");
                        } else {
                            ToastUtils.showToast(getContext(), "You have mark " + attendanceTitle + " for today.");
                        }
                    }
                } else {
                    // Reached when the service sync flag is false; the dashboard stays closed
                    // until something sets that flag.
                    SnackToast.syncToast(getActivity());
                }
            }
            else if (AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_SALES_DSE || AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_SALES_DSM
                    || AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_SALES_ASM ||  AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_SALES_RSM
                    ||AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_SALES_ZSM || AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_SALES_NSM  ||AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_SALES_DP){
                // Sales roles are gated by the sales sync flag instead of the service one, and
                // their dashboard path has no network check.
                if (AppSharedPreference.getBoolean("APPSALESSYNCSTATUS", false, getContext())) {
                    // Sales NSM and DP open the dashboard without any attendance check. The other
                    // five sales roles go through the attendance gate below.
                    if (AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_SALES_NSM || AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_SALES_DP){
                        ((MainActivity) getActivity()).displayView(new FragmentDashboard(), null);
                    }else{

                        if (StringUtils.isOpenOrBlock(AppSharedPreference.getInt("AttendanceTypeId", 0, getContext()))) {
                            ((MainActivity) getActivity()).displayView(new FragmentDashboard(), null);
                        } else {
                            String attendanceTitle = StringUtils.isOpenOrBlockAttName(AppSharedPreference.getInt("AttendanceTypeId", 0, getContext()));
                            if (StringUtils.isNullOrEmpty(attendanceTitle)) {
                                ToastUtils.showToast(getContext(), "Please mark your attendance to proceed further.");
                            } else {
                                ToastUtils.showToast(getContext(), "You have mark " + attendanceTitle + " for today.");
                            }
                        }
                    }

                } else {
                    SnackToast.syncToast(getContext());
                }
            }


        } else if (v.getId() == R.id.img_service_call) {
            // Only the service DSE reaches the service-call flow; any other role tapping this tile
            // is ignored.
            if (AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_DSE) {
                if (AppSharedPreference.getBoolean("APPSYNCSTATUS", false, getContext())) {
                    if (BaseApplication.getInstance().isNetworkAvailable()) {
                        // PDI and PM are reset to empty strings on both the online and offline
                        // paths, so each path reaches FragmentMyServiceCalls with these values
                        // cleared.
                        AppSharedPreference.putString("PDI", "", getContext());
                        AppSharedPreference.putString("PM", "", getContext());
                        // Online, the screen opens only after the job-details reply arrives in
                        // onSuccess. Offline, the else branch opens it at once without fetching
                        // anything.
                        proceedNext();
                    } else {
                        AppSharedPreference.putString("PDI", "", getContext());
                        AppSharedPreference.putString("PM", "", getContext());
                        ((MainActivity) getActivity()).displayView(new FragmentMyServiceCalls(), null);
                    }
                } else {
                    SnackToast.syncToast(getActivity());
                }
            }


        } else if (v.getId() == R.id.img_attendance) {
            // Attendance accepts all four service roles, plus sales DSE through ZSM. Sales NSM and
            // DP have no branch here.
            if (AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_DSE
                    || AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_DSM
                    || AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_ASM
                    || AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_RSM) {
                if (AppSharedPreference.getBoolean("APPSYNCSTATUS", false, getContext())) {
                    // GPS must be enabled before the attendance screen opens. Otherwise a message
                    // asks for GPS and a StartLocationAlert is created for the activity.
                    if (BaseApplication.getInstance().isGpsEnabled()) {
                        ((MainActivity) getActivity()).displayView(new FragmentAttendance(), null);
                    } else {
                        SnackToast.msgToast(getActivity(), getString(R.string.enable_gps));
                        new StartLocationAlert(getActivity());
                    }
                } else {
                    SnackToast.syncToast(getActivity());
                }
            }
              else if (AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_SALES_DSE ||AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_SALES_DSM
                    || AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_SALES_ASM ||AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_SALES_RSM
                  ||AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_SALES_ZSM) {
                // Same GPS rule as the service branch, but gated by the sales sync flag.
                if (AppSharedPreference.getBoolean("APPSALESSYNCSTATUS", false, getContext())) {
                    if (BaseApplication.getInstance().isGpsEnabled()) {
                        ((MainActivity) getActivity()).displayView(new FragmentAttendance(), null);
                    } else {
                        SnackToast.msgToast(getActivity(), getString(R.string.enable_gps));
                        new StartLocationAlert(getActivity());
                    }
                } else {
                    SnackToast.syncToast(getContext());
                }
            }


        } else if (v.getId() == R.id.img_message_board) {
            // Message board needs only the matching sync flag; no attendance, network or GPS check
            // applies to either role family.
            if (AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_DSE
                    || AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_DSM
                    || AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_ASM
                    || AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_RSM) {
                if (AppSharedPreference.getBoolean("APPSYNCSTATUS", false, getContext())) {
                    ((MainActivity) getActivity()).displayView(new FragmentMyMessages(), null);
                } else {
                    SnackToast.syncToast(getActivity());
                }
            }
            else if (AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_SALES_DSE || AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_SALES_DSM
                    || AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_SALES_ASM || AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_SALES_RSM
                    || AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_SALES_ZSM || AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_SALES_NSM ||AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_SALES_DP){
                if (AppSharedPreference.getBoolean("APPSALESSYNCSTATUS", false, getContext())) {
                    ((MainActivity) getActivity()).displayView(new FragmentMyMessages(), null);
                } else {
                    SnackToast.syncToast(getActivity());
                }
            }


        } else if (v.getId() == R.id.img_create_lead) {
            {
                // Create lead is limited to the seven sales roles; service roles get no response.
                if (AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_SALES_DSE || AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_SALES_DSM
                        || AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_SALES_ASM || AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_SALES_RSM
                        || AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_SALES_ZSM ||AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_SALES_NSM ||AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_SALES_DP) {
                    if (AppSharedPreference.getBoolean("APPSALESSYNCSTATUS", false, getContext())) {

                        // As with the dashboard, NSM and DP skip the attendance check; the
                        // remaining sales roles need open attendance.
                        if (AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_SALES_NSM || AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_SALES_DP) {
                            ((MainActivity) getActivity()).displayView(new FragmentCreateLead(), null);
                        }else{

                            if (StringUtils.isOpenOrBlock(AppSharedPreference.getInt("AttendanceTypeId", 0, getContext()))) {
                                ((MainActivity) getActivity()).displayView(new FragmentCreateLead(), null);
                            } else {
                                String attendanceTitle = StringUtils.isOpenOrBlockAttName(AppSharedPreference.getInt("AttendanceTypeId", 0, getContext()));
                                if (StringUtils.isNullOrEmpty(attendanceTitle)) {
                                    ToastUtils.showToast(getContext(), "Please mark your attendance to proceed further.");
                                } else {
                                    ToastUtils.showToast(getContext(), "You have mark " + attendanceTitle + " for today.");
                                }
                            }
                        }

                    } else {
                        SnackToast.syncToast(getContext());
                    }
                }
            }


        } else if (v.getId() == R.id.img_update_lead) {
            {
                // Update lead accepts only sales DSE, ASM, RSM and ZSM; sales DSM, NSM and DP get
                // no response from this tile.
                if (AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_SALES_DSE || AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_SALES_ASM
                        || AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_SALES_RSM || AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_SALES_ZSM) {
                    if (AppSharedPreference.getBoolean("APPSALESSYNCSTATUS", false, getContext())) {

                        if (AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_SALES_NSM || AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_SALES_DP) {
                            ((MainActivity) getActivity()).displayView(new FragmentUpdateLead(), null);
                        }else{

                            // Each accepted role must have open attendance before
                            // FragmentUpdateLead opens; otherwise the same two attendance messages
                            // as the other tiles are shown.
                            if (StringUtils.isOpenOrBlock(AppSharedPreference.getInt("AttendanceTypeId", 0, getContext()))) {
                                ((MainActivity) getActivity()).displayView(new FragmentUpdateLead(), null);
                            } else {
                                String attendanceTitle = StringUtils.isOpenOrBlockAttName(AppSharedPreference.getInt("AttendanceTypeId", 0, getContext()));
                                if (StringUtils.isNullOrEmpty(attendanceTitle)) {
                                    ToastUtils.showToast(getContext(), "Please mark your attendance to proceed further.");
                                } else {
                                    ToastUtils.showToast(getContext(), "You have mark " + attendanceTitle + " for today.");
                                }
                            }
                        }
                    } else {
                        SnackToast.syncToast(getContext());
                    }
                }
            }


        } else if (v.getId() == R.id.img_assign_lead) {
            {
                // Assign lead is only for sales DSM. It is the one lead tile that also needs
                // network access, checked after the sales sync flag and before attendance.
                if (AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_SALES_DSM) {
                    if (AppSharedPreference.getBoolean("APPSALESSYNCSTATUS", false, getContext())) {
                        if (BaseApplication.getInstance().isNetworkAvailable()) {

                            if (AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_SALES_NSM || AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_SALES_DP) {
                                ((MainActivity) getActivity()).displayView(new FragmentAssignLead(), null);
                            }else{
                                // An open attendance state is required to reach
                                // FragmentAssignLead; otherwise the attendance messages follow.
                                if (StringUtils.isOpenOrBlock(AppSharedPreference.getInt("AttendanceTypeId", 0, getContext()))) {
                                    ((MainActivity) getActivity()).displayView(new FragmentAssignLead(), null);
                                } else {
                                    String attendanceTitle = StringUtils.isOpenOrBlockAttName(AppSharedPreference.getInt("AttendanceTypeId", 0, getContext()));
                                    if (StringUtils.isNullOrEmpty(attendanceTitle)) {
                                        ToastUtils.showToast(getContext(), "Please mark your attendance to proceed further.");
                                    } else {
                                        ToastUtils.showToast(getContext(), "You have mark " + attendanceTitle + " for today.");
                                    }
                                }

                            }

                        } else {
                            SnackToast.internetUnavailableToast(getContext());
                        }
                    } else {
                        SnackToast.syncToast(getContext());
                    }
                }
            }


        } else if (v.getId() == R.id.img_market_information) {
            // Market information for service roles needs the service sync flag and open
            // attendance, with no network check.
            if (AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_DSE
                    || AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_DSM
                    || AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_ASM
                    || AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_RSM) {
                if (AppSharedPreference.getBoolean("APPSYNCSTATUS", false, getContext())) {
                    if (StringUtils.isOpenOrBlock(AppSharedPreference.getInt("AttendanceTypeId", 0, getContext()))) {
                        ((MainActivity) getActivity()).displayView(new FragmentMarketInformation(), null);
                    } else {
                        String attendanceTitle = StringUtils.isOpenOrBlockAttName(AppSharedPreference.getInt("AttendanceTypeId", 0, getContext()));
                        if (StringUtils.isNullOrEmpty(attendanceTitle)) {
                            ToastUtils.showToast(getContext(), "Please mark your attendance to proceed further.");
                        } else {
                            ToastUtils.showToast(getContext(), "You have mark " + attendanceTitle + " for today.");
                        }
                    }
                } else {
                    SnackToast.syncToast(getContext());
                }
            }
             else if (AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_SALES_DSE || AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_SALES_DSM
                    || AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_SALES_ASM || AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_SALES_RSM
                    || AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_SALES_ZSM || AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_SALES_NSM ||AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_SALES_DP){
                // Sales roles follow the create-lead pattern: sales sync flag first, then
                // attendance for all but NSM and DP.
                if (AppSharedPreference.getBoolean("APPSALESSYNCSTATUS", false, getContext())) {

                    if (AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_SALES_NSM || AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_SALES_DP){
                        ((MainActivity) getActivity()).displayView(new FragmentMarketInformation(), null);
                    }else {
                        if (StringUtils.isOpenOrBlock(AppSharedPreference.getInt("AttendanceTypeId", 0, getContext()))) {
                            ((MainActivity) getActivity()).displayView(new FragmentMarketInformation(), null);
                        } else {
                            String attendanceTitle = StringUtils.isOpenOrBlockAttName(AppSharedPreference.getInt("AttendanceTypeId", 0, getContext()));
                            if (StringUtils.isNullOrEmpty(attendanceTitle)) {
                                ToastUtils.showToast(getContext(), "Please mark your attendance to proceed further.");
                            } else {
                                ToastUtils.showToast(getContext(), "You have mark " + attendanceTitle + " for today.");
                            }
                        }
                    }

                } else {
                    SnackToast.syncToast(getContext());
                }
            }


        } else if (v.getId() == R.id.imgCampaign) {
            // Campaign checks the service sync flag before the role, so any role whose service
            // flag is false sees the sync message, sales roles included. With the flag true, DSM
            // gets the reports screen and DSE, ASM and RSM get FragmentCampaignOne. Any other role
            // gets nothing.
            if (AppSharedPreference.getBoolean("APPSYNCSTATUS", false, getContext())) {
                if (AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_DSM) {
                    ((MainActivity) getActivity()).displayView(new FragmentCampaignReports(), null);
                } else if (AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_DSE || AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_ASM || AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_RSM)
                    ((MainActivity) getActivity()).displayView(new FragmentCampaignOne(), null);
            } else {
                SnackToast.syncToast(getContext());
            }
        }

    }

    /**
     * Inflates the role's layout, turns on the toolbar and sync control, wires the tiles, and may
     * schedule the aging request. Layouts are provided for four service roles and seven sales
     * roles, chosen by the first matching branch.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
        ((MainActivity) getActivity()).setOrientation(true);

        if (AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_DSE) {
            fragmentView = inflater.inflate(R.layout.fragment_home_service_dse, container, false);

        } else if (AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_DSM) {
            fragmentView = inflater.inflate(R.layout.fragment_home_service_dsm, container, false);

        } else if (AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_ASM) {
            fragmentView = inflater.inflate(R.layout.fragment_home_service_asm, container, false);

        } else if (AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_RSM) {
            fragmentView = inflater.inflate(R.layout.fragment_home_service_rsm, container, false);

        }


        else if (AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_SALES_DSE) {
            fragmentView = inflater.inflate(R.layout.fragment_home_sales_dse, container, false);

        } else if (AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_SALES_DSM) {
            fragmentView = inflater.inflate(R.layout.fragment_home_sales_dsm, container, false);

        } else if (AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_SALES_ASM) {
            fragmentView = inflater.inflate(R.layout.fragment_home_sales_asm, container, false);

        } else if (AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_SALES_RSM) {
            fragmentView = inflater.inflate(R.layout.fragment_home_sales_rsm, container, false);

        }  else if (AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_SALES_ZSM) {
            fragmentView = inflater.inflate(R.layout.fragment_home_sales_zsm, container, false);

        } else if (AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_SALES_NSM) {
            fragmentView = inflater.inflate(R.layout.fragment_home_sales_nsm, container, false);

        }
        else if (AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_SALES_DP) {
            fragmentView = inflater.inflate(R.layout.fragment_home_sales_dp, container, false);

        }



        ((MainActivity) getActivity()).toolbarEnable(true);
        ((MainActivity) getActivity()).showSync(true);


        // Must come after inflation, because initViews finds every tile inside fragmentView.
        initViews();
        // Only service DSM, ASM and RSM can trigger the aging dashboard request.
        if(AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_DSM
                || AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_ASM
                || AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_RSM){
            // The request is scheduled only if the network is available when the view is created;
            // nothing retries it later from here.
            if (BaseApplication.getInstance().isNetworkAvailable()) {

                // A Handler built with no arguments posts to the current thread's looper, so the
                // runnable runs on the UI thread about 500 ms later.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // IS_AGING_API_CALL is read when the runnable runs, not when it is posted.
                        // onSuccess sets it to false after an aging reply, so recreating the view
                        // does not repeat the request unless something sets the flag again.
                        if (AppSharedPreference.getBoolean("IS_AGING_API_CALL", false, getContext())) {
                            FragmentHome.this.proceedNext1();

                        }
                    }
                }, 500);

            }
        }


        // Returned view is the role-specific layout inflated above.
        return fragmentView;
    }


    @Override
    public void onResume() {
        // Runs each time the fragment returns to the foreground, refreshing the title and the
        // last-sync label.
        super.onResume();
        ((MainActivity) getActivity()).updateTitle(getString(R.string.left_menu_home));

        ((MainActivity) getActivity()).updateLastSyncTime(AppSharedPreference.getString("APPSALESLASTSYNCDATE"
                , "", getContext()));

    }

    /**
     * Routes replies by endpoint name, compared ignoring case. MessageCode and Message are read
     * first, with keys taken from string resources.
     */
    @Override
    public void onSuccess(JSONObject response, String apiNames) {
        try {

            try {
                // If either field is missing, the JSONException skips both branches. For an aging
                // reply the flag is then left set.
                int responseCode = response.getInt(getString(R.string.MessageCode));
                String responseMessage = response.getString(getString(R.string.Message));
                if (apiNames.equalsIgnoreCase("KBLServiceCallJob/GetJobDetails")) {
                    DebugLog.showLogCat("get Job Details Response", "" + response.toString());
                    // Any of three success codes counts for job details. ParseData handles the
                    // reply before FragmentMyServiceCalls is shown; any other code shows the
                    // server's message as a toast.
                    if (responseCode == StatusCode.FOUND || responseCode == StatusCode.CREATED || responseCode == StatusCode.ACCEPTED) {
                        ParseData.getInstance().parseJobDetails(response);
                        ((MainActivity) getActivity()).displayView(new FragmentMyServiceCalls(), null);
                    } else {
                        ToastUtils.showToast(getContext(), responseMessage);
                    }

                } else if(apiNames.equalsIgnoreCase("KBLReport/GetNotificationDataforAgingDashboard")){
                    DebugLog.showLogCat("AGING_DASHBOARD Response", "" + response.toString());

                    // The flag is cleared before the code is examined, so a reply with any code,
                    // not only FOUND, ends the request.
                    AppSharedPreference.putBoolean("IS_AGING_API_CALL", false, getContext());
                    if (responseCode == StatusCode.FOUND) {
                        Gson gson = new Gson();
                        // Only FOUND replies are deserialized, with Gson mapping the whole
                        // response into Example.
                        Example example = gson.fromJson(response.toString(), Example.class);

                        // The dialog appears only when the notification list is non-null and holds
                        // at least one entry; an empty list shows nothing.
                        if (example.getData().getListofServiceCallNotificationData() != null && !example.getData().getListofServiceCallNotificationData().isEmpty() &&  example.getData().getListofServiceCallNotificationData().size() > 0) {

                            Bundle arg = new Bundle();
                            // The list is passed as a parcelable list under the key "List" in the
                            // dialog's arguments.
                            arg.putParcelableArrayList("List", example.getData().getListofServiceCallNotificationData());
                            FragmentAgingDashboardDialog fragmentAgingDashboardDialog = new FragmentAgingDashboardDialog();
                            fragmentAgingDashboardDialog.setArguments(arg);
                            // Shown through getFragmentManager with the tag "AgingDashboard".
                            fragmentAgingDashboardDialog.show(getFragmentManager(), "AgingDashboard");
                        }


                    }

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // super.onSuccess runs after the inner catch even when field reads failed. The outer
            // catch logs anything thrown by the branches or by the superclass, so no exception
            // leaves this method.
            super.onSuccess(response, apiNames);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDismissClick(boolean isAgree, String notificationId, int nId, int position, String serviceCallId, String assetCode, String customerCode) {

    }


}
