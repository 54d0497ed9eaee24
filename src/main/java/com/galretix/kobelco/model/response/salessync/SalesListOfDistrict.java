/*
 * Carries one district entry as plain mutable data, pairing the district's own id and name with a
 * StateId value; getters return and setters overwrite fields directly, with no checks.
 */
package com.galretix.kobelco.model.response.salessync;

public class SalesListOfDistrict {
    private String CreatedOn;
    private String District;
    private int DistrictId;
    private int IsActive;
    /**
     * Stored as a bare int with no link to any state object here, so nothing enforces that it
     * matches a real state entry; it stays 0 until set.
     */
    private int StateId;
    private String UpdatedOn;

    public String getCreatedOn() {
        return CreatedOn;
    }

    public String getDistrict() {
        return District;
    }

    public int getDistrictId() {
        return DistrictId;
    }

    public int getIsActive() {
        return IsActive;
    }

    public int getStateId() {
        return StateId;
    }

    public String getUpdatedOn() {
        return UpdatedOn;
    }

    public void setCreatedOn(String createdOn) {
        CreatedOn = createdOn;
    }

    public void setDistrict(String district) {
        District = district;
    }

    public void setDistrictId(int districtId) {
        DistrictId = districtId;
    }

    public void setIsActive(int isActive) {
        IsActive = isActive;
    }

    public void setStateId(int stateId) {
        StateId = stateId;
    }

    public void setUpdatedOn(String updatedOn) {
        UpdatedOn = updatedOn;
    }
}
