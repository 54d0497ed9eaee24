/*
 * Holds one message entry: its text, int id, int notification type, remarks, a reply flag and a
 * type-of-message string, all set and read through accessors.
 */
package com.galretix.kobelco.model.response.message;

public class ListOfMessage {
    private String Message;

    private int MessageId;

    private int NotificationType;

    private String Remarks;

    /**
     * The boolean getter is named isReplyEnabled rather than get...; it reads false until
     * setReplyEnabled(true) runs.
     */
    private boolean ReplyEnabled;

    public String getTypeofMessage() {
        return TypeofMessage;
    }

    public void setTypeofMessage(String typeofMessage) {
        TypeofMessage = typeofMessage;
    }

    /**
     * TypeofMessage is a free string beside the int NotificationType; nothing here ties the two
     * together or checks either.
     */
    private String TypeofMessage;

    public String getMessage() {
        return Message;
    }

    public int getMessageId() {
        return MessageId;
    }

    public int getNotificationType() {
        return NotificationType;
    }

    public String getRemarks() {
        return Remarks;
    }

    public boolean isReplyEnabled() {
        return ReplyEnabled;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setMessageId(int messageId) {
        MessageId = messageId;
    }

    public void setNotificationType(int notificationType) {
        NotificationType = notificationType;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public void setReplyEnabled(boolean replyEnabled) {
        ReplyEnabled = replyEnabled;
    }
}
