/*
 * Collects a new sales lead on one scrolling form, checks it, and saves it locally as a JSON
 * record to be synced later. onCreateView binds the views and loads the pick lists from the app
 * database. When the passed mobile number matches a stored prospect or customer, it prefills the
 * contact fields and may lock them. Taps on pick fields set the inherited dropDownTag and open a
 * list dialog through getDataCommon; the choice comes back in OnDialogClick, which stores the id,
 * fills the text and clears any dependent fields. The Next button runs isDataValid, then builds
 * the lead from the stored ids and field texts and writes it with today's date as its key.
 */
package com.galretix.kobelco.ui.salesfragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.galretix.kobelco.model.response.prospectsalessync.SalesListOfProspect;
import com.galretix.kobelco.model.response.salessync.SalesListOfAttachment;
import com.galretix.kobelco.model.response.salessync.SalesListOfCity;
import com.galretix.kobelco.model.response.salessync.SalesListOfCompetitionModel;
import com.galretix.kobelco.model.response.salessync.SalesListOfDealer;
import com.galretix.kobelco.model.response.salessync.SalesListOfDepot;
import com.galretix.kobelco.model.response.salessync.SalesListOfFinancer;
import com.galretix.kobelco.model.response.salessync.SalesListOfIndustry;
import com.galretix.kobelco.model.response.salessync.SalesListOfInfoSource;
import com.galretix.kobelco.model.response.salessync.SalesListOfModel;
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

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment is its own listener for view clicks, list-dialog results and the address checkbox,
 * so each handler tells its sources apart by view id or by tag string.
 */
public class FragmentCreateLeadFormASMSelf extends BaseFragment implements View.OnClickListener, OnDialogClickListener, CompoundButton.OnCheckedChangeListener {
    View fragmentView;
    ScrollView scrollViewMain;
    private EditText edtDealerName, edtTitle, edtMobileNumber, edtSedMobileNumber, edtProspectName, edtProspectProfile, edtProspectRemarks, edtGstn, edtPan, edtEmailID,
            edtState, edtCity, edtTown, edtOfficeAddress, edtSiteAddress, edtTypeOfLead, edtTypeOfSale, edtProduct, edtQuantity,
            edtProjectSegment, edtProjectSubSegment, edtInformationSource, edtRemarks, edtStageOfLead, edtBillingName,
            edtFinancerName, edtDealerBranchName, edtDepotName, edtKobelcoSuggestedDays,
            edtPurposeOfVisit, edtFinalRemarks, edtPINCode;
    private TextView txv_Attachment_Required, txv_Interested_Competition_Model, txv_Expected_Date_of_Purchase, txvExpectedDateOfPurchase, txv_Next_Follow_up_Date, txvNextFollowUpDate;
    /**
     * These containers are emptied and refilled with one text row per choice each time the
     * attachment or competition dialog returns.
     */
    private LinearLayout llAttachment, llInterestedCompetitionModel;
    /**
     * These wrappers are shown, hidden or given a new hint as the prospect profile, information
     * source or stage of lead changes.
     */
    private TextInputLayout til_edtProspectRemarks, til_edtRemarks, tilBillingName, tilFinancerName, tilDealerBranchName, tilDepotName, tilGstn, tilPan;
    private Button btnNext;
    private CheckBox checkBoxAddress;
    private ArrayList<SalesListOfDealer> salesListOfDealers;
    private ArrayList<SalesListOfTitle> salesListOfTitles;
    private ArrayList<SalesListOfProspectProfile> salesListOfProspectProfiles;
    private ArrayList<SalesListOfState> salesListOfStates;
    private ArrayList<SalesListOfCity> salesListOfCities;
    private ArrayList<SalesListOfTown> salesListOfTowns;
    private ArrayList<SalesListOfTypeSale> salesListOfTypeSales;
    private ArrayList<SalesListOfTypeOfLead> salesListOfTypeOfLeads;
    private ArrayList<SalesListOfModel> salesListOfModels;
    private ArrayList<SalesListOfIndustry> salesListOfIndustries;
    private ArrayList<SalesListOfSubIndustry> salesListOfSubIndustries;
    private ArrayList<SalesListOfInfoSource> salesListOfInfoSources;
    private ArrayList<SalesListOfStageOfLead> salesListOfStageOfLeads;
    private ArrayList<SalesListOfPurposeOfVisit> salesListOfPurposeOfVisits;
    private ArrayList<SalesListOfDepot> salesListOfDepots;
    private ArrayList<SalesListOfFinancer> salesListOfFinancers;
    private ArrayList<SalesListOfProspect> salesListOfProspects;
    /**
     * Each id holds the key of the item last picked for its field. 0 means nothing is picked; the
     * click guards in onClick test for it before opening dependent pickers, and it is sent as is
     * in the lead JSON when a field is left empty.
     */
    private int dealerId = 0, titleId = 0, prospectProfileId = 0, stateId = 0, cityId = 0, townId = 0, saleId = 0,
            leadId = 0, productId = 0;
    /**
     * Stays null until a product is picked. The attachment dialog then replaces it with the list
     * it returns, and the JSON builder sends only its checked entries.
     */
    private ArrayList<SalesListOfAttachment> salesListOfAttachments = null;
    /**
     * Free text from the "Other" box of the attachment dialog; it is reset to empty whenever the
     * product changes.
     */
    private String otherParts = "";
    /**
     * Loaded once in initViews. The competition dialog replaces it with the list it returns, and
     * its checked entries become the ListOfSalesLeadCompetition array.
     */
    private ArrayList<SalesListOfCompetitionModel> salesListOfCompetitionModels = null;
    private String otherModels = "";
    private int industryId = 0, subIndustryId = 0, infoSourcesId = 0, stageOfLeadId = 0, purposeOfVisitId = 0, depotId = 0,
            financerId = 0, branchId = 0;
    /**
     * Suggested days of the picked stage of lead, kept as a number for the JSON while the field
     * shows it with a " days" suffix.
     */
    private int kobelcoSuggestedDays = 0;
    /**
     * Rebuilt on every getDataCommon call, so a picker never receives arguments left over from
     * another picker.
     */
    private Bundle bundle;
    /**
     * Customer type sent with the lead. It stays "P" unless onCreateView finds a stored record,
     * and only "C" and "P" change which contact fields can be edited.
     */
    private String CustType = "P";

