/*
 * Lets an employee pick one attendance type, enter a remark, post it to the attendance endpoint
 * and react to the server's reply. The chosen type lives in the shared preference "attendance" and
 * is mirrored in AttId and IsParentId. onClick fills those ids from the app database for direct
 * types, while Leave and Schedule get theirs from a dialog through onDismissClick. Submit runs
 * isDataValid, then a role and GPS gate, then proceedNext, which posts through apiCall; onSuccess
 * stores the type id and, after a Time In, GeocodeAsyncTask turns the stored "frameLatLong"
 * position into an address and posts it. The result dialog's button clears the selection and the
 * remark, so the next submission starts blank.
 */
package com.galretix.kobelco.ui.fragment;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galretix.kobelco.R;
import com.galretix.kobelco.application.BaseApplication;
import com.galretix.kobelco.application.BaseFragment;
import com.galretix.kobelco.dialog.AppAlertDialog;
import com.galretix.kobelco.listner.OnDismissDialogListener;
import com.galretix.kobelco.network.RequestParams;
import com.galretix.kobelco.network.ServiceNetworkCall;
import com.galretix.kobelco.preferences.AppSharedPreference;
import com.galretix.kobelco.service.LocationFrontService;
import com.galretix.kobelco.service.LocationService;
import com.galretix.kobelco.ui.activity.MainActivity;
import com.galretix.kobelco.ui.dialog.FragmentLeaveDialog;
import com.galretix.kobelco.ui.dialog.FragmentScheduleDialog;
import com.galretix.kobelco.utils.DebugLog;
import com.galretix.kobelco.utils.SnackToast;
import com.galretix.kobelco.utils.StringUtils;
import com.galretix.kobelco.utils.ToastUtils;
import com.galretix.kobelco.network.StatusCode;
import com.galretix.kobelco.utils.RoleId;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles clicks from the six attendance tiles and the submit button, and dismiss callbacks from
 * the Leave and Schedule dialogs. Server replies arrive in onSuccess, because both apiCall and
 * callNetwork pass this fragment as the listener.
 */
public class FragmentAttendance extends BaseFragment implements View.OnClickListener, OnDismissDialogListener {
    View fragmentView;
    private LinearLayout rel_time_in, rel_time_out, rel_leave, rel_weekly, rel_schedule, rel_workHome;
    private ImageView img_time_in, img_time_out, img_leave, img_weekly, img_schedule, img_workHome;
    private TextView txv_time_in, txv_time_out, txv_leave, txv_weekly, txv_schedule, txv_workHome;
    private EditText edt_remark;
    private Button btnSubmit;
    /**
     * Database ids of the selected attendance type. They stay 0 until a tile with a direct type is
     * clicked or a Leave or Schedule dialog reports a submission, and onSuccess stores AttId as
     * "AttendanceTypeId" after a created reply.
     */
    private int AttId = 0, IsParentId = 0;
    private LinearLayout lnr_two;
    /**
     * Leave date range kept from the last submitted Leave dialog. Only the Leave branch of
     * onDismissClick writes these fields, and onSuccess reads them to decide whether today's type
     * id should be stored.
     */
    private String fromDate1 = "", toDate1 = "";

    /**
     * Read from the "EmployeeID" preference in onResume, defaulting to 0, and sent with every
     * attendance and location request.
     */
    int emp_id;

