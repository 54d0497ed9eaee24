package com.galretix.kobelco.model.response.sync;

/**
 * A system checklist of the PM report.
 */
public class ListOfSystemCheckList {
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
