/*
 * Wraps a ListOfMessages object with a message code and message, all in public fields. Reaching a
 * single entry takes getData().getListOfMessage(), and either step can return null.
 */
package com.galretix.kobelco.model.response.message;

public class MyMessageBoardMain {
    public ListOfMessages getData() {
        return Data;
    }

    public void setData(ListOfMessages data) {
        Data = data;
    }

    public ListOfMessages Data;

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
