/*
 * Connects the seven views of SmsTemplateJieriActivity to its fields by resource id, and releases
 * them on unbind. Each lookup uses findRequiredViewAsType, so a missing id or a view of a
 * different type raises an exception naming the field. No click listeners are attached here, so
 * unbind only has fields to clear.
 */
package com.valbetec.dpdg.ui.activity.member;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valbetec.dpdg.R;

public class SmsTemplateJieriActivity_ViewBinding implements Unbinder {
  private SmsTemplateJieriActivity target;

  @UiThread
  public SmsTemplateJieriActivity_ViewBinding(SmsTemplateJieriActivity target) {
    // The single-argument form searches the activity window's decor view, so the content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmsTemplateJieriActivity_ViewBinding(SmsTemplateJieriActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvJieriRecycler = Utils.findRequiredViewAsType(source, R.id.rv_jieri_recycler, "field 'rvJieriRecycler'", RecyclerView.class);
    target.tvTodayday = Utils.findRequiredViewAsType(source, R.id.tv_todayday, "field 'tvTodayday'", TextView.class);
    target.tvToday = Utils.findRequiredViewAsType(source, R.id.tv_today, "field 'tvToday'", TextView.class);
    target.tvTodayNl = Utils.findRequiredViewAsType(source, R.id.tv_today_nl, "field 'tvTodayNl'", TextView.class);
    target.tvTodayJieri = Utils.findRequiredViewAsType(source, R.id.tv_today_jieri, "field 'tvTodayJieri'", TextView.class);
  }

  @Override
  public void unbind() {
    SmsTemplateJieriActivity target = this.target;
    // Guards against a second unbind, since target is nulled on the first call. The fields are
    // cleared after that so the activity no longer keeps references to its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.rvJieriRecycler = null;
    target.tvTodayday = null;
    target.tvToday = null;
    target.tvTodayNl = null;
    target.tvTodayJieri = null;
  }
}
