/*
 * Connects a ScanPayActivity to the views of its window. The constructor looks up each view by
 * resource id and stores it in a field of the activity. Many of these views also get a debounced
 * click listener that forwards to the activity's single onViewClicked(View) handler. Two text
 * watchers forward edits of the member card and no-discount fields to their own handlers. The
 * private fields here keep the views that received listeners, and both watcher objects, so
 * unbind() can later detach exactly those listeners. Calls go in one order: construct, then unbind
 * at most once, since a second unbind throws; between the two, every bound field of the activity
 * is non-null.
 */
package com.valbetec.dpdg.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbetec.dpdg.R;
import com.valbetec.dpdg.widget.custom.PayPsdInputView;

/**
 * Implements Unbinder so the owner can release everything with a single unbind() call. Until then
 * it holds the activity, which keeps the activity reachable for as long as this binding object is.
 */
public class ScanPayActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind(). A null value marks the binding as
   * already released and makes any further unbind() throw.
   */
  private ScanPayActivity target;

  /**
   * Raw views that received a click listener. They are kept only so unbind() can call
   * setOnClickListener(null) on them, because the activity's own fields are nulled before the
   * listeners are removed.
   */
  private View btScanView;
  private View ivScanView;
  /**
   * Kept as a field because removeTextChangedListener needs the very same watcher instance that
   * was added. A newly built watcher would not match, and the old one would stay attached.
   */
  private TextWatcher memberCardTextWatcher;
  /**
   * The member card field held as a plain View. It is paired with memberCardTextWatcher for
   * removal in unbind().
   */
  private View etMembercardView;
  private View llGuideNameView;
  private View llPaymenyWayView;
  private View btSubmitPayView;
  private View btSubmitPayQrcodeView;
  private View tvBtnCancleView;
  private View tvTopRightBtnView;
  private View llStoredView;
  private View llWxskmView;
  private View llZfbsmView;
  private View llWxsmView;
  private View llXianjinView;
  private View llZfbskmView;
  private View llShuakaView;
  private View btSubmitView;
  private View tvPaywayCancleView;
  private View dialogPaywayView;
  private View etInterMoneyView;
  private View llActivityMoneyView;
  private View llXianjinquanView;
  private View tvInterMoneyView;
  private View llChuzhikaView;
  private View llVipcardView;
  private View ivMemberAddView;
  private View btCouponOkView;
  private View tvCloseCouponView;
  private View llUseCouponView;
  /**
   * Same role as memberCardTextWatcher, but for the no-discount amount field below it.
   */
  private TextWatcher noDiscountTextWatcher;
  private View etNoDiscountMoneyView;
  private View btnXfjlView;
  private View llPwdCancleView;
  private View llPwdOkView;
  private View tvCloseYouhaoView;
  private View tvOkYouhaoView;
  private View llYouhaoyouqiangView;
  private View llChooseServiceProjectView;
  private View hsChooseServiceProjectView;
  private View addChooseServiceProjectView;
  private View btnCloseDialogView;
  private View llYoujiayouhuiView;

  /**
   * Uses the window's decor view as the search root, so the activity must already have called
   * setContentView before this runs. Otherwise the required lookups below find nothing and throw.
   */
  public ScanPayActivity_ViewBinding(ScanPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any given root view. Every lookup is required: it throws IllegalStateException
   * when the id is absent under source or the view has another type. The quoted description string
   * names the field in that message, so every id used below must exist in the inflated layout.
   */
  public ScanPayActivity_ViewBinding(final ScanPayActivity target, View source) {
    // Stored before any lookup takes place; unbind() later relies on it being non-null.
    this.target = target;

    // Reused for each view that needs both a typed field on the activity and a click or text
    // listener.
    View view;
    // Views that only need a field go through findRequiredViewAsType, which finds and casts in one
    // call. They get no listener and need no private copy here. The target fields are assigned
    // from this class, so they cannot be private in the activity.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Views that carry listeners are found untyped first and then cast. The untyped View is kept
    // for unbind(), while the cast result goes to the activity.
    view = Utils.findRequiredView(source, R.id.bt_scan, "field 'btScan' and method 'onViewClicked'");
    target.btScan = Utils.castView(view, R.id.bt_scan, "field 'btScan'", Button.class);
    btScanView = view;
    // Debounced: after one click, further clicks are ignored until clicks are re-enabled by a post
    // to the main thread, so a fast double tap runs the handler only once. The same pattern
    // repeats for each clickable view below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each clickable view forwards to this one handler and passes itself. The handler has only
        // that view, for instance its id, to tell which control was tapped.
        target.onViewClicked(p0);
      }
    });
    // The scan icon is routed to the same handler as the scan button, so both arrive in
    // onViewClicked as different views.
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onViewClicked'");
    target.ivScan = Utils.castView(view, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    ivScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGuideName = Utils.findRequiredViewAsType(source, R.id.tv_guide_name, "field 'tvGuideName'", TextView.class);
    // The member card field gets a text watcher instead of a click listener.
    view = Utils.findRequiredView(source, R.id.et_membercard, "field 'etMembercard' and method 'onTextChangesMemberCard'");
    target.etMembercard = Utils.castView(view, R.id.et_membercard, "field 'etMembercard'", EditText.class);
    etMembercardView = view;
    // Only onTextChanged forwards anything. The other two callbacks are required by the
    // TextWatcher interface and are left empty.
    memberCardTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {

      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Called on every change, including text set from code, and with no arguments. The handler
        // must read etMembercard itself, and setting that field's text from inside the handler
        // would call it again.
        target.onTextChangesMemberCard();
      }
    };
    ((TextView) view).addTextChangedListener(memberCardTextWatcher);
    // Plain display and input fields without listeners. The activity reads and writes them
    // directly.
    target.tvCouponMoney = Utils.findRequiredViewAsType(source, R.id.tv_coupon_money, "field 'tvCouponMoney'", TextView.class);
    target.etTotalmoney = Utils.findRequiredViewAsType(source, R.id.et_totalmoney, "field 'etTotalmoney'", EditText.class);
    target.tvPaymoney = Utils.findRequiredViewAsType(source, R.id.tv_paymoney, "field 'tvPaymoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_guide_name, "field 'llGuideName' and method 'onViewClicked'");
    target.llGuideName = Utils.castView(view, R.id.ll_guide_name, "field 'llGuideName'", LinearLayout.class);
    llGuideNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPaymentName = Utils.findRequiredViewAsType(source, R.id.tv_payment_name, "field 'tvPaymentName'", TextView.class);
    // The id and the field keep the spelling used in the layout and in the activity. Renaming one
    // side without the other breaks the lookup or the assignment.
    view = Utils.findRequiredView(source, R.id.ll_paymeny_way, "field 'llPaymenyWay' and method 'onViewClicked'");
    target.llPaymenyWay = Utils.castView(view, R.id.ll_paymeny_way, "field 'llPaymenyWay'", LinearLayout.class);
    llPaymenyWayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_submit_pay, "field 'btSubmitPay' and method 'onViewClicked'");
    target.btSubmitPay = Utils.castView(view, R.id.bt_submit_pay, "field 'btSubmitPay'", Button.class);
    btSubmitPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound like btSubmitPay and routed to the same handler, so the handler must tell the two
    // submit buttons apart by view.
    view = Utils.findRequiredView(source, R.id.bt_submit_pay_qrcode, "field 'btSubmitPayQrcode' and method 'onViewClicked'");
    target.btSubmitPayQrcode = Utils.castView(view, R.id.bt_submit_pay_qrcode, "field 'btSubmitPayQrcode'", Button.class);
    btSubmitPayQrcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The rl_* containers are found under the same root as the main form, so the panels they hold
    // live in this one view tree.
    target.rlBackground = Utils.findRequiredViewAsType(source, R.id.rl_background, "field 'rlBackground'", RelativeLayout.class);
    target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
    target.rlDialogImg = Utils.findRequiredViewAsType(source, R.id.rl_dialog_img, "field 'rlDialogImg'", RelativeLayout.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_btn_cancle, "field 'tvBtnCancle' and method 'onViewClicked'");
    target.tvBtnCancle = Utils.castView(view, R.id.tv_btn_cancle, "field 'tvBtnCancle'", TextView.class);
    tvBtnCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_top_right_btn, "field 'tvTopRightBtn' and method 'onViewClicked'");
    target.tvTopRightBtn = Utils.castView(view, R.id.tv_top_right_btn, "field 'tvTopRightBtn'", TextView.class);
    tvTopRightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Text-only field; the clickable row beneath it is what receives taps.
    target.tvStoredMoney = Utils.findRequiredViewAsType(source, R.id.tv_stored_money, "field 'tvStoredMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_stored, "field 'llStored' and method 'onViewClicked'");
    target.llStored = Utils.castView(view, R.id.ll_stored, "field 'llStored'", LinearLayout.class);
    llStoredView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Has a field but no listener, unlike the neighbouring rows. Adding one would need a private
    // view field, a listener here and a matching removal in unbind().
    target.llInter = Utils.findRequiredViewAsType(source, R.id.ll_inter, "field 'llInter'", LinearLayout.class);
    // The rows from llWxskm to llShuaka are each clickable and share onViewClicked. The icon views
    // further down get fields only.
    view = Utils.findRequiredView(source, R.id.ll_wxskm, "field 'llWxskm' and method 'onViewClicked'");
    target.llWxskm = Utils.castView(view, R.id.ll_wxskm, "field 'llWxskm'", LinearLayout.class);
    llWxskmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zfbsm, "field 'llZfbsm' and method 'onViewClicked'");
    target.llZfbsm = Utils.castView(view, R.id.ll_zfbsm, "field 'llZfbsm'", LinearLayout.class);
    llZfbsmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wxsm, "field 'llWxsm' and method 'onViewClicked'");
    target.llWxsm = Utils.castView(view, R.id.ll_wxsm, "field 'llWxsm'", LinearLayout.class);
    llWxsmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xianjin, "field 'llXianjin' and method 'onViewClicked'");
    target.llXianjin = Utils.castView(view, R.id.ll_xianjin, "field 'llXianjin'", LinearLayout.class);
    llXianjinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zfbskm, "field 'llZfbskm' and method 'onViewClicked'");
    target.llZfbskm = Utils.castView(view, R.id.ll_zfbskm, "field 'llZfbskm'", LinearLayout.class);
    llZfbskmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shuaka, "field 'llShuaka' and method 'onViewClicked'");
    target.llShuaka = Utils.castView(view, R.id.ll_shuaka, "field 'llShuaka'", LinearLayout.class);
    llShuakaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Icons are bound for display only; taps on them are not handled here.
    target.iconWxskm = Utils.findRequiredViewAsType(source, R.id.icon_wxskm, "field 'iconWxskm'", ImageView.class);
    target.iconZfbskm = Utils.findRequiredViewAsType(source, R.id.icon_zfbskm, "field 'iconZfbskm'", ImageView.class);
    target.iconXjsk = Utils.findRequiredViewAsType(source, R.id.icon_xjsk, "field 'iconXjsk'", ImageView.class);
    target.iconWxsmsk = Utils.findRequiredViewAsType(source, R.id.icon_wxsmsk, "field 'iconWxsmsk'", ImageView.class);
    target.iconZfbsmsk = Utils.findRequiredViewAsType(source, R.id.icon_zfbsmsk, "field 'iconZfbsmsk'", ImageView.class);
    target.iconSksk = Utils.findRequiredViewAsType(source, R.id.icon_sksk, "field 'iconSksk'", ImageView.class);
    // Another submit button, separate from btSubmitPay and btSubmitPayQrcode but sharing their
    // handler.
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'btSubmit' and method 'onViewClicked'");
    target.btSubmit = Utils.castView(view, R.id.bt_submit, "field 'btSubmit'", Button.class);
    btSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPaymoneyTip = Utils.findRequiredViewAsType(source, R.id.tv_paymoney_tip, "field 'tvPaymoneyTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_payway_cancle, "field 'tvPaywayCancle' and method 'onViewClicked'");
    target.tvPaywayCancle = Utils.castView(view, R.id.tv_payway_cancle, "field 'tvPaywayCancle'", TextView.class);
    tvPaywayCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The payment dialog container is itself clickable. Taps on its area that no child consumes
    // therefore reach onViewClicked as well, as a view distinct from tvPaywayCancle.
    view = Utils.findRequiredView(source, R.id.dialog_payway, "field 'dialogPayway' and method 'onViewClicked'");
    target.dialogPayway = Utils.castView(view, R.id.dialog_payway, "field 'dialogPayway'", RelativeLayout.class);
    dialogPaywayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // An EditText with a click listener and no text watcher, so typed changes are not forwarded.
    // Being focusable in touch mode, its first tap only takes focus, and onViewClicked fires on
    // taps made while it already has focus.
    view = Utils.findRequiredView(source, R.id.et_inter_money, "field 'etInterMoney' and method 'onViewClicked'");
    target.etInterMoney = Utils.castView(view, R.id.et_inter_money, "field 'etInterMoney'", EditText.class);
    etInterMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display field only; the clickable row llActivityMoney follows.
    target.tvActivityMoney = Utils.findRequiredViewAsType(source, R.id.tv_activity_money, "field 'tvActivityMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_activity_money, "field 'llActivityMoney' and method 'onViewClicked'");
    target.llActivityMoney = Utils.castView(view, R.id.ll_activity_money, "field 'llActivityMoney'", LinearLayout.class);
    llActivityMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xianjinquan, "field 'llXianjinquan' and method 'onViewClicked'");
    target.llXianjinquan = Utils.castView(view, R.id.ll_xianjinquan, "field 'llXianjinquan'", LinearLayout.class);
    llXianjinquanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A TextView made clickable through this listener, so it reaches the shared handler like the
    // rows around it.
    view = Utils.findRequiredView(source, R.id.tv_inter_money, "field 'tvInterMoney' and method 'onViewClicked'");
    target.tvInterMoney = Utils.castView(view, R.id.tv_inter_money, "field 'tvInterMoney'", TextView.class);
    tvInterMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chuzhika, "field 'llChuzhika' and method 'onViewClicked'");
    target.llChuzhika = Utils.castView(view, R.id.ll_chuzhika, "field 'llChuzhika'", LinearLayout.class);
    llChuzhikaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Card details are bound for display; the row llVipcard below handles the tap.
    target.tvVipCard = Utils.findRequiredViewAsType(source, R.id.tv_vip_card, "field 'tvVipCard'", TextView.class);
    target.tvVipcardMoney = Utils.findRequiredViewAsType(source, R.id.tv_vipcard_money, "field 'tvVipcardMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_vipcard, "field 'llVipcard' and method 'onViewClicked'");
    target.llVipcard = Utils.castView(view, R.id.ll_vipcard, "field 'llVipcard'", LinearLayout.class);
    llVipcardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // An image acting as a button through the shared handler.
    view = Utils.findRequiredView(source, R.id.iv_member_add, "field 'ivMemberAdd' and method 'onViewClicked'");
    target.ivMemberAdd = Utils.castView(view, R.id.iv_member_add, "field 'ivMemberAdd'", ImageView.class);
    ivMemberAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDialogTip = Utils.findRequiredViewAsType(source, R.id.tv_dialog_tip, "field 'tvDialogTip'", TextView.class);
    // RecyclerViews are only bound here. The activity must give each one a layout manager and an
    // adapter before it shows any items.
    target.revCouponlist = Utils.findRequiredViewAsType(source, R.id.rev_couponlist, "field 'revCouponlist'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_coupon_ok, "field 'btCouponOk' and method 'onViewClicked'");
    target.btCouponOk = Utils.castView(view, R.id.bt_coupon_ok, "field 'btCouponOk'", Button.class);
    btCouponOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The coupon panel container has no listener of its own, unlike dialogPayway, so taps on its
    // empty area are not forwarded.
    target.rlDialogCoupon = Utils.findRequiredViewAsType(source, R.id.rl_dialog_coupon, "field 'rlDialogCoupon'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_close_coupon, "field 'tvCloseCoupon' and method 'onViewClicked'");
    target.tvCloseCoupon = Utils.castView(view, R.id.tv_close_coupon, "field 'tvCloseCoupon'", TextView.class);
    tvCloseCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCouponChecked = Utils.findRequiredViewAsType(source, R.id.iv_coupon_checked, "field 'ivCouponChecked'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_use_coupon, "field 'llUseCoupon' and method 'onViewClicked'");
    target.llUseCoupon = Utils.castView(view, R.id.ll_use_coupon, "field 'llUseCoupon'", LinearLayout.class);
    llUseCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Second text watcher, built the same way as the member card one but calling onTextChanges.
    view = Utils.findRequiredView(source, R.id.et_no_discount_money, "field 'etNoDiscountMoney' and method 'onTextChanges'");
    target.etNoDiscountMoney = Utils.castView(view, R.id.et_no_discount_money, "field 'etNoDiscountMoney'", EditText.class);
    etNoDiscountMoneyView = view;
    noDiscountTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {

      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Fires on each edit of the no-discount amount, including one that clears the field. The
        // handler therefore sees empty text as well and has to read etNoDiscountMoney itself.
        target.onTextChanges();
      }
    };
    ((TextView) view).addTextChangedListener(noDiscountTextWatcher);
    // Profile fields bound for display only; the activity fills them in.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvCzcs = Utils.findRequiredViewAsType(source, R.id.tv_czcs, "field 'tvCzcs'", TextView.class);
    target.tvYue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tvYue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_xfjl, "field 'btnXfjl' and method 'onViewClicked'");
    target.btnXfjl = Utils.castView(view, R.id.btn_xfjl, "field 'btnXfjl'", Button.class);
    btnXfjlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llUinfo = Utils.findRequiredViewAsType(source, R.id.ll_uinfo, "field 'llUinfo'", LinearLayout.class);
    // Typed as the app's own PayPsdInputView; the layout must declare that class at this id, or
    // the cast throws.
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", PayPsdInputView.class);
    target.rlDialogPwd = Utils.findRequiredViewAsType(source, R.id.rl_dialog_pwd, "field 'rlDialogPwd'", RelativeLayout.class);
    // Both password panel actions route to onViewClicked; their containers are clickable layouts
    // rather than buttons.
    view = Utils.findRequiredView(source, R.id.ll_pwd_cancle, "field 'llPwdCancle' and method 'onViewClicked'");
    target.llPwdCancle = Utils.castView(view, R.id.ll_pwd_cancle, "field 'llPwdCancle'", LinearLayout.class);
    llPwdCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pwd_ok, "field 'llPwdOk' and method 'onViewClicked'");
    target.llPwdOk = Utils.castView(view, R.id.ll_pwd_ok, "field 'llPwdOk'", LinearLayout.class);
    llPwdOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close_youhao, "field 'tvCloseYouhao' and method 'onViewClicked'");
    target.tvCloseYouhao = Utils.castView(view, R.id.tv_close_youhao, "field 'tvCloseYouhao'", TextView.class);
    tvCloseYouhaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok_youhao, "field 'tvOkYouhao' and method 'onViewClicked'");
    target.tvOkYouhao = Utils.castView(view, R.id.tv_ok_youhao, "field 'tvOkYouhao'", TextView.class);
    tvOkYouhaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Two RecyclerViews, revYouhaolist and revYouqianglist, sit beside tvYouhao and tvQianghao.
    // All four are bound without listeners, and only the containing row further down is clickable.
    target.revYouhaolist = Utils.findRequiredViewAsType(source, R.id.rev_youhaolist, "field 'revYouhaolist'", RecyclerView.class);
    target.rlDialogYouhao = Utils.findRequiredViewAsType(source, R.id.rl_dialog_youhao, "field 'rlDialogYouhao'", RelativeLayout.class);
    target.revYouqianglist = Utils.findRequiredViewAsType(source, R.id.rev_youqianglist, "field 'revYouqianglist'", RecyclerView.class);
    target.tvYouhao = Utils.findRequiredViewAsType(source, R.id.tv_youhao, "field 'tvYouhao'", TextView.class);
    target.tvQianghao = Utils.findRequiredViewAsType(source, R.id.tv_qianghao, "field 'tvQianghao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_youhaoyouqiang, "field 'llYouhaoyouqiang' and method 'onViewClicked'");
    target.llYouhaoyouqiang = Utils.castView(view, R.id.ll_youhaoyouqiang, "field 'llYouhaoyouqiang'", LinearLayout.class);
    llYouhaoyouqiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choose_service_project, "field 'llChooseServiceProject' and method 'onViewClicked'");
    target.llChooseServiceProject = Utils.castView(view, R.id.ll_choose_service_project, "field 'llChooseServiceProject'", LinearLayout.class);
    llChooseServiceProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The fields HsChooseServiceProject and AddChooseServiceProject start with a capital letter
    // and must match the activity's field names exactly, while their private copies here use lower
    // case. A HorizontalScrollView with a click listener forwards taps but not scroll gestures.
    view = Utils.findRequiredView(source, R.id.hs_choose_service_project, "field 'HsChooseServiceProject' and method 'onViewClicked'");
    target.HsChooseServiceProject = Utils.castView(view, R.id.hs_choose_service_project, "field 'HsChooseServiceProject'", HorizontalScrollView.class);
    hsChooseServiceProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_choose_service_project, "field 'AddChooseServiceProject' and method 'onViewClicked'");
    target.AddChooseServiceProject = Utils.castView(view, R.id.add_choose_service_project, "field 'AddChooseServiceProject'", LinearLayout.class);
    addChooseServiceProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Underscore-named fields such as rl_dialog_paying and btn_close_dialog follow the same
    // binding rules; only the spelling differs.
    target.rl_dialog_paying = Utils.findRequiredViewAsType(source, R.id.rl_dialog_paying, "field 'rl_dialog_paying'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_close_dialog, "field 'btn_close_dialog' and method 'onViewClicked'");
    target.btn_close_dialog = Utils.castView(view, R.id.btn_close_dialog, "field 'btn_close_dialog'", Button.class);
    btnCloseDialogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvYjyouhui = Utils.findRequiredViewAsType(source, R.id.tv_yjyouhui, "field 'tvYjyouhui'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_youjiayouhui, "field 'llYoujiayouhui' and method 'onViewClicked'");
    target.llYoujiayouhui = Utils.castView(view, R.id.ll_youjiayouhui, "field 'llYoujiayouhui'", LinearLayout.class);
    llYoujiayouhuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a listener, like tvYjyouhui above; this is the last required id the layout
    // must provide.
    target.tvYjyouhuiTip = Utils.findRequiredViewAsType(source, R.id.tv_yjyouhui_tip, "field 'tvYjyouhuiTip'", TextView.class);
  }

  /**
   * Releases in two passes: first every activity field is set to null, then every listener is
   * detached from the stored views. It must be called at most once per binding.
   */
  @Override
  public void unbind() {
    // Copied to a local so the activity can still be reached below after this.target is cleared.
    ScanPayActivity target = this.target;
    // A second call lands here, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work, so a repeated call fails at the check above instead of
    // running the release twice.
    this.target = null;

    // After this pass, activity code that touches any of these fields throws NullPointerException,
    // so view work must not run after unbind().
    target.tvTitle = null;
    target.toolbar = null;
    target.btScan = null;
    target.ivScan = null;
    target.tvGuideName = null;
    target.etMembercard = null;
    target.tvCouponMoney = null;
    target.etTotalmoney = null;
    target.tvPaymoney = null;
    target.llGuideName = null;
    target.tvPaymentName = null;
    target.llPaymenyWay = null;
    target.btSubmitPay = null;
    target.btSubmitPayQrcode = null;
    target.rlBackground = null;
    target.ivQrcode = null;
    target.rlDialogImg = null;
    target.tvMoney = null;
    target.tvBtnCancle = null;
    target.tvTopRightBtn = null;
    target.tvStoredMoney = null;
    target.llStored = null;
    target.llInter = null;
    target.llWxskm = null;
    target.llZfbsm = null;
    target.llWxsm = null;
    target.llXianjin = null;
    target.llZfbskm = null;
    target.llShuaka = null;
    target.iconWxskm = null;
    target.iconZfbskm = null;
    target.iconXjsk = null;
    target.iconWxsmsk = null;
    target.iconZfbsmsk = null;
    target.iconSksk = null;
    target.btSubmit = null;
    target.tvPaymoneyTip = null;
    target.tvPaywayCancle = null;
    target.dialogPayway = null;
    target.etInterMoney = null;
    target.tvActivityMoney = null;
    target.llActivityMoney = null;
    target.llXianjinquan = null;
    target.tvInterMoney = null;
    target.llChuzhika = null;
    target.tvVipCard = null;
    target.tvVipcardMoney = null;
    target.llVipcard = null;
    target.ivMemberAdd = null;
    target.tvDialogTip = null;
    target.revCouponlist = null;
    target.btCouponOk = null;
    target.rlDialogCoupon = null;
    target.tvCloseCoupon = null;
    target.ivCouponChecked = null;
    target.llUseCoupon = null;
    target.etNoDiscountMoney = null;
    target.ivHeader = null;
    target.tvNickname = null;
    target.tvCzcs = null;
    target.tvYue = null;
    target.btnXfjl = null;
    target.llUinfo = null;
    target.password = null;
    target.rlDialogPwd = null;
    target.llPwdCancle = null;
    target.llPwdOk = null;
    target.tvCloseYouhao = null;
    target.tvOkYouhao = null;
    target.revYouhaolist = null;
    target.rlDialogYouhao = null;
    target.revYouqianglist = null;
    target.tvYouhao = null;
    target.tvQianghao = null;
    target.llYouhaoyouqiang = null;
    target.llChooseServiceProject = null;
    target.HsChooseServiceProject = null;
    target.AddChooseServiceProject = null;
    target.rl_dialog_paying = null;
    target.btn_close_dialog = null;
    target.tvYjyouhui = null;
    target.llYoujiayouhui = null;
    target.tvYjyouhuiTip = null;

    // The second pass uses the private copies, because the activity's fields are already null.
    // Detaching the listeners drops their references to the activity, which each anonymous
    // listener captured through target.
    btScanView.setOnClickListener(null);
    btScanView = null;
    ivScanView.setOnClickListener(null);
    ivScanView = null;
    ((TextView) etMembercardView).removeTextChangedListener(memberCardTextWatcher);
    // Both the watcher and its view are cleared, so no reference to either remains in this object.
    memberCardTextWatcher = null;
    etMembercardView = null;
    llGuideNameView.setOnClickListener(null);
    llGuideNameView = null;
    llPaymenyWayView.setOnClickListener(null);
    llPaymenyWayView = null;
    btSubmitPayView.setOnClickListener(null);
    btSubmitPayView = null;
    btSubmitPayQrcodeView.setOnClickListener(null);
    btSubmitPayQrcodeView = null;
    tvBtnCancleView.setOnClickListener(null);
    tvBtnCancleView = null;
    tvTopRightBtnView.setOnClickListener(null);
    tvTopRightBtnView = null;
    llStoredView.setOnClickListener(null);
    llStoredView = null;
    llWxskmView.setOnClickListener(null);
    llWxskmView = null;
    llZfbsmView.setOnClickListener(null);
    llZfbsmView = null;
    llWxsmView.setOnClickListener(null);
    llWxsmView = null;
    llXianjinView.setOnClickListener(null);
    llXianjinView = null;
    llZfbskmView.setOnClickListener(null);
    llZfbskmView = null;
    llShuakaView.setOnClickListener(null);
    llShuakaView = null;
    btSubmitView.setOnClickListener(null);
    btSubmitView = null;
    tvPaywayCancleView.setOnClickListener(null);
    tvPaywayCancleView = null;
    dialogPaywayView.setOnClickListener(null);
    dialogPaywayView = null;
    // Removing the click listener leaves the EditText's own text entry untouched.
    etInterMoneyView.setOnClickListener(null);
    etInterMoneyView = null;
    llActivityMoneyView.setOnClickListener(null);
    llActivityMoneyView = null;
    llXianjinquanView.setOnClickListener(null);
    llXianjinquanView = null;
    tvInterMoneyView.setOnClickListener(null);
    tvInterMoneyView = null;
    llChuzhikaView.setOnClickListener(null);
    llChuzhikaView = null;
    llVipcardView.setOnClickListener(null);
    llVipcardView = null;
    ivMemberAddView.setOnClickListener(null);
    ivMemberAddView = null;
    btCouponOkView.setOnClickListener(null);
    btCouponOkView = null;
    tvCloseCouponView.setOnClickListener(null);
    tvCloseCouponView = null;
    llUseCouponView.setOnClickListener(null);
    llUseCouponView = null;
    ((TextView) etNoDiscountMoneyView).removeTextChangedListener(noDiscountTextWatcher);
    noDiscountTextWatcher = null;
    etNoDiscountMoneyView = null;
    btnXfjlView.setOnClickListener(null);
    btnXfjlView = null;
    llPwdCancleView.setOnClickListener(null);
    llPwdCancleView = null;
    llPwdOkView.setOnClickListener(null);
    llPwdOkView = null;
    tvCloseYouhaoView.setOnClickListener(null);
    tvCloseYouhaoView = null;
    tvOkYouhaoView.setOnClickListener(null);
    tvOkYouhaoView = null;
    llYouhaoyouqiangView.setOnClickListener(null);
    llYouhaoyouqiangView = null;
    llChooseServiceProjectView.setOnClickListener(null);
    llChooseServiceProjectView = null;
    hsChooseServiceProjectView.setOnClickListener(null);
    hsChooseServiceProjectView = null;
    addChooseServiceProjectView.setOnClickListener(null);
    addChooseServiceProjectView = null;
    btnCloseDialogView.setOnClickListener(null);
    btnCloseDialogView = null;
    // Last of the pairs. Every view given a listener in the constructor appears once in this pass,
    // so any new listener binding needs its own pair of lines here.
    llYoujiayouhuiView.setOnClickListener(null);
    llYoujiayouhuiView = null;
  }
}
