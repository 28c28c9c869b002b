/*
 * Binds the item_shop_chuzhi_detail_sale layout, whose LinearLayout root holds four TextViews. The
 * inflate overloads create the root and pass it to bind, which finds each TextView by id in turn.
 * It returns a binding only when all four exist; the first absent one is reported in a
 * NullPointerException. Callers then read the views through the public final fields.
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

public final class ItemShopChuzhiDetailSaleBinding implements ViewBinding {
  /**
   * Kept private; getRoot is the only access to the root, since no field here aliases it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rsdStoredcardChongzhiCount;

  @NonNull
  public final TextView rsdStoredcardChongzhiMoney;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvRsdWeekday;

  private ItemShopChuzhiDetailSaleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rsdStoredcardChongzhiCount,
      @NonNull TextView rsdStoredcardChongzhiMoney, @NonNull TextView tvDate,
      @NonNull TextView tvRsdWeekday) {
    this.rootView = rootView;
    this.rsdStoredcardChongzhiCount = rsdStoredcardChongzhiCount;
    this.rsdStoredcardChongzhiMoney = rsdStoredcardChongzhiMoney;
    this.tvDate = tvDate;
    this.tvRsdWeekday = tvRsdWeekday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopChuzhiDetailSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopChuzhiDetailSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand afterwards, so the return value is always this
    // layout's root. Requesting attachment with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_shop_chuzhi_detail_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopChuzhiDetailSaleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the error.
    int id;
    missingId: {
      // Checks run in field order. With both tv_date and tv_rsd_weekday missing, the error names
      // tv_date, and tv_rsd_weekday is never looked up.
      id = R.id.rsd_storedcard_chongzhi_count;
      TextView rsdStoredcardChongzhiCount = ViewBindings.findChildViewById(rootView, id);
      if (rsdStoredcardChongzhiCount == null) {
        break missingId;
      }

      id = R.id.rsd_storedcard_chongzhi_money;
      TextView rsdStoredcardChongzhiMoney = ViewBindings.findChildViewById(rootView, id);
      if (rsdStoredcardChongzhiMoney == null) {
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

      // The root is cast to LinearLayout only after all four lookups succeed, so another root type
      // throws ClassCastException here.
      return new ItemShopChuzhiDetailSaleBinding((LinearLayout) rootView,
          rsdStoredcardChongzhiCount, rsdStoredcardChongzhiMoney, tvDate, tvRsdWeekday);
    }
    // id was last set to the failed lookup's id, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
