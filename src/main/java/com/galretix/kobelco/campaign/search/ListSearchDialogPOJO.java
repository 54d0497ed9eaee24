package com.galretix.kobelco.campaign.search;

/**
 * One row of a search dialog's list.
 */
public class ListSearchDialogPOJO {
    private int Id;
    private String Name;

    public int getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setName(String name) {
        Name = name;
    }
}
