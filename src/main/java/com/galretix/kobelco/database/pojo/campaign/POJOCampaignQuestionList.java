/*
 * Holds one question with its id, text, type id and TLength, and its option rows in Details; each
 * row carries its own question id and type id. Every value is a string or a list stored as given.
 */
package com.galretix.kobelco.database.pojo.campaign;

import java.util.List;

public class POJOCampaignQuestionList {
    /**
     * Not initialised, so getDetails returns null until setDetails is called. The setter keeps the
     * caller's list without copying it.
     */
    List<POJOCampaignQuestionDetails> Details;
    String Id,Question,QuestionTypeId,TLength;

    public String getCampaignId() {
        return campaignId;
    }

    String campaignId;
    public List<POJOCampaignQuestionDetails> getDetails() {
        return Details;
    }

    public String getId() {
        return Id;
    }

    public String getQuestion() {
        return Question;
    }

    public String getQuestionTypeId() {
        return QuestionTypeId;
    }

    public String getTLength() {
        return TLength;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    public void setDetails(List<POJOCampaignQuestionDetails> details) {
        Details = details;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setQuestion(String question) {
        Question = question;
    }

    public void setQuestionTypeId(String questionTypeId) {
        QuestionTypeId = questionTypeId;
    }

    public void setTLength(String TLength) {
        this.TLength = TLength;
    }
}
