/*
 * Binds TxWebViewActivity's title, toolbar, progress bar and the WebView from
 * com.tencent.smtt.sdk, all found by id in a root view. It wires tv_close, iv_more and nest_item
 * to the activity's single onViewClicked, which receives the clicked view. unbind releases
 * everything once: it sets the seven fields to null and removes the three listeners.
 */
package com.valbetec.dpdg.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import com.valbetec.dpdg.R;

public class TxWebViewActivity_ViewBinding implements Unbinder {
    private TxWebViewActivity target;

    /**
     * Holds the tv_close view so unbind can remove its listener.
     */
    private View view2131232224;

    /**
     * Holds the iv_more view so unbind can remove its listener.
     */
    private View view2131231048;

    /**
     * Holds the nest_item view so unbind can remove its listener.
     */
    private View view2131231203;

    /**
     * Searches the window's decor view, so the content view must already be set.
     */
    public TxWebViewActivity_ViewBinding(TxWebViewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TxWebViewActivity_ViewBinding(final TxWebViewActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.pbWebBase = Utils.findRequiredViewAsType(source, R.id.pb_web_base, "field 'pbWebBase'", ProgressBar.class);
        // The layout must hold a com.tencent.smtt.sdk.WebView under web_base; a view of another
        // class fails this typed lookup.
        target.webBase = Utils.findRequiredViewAsType(source, R.id.web_base, "field 'webBase'", WebView.class);
        // Each clickable view is looked up once, cast into its field, kept for unbind, and given a
        // listener that forwards to onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onViewClicked'");
        target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", TextView.class);
        view2131232224 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
        target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
        view2131231048 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.nest_item, "field 'nestItem' and method 'onViewClicked'");
        target.nestItem = Utils.castView(view, R.id.nest_item, "field 'nestItem'", TextView.class);
        view2131231203 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TxWebViewActivity target = this.target;
        // A second call throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.toolbar = null;
        target.pbWebBase = null;
        target.webBase = null;
        target.tvClose = null;
        target.ivMore = null;
        target.nestItem = null;

        // Removing the listeners ends their hold on the activity, which each listener captured.
        view2131232224.setOnClickListener(null);
        view2131232224 = null;
        view2131231048.setOnClickListener(null);
        view2131231048 = null;
        view2131231203.setOnClickListener(null);
        view2131231203 = null;
    }
}
