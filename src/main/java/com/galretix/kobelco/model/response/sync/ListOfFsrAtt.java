package com.galretix.kobelco.model.response.sync;

/**
 * An attachment choice of FSR part 1.
 */
public class ListOfFsrAtt {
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
