package com.galretix.kobelco.campaign;

/**
 * A campaign target or objective.
 */
public class POJOTargetObjective {
    private String Id;
    private String CampaignId;
    private String Name;
    private String TargetMeasurement;
    private String Value;

    public String getId() {
        return Id;
    }

    public String getCampaignId() {
        return CampaignId;
    }

    public String getName() {
        return Name;
    }

    public String getTargetMeasurement() {
        return TargetMeasurement;
    }

    public String getValue() {
        return Value;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setCampaignId(String campaignId) {
        CampaignId = campaignId;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setTargetMeasurement(String targetMeasurement) {
        TargetMeasurement = targetMeasurement;
    }

    public void setValue(String value) {
        Value = value;
    }
}
