/*
 * Carries one sub-industry entry as plain mutable data: its own id and name plus an IndustryId
 * number, an active flag and two timestamp strings, all moved through plain accessors.
 */
package com.galretix.kobelco.model.response.salessync;

public class SalesListOfSubIndustry {
    private String CreatedOn;
    /**
     * A bare int reference; this class does not check it against any industry entry, so a
     * mismatched or 0 value is kept as given.
     */
    private int IndustryId;
    private int IsActive;
    private int SubIndustryId;
    private String SubIndustryName;
    private String UpdatedOn;

    public String getCreatedOn() {
        return CreatedOn;
    }

    public int getIndustryId() {
        return IndustryId;
    }

    public int getIsActive() {
        return IsActive;
    }

    public int getSubIndustryId() {
        return SubIndustryId;
    }

    public String getSubIndustryName() {
        return SubIndustryName;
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

    public void setIsActive(int isActive) {
        IsActive = isActive;
    }

    public void setSubIndustryId(int subIndustryId) {
        SubIndustryId = subIndustryId;
    }

    public void setSubIndustryName(String subIndustryName) {
        SubIndustryName = subIndustryName;
    }

    public void setUpdatedOn(String updatedOn) {
        UpdatedOn = updatedOn;
    }
}
