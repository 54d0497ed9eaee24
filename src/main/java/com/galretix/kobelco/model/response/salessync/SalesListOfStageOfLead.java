/*
 * Carries one lead-stage entry as plain mutable data: stage text, its id, a SuggestedDays count,
 * an active flag and two timestamp strings, each read and written directly.
 */
package com.galretix.kobelco.model.response.salessync;

public class SalesListOfStageOfLead {
    private String CreatedOn;
    private int IsActive;
    private String StageofLead;
    private int StageofLeadId;
    /**
     * An int with no bounds here, so zero, negative or very large values are stored and returned
     * unchanged; it reads 0 before the setter runs.
     */
    private int SuggestedDays;
    private String UpdatedOn;

    public String getCreatedOn() {
        return CreatedOn;
    }

    public int getIsActive() {
        return IsActive;
    }

    public String getStageofLead() {
        return StageofLead;
    }

    public int getStageofLeadId() {
        return StageofLeadId;
    }

    public int getSuggestedDays() {
        return SuggestedDays;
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

    public void setStageofLead(String stageofLead) {
        StageofLead = stageofLead;
    }

    public void setStageofLeadId(int stageofLeadId) {
        StageofLeadId = stageofLeadId;
    }

    public void setSuggestedDays(int suggestedDays) {
        SuggestedDays = suggestedDays;
    }

    public void setUpdatedOn(String updatedOn) {
        UpdatedOn = updatedOn;
    }
}
