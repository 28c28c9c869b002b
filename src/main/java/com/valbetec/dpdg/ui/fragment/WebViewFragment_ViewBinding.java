/*
 * Looks up each view the fragment uses inside a given root view and stores it in the fragment's
 * fields, then clears those same fields on unbind. The constructor must run after the layout is
 * inflated. unbind releases the view references so the fragment stops holding them once its view
 * is gone.
 */
package com.valbetec.dpdg.ui.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valbetec.dpdg.R;

/**
 * Binds WebViewFragment's views. web_base is the platform android.webkit.WebView and toolbar is a
 * LinearLayout here. The fragment has no click handlers.
 */
public class WebViewFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields get filled. unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private WebViewFragment target;

  public WebViewFragment_ViewBinding(WebViewFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class, so
    // the layout and these fields must stay in step.
    target.tvTopLeftBtn = Utils.findRequiredViewAsType(source, R.id.tv_top_left_btn, "field 'tvTopLeftBtn'", TextView.class);
    target.tvTopRightBtn = Utils.findRequiredViewAsType(source, R.id.tv_top_right_btn, "field 'tvTopRightBtn'", TextView.class);
    target.pbWebBase = Utils.findRequiredViewAsType(source, R.id.pb_web_base, "field 'pbWebBase'", ProgressBar.class);
    target.webBase = Utils.findRequiredViewAsType(source, R.id.web_base, "field 'webBase'", WebView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
    target.llError = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'llError'", LinearLayout.class);
    target.LinearLayout2 = Utils.findRequiredViewAsType(source, R.id.LinearLayout2, "field 'LinearLayout2'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WebViewFragment target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopLeftBtn = null;
    target.tvTopRightBtn = null;
    target.pbWebBase = null;
    target.webBase = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.llError = null;
    target.LinearLayout2 = null;
  }
}
