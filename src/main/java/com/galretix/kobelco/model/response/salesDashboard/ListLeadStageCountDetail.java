/*
 * Holds one lead row for the sales dashboard detail list: creator and assignee, the prospect's
 * contact data, product, visit purpose, and the lead stage and opportunity status, each of those
 * two carried as both text and an int id. Fields are private and reached only through getters,
 * grouped first, then setters, which store values unchanged without checks. Rows reach callers
 * through the ListLeadStageCountDetail list in SalesDashboardData.
 */
package com.galretix.kobelco.model.response.salesDashboard;

public class ListLeadStageCountDetail {

    /**
     * AssignTo holds an int while CreatedBy and DSE hold strings, and this class does nothing to
     * link the int to either name.
     */
    private int AssignTo;
    private String Attachment;
    private String CreatedBy;
    private String CreatedOn;
    private String DSE;
    private int DealerId;
    private String DistrictCity;
    private String Filter;
    /**
     * IsActive is an int, not a boolean; any value is accepted, so callers decide how to read
     * values other than 0 and 1.
     */
    private int IsActive;
    private String MobileNo;
    /**
     * CreatedOn, NextFollowUpDate and UpdatedOn are kept as raw strings with no parsing or format
     * check.
     */
    private String NextFollowUpDate;
    private String OpportunityStatus;
    private int OpportunityStatusId;
    private String Product;
    private String ProspectName;
    private String PurposeOfVisit;
    private int SalesLeadId;
    private String SecMobNo;
    /**
     * StageOfLead here capitalises Of, unlike StageofLead in ListOfLeadStageCount, so the accessor
     * names differ between the two classes.
     */
    private String StageOfLead;
    /**
     * Like every int field here, this defaults to 0 when never set, which cannot be told apart
     * from a real 0.
     */
    private int StageOfLeadId;
    private int TitleId;
    private String UpdatedOn;

    public int getAssignTo() {
        return AssignTo;
    }

    public String getAttachment() {
        return Attachment;
    }

    public String getCreatedBy() {
        return CreatedBy;
    }

    public String getCreatedOn() {
        return CreatedOn;
    }

    public String getDSE() {
        return DSE;
    }

    public int getDealerId() {
        return DealerId;
    }

    public String getDistrictCity() {
        return DistrictCity;
    }

    public String getFilter() {
        return Filter;
    }

    public int getIsActive() {
        return IsActive;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public String getNextFollowUpDate() {
        return NextFollowUpDate;
    }

    public String getOpportunityStatus() {
        return OpportunityStatus;
    }

    public int getOpportunityStatusId() {
        return OpportunityStatusId;
    }

    public String getProduct() {
        return Product;
    }

    public String getProspectName() {
        return ProspectName;
    }

    public String getPurposeOfVisit() {
        return PurposeOfVisit;
    }

    public int getSalesLeadId() {
        return SalesLeadId;
    }

    public String getSecMobNo() {
        return SecMobNo;
    }

    public String getStageOfLead() {
        return StageOfLead;
    }

    public int getStageOfLeadId() {
        return StageOfLeadId;
    }

    public int getTitleId() {
        return TitleId;
    }

    public String getUpdatedOn() {
        return UpdatedOn;
    }

    public void setAssignTo(int assignTo) {
        AssignTo = assignTo;
    }

    public void setAttachment(String attachment) {
        Attachment = attachment;
    }

    public void setCreatedBy(String createdBy) {
        CreatedBy = createdBy;
    }

    public void setCreatedOn(String createdOn) {
        CreatedOn = createdOn;
    }

    /**
     * The parameter has the field's exact name, so this. is needed; without it the assignment
     * would write the parameter to itself and leave the field unchanged.
     */
    public void setDSE(String DSE) {
        this.DSE = DSE;
    }

    /**
     * The other setters skip this. because their parameters differ from the field only in the case
     * of the first letter, which Java treats as a different name.
     */
    public void setDealerId(int dealerId) {
        DealerId = dealerId;
    }

    public void setDistrictCity(String districtCity) {
        DistrictCity = districtCity;
    }

    public void setFilter(String filter) {
        Filter = filter;
    }

    public void setIsActive(int isActive) {
        IsActive = isActive;
    }

    public void setMobileNo(String mobileNo) {
        MobileNo = mobileNo;
    }

    public void setNextFollowUpDate(String nextFollowUpDate) {
        NextFollowUpDate = nextFollowUpDate;
    }

    public void setOpportunityStatus(String opportunityStatus) {
        OpportunityStatus = opportunityStatus;
    }

    public void setOpportunityStatusId(int opportunityStatusId) {
        OpportunityStatusId = opportunityStatusId;
    }

    public void setProduct(String product) {
        Product = product;
    }

    public void setProspectName(String prospectName) {
        ProspectName = prospectName;
    }

    public void setPurposeOfVisit(String purposeOfVisit) {
        PurposeOfVisit = purposeOfVisit;
    }

    public void setSalesLeadId(int salesLeadId) {
        SalesLeadId = salesLeadId;
    }

    public void setSecMobNo(String secMobNo) {
        SecMobNo = secMobNo;
    }

    public void setStageOfLead(String stageOfLead) {
        StageOfLead = stageOfLead;
    }

    public void setStageOfLeadId(int stageOfLeadId) {
        StageOfLeadId = stageOfLeadId;
    }

    public void setTitleId(int titleId) {
        TitleId = titleId;
    }

    public void setUpdatedOn(String updatedOn) {
        UpdatedOn = updatedOn;
    }
}
