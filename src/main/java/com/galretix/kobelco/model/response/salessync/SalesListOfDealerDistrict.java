package com.galretix.kobelco.model.response.salessync;

/**
 * A district a dealer serves.
 */
public class SalesListOfDealerDistrict {
    private int DealerDistrictMappingId;
    private int DealerId;
    private int DistrictId;
    private int StateId;
    private String CreatedOn;
    private int IsActive;
    private String UpdatedOn;

    public int getDealerDistrictMappingId() {
        return DealerDistrictMappingId;
    }

    public int getDealerId() {
        return DealerId;
    }

    public int getDistrictId() {
        return DistrictId;
    }

    public int getStateId() {
        return StateId;
    }

    public String getCreatedOn() {
        return CreatedOn;
    }

    public int getIsActive() {
        return IsActive;
    }

    public String getUpdatedOn() {
        return UpdatedOn;
    }

    public void setDealerDistrictMappingId(int dealerDistrictMappingId) {
        DealerDistrictMappingId = dealerDistrictMappingId;
    }

    public void setDealerId(int dealerId) {
        DealerId = dealerId;
    }

    public void setDistrictId(int districtId) {
        DistrictId = districtId;
    }

    public void setStateId(int stateId) {
        StateId = stateId;
    }

    public void setCreatedOn(String createdOn) {
        CreatedOn = createdOn;
    }

    public void setIsActive(int isActive) {
        IsActive = isActive;
    }

    public void setUpdatedOn(String updatedOn) {
        UpdatedOn = updatedOn;
    }
}
