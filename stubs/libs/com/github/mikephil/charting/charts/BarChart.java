/*
 * Plain stand-in for MPAndroidChart's BarChart (com.github.mikephil.charting.charts): the data,
 * the axes, the value-to-pixel transformer and the x-axis renderer of a bar chart. Only
 * HorizontalBarChart draws here.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.renderer.XAxisRendererHorizontalBarChart;
import com.github.mikephil.charting.utils.Transformer;

public abstract class BarChart extends Chart<BarData> {

    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis();
    protected final YAxis mAxisRight = new YAxis();
    protected final Transformer mTransformer = new Transformer(mViewPortHandler);
    protected XAxisRendererHorizontalBarChart mXAxisRenderer;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    /**
     * Both value axes share one range here, so both sides get the same transformer.
     */
    public Transformer getTransformer(YAxis.AxisDependency which) {
        return mTransformer;
    }

    public void setXAxisRenderer(XAxisRendererHorizontalBarChart renderer) {
        mXAxisRenderer = renderer;
    }

    /**
     * Bars here always take their width inside the room of their index.
     */
    public void setFitBars(boolean enabled) {
    }

    /**
     * There are no gestures, so nothing scales.
     */
    public void setScaleEnabled(boolean enabled) {
    }
}
