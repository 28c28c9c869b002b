/*
 * Base class for activities. onCreate sets the layout from getLayoutId, binds views with
 * ButterKnife, creates the presenter once, styles the status bar, and then calls initView. It also
 * provides a toast helper that keeps at most one toast per activity, and a loading dialog held in
 * a static field shared by all activities. Further helpers handle swipe-back, set a background
 * flag on MainActivity.mainActivity from the lifecycle methods, and supply an Rx transformer that
 * subscribes on IO and observes on the main thread.
 */
package com.valbetec.dpdg.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.aitangba.swipeback.SwipeBackHelper;
import com.gyf.barlibrary.ImmersionBar;
import com.valbetec.dpdg.MainActivity;
import com.valbetec.dpdg.R;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public abstract class BaseActivity<PRESENTER extends BasePresenter> extends AppCompatActivity implements SwipeBackHelper.SlideBackManager {
    protected ImmersionBar mImmersionBar;

    public abstract int getLayoutId();

    public abstract void initView(Bundle savedInstanceState);

    protected PRESENTER mPresenter;
    private SwipeBackHelper mSwipeBackHelper;
    protected Toast BaseToast;
    Unbinder bind;
    private Runnable runnable;
    private Handler handler;
    /**
     * Static, so one dialog is shared by every activity. Its owner activity decides when
     * showLoading can reuse it and when onDestroy may clear it.
     */
    public static ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding happens before initView, so subclasses can use the bound fields there.
        bind = ButterKnife.bind(this);
        // A subclass may set mPresenter before this point. createPresenter is called only when it
        // has not, and returns null by default.
        if (mPresenter == null) {
            mPresenter = createPresenter();
        }
        initImmersionBar();
        initView(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bind != null) {
            bind.unbind();
        }
        // Drops the static reference only when this activity owns the dialog, so a dialog
        // belonging to another activity is left alone.
        if (progressDialog != null && progressDialog.getOwnerActivity() == this) {
            progressDialog = null;
        }
    }

    public void showToast(String msg) {
        // Cancels the previous toast first, so a new message replaces the old one instead of
        // queuing behind it.
        closeToast();
        BaseToast = Toast.makeText(this, msg, Toast.LENGTH_LONG);
        BaseToast.show();
    }

    public void closeToast() {
        if (BaseToast != null) {
            BaseToast.cancel();
            BaseToast = null;
        }
    }

    /**
     * 显示加载中
     *
     * @param title 标题文字，为null时关闭加载框
     * @param delay 延迟时间单位毫秒（当前未使用）
     */
    public void showLoading(String title, Integer delay) {
        showLoading(title, delay, true);
    }

    /**
     * 显示加载中
     *
     * @param title  标题文字，为null时关闭加载框
     * @param delay  延迟时间单位毫秒（当前未使用）
     * @param canTop 加载框是否可取消
     */
    public void showLoading(String title, Integer delay, Boolean canTop) {
        if (title == null) {
            closeLoading();
        } else {
            int delayTime = 30000;
            if (delay != null && delay > 0) {
                delayTime = delay;
            }

            // An empty title gets the default text, while a null title closes the dialog instead
            // (see above).
            if (title.equals("")) {
                title = "加载中...";
            }
            // The shared dialog is reused. It is rebuilt after closeLoading has set it to null or
            // when it belongs to another activity.
            if (progressDialog == null || progressDialog.getOwnerActivity() != this) {
                progressDialog = new ProgressDialog(this);
                progressDialog.setOwnerActivity(this);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            }
            progressDialog.setMessage(title);
            // canTop decides whether the back key can cancel the dialog; the two-argument overload
            // passes true. It must not be null, because it is unboxed here.
            progressDialog.setCancelable(canTop);
            progressDialog.show();
        }
    }

    public void closeLoading() {
        // Only a dialog that is showing is dismissed and dropped; a hidden one stays for reuse. If
        // dismiss throws, the exception is swallowed and the reference is kept.
        if (progressDialog != null && progressDialog.isShowing()) {
            try {
                progressDialog.dismiss();
                progressDialog.cancel();
                progressDialog = null;
            } catch (Exception e) {

            }
        }
    }

    /**
     * 初始化沉浸式状态栏
     */
    private void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        // The status bar colour and fitsSystemWindows are applied only below API 30. On API 30 and
        // above, the ImmersionBar is created but init is never called.
        if (Build.VERSION.SDK_INT < 30) {
            mImmersionBar
                    .statusBarColor(com.valbetec.dpdg.R.color.colorPrimary)
                    .fitsSystemWindows(true)
                    .init();
        }

    }

    //滑动返回处理
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Created lazily on the first touch. finish clears it, so a touch after that creates a new
        // one.
        if (mSwipeBackHelper == null) {
            mSwipeBackHelper = new SwipeBackHelper(this);
        }
        // A touch goes through normal dispatch only when the swipe helper does not consume it.
        return mSwipeBackHelper.processTouchEvent(ev) || super.dispatchTouchEvent(ev);
    }

    @Override
    public void finish() {
        // Ends any swipe in progress before the activity finishes.
        if (mSwipeBackHelper != null) {
            mSwipeBackHelper.finishSwipeImmediately();
            mSwipeBackHelper = null;
        }
        super.finish();
    }


    @Override
    public void onResume() {
        // onStart and onResume set the flag false and onPause sets it true, so it is true only
        // from a pause until the next start or resume of an activity built on this class.
        if (MainActivity.mainActivity != null) {
            MainActivity.mainActivity.isRunBackground = false;
        }
        super.onResume();
    }

    // 后台挂起后
    @Override
    public void onPause() {
        if (MainActivity.mainActivity != null) {
            MainActivity.mainActivity.isRunBackground = true;
        }
        super.onPause();
        // Pausing hides the shared dialog whichever activity owns it. The reference is kept, so
        // the owner's next showLoading reuses it.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    // 重回前台
    @Override
    protected void onStart() {
        if (MainActivity.mainActivity != null) {
            MainActivity.mainActivity.isRunBackground = false;//在此處設置剛開啟app為false
        }
        super.onStart();
    }

    @Override
    public Activity getSlideActivity() {
        return this;
    }

    @Override
    public boolean supportSlideBack() {
        return true;
    }

    @Override
    public boolean canBeSlideBack() {
        return true;
    }

    protected PRESENTER createPresenter() {
        return null;
    }

    /**
     * Apply it with compose, so that work runs on the IO scheduler and results arrive on the main
     * thread.
     */
    public <T> ObservableTransformer<T, T> setThread() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
