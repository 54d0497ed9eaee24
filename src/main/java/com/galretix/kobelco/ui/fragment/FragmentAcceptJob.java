/*
 * Shows the details of one service call, chosen by the "service_call_id" argument, and lets the
 * user start and end that job. onCreateView loads the job from the app database and picks which of
 * the Start and End buttons to show. It bases this on whether this call or another one is already
 * started, or is waiting in the offline start/end data. Start checks the device clock against the
 * call's creation time and records a job-start row. End checks the clock against the stored start
 * time and opens FragmentEndJobDialog, whose result comes back through onDismissClick. There the
 * start/end rows move to the offline table, and the chosen job status decides between building and
 * storing a final report JSON, opening the FSR part 1 screen, or doing nothing more.
 */
package com.galretix.kobelco.ui.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.galretix.kobelco.R;
import com.galretix.kobelco.application.BaseApplication;
import com.galretix.kobelco.application.BaseFragment;
import com.galretix.kobelco.dialog.AppAlertDialog;
import com.galretix.kobelco.listner.OnDismissEndJobDialogListener;
import com.galretix.kobelco.model.request.startEndJob.StartEndJobMainModel;
import com.galretix.kobelco.model.request.startendfinaloffline.FsrWpor;
import com.galretix.kobelco.model.response.AcceptRejectJob.JobDetailModel;
import com.galretix.kobelco.preferences.AppSharedPreference;
import com.galretix.kobelco.ui.activity.MainActivity;
import com.galretix.kobelco.ui.dialog.FragmentEndJobDialog;
import com.galretix.kobelco.utils.Cryptography_Android;
import com.galretix.kobelco.utils.MobileInfo;
import com.galretix.kobelco.utils.ToastUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment is its own click listener for both buttons and its own end-job dialog listener, so
 * every user action arrives in onClick or onDismissClick.
 */
public class FragmentAcceptJob extends BaseFragment implements View.OnClickListener, OnDismissEndJobDialogListener {
    /**
     * Root view inflated in onCreateView; initViews finds every child through it, so it must be
     * assigned first.
     */
    View fragmentView;
    /**
     * Each label is filled once by initDataToViews as a bold title followed by the value.
     */
    TextView textViewDealerRepNo, textViewCustomerName, textViewMobileNumber, textViewModel, textViewMachineNo, textViewEngineNo, textViewCallType, textViewCallSubType, textViewCallCreateDate, textViewFailureDate, textViewDeliveryDate, textViewBranch;
    Button buttonStartCall, buttonEnd;
    /**
     * StartedServiceId is re-read from the database on each End press, because saveJobStart can
     * record a start after onCreateView ran. JobStatusId is copied from the dialog result in
     * onDismissClick.
     */
    int StartedServiceId, JobStatusId;

    /**
     * Loaded in onCreateView before initDataToViews, and read by every later handler, which all
     * assume it is non-null.
     */
    JobDetailModel jobDetailModel;

    public FragmentAcceptJob() {
        // Required empty public constructor
    }

