/*
 * Edits a sales lead that is stored offline. onCreateView parses the lead's saved JSON from the
 * fragment arguments, decrypts the encrypted contact fields, turns stored ids into display text
 * from the local database and fills the form, locking most fields that already hold a value. Taps
 * on pick fields set dropDownTag and open a ListViewFragment through getDataCommon, and
 * OnDialogClick handles a choice arriving with the same tag by storing its id and clearing any
 * selections that depend on it. Attachment and competition choices live in model lists whose check
 * flags, together with the "other" strings, are shared by the dialogs, the on-screen summaries and
 * the submit step. On submit, isDataValid checks the fields in a fixed order; onClick then
 * rebuilds the lead as JSON, encrypting the same fields that were decrypted on load, saves it with
 * updateSalesLeadDetail and shows a confirmation that closes the form.
 */
package com.galretix.kobelco.ui.salesfragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.textfield.TextInputLayout;
import com.galretix.kobelco.R;
import com.galretix.kobelco.application.BaseApplication;
import com.galretix.kobelco.application.BaseFragment;
import com.galretix.kobelco.dialog.AppAlertDialog;
import com.galretix.kobelco.dialog.AttachmentDialog;
import com.galretix.kobelco.dialog.CompetitionDialog;
import com.galretix.kobelco.interfaces.OnDialogClickListener;
import com.galretix.kobelco.lov.ListViewFragment;
import com.galretix.kobelco.model.response.salessync.SalesListOfAttachment;
import com.galretix.kobelco.model.response.salessync.SalesListOfCity;
import com.galretix.kobelco.model.response.salessync.SalesListOfCompetitionModel;
import com.galretix.kobelco.model.response.salessync.SalesListOfDepot;
import com.galretix.kobelco.model.response.salessync.SalesListOfFinancer;
import com.galretix.kobelco.model.response.salessync.SalesListOfIndustry;
import com.galretix.kobelco.model.response.salessync.SalesListOfInfoSource;
import com.galretix.kobelco.model.response.salessync.SalesListOfLeadReason;
import com.galretix.kobelco.model.response.salessync.SalesListOfModel;
import com.galretix.kobelco.model.response.salessync.SalesListOfOpportunitystatus;
import com.galretix.kobelco.model.response.salessync.SalesListOfProspectProfile;
import com.galretix.kobelco.model.response.salessync.SalesListOfPurposeOfVisit;
import com.galretix.kobelco.model.response.salessync.SalesListOfStageOfLead;
import com.galretix.kobelco.model.response.salessync.SalesListOfState;
import com.galretix.kobelco.model.response.salessync.SalesListOfSubIndustry;
import com.galretix.kobelco.model.response.salessync.SalesListOfTitle;
import com.galretix.kobelco.model.response.salessync.SalesListOfTown;
import com.galretix.kobelco.model.response.salessync.SalesListOfTypeOfLead;
import com.galretix.kobelco.model.response.salessync.SalesListOfTypeSale;
import com.galretix.kobelco.preferences.AppSharedPreference;
import com.galretix.kobelco.ui.activity.MainActivity;
import com.galretix.kobelco.ui.date.DatePickerFragment;
import com.galretix.kobelco.utils.Cryptography_Android;
import com.galretix.kobelco.utils.MobileInfo;
import com.galretix.kobelco.utils.StringUtils;
import com.galretix.kobelco.utils.ToastUtils;
import com.galretix.kobelco.utils.RoleId;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the click listener for every pick field and button it registers in initViews, and as the
 * OnDialogClick receiver for list choices. Each chosen id is kept in an int field here, and the
 * submit step reads those ids rather than re-parsing the text shown in the views.
 */
public class FragmentUpdateLeadForm extends BaseFragment implements View.OnClickListener, OnDialogClickListener {
    /**
     * Decides at submit time whether ListOfSalesLeadCompetition is built from a model list or sent
     * empty. onCreateView sets it to true when no interested competition was restored.
     * OnDialogClick then sets it to true for the opportunity status values "Lost" or "Closed" and
     * to false for any other status.
     */
    private boolean changeOrNot;
    /**
     * Read from the "SalesLeadId" argument in onCreateView. Submit writes it into the JSON and
     * also passes it to updateSalesLeadDetail as the key of the row to update.
     */
    private int salesleadId = 0;
    /**
     * This and the other plain String fields below are filled from the saved JSON in onCreateView
     * and used only to prefill the views. Submit reads the current view text, so changing one of
     * these fields after load has no effect on what is saved.
     */
    private String billingName = "";
    private int branchId = 0;
    private int dealerId = 0;
    private String dealerNameFinal = "";
    private int depotId = 0;
    private String districtCity = "";
    private int districtCityId = 0;
    private String emailId = "";
    private String expectedDatePurchase = "";
    private int financerId = 0;
    private String GSTN = "";
    private int industryId = 0;
    private String industryName = "";
    private int infoSourcesId = 0;
    private String infoSourcesName = "";
    private String infoSourceRemarks = "";
    /**
     * Starts with the saved value and is replaced by the chosen stage's suggested days whenever a
     * stage is picked. It is sent back unchanged if the stage is not changed.
     */
    private int kobelcoSuggestedDays;
    /**
     * Saved attachment entries from the lead JSON. onCreateView only uses them to mark matching
     * items in salesListOfAttachments as checked and to copy their quantities.
     */
    private JSONArray listOfSalesAttachmentArr = new JSONArray();
    /**
     * Stays null until a product id is known, either from the saved lead or from a product pick.
     * The list is replaced by the dialog's returned list on OK, and its checked items become
     * ListOfSalesAttachment at submit.
     */
    private ArrayList<SalesListOfAttachment> salesListOfAttachments = null;
    /**
     * Free-text "other" attachment that is passed into the AttachmentDialog and overwritten by its
     * OK result. It is cleared on a product change and sent as OtherSalesLeadAttachment.
     */
    private String otherSalesLeadAttachment = "";
    /**
     * Saved competition entries from the lead JSON. Only their CompetitionModelId values are used,
     * to tick matching items in salesListOfCompetitionModels.
     */
    private JSONArray listOfSalesLeadCompetitionArray = new JSONArray();
    /**
     * Multi-select "interested" competition models. When submit goes through the non-status
     * branch, every checked item is sent with TagType "INT".
     */
    private ArrayList<SalesListOfCompetitionModel> salesListOfCompetitionModels = null;
    private String otherSalesLeadCompetition = "";
    private String mobileNo = "";
    private String model = "";
    private int productId = 0;
    private String nextFollowUpDate = "";
    private String officeAdd = "";
    private int opportunityStatusId = 0;
    private String opportunityStatusName = "";
    private String PAN = "";
    private String pinCode = "";
    private String prospectName = "";
    private int prospectProfileId = 0;
    private String prospectProfileName = "";
    private String prospectProfileRemarks = "";
    private String purposeOfVisit = "";
    private int purposeOfVisitId = 0;
    private int quantity = 0;
    private int reasonId = 0;
    private String remarks = "";
    private String secMobNo = "";
    private String siteAdd = "";
    private int stageOfLeadId = 0;
    /**
     * Holds the stage id as it was saved, and no selection changes it. getDataCommon passes it to
     * the stage-of-lead list, so the choices are filtered by the saved stage even after the user
     * has picked a different one.
     */
    private int stageOfLeadIdNew = 0;
    private String stageofLead = "";//stage of lead name
    private int stateId = 0;
    private String stateName = "";
    private int subIndustryId = 0;
    private String subIndustryName = "";
    private int titleId = 0;
    private String town = "";
    private int townId = 0;
    private int leadId = 0;
    private String typeOfLead = "";
    private int saleId = 0;
    private String typeOfSale = "";
    /**
     * Separate list for the competition model chosen under the opportunity status. It is loaded
     * from the database on the first tap of txv_Competition_Model. OnDialogClick leaves at most
     * one item checked in it, and submit sends the checked items with TagType "LOST".
     */
    private ArrayList<SalesListOfCompetitionModel> opportunityStatusCompetitionModels = null;
    private final String otherOpportunityStatusCompetition = "";
    /**
     * Read from the saved JSON and written back as DSMId without change.
     */
    private int dsmId = 0;
    private TextView txv_Interested_Competition_Model;
    private LinearLayout llInterestedCompetitionModel;
    private LinearLayout llAttachment;
    private TextView txv_Attachment_Required;
    /**
     * Scroll container that scrollToView moves during validation so that the failing field comes
     * into view.
     */
    ScrollView scrollViewMain;
    private EditText edtSedMobileNumber, edtProspectName, edtState, edtCity, edtTown, edtTypeOfSale, edtTypeOfLead, edtGstn, edtPan, edtEmailID, edtPINCode;
    private TextInputLayout tilDealerName, til_edtProspectRemarks, tilGstn, tilPan;
    private EditText edtFinalRemarks, edtDealerName, edtDealerBranchName, edtDepotName, edtPurposeOfVisit, edtStageOfLead;
    private TextInputLayout tilBillingName, tilFinancerName, tilDealerBranchName, tilDepotName, tilReason;
    private TextView txv_Expected_Date_of_Purchase, txvExpectedDateOfPurchase, txv_Next_Follow_up_Date, txvNextFollowUpDate;
    private EditText edtMobileNumber, edtTitle, edtProspectProfile, edtProjectSegment, edtProjectSubSegment, edtInformationSource, edtOfficeAddress, edtSiteAddress, edtProduct, edtQuantity, edtKobelcoSuggestedDays, edtBillingName, edtFinancerName, edtOpportunityStatus, edtReason;
    private EditText edtRemarks, edtProspectRemarks;
    private TextInputLayout til_edtRemarks;
    private LinearLayout ll_Competition;
    private TextView txv_Competition_Model;
    private LinearLayout llCompetitionModel;

    private ArrayList<SalesListOfState> salesListOfStates;
    private ArrayList<SalesListOfCity> salesListOfCities;
    private ArrayList<SalesListOfTown> salesListOfTowns;
    private ArrayList<SalesListOfTypeSale> salesListOfTypeSales;
    private ArrayList<SalesListOfTypeOfLead> salesListOfTypeOfLeads;
    private ArrayList<SalesListOfModel> salesListOfModels;
    private ArrayList<SalesListOfTitle> salesListOfTitles;
    private ArrayList<SalesListOfInfoSource> salesListOfInfoSources;
    private ArrayList<SalesListOfProspectProfile> salesListOfProspectProfiles;
    private ArrayList<SalesListOfIndustry> salesListOfIndustries;
    private ArrayList<SalesListOfSubIndustry> salesListOfSubIndustries;
    private ArrayList<SalesListOfFinancer> salesListOfFinancers;
    private ArrayList<SalesListOfDepot> salesListOfDepots;
    private ArrayList<SalesListOfStageOfLead> salesListOfStageOfLeads;
    private ArrayList<SalesListOfPurposeOfVisit> salesListOfPurposeOfVisits;
    private ArrayList<SalesListOfOpportunitystatus> salesListOfOpportunitystatuses;
    private ArrayList<SalesListOfLeadReason> salesListOfLeadReasons;
    private Button btnNext;
    /**
     * Root view inflated in onCreateView. Every findViewById in initViews goes through it, so
     * initViews has to run after inflation.
     */
    View fragmentView;
    /**
     * Rebuilt on every getDataCommon call and handed to the list dialog as its arguments.
     * onCreateView declares a local variable with the same name that shadows this field.
     */
    private Bundle bundle;

