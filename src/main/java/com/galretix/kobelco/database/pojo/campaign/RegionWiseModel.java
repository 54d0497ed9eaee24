/*
 * Holds a dealer name with two floats, a coverage figure and an average, both stored as given.
 */
package com.galretix.kobelco.database.pojo.campaign;

public class RegionWiseModel {

    /**
     * Nothing here computes Average from MachineCovered; the getter returns whatever the caller
     * set.
     */
    private float Average;
    private String DealerName;
    private float MachineCovered;

    public float getAverage() {
        return Average;
    }

    public String getDealerName() {
        return DealerName;
    }

    public float getMachineCovered() {
        return MachineCovered;
    }

    public void setAverage(float average) {
        Average = average;
    }

    public void setDealerName(String dealerName) {
        DealerName = dealerName;
    }

    public void setMachineCovered(float machineCovered) {
        MachineCovered = machineCovered;
    }
}
