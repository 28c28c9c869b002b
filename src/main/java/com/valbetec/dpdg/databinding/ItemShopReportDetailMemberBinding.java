/*
 * Binds the item_shop_report_detail_member layout to typed references for its LinearLayout root
 * and eleven TextViews. The two inflate overloads create the view tree, optionally add it to a
 * parent, and then pass it to bind. Callers holding an existing view can use bind directly. bind
 * searches for each child ID in a fixed order and constructs the binding only after all eleven are
 * found. Callers can therefore read the public final fields without null checks, and a layout
 * missing any ID causes an exception that names it.
 */
package com.valbetec.dpdg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbetec.dpdg.R;

public final class ItemShopReportDetailMemberBinding implements ViewBinding {
  /**
   * The root this binding was built from. getRoot returns it so callers can place it in the view
   * hierarchy.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDayusecount;

  @NonNull
  public final TextView tvFanscount;

  @NonNull
  public final TextView tvLeiusecount;

  @NonNull
  public final TextView tvRsdOldMemberMonthOrderMoneyScale;

  @NonNull
  public final TextView tvRsdOldMemberMonthPayCount;

  @NonNull
  public final TextView tvRsdOldMemberMonthPayFrequency;

  @NonNull
  public final TextView tvRsdOldMemberMonthPayScale;

  @NonNull
  public final TextView tvRsdOldMemberMonthPayUsercount;

  @NonNull
  public final TextView tvRsdWeekday;

  @NonNull
  public final TextView tvTotalFanscount;

  private ItemShopReportDetailMemberBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDate, @NonNull TextView tvDayusecount, @NonNull TextView tvFanscount,
      @NonNull TextView tvLeiusecount, @NonNull TextView tvRsdOldMemberMonthOrderMoneyScale,
      @NonNull TextView tvRsdOldMemberMonthPayCount,
      @NonNull TextView tvRsdOldMemberMonthPayFrequency,
      @NonNull TextView tvRsdOldMemberMonthPayScale,
      @NonNull TextView tvRsdOldMemberMonthPayUsercount, @NonNull TextView tvRsdWeekday,
      @NonNull TextView tvTotalFanscount) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvDayusecount = tvDayusecount;
    this.tvFanscount = tvFanscount;
    this.tvLeiusecount = tvLeiusecount;
    this.tvRsdOldMemberMonthOrderMoneyScale = tvRsdOldMemberMonthOrderMoneyScale;
    this.tvRsdOldMemberMonthPayCount = tvRsdOldMemberMonthPayCount;
    this.tvRsdOldMemberMonthPayFrequency = tvRsdOldMemberMonthPayFrequency;
    this.tvRsdOldMemberMonthPayScale = tvRsdOldMemberMonthPayScale;
    this.tvRsdOldMemberMonthPayUsercount = tvRsdOldMemberMonthPayUsercount;
    this.tvRsdWeekday = tvRsdWeekday;
    this.tvTotalFanscount = tvTotalFanscount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopReportDetailMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false, so the root
    // comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopReportDetailMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the item's own root. A non-null parent
    // still lets it build matching layout parameters for that root.
    View root = inflater.inflate(R.layout.item_shop_report_detail_member, parent, false);
    // When attachToParent is true, parent must be non-null, as addView is invoked on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopReportDetailMemberBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups run in the order the fields are declared, and the first null ends the block. If both
    // tv_dayusecount and tv_leiusecount are absent, only tv_dayusecount is reported because it is
    // searched first.
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_dayusecount;
      TextView tvDayusecount = ViewBindings.findChildViewById(rootView, id);
      if (tvDayusecount == null) {
        break missingId;
      }

      id = R.id.tv_fanscount;
      TextView tvFanscount = ViewBindings.findChildViewById(rootView, id);
      if (tvFanscount == null) {
        break missingId;
      }

      id = R.id.tv_leiusecount;
      TextView tvLeiusecount = ViewBindings.findChildViewById(rootView, id);
      if (tvLeiusecount == null) {
        break missingId;
      }

      id = R.id.tv_rsd_old_member_month_order_money_scale;
      TextView tvRsdOldMemberMonthOrderMoneyScale = ViewBindings.findChildViewById(rootView, id);
      if (tvRsdOldMemberMonthOrderMoneyScale == null) {
        break missingId;
      }

      id = R.id.tv_rsd_old_member_month_pay_count;
      TextView tvRsdOldMemberMonthPayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRsdOldMemberMonthPayCount == null) {
        break missingId;
      }

      id = R.id.tv_rsd_old_member_month_pay_frequency;
      TextView tvRsdOldMemberMonthPayFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvRsdOldMemberMonthPayFrequency == null) {
        break missingId;
      }

      id = R.id.tv_rsd_old_member_month_pay_scale;
      TextView tvRsdOldMemberMonthPayScale = ViewBindings.findChildViewById(rootView, id);
      if (tvRsdOldMemberMonthPayScale == null) {
        break missingId;
      }

      id = R.id.tv_rsd_old_member_month_pay_usercount;
      TextView tvRsdOldMemberMonthPayUsercount = ViewBindings.findChildViewById(rootView, id);
      if (tvRsdOldMemberMonthPayUsercount == null) {
        break missingId;
      }

      id = R.id.tv_rsd_weekday;
      TextView tvRsdWeekday = ViewBindings.findChildViewById(rootView, id);
      if (tvRsdWeekday == null) {
        break missingId;
      }

      id = R.id.tv_total_fanscount;
      TextView tvTotalFanscount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFanscount == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views. A layout root that is not a
      // LinearLayout makes this cast throw ClassCastException.
      return new ItemShopReportDetailMemberBinding((LinearLayout) rootView, tvDate, tvDayusecount,
          tvFanscount, tvLeiusecount, tvRsdOldMemberMonthOrderMoneyScale,
          tvRsdOldMemberMonthPayCount, tvRsdOldMemberMonthPayFrequency, tvRsdOldMemberMonthPayScale,
          tvRsdOldMemberMonthPayUsercount, tvRsdWeekday, tvTotalFanscount);
    }
    // Turns the numeric ID left in id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying that name, so a layout missing tv_total_fanscount,
    // for instance, is named directly in the exception text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
