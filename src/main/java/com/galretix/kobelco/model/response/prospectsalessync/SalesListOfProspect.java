/*
 * Holds one prospect record: name, customer type, contact numbers and email, office address, tax
 * ids, state, district, city and town ids, a title id, an active marker, and created and updated
 * timestamps. Each field sits behind a plain getter and setter. Nothing is derived or validated,
 * and unset ints read 0 while unset Strings read null.
 */
package com.galretix.kobelco.model.response.prospectsalessync;

public class SalesListOfProspect {
    private int CityId;

    private String CreatedOn;

    private String CustomerType;

    private int DistrictId;

    private String EmailId;

    private String GSTN;

    /**
     * IsActive is an int rather than a boolean, so values other than 0 and 1 are accepted and
     * kept.
     */
    private int IsActive;

    private String OfficeAddress;

    private String PAN;

    /**
     * PrimaryNumber and SecondaryNumber are Strings, keeping leading zeros and any plus sign
     * exactly as set.
     */
    private String PrimaryNumber;

    private String ProspectName;

    private String SecondaryNumber;

    private int StateId;

    private int TitleId;

    private int TownId;

    /**
     * UpdatedOn and CreatedOn stay raw Strings, so comparing them needs parsing by the caller,
     * since string order matches time order only for some formats.
     */
    private String UpdatedOn;

    public int getCityId() {
        return CityId;
    }

    public String getCreatedOn() {
        return CreatedOn;
    }

    public String getCustomerType() {
        return CustomerType;
    }

    public int getDistrictId() {
        return DistrictId;
    }

    public String getEmailId() {
        return EmailId;
    }

    public String getGSTN() {
        return GSTN;
    }

    public int getIsActive() {
        return IsActive;
    }

    public String getOfficeAddress() {
        return OfficeAddress;
    }

    public String getPAN() {
        return PAN;
    }

    public String getPrimaryNumber() {
        return PrimaryNumber;
    }

    public String getProspectName() {
        return ProspectName;
    }

    public String getSecondaryNumber() {
        return SecondaryNumber;
    }

    public int getStateId() {
        return StateId;
    }

    public int getTitleId() {
        return TitleId;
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

    public void setCustomerType(String customerType) {
        CustomerType = customerType;
    }

    public void setDistrictId(int districtId) {
        DistrictId = districtId;
    }

    public void setEmailId(String emailId) {
        EmailId = emailId;
    }

    /**
     * This setter and setPAN need this. because each parameter has the field's name; the other
     * setters take lowercased parameters and assign the bare field.
     */
    public void setGSTN(String GSTN) {
        this.GSTN = GSTN;
    }

    public void setIsActive(int isActive) {
        IsActive = isActive;
    }

    public void setOfficeAddress(String officeAddress) {
        OfficeAddress = officeAddress;
    }

    public void setPAN(String PAN) {
        this.PAN = PAN;
    }

    public void setPrimaryNumber(String primaryNumber) {
        PrimaryNumber = primaryNumber;
    }

    public void setProspectName(String prospectName) {
        ProspectName = prospectName;
    }

    public void setSecondaryNumber(String secondaryNumber) {
        SecondaryNumber = secondaryNumber;
    }

    public void setStateId(int stateId) {
        StateId = stateId;
    }

    public void setTitleId(int titleId) {
        TitleId = titleId;
    }

    public void setTownId(int townId) {
        TownId = townId;
    }

    public void setUpdatedOn(String updatedOn) {
        UpdatedOn = updatedOn;
    }
}
