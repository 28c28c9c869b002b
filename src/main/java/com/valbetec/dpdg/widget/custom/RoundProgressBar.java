/*
 * Ring view: a grey full circle with an orange arc drawn over it, whose length follows a progress
 * value clamped to 0–100.
 */
package com.valbetec.dpdg.widget.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆环进度条（达成率）：灰色底环上从 12 点方向顺时针画出 progress/100 的彩色圆弧。
 */
public class RoundProgressBar extends View {

    private static final int MAX = 100;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The stroke is 6 dp in pixels, and both paints share it so the arc covers the ring
        // exactly.
        float stroke = 6 * getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(stroke);
        ringPaint.setColor(Color.parseColor("#EEEEEE"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#FF7E00"));
    }

    public void setProgress(int progress) {
        // Values outside the range are clamped, so 150 becomes 100 and -5 becomes 0. invalidate
        // then triggers a redraw.
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = ringPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        // The ring fits a centred square whose side is the shorter view side, inset by half the
        // stroke so the stroke stays inside the view.
        float left = (getWidth() - size) / 2 + half, top = (getHeight() - size) / 2 + half;
        oval.set(left, top, left + size - 2 * half, top + size - 2 * half);
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        // Canvas angles run clockwise from 3 o'clock, so -90 starts at 12. Progress 25 sweeps 360
        // × 25 / 100 = 90 degrees, and the round cap adds half a stroke at each end.
        canvas.drawArc(oval, -90, 360f * progress / MAX, false, progressPaint);
    }
}
