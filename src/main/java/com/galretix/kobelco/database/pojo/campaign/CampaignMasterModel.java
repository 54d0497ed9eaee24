/*
 * Holds one campaign's summary figures as plain fields with getters and setters, and nothing here
 * computes or checks them. DaysLeft is stored as given and is not derived from From and To, which
 * are kept as text with no date parsing. Coverage is an int count plus two float figures, national
 * and zone. Unset numbers read as 0 and unset strings as null.
 */
package com.galretix.kobelco.database.pojo.campaign;

public class CampaignMasterModel {

    private String CampaignName;
    private int DaysLeft;
    private String From;
    private int MachinesCovered;
    private float NationalMachineCovered;
    private String To;
    private float ZoneMachineCovered;

    public String getCampaignName() {
        return CampaignName;
    }

    public int getDaysLeft() {
        return DaysLeft;
    }

    public String getFrom() {
        return From;
    }

    public int getMachinesCovered() {
        return MachinesCovered;
    }

    public float getNationalMachineCovered() {
        return NationalMachineCovered;
    }

    public String getTo() {
        return To;
    }

    public float getZoneMachineCovered() {
        return ZoneMachineCovered;
    }

    public void setCampaignName(String campaignName) {
        CampaignName = campaignName;
    }

    public void setDaysLeft(int daysLeft) {
        DaysLeft = daysLeft;
    }

    public void setFrom(String from) {
        From = from;
    }

    public void setMachinesCovered(int machinesCovered) {
        MachinesCovered = machinesCovered;
    }

    public void setNationalMachineCovered(float nationalMachineCovered) {
        NationalMachineCovered = nationalMachineCovered;
    }

    public void setTo(String to) {
        To = to;
    }

    public void setZoneMachineCovered(float zoneMachineCovered) {
        ZoneMachineCovered = zoneMachineCovered;
    }
}
