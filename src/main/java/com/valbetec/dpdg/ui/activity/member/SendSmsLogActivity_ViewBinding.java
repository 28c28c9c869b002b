/*
 * Wires the views of SendSmsLogActivity's layout into the activity's fields, sends clicks on
 * twelve of them to the activity's single onViewClicked handler, and undoes both in unbind. The
 * constructor looks up every view by id under a root view and fails fast if one is missing or of
 * the wrong class. It assigns each view to the matching target field, and for clickable views it
 * also keeps the view in a private field of its own. unbind must run at most once, after binding:
 * it nulls the target's fields, then removes each stored listener and drops the stored views.
 */
package com.valbetec.dpdg.ui.activity.member;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valbetec.dpdg.R;

public class SendSmsLogActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null and uses that null to detect a
   * second call.
   */
  private SendSmsLogActivity target;

  /**
   * Each clickable view is kept here as well as in the target, so unbind can still detach its
   * listener after the target's field is nulled; views without a click handler, such as veToday or
   * flToday, are not kept.
   */
  private View topRightBtnView;
  private View rbTodayView;
  private View rbJinqiView;
  private View rbYwcView;
  private View startDateView;
  private View endDateView;
  private View rbAllView;
  private View rbMpView;
  private View rbSmsView;
  private View rbMpSmsView;
  private View btnCancelView;
  private View btnOkView;

  /**
   * Binds against the activity's window decor view, so the views are only found once the
   * activity's content view has been set; if called earlier, the first required lookup throws.
   */
  public SendSmsLogActivity_ViewBinding(SendSmsLogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up every view under source; each lookup throws IllegalStateException naming the field if
   * the id is absent, and castView throws if the view is not of the expected class.
   */
  public SendSmsLogActivity_ViewBinding(final SendSmsLogActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Views with a click handler are fetched untyped first, so the same View can be cast into the
    // field, stored for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_top_right_btn, "field 'tvTopRightBtn' and method 'onViewClicked'");
    target.tvTopRightBtn = Utils.castView(view, R.id.tv_top_right_btn, "field 'tvTopRightBtn'", TextView.class);
    topRightBtnView = view;
    // The debouncing listener drops a click that arrives before the previous one has been released
    // on the main thread, so a quick double tap calls onViewClicked once; every listener passes
    // the clicked view, so the activity tells the twelve controls apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.rb_today, "field 'rbToday' and method 'onViewClicked'");
    target.rbToday = Utils.castView(view, R.id.rb_today, "field 'rbToday'", RadioButton.class);
    rbTodayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a plain View with no cast, since only the View type is needed.
    target.veToday = Utils.findRequiredView(source, R.id.ve_today, "field 'veToday'");
    target.flToday = Utils.findRequiredViewAsType(source, R.id.fl_today, "field 'flToday'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.rb_jinqi, "field 'rbJinqi' and method 'onViewClicked'");
    target.rbJinqi = Utils.castView(view, R.id.rb_jinqi, "field 'rbJinqi'", RadioButton.class);
    rbJinqiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.veJinqi = Utils.findRequiredView(source, R.id.ve_jinqi, "field 'veJinqi'");
    target.flJinqi = Utils.findRequiredViewAsType(source, R.id.fl_jinqi, "field 'flJinqi'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.rb_ywc, "field 'rbYwc' and method 'onViewClicked'");
    target.rbYwc = Utils.castView(view, R.id.rb_ywc, "field 'rbYwc'", RadioButton.class);
    rbYwcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.veYwc = Utils.findRequiredView(source, R.id.ve_ywc, "field 'veYwc'");
    target.flYwc = Utils.findRequiredViewAsType(source, R.id.fl_ywc, "field 'flYwc'", FrameLayout.class);
    target.rlTabbar = Utils.findRequiredViewAsType(source, R.id.rl_tabbar, "field 'rlTabbar'", RelativeLayout.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.llTip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'llTip'", LinearLayout.class);
    target.mainIdRecview = Utils.findRequiredViewAsType(source, R.id.main_id_recview, "field 'mainIdRecview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The date fields are EditTexts, but clicks on them go to onViewClicked just like the radio
    // buttons.
    view = Utils.findRequiredView(source, R.id.et_startdate, "field 'etStartdate' and method 'onViewClicked'");
    target.etStartdate = Utils.castView(view, R.id.et_startdate, "field 'etStartdate'", EditText.class);
    startDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_enddate, "field 'etEnddate' and method 'onViewClicked'");
    target.etEnddate = Utils.castView(view, R.id.et_enddate, "field 'etEnddate'", EditText.class);
    endDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_all, "field 'rbAll' and method 'onViewClicked'");
    target.rbAll = Utils.castView(view, R.id.rb_all, "field 'rbAll'", RadioButton.class);
    rbAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_mp, "field 'rbMp' and method 'onViewClicked'");
    target.rbMp = Utils.castView(view, R.id.rb_mp, "field 'rbMp'", RadioButton.class);
    rbMpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_sms, "field 'rbSms' and method 'onViewClicked'");
    target.rbSms = Utils.castView(view, R.id.rb_sms, "field 'rbSms'", RadioButton.class);
    rbSmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_mp_sms, "field 'rbMpSms' and method 'onViewClicked'");
    target.rbMpSms = Utils.castView(view, R.id.rb_mp_sms, "field 'rbMpSms'", RadioButton.class);
    rbMpSmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The target field is btnCancle, matching the id btn_cancle, while the view kept here is
    // btnCancelView.
    view = Utils.findRequiredView(source, R.id.btn_cancle, "field 'btnCancle' and method 'onViewClicked'");
    target.btnCancle = Utils.castView(view, R.id.btn_cancle, "field 'btnCancle'", TextView.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", TextView.class);
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last two containers are bound without listeners, so unbind only nulls them.
    target.llPushtype = Utils.findRequiredViewAsType(source, R.id.ll_pushtype, "field 'llPushtype'", LinearLayout.class);
    target.rlFilter = Utils.findRequiredViewAsType(source, R.id.rl_filter, "field 'rlFilter'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SendSmsLogActivity target = this.target;
    // A second unbind, or one after the bindings were cleared, throws here rather than silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are, so the guard above trips on any later call.
    this.target = null;

    // Nulling the fields releases the view references the activity held; code that reads them
    // after unbind sees null.
    target.tvTitle = null;
    target.tvTopRightBtn = null;
    target.toolbar = null;
    target.rbToday = null;
    target.veToday = null;
    target.flToday = null;
    target.rbJinqi = null;
    target.veJinqi = null;
    target.flJinqi = null;
    target.rbYwc = null;
    target.veYwc = null;
    target.flYwc = null;
    target.rlTabbar = null;
    target.tvTip = null;
    target.llTip = null;
    target.mainIdRecview = null;
    target.refreshLayout = null;
    target.etStartdate = null;
    target.etEnddate = null;
    target.rbAll = null;
    target.rbMp = null;
    target.rbSms = null;
    target.rbMpSms = null;
    target.btnCancle = null;
    target.btnOk = null;
    target.llPushtype = null;
    target.rlFilter = null;

    // Each anonymous listener captures target, so removing it stops the views from keeping the
    // activity reachable; the stored views are then dropped as well.
    topRightBtnView.setOnClickListener(null);
    topRightBtnView = null;
    rbTodayView.setOnClickListener(null);
    rbTodayView = null;
    rbJinqiView.setOnClickListener(null);
    rbJinqiView = null;
    rbYwcView.setOnClickListener(null);
    rbYwcView = null;
    startDateView.setOnClickListener(null);
    startDateView = null;
    endDateView.setOnClickListener(null);
    endDateView = null;
    rbAllView.setOnClickListener(null);
    rbAllView = null;
    rbMpView.setOnClickListener(null);
    rbMpView = null;
    rbSmsView.setOnClickListener(null);
    rbSmsView = null;
    rbMpSmsView.setOnClickListener(null);
    rbMpSmsView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
