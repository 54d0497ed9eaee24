/*
 * Plain stand-in for MPAndroidChart's YAxis (com.github.mikephil.charting.components). On a
 * horizontal bar chart it is the value axis; the right one prints its values under the bars.
 */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    /**
     * The one label position the app uses.
     */
    public enum YAxisLabelPosition {
        OUTSIDE_CHART
    }

    public enum AxisDependency {
        LEFT, RIGHT
    }

    protected float mSpaceTop = 10f;

    /**
     * Labels always stand outside the content area here.
     */
    public void setPosition(YAxisLabelPosition pos) {
    }

    /**
     * Room above the largest value, in percent of the value range.
     */
    public void setSpaceTop(float percent) {
        mSpaceTop = percent;
    }

    public float getSpaceTop() {
        return mSpaceTop;
    }
}
