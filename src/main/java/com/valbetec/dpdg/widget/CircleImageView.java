/*
 * Draws the image view's normal content into an offscreen bitmap, then paints that bitmap only
 * inside a circle centred in the view.
 */
package com.valbetec.dpdg.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆形图片（头像）：按 ImageView 的缩放方式画出图片，只显示中间的圆。
 */
public class CircleImageView extends AppCompatImageView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap buffer;

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        // A zero size would make createBitmap throw, so nothing is drawn in that case.
        if (getDrawable() == null || w == 0 || h == 0) {
            return;
        }
        // The buffer is reused between frames and is reallocated only when the view size changes.
        if (buffer == null || buffer.getWidth() != w || buffer.getHeight() != h) {
            buffer = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        }
        // Erasing first stops the last frame's pixels from showing through transparent parts of
        // the image.
        buffer.eraseColor(Color.TRANSPARENT);
        super.onDraw(new Canvas(buffer));
        paint.setShader(new BitmapShader(buffer, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // The radius is half the shorter side, so a 200×100 view gets a circle at (100, 50) with
        // radius 50.
        canvas.drawCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, paint);
    }
}
