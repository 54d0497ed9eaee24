/*
 * Carries one sale-type entry as plain mutable data: a label, an id, an active flag and two
 * timestamp strings, all passed through accessors unchanged.
 */
package com.galretix.kobelco.model.response.salessync;

public class SalesListOfTypeSale {
    private String CreatedOn;
    private int IsActive;
    private String TypeSale;
    /**
     * Stored without any uniqueness or range check; setTypeSaleId accepts any int, and the field
     * reads 0 before it is called.
     */
    private int TypeSaleId;
    private String UpdatedOn;

    public String getCreatedOn() {
        return CreatedOn;
    }

    public int getIsActive() {
        return IsActive;
    }

    public String getTypeSale() {
        return TypeSale;
    }

    public int getTypeSaleId() {
        return TypeSaleId;
    }

    public String getUpdatedOn() {
        return UpdatedOn;
    }

    public void setCreatedOn(String createdOn) {
        CreatedOn = createdOn;
    }

    public void setIsActive(int isActive) {
        IsActive = isActive;
    }

    public void setTypeSale(String typeSale) {
        TypeSale = typeSale;
    }

    public void setTypeSaleId(int typeSaleId) {
        TypeSaleId = typeSaleId;
    }

    public void setUpdatedOn(String updatedOn) {
        UpdatedOn = updatedOn;
    }
}
