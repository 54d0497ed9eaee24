/*
 * Carries one purpose-of-visit entry as plain mutable data: a text label, its int id, an active
 * flag and two timestamps stored as unparsed strings.
 */
package com.galretix.kobelco.model.response.salessync;

public class SalesListOfPurposeOfVisit {
    private String CreatedOn;
    private int IsActive;
    /**
     * The setter assigns the reference it is given, so a null passed in is stored and later
     * returned by getPurposeOfVisit.
     */
    private String PurposeOfVisit;
    private int PurposeOfVisitId;
    private String UpdatedOn;

    public String getCreatedOn() {
        return CreatedOn;
    }

    public int getIsActive() {
        return IsActive;
    }

    public String getPurposeOfVisit() {
        return PurposeOfVisit;
    }

    public int getPurposeOfVisitId() {
        return PurposeOfVisitId;
    }

    public String getUpdatedOn() {
        return UpdatedOn;
    }

    public void setCreatedOn(String createdOn) {
        CreatedOn = createdOn;
    }

    public void setIsActive(int isActive) {
        IsActive = isActive;
    }

    public void setPurposeOfVisit(String purposeOfVisit) {
        PurposeOfVisit = purposeOfVisit;
    }

    public void setPurposeOfVisitId(int purposeOfVisitId) {
        PurposeOfVisitId = purposeOfVisitId;
    }

    public void setUpdatedOn(String updatedOn) {
        UpdatedOn = updatedOn;
    }
}
