/*
 * Carries one type-of-lead entry as plain mutable data, with each private field read by its getter
 * and overwritten by its setter with no checks.
 */
package com.galretix.kobelco.model.response.salessync;

public class SalesListOfTypeOfLead {
    private String CreatedOn;
    private int IsActive;
    private String TypeOfLead;
    private int TypeOfLeadId;
    /**
     * Like CreatedOn, it is kept as raw text and never parsed or compared here; it is null until
     * set.
     */
    private String UpdatedOn;

    public String getCreatedOn() {
        return CreatedOn;
    }

    public int getIsActive() {
        return IsActive;
    }

    public String getTypeOfLead() {
        return TypeOfLead;
    }

    public int getTypeOfLeadId() {
        return TypeOfLeadId;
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

    public void setTypeOfLead(String typeOfLead) {
        TypeOfLead = typeOfLead;
    }

    public void setTypeOfLeadId(int typeOfLeadId) {
        TypeOfLeadId = typeOfLeadId;
    }

    public void setUpdatedOn(String updatedOn) {
        UpdatedOn = updatedOn;
    }
}
