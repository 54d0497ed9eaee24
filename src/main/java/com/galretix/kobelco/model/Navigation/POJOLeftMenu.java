package com.galretix.kobelco.model.Navigation;

/**
 * Mutable holder for one left-menu entry: an int icon value and a text label. It is filled through
 * the constructor, and each field can be replaced through its setter.
 */
public class POJOLeftMenu {
    private int leftMenuIcon;
    private String leftMenuText;

    public POJOLeftMenu(int leftMenuIcon, String leftMenuText) {
        this.leftMenuIcon = leftMenuIcon;
        this.leftMenuText = leftMenuText;
    }

    public int getLeftMenuIcon() {
        return leftMenuIcon;
    }

    public String getLeftMenuText() {
        return leftMenuText;
    }

    public void setLeftMenuIcon(int leftMenuIcon) {
        this.leftMenuIcon = leftMenuIcon;
    }

    public void setLeftMenuText(String leftMenuText) {
        this.leftMenuText = leftMenuText;
    }
}
