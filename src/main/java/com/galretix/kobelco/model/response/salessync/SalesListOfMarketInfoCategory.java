/*
 * Carries one market-information category entry as plain mutable data, with getters returning
 * stored values and setters overwriting them without validation or conversion; the two timestamp
 * strings are kept as raw text.
 */
package com.galretix.kobelco.model.response.salessync;

public class SalesListOfMarketInfoCategory {
    private String CreatedOn;
    private int IsActive;
    /**
     * The text field shares the class's base name, so getMarketInfoCategory returns this String,
     * not an object; it is null until set.
     */
    private String MarketInfoCategory;
    private int MarketInfoCategoryId;
    private String UpdatedOn;

    public String getCreatedOn() {
        return CreatedOn;
    }

    public int getIsActive() {
        return IsActive;
    }

    public String getMarketInfoCategory() {
        return MarketInfoCategory;
    }

    public int getMarketInfoCategoryId() {
        return MarketInfoCategoryId;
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

    public void setMarketInfoCategory(String marketInfoCategory) {
        MarketInfoCategory = marketInfoCategory;
    }

    public void setMarketInfoCategoryId(int marketInfoCategoryId) {
        MarketInfoCategoryId = marketInfoCategoryId;
    }

    public void setUpdatedOn(String updatedOn) {
        UpdatedOn = updatedOn;
    }
}
