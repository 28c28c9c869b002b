// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout.SmartRefreshLayout): a
// layout around one content view. Pulling the content down past its top starts a refresh,
// pulling it up past its end starts a load-more (autoRefresh/autoLoadmore do the same from code);
// the content stays shifted with a text header/footer until finishRefresh/finishLoadmore, which
// do nothing when that state is not active.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final int IDLE = 0, REFRESHING = 1, LOADING = 2;
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mTouchSlop;
    private final float mTriggerHeight;
    private OnRefreshListener mRefreshListener;
    private OnLoadmoreListener mLoadmoreListener;
    private int mState = IDLE;
    private float mDownY;
    private float mOffset;
    private int mDragDirection;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        float density = getResources().getDisplayMetrics().density;
        mTriggerHeight = 60 * density;
        mTextPaint.setColor(Color.GRAY);
        mTextPaint.setTextSize(14 * density);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        mLoadmoreListener = listener;
        return this;
    }

    public boolean autoRefresh() {
        if (mState != IDLE) return false;
        mState = REFRESHING;
        moveContent(mTriggerHeight);
        // onRefresh runs here at once, inside autoRefresh, with the header already shown open. The
        // library's autoRefresh first animates the header open and calls the listener only after
        // that.
        if (mRefreshListener != null) mRefreshListener.onRefresh(this);
        return true;
    }

    public boolean autoLoadmore() {
        if (mState != IDLE) return false;
        mState = LOADING;
        moveContent(-mTriggerHeight);
        if (mLoadmoreListener != null) mLoadmoreListener.onLoadmore(this);
        return true;
    }

    public SmartRefreshLayout finishRefresh() {
        if (mState == REFRESHING) finish();
        return this;
    }

    public SmartRefreshLayout finishLoadmore() {
        if (mState == LOADING) finish();
        return this;
    }

    /**
     * The content jumps straight back to its place, whereas the library animates the header
     * closed.
     */
    private void finish() {
        mState = IDLE;
        moveContent(0);
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private void moveContent(float offset) {
        mOffset = offset;
        View content = content();
        if (content != null) content.setTranslationY(offset);
        invalidate();
    }

    /** Follows a gesture; true once it has become a pull (down at the top or up at the end). */
    private boolean track(MotionEvent ev) {
        View content = content();
        if (mState != IDLE || content == null) return false;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            mDragDirection = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && mDragDirection == 0) {
            float dy = ev.getY() - mDownY;
            if (dy > mTouchSlop && !content.canScrollVertically(-1)) mDragDirection = 1;
            if (dy < -mTouchSlop && !content.canScrollVertically(1)) mDragDirection = -1;
        }
        return mDragDirection != 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return track(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!track(ev)) return mState == IDLE && content() != null;
        float dy = (ev.getY() - mDownY) / 2;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                moveContent(mDragDirection > 0 ? Math.max(dy, 0) : Math.min(dy, 0));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean release = ev.getActionMasked() == MotionEvent.ACTION_UP
                        && Math.abs(mOffset) >= mTriggerHeight;
                int direction = mDragDirection;
                mDragDirection = 0;
                if (!(release && (direction > 0 ? autoRefresh() : autoLoadmore()))) moveContent(0);
                break;
        }
        return true;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mOffset == 0) return;
        float baseline = mOffset > 0 ? mOffset / 2 : getHeight() + mOffset / 2;
        String text;
        if (mState == REFRESHING) text = "正在刷新...";
        else if (mState == LOADING) text = "正在加载...";
        else if (mOffset > 0) text = mOffset >= mTriggerHeight ? "释放立即刷新" : "下拉可以刷新";
        else text = -mOffset >= mTriggerHeight ? "释放立即加载" : "上拉加载更多";
        canvas.drawText(text, getWidth() / 2f, baseline - (mTextPaint.ascent() + mTextPaint.descent()) / 2, mTextPaint);
    }
}
