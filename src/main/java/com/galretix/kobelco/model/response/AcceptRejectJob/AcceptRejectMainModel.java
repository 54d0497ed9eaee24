/*
 * Holds a response envelope: a list of AcceptRejectModel results plus a message text and numeric
 * code, exposed both as public fields and through matching getters and setters.
 */
package com.galretix.kobelco.model.response.AcceptRejectJob;

import java.util.ArrayList;

public class AcceptRejectMainModel {
/**
 * Starts as null, so readers must check it before iterating when no list was set.
 */
public ArrayList<AcceptRejectModel> Data = null;
    public String Message;
    public int MessageCode;


    public ArrayList<AcceptRejectModel> getData() {
        return Data;
    }

    public void setData(ArrayList<AcceptRejectModel> data) {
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
