/*
 * Binds StoreGuideTagActivity's nine annotated fields by id and forwards debounced clicks on the
 * top-right button to onViewClicked. unbind nulls the fields and detaches that listener, and it
 * may be called only once.
 */
package com.valbetec.dpdg.ui.activity.store;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbetec.dpdg.R;

public class StoreGuideTagActivity_ViewBinding implements Unbinder {
  private StoreGuideTagActivity target;

  /**
   * The only clickable view, kept so unbind can remove its listener.
   */
  private View viewf1e;

  public StoreGuideTagActivity_ViewBinding(StoreGuideTagActivity target) {
    // Searches the window decor view, so the activity's content must already be set when this is
    // constructed.
    this(target, target.getWindow().getDecorView());
  }

  public StoreGuideTagActivity_ViewBinding(final StoreGuideTagActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The top-right button is both a field and the click source, so it is found once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.tv_top_right_btn, "field 'tvTopRightBtn' and method 'onViewClicked'");
    target.tvTopRightBtn = Utils.castView(view, R.id.tv_top_right_btn, "field 'tvTopRightBtn'", TextView.class);
    viewf1e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rlViewGroup = Utils.findRequiredViewAsType(source, R.id.rl_view_group, "field 'rlViewGroup'", RecyclerView.class);
    target.tvTagTip = Utils.findRequiredViewAsType(source, R.id.tv_tag_tip, "field 'tvTagTip'", TextView.class);
    target.llTagTip = Utils.findRequiredViewAsType(source, R.id.ll_tag_tip, "field 'llTagTip'", LinearLayout.class);
    target.rlViewTags = Utils.findRequiredViewAsType(source, R.id.rl_view_tags, "field 'rlViewTags'", RecyclerView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tvEditgroup = Utils.findRequiredViewAsType(source, R.id.tv_editgroup, "field 'tvEditgroup'", TextView.class);
  }

  @Override
  public void unbind() {
    StoreGuideTagActivity target = this.target;
    // A second unbind throws because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTopRightBtn = null;
    target.toolbar = null;
    target.rlViewGroup = null;
    target.tvTagTip = null;
    target.llTagTip = null;
    target.rlViewTags = null;
    target.tvTip = null;
    target.tvEditgroup = null;

    // Removes the listener, which captures the activity, before dropping the view reference.
    viewf1e.setOnClickListener(null);
    viewf1e = null;
  }
}
