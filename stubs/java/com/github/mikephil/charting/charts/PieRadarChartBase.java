// Stand-in for MPAndroidChart 3.0.x, written for this project from the app's calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

/**
 * A round chart in the middle of its content rectangle. Angles run clockwise from the rotation
 * angle (270: straight up). Highlights name the entry by its index.
 */
public abstract class PieRadarChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    private float mRotationAngle = 270f;
    protected float mCenterX;
    protected float mCenterY;

    public PieRadarChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The angle, in degrees clockwise from 3 o'clock, at which the first entry starts. */
    public void setRotationAngle(float angle) {
        mRotationAngle = angle;
        invalidate();
    }

    public float getRotationAngle() {
        return mRotationAngle;
    }

    /** The chart is not turned by touch, so there is nothing to switch. */
    public void setRotationEnabled(boolean enabled) {
    }

    /** Centres the chart in the content rectangle, leaving dp(10) around it. */
    protected void centerInContent() {
        RectF c = mViewPortHandler.getContentRect();
        c.inset(dp(10f), dp(10f));
        mCenterX = c.centerX();
        mCenterY = c.centerY();
    }

    /** The touch's angle from the rotation angle, 0 to 360, clockwise. */
    protected float angleOf(float x, float y) {
        double a = Math.toDegrees(Math.atan2(y - mCenterY, x - mCenterX)) - mRotationAngle;
        return (float) ((a % 360 + 360) % 360);
    }

    protected float distanceOf(float x, float y) {
        return (float) Math.hypot(x - mCenterX, y - mCenterY);
    }

    /** The point at radius r and the given angle past the rotation angle. */
    protected void pointAt(float r, float angle, float[] out) {
        double a = Math.toRadians(mRotationAngle + angle);
        out[0] = mCenterX + (float) (r * Math.cos(a));
        out[1] = mCenterY + (float) (r * Math.sin(a));
    }

    @Override
    protected Entry getEntryForHighlight(Highlight h) {
        if (h.getDataSetIndex() >= mData.getDataSetCount()) return null;
        IDataSet<? extends Entry> set = mData.getDataSets().get(h.getDataSetIndex());
        int i = (int) h.getX();
        return i >= 0 && i < set.getEntryCount() ? set.getEntryForIndex(i) : null;
    }
}
