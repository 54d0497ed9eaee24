/*
 * Plain stand-in for MPAndroidChart's PieData (com.github.mikephil.charting.data): one data set
 * whose entries are the slices.
 */
package com.github.mikephil.charting.data;

import java.util.Collections;

public class PieData extends ChartData<PieDataSet> {

    public PieData(PieDataSet dataSet) {
        super(Collections.singletonList(dataSet));
    }

    public PieDataSet getDataSet() {
        return mDataSets.get(0);
    }
}
