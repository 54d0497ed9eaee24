/*
 * Builds a short lead form for a known mobile number. onCreateView fills prospect data from the
 * local database when the number is already stored, and initViews binds the views, applies role
 * settings that may lock the dealer and DSM fields, and loads lookup lists. Each picker field sets
 * dropDownTag and opens a ListViewFragment through getDataCommon, and OnDialogClick stores the
 * chosen text and id under that same tag. The attachment dialog keeps its selection in
 * salesListOfAttachments and otherParts. On Next, isDataValid gates the save, the fields are
 * packed into one JSON lead and written to the local database, and msgInfo confirms before the
 * screen is removed.
 */
package com.galretix.kobelco.ui.salesfragment;

import android.os.Bundle;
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
import com.galretix.kobelco.interfaces.OnDialogClickListener;
import com.galretix.kobelco.lov.ListViewFragment;
import com.galretix.kobelco.model.response.prospectsalessync.SalesListOfProspect;
import com.galretix.kobelco.model.response.salessync.SalesListOfAttachment;
import com.galretix.kobelco.model.response.salessync.SalesListOfCity;
import com.galretix.kobelco.model.response.salessync.SalesListOfDealer;
import com.galretix.kobelco.model.response.salessync.SalesListOfEmployee;
import com.galretix.kobelco.model.response.salessync.SalesListOfModel;
import com.galretix.kobelco.model.response.salessync.SalesListOfProspectProfile;
import com.galretix.kobelco.model.response.salessync.SalesListOfState;
import com.galretix.kobelco.model.response.salessync.SalesListOfTitle;
import com.galretix.kobelco.model.response.salessync.SalesListOfTown;
import com.galretix.kobelco.preferences.AppSharedPreference;
import com.galretix.kobelco.ui.activity.MainActivity;
import com.galretix.kobelco.utils.Cryptography_Android;
import com.galretix.kobelco.utils.MobileInfo;
import com.galretix.kobelco.utils.StringUtils;
import com.galretix.kobelco.utils.ToastUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Click handling for every tappable field and picker results share state only through dropDownTag
 * and the id fields below.
 */
public class FragmentCreateLeadFormNSMDP extends BaseFragment implements View.OnClickListener, OnDialogClickListener {

    ScrollView scrollViewMain;
    private EditText edtDealerName, edtDsmName, edtTitle, edtProspectProfile, edtProduct;
    private TextInputLayout til_edtProspectRemarks;
    private EditText edtMobileNumber, edtProspectName, edtProspectRemarks, edtSedMobileNumber, edtQuantity;
    private TextView txv_Attachment_Required;
    private LinearLayout llAttachment;
    private Button btnNext;
    View fragmentView;
    private Bundle bundle;

    /**
     * Ids stay 0 until a value is chosen or loaded, and onClick treats dealerId 0 and productId 0
     * as "not selected" to block the DSM picker and the attachment dialog. stateId, cityId and
     * townId are set only from a stored prospect and are sent as loaded.
     */
    private int dealerId = 0, titleId = 0, prospectProfileId = 0, stateId = 0, cityId = 0, townId = 0;
    /**
     * pinCode and emailId have no input on this screen; they come from a stored prospect or stay
     * empty, and both are encrypted when the lead is built.
     */
    private String pinCode = "", emailId = "";
    private int productId = 0;
    private ArrayList<SalesListOfDealer> salesListOfDealers;
    private ArrayList<SalesListOfTitle> salesListOfTitles;
    private ArrayList<SalesListOfProspectProfile> salesListOfProspectProfiles;
    private ArrayList<SalesListOfModel> salesListOfModels;
    /**
     * Null until a product is picked; OnDialogClick replaces it with that product's attachments,
     * and the attachment dialog writes its edited list back here.
     */
    private ArrayList<SalesListOfAttachment> salesListOfAttachments=null;
    /**
     * Free-text "other" attachment returned by the dialog, reset to empty whenever the product
     * changes.
     */
    private String otherParts = "";
    private final ArrayList<SalesListOfEmployee> salesListOfEmployees = null;

