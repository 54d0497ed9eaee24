package com.galretix.kobelco.model.response.salessync;

/**
 * A failure category of the FSR report.
 */
public class FailureCategory implements SpinnerItem {
    private int FailureCategoryId;
    private String FailureCategory;

    public int getFailureCategoryId() {
        return FailureCategoryId;
    }

    public String getFailureCategory() {
        return FailureCategory;
    }

    public void setFailureCategoryId(int failureCategoryId) {
        FailureCategoryId = failureCategoryId;
    }

    public void setFailureCategory(String failureCategory) {
        FailureCategory = failureCategory;
    }

    @Override
    public String getTitle() {
        return FailureCategory;
    }
}
