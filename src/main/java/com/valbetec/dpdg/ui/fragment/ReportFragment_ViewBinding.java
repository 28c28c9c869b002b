/*
 * Binds a ReportFragment's views from an inflated root view and wires its click handlers. The
 * constructor looks up each view by id, assigns it to a field of the target, and attaches a
 * debouncing click listener to five of them. Every listener forwards to the target's single
 * onViewClicked method. It also keeps its own references to those five views, so unbind can null
 * the target's fields and still detach the listeners afterwards.
 */
package com.valbetec.dpdg.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbetec.dpdg.R;

public class ReportFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private ReportFragment target;

  /**
   * These five fields hold the clickable views independently of the target's fields, because
   * unbind nulls the target's fields before it removes the listeners.
   */
  private View tvTopRightBtnView;

  private View rbSaleView;

  private View rbMemberView;

  private View rbCouponView;

  private View rbMoreView;

  /**
   * Each required lookup throws as soon as its id is missing from the source hierarchy, so a
   * layout without any of these views fails during binding rather than later with a null field.
   */
  public ReportFragment_ViewBinding(final ReportFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The description names both the field and the handler method so that a missing-view error
    // points to both uses; castView then checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_top_right_btn, "field 'tvTopRightBtn' and method 'onViewClicked'");
    target.tvTopRightBtn = Utils.castView(view, R.id.tv_top_right_btn, "field 'tvTopRightBtn'", TextView.class);
    tvTopRightBtnView = view;
    // All five listeners call the same onViewClicked, so the target has to tell the clicks apart
    // by the clicked view, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    target.flSale = Utils.findRequiredViewAsType(source, R.id.fl_sale, "field 'flSale'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.rb_sale, "field 'rbSale' and method 'onViewClicked'");
    target.rbSale = Utils.castView(view, R.id.rb_sale, "field 'rbSale'", RadioButton.class);
    rbSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The divider-like ve* views are bound as plain View with no type check.
    target.veSale = Utils.findRequiredView(source, R.id.ve_sale, "field 'veSale'");
    target.flMember = Utils.findRequiredViewAsType(source, R.id.fl_member, "field 'flMember'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.rb_member, "field 'rbMember' and method 'onViewClicked'");
    target.rbMember = Utils.castView(view, R.id.rb_member, "field 'rbMember'", RadioButton.class);
    rbMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.veMember = Utils.findRequiredView(source, R.id.ve_member, "field 'veMember'");
    target.flCoupon = Utils.findRequiredViewAsType(source, R.id.fl_coupon, "field 'flCoupon'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.rb_coupon, "field 'rbCoupon' and method 'onViewClicked'");
    target.rbCoupon = Utils.castView(view, R.id.rb_coupon, "field 'rbCoupon'", RadioButton.class);
    rbCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.veCoupon = Utils.findRequiredView(source, R.id.ve_coupon, "field 'veCoupon'");
    view = Utils.findRequiredView(source, R.id.rb_more, "field 'rbmore' and method 'onViewClicked'");
    target.rbmore = Utils.castView(view, R.id.rb_more, "field 'rbmore'", RadioButton.class);
    rbMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.flmore = Utils.findRequiredViewAsType(source, R.id.fl_more, "field 'flmore'", FrameLayout.class);
    target.vemore = Utils.findRequiredView(source, R.id.ve_more, "field 'vemore'");
    target.reportFragmentContainer = Utils.findRequiredViewAsType(source, R.id.report_fragment_container, "field 'reportFragmentContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ReportFragment target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvTitle = null;
    target.tvTopRightBtn = null;
    target.llTab = null;
    target.flSale = null;
    target.rbSale = null;
    target.veSale = null;
    target.flMember = null;
    target.rbMember = null;
    target.veMember = null;
    target.flCoupon = null;
    target.rbCoupon = null;
    target.veCoupon = null;
    target.rbmore = null;
    target.flmore = null;
    target.vemore = null;
    target.reportFragmentContainer = null;

    // Listeners are removed through the stored views, since the target's fields were nulled above
    // and would no longer reach them.
    tvTopRightBtnView.setOnClickListener(null);
    tvTopRightBtnView = null;
    rbSaleView.setOnClickListener(null);
    rbSaleView = null;
    rbMemberView.setOnClickListener(null);
    rbMemberView = null;
    rbCouponView.setOnClickListener(null);
    rbCouponView = null;
    rbMoreView.setOnClickListener(null);
    rbMoreView = null;
  }
}
