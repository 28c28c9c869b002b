/*
 * Binds SystemSetActivity's views to its fields with ButterKnife and sends every tap on its
 * clickable views to one handler. The two-argument constructor searches a root view by id, casts
 * each match to its field's type and stores it on the activity. Ten of the views also get a
 * debouncing click listener that passes the tapped view to target.onViewClicked, which has to tell
 * them apart by id. Each clickable view is kept in a private field so unbind can detach its
 * listener, and unbind may run only once.
 */
package com.valbetec.dpdg.ui.activity.Other;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.ielse.view.SwitchView;

import com.valbetec.dpdg.R;

public class SystemSetActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private SystemSetActivity target;

  /**
   * Held only so unbind can remove this view's listener; every other ...ClickView field below
   * plays the same role for its own view.
   */
  private View myinfoClickView;

  private View quanxianClickView;

  private View modifypwdClickView;

  private View aboutClickView;

  private View changeusercountClickView;

  private View loginoutClickView;

  private View feedbackClickView;

  private View switchClickView;

  private View yinsiClickView;

  private View fuwuxieyiClickView;

  /**
   * Searches from the window's decor view, so it must run after setContentView; before that the
   * required lookups find nothing and throw.
   */
  public SystemSetActivity_ViewBinding(SystemSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SystemSetActivity_ViewBinding(final SystemSetActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, if the id is
    // absent or the view is not of the given class; these three views get no listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTopRightBtn = Utils.findRequiredViewAsType(source, R.id.tv_top_right_btn, "field 'tvTopRightBtn'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    // The View local is reused for each clickable view: find it, cast it into the activity field,
    // remember it for unbind, then attach the listener. findRequiredView throws when the id is
    // missing, and castView throws when the type differs, e.g. if ll_myinfo were a FrameLayout.
    view = Utils.findRequiredView(source, R.id.ll_myinfo, "field 'llMyinfo' and method 'onViewClicked'");
    target.llMyinfo = Utils.castView(view, R.id.ll_myinfo, "field 'llMyinfo'", LinearLayout.class);
    myinfoClickView = view;
    // The debouncing listener ignores repeat taps that arrive before it re-arms, then calls
    // doClick, which forwards the same view; target is declared final so this anonymous class can
    // capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_quanxian, "field 'llQuanxian' and method 'onViewClicked'");
    target.llQuanxian = Utils.castView(view, R.id.ll_quanxian, "field 'llQuanxian'", LinearLayout.class);
    quanxianClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_modifypwd, "field 'llModifypwd' and method 'onViewClicked'");
    target.llModifypwd = Utils.castView(view, R.id.ll_modifypwd, "field 'llModifypwd'", LinearLayout.class);
    modifypwdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about, "field 'llAbout' and method 'onViewClicked'");
    target.llAbout = Utils.castView(view, R.id.ll_about, "field 'llAbout'", LinearLayout.class);
    aboutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Cast to Button rather than LinearLayout, but routed to the same onViewClicked as the rows.
    view = Utils.findRequiredView(source, R.id.btn_changeusercount, "field 'btnChangeusercount' and method 'onViewClicked'");
    target.btnChangeusercount = Utils.castView(view, R.id.btn_changeusercount, "field 'btnChangeusercount'", Button.class);
    changeusercountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_loginout, "field 'btLoginout' and method 'onViewClicked'");
    target.btLoginout = Utils.castView(view, R.id.bt_loginout, "field 'btLoginout'", Button.class);
    loginoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_feedback, "field 'llFeedback' and method 'onViewClicked'");
    target.llFeedback = Utils.castView(view, R.id.ll_feedback, "field 'llFeedback'", LinearLayout.class);
    feedbackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The switch is wired to the same onViewClicked as the rows, so that handler also sees taps on
    // R.id.switchViewControl.
    view = Utils.findRequiredView(source, R.id.switchViewControl, "field 'switchViewControl' and method 'onViewClicked'");
    target.switchViewControl = Utils.castView(view, R.id.switchViewControl, "field 'switchViewControl'", SwitchView.class);
    switchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yinsi, "field 'llYinsi' and method 'onViewClicked'");
    target.llYinsi = Utils.castView(view, R.id.ll_yinsi, "field 'llYinsi'", LinearLayout.class);
    yinsiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fuwuxieyi, "field 'llFuwuxieyi' and method 'onViewClicked'");
    target.llFuwuxieyi = Utils.castView(view, R.id.ll_fuwuxieyi, "field 'llFuwuxieyi'", LinearLayout.class);
    fuwuxieyiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Target is read and cleared before any other work, so a second unbind fails fast with
    // IllegalStateException.
    SystemSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields drops its references to the views; later use of them in
    // the activity throws NullPointerException.
    target.tvTitle = null;
    target.tvTopRightBtn = null;
    target.toolbar = null;
    target.llMyinfo = null;
    target.llQuanxian = null;
    target.llModifypwd = null;
    target.llAbout = null;
    target.btnChangeusercount = null;
    target.btLoginout = null;
    target.llFeedback = null;
    target.switchViewControl = null;
    target.llYinsi = null;
    target.llFuwuxieyi = null;

    // Removing each listener cuts the path from the view back to the activity through the captured
    // target. The click views cannot be null here, because the constructor either stored all ten
    // or threw.
    myinfoClickView.setOnClickListener(null);
    myinfoClickView = null;
    quanxianClickView.setOnClickListener(null);
    quanxianClickView = null;
    modifypwdClickView.setOnClickListener(null);
    modifypwdClickView = null;
    aboutClickView.setOnClickListener(null);
    aboutClickView = null;
    changeusercountClickView.setOnClickListener(null);
    changeusercountClickView = null;
    loginoutClickView.setOnClickListener(null);
    loginoutClickView = null;
    feedbackClickView.setOnClickListener(null);
    feedbackClickView = null;
    switchClickView.setOnClickListener(null);
    switchClickView = null;
    yinsiClickView.setOnClickListener(null);
    yinsiClickView = null;
    fuwuxieyiClickView.setOnClickListener(null);
    fuwuxieyiClickView = null;
  }
}
