/*
 * Holds a list of ListOfJob items from the sync package in a public field that starts null, with a
 * getter and setter over it.
 */
package com.galretix.kobelco.model.response.jobDetails;

import com.galretix.kobelco.model.response.sync.ListOfJob;

import java.util.ArrayList;

public class Data {
    public ArrayList<ListOfJob> getListOfJob() {
        return ListOfJob;
    }

    public void setListOfJob(ArrayList<ListOfJob> listOfJob) {
        ListOfJob = listOfJob;
    }

    public ArrayList<ListOfJob> ListOfJob = null;
}
