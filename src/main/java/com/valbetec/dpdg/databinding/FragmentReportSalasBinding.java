/*
 * Holds typed references to the views of one layout resource, so callers reach each chart, text
 * view, radio button and container through a final field instead of repeated id lookups. Both
 * inflate overloads inflate that layout, optionally add it to a parent, and pass the root to bind;
 * bind also accepts a root that was inflated elsewhere. bind looks up each id below the root in a
 * fixed order, stops at the first one it cannot find and throws an exception naming it, and only
 * when every lookup succeeds calls the private constructor that stores them. The binding only
 * holds references: it sets no text, data, listeners or adapters, so all of that is left to the
 * caller.
 */
package com.valbetec.dpdg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.RadarChart;
import com.valbetec.dpdg.R;
import com.valbetec.dpdg.widget.MyScrollView;
import com.valbetec.dpdg.widget.custom.RoundProgressBar;

import me.dreamheart.autoscalinglayout.ASRelativeLayout;

public final class FragmentReportSalasBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same object here and as parentLayout, so both refer to
   * one ASRelativeLayout instance.
   */
  @NonNull
  private final ASRelativeLayout rootView;

  /**
   * This field has the same name as its type. Declarations still read the first word as the type,
   * but in an expression the simple name HorizontalBarChart resolves to this field, so static
   * members of the chart class must be reached through its full package name inside this class.
   */
  @NonNull
  public final HorizontalBarChart HorizontalBarChart;

  /**
   * Second view of the same chart class, found under its own id; the two are independent instances
   * and neither is derived from the other.
   */
  @NonNull
  public final HorizontalBarChart HorizontalBarChart2;

  @NonNull
  public final TextView averageYingyeMonth;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final TextView countTotalYingye;

  @NonNull
  public final TextView countTotalYingyeThisYear;

  /**
   * One of two RoundProgressBar fields; this one and pbDacheng are looked up under different ids,
   * so changing one in the layout does not affect the other.
   */
  @NonNull
  public final RoundProgressBar customPbDacheng;

  /**
   * One of two RadarChart fields, paired with radarChart in the same way as the progress bars;
   * each is bound to a distinct id.
   */
  @NonNull
  public final RadarChart customRadarChart;

  @NonNull
  public final TextView dataSource;

  @NonNull
  public final LinearLayout insideFixedBarParent;

  @NonNull
  public final LinearLayout insideFixedBarParentHead;

  @NonNull
  public final ImageView ivBgCustomRader;

  @NonNull
  public final ImageView ivBgRader;

  @NonNull
  public final ImageView ivIconGuide;

  @NonNull
  public final ImageView ivYingyeThisYear;

  @NonNull
  public final ImageView ivYingyeTotal;

  /**
   * Two LineChart fields come from two ids, lineChar and lineChar2; the field names keep the ids'
   * spelling because those ids are already camelCase.
   */
  @NonNull
  public final LineChart lineChar;

  @NonNull
  public final LineChart lineChar2;

  @NonNull
  public final LinearLayout llCharScale;

  @NonNull
  public final LinearLayout llCustomYingye;

  @NonNull
  public final LinearLayout llDataDetailSale;

  @NonNull
  public final LinearLayout llFixedParent;

  @NonNull
  public final LinearLayout llGkDefault;

  @NonNull
  public final LinearLayout llSaledata;

  @NonNull
  public final LinearLayout llSalesYingyeAnalysis;

  @NonNull
  public final LinearLayout llTodayYingye;

  @NonNull
  public final LinearLayout llTotalYingye;

  @NonNull
  public final LinearLayout llTwoTabSale;

  @NonNull
  public final LinearLayout llYearYingye;

  @NonNull
  public final LinearLayout llYingye;

  @NonNull
  public final TextView numberYingye;

  @NonNull
  public final TextView numberYingyeMonth;

  @NonNull
  public final TextView numberYingyeThisYear;

  /**
   * Not looked up by id like the other fields: bind casts the root itself to fill it, so this is
   * always the same object that getRoot returns.
   */
  @NonNull
  public final ASRelativeLayout parentLayout;

  @NonNull
  public final RoundProgressBar pbDacheng;

  @NonNull
  public final RadarChart radarChart;

  /**
   * Radio buttons are bound as separate fields, not through their groups; which group each belongs
   * to, and which starts checked, is set by the layout, since this class touches neither.
   */
  @NonNull
  public final RadioButton rbAllDataSource;

  @NonNull
  public final RadioButton rbCustomAnalysis;

  @NonNull
  public final RadioButton rbDateDay;

  @NonNull
  public final RadioButton rbDateHour;

  @NonNull
  public final RadioButton rbDateMonth;

  @NonNull
  public final RadioButton rbDateWeek;

  @NonNull
  public final RadioButton rbOfflineSource;

  @NonNull
  public final RadioButton rbOnlineSource;

  @NonNull
  public final RadioButton rbTabChuzhi;

  @NonNull
  public final RadioButton rbTabSaleShop;

  @NonNull
  public final RadioButton rbTabSaleYuangong;

  @NonNull
  public final RadioButton rbTabShoukuan;

  @NonNull
  public final RadioButton rbYingyeThisYear;

  @NonNull
  public final RadioButton rbYingyeTotal;

  /**
   * The RadioGroups are bound independently of the buttons inside them; callers that react to a
   * selection must attach their own listener to these.
   */
  @NonNull
  public final RadioGroup rgCharScale;

  @NonNull
  public final RadioGroup rgDataSource;

  @NonNull
  public final RadioGroup rgYingyeThisYear;

  /**
   * Only the view is bound here; an adapter and layout manager must be set by the caller before
   * the list shows anything.
   */
  @NonNull
  public final RecyclerView rvDataDetailSaleRecycler;

  /**
   * Bound as the custom MyScrollView type, so the view under this id in the layout must be that
   * class or a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final MyScrollView svScrollview;

  @NonNull
  public final TextView totalAverageYingyeMoney;

  @NonNull
  public final TextView totalAverageYingyeMoneyThisYear;

  @NonNull
  public final TextView totalYingyeMonth;

  /**
   * The tvCustom and tvToday fields mostly mirror each other by suffix, but not fully:
   * tvTodayAvgzhekou and tvTodayStoredcardGiveMoney have no tvCustom partner, and tvCustomYhje
   * pairs with the plain tvYhje.
   */
  @NonNull
  public final TextView tvCustomYhje;

  @NonNull
  public final TextView tvCustomYingyeDacheng;

  @NonNull
  public final TextView tvCustomYingyeHuanbi;

  @NonNull
  public final TextView tvCustomYingyeMubiao;

  @NonNull
  public final TextView tvCustomYingyeSalemoney;

  @NonNull
  public final TextView tvCustomYingyeStoredcardmoney;

  @NonNull
  public final TextView tvCustomYingyeStoredcardpaymoney;

  @NonNull
  public final TextView tvCustomYingyeStoredcardzhanbi;

  @NonNull
  public final TextView tvCustomYingyeTongbi;

  @NonNull
  public final TextView tvCustomYingyeVipzhanbi;

  @NonNull
  public final TextView tvCustomYingyeYushou;

  @NonNull
  public final TextView tvGkTitle;

  @NonNull
  public final TextView tvGuideName;

  @NonNull
  public final TextView tvTodayAvgzhekou;

  @NonNull
  public final TextView tvTodayStoredcardGiveMoney;

  @NonNull
  public final TextView tvTodayStoredcardmoney;

  @NonNull
  public final TextView tvTodayYingyeDacheng;

  @NonNull
  public final TextView tvTodayYingyeHuanbi;

  @NonNull
  public final TextView tvTodayYingyeMubiao;

  @NonNull
  public final TextView tvTodayYingyeSalemoney;

  @NonNull
  public final TextView tvTodayYingyeStoredcardpaymoney;

  @NonNull
  public final TextView tvTodayYingyeStoredcardzhanbi;

  @NonNull
  public final TextView tvTodayYingyeTongbi;

  @NonNull
  public final TextView tvTodayYingyeVipzhanbi;

  @NonNull
  public final TextView tvTodayYingyeYushou;

  @NonNull
  public final TextView tvYhje;

  @NonNull
  public final ImageView yingyeShuoming;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. Many parameters share a type, mostly TextView, so swapping two arguments would still
   * compile and silently bind one field to the wrong view; the argument order in bind must match
   * this list exactly.
   */
  private FragmentReportSalasBinding(@NonNull ASRelativeLayout rootView,
      @NonNull HorizontalBarChart HorizontalBarChart,
      @NonNull HorizontalBarChart HorizontalBarChart2, @NonNull TextView averageYingyeMonth,
      @NonNull BarChart barChart, @NonNull TextView countTotalYingye,
      @NonNull TextView countTotalYingyeThisYear, @NonNull RoundProgressBar customPbDacheng,
      @NonNull RadarChart customRadarChart, @NonNull TextView dataSource,
      @NonNull LinearLayout insideFixedBarParent, @NonNull LinearLayout insideFixedBarParentHead,
      @NonNull ImageView ivBgCustomRader, @NonNull ImageView ivBgRader,
      @NonNull ImageView ivIconGuide, @NonNull ImageView ivYingyeThisYear,
      @NonNull ImageView ivYingyeTotal, @NonNull LineChart lineChar, @NonNull LineChart lineChar2,
      @NonNull LinearLayout llCharScale, @NonNull LinearLayout llCustomYingye,
      @NonNull LinearLayout llDataDetailSale, @NonNull LinearLayout llFixedParent,
      @NonNull LinearLayout llGkDefault, @NonNull LinearLayout llSaledata,
      @NonNull LinearLayout llSalesYingyeAnalysis, @NonNull LinearLayout llTodayYingye,
      @NonNull LinearLayout llTotalYingye, @NonNull LinearLayout llTwoTabSale,
      @NonNull LinearLayout llYearYingye, @NonNull LinearLayout llYingye,
      @NonNull TextView numberYingye, @NonNull TextView numberYingyeMonth,
      @NonNull TextView numberYingyeThisYear, @NonNull ASRelativeLayout parentLayout,
      @NonNull RoundProgressBar pbDacheng, @NonNull RadarChart radarChart,
      @NonNull RadioButton rbAllDataSource, @NonNull RadioButton rbCustomAnalysis,
      @NonNull RadioButton rbDateDay, @NonNull RadioButton rbDateHour,
      @NonNull RadioButton rbDateMonth, @NonNull RadioButton rbDateWeek,
      @NonNull RadioButton rbOfflineSource, @NonNull RadioButton rbOnlineSource,
      @NonNull RadioButton rbTabChuzhi, @NonNull RadioButton rbTabSaleShop,
      @NonNull RadioButton rbTabSaleYuangong, @NonNull RadioButton rbTabShoukuan,
      @NonNull RadioButton rbYingyeThisYear, @NonNull RadioButton rbYingyeTotal,
      @NonNull RadioGroup rgCharScale, @NonNull RadioGroup rgDataSource,
      @NonNull RadioGroup rgYingyeThisYear, @NonNull RecyclerView rvDataDetailSaleRecycler,
      @NonNull MyScrollView svScrollview, @NonNull TextView totalAverageYingyeMoney,
      @NonNull TextView totalAverageYingyeMoneyThisYear, @NonNull TextView totalYingyeMonth,
      @NonNull TextView tvCustomYhje, @NonNull TextView tvCustomYingyeDacheng,
      @NonNull TextView tvCustomYingyeHuanbi, @NonNull TextView tvCustomYingyeMubiao,
      @NonNull TextView tvCustomYingyeSalemoney, @NonNull TextView tvCustomYingyeStoredcardmoney,
      @NonNull TextView tvCustomYingyeStoredcardpaymoney,
      @NonNull TextView tvCustomYingyeStoredcardzhanbi, @NonNull TextView tvCustomYingyeTongbi,
      @NonNull TextView tvCustomYingyeVipzhanbi, @NonNull TextView tvCustomYingyeYushou,
      @NonNull TextView tvGkTitle, @NonNull TextView tvGuideName,
      @NonNull TextView tvTodayAvgzhekou, @NonNull TextView tvTodayStoredcardGiveMoney,
      @NonNull TextView tvTodayStoredcardmoney, @NonNull TextView tvTodayYingyeDacheng,
      @NonNull TextView tvTodayYingyeHuanbi, @NonNull TextView tvTodayYingyeMubiao,
      @NonNull TextView tvTodayYingyeSalemoney, @NonNull TextView tvTodayYingyeStoredcardpaymoney,
      @NonNull TextView tvTodayYingyeStoredcardzhanbi, @NonNull TextView tvTodayYingyeTongbi,
      @NonNull TextView tvTodayYingyeVipzhanbi, @NonNull TextView tvTodayYingyeYushou,
      @NonNull TextView tvYhje, @NonNull ImageView yingyeShuoming) {
    // Each final field is assigned exactly once here, so the binding never changes which view a
    // field refers to after construction.
    this.rootView = rootView;
    this.HorizontalBarChart = HorizontalBarChart;
    this.HorizontalBarChart2 = HorizontalBarChart2;
    this.averageYingyeMonth = averageYingyeMonth;
    this.barChart = barChart;
    this.countTotalYingye = countTotalYingye;
    this.countTotalYingyeThisYear = countTotalYingyeThisYear;
    this.customPbDacheng = customPbDacheng;
    this.customRadarChart = customRadarChart;
    this.dataSource = dataSource;
    this.insideFixedBarParent = insideFixedBarParent;
    this.insideFixedBarParentHead = insideFixedBarParentHead;
    this.ivBgCustomRader = ivBgCustomRader;
    this.ivBgRader = ivBgRader;
    this.ivIconGuide = ivIconGuide;
    this.ivYingyeThisYear = ivYingyeThisYear;
    this.ivYingyeTotal = ivYingyeTotal;
    this.lineChar = lineChar;
    this.lineChar2 = lineChar2;
    this.llCharScale = llCharScale;
    this.llCustomYingye = llCustomYingye;
    this.llDataDetailSale = llDataDetailSale;
    this.llFixedParent = llFixedParent;
    this.llGkDefault = llGkDefault;
    this.llSaledata = llSaledata;
    this.llSalesYingyeAnalysis = llSalesYingyeAnalysis;
    this.llTodayYingye = llTodayYingye;
    this.llTotalYingye = llTotalYingye;
    this.llTwoTabSale = llTwoTabSale;
    this.llYearYingye = llYearYingye;
    this.llYingye = llYingye;
    this.numberYingye = numberYingye;
    this.numberYingyeMonth = numberYingyeMonth;
    this.numberYingyeThisYear = numberYingyeThisYear;
    this.parentLayout = parentLayout;
    this.pbDacheng = pbDacheng;
    this.radarChart = radarChart;
    this.rbAllDataSource = rbAllDataSource;
    this.rbCustomAnalysis = rbCustomAnalysis;
    this.rbDateDay = rbDateDay;
    this.rbDateHour = rbDateHour;
    this.rbDateMonth = rbDateMonth;
    this.rbDateWeek = rbDateWeek;
    this.rbOfflineSource = rbOfflineSource;
    this.rbOnlineSource = rbOnlineSource;
    this.rbTabChuzhi = rbTabChuzhi;
    this.rbTabSaleShop = rbTabSaleShop;
    this.rbTabSaleYuangong = rbTabSaleYuangong;
    this.rbTabShoukuan = rbTabShoukuan;
    this.rbYingyeThisYear = rbYingyeThisYear;
    this.rbYingyeTotal = rbYingyeTotal;
    this.rgCharScale = rgCharScale;
    this.rgDataSource = rgDataSource;
    this.rgYingyeThisYear = rgYingyeThisYear;
    this.rvDataDetailSaleRecycler = rvDataDetailSaleRecycler;
    this.svScrollview = svScrollview;
    this.totalAverageYingyeMoney = totalAverageYingyeMoney;
    this.totalAverageYingyeMoneyThisYear = totalAverageYingyeMoneyThisYear;
    this.totalYingyeMonth = totalYingyeMonth;
    this.tvCustomYhje = tvCustomYhje;
    this.tvCustomYingyeDacheng = tvCustomYingyeDacheng;
    this.tvCustomYingyeHuanbi = tvCustomYingyeHuanbi;
    this.tvCustomYingyeMubiao = tvCustomYingyeMubiao;
    this.tvCustomYingyeSalemoney = tvCustomYingyeSalemoney;
    this.tvCustomYingyeStoredcardmoney = tvCustomYingyeStoredcardmoney;
    this.tvCustomYingyeStoredcardpaymoney = tvCustomYingyeStoredcardpaymoney;
    this.tvCustomYingyeStoredcardzhanbi = tvCustomYingyeStoredcardzhanbi;
    this.tvCustomYingyeTongbi = tvCustomYingyeTongbi;
    this.tvCustomYingyeVipzhanbi = tvCustomYingyeVipzhanbi;
    this.tvCustomYingyeYushou = tvCustomYingyeYushou;
    this.tvGkTitle = tvGkTitle;
    this.tvGuideName = tvGuideName;
    this.tvTodayAvgzhekou = tvTodayAvgzhekou;
    this.tvTodayStoredcardGiveMoney = tvTodayStoredcardGiveMoney;
    this.tvTodayStoredcardmoney = tvTodayStoredcardmoney;
    this.tvTodayYingyeDacheng = tvTodayYingyeDacheng;
    this.tvTodayYingyeHuanbi = tvTodayYingyeHuanbi;
    this.tvTodayYingyeMubiao = tvTodayYingyeMubiao;
    this.tvTodayYingyeSalemoney = tvTodayYingyeSalemoney;
    this.tvTodayYingyeStoredcardpaymoney = tvTodayYingyeStoredcardpaymoney;
    this.tvTodayYingyeStoredcardzhanbi = tvTodayYingyeStoredcardzhanbi;
    this.tvTodayYingyeTongbi = tvTodayYingyeTongbi;
    this.tvTodayYingyeVipzhanbi = tvTodayYingyeVipzhanbi;
    this.tvTodayYingyeYushou = tvTodayYingyeYushou;
    this.tvYhje = tvYhje;
    this.yingyeShuoming = yingyeShuoming;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ASRelativeLayout, so callers get the
   * layout type without a cast.
   */
  @Override
  @NonNull
  public ASRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching; with no parent the layout_ attributes of the
   * root element are not turned into layout params, so whoever adds the root to a container later
   * decides its params.
   */
  @NonNull
  public static FragmentReportSalasBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument overload with a null parent and false, which skips the
    // addView step there.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportSalasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the inflated root rather than the
    // parent; bind needs that root. Passing the parent still lets the inflater build layout params
    // that fit the parent's type.
    View root = inflater.inflate(R.layout.fragment_report_salas, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it; with
    // false, parent may be null and is only used for layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already in parent, if requested, before bind runs its lookups.
    return bind(root);
  }

  /**
   * rootView must itself be an ASRelativeLayout and must contain every id below it. A missing id
   * ends in a NullPointerException that names the first missing resource; a view of the wrong
   * class, or a root of the wrong class, ends in a ClassCastException instead.
   */
  @NonNull
  public static FragmentReportSalasBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Every check inside this labeled block either breaks out or moves on, and the only other way
    // out is the return at its end, so code after the block runs only when a view was missing and
    // id still holds the id that failed.
    missingId: {
      // id is set before each lookup so that on a break it holds the id just tried; moving a
      // lookup without its assignment would make the error name the wrong resource.
      id = R.id.HorizontalBarChart;
      // findChildViewById searches the views below rootView, not rootView itself. Its result is
      // generic, so the cast to the declared type happens on assignment: a view of another class
      // under this id throws ClassCastException here rather than returning null.
      HorizontalBarChart HorizontalBarChart = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this id exists below the root; the break skips every
      // later lookup, so only the first missing id is ever reported.
      if (HorizontalBarChart == null) {
        break missingId;
      }

      id = R.id.HorizontalBarChart2;
      HorizontalBarChart HorizontalBarChart2 = ViewBindings.findChildViewById(rootView, id);
      if (HorizontalBarChart2 == null) {
        break missingId;
      }

      id = R.id.average_yingye_month;
      TextView averageYingyeMonth = ViewBindings.findChildViewById(rootView, id);
      if (averageYingyeMonth == null) {
        break missingId;
      }

      id = R.id.barChart;
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.count_total_yingye;
      TextView countTotalYingye = ViewBindings.findChildViewById(rootView, id);
      if (countTotalYingye == null) {
        break missingId;
      }

      id = R.id.count_total_yingye_this_year;
      TextView countTotalYingyeThisYear = ViewBindings.findChildViewById(rootView, id);
      if (countTotalYingyeThisYear == null) {
        break missingId;
      }

      id = R.id.custom_pb_dacheng;
      RoundProgressBar customPbDacheng = ViewBindings.findChildViewById(rootView, id);
      if (customPbDacheng == null) {
        break missingId;
      }

      id = R.id.customRadarChart;
      RadarChart customRadarChart = ViewBindings.findChildViewById(rootView, id);
      if (customRadarChart == null) {
        break missingId;
      }

      id = R.id.data_source;
      TextView dataSource = ViewBindings.findChildViewById(rootView, id);
      if (dataSource == null) {
        break missingId;
      }

      // Example: if inside_fixed_bar_parent were missing, the lookups up to data_source succeed,
      // id is set to this id, the lookup returns null, the block is left, and the exception names
      // this resource.
      id = R.id.inside_fixed_bar_parent;
      LinearLayout insideFixedBarParent = ViewBindings.findChildViewById(rootView, id);
      if (insideFixedBarParent == null) {
        break missingId;
      }

      id = R.id.inside_fixed_bar_parent_head;
      LinearLayout insideFixedBarParentHead = ViewBindings.findChildViewById(rootView, id);
      if (insideFixedBarParentHead == null) {
        break missingId;
      }

      id = R.id.iv_bg_customRader;
      ImageView ivBgCustomRader = ViewBindings.findChildViewById(rootView, id);
      if (ivBgCustomRader == null) {
        break missingId;
      }

      id = R.id.iv_bg_rader;
      ImageView ivBgRader = ViewBindings.findChildViewById(rootView, id);
      if (ivBgRader == null) {
        break missingId;
      }

      id = R.id.iv_icon_guide;
      ImageView ivIconGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivIconGuide == null) {
        break missingId;
      }

      id = R.id.iv_yingye_this_year;
      ImageView ivYingyeThisYear = ViewBindings.findChildViewById(rootView, id);
      if (ivYingyeThisYear == null) {
        break missingId;
      }

      id = R.id.iv_yingye_total;
      ImageView ivYingyeTotal = ViewBindings.findChildViewById(rootView, id);
      if (ivYingyeTotal == null) {
        break missingId;
      }

      id = R.id.lineChar;
      LineChart lineChar = ViewBindings.findChildViewById(rootView, id);
      if (lineChar == null) {
        break missingId;
      }

      id = R.id.lineChar2;
      LineChart lineChar2 = ViewBindings.findChildViewById(rootView, id);
      if (lineChar2 == null) {
        break missingId;
      }

      // Field names come from ids by dropping underscores and capitalising the next letter, so
      // ll_char_scale becomes llCharScale and iv_bg_customRader becomes ivBgCustomRader; ids
      // already in camelCase, like barChart, keep their form.
      id = R.id.ll_char_scale;
      LinearLayout llCharScale = ViewBindings.findChildViewById(rootView, id);
      if (llCharScale == null) {
        break missingId;
      }

      id = R.id.ll_custom_yingye;
      LinearLayout llCustomYingye = ViewBindings.findChildViewById(rootView, id);
      if (llCustomYingye == null) {
        break missingId;
      }

      id = R.id.ll_data_detail_sale;
      LinearLayout llDataDetailSale = ViewBindings.findChildViewById(rootView, id);
      if (llDataDetailSale == null) {
        break missingId;
      }

      id = R.id.ll_fixed_parent;
      LinearLayout llFixedParent = ViewBindings.findChildViewById(rootView, id);
      if (llFixedParent == null) {
        break missingId;
      }

      id = R.id.ll_gk_default;
      LinearLayout llGkDefault = ViewBindings.findChildViewById(rootView, id);
      if (llGkDefault == null) {
        break missingId;
      }

      id = R.id.ll_saledata;
      LinearLayout llSaledata = ViewBindings.findChildViewById(rootView, id);
      if (llSaledata == null) {
        break missingId;
      }

      id = R.id.ll_sales_yingye_analysis;
      LinearLayout llSalesYingyeAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (llSalesYingyeAnalysis == null) {
        break missingId;
      }

      id = R.id.ll_today_yingye;
      LinearLayout llTodayYingye = ViewBindings.findChildViewById(rootView, id);
      if (llTodayYingye == null) {
        break missingId;
      }

      id = R.id.ll_total_yingye;
      LinearLayout llTotalYingye = ViewBindings.findChildViewById(rootView, id);
      if (llTotalYingye == null) {
        break missingId;
      }

      id = R.id.ll_two_tab_sale;
      LinearLayout llTwoTabSale = ViewBindings.findChildViewById(rootView, id);
      if (llTwoTabSale == null) {
        break missingId;
      }

      id = R.id.ll_year_yingye;
      LinearLayout llYearYingye = ViewBindings.findChildViewById(rootView, id);
      if (llYearYingye == null) {
        break missingId;
      }

      // Lookups run in the order written here, and that order only decides which id is reported
      // when several are missing; moving a block does not change the result when all views are
      // present.
      id = R.id.ll_yingye;
      LinearLayout llYingye = ViewBindings.findChildViewById(rootView, id);
      if (llYingye == null) {
        break missingId;
      }

      id = R.id.number_yingye;
      TextView numberYingye = ViewBindings.findChildViewById(rootView, id);
      if (numberYingye == null) {
        break missingId;
      }

      id = R.id.number_yingye_month;
      TextView numberYingyeMonth = ViewBindings.findChildViewById(rootView, id);
      if (numberYingyeMonth == null) {
        break missingId;
      }

      id = R.id.number_yingye_this_year;
      TextView numberYingyeThisYear = ViewBindings.findChildViewById(rootView, id);
      if (numberYingyeThisYear == null) {
        break missingId;
      }

      // The root cannot be found through findChildViewById, which skips the view it is given, so
      // it is cast directly. Sitting here, the cast runs only after every earlier lookup
      // succeeded; a root of another class then throws ClassCastException instead of the
      // missing-view exception.
      ASRelativeLayout parentLayout = (ASRelativeLayout) rootView;

      // From here on parentLayout is set, but the remaining ids are still required; a null from
      // any of them still leaves the block and the cast result is discarded.
      id = R.id.pb_dacheng;
      RoundProgressBar pbDacheng = ViewBindings.findChildViewById(rootView, id);
      if (pbDacheng == null) {
        break missingId;
      }

      id = R.id.radarChart;
      RadarChart radarChart = ViewBindings.findChildViewById(rootView, id);
      if (radarChart == null) {
        break missingId;
      }

      id = R.id.rb_all_data_source;
      RadioButton rbAllDataSource = ViewBindings.findChildViewById(rootView, id);
      if (rbAllDataSource == null) {
        break missingId;
      }

      id = R.id.rb_custom_analysis;
      RadioButton rbCustomAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (rbCustomAnalysis == null) {
        break missingId;
      }

      id = R.id.rb_date_day;
      RadioButton rbDateDay = ViewBindings.findChildViewById(rootView, id);
      if (rbDateDay == null) {
        break missingId;
      }

      id = R.id.rb_date_hour;
      RadioButton rbDateHour = ViewBindings.findChildViewById(rootView, id);
      if (rbDateHour == null) {
        break missingId;
      }

      id = R.id.rb_date_month;
      RadioButton rbDateMonth = ViewBindings.findChildViewById(rootView, id);
      if (rbDateMonth == null) {
        break missingId;
      }

      id = R.id.rb_date_week;
      RadioButton rbDateWeek = ViewBindings.findChildViewById(rootView, id);
      if (rbDateWeek == null) {
        break missingId;
      }

      id = R.id.rb_offline_source;
      RadioButton rbOfflineSource = ViewBindings.findChildViewById(rootView, id);
      if (rbOfflineSource == null) {
        break missingId;
      }

      id = R.id.rb_online_source;
      RadioButton rbOnlineSource = ViewBindings.findChildViewById(rootView, id);
      if (rbOnlineSource == null) {
        break missingId;
      }

      id = R.id.rb_tab_chuzhi;
      RadioButton rbTabChuzhi = ViewBindings.findChildViewById(rootView, id);
      if (rbTabChuzhi == null) {
        break missingId;
      }

      id = R.id.rb_tab_sale_shop;
      RadioButton rbTabSaleShop = ViewBindings.findChildViewById(rootView, id);
      if (rbTabSaleShop == null) {
        break missingId;
      }

      id = R.id.rb_tab_sale_yuangong;
      RadioButton rbTabSaleYuangong = ViewBindings.findChildViewById(rootView, id);
      if (rbTabSaleYuangong == null) {
        break missingId;
      }

      id = R.id.rb_tab_shoukuan;
      RadioButton rbTabShoukuan = ViewBindings.findChildViewById(rootView, id);
      if (rbTabShoukuan == null) {
        break missingId;
      }

      id = R.id.rb_yingye_this_year;
      RadioButton rbYingyeThisYear = ViewBindings.findChildViewById(rootView, id);
      if (rbYingyeThisYear == null) {
        break missingId;
      }

      id = R.id.rb_yingye_total;
      RadioButton rbYingyeTotal = ViewBindings.findChildViewById(rootView, id);
      if (rbYingyeTotal == null) {
        break missingId;
      }

      // Groups are looked up after their buttons, and each button lookup succeeds on its own; a
      // button is found anywhere below the root whether or not its group exists.
      id = R.id.rg_char_scale;
      RadioGroup rgCharScale = ViewBindings.findChildViewById(rootView, id);
      if (rgCharScale == null) {
        break missingId;
      }

      id = R.id.rg_data_source;
      RadioGroup rgDataSource = ViewBindings.findChildViewById(rootView, id);
      if (rgDataSource == null) {
        break missingId;
      }

      id = R.id.rg_yingye_this_year;
      RadioGroup rgYingyeThisYear = ViewBindings.findChildViewById(rootView, id);
      if (rgYingyeThisYear == null) {
        break missingId;
      }

      // The RecyclerView is found like any other view; its lookup does not depend on any adapter
      // or on its items being present.
      id = R.id.rv_data_detail_sale_recycler;
      RecyclerView rvDataDetailSaleRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rvDataDetailSaleRecycler == null) {
        break missingId;
      }

      // The declared type MyScrollView drives the cast on assignment, so a plain ScrollView under
      // this id throws ClassCastException here.
      id = R.id.sv_scrollview;
      MyScrollView svScrollview = ViewBindings.findChildViewById(rootView, id);
      if (svScrollview == null) {
        break missingId;
      }

      id = R.id.total_average_yingye_money;
      TextView totalAverageYingyeMoney = ViewBindings.findChildViewById(rootView, id);
      if (totalAverageYingyeMoney == null) {
        break missingId;
      }

      id = R.id.total_average_yingye_money_this_year;
      TextView totalAverageYingyeMoneyThisYear = ViewBindings.findChildViewById(rootView, id);
      if (totalAverageYingyeMoneyThisYear == null) {
        break missingId;
      }

      id = R.id.total_yingye_month;
      TextView totalYingyeMonth = ViewBindings.findChildViewById(rootView, id);
      if (totalYingyeMonth == null) {
        break missingId;
      }

      id = R.id.tv_custom_yhje;
      TextView tvCustomYhje = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomYhje == null) {
        break missingId;
      }

      id = R.id.tv_custom_yingye_dacheng;
      TextView tvCustomYingyeDacheng = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomYingyeDacheng == null) {
        break missingId;
      }

      id = R.id.tv_custom_yingye_huanbi;
      TextView tvCustomYingyeHuanbi = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomYingyeHuanbi == null) {
        break missingId;
      }

      id = R.id.tv_custom_yingye_mubiao;
      TextView tvCustomYingyeMubiao = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomYingyeMubiao == null) {
        break missingId;
      }

      id = R.id.tv_custom_yingye_salemoney;
      TextView tvCustomYingyeSalemoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomYingyeSalemoney == null) {
        break missingId;
      }

      id = R.id.tv_custom_yingye_storedcardmoney;
      TextView tvCustomYingyeStoredcardmoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomYingyeStoredcardmoney == null) {
        break missingId;
      }

      id = R.id.tv_custom_yingye_storedcardpaymoney;
      TextView tvCustomYingyeStoredcardpaymoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomYingyeStoredcardpaymoney == null) {
        break missingId;
      }

      id = R.id.tv_custom_yingye_storedcardzhanbi;
      TextView tvCustomYingyeStoredcardzhanbi = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomYingyeStoredcardzhanbi == null) {
        break missingId;
      }

      id = R.id.tv_custom_yingye_tongbi;
      TextView tvCustomYingyeTongbi = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomYingyeTongbi == null) {
        break missingId;
      }

      id = R.id.tv_custom_yingye_vipzhanbi;
      TextView tvCustomYingyeVipzhanbi = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomYingyeVipzhanbi == null) {
        break missingId;
      }

      id = R.id.tv_custom_yingye_yushou;
      TextView tvCustomYingyeYushou = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomYingyeYushou == null) {
        break missingId;
      }

      id = R.id.tv_gk_title;
      TextView tvGkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGkTitle == null) {
        break missingId;
      }

      id = R.id.tv_guide_name;
      TextView tvGuideName = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideName == null) {
        break missingId;
      }

      // From here the tvToday lookups follow the same order as their fields; the tvCustom partners
      // were found earlier, so one missing tvToday view is reported even if all tvCustom views
      // exist.
      id = R.id.tv_today_avgzhekou;
      TextView tvTodayAvgzhekou = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayAvgzhekou == null) {
        break missingId;
      }

      id = R.id.tv_today_storedcard_give_money;
      TextView tvTodayStoredcardGiveMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayStoredcardGiveMoney == null) {
        break missingId;
      }

      id = R.id.tv_today_storedcardmoney;
      TextView tvTodayStoredcardmoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayStoredcardmoney == null) {
        break missingId;
      }

      id = R.id.tv_today_yingye_dacheng;
      TextView tvTodayYingyeDacheng = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayYingyeDacheng == null) {
        break missingId;
      }

      id = R.id.tv_today_yingye_huanbi;
      TextView tvTodayYingyeHuanbi = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayYingyeHuanbi == null) {
        break missingId;
      }

      id = R.id.tv_today_yingye_mubiao;
      TextView tvTodayYingyeMubiao = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayYingyeMubiao == null) {
        break missingId;
      }

      id = R.id.tv_today_yingye_salemoney;
      TextView tvTodayYingyeSalemoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayYingyeSalemoney == null) {
        break missingId;
      }

      id = R.id.tv_today_yingye_storedcardpaymoney;
      TextView tvTodayYingyeStoredcardpaymoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayYingyeStoredcardpaymoney == null) {
        break missingId;
      }

      id = R.id.tv_today_yingye_storedcardzhanbi;
      TextView tvTodayYingyeStoredcardzhanbi = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayYingyeStoredcardzhanbi == null) {
        break missingId;
      }

      id = R.id.tv_today_yingye_tongbi;
      TextView tvTodayYingyeTongbi = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayYingyeTongbi == null) {
        break missingId;
      }

      id = R.id.tv_today_yingye_vipzhanbi;
      TextView tvTodayYingyeVipzhanbi = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayYingyeVipzhanbi == null) {
        break missingId;
      }

      id = R.id.tv_today_yingye_yushou;
      TextView tvTodayYingyeYushou = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayYingyeYushou == null) {
        break missingId;
      }

      id = R.id.tv_yhje;
      TextView tvYhje = ViewBindings.findChildViewById(rootView, id);
      if (tvYhje == null) {
        break missingId;
      }

      // Last required view; only when this lookup succeeds does control reach the return.
      id = R.id.yingye_shuoming;
      ImageView yingyeShuoming = ViewBindings.findChildViewById(rootView, id);
      if (yingyeShuoming == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, giving the same instance as parentLayout.
      // Arguments must follow the constructor's parameter order exactly, since same-typed
      // neighbours would swap without a compile error.
      return new FragmentReportSalasBinding((ASRelativeLayout) rootView, HorizontalBarChart,
          HorizontalBarChart2, averageYingyeMonth, barChart, countTotalYingye,
          countTotalYingyeThisYear, customPbDacheng, customRadarChart, dataSource,
          insideFixedBarParent, insideFixedBarParentHead, ivBgCustomRader, ivBgRader, ivIconGuide,
          ivYingyeThisYear, ivYingyeTotal, lineChar, lineChar2, llCharScale, llCustomYingye,
          llDataDetailSale, llFixedParent, llGkDefault, llSaledata, llSalesYingyeAnalysis,
          llTodayYingye, llTotalYingye, llTwoTabSale, llYearYingye, llYingye, numberYingye,
          numberYingyeMonth, numberYingyeThisYear, parentLayout, pbDacheng, radarChart,
          rbAllDataSource, rbCustomAnalysis, rbDateDay, rbDateHour, rbDateMonth, rbDateWeek,
          rbOfflineSource, rbOnlineSource, rbTabChuzhi, rbTabSaleShop, rbTabSaleYuangong,
          rbTabShoukuan, rbYingyeThisYear, rbYingyeTotal, rgCharScale, rgDataSource,
          rgYingyeThisYear, rvDataDetailSaleRecycler, svScrollview, totalAverageYingyeMoney,
          totalAverageYingyeMoneyThisYear, totalYingyeMonth, tvCustomYhje, tvCustomYingyeDacheng,
          tvCustomYingyeHuanbi, tvCustomYingyeMubiao, tvCustomYingyeSalemoney,
          tvCustomYingyeStoredcardmoney, tvCustomYingyeStoredcardpaymoney,
          tvCustomYingyeStoredcardzhanbi, tvCustomYingyeTongbi, tvCustomYingyeVipzhanbi,
          tvCustomYingyeYushou, tvGkTitle, tvGuideName, tvTodayAvgzhekou, tvTodayStoredcardGiveMoney,
          tvTodayStoredcardmoney, tvTodayYingyeDacheng, tvTodayYingyeHuanbi, tvTodayYingyeMubiao,
          tvTodayYingyeSalemoney, tvTodayYingyeStoredcardpaymoney, tvTodayYingyeStoredcardzhanbi,
          tvTodayYingyeTongbi, tvTodayYingyeVipzhanbi, tvTodayYingyeYushou, tvYhje, yingyeShuoming);
    }
    // Reached only through a break, so id holds the missing view's id; getResourceName turns it
    // into the package:type/entry form, such as an id ending in id/tv_yhje, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, an unchecked exception, so callers of bind and
    // inflate are not forced to catch it; the message is the fixed prefix followed by the resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
