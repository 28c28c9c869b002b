/*
 * Wraps the activity_sms_recharge layout as a RelativeLayout root plus seven child views exposed
 * as final public fields: two LinearLayouts, two RecyclerViews and three TextViews. inflate
 * creates the tree and hands its root to bind. bind resolves each child by id in a fixed order,
 * and either returns a fully populated binding or throws an exception naming the first id it could
 * not find.
 */
package com.valbetec.dpdg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbetec.dpdg.R;

public final class ActivitySmsRechargeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final RecyclerView rlRechargeLogList;

  @NonNull
  public final RecyclerView rlTaocanList;

  /**
   * rlTop is typed LinearLayout, the same as llTip; its name does not follow the type.
   */
  @NonNull
  public final LinearLayout rlTop;

  @NonNull
  public final TextView tvSmsCountTip;

  @NonNull
  public final TextView tvSmsUser;

  @NonNull
  public final TextView tvTip;

  private ActivitySmsRechargeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llTip, @NonNull RecyclerView rlRechargeLogList,
      @NonNull RecyclerView rlTaocanList, @NonNull LinearLayout rlTop,
      @NonNull TextView tvSmsCountTip, @NonNull TextView tvSmsUser, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.llTip = llTip;
    this.rlRechargeLogList = rlRechargeLogList;
    this.rlTaocanList = rlTaocanList;
    this.rlTop = rlTop;
    this.tvSmsCountTip = tvSmsCountTip;
    this.tvSmsUser = tvSmsUser;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmsRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root itself, which bind needs; with true the
    // inflater would return parent instead.
    View root = inflater.inflate(R.layout.activity_sms_recharge, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsRechargeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      // Lookups run in field order and the first null stops the search, so later ids are not
      // checked once one is missing.
      id = R.id.ll_tip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.rl_recharge_log_list;
      RecyclerView rlRechargeLogList = ViewBindings.findChildViewById(rootView, id);
      if (rlRechargeLogList == null) {
        break missingId;
      }

      // Example: if ll_tip and rl_recharge_log_list are found but rl_taocan_list is not, the break
      // leaves id holding R.id.rl_taocan_list, and the exception names that entry.
      id = R.id.rl_taocan_list;
      RecyclerView rlTaocanList = ViewBindings.findChildViewById(rootView, id);
      if (rlTaocanList == null) {
        break missingId;
      }

      id = R.id.rl_top;
      LinearLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_sms_count_tip;
      TextView tvSmsCountTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsCountTip == null) {
        break missingId;
      }

      id = R.id.tv_sms_user;
      TextView tvSmsUser = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsUser == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null views; the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new ActivitySmsRechargeBinding((RelativeLayout) rootView, llTip, rlRechargeLogList,
          rlTaocanList, rlTop, tvSmsCountTip, tvSmsUser, tvTip);
    }
    // getResourceName yields the package-qualified entry name, so the message shows a readable id
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
