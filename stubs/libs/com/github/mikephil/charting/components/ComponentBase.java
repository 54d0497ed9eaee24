/*
 * Plain stand-in for MPAndroidChart's ComponentBase (com.github.mikephil.charting.components),
 * with only what the app calls. Text sizes are kept in dp, as the library takes them, and turned
 * into pixels when the chart draws.
 */
package com.github.mikephil.charting.components;

public abstract class ComponentBase {

    protected boolean mEnabled = true;
    protected float mTextSize = 10f;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setTextSize(float size) {
        mTextSize = size;
    }

    public float getTextSize() {
        return mTextSize;
    }
}
