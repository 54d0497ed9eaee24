package com.galretix.kobelco.model.response.salessync;

/**
 * The server time of the last sales sync.
 */
public class SalesLastSyncDate {
    private String LastSyncDate;

    public String getLastSyncDate() {
        return LastSyncDate;
    }

    public void setLastSyncDate(String lastSyncDate) {
        LastSyncDate = lastSyncDate;
    }
}
