/*
 * Callback interface that passes a single int to the implementer when a button is clicked.
 */
package com.galretix.kobelco.interfaces;

public interface OnButtonClicked {
    void onButtonCLick(int i);
}
