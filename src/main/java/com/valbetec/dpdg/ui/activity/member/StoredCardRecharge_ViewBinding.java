/*
 * Wires the views of a stored-card recharge screen into fields of a StoredCardRecharge object and
 * routes taps and text edits back to it. The constructor looks up each id under a root view,
 * checks its type and stores it in the matching target field. Clickable views get a debouncing
 * listener that calls target.onViewClicked, and the two edit fields get watchers that call
 * onTextChanges or onTextChanges1 on every change. Views that carry a listener are also kept in
 * private fields, so that unbind can detach exactly those listeners after clearing the target's
 * fields. Construct the binding once and call unbind once; a second unbind throws.
 */
package com.valbetec.dpdg.ui.activity.member;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

import com.valbetec.dpdg.R;

/**
 * Implements ButterKnife's Unbinder, so the owner can keep this object as an Unbinder and release
 * every binding through a single unbind call.
 */
public class StoredCardRecharge_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind. Null means the bindings were already cleared,
   * and unbind checks it to refuse a second call.
   */
  private StoredCardRecharge target;

  /**
   * Kept apart from the target's own fields because unbind nulls those first. These references are
   * what still let it reach each view and remove its listener afterwards.
   */
  private View btSubmitView;
  private View tvTopRightBtnView;
  /**
   * The exact watcher instance is kept because removeTextChangedListener only removes the object
   * that was added; a fresh watcher would leave the original attached.
   */
  private TextWatcher etTotalmoneyWatcher;
  private View etTotalmoneyView;
  private View tvPaywayCancleView;
  private View llWxskmView;
  private View llZfbskmView;
  private View llXianjinView;
  private View llWxsmView;
  private View llZfbsmView;
  private View llShuakaView;
  private View tvBtnCancleView;
  private View rbQyView;
  private View rbCyView;
  private View rbFypView;
  private TextWatcher etMembercardWatcher;
  private View etMembercardView;
  private View ivMemberAddView;
  private View ivFqInfoView;
  private View tvFqMoneyView;
  private View tvBtnFenqiCancleView;
  private View btnXfjlView;

  /**
   * Uses the window's decor view as the search root, so ids are found anywhere in the activity
   * window. It must run after the layout holding these ids is in the window, or the first required
   * lookup throws.
   */
  public StoredCardRecharge_ViewBinding(StoredCardRecharge target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup below is required. A missing id or a view of the wrong class throws
   * IllegalStateException, with the quoted description naming the field or method, so one absent
   * view stops all later bindings.
   */
  public StoredCardRecharge_ViewBinding(final StoredCardRecharge target, View source) {
    this.target = target;

    // Scratch variable reused for every view that needs both a typed field and a listener. Each is
    // found once, cast for the field, then stored in its own private field before the variable is
    // overwritten.
    View view;
    target.tvPaymoney = Utils.findRequiredViewAsType(source, R.id.tv_paymoney, "field 'tvPaymoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'btSubmit' and method 'onViewClicked'");
    target.btSubmit = Utils.castView(view, R.id.bt_submit, "field 'btSubmit'", Button.class);
    btSubmitView = view;
    // Every clickable view shares target.onViewClicked, so that method must tell sources apart by
    // the clicked view, for example by its id. The debouncing listener drops a repeated tap that
    // arrives before the previous click has finished, so a quick double tap on submit runs the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Plain lookups with no listener attached, so unbind only nulls these fields and has nothing
    // to detach.
    target.btSubmitPay = Utils.findRequiredViewAsType(source, R.id.bt_submit_pay, "field 'btSubmitPay'", Button.class);
    target.btSubmitPayQrcode = Utils.findRequiredViewAsType(source, R.id.bt_submit_pay_qrcode, "field 'btSubmitPayQrcode'", Button.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_top_right_btn, "field 'tvTopRightBtn' and method 'onViewClicked'");
    target.tvTopRightBtn = Utils.castView(view, R.id.tv_top_right_btn, "field 'tvTopRightBtn'", TextView.class);
    tvTopRightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Found as a generic View first because the same reference has to serve as the typed field,
    // the listener host and the cleanup handle kept for unbind.
    view = Utils.findRequiredView(source, R.id.et_totalmoney, "field 'etTotalmoney' and method 'onTextChanges'");
    target.etTotalmoney = Utils.castView(view, R.id.et_totalmoney, "field 'etTotalmoney'", EditText.class);
    etTotalmoneyView = view;
    // Only onTextChanged forwards, and it passes no arguments, so onTextChanges must read the
    // current text from etTotalmoney itself. It also fires for text set from code, not only for
    // typing, so a handler that writes back into this field would re-enter itself.
    etTotalmoneyWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        target.onTextChanges();
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(etTotalmoneyWatcher);
    // Only the RecyclerView is bound here; adapter and layout manager setup is left to the target.
    target.recyclerActivityList = Utils.findRequiredViewAsType(source, R.id.recycler_activity_list, "field 'recyclerActivityList'", RecyclerView.class);
    target.tvPaymoneyTip = Utils.findRequiredViewAsType(source, R.id.tv_paymoney_tip, "field 'tvPaymoneyTip'", TextView.class);
    // Several of these views are dismiss or cancel controls, but none gets its own method; every
    // one of them lands in the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_payway_cancle, "field 'tvPaywayCancle' and method 'onViewClicked'");
    target.tvPaywayCancle = Utils.castView(view, R.id.tv_payway_cancle, "field 'tvPaywayCancle'", TextView.class);
    tvPaywayCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Each payment-option row binds an icon without a listener and a row container with a click
    // listener, so taps on the icon only reach the handler through the enclosing row.
    target.iconWxskm = Utils.findRequiredViewAsType(source, R.id.icon_wxskm, "field 'iconWxskm'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_wxskm, "field 'llWxskm' and method 'onViewClicked'");
    target.llWxskm = Utils.castView(view, R.id.ll_wxskm, "field 'llWxskm'", LinearLayout.class);
    llWxskmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.iconZfbskm = Utils.findRequiredViewAsType(source, R.id.icon_zfbskm, "field 'iconZfbskm'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_zfbskm, "field 'llZfbskm' and method 'onViewClicked'");
    target.llZfbskm = Utils.castView(view, R.id.ll_zfbskm, "field 'llZfbskm'", LinearLayout.class);
    llZfbskmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.iconXjsk = Utils.findRequiredViewAsType(source, R.id.icon_xjsk, "field 'iconXjsk'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_xianjin, "field 'llXianjin' and method 'onViewClicked'");
    target.llXianjin = Utils.castView(view, R.id.ll_xianjin, "field 'llXianjin'", LinearLayout.class);
    llXianjinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.iconWxsmsk = Utils.findRequiredViewAsType(source, R.id.icon_wxsmsk, "field 'iconWxsmsk'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_wxsm, "field 'llWxsm' and method 'onViewClicked'");
    target.llWxsm = Utils.castView(view, R.id.ll_wxsm, "field 'llWxsm'", LinearLayout.class);
    llWxsmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.iconZfbsmsk = Utils.findRequiredViewAsType(source, R.id.icon_zfbsmsk, "field 'iconZfbsmsk'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_zfbsm, "field 'llZfbsm' and method 'onViewClicked'");
    target.llZfbsm = Utils.castView(view, R.id.ll_zfbsm, "field 'llZfbsm'", LinearLayout.class);
    llZfbsmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.iconSksk = Utils.findRequiredViewAsType(source, R.id.icon_sksk, "field 'iconSksk'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_shuaka, "field 'llShuaka' and method 'onViewClicked'");
    target.llShuaka = Utils.castView(view, R.id.ll_shuaka, "field 'llShuaka'", LinearLayout.class);
    llShuakaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Container views for the overlays, bound without listeners so the target can show or hide
    // them.
    target.dialogPayway = Utils.findRequiredViewAsType(source, R.id.dialog_payway, "field 'dialogPayway'", RelativeLayout.class);
    target.rlBackground = Utils.findRequiredViewAsType(source, R.id.rl_background, "field 'rlBackground'", RelativeLayout.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_btn_cancle, "field 'tvBtnCancle' and method 'onViewClicked'");
    target.tvBtnCancle = Utils.castView(view, R.id.tv_btn_cancle, "field 'tvBtnCancle'", TextView.class);
    tvBtnCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlDialogImg = Utils.findRequiredViewAsType(source, R.id.rl_dialog_img, "field 'rlDialogImg'", RelativeLayout.class);
    target.llStoredCardType = Utils.findRequiredViewAsType(source, R.id.ll_storedcard_type, "field 'llStoredCardType'", LinearLayout.class);
    target.getLlStoredCardTypeTip = Utils.findRequiredViewAsType(source, R.id.ll_storedcard_type_tip, "field 'getLlStoredCardTypeTip'", LinearLayout.class);
    // The radio buttons report through click listeners, not checked-change listeners.
    // onViewClicked therefore sees a user's tap but not a setChecked call made from code.
    view = Utils.findRequiredView(source, R.id.rb_qy, "field 'rb_qy' and method 'onViewClicked'");
    target.rb_qy = Utils.castView(view, R.id.rb_qy, "field 'rb_qy'", RadioButton.class);
    rbQyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_cy, "field 'rb_cy' and method 'onViewClicked'");
    target.rb_cy = Utils.castView(view, R.id.rb_cy, "field 'rb_cy'", RadioButton.class);
    rbCyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_fyp, "field 'rb_fyp' and method 'onViewClicked'");
    target.rb_fyp = Utils.castView(view, R.id.rb_fyp, "field 'rb_fyp'", RadioButton.class);
    rbFypView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Second edit field with its own watcher instance and its own no-argument callback,
    // onTextChanges1. Its cleanup is separate from the total-money watcher.
    view = Utils.findRequiredView(source, R.id.et_membercard, "field 'etMembercard' and method 'onTextChanges1'");
    target.etMembercard = Utils.castView(view, R.id.et_membercard, "field 'etMembercard'", EditText.class);
    etMembercardView = view;
    etMembercardWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        target.onTextChanges1();
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(etMembercardWatcher);
    // Read-only display views with no listeners; unbind only nulls them.
    target.tvGivemoney = Utils.findRequiredViewAsType(source, R.id.tv_givemoney, "field 'tvGivemoney'", TextView.class);
    target.llActivityTitle = Utils.findRequiredViewAsType(source, R.id.ll_activity_title, "field 'llActivityTitle'", LinearLayout.class);
    target.tvDialogTip = Utils.findRequiredViewAsType(source, R.id.tv_dialog_tip, "field 'tvDialogTip'", TextView.class);
    // The add icon and the two fields after it are image or text views made clickable by this
    // listener, so their taps also go to onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_member_add, "field 'ivMemberAdd' and method 'onViewClicked'");
    target.ivMemberAdd = Utils.castView(view, R.id.iv_member_add, "field 'ivMemberAdd'", ImageView.class);
    ivMemberAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fq_info, "field 'ivFqInfo' and method 'onViewClicked'");
    target.ivFqInfo = Utils.castView(view, R.id.iv_fq_info, "field 'ivFqInfo'", ImageView.class);
    ivFqInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fq_money, "field 'tvFqMoney' and method 'onViewClicked'");
    target.tvFqMoney = Utils.castView(view, R.id.tv_fq_money, "field 'tvFqMoney'", TextView.class);
    tvFqMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Tip views bound without listeners. Nothing here sets their visibility, so that is left to
    // the target.
    target.tvFqTip1 = Utils.findRequiredViewAsType(source, R.id.tv_fq_tip1, "field 'tvFqTip1'", TextView.class);
    target.llFqTip2 = Utils.findRequiredViewAsType(source, R.id.ll_fq_tip2, "field 'llFqTip2'", LinearLayout.class);
    target.tvFqTip2 = Utils.findRequiredViewAsType(source, R.id.tv_fq_tip2, "field 'tvFqTip2'", TextView.class);
    target.llFqTip3 = Utils.findRequiredViewAsType(source, R.id.ll_fq_tip3, "field 'llFqTip3'", LinearLayout.class);
    // Another cancel control, with no handler of its own; it joins the same onViewClicked
    // dispatch.
    view = Utils.findRequiredView(source, R.id.tv_btn_fenqi_cancle, "field 'tvBtnFenqiCancle' and method 'onViewClicked'");
    target.tvBtnFenqiCancle = Utils.castView(view, R.id.tv_btn_fenqi_cancle, "field 'tvBtnFenqiCancle'", TextView.class);
    tvBtnFenqiCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Remaining lookups are display-only. The last clickable view in the constructor is btnXfjl
    // below, and the cleanup at the end of unbind matches it.
    target.rlDialogFenqi = Utils.findRequiredViewAsType(source, R.id.rl_dialog_fenqi, "field 'rlDialogFenqi'", RelativeLayout.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvCzcs = Utils.findRequiredViewAsType(source, R.id.tv_czcs, "field 'tvCzcs'", TextView.class);
    target.tvYue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tvYue'", TextView.class);
    // Last view given a click listener; its tracking field is the final one that unbind clears.
    view = Utils.findRequiredView(source, R.id.btn_xfjl, "field 'btnXfjl' and method 'onViewClicked'");
    target.btnXfjl = Utils.castView(view, R.id.btn_xfjl, "field 'btnXfjl'", Button.class);
    btnXfjlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Final plain lookups. If either id is missing the constructor throws after all the listeners
    // above are already attached, and the binding object is never returned.
    target.llUinfo = Utils.findRequiredViewAsType(source, R.id.ll_uinfo, "field 'llUinfo'", LinearLayout.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
  }

  /**
   * Reads target into a local first so the field can be nulled at once. The local still allows
   * every target field to be cleared afterwards.
   */
  @Override
  public void unbind() {
    StoredCardRecharge target = this.target;
    // Guards against a second unbind. Without it the second call would fail on null fields with a
    // less clear error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view reference the constructor assigned into the target, including fields that
    // had no listener, so the target stops holding the view tree.
    target.tvPaymoney = null;
    target.btSubmit = null;
    target.btSubmitPay = null;
    target.btSubmitPayQrcode = null;
    target.tvTitle = null;
    target.tvTopRightBtn = null;
    target.toolbar = null;
    target.etTotalmoney = null;
    target.recyclerActivityList = null;
    target.tvPaymoneyTip = null;
    target.tvPaywayCancle = null;
    target.iconWxskm = null;
    target.llWxskm = null;
    target.iconZfbskm = null;
    target.llZfbskm = null;
    target.iconXjsk = null;
    target.llXianjin = null;
    target.iconWxsmsk = null;
    target.llWxsm = null;
    target.iconZfbsmsk = null;
    target.llZfbsm = null;
    target.iconSksk = null;
    target.llShuaka = null;
    target.dialogPayway = null;
    target.rlBackground = null;
    target.tvMoney = null;
    target.ivQrcode = null;
    target.tvBtnCancle = null;
    target.rlDialogImg = null;
    target.llStoredCardType = null;
    target.getLlStoredCardTypeTip = null;
    target.rb_qy = null;
    target.rb_cy = null;
    target.rb_fyp = null;
    target.etMembercard = null;
    target.tvGivemoney = null;
    target.llActivityTitle = null;
    target.tvDialogTip = null;
    target.ivMemberAdd = null;
    target.ivFqInfo = null;
    target.tvFqMoney = null;
    target.tvFqTip1 = null;
    target.llFqTip2 = null;
    target.tvFqTip2 = null;
    target.llFqTip3 = null;
    target.tvBtnFenqiCancle = null;
    target.rlDialogFenqi = null;
    target.tvNickname = null;
    target.tvCzcs = null;
    target.tvYue = null;
    target.btnXfjl = null;
    target.llUinfo = null;
    target.ivHeader = null;

    // Each anonymous listener captures the final target parameter. Clearing the listener stops a
    // view that outlives the screen from keeping the target reachable, and prevents late clicks
    // from calling into it.
    btSubmitView.setOnClickListener(null);
    btSubmitView = null;
    tvTopRightBtnView.setOnClickListener(null);
    tvTopRightBtnView = null;
    ((TextView) etTotalmoneyView).removeTextChangedListener(etTotalmoneyWatcher);
    // Cleared only after the removal above, which needs this same watcher instance to find and
    // detach it from the field.
    etTotalmoneyWatcher = null;
    etTotalmoneyView = null;
    tvPaywayCancleView.setOnClickListener(null);
    tvPaywayCancleView = null;
    llWxskmView.setOnClickListener(null);
    llWxskmView = null;
    llZfbskmView.setOnClickListener(null);
    llZfbskmView = null;
    llXianjinView.setOnClickListener(null);
    llXianjinView = null;
    llWxsmView.setOnClickListener(null);
    llWxsmView = null;
    llZfbsmView.setOnClickListener(null);
    llZfbsmView = null;
    llShuakaView.setOnClickListener(null);
    llShuakaView = null;
    tvBtnCancleView.setOnClickListener(null);
    tvBtnCancleView = null;
    rbQyView.setOnClickListener(null);
    rbQyView = null;
    rbCyView.setOnClickListener(null);
    rbCyView = null;
    rbFypView.setOnClickListener(null);
    rbFypView = null;
    ((TextView) etMembercardView).removeTextChangedListener(etMembercardWatcher);
    etMembercardWatcher = null;
    etMembercardView = null;
    // Same detach-then-null pattern as the click views above. Each tracked view is used once to
    // remove its listener, then dropped.
    ivMemberAddView.setOnClickListener(null);
    ivMemberAddView = null;
    ivFqInfoView.setOnClickListener(null);
    ivFqInfoView = null;
    tvFqMoneyView.setOnClickListener(null);
    tvFqMoneyView = null;
    tvBtnFenqiCancleView.setOnClickListener(null);
    tvBtnFenqiCancleView = null;
    // Last tracked view. After this point the binding holds no references, and any further unbind
    // call throws at the guard.
    btnXfjlView.setOnClickListener(null);
    btnXfjlView = null;
  }
}
