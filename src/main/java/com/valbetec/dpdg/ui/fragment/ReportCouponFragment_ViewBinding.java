/*
 * Binds the coupon report screen's views into a ReportCouponFragment and connects its clickable
 * views to that fragment's single click handler. The constructor looks up each required view by id
 * in the inflated layout, checks its type and stores it in the matching fragment field. For each
 * of the twelve clickable views it also keeps its own reference and attaches a debouncing listener
 * that forwards to onViewClicked. unbind reverses all of this once: it clears the fragment's
 * fields, detaches every listener and drops the kept views, and refuses to run a second time.
 */
package com.valbetec.dpdg.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.valbetec.dpdg.R;

public class ReportCouponFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bound views; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private ReportCouponFragment target;

  /**
   * Each of the twelve ...View fields holds a clickable view found in the constructor, kept here
   * so unbind can still detach its listener after the fragment's own field has been cleared.
   */
  private View rbDateQitianView;

  private View rbDateSanshitianView;

  private View rbdatemonthbtnView;

  private View rbdateyearView;

  private View etStartdateView;

  private View etEnddateView;

  private View tvGuideNameView;

  private View ivIconGuideView;

  private View llCouponTotalView;

  private View llRecCouponcountView;

  private View llUseCouponcountView;

  private View rbDateZuoriView;

  /**
   * Runs the lookups in a fixed order, and any missing or wrongly typed view throws at once, so a
   * layout change that drops or retypes one of these ids fails here when the binding is created
   * rather than later on a null field.
   */
  public ReportCouponFragment_ViewBinding(ReportCouponFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not present under source; the quoted text names the
    // field and method and only feeds that error message.
    view = Utils.findRequiredView(source, R.id.rb_date_qitian, "field 'rbDateQitian' and method 'onViewClicked'");
    // castView checks that the found view really is a RadioButton before it is assigned, so a
    // layout that changes the widget type fails at bind time.
    target.rbDateQitian = Utils.castView(view, R.id.rb_date_qitian, "field 'rbDateQitian'", RadioButton.class);
    rbDateQitianView = view;
    // Every click listener in this class forwards to the same target.onViewClicked, so that method
    // has to tell the views apart by the clicked view's id; the debouncing base class filters out
    // rapid repeated taps before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_date_sanshitian, "field 'rbDateSanshitian' and method 'onViewClicked'");
    target.rbDateSanshitian = Utils.castView(view, R.id.rb_date_sanshitian, "field 'rbDateSanshitian'", RadioButton.class);
    rbDateSanshitianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_date_monthbtn, "field 'rbdatemonthbtn' and method 'onViewClicked'");
    target.rbdatemonthbtn = Utils.castView(view, R.id.rb_date_monthbtn, "field 'rbdatemonthbtn'", RadioButton.class);
    rbdatemonthbtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_date_year, "field 'rbdateyear' and method 'onViewClicked'");
    target.rbdateyear = Utils.castView(view, R.id.rb_date_year, "field 'rbdateyear'", RadioButton.class);
    rbdateyearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which does the lookup and type check
    // in one call and keeps no extra reference, because unbind has no listener to remove from
    // them.
    target.tvUpdatetip = Utils.findRequiredViewAsType(source, R.id.tv_updatetip, "field 'tvUpdatetip'", TextView.class);
    target.lineChar = Utils.findRequiredViewAsType(source, R.id.lineChar, "field 'lineChar'", LineChart.class);
    target.llSaledata = Utils.findRequiredViewAsType(source, R.id.ll_saledata, "field 'llSaledata'", LinearLayout.class);
    // The two EditText date fields are wired as click targets here, so tapping them reaches
    // onViewClicked in the same way as the radio buttons.
    view = Utils.findRequiredView(source, R.id.et_startdate, "field 'etStartdate' and method 'onViewClicked'");
    target.etStartdate = Utils.castView(view, R.id.et_startdate, "field 'etStartdate'", EditText.class);
    etStartdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_enddate, "field 'etEnddate' and method 'onViewClicked'");
    target.etEnddate = Utils.castView(view, R.id.et_enddate, "field 'etEnddate'", EditText.class);
    etEnddateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_guide_name, "field 'tvGuideName' and method 'onViewClicked'");
    target.tvGuideName = Utils.castView(view, R.id.tv_guide_name, "field 'tvGuideName'", TextView.class);
    tvGuideNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_icon_guide, "field 'ivIconGuide' and method 'onViewClicked'");
    target.ivIconGuide = Utils.castView(view, R.id.iv_icon_guide, "field 'ivIconGuide'", ImageView.class);
    ivIconGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTotalCoupon = Utils.findRequiredViewAsType(source, R.id.tv_total_coupon, "field 'tvTotalCoupon'", TextView.class);
    target.tvCouponRecCount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_rec_count, "field 'tvCouponRecCount'", TextView.class);
    target.tvCouponUseCount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_use_count, "field 'tvCouponUseCount'", TextView.class);
    target.llStaticCoupon = Utils.findRequiredViewAsType(source, R.id.ll_static_coupon, "field 'llStaticCoupon'", LinearLayout.class);
    target.llGkDefault = Utils.findRequiredViewAsType(source, R.id.ll_gk_default, "field 'llGkDefault'", LinearLayout.class);
    target.rvDataDetailCouponRecycler = Utils.findRequiredViewAsType(source, R.id.rv_data_detail_coupon_recycler, "field 'rvDataDetailCouponRecycler'", RecyclerView.class);
    target.llDataDetailCoupon = Utils.findRequiredViewAsType(source, R.id.ll_data_detail_coupon, "field 'llDataDetailCoupon'", LinearLayout.class);
    target.tvGkTitle = Utils.findRequiredViewAsType(source, R.id.tv_gk_title, "field 'tvGkTitle'", TextView.class);
    // These LinearLayout containers are click targets as a whole, so a tap anywhere inside one is
    // reported with the container's id, not the id of the child view that was touched.
    view = Utils.findRequiredView(source, R.id.ll_coupon_total, "field 'llCouponTotal' and method 'onViewClicked'");
    target.llCouponTotal = Utils.castView(view, R.id.ll_coupon_total, "field 'llCouponTotal'", LinearLayout.class);
    llCouponTotalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rec_couponcount, "field 'llRecCouponcount' and method 'onViewClicked'");
    target.llRecCouponcount = Utils.castView(view, R.id.ll_rec_couponcount, "field 'llRecCouponcount'", LinearLayout.class);
    llRecCouponcountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_use_couponcount, "field 'llUseCouponcount' and method 'onViewClicked'");
    target.llUseCouponcount = Utils.castView(view, R.id.ll_use_couponcount, "field 'llUseCouponcount'", LinearLayout.class);
    llUseCouponcountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.svScrollview = Utils.findRequiredViewAsType(source, R.id.sv_scrollview, "field 'svScrollview'", ScrollView.class);
    target.barChart = Utils.findRequiredViewAsType(source, R.id.barChart, "field 'barChart'", BarChart.class);
    view = Utils.findRequiredView(source, R.id.rb_date_zuori, "field 'rbDateZuori' and method 'onViewClicked'");
    target.rbDateZuori = Utils.castView(view, R.id.rb_date_zuori, "field 'rbDateZuori'", RadioButton.class);
    rbDateZuoriView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Can be called only once per binding; after it returns, the fragment's bound fields are null
   * and every forwarded click listener has been removed.
   */
  @Override
  public void unbind() {
    ReportCouponFragment target = this.target;
    // A second call finds target already null and throws, so callers must pair exactly one unbind
    // with each binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the rest of the cleanup, so even a later failure in this
    // method leaves the binding marked as used.
    this.target = null;

    // Nulling the fragment's fields stops it from holding on to views that belong to a destroyed
    // view hierarchy.
    target.rbDateQitian = null;
    target.rbDateSanshitian = null;
    target.rbdatemonthbtn = null;
    target.rbdateyear = null;
    target.tvUpdatetip = null;
    target.lineChar = null;
    target.llSaledata = null;
    target.etStartdate = null;
    target.etEnddate = null;
    target.tvGuideName = null;
    target.ivIconGuide = null;
    target.tvTotalCoupon = null;
    target.tvCouponRecCount = null;
    target.tvCouponUseCount = null;
    target.llStaticCoupon = null;
    target.llGkDefault = null;
    target.rvDataDetailCouponRecycler = null;
    target.llDataDetailCoupon = null;
    target.tvGkTitle = null;
    target.llCouponTotal = null;
    target.llRecCouponcount = null;
    target.llUseCouponcount = null;
    target.svScrollview = null;
    target.barChart = null;
    target.rbDateZuori = null;

    // Each listener captures the fragment, so removing it breaks the link from the view back to
    // the fragment; the view field is then dropped as well.
    rbDateQitianView.setOnClickListener(null);
    rbDateQitianView = null;
    rbDateSanshitianView.setOnClickListener(null);
    rbDateSanshitianView = null;
    rbdatemonthbtnView.setOnClickListener(null);
    rbdatemonthbtnView = null;
    rbdateyearView.setOnClickListener(null);
    rbdateyearView = null;
    etStartdateView.setOnClickListener(null);
    etStartdateView = null;
    etEnddateView.setOnClickListener(null);
    etEnddateView = null;
    tvGuideNameView.setOnClickListener(null);
    tvGuideNameView = null;
    ivIconGuideView.setOnClickListener(null);
    ivIconGuideView = null;
    llCouponTotalView.setOnClickListener(null);
    llCouponTotalView = null;
    llRecCouponcountView.setOnClickListener(null);
    llRecCouponcountView = null;
    llUseCouponcountView.setOnClickListener(null);
    llUseCouponcountView = null;
    rbDateZuoriView.setOnClickListener(null);
    rbDateZuoriView = null;
  }
}
