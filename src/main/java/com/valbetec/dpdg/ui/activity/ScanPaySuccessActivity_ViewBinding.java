/*
 * Binds ScanPaySuccessActivity's annotated view fields to views found under a root view, and
 * routes clicks on the collect button and the member row to onViewClicked. The constructor looks
 * up each id, failing when a required view is absent or of the wrong type, and keeps the two
 * clickable views. unbind clears every field and both listeners, and may run only once.
 */
package com.valbetec.dpdg.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbetec.dpdg.R;
import com.valbetec.dpdg.widget.CircleImageView;

public class ScanPaySuccessActivity_ViewBinding implements Unbinder {
  private ScanPaySuccessActivity target;

  private View btShoukuanView;
  private View llUserinfoView;

  public ScanPaySuccessActivity_ViewBinding(ScanPaySuccessActivity target) {
    // The one-argument form uses the window's decor view as the root, so the activity's content
    // must already be in place or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ScanPaySuccessActivity_ViewBinding(final ScanPaySuccessActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
    // findRequiredView throws when the id is absent, with a message naming both the field and the
    // method bound to it.
    view = Utils.findRequiredView(source, R.id.bt_shoukuan, "field 'btShoukuan' and method 'onViewClicked'");
    target.btShoukuan = Utils.castView(view, R.id.bt_shoukuan, "field 'btShoukuan'", Button.class);
    // Kept so unbind can remove this listener later.
    btShoukuanView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first one's reset is
    // posted back to the main thread, so quick repeated taps call onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.imHeadImage = Utils.findRequiredViewAsType(source, R.id.im_headImage, "field 'imHeadImage'", CircleImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_userinfo, "field 'llUserinfo' and method 'onViewClicked'");
    target.llUserinfo = Utils.castView(view, R.id.ll_userinfo, "field 'llUserinfo'", LinearLayout.class);
    llUserinfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvPaymoney = Utils.findRequiredViewAsType(source, R.id.tv_paymoney, "field 'tvPaymoney'", TextView.class);
    target.tvCzk = Utils.findRequiredViewAsType(source, R.id.tv_czk, "field 'tvCzk'", TextView.class);
    target.llCzk = Utils.findRequiredViewAsType(source, R.id.ll_czk, "field 'llCzk'", LinearLayout.class);
    target.tvKaquan = Utils.findRequiredViewAsType(source, R.id.tv_kaquan, "field 'tvKaquan'", TextView.class);
    target.llKaquan = Utils.findRequiredViewAsType(source, R.id.ll_kaquan, "field 'llKaquan'", LinearLayout.class);
    target.tvInter = Utils.findRequiredViewAsType(source, R.id.tv_inter, "field 'tvInter'", TextView.class);
    target.llInter = Utils.findRequiredViewAsType(source, R.id.ll_inter, "field 'llInter'", LinearLayout.class);
    target.tvHd = Utils.findRequiredViewAsType(source, R.id.tv_hd, "field 'tvHd'", TextView.class);
    target.llHd = Utils.findRequiredViewAsType(source, R.id.ll_hd, "field 'llHd'", LinearLayout.class);
    target.tvHyzk = Utils.findRequiredViewAsType(source, R.id.tv_hyzk, "field 'tvHyzk'", TextView.class);
    target.llHyzk = Utils.findRequiredViewAsType(source, R.id.ll_hyzk, "field 'llHyzk'", LinearLayout.class);
    target.answerQrcode = Utils.findRequiredViewAsType(source, R.id.answer_qrcode, "field 'answerQrcode'", ImageView.class);
    target.llAnswerQrcode = Utils.findRequiredViewAsType(source, R.id.ll_answer_qrcode, "field 'llAnswerQrcode'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ScanPaySuccessActivity target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.btShoukuan = null;
    target.tvMoney = null;
    target.imHeadImage = null;
    target.tvNickname = null;
    target.llUserinfo = null;
    target.tvPaymoney = null;
    target.tvCzk = null;
    target.llCzk = null;
    target.tvKaquan = null;
    target.llKaquan = null;
    target.tvInter = null;
    target.llInter = null;
    target.tvHd = null;
    target.llHd = null;
    target.tvHyzk = null;
    target.llHyzk = null;
    target.answerQrcode = null;
    target.llAnswerQrcode = null;

    // Removing the listeners from the held views stops them from referring to the activity through
    // the captured target.
    btShoukuanView.setOnClickListener(null);
    btShoukuanView = null;
    llUserinfoView.setOnClickListener(null);
    llUserinfoView = null;
  }
}
