package com.galretix.kobelco.model.response.salessync;

/**
 * An attendance type of the sales sync.
 */
public class SalesListOfAttType {
    private int AttTypeId;
    private String AttType;
    private int IsParent;

    public int getAttTypeId() {
        return AttTypeId;
    }

    public String getAttType() {
        return AttType;
    }

    public int getIsParent() {
        return IsParent;
    }

    public void setAttTypeId(int attTypeId) {
        AttTypeId = attTypeId;
    }

    public void setAttType(String attType) {
        AttType = attType;
    }

    public void setIsParent(int isParent) {
        IsParent = isParent;
    }
}
