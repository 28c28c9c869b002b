/*
 * Binds the item_shop_report_detail_member3 layout to its LinearLayout root and four TextViews.
 * The inflate overloads create the view tree and hand it to bind. Code that already has the view
 * can call bind directly. bind finds each child by ID and either builds the binding with every
 * reference set or throws, naming the first ID it could not find.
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

public final class ItemShopReportDetailMember3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFanscount;

  @NonNull
  public final TextView tvRsdWeekday;

  @NonNull
  public final TextView tvTotalFanscount;

  private ItemShopReportDetailMember3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDate, @NonNull TextView tvFanscount, @NonNull TextView tvRsdWeekday,
      @NonNull TextView tvTotalFanscount) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvFanscount = tvFanscount;
    this.tvRsdWeekday = tvRsdWeekday;
    this.tvTotalFanscount = tvTotalFanscount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopReportDetailMember3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopReportDetailMember3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflated item root, not the parent, is what
    // reaches bind.
    View root = inflater.inflate(R.layout.item_shop_report_detail_member3, parent, false);
    // A true attachToParent relies on parent being non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopReportDetailMember3Binding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still set
    // to the ID that failed.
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

      // All four lookups succeeded. The root must be a LinearLayout for this cast to succeed.
      return new ItemShopReportDetailMember3Binding((LinearLayout) rootView, tvDate, tvFanscount,
          tvRsdWeekday, tvTotalFanscount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
