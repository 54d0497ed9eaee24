/*
 * Wraps the list of ListOfServiceCallReport rows that AssignedCallReport carries as its Data.
 */
package com.galretix.kobelco.model.response.report.assignedCallReport;

import java.util.ArrayList;

public class AssignedCallReportData {

    /**
     * Starts null rather than empty, so callers must null-check before iterating, and the getter
     * hands back this same list, not a copy.
     */
    public ArrayList<ListOfServiceCallReport> ListOfServiceCallReport = null;

    public ArrayList<ListOfServiceCallReport> getListOfServiceCallReport() {
        return ListOfServiceCallReport;
    }

    public void setListOfServiceCallReport(ArrayList<ListOfServiceCallReport> listOfServiceCallReport) {
        ListOfServiceCallReport = listOfServiceCallReport;
    }
}
