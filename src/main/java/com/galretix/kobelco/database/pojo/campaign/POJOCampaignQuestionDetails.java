/*
 * Holds one option row as strings: an id, a question id, the option text and a question type id,
 * plus a campaign id kept alongside. Every accessor stores or returns the value unchanged.
 */
package com.galretix.kobelco.database.pojo.campaign;

public class POJOCampaignQuestionDetails {
    String Id,QuestionId,QuestionOption,QuestionTypeId;

    public String getCampaignId() {
        return campaignId;
    }

    /**
     * Declared after its getter and in lower case, unlike the other fields. The setter needs
     * "this." because its parameter has the same name.
     */
    String campaignId;

    public String getId() {
        return Id;
    }

    public String getQuestionId() {
        return QuestionId;
    }

    public String getQuestionOption() {
        return QuestionOption;
    }

    public String getQuestionTypeId() {
        return QuestionTypeId;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setQuestionId(String questionId) {
        QuestionId = questionId;
    }

    public void setQuestionOption(String questionOption) {
        QuestionOption = questionOption;
    }

    public void setQuestionTypeId(String questionTypeId) {
        QuestionTypeId = questionTypeId;
    }
}
