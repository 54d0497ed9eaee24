/*
 * Carries one information-source entry as plain mutable data; each private field is exposed
 * through a matching getter and setter that assign the reference or value directly.
 */
package com.galretix.kobelco.model.response.salessync;

public class SalesListOfInfoSource {
    private String CreatedOn;
    private int InfoSourceId;
    /**
     * The text field is named InformationSource while the id is InfoSourceId, so the two accessor
     * names differ in form.
     */
    private String InformationSource;
    private int IsActive;
    private String UpdatedOn;

    public String getCreatedOn() {
        return CreatedOn;
    }

    public int getInfoSourceId() {
        return InfoSourceId;
    }

    public String getInformationSource() {
        return InformationSource;
    }

    public int getIsActive() {
        return IsActive;
    }

    public String getUpdatedOn() {
        return UpdatedOn;
    }

    public void setCreatedOn(String createdOn) {
        CreatedOn = createdOn;
    }

    public void setInfoSourceId(int infoSourceId) {
        InfoSourceId = infoSourceId;
    }

    public void setInformationSource(String informationSource) {
        InformationSource = informationSource;
    }

    public void setIsActive(int isActive) {
        IsActive = isActive;
    }

    public void setUpdatedOn(String updatedOn) {
        UpdatedOn = updatedOn;
    }
}
