/*
 * Wraps one last-sync date kept as an unparsed String, null until set.
 */
package com.galretix.kobelco.model.response.prospectsalessync;

public class ProspectLastSyncDate {
    public String getLastSyncDate() {
        return LastSyncDate;
    }

    public void setLastSyncDate(String lastSyncDate) {
        LastSyncDate = lastSyncDate;
    }

    private String LastSyncDate;
}
