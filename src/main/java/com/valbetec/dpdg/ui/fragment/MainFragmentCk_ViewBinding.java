/*
 * Binds MainFragmentCk's pager, list and refresh layout by id, throwing on a missing or wrongly
 * typed view, and nulls them again on unbind.
 */
package com.valbetec.dpdg.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valbetec.dpdg.R;

public class MainFragmentCk_ViewBinding implements Unbinder {
  private MainFragmentCk target;

  public MainFragmentCk_ViewBinding(MainFragmentCk target, View source) {
    this.target = target;

    target.vpPager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'vpPager'", ViewPager.class);
    target.mainIdRecview = Utils.findRequiredViewAsType(source, R.id.main_id_recview, "field 'mainIdRecview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // A second unbind finds target null and throws, so each binding can be released only once.
    MainFragmentCk target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpPager = null;
    target.mainIdRecview = null;
    target.refreshLayout = null;
  }
}
