/*
 * Looks up the pager, trip list and refresh layout of a MainFragmentSh by id and stores them in
 * its fields. unbind nulls those fields and may run only once.
 */
package com.valbetec.dpdg.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valbetec.dpdg.R;

public class MainFragmentSh_ViewBinding implements Unbinder {
  private MainFragmentSh target;

  public MainFragmentSh_ViewBinding(MainFragmentSh target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type; the quoted text
    // names the field in that error.
    target.vpPager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'vpPager'", ViewPager.class);
    target.mainIdRecview = Utils.findRequiredViewAsType(source, R.id.main_id_recview, "field 'mainIdRecview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MainFragmentSh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target first makes a repeat unbind fail at the check above.
    this.target = null;

    target.vpPager = null;
    target.mainIdRecview = null;
    target.refreshLayout = null;
  }
}
