package com.galretix.kobelco.model.response.salessync;

/**
 * A city of a district.
 */
public class SalesListOfCity {
    private int CityId;
    private String CityName;
    private int DistrictId;
    private int StateId;
    private String Pincode;
    private String CreatedOn;
    private int IsActive;
    private String UpdatedOn;

    public int getCityId() {
        return CityId;
    }

    public String getCityName() {
        return CityName;
    }

    public int getDistrictId() {
        return DistrictId;
    }

    public int getStateId() {
        return StateId;
    }

    public String getPincode() {
        return Pincode;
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

    public void setCityId(int cityId) {
        CityId = cityId;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }

    public void setDistrictId(int districtId) {
        DistrictId = districtId;
    }

    public void setStateId(int stateId) {
        StateId = stateId;
    }

    public void setPincode(String pincode) {
        Pincode = pincode;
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
