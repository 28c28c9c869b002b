/*
 * Connects the four views of SmsTemplateClassActivity to its fields by resource id, and clears
 * them again on unbind. The one-argument constructor searches the activity's decor view.
 * findRequiredViewAsType throws an exception naming the field when an id is missing or the view
 * has another type.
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

public class SmsTemplateClassActivity_ViewBinding implements Unbinder {
  private SmsTemplateClassActivity target;

  @UiThread
  public SmsTemplateClassActivity_ViewBinding(SmsTemplateClassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmsTemplateClassActivity_ViewBinding(SmsTemplateClassActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTopRightBtn = Utils.findRequiredViewAsType(source, R.id.tv_top_right_btn, "field 'tvTopRightBtn'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvTemplateRecycler = Utils.findRequiredViewAsType(source, R.id.rv_template_recycler, "field 'rvTemplateRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SmsTemplateClassActivity target = this.target;
    // unbind may run only once. The first call nulls target, so a second call throws instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTopRightBtn = null;
    target.toolbar = null;
    target.rvTemplateRecycler = null;
  }
}
