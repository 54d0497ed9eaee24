/*
 * Carries one state entry as plain mutable data; its StateId uses the same name as the district
 * entry's field, though neither class checks the other, and all fields pass through plain
 * accessors.
 */
package com.galretix.kobelco.model.response.salessync;

public class SalesListOfState {
    private String CreatedOn;
    private int IsActive;
    /**
     * Defaults to 0 until setStateId runs; any int is accepted and no lookup or validation happens
     * here.
     */
    private int StateId;
    private String StateName;
    private String UpdatedOn;

    public String getCreatedOn() {
        return CreatedOn;
    }

    public int getIsActive() {
        return IsActive;
    }

    public int getStateId() {
        return StateId;
    }

    public String getStateName() {
        return StateName;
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

    public void setStateId(int stateId) {
        StateId = stateId;
    }

    public void setStateName(String stateName) {
        StateName = stateName;
    }

    public void setUpdatedOn(String updatedOn) {
        UpdatedOn = updatedOn;
    }
}
