/*
 * Performs the ButterKnife binding for ForgetPwdActivity. The constructor resolves every annotated
 * view into the activity's fields and wires btn_getsmscode and login_OK to a debouncing listener
 * that calls onViewClicked. The two clickable views are also held here so unbind can remove their
 * listeners after it has nulled the fields. unbind can run only once, and after it the activity's
 * view fields are null.
 */
package com.valbetec.dpdg.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbetec.dpdg.R;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  private ForgetPwdActivity target;

  /**
   * Own references to the clickable views. They are needed because unbind nulls the activity's
   * fields before it detaches the listeners.
   */
  private View btnGetsmscodeView;

  private View loginOKView;

  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    // With no root given, the window's decor view is the search root, so every view in the layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, and
    // the quoted text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTopRightBtn = Utils.findRequiredViewAsType(source, R.id.tv_top_right_btn, "field 'tvTopRightBtn'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
    target.loginPhone = Utils.findRequiredViewAsType(source, R.id.login_phone, "field 'loginPhone'", EditText.class);
    target.loginSmscode = Utils.findRequiredViewAsType(source, R.id.login_smscode, "field 'loginSmscode'", EditText.class);
    // For views with a click handler, the lookup and the cast are separate steps so the same View
    // can be kept in btnGetsmscodeView and given a listener.
    view = Utils.findRequiredView(source, R.id.btn_getsmscode, "field 'btnGetsmscode' and method 'onViewClicked'");
    target.btnGetsmscode = Utils.castView(view, R.id.btn_getsmscode, "field 'btnGetsmscode'", Button.class);
    btnGetsmscodeView = view;
    // The debouncing listener ignores clicks that arrive before a reset it posts to the main
    // thread has run, so a quick double tap sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.loginPwd = Utils.findRequiredViewAsType(source, R.id.login_pwd, "field 'loginPwd'", EditText.class);
    target.loginPwd1 = Utils.findRequiredViewAsType(source, R.id.login_pwd1, "field 'loginPwd1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_OK, "field 'loginOK' and method 'onViewClicked'");
    target.loginOK = Utils.castView(view, R.id.login_OK, "field 'loginOK'", Button.class);
    loginOKView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPwdActivity target = this.target;
    // Clearing target first makes a second unbind fail fast with this exception instead of running
    // on null references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTopRightBtn = null;
    target.toolbar = null;
    target.imageView1 = null;
    target.loginPhone = null;
    target.loginSmscode = null;
    target.btnGetsmscode = null;
    target.loginPwd = null;
    target.loginPwd1 = null;
    target.loginOK = null;

    // Detaching the listeners drops the target they captured, so the views stop holding the
    // activity.
    btnGetsmscodeView.setOnClickListener(null);
    btnGetsmscodeView = null;
    loginOKView.setOnClickListener(null);
    loginOKView = null;
  }
}
