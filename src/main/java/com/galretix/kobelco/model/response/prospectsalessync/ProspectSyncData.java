/*
 * Groups the four lists that make up one sync payload: prospects, sales leads with update detail,
 * SalesLeadForDSM entries and last-sync dates. Each list starts null, and each getter hands back
 * the stored list, not a copy. Callers must null-check every list separately.
 */
package com.galretix.kobelco.model.response.prospectsalessync;

import java.util.ArrayList;

public class ProspectSyncData {

    private ArrayList<SalesListOfProspect> ListOfProspect = null;

    private ArrayList<SalesLeadForUpdateDetail> ListOfSalesLeadForUpdateDetail = null;

    private ArrayList<SalesLeadForDSM> ListOfSalesLeadForDSM = null;

    /**
     * LastSyncDate is a list even though each ProspectLastSyncDate holds one date; to read the
     * date, check that the list is non-null and non-empty, then take an element such as get(0).
     */
    private ArrayList<ProspectLastSyncDate> LastSyncDate = null;

    public ArrayList<ProspectLastSyncDate> getLastSyncDate() {
        return LastSyncDate;
    }

    public ArrayList<SalesListOfProspect> getListOfProspect() {
        return ListOfProspect;
    }

    public ArrayList<SalesLeadForDSM> getListOfSalesLeadForDSM() {
        return ListOfSalesLeadForDSM;
    }

    public ArrayList<SalesLeadForUpdateDetail> getListOfSalesLeadForUpdateDetail() {
        return ListOfSalesLeadForUpdateDetail;
    }

    public void setLastSyncDate(ArrayList<ProspectLastSyncDate> lastSyncDate) {
        LastSyncDate = lastSyncDate;
    }

    public void setListOfProspect(ArrayList<SalesListOfProspect> listOfProspect) {
        ListOfProspect = listOfProspect;
    }

    public void setListOfSalesLeadForDSM(ArrayList<SalesLeadForDSM> listOfSalesLeadForDSM) {
        ListOfSalesLeadForDSM = listOfSalesLeadForDSM;
    }

    public void setListOfSalesLeadForUpdateDetail(ArrayList<SalesLeadForUpdateDetail> listOfSalesLeadForUpdateDetail) {
        ListOfSalesLeadForUpdateDetail = listOfSalesLeadForUpdateDetail;
    }
}
