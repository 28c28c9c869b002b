// Stand-in for aitangba SwipeBack's SwipeBackHelper (com.aitangba.swipeback): a drag that starts
// at the left edge slides the activity's content to the right; released past a third of the
// width it finishes the activity, otherwise the content slides back. Only when the activity allows
// it and another activity lies under it.
package com.aitangba.swipeback;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public class SwipeBackHelper {
    private final SlideBackManager mManager;
    private final Activity mActivity;
    private final float mEdge;
    private float mDownX;
    private boolean mTracking;
    private boolean mSwiping;

    public SwipeBackHelper(SlideBackManager manager) {
        mManager = manager;
        mActivity = manager.getSlideActivity();
        mEdge = 20 * mActivity.getResources().getDisplayMetrics().density;
    }

    /** True when the event belongs to a swipe and must not reach the activity's views. */
    public boolean processTouchEvent(MotionEvent ev) {
        if (!mManager.supportSlideBack() || !mManager.canBeSlideBack()
                || ActivityLifecycleHelper.getPreviousActivity(mActivity) == null) {
            return false;
        }
        View content = content();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getRawX();
                mTracking = mDownX <= mEdge;
                mSwiping = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (!mTracking) return false;
                float dx = ev.getRawX() - mDownX;
                if (!mSwiping && dx > mEdge) {
                    mSwiping = true;
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    mActivity.getWindow().superDispatchTouchEvent(cancel);
                    cancel.recycle();
                }
                if (mSwiping) content.setTranslationX(Math.max(dx, 0));
                return mSwiping;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean swiping = mSwiping;
                mTracking = false;
                mSwiping = false;
                if (swiping) {
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP
                            && content.getTranslationX() > content.getWidth() / 3f) {
                        mActivity.finish();
                        mActivity.overridePendingTransition(0, 0);
                    } else {
                        content.setTranslationX(0);
                    }
                }
                return swiping;
            default:
                return mSwiping;
        }
    }

    /** Ends a swipe at once and puts the content back in place. */
    public void finishSwipeImmediately() {
        if (mSwiping) content().setTranslationX(0);
        mTracking = false;
        mSwiping = false;
    }

    private View content() {
        return ((ViewGroup) mActivity.getWindow().getDecorView()).getChildAt(0);
    }

    public interface SlideBackManager {
        Activity getSlideActivity();

        boolean supportSlideBack();

        boolean canBeSlideBack();
    }
}
