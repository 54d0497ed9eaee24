package com.galretix.kobelco.model.response.sync;

/**
 * A checklist control type.
 */
public class ListOfCheckListControl {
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
