/*
 * Wires a StoreReportFragment to the views of an already inflated layout and later undoes that
 * wiring. The constructor looks up each view by resource ID under a root view, checks its type,
 * and stores it in a field of the fragment. For 33 of those views it also attaches a click
 * listener that forwards to the fragment's single onViewClicked(View) handler. The binding keeps
 * its own reference to each clickable view so that unbind() can detach those listeners later. The
 * call order is fixed: construct once per inflated root, let the fragment use its fields, then
 * call unbind() exactly once, because a second unbind() throws.
 */
package com.valbetec.dpdg.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.valbetec.dpdg.R;

/**
 * Implements ButterKnife's Unbinder, so a caller holding only an Unbinder reference can release
 * every field and listener set here through unbind() without knowing this type.
 */
public class StoreReportFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. It is set in the constructor and nulled at the start
   * of unbind(), so it also acts as the flag that tells unbind() whether the bindings are still
   * live.
   */
  private StoreReportFragment target;

  /**
   * Each ...ClickedView field holds the same object that was written into the matching fragment
   * field. It is kept here because unbind() nulls the fragment field first and would otherwise
   * have no way left to reach the view whose listener it must remove.
   */
  private View rbSaleClickedView;

  private View rbMemberClickedView;

  private View rbDateQitianClickedView;

  private View rbDateSanshitianClickedView;

  private View etStartdateClickedView;

  private View etEnddateClickedView;

  private View tvGuideNameClickedView;

  private View rbCouponClickedView;

  private View ivIconGuideClickedView;

  private View ivIconSdateClickedView;

  private View ivIconEdateClickedView;

  private View llCouponTotalClickedView;

  private View llRecCouponcountClickedView;

  private View llUseCouponcountClickedView;

  private View llSalemoneyClickedView;

  private View llSalemoneyTodayClickedView;

  private View llSalecountClickedView;

  private View llSalecountTodayClickedView;

  private View llMembercountTotalClickedView;

  private View llMembercountTodayClickedView;

  private View tvTopRightBtnClickedView;

  private View tvDialogCancleClickedView;

  private View tvDialogOkClickedView;

  private View rbTabShopClickedView;

  private View rbTabCzkClickedView;

  private View rbTabXcxClickedView;

  private View rbTabMpClickedView;

  private View rbTabSaleShopClickedView;

  private View rbTabSaleYuangongClickedView;

  private View rbTabShoukuanClickedView;

  private View rbDateZuoriClickedView;

  private View tvDialogCancleNodeClickedView;

  private View tvDialogOkNodeClickedView;

  /**
   * Runs every lookup eagerly, so source must be a view whose subtree contains every ID used below
   * when the binding is created. If any lookup fails, an IllegalStateException escapes before the
   * constructor returns. The fields bound so far stay assigned and the listeners already attached
   * stay in place, while no binding object exists to unbind them.
   */
  public StoreReportFragment_ViewBinding(final StoreReportFragment target, View source) {
    // Stored before any lookup so that unbind() has the fragment to clear. The constructor
    // parameter itself is final because each anonymous listener below captures it.
    this.target = target;

    // findRequiredViewAsType searches source's subtree for the ID and casts the result to the
    // given class. The quoted text only labels the field in the exception message raised when the
    // ID is missing or the view has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Scratch variable reused for every clickable view, so the object found by ID, the one cast
    // into the fragment field and the one receiving the listener are always the same instance.
    View view;
    // For views that are both fields and click targets, the lookup and the cast are split.
    // findRequiredView fails if rb_sale is absent, and because the description names the method
    // too, a missing ID is reported against both the field and the handler.
    view = Utils.findRequiredView(source, R.id.rb_sale, "field 'rbSale' and method 'onViewClicked'");
    // castView only checks and narrows the type. If rb_sale were a plain TextView in the layout,
    // this line would throw an IllegalStateException naming field 'rbSale' instead of a
    // ClassCastException surfacing later.
    target.rbSale = Utils.castView(view, R.id.rb_sale, "field 'rbSale'", RadioButton.class);
    rbSaleClickedView = view;
    // DebouncingOnClickListener drops a click that arrives while clicks are disabled. After
    // handling one click it disables clicks and re-enables them from a task posted to the main
    // thread. The gate is shared by every debounced listener, so a second tap on any bound view
    // before that post runs is ignored, not just a repeat on rb_sale.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view shares this one handler and passes itself through. onViewClicked
        // must tell the 33 sources apart from v, for instance by its ID, so adding a clickable
        // view means extending that handler rather than adding a method here.
        target.onViewClicked(v);
      }
    });
    // Bound without a type argument, so veSale is held as a plain View and no cast check is made;
    // any view class with this ID satisfies it.
    target.veSale = Utils.findRequiredView(source, R.id.ve_sale, "field 'veSale'");
    target.flSale = Utils.findRequiredViewAsType(source, R.id.fl_sale, "field 'flSale'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.rb_member, "field 'rbMember' and method 'onViewClicked'");
    target.rbMember = Utils.castView(view, R.id.rb_member, "field 'rbMember'", RadioButton.class);
    rbMemberClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.veMember = Utils.findRequiredView(source, R.id.ve_member, "field 'veMember'");
    target.flMember = Utils.findRequiredViewAsType(source, R.id.fl_member, "field 'flMember'", FrameLayout.class);
    // llTab and rlTabbar are looked up but get no listener. Only views whose description string
    // mentions 'onViewClicked' are wired for clicks.
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    target.rlTabbar = Utils.findRequiredViewAsType(source, R.id.rl_tabbar, "field 'rlTabbar'", RelativeLayout.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvTodayMoney = Utils.findRequiredViewAsType(source, R.id.tv_today_money, "field 'tvTodayMoney'", TextView.class);
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
    target.tvTodayCount = Utils.findRequiredViewAsType(source, R.id.tv_today_count, "field 'tvTodayCount'", TextView.class);
    target.llStaticSale = Utils.findRequiredViewAsType(source, R.id.ll_static_sale, "field 'llStaticSale'", LinearLayout.class);
    target.tvTotalMember = Utils.findRequiredViewAsType(source, R.id.tv_total_member, "field 'tvTotalMember'", TextView.class);
    target.tvTodayMember = Utils.findRequiredViewAsType(source, R.id.tv_today_member, "field 'tvTodayMember'", TextView.class);
    target.llStaticMember = Utils.findRequiredViewAsType(source, R.id.ll_static_member, "field 'llStaticMember'", LinearLayout.class);
    // rbDateQitian, rbDateSanshitian and, further down, rbDateZuori all route to the same handler
    // as the tab buttons. No checked-change listener is attached here, so whatever follows a tap
    // on them is decided in onViewClicked from the clicked view.
    view = Utils.findRequiredView(source, R.id.rb_date_qitian, "field 'rbDateQitian' and method 'onViewClicked'");
    target.rbDateQitian = Utils.castView(view, R.id.rb_date_qitian, "field 'rbDateQitian'", RadioButton.class);
    rbDateQitianClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_date_sanshitian, "field 'rbDateSanshitian' and method 'onViewClicked'");
    target.rbDateSanshitian = Utils.castView(view, R.id.rb_date_sanshitian, "field 'rbDateSanshitian'", RadioButton.class);
    rbDateSanshitianClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvUpdatetip = Utils.findRequiredViewAsType(source, R.id.tv_updatetip, "field 'tvUpdatetip'", TextView.class);
    // lineChar is narrowed to the charting library's LineChart here, and barChar further down to
    // BarChart. A layout that swaps either chart type fails at binding time, not when data is
    // first set.
    target.lineChar = Utils.findRequiredViewAsType(source, R.id.lineChar, "field 'lineChar'", LineChart.class);
    target.llSaledata = Utils.findRequiredViewAsType(source, R.id.ll_saledata, "field 'llSaledata'", LinearLayout.class);
    // etStartdate and etEnddate are EditText fields that also take a click listener. The binding
    // only stores and wires them; anything done on a tap happens in onViewClicked.
    view = Utils.findRequiredView(source, R.id.et_startdate, "field 'etStartdate' and method 'onViewClicked'");
    target.etStartdate = Utils.castView(view, R.id.et_startdate, "field 'etStartdate'", EditText.class);
    etStartdateClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_enddate, "field 'etEnddate' and method 'onViewClicked'");
    target.etEnddate = Utils.castView(view, R.id.et_enddate, "field 'etEnddate'", EditText.class);
    etEnddateClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvGuideName and ivIconGuide below are separate click targets bound to the same handler.
    // Which one was tapped is visible to the fragment only through v.
    view = Utils.findRequiredView(source, R.id.tv_guide_name, "field 'tvGuideName' and method 'onViewClicked'");
    target.tvGuideName = Utils.castView(view, R.id.tv_guide_name, "field 'tvGuideName'", TextView.class);
    tvGuideNameClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rvDataDetailSaleRecycler and the other rvDataDetail... fields are only stored. No adapter or
    // layout manager is attached here, so the fragment must set those after binding.
    target.rvDataDetailSaleRecycler = Utils.findRequiredViewAsType(source, R.id.rv_data_detail_sale_recycler, "field 'rvDataDetailSaleRecycler'", RecyclerView.class);
    target.llDataDetailSale = Utils.findRequiredViewAsType(source, R.id.ll_data_detail_sale, "field 'llDataDetailSale'", LinearLayout.class);
    target.rvDataDetailMemberRecycler = Utils.findRequiredViewAsType(source, R.id.rv_data_detail_member_recycler, "field 'rvDataDetailMemberRecycler'", RecyclerView.class);
    target.llDataDetailMember = Utils.findRequiredViewAsType(source, R.id.ll_data_detail_member, "field 'llDataDetailMember'", LinearLayout.class);
    // rbCoupon follows the same pattern as rbSale and rbMember: a clickable radio button, followed
    // by a plain veCoupon view and a flCoupon frame bound without listeners.
    view = Utils.findRequiredView(source, R.id.rb_coupon, "field 'rbCoupon' and method 'onViewClicked'");
    target.rbCoupon = Utils.castView(view, R.id.rb_coupon, "field 'rbCoupon'", RadioButton.class);
    rbCouponClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.veCoupon = Utils.findRequiredView(source, R.id.ve_coupon, "field 'veCoupon'");
    target.flCoupon = Utils.findRequiredViewAsType(source, R.id.fl_coupon, "field 'flCoupon'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_icon_guide, "field 'ivIconGuide' and method 'onViewClicked'");
    target.ivIconGuide = Utils.castView(view, R.id.iv_icon_guide, "field 'ivIconGuide'", ImageView.class);
    ivIconGuideClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_icon_sdate, "field 'ivIconSdate' and method 'onViewClicked'");
    target.ivIconSdate = Utils.castView(view, R.id.iv_icon_sdate, "field 'ivIconSdate'", ImageView.class);
    ivIconSdateClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_icon_edate, "field 'ivIconEdate' and method 'onViewClicked'");
    target.ivIconEdate = Utils.castView(view, R.id.iv_icon_edate, "field 'ivIconEdate'", ImageView.class);
    ivIconEdateClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTotalCoupon = Utils.findRequiredViewAsType(source, R.id.tv_total_coupon, "field 'tvTotalCoupon'", TextView.class);
    target.tvCouponRecCount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_rec_count, "field 'tvCouponRecCount'", TextView.class);
    target.tvCouponUseCount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_use_count, "field 'tvCouponUseCount'", TextView.class);
    target.llStaticCoupon = Utils.findRequiredViewAsType(source, R.id.ll_static_coupon, "field 'llStaticCoupon'", LinearLayout.class);
    // A run of plain lookups. Each still throws if its ID is absent, so every view here must exist
    // in the layout even if the fragment hides or never uses it.
    target.llGkDefault = Utils.findRequiredViewAsType(source, R.id.ll_gk_default, "field 'llGkDefault'", LinearLayout.class);
    target.rvDataDetailCouponRecycler = Utils.findRequiredViewAsType(source, R.id.rv_data_detail_coupon_recycler, "field 'rvDataDetailCouponRecycler'", RecyclerView.class);
    target.llDataDetailCoupon = Utils.findRequiredViewAsType(source, R.id.ll_data_detail_coupon, "field 'llDataDetailCoupon'", LinearLayout.class);
    target.tvGkTitle = Utils.findRequiredViewAsType(source, R.id.tv_gk_title, "field 'tvGkTitle'", TextView.class);
    // The ll... rows from here down to llMembercountToday are LinearLayouts made clickable.
    // castView only requires a LinearLayout, so a subclass in the layout is accepted.
    view = Utils.findRequiredView(source, R.id.ll_coupon_total, "field 'llCouponTotal' and method 'onViewClicked'");
    target.llCouponTotal = Utils.castView(view, R.id.ll_coupon_total, "field 'llCouponTotal'", LinearLayout.class);
    llCouponTotalClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rec_couponcount, "field 'llRecCouponcount' and method 'onViewClicked'");
    target.llRecCouponcount = Utils.castView(view, R.id.ll_rec_couponcount, "field 'llRecCouponcount'", LinearLayout.class);
    llRecCouponcountClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_use_couponcount, "field 'llUseCouponcount' and method 'onViewClicked'");
    target.llUseCouponcount = Utils.castView(view, R.id.ll_use_couponcount, "field 'llUseCouponcount'", LinearLayout.class);
    llUseCouponcountClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_salemoney, "field 'llSalemoney' and method 'onViewClicked'");
    target.llSalemoney = Utils.castView(view, R.id.ll_salemoney, "field 'llSalemoney'", LinearLayout.class);
    llSalemoneyClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_salemoney_today, "field 'llSalemoneyToday' and method 'onViewClicked'");
    target.llSalemoneyToday = Utils.castView(view, R.id.ll_salemoney_today, "field 'llSalemoneyToday'", LinearLayout.class);
    llSalemoneyTodayClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_salecount, "field 'llSalecount' and method 'onViewClicked'");
    target.llSalecount = Utils.castView(view, R.id.ll_salecount, "field 'llSalecount'", LinearLayout.class);
    llSalecountClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_salecount_today, "field 'llSalecountToday' and method 'onViewClicked'");
    target.llSalecountToday = Utils.castView(view, R.id.ll_salecount_today, "field 'llSalecountToday'", LinearLayout.class);
    llSalecountTodayClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_membercount_total, "field 'llMembercountTotal' and method 'onViewClicked'");
    target.llMembercountTotal = Utils.castView(view, R.id.ll_membercount_total, "field 'llMembercountTotal'", LinearLayout.class);
    llMembercountTotalClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_membercount_today, "field 'llMembercountToday' and method 'onViewClicked'");
    target.llMembercountToday = Utils.castView(view, R.id.ll_membercount_today, "field 'llMembercountToday'", LinearLayout.class);
    llMembercountTodayClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvTopRightBtn must be inside source's subtree; a view with this ID elsewhere in the window
    // is not found and the binding fails.
    view = Utils.findRequiredView(source, R.id.tv_top_right_btn, "field 'tvTopRightBtn' and method 'onViewClicked'");
    target.tvTopRightBtn = Utils.castView(view, R.id.tv_top_right_btn, "field 'tvTopRightBtn'", TextView.class);
    tvTopRightBtnClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Uses the AndroidX Toolbar class, so a platform android.widget.Toolbar with this ID would
    // fail the type check.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // rlViewStore is checked as a RecyclerView; the class passed here, not the field name, decides
    // what the layout must contain.
    target.rlViewStore = Utils.findRequiredViewAsType(source, R.id.rl_view_store, "field 'rlViewStore'", RecyclerView.class);
    target.barChar = Utils.findRequiredViewAsType(source, R.id.barChar, "field 'barChar'", BarChart.class);
    // tvDialogCancle and tvDialogOk forward to the same onViewClicked as every other clickable
    // view, while rlStoreDialog, bound after them, has no listener.
    view = Utils.findRequiredView(source, R.id.tv_dialog_cancle, "field 'tvDialogCancle' and method 'onViewClicked'");
    target.tvDialogCancle = Utils.castView(view, R.id.tv_dialog_cancle, "field 'tvDialogCancle'", TextView.class);
    tvDialogCancleClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dialog_ok, "field 'tvDialogOk' and method 'onViewClicked'");
    target.tvDialogOk = Utils.castView(view, R.id.tv_dialog_ok, "field 'tvDialogOk'", TextView.class);
    tvDialogOkClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlStoreDialog = Utils.findRequiredViewAsType(source, R.id.rl_store_dialog, "field 'rlStoreDialog'", RelativeLayout.class);
    // rbXcx is a RadioButton bound without a listener, unlike rbTabXcx further down, so taps on
    // rbXcx never reach onViewClicked through this binding.
    target.rbXcx = Utils.findRequiredViewAsType(source, R.id.rb_xcx, "field 'rbXcx'", RadioButton.class);
    target.veXcx = Utils.findRequiredView(source, R.id.ve_xcx, "field 'veXcx'");
    target.flXcx = Utils.findRequiredViewAsType(source, R.id.fl_xcx, "field 'flXcx'", FrameLayout.class);
    // The visit counters and their ll... rows here are plain fields. Unlike llSalemoney and the
    // other earlier rows, none of these LinearLayouts is clickable.
    target.tvVisitTotal = Utils.findRequiredViewAsType(source, R.id.tv_visit_total, "field 'tvVisitTotal'", TextView.class);
    target.llVisitTotal = Utils.findRequiredViewAsType(source, R.id.ll_visit_total, "field 'llVisitTotal'", LinearLayout.class);
    target.tvVisitUv = Utils.findRequiredViewAsType(source, R.id.tv_visit_uv, "field 'tvVisitUv'", TextView.class);
    target.llVisitUv = Utils.findRequiredViewAsType(source, R.id.ll_visit_uv, "field 'llVisitUv'", LinearLayout.class);
    target.tvVisitUvNew = Utils.findRequiredViewAsType(source, R.id.tv_visit_uv_new, "field 'tvVisitUvNew'", TextView.class);
    target.llVisitUvNew = Utils.findRequiredViewAsType(source, R.id.ll_visit_uv_new, "field 'llVisitUvNew'", LinearLayout.class);
    target.llStaticXcx = Utils.findRequiredViewAsType(source, R.id.ll_static_xcx, "field 'llStaticXcx'", LinearLayout.class);
    target.rvDataDetailXcxRecycler = Utils.findRequiredViewAsType(source, R.id.rv_data_detail_xcx_recycler, "field 'rvDataDetailXcxRecycler'", RecyclerView.class);
    target.llDataDetailXcx = Utils.findRequiredViewAsType(source, R.id.ll_data_detail_xcx, "field 'llDataDetailXcx'", LinearLayout.class);
    target.llBarChar = Utils.findRequiredViewAsType(source, R.id.llBarChar, "field 'llBarChar'", LinearLayout.class);
    // The four rbTab... buttons here and rbTabSaleShop, rbTabSaleYuangong and rbTabShoukuan below
    // are all clickable, while llTwoTab and llTwoTabSale are bound only as fields.
    view = Utils.findRequiredView(source, R.id.rb_tab_shop, "field 'rbTabShop' and method 'onViewClicked'");
    target.rbTabShop = Utils.castView(view, R.id.rb_tab_shop, "field 'rbTabShop'", RadioButton.class);
    rbTabShopClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_tab_czk, "field 'rbTabCzk' and method 'onViewClicked'");
    target.rbTabCzk = Utils.castView(view, R.id.rb_tab_czk, "field 'rbTabCzk'", RadioButton.class);
    rbTabCzkClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_tab_xcx, "field 'rbTabXcx' and method 'onViewClicked'");
    target.rbTabXcx = Utils.castView(view, R.id.rb_tab_xcx, "field 'rbTabXcx'", RadioButton.class);
    rbTabXcxClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_tab_mp, "field 'rbTabMp' and method 'onViewClicked'");
    target.rbTabMp = Utils.castView(view, R.id.rb_tab_mp, "field 'rbTabMp'", RadioButton.class);
    rbTabMpClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llTwoTab = Utils.findRequiredViewAsType(source, R.id.ll_two_tab, "field 'llTwoTab'", LinearLayout.class);
    target.tvVisitTotalMp = Utils.findRequiredViewAsType(source, R.id.tv_visit_total_mp, "field 'tvVisitTotalMp'", TextView.class);
    target.llVisitTotalMp = Utils.findRequiredViewAsType(source, R.id.ll_visit_total_mp, "field 'llVisitTotalMp'", LinearLayout.class);
    target.tvVisitUvNewMp = Utils.findRequiredViewAsType(source, R.id.tv_visit_uv_new_mp, "field 'tvVisitUvNewMp'", TextView.class);
    target.llVisitUvNewMp = Utils.findRequiredViewAsType(source, R.id.ll_visit_uv_new_mp, "field 'llVisitUvNewMp'", LinearLayout.class);
    target.llStaticMp = Utils.findRequiredViewAsType(source, R.id.ll_static_mp, "field 'llStaticMp'", LinearLayout.class);
    // The tvUser...Czk fields and llStaticCzk are bound for display only; the clickable entry near
    // them in this binding is rbTabCzk above.
    target.tvUserTotalCzk = Utils.findRequiredViewAsType(source, R.id.tv_user_total_czk, "field 'tvUserTotalCzk'", TextView.class);
    target.tvUserTodayCzk = Utils.findRequiredViewAsType(source, R.id.tv_user_today_czk, "field 'tvUserTodayCzk'", TextView.class);
    target.llStaticCzk = Utils.findRequiredViewAsType(source, R.id.ll_static_czk, "field 'llStaticCzk'", LinearLayout.class);
    target.rvDataDetailMpRecycler = Utils.findRequiredViewAsType(source, R.id.rv_data_detail_mp_recycler, "field 'rvDataDetailMpRecycler'", RecyclerView.class);
    target.llDataDetailMp = Utils.findRequiredViewAsType(source, R.id.ll_data_detail_mp, "field 'llDataDetailMp'", LinearLayout.class);
    target.rvDataDetailCzkRecycler = Utils.findRequiredViewAsType(source, R.id.rv_data_detail_czk_recycler, "field 'rvDataDetailCzkRecycler'", RecyclerView.class);
    target.llDataDetailCzk = Utils.findRequiredViewAsType(source, R.id.ll_data_detail_czk, "field 'llDataDetailCzk'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rb_tab_sale_shop, "field 'rbTabSaleShop' and method 'onViewClicked'");
    target.rbTabSaleShop = Utils.castView(view, R.id.rb_tab_sale_shop, "field 'rbTabSaleShop'", RadioButton.class);
    rbTabSaleShopClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_tab_sale_yuangong, "field 'rbTabSaleYuangong' and method 'onViewClicked'");
    target.rbTabSaleYuangong = Utils.castView(view, R.id.rb_tab_sale_yuangong, "field 'rbTabSaleYuangong'", RadioButton.class);
    rbTabSaleYuangongClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_tab_shoukuan, "field 'rbTabShoukuan' and method 'onViewClicked'");
    target.rbTabShoukuan = Utils.castView(view, R.id.rb_tab_shoukuan, "field 'rbTabShoukuan'", RadioButton.class);
    rbTabShoukuanClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llTwoTabSale = Utils.findRequiredViewAsType(source, R.id.ll_two_tab_sale, "field 'llTwoTabSale'", LinearLayout.class);
    // The tvTabShoukuan... text views are only stored. Nothing in this binding writes their text
    // or reacts to them.
    target.tvTabShoukuanHeji = Utils.findRequiredViewAsType(source, R.id.tv_tab_shoukuan_heji, "field 'tvTabShoukuanHeji'", TextView.class);
    target.tvTabShoukuanWeixin = Utils.findRequiredViewAsType(source, R.id.tv_tab_shoukuan_weixin, "field 'tvTabShoukuanWeixin'", TextView.class);
    target.tvTabShoukuanAlipay = Utils.findRequiredViewAsType(source, R.id.tv_tab_shoukuan_alipay, "field 'tvTabShoukuanAlipay'", TextView.class);
    target.tvTabShoukuanXianjin = Utils.findRequiredViewAsType(source, R.id.tv_tab_shoukuan_xianjin, "field 'tvTabShoukuanXianjin'", TextView.class);
    target.tvTabShoukuanShuaka = Utils.findRequiredViewAsType(source, R.id.tv_tab_shoukuan_shuaka, "field 'tvTabShoukuanShuaka'", TextView.class);
    target.tvTabShoukuanKaquan = Utils.findRequiredViewAsType(source, R.id.tv_tab_shoukuan_kaquan, "field 'tvTabShoukuanKaquan'", TextView.class);
    target.tvTabShoukuanChuzhika = Utils.findRequiredViewAsType(source, R.id.tv_tab_shoukuan_chuzhika, "field 'tvTabShoukuanChuzhika'", TextView.class);
    target.tvTabShoukuanInter = Utils.findRequiredViewAsType(source, R.id.tv_tab_shoukuan_inter, "field 'tvTabShoukuanInter'", TextView.class);
    target.llStaticShoukuan = Utils.findRequiredViewAsType(source, R.id.ll_static_shoukuan, "field 'llStaticShoukuan'", LinearLayout.class);
    target.rvDataDetailShoukuanRecycler = Utils.findRequiredViewAsType(source, R.id.rv_data_detail_shoukuan_recycler, "field 'rvDataDetailShoukuanRecycler'", RecyclerView.class);
    target.llDataDetailShoukuan = Utils.findRequiredViewAsType(source, R.id.ll_data_detail_shoukuan, "field 'llDataDetailShoukuan'", LinearLayout.class);
    // rbDateZuori is bound late in the sequence, but order only decides which missing ID is
    // reported first; all fields are set before the constructor returns.
    view = Utils.findRequiredView(source, R.id.rb_date_zuori, "field 'rbDateZuori' and method 'onViewClicked'");
    target.rbDateZuori = Utils.castView(view, R.id.rb_date_zuori, "field 'rbDateZuori'", RadioButton.class);
    rbDateZuoriClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvDialogCancleNode and tvDialogOkNode are a second pair, separate from tvDialogCancle and
    // tvDialogOk. The fragment can tell the pairs apart only by the view passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_dialog_cancle_node, "field 'tvDialogCancleNode' and method 'onViewClicked'");
    target.tvDialogCancleNode = Utils.castView(view, R.id.tv_dialog_cancle_node, "field 'tvDialogCancleNode'", TextView.class);
    tvDialogCancleNodeClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dialog_ok_node, "field 'tvDialogOkNode' and method 'onViewClicked'");
    target.tvDialogOkNode = Utils.castView(view, R.id.tv_dialog_ok_node, "field 'tvDialogOkNode'", TextView.class);
    tvDialogOkNodeClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rcNodelist and rlNodeDialog are the last lookups. Once rlNodeDialog succeeds, every field
    // and listener is in place and the binding is returned.
    target.rcNodelist = Utils.findRequiredViewAsType(source, R.id.rc_nodelist, "field 'rcNodelist'", RecyclerView.class);
    target.rlNodeDialog = Utils.findRequiredViewAsType(source, R.id.rl_node_dialog, "field 'rlNodeDialog'", RelativeLayout.class);
  }

  /**
   * Releases in a fixed order: clear this.target, null every fragment field, then detach each
   * stored listener.
   */
  @Override
  public void unbind() {
    // Copied to a local so the member can be nulled straight away while the fields are still
    // cleared through the local.
    StoreReportFragment target = this.target;
    // A second call fails fast here. Without this check it would go on to call setOnClickListener
    // on ClickedView fields that the first call already set to null, and throw a
    // NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because the member is cleared before any other step, a later call is rejected even if a step
    // below throws partway through.
    this.target = null;

    // Nulls the fragment's references so the views can be reclaimed while the fragment object
    // itself lives on. Code in the fragment that reads these fields after unbind() sees null.
    target.tvTitle = null;
    target.rbSale = null;
    target.veSale = null;
    target.flSale = null;
    target.rbMember = null;
    target.veMember = null;
    target.flMember = null;
    target.llTab = null;
    target.rlTabbar = null;
    target.tvTotalMoney = null;
    target.tvTodayMoney = null;
    target.tvTotalCount = null;
    target.tvTodayCount = null;
    target.llStaticSale = null;
    target.tvTotalMember = null;
    target.tvTodayMember = null;
    target.llStaticMember = null;
    target.rbDateQitian = null;
    target.rbDateSanshitian = null;
    target.tvUpdatetip = null;
    // Chart fields are dropped the same way. Only the references are cleared; any data or settings
    // the fragment applied to the charts are left untouched.
    target.lineChar = null;
    target.llSaledata = null;
    target.etStartdate = null;
    target.etEnddate = null;
    target.tvGuideName = null;
    target.rvDataDetailSaleRecycler = null;
    target.llDataDetailSale = null;
    target.rvDataDetailMemberRecycler = null;
    target.llDataDetailMember = null;
    target.rbCoupon = null;
    target.veCoupon = null;
    target.flCoupon = null;
    target.ivIconGuide = null;
    target.ivIconSdate = null;
    target.ivIconEdate = null;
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
    target.llSalemoney = null;
    target.llSalemoneyToday = null;
    target.llSalecount = null;
    target.llSalecountToday = null;
    target.llMembercountTotal = null;
    target.llMembercountToday = null;
    target.tvTopRightBtn = null;
    target.toolbar = null;
    target.rlViewStore = null;
    target.barChar = null;
    target.tvDialogCancle = null;
    target.tvDialogOk = null;
    target.rlStoreDialog = null;
    target.rbXcx = null;
    target.veXcx = null;
    target.flXcx = null;
    target.tvVisitTotal = null;
    target.llVisitTotal = null;
    target.tvVisitUv = null;
    target.llVisitUv = null;
    target.tvVisitUvNew = null;
    target.llVisitUvNew = null;
    target.llStaticXcx = null;
    target.rvDataDetailXcxRecycler = null;
    target.llDataDetailXcx = null;
    target.llBarChar = null;
    target.rbTabShop = null;
    target.rbTabCzk = null;
    target.rbTabXcx = null;
    target.rbTabMp = null;
    target.llTwoTab = null;
    target.tvVisitTotalMp = null;
    target.llVisitTotalMp = null;
    target.tvVisitUvNewMp = null;
    target.llVisitUvNewMp = null;
    target.llStaticMp = null;
    target.tvUserTotalCzk = null;
    target.tvUserTodayCzk = null;
    target.llStaticCzk = null;
    target.rvDataDetailMpRecycler = null;
    target.llDataDetailMp = null;
    target.rvDataDetailCzkRecycler = null;
    target.llDataDetailCzk = null;
    target.rbTabSaleShop = null;
    target.rbTabSaleYuangong = null;
    target.rbTabShoukuan = null;
    target.llTwoTabSale = null;
    target.tvTabShoukuanHeji = null;
    target.tvTabShoukuanWeixin = null;
    target.tvTabShoukuanAlipay = null;
    target.tvTabShoukuanXianjin = null;
    target.tvTabShoukuanShuaka = null;
    target.tvTabShoukuanKaquan = null;
    target.tvTabShoukuanChuzhika = null;
    target.tvTabShoukuanInter = null;
    target.llStaticShoukuan = null;
    target.rvDataDetailShoukuanRecycler = null;
    target.llDataDetailShoukuan = null;
    target.rbDateZuori = null;
    target.tvDialogCancleNode = null;
    target.tvDialogOkNode = null;
    target.rcNodelist = null;
    target.rlNodeDialog = null;

    // Each clickable view has its listener set to null before the reference is dropped. The
    // anonymous listeners capture target, so a view outliving this call would otherwise keep the
    // fragment reachable and still deliver clicks to onViewClicked.
    rbSaleClickedView.setOnClickListener(null);
    // Nulling the binding's own copy lets the view be reclaimed even if the Unbinder object itself
    // is still held somewhere.
    rbSaleClickedView = null;
    rbMemberClickedView.setOnClickListener(null);
    rbMemberClickedView = null;
    rbDateQitianClickedView.setOnClickListener(null);
    rbDateQitianClickedView = null;
    rbDateSanshitianClickedView.setOnClickListener(null);
    rbDateSanshitianClickedView = null;
    etStartdateClickedView.setOnClickListener(null);
    etStartdateClickedView = null;
    etEnddateClickedView.setOnClickListener(null);
    etEnddateClickedView = null;
    tvGuideNameClickedView.setOnClickListener(null);
    tvGuideNameClickedView = null;
    rbCouponClickedView.setOnClickListener(null);
    rbCouponClickedView = null;
    ivIconGuideClickedView.setOnClickListener(null);
    ivIconGuideClickedView = null;
    ivIconSdateClickedView.setOnClickListener(null);
    ivIconSdateClickedView = null;
    ivIconEdateClickedView.setOnClickListener(null);
    ivIconEdateClickedView = null;
    llCouponTotalClickedView.setOnClickListener(null);
    llCouponTotalClickedView = null;
    llRecCouponcountClickedView.setOnClickListener(null);
    llRecCouponcountClickedView = null;
    llUseCouponcountClickedView.setOnClickListener(null);
    llUseCouponcountClickedView = null;
    llSalemoneyClickedView.setOnClickListener(null);
    llSalemoneyClickedView = null;
    llSalemoneyTodayClickedView.setOnClickListener(null);
    llSalemoneyTodayClickedView = null;
    llSalecountClickedView.setOnClickListener(null);
    llSalecountClickedView = null;
    llSalecountTodayClickedView.setOnClickListener(null);
    llSalecountTodayClickedView = null;
    llMembercountTotalClickedView.setOnClickListener(null);
    llMembercountTotalClickedView = null;
    llMembercountTodayClickedView.setOnClickListener(null);
    llMembercountTodayClickedView = null;
    tvTopRightBtnClickedView.setOnClickListener(null);
    tvTopRightBtnClickedView = null;
    tvDialogCancleClickedView.setOnClickListener(null);
    tvDialogCancleClickedView = null;
    tvDialogOkClickedView.setOnClickListener(null);
    tvDialogOkClickedView = null;
    rbTabShopClickedView.setOnClickListener(null);
    rbTabShopClickedView = null;
    rbTabCzkClickedView.setOnClickListener(null);
    rbTabCzkClickedView = null;
    rbTabXcxClickedView.setOnClickListener(null);
    rbTabXcxClickedView = null;
    rbTabMpClickedView.setOnClickListener(null);
    rbTabMpClickedView = null;
    rbTabSaleShopClickedView.setOnClickListener(null);
    rbTabSaleShopClickedView = null;
    rbTabSaleYuangongClickedView.setOnClickListener(null);
    rbTabSaleYuangongClickedView = null;
    rbTabShoukuanClickedView.setOnClickListener(null);
    rbTabShoukuanClickedView = null;
    rbDateZuoriClickedView.setOnClickListener(null);
    rbDateZuoriClickedView = null;
    tvDialogCancleNodeClickedView.setOnClickListener(null);
    tvDialogCancleNodeClickedView = null;
    tvDialogOkNodeClickedView.setOnClickListener(null);
    // Last of the 33 pairs. A clickable view added to the constructor needs its own field and a
    // matching reset here, or its listener stays attached after unbind().
    tvDialogOkNodeClickedView = null;
  }
}
