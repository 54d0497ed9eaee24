package com.galretix.kobelco.model.response.salessync;

/**
 * A dealer.
 */
public class SalesListOfDealer {
    private int DealerId;
    private String DealerName;
    private String CreatedOn;
    private int IsActive;
    private String UpdatedOn;

    public int getDealerId() {
        return DealerId;
    }

    public String getDealerName() {
        return DealerName;
    }

    public String getCreatedOn() {
        return CreatedOn;
    }

    public int getIsActive() {
        return IsActive;
    }

    public String getUpdatedOn() {
        return UpdatedOn;
    }

    public void setDealerId(int dealerId) {
        DealerId = dealerId;
    }

    public void setDealerName(String dealerName) {
        DealerName = dealerName;
    }

    public void setCreatedOn(String createdOn) {
        CreatedOn = createdOn;
    }

    public void setIsActive(int isActive) {
        IsActive = isActive;
    }

    public void setUpdatedOn(String updatedOn) {
        UpdatedOn = updatedOn;
    }
}
