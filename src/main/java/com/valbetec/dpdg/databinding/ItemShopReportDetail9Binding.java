/*
 * Binds the item_shop_report_detail_9 layout: a LinearLayout root containing an inner LinearLayout
 * and ten TextViews. Creating a binding always goes through bind, either directly with an inflated
 * view or via the two inflate overloads. bind resolves the eleven children by id in a fixed
 * sequence and stops at the first that is absent, throwing a NullPointerException that names it.
 * Otherwise it passes all of them with the root to the private constructor. The resulting object
 * exposes each view as a public final field and the root through getRoot.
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

public final class ItemShopReportDetail9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by lookup rather than being the root; it is a LinearLayout nested below the root.
   */
  @NonNull
  public final LinearLayout itemShoukuan;

  /**
   * tv2 through tv9 map to ids tv_2 through tv_9, one field per id with the underscore dropped.
   */
  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvRsdWeekday;

  private ItemShopReportDetail9Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemShoukuan, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6, @NonNull TextView tv7,
      @NonNull TextView tv8, @NonNull TextView tv9, @NonNull TextView tvDate,
      @NonNull TextView tvRsdWeekday) {
    this.rootView = rootView;
    this.itemShoukuan = itemShoukuan;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tvDate = tvDate;
    this.tvRsdWeekday = tvRsdWeekday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopReportDetail9Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopReportDetail9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the item root itself. When attachToParent
    // is true, the root is added below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_shop_report_detail_9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopReportDetail9Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the error.
    int id;
    missingId: {
      // Eleven lookups run in field order, so the earliest missing id is the one reported. For
      // example, if tv_5 and tv_date are both absent, the message names tv_5 and tv_date is never
      // checked.
      id = R.id.item_shoukuan;
      LinearLayout itemShoukuan = ViewBindings.findChildViewById(rootView, id);
      if (itemShoukuan == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv_7;
      TextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv_8;
      TextView tv8 = ViewBindings.findChildViewById(rootView, id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv_9;
      TextView tv9 = ViewBindings.findChildViewById(rootView, id);
      if (tv9 == null) {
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

      // The root is cast to LinearLayout only here, once every lookup has passed. A root of
      // another type therefore throws ClassCastException rather than the missing-view error.
      return new ItemShopReportDetail9Binding((LinearLayout) rootView, itemShoukuan, tv2, tv3, tv4,
          tv5, tv6, tv7, tv8, tv9, tvDate, tvRsdWeekday);
    }
    // Runs only after a break, with id holding the failed lookup's id, which is turned into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
