// Stand-in for MPAndroidChart 3.0.x, written for this project from the app's calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

/**
 * A chart with an x axis and a left and right y axis. Both axes' ranges come from the data unless
 * set; the right axis repeats the left one's labels. A pinch zooms and, once zoomed, a drag pans
 * (when enabled); labels are recomputed for the visible part. In a horizontal chart the x axis
 * runs up the left side and the values along the width.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected final YAxis mAxisLeft = new YAxis();
    protected final YAxis mAxisRight = new YAxis();
    /** Whether x runs vertically (set by HorizontalBarChart). */
    protected boolean mHorizontal;
    private boolean mDrawGridBackground;
    private boolean mDrawBorders;
    private int mBorderColor = Color.BLACK;
    private boolean mDragEnabled = true;
    private boolean mScaleEnabled = true;
    private boolean mPinchZoom;
    /** Zoom factor and start of the visible part (as a fraction of the range) for x [0] and y [1]. */
    private final float[] mZoom = {1f, 1f};
    private final float[] mStart = {0f, 0f};
    private final float[] mVisible = new float[4];
    private final ScaleGestureDetector mScaleDetector;
    private float mLastX;
    private float mLastY;

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                float fx = d.getScaleFactor();
                float fy = fx;
                if (!mPinchZoom) {
                    fx = d.getPreviousSpanX() > 0 && d.getCurrentSpanX() > 0 ? d.getCurrentSpanX() / d.getPreviousSpanX() : 1f;
                    fy = d.getPreviousSpanY() > 0 && d.getCurrentSpanY() > 0 ? d.getCurrentSpanY() / d.getPreviousSpanY() : 1f;
                }
                RectF c = mViewPortHandler.getContentRect();
                zoomAxis(mHorizontal ? 1 : 0, fx, (d.getFocusX() - c.left) / c.width());
                zoomAxis(mHorizontal ? 0 : 1, fy, (c.bottom - d.getFocusY()) / c.height());
                invalidate();
                return true;
            }
        });
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    /** On: a pinch zooms both axes alike; off: each axis by the pinch's spread along it. */
    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setBorderColor(int color) {
        mBorderColor = color;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    @Override
    public void setData(T data) {
        // Unlike MPAndroidChart, where zoom and pan outlast new data until fitScreen is called,
        // this stub resets both to the full range on every setData.
        mZoom[0] = mZoom[1] = 1f;
        mStart[0] = mStart[1] = 0f;
        super.setData(data);
    }

    /** Half a bar's width for bar charts, so the outer bars fit; 0 otherwise. */
    protected float getXPadding() {
        return 0f;
    }

    /** Whether the value axis must include 0. */
    protected boolean includeZero() {
        return false;
    }

    /** Draws the data, clipped to the content rectangle. */
    protected abstract void drawData(Canvas canvas);

    /** Draws what is not clipped: value texts, highlight marks. */
    protected abstract void drawValues(Canvas canvas);

    /** Pixel position of (x, y) in out. */
    protected void toPixel(float x, float y, float[] out) {
        RectF c = mViewPortHandler.getContentRect();
        float fx = (x - mVisible[0]) / (mVisible[1] - mVisible[0]);
        float fy = (y - mVisible[2]) / (mVisible[3] - mVisible[2]);
        out[0] = mHorizontal ? c.left + fy * c.width() : c.left + fx * c.width();
        out[1] = mHorizontal ? c.bottom - fx * c.height() : c.bottom - fy * c.height();
    }

    protected boolean isInContent(float px, float py) {
        RectF c = mViewPortHandler.getContentRect();
        return px >= c.left - 1f && px <= c.right + 1f && py >= c.top - 1f && py <= c.bottom + 1f;
    }

    /** The lowest value still on the value axis at or above 0: where bars and fills start. */
    protected float getBaseValue() {
        return Math.max(mAxisLeft.getAxisMinimum(), Math.min(0f, mAxisLeft.getAxisMaximum()));
    }

    @Override
    protected void drawChart(Canvas canvas) {
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        if (xMin > xMax) xMin = xMax = yMin = yMax = 0f;
        if (includeZero()) {
            yMin = Math.min(yMin, 0f);
            yMax = Math.max(yMax, 0f);
        }
        mXAxis.calculate(xMin - getXPadding(), xMax + getXPadding());
        mAxisLeft.calculate(yMin, yMax);
        visibleRange(mXAxis, 0);
        visibleRange(mAxisLeft, 1);

        RectF c = mViewPortHandler.getContentRect();
        float pad = dp(8f);
        float left = pad, top = pad, right = pad, bottom = pad;
        boolean xBottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            float size = labelExtent(mXAxis, mHorizontal ? 0 : 1, mHorizontal ? 0f : mXAxis.getLabelRotationAngle()) + dp(mXAxis.getYOffset());
            if (mHorizontal) {
                if (xBottom) left += size; else right += size;
            } else {
                if (xBottom) bottom += size; else top += size;
            }
        }
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) continue;
            float size = labelExtent(mAxisLeft, mHorizontal ? 1 : 0, 0f);
            boolean first = axis == mAxisLeft;
            if (mHorizontal) {
                size += dp(axis.getYOffset());
                if (first) top += size; else bottom += size;
            } else {
                size += dp(axis.getXOffset());
                if (first) left += size; else right += size;
            }
        }
        c.set(c.left + left, c.top + top, c.right - right, c.bottom - bottom);
        if (c.width() <= 0 || c.height() <= 0) return;

        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(c, mPaint);
        }
        drawGrid(canvas, mXAxis, true);
        // Only the left axis draws value grid lines here, so with it disabled none appear;
        // MPAndroidChart also draws the right axis's grid lines whenever that axis is enabled.
        if (mAxisLeft.isEnabled()) drawGrid(canvas, mAxisLeft, false);
        if (mDrawBorders) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp(1f));
            mPaint.setColor(mBorderColor);
            canvas.drawRect(c, mPaint);
        }
        int saved = canvas.save();
        canvas.clipRect(c);
        drawData(canvas);
        canvas.restoreToCount(saved);
        drawAxisLines(canvas, xBottom);
        drawLabels(canvas, xBottom);
        drawValues(canvas);
    }

    /** Sets mVisible for axis a (0 x, 1 y) from its range, zoom and start; computes its labels. */
    private void visibleRange(AxisBase axis, int a) {
        float range = axis.getAxisMaximum() - axis.getAxisMinimum();
        mVisible[2 * a] = axis.getAxisMinimum() + mStart[a] * range;
        mVisible[2 * a + 1] = mVisible[2 * a] + range / mZoom[a];
        axis.computeLabels(mVisible[2 * a], mVisible[2 * a + 1]);
    }

    /** The largest label width (side 0) or height (side 1). */
    private float labelExtent(AxisBase axis, int side, float angle) {
        mTextPaint.setTextSize(dp(axis.getTextSize()));
        float max = 0f;
        for (int i = 0; i < axis.getLabelValues().length; i++) {
            max = Math.max(max, textBox(axis.getFormattedLabel(i), angle)[side]);
        }
        return max;
    }

    private void drawGrid(Canvas canvas, AxisBase axis, boolean isX) {
        if (!axis.isDrawGridLinesEnabled()) return;
        RectF c = mViewPortHandler.getContentRect();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(1f));
        mPaint.setColor(axis.getGridColor());
        mPaint.setPathEffect(axis.getGridDashPathEffect());
        float[] p = new float[2];
        for (float v : axis.getLabelValues()) {
            if (isX) toPixel(v, 0f, p); else toPixel(0f, v, p);
            if (isX != mHorizontal) {
                canvas.drawLine(p[0], c.top, p[0], c.bottom, mPaint);
            } else {
                canvas.drawLine(c.left, p[1], c.right, p[1], mPaint);
            }
        }
        mPaint.setPathEffect(null);
    }

    private void drawAxisLines(Canvas canvas, boolean xBottom) {
        RectF c = mViewPortHandler.getContentRect();
        mPaint.setStyle(Paint.Style.STROKE);
        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled()) {
            axisPaint(mXAxis);
            if (mHorizontal) {
                float x = xBottom ? c.left : c.right;
                canvas.drawLine(x, c.top, x, c.bottom, mPaint);
            } else {
                float y = xBottom ? c.bottom : c.top;
                canvas.drawLine(c.left, y, c.right, y, mPaint);
            }
        }
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (!axis.isEnabled() || !axis.isDrawAxisLineEnabled()) continue;
            axisPaint(axis);
            boolean first = axis == mAxisLeft;
            if (mHorizontal) {
                float y = first ? c.top : c.bottom;
                canvas.drawLine(c.left, y, c.right, y, mPaint);
            } else {
                float x = first ? c.left : c.right;
                canvas.drawLine(x, c.top, x, c.bottom, mPaint);
            }
        }
    }

    private void axisPaint(AxisBase axis) {
        mPaint.setColor(axis.getAxisLineColor());
        mPaint.setStrokeWidth(dp(axis.getAxisLineWidth()));
    }

    private void drawLabels(Canvas canvas, boolean xBottom) {
        RectF c = mViewPortHandler.getContentRect();
        float[] p = new float[2];
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            setLabelPaint(mXAxis);
            float gap = dp(mXAxis.getYOffset());
            float angle = mHorizontal ? 0f : mXAxis.getLabelRotationAngle();
            float[] values = mXAxis.getLabelValues();
            for (int i = 0; i < values.length; i++) {
                toPixel(values[i], 0f, p);
                String text = mXAxis.getFormattedLabel(i);
                if (mHorizontal) {
                    if (p[1] < c.top - 1f || p[1] > c.bottom + 1f) continue;
                    if (xBottom) drawText(canvas, text, c.left - gap, p[1], 1f, 0.5f, 0f);
                    else drawText(canvas, text, c.right + gap, p[1], 0f, 0.5f, 0f);
                } else {
                    if (p[0] < c.left - 1f || p[0] > c.right + 1f) continue;
                    float half = textBox(text, angle)[1] / 2f;
                    drawText(canvas, text, p[0], xBottom ? c.bottom + gap + half : c.top - gap - half, 0.5f, 0.5f, angle);
                }
            }
        }
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) continue;
            setLabelPaint(axis);
            boolean first = axis == mAxisLeft;
            float[] values = mAxisLeft.getLabelValues();
            for (int i = 0; i < values.length; i++) {
                toPixel(0f, values[i], p);
                String text = mAxisLeft.getFormattedLabel(i);
                if (mHorizontal) {
                    float gap = dp(axis.getYOffset());
                    drawText(canvas, text, p[0], first ? c.top - gap : c.bottom + gap, 0.5f, first ? 1f : 0f, 0f);
                } else {
                    float gap = dp(axis.getXOffset());
                    drawText(canvas, text, first ? c.left - gap : c.right + gap, p[1], first ? 1f : 0f, 0.5f, 0f);
                }
            }
        }
    }

    private void setLabelPaint(AxisBase axis) {
        mTextPaint.setTextSize(dp(axis.getTextSize()));
        mTextPaint.setColor(axis.getTextColor());
    }

    /**
     * The entry nearest to the touch along the x axis; among entries at that x, the one whose
     * value is nearest.
     */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        float[] p = new float[2];
        float best = Float.MAX_VALUE, bestValue = Float.MAX_VALUE;
        Highlight h = null;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IDataSet<? extends Entry> set = mData.getDataSets().get(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                toPixel(e.getX(), e.getY(), p);
                float along = mHorizontal ? Math.abs(p[1] - y) : Math.abs(p[0] - x);
                float across = mHorizontal ? Math.abs(p[0] - x) : Math.abs(p[1] - y);
                if (along < best - 0.5f || (along <= best + 0.5f && across < bestValue)) {
                    best = Math.min(best, along);
                    bestValue = across;
                    h = new Highlight(e.getX(), e.getY(), s);
                }
            }
        }
        return h;
    }

    @Override
    protected float[] getMarkerPosition(Highlight h, Entry e) {
        float[] p = new float[2];
        toPixel(e.getX(), e.getY(), p);
        return isInContent(p[0], p[1]) ? p : null;
    }

    /** Adds pinch zoom and, once zoomed, dragging to the tap handling. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // This stub has no double-tap zoom and no fling; MPAndroidChart by default zooms in on a
        // double tap and lets a released drag glide on with deceleration.
        if (mData == null || !super.onTouchEvent(event)) return false;
        if (mScaleEnabled) mScaleDetector.onTouchEvent(event);
        RectF c = mViewPortHandler.getContentRect();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                if (mScaleEnabled) getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // A one-finger drag does nothing here until the chart is zoomed; MPAndroidChart by
                // default highlights the value under such a drag while the chart is fully zoomed
                // out.
                if (mDragEnabled && event.getPointerCount() == 1 && !mScaleDetector.isInProgress()
                        && (mZoom[0] > 1f || mZoom[1] > 1f) && c.width() > 0 && c.height() > 0) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                    panAxis(mHorizontal ? 1 : 0, -(event.getX() - mLastX) / c.width());
                    panAxis(mHorizontal ? 0 : 1, (event.getY() - mLastY) / c.height());
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                mLastX = event.getX(remaining);
                mLastY = event.getY(remaining);
                return true;
            default:
                break;
        }
        mLastX = event.getX();
        mLastY = event.getY();
        return true;
    }

    /** Zooms axis a by factor, keeping the point at focus (a fraction of the visible part) in place. */
    private void zoomAxis(int a, float factor, float focus) {
        if (Float.isNaN(focus) || Float.isInfinite(factor)) return;
        float at = mStart[a] + focus / mZoom[a];
        // Zoom is kept between 1 and 20 times here, so 15 times a pinch factor of 2 gives 20, not
        // 30; MPAndroidChart by default sets no upper zoom limit.
        mZoom[a] = Math.max(1f, Math.min(mZoom[a] * factor, 20f));
        mStart[a] = at - focus / mZoom[a];
        panAxis(a, 0f);
    }

    /** Moves axis a's visible part by delta visible widths, keeping it within the range. */
    private void panAxis(int a, float delta) {
        mStart[a] = Math.max(0f, Math.min(mStart[a] + delta / mZoom[a], 1f - 1f / mZoom[a]));
    }
}
