/*
 * Forms the outer response for sales leads, pairing an AssignLeadDataModel payload with a message
 * string and integer code kept in private fields reached only through getters and setters.
 */
package com.galretix.kobelco.model.response.assignLead;

public class AssignLeadMainModel {
    private AssignLeadDataModel Data;
    private String Message;
    private int MessageCode;

    public AssignLeadDataModel getData() {
        return Data;
    }

    public void setData(AssignLeadDataModel data) {
        Data = data;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public int getMessageCode() {
        return MessageCode;
    }

    public void setMessageCode(int messageCode) {
        MessageCode = messageCode;
    }
}
