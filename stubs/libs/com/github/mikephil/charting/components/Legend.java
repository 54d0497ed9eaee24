/*
 * Plain stand-in for MPAndroidChart's Legend (com.github.mikephil.charting.components): on or off
 * and a text size. When on, the chart draws one row of colour squares and labels at its bottom.
 */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
