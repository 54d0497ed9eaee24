package com.galretix.kobelco.database.pojo.campaign;

/**
 * A campaign document.
 */
public class POJODocView {
    private String Id;
    private String Name;

    public String getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setName(String name) {
        Name = name;
    }
}