    /**
     * Returns true only when fromDate and currentDate parse as the same day in MM-dd-yyyy. An
     * empty or null fromDate, or a parse failure, gives false. The parser keeps its default
     * lenient mode, so an out-of-range field rolls over; a month of 13, for example, becomes
     * January of the next year rather than failing.
     */
    private boolean CheckAttDate(String fromDate, String currentDate) {
        boolean checkDateStatus = false;
        if (!StringUtils.isNullOrEmpty(fromDate)) {
            DateFormat dateFormat = new SimpleDateFormat("MM-dd-yyyy");
            try {
                Date fromDate_date = dateFormat.parse(fromDate);
                Date currentDate_date = dateFormat.parse(currentDate);
                checkDateStatus = fromDate_date.equals(currentDate_date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return checkDateStatus;
    }

    /**
     * Returns true when currentDate lies in the inclusive range from fromDate to toDate, all
     * parsed as MM-dd-yyyy. If either bound is empty, a string does not parse, or fromDate is
     * later than toDate, the result is false. Strict parsing means an impossible day or month
     * throws ParseException, which is logged and leaves the result false.
     */
    private boolean CheckDate(String fromDate, String toDate, String currentDate) {
        boolean checkDateStatus = false;

        if(!StringUtils.isNullOrEmpty(fromDate) && !StringUtils.isNullOrEmpty(toDate)){
            DateFormat dateFormat = new SimpleDateFormat("MM-dd-yyyy");
            dateFormat.setLenient(false);
            try {
                Date fromDate_date = dateFormat.parse(fromDate);
                Date toDate_date = dateFormat.parse(toDate);
                Date currentDate_date = dateFormat.parse(currentDate);
                // Both bounds are inclusive: with a range from the 10th to the 12th, today being
                // the 10th, 11th or 12th gives true, and the 13th fails the second compare.
                if ((currentDate_date.compareTo(fromDate_date) >= 0)) {
                    if ((currentDate_date.compareTo(toDate_date) <= 0)) {
                        System.out.println("currentDate_date is in between fromDate_date and toDate_date");
                        checkDateStatus = true;
                    } else {
                        System.out.println("currentDate_date is NOT in between fromDate_date and toDate_date");
                    }
                } else {
                    System.out.println("currentDate_date is NOT in between fromDate_date and toDate_date");
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        Log.v("checkDateStatus>>>>>", Boolean.toString(checkDateStatus));
        return checkDateStatus;
    }

    /**
     * Shows the server message in a single-button dialog. Pressing the button resets the tiles,
     * empties the remark and clears the "attendance" preference, so leftover state cannot carry
     * into the next submission. Failures in that reset, such as the fragment no longer being
     * attached, are caught and logged.
     */
    private void authorized(String message) {
        final AppAlertDialog appAlertDialog = new AppAlertDialog(getActivity());
        appAlertDialog.setDialog(getString(R.string.title), message);
        appAlertDialog.show2Buttons(false);
        appAlertDialog.show();
        appAlertDialog.setListener1(new AppAlertDialog.OnButton1ClickListener() {
            @Override
            public void onButton1Click() {
                appAlertDialog.dismiss();
                try {
                    unSelectAttendance();
                    edt_remark.setText("");
                    AppSharedPreference.putString("attendance", "", getActivity());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Posts the request through a fresh ServiceNetworkCall with this fragment as listener instead
     * of using apiCall. GeocodeAsyncTask's onPostExecute uses it to send the resolved location.
     */
    private void callNetwork(String url, JSONObject jsonObject) {
        ServiceNetworkCall serviceNetworkCall = new ServiceNetworkCall(getActivity());
        serviceNetworkCall.setNetwrokListener(this);
        serviceNetworkCall.makeNetworkCallPost(url, jsonObject);
    }

    /**
     * Must run before setListeners and setDefaultData, because both dereference the view fields
     * bound here from fragmentView.
     */
    private void initViews() {
        rel_time_in = fragmentView.findViewById(R.id.rel_time_in);
        rel_time_out = fragmentView.findViewById(R.id.rel_time_out);
        rel_leave = fragmentView.findViewById(R.id.rel_leave);
        rel_weekly = fragmentView.findViewById(R.id.rel_weekly);
        rel_schedule = fragmentView.findViewById(R.id.rel_schedule);
        rel_workHome = fragmentView.findViewById(R.id.rel_workHome);
        img_time_in = fragmentView.findViewById(R.id.img_time_in);
        img_time_out = fragmentView.findViewById(R.id.img_time_out);
        img_leave = fragmentView.findViewById(R.id.img_leave);
        img_weekly = fragmentView.findViewById(R.id.img_weekly);
        img_schedule = fragmentView.findViewById(R.id.img_schedule);
        img_workHome = fragmentView.findViewById(R.id.img_workHome);
        txv_time_in = fragmentView.findViewById(R.id.txv_time_in);
        txv_time_out = fragmentView.findViewById(R.id.txv_time_out);
        txv_leave = fragmentView.findViewById(R.id.txv_leave);
        txv_weekly = fragmentView.findViewById(R.id.txv_weekly);
        txv_schedule = fragmentView.findViewById(R.id.txv_schedule);
        txv_workHome = fragmentView.findViewById(R.id.txv_workHome);
        edt_remark = fragmentView.findViewById(R.id.edt_remark);
        btnSubmit = fragmentView.findViewById(R.id.btnSubmit);
        lnr_two = fragmentView.findViewById(R.id.lnr_two);
    }

    /**
     * Checks in order and shows a toast only for the first failure. A type must be stored in the
     * "attendance" preference, and the remark must be non-blank after trimming; a remark of only
     * spaces counts as empty.
     */
    private boolean isDataValid() {
        boolean flag = false;
        if (StringUtils.isNullOrEmpty(AppSharedPreference.getString("attendance", "", getActivity()))) {
            ToastUtils.showToast(getActivity(), "Please select any attendance type.");
        } else if (edt_remark.getText().toString().trim().length() == 0) {
            ToastUtils.showToast(getActivity(), "Please enter remarks");
        } else {
            flag = true;
        }
        return flag;
    }

    /**
     * Sends today's attendance for the direct types, with getCurrentDate as the from date and an
     * empty to date. Leave and Schedule are refused here, because their request is posted from
     * onDismissClick once their dialog is submitted.
     */
    private void proceedNext() {
        String type = AppSharedPreference.getString("attendance", "", getActivity());
        if (type.equalsIgnoreCase("Leave") || type.equalsIgnoreCase("Schedule")) {
            ToastUtils.showToast(getActivity(), "Please submit the " + type + " details in its dialog.");
            return;
        }
        String remark = edt_remark.getText().toString().trim();
        apiCall("KBLAttendance/InsertAttendance", RequestParams.getInstance().getAttendanceParams(
                AttId, IsParentId, getCurrentDate(), "", remark, emp_id), this);
    }

    /**
     * Resets the tile visuals to unselected when the view is created. Unlike unSelectAttendance,
     * it leaves the "attendance" preference untouched.
     */
    private void setDefaultData() {
        txv_time_in.setSelected(false);
        txv_time_out.setSelected(false);
        txv_leave.setSelected(false);
        txv_weekly.setSelected(false);
        txv_schedule.setSelected(false);
        txv_workHome.setSelected(false);
        img_time_in.setImageDrawable(getResources().getDrawable(R.drawable.timein));
        img_time_out.setImageDrawable(getResources().getDrawable(R.drawable.time_out));
        img_leave.setImageDrawable(getResources().getDrawable(R.drawable.leave));
        img_weekly.setImageDrawable(getResources().getDrawable(R.drawable.weekly));
        img_schedule.setImageDrawable(getResources().getDrawable(R.drawable.schedule));
        img_workHome.setImageDrawable(getResources().getDrawable(R.drawable.workhome));
    }

    /**
     * Both the tile container and its icon get the listener, and onClick maps each pair of ids to
     * the same case.
     */
    private void setListeners() {
        rel_time_in.setOnClickListener(this);
        rel_time_out.setOnClickListener(this);
        rel_leave.setOnClickListener(this);
        rel_weekly.setOnClickListener(this);
        rel_schedule.setOnClickListener(this);
        rel_workHome.setOnClickListener(this);
        img_time_in.setOnClickListener(this);
        img_time_out.setOnClickListener(this);
        img_leave.setOnClickListener(this);
        img_weekly.setOnClickListener(this);
        img_schedule.setOnClickListener(this);
        img_workHome.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
    }

    /**
     * Clears the stored type and every tile's highlight. Every tile click calls it first, so at
     * most one tile appears selected and the preference holds one type.
     */
    private void unSelectAttendance() {
        AppSharedPreference.putString("attendance", "", getActivity());
        img_time_in.setImageDrawable(getResources().getDrawable(R.drawable.timein));
        img_time_out.setImageDrawable(getResources().getDrawable(R.drawable.time_out));
        img_leave.setImageDrawable(getResources().getDrawable(R.drawable.leave));
        img_weekly.setImageDrawable(getResources().getDrawable(R.drawable.weekly));
        img_schedule.setImageDrawable(getResources().getDrawable(R.drawable.schedule));
        img_workHome.setImageDrawable(getResources().getDrawable(R.drawable.workhome));

        txv_time_in.setSelected(false);
        txv_time_out.setSelected(false);
        txv_leave.setSelected(false);
        txv_weekly.setSelected(false);
        txv_schedule.setSelected(false);
        txv_workHome.setSelected(false);
    }

    @Override
    public void onClick(View v) {
        // Each tile case highlights its text and icon and stores the type name in the preference;
        // onSuccess later branches on that exact name.
        switch (v.getId()) {
            case R.id.rel_time_in:
            case R.id.img_time_in:
                unSelectAttendance();
                txv_time_in.setSelected(true);
                img_time_in.setImageDrawable(getResources().getDrawable(R.drawable.timein_hover));
                AppSharedPreference.putString("attendance", "Time In", getActivity());
                // The type name and column name look up the ids sent as AttId and IsParentId in
                // the attendance request.
                AttId = BaseApplication.getInstance().getAppDatabase().getId("Time In", "ATTTYPEID");
                IsParentId = BaseApplication.getInstance().getAppDatabase().getId("Time In", "ISPARENT");
                break;
            case R.id.rel_time_out:
            case R.id.img_time_out:
                unSelectAttendance();
                txv_time_out.setSelected(true);
                img_time_out.setImageDrawable(getResources().getDrawable(R.drawable.time_out_hover));
                AppSharedPreference.putString("attendance", "Time Out", getActivity());
                AttId = BaseApplication.getInstance().getAppDatabase().getId("Time Out", "ATTTYPEID");
                IsParentId = BaseApplication.getInstance().getAppDatabase().getId("Time Out", "ISPARENT");
                break;
            case R.id.rel_leave:
            case R.id.img_leave:
                unSelectAttendance();
                txv_leave.setSelected(true);
                img_leave.setImageDrawable(getResources().getDrawable(R.drawable.leave_hover));
                AppSharedPreference.putString("attendance", "Leave", getActivity());
                // AttId and IsParentId are not set here; the dialog supplies them through
                // onDismissClick once the user submits it.
                FragmentLeaveDialog fragmentLeaveDialog = FragmentLeaveDialog.newInstance("");
                fragmentLeaveDialog.show(getFragmentManager(), "leave_dialog");
                fragmentLeaveDialog.setCatalogCloseListner(this);
                break;
            case R.id.rel_weekly:
            case R.id.img_weekly:
                unSelectAttendance();
                txv_weekly.setSelected(true);
                img_weekly.setImageDrawable(getResources().getDrawable(R.drawable.weekly_hover));
                AppSharedPreference.putString("attendance", "Weekly Off", getActivity());
                AttId = BaseApplication.getInstance().getAppDatabase().getId("Weekly Off", "ATTTYPEID");
                IsParentId = BaseApplication.getInstance().getAppDatabase().getId("Weekly Off", "ISPARENT");
                break;
            case R.id.rel_schedule:
            case R.id.img_schedule:
                unSelectAttendance();
                txv_schedule.setSelected(true);
                img_schedule.setImageDrawable(getResources().getDrawable(R.drawable.schedule_hover));
                AppSharedPreference.putString("attendance", "Schedule", getActivity());
                // Opened under the same "leave_dialog" tag as the Leave dialog, with this fragment
                // as its dismiss listener.
                FragmentScheduleDialog fragmentScheduleDialog = FragmentScheduleDialog.newInstance("");
                fragmentScheduleDialog.show(getFragmentManager(), "leave_dialog");
                fragmentScheduleDialog.setCatalogCloseListner(this);
                break;
            case R.id.rel_workHome:
            case R.id.img_workHome:
                unSelectAttendance();
                txv_workHome.setSelected(true);
                img_workHome.setImageDrawable(getResources().getDrawable(R.drawable.workhome_hover));
                AppSharedPreference.putString("attendance", "Work From Home", getActivity());
                AttId = BaseApplication.getInstance().getAppDatabase().getId("Work From Home", "ATTTYPEID");
                IsParentId = BaseApplication.getInstance().getAppDatabase().getId("Work From Home", "ISPARENT");
                break;
            // Submission goes ahead only for the listed sales and dealer roles; for any other
            // role, a valid form leads to no request and no message. Time In additionally requires
            // GPS to be on, because a created Time In reply starts location reporting.
            case R.id.btnSubmit:
                if (isDataValid()) {
                    try {
                        int roleId = AppSharedPreference.getInt("RoleId", 0, getContext());
                        if (roleId == RoleId.ROLE_DSE || roleId == RoleId.ROLE_DSM || roleId == RoleId.ROLE_ASM || roleId == RoleId.ROLE_RSM || roleId == RoleId.ROLE_SALES_DSE ||
                                roleId == RoleId.ROLE_SALES_DSM || roleId == RoleId.ROLE_SALES_ASM || roleId == RoleId.ROLE_SALES_RSM || roleId == RoleId.ROLE_SALES_ZSM) {
                            if (AppSharedPreference.getString("attendance", "", getActivity()).equalsIgnoreCase("Time In")) {
                                if (!BaseApplication.getInstance().isGpsEnabled()) {
                                    SnackToast.msgToast(getActivity(), "Please enable GPS");
                                    return;
                                }
                            }
                            proceedNext();
                            // Leaves the switch right after sending, so the outer break is reached
                            // only when the role check fails or validation fails.
                            break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    /**
     * Binds views, wires listeners and resets visuals in that order, then starts the foreground
     * location service and decides whether the Work From Home tile is shown.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((MainActivity) getActivity()).setOrientation(true);
        // Inflate the layout for this fragment
        fragmentView = inflater.inflate(R.layout.fragment_attendance, container, false);
        ((MainActivity) getActivity()).toolbarEnable(true);
        ((MainActivity) getActivity()).showSync(false);
        initViews();
        setListeners();
        setDefaultData();

        //Start Location Service
        Intent serviceIntent = new Intent(getActivity(), LocationFrontService.class);
        // Started on every view creation; the service lifecycle decides what a repeated start
        // does.
        getActivity().startService(serviceIntent);

        // Work From Home is offered only to sales ASM, RSM and ZSM roles. For every other role the
        // tile is hidden and the second row is centered, so the remaining tiles stay balanced.
        if (AppSharedPreference.getInt("RoleId", 0, getContext()) != RoleId.ROLE_SALES_ASM
                && AppSharedPreference.getInt("RoleId", 0, getContext()) != RoleId.ROLE_SALES_RSM
                && AppSharedPreference.getInt("RoleId", 0, getContext()) != RoleId.ROLE_SALES_ZSM) {
            rel_workHome.setVisibility(View.GONE);
            lnr_two.setGravity(Gravity.CENTER);
        } else {
            rel_workHome.setVisibility(View.VISIBLE);
        }

        return fragmentView;
    }

    @Override
    public void onDismissClick(boolean isSubmitted, String type, int AttId, int IsParentId, String remark, String fromDate1, String toDate1) {
        if (isSubmitted && type.equalsIgnoreCase("Leave")) {
            this.AttId = AttId;
            this.IsParentId = IsParentId;
            this.fromDate1 = fromDate1;
            this.toDate1 = toDate1;
            apiCall("KBLAttendance/InsertAttendance", RequestParams.getInstance().getAttendanceParams(
                    this.AttId, this.IsParentId, this.fromDate1, this.toDate1, remark, emp_id), this);
        } else if (isSubmitted && type.equalsIgnoreCase("Schedule")) {
            this.AttId = AttId;
            this.IsParentId = IsParentId;
            apiCall("KBLAttendance/InsertAttendance", RequestParams.getInstance().getAttendanceParams(
                    this.AttId, this.IsParentId, fromDate1, toDate1, remark, emp_id), this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getActivity()).updateTitle(getString(R.string.left_menu_attendance));
        // Refreshed on every resume, so requests use the employee id saved most recently.
        emp_id = AppSharedPreference.getInt("EmployeeID", 0, getActivity());
    }

    @Override
    public void onSuccess(JSONObject response, String REQIID) {
        try {
            try {
                int MessageCode = response.getInt(getString(R.string.MessageCode));
                String Message = response.getString(getString(R.string.Message));
                // The value is discarded; the call only makes a reply without a boolean Data field
                // abort the handling below.
                response.getBoolean("Data");
                if (REQIID.equalsIgnoreCase("KBLAttendance/InsertAttendance")) {
                    DebugLog.showLogCat("submit attendance Response", "" + response.toString());

                    // On a created reply, the branch follows the type name stored in the
                    // preference, which stays set until the result dialog's button clears it.
                    if (MessageCode == StatusCode.CREATED) {
                        if (AppSharedPreference.getString("attendance", "", getActivity()).equalsIgnoreCase("Time In")) {
                            AppSharedPreference.putInt("AttendanceTypeId", AttId, getContext());
                            authorized(Message);
                            // A Time In with a stored position resolves it to an address in the
                            // background and starts the periodic location alarm. Without a stored
                            // position, the location request is posted straight away with "Address
                            // not found" and empty coordinates.
                            if (AppSharedPreference.getString("frameLatLong", null, getContext()) != null) {
                                new GeocodeAsyncTask().execute();
                                ((MainActivity) getActivity()).locationAlarmService();
                            } else {
                                apiCall("KBLAttendance/InsertUserLatLong", RequestParams.getInstance().getJSubmitLocationParams(
                                        emp_id, "Address not found", "", ""), this);
                            }
                        } else if (AppSharedPreference.getString("attendance", "", getActivity()).equalsIgnoreCase("Time Out")) {
                            AppSharedPreference.putInt("AttendanceTypeId", AttId, getContext());
                            ((MainActivity) getActivity()).stopAlarm();
                            Intent serviceIntent = new Intent(getActivity(), LocationService.class);
                            getActivity().stopService(serviceIntent);
                            authorized(Message);
                        } else if (AppSharedPreference.getString("attendance", "", getActivity()).equalsIgnoreCase("Weekly Off")) {
                            AppSharedPreference.putInt("AttendanceTypeId", AttId, getContext());
                            authorized(Message);
                        } else if (AppSharedPreference.getString("attendance", "", getActivity()).equalsIgnoreCase("Work From Home")) {
                            AppSharedPreference.putInt("AttendanceTypeId", AttId, getContext());
                            authorized(Message);
                        } else if (AppSharedPreference.getString("attendance", "", getActivity()).equalsIgnoreCase("Schedule")) {
                            AppSharedPreference.putInt("AttendanceTypeId", AttId, getContext());
                            authorized(Message);
                        } else if (AppSharedPreference.getString("attendance", "", getActivity()).equalsIgnoreCase("Leave")) {
                            // For type ids 5, 6 or 7, the type id is stored only when the leave
                            // starts today. Any other leave id is stored when today falls within
                            // the inclusive range: a range from the 10th to the 12th with today
                            // the 11th stores it, while one starting tomorrow does not. The
                            // message dialog is shown in both cases.
                            if (AttId == 5 || AttId == 6 || AttId == 7) {
                                if (CheckAttDate(fromDate1, getCurrentDate())) {
                                    AppSharedPreference.putInt("AttendanceTypeId", AttId, getContext());
                                }
                            } else {
                                if (CheckDate(fromDate1, toDate1, getCurrentDate())) {
                                    AppSharedPreference.putInt("AttendanceTypeId", AttId, getContext());
                                }
                            }
                            authorized(Message);
                        }
                    } else {
                        // For code 406, the message is shown only when the stored type is one of
                        // the six known names; with no matching type, no dialog appears. Every
                        // other code shows the message unconditionally.
                        if (MessageCode == 406) {
                            if (AppSharedPreference.getString("attendance", "", getActivity()).equalsIgnoreCase("Time In")) {
                                authorized(Message);
                            } else if (AppSharedPreference.getString("attendance", "", getActivity()).equalsIgnoreCase("Time Out")) {
                                authorized(Message);
                            } else if (AppSharedPreference.getString("attendance", "", getActivity()).equalsIgnoreCase("Weekly Off")) {
                                authorized(Message);
                            } else if (AppSharedPreference.getString("attendance", "", getActivity()).equalsIgnoreCase("Work From Home")) {
                                authorized(Message);
                            } else if (AppSharedPreference.getString("attendance", "", getActivity()).equalsIgnoreCase("Schedule")) {
                                authorized(Message);
                            } else if (AppSharedPreference.getString("attendance", "", getActivity()).equalsIgnoreCase("Leave")) {
                                authorized(Message);
                            }
                        } else {
                            authorized(Message);
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Runs after the local handling whether or not JSON parsing failed, so base-class
            // processing of the reply is never skipped.
            super.onSuccess(response, REQIID);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reverse-geocodes the "frameLatLong" preference, stored as "latitude;longitude", and posts
     * the resulting address with the coordinates. It is an inner class and relies on the
     * fragment's getContext, emp_id and callNetwork.
     */
    public class GeocodeAsyncTask extends AsyncTask<Void, Void, Address> {
        String errorMessage = "";
        public GeocodeAsyncTask() {}

        @Override
        public void onPreExecute() {
        }

        @Override
        public Address doInBackground(Void... none) {
            // Precondition: the preference must be non-null and hold two numbers separated by ';'.
            // onSuccess starts this task only when the value is non-null; a malformed value makes
            // the split or parse throw on the background thread.
            Geocoder geocoder = new Geocoder(getContext(), Locale.getDefault());
            List<Address> addresses = null;

            double latitude = Double.parseDouble(
                    AppSharedPreference.getString("frameLatLong", null, getContext()).split(";")[0]);
            double longitude = Double.parseDouble(
                    AppSharedPreference.getString("frameLatLong", null, getContext()).split(";")[1]);

            try {
                // Asks for at most one match. An I/O failure or invalid coordinates leave
                // addresses null, so the method returns null and onPostExecute sends "Address not
                // found".
                addresses = geocoder.getFromLocation(latitude, longitude, 1);
            } catch (IOException ioException) {
                // Catch network or other I/O problems.
                errorMessage = "Service Not Available";
                Log.e("Location", errorMessage, ioException);
            } catch (IllegalArgumentException illegalArgumentException) {
                // Catch invalid latitude or longitude values.
                errorMessage = "Invalid Latitude or Longitude Used";
                Log.e("Location", errorMessage + ". " +
                        "Latitude = " + latitude + ", Longitude = " +
                        longitude, illegalArgumentException);
            }

            // Handle case where no address was found.
            if (addresses == null || addresses.size() <= 0) {
                return null;
            } else {
                Address address = addresses.get(0);
                return address;
            }
        }

        @Override
        public void onPostExecute(Address address) {
            // With no address, the request still goes out with "Address not found". It carries the
            // split coordinates when the preference is non-empty and empty strings otherwise, so
            // the server always receives one location record per Time In.
            if (address == null) {
                if (!StringUtils.isNullOrEmpty(AppSharedPreference.getString("frameLatLong", null, getContext()))) {
                    callNetwork("KBLAttendance/InsertUserLatLong", RequestParams.getInstance().getJSubmitLocationParams(
                            emp_id, "Address not found",
                            AppSharedPreference.getString("frameLatLong", null, getContext()).split(";")[0],
                            AppSharedPreference.getString("frameLatLong", null, getContext()).split(";")[1]));
                } else {
                    callNetwork("KBLAttendance/InsertUserLatLong", RequestParams.getInstance().getJSubmitLocationParams(
                            emp_id, "Address not found", "", ""));
                }
            } else {
                // Only the first address line is sent, even when the Address holds more lines.
                StringBuffer cityState = new StringBuffer();
                cityState.append(address.getAddressLine(0));
                if (!StringUtils.isNullOrEmpty(AppSharedPreference.getString("frameLatLong", null, getContext()))) {
                    callNetwork("KBLAttendance/InsertUserLatLong", RequestParams.getInstance().getJSubmitLocationParams(
                            emp_id, cityState.toString(),
                            AppSharedPreference.getString("frameLatLong", null, getContext()).split(";")[0],
                            AppSharedPreference.getString("frameLatLong", null, getContext()).split(";")[1]));
                } else {
                    callNetwork("KBLAttendance/InsertUserLatLong", RequestParams.getInstance().getJSubmitLocationParams(
                            emp_id, cityState.toString(), "", ""));
                }
            }
        }
    }
}
