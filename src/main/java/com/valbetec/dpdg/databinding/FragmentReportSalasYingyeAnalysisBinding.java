/*
 * Binds the views of the fragment_report_salas_yingye_analysis layout into one object of typed,
 * final, non-null fields, so calling code never has to look views up by id. A caller first gets a
 * view tree, either through one of the inflate methods (which inflate the layout and may add it to
 * a parent) or by handing an already inflated root to bind. bind then looks up every required id
 * under that root in a fixed order, stops at the first one that is absent, and reports it by
 * resource name in a NullPointerException. When every lookup succeeds, it passes all the views to
 * the private constructor, and getRoot gives back the LinearLayout at the top of the tree.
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
import com.valbetec.dpdg.widget.custom.RoundProgressBar;

/**
 * Holds one reference per bound view and nothing else: no listeners, data or other mutable state.
 * Its fields are final and are filled only through bind, so every instance refers to a single view
 * tree for its whole life.
 */
public final class FragmentReportSalasYingyeAnalysisBinding implements ViewBinding {
  /**
   * The LinearLayout handed to bind, which getRoot returns. It is the same object as the public
   * llSalesYingyeAnalysis field, because bind reuses the root for that field instead of searching
   * for it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field has the same name as its type. In Java, where a simple name could mean either a
   * variable or a type in an expression, the variable wins, so inside this class a static member
   * of the chart class has to be reached through its fully qualified name.
   */
  @NonNull
  public final HorizontalBarChart HorizontalBarChart;

  /**
   * Found under the HorizontalBarChart2 id. It is separate from the HorizontalBarChart field, even
   * though both have the same chart type.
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
   * One of two RoundProgressBar fields; the other is pbDacheng. bind requires both and fills each
   * from its own id.
   */
  @NonNull
  public final RoundProgressBar customPbDacheng;

  /**
   * One of two RadarChart fields; the other is radarChart. Each is found under its own id, and the
   * camel-case id name is used as the field name unchanged.
   */
  @NonNull
  public final RadarChart customRadarChart;

  @NonNull
  public final ImageView ivBgCustomRader;

  @NonNull
  public final ImageView ivBgRader;

  @NonNull
  public final ImageView ivYingyeThisYear;

  @NonNull
  public final ImageView ivYingyeTotal;

  /**
   * The field keeps the resource id's spelling, lineChar. The field is named after the id, so
   * renaming one means renaming the other.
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

  /**
   * Not found by an id like the other fields. bind fills it with the root view cast to
   * LinearLayout, so it is identical to what getRoot returns.
   */
  @NonNull
  public final LinearLayout llSalesYingyeAnalysis;

  @NonNull
  public final LinearLayout llTodayYingye;

  @NonNull
  public final LinearLayout llTotalYingye;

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

  @NonNull
  public final RoundProgressBar pbDacheng;

  @NonNull
  public final RadarChart radarChart;

  /**
   * One of four RadioButton fields whose names begin with rbDate. bind requires all four, just as
   * it requires rgCharScale.
   */
  @NonNull
  public final RadioButton rbDateDay;

  @NonNull
  public final RadioButton rbDateHour;

  @NonNull
  public final RadioButton rbDateMonth;

  @NonNull
  public final RadioButton rbDateWeek;

  @NonNull
  public final RadioButton rbYingyeThisYear;

  @NonNull
  public final RadioButton rbYingyeTotal;

  /**
   * A RadioGroup that bind looks up on its own. This class never checks that the rbDate buttons
   * are its children.
   */
  @NonNull
  public final RadioGroup rgCharScale;

  @NonNull
  public final RadioGroup rgYingyeThisYear;

  /**
   * Only the RecyclerView is bound here. The adapter and layout manager are left for callers to
   * set.
   */
  @NonNull
  public final RecyclerView rvDataDetailSaleRecycler;

  @NonNull
  public final TextView totalAverageYingyeMoney;

  @NonNull
  public final TextView totalAverageYingyeMoneyThisYear;

  @NonNull
  public final TextView totalYingyeMonth;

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
  public final TextView tvTodayYingyeDacheng;

  @NonNull
  public final TextView tvTodayYingyeHuanbi;

  @NonNull
  public final TextView tvTodayYingyeMubiao;

  @NonNull
  public final TextView tvTodayYingyeSalemoney;

  @NonNull
  public final TextView tvTodayYingyeStoredcardmoney;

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
  public final ImageView yingyeShuoming;

