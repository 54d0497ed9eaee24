/*
 * Wraps the list of service call notification entries that Example carries as its Data member,
 * with one getter and setter around a private field.
 */
package com.galretix.kobelco.model.response.againReport;

import java.util.ArrayList;

public class Data {
    private ArrayList<ListofServiceCallNotificationDatum> ListofServiceCallNotificationData = null;

    public ArrayList<ListofServiceCallNotificationDatum> getListofServiceCallNotificationData() {
        return ListofServiceCallNotificationData;
    }

    public void setListofServiceCallNotificationData(ArrayList<ListofServiceCallNotificationDatum> ListofServiceCallNotificationDatum) {
        this.ListofServiceCallNotificationData = ListofServiceCallNotificationDatum;
    }

}
