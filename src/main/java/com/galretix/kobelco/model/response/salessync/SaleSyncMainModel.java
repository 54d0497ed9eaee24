package com.galretix.kobelco.model.response.salessync;

/**
 * Wraps one sales sync reply (KBLLMS/GetSyncLMS).
 */
public class SaleSyncMainModel {
    private SaleSyncData Data;
    private String Message;
    private int MessageCode;

    public SaleSyncData getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getMessageCode() {
        return MessageCode;
    }
}
