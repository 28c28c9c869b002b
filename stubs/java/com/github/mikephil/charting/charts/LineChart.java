// Stand-in for MPAndroidChart 3.0.x, written for this project from the app's calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * Draws each data set as straight lines through its entries in order, the area below filled when
 * asked, a circle (with a white hole unless turned off) and the value text on each entry, and
 * cross lines through a highlighted entry.
 */
public class LineChart extends BarLineChartBase<LineData> {
    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawData(Canvas canvas) {
        // Always straight segments from entry to entry, in index order; MPAndroidChart can also
        // draw cubic or stepped lines when a data set's mode asks for them.
        float[] p = new float[2];
        toPixel(0f, getBaseValue(), p);
        float baseY = p[1];
        for (ILineDataSet set : mData.getDataSets()) {
            LineDataSet ds = (LineDataSet) set;
            if (ds.getEntryCount() == 0) continue;
            Path line = new Path();
            float firstX = 0f, lastX = 0f;
            for (int i = 0; i < ds.getEntryCount(); i++) {
                Entry e = ds.getEntryForIndex(i);
                toPixel(e.getX(), e.getY(), p);
                if (i == 0) {
                    line.moveTo(p[0], p[1]);
                    firstX = p[0];
                } else {
                    line.lineTo(p[0], p[1]);
                }
                lastX = p[0];
            }
            if (ds.isDrawFilledEnabled()) {
                Path fill = new Path(line);
                fill.lineTo(lastX, baseY);
                fill.lineTo(firstX, baseY);
                fill.close();
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(ds.getFillColor());
                mPaint.setAlpha(ds.getFillAlpha());
                canvas.drawPath(fill, mPaint);
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp(ds.getLineWidth()));
            mPaint.setColor(ds.getColor(0));
            canvas.drawPath(line, mPaint);
        }
    }

    @Override
    protected void drawValues(Canvas canvas) {
        float[] p = new float[2];
        RectF c = mViewPortHandler.getContentRect();
        float radius = dp(4f);
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            LineDataSet ds = (LineDataSet) mData.getDataSets().get(s);
            for (int i = 0; i < ds.getEntryCount(); i++) {
                Entry e = ds.getEntryForIndex(i);
                toPixel(e.getX(), e.getY(), p);
                if (!isInContent(p[0], p[1])) continue;
                if (isHighlighted(s, e) && ds.isDrawHighlightIndicators()) {
                    mPaint.setStyle(Paint.Style.STROKE);
                    mPaint.setStrokeWidth(dp(1f));
                    // A fixed colour in this stub; MPAndroidChart paints these cross lines in the
                    // data set's highlight colour, whose default is this same orange.
                    mPaint.setColor(Color.rgb(255, 187, 115));
                    canvas.drawLine(p[0], c.top, p[0], c.bottom, mPaint);
                    canvas.drawLine(c.left, p[1], c.right, p[1], mPaint);
                }
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(ds.getCircleColor());
                canvas.drawCircle(p[0], p[1], radius, mPaint);
                if (ds.isDrawCircleHoleEnabled()) {
                    mPaint.setColor(Color.WHITE);
                    canvas.drawCircle(p[0], p[1], radius / 2f, mPaint);
                }
                if (ds.isDrawValuesEnabled()) drawValue(canvas, ds, s, e, p[0], p[1] - radius - dp(2f), 0.5f, 1f);
            }
        }
    }
}
