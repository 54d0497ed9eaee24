/*
 * Immutable pair of a model text and an int index, shown in ListViewAdapter.
 */
package com.galretix.kobelco.lov;

public class SearchList {

    private final String model;
    private final int index;

    public SearchList(String model, int ID) {
        this.model = model;
        this.index = ID;
    }

    public int getIndex() {
        return index;
    }

    public String getmodel() {
        return model;
    }

}
