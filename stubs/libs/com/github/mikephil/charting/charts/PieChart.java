/*
 * Plain stand-in for MPAndroidChart's PieChart (com.github.mikephil.charting.charts): a View that
 * draws each entry as a slice (clockwise from the top, sized by its share of the total), the
 * value and entry label of each slice as text, and the legend below.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.List;

public class PieChart extends Chart<PieData> {

    private boolean mDrawEntryLabels = true;
    private int mEntryLabelColor = Color.WHITE;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    public void setEntryLabelColor(int color) {
        mEntryLabelColor = color;
    }

    /**
     * No centre text is drawn here, so its size changes nothing.
     */
    public void setCenterTextSize(float size) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || getWidth() == 0 || getHeight() == 0) return;
        PieDataSet set = mData.getDataSet();
        List<PieEntry> entries = set.getEntries();

        float total = 0f;
        for (PieEntry e : entries) total += e.getValue();

        float height = getHeight() - legendHeight();
        float radius = Math.min(getWidth(), height) / 2f - px(10);
        float cx = getWidth() / 2f, cy = height / 2f;
        if (total > 0f && radius > 0f) {
            RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
            float textSize = px(set.getValueTextSize());
            mTextPaint.setTextSize(textSize);
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            float angle = 270f;
            for (int i = 0; i < entries.size(); i++) {
                float sweep = entries.get(i).getValue() / total * 360f;
                mRenderPaint.setColor(set.getColor(i));
                canvas.drawArc(oval, angle, sweep, true, mRenderPaint);
                double mid = Math.toRadians(angle + sweep / 2f);
                float tx = cx + (float) Math.cos(mid) * radius * 0.6f;
                float ty = cy + (float) Math.sin(mid) * radius * 0.6f;
                if (set.isDrawValuesEnabled()) {
                    mTextPaint.setColor(set.getValueTextColor());
                    canvas.drawText(set.getValueFormatter().getFormattedValue(entries.get(i).getValue()), tx, ty, mTextPaint);
                }
                if (mDrawEntryLabels && entries.get(i).getLabel() != null) {
                    mTextPaint.setColor(mEntryLabelColor);
                    canvas.drawText(entries.get(i).getLabel(), tx, ty + textSize * 1.2f, mTextPaint);
                }
                angle += sweep;
            }
        }

        // Legend: one square per slice label, then the data set label on its own.
        List<Integer> colors = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < entries.size(); i++) {
            if (!labels.contains(entries.get(i).getLabel())) {
                colors.add(set.getColor(i));
                labels.add(entries.get(i).getLabel());
            }
        }
        colors.add(null);
        labels.add(set.getLabel());
        drawLegend(canvas, colors, labels);
    }
}
