// Stand-in for MPAndroidChart 3.0.x, written for this project from the app's calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * A spoke per entry index, starting at the rotation angle; the web: the spokes, and a ring at
 * each y axis label; each data set as a polygon, filled when asked; the x axis labels (through its
 * formatter, with the spoke index as value) outside the spokes' ends.
 */
public class RadarChart extends PieRadarChartBase<RadarData> {
    private final YAxis mYAxis = new YAxis();
    private float mWebLineWidth = 1.5f;
    private float mWebLineWidthInner = 0.75f;
    private int mWebColor = Color.rgb(122, 122, 122);
    private int mWebColorInner = Color.rgb(122, 122, 122);
    private int mWebAlpha = 150;
    private float mRadius;
    private int mCount;

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The value axis, from the centre outwards. */
    public YAxis getYAxis() {
        return mYAxis;
    }

    /** Width of the spokes, in dp. */
    public void setWebLineWidth(float width) {
        mWebLineWidth = width;
    }

    /** Width of the rings, in dp. */
    public void setWebLineWidthInner(float width) {
        mWebLineWidthInner = width;
    }

    public void setWebColor(int color) {
        mWebColor = color;
    }

    public void setWebColorInner(int color) {
        mWebColorInner = color;
    }

    /** Alpha (0-255) of the whole web. */
    public void setWebAlpha(int alpha) {
        mWebAlpha = alpha;
    }

    private float radiusOf(float value) {
        float min = mYAxis.getAxisMinimum();
        return Math.max(0f, (value - min) / (mYAxis.getAxisMaximum() - min) * mRadius);
    }

    private float sliceAngle() {
        return 360f / mCount;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        centerInContent();
        RectF c = mViewPortHandler.getContentRect();
        mCount = 0;
        float yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            RadarDataSet ds = (RadarDataSet) mData.getDataSets().get(s);
            mCount = Math.max(mCount, ds.getEntryCount());
            for (int i = 0; i < ds.getEntryCount(); i++) {
                yMin = Math.min(yMin, ds.getEntryForIndex(i).getY());
                yMax = Math.max(yMax, ds.getEntryForIndex(i).getY());
            }
        }
        if (mCount == 0) return;
        mYAxis.calculate(yMin, yMax);
        mYAxis.computeLabels(mYAxis.getAxisMinimum(), mYAxis.getAxisMaximum());

        boolean xLabels = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled();
        String[] texts = new String[mCount];
        for (int i = 0; xLabels && i < mCount; i++) texts[i] = mXAxis.getValueFormatter().getFormattedValue(i, mXAxis);
        mTextPaint.setTextSize(dp(mXAxis.getTextSize()));
        float labelWidth = 0f, labelHeight = 0f;
        for (int i = 0; xLabels && i < mCount; i++) {
            float[] box = textBox(texts[i], 0f);
            labelWidth = Math.max(labelWidth, box[0]);
            labelHeight = Math.max(labelHeight, box[1]);
        }
        float gap = dp(5f);
        mRadius = Math.min(c.width() / 2f - labelWidth - gap, c.height() / 2f - labelHeight - gap);
        if (mRadius <= 0) return;

