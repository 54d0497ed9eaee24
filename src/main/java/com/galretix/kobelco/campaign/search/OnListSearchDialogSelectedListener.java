package com.galretix.kobelco.campaign.search;

/**
 * Called with the picked row's id (not its list position, despite the name) and its stored name.
 */
public interface OnListSearchDialogSelectedListener {
    void onSelectedPositon(int position, String name);
}
