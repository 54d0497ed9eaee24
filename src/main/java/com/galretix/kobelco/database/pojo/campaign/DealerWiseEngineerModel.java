/*
 * Holds one row of an engineer listing: a serial number, a name and a count of machines covered,
 * all stored as given without checks.
 */
package com.galretix.kobelco.database.pojo.campaign;

public class DealerWiseEngineerModel {

    private int MachinesCovered;
    private String ServiceEngineer;
    /**
     * The caller supplies SrNo; nothing here keeps it unique or in order.
     */
    private int SrNo;

    public int getMachinesCovered() {
        return MachinesCovered;
    }

    public String getServiceEngineer() {
        return ServiceEngineer;
    }

    public int getSrNo() {
        return SrNo;
    }

    public void setMachinesCovered(int machinesCovered) {
        MachinesCovered = machinesCovered;
    }

    public void setServiceEngineer(String serviceEngineer) {
        ServiceEngineer = serviceEngineer;
    }

    public void setSrNo(int srNo) {
        SrNo = srNo;
    }
}
