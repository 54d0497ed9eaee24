/*
 * Forms the outer response object for the notification list: a Data payload plus a message string
 * and integer code, all private and reached only through getters and setters.
 */
package com.galretix.kobelco.model.response.againReport;

public class Example {
    private Data Data;
    private String Message;
    private int MessageCode;

    public Data getData() {
        return Data;
    }

    public void setData(Data data) {
        this.Data = data;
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
