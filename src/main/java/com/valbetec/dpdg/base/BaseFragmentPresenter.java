/*
 * Base fragment with a PRESENTER type parameter that otherwise works like BaseFragment. It
 * inflates getLayoutId, binds ButterKnife to the view in onViewCreated, and then calls
 * finishCreateView. It adds a short toast helper, an overridable onViewShow hook, and a
 * per-fragment loading dialog built from getActivity that is always cancelable.
 */
package com.valbetec.dpdg.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

public abstract class BaseFragmentPresenter<PRESENTER extends BasePresenter> extends Fragment {
    protected abstract int getLayoutId();

    /**
     * Does nothing unless a subclass overrides it.
     */
    public void onViewShow() {

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(view);
        finishCreateView(savedInstanceState);
    }


    /**
     * 在 {@link #onViewCreated(View, Bundle)} 最后调用
     *
     * @param savedInstanceState Fragment销毁时保存的数据
     */
    public abstract void finishCreateView(Bundle savedInstanceState);

    public void showToast(String msg) {
        // Makes a new short toast on each call without cancelling earlier ones, so rapid calls
        // queue their messages.
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Created on the first showLoading from getActivity, so the fragment must be attached at that
     * time.
     */
    private ProgressDialog progressDialog;

    /**
     * 显示加载中
     *
     * @param title 标题文字，为null时关闭加载框
     * @param delay 延迟时间单位毫秒（当前未使用）
     */
    public void showLoading(String title, Integer delay) {
        if (title == null) {
            closeLoading();
        } else {
            int delayTime = 30000;
            if (delay != null && delay > 0) {
                delayTime = delay;
            }

            // An empty title falls back to the default text; a null title closes the dialog.
            if (title.equals("")) {
                title = "加载中...";
            }
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(getActivity());
                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            }
            progressDialog.setMessage(title);
            progressDialog.setCancelable(true);
            progressDialog.show();
        }
    }

    public void closeLoading() {
        // Only a dialog that is showing is dropped. If dismiss throws, the exception is swallowed
        // and the reference is kept.
        if (progressDialog != null && progressDialog.isShowing()) {
            try {
                progressDialog.dismiss();
                progressDialog.cancel();
                progressDialog = null;
            } catch (Exception e) {

            }
        }
    }

    private Runnable runnable;
    private Handler handler;
}