  /**
   * Private, so bind is the only way an instance is made. It copies each argument into the field
   * of the same name without checking anything. The non-null promise holds because bind reaches
   * this call only after every lookup has returned a view.
   */
  private FragmentReportSalasYingyeAnalysisBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalBarChart HorizontalBarChart,
      @NonNull HorizontalBarChart HorizontalBarChart2, @NonNull TextView averageYingyeMonth,
      @NonNull BarChart barChart, @NonNull TextView countTotalYingye,
      @NonNull TextView countTotalYingyeThisYear, @NonNull RoundProgressBar customPbDacheng,
      @NonNull RadarChart customRadarChart, @NonNull ImageView ivBgCustomRader,
      @NonNull ImageView ivBgRader, @NonNull ImageView ivYingyeThisYear,
      @NonNull ImageView ivYingyeTotal, @NonNull LineChart lineChar, @NonNull LineChart lineChar2,
      @NonNull LinearLayout llCharScale, @NonNull LinearLayout llCustomYingye,
      @NonNull LinearLayout llDataDetailSale, @NonNull LinearLayout llSalesYingyeAnalysis,
      @NonNull LinearLayout llTodayYingye, @NonNull LinearLayout llTotalYingye,
      @NonNull LinearLayout llYearYingye, @NonNull LinearLayout llYingye,
      @NonNull TextView numberYingye, @NonNull TextView numberYingyeMonth,
      @NonNull TextView numberYingyeThisYear, @NonNull RoundProgressBar pbDacheng,
      @NonNull RadarChart radarChart, @NonNull RadioButton rbDateDay,
      @NonNull RadioButton rbDateHour, @NonNull RadioButton rbDateMonth,
      @NonNull RadioButton rbDateWeek, @NonNull RadioButton rbYingyeThisYear,
      @NonNull RadioButton rbYingyeTotal, @NonNull RadioGroup rgCharScale,
      @NonNull RadioGroup rgYingyeThisYear, @NonNull RecyclerView rvDataDetailSaleRecycler,
      @NonNull TextView totalAverageYingyeMoney,
      @NonNull TextView totalAverageYingyeMoneyThisYear, @NonNull TextView totalYingyeMonth,
      @NonNull TextView tvCustomYingyeDacheng, @NonNull TextView tvCustomYingyeHuanbi,
      @NonNull TextView tvCustomYingyeMubiao, @NonNull TextView tvCustomYingyeSalemoney,
      @NonNull TextView tvCustomYingyeStoredcardmoney,
      @NonNull TextView tvCustomYingyeStoredcardpaymoney,
      @NonNull TextView tvCustomYingyeStoredcardzhanbi, @NonNull TextView tvCustomYingyeTongbi,
      @NonNull TextView tvCustomYingyeVipzhanbi, @NonNull TextView tvCustomYingyeYushou,
      @NonNull TextView tvGkTitle, @NonNull TextView tvTodayYingyeDacheng,
      @NonNull TextView tvTodayYingyeHuanbi, @NonNull TextView tvTodayYingyeMubiao,
      @NonNull TextView tvTodayYingyeSalemoney, @NonNull TextView tvTodayYingyeStoredcardmoney,
      @NonNull TextView tvTodayYingyeStoredcardpaymoney,
      @NonNull TextView tvTodayYingyeStoredcardzhanbi, @NonNull TextView tvTodayYingyeTongbi,
      @NonNull TextView tvTodayYingyeVipzhanbi, @NonNull TextView tvTodayYingyeYushou,
      @NonNull ImageView yingyeShuoming) {
    this.rootView = rootView;
    // The field and parameter share the type's name here, so both sides of this assignment must go
    // through this. and the parameter. Neither can be read as the class name.
    this.HorizontalBarChart = HorizontalBarChart;
    this.HorizontalBarChart2 = HorizontalBarChart2;
    this.averageYingyeMonth = averageYingyeMonth;
    this.barChart = barChart;
    this.countTotalYingye = countTotalYingye;
    this.countTotalYingyeThisYear = countTotalYingyeThisYear;
    this.customPbDacheng = customPbDacheng;
    this.customRadarChart = customRadarChart;
    this.ivBgCustomRader = ivBgCustomRader;
    this.ivBgRader = ivBgRader;
    this.ivYingyeThisYear = ivYingyeThisYear;
    this.ivYingyeTotal = ivYingyeTotal;
    this.lineChar = lineChar;
    this.lineChar2 = lineChar2;
    this.llCharScale = llCharScale;
    this.llCustomYingye = llCustomYingye;
    this.llDataDetailSale = llDataDetailSale;
    this.llSalesYingyeAnalysis = llSalesYingyeAnalysis;
    this.llTodayYingye = llTodayYingye;
    this.llTotalYingye = llTotalYingye;
    this.llYearYingye = llYearYingye;
    this.llYingye = llYingye;
    this.numberYingye = numberYingye;
    this.numberYingyeMonth = numberYingyeMonth;
    this.numberYingyeThisYear = numberYingyeThisYear;
    this.pbDacheng = pbDacheng;
    this.radarChart = radarChart;
    this.rbDateDay = rbDateDay;
    this.rbDateHour = rbDateHour;
    this.rbDateMonth = rbDateMonth;
    this.rbDateWeek = rbDateWeek;
    this.rbYingyeThisYear = rbYingyeThisYear;
    this.rbYingyeTotal = rbYingyeTotal;
    this.rgCharScale = rgCharScale;
    this.rgYingyeThisYear = rgYingyeThisYear;
    this.rvDataDetailSaleRecycler = rvDataDetailSaleRecycler;
    this.totalAverageYingyeMoney = totalAverageYingyeMoney;
    this.totalAverageYingyeMoneyThisYear = totalAverageYingyeMoneyThisYear;
    this.totalYingyeMonth = totalYingyeMonth;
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
    this.tvTodayYingyeDacheng = tvTodayYingyeDacheng;
    this.tvTodayYingyeHuanbi = tvTodayYingyeHuanbi;
    this.tvTodayYingyeMubiao = tvTodayYingyeMubiao;
    this.tvTodayYingyeSalemoney = tvTodayYingyeSalemoney;
    this.tvTodayYingyeStoredcardmoney = tvTodayYingyeStoredcardmoney;
    this.tvTodayYingyeStoredcardpaymoney = tvTodayYingyeStoredcardpaymoney;
    this.tvTodayYingyeStoredcardzhanbi = tvTodayYingyeStoredcardzhanbi;
    this.tvTodayYingyeTongbi = tvTodayYingyeTongbi;
    this.tvTodayYingyeVipzhanbi = tvTodayYingyeVipzhanbi;
    this.tvTodayYingyeYushou = tvTodayYingyeYushou;
    this.yingyeShuoming = yingyeShuoming;
  }

  /**
   * Returns the root that bind received, typed as LinearLayout and not as View. This narrows the
   * return type of the ViewBinding interface method, which Java allows for an override.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with a null parent and no attaching. Because no parent
   * is given, the inflater makes no LayoutParams for the root, so the layout's own layout_
   * attributes on its top element are not applied until the view is added somewhere.
   */
  @NonNull
  public static FragmentReportSalasYingyeAnalysisBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and, if asked, adds the result to parent, then binds it. When
   * attachToParent is true, parent must be non-null: with a null parent and true, the addView call
   * fails after inflation has already finished. With false, parent may be null or not, and is used
   * only to build layout parameters.
   */
  @NonNull
  public static FragmentReportSalasYingyeAnalysisBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, even when the caller asked to attach. With true, the
    // inflater would return parent instead of the inflated root, and bind would then search and
    // cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_report_salas_yingye_analysis, parent, false);
    if (attachToParent) {
      // Added here by hand, after inflation, so root stays the value bind receives. The
      // LayoutParams that the inflater made from parent travel with root into addView.
      parent.addView(root);
    }
    // bind gets the inflated layout root, never parent. So the binding's getRoot is this layout's
    // LinearLayout even when the view has been attached.
    return bind(root);
  }

  /**
   * Searches the descendants of rootView for each id, using ViewBindings.findChildViewById, which
   * returns null when nothing under the root has that id. The search stops at the first miss. The
   * generic return type takes on the type of each local variable, so a view found under the right
   * id but of a different class fails with ClassCastException at that assignment, not with the
   * missing-view message.
   */
  @NonNull
  public static FragmentReportSalasYingyeAnalysisBinding bind(@NonNull View rootView) {
    // Set just before each lookup and never changed afterwards. After a break, it still holds the
    // id of the view that was not found, and the code after the block turns it into a name.
    int id;
    // A labeled block, not a loop. Each break missingId jumps over the return at the end of the
    // block and lands on the code that throws. Only a run in which every check passes reaches the
    // constructor.
    missingId: {
      // The checks run in the order written here, and only the first missing id is reported. For
      // example, if both barChart and radarChart are absent, the error names barChart, because its
      // check comes earlier. Fixing that one and running again then shows radarChart.
      id = R.id.HorizontalBarChart;
      HorizontalBarChart HorizontalBarChart = ViewBindings.findChildViewById(rootView, id);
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

      // Resource names map to field names by removing underscores and capitalizing each following
      // letter: iv_bg_customRader becomes ivBgCustomRader. The uppercase R that was already in the
      // name stays as it is.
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

      // No id lookup and no null check, since rootView is non-null by contract. The cast throws
      // ClassCastException if the root is not a LinearLayout. This happens only after the lookups
      // above succeed: with a missing ll_data_detail_sale, the missing-view error is thrown first.
      LinearLayout llSalesYingyeAnalysis = (LinearLayout) rootView;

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

      id = R.id.ll_year_yingye;
      LinearLayout llYearYingye = ViewBindings.findChildViewById(rootView, id);
      if (llYearYingye == null) {
        break missingId;
      }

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

      // The second RoundProgressBar. As with customPbDacheng, a view under this id of any other
      // class fails at the assignment, not at the null check.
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

      id = R.id.rg_char_scale;
      RadioGroup rgCharScale = ViewBindings.findChildViewById(rootView, id);
      if (rgCharScale == null) {
        break missingId;
      }

      id = R.id.rg_yingye_this_year;
      RadioGroup rgYingyeThisYear = ViewBindings.findChildViewById(rootView, id);
      if (rgYingyeThisYear == null) {
        break missingId;
      }

      // The one RecyclerView lookup. findChildViewById searches only under rootView, so a
      // RecyclerView with this id that lives elsewhere in the activity's tree is never found.
      id = R.id.rv_data_detail_sale_recycler;
      RecyclerView rvDataDetailSaleRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rvDataDetailSaleRecycler == null) {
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

      id = R.id.tv_today_yingye_storedcardmoney;
      TextView tvTodayYingyeStoredcardmoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayYingyeStoredcardmoney == null) {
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

      // The last lookup. Reaching the return below means every one of the ids checked above was
      // found under rootView.
      id = R.id.yingye_shuoming;
      ImageView yingyeShuoming = ViewBindings.findChildViewById(rootView, id);
      if (yingyeShuoming == null) {
        break missingId;
      }

      // Arguments are passed positionally in the same order as the constructor's parameters. Many
      // neighbors share a type, so swapping two TextView arguments would still compile but would
      // silently bind the wrong views.
      return new FragmentReportSalasYingyeAnalysisBinding((LinearLayout) rootView,
          HorizontalBarChart, HorizontalBarChart2, averageYingyeMonth, barChart, countTotalYingye,
          countTotalYingyeThisYear, customPbDacheng, customRadarChart, ivBgCustomRader, ivBgRader,
          ivYingyeThisYear, ivYingyeTotal, lineChar, lineChar2, llCharScale, llCustomYingye,
          llDataDetailSale, llSalesYingyeAnalysis, llTodayYingye, llTotalYingye, llYearYingye,
          llYingye, numberYingye, numberYingyeMonth, numberYingyeThisYear, pbDacheng, radarChart,
          rbDateDay, rbDateHour, rbDateMonth, rbDateWeek, rbYingyeThisYear, rbYingyeTotal,
          rgCharScale, rgYingyeThisYear, rvDataDetailSaleRecycler, totalAverageYingyeMoney,
          totalAverageYingyeMoneyThisYear, totalYingyeMonth, tvCustomYingyeDacheng,
          tvCustomYingyeHuanbi, tvCustomYingyeMubiao, tvCustomYingyeSalemoney,
          tvCustomYingyeStoredcardmoney, tvCustomYingyeStoredcardpaymoney,
          tvCustomYingyeStoredcardzhanbi, tvCustomYingyeTongbi, tvCustomYingyeVipzhanbi,
          tvCustomYingyeYushou, tvGkTitle, tvTodayYingyeDacheng, tvTodayYingyeHuanbi,
          tvTodayYingyeMubiao, tvTodayYingyeSalemoney, tvTodayYingyeStoredcardmoney,
          tvTodayYingyeStoredcardpaymoney, tvTodayYingyeStoredcardzhanbi, tvTodayYingyeTongbi,
          tvTodayYingyeVipzhanbi, tvTodayYingyeYushou, yingyeShuoming);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName returns the
    // full package:type/entry form of the id, and it throws Resources.NotFoundException for an id
    // the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never get a
    // half-bound object. The message is the fixed prefix joined to the resource name, which makes
    // the missing view identifiable without a debugger.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
