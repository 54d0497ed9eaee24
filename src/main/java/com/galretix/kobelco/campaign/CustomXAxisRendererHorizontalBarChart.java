package com.galretix.kobelco.campaign;

import android.graphics.Canvas;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRendererHorizontalBarChart;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * X-axis labels of the campaign report's horizontal bar chart: one label for each of the labelCount
 * bars, long names broken at spaces onto lines of their own so that they stay beside their bar.
 */
public class CustomXAxisRendererHorizontalBarChart extends XAxisRendererHorizontalBarChart {

    private final int labelCount;

    public CustomXAxisRendererHorizontalBarChart(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans,
                                                 BarChart chart, int labelCount) {
        super(viewPortHandler, xAxis, trans, chart);
        this.labelCount = labelCount;
    }

    @Override
    protected void drawLabels(Canvas c, float pos, MPPointF anchor) {
        float[] positions = new float[labelCount * 2];
        for (int i = 0; i < labelCount; i++) {
            positions[i * 2 + 1] = i;
        }
        mTrans.pointValuesToPixel(positions);
        float lineHeight = mAxisLabelPaint.getFontSpacing();
        for (int i = 0; i < labelCount; i++) {
            String[] lines = mXAxis.getValueFormatter().getFormattedValue(i).split(" ");
            float top = positions[i * 2 + 1] - lineHeight * (lines.length - 1) / 2f;
            for (int line = 0; line < lines.length; line++) {
                drawLabel(c, lines[line], pos, top + line * lineHeight, anchor, mXAxis.getLabelRotationAngle());
            }
        }
    }
}