    /**
     * Picks button visibility in three cases. If getServiceCallId echoes the argument, Start is
     * hidden and End shown. If nothing is started (0), the pending offline list decides. Otherwise
     * another call is started, so Start is hidden and End stays reachable, and End then shows the
     * "already started" alert.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((MainActivity) getActivity()).setOrientation(true);
        fragmentView = inflater.inflate(R.layout.fragment_accept_job, container, false);
        ((MainActivity) getActivity()).toolbarEnable(false);
        ((MainActivity) getActivity()).showSync(false);
        // Must run before initDataToViews, which writes into the views found here.
        initViews();
        // getArguments() must be non-null; Bundle.getInt returns 0 when "service_call_id" is
        // absent, and that 0 would then be used as the id in every lookup.
        jobDetailModel = BaseApplication.getInstance().getAppDatabase().getJobDetail(getArguments().getInt("service_call_id"));
        initDataToViews();

        int serviceCallId = BaseApplication.getInstance().getAppDatabase().getServiceCallId(getArguments().getInt("service_call_id"));

        StartedServiceId = BaseApplication.getInstance().getAppDatabase().getCurrentServiceCallId(getArguments().getInt("service_call_id"));
        // Example: argument 120 and getServiceCallId returns 120, so Start is hidden and End is
        // shown without checking anything else.
        if (serviceCallId == (getArguments().getInt("service_call_id"))) {
            buttonStartCall.setVisibility(View.GONE);
            buttonEnd.setVisibility(View.VISIBLE);
        } else {
            // A zero from getCurrentServiceCallId sends the code to the pending offline list
            // before either button is chosen.
            if (StartedServiceId == 0) {
                //--------------- All Pending Call array from db-----
                ArrayList<StartEndJobMainModel> pendingArray = BaseApplication.getInstance().getAppDatabase().getJobStartEndOfflineData(3, 4, 5);
                // With a non-empty list, buttons are changed only when this call is in it; if it
                // is not, both keep the visibility set in the layout.
                if (pendingArray.size() > 0) {
                    for (int i = 0; i < pendingArray.size(); i++) {
                        // The loop does not stop at a match; a repeated id only sets GONE again,
                        // so duplicates give the same result.
                        if (getArguments().getInt("service_call_id") == pendingArray.get(i).getServiceCallId()) {
                            buttonStartCall.setVisibility(View.GONE);
                            buttonEnd.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // No pending offline rows at all: both actions are offered.
                    buttonStartCall.setVisibility(View.VISIBLE);
                    buttonEnd.setVisibility(View.VISIBLE);
                }

            } else {
                // Another call is started: only End is offered, and onClick compares ids again
                // before ending anything.
                buttonStartCall.setVisibility(View.GONE);
                buttonEnd.setVisibility(View.VISIBLE);

            }
        }

        return fragmentView;
    }

    /**
     * Both buttons get this fragment as listener, so onClick dispatches on the view id.
     */
    private void initViews() {
        textViewDealerRepNo = fragmentView.findViewById(R.id.textViewDealerRepNo);
        textViewCustomerName = fragmentView.findViewById(R.id.textViewCustomerName);
        textViewMobileNumber = fragmentView.findViewById(R.id.textViewMobileNumber);
        textViewModel = fragmentView.findViewById(R.id.textViewModel);
        textViewMachineNo = fragmentView.findViewById(R.id.textViewMachineNo);
        textViewEngineNo = fragmentView.findViewById(R.id.textViewEngineNo);
        textViewCallType = fragmentView.findViewById(R.id.textViewCallType);
        textViewCallSubType = fragmentView.findViewById(R.id.textViewCallSubType);
        textViewCallCreateDate = fragmentView.findViewById(R.id.textViewCallCreateDate);
        textViewFailureDate = fragmentView.findViewById(R.id.textViewFailureDate);
        textViewDeliveryDate = fragmentView.findViewById(R.id.textViewDeliveryDate);
        buttonStartCall = fragmentView.findViewById(R.id.buttonStartCall);
        buttonStartCall.setOnClickListener(this);
        buttonEnd = fragmentView.findViewById(R.id.buttonEnd);
        buttonEnd.setOnClickListener(this);
    }

    /**
     * Appending "" turns a null getter result into the text "null" rather than throwing. For the
     * four decrypted fields, that string is what reaches decryptMessage.
     */
    private void initDataToViews() {
        setTextWithSpan(textViewDealerRepNo, getContext().getString(R.string.dealer_rep_no), jobDetailModel.getDealerReportNo() + "");
        setTextWithSpan(textViewCustomerName, getContext().getString(R.string.customer_name), Cryptography_Android.decryptMessage(jobDetailModel.getCustomerName() + ""));
        setTextWithSpan(textViewMobileNumber, getContext().getString(R.string.mobile_number), Cryptography_Android.decryptMessage(jobDetailModel.getContactNo() + ""));
        setTextWithSpan(textViewModel, getContext().getString(R.string.model), jobDetailModel.getModel() + "");
        setTextWithSpan(textViewMachineNo, getContext().getString(R.string.machine_no), Cryptography_Android.decryptMessage(jobDetailModel.getMachineSerialNo() + ""));
        setTextWithSpan(textViewEngineNo, getContext().getString(R.string.engine_no), Cryptography_Android.decryptMessage(jobDetailModel.getEngineNo() + ""));
        setTextWithSpan(textViewCallType, getContext().getString(R.string.call_type), jobDetailModel.getCallType() + "");
        setTextWithSpan(textViewCallSubType, getContext().getString(R.string.call_sub_type), jobDetailModel.getCallSubType() + "");
        setTextWithSpan(textViewCallCreateDate, getContext().getString(R.string.call_create_date), jobDetailModel.getCallCreateDate() + "");
        setTextWithSpan(textViewFailureDate, getContext().getString(R.string.failure_date), jobDetailModel.getFailureDate() + "");
        setTextWithSpan(textViewDeliveryDate, getContext().getString(R.string.delivery_date), jobDetailModel.getDeliveryDate() + "");
    }

