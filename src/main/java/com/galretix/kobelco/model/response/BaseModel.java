/*
 * Wraps a reply as a numeric message code, a message text and a LoginData payload; the code reads
 * 0 and the other two read null until set.
 */
package com.galretix.kobelco.model.response;

public class BaseModel {
    public int MessageCode;
    public String Message;
    public LoginData Data;

    public LoginData getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getMessageCode() {
        return MessageCode;
    }

    public void setData(LoginData data) {
        Data = data;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setMessageCode(int messageCode) {
        MessageCode = messageCode;
    }
}
