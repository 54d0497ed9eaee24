/*
 * Pairs a jobDetails Data object with an int message code and a message text. All three fields are
 * public, so code may set them directly as well as through the setters, and Data is null until
 * set.
 */
package com.galretix.kobelco.model.response.jobDetails;

public class JobDetailMainModel {
    public com.galretix.kobelco.model.response.jobDetails.Data getData() {
        return Data;
    }

    public void setData(com.galretix.kobelco.model.response.jobDetails.Data data) {
        Data = data;
    }

    public com.galretix.kobelco.model.response.jobDetails.Data Data;

    public int getMessageCode() {
        return MessageCode;
    }

    public void setMessageCode(int messageCode) {
        MessageCode = messageCode;
    }

    public int MessageCode;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public String Message;


}
