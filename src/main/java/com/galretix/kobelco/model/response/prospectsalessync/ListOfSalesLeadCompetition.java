/*
 * Holds one competition entry: an int competition id, an int competition model id and a TagType
 * string. The ints read 0 when unset, so 0 cannot be told apart from a missing id.
 */
package com.galretix.kobelco.model.response.prospectsalessync;

public class ListOfSalesLeadCompetition {
    private int CompetitionId;

    private int CompetitionModelId;

    public int getCompetitionId() {
        return CompetitionId;
    }

    public int getCompetitionModelId() {
        return CompetitionModelId;
    }

    public String getTagType() {
        return TagType;
    }

    public void setCompetitionId(int competitionId) {
        CompetitionId = competitionId;
    }

    public void setCompetitionModelId(int competitionModelId) {
        CompetitionModelId = competitionModelId;
    }

    public void setTagType(String tagType) {
        TagType = tagType;
    }

    private String TagType;
}
