/*
 * Holds achieved and pending counts as two independent ints. No total or ratio is derived, and
 * unset values read as 0.
 */
package com.galretix.kobelco.database.pojo.campaign;

public class DealerWiseTargetModel {

    private int Achieved;
    private int Pending;

    public int getAchieved() {
        return Achieved;
    }

    public int getPending() {
        return Pending;
    }

    public void setAchieved(int achieved) {
        Achieved = achieved;
    }

    public void setPending(int pending) {
        Pending = pending;
    }

}
