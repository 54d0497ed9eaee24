/*
 * Plain stand-in for MPAndroidChart's Transformer (com.github.mikephil.charting.utils), for a
 * horizontal bar chart only: a value maps to a pixel x across the content area (growing to the
 * right) and an x index to a pixel y (index 0 at the top).
 */
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class Transformer {

    protected ViewPortHandler mViewPortHandler;
    private float mIndexMin = 0f, mIndexRange = 1f, mValueMin = 0f, mValueRange = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    public void setRanges(float indexMin, float indexRange, float valueMin, float valueRange) {
        mIndexMin = indexMin;
        mIndexRange = indexRange;
        mValueMin = valueMin;
        mValueRange = valueRange;
    }

    /**
     * Turns pairs of (value, index) in place into pixel pairs (x, y).
     */
    public void pointValuesToPixel(float[] pts) {
        RectF content = mViewPortHandler.getContentRect();
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = content.left + (pts[i] - mValueMin) / mValueRange * content.width();
            pts[i + 1] = content.top + (pts[i + 1] - mIndexMin) / mIndexRange * content.height();
        }
    }
}
