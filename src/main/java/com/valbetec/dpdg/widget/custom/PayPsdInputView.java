/*
 * Edit text limited to six numeric password digits, whose onDraw draws its own cells and dots in
 * place of the text.
 */
package com.valbetec.dpdg.widget.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 6 位数字支付密码输入框：画 6 个格子，已输入的位数在格子里画圆点。
 */
public class PayPsdInputView extends AppCompatEditText {

    private static final int MAX_COUNT = 6;

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public PayPsdInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(density);
        borderPaint.setColor(Color.parseColor("#CCCCCC"));
        dotPaint.setColor(Color.BLACK);
        // Numeric password input together with the length filter keeps the text to at most six
        // digits.
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_COUNT)});
        setCursorVisible(false);
        // With long clicks off, the text selection and paste menu do not open.
        setLongClickable(false);
        // With no background, only the cells drawn in onDraw are visible.
        setBackground(null);
    }

    public String getPasswordString() {
        return getText() == null ? "" : getText().toString();
    }

    public void cleanPsd() {
        setText("");
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // super.onDraw is never called, so the typed digits themselves are not drawn, only the
        // cells and the dots.
        float half = borderPaint.getStrokeWidth() / 2;
        // Cells are inset by half the stroke so the outer borders are not clipped. For example,
        // width 302 with a 2 px stroke gives half 1 and cells 50 px wide starting at 1, 51, 101
        // and so on.
        float cell = (getWidth() - 2 * half) / MAX_COUNT;
        float height = getHeight() - 2 * half;
        int count = getPasswordString().length();
        for (int i = 0; i < MAX_COUNT; i++) {
            float left = half + i * cell;
            rect.set(left, half, left + cell, half + height);
            canvas.drawRect(rect, borderPaint);
            if (i < count) {
                // The dot radius is an eighth of the shorter cell side, so a cell 50 wide and 40
                // high gets a dot of radius 5.
                canvas.drawCircle(rect.centerX(), rect.centerY(), Math.min(cell, height) / 8, dotPaint);
            }
        }
    }
}
