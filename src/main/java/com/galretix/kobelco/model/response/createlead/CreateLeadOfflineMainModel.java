/*
 * Wraps a list of CreateLeadOffline records with a message text and an int message code. The list
 * starts null and stays null until setData runs, so callers must check it before looping.
 */
package com.galretix.kobelco.model.response.createlead;

import java.util.ArrayList;

public class CreateLeadOfflineMainModel {
    private ArrayList<CreateLeadOffline> Data = null;
    private String Message;

    private int MessageCode;

    public ArrayList<CreateLeadOffline> getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getMessageCode() {
        return MessageCode;
    }

    public void setData(ArrayList<CreateLeadOffline> data) {
        Data = data;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setMessageCode(int messageCode) {
        MessageCode = messageCode;
    }


}
