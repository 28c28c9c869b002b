/*
 * Binds MainFragment1's fields to views found by id in the inflated layout and routes clicks on
 * the four tab cells to onViewClicked; unbind reverses all of it. ButterKnife's required-view
 * helpers throw if an id is missing or the view has the wrong type, so the layout must contain
 * every id used here.
 */
package com.valbetec.dpdg.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbetec.dpdg.R;

public class MainFragment1_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind clears it, and a null here means the bindings were already
   * released.
   */
  private MainFragment1 target;

  /**
   * Each click-target field keeps the view that was given a listener, so unbind can detach the
   * listener after the fragment's fields are nulled.
   */
  private View flIndexClickTarget;

  private View flSjClickTarget;

  private View flCkClickTarget;

  private View flShClickTarget;

  public MainFragment1_ViewBinding(final MainFragment1 target, View source) {
    this.target = target;

    View view;
    target.vpMainPager = Utils.findRequiredViewAsType(source, R.id.vp_main_pager, "field 'vpMainPager'", ViewPager.class);
    target.rbIndex = Utils.findRequiredViewAsType(source, R.id.rb_index, "field 'rbIndex'", RadioButton.class);
    target.veIndex = Utils.findRequiredView(source, R.id.ve_index, "field 'veIndex'");
    // This view is both stored in a field and given a listener, so it is looked up once and then
    // cast. The message names both uses in case the lookup fails.
    view = Utils.findRequiredView(source, R.id.fl_index, "field 'flIndex' and method 'onViewClicked'");
    target.flIndex = Utils.castView(view, R.id.fl_index, "field 'flIndex'", FrameLayout.class);
    flIndexClickTarget = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once. The clicked view is passed on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rbSj = Utils.findRequiredViewAsType(source, R.id.rb_sj, "field 'rbSj'", RadioButton.class);
    target.veSj = Utils.findRequiredView(source, R.id.ve_sj, "field 'veSj'");
    view = Utils.findRequiredView(source, R.id.fl_sj, "field 'flSj' and method 'onViewClicked'");
    target.flSj = Utils.castView(view, R.id.fl_sj, "field 'flSj'", FrameLayout.class);
    flSjClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rbCk = Utils.findRequiredViewAsType(source, R.id.rb_ck, "field 'rbCk'", RadioButton.class);
    target.veCk = Utils.findRequiredView(source, R.id.ve_ck, "field 'veCk'");
    view = Utils.findRequiredView(source, R.id.fl_ck, "field 'flCk' and method 'onViewClicked'");
    target.flCk = Utils.castView(view, R.id.fl_ck, "field 'flCk'", FrameLayout.class);
    flCkClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rbSh = Utils.findRequiredViewAsType(source, R.id.rb_sh, "field 'rbSh'", RadioButton.class);
    target.veSh = Utils.findRequiredView(source, R.id.ve_sh, "field 'veSh'");
    view = Utils.findRequiredView(source, R.id.fl_sh, "field 'flSh' and method 'onViewClicked'");
    target.flSh = Utils.castView(view, R.id.fl_sh, "field 'flSh'", FrameLayout.class);
    flShClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title and the indicator bar have no click handlers and are only stored.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.veIndexF = Utils.findRequiredView(source, R.id.ve_index_f, "field 'veIndexF'");
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be nulled first; a second call then finds null and
    // throws.
    MainFragment1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpMainPager = null;
    target.rbIndex = null;
    target.veIndex = null;
    target.flIndex = null;
    target.rbSj = null;
    target.veSj = null;
    target.flSj = null;
    target.rbCk = null;
    target.veCk = null;
    target.flCk = null;
    target.rbSh = null;
    target.veSh = null;
    target.flSh = null;
    target.tvTitle = null;
    target.veIndexF = null;

    // The listeners are removed so the released views no longer call back into the fragment.
    flIndexClickTarget.setOnClickListener(null);
    flIndexClickTarget = null;
    flSjClickTarget.setOnClickListener(null);
    flSjClickTarget = null;
    flCkClickTarget.setOnClickListener(null);
    flCkClickTarget = null;
    flShClickTarget.setOnClickListener(null);
    flShClickTarget = null;
  }
}
