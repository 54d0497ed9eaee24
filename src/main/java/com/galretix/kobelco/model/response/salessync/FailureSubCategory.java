package com.galretix.kobelco.model.response.salessync;

/**
 * A failure sub-category, under its category.
 */
public class FailureSubCategory implements SpinnerItem {
    private int FailureCategoryId;
    private int FailureSubCategoryId;
    private String FailureSubCategory;

    public int getFailureCategoryId() {
        return FailureCategoryId;
    }

    public int getFailureSubCategoryId() {
        return FailureSubCategoryId;
    }

    public String getFailureSubCategory() {
        return FailureSubCategory;
    }

    public void setFailureCategoryId(int failureCategoryId) {
        FailureCategoryId = failureCategoryId;
    }

    public void setFailureSubCategoryId(int failureSubCategoryId) {
        FailureSubCategoryId = failureSubCategoryId;
    }

    public void setFailureSubCategory(String failureSubCategory) {
        FailureSubCategory = failureSubCategory;
    }

    @Override
    public String getTitle() {
        return FailureSubCategory;
    }
}
