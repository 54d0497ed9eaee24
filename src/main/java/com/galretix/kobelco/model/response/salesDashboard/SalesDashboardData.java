/*
 * Groups three lists for the sales dashboard: stage counts, the DSE variant of stage counts, and
 * per-lead detail rows. Each list is reached through a getter and setter that pass the reference
 * through unchanged, and SalesDashboardMain carries this object as its Data.
 */
package com.galretix.kobelco.model.response.salesDashboard;

import java.util.ArrayList;

public class SalesDashboardData {
    /**
     * All three lists start null, not empty, so callers must check each one before iterating.
     */
    private ArrayList<ListOfLeadStageCount> ListOfLeadStageCount = null;
    private ArrayList<ListOfLeadStageCountDSE> ListOfLeadStageCountDSE = null;
    private ArrayList<ListLeadStageCountDetail> ListLeadStageCountDetail = null;

    /**
     * The fully qualified return type names the same class in this package as the simple name used
     * by the matching setter below.
     */
    public ArrayList<com.galretix.kobelco.model.response.salesDashboard.ListLeadStageCountDetail> getListLeadStageCountDetail() {
        return ListLeadStageCountDetail;
    }

    public ArrayList<com.galretix.kobelco.model.response.salesDashboard.ListOfLeadStageCount> getListOfLeadStageCount() {
        return ListOfLeadStageCount;
    }

    public ArrayList<com.galretix.kobelco.model.response.salesDashboard.ListOfLeadStageCountDSE> getListOfLeadStageCountDSE() {
        return ListOfLeadStageCountDSE;
    }

    public void setListLeadStageCountDetail(ArrayList<ListLeadStageCountDetail> listLeadStageCountDetail) {
        ListLeadStageCountDetail = listLeadStageCountDetail;
    }

    public void setListOfLeadStageCount(ArrayList<ListOfLeadStageCount> listOfLeadStageCount) {
        ListOfLeadStageCount = listOfLeadStageCount;
    }

    public void setListOfLeadStageCountDSE(ArrayList<ListOfLeadStageCountDSE> listOfLeadStageCountDSE) {
        ListOfLeadStageCountDSE = listOfLeadStageCountDSE;
    }
}
