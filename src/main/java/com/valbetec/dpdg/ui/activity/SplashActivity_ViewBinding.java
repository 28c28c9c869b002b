/*
 * Connects SplashActivity's text, consent panel and image fields to views in a layout tree. Both
 * the decline and agree buttons are routed to the single onViewClicked(View) handler, which
 * receives the clicked view so it can switch on its id. The one-argument constructor uses the
 * activity's decor view as the root. unbind clears the fields and both listeners, and can run only
 * once.
 */
package com.valbetec.dpdg.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbetec.dpdg.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  /**
   * Both button views are kept so that unbind can detach their listeners.
   */
  private View btnBushiyong;

  private View btnTongyi;

  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent or the view is not of the given class. The
    // quoted description names the field or method in that error.
    target.tvHtml = Utils.findRequiredViewAsType(source, R.id.html, "field 'tvHtml'", TextView.class);
    target.rlYinsizc = Utils.findRequiredViewAsType(source, R.id.rl_yinsizc, "field 'rlYinsizc'", RelativeLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_bushiyong, "method 'onViewClicked'");
    btnBushiyong = view;
    // The debouncing listener ignores rapid repeat taps, so the handler runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, and onViewClicked tells decline from agree by its
        // id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tongyi, "method 'onViewClicked'");
    btnTongyi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The agree button goes to the same handler, which then stores consent and calls start().
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // A second unbind throws because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHtml = null;
    target.rlYinsizc = null;
    target.imageView = null;

    // Removing the listeners stops the buttons from keeping a reference to the activity through
    // the anonymous classes.
    btnBushiyong.setOnClickListener(null);
    btnBushiyong = null;
    btnTongyi.setOnClickListener(null);
    btnTongyi = null;
  }
}
