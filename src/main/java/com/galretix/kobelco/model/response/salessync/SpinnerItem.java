/*
 * Declares a single contract: implementers supply a String title through getTitle.
 */
package com.galretix.kobelco.model.response.salessync;

public interface SpinnerItem {
    String getTitle();
}
