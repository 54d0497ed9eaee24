/*
 * Carries one town entry as plain mutable data: town name and id, a CityId number, a Pincode, an
 * active flag and two timestamp strings, each read and written directly.
 */
package com.galretix.kobelco.model.response.salessync;

public class SalesListOfTown {
    /**
     * A plain int reference, not checked against any city data here.
     */
    private int CityId;
    private String CreatedOn;
    private int IsActive;
    /**
     * Held as a String, not a number, so any leading zeros in the value survive and no numeric
     * checks are applied.
     */
    private String Pincode;
    private String Town;
    private int TownId;
    private String UpdatedOn;

    public int getCityId() {
        return CityId;
    }

    public String getCreatedOn() {
        return CreatedOn;
    }

    public int getIsActive() {
        return IsActive;
    }

    public String getPincode() {
        return Pincode;
    }

    public String getTown() {
        return Town;
    }

    public int getTownId() {
        return TownId;
    }

    public String getUpdatedOn() {
        return UpdatedOn;
    }

    public void setCityId(int cityId) {
        CityId = cityId;
    }

    public void setCreatedOn(String createdOn) {
        CreatedOn = createdOn;
    }

    public void setIsActive(int isActive) {
        IsActive = isActive;
    }

    public void setPincode(String pincode) {
        Pincode = pincode;
    }

    public void setTown(String town) {
        Town = town;
    }

    public void setTownId(int townId) {
        TownId = townId;
    }

    public void setUpdatedOn(String updatedOn) {
        UpdatedOn = updatedOn;
    }
}
