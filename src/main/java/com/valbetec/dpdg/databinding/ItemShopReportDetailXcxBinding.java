/*
 * Binds the item_shop_report_detail_xcx layout, a LinearLayout root with five TextViews, to typed
 * final fields. inflate builds the tree and hands it to bind, which finds each child by id in
 * declared order and returns a binding only when all five exist; otherwise it throws a
 * NullPointerException carrying the name of the first id it could not find.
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

public final class ItemShopReportDetailXcxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGetcount;

  @NonNull
  public final TextView tvRsdWeekday;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final TextView tvUsecount;

  private ItemShopReportDetailXcxBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate,
      @NonNull TextView tvGetcount, @NonNull TextView tvRsdWeekday, @NonNull TextView tvTotalCount,
      @NonNull TextView tvUsecount) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvGetcount = tvGetcount;
    this.tvRsdWeekday = tvRsdWeekday;
    this.tvTotalCount = tvTotalCount;
    this.tvUsecount = tvUsecount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopReportDetailXcxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopReportDetailXcxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching LayoutParams; attaching is left to the
    // next step so the caller's flag decides it, and a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_shop_report_detail_xcx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopReportDetailXcxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookup order decides the error: if tv_date exists but tv_getcount does not, id is
    // R.id.tv_getcount at the break, and tv_rsd_weekday, tv_total_count and tv_usecount are never
    // searched.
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

      id = R.id.tv_total_count;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = R.id.tv_usecount;
      TextView tvUsecount = ViewBindings.findChildViewById(rootView, id);
      if (tvUsecount == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemShopReportDetailXcxBinding((LinearLayout) rootView, tvDate, tvGetcount,
          tvRsdWeekday, tvTotalCount, tvUsecount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
