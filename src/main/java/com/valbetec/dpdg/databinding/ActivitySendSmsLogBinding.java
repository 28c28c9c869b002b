/*
 * Binds the activity_send_sms_log layout, rooted at a RelativeLayout, to final references for
 * twenty-four child views. These include two EditText fields, seven radio buttons, three frame
 * layouts, a RecyclerView, a SmartRefreshLayout, and several containers, text views and plain
 * views. inflate creates the views from the layout and passes the root to bind, which resolves
 * each id in a fixed order. Binding succeeds only when all twenty-four are found. Otherwise a
 * NullPointerException names the first missing id and no binding is created.
 */
package com.valbetec.dpdg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valbetec.dpdg.R;

public final class ActivitySendSmsLogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as TextView, so only TextView methods are available on it without a cast; btnOk is
   * typed the same way.
   */
  @NonNull
  public final TextView btnCancle;

  @NonNull
  public final TextView btnOk;

  /**
   * Both date fields are EditText, so their contents are read as Editable through getText and may
   * be empty.
   */
  @NonNull
  public final EditText etEnddate;

  @NonNull
  public final EditText etStartdate;

  @NonNull
  public final FrameLayout flJinqi;

  @NonNull
  public final FrameLayout flToday;

  @NonNull
  public final FrameLayout flYwc;

  @NonNull
  public final LinearLayout llPushtype;

  @NonNull
  public final LinearLayout llTip;

  /**
   * bind resolves this RecyclerView but sets no adapter or layout manager; RecyclerView shows no
   * items until the caller supplies both.
   */
  @NonNull
  public final RecyclerView mainIdRecview;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbJinqi;

  @NonNull
  public final RadioButton rbMp;

  @NonNull
  public final RadioButton rbMpSms;

  @NonNull
  public final RadioButton rbSms;

  @NonNull
  public final RadioButton rbToday;

  @NonNull
  public final RadioButton rbYwc;

  /**
   * From the scwang SmartRefreshLayout library rather than the platform, so the view under
   * refreshLayout must be of that type.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlFilter;

  @NonNull
  public final RelativeLayout rlTabbar;

  @NonNull
  public final TextView tvTip;

  /**
   * Typed as plain View, so bind accepts any view class under ve_jinqi, and likewise ve_today and
   * ve_ywc, without a cast failure.
   */
  @NonNull
  public final View veJinqi;

  @NonNull
  public final View veToday;

  @NonNull
  public final View veYwc;

  /**
   * The root and twenty-four views are passed by position, so bind must keep its argument order in
   * step with this list. Swapping two arguments of the same type would still compile but would
   * bind the wrong views.
   */
  private ActivitySendSmsLogBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCancle,
      @NonNull TextView btnOk, @NonNull EditText etEnddate, @NonNull EditText etStartdate,
      @NonNull FrameLayout flJinqi, @NonNull FrameLayout flToday, @NonNull FrameLayout flYwc,
      @NonNull LinearLayout llPushtype, @NonNull LinearLayout llTip,
      @NonNull RecyclerView mainIdRecview, @NonNull RadioButton rbAll, @NonNull RadioButton rbJinqi,
      @NonNull RadioButton rbMp, @NonNull RadioButton rbMpSms, @NonNull RadioButton rbSms,
      @NonNull RadioButton rbToday, @NonNull RadioButton rbYwc,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlFilter,
      @NonNull RelativeLayout rlTabbar, @NonNull TextView tvTip, @NonNull View veJinqi,
      @NonNull View veToday, @NonNull View veYwc) {
    this.rootView = rootView;
    this.btnCancle = btnCancle;
    this.btnOk = btnOk;
    this.etEnddate = etEnddate;
    this.etStartdate = etStartdate;
    this.flJinqi = flJinqi;
    this.flToday = flToday;
    this.flYwc = flYwc;
    this.llPushtype = llPushtype;
    this.llTip = llTip;
    this.mainIdRecview = mainIdRecview;
    this.rbAll = rbAll;
    this.rbJinqi = rbJinqi;
    this.rbMp = rbMp;
    this.rbMpSms = rbMpSms;
    this.rbSms = rbSms;
    this.rbToday = rbToday;
    this.rbYwc = rbYwc;
    this.refreshLayout = refreshLayout;
    this.rlFilter = rlFilter;
    this.rlTabbar = rlTabbar;
    this.tvTip = tvTip;
    this.veJinqi = veJinqi;
    this.veToday = veToday;
    this.veYwc = veYwc;
  }

  /**
   * Returns the view that bind was given, already cast to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendSmsLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is built without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendSmsLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root; the explicit addView
    // below attaches it only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_send_sms_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendSmsLogBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups stop at the first failure. If both fl_today and rb_sms are absent, id is
      // R.id.fl_today at the break and rb_sms is never tried.
      id = R.id.btn_cancle;
      TextView btnCancle = ViewBindings.findChildViewById(rootView, id);
      if (btnCancle == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.et_enddate;
      EditText etEnddate = ViewBindings.findChildViewById(rootView, id);
      if (etEnddate == null) {
        break missingId;
      }

      id = R.id.et_startdate;
      EditText etStartdate = ViewBindings.findChildViewById(rootView, id);
      if (etStartdate == null) {
        break missingId;
      }

      id = R.id.fl_jinqi;
      FrameLayout flJinqi = ViewBindings.findChildViewById(rootView, id);
      if (flJinqi == null) {
        break missingId;
      }

      id = R.id.fl_today;
      FrameLayout flToday = ViewBindings.findChildViewById(rootView, id);
      if (flToday == null) {
        break missingId;
      }

      id = R.id.fl_ywc;
      FrameLayout flYwc = ViewBindings.findChildViewById(rootView, id);
      if (flYwc == null) {
        break missingId;
      }

      id = R.id.ll_pushtype;
      LinearLayout llPushtype = ViewBindings.findChildViewById(rootView, id);
      if (llPushtype == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.main_id_recview;
      RecyclerView mainIdRecview = ViewBindings.findChildViewById(rootView, id);
      if (mainIdRecview == null) {
        break missingId;
      }

      id = R.id.rb_all;
      RadioButton rbAll = ViewBindings.findChildViewById(rootView, id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rb_jinqi;
      RadioButton rbJinqi = ViewBindings.findChildViewById(rootView, id);
      if (rbJinqi == null) {
        break missingId;
      }

      id = R.id.rb_mp;
      RadioButton rbMp = ViewBindings.findChildViewById(rootView, id);
      if (rbMp == null) {
        break missingId;
      }

      id = R.id.rb_mp_sms;
      RadioButton rbMpSms = ViewBindings.findChildViewById(rootView, id);
      if (rbMpSms == null) {
        break missingId;
      }

      id = R.id.rb_sms;
      RadioButton rbSms = ViewBindings.findChildViewById(rootView, id);
      if (rbSms == null) {
        break missingId;
      }

      id = R.id.rb_today;
      RadioButton rbToday = ViewBindings.findChildViewById(rootView, id);
      if (rbToday == null) {
        break missingId;
      }

      id = R.id.rb_ywc;
      RadioButton rbYwc = ViewBindings.findChildViewById(rootView, id);
      if (rbYwc == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_filter;
      RelativeLayout rlFilter = ViewBindings.findChildViewById(rootView, id);
      if (rlFilter == null) {
        break missingId;
      }

      id = R.id.rl_tabbar;
      RelativeLayout rlTabbar = ViewBindings.findChildViewById(rootView, id);
      if (rlTabbar == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.ve_jinqi;
      // Because the target type is View, this lookup can fail only when the id is absent, never
      // because of the view's class.
      View veJinqi = ViewBindings.findChildViewById(rootView, id);
      if (veJinqi == null) {
        break missingId;
      }

      id = R.id.ve_today;
      View veToday = ViewBindings.findChildViewById(rootView, id);
      if (veToday == null) {
        break missingId;
      }

      id = R.id.ve_ywc;
      View veYwc = ViewBindings.findChildViewById(rootView, id);
      if (veYwc == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ActivitySendSmsLogBinding((RelativeLayout) rootView, btnCancle, btnOk, etEnddate,
          etStartdate, flJinqi, flToday, flYwc, llPushtype, llTip, mainIdRecview, rbAll, rbJinqi,
          rbMp, rbMpSms, rbSms, rbToday, rbYwc, refreshLayout, rlFilter, rlTabbar, tvTip, veJinqi,
          veToday, veYwc);
    }
    // Turns the id that failed into its resource name for the message, and throws
    // Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
