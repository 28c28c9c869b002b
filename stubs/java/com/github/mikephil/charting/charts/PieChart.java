// Stand-in for MPAndroidChart 3.0.x, written for this project from the app's calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

/**
 * Draws the slices of the first data set, each sized by its share of the total, in the set's
 * colour for its index, with gaps between them when asked, a white hole in the middle unless
 * turned off, and each slice's label and value text inside it. The legend lists the slices. A
 * tapped slice is pulled out.
 */
public class PieChart extends PieRadarChartBase<PieData> {
    private boolean mDrawHole = true;
    private boolean mDrawEntryLabels = true;
    private float mEntryLabelTextSize = 13f;
    private float mRadius;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    /** Whether each slice shows its entry's label. */
    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    /** In dp. */
    public void setEntryLabelTextSize(float size) {
        mEntryLabelTextSize = size;
    }

    private PieDataSet dataSet() {
        return mData.getDataSetCount() == 0 ? null : (PieDataSet) mData.getDataSets().get(0);
    }

    /** Each slice's sweep in degrees; all 0 when the values add up to 0. */
    private float[] sweeps(PieDataSet ds) {
        float total = 0f;
        for (int i = 0; i < ds.getEntryCount(); i++) total += Math.abs(ds.getEntryForIndex(i).getY());
        float[] sweeps = new float[ds.getEntryCount()];
        for (int i = 0; i < sweeps.length && total > 0; i++) {
            sweeps[i] = Math.abs(ds.getEntryForIndex(i).getY()) / total * 360f;
        }
        return sweeps;
    }

    @Override
    protected void collectLegend(List<String> labels, List<Integer> colors) {
        PieDataSet ds = dataSet();
        for (int i = 0; ds != null && i < ds.getEntryCount(); i++) {
            String label = ds.getEntryForIndex(i).getLabel();
            if (label != null && !label.isEmpty()) {
                labels.add(label);
                colors.add(ds.getColor(i));
            }
        }
    }

    @Override
    protected void drawChart(Canvas canvas) {
        centerInContent();
        RectF c = mViewPortHandler.getContentRect();
        float shift = dp(8f);
        mRadius = Math.min(c.width(), c.height()) / 2f - shift;
        PieDataSet ds = dataSet();
        if (ds == null || mRadius <= 0) return;
        float[] sweeps = sweeps(ds);
        float angle = 0f;
        mPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < sweeps.length; i++) {
            // The pull-out is a fixed dp(8) here; MPAndroidChart takes it from the data set's
            // selection shift.
            float r = mRadius + (isHighlighted(0, ds.getEntryForIndex(i)) ? shift : 0f);
            mPaint.setColor(ds.getColor(i));
            canvas.drawArc(new RectF(mCenterX - r, mCenterY - r, mCenterX + r, mCenterY + r),
                    getRotationAngle() + angle, sweeps[i], true, mPaint);
            angle += sweeps[i];
        }
        float[] p = new float[2];
        // The gaps are white lines drawn over the slice borders from the centre outward, so they
        // show white on any background; MPAndroidChart leaves real space between the slices
        // instead.
        if (ds.getSliceSpace() > 0 && sweeps.length > 1) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp(ds.getSliceSpace()));
            mPaint.setColor(Color.WHITE);
            angle = 0f;
            for (float sweep : sweeps) {
                pointAt(mRadius + shift, angle, p);
                canvas.drawLine(mCenterX, mCenterY, p[0], p[1], mPaint);
                angle += sweep;
            }
        }
        // Only the opaque hole is drawn; MPAndroidChart also draws a half-transparent ring just
        // outside the hole by default.
        if (mDrawHole) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.WHITE);
            canvas.drawCircle(mCenterX, mCenterY, mRadius / 2f, mPaint);
        }
        angle = 0f;
        for (int i = 0; i < sweeps.length; i++) {
            PieEntry e = ds.getEntryForIndex(i);
            if (sweeps[i] > 0) {
                pointAt(mRadius * (mDrawHole ? 0.75f : 0.6f), angle + sweeps[i] / 2f, p);
                boolean label = mDrawEntryLabels && e.getLabel() != null;
                boolean value = ds.isDrawValuesEnabled();
                if (label) {
                    mTextPaint.setTextSize(dp(mEntryLabelTextSize));
                    mTextPaint.setColor(Color.WHITE);
                    drawText(canvas, e.getLabel(), p[0], p[1], 0.5f, value ? 1f : 0.5f, 0f);
                }
                if (value) drawValue(canvas, ds, 0, e, p[0], label ? p[1] + dp(2f) : p[1], 0.5f, label ? 0f : 0.5f);
            }
            angle += sweeps[i];
        }
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        PieDataSet ds = dataSet();
        if (ds == null || distanceOf(x, y) > mRadius + dp(8f)) return null;
        float angle = angleOf(x, y);
        float[] sweeps = sweeps(ds);
        float end = 0f;
        for (int i = 0; i < sweeps.length; i++) {
            end += sweeps[i];
            if (sweeps[i] > 0 && angle < end) return new Highlight(i, ds.getEntryForIndex(i).getY(), 0);
        }
        return null;
    }

    @Override
    protected float[] getMarkerPosition(Highlight h, Entry e) {
        float[] sweeps = sweeps(dataSet());
        float angle = 0f;
        int index = (int) h.getX();
        for (int i = 0; i < index; i++) angle += sweeps[i];
        float[] p = new float[2];
        pointAt(mRadius * 0.75f, angle + sweeps[index] / 2f, p);
        return p;
    }
}
