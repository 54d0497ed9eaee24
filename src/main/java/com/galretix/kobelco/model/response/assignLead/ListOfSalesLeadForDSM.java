/*
 * Holds one sales lead entry as private fields with plain getter and setter pairs; only
 * SalesLeadId is numeric, and every other value is a string stored as given.
 */
package com.galretix.kobelco.model.response.assignLead;

public class ListOfSalesLeadForDSM {
    /**
     * Timestamp text kept unparsed, as is UpdatedOn; both are null until set.
     */
    private String CreatedOn;
    private String District;
    /**
     * Mobile numbers, like SecMobNo, are strings so leading zeros and formatting survive.
     */
    private String MobileNo;
    /**
     * A String, so a code with leading zeros keeps them.
     */
    private String PIN;
    private String Product;
    private String ProspectName;
    private String PurposeOfVisit;
    /**
     * The only int field; it reads 0 when never set.
     */
    private int SalesLeadId;
    private String SecMobNo;
    /**
     * Free text; no set of allowed stages is checked here.
     */
    private String StageofLead;
    private String Town;
    private String UpdatedOn;

    public String getCreatedOn() {
        return CreatedOn;
    }

    /**
     * Setters name the parameter after the field, so this. is what makes the assignment reach the
     * field instead of the parameter.
     */
    public void setCreatedOn(String CreatedOn) {
        this.CreatedOn = CreatedOn;
    }



    public String getDistrict() {
        return District;
    }

    public void setDistrict(String District) {
        this.District = District;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public void setMobileNo(String MobileNo) {
        this.MobileNo = MobileNo;
    }

    public String getPIN() {
        return PIN;
    }

    public void setPIN(String PIN) {
        this.PIN = PIN;
    }

    public String getProduct() {
        return Product;
    }

    public void setProduct(String Product) {
        this.Product = Product;
    }

    public String getProspectName() {
        return ProspectName;
    }

    public void setProspectName(String ProspectName) {
        this.ProspectName = ProspectName;
    }

    public String getPurposeOfVisit() {
        return PurposeOfVisit;
    }

    public void setPurposeOfVisit(String PurposeOfVisit) {
        this.PurposeOfVisit = PurposeOfVisit;
    }

    public int getSalesLeadId() {
        return SalesLeadId;
    }

    public void setSalesLeadId(int SalesLeadId) {
        this.SalesLeadId = SalesLeadId;
    }

    public String getSecMobNo() {
        return SecMobNo;
    }

    public void setSecMobNo(String SecMobNo) {
        this.SecMobNo = SecMobNo;
    }

    public String getStageofLead() {
        return StageofLead;
    }

    public void setStageofLead(String StageofLead) {
        this.StageofLead = StageofLead;
    }

    public String getTown() {
        return Town;
    }

    public void setTown(String Town) {
        this.Town = Town;
    }

    public String getUpdatedOn() {
        return UpdatedOn;
    }

    public void setUpdatedOn(String UpdatedOn) {
        this.UpdatedOn = UpdatedOn;
    }



}
