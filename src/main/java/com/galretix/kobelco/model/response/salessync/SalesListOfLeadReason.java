/*
 * Carries one lead-reason entry as plain mutable data: reason text, its own id, a ReasonTypeId
 * number, an active flag and two timestamp strings, read and written directly.
 */
package com.galretix.kobelco.model.response.salessync;

public class SalesListOfLeadReason {
    private String CreatedOn;
    private int IsActive;
    private String Reason;
    private int ReasonId;
    /**
     * A separate int from ReasonId; this class never compares or relates them, nothing here stops
     * entries from sharing either value, and both default to 0 until set.
     */
    private int ReasonTypeId;
    private String UpdatedOn;

    public String getCreatedOn() {
        return CreatedOn;
    }

    public int getIsActive() {
        return IsActive;
    }

    public String getReason() {
        return Reason;
    }

    public int getReasonId() {
        return ReasonId;
    }

    public int getReasonTypeId() {
        return ReasonTypeId;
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

    public void setReason(String reason) {
        Reason = reason;
    }

    public void setReasonId(int reasonId) {
        ReasonId = reasonId;
    }

    public void setReasonTypeId(int reasonTypeId) {
        ReasonTypeId = reasonTypeId;
    }

    public void setUpdatedOn(String updatedOn) {
        UpdatedOn = updatedOn;
    }
}
