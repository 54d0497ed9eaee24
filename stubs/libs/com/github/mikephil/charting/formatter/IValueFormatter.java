/*
 * Plain stand-in for MPAndroidChart's older IValueFormatter interface
 * (com.github.mikephil.charting.formatter), which the app implements once.
 */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;

public interface IValueFormatter {

    String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler);
}
