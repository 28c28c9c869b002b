/*
 * Binds the tag filter screen's title, top-right text, toolbar, tag list and confirm button into
 * the activity's fields, and sends confirm clicks to the activity's onViewClicked. The
 * one-argument constructor searches the window's decor view, so the layout must already be set.
 * unbind clears these fields and removes the listener, and a second call throws
 * IllegalStateException.
 */
package com.valbetec.dpdg.ui.activity.member;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbetec.dpdg.R;

public class MemberTagFilterActivity_ViewBinding implements Unbinder {
  private MemberTagFilterActivity target;

  /**
   * Keeps the confirm button so unbind can remove its listener without another lookup.
   */
  private View btnOkClickable;

  public MemberTagFilterActivity_ViewBinding(MemberTagFilterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MemberTagFilterActivity_ViewBinding(final MemberTagFilterActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTopRightBtn = Utils.findRequiredViewAsType(source, R.id.tv_top_right_btn, "field 'tvTopRightBtn'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rlViewTags = Utils.findRequiredViewAsType(source, R.id.rl_view_tags, "field 'rlViewTags'", RecyclerView.class);
    // The lookup and the cast are split so the same view can be stored in btnOk and also given the
    // click listener.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    btnOkClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Sends confirm clicks to onViewClicked, which acts only on the btn_ok id.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MemberTagFilterActivity target = this.target;
    // The target is set to null once unbind has run, so a repeated call throws here instead of
    // touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTopRightBtn = null;
    target.toolbar = null;
    target.rlViewTags = null;
    target.btnOk = null;

    btnOkClickable.setOnClickListener(null);
    btnOkClickable = null;
  }
}
