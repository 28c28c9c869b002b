/*
 * Performs the ButterKnife injection for CouponThrowInActivity. The constructor looks up each
 * annotated view, assigns it to the matching field and attaches a debouncing click listener that
 * forwards to onViewClicked for the two menu rows. unbind reverses this by clearing the fields and
 * the listeners, and it can run only once, because a second call throws IllegalStateException.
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

public class CouponThrowInActivity_ViewBinding implements Unbinder {
  private CouponThrowInActivity target;

  /**
   * Kept here so unbind can still detach the click listener after it has cleared the activity's
   * own field.
   */
  private View llDpxqView;

  private View llYyhtView;

  public CouponThrowInActivity_ViewBinding(CouponThrowInActivity target) {
    // The decor view is the root of the activity's window, so every view in the layout, including
    // the toolbar, can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  public CouponThrowInActivity_ViewBinding(final CouponThrowInActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTopRightBtn = Utils.findRequiredViewAsType(source, R.id.tv_top_right_btn, "field 'tvTopRightBtn'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // findRequiredView throws if the id is missing from the layout, and the quoted text names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.ll_dpxq, "field 'llDpxq' and method 'onViewClicked'");
    target.llDpxq = Utils.castView(view, R.id.ll_dpxq, "field 'llDpxq'", LinearLayout.class);
    llDpxqView = view;
    // The debouncing listener ignores further clicks until a reset it posts to the main thread has
    // run, so a quick double tap opens one page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yyht, "field 'llYyht' and method 'onViewClicked'");
    target.llYyht = Utils.castView(view, R.id.ll_yyht, "field 'llYyht'", LinearLayout.class);
    llYyhtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CouponThrowInActivity target = this.target;
    // Because target is cleared before anything else, a repeated unbind fails fast here instead of
    // running on null references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTopRightBtn = null;
    target.toolbar = null;
    target.llDpxq = null;
    target.llYyht = null;

    // Removing the listeners drops the references they hold to target, so the views no longer keep
    // the finished activity reachable.
    llDpxqView.setOnClickListener(null);
    llDpxqView = null;
    llYyhtView.setOnClickListener(null);
    llYyhtView = null;
  }
}
