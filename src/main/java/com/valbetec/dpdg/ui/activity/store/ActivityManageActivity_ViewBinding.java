/*
 * Binds ActivityManageActivity's annotated fields to views found by id and attaches a debounced
 * click listener to each clickable view that forwards to the activity's onViewClicked. The
 * constructor does every lookup once. It keeps each clickable view in a private field so that
 * unbind can later detach the listener and null every bound field. unbind may run only once,
 * because it clears the target and throws on a second call. The ids wired here have to stay in
 * step with the activity's @OnClick list, or taps on the missing ones are never delivered.
 */
package com.valbetec.dpdg.ui.activity.store;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbetec.dpdg.R;

public class ActivityManageActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as already cleared.
   */
  private ActivityManageActivity target;

  /**
   * Each of these private View fields holds one clickable view. They exist only so unbind can
   * remove that view's listener and are not visible to the activity.
   */
  private View viewb02;

  private View viewb9a;

  private View viewb9d;

  private View viewb2d;

  private View viewb5e;

  private View view9b5;

  private View viewae2;

  private View viewaf4;

  private View viewaf6;

  private View viewb0a;

  private View viewaab;

  private View viewa86;

  /**
   * This one-argument form searches the whole window decor view, so it only works once the
   * activity's content view has been set.
   */
  public ActivityManageActivity_ViewBinding(ActivityManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivityManageActivity_ViewBinding(final ActivityManageActivity target, View source) {
    this.target = target;

    View view;
    // Fails if the id is absent or the view has the wrong type. The description string names the
    // field in that failure.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTopRightBtn = Utils.findRequiredViewAsType(source, R.id.tv_top_right_btn, "field 'tvTopRightBtn'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Finding and casting are separate steps here because the same view is both a field and a
    // click source. The description therefore mentions both, so an error points at either use.
    view = Utils.findRequiredView(source, R.id.ll_mansong, "field 'llMansong' and method 'onViewClicked'");
    target.llMansong = Utils.castView(view, R.id.ll_mansong, "field 'llMansong'", LinearLayout.class);
    viewb02 = view;
    // ButterKnife's debouncing listener ignores a further click that arrives before the previous
    // one has been processed, so a quick double tap does not open the web page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jifen, "field 'llJifen' and method 'onViewClicked'");
    target.llJifen = Utils.castView(view, R.id.ll_jifen, "field 'llJifen'", LinearLayout.class);
    viewb9a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_czk, "field 'llCzk' and method 'onViewClicked'");
    target.llCzk = Utils.castView(view, R.id.ll_czk, "field 'llCzk'", LinearLayout.class);
    viewb9d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xfdlb, "field 'llXfdlb' and method 'onViewClicked'");
    target.llXfdlb = Utils.castView(view, R.id.ll_xfdlb, "field 'llXfdlb'", LinearLayout.class);
    viewb2d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dlb, "field 'llDlb' and method 'onViewClicked'");
    target.llDlb = Utils.castView(view, R.id.ll_dlb, "field 'llDlb'", LinearLayout.class);
    viewb5e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_seckill, "field 'llSeckill' and method 'onViewClicked'");
    target.llSeckill = Utils.castView(view, R.id.ll_seckill, "field 'llSeckill'", LinearLayout.class);
    view9b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_coupon_manage, "field 'llCouponManage' and method 'onViewClicked'");
    target.llCouponManage = Utils.castView(view, R.id.ll_coupon_manage, "field 'llCouponManage'", LinearLayout.class);
    viewae2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lmhd, "field 'llLmhd' and method 'onViewClicked'");
    target.llLmhd = Utils.castView(view, R.id.ll_lmhd, "field 'llLmhd'", LinearLayout.class);
    viewaf4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_close, "field 'rlClose' and method 'onViewClicked'");
    target.rlClose = Utils.castView(view, R.id.rl_close, "field 'rlClose'", RelativeLayout.class);
    viewaf6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_dialog gets no listener; it is only shown and hidden from onViewClicked.
    target.rlDialog = Utils.findRequiredViewAsType(source, R.id.rl_dialog, "field 'rlDialog'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_lianmeng, "field 'llLianmeng' and method 'onViewClicked'");
    target.llLianmeng = Utils.castView(view, R.id.ll_lianmeng, "field 'llLianmeng'", LinearLayout.class);
    viewb0a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a cast because the lineLianmeng field is declared as a plain View.
    target.lineLianmeng = Utils.findRequiredView(source, R.id.line_lianmeng, "field 'lineLianmeng'");
    view = Utils.findRequiredView(source, R.id.ll_storedcard_md, "field 'llStoredcardMd' and method 'onViewClicked'");
    target.llStoredcardMd = Utils.castView(view, R.id.ll_storedcard_md, "field 'llStoredcardMd'", LinearLayout.class);
    viewaab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_alive has no field in the activity, so only the view is kept, for the listener and its
    // later removal in unbind.
    view = Utils.findRequiredView(source, R.id.ll_alive, "method 'onViewClicked'");
    viewa86 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ActivityManageActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once the binding is
    // released.
    target.tvTitle = null;
    target.tvTopRightBtn = null;
    target.toolbar = null;
    target.llMansong = null;
    target.llJifen = null;
    target.llCzk = null;
    target.llXfdlb = null;
    target.llDlb = null;
    target.llSeckill = null;
    target.llCouponManage = null;
    target.llLmhd = null;
    target.rlClose = null;
    target.rlDialog = null;
    target.llLianmeng = null;
    target.lineLianmeng = null;
    target.llStoredcardMd = null;

    // Detaches each listener before dropping the view reference, since the anonymous listeners
    // capture the target activity.
    viewb02.setOnClickListener(null);
    viewb02 = null;
    viewb9a.setOnClickListener(null);
    viewb9a = null;
    viewb9d.setOnClickListener(null);
    viewb9d = null;
    viewb2d.setOnClickListener(null);
    viewb2d = null;
    viewb5e.setOnClickListener(null);
    viewb5e = null;
    view9b5.setOnClickListener(null);
    view9b5 = null;
    viewae2.setOnClickListener(null);
    viewae2 = null;
    viewaf4.setOnClickListener(null);
    viewaf4 = null;
    viewaf6.setOnClickListener(null);
    viewaf6 = null;
    viewb0a.setOnClickListener(null);
    viewb0a = null;
    viewaab.setOnClickListener(null);
    viewaab = null;
    viewa86.setOnClickListener(null);
    viewa86 = null;
  }
}
