/*
 * Carries one type-of-information entry as plain mutable data, with every private field passed
 * straight through a getter and setter pair.
 */
package com.galretix.kobelco.model.response.salessync;

public class SalesListOfTypeOfInfo {
    private String CreatedOn;
    /**
     * An int flag with no enforced range; the class returns exactly what setIsActive stored, or 0
     * if it never ran.
     */
    private int IsActive;
    private String TypeOfInfo;
    private int TypeOfInfoId;
    private String UpdatedOn;

    public String getCreatedOn() {
        return CreatedOn;
    }

    public int getIsActive() {
        return IsActive;
    }

    public String getTypeOfInfo() {
        return TypeOfInfo;
    }

    public int getTypeOfInfoId() {
        return TypeOfInfoId;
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

    public void setTypeOfInfo(String typeOfInfo) {
        TypeOfInfo = typeOfInfo;
    }

    public void setTypeOfInfoId(int typeOfInfoId) {
        TypeOfInfoId = typeOfInfoId;
    }

    public void setUpdatedOn(String updatedOn) {
        UpdatedOn = updatedOn;
    }
}
