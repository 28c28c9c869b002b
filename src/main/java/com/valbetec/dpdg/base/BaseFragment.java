/*
 * Base fragment that inflates getLayoutId, binds ButterKnife to the inflated view in
 * onViewCreated, and then calls finishCreateView. Its loading dialog belongs to the fragment, not
 * to a shared static, and is always cancelable.
 */
package com.valbetec.dpdg.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

public abstract class BaseFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(view);
        // Called after binding, so subclasses can use the bound views.
        finishCreateView(savedInstanceState);
    }

    protected abstract int getLayoutId();

    /**
     * 在 {@link #onViewCreated(View, Bundle)} 最后调用
     *
     * @param savedInstanceState Fragment销毁时保存的数据
     */
    public abstract void finishCreateView(Bundle savedInstanceState);

    /**
     * Built on first use from getContext, so showLoading needs the fragment to be attached.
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

            // An empty title falls back to the default text; a null title closes the dialog
            // instead.
            if (title.equals("")) {
                title = "加载中...";
            }
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(getContext());
                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            }
            progressDialog.setMessage(title);
            progressDialog.setCancelable(true);
            progressDialog.show();
        }
    }

    public void closeLoading() {
        // Only a dialog that is showing is dismissed and dropped; a hidden one stays for reuse. If
        // dismiss throws, the reference is kept.
        if (progressDialog != null && progressDialog.isShowing()) {
            try {
                progressDialog.dismiss();
                progressDialog.cancel();
                progressDialog = null;
            } catch (Exception e) {

            }
        }
    }
}
