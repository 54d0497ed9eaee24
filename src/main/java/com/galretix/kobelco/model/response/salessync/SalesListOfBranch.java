package com.galretix.kobelco.model.response.salessync;

/**
 * A dealer branch.
 */
public class SalesListOfBranch {
    private int BranchId;
    private String BranchName;
    private int DealerId;
    private String CreatedOn;
    private int IsActive;
    private String UpdatedOn;

    public int getBranchId() {
        return BranchId;
    }

    public String getBranchName() {
        return BranchName;
    }

    public int getDealerId() {
        return DealerId;
    }

    public String getCreatedOn() {
        return CreatedOn;
    }

    public int getIsActive() {
        return IsActive;
    }

    public String getUpdatedOn() {
        return UpdatedOn;
    }

    public void setBranchId(int branchId) {
        BranchId = branchId;
    }

    public void setBranchName(String branchName) {
        BranchName = branchName;
    }

    public void setDealerId(int dealerId) {
        DealerId = dealerId;
    }

    public void setCreatedOn(String createdOn) {
        CreatedOn = createdOn;
    }

    public void setIsActive(int isActive) {
        IsActive = isActive;
    }

    public void setUpdatedOn(String updatedOn) {
        UpdatedOn = updatedOn;
    }
}
