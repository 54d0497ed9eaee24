/*
 * Pairs an attachment id with a quantity, both boxed Integer, so either can be null; unboxing a
 * null one into an int throws NullPointerException.
 */
package com.galretix.kobelco.model.response.prospectsalessync;

public class ListOfSalesAttachment {
    private Integer AttachmentId;

    private Integer Quantity;

    public Integer getAttachmentId() {
        return AttachmentId;
    }

    public Integer getQuantity() {
        return Quantity;
    }

    public void setAttachmentId(Integer attachmentId) {
        AttachmentId = attachmentId;
    }

    public void setQuantity(Integer quantity) {
        Quantity = quantity;
    }
}
