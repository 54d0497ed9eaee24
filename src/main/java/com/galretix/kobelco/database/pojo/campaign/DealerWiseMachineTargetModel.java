/*
 * Holds one day's coverage figure, with the day kept as text and the coverage as a float so that
 * fractional values are kept.
 */
package com.galretix.kobelco.database.pojo.campaign;

public class DealerWiseMachineTargetModel {

    private String Day;
    private float MachineCovered;

    public String getDay() {
        return Day;
    }

    public float getMachineCovered() {
        return MachineCovered;
    }

    public void setDay(String day) {
        Day = day;
    }

    public void setMachineCovered(float machineCovered) {
        MachineCovered = machineCovered;
    }
}
