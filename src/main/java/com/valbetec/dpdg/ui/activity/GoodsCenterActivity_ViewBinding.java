/*
 * Binds the views of a GoodsCenterActivity to its fields and sends clicks on four LinearLayouts to
 * the activity's onViewClicked. The constructor looks up each view by id under a root view and
 * stores it into the activity. It also keeps its own reference to each clickable view. unbind may
 * be called once afterwards, to null the activity fields and detach those listeners.
 */
package com.valbetec.dpdg.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbetec.dpdg.R;

public class GoodsCenterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a repeated call.
   */
  private GoodsCenterActivity target;

  private View viewLlGoods;

  private View viewLlClass;

  private View viewLlSku;

  private View viewLlYunfei;

  public GoodsCenterActivity_ViewBinding(GoodsCenterActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must already be in the window
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsCenterActivity_ViewBinding(final GoodsCenterActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTopRightBtn = Utils.findRequiredViewAsType(source, R.id.tv_top_right_btn, "field 'tvTopRightBtn'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // findRequiredView throws if no view with this id exists under source; castView then checks it
    // is a LinearLayout before the field is assigned.
    view = Utils.findRequiredView(source, R.id.ll_goods, "field 'llGoods' and method 'onViewClicked'");
    target.llGoods = Utils.castView(view, R.id.ll_goods, "field 'llGoods'", LinearLayout.class);
    viewLlGoods = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first,
    // then passes the clicked view to the shared handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_class, "field 'llClass' and method 'onViewClicked'");
    target.llClass = Utils.castView(view, R.id.ll_class, "field 'llClass'", LinearLayout.class);
    viewLlClass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sku, "field 'llSku' and method 'onViewClicked'");
    target.llSku = Utils.castView(view, R.id.ll_sku, "field 'llSku'", LinearLayout.class);
    viewLlSku = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yunfei, "field 'llYunfei' and method 'onViewClicked'");
    target.llYunfei = Utils.castView(view, R.id.ll_yunfei, "field 'llYunfei'", LinearLayout.class);
    viewLlYunfei = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsCenterActivity target = this.target;
    // A second call fails here because the first call nulls target before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTopRightBtn = null;
    target.toolbar = null;
    target.llGoods = null;
    target.llClass = null;
    target.llSku = null;
    target.llYunfei = null;

    viewLlGoods.setOnClickListener(null);
    viewLlGoods = null;
    viewLlClass.setOnClickListener(null);
    viewLlClass = null;
    viewLlSku.setOnClickListener(null);
    viewLlSku = null;
    viewLlYunfei.setOnClickListener(null);
    viewLlYunfei = null;
  }
}
