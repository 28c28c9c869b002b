/*
 * Binds the item_shop_report_detail_sale layout, a LinearLayout root holding fifteen TextViews, to
 * typed final fields so callers can write to those views without looking them up again. Either
 * inflate overload builds the view tree and passes it to bind. bind finds each child by resource
 * id in a fixed order and calls the constructor only when all fifteen are found. A layout that
 * lacks any of the ids makes bind throw a NullPointerException that names the first id it could
 * not find.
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

/**
 * Holds references only; it sets no text, listeners or state on the views it wraps.
 */
public final class ItemShopReportDetailSaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is non-null because the constructor is reached only after every lookup
   * in bind has returned a view.
   */
  @NonNull
  public final TextView rsdAvggoodsprice;

  @NonNull
  public final TextView rsdAvgorderprice;

  @NonNull
  public final TextView rsdChuzhikaPay;

  @NonNull
  public final TextView rsdOrdergoodsnum;

  @NonNull
  public final TextView rsdStoredcardChongzhiCount;

  @NonNull
  public final TextView rsdWeekday;

  @NonNull
  public final TextView rsdYhje;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvOrdermoney;

  @NonNull
  public final TextView tvRsdTotalChuzhikaPay;

  @NonNull
  public final TextView tvRsdTotalStoredcardChongzhiMoney;

  @NonNull
  public final TextView tvSalecount;

  @NonNull
  public final TextView tvSalemoney;

  @NonNull
  public final TextView tvStoredcardChongzhiMoney;

  @NonNull
  public final TextView tvTotalSalemoney;

  /**
   * Private, so bind is the only way to get an instance and the non-null guarantee on every field
   * cannot be bypassed.
   */
  private ItemShopReportDetailSaleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rsdAvggoodsprice, @NonNull TextView rsdAvgorderprice,
      @NonNull TextView rsdChuzhikaPay, @NonNull TextView rsdOrdergoodsnum,
      @NonNull TextView rsdStoredcardChongzhiCount, @NonNull TextView rsdWeekday,
      @NonNull TextView rsdYhje, @NonNull TextView tvDate, @NonNull TextView tvOrdermoney,
      @NonNull TextView tvRsdTotalChuzhikaPay, @NonNull TextView tvRsdTotalStoredcardChongzhiMoney,
      @NonNull TextView tvSalecount, @NonNull TextView tvSalemoney,
      @NonNull TextView tvStoredcardChongzhiMoney, @NonNull TextView tvTotalSalemoney) {
    this.rootView = rootView;
    this.rsdAvggoodsprice = rsdAvggoodsprice;
    this.rsdAvgorderprice = rsdAvgorderprice;
    this.rsdChuzhikaPay = rsdChuzhikaPay;
    this.rsdOrdergoodsnum = rsdOrdergoodsnum;
    this.rsdStoredcardChongzhiCount = rsdStoredcardChongzhiCount;
    this.rsdWeekday = rsdWeekday;
    this.rsdYhje = rsdYhje;
    this.tvDate = tvDate;
    this.tvOrdermoney = tvOrdermoney;
    this.tvRsdTotalChuzhikaPay = tvRsdTotalChuzhikaPay;
    this.tvRsdTotalStoredcardChongzhiMoney = tvRsdTotalStoredcardChongzhiMoney;
    this.tvSalecount = tvSalecount;
    this.tvSalemoney = tvSalemoney;
    this.tvStoredcardChongzhiMoney = tvStoredcardChongzhiMoney;
    this.tvTotalSalemoney = tvTotalSalemoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, which is the view a caller adds to its
    // container or displays.
    return rootView;
  }

  @NonNull
  public static ItemShopReportDetailSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container type from which to build LayoutParams for
    // the root, so the caller supplies them when it adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopReportDetailSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root LayoutParams matching the parent type
    // without adding it yet; the add, if wanted, happens just below.
    View root = inflater.inflate(R.layout.item_shop_report_detail_sale, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopReportDetailSaleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it; id always
    // holds the last id tried, so after a break it is the one that came back null.
    missingId: {
      // Lookups run in this order and stop at the first miss, so only the earliest missing id is
      // reported; if rsd_avggoodsprice is found but rsd_avgorderprice is not, the message names
      // rsd_avgorderprice and the remaining thirteen ids are never searched.
      id = R.id.rsd_avggoodsprice;
      TextView rsdAvggoodsprice = ViewBindings.findChildViewById(rootView, id);
      if (rsdAvggoodsprice == null) {
        break missingId;
      }

      id = R.id.rsd_avgorderprice;
      TextView rsdAvgorderprice = ViewBindings.findChildViewById(rootView, id);
      if (rsdAvgorderprice == null) {
        break missingId;
      }

      id = R.id.rsd_chuzhika_pay;
      TextView rsdChuzhikaPay = ViewBindings.findChildViewById(rootView, id);
      if (rsdChuzhikaPay == null) {
        break missingId;
      }

      id = R.id.rsd_ordergoodsnum;
      TextView rsdOrdergoodsnum = ViewBindings.findChildViewById(rootView, id);
      if (rsdOrdergoodsnum == null) {
        break missingId;
      }

      id = R.id.rsd_storedcard_chongzhi_count;
      TextView rsdStoredcardChongzhiCount = ViewBindings.findChildViewById(rootView, id);
      if (rsdStoredcardChongzhiCount == null) {
        break missingId;
      }

      id = R.id.rsd_weekday;
      TextView rsdWeekday = ViewBindings.findChildViewById(rootView, id);
      if (rsdWeekday == null) {
        break missingId;
      }

      id = R.id.rsd_yhje;
      TextView rsdYhje = ViewBindings.findChildViewById(rootView, id);
      if (rsdYhje == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_ordermoney;
      TextView tvOrdermoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOrdermoney == null) {
        break missingId;
      }

      id = R.id.tv_rsd_total_chuzhika_pay;
      TextView tvRsdTotalChuzhikaPay = ViewBindings.findChildViewById(rootView, id);
      if (tvRsdTotalChuzhikaPay == null) {
        break missingId;
      }

      id = R.id.tv_rsd_total_storedcard_chongzhi_money;
      TextView tvRsdTotalStoredcardChongzhiMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRsdTotalStoredcardChongzhiMoney == null) {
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

      // Reached only when all fifteen views were found; the cast requires the root view to be a
      // LinearLayout, otherwise a ClassCastException is thrown here.
      return new ItemShopReportDetailSaleBinding((LinearLayout) rootView, rsdAvggoodsprice,
          rsdAvgorderprice, rsdChuzhikaPay, rsdOrdergoodsnum, rsdStoredcardChongzhiCount,
          rsdWeekday, rsdYhje, tvDate, tvOrdermoney, tvRsdTotalChuzhikaPay,
          tvRsdTotalStoredcardChongzhiMoney, tvSalecount, tvSalemoney, tvStoredcardChongzhiMoney,
          tvTotalSalemoney);
    }
    // Converts the numeric id into its full resource name so the message identifies the missing
    // view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