    int dsmId = 0;
    private String Gstn = "";
    private String Pan = "";
    private String OfficeAddress = "";
    /**
     * Stays "P" for a number that isn't stored yet; a matching prospect row overwrites it.
     */
    private String CustType = "P";
    private ArrayList<SalesListOfProspect> salesListOfProspects;
    private ArrayList<SalesListOfState> salesListOfStates;
    private ArrayList<SalesListOfCity> salesListOfCities;
    private ArrayList<SalesListOfTown> salesListOfTowns;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((MainActivity) getActivity()).setOrientation(true);
        // fragmentView must be set before initViews, which finds every view through it.
        fragmentView = inflater.inflate(R.layout.fragment_create_lead_form_nsmdp, container, false);
        ((MainActivity) getActivity()).toolbarEnable(false);
        ((MainActivity) getActivity()).showSync(false);

        initViews();
        // The primary number comes from the fragment arguments and is locked, so the lead is
        // always made for the number the caller passed.
        edtMobileNumber.setText(getArguments().getString("primaryMobileNumber"));
        edtMobileNumber.setEnabled(false);

        // Stored numbers are compared in encrypted form, so the argument is encrypted before the
        // lookup.
        String mNo = Cryptography_Android.encryptMessage(getArguments().getString("primaryMobileNumber"));
        String id = BaseApplication.getInstance().getAppDatabase().getIdFromTable(mNo, "PRIMARYNUMBER", "SA_LIST_OF_PROSPECT");
        // The prospect block runs only when the lookup returns the same encrypted number.
        // Otherwise every prospect field stays empty and CustType stays "P".
        if (id.equalsIgnoreCase(mNo)) {
            CustType = BaseApplication.getInstance().getAppDatabase().getCustomerTypeFromListOfProspectTable(id);
            salesListOfProspects = BaseApplication.getInstance().getAppDatabase().getProspectData(id, CustType);
            // Only the first prospect row is read; a titleId of 0 leaves the title field empty for
            // the user to pick.
            titleId = salesListOfProspects.get(0).getTitleId();
            if (titleId != 0) {
                String title_name = BaseApplication.getInstance().getAppDatabase().getIdFromTableA(titleId, "TITLE", "TITLEID", "SA_LIST_OF_TITLE");
                edtTitle.setText("" + title_name);
            }
            // The name is stored encrypted and is decrypted for display.
            edtProspectName.setText(Cryptography_Android.decryptMessage(salesListOfProspects.get(0).getProspectName()));
            Gstn=salesListOfProspects.get(0).getGSTN();
            Pan=salesListOfProspects.get(0).getPAN();
            // GSTN and PAN are kept as stored and the office address is decrypted. None of them is
            // shown, but all are sent with the lead.
            OfficeAddress=Cryptography_Android.decryptMessage(salesListOfProspects.get(0).getOfficeAddress());
            stateId = salesListOfProspects.get(0).getStateId();
            cityId = salesListOfProspects.get(0).getCityId();
            townId = salesListOfProspects.get(0).getTownId();
            // When the prospect has a town, the towns of its city are scanned for the matching id
            // and its pincode is kept. With several matches the last one wins, and with none
            // pinCode stays empty.
            if(townId!=0) {
                salesListOfTowns = BaseApplication.getInstance().getAppDatabase().getDataForTown(cityId);
                for (int z = 0; z < salesListOfTowns.size(); z++) {
                    if (townId == salesListOfTowns.get(z).getTownId()) {
                        pinCode = salesListOfTowns.get(z).getPincode();
                    }
                }
            }
            else{
                // The city's town list is loaded even without a town, leaving pinCode empty.
                salesListOfTowns = BaseApplication.getInstance().getAppDatabase().getDataForTown(cityId);
            }
            emailId = Cryptography_Android.decryptMessage(salesListOfProspects.get(0).getEmailId());
            // For a customer ("C"), title and name are locked once loaded with a value and stay
            // editable only when empty. For a prospect ("P") both stay editable. Any other type
            // leaves the fields as they are.
            if (CustType.equalsIgnoreCase("C")){
                edtTitle.setEnabled(StringUtils.isNullOrEmpty(edtTitle.getText().toString()));
                edtProspectName.setEnabled(StringUtils.isNullOrEmpty(edtProspectName.getText().toString()));
            }
            else if (CustType.equalsIgnoreCase("P")){
                edtTitle.setEnabled(true);
                edtProspectName.setEnabled(true);
            }
        }
        return fragmentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getActivity()).updateTitle(getString(R.string.left_menu_create_lead_form));
    }

    /**
     * Binds views and click listeners, then applies role defaults from shared preferences and
     * loads the dealer, title, prospect profile and model lists. onCreateView calls it before
     * touching edtMobileNumber or any prospect field.
     */
    private void initViews() {
        scrollViewMain = fragmentView.findViewById(R.id.scrollViewMain);
        edtDealerName = fragmentView.findViewById(R.id.edtDealerName);
        edtDealerName.setOnClickListener(this);
        edtDsmName = fragmentView.findViewById(R.id.edtDsmName);
        edtDsmName.setOnClickListener(this);
        edtMobileNumber = fragmentView.findViewById(R.id.edtMobileNumber);
        edtSedMobileNumber = fragmentView.findViewById(R.id.edtSedMobileNumber);
        edtTitle = fragmentView.findViewById(R.id.edtTitle);
        edtTitle.setOnClickListener(this);
        edtProspectName = fragmentView.findViewById(R.id.edtProspectName);
        edtProspectProfile = fragmentView.findViewById(R.id.edtProspectProfile);
        edtProspectProfile.setOnClickListener(this);
        til_edtProspectRemarks = fragmentView.findViewById(R.id.til_edtProspectRemarks);
        edtProspectRemarks = fragmentView.findViewById(R.id.edtProspectRemarks);
        edtProduct = fragmentView.findViewById(R.id.edtProduct);
        edtProduct.setOnClickListener(this);
        edtQuantity = fragmentView.findViewById(R.id.edtQuantity);
        txv_Attachment_Required= fragmentView.findViewById(R.id.txv_Attachment_Required);
        txv_Attachment_Required.setOnClickListener(this);
        llAttachment= fragmentView.findViewById(R.id.llAttachment);
        btnNext = fragmentView.findViewById(R.id.btnNext);
        btnNext.setOnClickListener(this);

        // Role 19: dealer and DSM are fixed to the logged-in user
        if(AppSharedPreference.getInt("RoleId",0, getContext())==19)
        {
            // The dealer id and encrypted dealer name come from the logged-in user's preferences.
            // The name is decrypted for display, and the field is disabled so its picker can't be
            // opened.
            dealerId = AppSharedPreference.getInt("DealerId", 0, getContext());
            edtDealerName.setText(Cryptography_Android.decryptMessage(AppSharedPreference.getString("DealerName", "", getContext())));
            edtDealerName.setEnabled(false);
            // The DSM is the logged-in employee, so that employee's id is sent as DSMId.
            dsmId = AppSharedPreference.getInt("EmployeeID", 0, getContext());
            edtDsmName.setText(AppSharedPreference.getString("FirstName", "", getContext())+" "+AppSharedPreference.getString("LastName", "", getContext()));
            edtDsmName.setEnabled(false);
        }

        // Role 23: only the dealer is fixed
        if(AppSharedPreference.getInt("RoleId",0, getContext())==23)
        {
            // Setting dealerId here already unlocks the DSM picker, which then receives this
            // dealer's id.
            dealerId = AppSharedPreference.getInt("DealerId", 0, getContext());
            edtDealerName.setText(Cryptography_Android.decryptMessage(AppSharedPreference.getString("DealerName", "", getContext())));
            edtDealerName.setEnabled(false);
        }

        salesListOfDealers = BaseApplication.getInstance().getAppDatabase().getDataForDealer();
        salesListOfTitles = BaseApplication.getInstance().getAppDatabase().getDataForTitle();
        salesListOfProspectProfiles = BaseApplication.getInstance().getAppDatabase().getDataForProspectProfiles();
        // The model list is loaded with the argument 1. These lists are fetched once each time the
        // view is created.
        salesListOfModels = BaseApplication.getInstance().getAppDatabase().getDataForModels(1);
    }

    /**
     * Checks fields in form order and stops at the first failure, showing one toast and, for typed
     * fields, the keyboard. Returns true only when every check passes. Only the displayed text is
     * checked, not the ids.
     */
    private boolean isDataValid() {
        boolean result = false;
        if (StringUtils.isNullOrEmpty(edtDealerName.getText().toString().trim())) {
            ToastUtils.showToast(getContext(), "Please select Dealer Name");
        } else if (StringUtils.isNullOrEmpty(edtDsmName.getText().toString().trim())) {
            ToastUtils.showToast(getContext(), "Please select DSM Name");
        } else if (!StringUtils.isNullOrEmpty(edtSedMobileNumber.getText().toString().trim()) && edtSedMobileNumber.getText().toString().trim().length() < 10) {
            ToastUtils.showToast(getContext(), "Please enter 10 digit valid secondary mobile number");
            BaseApplication.showKeyBoard(edtSedMobileNumber, getContext());
        } else if (StringUtils.isNullOrEmpty(edtTitle.getText().toString().trim())) {
            ToastUtils.showToast(getContext(), "Please select Title");
        } else if (edtProspectName.getText().toString().trim().length() == 0) {
            ToastUtils.showToast(getContext(), "Please enter Prospect Name");
            BaseApplication.showKeyBoard(edtProspectName, getContext());
        } else if (StringUtils.isNullOrEmpty(edtProspectProfile.getText().toString().trim())) {
            ToastUtils.showToast(getContext(), "Please select Prospect Profile");
        } else if (StringUtils.isNullOrEmpty(edtProduct.getText().toString().trim())) {
            ToastUtils.showToast(getContext(), "Please select Product/Model");
        } else if (edtQuantity.getText().toString().trim().length() == 0 || edtQuantity.getText().toString().trim().equalsIgnoreCase("0") || edtQuantity.getText().toString().trim().equalsIgnoreCase("00") || edtQuantity.getText().toString().trim().equalsIgnoreCase("000")) {
            ToastUtils.showToast(getContext(), "Please enter Quantity");
            BaseApplication.showKeyBoard(edtQuantity, getContext());
        } else {
            result = true;
        }
        return result;
    }

    //whole navigation depends upon dropDownTag
    @Override
    public void onClick(View v) {
        // Each picker case only sets dropDownTag before getDataCommon, so OnDialogClick can tell
        // which field a chosen value belongs to.
        switch (v.getId()) {
            case R.id.edtDealerName:
                keyboardHide();
                dropDownTag = "edtDealerName";
                getDataCommon();
                break;

            case R.id.edtDsmName:
                // The DSM picker is sent the dealer id, so it stays closed until dealerId is
                // non-zero.
                if (dealerId != 0) {
                    keyboardHide();
                    dropDownTag = "edtDsmName";
                    getDataCommon();
                } else {
                    ToastUtils.showToast(getContext(), "Please select dealer name first");
                }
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

            case R.id.edtProduct:
                keyboardHide();
                dropDownTag = "edtProduct";
                getDataCommon();
                break;

            case R.id.txv_Attachment_Required:
                // Attachments are loaded per product, so the dialog needs productId set. The
                // current list and otherParts are passed in so earlier picks reappear.
                if (productId != 0) {
                    AttachmentDialog attachmentDialog = new AttachmentDialog(getActivity(), otherParts);
                    attachmentDialog.setTitle("Select Attachment");
                    attachmentDialog.setListData(salesListOfAttachments);
                    attachmentDialog.show();
                    attachmentDialog.setListenerForList(new AttachmentDialog.GetListOnButtonClickListener() {
                        @Override
                        public void onOkClick(ArrayList<SalesListOfAttachment> salesListOfAttachments, String rmNewmodelpartName) {
                            // The returned list replaces the field, then llAttachment is rebuilt
                            // from empty so it shows only the current selection.
                            attachmentDialog.dismiss();
                            otherParts = rmNewmodelpartName;
                            FragmentCreateLeadFormNSMDP.this.salesListOfAttachments = salesListOfAttachments;
                            llAttachment.removeAllViews();
                            for (int alpha = 0; alpha < FragmentCreateLeadFormNSMDP.this.salesListOfAttachments.size(); alpha++) {
                                // A checked attachment with no quantity is unchecked, so it is
                                // neither listed nor sent on Next.
                                if (FragmentCreateLeadFormNSMDP.this.salesListOfAttachments.get(alpha).isCheck() && StringUtils.isNullOrEmpty(FragmentCreateLeadFormNSMDP.this.salesListOfAttachments.get(alpha).getQty())) {
                                    FragmentCreateLeadFormNSMDP.this.salesListOfAttachments.get(alpha).setCheck(false);
                                }
                                // Only checked rows whose quantity is not "0" are listed, as "name
                                // - qty", e.g. "name - 2".
                                if (FragmentCreateLeadFormNSMDP.this.salesListOfAttachments.get(alpha).isCheck() && !(StringUtils.isNullOrEmpty(FragmentCreateLeadFormNSMDP.this.salesListOfAttachments.get(alpha).getQty())) && !(FragmentCreateLeadFormNSMDP.this.salesListOfAttachments.get(alpha).getQty().equals("0"))) {
                                    TextView sparePart = new TextView(getActivity());
                                    sparePart.setText(FragmentCreateLeadFormNSMDP.this.salesListOfAttachments.get(alpha).getAttachmentName() + " - " + FragmentCreateLeadFormNSMDP.this.salesListOfAttachments.get(alpha).getQty());
                                    sparePart.setTextSize(16);
                                    sparePart.setTextColor(ContextCompat.getColor(getActivity(), android.R.color.black));
                                    llAttachment.addView(sparePart);
                                }
                            }
                            // Non-empty other text adds one extra row, "Other - text".
                            if (rmNewmodelpartName.length() != 0) {
                                TextView sparePart = new TextView(getActivity());
                                sparePart.setText("Other" + " - " + rmNewmodelpartName);
                                sparePart.setTextSize(16);
                                sparePart.setTextColor(ContextCompat.getColor(getActivity(), android.R.color.black));
                                llAttachment.addView(sparePart);
                            }
                        }
                    });
                }
                else {
                    ToastUtils.showToast(getContext(), "Please select product first");
                }
                break;

            case R.id.btnNext:
                // Saves only when isDataValid passes. The button is disabled first to block
                // repeated taps while the confirmation is pending.
                if (isDataValid()) {
                    // re-enabled in msgInfo() after OK click
                    btnNext.setEnabled(false);
                    JSONObject jsonObject = new JSONObject();
                    JSONObject data = new JSONObject();
                    JSONArray listOfSalesLead =new JSONArray();

                    // The same value is used as the lead's Id in the JSON and as the key for the
                    // local insert.
                    String id=MobileInfo.getTodayDateForSales();
                    try
                    {
                        JSONObject jsonObjectLead = new JSONObject();
                        // Values typed or loaded on this screen fill the lead. Mobile number,
                        // name, email, pincode and office address are encrypted, while the
                        // secondary number, GSTN, PAN and remarks go as plain text.
                        jsonObjectLead.put("Id", id);
                        jsonObjectLead.put("CustType",CustType);
                        jsonObjectLead.put("DealerId", "" + dealerId);
                        jsonObjectLead.put("MobileNo", Cryptography_Android.encryptMessage(edtMobileNumber.getText().toString().trim()));
                        jsonObjectLead.put("SecMobNo", edtSedMobileNumber.getText().toString().trim());
                        jsonObjectLead.put("TitleId", titleId);
                        jsonObjectLead.put("ProspectName", Cryptography_Android.encryptMessage(edtProspectName.getText().toString().trim()));
                        jsonObjectLead.put("ProspectProfileId", prospectProfileId);
                        jsonObjectLead.put("ProspectProfileRemarks", edtProspectRemarks.getText().toString().trim());
                        jsonObjectLead.put("GSTN", Gstn);
                        jsonObjectLead.put("PAN", Pan);
                        jsonObjectLead.put("EmailId", Cryptography_Android.encryptMessage(emailId) );
                        jsonObjectLead.put("StateId", stateId);
                        jsonObjectLead.put("DistrictCityId", cityId);
                        jsonObjectLead.put("TownId", townId);
                        jsonObjectLead.put("Pincode", Cryptography_Android.encryptMessage(pinCode));
                        jsonObjectLead.put("OfficeAdd", Cryptography_Android.encryptMessage(OfficeAddress));
                        // Fields this form doesn't collect are sent as 0 or empty strings, so the
                        // lead object keeps its full set of keys.
                        jsonObjectLead.put("SiteAdd", "");
                        jsonObjectLead.put("TypeOfSaleId", 0);
                        jsonObjectLead.put("TypeOfLeadId", 0);
                        jsonObjectLead.put("ModelId",productId);
                        jsonObjectLead.put("Quantity",edtQuantity.getText().toString().trim());
                        JSONArray listOfSalesAttachment =new JSONArray();
                        // With no product chosen, the list is null and an empty attachment array
                        // is sent.
                        if (salesListOfAttachments!=null) {
                            for (int i = 0; i < salesListOfAttachments.size(); i++) 
                            {
                                // Every entry whose check flag is still set is sent with its id
                                // and quantity. The dialog callback has already cleared the flag
                                // on entries left without a quantity.
                                if (salesListOfAttachments.get(i).isCheck()) {
                                    JSONObject attachment = new JSONObject();
                                    // Each attachment has its own try, so an entry that throws is
                                    // skipped and the loop goes on.
                                    try { 
                                    attachment.put("AttachmentId", salesListOfAttachments.get(i).getAttachmentId());
                                    attachment.put("Quantity", salesListOfAttachments.get(i).getQty());
                                    listOfSalesAttachment.put(attachment);

                                    }
                                    catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                        // otherParts is sent as its own string, apart from the attachment array.
                        jsonObjectLead.put("ListOfSalesAttachment", listOfSalesAttachment);
                        jsonObjectLead.put("OtherSalesLeadAttachment", otherParts);
                        jsonObjectLead.put("ListOfSalesLeadCompetition", new JSONArray());
                        jsonObjectLead.put("OtherSalesLeadCompetition", "");
                        jsonObjectLead.put("IndustryId", 0);
                        jsonObjectLead.put("SubIndustryId", 0);
                        jsonObjectLead.put("InfoSourceId", 0);
                        jsonObjectLead.put("InfoSourceRemarks", "");
                        jsonObjectLead.put("StageOfLeadId", 0);
                        jsonObjectLead.put("KobelcoSuggestedDays", 0);
                        jsonObjectLead.put("ExpectedDatePurchase", "");
                        jsonObjectLead.put("NextFollowUpDate","");
                        jsonObjectLead.put("PurposeOfVisitId", 0);
                        jsonObjectLead.put("Remarks","");
                        jsonObjectLead.put("BillingName","");
                        jsonObjectLead.put("FinancerId",0);
                        jsonObjectLead.put("BranchId",0);
                        jsonObjectLead.put("DepotId",0);
                        jsonObjectLead.put("ReasonId",0);
                        jsonObjectLead.put("LoginEmployeeId", AppSharedPreference.getInt("EmployeeID", 0, getContext()));
                        // Roles 20, 21, 22, 23 and 24 send IsSelf 2, and every other role sends 1;
                        // role 19, for example, sends 1.
                        if (AppSharedPreference.getInt("RoleId",0, getContext())==20 || AppSharedPreference.getInt("RoleId",0, getContext())==21 || AppSharedPreference.getInt("RoleId",0, getContext())==22 || AppSharedPreference.getInt("RoleId",0, getContext())==24 || AppSharedPreference.getInt("RoleId",0, getContext())==23)
                        {
                            jsonObjectLead.put("IsSelf",2);
                        }
                        else {
                            jsonObjectLead.put("IsSelf",1);
                        }
                        jsonObjectLead.put("DSMId",dsmId);
                        listOfSalesLead.put(jsonObjectLead);
                        // Wrapped as {"Data": {"ListOfSalesLead": [lead]}}, holding exactly one
                        // lead.
                        data.put("ListOfSalesLead", listOfSalesLead);
                        jsonObject.put("Data", data);
                        System.out.println("FinalJSON"+jsonObject.toString());

                        // The lead is stored in the local database under id; the confirmation then
                        // asks the user to sync.
                        BaseApplication.getInstance().getAppDatabase().insertCreateSalesLeadData(id, jsonObject.toString());

                        // Reached only when building the JSON didn't throw; on a JSONException the
                        // catch re-enables Next instead, since this dialog never appears.
                        msgInfo();
                    }
                    catch (JSONException e) {
                        //Again enable button after exception
                        btnNext.setEnabled(true);
                        e.printStackTrace();
                    }
                }
                break;
        }
    }
    /**
     * Opens the shared list picker with a fresh bundle holding the current tag; the DSM picker
     * also gets the dealer id and a fixed role id of 19. This fragment is set as the picker's
     * target fragment.
     */
    private void getDataCommon() {
        bundle = new Bundle();
        if (dropDownTag.equalsIgnoreCase("edtDsmName")) {
            bundle.putInt("dealerId", dealerId);
            bundle.putInt("roleId", 19);
        }
        bundle.putString("tag", dropDownTag);
        FragmentManager fm = getFragmentManager();
        ListViewFragment listView_fragment = new ListViewFragment();
        listView_fragment.setTargetFragment(this, 0);
        listView_fragment.setArguments(bundle);
        listView_fragment.show(fm, "dialog");
    }

    /**
     * Applies a picker result to the field named by tag and stores the position argument directly
     * as that field's id. Unknown tags are ignored.
     */
    @Override
    public void OnDialogClick(String tag, String value, int position) {
        if (tag.equalsIgnoreCase("edtDealerName")) {
            edtDealerName.setText(value);
            dealerId = position;
            // A new dealer clears the chosen DSM, except for role 19, whose DSM is the logged-in
            // user.
            if(AppSharedPreference.getInt("RoleId",0, getContext())!=19)
            {
                edtDsmName.setText(null);
                dsmId = 0;
            }
        } else if (tag.equalsIgnoreCase("edtDsmName")) {
            edtDsmName.setText(value);
            dsmId = position;
        } else if (tag.equalsIgnoreCase("edtTitle")) {
            edtTitle.setText(value);
            titleId = position;
        } else if (tag.equalsIgnoreCase("edtProspectProfile")) {
            edtProspectProfile.setText(value);
            prospectProfileId = position;
            //if User select other as prospective profile, then only remarks box is open
            if (edtProspectProfile.getText().toString().equalsIgnoreCase("Other")) {
                til_edtProspectRemarks.setVisibility(View.VISIBLE);
                edtProspectRemarks.setText(null);
            } else {
                til_edtProspectRemarks.setVisibility(View.GONE);
                edtProspectRemarks.setText(null);
            }
        } else if (tag.equalsIgnoreCase("edtProduct")) {
            edtProduct.setText(value);
            productId = position;
            // Changing the product reloads its attachments and drops the listed picks and other
            // text, so the previous product's attachments aren't sent.
            salesListOfAttachments = BaseApplication.getInstance().getAppDatabase().getDataForAttachment(productId);
            llAttachment.removeAllViews();
            otherParts = "";
        }
    }


    /**
     * Shows a one-button confirmation that is set not cancelable, including by outside touch. Its
     * OK button re-enables Next, removes the screen through removeFrag(2) and dismisses the
     * dialog.
     */
    public void msgInfo() {
        final AppAlertDialog alertDialog = new AppAlertDialog(getContext());
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        alertDialog.setDialog(getString(R.string.title), "Lead created successfully, Please sync.");
        alertDialog.show2Buttons(false);
        alertDialog.show();
        alertDialog.setListener1(new AppAlertDialog.OnButton1ClickListener() {
            @Override
            public void onButton1Click() {
                btnNext.setEnabled(true);
                ((MainActivity) getActivity()).removeFrag(2);
                alertDialog.dismiss();
            }
        });

    }
}
