/*
 * Creates a new sales lead for the prospect whose primary mobile number arrives in the fragment
 * arguments, and stores it on the device until a later sync. onCreateView looks the number up in
 * the local prospect table and, on a match, prefills name, tax ids, address and location, locking
 * filled fields when the stored type is "C". Picker fields set dropDownTag and call getDataCommon,
 * which opens a ListViewFragment; the choice comes back through OnDialogClick, which fills the
 * field, keeps its id and resets fields that depend on it. Pressing Next runs isDataValid, builds
 * the lead JSON with several fields encrypted, saves it through the app database and shows a
 * closing dialog.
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
 * The fragment is its own listener for clicks, for picker results and for the same-address
 * checkbox, so each callback tells its source apart by tag string or view id.
 */
public class FragmentCreateLeadFormDSE extends BaseFragment implements View.OnClickListener
        , OnDialogClickListener, CompoundButton.OnCheckedChangeListener {

    //Initialize
    View fragmentView;
    /**
     * Every failed check in isDataValid scrolls this view so the field in question comes into
     * sight.
     */
    ScrollView scrollViewMain;
    private Button btnNext;
    /**
     * Rebuilt on each getDataCommon call, so arguments from an earlier picker never carry over.
     */
    private Bundle bundle;
    /**
     * Both remark boxes start in the layout's state and are shown or hidden only by the
     * prospect-profile and information-source picks in OnDialogClick.
     */
    private TextInputLayout til_edtRemarks, til_edtProspectRemarks;

    //Declare
    private EditText edtTitle, edtProspectName, edtProspectProfile,
            edtGstn, edtPan, edtEmailID, edtState, edtCity, edtTown, edtPINCode, edtSedMobileNumber,
            edtOfficeAddress, edtSiteAddress, edtTypeOfSale, edtTypeOfLead, edtProduct, edtQuantity,
            edtProjectSegment, edtProjectSubSegment, edtInformationSource, edtRemarks, edtStageOfLead,
            edtBillingName, edtFinancerName, edtDealerBranchName, edtDepotName,
            edtPurposeOfVisit, edtFinalRemarks, edtProspectRemarks, edtMobileNumber,edtKobelcoSuggestedDays;
    /**
     * These caption views are never filled; isDataValid uses them only as scroll targets.
     */
    private TextView txv_Expected_Date_of_Purchase, txv_Next_Follow_up_Date, txv_Attachment_Required, txv_Interested_Competition_Model;
    /**
     * Rows are added only by addRow; isDataValid reads the competition container's child count to
     * decide whether a model was chosen.
     */
    private LinearLayout llAttachment, llInterestedCompetitionModel;
    /**
     * Visibility and hints of these wrappers follow the selected stage of lead; see OnDialogClick.
     */
    private TextInputLayout tilBillingName, tilFinancerName, tilDealerBranchName, tilGstn, tilPan, tilDepotName;
    private TextView txvExpectedDateOfPurchase, txvNextFollowUpDate;
    /**
     * While checked, the site address mirrors the office address and cannot be edited.
     */
    private CheckBox checkBoxAddress;

    //Variable
    private int titleId = 0, prospectProfileId = 0, stateId = 0,cityId = 0, townId = 0, saleId = 0, leadId = 0,productId=0;
    private ArrayList<SalesListOfTitle> salesListOfTitles;
    /**
     * Reloaded for the chosen state each time a state is picked.
     */
    private ArrayList<SalesListOfCity> salesListOfCities;
    private ArrayList<SalesListOfTypeSale> salesListOfTypeSales;
    private ArrayList<SalesListOfTypeOfLead> salesListOfTypeOfLeads;
    private ArrayList<SalesListOfModel> salesListOfModels;
    /**
     * Null until a product is picked; the submit loop checks for null before reading it.
     */
    private ArrayList<SalesListOfAttachment> salesListOfAttachments = null;
    /**
     * Free text typed into the attachment dialog's "Other" entry, reset whenever the product
     * changes.
     */
    private String otherParts = "";
    /**
     * Loaded in initViews, and loaded again in onClick if it is still null when the competition
     * dialog opens.
     */
    private ArrayList<SalesListOfCompetitionModel> salesListOfCompetitionModels = null;
    /**
     * Free text from the competition dialog's "Other" entry; a non-empty value adds its own row,
     * and that row alone satisfies the competition check.
     */
    private String otherModels = "";
    private ArrayList<SalesListOfIndustry> salesListOfIndustries;
    private ArrayList<SalesListOfSubIndustry> salesListOfSubIndustries;
    private ArrayList<SalesListOfInfoSource> salesListOfInfoSources;
    /**
     * Searched by stage id to find the suggested number of days for the chosen stage.
     */
    private ArrayList<SalesListOfStageOfLead> salesListOfStageOfLeads;
    private ArrayList<SalesListOfPurposeOfVisit> salesListOfPurposeOfVisits;
    private ArrayList<SalesListOfFinancer> salesListOfFinancers;
    private ArrayList<SalesListOfState> salesListOfStates;
    /**
     * Must hold the towns of the current city before a town is picked, because the town pick
     * searches it for the PIN code; it is loaded on a city pick or during prefill.
     */
    private ArrayList<SalesListOfTown> salesListOfTowns;
    private ArrayList<SalesListOfDepot> salesListOfDepots;
    /**
     * Filled only when the primary number matches a stored prospect; only its first element is
     * read.
     */
    private ArrayList<SalesListOfProspect> salesListOfProspects;
    private ArrayList<SalesListOfProspectProfile> salesListOfProspectProfiles;
    /**
     * kobelcoSuggestedDays is copied from the matching stage row and sent unchanged in the lead
     * JSON.
     */
    private int industryId = 0, subIndustryId = 0, infoSourcesId = 0, stageOfLeadId = 0,
            purposeOfVisitId = 0, depotId = 0, financerId = 0, branchId = 0,
            kobelcoSuggestedDays = 0;
    /**
     * Stays "P" unless onCreateView finds a stored prospect, then takes that record's customer
     * type; it is sent as CustType and controls which prefilled fields stay editable.
     */
    private String CustType = "P";

    /**
     * Handles a pick for the field named by str, which is the tag getDataCommon put in the
     * picker's arguments. The display text goes into the field and selectedId into the matching
     * id; picks that other fields depend on also clear those fields.
     */
    @Override
    public void OnDialogClick(String str, String selectedValue, int selectedId) {

        if (str.equalsIgnoreCase("edtTitle")) {
            edtTitle.setText(selectedValue);
            this.titleId = selectedId;
        } else if (str.equalsIgnoreCase("edtProspectProfile")) {
            edtProspectProfile.setText(selectedValue);
            this.prospectProfileId = selectedId;

            // Compares the shown text rather than the id, ignoring case, so only a profile
            // labelled "Other" reveals the remarks box; the remarks are cleared on every pick.
            if (edtProspectProfile.getText().toString().equalsIgnoreCase("Other")) {
                til_edtProspectRemarks.setVisibility(View.VISIBLE);
                edtProspectRemarks.setText(null);
            } else {
                til_edtProspectRemarks.setVisibility(View.GONE);
                edtProspectRemarks.setText(null);
            }

        } else if (str.equalsIgnoreCase("edtState")) {
            // Changing the state clears city, town and PIN and zeroes their ids, so a city from
            // the previous state cannot be submitted with the new one.
            edtState.setText(selectedValue);
            edtCity.setText(null);
            cityId = 0;
            edtTown.setText(null);
            townId = 0;
            edtPINCode.setText(null);
            this.stateId = selectedId;
            // Loads the cities for the new state; the city picker itself receives stateId through
            // getDataCommon.
            salesListOfCities = BaseApplication.getInstance().getAppDatabase().getDataForCity(stateId);
        } else if (str.equalsIgnoreCase("edtCity")) {
            // Changing the city clears the town and PIN for the same reason, then reloads the town
            // list that the town pick uses.
            edtCity.setText(selectedValue);
            edtTown.setText(null);
            townId = 0;
            edtPINCode.setText(null);
            this.cityId = selectedId;
            salesListOfTowns = BaseApplication.getInstance().getAppDatabase().getDataForTown(cityId);
        } else if (str.equalsIgnoreCase("edtTown")) {
            edtTown.setText(selectedValue);
            edtPINCode.setText(null);
            this.townId = selectedId;
            // Linear search of the current city's towns for the chosen town id; the first match
            // fills the PIN code, and if none matches the PIN stays empty.
            for(int i=0;i<salesListOfTowns.size();i++)
            {
                if(selectedId == salesListOfTowns.get(i).getTownId())
                {
                    edtPINCode.setText(salesListOfTowns.get(i).getPincode());
                    break;
                }
            }
        } else if (str.equalsIgnoreCase("edtTypeOfSale")) {
            edtTypeOfSale.setText(selectedValue);
            this.saleId = selectedId;
        } else if (str.equalsIgnoreCase("edtTypeOfLead")) {
            edtTypeOfLead.setText(selectedValue);
            this.leadId = selectedId;
        } else if (str.equalsIgnoreCase("edtProduct")) {
            edtProduct.setText(selectedValue);
            this.productId = selectedId;
            // A new product reloads its attachment list and clears the shown rows and the "Other"
            // text, so attachments chosen for the previous product are dropped.
            salesListOfAttachments = BaseApplication.getInstance().getAppDatabase().getDataForAttachment(productId);
            llAttachment.removeAllViews();
            otherParts = "";
        } else if (str.equalsIgnoreCase("edtProjectSegment")) {
            edtProjectSegment.setText(selectedValue);
            this.industryId = selectedId;

            // A new segment clears the sub-segment, which depends on it, and reloads its list.
            edtProjectSubSegment.setText(null);
            subIndustryId = 0;
            salesListOfSubIndustries = BaseApplication.getInstance().getAppDatabase().getDataForSubIndustries(industryId);
        } else if (str.equalsIgnoreCase("edtProjectSubSegment")) {
            edtProjectSubSegment.setText(selectedValue);
            this.subIndustryId = selectedId;
        } else if (str.equalsIgnoreCase("edtInformationSource")) {
            edtInformationSource.setText(selectedValue);
            this.infoSourcesId = selectedId;

            // Source ids 8 and 9 show the remarks box, and isDataValid then requires remarks for
            // those two ids; any other source hides and clears it.
            if(selectedId == 8 || selectedId == 9)
            {
                til_edtRemarks.setVisibility(View.VISIBLE);
                edtRemarks.setText(null);
            }
            else {
                til_edtRemarks.setVisibility(View.GONE);
                edtRemarks.setText(null);
            }

        } else if (str.equalsIgnoreCase("edtStageOfLead")) {
            edtStageOfLead.setText(selectedValue);
            this.stageOfLeadId = selectedId;

            // Stage id 6 reveals billing, financer and dealer-branch fields and marks GSTN and PAN
            // as required in their hints. The branch id and name are prefilled from preferences,
            // with 0 and "" when absent.
            if (stageOfLeadId == 6) {
                tilBillingName.setVisibility(View.VISIBLE);
                tilFinancerName.setVisibility(View.VISIBLE);
                tilDealerBranchName.setVisibility(View.VISIBLE);

                edtBillingName.setText(null);
                edtFinancerName.setText(null);
                edtDealerBranchName.setText(null);
                // Read after the fields are cleared, so the stored branch name is what remains in
                // the branch field.
                branchId = AppSharedPreference.getInt("BranchId", 0,getContext());
                edtDealerBranchName.setText(AppSharedPreference.getString("Branch", "", getContext()));
                tilGstn.setHint("GSTN*");
                tilPan.setHint("PAN*");

            } else {
                // Any other stage hides and clears these fields and zeroes branchId and
                // financerId, so the lead JSON sends 0 for them.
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

            // Stage id 4 shows the depot field; any other stage clears it and resets depotId to 0.
            if (stageOfLeadId == 4) {
                tilDepotName.setVisibility(View.VISIBLE);
            } else {
                edtDepotName.setText(null);
                depotId = 0;
                tilDepotName.setVisibility(View.GONE);
            }

            // Finds the stage row with the picked id. For example, a row with 30 suggested days
            // sets kobelcoSuggestedDays to 30 and shows "30 days". If no row matches, the previous
            // value stays.
            for (int i = 0; i < salesListOfStageOfLeads.size(); i++) {
                if ((selectedId == salesListOfStageOfLeads.get(i).getStageofLeadId())) {
                    kobelcoSuggestedDays = salesListOfStageOfLeads.get(i).getSuggestedDays();
                    edtKobelcoSuggestedDays.setText(salesListOfStageOfLeads.get(i).getSuggestedDays() + " days");
                    break;
                }
            }

        } else if (str.equalsIgnoreCase("edtPurposeOfVisit")) {
            edtPurposeOfVisit.setText(selectedValue);
            this.purposeOfVisitId = selectedId;
        } else if (str.equalsIgnoreCase("edtDepotName")) {
            edtDepotName.setText(selectedValue);
            this.depotId = selectedId;
        } else if (str.equalsIgnoreCase("edtFinancerName")) {
            edtFinancerName.setText(selectedValue);
            this.financerId = selectedId;
        }
    }

    /**
     * Opens the list picker for the field named by dropDownTag, so callers must set that tag
     * first. The arguments always carry "tag"; location and sub-segment pickers also get the
     * parent ids they filter by.
     */
    private void getDataCommon() {
        //Common data for all selection method
        bundle = new Bundle();

        // The state and city pickers get the dealer id from preferences, 0 if none is stored.
        if (dropDownTag.equalsIgnoreCase("edtState")) {
            int dealerId = AppSharedPreference.getInt("DealerId", 0, getContext());
            bundle.putInt("dealerId", dealerId);
        } else if (dropDownTag.equalsIgnoreCase("edtCity")) {
            int dealerId = AppSharedPreference.getInt("DealerId", 0, getContext());
            bundle.putInt("dealerId", dealerId);
            bundle.putInt("stateId", stateId);
        } else if (dropDownTag.equalsIgnoreCase("edtTown")) {
            // Only town and sub-segment get their parent id here; onClick does not open them while
            // that id is 0.
            bundle.putInt("cityId", cityId);
        } else if (dropDownTag.equalsIgnoreCase("edtProjectSubSegment")) {
            bundle.putInt("industryId", industryId);
        }

        bundle.putString("tag", dropDownTag);
        FragmentManager fm = getFragmentManager();
        ListViewFragment listViewFragment = new ListViewFragment();
        // Sets this fragment as target with request code 0, which lets the picker reach this
        // fragment.
        listViewFragment.setTargetFragment(this, 0);
        listViewFragment.setArguments(bundle);
        listViewFragment.show(fm, "dialog");
    }

    /**
     * Must run after fragmentView is inflated. It binds every view, attaches click listeners to
     * picker and date fields, and loads the lookup lists from the app database.
     */
    private void initViews() {
        scrollViewMain = fragmentView.findViewById(R.id.scrollViewMain);

        //button
        btnNext = fragmentView.findViewById(R.id.btnNext);
        btnNext.setOnClickListener(this);

        // No click listener is set here; onCreateView fills this field from the arguments and
        // disables it.
        edtMobileNumber = fragmentView.findViewById(R.id.edtMobileNumber);
        //edit text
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

        // Lists are read once per view creation; lists that depend on a parent (cities, towns,
        // sub-segments, attachments) are loaded later as parents are picked.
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

        // Keeps the site address in step with each edit of the office address while the checkbox
        // is checked; unchecked, edits are not copied.
        edtOfficeAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (checkBoxAddress.isChecked()) {
                    edtSiteAddress.setText(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Runs the checks in a fixed order and stops at the first failure. That failure shows a toast,
     * scrolls to the field listed just before the faulty one and, for typed fields, opens the
     * keyboard; the result is true only if every check passes.
     */
    private boolean isDataValid() {

        // Clears focus first so that no field is still in focus while the checks run.
        removeFocusFromField();

        // The secondary number is optional: empty passes, while any shorter non-empty value fails,
        // for example "98765" with 5 characters.
        if (!StringUtils.isNullOrEmpty(edtSedMobileNumber.getText().toString().trim()) && edtSedMobileNumber.getText().toString().trim().length() < 10) {
            ToastUtils.showToast(getContext(), "Please enter 10 digit valid secondary mobile number");
            scrollToView(scrollViewMain, edtMobileNumber);
            BaseApplication.showKeyBoard(edtSedMobileNumber, getContext());

            return false;
        } else if (StringUtils.isNullOrEmpty(edtTitle.getText().toString().trim())) {
            ToastUtils.showToast(getContext(), "Please select Title");
            scrollToView(scrollViewMain, edtSedMobileNumber);

            return false;
        } else if (edtProspectName.getText().toString().trim().length() == 0) {
            ToastUtils.showToast(getContext(), "Please enter Prospect Name");
            scrollToView(scrollViewMain, edtTitle);
            BaseApplication.showKeyBoard(edtProspectName, getContext());

            return false;
        } else if (StringUtils.isNullOrEmpty(edtProspectProfile.getText().toString().trim())) {
            ToastUtils.showToast(getContext(), "Please select Prospect Profile");
            scrollToView(scrollViewMain, edtProspectName);

            return false;
        } else if (!StringUtils.isNullOrEmpty(edtGstn.getText().toString().trim()) && edtGstn.getText().toString().trim().length() < 15) {
            ToastUtils.showToast(getContext(), "Please enter valid 15 digit GSTN number");
            scrollToView(scrollViewMain, edtProspectProfile);
            BaseApplication.showKeyBoard(edtGstn, getContext());

            return false;
        } else if (!StringUtils.isNullOrEmpty(edtPan.getText().toString().trim()) && edtPan.getText().toString().trim().length() < 10) {
            ToastUtils.showToast(getContext(), "Please enter valid 10 digit PAN number");
            scrollToView(scrollViewMain, edtGstn);
            BaseApplication.showKeyBoard(edtPan, getContext());

            return false;
        } else if (!TextUtils.isEmpty(edtEmailID.getText().toString().trim()) && !isEmailValid(edtEmailID.getText().toString().trim())) {
            ToastUtils.showToast(getContext(), "Please enter Valid Email ID");
            scrollToView(scrollViewMain, edtPan);
            BaseApplication.showKeyBoard(edtEmailID, getContext());

            return false;
        } else if (StringUtils.isNullOrEmpty(edtState.getText().toString().trim())) {
            ToastUtils.showToast(getContext(), "Please select State");
            scrollToView(scrollViewMain, edtEmailID);

            return false;
        } else if (StringUtils.isNullOrEmpty(edtCity.getText().toString().trim())) {
            ToastUtils.showToast(getContext(), "Please select District/City");
            scrollToView(scrollViewMain, edtState);

            return false;
        } else if (StringUtils.isNullOrEmpty(edtTypeOfSale.getText().toString().trim())) {
            ToastUtils.showToast(getContext(), "Please select Type of Sale");
            scrollToView(scrollViewMain, edtSiteAddress);

            return false;
        } else if (StringUtils.isNullOrEmpty(edtTypeOfLead.getText().toString().trim())) {
            ToastUtils.showToast(getContext(), "Please select Type of Lead");
            scrollToView(scrollViewMain, edtTypeOfSale);

            return false;
        } else if (StringUtils.isNullOrEmpty(edtProduct.getText().toString().trim())) {
            ToastUtils.showToast(getContext(), "Please select Product/Model");
            scrollToView(scrollViewMain, edtTypeOfLead);

            return false;
        } else if (edtQuantity.getText().toString().trim().length() == 0 || edtQuantity.getText().toString().trim().equalsIgnoreCase("0") ||
                edtQuantity.getText().toString().trim().equalsIgnoreCase("00") ||
                edtQuantity.getText().toString().trim().equalsIgnoreCase("000")) {
            ToastUtils.showToast(getContext(), "Please enter Quantity");
            scrollToView(scrollViewMain, edtProduct);
            BaseApplication.showKeyBoard(edtQuantity, getContext());

            return false;
        } else if (llInterestedCompetitionModel.getChildCount() <= 0) {
            ToastUtils.showToast(getContext(), "Please select Interested Competition Model");
            scrollToView(scrollViewMain, llAttachment);

            return false;
        } else if (StringUtils.isNullOrEmpty(edtProjectSegment.getText().toString().trim())) {
            ToastUtils.showToast(getContext(), "Please select Industry/Project Segment");
            scrollToView(scrollViewMain, llInterestedCompetitionModel);

            return false;
        } else if (StringUtils.isNullOrEmpty(edtProjectSubSegment.getText().toString().trim())) {
            ToastUtils.showToast(getContext(), "Please select Industry/Project Sub-Segment");
            scrollToView(scrollViewMain, edtProjectSegment);

            return false;
        } else if (StringUtils.isNullOrEmpty(edtInformationSource.getText().toString().trim())) {
            ToastUtils.showToast(getContext(), "Please select Information Source");
            scrollToView(scrollViewMain, edtProjectSubSegment);

            return false;
        } else if ((infoSourcesId == 8 || infoSourcesId == 9) &&
                StringUtils.isNullOrEmpty(edtRemarks.getText().toString().trim())) {
            ToastUtils.showToast(getContext(), "Please enter Information Source Remarks");
            scrollToView(scrollViewMain, edtProjectSubSegment);

            BaseApplication.showKeyBoard(edtRemarks, getContext());

            return false;
        } else if (StringUtils.isNullOrEmpty(edtStageOfLead.getText().toString().trim())) {
            ToastUtils.showToast(getContext(), "Please select Stage of Lead");
            scrollToView(scrollViewMain, edtInformationSource);

            return false;
        } else if (stageOfLeadId == 6 && StringUtils.isNullOrEmpty(edtBillingName.getText().toString().trim())) {
            ToastUtils.showToast(getContext(), "Please enter Billing name");
            scrollToView(scrollViewMain, edtStageOfLead);

            BaseApplication.showKeyBoard(edtBillingName, getContext());

            return false;
        } else if (stageOfLeadId == 6 && StringUtils.isNullOrEmpty(edtFinancerName.getText().toString().trim())) {
            ToastUtils.showToast(getContext(), "Please enter Financer name");
            scrollToView(scrollViewMain, edtBillingName);

            return false;
        } else if (stageOfLeadId == 6 && StringUtils.isNullOrEmpty(edtDealerBranchName.getText().toString().trim())) {
            ToastUtils.showToast(getContext(), "Please enter Dealer Branch name");
            scrollToView(scrollViewMain, edtBillingName);

            return false;
        } else if (stageOfLeadId == 6 && (StringUtils.isNullOrEmpty(edtGstn.getText().toString().trim()) ||
                edtGstn.getText().toString().trim().length() < 15)) {
            ToastUtils.showToast(getContext(), "Please enter GSTN");
            scrollToView(scrollViewMain, edtProspectProfile);

            BaseApplication.showKeyBoard(edtGstn, getContext());

            return false;
        } else if (stageOfLeadId == 6 && (StringUtils.isNullOrEmpty(edtPan.getText().toString().trim()) ||
                edtPan.getText().toString().trim().length() < 10)) {
            ToastUtils.showToast(getContext(), "Please enter PAN");
            scrollToView(scrollViewMain, edtGstn);

            BaseApplication.showKeyBoard(edtPan, getContext());

            return false;
        } else if (stageOfLeadId == 4 && StringUtils.isNullOrEmpty(edtDepotName.getText().toString().trim())) {
            ToastUtils.showToast(getContext(), "Please enter Depot name");
            scrollToView(scrollViewMain, edtStageOfLead);

            return false;
        } else if (StringUtils.isNullOrEmpty(txvExpectedDateOfPurchase.getText().toString().trim())) {
            ToastUtils.showToast(getContext(), "Please select Expected Date of Purchase");
            scrollToView(scrollViewMain, edtKobelcoSuggestedDays);

            return false;
        } else if (StringUtils.isNullOrEmpty(txvNextFollowUpDate.getText().toString().trim())) {
            ToastUtils.showToast(getContext(), "Please select Next Follow up Date");
            scrollToView(scrollViewMain, txv_Expected_Date_of_Purchase);

            return false;
        } else if (StringUtils.isNullOrEmpty(edtPurposeOfVisit.getText().toString().trim())) {
            ToastUtils.showToast(getContext(), "Please select Purpose Of Visit");
            scrollToView(scrollViewMain, txv_Next_Follow_up_Date);

            return false;
        } else {
            return true;
        }
    }

    /**
     * Clears focus from each free-text field that isDataValid checks or that can hold focus,
     * before validation starts.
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
     * Shows a single-button dialog that cannot be cancelled by touch or back, so leaving the form
     * goes through its button.
     */
    public void msgInfo() {
        AppAlertDialog alertDialog = new AppAlertDialog(getContext());
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        alertDialog.setDialog(getString(R.string.title), "Lead created successfully, Please sync.");
        alertDialog.show2Buttons(false);
        alertDialog.show();
        alertDialog.setListener1(new AppAlertDialog.OnButton1ClickListener() {
            @Override
            public void onButton1Click() {
                // Re-enables Next, which onClick disabled before saving, then asks MainActivity to
                // remove the fragment with argument 2 and closes the dialog.
                btnNext.setEnabled(true);
                ((MainActivity) getActivity()).removeFrag(2);
                alertDialog.dismiss();
            }
        });
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the same-address checkbox is registered, so the switch has one case.
        switch (buttonView.getId()) {
            case R.id.checkBoxAddress:

                // Copying needs an office address. With one, checking copies it and locks the site
                // field, and unchecking empties and unlocks it; without one, the box is unchecked
                // again and the user is told to fill the office address.
                if (!StringUtils.isNullOrEmpty(edtOfficeAddress.getText().toString().trim())) {
                    if (isChecked) {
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
     * Routes clicks by view id: Next saves the lead, picker fields set dropDownTag and open the
     * list, and the attachment, competition and date fields open their own dialogs.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btnNext) {

            if (isDataValid()) {
                // Disabled before saving so a second tap cannot store the lead twice; it is
                // enabled again on a JSON error or when the closing dialog is acknowledged.
                btnNext.setEnabled(false);
                JSONObject jsonObject = new JSONObject();
                JSONObject dataObject = new JSONObject();
                JSONArray jsonArray = new JSONArray();

                // The same value is the lead's "Id" in the JSON and the key it is stored under.
                String uniqueId = MobileInfo.getTodayDateForSales();

                // Sent as a string, for example "0" when no dealer id is stored.
                String DealerId = "" + AppSharedPreference.getInt("DealerId", 0, getContext());

                try {

                    JSONObject jsonObject1 = new JSONObject();
                    jsonObject1.put("Id", uniqueId);
                    jsonObject1.put("CustType", CustType);
                    jsonObject1.put("DealerId", DealerId);
                    // The mobile number is encrypted with Cryptography_Android before it is put
                    // into the lead.
                    jsonObject1.put("MobileNo", Cryptography_Android.encryptMessage(edtMobileNumber.getText().toString().trim()));
                    // The rest of the lead, with the keys and encryption of the NSMDP form.
                    jsonObject1.put("SecMobNo", edtSedMobileNumber.getText().toString().trim()).put("TitleId", titleId)
                            .put("ProspectName", Cryptography_Android.encryptMessage(edtProspectName.getText().toString().trim()))
                            .put("ProspectProfileId", prospectProfileId).put("ProspectProfileRemarks", edtProspectRemarks.getText().toString().trim())
                            .put("GSTN", edtGstn.getText().toString().trim()).put("PAN", edtPan.getText().toString().trim())
                            .put("EmailId", Cryptography_Android.encryptMessage(edtEmailID.getText().toString().trim()))
                            .put("StateId", stateId).put("DistrictCityId", cityId).put("TownId", townId)
                            .put("Pincode", Cryptography_Android.encryptMessage(edtPINCode.getText().toString().trim()))
                            .put("OfficeAdd", Cryptography_Android.encryptMessage(edtOfficeAddress.getText().toString().trim()))
                            .put("SiteAdd", edtSiteAddress.getText().toString().trim()).put("TypeOfSaleId", saleId).put("TypeOfLeadId", leadId)
                            .put("ModelId", productId).put("Quantity", edtQuantity.getText().toString().trim());
                    // Only ticked items are sent: each attachment as its id and quantity, and each
                    // competition model as its competition id, model id and the fixed TagType
                    // "INT".
                    JSONArray attachments = new JSONArray(), competition = new JSONArray();
                    for (int i = 0; salesListOfAttachments != null && i < salesListOfAttachments.size(); i++) {
                        if (salesListOfAttachments.get(i).isCheck()) attachments.put(new JSONObject().put("AttachmentId", salesListOfAttachments.get(i).getAttachmentId()).put("Quantity", salesListOfAttachments.get(i).getQty()));
                    }
                    for (int i = 0; salesListOfCompetitionModels != null && i < salesListOfCompetitionModels.size(); i++) {
                        if (salesListOfCompetitionModels.get(i).isCheck()) competition.put(new JSONObject().put("CompetitionId", salesListOfCompetitionModels.get(i).getCompetitionId())
                                .put("CompetitionModelId", salesListOfCompetitionModels.get(i).getCompetitionModelId()).put("TagType", "INT"));
                    }
                    // ReasonId, IsSelf and DSMId are fixed at 0, 1 and 0; the hidden-field ids are
                    // 0 unless their stage is selected.
                    jsonObject1.put("ListOfSalesAttachment", attachments).put("OtherSalesLeadAttachment", otherParts)
                            .put("ListOfSalesLeadCompetition", competition).put("OtherSalesLeadCompetition", otherModels)
                            .put("IndustryId", industryId).put("SubIndustryId", subIndustryId).put("InfoSourceId", infoSourcesId)
                            .put("InfoSourceRemarks", edtRemarks.getText().toString().trim()).put("StageOfLeadId", stageOfLeadId)
                            .put("KobelcoSuggestedDays", kobelcoSuggestedDays).put("ExpectedDatePurchase", txvExpectedDateOfPurchase.getText().toString().trim())
                            .put("NextFollowUpDate", txvNextFollowUpDate.getText().toString().trim()).put("PurposeOfVisitId", purposeOfVisitId)
                            .put("Remarks", edtFinalRemarks.getText().toString().trim()).put("BillingName", edtBillingName.getText().toString().trim())
                            .put("FinancerId", financerId).put("BranchId", branchId).put("DepotId", depotId).put("ReasonId", 0)
                            .put("LoginEmployeeId", AppSharedPreference.getInt("EmployeeID", 0, getContext())).put("IsSelf", 1).put("DSMId", 0);

                    // The lead is wrapped as {"Data":{"ListOfSalesLead":[lead]}}, a one-element
                    // list.
                    jsonArray.put(jsonObject1);

                    dataObject.put("ListOfSalesLead", jsonArray);

                    jsonObject.put("Data", dataObject);

                    System.out.println("FinalJSON" + jsonObject.toString());

                    // Stores the whole JSON text locally under uniqueId; the closing dialog then
                    // tells the user to sync.
                    BaseApplication.getInstance().getAppDatabase().insertCreateSalesLeadData(uniqueId, jsonObject.toString());

                    msgInfo();

                } catch (JSONException e) {
                    // A JSON error leaves nothing stored and makes Next usable again.
                    btnNext.setEnabled(true);
                    e.printStackTrace();
                }

            }

        } else if (id == R.id.edtTitle) {
            // Hides the keyboard before each list picker so the dialog is not covered.
            keyboardHide();
            dropDownTag = "edtTitle";
            getDataCommon();
        } else if (id == R.id.edtProspectProfile) {
            keyboardHide();
            dropDownTag = "edtProspectProfile";
            getDataCommon();
        } else if (id == R.id.edtState) {
            keyboardHide();
            dropDownTag = "edtState";
            getDataCommon();
        } else if (id == R.id.edtCity) {
            keyboardHide();
            // The city picker needs a state first, because it is filtered by stateId.
            if (stateId == 0) {
                ToastUtils.showToast(getContext(), "Please select state first");
            } else {
                dropDownTag = "edtCity";
                getDataCommon();
            }
        } else if (id == R.id.edtTown) {
            keyboardHide();

            // The town picker needs both a state and a city, checked in that order so the first
            // missing one is named.
            if (stateId == 0) {
                ToastUtils.showToast(getContext(), "Please select state first");
            } else if (cityId == 0) {
                ToastUtils.showToast(getContext(), "Please select District/City first");
            } else {
                dropDownTag = "edtTown";
                getDataCommon();
            }
        } else if (id == R.id.edtTypeOfSale) {
            keyboardHide();
            dropDownTag = "edtTypeOfSale";
            getDataCommon();
        } else if (id == R.id.edtTypeOfLead) {
            keyboardHide();
            dropDownTag = "edtTypeOfLead";
            getDataCommon();
        } else if (id == R.id.edtProduct) {
            keyboardHide();
            dropDownTag = "edtProduct";
            getDataCommon();
        } else if (id == R.id.txv_Attachment_Required) {
            // Attachments depend on the product, so the dialog opens only after a product is
            // picked.
            if (productId == 0)
            {
                ToastUtils.showToast(getContext(), "Please select product first");
            }
            else {
                // The dialog receives the current "Other" text and the current list, so earlier
                // choices show again when it is reopened.
                AttachmentDialog attachmentDialog = new AttachmentDialog(getActivity(), otherParts);
                attachmentDialog.setTitle("Select Attachment");
                attachmentDialog.setListData(salesListOfAttachments);
                attachmentDialog.show();

                attachmentDialog.setListenerForList(new AttachmentDialog.GetListOnButtonClickListener() {
                    @Override
                    public void onOkClick(ArrayList<SalesListOfAttachment> listSelected, String txt) {
                        attachmentDialog.dismiss();
                        // Replaces the stored list with the dialog's result, so the submit loop
                        // reads these flags.
                        salesListOfAttachments = listSelected;
                        otherParts = txt;
                        llAttachment.removeAllViews();
                        for (SalesListOfAttachment a : listSelected) {
                            // a checked attachment without a quantity is not taken
                            if (a.isCheck() && StringUtils.isNullOrEmpty(a.getQty())) a.setCheck(false);
                            // Each remaining ticked attachment is shown as its name and quantity,
                            // for example "Bucket - 2".
                            if (a.isCheck()) addRow(llAttachment, a.getAttachmentName() + " - " + a.getQty());
                        }
                        // Any non-empty "Other" text gets its own row after the listed items.
                        if (txt.length() != 0) addRow(llAttachment, "Other - " + txt);
                    }
                });
            }

        } else if (id == R.id.txv_Interested_Competition_Model) {

            // Loaded here as well, so the dialog always has a list to show even if the field was
            // null.
            if (salesListOfCompetitionModels == null) {
                salesListOfCompetitionModels = BaseApplication.getInstance().getAppDatabase().getDataForCompetitionModels();
            }

            CompetitionDialog competitionDialog = new CompetitionDialog(getActivity(), otherModels);
            competitionDialog.setTitle("Select Competition Model");
            competitionDialog.setListData(salesListOfCompetitionModels);
            competitionDialog.show();

            competitionDialog.setListenerForList(new CompetitionDialog.GetListOnButtonClickListener() {
                @Override
                public void onOkClick(ArrayList<SalesListOfCompetitionModel> listSelected, String txt) {
                    competitionDialog.dismiss();
                    // The dialog's result replaces the list, so the submit loop sends exactly what
                    // is ticked here.
                    salesListOfCompetitionModels = listSelected;
                    otherModels = txt;
                    // isDataValid counts these rows
                    llInterestedCompetitionModel.removeAllViews();
                    for (SalesListOfCompetitionModel m : listSelected) {
                        // Each ticked model adds one row by name; the rows are cleared first, so
                        // reopening the dialog does not duplicate them.
                        if (m.isCheck()) addRow(llInterestedCompetitionModel, m.getCompetitionModelName());
                    }
                    if (txt.length() != 0) addRow(llInterestedCompetitionModel, "Other - " + txt);
                }
            });
        } else if (id == R.id.edtProjectSegment) {
            keyboardHide();
            dropDownTag = "edtProjectSegment";
            getDataCommon();
        } else if (id == R.id.edtProjectSubSegment) {
            keyboardHide();
            // Sub-segments are filtered by industryId, so a segment must be picked first.
            if (industryId == 0) {
                ToastUtils.showToast(getContext(), "Please select project segment first");
            } else {
                dropDownTag = "edtProjectSubSegment";
                getDataCommon();
            }

        } else if (id == R.id.edtInformationSource) {
            keyboardHide();
            dropDownTag = "edtInformationSource";
            getDataCommon();
        } else if (id == R.id.edtStageOfLead) {
            keyboardHide();
            dropDownTag = "edtStageOfLead";
            getDataCommon();
        } else if (id == R.id.edtFinancerName) {
            keyboardHide();
            dropDownTag = "edtFinancerName";
            getDataCommon();
        } else if (id == R.id.edtDepotName) {
            keyboardHide();
            dropDownTag = "edtDepotName";
            getDataCommon();
        } else if (id == R.id.txvExpectedDateOfPurchase) {
            // Both date fields open the same picker with the same flag and tag, and take the
            // picker's string as shown.
            DatePickerFragment newFragment = new DatePickerFragment();
            Bundle args = new Bundle();
            args.putString("dateFlag", "salesDatePicker");
            newFragment.setArguments(args);
            newFragment.show(getActivity().getSupportFragmentManager(), "salesDatePicker");
            newFragment.setListener(s -> txvExpectedDateOfPurchase.setText(s));
        } else if (id == R.id.txvNextFollowUpDate) {
            DatePickerFragment newFragment = new DatePickerFragment();
            Bundle args = new Bundle();
            args.putString("dateFlag", "salesDatePicker");
            newFragment.setArguments(args);
            newFragment.show(getActivity().getSupportFragmentManager(), "salesDatePicker");
            // The picked date is dropped, with a toast, when no expected purchase date is set yet.
            newFragment.setListener(s -> {
                // The follow-up date requires the expected purchase date to be chosen first
                if (StringUtils.isNullOrEmpty(txvExpectedDateOfPurchase.getText().toString())) {
                    ToastUtils.showToast(getContext(), "Please select Expected Date of Purchase first");
                } else {
                    txvNextFollowUpDate.setText(s);
                }
            });
        } else if (id == R.id.edtPurposeOfVisit) {
            keyboardHide();
            dropDownTag = "edtPurposeOfVisit";
            getDataCommon();
        }
    }

    /**
     * Locks orientation through MainActivity, inflates the form, hides the toolbar and sync, then
     * binds views. The arguments must hold "primaryMobileNumber", because it is read right after
     * initViews.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        ((MainActivity) getActivity()).setOrientation(true);
        fragmentView = inflater.inflate(R.layout.fragment_create_lead_form_dse, container, false);
        ((MainActivity) getActivity()).toolbarEnable(false);
        ((MainActivity) getActivity()).showSync(false);

        initViews();

        edtMobileNumber.setText(getArguments().getString("primaryMobileNumber"));
        // The primary number is display-only; it comes from the arguments and is sent encrypted as
        // MobileNo.
        edtMobileNumber.setEnabled(false);

        // The number is encrypted before lookup because it is compared with the stored
        // PRIMARYNUMBER, which this code treats as encrypted.
        String primaryNumber = Cryptography_Android.encryptMessage(getArguments().getString("primaryMobileNumber"));

        String primaryDataFromTable = BaseApplication.getInstance().getAppDatabase().getIdFromTable(primaryNumber, "PRIMARYNUMBER", "SA_LIST_OF_PROSPECT");

        // A case-insensitive match means the prospect already exists; otherwise the form stays
        // empty and CustType stays "P".
        if(primaryDataFromTable.equalsIgnoreCase(primaryNumber)) {
            CustType = BaseApplication.getInstance().getAppDatabase().getCustomerTypeFromListOfProspectTable(primaryDataFromTable);
            salesListOfProspects = BaseApplication.getInstance().getAppDatabase().getProspectData(primaryDataFromTable,CustType);

            // Each stored id is turned back into its display name with getIdFromTableA; an id of 0
            // leaves its field empty.
            titleId = salesListOfProspects.get(0).getTitleId();

            if (titleId != 0) {
                String idFromTable = BaseApplication.getInstance().getAppDatabase().getIdFromTableA(titleId, "TITLE", "TITLEID", "SA_LIST_OF_TITLE");
                edtTitle.setText("" + idFromTable);
            }

            // Name, office address and email are decrypted for display; GSTN and PAN are used as
            // stored.
            edtProspectName.setText(Cryptography_Android.decryptMessage(salesListOfProspects.get(0).getProspectName()));
            edtGstn.setText(salesListOfProspects.get(0).getGSTN());
            edtPan.setText(salesListOfProspects.get(0).getPAN());
            edtOfficeAddress.setText(Cryptography_Android.decryptMessage(salesListOfProspects.get(0).getOfficeAddress()));

            stateId = salesListOfProspects.get(0).getStateId();

            if (stateId != 0) {
                String idFromTable = BaseApplication.getInstance().getAppDatabase().getIdFromTableA(stateId, "STATENAME", "STATEID", "SA_LIST_OF_STATE");
                edtState.setText("" + idFromTable);
            }

            cityId = salesListOfProspects.get(0).getCityId();

            if (cityId != 0) {
                String idFromTable = BaseApplication.getInstance().getAppDatabase().getIdFromTableA(cityId, "CITYNAME", "CITYID", "SA_LIST_OF_CITY");
                edtCity.setText("" + idFromTable);
            }

            townId = salesListOfProspects.get(0).getTownId();

            if (townId != 0) {
                String idFromTable = BaseApplication.getInstance().getAppDatabase().getIdFromTableA(townId, "TOWN", "TOWNID", "SA_LIST_OF_TOWN");
                edtTown.setText("" + idFromTable);

                // The town list is loaded in both branches so a later town pick can find its PIN
                // code; here it also fills the PIN for the stored town.
                salesListOfTowns = BaseApplication.getInstance().getAppDatabase().getDataForTown(cityId);
                for(int i=0;i<salesListOfTowns.size();i++)
                {
                    if(townId == salesListOfTowns.get(i).getTownId())
                    {
                        edtPINCode.setText(salesListOfTowns.get(i).getPincode());
                    }
                }
            } else {
                salesListOfTowns = BaseApplication.getInstance().getAppDatabase().getDataForTown(cityId);
            }

            edtEmailID.setText(Cryptography_Android.decryptMessage(salesListOfProspects.get(0).getEmailId()));

            // For "C" records, a field stays editable only if the stored record left it empty; for
            // "P" records every prefilled field stays editable.
            if(CustType.equalsIgnoreCase("C")) {
                edtTitle.setEnabled(StringUtils.isNullOrEmpty(edtTitle.getText().toString()));
                edtProspectName.setEnabled(StringUtils.isNullOrEmpty(edtProspectName.getText().toString()));
                edtGstn.setEnabled(StringUtils.isNullOrEmpty(edtGstn.getText().toString()));
                edtPan.setEnabled(StringUtils.isNullOrEmpty(edtPan.getText().toString()));
                edtOfficeAddress.setEnabled(StringUtils.isNullOrEmpty(edtOfficeAddress.getText().toString()));
                edtState.setEnabled(StringUtils.isNullOrEmpty(edtState.getText().toString()));
                edtCity.setEnabled(StringUtils.isNullOrEmpty(edtCity.getText().toString()));
                edtTown.setEnabled(StringUtils.isNullOrEmpty(edtTown.getText().toString()));
                edtEmailID.setEnabled(StringUtils.isNullOrEmpty(edtEmailID.getText().toString()));
            }
            else
            if(CustType.equalsIgnoreCase("P")) {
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

        return fragmentView;
    }

    @Override
    public void onResume() {
        // Sets the activity title each time the fragment resumes, not only when it is first
        // created.
        super.onResume();
        ((MainActivity) getActivity()).updateTitle(getString(R.string.left_menu_create_lead_form));
    }

    /** One picked attachment or competition model, listed under its picker. */
    private void addRow(LinearLayout list, String text) {
        // Builds a plain black 16-size text row. Each call adds one child, which isDataValid
        // counts for the competition list.
        TextView row = new TextView(getActivity());
        row.setText(text);
        row.setTextSize(16);
        row.setTextColor(ContextCompat.getColor(getActivity(), android.R.color.black));
        // Appended at the end; callers clear the container first so rows are not repeated.
        list.addView(row);
    }
}
