/*
 * Carries one title entry as plain mutable data, with getters returning stored values and setters
 * replacing them without validation.
 */
package com.galretix.kobelco.model.response.salessync;

public class SalesListOfTitle {
    private String CreatedOn;
    private int IsActive;
    private String Title;
    private int TitleId;
    private String UpdatedOn;

    public String getCreatedOn() {
        return CreatedOn;
    }

    public int getIsActive() {
        return IsActive;
    }

    /**
     * Returns the String held in Title, which is null until setTitle assigns it; TitleId likewise
     * reads 0 until set.
     */
    public String getTitle() {
        return Title;
    }

    public int getTitleId() {
        return TitleId;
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

    public void setTitle(String title) {
        Title = title;
    }

    public void setTitleId(int titleId) {
        TitleId = titleId;
    }

    public void setUpdatedOn(String updatedOn) {
        UpdatedOn = updatedOn;
    }
}
