/*
 * Binds the nine views of SmsRechargeActivity's layout to its fields by id and clears them in
 * unbind, without setting any listeners. Each lookup throws if the id is missing or the view is of
 * another class.
 */
package com.valbetec.dpdg.ui.activity.member;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valbetec.dpdg.R;

public class SmsRechargeActivity_ViewBinding implements Unbinder {
  private SmsRechargeActivity target;

  public SmsRechargeActivity_ViewBinding(SmsRechargeActivity target) {
    // Uses the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SmsRechargeActivity_ViewBinding(SmsRechargeActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTopRightBtn = Utils.findRequiredViewAsType(source, R.id.tv_top_right_btn, "field 'tvTopRightBtn'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rlTaocanList = Utils.findRequiredViewAsType(source, R.id.rl_taocan_list, "field 'rlTaocanList'", RecyclerView.class);
    target.tvSmsUser = Utils.findRequiredViewAsType(source, R.id.tv_sms_user, "field 'tvSmsUser'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.llTip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'llTip'", LinearLayout.class);
    target.rlRechargeLogList = Utils.findRequiredViewAsType(source, R.id.rl_recharge_log_list, "field 'rlRechargeLogList'", RecyclerView.class);
    target.tvSmsCountTip = Utils.findRequiredViewAsType(source, R.id.tv_sms_count_tip, "field 'tvSmsCountTip'", TextView.class);
  }

  @Override
  public void unbind() {
    SmsRechargeActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so any later call hits the guard above.
    this.target = null;

    // After unbind, the activity's bound fields read null.
    target.tvTitle = null;
    target.tvTopRightBtn = null;
    target.toolbar = null;
    target.rlTaocanList = null;
    target.tvSmsUser = null;
    target.tvTip = null;
    target.llTip = null;
    target.rlRechargeLogList = null;
    target.tvSmsCountTip = null;
  }
}
