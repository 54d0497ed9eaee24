/*
 * Wraps a list of InfoData with a message and an int message code. getData returns the stored list
 * itself, not a copy, so changes made through it show in this object.
 */
package com.galretix.kobelco.model.response.marketinformation;

import java.util.ArrayList;

public class MainInfoData {
    private ArrayList<InfoData> Data = null;

    private String Message;

    private int MessageCode;

    public ArrayList<InfoData> getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getMessageCode() {
        return MessageCode;
    }

    public void setData(ArrayList<InfoData> data) {
        Data = data;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setMessageCode(int messageCode) {
        MessageCode = messageCode;
    }
}