    //This function is used to initialize Views ...
    private void initViews() {
        // Pick-style fields such as State, City and Stage of Lead get this fragment as their click
        // listener and are filled through dialogs. Free-text fields such as the prospect name,
        // addresses and quantity get no listener and are typed directly.
        scrollViewMain = fragmentView.findViewById(R.id.scrollViewMain);
        tilDealerName = fragmentView.findViewById(R.id.tilDealerName);
        edtDealerName = fragmentView.findViewById(R.id.edtDealerName);
        edtMobileNumber = fragmentView.findViewById(R.id.edtMobileNumber);
        edtSedMobileNumber = fragmentView.findViewById(R.id.edtSedMobileNumber);
        edtTitle = fragmentView.findViewById(R.id.edtTitle);
        edtProspectName = fragmentView.findViewById(R.id.edtProspectName);
        edtProspectProfile = fragmentView.findViewById(R.id.edtProspectProfile);
        edtProspectRemarks = fragmentView.findViewById(R.id.edtProspectRemarks);
        til_edtProspectRemarks = fragmentView.findViewById(R.id.til_edtProspectRemarks);
        tilGstn = fragmentView.findViewById(R.id.tilGstn);
        edtGstn = fragmentView.findViewById(R.id.edtGstn);
        tilPan = fragmentView.findViewById(R.id.tilPan);
        edtPan = fragmentView.findViewById(R.id.edtPan);
        edtEmailID = fragmentView.findViewById(R.id.edtEmailID);
        edtState = fragmentView.findViewById(R.id.edtState);
        edtState.setOnClickListener(this);
        edtCity = fragmentView.findViewById(R.id.edtCity);
        edtCity.setOnClickListener(this);
        edtTown = fragmentView.findViewById(R.id.edtTown);
        edtTown.setOnClickListener(this);
        edtPINCode = fragmentView.findViewById(R.id.edtPINCode);
        edtOfficeAddress = fragmentView.findViewById(R.id.edtOfficeAddress);
        edtSiteAddress = fragmentView.findViewById(R.id.edtSiteAddress);
        edtTypeOfSale = fragmentView.findViewById(R.id.edtTypeOfSale);
        edtTypeOfSale.setOnClickListener(this);
        edtTypeOfLead = fragmentView.findViewById(R.id.edtTypeOfLead);
        edtTypeOfLead.setOnClickListener(this);
        edtProduct = fragmentView.findViewById(R.id.edtProduct);
        edtProduct.setOnClickListener(this);
        edtQuantity = fragmentView.findViewById(R.id.edtQuantity);

        txv_Attachment_Required = fragmentView.findViewById(R.id.txv_Attachment_Required);
        txv_Attachment_Required.setOnClickListener(this);
        llAttachment = fragmentView.findViewById(R.id.llAttachment);

        txv_Interested_Competition_Model = fragmentView.findViewById(R.id.txv_Interested_Competition_Model);
        txv_Interested_Competition_Model.setOnClickListener(this);
        llInterestedCompetitionModel = fragmentView.findViewById(R.id.llInterestedCompetitionModel);
        edtProjectSegment = fragmentView.findViewById(R.id.edtProjectSegment);
        edtProjectSegment.setOnClickListener(this);
        edtProjectSubSegment = fragmentView.findViewById(R.id.edtProjectSubSegment);
        edtProjectSubSegment.setOnClickListener(this);
        edtInformationSource = fragmentView.findViewById(R.id.edtInformationSource);
        edtInformationSource.setOnClickListener(this);
        til_edtRemarks = fragmentView.findViewById(R.id.til_edtRemarks);
        edtRemarks = fragmentView.findViewById(R.id.edtRemarks);
        edtStageOfLead = fragmentView.findViewById(R.id.edtStageOfLead);
        edtStageOfLead.setOnClickListener(this);

        tilBillingName = fragmentView.findViewById(R.id.tilBillingName);
        edtBillingName = fragmentView.findViewById(R.id.edtBillingName);
        tilFinancerName = fragmentView.findViewById(R.id.tilFinancerName);
        edtFinancerName = fragmentView.findViewById(R.id.edtFinancerName);
        edtFinancerName.setOnClickListener(this);
        tilDealerBranchName = fragmentView.findViewById(R.id.tilDealerBranchName);
        edtDealerBranchName = fragmentView.findViewById(R.id.edtDealerBranchName);
        edtDealerBranchName.setOnClickListener(this);
        tilDepotName = fragmentView.findViewById(R.id.tilDepotName);
        edtDepotName = fragmentView.findViewById(R.id.edtDepotName);
        edtDepotName.setOnClickListener(this);
        edtKobelcoSuggestedDays = fragmentView.findViewById(R.id.edtKobelcoSuggestedDays);
        txv_Expected_Date_of_Purchase = fragmentView.findViewById(R.id.txv_Expected_Date_of_Purchase);
        txvExpectedDateOfPurchase = fragmentView.findViewById(R.id.txvExpectedDateOfPurchase);
        txvExpectedDateOfPurchase.setOnClickListener(this);
        txv_Next_Follow_up_Date = fragmentView.findViewById(R.id.txv_Next_Follow_up_Date);
        txvNextFollowUpDate = fragmentView.findViewById(R.id.txvNextFollowUpDate);
        txvNextFollowUpDate.setOnClickListener(this);
        edtPurposeOfVisit = fragmentView.findViewById(R.id.edtPurposeOfVisit);
        edtPurposeOfVisit.setOnClickListener(this);
        edtOpportunityStatus = fragmentView.findViewById(R.id.edtOpportunityStatus);
        edtOpportunityStatus.setOnClickListener(this);
        ll_Competition = fragmentView.findViewById(R.id.ll_Competition);
        txv_Competition_Model = fragmentView.findViewById(R.id.txv_Competition_Model);
        txv_Competition_Model.setOnClickListener(this);
        llCompetitionModel = fragmentView.findViewById(R.id.llCompetitionModel);
        tilReason = fragmentView.findViewById(R.id.tilReason);
        edtReason = fragmentView.findViewById(R.id.edtReason);
        edtReason.setOnClickListener(this);
        edtFinalRemarks = fragmentView.findViewById(R.id.edtFinalRemarks);
        btnNext = fragmentView.findViewById(R.id.btnNext);
        btnNext.setOnClickListener(this);
        // Loaded once here because the stage-of-lead branch of OnDialogClick loops over this list
        // to find the suggested days for the chosen id.
        salesListOfStageOfLeads = BaseApplication.getInstance().getAppDatabase().getDataForStageOfLeads();
    }

