/*
 * Holds one sales lead in full detail: prospect contact and address text, tax ids, dealer, branch
 * and depot links, location ids, lead stage, status and type ids, product model and quantity,
 * follow-up and purchase dates, remarks, and two nested lists of attachment and competition
 * entries. Each field has its own accessor with no checks or derived values, so the object is only
 * as consistent as what its setters were given. Dates stay as Strings, ids as int, and the nested
 * lists start null.
 */
package com.galretix.kobelco.model.response.prospectsalessync;

import java.util.ArrayList;

public class SalesLeadForUpdateDetail {
    private String BillingName;

    /**
     * BranchId, CityId and the other int ids read 0 until set; the class treats 0 like any other
     * value, so callers decide whether 0 means absent.
     */
    private int BranchId;

    private int CityId;

    /**
     * CreatedOn and UpdatedOn are kept as raw Strings. No parsing, formatting or ordering check
     * happens here, so comparing them needs the caller to parse them first.
     */
    private String CreatedOn;

    /**
     * DSMId keeps its all-caps name, so its accessors are getDSMId and setDSMId.
     */
    private int DSMId;

    private int DealerId;

    private int DepotId;

    /**
     * DistrictCity text and DistrictCityId are separate fields. Setting one does not touch the
     * other, so both must be set to keep them matching.
     */
    private String DistrictCity;

    private int DistrictCityId;

    private String EmailId;

    /**
     * ExpectedDatePurchase, like NextFollowUpDate, is an unparsed String, so whatever format the
     * caller stores comes back unchanged.
     */
    private String ExpectedDatePurchase;

    private int FinancerId;

    /**
     * GSTN and PAN are plain Strings; no format or length check happens when they are set.
     */
    private String GSTN;

    private int IndustryId;

    /**
     * InfoSourceId and the free-text InfoSourceRemarks are stored independently of each other.
     */
    private int InfoSourceId;

    private String InfoSourceRemarks;

    /**
     * IsSelf is an int, not a boolean, so any int value can be stored; nothing here limits it to 0
     * or 1.
     */
    private int IsSelf;

    private int KobelcoSuggestedDays;

    private int LoginEmployeeId;

    /**
     * MobileNo and SecMobNo are Strings, so leading zeros and a plus sign survive, which storing
     * them as numbers would lose.
     */
    private String MobileNo;

    /**
     * Model and ModelId are two separate fields, as are StageofLead and StageOfLeadId, Town and
     * TownId, and PurposeOfVisit and PurposeOfVisitId; no setter keeps a pair in step.
     */
    private String Model;

    private int ModelId;

    private String NextFollowUpDate;

    private String OfficeAdd;

    private int OpportunityStatusId;

    /**
     * The Other... attachment and competition Strings are independent of both the plain string
     * forms and the typed lists; nothing here fills one from another.
     */
    private String OtherSalesLeadAttachment;

    private String OtherSalesLeadCompetition;

    private String PAN;

    /**
     * Pincode is a String, so any leading zero is kept as given.
     */
    private String Pincode;

    private String ProspectName;

    private int ProspectProfileId;

    private String ProspectProfileRemarks;

    private String PurposeOfVisit;

    private int PurposeOfVisitId;

    /**
     * Quantity is a plain int with no bounds; a zero or negative value is stored as is.
     */
    private int Quantity;

    private int ReasonId;

    private String Remarks;

    /**
     * SalesLeadAttachment and SalesLeadCompetition are single Strings alongside the
     * ListOfSalesAttachment and ListOfSalesLeadCompetition lists. The class never converts between
     * the string and list forms, so each must be set on its own.
     */
    private String SalesLeadAttachment;

    private String SalesLeadCompetition;

    /**
     * SalesLeadId reads 0 until setSalesLeadId runs, so leads built without it cannot be told
     * apart by id.
     */
    private int SalesLeadId;

    private String SecMobNo;

    private String SiteAdd;

    private int StageOfLeadId;

    /**
     * StageofLead differs in case from StageOfLeadId, so its accessors are getStageofLead and
     * setStageofLead; a call to getStageOfLead would not compile.
     */
    private String StageofLead;

    private int StateId;

    private int SubIndustryId;

    private int TitleId;

    private String Town;

    private int TownId;

    private int TypeOfLeadId;

    private int TypeOfSaleId;

    private String UpdatedOn;

    /**
     * This list and the competition list below start null, not empty. A lead with no attachments
     * may carry either null or an empty list, so check for both before looping.
     */
    private ArrayList<ListOfSalesAttachment> ListOfSalesAttachment = null;

    /**
     * The field shares its name with its element type ListOfSalesLeadCompetition; inside the
     * class, the bare name used in an expression means the field.
     */
    private ArrayList<ListOfSalesLeadCompetition> ListOfSalesLeadCompetition = null;

    public String getBillingName() {
        return BillingName;
    }

