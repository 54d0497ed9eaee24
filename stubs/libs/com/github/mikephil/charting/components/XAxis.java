/*
 * Plain stand-in for MPAndroidChart's XAxis (com.github.mikephil.charting.components). On a
 * horizontal bar chart its labels name the bars and stand left of them.
 */
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    /**
     * The one position the app uses.
     */
    public enum XAxisPosition {
        BOTTOM
    }

    protected float mLabelRotationAngle = 0f;

    /**
     * BOTTOM is where a horizontal bar chart puts its bar labels anyway: left of the bars.
     */
    public void setPosition(XAxisPosition pos) {
    }

    public void setLabelRotationAngle(float angle) {
        mLabelRotationAngle = angle;
    }

    public float getLabelRotationAngle() {
        return mLabelRotationAngle;
    }
}
