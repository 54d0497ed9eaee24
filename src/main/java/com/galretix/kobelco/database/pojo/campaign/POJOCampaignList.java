/*
 * Describes one campaign entry by banner, identifier and name, all stored as strings with plain
 * accessors.
 */
package com.galretix.kobelco.database.pojo.campaign;

public class POJOCampaignList {
    /**
     * All three fields share one package-private declaration, so classes in this package can read
     * them without using the getters.
     */
    String CampaignBanner,CampaignId,CampaignName;

    public String getCampaignBanner() {
        return CampaignBanner;
    }

    public String getCampaignId() {
        return CampaignId;
    }

    public String getCampaignName() {
        return CampaignName;
    }

    public void setCampaignBanner(String campaignBanner) {
        CampaignBanner = campaignBanner;
    }

    public void setCampaignId(String campaignId) {
        CampaignId = campaignId;
    }

    public void setCampaignName(String campaignName) {
        CampaignName = campaignName;
    }
}
