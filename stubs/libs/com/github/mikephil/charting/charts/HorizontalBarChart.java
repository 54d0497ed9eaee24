/*
 * Plain stand-in for MPAndroidChart's HorizontalBarChart (com.github.mikephil.charting.charts): a
 * View that draws each entry as a rectangle growing to the right from the value axis minimum, its
 * value as text at the bar's end, the x-axis labels on the left (through the x-axis renderer) and
 * the right axis values under the bars. Index 0 is the top bar.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.renderer.XAxisRendererHorizontalBarChart;

import java.util.ArrayList;
import java.util.List;

public class HorizontalBarChart extends BarChart {

    public HorizontalBarChart(Context context) {
        super(context);
        mXAxisRenderer = new XAxisRendererHorizontalBarChart(mViewPortHandler, mXAxis, mTransformer, this);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mXAxisRenderer = new XAxisRendererHorizontalBarChart(mViewPortHandler, mXAxis, mTransformer, this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || getWidth() == 0 || getHeight() == 0) return;

        // Index range: one slot per index, bars centred on whole indices.
        int count = 0;
        float max = 0f, min = 0f;
        for (BarDataSet set : mData.getDataSets()) {
            for (BarEntry e : set.getEntries()) {
                count = Math.max(count, (int) e.getX() + 1);
                max = Math.max(max, e.getY());
                min = Math.min(min, e.getY());
            }
        }
        if (count == 0) return;
        float valueMin = mAxisLeft.isAxisMinCustom() ? mAxisLeft.getAxisMinimum() : min;
        float valueRange = (max - valueMin) * (1f + mAxisLeft.getSpaceTop() / 100f);
        if (valueRange <= 0f) valueRange = 1f;

        // Room on the left for the longest x label, below for the axis values and the legend.
        float labelWidth = 0f;
        if (mXAxis.isEnabled()) {
            mTextPaint.setTextSize(px(mXAxis.getTextSize()));
            for (int i = 0; i < count; i++) {
                labelWidth = Math.max(labelWidth, mTextPaint.measureText(mXAxis.getValueFormatter().getFormattedValue(i)));
            }
            labelWidth = Math.min(labelWidth + px(8), getWidth() / 2f);
        }
        float axisHeight = mAxisRight.isEnabled() ? px(mAxisRight.getTextSize()) * 1.5f : 0f;
        mViewPortHandler.restrainViewPort(labelWidth + px(mExtraLeftOffset) + px(5),
                px(mExtraTopOffset) + px(5),
                px(mExtraRightOffset) + px(5),
                axisHeight + legendHeight() + px(mExtraBottomOffset));
        RectF content = mViewPortHandler.getContentRect();
        mTransformer.setRanges(-0.5f, count, valueMin, valueRange);

        // Grid lines of the value axis at each of its label values.
        int ticks = Math.max(2, mAxisRight.getLabelCount());
        float[] tickPx = new float[ticks * 2];
        for (int t = 0; t < ticks; t++) {
            tickPx[t * 2] = valueMin + valueRange * t / (ticks - 1);
        }
        mTransformer.pointValuesToPixel(tickPx);
        if (mAxisRight.isDrawGridLinesEnabled()) {
            mRenderPaint.setColor(Color.LTGRAY);
            for (int t = 0; t < ticks; t++) {
                canvas.drawLine(tickPx[t * 2], content.top, tickPx[t * 2], content.bottom, mRenderPaint);
            }
        }
        if (mXAxis.isDrawGridLinesEnabled()) {
            mRenderPaint.setColor(Color.LTGRAY);
            float[] rows = new float[count * 2];
            for (int i = 0; i < count; i++) rows[i * 2 + 1] = i;
            mTransformer.pointValuesToPixel(rows);
            for (int i = 0; i < count; i++) {
                canvas.drawLine(content.left, rows[i * 2 + 1], content.right, rows[i * 2 + 1], mRenderPaint);
            }
        }

        // Bars and their values.
        float halfBar = mData.getBarWidth() / 2f;
        for (BarDataSet set : mData.getDataSets()) {
            mTextPaint.setTextSize(px(set.getValueTextSize()));
            mTextPaint.setTextAlign(Paint.Align.LEFT);
            mTextPaint.setColor(set.getValueTextColor());
            List<BarEntry> entries = set.getEntries();
            for (int i = 0; i < entries.size(); i++) {
                BarEntry e = entries.get(i);
                float[] pts = {valueMin, e.getX() - halfBar, e.getY(), e.getX() + halfBar};
                mTransformer.pointValuesToPixel(pts);
                mRenderPaint.setColor(set.getColor(i));
                canvas.drawRect(Math.min(pts[0], pts[2]), pts[1], Math.max(pts[0], pts[2]), pts[3], mRenderPaint);
                if (set.isDrawValuesEnabled()) {
                    canvas.drawText(set.getValueFormatter().getFormattedValue(e.getY()),
                            pts[2] + px(4), (pts[1] + pts[3]) / 2f + mTextPaint.getTextSize() / 3f, mTextPaint);
                }
            }
        }

        // Bar names on the left.
        if (mXAxisRenderer != null) {
            mXAxisRenderer.renderAxisLabels(canvas);
        }

        // Value axis labels under the bars.
        if (mAxisRight.isEnabled()) {
            mTextPaint.setTextSize(px(mAxisRight.getTextSize()));
            mTextPaint.setColor(Color.BLACK);
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            for (int t = 0; t < ticks; t++) {
                canvas.drawText(mAxisRight.getValueFormatter().getFormattedValue(valueMin + valueRange * t / (ticks - 1)),
                        tickPx[t * 2], content.bottom + mTextPaint.getTextSize() * 1.2f, mTextPaint);
            }
        }

        List<Integer> colors = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        for (BarDataSet set : mData.getDataSets()) {
            colors.add(set.getColor(0));
            labels.add(set.getLabel());
        }
        drawLegend(canvas, colors, labels);
    }
}
