package com.galretix.kobelco.model.response.salessync;

/**
 * An action taken on a failed machine, as the master sync sends it.
 */
public class ActionTaken implements SpinnerItem {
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

    @Override
    public String getTitle() {
        return Name;
    }
}
