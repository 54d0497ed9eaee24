package com.galretix.kobelco.campaign;

/**
 * A campaign visit waiting to be sent: its key and the stored JSON.
 */
public class POJOCampaignOffline {
    private String Id;
    private String Name;

    public String getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setName(String name) {
        Name = name;
    }
}
