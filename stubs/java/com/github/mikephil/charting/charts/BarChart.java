// Stand-in for MPAndroidChart 3.0.x, written for this project from the app's calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * Draws each entry as a bar of the data's bar width centred on its x, from 0 to its value, in the
 * set's colour for its index, with its value text beyond the bar's end. A highlighted bar is
 * shaded. For side-by-side bars of several sets, call BarData.groupBars before setData.
 */
public class BarChart extends BarLineChartBase<BarData> {
    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float getXPadding() {
        return mData.getBarWidth() / 2f;
    }

    @Override
    protected boolean includeZero() {
        return true;
    }

    private RectF barRect(BarEntry e) {
        float half = mData.getBarWidth() / 2f;
        float[] a = new float[2];
        float[] b = new float[2];
        toPixel(e.getX() - half, getBaseValue(), a);
        toPixel(e.getX() + half, e.getY(), b);
        return new RectF(Math.min(a[0], b[0]), Math.min(a[1], b[1]), Math.max(a[0], b[0]), Math.max(a[1], b[1]));
    }

    @Override
    protected void drawData(Canvas canvas) {
        mPaint.setStyle(Paint.Style.FILL);
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IBarDataSet set = mData.getDataSets().get(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                RectF r = barRect(e);
                mPaint.setColor(set.getColor(i));
                canvas.drawRect(r, mPaint);
                if (isHighlighted(s, e)) {
                    mPaint.setColor(Color.argb(120, 0, 0, 0));
                    canvas.drawRect(r, mPaint);
                }
            }
        }
    }

    @Override
    protected void drawValues(Canvas canvas) {
        float gap = dp(4.5f);
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IBarDataSet set = mData.getDataSets().get(s);
            if (!set.isDrawValuesEnabled()) continue;
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                RectF r = barRect(e);
                boolean negative = e.getY() < 0;
                if (mHorizontal) {
                    float x = negative ? r.left - gap : r.right + gap;
                    if (isInContent(negative ? r.left : r.right, r.centerY())) drawValue(canvas, set, s, e, x, r.centerY(), negative ? 1f : 0f, 0.5f);
                } else {
                    float y = negative ? r.bottom + gap : r.top - gap;
                    if (isInContent(r.centerX(), negative ? r.bottom : r.top)) drawValue(canvas, set, s, e, r.centerX(), y, 0.5f, negative ? 0f : 1f);
                }
            }
        }
    }
}
