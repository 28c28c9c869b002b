/*
 * Binds the item_shop_report_detail_sale2 layout to typed references for its LinearLayout root and
 * seven TextViews. The inflate overloads inflate the layout, optionally add it to a parent, and
 * pass the result to bind. Code holding an inflated view can call bind itself. bind resolves every
 * child by ID in field order and returns a binding only when all seven are present, so none of the
 * public fields is ever null. Any missing ID raises an exception that names it.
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

public final class ItemShopReportDetailSale2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the other fields, this one has no tv prefix, matching its ID
   * rsd_storedcard_chongzhi_count, and it is the first view bind looks up.
   */
  @NonNull
  public final TextView rsdStoredcardChongzhiCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvRsdWeekday;

  @NonNull
  public final TextView tvSalecount;

  @NonNull
  public final TextView tvSalemoney;

  @NonNull
  public final TextView tvStoredcardChongzhiMoney;

  @NonNull
  public final TextView tvTotalSalemoney;

  /**
   * Private, so instances come only from bind once all seven TextViews are found.
   */
  private ItemShopReportDetailSale2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView rsdStoredcardChongzhiCount, @NonNull TextView tvDate,
      @NonNull TextView tvRsdWeekday, @NonNull TextView tvSalecount,
      @NonNull TextView tvSalemoney, @NonNull TextView tvStoredcardChongzhiMoney,
      @NonNull TextView tvTotalSalemoney) {
    this.rootView = rootView;
    this.rsdStoredcardChongzhiCount = rsdStoredcardChongzhiCount;
    this.tvDate = tvDate;
    this.tvRsdWeekday = tvRsdWeekday;
    this.tvSalecount = tvSalecount;
    this.tvSalemoney = tvSalemoney;
    this.tvStoredcardChongzhiMoney = tvStoredcardChongzhiMoney;
    this.tvTotalSalemoney = tvTotalSalemoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopReportDetailSale2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopReportDetailSale2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the item's own view. Attaching,
    // if requested, follows separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shop_report_detail_sale2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopReportDetailSale2Binding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is reassigned before every search, so on a break it names the view that was missing. For
    // instance, if the layout has rsd_storedcard_chongzhi_count, tv_date and tv_rsd_weekday but
    // not tv_salecount, the throw below reports tv_salecount.
    missingId: {
      id = R.id.rsd_storedcard_chongzhi_count;
      TextView rsdStoredcardChongzhiCount = ViewBindings.findChildViewById(rootView, id);
      if (rsdStoredcardChongzhiCount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_rsd_weekday;
      TextView tvRsdWeekday = ViewBindings.findChildViewById(rootView, id);
      if (tvRsdWeekday == null) {
        break missingId;
      }

      id = R.id.tv_salecount;
      TextView tvSalecount = ViewBindings.findChildViewById(rootView, id);
      if (tvSalecount == null) {
        break missingId;
      }

      id = R.id.tv_salemoney;
      TextView tvSalemoney = ViewBindings.findChildViewById(rootView, id);
      if (tvSalemoney == null) {
        break missingId;
      }

      id = R.id.tv_storedcard_chongzhi_money;
      TextView tvStoredcardChongzhiMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvStoredcardChongzhiMoney == null) {
        break missingId;
      }

      id = R.id.tv_total_salemoney;
      TextView tvTotalSalemoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSalemoney == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded. The root is cast to LinearLayout, which throws
      // ClassCastException for any other root type.
      return new ItemShopReportDetailSale2Binding((LinearLayout) rootView,
          rsdStoredcardChongzhiCount, tvDate, tvRsdWeekday, tvSalecount, tvSalemoney,
          tvStoredcardChongzhiMoney, tvTotalSalemoney);
    }
    // The name is resolved from the root's resources, giving the package:type/entry form instead
    // of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
