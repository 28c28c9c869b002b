/*
 * Wires CouponFragment's layout to its fields and click handling. The constructor looks up each
 * required view in the inflated layout and casts it into the matching fragment field. For the ten
 * tiles it also keeps the view and attaches a debouncing listener that forwards to onViewClicked,
 * while the four text views are only assigned. unbind undoes all of this in one pass and may be
 * called only once per binding.
 */
package com.valbetec.dpdg.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbetec.dpdg.R;

public class CouponFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until unbind; unbind checks it for null to reject a second call.
   */
  private CouponFragment target;

  /**
   * Each clickable view is kept in its own field only so that unbind can detach the listener it
   * was given.
   */
  private View viewMemberList;

  private View viewShengri;

  private View viewJieri;

  private View viewDuanxin;

  private View viewChongzhi;

  private View viewYingxiao;

  private View viewCzk;

  private View viewMymember;

  private View viewTodayMember;

  private View viewMemberLevel;

  /**
   * Order per tile: find the view, cast it into the fragment's field, remember it, attach the
   * listener. findRequiredView and castView throw with a message naming the field when the id is
   * missing from the layout or has another view type, so a layout change must keep these ids and
   * classes in step.
   */
  public CouponFragment_ViewBinding(final CouponFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_member_list, "field 'llMemberList' and method 'onViewClicked'");
    target.llMemberList = Utils.castView(view, R.id.ll_member_list, "field 'llMemberList'", RelativeLayout.class);
    viewMemberList = view;
    // DebouncingOnClickListener drops further clicks until the main thread's next pass, so a quick
    // double tap starts only one screen; every tile forwards the clicked view to the same
    // onViewClicked, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shengri, "field 'llShengri' and method 'onViewClicked'");
    target.llShengri = Utils.castView(view, R.id.ll_shengri, "field 'llShengri'", RelativeLayout.class);
    viewShengri = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jieri, "field 'llJieri' and method 'onViewClicked'");
    target.llJieri = Utils.castView(view, R.id.ll_jieri, "field 'llJieri'", RelativeLayout.class);
    viewJieri = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_duanxin, "field 'llDuanxin' and method 'onViewClicked'");
    target.llDuanxin = Utils.castView(view, R.id.ll_duanxin, "field 'llDuanxin'", RelativeLayout.class);
    viewDuanxin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The four text views are only looked up and cast; they get no listener because none of their
    // ids is listed for onViewClicked.
    target.tvTodaymoney = Utils.findRequiredViewAsType(source, R.id.tv_todaymoney, "field 'tvTodaymoney'", TextView.class);
    target.tvYesterdaymoney = Utils.findRequiredViewAsType(source, R.id.tv_yesterdaymoney, "field 'tvYesterdaymoney'", TextView.class);
    target.tvUsercount = Utils.findRequiredViewAsType(source, R.id.tv_usercount, "field 'tvUsercount'", TextView.class);
    target.tvTodayusercount = Utils.findRequiredViewAsType(source, R.id.tv_todayusercount, "field 'tvTodayusercount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_chongzhi, "field 'llChongzhi' and method 'onViewClicked'");
    target.llChongzhi = Utils.castView(view, R.id.ll_chongzhi, "field 'llChongzhi'", RelativeLayout.class);
    viewChongzhi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yingxiao, "field 'llYingxiao' and method 'onViewClicked'");
    target.llYingxiao = Utils.castView(view, R.id.ll_yingxiao, "field 'llYingxiao'", RelativeLayout.class);
    viewYingxiao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_czk, "field 'llCzk' and method 'onViewClicked'");
    target.llCzk = Utils.castView(view, R.id.ll_czk, "field 'llCzk'", RelativeLayout.class);
    viewCzk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mymember, "field 'llMymember' and method 'onViewClicked'");
    target.llMymember = Utils.castView(view, R.id.ll_mymember, "field 'llMymember'", LinearLayout.class);
    viewMymember = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_today_member, "field 'llTodayMember' and method 'onViewClicked'");
    target.llTodayMember = Utils.castView(view, R.id.ll_today_member, "field 'llTodayMember'", LinearLayout.class);
    viewTodayMember = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_member_level, "field 'llMemberLevel' and method 'onViewClicked'");
    target.llMemberLevel = Utils.castView(view, R.id.ll_member_level, "field 'llMemberLevel'", RelativeLayout.class);
    viewMemberLevel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears target first so a repeated call throws instead of running twice, then nulls every
   * fragment field, and finally removes each listener, since the anonymous listeners hold the
   * fragment and would otherwise keep it reachable from the views.
   */
  @Override
  public void unbind() {
    CouponFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMemberList = null;
    target.llShengri = null;
    target.llJieri = null;
    target.llDuanxin = null;
    target.tvTodaymoney = null;
    target.tvYesterdaymoney = null;
    target.tvUsercount = null;
    target.tvTodayusercount = null;
    target.llChongzhi = null;
    target.llYingxiao = null;
    target.llCzk = null;
    target.llMymember = null;
    target.llTodayMember = null;
    target.llMemberLevel = null;

    viewMemberList.setOnClickListener(null);
    viewMemberList = null;
    viewShengri.setOnClickListener(null);
    viewShengri = null;
    viewJieri.setOnClickListener(null);
    viewJieri = null;
    viewDuanxin.setOnClickListener(null);
    viewDuanxin = null;
    viewChongzhi.setOnClickListener(null);
    viewChongzhi = null;
    viewYingxiao.setOnClickListener(null);
    viewYingxiao = null;
    viewCzk.setOnClickListener(null);
    viewCzk = null;
    viewMymember.setOnClickListener(null);
    viewMymember = null;
    viewTodayMember.setOnClickListener(null);
    viewTodayMember = null;
    viewMemberLevel.setOnClickListener(null);
    viewMemberLevel = null;
  }
}
