/*
 * Carries a text payload and an int time value for an offline lead request; the accessors pass
 * values in and out with no checks.
 */
package com.galretix.kobelco.model.request.offlineSalesCreateLeadData;

public class CreateLeadOffline {

    private String data;

    private int dateTime;

    public String getData() {
        return data;
    }

    public int getDateTime() {
        return dateTime;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setDateTime(int dateTime) {
        this.dateTime = dateTime;
    }
}
