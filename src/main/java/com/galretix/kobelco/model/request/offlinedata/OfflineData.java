/*
 * Pairs a text payload with a service call id; both fields are public, so the getters and setters
 * are only one route to the same values.
 */
package com.galretix.kobelco.model.request.offlinedata;

public class OfflineData {

    public String data;
    public int serviceCallid;

    public String getData() {
        return data;
    }

    public int getServiceCallid() {
        return serviceCallid;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setServiceCallid(int serviceCallid) {
        this.serviceCallid = serviceCallid;
    }
}