    public int getBranchId() {
        return BranchId;
    }

    public int getCityId() {
        return CityId;
    }

    public String getCreatedOn() {
        return CreatedOn;
    }

    public int getDSMId() {
        return DSMId;
    }

    public int getDealerId() {
        return DealerId;
    }

    public int getDepotId() {
        return DepotId;
    }

    public String getDistrictCity() {
        return DistrictCity;
    }

    public int getDistrictCityId() {
        return DistrictCityId;
    }

    public String getEmailId() {
        return EmailId;
    }

    public String getExpectedDatePurchase() {
        return ExpectedDatePurchase;
    }

    public int getFinancerId() {
        return FinancerId;
    }

    public String getGSTN() {
        return GSTN;
    }

    public int getIndustryId() {
        return IndustryId;
    }

    public int getInfoSourceId() {
        return InfoSourceId;
    }

    public String getInfoSourceRemarks() {
        return InfoSourceRemarks;
    }

    public int getIsSelf() {
        return IsSelf;
    }

    public int getKobelcoSuggestedDays() {
        return KobelcoSuggestedDays;
    }

    /**
     * Returns the stored list itself, so adding to it changes this lead's attachments; it returns
     * null if no list was set.
     */
    public ArrayList<ListOfSalesAttachment> getListOfSalesAttachment() {
        return ListOfSalesAttachment;
    }

    /**
     * Works like the attachment getter: it returns the live list, or null.
     */
    public ArrayList<ListOfSalesLeadCompetition> getListOfSalesLeadCompetition() {
        return ListOfSalesLeadCompetition;
    }

