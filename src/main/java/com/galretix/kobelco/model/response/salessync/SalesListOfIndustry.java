/*
 * Carries one industry entry as plain mutable data: id, name, a SalesServiceCategoryId number, an
 * active flag and two timestamp strings, all passed through getters and setters without checks.
 */
package com.galretix.kobelco.model.response.salessync;

public class SalesListOfIndustry {
    private String CreatedOn;
    private int IndustryId;
    private String IndustryName;
    private int IsActive;
    /**
     * A bare int with no lookup here; the same field name also appears on the model and
     * sales/service category entries, but nothing in this class ties them together.
     */
    private int SalesServiceCategoryId;
    private String UpdatedOn;

    public String getCreatedOn() {
        return CreatedOn;
    }

    public int getIndustryId() {
        return IndustryId;
    }

    public String getIndustryName() {
        return IndustryName;
    }

    public int getIsActive() {
        return IsActive;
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

    public void setIndustryId(int industryId) {
        IndustryId = industryId;
    }

    public void setIndustryName(String industryName) {
        IndustryName = industryName;
    }

    public void setIsActive(int isActive) {
        IsActive = isActive;
    }

    public void setSalesServiceCategoryId(int salesServiceCategoryId) {
        SalesServiceCategoryId = salesServiceCategoryId;
    }

    public void setUpdatedOn(String updatedOn) {
        UpdatedOn = updatedOn;
    }
}