    /**
     * The bold span covers exactly title.length() characters. Example: title "Model" and value
     * "X1" give "Model X1" with the first 5 characters bold and the space and value plain.
     */
    public void setTextWithSpan(TextView textView, String title, String subTitle) {
        SpannableString myString = new SpannableString(title + " " + subTitle);
        myString.setSpan(new StyleSpan(Typeface.BOLD), 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(myString);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.buttonStartCall:
                // formatter1 reads the call creation date in the form shown in the comment below;
                // formatter2 gives minute precision and is used for both compared strings.
                // Locale.ENGLISH keeps month-name parsing and AM/PM independent of the device
                // locale.
                SimpleDateFormat formatter1 = new SimpleDateFormat("MMM dd yyyy h:mmaa", Locale.ENGLISH);
                SimpleDateFormat formatter2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.ENGLISH);
                Log.e("getCallCreateDate", jobDetailModel.getCallCreateDate() + "");
                String getCallCreateDate = jobDetailModel.getCallCreateDate();
                //Current date getTime()
                String todayDate = formatter2.format(Calendar.getInstance().getTime());
                Log.e("getTodayDate", todayDate + "");
                // date format --- "Dec 19 2017 10:58PM"

                String FormatedCallCreateDate = "";
                // date format --- "2017-12-21T12:11"
                try {
                    // Example: "10:58PM" parsed by h:mmaa becomes "22:58" under HH:mm, so the
                    // creation time is written in 24-hour form.
                    Date date1 = formatter1.parse(getCallCreateDate);
                    FormatedCallCreateDate = formatter2.format(date1);
                    Log.e("FormatedCallCreateDate", formatter2.format(date1) + "");

                } catch (ParseException e) {
                    e.printStackTrace();
                    Log.e("ParseException", e.toString() + "");
                }
                // validate current mobile time with call created time

                if (comparedDate(todayDate, FormatedCallCreateDate)) {
                    saveJobStart();
                } else {
                    ToastUtils.showToast(getContext(), "Mobile date and time is invalid.");
                }

                break;

            case R.id.buttonEnd:

                // A visible Start button is taken to mean no start was recorded on this screen, so
                // only an alert appears and nothing is written.
                if (buttonStartCall.getVisibility() == View.VISIBLE) {
                    final AppAlertDialog appAlertDialog = new AppAlertDialog(getActivity());
                    appAlertDialog.setDialog(getString(R.string.title), "Please start a job first.");
                    appAlertDialog.show2Buttons(false);
                    appAlertDialog.show();

                    appAlertDialog.setListener1(new AppAlertDialog.OnButton1ClickListener() {
                        @Override
                        public void onButton1Click() {
                            appAlertDialog.dismiss();
                        }
                    });
                } else {
                    // Read again here because saveJobStart may have inserted a start row after
                    // onCreateView set this field.
                    StartedServiceId = BaseApplication.getInstance().getAppDatabase().getCurrentServiceCallId(getArguments().getInt("service_call_id"));
                    // Only the call that is currently started may be ended; any other started id
                    // leads to the alert in the else branch.
                    if (getArguments().getInt("service_call_id") == StartedServiceId) {
                        //Date from Db
                        String getServiceStartTime = BaseApplication.getInstance().getAppDatabase().getCurrentServiceStartTime(StartedServiceId);
                        // Current Date From Mobile
                        todayDate = MobileInfo.getTodayDate();
                        // The stored start time and MobileInfo.getTodayDate() must both parse with
                        // this seconds-precision pattern; if either fails, the handler returns
                        // after the toast, without opening the dialog.
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
                        Date serviceStartTime = null, todaysDate = null;

                        try {
                            serviceStartTime = formatter.parse(getServiceStartTime);
                            todaysDate = formatter.parse(todayDate);

                        } catch (ParseException e) {
                            e.printStackTrace();
                            Log.e("ParseException", e.toString() + "");
                            ToastUtils.showToast(getContext(), "Mobile date and time is invalid.");
                            return;
                        }

                        // Both dates are parsed and re-formatted with one pattern, so the strings
                        // compared have the same layout. The argument order (now, then start)
                        // matches the Start branch.
                        if (comparedDate(formatter.format(todaysDate), formatter.format(serviceStartTime))) {
                            // The dialog's choice returns through setCatalogCloseListner(this)
                            // into onDismissClick. The listener is set right after show, whose
                            // transaction is committed asynchronously, before the user can press
                            // anything.
                            FragmentEndJobDialog catalogCloseDialog = FragmentEndJobDialog.newInstance("");
                            catalogCloseDialog.show(getFragmentManager(), "leave_dialog");
                            catalogCloseDialog.setCatalogCloseListner(this);
                        } else {
                            ToastUtils.showToast(getContext(), "Mobile date and time is invalid.");
                        }
                    } else {
                        final AppAlertDialog appAlertDialog = new AppAlertDialog(getActivity());
                        // The title names the call on screen and the message names the call that
                        // is blocking it.
                        appAlertDialog.setDialog("Call ID - " + jobDetailModel.getServiceCallId(), "Call ID - " + StartedServiceId + "  is already started, Please end this call first.");
                        appAlertDialog.show2Buttons(false);
                        appAlertDialog.show();

                        appAlertDialog.setListener1(new AppAlertDialog.OnButton1ClickListener() {
                            @Override
                            public void onButton1Click() {
                                appAlertDialog.dismiss();
                            }
                        });
                    }
                }
                break;
        }
    }

    /**
     * Fixed order: end data is written, End is hidden, then the start/end rows are copied to the
     * offline table and deleted. Only after that does JobStatusId choose the follow-up.
     */
    @Override
    public void onDismissClick(String what, int JobStatusId, int ReasonId, String Comment) {

        this.JobStatusId = JobStatusId;
        // End time, status, reason and comment are written before the rows are read below, so the
        // copied rows already contain them.
        BaseApplication.getInstance().getAppDatabase().updateJobEndSubmitData(getArguments().getInt("service_call_id"), MobileInfo.getTodayDate(), JobStatusId, ReasonId, Comment);
        // INVISIBLE keeps the button's layout space, unlike GONE.
        buttonEnd.setVisibility(View.INVISIBLE);

        //--------------Move current jobStartSubmit / jobEndSubmit data to job start end offline Db----------//
        ArrayList<StartEndJobMainModel> getDataFromJobStartEndSubmitList = BaseApplication.getInstance().getAppDatabase().getJobStartEndData(getArguments().getInt("service_call_id"));
        // The copy must come before delete_job_row, which removes the source rows for this call
        // id.
        BaseApplication.getInstance().getAppDatabase().insertJobStartEndOfflineSubmit(getDataFromJobStartEndSubmitList);
        BaseApplication.getInstance().getAppDatabase().delete_job_row(getArguments().getInt("service_call_id"));


        // For status 3, four JSON parts are stored for this call, read back, merged, wrapped and
        // saved as one offline submission. The screen is then closed.
        if (JobStatusId == 3) {
            //------------  Insert data to  fsr_wpor_db db with json format ------//
            JSONObject fsrWporPart1 = new JSONObject();
            try {
                // Id and ServiceCallId both receive the argument id. HMR comes from the job; the
                // other fields start empty or 0.
                fsrWporPart1.put("Id", getArguments().getInt("service_call_id"));
                fsrWporPart1.put("JobDetailId", jobDetailModel.getJobDetailId());
                fsrWporPart1.put("ServiceCallId", getArguments().getInt("service_call_id"));
                fsrWporPart1.put("JobStatusId", JobStatusId);
                fsrWporPart1.put("HMR", jobDetailModel.getHMR());
                fsrWporPart1.put("HMRDate", "");
                fsrWporPart1.put("IndustryId", 0);
                fsrWporPart1.put("ContactPerson", "");
                fsrWporPart1.put("ContactNo", "");
                fsrWporPart1.put("Address", "");
                fsrWporPart1.put("OperatorName", "");
                fsrWporPart1.put("OperatorMobileNo", "");

            } catch (JSONException e) {
                e.printStackTrace();
            }

            // ---------------------------------------------FSRWPOR 1 (PART-1)-------------------------------------------------------
            BaseApplication.getInstance().getAppDatabase().insertFsrWporSubmit(getArguments().getInt("service_call_id"), fsrWporPart1.toString());

            //------------  Insert data to  fsr_wpor_db db with json format of FSR PART 2 ------//
            // ---------------------------------------------FSRWPORPART2-------------------------------------------------------
            JSONObject fsrWporPart2 = new JSONObject();
            // One empty JSONArray instance is put under three keys; each serializes as [].
            JSONArray array = new JSONArray();
            try {
                fsrWporPart2.put("ListOfAtt", array);
                fsrWporPart2.put("HandlingMaterial", "");
                fsrWporPart2.put("ComoponentSNo", "");
                fsrWporPart2.put("ListOfFPC", array);
                fsrWporPart2.put("CDCode", "");
                fsrWporPart2.put("ListOfPart", array);
                fsrWporPart2.put("PartNo", "");
                fsrWporPart2.put("PartDescription", "");
                fsrWporPart2.put("MachineServiceStatusId", 0);
                fsrWporPart2.put("SymptomOrCustomerConcern", "");
                fsrWporPart2.put("CauseOfProblemConcern", "");
                fsrWporPart2.put("ProblemFailureDiagnosed", "");
                fsrWporPart2.put("RecommendationOrAdditionalComments", "");
                fsrWporPart2.put("RepairOrCorrectiveActionTaken", "");

            } catch (JSONException e) {
                e.printStackTrace();
            }

            // ---------------------------------------------FSRWPORPART2-------------------------------------------------------
            BaseApplication.getInstance().getAppDatabase().updateFsrWporSubmitDataPart(getArguments().getInt("service_call_id"), fsrWporPart2.toString(), "FSRWPORPART2");


            //------------  Insert data to  fsr_wpor_db db with json format of FSR PART 3 ------//
            // ---------------------------------------------FSRWPORPART3-------------------------------------------------------
            JSONObject fsrWporPart3 = new JSONObject();
            JSONArray wporPartArray = new JSONArray();
            try {
                fsrWporPart3.put("ListOfWPORPart", wporPartArray);
                fsrWporPart3.put("OtherWPORPart", "");
                fsrWporPart3.put("WPORPartNo", "");
                fsrWporPart3.put("WPORQuantity", 0);
                fsrWporPart3.put("WPORRemarks", "");

            } catch (JSONException e) {
                e.printStackTrace();
            }

            // ---------------------------------------------FSRWPORPART3-------------------------------------------------------
            BaseApplication.getInstance().getAppDatabase().updateFsrWporSubmitDataPart(getArguments().getInt("service_call_id"), fsrWporPart3.toString(), "FSRWPORPART3");


            //------------  Insert data to  fsr_wpor_db db with json format of FSR PART 4 ------//
            // ---------------------------------------------FSRWPORPART4-------------------------------------------------------
            JSONObject fsrWporPart4 = new JSONObject();
            try {
                fsrWporPart4.put("CustomerSignature", "");
                fsrWporPart4.put("OverViewOfFailureAreaImage", "");
                fsrWporPart4.put("FailureImage1", "");
                fsrWporPart4.put("FailureImage2", "");
                fsrWporPart4.put("FailureImage3", "");
                fsrWporPart4.put("MachineSNoImage", "");
                fsrWporPart4.put("JobSiteViewImage", "");
                fsrWporPart4.put("FailureAreaAddImage", "");
                fsrWporPart4.put("ServiceDiagNo43Image", "");
                fsrWporPart4.put("HydEGOilFilterConditionImage", "");
                fsrWporPart4.put("HourMeterImage", "");
                fsrWporPart4.put("ComponentSNoImage", "");
                fsrWporPart4.put("ServiceDiagNo44Image", "");
                fsrWporPart4.put("HydFilterCasePressImage", "");
                fsrWporPart4.put("HinoDXDataImage", "");

            } catch (JSONException e) {
                e.printStackTrace();
            }

            // ---------------------------------------------FSRWPORPART4-------------------------------------------------------
            BaseApplication.getInstance().getAppDatabase().updateFsrWporSubmitDataPart(getArguments().getInt("service_call_id"), fsrWporPart4.toString(), "FSRWPORPART4");

            //--------------Move current jobStartSubmit / jobEndSubmit data to job start end offline Db----------//
            ArrayList<StartEndJobMainModel> getDataFromJobStartEndSubmitList1 = BaseApplication.getInstance().getAppDatabase().getJobStartEndData(getArguments().getInt("service_call_id"));
            // The same read, copy and delete step from above runs again for this call id.
            BaseApplication.getInstance().getAppDatabase().insertJobStartEndOfflineSubmit(getDataFromJobStartEndSubmitList1);
            BaseApplication.getInstance().getAppDatabase().delete_job_row(getArguments().getInt("service_call_id"));

            // Get data for FSRWPOR Part 1 to Part 4 then create json object for Final offline submit

            ArrayList<FsrWpor> getDataFromFsrWporDb = BaseApplication.getInstance().getAppDatabase().getDataFromFSRWPOR(getArguments().getInt("service_call_id"));
            String fsrWporPart1Json = getDataFromFsrWporDb.get(0).getF1();
            String fsrWporPart2Json = getDataFromFsrWporDb.get(0).getF2();
            String fsrWporPart3Json = getDataFromFsrWporDb.get(0).getF3();
            String fsrWporPart4Json = getDataFromFsrWporDb.get(0).getF4();

            // dataObject is assigned only in the wrapping block below.
            JSONObject getfsrWporPart1Json = null, getfsrWporPart2Json = null, getfsrWporPart3Json = null, getfsrWporPart4Json = null, finalJsonFsrWporPart = null, dataObject;
            try {
                getfsrWporPart1Json = new JSONObject(fsrWporPart1Json);
                getfsrWporPart2Json = new JSONObject(fsrWporPart2Json);
                getfsrWporPart3Json = new JSONObject(fsrWporPart3Json);
                getfsrWporPart4Json = new JSONObject(fsrWporPart4Json);
                finalJsonFsrWporPart = new JSONObject();

                // EmployeeID falls back to 0 when it is not stored in preferences.
                int loginEmployeeId = AppSharedPreference.getInt("EmployeeID", 0, getActivity());
                JSONObject[] jsonObjectArray = new JSONObject[]{getfsrWporPart1Json, getfsrWporPart2Json, getfsrWporPart3Json, getfsrWporPart4Json};

                // merge all parts into one object
                for (JSONObject jsonObject : jsonObjectArray) {
                    Iterator<String> iterator = jsonObject.keys();
                    while (iterator.hasNext()) {
                        String key1 = iterator.next();
                        finalJsonFsrWporPart.put(key1, jsonObject.get(key1));
                    }
                }

                // These fixed fields are added after the merge, so they replace any same-named key
                // that came from the stored parts.
                finalJsonFsrWporPart.put("LoginEmployeeId", loginEmployeeId);
                finalJsonFsrWporPart.put("FinalEndTime", MobileInfo.getTodayDate());
                finalJsonFsrWporPart.put("OtherFrontAtt", "");
                finalJsonFsrWporPart.put("ServiceDiagNo1Image", "");
                finalJsonFsrWporPart.put("MachineWholeImage", "");
                finalJsonFsrWporPart.put("HourMeterDigitalImage", "");
                finalJsonFsrWporPart.put("DamageOrShortageImage1", "");
                finalJsonFsrWporPart.put("DamageOrShortageImage2", "");
                finalJsonFsrWporPart.put("DamageOrShortageImage3", "");
                finalJsonFsrWporPart.put("DamageOrShortageImage4", "");
                finalJsonFsrWporPart.put("ServiceDiagNo41Image", "");
                finalJsonFsrWporPart.put("ServiceDiagNo42Image", "");
                finalJsonFsrWporPart.put("ServiceDiagNo37Image", "");
                finalJsonFsrWporPart.put("ServiceDiagNo38Image", "");
                finalJsonFsrWporPart.put("OldFilterImage", "");
                finalJsonFsrWporPart.put("NewFilterImage", "");
                finalJsonFsrWporPart.put("Remarks", "");
                finalJsonFsrWporPart.put("TrainingImage1", "");
                finalJsonFsrWporPart.put("TrainingImage2", "");
                finalJsonFsrWporPart.put("NoOfKDeskDownloads", 0);
                finalJsonFsrWporPart.put("MobileNo1", "");
                finalJsonFsrWporPart.put("MobileNo2", "");
                finalJsonFsrWporPart.put("MobileNo3", "");
                finalJsonFsrWporPart.put("DSRReportImage", "");
                finalJsonFsrWporPart.put("ListofServiceCallChecklist", new JSONArray());
                finalJsonFsrWporPart.put("DelayLaterImage", "");

                // JobStatusId from part 1 is removed, so the final object does not include it.
                finalJsonFsrWporPart.remove("JobStatusId");

            } catch (JSONException e) {
                e.printStackTrace();
            }

            // submit json format for final offline submit
            JSONObject finallyJsonForApi = new JSONObject();
            try {
                dataObject = new JSONObject();
                JSONArray arrayObject = new JSONArray();
                arrayObject.put(finalJsonFsrWporPart);
                dataObject.put("ListOfJobDetailFinal", arrayObject);
                finallyJsonForApi.put("Data", dataObject);
            } catch (Exception e) {
                e.printStackTrace();
            }


            // store the final json in offline db and in a file
            BaseApplication.getInstance().getAppDatabase().insertOfflineDataSubmit(getArguments().getInt("service_call_id"), finallyJsonForApi.toString());
            BaseApplication.getInstance().writeToFile(getArguments().getInt("service_call_id"), finallyJsonForApi.toString());

            // Shown as soon as the data is stored locally on the device.
            ToastUtils.showToast(getContext(), "Pending call submitted successfully.");
            ((MainActivity) getActivity()).removeFrag(2);
        } else if (JobStatusId == 4) {
            Bundle bundle = new Bundle();
            bundle.putInt("JobDetailId", jobDetailModel.getJobDetailId());
            bundle.putInt("JobStatusId", JobStatusId);
            bundle.putInt("service_call_id", getArguments().getInt("service_call_id"));
            bundle.putInt("call_type_id", jobDetailModel.getCallTypeId());
            bundle.putInt("call_sub_type_id", jobDetailModel.getCallSubTypeId());
            bundle.putString("call_type", jobDetailModel.getCallType());
            bundle.putString("call_sub_type", jobDetailModel.getCallSubType());
            bundle.putInt("hmr", jobDetailModel.getHMR());
            ((MainActivity) getActivity()).displayView(new FragmentFSRPart1(), bundle);
        } else if (JobStatusId == 5) {
            // For status 5, only call type ids 1 to 5, 7 and 8 open FragmentFSRPart1. Any other
            // id, 6 included, does nothing more: the rows are already moved and End stays
            // invisible.
            if (jobDetailModel.getCallTypeId() == 1 || jobDetailModel.getCallTypeId() == 2 || jobDetailModel.getCallTypeId() == 3 || jobDetailModel.getCallTypeId() == 4 || jobDetailModel.getCallTypeId() == 5 || jobDetailModel.getCallTypeId() == 7 || jobDetailModel.getCallTypeId() == 8) {
                Bundle bundle = new Bundle();
                bundle.putInt("JobDetailId", jobDetailModel.getJobDetailId());
                bundle.putInt("JobStatusId", JobStatusId);
                bundle.putInt("service_call_id", getArguments().getInt("service_call_id"));
                bundle.putInt("call_type_id", jobDetailModel.getCallTypeId());
                bundle.putInt("call_sub_type_id", jobDetailModel.getCallSubTypeId());
                bundle.putString("call_type", jobDetailModel.getCallType());
                bundle.putString("call_sub_type", jobDetailModel.getCallSubType());
                bundle.putInt("hmr", jobDetailModel.getHMR());
                ((MainActivity) getActivity()).displayView(new FragmentFSRPart1(), bundle);
            }
        }
    }

    /**
     * Records the start for this call with the current device time and the logged-in employee. The
     * literal arguments are passed as given. Start is then hidden, so a later End press takes the
     * start branch.
     */
    private void saveJobStart() {
        int employeeId = AppSharedPreference.getInt("EmployeeID", 0, getActivity());

        // employeeId is 0 when no EmployeeID preference is stored; the row is inserted anyway.
        BaseApplication.getInstance().getAppDatabase().insertJobStartSubmit(1, employeeId, jobDetailModel.getJobDetailId(), MobileInfo.getTodayDate(), "", 0, 0, "", jobDetailModel.getServiceCallId());
        buttonStartCall.setVisibility(View.GONE);

        final AppAlertDialog appAlertDialog = new AppAlertDialog(getActivity());
        appAlertDialog.setDialog("Call ID - " + jobDetailModel.getServiceCallId(), "Job has been started.");
        appAlertDialog.show2Buttons(false);
        appAlertDialog.show();

        appAlertDialog.setListener1(new AppAlertDialog.OnButton1ClickListener() {
            @Override
            public void onButton1Click() {
                appAlertDialog.dismiss();
            }
        });
    }


    @Override
    public void onResume() {
        // The title is set on every resume, so it is restored when this screen comes back into
        // view.
        super.onResume();
        ((MainActivity) getActivity()).updateTitle(getString(R.string.title_accept_job));
    }

}