    /**
     * Opens the shared list picker for the field named by dropDownTag. Pickers whose items depend
     * on an earlier choice get the parent id: the state list gets dealerId, the city list gets
     * dealerId and stateId, the town list gets cityId, the sub-segment list gets industryId and
     * the branch list gets dealerId. OnDialogClick matches the same tag strings, so a new picker
     * needs its tag handled in both places.
     */
    private void getDataCommon() {
        bundle = new Bundle();
        // The tags are compared ignoring case. Tags with no branch here, such as edtTitle, get
        // only the tag in their arguments.
        if (dropDownTag.equalsIgnoreCase("edtState")) {
            bundle.putInt("dealerId", dealerId);
        } else if (dropDownTag.equalsIgnoreCase("edtCity")) {
            bundle.putInt("dealerId", dealerId);
            bundle.putInt("stateId", stateId);
        } else if (dropDownTag.equalsIgnoreCase("edtTown")) {
            bundle.putInt("cityId", cityId);
        } else if (dropDownTag.equalsIgnoreCase("edtProjectSubSegment")) {
            bundle.putInt("industryId", industryId);
        } else if (dropDownTag.equalsIgnoreCase("edtDealerBranchName")) {
            bundle.putInt("dealerId", dealerId);
        }

        // The tag is always added, whatever branch ran above, so every picker learns which field
        // it serves.
        bundle.putString("tag", dropDownTag);
        FragmentManager fm = getFragmentManager();
        ListViewFragment editTypeFragment = new ListViewFragment();
        // Setting this fragment as target, with request code 0, gives the picker a way to reach
        // the fragment that opened it.
        editTypeFragment.setTargetFragment(this, 0);
        editTypeFragment.setArguments(bundle);
        editTypeFragment.show(fm, "dialog");
    }

