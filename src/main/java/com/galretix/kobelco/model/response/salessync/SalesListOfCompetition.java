package com.galretix.kobelco.model.response.salessync;

/**
 * A competing maker.
 */
public class SalesListOfCompetition {
    private int CompetitionId;
    private String CompetitionName;
    private String CreatedOn;
    private int IsActive;
    private String UpdatedOn;

    public int getCompetitionId() {
        return CompetitionId;
    }

    public String getCompetitionName() {
        return CompetitionName;
    }

    public String getCreatedOn() {
        return CreatedOn;
    }

    public int getIsActive() {
        return IsActive;
    }

    public String getUpdatedOn() {
        return UpdatedOn;
    }

    public void setCompetitionId(int competitionId) {
        CompetitionId = competitionId;
    }

    public void setCompetitionName(String competitionName) {
        CompetitionName = competitionName;
    }

    public void setCreatedOn(String createdOn) {
        CreatedOn = createdOn;
    }

    public void setIsActive(int isActive) {
        IsActive = isActive;
    }

    public void setUpdatedOn(String updatedOn) {
        UpdatedOn = updatedOn;
    }
}
