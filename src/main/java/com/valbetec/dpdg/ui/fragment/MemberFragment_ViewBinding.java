/*
 * Binds a MemberFragment to its inflated layout: four TextViews are looked up and stored into the
 * fragment's fields, and fourteen clickable containers are looked up, stored, and given click
 * listeners that all call the fragment's onViewClicked with the clicked view. The constructor does
 * all lookups at once from the root view passed as source. unbind then reverses this: it clears
 * the fragment's fields, removes every listener, and drops its own references. After unbind the
 * binding cannot be used again.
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

/**
 * Wires MemberFragment's fields and its onViewClicked handler to the views of its layout. Every
 * clickable view is kept here so unbind can detach its listener.
 */
public class MemberFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and a null here is how a second unbind call
   * is detected.
   */
  private MemberFragment target;
  /**
   * Holds the same view object that is stored in target.llTodayMember. unbind needs it because it
   * nulls the fragment's fields before it removes the listeners.
   */
  private View viewLlTodayMember;
  private View viewLlMymember;
  private View viewLlDuanxin;
  private View viewLlChongzhi;
  private View viewLlCzk;
  private View viewLlJieri;
  private View viewLlShengri;
  private View viewLlYingxiao;
  private View viewLlMemberList;
  private View viewLlMemberLevel;
  private View viewLlZhuhuaudit;
  private View viewLlZhuhuguanli;
  private View viewLlMemberBiModel;
  private View viewLlMemberLevelAudit;

  /**
   * Any id missing from source makes the required lookups throw, naming the field in the message.
   * A view of the wrong class makes castView throw. Either way, binding stops at the first bad id.
   */
  public MemberFragment_ViewBinding(final MemberFragment target, View source) {
    this.target = target;

    View view;
    // These four text fields are only assigned; they get no click listener and have no matching
    // view field here.
    target.tvTodaymoney = Utils.findRequiredViewAsType(source, R.id.tv_todaymoney, "field 'tvTodaymoney'", TextView.class);
    target.tvYesterdaymoney = Utils.findRequiredViewAsType(source, R.id.tv_yesterdaymoney, "field 'tvYesterdaymoney'", TextView.class);
    target.tvTodayusercount = Utils.findRequiredViewAsType(source, R.id.tv_todayusercount, "field 'tvTodayusercount'", TextView.class);
    target.tvUsercount = Utils.findRequiredViewAsType(source, R.id.tv_usercount, "field 'tvUsercount'", TextView.class);
    // The view is found once and used three ways: cast into the fragment's field, kept in
    // viewLlTodayMember, and given the listener.
    view = Utils.findRequiredView(source, R.id.ll_today_member, "field 'llTodayMember' and method 'onViewClicked'");
    target.llTodayMember = Utils.castView(view, R.id.ll_today_member, "field 'llTodayMember'", LinearLayout.class);
    viewLlTodayMember = view;
    // ButterKnife's DebouncingOnClickListener passes one click to doClick and drops further clicks
    // until it re-enables itself on the main thread, so a double tap does not call onViewClicked
    // twice. All fourteen listeners call the same onViewClicked, so the fragment tells them apart
    // only by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mymember, "field 'llMymember' and method 'onViewClicked'");
    target.llMymember = Utils.castView(view, R.id.ll_mymember, "field 'llMymember'", LinearLayout.class);
    viewLlMymember = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on every container is cast to RelativeLayout. Only llTodayMember and llMymember
    // are LinearLayouts, so the layout's view types must match these casts.
    view = Utils.findRequiredView(source, R.id.ll_duanxin, "field 'llDuanxin' and method 'onViewClicked'");
    target.llDuanxin = Utils.castView(view, R.id.ll_duanxin, "field 'llDuanxin'", RelativeLayout.class);
    viewLlDuanxin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chongzhi, "field 'llChongzhi' and method 'onViewClicked'");
    target.llChongzhi = Utils.castView(view, R.id.ll_chongzhi, "field 'llChongzhi'", RelativeLayout.class);
    viewLlChongzhi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_czk, "field 'llCzk' and method 'onViewClicked'");
    target.llCzk = Utils.castView(view, R.id.ll_czk, "field 'llCzk'", RelativeLayout.class);
    viewLlCzk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jieri, "field 'llJieri' and method 'onViewClicked'");
    target.llJieri = Utils.castView(view, R.id.ll_jieri, "field 'llJieri'", RelativeLayout.class);
    viewLlJieri = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shengri, "field 'llShengri' and method 'onViewClicked'");
    target.llShengri = Utils.castView(view, R.id.ll_shengri, "field 'llShengri'", RelativeLayout.class);
    viewLlShengri = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yingxiao, "field 'llYingxiao' and method 'onViewClicked'");
    target.llYingxiao = Utils.castView(view, R.id.ll_yingxiao, "field 'llYingxiao'", RelativeLayout.class);
    viewLlYingxiao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_member_list, "field 'llMemberList' and method 'onViewClicked'");
    target.llMemberList = Utils.castView(view, R.id.ll_member_list, "field 'llMemberList'", RelativeLayout.class);
    viewLlMemberList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_member_level, "field 'llMemberLevel' and method 'onViewClicked'");
    target.llMemberLevel = Utils.castView(view, R.id.ll_member_level, "field 'llMemberLevel'", RelativeLayout.class);
    viewLlMemberLevel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zhuhuaudit, "field 'llZhuhuaudit' and method 'onViewClicked'");
    target.llZhuhuaudit = Utils.castView(view, R.id.ll_zhuhuaudit, "field 'llZhuhuaudit'", RelativeLayout.class);
    viewLlZhuhuaudit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zhuhuguanli, "field 'llZhuhuguanli' and method 'onViewClicked'");
    target.llZhuhuguanli = Utils.castView(view, R.id.ll_zhuhuguanli, "field 'llZhuhuguanli'", RelativeLayout.class);
    viewLlZhuhuguanli = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_member_bi_model, "field 'llMemberBiModel' and method 'onViewClicked'");
    target.llMemberBiModel = Utils.castView(view, R.id.ll_member_bi_model, "field 'llMemberBiModel'", RelativeLayout.class);
    viewLlMemberBiModel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The fragment field here is named ll_member_level_audit, unlike the camel-case names above.
    // Renaming it in MemberFragment means changing both this assignment and the one in unbind.
    view = Utils.findRequiredView(source, R.id.ll_member_level_audit, "field 'll_member_level_audit' and method 'onViewClicked'");
    target.ll_member_level_audit = Utils.castView(view, R.id.ll_member_level_audit, "field 'll_member_level_audit'", RelativeLayout.class);
    viewLlMemberLevelAudit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local and cleared before the fields are reset. A second call
    // therefore finds null and fails fast at the check below.
    MemberFragment target = this.target;
    // Calling unbind twice is a state error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields makes later use of them fail visibly instead of acting on
    // a view that has been torn down.
    target.tvTodaymoney = null;
    target.tvYesterdaymoney = null;
    target.tvTodayusercount = null;
    target.tvUsercount = null;
    target.llTodayMember = null;
    target.llMymember = null;
    target.llDuanxin = null;
    target.llChongzhi = null;
    target.llCzk = null;
    target.llJieri = null;
    target.llShengri = null;
    target.llYingxiao = null;
    target.llMemberList = null;
    target.llMemberLevel = null;
    target.llZhuhuaudit = null;
    target.llZhuhuguanli = null;
    target.llMemberBiModel = null;
    target.ll_member_level_audit = null;

    // Each anonymous listener holds the fragment as target. Removing it keeps the views from
    // reaching onViewClicked after the fields above are null, and lets the fragment be released
    // even if the views live on.
    viewLlTodayMember.setOnClickListener(null);
    viewLlTodayMember = null;
    viewLlMymember.setOnClickListener(null);
    viewLlMymember = null;
    viewLlDuanxin.setOnClickListener(null);
    viewLlDuanxin = null;
    viewLlChongzhi.setOnClickListener(null);
    viewLlChongzhi = null;
    viewLlCzk.setOnClickListener(null);
    viewLlCzk = null;
    viewLlJieri.setOnClickListener(null);
    viewLlJieri = null;
    viewLlShengri.setOnClickListener(null);
    viewLlShengri = null;
    viewLlYingxiao.setOnClickListener(null);
    viewLlYingxiao = null;
    viewLlMemberList.setOnClickListener(null);
    viewLlMemberList = null;
    viewLlMemberLevel.setOnClickListener(null);
    viewLlMemberLevel = null;
    viewLlZhuhuaudit.setOnClickListener(null);
    viewLlZhuhuaudit = null;
    viewLlZhuhuguanli.setOnClickListener(null);
    viewLlZhuhuguanli = null;
    viewLlMemberBiModel.setOnClickListener(null);
    viewLlMemberBiModel = null;
    viewLlMemberLevelAudit.setOnClickListener(null);
    viewLlMemberLevelAudit = null;
  }
}