    /**
     * Binds every view and listener, then loads the pick lists, so it must run before anything
     * reads a field or list. onCreateView calls it right after inflating and before the prefill.
     */
    private void initViews() {
        scrollViewMain = fragmentView.findViewById(R.id.scrollViewMain);
        edtDealerName = fragmentView.findViewById(R.id.edtDealerName);
        // Pick fields get click listeners and open dialogs, while typed fields such as the mobile
        // numbers and quantity get none.
        edtDealerName.setOnClickListener(this);
        btnNext = fragmentView.findViewById(R.id.btnNext);
        btnNext.setOnClickListener(this);
        edtMobileNumber = fragmentView.findViewById(R.id.edtMobileNumber);
        edtSedMobileNumber = fragmentView.findViewById(R.id.edtSedMobileNumber);
        edtTitle = fragmentView.findViewById(R.id.edtTitle);
        edtTitle.setOnClickListener(this);
        edtProspectName = fragmentView.findViewById(R.id.edtProspectName);
        edtProspectProfile = fragmentView.findViewById(R.id.edtProspectProfile);
        edtProspectProfile.setOnClickListener(this);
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
        checkBoxAddress = fragmentView.findViewById(R.id.checkBoxAddress);
        checkBoxAddress.setOnCheckedChangeListener(this);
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
        edtFinalRemarks = fragmentView.findViewById(R.id.edtFinalRemarks);

        // The base lists are read once here. Lists that depend on a choice (cities, towns,
        // sub-industries, attachments) are loaded later in OnDialogClick with the chosen parent
        // id.
        salesListOfDealers = BaseApplication.getInstance().getAppDatabase().getDataForDealer();
        salesListOfTitles = BaseApplication.getInstance().getAppDatabase().getDataForTitle();
        salesListOfProspectProfiles = BaseApplication.getInstance().getAppDatabase().getDataForProspectProfiles();
        salesListOfStates = BaseApplication.getInstance().getAppDatabase().getDataForState();
        salesListOfTypeSales = BaseApplication.getInstance().getAppDatabase().getDataForSales();
        salesListOfTypeOfLeads = BaseApplication.getInstance().getAppDatabase().getDataForLeads();
        salesListOfModels = BaseApplication.getInstance().getAppDatabase().getDataForModels(1);
        salesListOfCompetitionModels = BaseApplication.getInstance().getAppDatabase().getDataForCompetitionModels();
        salesListOfIndustries = BaseApplication.getInstance().getAppDatabase().getDataForIndustries(1);
        salesListOfInfoSources = BaseApplication.getInstance().getAppDatabase().getDataForInfoSource();
        salesListOfStageOfLeads = BaseApplication.getInstance().getAppDatabase().getDataForStageOfLeads();
        salesListOfPurposeOfVisits = BaseApplication.getInstance().getAppDatabase().getDataForPurposeOfVisit();
        salesListOfDepots = BaseApplication.getInstance().getAppDatabase().getDataForDepots();
        salesListOfFinancers = BaseApplication.getInstance().getAppDatabase().getDataForFinancers();

        // Keep the site address in sync with the office address while the checkbox is ticked
        edtOfficeAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Runs on every keystroke. onCheckedChanged disables the site field while the box
                // is ticked, and this copy keeps that locked field equal to the office address.
                if (checkBoxAddress.isChecked()) {
                    edtSiteAddress.setText(charSequence.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * Checks the fields from top to bottom and stops at the first failure. A failure shows one
     * toast, scrolls the form to a view near the failing field and, for typed fields, raises the
     * keyboard on it. It returns true only when every check passes, so the order of the branches
     * is the order in which the user hears about problems.
     */
    private boolean isDataValid() {
        // Clearing focus first means no typed field still holds the cursor while the checks run
        // and the keyboard is raised for the failing one.
        removeFocusFromField();
        boolean isValid = false;
        if (StringUtils.isNullOrEmpty(edtDealerName.getText().toString().trim())) {
            ToastUtils.showToast(getContext(), "Please select Dealer Name");
            scrollToView(scrollViewMain, edtDealerName);
        } else if (!StringUtils.isNullOrEmpty(edtSedMobileNumber.getText().toString().trim()) && edtSedMobileNumber.getText().toString().trim().length() < 10) {
            ToastUtils.showToast(getContext(), "Please enter 10 digit valid secondary mobile number");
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
            ToastUtils.showToast(getContext(), "Please enter valid 15 digit GSTN number");
            scrollToView(scrollViewMain, edtProspectProfile);
            BaseApplication.showKeyBoard(edtGstn, getContext());
        } else if (!StringUtils.isNullOrEmpty(edtPan.getText().toString().trim()) && edtPan.getText().toString().trim().length() < 10) {
            ToastUtils.showToast(getContext(), "Please enter valid 10 digit PAN number");
            scrollToView(scrollViewMain, edtGstn);
            BaseApplication.showKeyBoard(edtPan, getContext());
        } else if (!TextUtils.isEmpty(edtEmailID.getText().toString().trim()) && !isEmailValid(edtEmailID.getText().toString().trim())) {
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
            ToastUtils.showToast(getContext(), "Please select Product/Model");
            scrollToView(scrollViewMain, edtTypeOfLead);
        } else if (edtQuantity.getText().toString().trim().length() == 0 || edtQuantity.getText().toString().trim().equalsIgnoreCase("0") || edtQuantity.getText().toString().trim().equalsIgnoreCase("00") || edtQuantity.getText().toString().trim().equalsIgnoreCase("000")) {
            ToastUtils.showToast(getContext(), "Please enter Quantity");
            scrollToView(scrollViewMain, edtProduct);
            BaseApplication.showKeyBoard(edtQuantity, getContext());
        } else if (llInterestedCompetitionModel.getChildCount() <= 0) {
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
            ToastUtils.showToast(getContext(), "Please enter Information Source Remarks");
            scrollToView(scrollViewMain, edtProjectSubSegment);
            BaseApplication.showKeyBoard(edtRemarks, getContext());
        } else if (StringUtils.isNullOrEmpty(edtStageOfLead.getText().toString().trim())) {
            ToastUtils.showToast(getContext(), "Please select Stage of Lead");
            scrollToView(scrollViewMain, edtInformationSource);
        } else if (stageOfLeadId == 6 && StringUtils.isNullOrEmpty(edtBillingName.getText().toString().trim())) {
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
            ToastUtils.showToast(getContext(), "Please enter GSTN");
            scrollToView(scrollViewMain, edtProspectProfile);
            BaseApplication.showKeyBoard(edtGstn, getContext());
        } else if (stageOfLeadId == 6 && (StringUtils.isNullOrEmpty(edtPan.getText().toString().trim()) || edtPan.getText().toString().trim().length() < 10)) {
            ToastUtils.showToast(getContext(), "Please enter PAN");
            scrollToView(scrollViewMain, edtGstn);
            BaseApplication.showKeyBoard(edtPan, getContext());
        } else if (stageOfLeadId == 4 && StringUtils.isNullOrEmpty(edtDepotName.getText().toString().trim())) {
            ToastUtils.showToast(getContext(), "Please enter Depot name");
            scrollToView(scrollViewMain, edtStageOfLead);
        } else if (StringUtils.isNullOrEmpty(txvExpectedDateOfPurchase.getText().toString().trim())) {
            ToastUtils.showToast(getContext(), "Please select Expected Date of Purchase");
            scrollToView(scrollViewMain, edtKobelcoSuggestedDays);
        } else if (StringUtils.isNullOrEmpty(txvNextFollowUpDate.getText().toString().trim())) {
            ToastUtils.showToast(getContext(), "Please select Next Follow up Date");
            scrollToView(scrollViewMain, txv_Expected_Date_of_Purchase);
        } else if (StringUtils.isNullOrEmpty(edtPurposeOfVisit.getText().toString().trim())) {
            ToastUtils.showToast(getContext(), "Please select Purpose Of Visit");
            scrollToView(scrollViewMain, txv_Next_Follow_up_Date);
        } else {
            isValid = true;
        }
        // isValid stays false in every failing branch, so only the final else can make this return
        // true.
        return isValid;
    }

    /**
     * Clears focus from the free-text fields only; pick fields and date views are not focusable
     * targets here.
     */
    private void removeFocusFromField() {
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
     * Receives the item picked in the list dialog opened by getDataCommon; editTypeName is
     * compared with the same tag strings onClick puts in dropDownTag. Each branch fills the field
     * and stores the id. Fields that others depend on also clear the dependent fields and ids and
     * reload their lists, so no child choice outlives a changed parent.
     */
    @Override
    public void OnDialogClick(String editTypeName, String data, int id) {
        if (editTypeName.equalsIgnoreCase("edtDealerName")) {
            edtDealerName.setText(data);
            dealerId = id;
            // A new dealer clears state, city, town, PIN and dealer branch, because the state and
            // branch pickers are filtered by dealerId. The location fields are also re-enabled,
            // which undoes any lock the customer prefill applied.
            edtState.setText(null);
            stateId = 0;
            edtCity.setText(null);
            cityId = 0;
            edtTown.setText(null);
            townId = 0;
            edtPINCode.setText(null);
            edtState.setEnabled(true);
            edtCity.setEnabled(true);
            edtTown.setEnabled(true);
            edtDealerBranchName.setText(null);
            branchId = 0;
        } else if (editTypeName.equalsIgnoreCase("edtTitle")) {
            edtTitle.setText(data);
            titleId = id;
        } else if (editTypeName.equalsIgnoreCase("edtProspectProfile")) {
            edtProspectProfile.setText(data);
            prospectProfileId = id;
            // Compares the shown text, not the id, so the remarks box appears only for an item
            // named "Other" in any case. The remarks are cleared either way, so text typed for an
            // earlier profile is not sent.
            if (edtProspectProfile.getText().toString().equalsIgnoreCase("Other")) {
                til_edtProspectRemarks.setVisibility(View.VISIBLE);
                edtProspectRemarks.setText(null);
            } else {
                til_edtProspectRemarks.setVisibility(View.GONE);
                edtProspectRemarks.setText(null);
            }
        } else if (editTypeName.equalsIgnoreCase("edtState")) {
            edtState.setText(data);
            edtCity.setText(null);
            cityId = 0;
            edtTown.setText(null);
            townId = 0;
            edtPINCode.setText(null);
            stateId = id;
            salesListOfCities = BaseApplication.getInstance().getAppDatabase().getDataForCity(stateId);
        } else if (editTypeName.equalsIgnoreCase("edtCity")) {
            edtCity.setText(data);
            edtTown.setText(null);
            townId = 0;
            edtPINCode.setText(null);
            cityId = id;
            salesListOfTowns = BaseApplication.getInstance().getAppDatabase().getDataForTown(cityId);
        } else if (editTypeName.equalsIgnoreCase("edtTown")) {
            edtTown.setText(data);
            edtPINCode.setText(null);
            townId = id;
            for (int i = 0; i < salesListOfTowns.size(); i++) {
                if (id == salesListOfTowns.get(i).getTownId()) {
                    edtPINCode.setText(salesListOfTowns.get(i).getPincode());
                    break;
                }
            }
        } else if (editTypeName.equalsIgnoreCase("edtTypeOfSale")) {
            edtTypeOfSale.setText(data);
            saleId = id;
        } else if (editTypeName.equalsIgnoreCase("edtTypeOfLead")) {
            edtTypeOfLead.setText(data);
            leadId = id;
        } else if (editTypeName.equalsIgnoreCase("edtProduct")) {
            edtProduct.setText(data);
            productId = id;
            salesListOfAttachments = BaseApplication.getInstance().getAppDatabase().getDataForAttachment(productId);
            otherParts = "";
            llAttachment.removeAllViews();
        } else if (editTypeName.equalsIgnoreCase("edtProjectSegment")) {
            edtProjectSegment.setText(data);
            industryId = id;
            edtProjectSubSegment.setText(null);
            subIndustryId = 0;
            salesListOfSubIndustries = BaseApplication.getInstance().getAppDatabase().getDataForSubIndustries(industryId);
        } else if (editTypeName.equalsIgnoreCase("edtProjectSubSegment")) {
            edtProjectSubSegment.setText(data);
            subIndustryId = id;
        } else if (editTypeName.equalsIgnoreCase("edtInformationSource")) {
            edtInformationSource.setText(data);
            infoSourcesId = id;
            if (id == 8 || id == 9) {
                til_edtRemarks.setVisibility(View.VISIBLE);
                edtRemarks.setText(null);
            } else {
                til_edtRemarks.setVisibility(View.GONE);
                edtRemarks.setText(null);
            }
        } else if (editTypeName.equalsIgnoreCase("edtStageOfLead")) {
            edtStageOfLead.setText(data);
            stageOfLeadId = id;
            if (stageOfLeadId == 6) {
                tilBillingName.setVisibility(View.VISIBLE);
                tilFinancerName.setVisibility(View.VISIBLE);
                tilDealerBranchName.setVisibility(View.VISIBLE);
                edtBillingName.setText(null);
                edtFinancerName.setText(null);
                edtDealerBranchName.setText(null);
                tilGstn.setHint("GSTN*");
                tilPan.setHint("PAN*");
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
            // Stage 4 shows the depot field. Any other stage clears the depot and resets depotId,
            // so a hidden choice is not sent.
            if (stageOfLeadId == 4) {
                tilDepotName.setVisibility(View.VISIBLE);
            } else {
                edtDepotName.setText(null);
                depotId = 0;
                tilDepotName.setVisibility(View.GONE);
            }
            // Looks up the stage by id in the list loaded at start to keep and show its suggested
            // days; for example, 15 is stored as 15 and shown as "15 days".
            for (int i = 0; i < salesListOfStageOfLeads.size(); i++) {
                if (id == salesListOfStageOfLeads.get(i).getStageofLeadId()) {
                    kobelcoSuggestedDays = salesListOfStageOfLeads.get(i).getSuggestedDays();
                    edtKobelcoSuggestedDays.setText(salesListOfStageOfLeads.get(i).getSuggestedDays() + " days");
                    break;
                }
            }
        } else if (editTypeName.equalsIgnoreCase("edtPurposeOfVisit")) {
            edtPurposeOfVisit.setText(data);
            purposeOfVisitId = id;
        } else if (editTypeName.equalsIgnoreCase("edtDepotName")) {
            edtDepotName.setText(data);
            depotId = id;
        } else if (editTypeName.equalsIgnoreCase("edtDealerBranchName")) {
            edtDealerBranchName.setText(data);
            branchId = id;
        } else if (editTypeName.equalsIgnoreCase("edtFinancerName")) {
            edtFinancerName.setText(data);
            financerId = id;
        }
    }

    /**
     * Tells the user the lead was saved locally. The dialog cannot be cancelled by a touch outside
     * or by back, so its single button is the way out. That button re-enables Next, calls
     * removeFrag(2) on MainActivity and dismisses the dialog.
     */
    public void msgInfo() {
        AppAlertDialog dialogInfo = new AppAlertDialog(getContext());
        dialogInfo.setCanceledOnTouchOutside(false);
        dialogInfo.setCancelable(false);
        dialogInfo.setDialog(getString(R.string.title), "Lead created successfully, Please sync.");
        dialogInfo.show2Buttons(false);
        dialogInfo.show();
        // The listener is attached after show(); the button does nothing until it is tapped, so
        // the order has no effect here.
        dialogInfo.setListener1(new AppAlertDialog.OnButton1ClickListener() {
            @Override
            public void onButton1Click() {
                btnNext.setEnabled(true);
                ((MainActivity) getActivity()).removeFrag(2);
                dialogInfo.dismiss();
            }
        });
    }

    /**
     * Ticking the box copies the office address into the site address and locks it, and the
     * TextWatcher from initViews keeps the two matching. Unticking clears and unlocks the site
     * field. With an empty office address the tick is undone at once, and a toast asks for the
     * address first.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        switch (compoundButton.getId()) {
            case R.id.checkBoxAddress:
                // The trimmed office address decides the branch, so an address made only of spaces
                // counts as empty.
                if (!StringUtils.isNullOrEmpty(edtOfficeAddress.getText().toString().trim())) {
                    if (b) {
                        edtSiteAddress.setText(edtOfficeAddress.getText().toString());
                        edtSiteAddress.setEnabled(false);
                    } else {
                        edtSiteAddress.setText("");
                        edtSiteAddress.setEnabled(true);
                    }
                } else {
                    checkBoxAddress.setChecked(false);
                    edtSiteAddress.setText("");
                    edtSiteAddress.setEnabled(true);
                    ToastUtils.showToast(getContext(), "Please enter Office Address first.");
                }
                break;
        }
    }

    /**
     * Handles Next, the pick fields, the two list dialogs and the two date fields, all dispatched
     * on view id.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnNext:
                if (isDataValid()) {
                    // Next is disabled before saving so a second tap cannot store the same lead
                    // twice. It is enabled again by the success dialog's button, or when building
                    // the JSON fails.
                    btnNext.setEnabled(false);
                    JSONObject jsonObjectDataFinal = new JSONObject();
                    JSONObject jsonObjectData = new JSONObject();
                    JSONArray jsonArrayData = new JSONArray();
                    // Today's date string is used both as the lead's Id in the JSON and as the key
                    // under which the record is stored.
                    final String todayDate = MobileInfo.getTodayDateForSales();
                    try {
                        JSONObject dataFinalObject = new JSONObject();
                        dataFinalObject.put("Id", todayDate);
                        dataFinalObject.put("CustType", CustType);
                        dataFinalObject.put("DealerId", dealerId);
                        // The primary mobile number, prospect name, email, PIN and office address
                        // go through Cryptography_Android.encryptMessage. The secondary number,
                        // GSTN, PAN and site address are sent as plain text.
                        dataFinalObject.put("MobileNo", Cryptography_Android.encryptMessage(edtMobileNumber.getText().toString().trim()));
                        dataFinalObject.put("SecMobNo", edtSedMobileNumber.getText().toString().trim());
                        dataFinalObject.put("TitleId", titleId);
                        dataFinalObject.put("ProspectName", Cryptography_Android.encryptMessage(edtProspectName.getText().toString().trim()));
                        // The rest of the lead, with the keys and encryption of the NSMDP form.
                        dataFinalObject.put("ProspectProfileId", prospectProfileId).put("ProspectProfileRemarks", edtProspectRemarks.getText().toString().trim())
                                .put("GSTN", edtGstn.getText().toString().trim()).put("PAN", edtPan.getText().toString().trim())
                                .put("EmailId", Cryptography_Android.encryptMessage(edtEmailID.getText().toString().trim()))
                                .put("StateId", stateId).put("DistrictCityId", cityId).put("TownId", townId)
                                .put("Pincode", Cryptography_Android.encryptMessage(edtPINCode.getText().toString().trim()))
                                .put("OfficeAdd", Cryptography_Android.encryptMessage(edtOfficeAddress.getText().toString().trim()))
                                .put("SiteAdd", edtSiteAddress.getText().toString().trim()).put("TypeOfSaleId", saleId).put("TypeOfLeadId", leadId)
                                .put("ModelId", productId).put("Quantity", edtQuantity.getText().toString().trim());
                        // Only checked entries are sent: each attachment as its id and quantity,
                        // and each competition model as its competition id, model id and TagType
                        // "INT". The null tests in the loop conditions let an untouched list
                        // produce an empty array.
                        JSONArray attachments = new JSONArray(), competition = new JSONArray();
                        for (int i = 0; salesListOfAttachments != null && i < salesListOfAttachments.size(); i++) {
                            if (salesListOfAttachments.get(i).isCheck()) attachments.put(new JSONObject().put("AttachmentId", salesListOfAttachments.get(i).getAttachmentId()).put("Quantity", salesListOfAttachments.get(i).getQty()));
                        }
                        for (int i = 0; salesListOfCompetitionModels != null && i < salesListOfCompetitionModels.size(); i++) {
                            if (salesListOfCompetitionModels.get(i).isCheck()) competition.put(new JSONObject().put("CompetitionId", salesListOfCompetitionModels.get(i).getCompetitionId())
                                    .put("CompetitionModelId", salesListOfCompetitionModels.get(i).getCompetitionModelId()).put("TagType", "INT"));
                        }
                        // ReasonId, IsSelf and DSMId are always sent as 0. LoginEmployeeId is read
                        // from shared preferences, with 0 when it is missing.
                        dataFinalObject.put("ListOfSalesAttachment", attachments).put("OtherSalesLeadAttachment", otherParts)
                                .put("ListOfSalesLeadCompetition", competition).put("OtherSalesLeadCompetition", otherModels)
                                .put("IndustryId", industryId).put("SubIndustryId", subIndustryId).put("InfoSourceId", infoSourcesId)
                                .put("InfoSourceRemarks", edtRemarks.getText().toString().trim()).put("StageOfLeadId", stageOfLeadId)
                                .put("KobelcoSuggestedDays", kobelcoSuggestedDays).put("ExpectedDatePurchase", txvExpectedDateOfPurchase.getText().toString().trim())
                                .put("NextFollowUpDate", txvNextFollowUpDate.getText().toString().trim()).put("PurposeOfVisitId", purposeOfVisitId)
                                .put("Remarks", edtFinalRemarks.getText().toString().trim()).put("BillingName", edtBillingName.getText().toString().trim())
                                .put("FinancerId", financerId).put("BranchId", branchId).put("DepotId", depotId).put("ReasonId", 0)
                                .put("LoginEmployeeId", AppSharedPreference.getInt("EmployeeID", 0, getContext())).put("IsSelf", 0).put("DSMId", 0);
                        // The stored record has the shape {"Data": {"ListOfSalesLead": [lead]}},
                        // with exactly one lead per record.
                        jsonObjectDataFinal.put("Data", jsonObjectData.put("ListOfSalesLead", jsonArrayData.put(dataFinalObject)));

                        System.out.println("FinalJSON" + jsonObjectDataFinal.toString());
                        // The JSON is saved as text under the date key and nothing is sent from
                        // here, which is why the dialog asks the user to sync.
                        BaseApplication.getInstance().getAppDatabase().insertCreateSalesLeadData(todayDate, jsonObjectDataFinal.toString());
                        msgInfo();
                    } catch (JSONException e) {
                        // Only a JSONException is caught. Every put runs before the insert, so at
                        // this point nothing has been stored, and re-enabling Next lets the user
                        // try again.
                        btnNext.setEnabled(true);
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.edtDealerName:
                keyboardHide();
                dropDownTag = "edtDealerName";
                getDataCommon();
                break;
            case R.id.edtTitle:
                keyboardHide();
                dropDownTag = "edtTitle";
                getDataCommon();
                break;
            case R.id.edtProspectProfile:
                keyboardHide();
                dropDownTag = "edtProspectProfile";
                getDataCommon();
                break;
            // Dependent pickers open only when their parent id is set. State and dealer branch
            // need a dealer, city needs a state, and town needs both state and city; otherwise a
            // toast names the missing choice.
            case R.id.edtState:
                if (dealerId != 0) {
                    keyboardHide();
                    dropDownTag = "edtState";
                    getDataCommon();
                } else {
                    ToastUtils.showToast(getContext(), "Please select Dealer Name first");
                }
                break;
            case R.id.edtCity:
                keyboardHide();
                if (stateId != 0) {
                    dropDownTag = "edtCity";
                    getDataCommon();
                } else {
                    ToastUtils.showToast(getContext(), "Please select state first");
                }
                break;
            case R.id.edtTown:
                keyboardHide();
                if (stateId != 0) {
                    if (cityId != 0) {
                        dropDownTag = "edtTown";
                        getDataCommon();
                    } else {
                        ToastUtils.showToast(getContext(), "Please select City first");
                    }
                } else {
                    ToastUtils.showToast(getContext(), "Please select state first");
                }
                break;
            case R.id.edtTypeOfSale:
                keyboardHide();
                dropDownTag = "edtTypeOfSale";
                getDataCommon();
                break;
            case R.id.edtTypeOfLead:
                keyboardHide();
                dropDownTag = "edtTypeOfLead";
                getDataCommon();
                break;
            case R.id.edtProduct:
                keyboardHide();
                dropDownTag = "edtProduct";
                getDataCommon();
                break;
            // The attachment dialog needs a product because its list is loaded per product. It is
            // given the current list and "Other" text.
            case R.id.txv_Attachment_Required:
                if (productId == 0) {
                    ToastUtils.showToast(getContext(), "Please select product first");
                } else {
                    AttachmentDialog attachmentDialog = new AttachmentDialog(getActivity(), otherParts);
                    attachmentDialog.setTitle("Select Attachment");
                    attachmentDialog.setListData(salesListOfAttachments);
                    attachmentDialog.show();
                    attachmentDialog.setListenerForList((listSelected, txt) -> {
                        attachmentDialog.dismiss();
                        // The returned list replaces the stored one. The rows under the picker are
                        // rebuilt from it: one "name - quantity" row per checked attachment, plus
                        // an "Other - text" row when text was typed.
                        salesListOfAttachments = listSelected;
                        otherParts = txt;
                        llAttachment.removeAllViews();
                        for (SalesListOfAttachment a : listSelected) {
                            // a checked attachment without a quantity is not taken
                            if (a.isCheck() && StringUtils.isNullOrEmpty(a.getQty())) a.setCheck(false);
                            if (a.isCheck()) addRow(llAttachment, a.getAttachmentName() + " - " + a.getQty());
                        }
                        if (txt.length() != 0) addRow(llAttachment, "Other - " + txt);
                    });
                }
                break;
            // The competition dialog opens with no precondition, because its list is loaded once
            // in initViews.
            case R.id.txv_Interested_Competition_Model:
                CompetitionDialog competitionDialog = new CompetitionDialog(getActivity(), otherModels);
                competitionDialog.setTitle("Select Competition Model");
                competitionDialog.setListData(salesListOfCompetitionModels);
                competitionDialog.show();
                competitionDialog.setListenerForList((listSelected, txt) -> {
                    competitionDialog.dismiss();
                    // Uses the same replace-and-rebuild as attachments, but models carry no
                    // quantity, so every checked model gets a row with its name.
                    salesListOfCompetitionModels = listSelected;
                    otherModels = txt;
                    // isDataValid counts these rows
                    llInterestedCompetitionModel.removeAllViews();
                    for (SalesListOfCompetitionModel m : listSelected) {
                        if (m.isCheck()) addRow(llInterestedCompetitionModel, m.getCompetitionModelName());
                    }
                    if (txt.length() != 0) addRow(llInterestedCompetitionModel, "Other - " + txt);
                });
                break;
            case R.id.edtProjectSegment:
                keyboardHide();
                dropDownTag = "edtProjectSegment";
                getDataCommon();
                break;
            case R.id.edtProjectSubSegment:
                keyboardHide();
                if (industryId != 0) {
                    // The sub-segment picker also needs a non-empty list for the chosen segment;
                    // otherwise it reports that none exist.
                    if (salesListOfSubIndustries != null && !salesListOfSubIndustries.isEmpty()) {
                        dropDownTag = "edtProjectSubSegment";
                        getDataCommon();
                    } else {
                        ToastUtils.showToast(getContext(), "No project sub-segment found");
                    }
                } else {
                    ToastUtils.showToast(getContext(), "Please select project segment first");
                }
                break;
            case R.id.edtInformationSource:
                keyboardHide();
                dropDownTag = "edtInformationSource";
                getDataCommon();
                break;
            case R.id.edtStageOfLead:
                keyboardHide();
                dropDownTag = "edtStageOfLead";
                getDataCommon();
                break;
            case R.id.edtFinancerName:
                keyboardHide();
                dropDownTag = "edtFinancerName";
                getDataCommon();
                break;
            case R.id.edtDepotName:
                keyboardHide();
                dropDownTag = "edtDepotName";
                getDataCommon();
                break;
            case R.id.edtDealerBranchName:
                if (dealerId != 0) {
                    keyboardHide();
                    dropDownTag = "edtDealerBranchName";
                    getDataCommon();
                } else {
                    ToastUtils.showToast(getContext(), "Please select Dealer Name first");
                }
                break;
            // Both date fields share one picker. The lambda captures the tapped view and reads its
            // id to decide which field receives the chosen date.
            case R.id.txvExpectedDateOfPurchase:
            case R.id.txvNextFollowUpDate:
                DatePickerFragment datePicker = new DatePickerFragment();
                Bundle args = new Bundle();
                // Both the "dateFlag" argument and the fragment tag are the string
                // "salesDatePicker".
                args.putString("dateFlag", "salesDatePicker");
                datePicker.setArguments(args);
                datePicker.show(getActivity().getSupportFragmentManager(), "salesDatePicker");
                datePicker.setListener(date -> {
                    if (view.getId() == R.id.txvExpectedDateOfPurchase) {
                        txvExpectedDateOfPurchase.setText(date);
                    } else if (StringUtils.isNullOrEmpty(txvExpectedDateOfPurchase.getText().toString())) {
                        // the follow-up date requires the expected purchase date first
                        ToastUtils.showToast(getContext(), "Please select Expected Date of Purchase first");
                    } else {
                        txvNextFollowUpDate.setText(date);
                    }
                });
                break;
            case R.id.edtPurposeOfVisit:
                keyboardHide();
                dropDownTag = "edtPurposeOfVisit";
                getDataCommon();
                break;
        }
    }

    /**
     * Calls setOrientation(true), toolbarEnable(false) and showSync(false) on MainActivity,
     * inflates the layout and binds the views. It then fills the primary mobile number from the
     * "primaryMobileNumber" argument. When that number matches a stored prospect, the contact and
     * location fields are filled from the record.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((MainActivity) getActivity()).setOrientation(true);
        fragmentView = inflater.inflate(R.layout.fragment_create_lead_form_asm_self, container, false);
        ((MainActivity) getActivity()).toolbarEnable(false);
        ((MainActivity) getActivity()).showSync(false);
        // initViews must run before the argument handling below, because the prefill writes into
        // the views it binds.
        initViews();

        // The field is disabled, so the MobileNo sent with the lead is always the number passed in
        // the arguments.
        edtMobileNumber.setText(getArguments().getString("primaryMobileNumber"));
        edtMobileNumber.setEnabled(false);
        // The lookup uses the encrypted number, the same form in which MobileNo is sent. A match
        // is detected when the returned id equals that encrypted number.
        String primaryMobileNumber = Cryptography_Android.encryptMessage(getArguments().getString("primaryMobileNumber"));
        String idFromTable = BaseApplication.getInstance().getAppDatabase().getIdFromTable(primaryMobileNumber, "PRIMARYNUMBER", "SA_LIST_OF_PROSPECT");
        // Prefill the form when a prospect/customer with this mobile number already exists
        if (idFromTable.equalsIgnoreCase(primaryMobileNumber)) {
            // The customer type from the stored row is sent with the lead and decides below
            // whether prefilled fields are locked.
            CustType = BaseApplication.getInstance().getAppDatabase().getCustomerTypeFromListOfProspectTable(idFromTable);
            salesListOfProspects = BaseApplication.getInstance().getAppDatabase().getProspectData(idFromTable, CustType);
            // Only the first returned row is used. A stored id of 0 leaves the matching text field
            // empty, and the name, office address and email are decrypted before being shown.
            titleId = salesListOfProspects.get(0).getTitleId();
            if (titleId != 0) {
                String idFromTableA = BaseApplication.getInstance().getAppDatabase().getIdFromTableA(titleId, "TITLE", "TITLEID", "SA_LIST_OF_TITLE");
                edtTitle.setText("" + idFromTableA);
            }
            edtProspectName.setText(Cryptography_Android.decryptMessage(salesListOfProspects.get(0).getProspectName()));
            edtGstn.setText(salesListOfProspects.get(0).getGSTN());
            edtPan.setText(salesListOfProspects.get(0).getPAN());
            edtOfficeAddress.setText(Cryptography_Android.decryptMessage(salesListOfProspects.get(0).getOfficeAddress()));
            stateId = salesListOfProspects.get(0).getStateId();
            if (stateId != 0) {
                String idFromTableA = BaseApplication.getInstance().getAppDatabase().getIdFromTableA(stateId, "STATENAME", "STATEID", "SA_LIST_OF_STATE");
                edtState.setText("" + idFromTableA);
            }
            cityId = salesListOfProspects.get(0).getCityId();
            if (cityId != 0) {
                String idFromTableA = BaseApplication.getInstance().getAppDatabase().getIdFromTableA(cityId, "CITYNAME", "CITYID", "SA_LIST_OF_CITY");
                edtCity.setText("" + idFromTableA);
            }
            // Towns for the prefilled city are loaded in both branches, so the PIN lookup in
            // OnDialogClick has a list even when no town is stored.
            townId = salesListOfProspects.get(0).getTownId();
            if (townId != 0) {
                String idFromTableA = BaseApplication.getInstance().getAppDatabase().getIdFromTableA(townId, "TOWN", "TOWNID", "SA_LIST_OF_TOWN");
                edtTown.setText("" + idFromTableA);
                salesListOfTowns = BaseApplication.getInstance().getAppDatabase().getDataForTown(cityId);
                // Unlike the loop in OnDialogClick, this one has no break, so the last town with a
                // matching id sets the PIN.
                for (int i = 0; i < salesListOfTowns.size(); i++) {
                    if (townId == salesListOfTowns.get(i).getTownId()) {
                        edtPINCode.setText(salesListOfTowns.get(i).getPincode());
                    }
                }
            } else {
                salesListOfTowns = BaseApplication.getInstance().getAppDatabase().getDataForTown(cityId);
            }
            edtEmailID.setText(Cryptography_Android.decryptMessage(salesListOfProspects.get(0).getEmailId()));

            // Existing customers may only fill in fields that are still empty
            if (CustType.equalsIgnoreCase("C")) {
                // For a customer, each field is editable only while empty, so stored data stays as
                // it is and missing parts can be added; for example, a stored PAN locks the PAN
                // field while an empty email stays open.
                edtTitle.setEnabled(StringUtils.isNullOrEmpty(edtTitle.getText().toString()));
                edtProspectName.setEnabled(StringUtils.isNullOrEmpty(edtProspectName.getText().toString()));
                edtGstn.setEnabled(StringUtils.isNullOrEmpty(edtGstn.getText().toString()));
                edtPan.setEnabled(StringUtils.isNullOrEmpty(edtPan.getText().toString()));
                edtOfficeAddress.setEnabled(StringUtils.isNullOrEmpty(edtOfficeAddress.getText().toString()));
                edtState.setEnabled(StringUtils.isNullOrEmpty(edtState.getText().toString()));
                edtCity.setEnabled(StringUtils.isNullOrEmpty(edtCity.getText().toString()));
                edtTown.setEnabled(StringUtils.isNullOrEmpty(edtTown.getText().toString()));
                edtEmailID.setEnabled(StringUtils.isNullOrEmpty(edtEmailID.getText().toString()));
            } else if (CustType.equalsIgnoreCase("P")) {
                edtTitle.setEnabled(true);
                edtProspectName.setEnabled(true);
                edtGstn.setEnabled(true);
                edtPan.setEnabled(true);
                edtOfficeAddress.setEnabled(true);
                edtState.setEnabled(true);
                edtCity.setEnabled(true);
                edtTown.setEnabled(true);
                edtEmailID.setEnabled(true);
            }
        }
        // Returns the view whether or not a record was found. Without a match the form starts
        // empty apart from the mobile number, with CustType "P".
        return fragmentView;
    }

    /**
     * The toolbar title is set again on every resume, so it comes back when the user returns from
     * another screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getActivity()).updateTitle(getString(R.string.left_menu_create_lead_form));
    }

    /** One picked attachment or competition model, listed under its picker. */
    private void addRow(LinearLayout list, String text) {
        // setTextSize(16) with no unit is read as scaled pixels.
        TextView row = new TextView(getActivity());
        row.setText(text);
        row.setTextSize(16);
        row.setTextColor(ContextCompat.getColor(getActivity(), android.R.color.black));
        list.addView(row);
    }
}
