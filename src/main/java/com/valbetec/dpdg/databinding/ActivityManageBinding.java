/*
 * Exposes the fourteen child views of the activity_manage layout, one plain View, eleven
 * LinearLayouts and two RelativeLayouts, as final fields under a RelativeLayout root. inflate
 * creates the hierarchy and passes it to bind, and bind, the only caller of the private
 * constructor, resolves each id in order and throws on the first one missing. A binding that is
 * returned therefore has every field pointing at a found view.
 */
package com.valbetec.dpdg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbetec.dpdg.R;

public final class ActivityManageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class with the line_lianmeng id and no narrowing
   * cast can fail for it.
   */
  @NonNull
  public final View lineLianmeng;

  @NonNull
  public final LinearLayout llAlive;

  @NonNull
  public final LinearLayout llCouponManage;

  @NonNull
  public final LinearLayout llCzk;

  @NonNull
  public final LinearLayout llDlb;

  @NonNull
  public final LinearLayout llJifen;

  @NonNull
  public final LinearLayout llLianmeng;

  @NonNull
  public final LinearLayout llLmhd;

  @NonNull
  public final LinearLayout llMansong;

  @NonNull
  public final LinearLayout llSeckill;

  @NonNull
  public final LinearLayout llStoredcardMd;

  @NonNull
  public final LinearLayout llXfdlb;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final RelativeLayout rlDialog;

  /**
   * Private and unchecked; its argument order must match the call at the end of bind, since eleven
   * parameters share the LinearLayout type and a swap would still compile.
   */
  private ActivityManageBinding(@NonNull RelativeLayout rootView, @NonNull View lineLianmeng,
      @NonNull LinearLayout llAlive, @NonNull LinearLayout llCouponManage,
      @NonNull LinearLayout llCzk, @NonNull LinearLayout llDlb, @NonNull LinearLayout llJifen,
      @NonNull LinearLayout llLianmeng, @NonNull LinearLayout llLmhd,
      @NonNull LinearLayout llMansong, @NonNull LinearLayout llSeckill,
      @NonNull LinearLayout llStoredcardMd, @NonNull LinearLayout llXfdlb,
      @NonNull RelativeLayout rlClose, @NonNull RelativeLayout rlDialog) {
    this.rootView = rootView;
    this.lineLianmeng = lineLianmeng;
    this.llAlive = llAlive;
    this.llCouponManage = llCouponManage;
    this.llCzk = llCzk;
    this.llDlb = llDlb;
    this.llJifen = llJifen;
    this.llLianmeng = llLianmeng;
    this.llLmhd = llLmhd;
    this.llMansong = llMansong;
    this.llSeckill = llSeckill;
    this.llStoredcardMd = llStoredcardMd;
    this.llXfdlb = llXfdlb;
    this.rlClose = rlClose;
    this.rlDialog = rlDialog;
  }

  /**
   * Returns the RelativeLayout that bind received and cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate itself never attaches, so the returned view is the layout's own RelativeLayout; when
    // attachToParent is true the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.line_lianmeng;
      // Needs no cast beyond View, so any view with this id passes; the LinearLayout lookups after
      // it fail with ClassCastException if their id belongs to a view of another class.
      View lineLianmeng = ViewBindings.findChildViewById(rootView, id);
      if (lineLianmeng == null) {
        break missingId;
      }

      id = R.id.ll_alive;
      LinearLayout llAlive = ViewBindings.findChildViewById(rootView, id);
      if (llAlive == null) {
        break missingId;
      }

      id = R.id.ll_coupon_manage;
      LinearLayout llCouponManage = ViewBindings.findChildViewById(rootView, id);
      if (llCouponManage == null) {
        break missingId;
      }

      id = R.id.ll_czk;
      LinearLayout llCzk = ViewBindings.findChildViewById(rootView, id);
      if (llCzk == null) {
        break missingId;
      }

      id = R.id.ll_dlb;
      LinearLayout llDlb = ViewBindings.findChildViewById(rootView, id);
      if (llDlb == null) {
        break missingId;
      }

      id = R.id.ll_jifen;
      LinearLayout llJifen = ViewBindings.findChildViewById(rootView, id);
      if (llJifen == null) {
        break missingId;
      }

      id = R.id.ll_lianmeng;
      LinearLayout llLianmeng = ViewBindings.findChildViewById(rootView, id);
      if (llLianmeng == null) {
        break missingId;
      }

      id = R.id.ll_lmhd;
      LinearLayout llLmhd = ViewBindings.findChildViewById(rootView, id);
      if (llLmhd == null) {
        break missingId;
      }

      id = R.id.ll_mansong;
      LinearLayout llMansong = ViewBindings.findChildViewById(rootView, id);
      if (llMansong == null) {
        break missingId;
      }

      id = R.id.ll_seckill;
      LinearLayout llSeckill = ViewBindings.findChildViewById(rootView, id);
      if (llSeckill == null) {
        break missingId;
      }

      id = R.id.ll_storedcard_md;
      LinearLayout llStoredcardMd = ViewBindings.findChildViewById(rootView, id);
      if (llStoredcardMd == null) {
        break missingId;
      }

      id = R.id.ll_xfdlb;
      LinearLayout llXfdlb = ViewBindings.findChildViewById(rootView, id);
      if (llXfdlb == null) {
        break missingId;
      }

      id = R.id.rl_close;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.rl_dialog;
      RelativeLayout rlDialog = ViewBindings.findChildViewById(rootView, id);
      if (rlDialog == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the cast fails if the layout root is
      // not a RelativeLayout.
      return new ActivityManageBinding((RelativeLayout) rootView, lineLianmeng, llAlive,
          llCouponManage, llCzk, llDlb, llJifen, llLianmeng, llLmhd, llMansong, llSeckill,
          llStoredcardMd, llXfdlb, rlClose, rlDialog);
    }
    // Example: if every id through ll_xfdlb is found but rl_close is not, id equals R.id.rl_close
    // here and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
