/*
 * Carries one financer entry as plain mutable data, with getters returning fields as stored and
 * setters replacing them without any validation.
 */
package com.galretix.kobelco.model.response.salessync;

public class SalesListOfFinancer {
    private String CreatedOn;
    private int FinancerId;
    private String FinancerName;
    /**
     * Held as an int rather than a boolean, so any integer passes through unchanged; it reads 0
     * before the setter is called.
     */
    private int IsActive;
    private String UpdatedOn;

    public String getCreatedOn() {
        return CreatedOn;
    }

    public int getFinancerId() {
        return FinancerId;
    }

    public String getFinancerName() {
        return FinancerName;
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

    public void setFinancerId(int financerId) {
        FinancerId = financerId;
    }

    public void setFinancerName(String financerName) {
        FinancerName = financerName;
    }

    public void setIsActive(int isActive) {
        IsActive = isActive;
    }

    public void setUpdatedOn(String updatedOn) {
        UpdatedOn = updatedOn;
    }
}
