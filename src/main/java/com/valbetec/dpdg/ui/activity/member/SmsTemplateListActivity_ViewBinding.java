/*
 * Connects the four views of SmsTemplateListActivity to its fields and routes clicks on the
 * top-right button to onViewClicked. The button's view is kept in view7f09057e so unbind can
 * remove the listener installed here. Like the other bindings, a missing id or mismatched view
 * type throws an exception that names the field.
 */
package com.valbetec.dpdg.ui.activity.member;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbetec.dpdg.R;

public class SmsTemplateListActivity_ViewBinding implements Unbinder {
  private SmsTemplateListActivity target;

  private View view7f09057e;

  @UiThread
  public SmsTemplateListActivity_ViewBinding(SmsTemplateListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmsTemplateListActivity_ViewBinding(final SmsTemplateListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvTemplateRecycler = Utils.findRequiredViewAsType(source, R.id.rv_template_recycler, "field 'rvTemplateRecycler'", RecyclerView.class);
    // The lookup and the type cast are split because the same untyped view also receives the click
    // listener below.
    view = Utils.findRequiredView(source, R.id.tv_top_right_btn, "field 'tvTopRightBtn' and method 'onViewClicked'");
    target.tvTopRightBtn = Utils.castView(view, R.id.tv_top_right_btn, "field 'tvTopRightBtn'", TextView.class);
    view7f09057e = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap on the button
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SmsTemplateListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.rvTemplateRecycler = null;
    target.tvTopRightBtn = null;

    // Removing the listener stops the button from holding the activity through the captured
    // target.
    view7f09057e.setOnClickListener(null);
    view7f09057e = null;
  }
}