        float[] p = new float[2];
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(mWebLineWidth));
        mPaint.setColor(mWebColor);
        mPaint.setAlpha(mWebAlpha);
        for (int i = 0; i < mCount; i++) {
            pointAt(mRadius, i * sliceAngle(), p);
            canvas.drawLine(mCenterX, mCenterY, p[0], p[1], mPaint);
        }
        mPaint.setStrokeWidth(dp(mWebLineWidthInner));
        mPaint.setColor(mWebColorInner);
        mPaint.setAlpha(mWebAlpha);
        for (float v : mYAxis.getLabelValues()) {
            if (v > mYAxis.getAxisMinimum()) canvas.drawPath(polygon(v, null), mPaint);
        }

        for (int s = 0; s < mData.getDataSetCount(); s++) {
            RadarDataSet ds = (RadarDataSet) mData.getDataSets().get(s);
            if (ds.getEntryCount() == 0) continue;
            Path path = polygon(0f, ds);
            if (ds.isDrawFilledEnabled()) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(ds.getFillColor());
                mPaint.setAlpha(ds.getFillAlpha());
                canvas.drawPath(path, mPaint);
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp(ds.getLineWidth()));
            mPaint.setColor(ds.getColor(0));
            canvas.drawPath(path, mPaint);
            for (int i = 0; i < ds.getEntryCount(); i++) {
                Entry e = ds.getEntryForIndex(i);
                pointAt(radiusOf(e.getY()), i * sliceAngle(), p);
                if (ds.isDrawValuesEnabled()) drawValue(canvas, ds, s, e, p[0], p[1] - dp(3f), 0.5f, 1f);
                if (!isHighlighted(s, e)) continue;
                // Stroke style and the data set's line colour are left over from drawing the
                // polygon above; MPAndroidChart draws these lines in the data set's highlight
                // colour.
                mPaint.setStrokeWidth(dp(1f));
                if (ds.isDrawHighlightIndicators()) {
                    canvas.drawLine(c.left, p[1], c.right, p[1], mPaint);
                    canvas.drawLine(p[0], c.top, p[0], c.bottom, mPaint);
                }
                // Only a stroked ring of radius dp(4) is drawn here; MPAndroidChart also fills the
                // circle and takes its colours and radii from the data set.
                if (ds.isDrawHighlightCircleEnabled()) {
                    mPaint.setStrokeWidth(dp(2f));
                    canvas.drawCircle(p[0], p[1], dp(4f), mPaint);
                }
            }
        }

        mTextPaint.setTextSize(dp(mXAxis.getTextSize()));
        mTextPaint.setColor(mXAxis.getTextColor());
        for (int i = 0; xLabels && i < mCount; i++) {
            pointAt(mRadius + gap, i * sliceAngle(), p);
            double a = Math.toRadians(getRotationAngle() + i * sliceAngle());
            drawText(canvas, texts[i], p[0], p[1], 0.5f - 0.5f * (float) Math.cos(a), 0.5f - 0.5f * (float) Math.sin(a), 0f);
        }
        if (mYAxis.isEnabled() && mYAxis.isDrawLabelsEnabled()) {
            mTextPaint.setTextSize(dp(mYAxis.getTextSize()));
            mTextPaint.setColor(mYAxis.getTextColor());
            float[] values = mYAxis.getLabelValues();
            for (int i = 0; i < values.length; i++) {
                pointAt(radiusOf(values[i]), 0f, p);
                drawText(canvas, mYAxis.getFormattedLabel(i), p[0] + dp(mYAxis.getXOffset()), p[1], 0f, 0.5f, 0f);
            }
        }
    }

    /** The ring at value v when set is null, else the set's polygon. */
    private Path polygon(float v, RadarDataSet set) {
        Path path = new Path();
        float[] p = new float[2];
        int n = set == null ? mCount : set.getEntryCount();
        for (int i = 0; i < n; i++) {
            pointAt(radiusOf(set == null ? v : set.getEntryForIndex(i).getY()), i * sliceAngle(), p);
            if (i == 0) path.moveTo(p[0], p[1]); else path.lineTo(p[0], p[1]);
        }
        path.close();
        return path;
    }

    /** The spoke nearest the touch; of the sets, the one whose point is nearest to it. */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        if (mCount == 0) return null;
        int index = Math.round(angleOf(x, y) / sliceAngle()) % mCount;
        float distance = distanceOf(x, y);
        Highlight h = null;
        float best = Float.MAX_VALUE;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            RadarDataSet ds = (RadarDataSet) mData.getDataSets().get(s);
            if (index >= ds.getEntryCount()) continue;
            float value = ds.getEntryForIndex(index).getY();
            float d = Math.abs(radiusOf(value) - distance);
            if (d < best) {
                best = d;
                h = new Highlight(index, value, s);
            }
        }
        return h;
    }

    @Override
    protected float[] getMarkerPosition(Highlight h, Entry e) {
        float[] p = new float[2];
        pointAt(radiusOf(e.getY()), (int) h.getX() * sliceAngle(), p);
        return p;
    }
}
