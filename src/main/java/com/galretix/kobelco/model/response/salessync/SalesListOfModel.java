/*
 * Carries one product entry as plain mutable data: ProductId and ProductName plus a
 * SalesServiceCategoryId number, an active flag and two timestamp strings, each passed straight
 * through its accessor pair.
 */
package com.galretix.kobelco.model.response.salessync;

public class SalesListOfModel {
    private String CreatedOn;
    private int IsActive;
    private int ProductId;
    private String ProductName;
    /**
     * Only an int; this class does not resolve it to a category entry or check that one exists,
     * and any value, including negatives, is accepted.
     */
    private int SalesServiceCategoryId;
    private String UpdatedOn;

    public String getCreatedOn() {
        return CreatedOn;
    }

    public int getIsActive() {
        return IsActive;
    }

    public int getProductId() {
        return ProductId;
    }

    public String getProductName() {
        return ProductName;
    }

    public int getSalesServiceCategoryId() {
        return SalesServiceCategoryId;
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

    public void setProductId(int productId) {
        ProductId = productId;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public void setSalesServiceCategoryId(int salesServiceCategoryId) {
        SalesServiceCategoryId = salesServiceCategoryId;
    }

    public void setUpdatedOn(String updatedOn) {
        UpdatedOn = updatedOn;
    }
}
