/*
 * Binds the item_shop_report_detail_member2 layout to typed references for its LinearLayout root
 * and nine TextViews. Views come from one of two places: the inflate overloads, which create the
 * layout and may add it to a parent, or a view the caller already inflated and passes to bind.
 * Either way bind is the single point where children are looked up by ID and where the private
 * constructor is called. It returns a binding only when every lookup succeeds, so the public final
 * fields are never null. It throws as soon as one ID is missing.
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

public final class ItemShopReportDetailMember2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFanscount;

  @NonNull
  public final TextView tvRsdOldMemberMonthStoredcardCount;

  @NonNull
  public final TextView tvRsdOldMemberMonthStoredcardFrequency;

  @NonNull
  public final TextView tvRsdOldMemberMonthStoredcardMoneyScale;

  @NonNull
  public final TextView tvRsdOldMemberMonthStoredcardScale;

  @NonNull
  public final TextView tvRsdOldMemberMonthStoredcardUsercount;

  @NonNull
  public final TextView tvRsdWeekday;

  @NonNull
  public final TextView tvTotalFanscount;

  /**
   * Private, so bind is the only path that creates a binding, and bind calls this only after all
   * nine TextView lookups succeed.
   */
  private ItemShopReportDetailMember2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDate, @NonNull TextView tvFanscount,
      @NonNull TextView tvRsdOldMemberMonthStoredcardCount,
      @NonNull TextView tvRsdOldMemberMonthStoredcardFrequency,
      @NonNull TextView tvRsdOldMemberMonthStoredcardMoneyScale,
      @NonNull TextView tvRsdOldMemberMonthStoredcardScale,
      @NonNull TextView tvRsdOldMemberMonthStoredcardUsercount, @NonNull TextView tvRsdWeekday,
      @NonNull TextView tvTotalFanscount) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvFanscount = tvFanscount;
    this.tvRsdOldMemberMonthStoredcardCount = tvRsdOldMemberMonthStoredcardCount;
    this.tvRsdOldMemberMonthStoredcardFrequency = tvRsdOldMemberMonthStoredcardFrequency;
    this.tvRsdOldMemberMonthStoredcardMoneyScale = tvRsdOldMemberMonthStoredcardMoneyScale;
    this.tvRsdOldMemberMonthStoredcardScale = tvRsdOldMemberMonthStoredcardScale;
    this.tvRsdOldMemberMonthStoredcardUsercount = tvRsdOldMemberMonthStoredcardUsercount;
    this.tvRsdWeekday = tvRsdWeekday;
    this.tvTotalFanscount = tvTotalFanscount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopReportDetailMember2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching. The returned root can be added to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopReportDetailMember2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout root itself rather than
    // the parent, which is what bind needs. The parent, when given, only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.item_shop_report_detail_member2, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopReportDetailMember2Binding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Every lookup writes id before searching, so when a break leaves this block, id still holds
    // the ID that was not found. For example, if tv_date and tv_fanscount exist but the storedcard
    // count view does not, id equals R.id.tv_rsd_old_member_month_storedcard_count at the throw.
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_fanscount;
      TextView tvFanscount = ViewBindings.findChildViewById(rootView, id);
      if (tvFanscount == null) {
        break missingId;
      }

      id = R.id.tv_rsd_old_member_month_storedcard_count;
      TextView tvRsdOldMemberMonthStoredcardCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRsdOldMemberMonthStoredcardCount == null) {
        break missingId;
      }

      id = R.id.tv_rsd_old_member_month_storedcard_frequency;
      TextView tvRsdOldMemberMonthStoredcardFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvRsdOldMemberMonthStoredcardFrequency == null) {
        break missingId;
      }

      id = R.id.tv_rsd_old_member_month_storedcard_money_scale;
      TextView tvRsdOldMemberMonthStoredcardMoneyScale = ViewBindings.findChildViewById(rootView, id);
      if (tvRsdOldMemberMonthStoredcardMoneyScale == null) {
        break missingId;
      }

      id = R.id.tv_rsd_old_member_month_storedcard_scale;
      TextView tvRsdOldMemberMonthStoredcardScale = ViewBindings.findChildViewById(rootView, id);
      if (tvRsdOldMemberMonthStoredcardScale == null) {
        break missingId;
      }

      id = R.id.tv_rsd_old_member_month_storedcard_usercount;
      TextView tvRsdOldMemberMonthStoredcardUsercount = ViewBindings.findChildViewById(rootView, id);
      if (tvRsdOldMemberMonthStoredcardUsercount == null) {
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

      // Reached only when all nine views were found. The cast assumes the layout root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new ItemShopReportDetailMember2Binding((LinearLayout) rootView, tvDate, tvFanscount,
          tvRsdOldMemberMonthStoredcardCount, tvRsdOldMemberMonthStoredcardFrequency,
          tvRsdOldMemberMonthStoredcardMoneyScale, tvRsdOldMemberMonthStoredcardScale,
          tvRsdOldMemberMonthStoredcardUsercount, tvRsdWeekday, tvTotalFanscount);
    }
    // getResourceName yields the full name in package:type/entry form, so the message identifies
    // the layout ID rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
