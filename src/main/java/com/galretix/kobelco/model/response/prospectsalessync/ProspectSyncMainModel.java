/*
 * Top-level wrapper holding a ProspectSyncData payload plus a message and an int message code.
 * Reaching a list goes through getData() and then a list getter, and Data is null until setData
 * runs.
 */
package com.galretix.kobelco.model.response.prospectsalessync;

public class ProspectSyncMainModel {
    private ProspectSyncData Data;

    private String Message;

    private int MessageCode;

    public ProspectSyncData getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getMessageCode() {
        return MessageCode;
    }

    public void setData(ProspectSyncData data) {
        Data = data;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setMessageCode(int messageCode) {
        MessageCode = messageCode;
    }
}
