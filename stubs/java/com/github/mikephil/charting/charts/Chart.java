// Stand-in for MPAndroidChart 3.0.x, written for this project from the app's calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * The base of all charts: a View that draws its data (or the no-data text when it has none), the
 * legend, the description and, after a tap has highlighted a value, the marker. Everything is
 * computed while drawing, so changing the data or a setting only needs invalidate().
 */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    protected T mData;
    protected final XAxis mXAxis = new XAxis();
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected Highlight mHighlighted;
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Legend mLegend = new Legend();
    private Description mDescription = new Description();
    private String mNoDataText = "No chart data available.";
    private boolean mTouchEnabled = true;
    private IMarker mMarker;
    private final float[] mExtraOffsets = new float[4];
    private final DecimalFormat mDefaultValueFormat = new DecimalFormat("###,###,##0.#");
    private final IValueFormatter mDefaultValueFormatter = (value, entry, index, vph) -> mDefaultValueFormat.format(value);
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private boolean mTapping;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
        invalidate();
    }

    /** With touch off, taps pass through the chart and nothing gets highlighted. */
    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    /** null leaves the chart without a description. */
    public void setDescription(Description description) {
        mDescription = description;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    /** null shows the no-data text. */
    public void setData(T data) {
        mData = data;
        mHighlighted = null;
        invalidate();
    }

    /** Drops the data and the highlight; the no-data text shows. */
    public void clear() {
        setData(null);
    }

    /** Values are shown at once: this redraws the chart. */
    public void animateX(int durationMillis) {
        invalidate();
    }

    /** Values are shown at once: this redraws the chart. */
    public void animateY(int durationMillis) {
        invalidate();
    }

    /** The marker drawn at a value highlighted by a tap. */
    public void setMarker(IMarker marker) {
        mMarker = marker;
    }

    /** Extra room, in dp, around the area the data is drawn in. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraOffsets[0] = left;
        mExtraOffsets[1] = top;
        mExtraOffsets[2] = right;
        mExtraOffsets[3] = bottom;
        invalidate();
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            if (mNoDataText != null && !mNoDataText.isEmpty()) {
                mTextPaint.setTextSize(dp(12f));
                mTextPaint.setColor(Color.rgb(247, 189, 51));
                drawText(canvas, mNoDataText, getWidth() / 2f, getHeight() / 2f, 0.5f, 0.5f, 0f);
            }
            return;
        }
        RectF content = mViewPortHandler.getContentRect();
        content.set(dp(mExtraOffsets[0]), dp(mExtraOffsets[1]),
                getWidth() - dp(mExtraOffsets[2]), getHeight() - dp(mExtraOffsets[3]));
        List<String> labels = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        if (mLegend.isEnabled()) collectLegend(labels, colors);
        float legendHeight = labels.isEmpty() ? 0f : layoutLegend(labels, null, getWidth() - 2 * dp(mLegend.getXOffset()));
        if (legendHeight > 0 && !mLegend.isDrawInsideEnabled()) {
            if (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) {
                content.top += legendHeight + dp(mLegend.getYOffset());
            } else {
                content.bottom -= legendHeight + dp(mLegend.getYOffset());
            }
        }
        drawChart(canvas);
        if (legendHeight > 0) drawLegend(canvas, labels, colors, legendHeight);
        drawDescription(canvas);
        if (mMarker != null && mHighlighted != null) {
            Entry e = getEntryForHighlight(mHighlighted);
            float[] pos = e == null ? null : getMarkerPosition(mHighlighted, e);
            if (pos != null) {
                mMarker.refreshContent(e, mHighlighted);
                mMarker.draw(canvas, pos[0], pos[1]);
            }
        }
    }

    /** Lays out its own parts within the content rectangle (shrinking it as needed) and draws. */
    protected abstract void drawChart(Canvas canvas);

    /** The value nearest to a tap, or null. */
    protected abstract Highlight getHighlightByTouchPoint(float x, float y);

    /** Where the marker for the highlighted entry goes, or null when it is out of view. */
    protected abstract float[] getMarkerPosition(Highlight h, Entry e);

    /** The entry of the highlight's data set with its x and y. */
    protected Entry getEntryForHighlight(Highlight h) {
        if (h.getDataSetIndex() >= mData.getDataSetCount()) return null;
        IDataSet<? extends Entry> set = mData.getDataSets().get(h.getDataSetIndex());
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (e.getX() == h.getX() && e.getY() == h.getY()) return e;
        }
        return null;
    }

    protected boolean isHighlighted(int dataSetIndex, Entry e) {
        return mHighlighted != null && mHighlighted.getDataSetIndex() == dataSetIndex
                && getEntryForHighlight(mHighlighted) == e;
    }

    /** One legend item per data set with a label, in the set's first colour. */
    protected void collectLegend(List<String> labels, List<Integer> colors) {
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            if (set.getLabel() != null && !set.getLabel().isEmpty()) {
                labels.add(set.getLabel());
                colors.add(set.getColor(0));
            }
        }
    }

    /**
     * Puts the legend items into rows no wider than maxWidth and returns their total height; when
     * rows is given, adds {width, item count} for each row.
     */
    private float layoutLegend(List<String> labels, List<float[]> rows, float maxWidth) {
        mTextPaint.setTextSize(dp(mLegend.getTextSize()));
        float form = dp(8f);
        float rowWidth = -1f;
        int rowCount = 0;
        for (String label : labels) {
            float w = form + dp(3f) + mTextPaint.measureText(label);
            if (rowWidth < 0 || rowWidth + dp(6f) + w > maxWidth) {
                rowCount++;
                rowWidth = w;
                if (rows != null) rows.add(new float[]{0f, 0f});
            } else {
                rowWidth += dp(6f) + w;
            }
            if (rows != null) {
                float[] row = rows.get(rows.size() - 1);
                row[0] = rowWidth;
                row[1]++;
            }
        }
        return rowCount * legendRowHeight() + (rowCount - 1) * dp(mLegend.getYEntrySpace());
    }

    private float legendRowHeight() {
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        return Math.max(fm.descent - fm.ascent, dp(8f));
    }

    private void drawLegend(Canvas canvas, List<String> labels, List<Integer> colors, float height) {
        RectF content = mViewPortHandler.getContentRect();
        boolean inside = mLegend.isDrawInsideEnabled();
        float left = inside ? content.left : 0f;
        float right = inside ? content.right : getWidth();
        List<float[]> rows = new ArrayList<>();
        layoutLegend(labels, rows, getWidth() - 2 * dp(mLegend.getXOffset()));
        float y = mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP
                ? (inside ? content.top : 0f) + dp(mLegend.getYOffset())
                : (inside ? content.bottom : getHeight()) - dp(mLegend.getYOffset()) - height;
        mTextPaint.setColor(mLegend.getTextColor());
        float form = dp(8f);
        float rowHeight = legendRowHeight();
        int item = 0;
        for (float[] row : rows) {
            float x;
            switch (mLegend.getHorizontalAlignment()) {
                case RIGHT:
                    x = right - dp(mLegend.getXOffset()) - row[0];
                    break;
                case CENTER:
                    x = (left + right - row[0]) / 2f;
                    break;
                default:
                    x = left + dp(mLegend.getXOffset());
            }
            float centerY = y + rowHeight / 2f;
            for (int i = 0; i < (int) row[1]; i++, item++) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(colors.get(item));
                canvas.drawRect(x, centerY - form / 2f, x + form, centerY + form / 2f, mPaint);
                x += form + dp(3f);
                drawText(canvas, labels.get(item), x, centerY, 0f, 0.5f, 0f);
                x += mTextPaint.measureText(labels.get(item)) + dp(6f);
            }
            y += rowHeight + dp(mLegend.getYEntrySpace());
        }
    }

    private void drawDescription(Canvas canvas) {
        Description d = mDescription;
        if (d == null || !d.isEnabled() || d.getText() == null || d.getText().isEmpty()) return;
        RectF content = mViewPortHandler.getContentRect();
        mTextPaint.setTextSize(dp(d.getTextSize()));
        mTextPaint.setColor(d.getTextColor());
        float anchor = d.getTextAlign() == Paint.Align.LEFT ? 0f : d.getTextAlign() == Paint.Align.CENTER ? 0.5f : 1f;
        drawText(canvas, d.getText(), content.right - dp(d.getXOffset()), content.bottom - dp(d.getYOffset()), anchor, 1f, 0f);
    }

    /** Draws the text of the given data set's entry centred above (x, y). */
    protected void drawValue(Canvas canvas, IDataSet<? extends Entry> set, int dataSetIndex, Entry e, float x, float y, float anchorX, float anchorY) {
        IValueFormatter formatter = set.getValueFormatter() != null ? set.getValueFormatter() : mDefaultValueFormatter;
        mTextPaint.setTextSize(dp(set.getValueTextSize()));
        mTextPaint.setColor(set.getValueTextColor());
        drawText(canvas, formatter.getFormattedValue(e.getY(), e, dataSetIndex, mViewPortHandler), x, y, anchorX, anchorY, 0f);
    }

    /**
     * Draws text with mTextPaint so that the point (x, y) falls at (anchorX, anchorY) of its box,
     * each 0 for left/top to 1 for right/bottom, turned by angle degrees around that point.
     */
    protected void drawText(Canvas canvas, String text, float x, float y, float anchorX, float anchorY, float angle) {
        if (text == null) return;
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        int saved = canvas.save();
        canvas.translate(x, y);
        if (angle != 0f) canvas.rotate(angle);
        canvas.drawText(text, -mTextPaint.measureText(text) * anchorX, -(fm.descent - fm.ascent) * anchorY - fm.ascent, mTextPaint);
        canvas.restoreToCount(saved);
    }

    /** Width and height of the box around the text when turned by angle degrees. */
    protected float[] textBox(String text, float angle) {
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float w = text == null ? 0f : mTextPaint.measureText(text);
        float h = fm.descent - fm.ascent;
        double a = Math.toRadians(angle);
        float cos = (float) Math.abs(Math.cos(a));
        float sin = (float) Math.abs(Math.sin(a));
        return new float[]{w * cos + h * sin, w * sin + h * cos};
    }

    /** A tap highlights the nearest value (a second tap on it clears it) and redraws. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                mTapping = true;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_CANCEL:
                mTapping = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.hypot(event.getX() - mDownX, event.getY() - mDownY) > mTouchSlop) mTapping = false;
                break;
            case MotionEvent.ACTION_UP:
                if (mTapping) {
                    Highlight h = getHighlightByTouchPoint(event.getX(), event.getY());
                    mHighlighted = h == null || h.equalTo(mHighlighted) ? null : h;
                    invalidate();
                    performClick();
                }
                mTapping = false;
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
