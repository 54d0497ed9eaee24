/*
 * Plain stand-in for MPAndroidChart's Chart (com.github.mikephil.charting.charts): a View that
 * holds its data, description and legend and draws once in onDraw. No animation engine, no touch
 * gestures: the animate calls just redraw.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

public abstract class Chart<T extends ChartData<? extends DataSet<? extends Entry>>> extends View {

    protected T mData;
    protected final Description mDescription = new Description();
    protected final Legend mLegend = new Legend();
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected float mExtraLeftOffset = 0f, mExtraTopOffset = 0f, mExtraRightOffset = 0f, mExtraBottomOffset = 0f;
    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(T data) {
        mData = data;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    /**
     * Extra room around the content, in dp.
     */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraLeftOffset = left;
        mExtraTopOffset = top;
        mExtraRightOffset = right;
        mExtraBottomOffset = bottom;
    }

    public void animateY(int durationMillis) {
        invalidate();
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewPortHandler.setChartDimens(w, h);
    }

    protected float px(float dp) {
        return dp * getResources().getDisplayMetrics().density;
    }

    /**
     * Height the legend takes at the bottom, 0 when it is off.
     */
    protected float legendHeight() {
        return mLegend.isEnabled() ? px(mLegend.getTextSize()) * 2f : 0f;
    }

    /**
     * One row at the bottom: a colour square before each label; a null colour draws the label
     * alone.
     */
    protected void drawLegend(Canvas canvas, List<Integer> colors, List<String> labels) {
        if (!mLegend.isEnabled()) return;
        float size = px(mLegend.getTextSize());
        mTextPaint.setTextSize(size);
        mTextPaint.setColor(Color.BLACK);
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        float x = px(mExtraLeftOffset) + px(5);
        float baseline = getHeight() - size * 0.5f;
        for (int i = 0; i < labels.size(); i++) {
            if (colors.get(i) != null) {
                mRenderPaint.setColor(colors.get(i));
                canvas.drawRect(x, baseline - size * 0.8f, x + size * 0.8f, baseline, mRenderPaint);
                x += size * 1.2f;
            }
            String label = labels.get(i) == null ? "" : labels.get(i);
            canvas.drawText(label, x, baseline, mTextPaint);
            x += mTextPaint.measureText(label) + size;
        }
    }
}
