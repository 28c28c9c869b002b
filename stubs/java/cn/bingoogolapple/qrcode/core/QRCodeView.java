// Stand-in for BGAQRCode's QRCodeView (cn.bingoogolapple.qrcode.core): a scanner view without a
// camera device. It keeps the camera/spot/scan-box state, draws the scan box, and hands a code
// delivered by its host (onScanResult, standing in for a decoded preview frame) to the delegate
// on the main thread, once per startSpot.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public abstract class QRCodeView extends RelativeLayout {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Delegate mDelegate;
    private boolean mCameraOpened;
    private boolean mSpotting;
    private boolean mScanRectShown;
    private final Runnable mStartSpot = () -> mSpotting = mCameraOpened;

    public QRCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QRCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        setBackgroundColor(Color.BLACK);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.GREEN);
        mPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public void startCamera() {
        mCameraOpened = true;
    }

    public void stopCamera() {
        mHandler.removeCallbacks(mStartSpot);
        mSpotting = false;
        mCameraOpened = false;
        mScanRectShown = false;
        invalidate();
    }

    public void showScanRect() {
        mScanRectShown = true;
        invalidate();
    }

    /** Begins looking for a code after the delay. */
    public void startSpotDelay(int delay) {
        mHandler.removeCallbacks(mStartSpot);
        mHandler.postDelayed(mStartSpot, delay);
    }

    /**
     * A code seen by the camera. While the camera is open and spotting, spotting stops and the
     * delegate gets the text on the main thread; otherwise the code is not looked at.
     */
    public void onScanResult(final String result) {
        mHandler.post(() -> {
            if (mSpotting && mDelegate != null && !TextUtils.isEmpty(result)) {
                mSpotting = false;
                mDelegate.onScanQRCodeSuccess(result);
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mScanRectShown) {
            float side = Math.min(getWidth(), getHeight()) * 0.65f;
            float left = (getWidth() - side) / 2, top = (getHeight() - side) / 2;
            canvas.drawRect(left, top, left + side, top + side, mPaint);
        }
    }

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onScanQRCodeOpenCameraError();
    }
}
