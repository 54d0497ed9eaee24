/*
 * Carries one market-information type entry as plain mutable data; every field is read by a getter
 * and replaced by a setter with no checks in between.
 */
package com.galretix.kobelco.model.response.salessync;

public class SalesListOfMarketInfoType {
    private String CreatedOn;
    private int IsActive;
    private String MarketInfoType;
    /**
     * Defaults to 0 before setMarketInfoTypeId runs, so a 0 here can mean either unset or an
     * explicitly stored 0.
     */
    private int MarketInfoTypeId;
    private String UpdatedOn;

    public String getCreatedOn() {
        return CreatedOn;
    }

    public int getIsActive() {
        return IsActive;
    }

    public String getMarketInfoType() {
        return MarketInfoType;
    }

    public int getMarketInfoTypeId() {
        return MarketInfoTypeId;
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

    public void setMarketInfoType(String marketInfoType) {
        MarketInfoType = marketInfoType;
    }

    public void setMarketInfoTypeId(int marketInfoTypeId) {
        MarketInfoTypeId = marketInfoTypeId;
    }

    public void setUpdatedOn(String updatedOn) {
        UpdatedOn = updatedOn;
    }
}
