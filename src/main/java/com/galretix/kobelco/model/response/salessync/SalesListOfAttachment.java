package com.galretix.kobelco.model.response.salessync;

/**
 * A sales attachment. Qty and Check are the form's own state, not sent by the sync.
 */
public class SalesListOfAttachment {
    private int AttachmentId;
    private String AttachmentName;
    private int ProductId;
    private String CreatedOn;
    private int IsActive;
    private String UpdatedOn;
    private String Qty;
    private boolean Check;

    public int getAttachmentId() {
        return AttachmentId;
    }

    public String getAttachmentName() {
        return AttachmentName;
    }

    public int getProductId() {
        return ProductId;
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

    public String getQty() {
        return Qty;
    }

    public boolean isCheck() {
        return Check;
    }

    public void setAttachmentId(int attachmentId) {
        AttachmentId = attachmentId;
    }

    public void setAttachmentName(String attachmentName) {
        AttachmentName = attachmentName;
    }

    public void setProductId(int productId) {
        ProductId = productId;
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

    public void setQty(String qty) {
        Qty = qty;
    }

    public void setCheck(boolean check) {
        Check = check;
    }

    // The checked-items list of AttachmentAdapter reads an attachment as item id and name.
    public int getItemId() {
        return AttachmentId;
    }

    public String getItemName() {
        return AttachmentName;
    }
}
