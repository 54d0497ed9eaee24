/*
 * Carries one opportunity-status entry as plain mutable data, with getters and setters moving
 * values in and out of private fields without any checks.
 */
package com.galretix.kobelco.model.response.salessync;

public class SalesListOfOpportunitystatus {
    /**
     * The String fields read null and the int fields read 0 until their setters run, since only
     * the implicit no-argument constructor exists.
     */
    private String CreatedOn;
    private int IsActive;
    private String OpportunityStatus;
    private int OpportunityStatusId;
    private String UpdatedOn;

    public String getCreatedOn() {
        return CreatedOn;
    }

    public int getIsActive() {
        return IsActive;
    }

    public String getOpportunityStatus() {
        return OpportunityStatus;
    }

    public int getOpportunityStatusId() {
        return OpportunityStatusId;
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

    public void setOpportunityStatus(String opportunityStatus) {
        OpportunityStatus = opportunityStatus;
    }

    public void setOpportunityStatusId(int opportunityStatusId) {
        OpportunityStatusId = opportunityStatusId;
    }

    public void setUpdatedOn(String updatedOn) {
        UpdatedOn = updatedOn;
    }
}
