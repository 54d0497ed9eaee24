/*
 * Holds the list of sales lead entries inside an AssignLeadMainModel response behind a private
 * field with a getter and setter; the field starts as null.
 */
package com.galretix.kobelco.model.response.assignLead;

import java.util.ArrayList;

public class AssignLeadDataModel {
    private ArrayList<ListOfSalesLeadForDSM> ListOfSalesLeadForDSM = null;

    public ArrayList<ListOfSalesLeadForDSM> getListOfSalesLeadForDSM() {
        return ListOfSalesLeadForDSM;
    }

    public void setListOfSalesLeadForDSM(ArrayList<ListOfSalesLeadForDSM> ListOfSalesLeadForDSM) {
        this.ListOfSalesLeadForDSM = ListOfSalesLeadForDSM;
    }

}
