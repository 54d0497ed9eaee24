package com.galretix.kobelco.model.response.salessync;

/**
 * A failure sub-sub-category, under its sub-category.
 */
public class FailureSubSubCategory implements SpinnerItem {
    private int FailureCategoryId;
    private int FailureSubCategoryId;
    private int FailureSubSubCategoryId;
    private String FailureSubSubCategory;

    public int getFailureCategoryId() {
        return FailureCategoryId;
    }

    public int getFailureSubCategoryId() {
        return FailureSubCategoryId;
    }

    public int getFailureSubSubCategoryId() {
        return FailureSubSubCategoryId;
    }

    public String getFailureSubSubCategory() {
        return FailureSubSubCategory;
    }

    public void setFailureCategoryId(int failureCategoryId) {
        FailureCategoryId = failureCategoryId;
    }

    public void setFailureSubCategoryId(int failureSubCategoryId) {
        FailureSubCategoryId = failureSubCategoryId;
    }

    public void setFailureSubSubCategoryId(int failureSubSubCategoryId) {
        FailureSubSubCategoryId = failureSubSubCategoryId;
    }

    public void setFailureSubSubCategory(String failureSubSubCategory) {
        FailureSubSubCategory = failureSubSubCategory;
    }

    @Override
    public String getTitle() {
        return FailureSubSubCategory;
    }
}
