/*
 * Binds SendSmsActivity's annotated fields and handlers by view id, and undoes the binding. The
 * constructor finds each required view in source, casts it and assigns it to target, wires four
 * clickable views to onViewClicked and attaches a TextWatcher that forwards edits to
 * onTextChanges. Views that receive listeners are kept in fields so unbind can detach exactly
 * those listeners, and unbind can succeed only once.
 */
package com.valbetec.dpdg.ui.activity.member;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.ielse.view.SwitchView;

import com.valbetec.dpdg.R;

public class SendSmsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as cleared.
   */
  private SendSmsActivity target;

  private View view7f0901a0;

  private View view7f090127;

  /**
   * Kept so unbind removes this exact watcher instance.
   */
  private TextWatcher view7f090127TextWatcher;

  private View view7f090089;

  private View view7f090542;

  private View view7f09057e;

  public SendSmsActivity_ViewBinding(SendSmsActivity target) {
    // Uses the window's decor view, so the layout must already be set; the findRequired calls
    // throw when an id is missing.
    this(target, target.getWindow().getDecorView());
  }

  public SendSmsActivity_ViewBinding(final SendSmsActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvNicknames = Utils.findRequiredViewAsType(source, R.id.tv_nicknames, "field 'tvNicknames'", TextView.class);
    target.tvUsercount = Utils.findRequiredViewAsType(source, R.id.tv_usercount, "field 'tvUsercount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_adduser, "field 'ivAdduser' and method 'onViewClicked'");
    target.ivAdduser = Utils.castView(view, R.id.iv_adduser, "field 'ivAdduser'", ImageView.class);
    view7f0901a0 = view;
    // The debouncing listener suppresses rapid repeat clicks before onViewClicked runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_smscontent, "field 'etSmscontent' and method 'onTextChanges'");
    target.etSmscontent = Utils.castView(view, R.id.et_smscontent, "field 'etSmscontent'", EditText.class);
    view7f090127 = view;
    view7f090127TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanges();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f090127TextWatcher);
    target.tvInputsizeTip = Utils.findRequiredViewAsType(source, R.id.tv_inputsize_tip, "field 'tvInputsizeTip'", TextView.class);
    target.tvTotalTip = Utils.findRequiredViewAsType(source, R.id.tv_total_tip, "field 'tvTotalTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_sendsms, "field 'btSendsms' and method 'onViewClicked'");
    target.btSendsms = Utils.castView(view, R.id.bt_sendsms, "field 'btSendsms'", Button.class);
    view7f090089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sel_template, "field 'tvSelTemplate' and method 'onViewClicked'");
    target.tvSelTemplate = Utils.castView(view, R.id.tv_sel_template, "field 'tvSelTemplate'", TextView.class);
    view7f090542 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_top_right_btn, "field 'tvTopRightBtn' and method 'onViewClicked'");
    target.tvTopRightBtn = Utils.castView(view, R.id.tv_top_right_btn, "field 'tvTopRightBtn'", TextView.class);
    view7f09057e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // switchView has no listener, so it is not kept for unbind.
    target.switchView = Utils.findRequiredViewAsType(source, R.id.switchView, "field 'switchView'", SwitchView.class);
  }

  @Override
  public void unbind() {
    SendSmsActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.tvNicknames = null;
    target.tvUsercount = null;
    target.ivAdduser = null;
    target.etSmscontent = null;
    target.tvInputsizeTip = null;
    target.tvTotalTip = null;
    target.btSendsms = null;
    target.tvSelTemplate = null;
    target.tvTopRightBtn = null;
    target.switchView = null;

    // Detaching the listeners drops their references to the activity.
    view7f0901a0.setOnClickListener(null);
    view7f0901a0 = null;
    ((TextView) view7f090127).removeTextChangedListener(view7f090127TextWatcher);
    view7f090127TextWatcher = null;
    view7f090127 = null;
    view7f090089.setOnClickListener(null);
    view7f090089 = null;
    view7f090542.setOnClickListener(null);
    view7f090542 = null;
    view7f09057e.setOnClickListener(null);
    view7f09057e = null;
  }
}
