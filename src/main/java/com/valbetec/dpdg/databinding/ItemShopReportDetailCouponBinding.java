/*
 * Binds the item_shop_report_detail_coupon layout to typed references for its LinearLayout root
 * and four TextViews. Callers either inflate the layout through one of the two inflate overloads
 * or pass an already inflated view to bind. Both routes end in bind, which looks up every child by
 * ID in a fixed order and is the only place instances are built. A binding that is returned
 * therefore holds non-null references that never change, while a layout lacking any of the IDs
 * makes bind throw instead.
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

public final class ItemShopReportDetailCouponBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the LinearLayout that bind casts the
   * root view to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGetcount;

  @NonNull
  public final TextView tvRsdWeekday;

  @NonNull
  public final TextView tvUsecount;

  private ItemShopReportDetailCouponBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate,
      @NonNull TextView tvGetcount, @NonNull TextView tvRsdWeekday,
      @NonNull TextView tvUsecount) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvGetcount = tvGetcount;
    this.tvRsdWeekday = tvRsdWeekday;
    this.tvUsecount = tvUsecount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopReportDetailCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopReportDetailCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but not attached here, which lets the inflater derive layout parameters
    // from it. Attaching happens separately below, so attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_shop_report_detail_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopReportDetailCouponBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_getcount;
      TextView tvGetcount = ViewBindings.findChildViewById(rootView, id);
      if (tvGetcount == null) {
        break missingId;
      }

      id = R.id.tv_rsd_weekday;
      TextView tvRsdWeekday = ViewBindings.findChildViewById(rootView, id);
      if (tvRsdWeekday == null) {
        break missingId;
      }

      id = R.id.tv_usecount;
      TextView tvUsecount = ViewBindings.findChildViewById(rootView, id);
      if (tvUsecount == null) {
        break missingId;
      }

      return new ItemShopReportDetailCouponBinding((LinearLayout) rootView, tvDate, tvGetcount,
          tvRsdWeekday, tvUsecount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
