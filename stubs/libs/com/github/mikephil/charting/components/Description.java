/*
 * Plain stand-in for MPAndroidChart's Description (com.github.mikephil.charting.components). The
 * app only switches it off, so nothing of it is drawn.
 */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