    //This function is used to validate fields ...
    private boolean isDataValid() {
        // Checks run as one else-if chain in screen order, and the first failure shows a toast,
        // scrolls and stops. For example, a non-empty GSTN of 14 characters fails at the optional
        // GSTN check even when the stage id is 6, so its stage-specific GSTN message is not
        // reached. Focus is cleared first so that no text field keeps focus while the toast and
        // the scroll happen.
        removeFocusFromField();
        // Stays false unless every branch above the final else is skipped.
        boolean isValid = false;

        if (!StringUtils.isNullOrEmpty(edtSedMobileNumber.getText().toString().trim()) && edtSedMobileNumber.getText().toString().trim().length() < 10) {
            // The secondary number is optional, but if one is typed it must have at least 10
            // characters. Only the length is checked, not whether the characters are digits.
            ToastUtils.showToast(getContext(), "Please enter 10 digit valid secondary mobile number");
            // Most failures scroll to the field just above the failing one, which leaves the
            // failing field visible below the top of the scroll view.
            scrollToView(scrollViewMain, edtMobileNumber);
            BaseApplication.showKeyBoard(edtSedMobileNumber, getContext());
        } else if (StringUtils.isNullOrEmpty(edtTitle.getText().toString().trim())) {
            ToastUtils.showToast(getContext(), "Please select Title");
            scrollToView(scrollViewMain, edtSedMobileNumber);
        } else if (edtProspectName.getText().toString().trim().length() == 0) {
            ToastUtils.showToast(getContext(), "Please enter Prospect Name");
            scrollToView(scrollViewMain, edtTitle);
            BaseApplication.showKeyBoard(edtProspectName, getContext());
        } else if (StringUtils.isNullOrEmpty(edtProspectProfile.getText().toString().trim())) {
            ToastUtils.showToast(getContext(), "Please select Prospect Profile");
            scrollToView(scrollViewMain, edtProspectName);
        } else if (!StringUtils.isNullOrEmpty(edtGstn.getText().toString().trim()) && edtGstn.getText().toString().trim().length() < 15) {
            // An optional GSTN is accepted when it is empty or has at least 15 characters, and an
            // optional PAN when it is empty or has at least 10. The stage-id-6 checks further down
            // make both fields mandatory.
            ToastUtils.showToast(getContext(), "Please enter valid 15 digit GSTN number");
            scrollToView(scrollViewMain, edtProspectProfile);
            BaseApplication.showKeyBoard(edtGstn, getContext());
        } else if (!StringUtils.isNullOrEmpty(edtPan.getText().toString().trim()) && edtPan.getText().toString().trim().length() < 10) {
            ToastUtils.showToast(getContext(), "Please enter valid 10 digit PAN number");
            scrollToView(scrollViewMain, edtGstn);
            BaseApplication.showKeyBoard(edtPan, getContext());
        } else if (!TextUtils.isEmpty(edtEmailID.getText().toString().trim()) && !isEmailValid(edtEmailID.getText().toString().trim())) {
            // An email address is checked by isEmailValid only when one has been entered; an empty
            // address passes.
            ToastUtils.showToast(getContext(), "Please enter Valid Email ID");
            scrollToView(scrollViewMain, edtPan);
            BaseApplication.showKeyBoard(edtEmailID, getContext());
        } else if (StringUtils.isNullOrEmpty(edtState.getText().toString().trim())) {
            ToastUtils.showToast(getContext(), "Please select State");
            scrollToView(scrollViewMain, edtEmailID);
        } else if (StringUtils.isNullOrEmpty(edtCity.getText().toString().trim())) {
            ToastUtils.showToast(getContext(), "Please select District/City");
            scrollToView(scrollViewMain, edtState);
        } else if (StringUtils.isNullOrEmpty(edtTypeOfSale.getText().toString().trim())) {
            ToastUtils.showToast(getContext(), "Please select Type of Sale");
            scrollToView(scrollViewMain, edtSiteAddress);
        } else if (StringUtils.isNullOrEmpty(edtTypeOfLead.getText().toString().trim())) {
            ToastUtils.showToast(getContext(), "Please select Type of Lead");
            scrollToView(scrollViewMain, edtTypeOfSale);
        } else if (StringUtils.isNullOrEmpty(edtProduct.getText().toString().trim())) {
            ToastUtils.showToast(getContext(), "Please select Product");
            scrollToView(scrollViewMain, edtTypeOfLead);
        } else if (edtQuantity.getText().toString().trim().length() == 0 || edtQuantity.getText().toString().trim().equalsIgnoreCase("0") || edtQuantity.getText().toString().trim().equalsIgnoreCase("00") || edtQuantity.getText().toString().trim().equalsIgnoreCase("000")) {
            // Rejects an empty quantity and the exact strings "0", "00" and "000". Any other text,
            // including longer runs of zeros, passes this check.
            ToastUtils.showToast(getContext(), "Please enter Quantity");
            scrollToView(scrollViewMain, edtProduct);
            BaseApplication.showKeyBoard(edtQuantity, getContext());
        } else if (llInterestedCompetitionModel.getChildCount() <= 0) {
            // The interested competition summary must show at least one row. A row counts whether
            // it comes from a checked model or from the "Other" text.
            ToastUtils.showToast(getContext(), "Please select Interested Competition Model");
            scrollToView(scrollViewMain, llAttachment);
        } else if (StringUtils.isNullOrEmpty(edtProjectSegment.getText().toString().trim())) {
            ToastUtils.showToast(getContext(), "Please select Industry/Project Segment");
            scrollToView(scrollViewMain, llInterestedCompetitionModel);
        } else if (StringUtils.isNullOrEmpty(edtProjectSubSegment.getText().toString().trim())) {
            ToastUtils.showToast(getContext(), "Please select Industry/Project Sub-Segment");
            scrollToView(scrollViewMain, edtProjectSegment);
        } else if (StringUtils.isNullOrEmpty(edtInformationSource.getText().toString().trim())) {
            ToastUtils.showToast(getContext(), "Please select Information Source");
            scrollToView(scrollViewMain, edtProjectSubSegment);
        } else if ((infoSourcesId == 8 || infoSourcesId == 9) && StringUtils.isNullOrEmpty(edtRemarks.getText().toString().trim())) {
            // Remarks are required only when the information source id is 8 or 9, which matches
            // the ids for which OnDialogClick makes the remarks field visible.
            ToastUtils.showToast(getContext(), "Please enter Information Source Remarks");
            scrollToView(scrollViewMain, edtProjectSubSegment);
            BaseApplication.showKeyBoard(edtRemarks, getContext());
        } else if (StringUtils.isNullOrEmpty(edtStageOfLead.getText().toString().trim())) {
            ToastUtils.showToast(getContext(), "Please select Stage of Lead");
            scrollToView(scrollViewMain, edtInformationSource);
        } else if (stageOfLeadId == 6 && StringUtils.isNullOrEmpty(edtBillingName.getText().toString().trim())) {
            // When the stage id is 6, billing name, financer and dealer branch become mandatory in
            // that order, followed by a full GSTN and PAN.
            ToastUtils.showToast(getContext(), "Please enter Billing name");
            scrollToView(scrollViewMain, edtStageOfLead);
            BaseApplication.showKeyBoard(edtBillingName, getContext());
        } else if (stageOfLeadId == 6 && StringUtils.isNullOrEmpty(edtFinancerName.getText().toString().trim())) {
            ToastUtils.showToast(getContext(), "Please enter Financer name");
            scrollToView(scrollViewMain, edtBillingName);
        } else if (stageOfLeadId == 6 && StringUtils.isNullOrEmpty(edtDealerBranchName.getText().toString().trim())) {
            ToastUtils.showToast(getContext(), "Please enter Dealer Branch name");
            scrollToView(scrollViewMain, edtBillingName);
        } else if (stageOfLeadId == 6 && (StringUtils.isNullOrEmpty(edtGstn.getText().toString().trim()) || edtGstn.getText().toString().trim().length() < 15)) {
            // Unlike the optional check above, this branch also fails on an empty GSTN, so a
            // stage-6 lead needs a GSTN of at least 15 characters.
            ToastUtils.showToast(getContext(), "Please enter GSTN");
            scrollToView(scrollViewMain, edtProspectProfile);
            BaseApplication.showKeyBoard(edtGstn, getContext());
        } else if (stageOfLeadId == 6 && (StringUtils.isNullOrEmpty(edtPan.getText().toString().trim()) || edtPan.getText().toString().trim().length() < 10)) {
            ToastUtils.showToast(getContext(), "Please enter PAN");
            scrollToView(scrollViewMain, edtGstn);
            BaseApplication.showKeyBoard(edtPan, getContext());
        } else if (stageOfLeadId == 4 && StringUtils.isNullOrEmpty(edtDepotName.getText().toString().trim())) {
            // A depot is mandatory only when the stage id is 4, which is the stage for which
            // OnDialogClick and onCreateView show the depot field.
            ToastUtils.showToast(getContext(), "Please enter Depot name");
            scrollToView(scrollViewMain, edtStageOfLead);
        } else if (StringUtils.isNullOrEmpty(txvExpectedDateOfPurchase.getText().toString().trim())) {
            // Each date is first checked for presence and then passed to checkDate, so a date
            // before today fails with its own message. An unparseable date also fails here,
            // because checkDate returns false in that case.
            ToastUtils.showToast(getContext(), "Please select Expected Date of Purchase");
            scrollToView(scrollViewMain, edtKobelcoSuggestedDays);
        } else if (!StringUtils.isNullOrEmpty(txvExpectedDateOfPurchase.getText().toString().trim()) && !checkDate(txvExpectedDateOfPurchase.getText().toString().trim())) {
            ToastUtils.showToast(getContext(), "Expected Date of Purchase can not be less then current date");
            scrollToView(scrollViewMain, edtKobelcoSuggestedDays);
        } else if (StringUtils.isNullOrEmpty(txvNextFollowUpDate.getText().toString().trim())) {
            ToastUtils.showToast(getContext(), "Please select Next Follow up Date");
            scrollToView(scrollViewMain, txv_Expected_Date_of_Purchase);
        } else if (!StringUtils.isNullOrEmpty(txvNextFollowUpDate.getText().toString().trim()) && !checkDate(txvNextFollowUpDate.getText().toString().trim())) {
            ToastUtils.showToast(getContext(), "Next Follow up Date can not be less then current date");
            scrollToView(scrollViewMain, txv_Expected_Date_of_Purchase);
        } else if (StringUtils.isNullOrEmpty(edtPurposeOfVisit.getText().toString().trim())) {
            ToastUtils.showToast(getContext(), "Please select Purpose Of Visit");
            scrollToView(scrollViewMain, txv_Next_Follow_up_Date);
        } else if (StringUtils.isNullOrEmpty(edtOpportunityStatus.getText().toString().trim())) {
            ToastUtils.showToast(getContext(), "Please select Opportunity Status");
            scrollToView(scrollViewMain, edtPurposeOfVisit);
        } else if (!StringUtils.isNullOrEmpty(edtOpportunityStatus.getText().toString().trim()) && opportunityStatusId == 1 && llCompetitionModel.getChildCount() <= 0) {
            // A status id of 1 needs both a competition model and a reason, while a status id of 2
            // needs only a reason, which matches the competition and reason rows that
            // OnDialogClick shows for "Lost" and "Closed".
            ToastUtils.showToast(getContext(), "Please select Competition Model");
            scrollToView(scrollViewMain, edtOpportunityStatus);
        } else if (!StringUtils.isNullOrEmpty(edtOpportunityStatus.getText().toString().trim()) && opportunityStatusId == 1 && StringUtils.isNullOrEmpty(edtReason.getText().toString().trim())) {
            ToastUtils.showToast(getContext(), "Please select Reason");
            scrollToView(scrollViewMain, llCompetitionModel);
        } else if (!StringUtils.isNullOrEmpty(edtOpportunityStatus.getText().toString().trim()) && opportunityStatusId == 2 && StringUtils.isNullOrEmpty(edtReason.getText().toString().trim())) {
            ToastUtils.showToast(getContext(), "Please select Reason");
            scrollToView(scrollViewMain, llCompetitionModel);
        } else {
            // Reached only when none of the branches above matched.
            isValid = true;
        }
        return isValid;
    }

    //This function is used to remove focus from edit text filed
    private void removeFocusFromField() {
        // Clears focus on the typed fields only; pick fields are not focused for typing.
        edtSedMobileNumber.clearFocus();
        edtProspectName.clearFocus();
        edtGstn.clearFocus();
        edtPan.clearFocus();
        edtEmailID.clearFocus();
        edtOfficeAddress.clearFocus();
        edtSiteAddress.clearFocus();
        edtQuantity.clearFocus();
        edtRemarks.clearFocus();
        edtKobelcoSuggestedDays.clearFocus();
        edtFinalRemarks.clearFocus();
    }

