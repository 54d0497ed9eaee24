package com.galretix.kobelco.model.request;

/**
 * Holds the values for one sales lead update: the lead id, an opportunity status id, an int push
 * flag and an offline-data string. The fields are private and are reached only through the getters
 * and setters.
 */
public class UpdateLead {

    public int getIsPush() {
        return isPush;
    }

    public void setIsPush(int isPush) {
        this.isPush = isPush;
    }

    public int getSalesLeadID() {
        return salesLeadID;
    }

    public void setSalesLeadID(int salesLeadID) {
        this.salesLeadID = salesLeadID;
    }

    public int getOpportunityStatusId() {
        return opportunityStatusId;
    }

    public void setOpportunityStatusId(int opportunityStatusId) {
        this.opportunityStatusId = opportunityStatusId;
    }

    public String getOfflineData() {
        return offlineData;
    }

    public void setOfflineData(String offlineData) {
        this.offlineData = offlineData;
    }

    private int salesLeadID;
    private  int opportunityStatusId;
    /**
     * isPush is stored as an int rather than a boolean, so callers pass a number and it defaults
     * to 0.
     */
    private int isPush;
    private  String offlineData;
}
