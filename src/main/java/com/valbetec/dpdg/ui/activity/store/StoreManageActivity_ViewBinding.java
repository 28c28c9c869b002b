/*
 * Connects StoreManageActivity's layout to the activity's fields with ButterKnife and sends clicks
 * on thirteen LinearLayout rows to the activity's single onViewClicked handler. A constructor
 * fills the activity's fields from a root view. It also keeps its own reference to each clickable
 * row. unbind later uses those references to clear the activity's fields and detach every
 * listener. Binding has to happen after the layout is inflated under the root, and unbind may run
 * only once per binding.
 */
package com.valbetec.dpdg.ui.activity.store;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbetec.dpdg.R;

public class StoreManageActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private StoreManageActivity target;

  /**
   * Each of the thirteen View fields holds one clickable row, so unbind can remove its listener
   * after the activity's own fields are already null.
   */
  private View view7f090274;

  private View view7f090207;

  private View view7f09020e;

  private View view7f0902a4;

  private View view7f090262;

  private View view7f09026e;

  private View view7f0902b9;

  private View view7f090230;

  private View view7f090245;

  private View view7f0902b1;

  private View view7f090237;

  private View view7f09026d;

  private View view7f090273;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * or the required-view lookups below fail.
   */
  public StoreManageActivity_ViewBinding(StoreManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StoreManageActivity_ViewBinding(final StoreManageActivity target, View source) {
    this.target = target;

    // A scratch variable reused for every clickable row: the row is looked up once, cast into the
    // activity field, stored in a private field, then given its listener.
    View view;
    // findRequiredViewAsType fails if the id is absent or the view has the wrong type. The quoted
    // text names the field in that failure message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTopRightBtn = Utils.findRequiredViewAsType(source, R.id.tv_top_right_btn, "field 'tvTopRightBtn'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Lookup and cast are split here so the uncast View can be kept in the private field as well
    // as in the activity's typed field.
    view = Utils.findRequiredView(source, R.id.ll_stafflist, "field 'llStafflist' and method 'onViewClicked'");
    target.llStafflist = Utils.castView(view, R.id.ll_stafflist, "field 'llStafflist'", LinearLayout.class);
    view7f0902a4 = view;
    // The debouncing listener suppresses rapid repeat clicks. Every row calls the same
    // onViewClicked, which must tell rows apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_storeinfo, "field 'llStoreinfo' and method 'onViewClicked'");
    target.llStoreinfo = Utils.castView(view, R.id.ll_storeinfo, "field 'llStoreinfo'", LinearLayout.class);
    view7f0902b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ordermanage, "field 'llOrdermanage' and method 'onViewClicked'");
    target.llOrdermanage = Utils.castView(view, R.id.ll_ordermanage, "field 'llOrdermanage'", LinearLayout.class);
    view7f09026e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_orderaftermanage, "field 'llOrderaftermanage' and method 'onViewClicked'");
    target.llOrderaftermanage = Utils.castView(view, R.id.ll_orderaftermanage, "field 'llOrderaftermanage'", LinearLayout.class);
    view7f09026d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_memberlist, "field 'llMemberlist' and method 'onViewClicked'");
    target.llMemberlist = Utils.castView(view, R.id.ll_memberlist, "field 'llMemberlist'", LinearLayout.class);
    view7f090262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tagmanage, "field 'llTagmanage' and method 'onViewClicked'");
    target.llTagmanage = Utils.castView(view, R.id.ll_tagmanage, "field 'llTagmanage'", LinearLayout.class);
    view7f0902b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_guidetagmanage, "field 'llGuidetagmanage' and method 'onViewClicked'");
    target.llGuidetagmanage = Utils.castView(view, R.id.ll_guidetagmanage, "field 'llGuidetagmanage'", LinearLayout.class);
    view7f090237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chuzhika, "field 'llChuzhika' and method 'onViewClicked'");
    target.llChuzhika = Utils.castView(view, R.id.ll_chuzhika, "field 'llChuzhika'", LinearLayout.class);
    view7f09020e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jifen, "field 'llJifen' and method 'onViewClicked'");
    target.llJifen = Utils.castView(view, R.id.ll_jifen, "field 'llJifen'", LinearLayout.class);
    view7f090245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_payqrcode, "field 'llPayqrcode' and method 'onViewClicked'");
    target.llPayqrcode = Utils.castView(view, R.id.ll_payqrcode, "field 'llPayqrcode'", LinearLayout.class);
    view7f090273 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_canying, "field 'llCanying' and method 'onViewClicked'");
    target.llCanying = Utils.castView(view, R.id.ll_canying, "field 'llCanying'", LinearLayout.class);
    view7f090207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_payset, "field 'llPayset' and method 'onViewClicked'");
    target.llPayset = Utils.castView(view, R.id.ll_payset, "field 'llPayset'", LinearLayout.class);
    view7f090274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gasset, "field 'llGasset' and method 'onViewClicked'");
    target.llGasset = Utils.castView(view, R.id.ll_gasset, "field 'llGasset'", LinearLayout.class);
    view7f090230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled before anything else. A second call
    // therefore throws instead of touching views that were already released.
    StoreManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All sixteen activity fields are cleared, including the three views that have no click
    // listener, so the activity no longer holds the layout's views.
    target.tvTitle = null;
    target.tvTopRightBtn = null;
    target.toolbar = null;
    target.llStafflist = null;
    target.llStoreinfo = null;
    target.llOrdermanage = null;
    target.llOrderaftermanage = null;
    target.llMemberlist = null;
    target.llTagmanage = null;
    target.llGuidetagmanage = null;
    target.llChuzhika = null;
    target.llJifen = null;
    target.llPayqrcode = null;
    target.llCanying = null;
    target.llPayset = null;
    target.llGasset = null;

    // Each listener is detached before its reference is dropped, because the anonymous listener
    // keeps a reference to the activity.
    view7f0902a4.setOnClickListener(null);
    view7f0902a4 = null;
    view7f0902b1.setOnClickListener(null);
    view7f0902b1 = null;
    view7f09026e.setOnClickListener(null);
    view7f09026e = null;
    view7f09026d.setOnClickListener(null);
    view7f09026d = null;
    view7f090262.setOnClickListener(null);
    view7f090262 = null;
    view7f0902b9.setOnClickListener(null);
    view7f0902b9 = null;
    view7f090237.setOnClickListener(null);
    view7f090237 = null;
    view7f09020e.setOnClickListener(null);
    view7f09020e = null;
    view7f090245.setOnClickListener(null);
    view7f090245 = null;
    view7f090273.setOnClickListener(null);
    view7f090273 = null;
    view7f090207.setOnClickListener(null);
    view7f090207 = null;
    view7f090274.setOnClickListener(null);
    view7f090274 = null;
    view7f090230.setOnClickListener(null);
    view7f090230 = null;
  }
}
