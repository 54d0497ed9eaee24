/*
 * Holds the state of one checklist row: ids for the checklist, its type and its control type, plus
 * an image string, a number, remarks, the selected radio button, and a flag for edit-text
 * visibility. There is no equals or hashCode override, so two rows are equal only if they are the
 * same object.
 */
package com.galretix.kobelco.model.request;

public class PDIChecklistModel {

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

    /**
     * Returns the raw int as stored. Nothing here checks it against the available buttons, and it
     * is 0 until set.
     */
    public int getSelctedRadioButton() {
        return SelctedRadioButton;
    }

    public void setSelctedRadioButton(int selctedRadioButton) {
        SelctedRadioButton = selctedRadioButton;
    }

    public int CheckListId;
    public int CheckListTypeId;
    public int ControlTypeId;
    public String Image;
    public int Number;
    public String Remarks;
    public int SelctedRadioButton;
    /**
     * This field and its getter share the name isEditTextVisible, which Java allows because fields
     * and methods are in separate namespaces.
     */
    public boolean isEditTextVisible;

    public boolean isEditTextVisible() {
        return isEditTextVisible;
    }

    public void setEditTextVisible(boolean editTextVisible) {
        isEditTextVisible = editTextVisible;
    }
}
