package com.galretix.kobelco.model.response.salessync;

/**
 * A model of a competing maker. Check is the form's own state, not sent by the sync.
 */
public class SalesListOfCompetitionModel {
    private int CompetitionId;
    private int CompetitionModelId;
    private String CompetitionModelName;
    private String CreatedOn;
    private int IsActive;
    private String UpdatedOn;
    private boolean Check;

    public int getCompetitionId() {
        return CompetitionId;
    }

    public int getCompetitionModelId() {
        return CompetitionModelId;
    }

    public String getCompetitionModelName() {
        return CompetitionModelName;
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

    public boolean isCheck() {
        return Check;
    }

    public void setCompetitionId(int competitionId) {
        CompetitionId = competitionId;
    }

    public void setCompetitionModelId(int competitionModelId) {
        CompetitionModelId = competitionModelId;
    }

    public void setCompetitionModelName(String competitionModelName) {
        CompetitionModelName = competitionModelName;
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

    public void setCheck(boolean check) {
        Check = check;
    }

    // The checked-items list of CompetitionAdapter reads a model as item id and name.
    public int getItemId() {
        return CompetitionModelId;
    }

    public String getItemName() {
        return CompetitionModelName;
    }
}
