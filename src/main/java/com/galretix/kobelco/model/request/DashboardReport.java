/*
 * Holds one total count for a dealer and call type pair, keyed by ids and carrying display names.
 * The fields are public and also have getters and setters.
 */
package com.galretix.kobelco.model.request;

public class DashboardReport {


    public String getCallType() {
        return callType;
    }

    public void setCallType(String callType) {
        this.callType = callType;
    }

    public int getCallTypeId() {
        return CallTypeId;
    }

    /**
     * Works only because callTypeId and CallTypeId differ in case; matching names would make the
     * parameter shadow the field.
     */
    public void setCallTypeId(int callTypeId) {
        CallTypeId = callTypeId;
    }

    public int getDealerId() {
        return DealerId;
    }

    public void setDealerId(int dealerId) {
        DealerId = dealerId;
    }

    public String getDealerName() {
        return dealerName;
    }

    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int total;
    public int CallTypeId;
    public int DealerId;
    public String callType;
    public String dealerName;
}
