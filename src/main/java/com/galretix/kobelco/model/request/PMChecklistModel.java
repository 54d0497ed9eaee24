/*
 * Holds the state of one checklist row, with separate visibility flags for the remark field, the
 * number field and the image. Equality and hashing use only CheckListId, so hash-based collections
 * treat rows with the same id as one entry. For example, new PMChecklistModel(5) equals a row
 * whose id is 5 and whose remarks read "x". Changing CheckListId on a row already held in a
 * HashSet or HashMap moves its hash, so later lookups for that row can fail.
 */
package com.galretix.kobelco.model.request;

import java.util.Objects;

public class PMChecklistModel {

    public int CheckListId;
    public int CheckListTypeId;
    public int ControlTypeId;
    public String Image;
    public int Number;
    public String Remarks;
    public int SelctedRadioButton;
    public boolean isEditTextRemarkVisible;
    public boolean isEditTextNumberVisible;
    public boolean isShowImage;

    /**
     * Sets only the id, which is enough to build a probe for contains or indexOf, since equals
     * compares ids alone.
     */
    public PMChecklistModel(int checkListId) {
        CheckListId = checkListId;
    }

    /**
     * Leaves every int at 0, both strings null and every flag false.
     */
    public PMChecklistModel() {

    }

    public boolean isShowImage() {
        return isShowImage;
    }

    public void setShowImage(boolean showImage) {
        isShowImage = showImage;
    }

    public boolean isEditTextRemarkVisible() {
        return isEditTextRemarkVisible;
    }

    public boolean isEditTextNumberVisible() {
        return isEditTextNumberVisible;
    }

    public void setEditTextNumberVisible(boolean editTextNumberVisible) {
        isEditTextNumberVisible = editTextNumberVisible;
    }

    public void setEditTextRemarkVisible(boolean editTextRemarkVisible) {
        isEditTextRemarkVisible = editTextRemarkVisible;
    }

    public int getCheckListId() {
        return CheckListId;
    }

    public void setCheckListId(int checkListId) {
        CheckListId = checkListId;
    }

    public int getCheckListTypeId() {
        return CheckListTypeId;
    }

    public void setCheckListTypeId(int checkListTypeId) {
        CheckListTypeId = checkListTypeId;
    }

    public int getControlTypeId() {
        return ControlTypeId;
    }

    public void setControlTypeId(int controlTypeId) {
        ControlTypeId = controlTypeId;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        Image = image;
    }

    public int getNumber() {
        return Number;
    }

    public void setNumber(int number) {
        Number = number;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public int getSelctedRadioButton() {
        return SelctedRadioButton;
    }

    public void setSelctedRadioButton(int selctedRadioButton) {
        SelctedRadioButton = selctedRadioButton;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means an instance of a subclass never equals a plain
        // PMChecklistModel, even when the ids match.
        if (o == null || getClass() != o.getClass()) return false;
        PMChecklistModel checklistModel = (PMChecklistModel) o;
        return CheckListId == checklistModel.CheckListId ;
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, so equal rows always give equal hash
        // codes.
        return Objects.hash(CheckListId);
    }
}