    public int getLoginEmployeeId() {
        return LoginEmployeeId;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public String getModel() {
        return Model;
    }

    public int getModelId() {
        return ModelId;
    }

    public String getNextFollowUpDate() {
        return NextFollowUpDate;
    }

    public String getOfficeAdd() {
        return OfficeAdd;
    }

    public int getOpportunityStatusId() {
        return OpportunityStatusId;
    }

    public String getOtherSalesLeadAttachment() {
        return OtherSalesLeadAttachment;
    }

    public String getOtherSalesLeadCompetition() {
        return OtherSalesLeadCompetition;
    }

    public String getPAN() {
        return PAN;
    }

    public String getPincode() {
        return Pincode;
    }

    public String getProspectName() {
        return ProspectName;
    }

    public int getProspectProfileId() {
        return ProspectProfileId;
    }

    public String getProspectProfileRemarks() {
        return ProspectProfileRemarks;
    }

    public String getPurposeOfVisit() {
        return PurposeOfVisit;
    }

    public int getPurposeOfVisitId() {
        return PurposeOfVisitId;
    }

    public int getQuantity() {
        return Quantity;
    }

    public int getReasonId() {
        return ReasonId;
    }

    public String getRemarks() {
        return Remarks;
    }

    public String getSalesLeadAttachment() {
        return SalesLeadAttachment;
    }

    public String getSalesLeadCompetition() {
        return SalesLeadCompetition;
    }

    public int getSalesLeadId() {
        return SalesLeadId;
    }

    public String getSecMobNo() {
        return SecMobNo;
    }

    public String getSiteAdd() {
        return SiteAdd;
    }

    public int getStageOfLeadId() {
        return StageOfLeadId;
    }

    public String getStageofLead() {
        return StageofLead;
    }

    public int getStateId() {
        return StateId;
    }

    public int getSubIndustryId() {
        return SubIndustryId;
    }

    public int getTitleId() {
        return TitleId;
    }

    public String getTown() {
        return Town;
    }

    public int getTownId() {
        return TownId;
    }

    public int getTypeOfLeadId() {
        return TypeOfLeadId;
    }

    public int getTypeOfSaleId() {
        return TypeOfSaleId;
    }

    public String getUpdatedOn() {
        return UpdatedOn;
    }

    public void setBillingName(String billingName) {
        BillingName = billingName;
    }

    public void setBranchId(int branchId) {
        BranchId = branchId;
    }

    public void setCityId(int cityId) {
        CityId = cityId;
    }

    public void setCreatedOn(String createdOn) {
        CreatedOn = createdOn;
    }

    /**
     * The parameter shadows the field, so this. is required; without it, the assignment would
     * write the parameter to itself and the field would stay 0.
     */
    public void setDSMId(int DSMId) {
        this.DSMId = DSMId;
    }

    public void setDealerId(int dealerId) {
        DealerId = dealerId;
    }

    public void setDepotId(int depotId) {
        DepotId = depotId;
    }

    public void setDistrictCity(String districtCity) {
        DistrictCity = districtCity;
    }

    public void setDistrictCityId(int districtCityId) {
        DistrictCityId = districtCityId;
    }

    public void setEmailId(String emailId) {
        EmailId = emailId;
    }

    public void setExpectedDatePurchase(String expectedDatePurchase) {
        ExpectedDatePurchase = expectedDatePurchase;
    }

    public void setFinancerId(int financerId) {
        FinancerId = financerId;
    }

    /**
     * As in setDSMId, this.GSTN is needed because the parameter hides the field; setPAN below
     * works the same way.
     */
    public void setGSTN(String GSTN) {
        this.GSTN = GSTN;
    }

    public void setIndustryId(int industryId) {
        IndustryId = industryId;
    }

    public void setInfoSourceId(int infoSourceId) {
        InfoSourceId = infoSourceId;
    }

    public void setInfoSourceRemarks(String infoSourceRemarks) {
        InfoSourceRemarks = infoSourceRemarks;
    }

    public void setIsSelf(int isSelf) {
        IsSelf = isSelf;
    }

    public void setKobelcoSuggestedDays(int kobelcoSuggestedDays) {
        KobelcoSuggestedDays = kobelcoSuggestedDays;
    }

    /**
     * Stores the given reference without copying, so later changes the caller makes to that list
     * show through getListOfSalesAttachment.
     */
    public void setListOfSalesAttachment(ArrayList<ListOfSalesAttachment> listOfSalesAttachment) {
        ListOfSalesAttachment = listOfSalesAttachment;
    }

    public void setListOfSalesLeadCompetition(ArrayList<ListOfSalesLeadCompetition> listOfSalesLeadCompetition) {
        ListOfSalesLeadCompetition = listOfSalesLeadCompetition;
    }

    public void setLoginEmployeeId(int loginEmployeeId) {
        LoginEmployeeId = loginEmployeeId;
    }

    public void setMobileNo(String mobileNo) {
        MobileNo = mobileNo;
    }

    public void setModel(String model) {
        Model = model;
    }

    public void setModelId(int modelId) {
        ModelId = modelId;
    }

    public void setNextFollowUpDate(String nextFollowUpDate) {
        NextFollowUpDate = nextFollowUpDate;
    }

    public void setOfficeAdd(String officeAdd) {
        OfficeAdd = officeAdd;
    }

    public void setOpportunityStatusId(int opportunityStatusId) {
        OpportunityStatusId = opportunityStatusId;
    }

    public void setOtherSalesLeadAttachment(String otherSalesLeadAttachment) {
        OtherSalesLeadAttachment = otherSalesLeadAttachment;
    }

    public void setOtherSalesLeadCompetition(String otherSalesLeadCompetition) {
        OtherSalesLeadCompetition = otherSalesLeadCompetition;
    }

    public void setPAN(String PAN) {
        this.PAN = PAN;
    }

    public void setPincode(String pincode) {
        Pincode = pincode;
    }

    public void setProspectName(String prospectName) {
        ProspectName = prospectName;
    }

    public void setProspectProfileId(int prospectProfileId) {
        ProspectProfileId = prospectProfileId;
    }

    public void setProspectProfileRemarks(String prospectProfileRemarks) {
        ProspectProfileRemarks = prospectProfileRemarks;
    }

    public void setPurposeOfVisit(String purposeOfVisit) {
        PurposeOfVisit = purposeOfVisit;
    }

    public void setPurposeOfVisitId(int purposeOfVisitId) {
        PurposeOfVisitId = purposeOfVisitId;
    }

    public void setQuantity(int quantity) {
        Quantity = quantity;
    }

    public void setReasonId(int reasonId) {
        ReasonId = reasonId;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public void setSalesLeadAttachment(String salesLeadAttachment) {
        SalesLeadAttachment = salesLeadAttachment;
    }

    public void setSalesLeadCompetition(String salesLeadCompetition) {
        SalesLeadCompetition = salesLeadCompetition;
    }

    public void setSalesLeadId(int salesLeadId) {
        SalesLeadId = salesLeadId;
    }

    public void setSecMobNo(String secMobNo) {
        SecMobNo = secMobNo;
    }

    public void setSiteAdd(String siteAdd) {
        SiteAdd = siteAdd;
    }

    public void setStageOfLeadId(int stageOfLeadId) {
        StageOfLeadId = stageOfLeadId;
    }

    public void setStageofLead(String stageofLead) {
        StageofLead = stageofLead;
    }

    public void setStateId(int stateId) {
        StateId = stateId;
    }

    public void setSubIndustryId(int subIndustryId) {
        SubIndustryId = subIndustryId;
    }

    public void setTitleId(int titleId) {
        TitleId = titleId;
    }

    public void setTown(String town) {
        Town = town;
    }

    public void setTownId(int townId) {
        TownId = townId;
    }

    public void setTypeOfLeadId(int typeOfLeadId) {
        TypeOfLeadId = typeOfLeadId;
    }

    public void setTypeOfSaleId(int typeOfSaleId) {
        TypeOfSaleId = typeOfSaleId;
    }

    public void setUpdatedOn(String updatedOn) {
        UpdatedOn = updatedOn;
    }
}
