/*
 * Carries one sales/service category entry as plain mutable data, with each private field read by
 * its getter and overwritten by its setter without checks.
 */
package com.galretix.kobelco.model.response.salessync;

public class SalesListOfSalesServiceCategory {
    private String CreatedOn;
    private int IsActive;
    private String SalesServiceCategory;
    /**
     * The same field name appears on the industry and model entries as a plain int; nothing in
     * these classes links the values, so any matching is up to callers.
     */
    private int SalesServiceCategoryId;
    private String UpdatedOn;

    public String getCreatedOn() {
        return CreatedOn;
    }

    public int getIsActive() {
        return IsActive;
    }

    public String getSalesServiceCategory() {
        return SalesServiceCategory;
    }

    public int getSalesServiceCategoryId() {
        return SalesServiceCategoryId;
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

    public void setSalesServiceCategory(String salesServiceCategory) {
        SalesServiceCategory = salesServiceCategory;
    }

    public void setSalesServiceCategoryId(int salesServiceCategoryId) {
        SalesServiceCategoryId = salesServiceCategoryId;
    }

    public void setUpdatedOn(String updatedOn) {
        UpdatedOn = updatedOn;
    }
}
