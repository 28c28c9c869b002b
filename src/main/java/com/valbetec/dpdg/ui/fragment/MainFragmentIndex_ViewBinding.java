/*
 * Connects a MainFragmentIndex to its inflated view. The constructor looks up the pager, both
 * radio buttons and the address field by id, stores them in the fragment's fields, and routes
 * clicks on the last three to onViewClicked1. It keeps the clicked views so that unbind can detach
 * their listeners and null every field it set, after which the fragment must not touch those
 * fields.
 */
package com.valbetec.dpdg.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbetec.dpdg.R;

public class MainFragmentIndex_ViewBinding implements Unbinder {
  private MainFragmentIndex target;

  /**
   * Held only so that unbind can remove the listeners set in the constructor.
   */
  private View rbWsckClickView;
  private View rbWssjClickView;
  private View editStartaddrClickView;

  public MainFragmentIndex_ViewBinding(final MainFragmentIndex target, View source) {
    this.target = target;

    View view;
    target.vpPager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'vpPager'", ViewPager.class);
    // findRequiredView throws if the id is missing, using this text in the message. castView then
    // checks that the view is a RadioButton.
    view = Utils.findRequiredView(source, R.id.rb_wsck, "field 'rbWsck' and method 'onViewClicked1'");
    target.rbWsck = Utils.castView(view, R.id.rb_wsck, "field 'rbWsck'", RadioButton.class);
    rbWsckClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked1(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_wssj, "field 'rbWssj' and method 'onViewClicked1'");
    target.rbWssj = Utils.castView(view, R.id.rb_wssj, "field 'rbWssj'", RadioButton.class);
    rbWssjClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked1(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_startaddr, "field 'editStartaddr' and method 'onViewClicked1'");
    target.editStartaddr = Utils.castView(view, R.id.edit_startaddr, "field 'editStartaddr'", EditText.class);
    editStartaddrClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked1(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MainFragmentIndex target = this.target;
    // A second unbind is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later unbind fail at the check above.
    this.target = null;

    target.vpPager = null;
    target.rbWsck = null;
    target.rbWssj = null;
    target.editStartaddr = null;

    rbWsckClickView.setOnClickListener(null);
    rbWsckClickView = null;
    rbWssjClickView.setOnClickListener(null);
    rbWssjClickView = null;
    editStartaddrClickView.setOnClickListener(null);
    editStartaddrClickView = null;
  }
}
