/*
 * Binds the login screen's views to fields of a LoginActivity and sends clicks on nine of them to
 * its single onViewClicked handler. Lookups run in the constructor against a root view. Each
 * clickable view is also kept in a private field of this binding so unbind can later detach its
 * listener. unbind nulls every bound field on the activity and drops the listener references, and
 * it may run only once per binding.
 */
package com.valbetec.dpdg.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbetec.dpdg.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a repeated call.
   */
  private LoginActivity target;

  /**
   * One field per clickable view, nine in all, so unbind can clear listeners that capture the
   * activity.
   */
  private View viewLoginPwdShowOrHide;

  private View viewLoginOK;

  private View viewTvReg;

  private View viewLlForget;

  private View viewTvTelphone;

  private View viewLlYinsizc;

  private View viewBtnBushiyong;

  private View viewBtnTongyi;

  private View viewLlFuwuxieyi;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Looks views up from the decor view, so the layout must already be in the window before this
    // binding is created.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws an IllegalStateException naming the field if the id
    // is missing or the view has another type, so a layout mismatch shows up at bind time rather
    // than as a later null.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.loginPhone = Utils.findRequiredViewAsType(source, R.id.login_phone, "field 'loginPhone'", EditText.class);
    target.loginPwd = Utils.findRequiredViewAsType(source, R.id.login_pwd, "field 'loginPwd'", EditText.class);
    // Clickable views are fetched untyped first because the same view serves both the field
    // assignment and the listener; the description string names both for the error message.
    view = Utils.findRequiredView(source, R.id.login_pwd_show_or_hide, "field 'loginPwdShowOrHide' and method 'onViewClicked'");
    target.loginPwdShowOrHide = Utils.castView(view, R.id.login_pwd_show_or_hide, "field 'loginPwdShowOrHide'", TextView.class);
    viewLoginPwdShowOrHide = view;
    // Every listener here forwards to the same onViewClicked, passing the clicked view; the
    // debouncing base class drops a second click that arrives before the main thread has handled
    // the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_OK, "field 'loginOK' and method 'onViewClicked'");
    target.loginOK = Utils.castView(view, R.id.login_OK, "field 'loginOK'", Button.class);
    viewLoginOK = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // toolbar is bound as a LinearLayout, so the element with this id must be a LinearLayout or a
    // subclass of it.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", TextView.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.imageView3 = Utils.findRequiredViewAsType(source, R.id.imageView3, "field 'imageView3'", TextView.class);
    target.textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", TextView.class);
    target.textView25 = Utils.findRequiredViewAsType(source, R.id.textView25, "field 'textView25'", TextView.class);
    target.loginList = Utils.findRequiredViewAsType(source, R.id.login_list, "field 'loginList'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tv_reg, "field 'tvReg' and method 'onViewClicked'");
    target.tvReg = Utils.castView(view, R.id.tv_reg, "field 'tvReg'", TextView.class);
    viewTvReg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llReg = Utils.findRequiredViewAsType(source, R.id.ll_reg, "field 'llReg'", LinearLayout.class);
    target.relativeLayout1 = Utils.findRequiredViewAsType(source, R.id.relativeLayout1, "field 'relativeLayout1'", RelativeLayout.class);
    target.tvForget = Utils.findRequiredViewAsType(source, R.id.tv_forget, "field 'tvForget'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_forget, "field 'llForget' and method 'onViewClicked'");
    target.llForget = Utils.castView(view, R.id.ll_forget, "field 'llForget'", LinearLayout.class);
    viewLlForget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.relativeLayout2 = Utils.findRequiredViewAsType(source, R.id.relativeLayout2, "field 'relativeLayout2'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_telphone, "field 'tvTelphone' and method 'onViewClicked'");
    target.tvTelphone = Utils.castView(view, R.id.tv_telphone, "field 'tvTelphone'", TextView.class);
    viewTvTelphone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // castView requires a TextView here; if the layout element with this id is another type,
    // binding fails with an IllegalStateException.
    view = Utils.findRequiredView(source, R.id.ll_yinsizc, "field 'llYinsizc' and method 'onViewClicked'");
    target.llYinsizc = Utils.castView(view, R.id.ll_yinsizc, "field 'llYinsizc'", TextView.class);
    viewLlYinsizc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bushiyong, "field 'btnBushiyong' and method 'onViewClicked'");
    target.btnBushiyong = Utils.castView(view, R.id.btn_bushiyong, "field 'btnBushiyong'", LinearLayout.class);
    viewBtnBushiyong = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tongyi, "field 'btnTongyi' and method 'onViewClicked'");
    target.btnTongyi = Utils.castView(view, R.id.btn_tongyi, "field 'btnTongyi'", LinearLayout.class);
    viewBtnTongyi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlYinsizc = Utils.findRequiredViewAsType(source, R.id.rl_yinsizc, "field 'rlYinsizc'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_fuwuxieyi, "field 'llFuwuxieyi' and method 'onViewClicked'");
    target.llFuwuxieyi = Utils.castView(view, R.id.ll_fuwuxieyi, "field 'llFuwuxieyi'", TextView.class);
    viewLlFuwuxieyi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Field tvHtml is looked up by the id html, the only binding here whose field name does not
    // mirror its id.
    target.tvHtml = Utils.findRequiredViewAsType(source, R.id.html, "field 'tvHtml'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Nulling target before clearing fields makes a second unbind throw instead of touching fields
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity drop its view references after unbind; any code that
    // reads them later gets null.
    target.tvTitle = null;
    target.loginPhone = null;
    target.loginPwd = null;
    target.loginPwdShowOrHide = null;
    target.loginOK = null;
    target.toolbar = null;
    target.imageView1 = null;
    target.imageView2 = null;
    target.textView3 = null;
    target.imageView3 = null;
    target.textView5 = null;
    target.textView25 = null;
    target.loginList = null;
    target.tvReg = null;
    target.llReg = null;
    target.relativeLayout1 = null;
    target.tvForget = null;
    target.llForget = null;
    target.relativeLayout2 = null;
    target.tvTelphone = null;
    target.llYinsizc = null;
    target.btnBushiyong = null;
    target.btnTongyi = null;
    target.rlYinsizc = null;
    target.llFuwuxieyi = null;
    target.tvHtml = null;

    // Each listener is an anonymous class holding the final target parameter, so removing it
    // breaks the path from a view that lives on back to the activity.
    viewLoginPwdShowOrHide.setOnClickListener(null);
    viewLoginPwdShowOrHide = null;
    viewLoginOK.setOnClickListener(null);
    viewLoginOK = null;
    viewTvReg.setOnClickListener(null);
    viewTvReg = null;
    viewLlForget.setOnClickListener(null);
    viewLlForget = null;
    viewTvTelphone.setOnClickListener(null);
    viewTvTelphone = null;
    viewLlYinsizc.setOnClickListener(null);
    viewLlYinsizc = null;
    viewBtnBushiyong.setOnClickListener(null);
    viewBtnBushiyong = null;
    viewBtnTongyi.setOnClickListener(null);
    viewBtnTongyi = null;
    viewLlFuwuxieyi.setOnClickListener(null);
    viewLlFuwuxieyi = null;
  }
}