    /**
     * Handles a choice for the field named by tag, where value is the display text and id is its
     * key. Choices higher in a dependency chain reset the ones below them, for example state, then
     * city, then town, then PIN code. The tag strings here match those set in onClick and
     * getDataCommon, so renaming one means renaming the others.
     */
    @Override
    public void OnDialogClick(String tag, String value, int id) {
        if (tag.equalsIgnoreCase("edtState")) {// state dropdown click
            edtState.setText(value);
            // A new state makes the old city, town and PIN code invalid, so both their text and
            // their ids are cleared before the cities for the new state are loaded.
            edtCity.setText(null);
            districtCityId = 0;
            edtTown.setText(null);
            townId = 0;
            edtPINCode.setText(null);
            stateId = id;
            // The city list is reloaded for the chosen state id. The town list is not reloaded
            // here, because onClick blocks the town pick until a city id is set.
            salesListOfCities = BaseApplication.getInstance().getAppDatabase().getDataForCity(stateId);
        } else if (tag.equalsIgnoreCase("edtCity")) {// city dropdown click
            edtCity.setText(value);
            edtTown.setText(null);
            townId = 0;
            edtPINCode.setText(null);
            districtCityId = id;
            // Towns are reloaded for the new city id. The town branch below searches this list to
            // fill in the PIN code.
            salesListOfTowns = BaseApplication.getInstance().getAppDatabase().getDataForTown(districtCityId);
        } else if (tag.equalsIgnoreCase("edtTown")) {// town dropdown click
            edtTown.setText(value);
            edtPINCode.setText(null);
            townId = id;
            // Fills the PIN code from the first town whose id matches the choice. If no town
            // matches, the PIN code stays cleared because of the setText(null) above.
            for (int i = 0; i < salesListOfTowns.size(); i++) {
                if (id == salesListOfTowns.get(i).getTownId()) {
                    edtPINCode.setText(salesListOfTowns.get(i).getPincode());
                    break;
                }
            }
        } else if (tag.equalsIgnoreCase("edtTypeOfSale")) {// sale type dropdown click
            edtTypeOfSale.setText(value);
            saleId = id;
        } else if (tag.equalsIgnoreCase("edtTypeOfLead")) {// lead type dropdown click
            edtTypeOfLead.setText(value);
            leadId = id;
        } else if (tag.equalsIgnoreCase("edtProduct")) {// product dropdown click
            edtProduct.setText(value);
            productId = id;
            // Attachments depend on the product, so the list is reloaded with fresh check flags,
            // and both the summary rows and the "other" text are cleared. The attachment picker in
            // onClick is allowed only once productId is above 0.
            salesListOfAttachments = BaseApplication.getInstance().getAppDatabase().getDataForAttachment(productId);
            llAttachment.removeAllViews();
            otherSalesLeadAttachment = "";

        } else if (tag.equalsIgnoreCase("edtProjectSegment")) {// segment dropdown click
            edtProjectSegment.setText(value);
            industryId = id;
            // The sub-segment belongs to the old industry, so it is cleared and the sub-industry
            // list is reloaded. onClick refuses the sub-segment pick when this list is null or
            // empty.
            edtProjectSubSegment.setText(null);
            subIndustryId = 0;
            salesListOfSubIndustries = BaseApplication.getInstance().getAppDatabase().getDataForSubIndustries(industryId);
        } else if (tag.equalsIgnoreCase("edtProjectSubSegment")) {// sub segment dropdown click
            edtProjectSubSegment.setText(value);
            subIndustryId = id;

        } else if (tag.equalsIgnoreCase("edtInformationSource")) {// info source dropdown click
            edtInformationSource.setText(value);
            infoSourcesId = id;
            // Ids 8 and 9 show the remarks field, and any other id hides it. The remarks are
            // cleared in both cases so that text typed for one source is not sent with another.
            if (id == 8 || id == 9) {
                til_edtRemarks.setVisibility(View.VISIBLE);
                edtRemarks.setText(null);
            } else {
                til_edtRemarks.setVisibility(View.GONE);
                edtRemarks.setText(null);
            }

        } else if (tag.equalsIgnoreCase("edtStageOfLeadUpdate")) {// stage of lead dropdown click
            edtStageOfLead.setText(value);
            stageOfLeadId = id;
            // Stage id 8 fixes the opportunity status to "Won" with id 4 and disables the field.
            // For any other stage the status is cleared and re-enabled, so it must be picked again
            // before validation passes.
            if (id == 8) {
                edtOpportunityStatus.setText("Won");
                edtOpportunityStatus.setEnabled(false);
                opportunityStatusId = 4;
            } else {
                edtOpportunityStatus.setText(null);
                opportunityStatusId = 0;
                edtOpportunityStatus.setEnabled(true);
            }

            // Stage id 6 shows billing, financer and dealer branch, clears them for fresh entry,
            // enables GSTN and PAN, and marks both hints with an asterisk. For any other stage
            // those three fields are hidden and cleared, and the branch and financer ids return to
            // 0.
            if (stageOfLeadId == 6) {
                tilBillingName.setVisibility(View.VISIBLE);
                tilFinancerName.setVisibility(View.VISIBLE);
                tilDealerBranchName.setVisibility(View.VISIBLE);
                edtGstn.setEnabled(true);
                edtPan.setEnabled(true);
                edtBillingName.setText(null);
                edtFinancerName.setText(null);
                edtDealerBranchName.setText(null);
                // For the sales DSE role, the branch comes from the stored BranchId and Branch
                // preferences and its field is locked. Other roles start with branch id 0 and pick
                // the branch from the list.
                if (AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_SALES_DSE) {
                    branchId = AppSharedPreference.getInt("BranchId", 0, getContext());
                    edtDealerBranchName.setText(AppSharedPreference.getString("Branch", "", getContext()));
                    edtDealerBranchName.setEnabled(false);
                    edtDealerBranchName.setClickable(false);
                } else {
                    branchId = 0;
                    edtDealerBranchName.setEnabled(true);
                    edtDealerBranchName.setClickable(true);
                }
                tilGstn.setHint("GSTN" + "*");
                tilPan.setHint("PAN" + "*");
            } else {
                tilBillingName.setVisibility(View.GONE);
                tilFinancerName.setVisibility(View.GONE);
                tilDealerBranchName.setVisibility(View.GONE);

                edtBillingName.setText(null);
                edtFinancerName.setText(null);
                edtDealerBranchName.setText(null);
                branchId = 0;
                financerId = 0;
                tilGstn.setHint("GSTN");
                tilPan.setHint("PAN");
            }

            // The depot field is shown only for stage id 4. For other stages the depot text and
            // depotId are cleared so that a stale depot is not submitted.
            if (stageOfLeadId == 4) {
                tilDepotName.setVisibility(View.VISIBLE);
            } else {
                edtDepotName.setText(null);
                depotId = 0;
                tilDepotName.setVisibility(View.GONE);
            }
            // Copies the suggested days of the first stage whose id matches the choice and shows
            // them with a " days" suffix, so a value of 30 appears as "30 days". If no stage
            // matches, both the field and the shown text keep their previous values.
            for (int i = 0; i < salesListOfStageOfLeads.size(); i++) {
                if (id == salesListOfStageOfLeads.get(i).getStageofLeadId()) {
                    kobelcoSuggestedDays = salesListOfStageOfLeads.get(i).getSuggestedDays();
                    edtKobelcoSuggestedDays.setText(salesListOfStageOfLeads.get(i).getSuggestedDays() + " days");
                    break;
                }
            }
        } else if (tag.equalsIgnoreCase("edtDealerBranchName")) {// branch dropdown click
            edtDealerBranchName.setText(value);
            branchId = id;
        } else if (tag.equalsIgnoreCase("edtFinancerName")) {// financer dropdown click
            edtFinancerName.setText(value);
            financerId = id;
        } else if (tag.equalsIgnoreCase("edtDepotName")) {// depot dropdown click
            edtDepotName.setText(value);
            depotId = id;
        } else if (tag.equalsIgnoreCase("edtPurposeOfVisit")) {// purpose of visit dropdown click
            edtPurposeOfVisit.setText(value);
            purposeOfVisitId = id;
        } else if (tag.equalsIgnoreCase("edtOpportunityStatus")) {// opportunity status dropdown click
            edtOpportunityStatus.setText(value);
            opportunityStatusId = id;
            // Every status choice first hides the competition and reason rows and clears the
            // chosen competition model, the reason text and reasonId. The comparisons below then
            // decide which rows to show again.
            ll_Competition.setVisibility(View.GONE);
            tilReason.setVisibility(View.GONE);
            llCompetitionModel.removeAllViews();
            edtReason.setText(null);
            reasonId = 0;
            // The comparisons use the display text, not the id. "Lost" shows both the competition
            // model and reason rows, "Closed" shows only the reason row, and both set changeOrNot
            // so that submit builds a competition list.
            if (value.equalsIgnoreCase("Lost")) {
                changeOrNot = true;
                ll_Competition.setVisibility(View.VISIBLE);
                tilReason.setVisibility(View.VISIBLE);
            } else if (value.equalsIgnoreCase("Closed")) {
                changeOrNot = true;
                ll_Competition.setVisibility(View.GONE);
                tilReason.setVisibility(View.VISIBLE);
            } else {
                changeOrNot = false;

            }

        } else if (tag.equalsIgnoreCase("edtReason")) {// reason dropdown click
            edtReason.setText(value);
            reasonId = id;
        } else if (tag.equalsIgnoreCase("txv_Competition_Model")) {// competition model dropdown click
            // Works as a single choice: the summary is rebuilt, and only the model whose id and
            // name both match the choice is checked and shown, while every other model is
            // unchecked. At most one LOST entry is therefore sent at submit.
            llCompetitionModel.removeAllViews();
            for (int i = 0; i < opportunityStatusCompetitionModels.size(); i++) {
                if (opportunityStatusCompetitionModels.get(i).getCompetitionModelId() == id && opportunityStatusCompetitionModels.get(i).getCompetitionModelName().toString().equals(value)) {
                    opportunityStatusCompetitionModels.get(i).setCheck(true);
                    TextView textView = new TextView(getActivity());
                    textView.setText(opportunityStatusCompetitionModels.get(i).getCompetitionModelName());
                    textView.setTextSize(16);
                    textView.setTextColor(ContextCompat.getColor(getActivity(), android.R.color.black));
                    llCompetitionModel.addView(textView);
                } else {
                    opportunityStatusCompetitionModels.get(i).setCheck(false);
                }
            }
        }
    }

