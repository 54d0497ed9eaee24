/*
 * Carries one prospect-profile entry as plain mutable data; getters return the fields exactly as
 * stored and setters overwrite them with no validation, and the two timestamp strings are kept as
 * unparsed text.
 */
package com.galretix.kobelco.model.response.salessync;

public class SalesListOfProspectProfile {
    private String CreatedOn;
    private int IsActive;
    private String ProspectProfile;
    /**
     * Not checked for uniqueness or range; setProspectProfileId stores any int, and the field is 0
     * before that call.
     */
    private int ProspectProfileId;
    private String UpdatedOn;

    public String getCreatedOn() {
        return CreatedOn;
    }

    public int getIsActive() {
        return IsActive;
    }

    public String getProspectProfile() {
        return ProspectProfile;
    }

    public int getProspectProfileId() {
        return ProspectProfileId;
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

    public void setProspectProfile(String prospectProfile) {
        ProspectProfile = prospectProfile;
    }

    public void setProspectProfileId(int prospectProfileId) {
        ProspectProfileId = prospectProfileId;
    }

    public void setUpdatedOn(String updatedOn) {
        UpdatedOn = updatedOn;
    }
}
