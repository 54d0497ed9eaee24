package com.galretix.kobelco.model.response.sync;

/**
 * A machine status of FSR part 1.
 */
public class ListOfMachinestatus {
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