    //This function is used to check that the given date is not before the current date
    public boolean checkDate(String date) {
        // Parses both the given date and getNewCurrentDate() with the pattern yyyy-MM-dd and
        // returns true when the given day is not before today. A date equal to today passes,
        // because before() is false for equal dates. An empty date, or one that fails to parse,
        // leaves the result false.
        boolean isValid = false;
        if (!StringUtils.isNullOrEmpty(date)) {
            String currentDate = getNewCurrentDate();
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date strDate = dateFormat.parse(date);
                Date endDate = dateFormat.parse(currentDate);
                // Both values are parsed with the same day-only pattern, so any time of day is not
                // part of the comparison.
                if (strDate.before(endDate)) {
                    isValid = false;
                } else {
                    isValid = true;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return isValid;
    }


    /**
     * Shown after a successful save. The dialog cannot be dismissed by a back press or an outside
     * touch, so the user has to press its single button, which closes this form.
     */
    public void msgInfo() {
        AppAlertDialog appAlertDialog = new AppAlertDialog(getContext());
        appAlertDialog.setCanceledOnTouchOutside(false);
        appAlertDialog.setCancelable(false);
        appAlertDialog.setDialog(getString(R.string.title), "Lead updated successfully, Please sync.");
        appAlertDialog.show2Buttons(false);
        appAlertDialog.show();
        appAlertDialog.setListener1(new AppAlertDialog.OnButton1ClickListener() {
            @Override
            public void onButton1Click() {
                // Re-enables the submit button that onClick disabled before saving, and then asks
                // MainActivity to remove the fragment.
                btnNext.setEnabled(true);
                ((MainActivity) getActivity()).removeFrag(1);
                appAlertDialog.dismiss();
            }
        });
    }

    /**
     * Pick fields set dropDownTag and call getDataCommon. Dependent picks such as city, town,
     * sub-segment and reason first check that the field they depend on has an id. Attachment and
     * interested competition use their own dialogs, the two dates use DatePickerFragment, and
     * btnNext validates, builds and saves the lead JSON.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.edtState) {
            keyboardHide();
            dropDownTag = "edtState";
            getDataCommon();
        } else if (view.getId() == R.id.edtCity) {
            keyboardHide();
            // Cities are filtered by state, so the city list opens only once stateId is not 0.
            if (stateId != 0) {
                dropDownTag = "edtCity";
                getDataCommon();
            } else {
                ToastUtils.showToast(getContext(), "Please select state first");
            }
        } else if (view.getId() == R.id.edtTown) {
            keyboardHide();
            // Town needs both a state and a city id. The state check comes first, so a form with
            // neither set reports the missing state.
            if (stateId != 0) {
                if (districtCityId != 0) {
                    dropDownTag = "edtTown";
                    getDataCommon();
                } else {
                    ToastUtils.showToast(getContext(), "Please select District/City first");
                }
            } else {
                ToastUtils.showToast(getContext(), "Please select state first");
            }
        } else if (view.getId() == R.id.edtTypeOfSale) {
            keyboardHide();
            dropDownTag = "edtTypeOfSale";
            getDataCommon();
        } else if (view.getId() == R.id.edtTypeOfLead) {
            keyboardHide();
            dropDownTag = "edtTypeOfLead";
            getDataCommon();
        } else if (view.getId() == R.id.edtProduct) {
            keyboardHide();
            dropDownTag = "edtProduct";
            getDataCommon();
//--------------------------------------Attachment-----------------------
        } else if (view.getId() == R.id.txv_Attachment_Required) {
            // The attachment dialog opens only once a product is known, because
            // salesListOfAttachments is loaded per product.
            if (productId > 0) {
                AttachmentDialog attachmentDialog = new AttachmentDialog(getActivity(), otherSalesLeadAttachment);
                attachmentDialog.setTitle("Select Attachment");
                attachmentDialog.setListData(salesListOfAttachments);
                attachmentDialog.show();
                attachmentDialog.setListenerForList(new AttachmentDialog.GetListOnButtonClickListener() {
                    @Override
                    public void onOkClick(ArrayList<SalesListOfAttachment> salesListOfAttachmentArrayList, String otherSalesLeadAttach) {
                        attachmentDialog.dismiss();
                        otherSalesLeadAttachment = otherSalesLeadAttach;
                        salesListOfAttachments = salesListOfAttachmentArrayList;
                        llAttachment.removeAllViews();
                        for (int i = 0; i < salesListOfAttachments.size(); i++) {
                            // A checked attachment with an empty quantity is unchecked, so it is
                            // neither shown nor sent. A checked attachment with quantity "0" stays
                            // checked but is not shown.
                            if (salesListOfAttachments.get(i).isCheck() == true && StringUtils.isNullOrEmpty(salesListOfAttachments.get(i).getQty())) {
                                salesListOfAttachments.get(i).setCheck(false);
                            }
                            if (salesListOfAttachments.get(i).isCheck() == true && !StringUtils.isNullOrEmpty(salesListOfAttachments.get(i).getQty()) && !salesListOfAttachments.get(i).getQty().equals("0")) {
                                TextView textView = new TextView(getActivity());
                                textView.setText(salesListOfAttachments.get(i).getAttachmentName() + " - " + salesListOfAttachments.get(i).getQty());
                                textView.setTextSize(16);
                                textView.setTextColor(ContextCompat.getColor(getActivity(), android.R.color.black));
                                llAttachment.addView(textView);
                            }
                        }
                        // The "other" text adds one extra summary row. A non-empty "other" text on
                        // its own is enough for the summary to have a row.
                        if (otherSalesLeadAttach.length() != 0) {
                            TextView textView = new TextView(getActivity());
                            textView.setText("Other - " + otherSalesLeadAttach);
                            textView.setTextSize(16);
                            textView.setTextColor(ContextCompat.getColor(getActivity(), android.R.color.black));
                            llAttachment.addView(textView);
                        }
                    }
                });
            } else {
                ToastUtils.showToast(getContext(), "Please select product first");
            }
            //--------------------------------------Competition-----------------------

        } else if (view.getId() == R.id.txv_Interested_Competition_Model) {
            // The interested list is loaded only when it is still null. Later taps reuse the list
            // with its current check flags, so earlier selections appear pre-ticked in the dialog.
            if (salesListOfCompetitionModels == null) {
                salesListOfCompetitionModels = BaseApplication.getInstance().getAppDatabase().getDataForCompetitionModels();
            }
            CompetitionDialog competitionDialog = new CompetitionDialog(getActivity(), otherSalesLeadCompetition);
            competitionDialog.setTitle("Select Competition Model");
            competitionDialog.setListData(salesListOfCompetitionModels);
            competitionDialog.show();
            competitionDialog.setListenerForList(new CompetitionDialog.GetListOnButtonClickListener() {
                @Override
                public void onOkClick(ArrayList<SalesListOfCompetitionModel> salesListOfCompetitionModelArrayList, String otherSalesLeadCompetitionModel) {
                    competitionDialog.dismiss();
                    otherSalesLeadCompetition = otherSalesLeadCompetitionModel;
                    // The dialog's returned list replaces the field, and the summary rows are
                    // rebuilt from its check flags, which isDataValid then counts as children.
                    salesListOfCompetitionModels = salesListOfCompetitionModelArrayList;
                    llInterestedCompetitionModel.removeAllViews();
                    for (int i = 0; i < salesListOfCompetitionModels.size(); i++) {
                        if (salesListOfCompetitionModels.get(i).isCheck() == true) {
                            TextView textView = new TextView(getActivity());
                            textView.setText(salesListOfCompetitionModels.get(i).getCompetitionModelName());
                            textView.setTextSize(16);
                            textView.setTextColor(ContextCompat.getColor(getActivity(), android.R.color.black));
                            llInterestedCompetitionModel.addView(textView);
                        }
                    }
                    if (otherSalesLeadCompetitionModel.length() != 0) {
                        TextView textView = new TextView(getActivity());
                        textView.setText("Other - " + otherSalesLeadCompetitionModel);
                        textView.setTextSize(16);
                        textView.setTextColor(ContextCompat.getColor(getActivity(), android.R.color.black));
                        llInterestedCompetitionModel.addView(textView);
                    }
                }
            });
        } else if (view.getId() == R.id.edtProjectSegment) {
            keyboardHide();
            dropDownTag = "edtProjectSegment";
            getDataCommon();
        } else if (view.getId() == R.id.edtProjectSubSegment) {
            keyboardHide();
            if (industryId != 0) {
                // The sub-segment list must have been loaded by choosing a segment and must
                // contain at least one entry; otherwise a toast explains what is missing.
                if (salesListOfSubIndustries != null && !salesListOfSubIndustries.isEmpty() && salesListOfSubIndustries.size() > 0) {
                    dropDownTag = "edtProjectSubSegment";
                    getDataCommon();
                } else {
                    ToastUtils.showToast(getContext(), "No project sub-segment found");
                }
            } else {
                ToastUtils.showToast(getContext(), "Please select project segment first");
            }
        } else if (view.getId() == R.id.edtInformationSource) {
            keyboardHide();
            dropDownTag = "edtInformationSource";
            getDataCommon();
        } else if (view.getId() == R.id.edtStageOfLead) {
            keyboardHide();
            dropDownTag = "edtStageOfLeadUpdate";
            getDataCommon();
        } else if (view.getId() == R.id.edtFinancerName) {
            keyboardHide();
            dropDownTag = "edtFinancerName";
            getDataCommon();
        } else if (view.getId() == R.id.edtDepotName) {
            keyboardHide();
            dropDownTag = "edtDepotName";
            getDataCommon();
        } else if (view.getId() == R.id.edtDealerBranchName) {
            keyboardHide();
            dropDownTag = "edtDealerBranchName";
            getDataCommon();
        } else if (view.getId() == R.id.txvExpectedDateOfPurchase) {
            // Picking a new expected purchase date clears the next follow-up date, because the
            // follow-up date is checked against the expected date only when it is picked.
            DatePickerFragment datePickerFragment = new DatePickerFragment();
            Bundle bundle = new Bundle();
            bundle.putString("dateFlag", "salesDatePicker");
            datePickerFragment.setArguments(bundle);
            datePickerFragment.show(getActivity().getSupportFragmentManager(), "salesDatePicker");
            datePickerFragment.setListener(new DatePickerFragment.DateSelected() {
                @Override
                public void onDateSelected(String date) {
                    txvExpectedDateOfPurchase.setText(date);
                    txvNextFollowUpDate.setText(null);
                }
            });
        } else if (view.getId() == R.id.txvNextFollowUpDate) {
            DatePickerFragment datePickerFragment = new DatePickerFragment();
            Bundle bundle = new Bundle();
            bundle.putString("dateFlag", "salesDatePicker");
            datePickerFragment.setArguments(bundle);
            datePickerFragment.show(getActivity().getSupportFragmentManager(), "salesDatePicker");
            datePickerFragment.setListener(new DatePickerFragment.DateSelected() {
                @Override
                public void onDateSelected(String date) {
                    // The follow-up date is compared with the expected purchase date. Without an
                    // expected date the choice is refused and the follow-up text is left
                    // unchanged.
                    if (StringUtils.isNullOrEmpty(txvExpectedDateOfPurchase.getText().toString())) {
                        ToastUtils.showToast(getContext(), "Please select Expected Date of Purchase first");
                    } else {
                        DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                        Date expectedDatePurchaseDate = null, nextFollowUpDate = null;
                        try {
                            expectedDatePurchaseDate = format.parse(txvExpectedDateOfPurchase.getText().toString());
                            nextFollowUpDate = format.parse(date);

                        } catch (ParseException ex) {
                            ex.printStackTrace();
                            Log.e("ParseException", "" + ex.toString());
                        }

                        // Only a follow-up date strictly after the expected date is rejected, so a
                        // follow-up on the same day as the expected purchase is accepted.
                        if (nextFollowUpDate.after(expectedDatePurchaseDate)) {
                            ToastUtils.showToast(getContext(), "Next Follow up date will not exceed from expected date of purchase");
                            txvNextFollowUpDate.setText(null);
                        } else {
                            txvNextFollowUpDate.setText(date);
                        }
                    }
                }
            });
        } else if (view.getId() == R.id.edtPurposeOfVisit) {
            keyboardHide();
            dropDownTag = "edtPurposeOfVisit";
            getDataCommon();
        } else if (view.getId() == R.id.edtOpportunityStatus) {
            keyboardHide();
            dropDownTag = "edtOpportunityStatus";
            getDataCommon();
        } else if (view.getId() == R.id.txv_Competition_Model) {
            // This list is loaded from the database on the first tap and is kept apart from the
            // interested list, so a choice made under the status does not change the interested
            // ticks.
            if (opportunityStatusCompetitionModels == null) {
                opportunityStatusCompetitionModels = BaseApplication.getInstance().getAppDatabase().getDataForCompetitionModels();
            }
            keyboardHide();
            dropDownTag = "txv_Competition_Model";
            getDataCommon();
        } else if (view.getId() == R.id.edtReason) {
            // The reason list is filtered by opportunity status, so it opens only once a status id
            // is set.
            if (opportunityStatusId != 0) {
                keyboardHide();
                dropDownTag = "edtReason";
                getDataCommon();
            } else {
                ToastUtils.showToast(getContext(), "Please select Opportunity Status first");
            }
        } else if (view.getId() == R.id.btnNext) {
            // Nothing is built or saved unless every check in isDataValid passes.
            if (!isDataValid()) return;
            // The button stays disabled until the confirmation dialog's button is pressed or the
            // JSON building fails, so a second tap cannot start another save in the meantime.
            btnNext.setEnabled(false);
            // The new record Id comes from MobileInfo.getTodayDateForSales(), while SalesLeadId
            // carries the id of the lead being edited.
            String salesId = MobileInfo.getTodayDateForSales();
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject();
                jsonObject.put("Id", salesId);
                jsonObject.put("SalesLeadId", salesleadId);
                jsonObject.put("DealerId", dealerId);
                // MobileNo, ProspectName, EmailId, Pincode and OfficeAdd are encrypted here, and
                // these are the same fields that onCreateView decrypts when reading a saved lead.
                // Other fields, such as SecMobNo and SiteAdd, are stored as plain text.
                jsonObject.put("MobileNo", Cryptography_Android.encryptMessage(edtMobileNumber.getText().toString().trim()));
                jsonObject.put("SecMobNo", edtSedMobileNumber.getText().toString().trim());
                jsonObject.put("TitleId", titleId);
                jsonObject.put("ProspectName", Cryptography_Android.encryptMessage(edtProspectName.getText().toString().trim()));
                jsonObject.put("ProspectProfileId", prospectProfileId);
                jsonObject.put("ProspectProfileRemarks", edtProspectRemarks.getText().toString().trim());
                jsonObject.put("GSTN", edtGstn.getText().toString().trim().toUpperCase());
                jsonObject.put("PAN", edtPan.getText().toString().trim().toUpperCase());
                jsonObject.put("EmailId", Cryptography_Android.encryptMessage(edtEmailID.getText().toString().trim()));
                jsonObject.put("StateId", stateId);
                jsonObject.put("DistrictCityId", districtCityId);
                jsonObject.put("TownId", townId);
                jsonObject.put("Pincode", Cryptography_Android.encryptMessage(edtPINCode.getText().toString().trim()));
                jsonObject.put("OfficeAdd", Cryptography_Android.encryptMessage(edtOfficeAddress.getText().toString().trim()));
                jsonObject.put("SiteAdd", edtSiteAddress.getText().toString().trim());
                jsonObject.put("TypeOfSaleId", saleId);
                jsonObject.put("TypeOfLeadId", leadId);
                jsonObject.put("ModelId", productId);
                jsonObject.put("Quantity", edtQuantity.getText().toString().trim());
                //--------------------------------------Attachment-----------------------
                JSONArray listOfSalesAttachment = new JSONArray();
                if (salesListOfAttachments != null) {
                    for (int i = 0; i < salesListOfAttachments.size(); i++) {
                        if (salesListOfAttachments.get(i).isCheck() != false) {
                            JSONObject jsonObjectAttach = new JSONObject();
                            try {
                                jsonObjectAttach.put("AttachmentId", salesListOfAttachments.get(i).getAttachmentId());
                                jsonObjectAttach.put("Quantity", Integer.valueOf(salesListOfAttachments.get(i).getQty()));//quantity sent as an integer
                                listOfSalesAttachment.put(jsonObjectAttach);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                jsonObject.put("ListOfSalesAttachment", listOfSalesAttachment);
                jsonObject.put("OtherSalesLeadAttachment", otherSalesLeadAttachment);
                //--------------------------------------Competition-----------------------
                if (changeOrNot) {
                    if (opportunityStatusId == 1) {
                        JSONArray listOfSalesLeadCompetition = new JSONArray();
                        if (opportunityStatusCompetitionModels != null) {
                            for (int i = 0; i < opportunityStatusCompetitionModels.size(); i++) {
                                if (opportunityStatusCompetitionModels.get(i).isCheck() != false) {
                                    JSONObject jsonObjectComp = new JSONObject();
                                    try {
                                        jsonObjectComp.put("CompetitionId", opportunityStatusCompetitionModels.get(i).getCompetitionId());
                                        jsonObjectComp.put("CompetitionModelId", opportunityStatusCompetitionModels.get(i).getCompetitionModelId());
                                        jsonObjectComp.put("TagType", "LOST");
                                        listOfSalesLeadCompetition.put(jsonObjectComp);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                        jsonObject.put("ListOfSalesLeadCompetition", listOfSalesLeadCompetition);
                        jsonObject.put("OtherSalesLeadCompetition", "");
                    } else {
                        // The interested list may still be null here if it was never loaded, and
                        // in that case an empty array is sent.
                        JSONArray listOfSalesLeadCompetition = new JSONArray();
                        if (salesListOfCompetitionModels != null) {
                            for (int i = 0; i < salesListOfCompetitionModels.size(); i++) {
                                if (salesListOfCompetitionModels.get(i).isCheck() != false) {
                                    JSONObject jsonObjectComp = new JSONObject();
                                    try {
                                        jsonObjectComp.put("CompetitionId", salesListOfCompetitionModels.get(i).getCompetitionId());
                                        jsonObjectComp.put("CompetitionModelId", salesListOfCompetitionModels.get(i).getCompetitionModelId());
                                        jsonObjectComp.put("TagType", "INT");
                                        listOfSalesLeadCompetition.put(jsonObjectComp);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                        jsonObject.put("ListOfSalesLeadCompetition", listOfSalesLeadCompetition);
                        jsonObject.put("OtherSalesLeadCompetition", otherSalesLeadCompetition);
                    }
                } else {
                    jsonObject.put("ListOfSalesLeadCompetition", new JSONArray());
                    jsonObject.put("OtherSalesLeadCompetition", otherSalesLeadCompetition);
                }
                //---------------------------------------------------------------
                jsonObject.put("IndustryId", industryId);
                jsonObject.put("SubIndustryId", subIndustryId);
                jsonObject.put("InfoSourceId", infoSourcesId);
                jsonObject.put("InfoSourceRemarks", edtRemarks.getText().toString().trim());
                jsonObject.put("StageOfLeadId", stageOfLeadId);
                jsonObject.put("KobelcoSuggestedDays", kobelcoSuggestedDays);
                jsonObject.put("ExpectedDatePurchase", txvExpectedDateOfPurchase.getText().toString().trim());
                jsonObject.put("NextFollowUpDate", txvNextFollowUpDate.getText().toString().trim());
                jsonObject.put("PurposeOfVisitId", purposeOfVisitId);
                jsonObject.put("Remarks", edtFinalRemarks.getText().toString().trim());
                jsonObject.put("BillingName", edtBillingName.getText().toString().trim());
                jsonObject.put("FinancerId", financerId);
                jsonObject.put("BranchId", branchId);
                jsonObject.put("DepotId", depotId);
                jsonObject.put("ReasonId", reasonId);
                jsonObject.put("OpportunityStatusId", opportunityStatusId);
                // The logged-in employee comes from the EmployeeID preference, with 0 if it is not
                // set.
                jsonObject.put("LoginEmployeeId", AppSharedPreference.getInt("EmployeeID", 0, getContext()));
                jsonObject.put("IsSelf", 0);
                jsonObject.put("DSMId",dsmId);
                jsonObject.put("DistrictCity", edtCity.getText().toString().trim());
                jsonObject.put("Model", edtProduct.getText().toString().trim());
                jsonObject.put("PurposeOfVisit", edtPurposeOfVisit.getText().toString().trim());
                jsonObject.put("StageofLead", edtStageOfLead.getText().toString().trim());
                jsonObject.put("Town", edtTown.getText().toString().trim());

                System.out.println("FinalJSON" + jsonObject.toString());
                //update the sales lead in the app database
                BaseApplication.getInstance().getAppDatabase().updateSalesLeadDetail(jsonObject.toString(), salesleadId, opportunityStatusId, 1);
                msgInfo();
            } catch (JSONException e) {
                btnNext.setEnabled(true);
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds the arguments for the shared ListViewFragment, adding only the filter ids the current
     * tag needs: dealer for state, city and branch, state for city, city for town, industry for
     * sub-segment, saved stage for stage of lead, and status for reason. Setting this fragment as
     * the target lets the dialog reach it.
     */
    private void getDataCommon() {
        bundle = new Bundle();
        if (dropDownTag.equalsIgnoreCase("edtState")) {// state data
            bundle.putInt("dealerId", dealerId);
        } else if (dropDownTag.equalsIgnoreCase("edtStageOfLeadUpdate")) {// stage of lead data
            // Uses the saved stage id rather than the currently chosen one, so the offered stages
            // depend on where the lead started.
            bundle.putInt("stageOfLeadId", stageOfLeadIdNew);
        } else if (dropDownTag.equalsIgnoreCase("edtCity")) {// city data
            bundle.putInt("dealerId", dealerId);
            bundle.putInt("stateId", stateId);
        } else if (dropDownTag.equalsIgnoreCase("edtTown")) {// town data
            bundle.putInt("cityId", districtCityId);
        } else if (dropDownTag.equalsIgnoreCase("edtProjectSubSegment")) {// project sub-segment data
            bundle.putInt("industryId", industryId);
        } else if (dropDownTag.equalsIgnoreCase("edtDealerBranchName")) {// branch data
            bundle.putInt("dealerId", dealerId);
        } else if (dropDownTag.equalsIgnoreCase("edtReason")) {// reason data
            bundle.putInt("opportunityStatusId", opportunityStatusId);
        }
        // The tag is always added, whatever the branch, so the dialog knows which list to load and
        // which branch of OnDialogClick applies.
        bundle.putString("tag", dropDownTag);
        FragmentManager fm = getFragmentManager();
        ListViewFragment editNameDialogFragment = new ListViewFragment();
        editNameDialogFragment.setTargetFragment(this, 0);
        editNameDialogFragment.setArguments(bundle);
        editNameDialogFragment.show(fm, "dialog");
    }

    /**
     * Inflates the form and fills it from the "offLineData" JSON argument. Most fields that
     * already hold a value are locked while empty ones stay editable, and stage ids 6, 7 and 8
     * also lock product, quantity and attachments. Lookup ids are turned into display text through
     * getIdFromTableA, and saved attachments and competitions are matched against fresh database
     * lists.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((MainActivity) getActivity()).setOrientation(true);
        fragmentView = inflater.inflate(R.layout.fragment_update_lead_form, container, false);
        ((MainActivity) getActivity()).toolbarEnable(false);
        ((MainActivity) getActivity()).showSync(false);
        // Must run before the JSON is applied, because every step below writes into views that
        // initViews looks up.
        initViews();
        Bundle bundle = getArguments();
        // The argument bundle is expected to carry SalesLeadId and offLineData. The code does not
        // check that either one is present.
        salesleadId = bundle.getInt("SalesLeadId");
        String offLineData = bundle.getString("offLineData");
        Log.d("salesleadId >> ", "" + salesleadId);
        Log.d("offLineData >> ", "" + offLineData);
        try {
            // Every key is read with a strict getter, so a missing key or wrong type throws and
            // jumps to the catch at the end. Anything not yet applied at that point keeps its
            // default value or its layout state.
            JSONObject jsonObject = new JSONObject(offLineData);
            billingName = jsonObject.getString("BillingName");
            branchId = jsonObject.getInt("BranchId");
            dealerId = jsonObject.getInt("DealerId");
            depotId = jsonObject.getInt("DepotId");
            districtCity = jsonObject.getString("DistrictCity");
            districtCityId = jsonObject.getInt("DistrictCityId");
            emailId = Cryptography_Android.decryptMessage(jsonObject.getString("EmailId"));
            expectedDatePurchase = jsonObject.getString("ExpectedDatePurchase");
            financerId = jsonObject.getInt("FinancerId");
            GSTN = jsonObject.getString("GSTN");
            industryId = jsonObject.getInt("IndustryId");
            infoSourcesId = jsonObject.getInt("InfoSourceId");
            infoSourceRemarks = jsonObject.getString("InfoSourceRemarks");
            kobelcoSuggestedDays = jsonObject.getInt("KobelcoSuggestedDays");

            //--------------------------------------Attachment-----------------------
            listOfSalesAttachmentArr = jsonObject.getJSONArray("ListOfSalesAttachment");

            //--------------------------------------Competition-----------------------
            listOfSalesLeadCompetitionArray = jsonObject.getJSONArray("ListOfSalesLeadCompetition");
            //-------------------------------------------------

            mobileNo = Cryptography_Android.decryptMessage(jsonObject.getString("MobileNo"));
            model = jsonObject.getString("Model");
            productId = jsonObject.getInt("ModelId");
            nextFollowUpDate = jsonObject.getString("NextFollowUpDate");
            officeAdd = Cryptography_Android.decryptMessage(jsonObject.getString("OfficeAdd"));
            opportunityStatusId = jsonObject.getInt("OpportunityStatusId");
            otherSalesLeadAttachment = jsonObject.getString("OtherSalesLeadAttachment");
            otherSalesLeadCompetition = jsonObject.getString("OtherSalesLeadCompetition");
            PAN = jsonObject.getString("PAN");
            pinCode = Cryptography_Android.decryptMessage(jsonObject.getString("Pincode"));
            prospectName = Cryptography_Android.decryptMessage(jsonObject.getString("ProspectName"));
            prospectProfileId = jsonObject.getInt("ProspectProfileId");
            prospectProfileRemarks = jsonObject.getString("ProspectProfileRemarks");
            purposeOfVisit = jsonObject.getString("PurposeOfVisit");
            purposeOfVisitId = jsonObject.getInt("PurposeOfVisitId");
            quantity = jsonObject.getInt("Quantity");
            reasonId = jsonObject.getInt("ReasonId");
            remarks = jsonObject.getString("Remarks");
            secMobNo = jsonObject.getString("SecMobNo");
            siteAdd = jsonObject.getString("SiteAdd");
            stageOfLeadId = jsonObject.getInt("StageOfLeadId");
            // Both stage fields start from the saved stage. stageOfLeadId then follows the user's
            // picks, while stageOfLeadIdNew keeps the saved value for filtering the stage list.
            stageOfLeadIdNew = jsonObject.getInt("StageOfLeadId");
            stageofLead = jsonObject.getString("StageofLead");
            stateId = jsonObject.getInt("StateId");
            subIndustryId = jsonObject.getInt("SubIndustryId");
            titleId = jsonObject.getInt("TitleId");
            town = jsonObject.getString("Town");
            townId = jsonObject.getInt("TownId");
            leadId = jsonObject.getInt("TypeOfLeadId");
            saleId = jsonObject.getInt("TypeOfSaleId");
            dsmId = jsonObject.getInt("DSMId");

            // Only the ASM, RSM and ZSM sales roles see the dealer name, and it is read-only.
            // Other roles have the row hidden and the name cleared.
            if (AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_SALES_ASM || AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_SALES_RSM || AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_SALES_ZSM) {
                tilDealerName.setVisibility(View.VISIBLE);
                edtDealerName.setEnabled(false);
                // The dealer text is looked up by dealerId, cut at the first "-", and the part
                // before it is decrypted.
                dealerNameFinal = Cryptography_Android.decryptMessage(BaseApplication.getInstance().getAppDatabase().getIdFromTableA(dealerId, "DEALERNAME", "DEALERID", "SA_LIST_OF_DEALER").split("-")[0]);
                edtDealerName.setText(dealerNameFinal + "");
            } else {
                tilDealerName.setVisibility(View.GONE);
                dealerNameFinal = "";
                edtDealerName.setText(null);
            }

            // From here on, each field that has a saved value is shown and disabled, and each
            // empty field is left enabled for input. This means the user can fill in details that
            // are missing but cannot change the ones already on record.
            if (StringUtils.isNullOrEmpty(mobileNo)) {
                edtMobileNumber.setText(null);
                edtMobileNumber.setEnabled(true);
            } else {
                edtMobileNumber.setText(mobileNo);
                edtMobileNumber.setEnabled(false);
            }
            if (StringUtils.isNullOrEmpty(secMobNo)) {
                edtSedMobileNumber.setText(null);
                edtSedMobileNumber.setEnabled(true);
            } else {
                edtSedMobileNumber.setText(secMobNo);
                edtSedMobileNumber.setEnabled(false);
            }
            if (titleId == 0) {
                edtTitle.setText(null);
                edtTitle.setEnabled(true);
            } else {
                // Ids that are not 0 are turned into display text by getIdFromTableA, using the
                // named column, key and table. An id of 0 leaves the field empty and editable.
                String titleName = BaseApplication.getInstance().getAppDatabase().getIdFromTableA(titleId, "TITLE", "TITLEID", "SA_LIST_OF_TITLE");
                edtTitle.setText(titleName + "");
                edtTitle.setEnabled(false);
            }
            if (StringUtils.isNullOrEmpty(prospectName)) {
                edtProspectName.setText(null);
                edtProspectName.setEnabled(true);
            } else {
                edtProspectName.setText(prospectName);
                edtProspectName.setEnabled(false);
            }
            if (prospectProfileId == 0) {
                edtProspectProfile.setText(null);
                edtProspectProfile.setEnabled(true);
            } else {
                prospectProfileName = BaseApplication.getInstance().getAppDatabase().getIdFromTableA(prospectProfileId, "PROSPECTPROFILE", "PROSPECTPROFILEID", "SA_LIST_OF_PROSPECT_PROFILE");
                edtProspectProfile.setText(prospectProfileName + "");
                edtProspectProfile.setEnabled(false);
            }
            if (StringUtils.isNullOrEmpty(prospectProfileRemarks)) {
                til_edtProspectRemarks.setVisibility(View.GONE);
            } else {
                til_edtProspectRemarks.setVisibility(View.VISIBLE);
                edtProspectRemarks.setText(prospectProfileRemarks);
                edtProspectRemarks.setEnabled(false);
            }
            if (StringUtils.isNullOrEmpty(GSTN)) {
                edtGstn.setText(null);
                edtGstn.setEnabled(true);
            } else {
                edtGstn.setText(GSTN);
                edtGstn.setEnabled(false);
            }
            if (StringUtils.isNullOrEmpty(PAN)) {
                edtPan.setText(null);
                edtPan.setEnabled(true);
            } else {
                edtPan.setText(PAN);
                edtPan.setEnabled(false);
            }
            if (StringUtils.isNullOrEmpty(emailId)) {
                edtEmailID.setText(null);
                edtEmailID.setEnabled(true);
            } else {
                edtEmailID.setText(emailId);
                edtEmailID.setEnabled(false);
            }
            if (stateId == 0) {
                edtState.setText(null);
                edtState.setEnabled(true);
            } else {
                stateName = BaseApplication.getInstance().getAppDatabase().getIdFromTableA(stateId, "STATENAME", "STATEID", "SA_LIST_OF_STATE");
                edtState.setText(stateName + "");
                edtState.setEnabled(false);
            }
            if (districtCityId == 0) {
                edtCity.setText(null);
                edtCity.setEnabled(true);
            } else {
                edtCity.setText(districtCity);
                edtCity.setEnabled(false);
                // Loading the towns for the saved city lets the town pick and its PIN code lookup
                // work without the user choosing the city again.
                salesListOfTowns = BaseApplication.getInstance().getAppDatabase().getDataForTown(districtCityId);
            }
            if (townId == 0) {
                edtTown.setText(null);
                edtTown.setEnabled(true);
            } else {
                edtTown.setText(town);
                edtTown.setEnabled(false);
            }
            if (StringUtils.isNullOrEmpty(pinCode)) {
                edtPINCode.setText(null);
                edtPINCode.setEnabled(true);
            } else {
                edtPINCode.setText(pinCode);
                edtPINCode.setEnabled(false);
            }
            if (StringUtils.isNullOrEmpty(officeAdd)) {
                edtOfficeAddress.setText(null);
                edtOfficeAddress.setEnabled(true);
            } else {
                edtOfficeAddress.setText(officeAdd);
                edtOfficeAddress.setEnabled(false);
            }
            if (StringUtils.isNullOrEmpty(siteAdd)) {
                edtSiteAddress.setText(null);
                edtSiteAddress.setEnabled(true);
            } else {
                edtSiteAddress.setText(siteAdd);
                edtSiteAddress.setEnabled(false);
            }
            if (saleId == 0) {
                edtTypeOfSale.setText(null);
                edtTypeOfSale.setEnabled(true);
            } else {
                typeOfSale = BaseApplication.getInstance().getAppDatabase().getIdFromTableA(saleId, "TYPESALE", "TYPESALEID", "SA_LIST_OF_TYPE_SALE");
                edtTypeOfSale.setText(typeOfSale + "");
                edtTypeOfSale.setEnabled(false);
            }
            if (leadId == 0) {
                edtTypeOfLead.setText(null);
                edtTypeOfLead.setEnabled(true);
            } else {
                typeOfLead = BaseApplication.getInstance().getAppDatabase().getIdFromTableA(leadId, "TYPEOFLEAD", "TYPEOFLEADID", "SA_LIST_OF_TYPE_OF_LEAD");
                edtTypeOfLead.setText(typeOfLead + "");
                edtTypeOfLead.setEnabled(false);
            }
            // Product, quantity and stage are not locked by this pattern. Whether product and
            // quantity can be changed depends on the stage, further down.
            if (StringUtils.isNullOrEmpty(model)) {
                edtProduct.setText(null);
            } else {
                edtProduct.setText(model);
            }
            if (quantity == 0) {
                edtQuantity.setText(null);
            } else {
                edtQuantity.setText(quantity + "");
            }
            if (stageOfLeadId == 0) {
                edtStageOfLead.setText(null);
            } else {
                edtStageOfLead.setText(stageofLead);
            }
//--------------------------------------Attachment-----------------------
            if (productId > 0) {
                salesListOfAttachments = BaseApplication.getInstance().getAppDatabase().getDataForAttachment(productId);
                llAttachment.removeAllViews();
                for (int i = 0; i < salesListOfAttachments.size(); i++) {
                    for (int j = 0; j < listOfSalesAttachmentArr.length(); j++) {
                        JSONObject attachObject = listOfSalesAttachmentArr.getJSONObject(j);

                        int attachmentId = attachObject.getInt("AttachmentId");
                        int qty = attachObject.getInt("Quantity");
                        if (salesListOfAttachments.get(i).getAttachmentId() == attachmentId) {
                            salesListOfAttachments.get(i).setCheck(true);
                            salesListOfAttachments.get(i).setQty("" + qty);
                        }
                    }
                }
                for (int i = 0; i < salesListOfAttachments.size(); i++) {
                    // Uses the same filtering as the attachment dialog's OK handler: a checked
                    // item with no quantity is unchecked, and only quantities other than "0" are
                    // shown.
                    if (salesListOfAttachments.get(i).isCheck() == true && StringUtils.isNullOrEmpty(salesListOfAttachments.get(i).getQty())) {
                        salesListOfAttachments.get(i).setCheck(false);
                    }
                    if (salesListOfAttachments.get(i).isCheck() == true && !StringUtils.isNullOrEmpty(salesListOfAttachments.get(i).getQty()) && !salesListOfAttachments.get(i).getQty().equals("0")) {
                        TextView textView = new TextView(getActivity());
                        textView.setText(salesListOfAttachments.get(i).getAttachmentName() + " - " + salesListOfAttachments.get(i).getQty());
                        textView.setTextSize(16);
                        // For stage ids 6, 7 and 8 the rows use the light text colour, which
                        // matches those stages locking the attachment picker further down.
                        if (stageOfLeadId == 6 || stageOfLeadId == 7 || stageOfLeadId == 8) {
                            textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.light_text_color));
                        } else {
                            textView.setTextColor(ContextCompat.getColor(getActivity(), android.R.color.black));
                        }
                        llAttachment.addView(textView);
                    }
                }
                if (otherSalesLeadAttachment.length() != 0) {
                    TextView textView = new TextView(getActivity());
                    textView.setText("Other - " + otherSalesLeadAttachment);
                    textView.setTextSize(16);
                    if (stageOfLeadId == 6 || stageOfLeadId == 7 || stageOfLeadId == 8) {
                        textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.light_text_color));
                    } else {
                        textView.setTextColor(ContextCompat.getColor(getActivity(), android.R.color.black));
                    }
                    llAttachment.addView(textView);
                }
            }


//--------------------------------------Competition-----------------------
            salesListOfCompetitionModels = BaseApplication.getInstance().getAppDatabase().getDataForCompetitionModels();
            llInterestedCompetitionModel.removeAllViews();
            for (int i = 0; i < salesListOfCompetitionModels.size(); i++) {
                for (int j = 0; j < listOfSalesLeadCompetitionArray.length(); j++) {
                    JSONObject obj = listOfSalesLeadCompetitionArray.getJSONObject(j);
                    int compId = obj.getInt("CompetitionModelId");
                    if (salesListOfCompetitionModels.get(i).getCompetitionModelId() == compId) {
                        salesListOfCompetitionModels.get(i).setCheck(true);
                    }
                }
            }
            for (int i = 0; i < salesListOfCompetitionModels.size(); i++) {
                if (salesListOfCompetitionModels.get(i).isCheck() == true) {
                    TextView textView = new TextView(getActivity());
                    textView.setText(salesListOfCompetitionModels.get(i).getCompetitionModelName());
                    textView.setTextSize(16);
                    textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.light_text_color));
                    llInterestedCompetitionModel.addView(textView);
                }
            }
            if (otherSalesLeadCompetition.length() != 0) {
                TextView textView = new TextView(getActivity());
                textView.setText("Other - " + otherSalesLeadCompetition);
                textView.setTextSize(16);
                textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.light_text_color));
                llInterestedCompetitionModel.addView(textView);
            }
            // If nothing was restored, the interested picker stays usable and changeOrNot is set
            // so that a new selection is sent at submit. If anything was restored, the picker is
            // locked and changeOrNot is cleared, so the competition list goes out empty unless an
            // opportunity status of "Lost" or "Closed" is chosen.
            if (llInterestedCompetitionModel.getChildCount() == 0) {
                txv_Interested_Competition_Model.setEnabled(true);
                txv_Interested_Competition_Model.setClickable(true);
                changeOrNot = true;
            } else {
                txv_Interested_Competition_Model.setEnabled(false);
                txv_Interested_Competition_Model.setClickable(false);
                changeOrNot = false;
            }

            //-------------------------------------------------
            if (industryId == 0) {
                edtProjectSegment.setText(null);
                edtProjectSegment.setEnabled(true);
            } else {
                industryName = BaseApplication.getInstance().getAppDatabase().getIdFromTableA(industryId, "INDUSTRYNAME", "INDUSTRYID", "SA_LIST_OF_INDUSTRY");
                edtProjectSegment.setText(industryName + "");
                edtProjectSegment.setEnabled(false);
            }
            if (subIndustryId == 0) {
                edtProjectSubSegment.setText(null);
                edtProjectSubSegment.setEnabled(true);
            } else {
                subIndustryName = BaseApplication.getInstance().getAppDatabase().getIdFromTableA(subIndustryId, "SUBINDUSTRYNAME", "SUBINDUSTRYID", "SA_LIST_OF_SUB_INDUSTRY");
                edtProjectSubSegment.setText(subIndustryName + "");
                edtProjectSubSegment.setEnabled(false);
            }
            if (infoSourcesId == 0) {
                edtInformationSource.setText(null);
                edtInformationSource.setEnabled(true);
            } else {
                infoSourcesName = BaseApplication.getInstance().getAppDatabase().getIdFromTableA(infoSourcesId, "INFORMATIONSOURCE", "INFOSOURCEID", "SA_LIST_OF_INFO_SOURCE");
                edtInformationSource.setText(infoSourcesName + "");
                edtInformationSource.setEnabled(false);
            }
            // The remarks row is shown and locked when remarks were saved. When the saved remarks
            // are empty, the row is hidden until an information source with id 8 or 9 is picked.
            if (StringUtils.isNullOrEmpty(infoSourceRemarks)) {
                til_edtRemarks.setVisibility(View.GONE);
            } else {
                til_edtRemarks.setVisibility(View.VISIBLE);
                edtRemarks.setText(infoSourceRemarks);
                edtRemarks.setEnabled(false);
            }

            // Stage id 6 restores billing name, financer and branch. The financer and branch ids
            // are looked up for display here, and the sales DSE role has its branch replaced with
            // the stored preference.
            if (stageOfLeadId == 6) {
                tilBillingName.setVisibility(View.VISIBLE);
                edtBillingName.setText(billingName);
                tilFinancerName.setVisibility(View.VISIBLE);
                String financerName = BaseApplication.getInstance().getAppDatabase().getIdFromTableA(financerId, "FINANCERNAME", "FINANCERID", "SA_LIST_OF_FINANCER");
                edtFinancerName.setText(financerName);
                tilDealerBranchName.setVisibility(View.VISIBLE);
                if (AppSharedPreference.getInt("RoleId", 0, getContext()) == RoleId.ROLE_SALES_DSE) {
                    branchId = AppSharedPreference.getInt("BranchId", 0, getContext());
                    edtDealerBranchName.setText(AppSharedPreference.getString("Branch", "", getContext()));
                    edtDealerBranchName.setEnabled(false);
                } else {
                    String branchName = BaseApplication.getInstance().getAppDatabase().getIdFromTableA(branchId, "BRANCHNAME", "BRANCHID", "SA_LIST_OF_BRANCH");
                    edtDealerBranchName.setText(branchName);
                    edtDealerBranchName.setEnabled(true);
                }
            } else {
                // For any other stage these values are cleared, and financerId and branchId are
                // reset to 0, so stage-6-only values saved earlier are not sent back.
                tilBillingName.setVisibility(View.GONE);
                edtBillingName.setText(null);
                tilFinancerName.setVisibility(View.GONE);
                edtFinancerName.setText(null);
                financerId = 0;
                tilDealerBranchName.setVisibility(View.GONE);
                edtDealerBranchName.setText(null);
                branchId = 0;
            }

            // The depot is restored only for stage id 4. For other stages it is cleared and
            // depotId is set to 0, mirroring the handling of stage 6 above.
            if (stageOfLeadId == 4) {
                tilDepotName.setVisibility(View.VISIBLE);
                String depotName = BaseApplication.getInstance().getAppDatabase().getIdFromTableA(depotId, "DEPOTNAME", "DEPOTID", "SA_LIST_OF_DEPOT");
                edtDepotName.setText(depotName);
            } else {
                tilDepotName.setVisibility(View.GONE);
                edtDepotName.setText(null);
                depotId = 0;
            }
            // Stage ids 6, 7 and 8 make product, quantity and the attachment picker unclickable.
            // Other stages keep them editable.
            if (stageOfLeadId == 6 || stageOfLeadId == 7 || stageOfLeadId == 8) {
                edtProduct.setEnabled(false);
                edtProduct.setClickable(false);
                edtQuantity.setEnabled(false);
                edtQuantity.setClickable(false);
                txv_Attachment_Required.setClickable(false);
            } else {
                edtProduct.setEnabled(true);
                edtProduct.setClickable(true);
                edtQuantity.setEnabled(true);
                edtQuantity.setClickable(true);
                txv_Attachment_Required.setClickable(true);
            }

            // Shows the saved suggested days and disables the field; it changes only when a
            // different stage is picked.
            edtKobelcoSuggestedDays.setText(kobelcoSuggestedDays + " days");
            edtKobelcoSuggestedDays.setEnabled(false);
            if (StringUtils.isNullOrEmpty(expectedDatePurchase)) {
                txvExpectedDateOfPurchase.setText(null);
            } else {
                // The date pickers and checkDate use yyyy-MM-dd, so the saved value is cut at the
                // first "T" and only the date before any time part is kept. A value without a "T"
                // is kept whole.
                String[] separated = expectedDatePurchase.split("T");
                txvExpectedDateOfPurchase.setText(separated[0]);
            }
            if (StringUtils.isNullOrEmpty(nextFollowUpDate)) {
                txvNextFollowUpDate.setText(null);
            } else {
                String[] separated = nextFollowUpDate.split("T");
                txvNextFollowUpDate.setText(separated[0]);
            }
            if (purposeOfVisitId == 0) {
                edtPurposeOfVisit.setText(null);
            } else {
                edtPurposeOfVisit.setText(purposeOfVisit);
            }

            if (opportunityStatusId == 0) {
                edtOpportunityStatus.setText(null);
            } else {
                // Stage id 8 replaces whatever status was saved with id 4, shown as "Won", and
                // locks it, which matches what OnDialogClick does when stage 8 is picked. For
                // other stages the saved status id is looked up for display and stays editable.
                if (stageOfLeadId == 8) {
                    opportunityStatusId = 4;
                    edtOpportunityStatus.setText("Won");
                    edtOpportunityStatus.setEnabled(false);
                } else {
                    opportunityStatusName = BaseApplication.getInstance().getAppDatabase().getIdFromTableA(opportunityStatusId, "OPPORTUNITYSTATUS", "OPPORTUNITYSTATUSID", "SA_LIST_OF_OPPORTUNITY_STATUS");
                    edtOpportunityStatus.setText(opportunityStatusName + "");
                    edtOpportunityStatus.setEnabled(true);
                }
            }
            if (StringUtils.isNullOrEmpty(remarks)) {
                edtFinalRemarks.setText(null);
            } else {
                edtFinalRemarks.setText(remarks);
            }

        } catch (Exception e) {
            // Any failure while applying the JSON is only printed. The fragment still returns its
            // view, with fields before the failure filled and later ones left at their defaults.
            e.printStackTrace();
        }

        // The view is returned whether the JSON was applied fully, partly or not at all.
        return fragmentView;
    }

    /**
     * Sets the toolbar title each time the fragment resumes, including when it becomes visible
     * again after another screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getActivity()).updateTitle(getString(R.string.left_menu_update_lead_form));
    }
}
