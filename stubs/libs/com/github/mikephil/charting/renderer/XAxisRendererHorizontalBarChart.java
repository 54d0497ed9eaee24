/*
 * Plain stand-in for MPAndroidChart's XAxisRendererHorizontalBarChart
 * (com.github.mikephil.charting.renderer): draws the x-axis labels of a horizontal bar chart, one
 * per whole index, right-aligned just left of the content area. A subclass can override drawLabels
 * or drawLabel to draw them differently.
 */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class XAxisRendererHorizontalBarChart {

    protected ViewPortHandler mViewPortHandler;
    protected XAxis mXAxis;
    protected Transformer mTrans;
    protected BarChart mChart;
    protected Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public XAxisRendererHorizontalBarChart(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans, BarChart chart) {
        mViewPortHandler = viewPortHandler;
        mXAxis = xAxis;
        mTrans = trans;
        mChart = chart;
        mAxisLabelPaint.setColor(Color.BLACK);
    }

    public void renderAxisLabels(Canvas c) {
        if (!mXAxis.isEnabled() || mChart.getData() == null) return;
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize() * mChart.getResources().getDisplayMetrics().density);
        float gap = 4f * mChart.getResources().getDisplayMetrics().density;
        drawLabels(c, mViewPortHandler.contentLeft() - gap, new MPPointF(1f, 0.5f));
    }

    /**
     * pos is the pixel x the labels line up to; anchor says which point of each label sits there.
     */
    protected void drawLabels(Canvas c, float pos, MPPointF anchor) {
        int count = mChart.getData().getEntryCount();
        float[] positions = new float[count * 2];
        for (int i = 0; i < count; i++) {
            positions[i * 2 + 1] = i;
        }
        mTrans.pointValuesToPixel(positions);
        for (int i = 0; i < count; i++) {
            drawLabel(c, mXAxis.getValueFormatter().getFormattedValue(i), pos, positions[i * 2 + 1],
                    anchor, mXAxis.getLabelRotationAngle());
        }
    }

    /**
     * Draws one label so that the point anchor (share of its width and height) lies on x, y.
     */
    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        Paint.FontMetrics fm = mAxisLabelPaint.getFontMetrics();
        float width = mAxisLabelPaint.measureText(formattedLabel);
        float height = fm.descent - fm.ascent;
        if (angleDegrees != 0f) {
            c.save();
            c.rotate(angleDegrees, x, y);
        }
        c.drawText(formattedLabel, x - width * anchor.x, y - height * anchor.y - fm.ascent, mAxisLabelPaint);
        if (angleDegrees != 0f) {
            c.restore();
        }
    }
}
