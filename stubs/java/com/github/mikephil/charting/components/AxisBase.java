// Stand-in for MPAndroidChart 3.0.x, written for this project from the app's calls.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;

/**
 * An axis: its lines, its range (from the data, or as set) and the label positions the chart
 * asks it to compute for the visible part of that range. Widths are in dp.
 */
public abstract class AxisBase extends ComponentBase {
    private int gridColor = Color.rgb(160, 160, 160);
    private int axisLineColor = Color.rgb(160, 160, 160);
    private float axisLineWidth = 1f;
    private boolean drawGridLines = true;
    private boolean drawAxisLine = true;
    private boolean drawLabels = true;
    private DashPathEffect gridDashEffect;
    private float granularity = 1f;
    private boolean granularityEnabled;
    private IAxisValueFormatter valueFormatter;
    private boolean customMinimum;
    private boolean customMaximum;
    private float minimum;
    private float maximum = 1f;
    private int labelCount = 6;
    private boolean forceLabels;
    private float[] labelValues = new float[0];
    private int decimals;
    /** Room left below and above the data, as a fraction of its range. */
    protected float spaceBottom;
    protected float spaceTop;

    public void setGridColor(int color) {
        gridColor = color;
    }

    public int getGridColor() {
        return gridColor;
    }

    public void setAxisLineColor(int color) {
        axisLineColor = color;
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    /** 0 draws a hairline. */
    public void setAxisLineWidth(float width) {
        axisLineWidth = width;
    }

    public float getAxisLineWidth() {
        return axisLineWidth;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    /** Grid lines become dashes of lineLength pixels with spaceLength pixel gaps. */
    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDashEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public DashPathEffect getGridDashPathEffect() {
        return gridDashEffect;
    }

    /** The smallest step between labels. */
    public void setGranularity(float granularity) {
        this.granularity = granularity;
        granularityEnabled = true;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        valueFormatter = formatter;
    }

    /** The app's formatter, or one that shows the label value with the decimals its step needs. */
    public IAxisValueFormatter getValueFormatter() {
        if (valueFormatter != null) return valueFormatter;
        StringBuilder pattern = new StringBuilder("###,###,###,##0");
        for (int i = 0; i < decimals; i++) pattern.append(i == 0 ? ".0" : "0");
        final DecimalFormat format = new DecimalFormat(pattern.toString());
        return (value, axis) -> format.format(value);
    }

    public void setAxisMinimum(float min) {
        customMinimum = true;
        minimum = min;
    }

    public void setAxisMaximum(float max) {
        customMaximum = true;
        maximum = max;
    }

    /** The lower end of the range, once calculated. */
    public float getAxisMinimum() {
        return minimum;
    }

    public float getAxisMaximum() {
        return maximum;
    }

    /** About count labels; with force, exactly count labels evenly from one end to the other. */
    public void setLabelCount(int count, boolean force) {
        labelCount = Math.max(2, Math.min(count, 25));
        forceLabels = force;
    }

    /** Sets the range from the data's extremes where no minimum or maximum was set. */
    public void calculate(float dataMin, float dataMax) {
        float min = customMinimum ? minimum : dataMin;
        float max = customMaximum ? maximum : dataMax;
        if (max == min) {
            if (!customMaximum) max += 1f;
            if (!customMinimum) min -= 1f;
        }
        float range = Math.abs(max - min);
        if (!customMinimum) min -= range * spaceBottom;
        if (!customMaximum) max += range * spaceTop;
        if (max <= min) max = min + 1f;
        minimum = min;
        maximum = max;
    }

    /**
     * Computes the label positions between lo and hi: a round step (1, 2 or 5 times a power of ten,
     * not below the granularity) and its multiples inside the range.
     */
    public void computeLabels(float lo, float hi) {
        double range = hi - lo;
        if (!(range > 0) || Double.isInfinite(range)) {
            labelValues = new float[0];
            return;
        }
        double step;
        double first;
        int n;
        if (forceLabels) {
            step = range / (labelCount - 1);
            first = lo;
            n = labelCount;
        } else {
            double raw = range / labelCount;
            if (granularityEnabled && raw < granularity) raw = granularity;
            double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
            double normal = raw / magnitude;
            step = (normal > 5 ? 10 : normal > 2 ? 5 : normal > 1 ? 2 : 1) * magnitude;
            if (granularityEnabled && step < granularity) step = granularity;
            first = Math.ceil(lo / step) * step;
            double last = Math.floor(hi / step) * step;
            n = last >= first ? (int) Math.round((last - first) / step) + 1 : 0;
        }
        labelValues = new float[n];
        for (int i = 0; i < n; i++) {
            double v = first + i * step;
            labelValues[i] = (float) (Math.abs(v) < step * 1e-6 ? 0 : v);
        }
        decimals = step < 1 ? (int) Math.ceil(-Math.log10(step)) : 0;
    }

    public float[] getLabelValues() {
        return labelValues;
    }

    /** The text of the label at index i, through the formatter. */
    public String getFormattedLabel(int i) {
        return getValueFormatter().getFormattedValue(labelValues[i], this);
    }
}
