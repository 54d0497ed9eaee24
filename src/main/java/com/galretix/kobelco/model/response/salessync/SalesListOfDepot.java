/*
 * Carries one depot entry as plain mutable data: each private field is read by its getter and
 * overwritten by its setter, with no validation, copying or conversion in between.
 */
package com.galretix.kobelco.model.response.salessync;

public class SalesListOfDepot {
    /**
     * Until a setter runs, the String fields are null and the int fields are 0, so callers must
     * handle both.
     */
    private String CreatedOn;
    private int DepotId;
    private String DepotName;
    private int IsActive;
    private String UpdatedOn;

    public String getCreatedOn() {
        return CreatedOn;
    }

    public int getDepotId() {
        return DepotId;
    }

    public String getDepotName() {
        return DepotName;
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

    public void setDepotId(int depotId) {
        DepotId = depotId;
    }

    public void setDepotName(String depotName) {
        DepotName = depotName;
    }

    public void setIsActive(int isActive) {
        IsActive = isActive;
    }

    public void setUpdatedOn(String updatedOn) {
        UpdatedOn = updatedOn;
    }
}
