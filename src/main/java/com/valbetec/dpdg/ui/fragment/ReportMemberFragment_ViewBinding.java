/*
 * Connects a fragment's inflated layout to the fields and click handling of ReportMemberFragment.
 * The constructor looks up each view by resource id in the source tree and stores it into the
 * matching fragment field. For each clickable view it also installs a debouncing listener that
 * forwards to the fragment's single onViewClicked(View), and keeps that view in a private
 * ...ViewRef field. unbind() reverses this: it nulls every fragment field it filled, detaches
 * every listener it installed, and may run only once per binding.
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
import com.github.mikephil.charting.charts.PieChart;
import com.valbetec.dpdg.R;

/**
 * Holds the fragment plus one reference for each view that received a click listener. The fragment
 * is the only object whose fields are written, and these references exist so the listeners can be
 * removed again later.
 */
public class ReportMemberFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind(); a null value is how unbind()
   * detects that it has already run.
   */
  private ReportMemberFragment target;

  /**
   * Each ...ViewRef field keeps the same View object that was given a listener, so unbind() can
   * detach it even after the fragment's own field for that view has been nulled. For the fifteen
   * listed first, the fragment also holds the view, cast to its widget type.
   */
  private View rbDateQitianViewRef;

  private View rbDateSanshitianViewRef;

  private View etStartdateViewRef;

  private View etEnddateViewRef;

  private View tvGuideNameViewRef;

  private View ivIconGuideViewRef;

  private View llMembercountTotalViewRef;

  private View llMembercountTodayViewRef;

  private View rbTabShopViewRef;

  private View rbTabXcxViewRef;

  private View rbTabMpViewRef;

  private View rbTabCzkViewRef;

  private View rbDateZuoriViewRef;

  private View rbdatemonthbtnViewRef;

  private View rbdateyearViewRef;

  /**
   * The ten rsd_old_* views are click-only: the fragment has no field for them, so these
   * references are the only handle this class keeps for removing their listeners.
   */
  private View rsdOldMemberTop1ViewRef;

  private View rsdOldMemberTop2ViewRef;

  private View rsdOldMemberTop3ViewRef;

  private View rsdOldMemberTop4ViewRef;

  private View rsdOldMemberTop5ViewRef;

  private View rsdOldMembercuTop1ViewRef;

  private View rsdOldMembercuTop2ViewRef;

  private View rsdOldMembercuTop3ViewRef;

  private View rsdOldMembercuTop4ViewRef;

  private View rsdOldMembercuTop5ViewRef;

  /**
   * Performs all lookups eagerly, in the order written here. Every call is a required lookup, so a
   * missing id or a view of another widget type throws an IllegalStateException naming the quoted
   * description. Fields assigned before that point stay set and later ones stay unset. target is
   * final because each anonymous listener captures it.
   */
  public ReportMemberFragment_ViewBinding(final ReportMemberFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view. It carries the untyped View from
    // findRequiredView to castView, to its ViewRef field and to setOnClickListener, then the next
    // lookup overwrites it.
    View view;
    // Display-only views are fetched and cast in one step. They get no listener and no ViewRef, so
    // unbind() only has to null the fragment's field for them.
    target.tvTotalMember = Utils.findRequiredViewAsType(source, R.id.tv_total_member, "field 'tvTotalMember'", TextView.class);
    target.tvTodayMember = Utils.findRequiredViewAsType(source, R.id.tv_today_member, "field 'tvTodayMember'", TextView.class);
    target.tvTotalPayUserCount = Utils.findRequiredViewAsType(source, R.id.tv_total_pay_usercount, "field 'tvTotalPayUserCount'", TextView.class);
    target.tvTodayPayUserCount = Utils.findRequiredViewAsType(source, R.id.tv_today_pay_usercount, "field 'tvTodayPayUserCount'", TextView.class);
    target.llStaticMember = Utils.findRequiredViewAsType(source, R.id.ll_static_member, "field 'llStaticMember'", LinearLayout.class);
    // Clickable bound views take two steps, an untyped lookup first, so that the same View object
    // can both be cast for the field and be kept for listener removal. The description string
    // names both the field and the method and appears only in the exception message.
    view = Utils.findRequiredView(source, R.id.rb_date_qitian, "field 'rbDateQitian' and method 'onViewClicked'");
    target.rbDateQitian = Utils.castView(view, R.id.rb_date_qitian, "field 'rbDateQitian'", RadioButton.class);
    rbDateQitianViewRef = view;
    // DebouncingOnClickListener ignores further clicks, on this or any other debounced view, until
    // a runnable it posts to the main thread re-enables them. A quick double tap therefore reaches
    // onViewClicked once. The anonymous listener holds the fragment through the captured target
    // parameter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this class calls the same method with the clicked View, so the
        // fragment must tell the sources apart from the View it receives. Adding a clickable view
        // here means handling it in that method too.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_date_sanshitian, "field 'rbDateSanshitian' and method 'onViewClicked'");
    target.rbDateSanshitian = Utils.castView(view, R.id.rb_date_sanshitian, "field 'rbDateSanshitian'", RadioButton.class);
    rbDateSanshitianViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain text view for display; nothing in this class writes to it.
    target.tvUpdatetip = Utils.findRequiredViewAsType(source, R.id.tv_updatetip, "field 'tvUpdatetip'", TextView.class);
    // Chart widgets from the imported charting library are only looked up and stored. No data,
    // axis or styling is configured on them here.
    target.lineChar = Utils.findRequiredViewAsType(source, R.id.lineChar, "field 'lineChar'", LineChart.class);
    target.BarChartShopStored = Utils.findRequiredViewAsType(source, R.id.BarChart_ShopStored, "field 'BarChartShopStored'", BarChart.class);
    target.llSaledata = Utils.findRequiredViewAsType(source, R.id.ll_saledata, "field 'llSaledata'", LinearLayout.class);
    // The start and end date EditTexts are bound as click targets. Nothing here reads or watches
    // their text; only taps are forwarded to the fragment.
    view = Utils.findRequiredView(source, R.id.et_startdate, "field 'etStartdate' and method 'onViewClicked'");
    target.etStartdate = Utils.castView(view, R.id.et_startdate, "field 'etStartdate'", EditText.class);
    etStartdateViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_enddate, "field 'etEnddate' and method 'onViewClicked'");
    target.etEnddate = Utils.castView(view, R.id.et_enddate, "field 'etEnddate'", EditText.class);
    etEnddateViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_guide_name, "field 'tvGuideName' and method 'onViewClicked'");
    target.tvGuideName = Utils.castView(view, R.id.tv_guide_name, "field 'tvGuideName'", TextView.class);
    tvGuideNameViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // RecyclerViews are bound bare. No adapter or layout manager is set in this class, and without
    // them a RecyclerView shows no items.
    target.rvDataDetailMemberRecycler = Utils.findRequiredViewAsType(source, R.id.rv_data_detail_member_recycler, "field 'rvDataDetailMemberRecycler'", RecyclerView.class);
    target.llDataDetailMember = Utils.findRequiredViewAsType(source, R.id.ll_data_detail_member, "field 'llDataDetailMember'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_icon_guide, "field 'ivIconGuide' and method 'onViewClicked'");
    target.ivIconGuide = Utils.castView(view, R.id.iv_icon_guide, "field 'ivIconGuide'", ImageView.class);
    ivIconGuideViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llGkDefault = Utils.findRequiredViewAsType(source, R.id.ll_gk_default, "field 'llGkDefault'", LinearLayout.class);
    target.rvDataDetailCouponRecycler = Utils.findRequiredViewAsType(source, R.id.rv_data_detail_coupon_recycler, "field 'rvDataDetailCouponRecycler'", RecyclerView.class);
    target.llDataDetailCoupon = Utils.findRequiredViewAsType(source, R.id.ll_data_detail_coupon, "field 'llDataDetailCoupon'", LinearLayout.class);
    target.tvGkTitle = Utils.findRequiredViewAsType(source, R.id.tv_gk_title, "field 'tvGkTitle'", TextView.class);
    // Whole LinearLayout rows can be clickable too. The cast to LinearLayout only matters for the
    // fragment field; the listener sits on the same view object.
    view = Utils.findRequiredView(source, R.id.ll_membercount_total, "field 'llMembercountTotal' and method 'onViewClicked'");
    target.llMembercountTotal = Utils.castView(view, R.id.ll_membercount_total, "field 'llMembercountTotal'", LinearLayout.class);
    llMembercountTotalViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_membercount_today, "field 'llMembercountToday' and method 'onViewClicked'");
    target.llMembercountToday = Utils.castView(view, R.id.ll_membercount_today, "field 'llMembercountToday'", LinearLayout.class);
    llMembercountTodayViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvVisitTotal = Utils.findRequiredViewAsType(source, R.id.tv_visit_total, "field 'tvVisitTotal'", TextView.class);
    target.llVisitTotal = Utils.findRequiredViewAsType(source, R.id.ll_visit_total, "field 'llVisitTotal'", LinearLayout.class);
    target.tvVisitUv = Utils.findRequiredViewAsType(source, R.id.tv_visit_uv, "field 'tvVisitUv'", TextView.class);
    target.llVisitUv = Utils.findRequiredViewAsType(source, R.id.ll_visit_uv, "field 'llVisitUv'", LinearLayout.class);
    target.tvVisitUvNew = Utils.findRequiredViewAsType(source, R.id.tv_visit_uv_new, "field 'tvVisitUvNew'", TextView.class);
    target.llVisitUvNew = Utils.findRequiredViewAsType(source, R.id.ll_visit_uv_new, "field 'llVisitUvNew'", LinearLayout.class);
    target.llStaticXcx = Utils.findRequiredViewAsType(source, R.id.ll_static_xcx, "field 'llStaticXcx'", LinearLayout.class);
    target.rvDataDetailXcxRecycler = Utils.findRequiredViewAsType(source, R.id.rv_data_detail_xcx_recycler, "field 'rvDataDetailXcxRecycler'", RecyclerView.class);
    target.llDataDetailXcx = Utils.findRequiredViewAsType(source, R.id.ll_data_detail_xcx, "field 'llDataDetailXcx'", LinearLayout.class);
    // The four rb_tab_* buttons forward to onViewClicked like the date buttons. This class sets no
    // checked state on any RadioButton.
    view = Utils.findRequiredView(source, R.id.rb_tab_shop, "field 'rbTabShop' and method 'onViewClicked'");
    target.rbTabShop = Utils.castView(view, R.id.rb_tab_shop, "field 'rbTabShop'", RadioButton.class);
    rbTabShopViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_tab_xcx, "field 'rbTabXcx' and method 'onViewClicked'");
    target.rbTabXcx = Utils.castView(view, R.id.rb_tab_xcx, "field 'rbTabXcx'", RadioButton.class);
    rbTabXcxViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_tab_mp, "field 'rbTabMp' and method 'onViewClicked'");
    target.rbTabMp = Utils.castView(view, R.id.rb_tab_mp, "field 'rbTabMp'", RadioButton.class);
    rbTabMpViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llTwoTab and the *_mp views that follow are display-only; of this group, only the tab
    // buttons bound just above are clickable.
    target.llTwoTab = Utils.findRequiredViewAsType(source, R.id.ll_two_tab, "field 'llTwoTab'", LinearLayout.class);
    target.tvVisitTotalMp = Utils.findRequiredViewAsType(source, R.id.tv_visit_total_mp, "field 'tvVisitTotalMp'", TextView.class);
    target.llVisitTotalMp = Utils.findRequiredViewAsType(source, R.id.ll_visit_total_mp, "field 'llVisitTotalMp'", LinearLayout.class);
    target.tvVisitUvNewMp = Utils.findRequiredViewAsType(source, R.id.tv_visit_uv_new_mp, "field 'tvVisitUvNewMp'", TextView.class);
    target.llVisitUvNewMp = Utils.findRequiredViewAsType(source, R.id.ll_visit_uv_new_mp, "field 'llVisitUvNewMp'", LinearLayout.class);
    target.llStaticMp = Utils.findRequiredViewAsType(source, R.id.ll_static_mp, "field 'llStaticMp'", LinearLayout.class);
    target.rvDataDetailMpRecycler = Utils.findRequiredViewAsType(source, R.id.rv_data_detail_mp_recycler, "field 'rvDataDetailMpRecycler'", RecyclerView.class);
    target.llDataDetailMp = Utils.findRequiredViewAsType(source, R.id.ll_data_detail_mp, "field 'llDataDetailMp'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rb_tab_czk, "field 'rbTabCzk' and method 'onViewClicked'");
    target.rbTabCzk = Utils.castView(view, R.id.rb_tab_czk, "field 'rbTabCzk'", RadioButton.class);
    rbTabCzkViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUserTotalCzk = Utils.findRequiredViewAsType(source, R.id.tv_user_total_czk, "field 'tvUserTotalCzk'", TextView.class);
    target.tvUserTodayCzk = Utils.findRequiredViewAsType(source, R.id.tv_user_today_czk, "field 'tvUserTodayCzk'", TextView.class);
    target.llStaticCzk = Utils.findRequiredViewAsType(source, R.id.ll_static_czk, "field 'llStaticCzk'", LinearLayout.class);
    target.rvDataDetailCzkRecycler = Utils.findRequiredViewAsType(source, R.id.rv_data_detail_czk_recycler, "field 'rvDataDetailCzkRecycler'", RecyclerView.class);
    target.llDataDetailCzk = Utils.findRequiredViewAsType(source, R.id.ll_data_detail_czk, "field 'llDataDetailCzk'", LinearLayout.class);
    // The ScrollView is handed to the fragment as is; no scroll listener or position is set here.
    target.svScrollview = Utils.findRequiredViewAsType(source, R.id.sv_scrollview, "field 'svScrollview'", ScrollView.class);
    target.barChart = Utils.findRequiredViewAsType(source, R.id.barChart, "field 'barChart'", BarChart.class);
    // Joins the same handler as the qitian and sanshitian date buttons. The fields rbdatemonthbtn
    // and rbdateyear are spelled differently from their ids, which matters only for the field
    // names and the error text.
    view = Utils.findRequiredView(source, R.id.rb_date_zuori, "field 'rbDateZuori' and method 'onViewClicked'");
    target.rbDateZuori = Utils.castView(view, R.id.rb_date_zuori, "field 'rbDateZuori'", RadioButton.class);
    rbDateZuoriViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_date_monthbtn, "field 'rbdatemonthbtn' and method 'onViewClicked'");
    target.rbdatemonthbtn = Utils.castView(view, R.id.rb_date_monthbtn, "field 'rbdatemonthbtn'", RadioButton.class);
    rbdatemonthbtnViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_date_year, "field 'rbdateyear' and method 'onViewClicked'");
    target.rbdateyear = Utils.castView(view, R.id.rb_date_year, "field 'rbdateyear'", RadioButton.class);
    rbdateyearViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four PieCharts are the last bound fields. Their ids mix upper and lower case and must
    // match the layout exactly, because R.id constants are case-sensitive identifiers.
    target.pieChartshoppiechart1 = Utils.findRequiredViewAsType(source, R.id.PieChart_member_ShopPieChart1, "field 'pieChartshoppiechart1'", PieChart.class);
    target.pieChartshoppiechart2 = Utils.findRequiredViewAsType(source, R.id.PieChart_member_ShopPieChart2, "field 'pieChartshoppiechart2'", PieChart.class);
    target.pieChartstoredcardpiechart1 = Utils.findRequiredViewAsType(source, R.id.PieChart_storedcard_ShopPieChart1, "field 'pieChartstoredcardpiechart1'", PieChart.class);
    target.pieChartstoredcardpiechart2 = Utils.findRequiredViewAsType(source, R.id.PieChart_storedcard_ShopPieChart2, "field 'pieChartstoredcardpiechart2'", PieChart.class);
    // From here on, only a listener is installed. The description says only "method
    // 'onViewClicked'" because no fragment field receives the view, and the View is stored solely
    // in its ViewRef.
    view = Utils.findRequiredView(source, R.id.rsd_old_memberTop1, "method 'onViewClicked'");
    rsdOldMemberTop1ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rsd_old_memberTop2, "method 'onViewClicked'");
    rsdOldMemberTop2ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rsd_old_memberTop3, "method 'onViewClicked'");
    rsdOldMemberTop3ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rsd_old_memberTop4, "method 'onViewClicked'");
    rsdOldMemberTop4ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rsd_old_memberTop5, "method 'onViewClicked'");
    rsdOldMemberTop5ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The membercu group of five mirrors the member group of five above, and all ten are routed to
    // the same handler.
    view = Utils.findRequiredView(source, R.id.rsd_old_membercuTop1, "method 'onViewClicked'");
    rsdOldMembercuTop1ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rsd_old_membercuTop2, "method 'onViewClicked'");
    rsdOldMembercuTop2ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rsd_old_membercuTop3, "method 'onViewClicked'");
    rsdOldMembercuTop3ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rsd_old_membercuTop4, "method 'onViewClicked'");
    rsdOldMembercuTop4ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Final lookup. Reaching the end of the constructor means every listed id was found with the
    // expected type and all ViewRef fields are non-null.
    view = Utils.findRequiredView(source, R.id.rsd_old_membercuTop5, "method 'onViewClicked'");
    rsdOldMembercuTop5ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReportMemberFragment target = this.target;
    // A second call finds target already null and throws instead of silently returning, so callers
    // must not unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the binding no longer references the fragment; the local
    // copy is still needed for the assignments below.
    this.target = null;

    // Nulling each field releases the fragment's references to the view tree while the fragment
    // object itself stays alive. Any fragment code that touches these fields after unbind() gets
    // null and must check for it.
    target.tvTotalMember = null;
    target.tvTodayMember = null;
    target.tvTotalPayUserCount = null;
    target.tvTodayPayUserCount = null;
    target.llStaticMember = null;
    target.rbDateQitian = null;
    target.rbDateSanshitian = null;
    target.tvUpdatetip = null;
    target.lineChar = null;
    target.BarChartShopStored = null;
    target.llSaledata = null;
    target.etStartdate = null;
    target.etEnddate = null;
    target.tvGuideName = null;
    target.rvDataDetailMemberRecycler = null;
    target.llDataDetailMember = null;
    target.ivIconGuide = null;
    target.llGkDefault = null;
    target.rvDataDetailCouponRecycler = null;
    target.llDataDetailCoupon = null;
    target.tvGkTitle = null;
    target.llMembercountTotal = null;
    target.llMembercountToday = null;
    target.tvVisitTotal = null;
    target.llVisitTotal = null;
    target.tvVisitUv = null;
    target.llVisitUv = null;
    target.tvVisitUvNew = null;
    target.llVisitUvNew = null;
    target.llStaticXcx = null;
    target.rvDataDetailXcxRecycler = null;
    target.llDataDetailXcx = null;
    target.rbTabShop = null;
    target.rbTabXcx = null;
    target.rbTabMp = null;
    target.llTwoTab = null;
    target.tvVisitTotalMp = null;
    target.llVisitTotalMp = null;
    target.tvVisitUvNewMp = null;
    target.llVisitUvNewMp = null;
    target.llStaticMp = null;
    target.rvDataDetailMpRecycler = null;
    target.llDataDetailMp = null;
    target.rbTabCzk = null;
    target.tvUserTotalCzk = null;
    target.tvUserTodayCzk = null;
    target.llStaticCzk = null;
    target.rvDataDetailCzkRecycler = null;
    target.llDataDetailCzk = null;
    target.svScrollview = null;
    target.barChart = null;
    target.rbDateZuori = null;
    target.rbdatemonthbtn = null;
    target.rbdateyear = null;
    target.pieChartshoppiechart1 = null;
    target.pieChartshoppiechart2 = null;
    target.pieChartstoredcardpiechart1 = null;
    target.pieChartstoredcardpiechart2 = null;

    // Listeners are removed explicitly because each one captures target, so a view that outlives
    // this binding would otherwise keep the fragment reachable. No null check is needed, since the
    // constructor assigns every ViewRef before it can return.
    rbDateQitianViewRef.setOnClickListener(null);
    rbDateQitianViewRef = null;
    rbDateSanshitianViewRef.setOnClickListener(null);
    rbDateSanshitianViewRef = null;
    etStartdateViewRef.setOnClickListener(null);
    etStartdateViewRef = null;
    etEnddateViewRef.setOnClickListener(null);
    etEnddateViewRef = null;
    tvGuideNameViewRef.setOnClickListener(null);
    tvGuideNameViewRef = null;
    ivIconGuideViewRef.setOnClickListener(null);
    ivIconGuideViewRef = null;
    llMembercountTotalViewRef.setOnClickListener(null);
    llMembercountTotalViewRef = null;
    llMembercountTodayViewRef.setOnClickListener(null);
    llMembercountTodayViewRef = null;
    rbTabShopViewRef.setOnClickListener(null);
    rbTabShopViewRef = null;
    rbTabXcxViewRef.setOnClickListener(null);
    rbTabXcxViewRef = null;
    rbTabMpViewRef.setOnClickListener(null);
    rbTabMpViewRef = null;
    rbTabCzkViewRef.setOnClickListener(null);
    rbTabCzkViewRef = null;
    rbDateZuoriViewRef.setOnClickListener(null);
    rbDateZuoriViewRef = null;
    rbdatemonthbtnViewRef.setOnClickListener(null);
    rbdatemonthbtnViewRef = null;
    rbdateyearViewRef.setOnClickListener(null);
    rbdateyearViewRef = null;
    // The click-only rsd views are cleaned up the same way, and these ViewRef fields were the only
    // references to them in this class.
    rsdOldMemberTop1ViewRef.setOnClickListener(null);
    rsdOldMemberTop1ViewRef = null;
    rsdOldMemberTop2ViewRef.setOnClickListener(null);
    rsdOldMemberTop2ViewRef = null;
    rsdOldMemberTop3ViewRef.setOnClickListener(null);
    rsdOldMemberTop3ViewRef = null;
    rsdOldMemberTop4ViewRef.setOnClickListener(null);
    rsdOldMemberTop4ViewRef = null;
    rsdOldMemberTop5ViewRef.setOnClickListener(null);
    rsdOldMemberTop5ViewRef = null;
    rsdOldMembercuTop1ViewRef.setOnClickListener(null);
    rsdOldMembercuTop1ViewRef = null;
    rsdOldMembercuTop2ViewRef.setOnClickListener(null);
    rsdOldMembercuTop2ViewRef = null;
    rsdOldMembercuTop3ViewRef.setOnClickListener(null);
    rsdOldMembercuTop3ViewRef = null;
    rsdOldMembercuTop4ViewRef.setOnClickListener(null);
    rsdOldMembercuTop4ViewRef = null;
    // Last listener removed. From here on the binding holds no views and no fragment, and any
    // further unbind() call throws.
    rsdOldMembercuTop5ViewRef.setOnClickListener(null);
    rsdOldMembercuTop5ViewRef = null;
  }
}
