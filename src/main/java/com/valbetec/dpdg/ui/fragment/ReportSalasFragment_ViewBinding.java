/*
 * Binds views found under a root View to fields of a ReportSalasFragment and wires their click
 * handling. The constructor looks up each view by resource id, casts it to the type the fragment
 * field expects and assigns it. Every clickable view also gets a debouncing listener that forwards
 * to the fragment's single onViewClicked method, and that view is kept in a private field here.
 * unbind() reverses all of this: it nulls the fragment's fields, detaches each stored listener and
 * drops the fragment, and may succeed only once per binding. A missing view or wrong type throws
 * during construction, so no half-built binding is ever returned.
 */
package com.valbetec.dpdg.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.RadarChart;
import com.valbetec.dpdg.R;
import com.valbetec.dpdg.widget.MyScrollView;
import com.valbetec.dpdg.widget.custom.RoundProgressBar;

/**
 * Butter Knife Unbinder for one ReportSalasFragment instance. The constructor performs the whole
 * bind in one pass, and unbind() is the only other entry point. The fragment's view fields are
 * valid only between those two calls. Before construction and after unbind they hold null, so any
 * fragment code that runs outside that window must not dereference them.
 */
public class ReportSalasFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is non-null from construction until the first unbind(). unbind()
   * uses a null value here as its marker that the bindings are already cleared, so nothing else
   * should reset this field.
   */
  private ReportSalasFragment target;

  /**
   * Each ...ClickView field below holds the same View object that was cast into a fragment field,
   * kept separately because unbind() nulls the fragment's fields before it detaches listeners. The
   * 46 fields match the 46 setOnClickListener calls in the constructor one to one. Each is cleared
   * in unbind() by a matching pair of lines, so adding a clickable binding means adding a field,
   * an assignment and that pair.
   */
  private View rbDateZuoriClickView;
  private View rbdatemonthbtnClickView;
  private View rbDateQitianClickView;
  private View rbDateSanshitianClickView;
  private View rbDateYearClickView;
  private View rbDateHourClickView;
  private View rbDateDayClickView;
  private View rbDateWeekClickView;
  private View rbDateMonthClickView;
  private View etStartdateClickView;
  private View etEnddateClickView;
  private View rbAllDataSourceClickView;
  private View dataOnlineSourceClickView;
  private View dataOfflineSourceClickView;
  private View tvGuideNameClickView;
  private View ivIconGuideClickView;
  private View ivYingyeShuomingClickView;
  private View rbTabSaleShopClickView;
  private View rbTabSaleYuangongClickView;
  private View rbTabShoukuanClickView;
  private View rbTabChuzhiClickView;
  private View rbCustomAnalysisClickView;
  private View etEnddateShouKuanClickView;
  private View etStartdateShouKuanClickView;
  private View etEnddateMemberClickView;
  private View etStartdateMemberClickView;
  private View rbDateSanshitianShoukuanClickView;
  private View rbDateNonthbtnShoukuanClickView;
  private View rbDateYearbtnShoukuanClickView;
  private View rbDateQitianShoukuanClickView;
  private View rbDateZuoriShoukuanClickView;
  private View rbDateJinriMemberClickView;
  private View rbDateZuoriMemberClickView;
  private View rbDateQitianMemberClickView;
  private View rbDateMonthMemberClickView;
  private View rbDateYearMemberClickView;
  private View rbDateZuoriChuzhiClickView;
  private View rbDateQitianChuzhiClickView;
  private View rbDateSanshitianChuzhiClickView;
  private View rbDateMonthbtnChuzhiClickView;
  private View rbDateYearChuzhiClickView;
  private View etStartdateChuzhiClickView;
  private View etEnddateChuzhiClickView;
  private View memberAnalysisMoreClickView;
  private View llTodayYingyeClickView;
  private View llCustomYingyeClickView;

  /**
   * The parameter target shadows the field of the same name and is final because each anonymous
   * listener below captures it. Those listeners therefore call the fragment directly, not through
   * this.target. They keep working even after unbind() clears the field, until unbind() also
   * removes them from their views. source is the root under which every id must resolve.
   */
  public ReportSalasFragment_ViewBinding(final ReportSalasFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType combines lookup and cast. If no view with this id exists under
    // source, or the view is not a RadioGroup, it throws IllegalStateException and the quoted
    // description is used to name the field in the message. Views bound this way get no listener
    // and no ...ClickView field.
    target.rgYingYeThisYear = Utils.findRequiredViewAsType(source, R.id.rg_yingye_this_year, "field 'rgYingYeThisYear'", RadioGroup.class);
    target.llYearYingye = Utils.findRequiredViewAsType(source, R.id.ll_year_yingye, "field 'llYearYingye'", LinearLayout.class);
    target.llTotalYingye = Utils.findRequiredViewAsType(source, R.id.ll_total_yingye, "field 'llTotalYingye'", LinearLayout.class);
    target.rgDateRange = Utils.findRequiredViewAsType(source, R.id.rg_date_range, "field 'rgDateRange'", RadioGroup.class);
    // Clickable views are looked up and cast in two steps because the listener and the stored
    // click view need the plain View. The description also names onViewClicked, so a missing id
    // reports both the field and the method that depend on it.
    View rbDateZuoriView = Utils.findRequiredView(source, R.id.rb_date_zuori, "field 'rbDateZuori' and method 'onViewClicked'");
    // castView checks the type against the same id and description. A layout that changes
    // rb_date_zuori to a non-RadioButton fails here at bind time rather than at first use.
    target.rbDateZuori = Utils.castView(rbDateZuoriView, R.id.rb_date_zuori, "field 'rbDateZuori'", RadioButton.class);
    // Stored so unbind() can call setOnClickListener(null) on exactly this view.
    rbDateZuoriClickView = rbDateZuoriView;
    // DebouncingOnClickListener lets a click through and then ignores further clicks on any
    // debounced view until a re-enable it posts to the clicked view's main-thread queue has run.
    // Two taps in the same frame, even on different buttons here, therefore reach onViewClicked
    // only once.
    rbDateZuoriView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor forwards to the same onViewClicked(View), so the
        // fragment has to tell sources apart by v's id. Two views that shared an id would be
        // indistinguishable there.
        target.onViewClicked(v);
      }
    });
    // rb_date_monthbtn is a different id from rb_date_month bound further down, and each gets its
    // own field and listener. Both must exist in the layout for binding to succeed.
    View rbdatemonthbtnView = Utils.findRequiredView(source, R.id.rb_date_monthbtn, "field 'rbdatemonthbtn' and method 'onViewClicked'");
    target.rbdatemonthbtn = Utils.castView(rbdatemonthbtnView, R.id.rb_date_monthbtn, "field 'rbdatemonthbtn'", RadioButton.class);
    rbdatemonthbtnClickView = rbdatemonthbtnView;
    rbdatemonthbtnView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View rbDateQitianView = Utils.findRequiredView(source, R.id.rb_date_qitian, "field 'rbDateQitian' and method 'onViewClicked'");
    target.rbDateQitian = Utils.castView(rbDateQitianView, R.id.rb_date_qitian, "field 'rbDateQitian'", RadioButton.class);
    rbDateQitianClickView = rbDateQitianView;
    rbDateQitianView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The description strings carry the Java field name, not the resource id. If a field is
    // renamed in the fragment, the field name in its string here must change with it or error
    // messages will name a field that no longer exists.
    View rbDateSanshitianView = Utils.findRequiredView(source, R.id.rb_date_sanshitian, "field 'rbDateSanshitian' and method 'onViewClicked'");
    target.rbDateSanshitian = Utils.castView(rbDateSanshitianView, R.id.rb_date_sanshitian, "field 'rbDateSanshitian'", RadioButton.class);
    rbDateSanshitianClickView = rbDateSanshitianView;
    rbDateSanshitianView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View rbDateYearView = Utils.findRequiredView(source, R.id.rb_date_year, "field 'rbDateYear' and method 'onViewClicked'");
    target.rbDateYear = Utils.castView(rbDateYearView, R.id.rb_date_year, "field 'rbDateYear'", RadioButton.class);
    rbDateYearClickView = rbDateYearView;
    rbDateYearView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rbCharScale receives the RadioGroup with id rg_char_scale, not a RadioButton. It gets no
    // listener of its own, so selection changes inside it reach the fragment only through the
    // click listeners on its child buttons bound next, if those are its children in the layout.
    target.rbCharScale = Utils.findRequiredViewAsType(source, R.id.rg_char_scale, "field 'rbCharScale'", RadioGroup.class);
    // The rb_date_hour, rb_date_day, rb_date_week and rb_date_month buttons follow the same
    // pattern as the earlier date buttons. They differ only in id, so onViewClicked must branch on
    // each of these ids separately.
    View rbDateHourView = Utils.findRequiredView(source, R.id.rb_date_hour, "field 'rbDateHour' and method 'onViewClicked'");
    target.rbDateHour = Utils.castView(rbDateHourView, R.id.rb_date_hour, "field 'rbDateHour'", RadioButton.class);
    rbDateHourClickView = rbDateHourView;
    rbDateHourView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View rbDateDayView = Utils.findRequiredView(source, R.id.rb_date_day, "field 'rbDateDay' and method 'onViewClicked'");
    target.rbDateDay = Utils.castView(rbDateDayView, R.id.rb_date_day, "field 'rbDateDay'", RadioButton.class);
    rbDateDayClickView = rbDateDayView;
    rbDateDayView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View rbDateWeekView = Utils.findRequiredView(source, R.id.rb_date_week, "field 'rbDateWeek' and method 'onViewClicked'");
    target.rbDateWeek = Utils.castView(rbDateWeekView, R.id.rb_date_week, "field 'rbDateWeek'", RadioButton.class);
    rbDateWeekClickView = rbDateWeekView;
    rbDateWeekView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View rbDateMonthView = Utils.findRequiredView(source, R.id.rb_date_month, "field 'rbDateMonth' and method 'onViewClicked'");
    target.rbDateMonth = Utils.castView(rbDateMonthView, R.id.rb_date_month, "field 'rbDateMonth'", RadioButton.class);
    rbDateMonthClickView = rbDateMonthView;
    rbDateMonthView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These views are bound for display only: no listener is attached, and unbind() simply nulls
    // their fragment fields. lineChar and lineChar2 must be MPAndroidChart LineChart instances in
    // the layout, or the cast fails.
    target.tvUpdatetip = Utils.findRequiredViewAsType(source, R.id.tv_updatetip, "field 'tvUpdatetip'", TextView.class);
    target.lineChar = Utils.findRequiredViewAsType(source, R.id.lineChar, "field 'lineChar'", LineChart.class);
    target.lineChar2 = Utils.findRequiredViewAsType(source, R.id.lineChar2, "field 'lineChar2'", LineChart.class);
    target.llSaledata = Utils.findRequiredViewAsType(source, R.id.ll_saledata, "field 'llSaledata'", LinearLayout.class);
    target.llCharScale = Utils.findRequiredViewAsType(source, R.id.ll_char_scale, "field 'llCharScale'", LinearLayout.class);
    // etStartdate is an EditText that also takes a click listener. A tap reaches onViewClicked
    // like a button press, alongside whatever the EditText itself does with the touch. The end
    // date field below is bound the same way.
    View etStartdateView = Utils.findRequiredView(source, R.id.et_startdate, "field 'etStartdate' and method 'onViewClicked'");
    target.etStartdate = Utils.castView(etStartdateView, R.id.et_startdate, "field 'etStartdate'", EditText.class);
    etStartdateClickView = etStartdateView;
    etStartdateView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View etEnddateView = Utils.findRequiredView(source, R.id.et_enddate, "field 'etEnddate' and method 'onViewClicked'");
    target.etEnddate = Utils.castView(etEnddateView, R.id.et_enddate, "field 'etEnddate'", EditText.class);
    etEnddateClickView = etEnddateView;
    etEnddateView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field tvdataSource is bound to the id data_source, and the group to rg_data_source.
    // Field names and ids are matched only through the string literals and R.id constants here,
    // not by naming convention.
    target.tvdataSource = Utils.findRequiredViewAsType(source, R.id.data_source, "field 'tvdataSource'", TextView.class);
    target.rgDataSource = Utils.findRequiredViewAsType(source, R.id.rg_data_source, "field 'rgDataSource'", RadioGroup.class);
    // The three data-source buttons below are each wired individually. rgDataSource itself gets no
    // listener, so onViewClicked sees the source choice as a click on rb_all_data_source,
    // rb_online_source or rb_offline_source.
    View rbAllDataSourceView = Utils.findRequiredView(source, R.id.rb_all_data_source, "field 'rbAllDataSource' and method 'onViewClicked'");
    target.rbAllDataSource = Utils.castView(rbAllDataSourceView, R.id.rb_all_data_source, "field 'rbAllDataSource'", RadioButton.class);
    rbAllDataSourceClickView = rbAllDataSourceView;
    rbAllDataSourceView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field dataOnlineSource takes id rb_online_source, and the stored view is
    // dataOnlineSourceClickView. Keep all three names in step when changing any of them, because
    // unbind() refers to the stored field by name.
    View dataOnlineSourceView = Utils.findRequiredView(source, R.id.rb_online_source, "field 'dataOnlineSource' and method 'onViewClicked'");
    target.dataOnlineSource = Utils.castView(dataOnlineSourceView, R.id.rb_online_source, "field 'dataOnlineSource'", RadioButton.class);
    dataOnlineSourceClickView = dataOnlineSourceView;
    dataOnlineSourceView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View dataOfflineSourceView = Utils.findRequiredView(source, R.id.rb_offline_source, "field 'dataOfflineSource' and method 'onViewClicked'");
    target.dataOfflineSource = Utils.castView(dataOfflineSourceView, R.id.rb_offline_source, "field 'dataOfflineSource'", RadioButton.class);
    dataOfflineSourceClickView = dataOfflineSourceView;
    dataOfflineSourceView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A TextView made clickable by receiving a listener. setOnClickListener also marks the view
    // clickable, so it responds to taps even if the layout does not declare it clickable.
    View tvGuideNameView = Utils.findRequiredView(source, R.id.tv_guide_name, "field 'tvGuideName' and method 'onViewClicked'");
    target.tvGuideName = Utils.castView(tvGuideNameView, R.id.tv_guide_name, "field 'tvGuideName'", TextView.class);
    tvGuideNameClickView = tvGuideNameView;
    tvGuideNameView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // RecyclerView and container fields are only looked up here. Adapters and layout managers are
    // not set by this binding, so the fragment has to attach them after construction.
    target.rvDataDetailSaleRecycler = Utils.findRequiredViewAsType(source, R.id.rv_data_detail_sale_recycler, "field 'rvDataDetailSaleRecycler'", RecyclerView.class);
    target.llDataDetailSale = Utils.findRequiredViewAsType(source, R.id.ll_data_detail_sale, "field 'llDataDetailSale'", LinearLayout.class);
    View ivIconGuideView = Utils.findRequiredView(source, R.id.iv_icon_guide, "field 'ivIconGuide' and method 'onViewClicked'");
    target.ivIconGuide = Utils.castView(ivIconGuideView, R.id.iv_icon_guide, "field 'ivIconGuide'", ImageView.class);
    ivIconGuideClickView = ivIconGuideView;
    ivIconGuideView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llGkDefault = Utils.findRequiredViewAsType(source, R.id.ll_gk_default, "field 'llGkDefault'", LinearLayout.class);
    target.tvGkTitle = Utils.findRequiredViewAsType(source, R.id.tv_gk_title, "field 'tvGkTitle'", TextView.class);
    // The fragment field is ivYingye_shuoming, bound to id yingye_shuoming, while the stored click
    // view is named ivYingyeShuomingClickView. The ImageView cast fails at bind time if the layout
    // uses another view type there.
    View ivYingyeShuomingView = Utils.findRequiredView(source, R.id.yingye_shuoming, "field 'ivYingye_shuoming' and method 'onViewClicked'");
    target.ivYingye_shuoming = Utils.castView(ivYingyeShuomingView, R.id.yingye_shuoming, "field 'ivYingye_shuoming'", ImageView.class);
    ivYingyeShuomingClickView = ivYingyeShuomingView;
    ivYingyeShuomingView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // pbDacheng and customPbDacheng are cast to the app's RoundProgressBar widget, and
    // svScrollview to MyScrollView. Replacing either class in the layout with a platform widget
    // would make binding throw.
    target.pbDacheng = Utils.findRequiredViewAsType(source, R.id.pb_dacheng, "field 'pbDacheng'", RoundProgressBar.class);
    target.customPbDacheng = Utils.findRequiredViewAsType(source, R.id.custom_pb_dacheng, "field 'customPbDacheng'", RoundProgressBar.class);
    target.svScrollview = Utils.findRequiredViewAsType(source, R.id.sv_scrollview, "field 'svScrollview'", MyScrollView.class);
    // Four tab buttons follow, plus rbCustomAnalysis. Each is wired to onViewClicked like the date
    // buttons, so switching tabs is handled there by id alongside date and source changes.
    View rbTabSaleShopView = Utils.findRequiredView(source, R.id.rb_tab_sale_shop, "field 'rbTabSaleShop' and method 'onViewClicked'");
    target.rbTabSaleShop = Utils.castView(rbTabSaleShopView, R.id.rb_tab_sale_shop, "field 'rbTabSaleShop'", RadioButton.class);
    rbTabSaleShopClickView = rbTabSaleShopView;
    rbTabSaleShopView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View rbTabSaleYuangongView = Utils.findRequiredView(source, R.id.rb_tab_sale_yuangong, "field 'rbTabSaleYuangong' and method 'onViewClicked'");
    target.rbTabSaleYuangong = Utils.castView(rbTabSaleYuangongView, R.id.rb_tab_sale_yuangong, "field 'rbTabSaleYuangong'", RadioButton.class);
    rbTabSaleYuangongClickView = rbTabSaleYuangongView;
    rbTabSaleYuangongView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View rbTabShoukuanView = Utils.findRequiredView(source, R.id.rb_tab_shoukuan, "field 'rbTabShoukuan' and method 'onViewClicked'");
    target.rbTabShoukuan = Utils.castView(rbTabShoukuanView, R.id.rb_tab_shoukuan, "field 'rbTabShoukuan'", RadioButton.class);
    rbTabShoukuanClickView = rbTabShoukuanView;
    rbTabShoukuanView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View rbTabChuzhiView = Utils.findRequiredView(source, R.id.rb_tab_chuzhi, "field 'rbTabChuzhi' and method 'onViewClicked'");
    target.rbTabChuzhi = Utils.castView(rbTabChuzhiView, R.id.rb_tab_chuzhi, "field 'rbTabChuzhi'", RadioButton.class);
    rbTabChuzhiClickView = rbTabChuzhiView;
    rbTabChuzhiView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View rbCustomAnalysisView = Utils.findRequiredView(source, R.id.rb_custom_analysis, "field 'rbCustomAnalysis' and method 'onViewClicked'");
    target.rbCustomAnalysis = Utils.castView(rbCustomAnalysisView, R.id.rb_custom_analysis, "field 'rbCustomAnalysis'", RadioButton.class);
    rbCustomAnalysisClickView = rbCustomAnalysisView;
    rbCustomAnalysisView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llTwoTabSale = Utils.findRequiredViewAsType(source, R.id.ll_two_tab_sale, "field 'llTwoTabSale'", LinearLayout.class);
    // The _shoukuan TextViews from here on are display-only and are nulled in unbind() in the same
    // order they are bound. That order has no effect on behavior; it only keeps the two lists easy
    // to compare.
    target.tvTabShoukuanWeixin = Utils.findRequiredViewAsType(source, R.id.tv_tab_shoukuan_weixin, "field 'tvTabShoukuanWeixin'", TextView.class);
    target.tvTabShoukuanAlipay = Utils.findRequiredViewAsType(source, R.id.tv_tab_shoukuan_alipay, "field 'tvTabShoukuanAlipay'", TextView.class);
    target.tvTabShoukuanXianjin = Utils.findRequiredViewAsType(source, R.id.tv_tab_shoukuan_xianjin, "field 'tvTabShoukuanXianjin'", TextView.class);
    target.tvTabShoukuanShuaka = Utils.findRequiredViewAsType(source, R.id.tv_tab_shoukuan_shuaka, "field 'tvTabShoukuanShuaka'", TextView.class);
    target.tvTabShoukuanKaquan = Utils.findRequiredViewAsType(source, R.id.tv_tab_shoukuan_kaquan, "field 'tvTabShoukuanKaquan'", TextView.class);
    target.tvTabShoukuanChuzhika = Utils.findRequiredViewAsType(source, R.id.tv_tab_shoukuan_chuzhika, "field 'tvTabShoukuanChuzhika'", TextView.class);
    target.llStaticShoukuan = Utils.findRequiredViewAsType(source, R.id.ll_static_shoukuan, "field 'llStaticShoukuan'", LinearLayout.class);
    target.llDataDetailShoukuan = Utils.findRequiredViewAsType(source, R.id.ll_data_detail_shoukuan, "field 'llDataDetailShoukuan'", LinearLayout.class);
    target.shoukuanRecycleView = Utils.findRequiredViewAsType(source, R.id.shoukuan_recycleview, "field 'shoukuanRecycleView'", RecyclerView.class);
    target.lineCharShoukuan = Utils.findRequiredViewAsType(source, R.id.lineChar_shoukuan, "field 'lineCharShoukuan'", LineChart.class);
    // The end date is bound before the start date here, the reverse of the earlier pair. Each
    // lookup is independent, so the order only decides which missing view is reported first when
    // several are absent.
    View etEnddateShouKuanView = Utils.findRequiredView(source, R.id.et_enddate_shoukuan, "field 'etEnddateShouKuan' and method 'onViewClicked'");
    target.etEnddateShouKuan = Utils.castView(etEnddateShouKuanView, R.id.et_enddate_shoukuan, "field 'etEnddateShouKuan'", EditText.class);
    etEnddateShouKuanClickView = etEnddateShouKuanView;
    etEnddateShouKuanView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View etStartdateShouKuanView = Utils.findRequiredView(source, R.id.et_startdate_shoukuan, "field 'etStartdateShouKuan' and method 'onViewClicked'");
    target.etStartdateShouKuan = Utils.castView(etStartdateShouKuanView, R.id.et_startdate_shoukuan, "field 'etStartdateShouKuan'", EditText.class);
    etStartdateShouKuanClickView = etStartdateShouKuanView;
    etStartdateShouKuanView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The Member start and end dates are wired like the other date fields. They share
    // onViewClicked, so that method needs each of these four _shoukuan and _member ids to decide
    // which date range to change.
    View etEnddateMemberView = Utils.findRequiredView(source, R.id.et_enddate_member, "field 'etEnddateMember' and method 'onViewClicked'");
    target.etEnddateMember = Utils.castView(etEnddateMemberView, R.id.et_enddate_member, "field 'etEnddateMember'", EditText.class);
    etEnddateMemberClickView = etEnddateMemberView;
    etEnddateMemberView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View etStartdateMemberView = Utils.findRequiredView(source, R.id.et_startdate_member, "field 'etStartdateMember' and method 'onViewClicked'");
    target.etStartdateMember = Utils.castView(etStartdateMemberView, R.id.et_startdate_member, "field 'etStartdateMember'", EditText.class);
    etStartdateMemberClickView = etStartdateMemberView;
    etStartdateMemberView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvUpdatetipShoukan is bound to id tv_updatetip_shoukuan. Its field name is spelled as
    // declared in the fragment, and this assignment only compiles if that spelling matches.
    target.tvUpdatetipShoukan = Utils.findRequiredViewAsType(source, R.id.tv_updatetip_shoukuan, "field 'tvUpdatetipShoukan'", TextView.class);
    View rbDateSanshitianShoukuanView = Utils.findRequiredView(source, R.id.rb_date_sanshitian_shoukuan, "field 'rbDateSanshitianShoukuan' and method 'onViewClicked'");
    target.rbDateSanshitianShoukuan = Utils.castView(rbDateSanshitianShoukuanView, R.id.rb_date_sanshitian_shoukuan, "field 'rbDateSanshitianShoukuan'", RadioButton.class);
    rbDateSanshitianShoukuanClickView = rbDateSanshitianShoukuanView;
    rbDateSanshitianShoukuanView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field rbDateNonthbtnShoukuan is bound to id rb_date_monthbtn_shoukuan. Below that,
    // rbDateYearbtnShoukuan is bound to rb_date_year_shoukuan. Searches by id and by field name
    // will not find each other here.
    View rbDateNonthbtnShoukuanView = Utils.findRequiredView(source, R.id.rb_date_monthbtn_shoukuan, "field 'rbDateNonthbtnShoukuan' and method 'onViewClicked'");
    target.rbDateNonthbtnShoukuan = Utils.castView(rbDateNonthbtnShoukuanView, R.id.rb_date_monthbtn_shoukuan, "field 'rbDateNonthbtnShoukuan'", RadioButton.class);
    rbDateNonthbtnShoukuanClickView = rbDateNonthbtnShoukuanView;
    rbDateNonthbtnShoukuanView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View rbDateYearbtnShoukuanView = Utils.findRequiredView(source, R.id.rb_date_year_shoukuan, "field 'rbDateYearbtnShoukuan' and method 'onViewClicked'");
    target.rbDateYearbtnShoukuan = Utils.castView(rbDateYearbtnShoukuanView, R.id.rb_date_year_shoukuan, "field 'rbDateYearbtnShoukuan'", RadioButton.class);
    rbDateYearbtnShoukuanClickView = rbDateYearbtnShoukuanView;
    rbDateYearbtnShoukuanView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View rbDateQitianShoukuanView = Utils.findRequiredView(source, R.id.rb_date_qitian_shoukuan, "field 'rbDateQitianShoukuan' and method 'onViewClicked'");
    target.rbDateQitianShoukuan = Utils.castView(rbDateQitianShoukuanView, R.id.rb_date_qitian_shoukuan, "field 'rbDateQitianShoukuan'", RadioButton.class);
    rbDateQitianShoukuanClickView = rbDateQitianShoukuanView;
    rbDateQitianShoukuanView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View rbDateZuoriShoukuanView = Utils.findRequiredView(source, R.id.rb_date_zuori_shoukuan, "field 'rbDateZuoriShoukuan' and method 'onViewClicked'");
    target.rbDateZuoriShoukuan = Utils.castView(rbDateZuoriShoukuanView, R.id.rb_date_zuori_shoukuan, "field 'rbDateZuoriShoukuan'", RadioButton.class);
    rbDateZuoriShoukuanClickView = rbDateZuoriShoukuanView;
    rbDateZuoriShoukuanView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only TextViews for the _shoukuan and _chuzhi summaries. Since none of them has a
    // listener, updating their text is entirely up to the fragment.
    target.tvTabShoukuanHeji = Utils.findRequiredViewAsType(source, R.id.tv_tab_shoukuan_heji, "field 'tvTabShoukuanHeji'", TextView.class);
    target.tvTabShoukuanInter = Utils.findRequiredViewAsType(source, R.id.tv_tab_shoukuan_inter, "field 'tvTabShoukuanInter'", TextView.class);
    target.tvTabChuzhiMoney = Utils.findRequiredViewAsType(source, R.id.tv_tab_chuzhi_money, "field 'tvTabChuzhiMoney'", TextView.class);
    target.tvDateChuzhiCount = Utils.findRequiredViewAsType(source, R.id.tv_date_chuzhi_count, "field 'tvDateChuzhiCount'", TextView.class);
    target.tvDateChuzhiMoney = Utils.findRequiredViewAsType(source, R.id.tv_date_chuzhi_money, "field 'tvDateChuzhiMoney'", TextView.class);
    target.tvTabChuzhiBishu = Utils.findRequiredViewAsType(source, R.id.tv_tab_chuzhi_bishu, "field 'tvTabChuzhiBishu'", TextView.class);
    // The five _member date buttons, from rb_date_jinri_member to rb_date_year_member, each
    // forward their clicks to onViewClicked.
    View rbDateJinriMemberView = Utils.findRequiredView(source, R.id.rb_date_jinri_member, "field 'rbDateJinriMember' and method 'onViewClicked'");
    target.rbDateJinriMember = Utils.castView(rbDateJinriMemberView, R.id.rb_date_jinri_member, "field 'rbDateJinriMember'", RadioButton.class);
    rbDateJinriMemberClickView = rbDateJinriMemberView;
    rbDateJinriMemberView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View rbDateZuoriMemberView = Utils.findRequiredView(source, R.id.rb_date_zuori_member, "field 'rbDateZuoriMember' and method 'onViewClicked'");
    target.rbDateZuoriMember = Utils.castView(rbDateZuoriMemberView, R.id.rb_date_zuori_member, "field 'rbDateZuoriMember'", RadioButton.class);
    rbDateZuoriMemberClickView = rbDateZuoriMemberView;
    rbDateZuoriMemberView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View rbDateQitianMemberView = Utils.findRequiredView(source, R.id.rb_date_qitian_member, "field 'rbDateQitianMember' and method 'onViewClicked'");
    target.rbDateQitianMember = Utils.castView(rbDateQitianMemberView, R.id.rb_date_qitian_member, "field 'rbDateQitianMember'", RadioButton.class);
    rbDateQitianMemberClickView = rbDateQitianMemberView;
    rbDateQitianMemberView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View rbDateMonthMemberView = Utils.findRequiredView(source, R.id.rb_date_month_member, "field 'rbDateMonthMember' and method 'onViewClicked'");
    target.rbDateMonthMember = Utils.castView(rbDateMonthMemberView, R.id.rb_date_month_member, "field 'rbDateMonthMember'", RadioButton.class);
    rbDateMonthMemberClickView = rbDateMonthMemberView;
    rbDateMonthMemberView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View rbDateYearMemberView = Utils.findRequiredView(source, R.id.rb_date_year_member, "field 'rbDateYearMember' and method 'onViewClicked'");
    target.rbDateYearMember = Utils.castView(rbDateYearMemberView, R.id.rb_date_year_member, "field 'rbDateYearMember'", RadioButton.class);
    rbDateYearMemberClickView = rbDateYearMemberView;
    rbDateYearMemberView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The _chuzhi date buttons form a third parallel set beside the unsuffixed and _shoukuan ones.
    // Every set routes to the same handler, so id checks in onViewClicked must not overlap between
    // sets.
    View rbDateZuoriChuzhiView = Utils.findRequiredView(source, R.id.rb_date_zuori_chuzhi, "field 'rbDateZuoriChuzhi' and method 'onViewClicked'");
    target.rbDateZuoriChuzhi = Utils.castView(rbDateZuoriChuzhiView, R.id.rb_date_zuori_chuzhi, "field 'rbDateZuoriChuzhi'", RadioButton.class);
    rbDateZuoriChuzhiClickView = rbDateZuoriChuzhiView;
    rbDateZuoriChuzhiView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View rbDateQitianChuzhiView = Utils.findRequiredView(source, R.id.rb_date_qitian_chuzhi, "field 'rbDateQitianChuzhi' and method 'onViewClicked'");
    target.rbDateQitianChuzhi = Utils.castView(rbDateQitianChuzhiView, R.id.rb_date_qitian_chuzhi, "field 'rbDateQitianChuzhi'", RadioButton.class);
    rbDateQitianChuzhiClickView = rbDateQitianChuzhiView;
    rbDateQitianChuzhiView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View rbDateSanshitianChuzhiView = Utils.findRequiredView(source, R.id.rb_date_sanshitian_chuzhi, "field 'rbDateSanshitianChuzhi' and method 'onViewClicked'");
    target.rbDateSanshitianChuzhi = Utils.castView(rbDateSanshitianChuzhiView, R.id.rb_date_sanshitian_chuzhi, "field 'rbDateSanshitianChuzhi'", RadioButton.class);
    rbDateSanshitianChuzhiClickView = rbDateSanshitianChuzhiView;
    rbDateSanshitianChuzhiView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View rbDateMonthbtnChuzhiView = Utils.findRequiredView(source, R.id.rb_date_monthbtn_chuzhi, "field 'rbDateMonthbtnChuzhi' and method 'onViewClicked'");
    target.rbDateMonthbtnChuzhi = Utils.castView(rbDateMonthbtnChuzhiView, R.id.rb_date_monthbtn_chuzhi, "field 'rbDateMonthbtnChuzhi'", RadioButton.class);
    rbDateMonthbtnChuzhiClickView = rbDateMonthbtnChuzhiView;
    rbDateMonthbtnChuzhiView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View rbDateYearChuzhiView = Utils.findRequiredView(source, R.id.rb_date_year_chuzhi, "field 'rbDateYearChuzhi' and method 'onViewClicked'");
    target.rbDateYearChuzhi = Utils.castView(rbDateYearChuzhiView, R.id.rb_date_year_chuzhi, "field 'rbDateYearChuzhi'", RadioButton.class);
    rbDateYearChuzhiClickView = rbDateYearChuzhiView;
    rbDateYearChuzhiView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvUpdatetipChuzhi is display-only. The _chuzhi start and end EditTexts that follow get click
    // listeners like the other date fields.
    target.tvUpdatetipChuzhi = Utils.findRequiredViewAsType(source, R.id.tv_updatetip_chuzhi, "field 'tvUpdatetipChuzhi'", TextView.class);
    View etStartdateChuzhiView = Utils.findRequiredView(source, R.id.et_startdate_chuzhi, "field 'etStartdateChuzhi' and method 'onViewClicked'");
    target.etStartdateChuzhi = Utils.castView(etStartdateChuzhiView, R.id.et_startdate_chuzhi, "field 'etStartdateChuzhi'", EditText.class);
    etStartdateChuzhiClickView = etStartdateChuzhiView;
    etStartdateChuzhiView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View etEnddateChuzhiView = Utils.findRequiredView(source, R.id.et_enddate_chuzhi, "field 'etEnddateChuzhi' and method 'onViewClicked'");
    target.etEnddateChuzhi = Utils.castView(etEnddateChuzhiView, R.id.et_enddate_chuzhi, "field 'etEnddateChuzhi'", EditText.class);
    etEnddateChuzhiClickView = etEnddateChuzhiView;
    etEnddateChuzhiView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The chart fields from here on are cast to the MPAndroidChart class named on each line. The
    // fragment's field types must be that class or a supertype, or the assignment will not
    // compile.
    target.lineCharChuzhi = Utils.findRequiredViewAsType(source, R.id.lineChar_chuzhi, "field 'lineCharChuzhi'", LineChart.class);
    target.lineCharChuzhi2 = Utils.findRequiredViewAsType(source, R.id.lineChar2_chuzhi, "field 'lineCharChuzhi2'", LineChart.class);
    target.chuzhiecycleview = Utils.findRequiredViewAsType(source, R.id.chuzhi_recycleview, "field 'chuzhiecycleview'", RecyclerView.class);
    target.barChart = Utils.findRequiredViewAsType(source, R.id.barChart, "field 'barChart'", BarChart.class);
    // target.HorizontalBarChart is a fragment field whose name matches the chart class. On this
    // line the class literal still refers to the imported type, because this binding class has no
    // member with that name.
    target.HorizontalBarChart = Utils.findRequiredViewAsType(source, R.id.HorizontalBarChart, "field 'HorizontalBarChart'", HorizontalBarChart.class);
    target.HorizontalBarChart2 = Utils.findRequiredViewAsType(source, R.id.HorizontalBarChart2, "field 'HorizontalBarChart2'", HorizontalBarChart.class);
    target.radarChart = Utils.findRequiredViewAsType(source, R.id.radarChart, "field 'radarChart'", RadarChart.class);
    target.customRadarChart = Utils.findRequiredViewAsType(source, R.id.customRadarChart, "field 'customRadarChart'", RadarChart.class);
    target.llYingye = Utils.findRequiredViewAsType(source, R.id.ll_yingye, "field 'llYingye'", LinearLayout.class);
    // The month, year and total TextViews have ids that differ from their field names, for example
    // tvTotalYingyeYear reads count_total_yingye_this_year. Use this mapping rather than guessing
    // an id from a field name.
    target.tvNumberYingyeMonth = Utils.findRequiredViewAsType(source, R.id.number_yingye_month, "field 'tvNumberYingyeMonth'", TextView.class);
    target.tvTotalYingyeMonth = Utils.findRequiredViewAsType(source, R.id.total_yingye_month, "field 'tvTotalYingyeMonth'", TextView.class);
    target.tvAverageYingyeMonth = Utils.findRequiredViewAsType(source, R.id.average_yingye_month, "field 'tvAverageYingyeMonth'", TextView.class);
    target.tvNumberYingyeYear = Utils.findRequiredViewAsType(source, R.id.number_yingye_this_year, "field 'tvNumberYingyeYear'", TextView.class);
    target.tvTotalYingyeYear = Utils.findRequiredViewAsType(source, R.id.count_total_yingye_this_year, "field 'tvTotalYingyeYear'", TextView.class);
    target.tvAverageYingyeYear = Utils.findRequiredViewAsType(source, R.id.total_average_yingye_money_this_year, "field 'tvAverageYingyeYear'", TextView.class);
    target.tvNumberYingye = Utils.findRequiredViewAsType(source, R.id.number_yingye, "field 'tvNumberYingye'", TextView.class);
    target.tvTotalNumberYingye = Utils.findRequiredViewAsType(source, R.id.count_total_yingye, "field 'tvTotalNumberYingye'", TextView.class);
    target.tvTotalAverageYingyeMoney = Utils.findRequiredViewAsType(source, R.id.total_average_yingye_money, "field 'tvTotalAverageYingyeMoney'", TextView.class);
    target.llSalesYingyeAnalysis = Utils.findRequiredViewAsType(source, R.id.ll_sales_yingye_analysis, "field 'llSalesYingyeAnalysis'", LinearLayout.class);
    target.llSalesMemberAnalysis = Utils.findRequiredViewAsType(source, R.id.ll_sales_member_analysis, "field 'llSalesMemberAnalysis'", LinearLayout.class);
    target.recycleviewMemberAnalysis = Utils.findRequiredViewAsType(source, R.id.recycleview_member_analysis, "field 'recycleviewMemberAnalysis'", RecyclerView.class);
    // memberAnalysisMore must be a Button in the layout. Its clicks go to onViewClicked with the
    // member_analysis_more id.
    View memberAnalysisMoreView = Utils.findRequiredView(source, R.id.member_analysis_more, "field 'memberAnalysisMore' and method 'onViewClicked'");
    target.memberAnalysisMore = Utils.castView(memberAnalysisMoreView, R.id.member_analysis_more, "field 'memberAnalysisMore'", Button.class);
    memberAnalysisMoreClickView = memberAnalysisMoreView;
    memberAnalysisMoreView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llSalesShoukuanAnalysis = Utils.findRequiredViewAsType(source, R.id.ll_sales_shoukuan_analysis, "field 'llSalesShoukuanAnalysis'", LinearLayout.class);
    target.llSalesChuZhiAnalysis = Utils.findRequiredViewAsType(source, R.id.ll_sales_chuzhi_analysis, "field 'llSalesChuZhiAnalysis'", LinearLayout.class);
    // llTodayYingye and llCustomYingye are LinearLayouts given click listeners, so a tap anywhere
    // in a row that no child consumes reaches onViewClicked with the container's id.
    View llTodayYingyeView = Utils.findRequiredView(source, R.id.ll_today_yingye, "field 'llTodayYingye' and method 'onViewClicked'");
    target.llTodayYingye = Utils.castView(llTodayYingyeView, R.id.ll_today_yingye, "field 'llTodayYingye'", LinearLayout.class);
    llTodayYingyeClickView = llTodayYingyeView;
    llTodayYingyeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View llCustomYingyeView = Utils.findRequiredView(source, R.id.ll_custom_yingye, "field 'llCustomYingye' and method 'onViewClicked'");
    target.llCustomYingye = Utils.castView(llCustomYingyeView, R.id.ll_custom_yingye, "field 'llCustomYingye'", LinearLayout.class);
    llCustomYingyeClickView = llCustomYingyeView;
    llCustomYingyeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The tvToday... and tvCustom... TextViews below are display-only. Each pair of today and
    // custom fields uses its own id, so one can be updated without the other.
    target.tvTodaySaleMoney = Utils.findRequiredViewAsType(source, R.id.tv_today_yingye_salemoney, "field 'tvTodaySaleMoney'", TextView.class);
    target.tvTodayTongbi = Utils.findRequiredViewAsType(source, R.id.tv_today_yingye_tongbi, "field 'tvTodayTongbi'", TextView.class);
    target.tvTodayHuanbi = Utils.findRequiredViewAsType(source, R.id.tv_today_yingye_huanbi, "field 'tvTodayHuanbi'", TextView.class);
    target.tvTodayVipZhanbi = Utils.findRequiredViewAsType(source, R.id.tv_today_yingye_vipzhanbi, "field 'tvTodayVipZhanbi'", TextView.class);
    target.tvTodayAvgzhekou = Utils.findRequiredViewAsType(source, R.id.tv_today_avgzhekou, "field 'tvTodayAvgzhekou'", TextView.class);
    target.tvTodaStoredcardmoney = Utils.findRequiredViewAsType(source, R.id.tv_today_storedcardmoney, "field 'tvTodaStoredcardmoney'", TextView.class);
    target.tvTodayStoredcardGiveMoney = Utils.findRequiredViewAsType(source, R.id.tv_today_storedcard_give_money, "field 'tvTodayStoredcardGiveMoney'", TextView.class);
    target.tvTodayStoredCardPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_today_yingye_storedcardpaymoney, "field 'tvTodayStoredCardPayMoney'", TextView.class);
    target.tvTodayStoredZhanbi = Utils.findRequiredViewAsType(source, R.id.tv_today_yingye_storedcardzhanbi, "field 'tvTodayStoredZhanbi'", TextView.class);
    target.tvTodayYushu = Utils.findRequiredViewAsType(source, R.id.tv_today_yingye_yushou, "field 'tvTodayYushu'", TextView.class);
    target.tvyhje = Utils.findRequiredViewAsType(source, R.id.tv_yhje, "field 'tvyhje'", TextView.class);
    target.tvTodayDacheng = Utils.findRequiredViewAsType(source, R.id.tv_today_yingye_dacheng, "field 'tvTodayDacheng'", TextView.class);
    target.tvTodayMubiao = Utils.findRequiredViewAsType(source, R.id.tv_today_yingye_mubiao, "field 'tvTodayMubiao'", TextView.class);
    target.tvCustomSaleMoney = Utils.findRequiredViewAsType(source, R.id.tv_custom_yingye_salemoney, "field 'tvCustomSaleMoney'", TextView.class);
    target.tvCustomTongbi = Utils.findRequiredViewAsType(source, R.id.tv_custom_yingye_tongbi, "field 'tvCustomTongbi'", TextView.class);
    target.tvCustomHuanbi = Utils.findRequiredViewAsType(source, R.id.tv_custom_yingye_huanbi, "field 'tvCustomHuanbi'", TextView.class);
    target.tvCustomVipZhanbi = Utils.findRequiredViewAsType(source, R.id.tv_custom_yingye_vipzhanbi, "field 'tvCustomVipZhanbi'", TextView.class);
    target.tvCustomStoredCardMoney = Utils.findRequiredViewAsType(source, R.id.tv_custom_yingye_storedcardmoney, "field 'tvCustomStoredCardMoney'", TextView.class);
    target.tvCustomStoredCardPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_custom_yingye_storedcardpaymoney, "field 'tvCustomStoredCardPayMoney'", TextView.class);
    target.tvCustomStoredZhanbi = Utils.findRequiredViewAsType(source, R.id.tv_custom_yingye_storedcardzhanbi, "field 'tvCustomStoredZhanbi'", TextView.class);
    target.tvCustomYhje = Utils.findRequiredViewAsType(source, R.id.tv_custom_yhje, "field 'tvCustomYhje'", TextView.class);
    target.tvCustomYushu = Utils.findRequiredViewAsType(source, R.id.tv_custom_yingye_yushou, "field 'tvCustomYushu'", TextView.class);
    target.tvCustomDacheng = Utils.findRequiredViewAsType(source, R.id.tv_custom_yingye_dacheng, "field 'tvCustomDacheng'", TextView.class);
    target.tvCustomMubiao = Utils.findRequiredViewAsType(source, R.id.tv_custom_yingye_mubiao, "field 'tvCustomMubiao'", TextView.class);
    // ivBgRader and ivBgCustomRader are plain ImageViews with no listener. Their field names are
    // spelled exactly as the fragment declares them.
    target.ivBgRader = Utils.findRequiredViewAsType(source, R.id.iv_bg_rader, "field 'ivBgRader'", ImageView.class);
    target.ivBgCustomRader = Utils.findRequiredViewAsType(source, R.id.iv_bg_customRader, "field 'ivBgCustomRader'", ImageView.class);
    // Despite its name, lineChar3chuzhi is cast to BarChart, so the fragment must declare it as
    // BarChart or a supertype. The layout must also hold a BarChart at lineChar3_chuzhi.
    target.lineChar3chuzhi = Utils.findRequiredViewAsType(source, R.id.lineChar3_chuzhi, "field 'lineChar3chuzhi'", BarChart.class);
    // llFixed is bound to id ll_fixed_parent, and the two inside_fixed_bar_parent containers
    // follow. All three are LinearLayouts and only their references are taken here.
    target.llFixed = Utils.findRequiredViewAsType(source, R.id.ll_fixed_parent, "field 'llFixed'", LinearLayout.class);
    target.insideFixedBarParentHead = Utils.findRequiredViewAsType(source, R.id.inside_fixed_bar_parent_head, "field 'insideFixedBarParentHead'", LinearLayout.class);
    target.insideFixedBarParent = Utils.findRequiredViewAsType(source, R.id.inside_fixed_bar_parent, "field 'insideFixedBarParent'", LinearLayout.class);
    // Last lookup of the constructor. Once it returns, every fragment field listed here and every
    // ...ClickView field is non-null.
    target.llCustomnalysisingye = Utils.findRequiredViewAsType(source, R.id.ll_custom_analysis_yingye, "field 'llCustomnalysisingye'", LinearLayout.class);
  }

  /**
   * Must run on the thread that owns the views, typically when the fragment's view is destroyed. A
   * second call throws instead of silently doing nothing, so callers must track whether they have
   * already unbound.
   */
  @Override
  public void unbind() {
    // Copied to a local so this.target can be cleared before the fragment fields are nulled, while
    // the local still gives access to the fragment.
    ReportSalasFragment target = this.target;
    // A null here means an earlier unbind() already finished clearing, so this call fails rather
    // than running the null-outs again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind() fails at the check above even though the remaining steps
    // still use the local copy.
    this.target = null;

    // Nulling the fields stops the fragment from holding views of a destroyed hierarchy. After
    // this, fragment code that touches any of these fields without a null check will throw
    // NullPointerException until a new binding is built.
    target.rgYingYeThisYear = null;
    target.llYearYingye = null;
    target.llTotalYingye = null;
    target.rgDateRange = null;
    target.rbDateZuori = null;
    target.rbdatemonthbtn = null;
    target.rbDateQitian = null;
    target.rbDateSanshitian = null;
    target.rbDateYear = null;
    target.rbCharScale = null;
    target.rbDateHour = null;
    target.rbDateDay = null;
    target.rbDateWeek = null;
    target.rbDateMonth = null;
    target.tvUpdatetip = null;
    target.lineChar = null;
    target.lineChar2 = null;
    target.llSaledata = null;
    target.llCharScale = null;
    target.etStartdate = null;
    target.etEnddate = null;
    target.tvdataSource = null;
    target.rgDataSource = null;
    target.rbAllDataSource = null;
    target.dataOnlineSource = null;
    target.dataOfflineSource = null;
    target.tvGuideName = null;
    target.rvDataDetailSaleRecycler = null;
    target.llDataDetailSale = null;
    target.ivIconGuide = null;
    target.llGkDefault = null;
    target.tvGkTitle = null;
    target.ivYingye_shuoming = null;
    target.pbDacheng = null;
    target.customPbDacheng = null;
    target.svScrollview = null;
    target.rbTabSaleShop = null;
    target.rbTabSaleYuangong = null;
    target.rbTabShoukuan = null;
    target.rbTabChuzhi = null;
    target.rbCustomAnalysis = null;
    target.llTwoTabSale = null;
    target.tvTabShoukuanWeixin = null;
    target.tvTabShoukuanAlipay = null;
    target.tvTabShoukuanXianjin = null;
    target.tvTabShoukuanShuaka = null;
    target.tvTabShoukuanKaquan = null;
    target.tvTabShoukuanChuzhika = null;
    target.llStaticShoukuan = null;
    target.llDataDetailShoukuan = null;
    target.shoukuanRecycleView = null;
    target.lineCharShoukuan = null;
    target.etEnddateShouKuan = null;
    target.etStartdateShouKuan = null;
    target.etEnddateMember = null;
    target.etStartdateMember = null;
    target.tvUpdatetipShoukan = null;
    target.rbDateSanshitianShoukuan = null;
    target.rbDateNonthbtnShoukuan = null;
    target.rbDateYearbtnShoukuan = null;
    target.rbDateQitianShoukuan = null;
    target.rbDateZuoriShoukuan = null;
    target.tvTabShoukuanHeji = null;
    target.tvTabShoukuanInter = null;
    target.tvTabChuzhiMoney = null;
    target.tvDateChuzhiCount = null;
    target.tvDateChuzhiMoney = null;
    target.tvTabChuzhiBishu = null;
    target.rbDateJinriMember = null;
    target.rbDateZuoriMember = null;
    target.rbDateQitianMember = null;
    target.rbDateMonthMember = null;
    target.rbDateYearMember = null;
    target.rbDateZuoriChuzhi = null;
    target.rbDateQitianChuzhi = null;
    target.rbDateSanshitianChuzhi = null;
    target.rbDateMonthbtnChuzhi = null;
    target.rbDateYearChuzhi = null;
    target.tvUpdatetipChuzhi = null;
    target.etStartdateChuzhi = null;
    target.etEnddateChuzhi = null;
    target.lineCharChuzhi = null;
    target.lineCharChuzhi2 = null;
    target.chuzhiecycleview = null;
    target.barChart = null;
    target.HorizontalBarChart = null;
    target.HorizontalBarChart2 = null;
    target.radarChart = null;
    target.customRadarChart = null;
    target.llYingye = null;
    target.tvNumberYingyeMonth = null;
    target.tvTotalYingyeMonth = null;
    target.tvAverageYingyeMonth = null;
    target.tvNumberYingyeYear = null;
    target.tvTotalYingyeYear = null;
    target.tvAverageYingyeYear = null;
    target.tvNumberYingye = null;
    target.tvTotalNumberYingye = null;
    target.tvTotalAverageYingyeMoney = null;
    target.llSalesYingyeAnalysis = null;
    target.llSalesMemberAnalysis = null;
    target.recycleviewMemberAnalysis = null;
    target.memberAnalysisMore = null;
    target.llSalesShoukuanAnalysis = null;
    target.llSalesChuZhiAnalysis = null;
    target.llTodayYingye = null;
    target.llCustomYingye = null;
    target.tvTodaySaleMoney = null;
    target.tvTodayTongbi = null;
    target.tvTodayHuanbi = null;
    target.tvTodayVipZhanbi = null;
    target.tvTodayAvgzhekou = null;
    target.tvTodaStoredcardmoney = null;
    target.tvTodayStoredcardGiveMoney = null;
    target.tvTodayStoredCardPayMoney = null;
    target.tvTodayStoredZhanbi = null;
    target.tvTodayYushu = null;
    target.tvyhje = null;
    target.tvTodayDacheng = null;
    target.tvTodayMubiao = null;
    target.tvCustomSaleMoney = null;
    target.tvCustomTongbi = null;
    target.tvCustomHuanbi = null;
    target.tvCustomVipZhanbi = null;
    target.tvCustomStoredCardMoney = null;
    target.tvCustomStoredCardPayMoney = null;
    target.tvCustomStoredZhanbi = null;
    target.tvCustomYhje = null;
    target.tvCustomYushu = null;
    target.tvCustomDacheng = null;
    target.tvCustomMubiao = null;
    target.ivBgRader = null;
    target.ivBgCustomRader = null;
    target.lineChar3chuzhi = null;
    target.llFixed = null;
    target.insideFixedBarParentHead = null;
    target.insideFixedBarParent = null;
    target.llCustomnalysisingye = null;

    // Each stored view is detached and then forgotten. This is needed because the listeners
    // capture the fragment directly through the final constructor parameter. Without it, a view
    // that outlives this call could still call onViewClicked on a fragment whose fields are now
    // null. Construction either bound every stored view or threw before this object existed, so
    // none of these fields is null here on a first unbind.
    rbDateZuoriClickView.setOnClickListener(null);
    rbDateZuoriClickView = null;
    rbdatemonthbtnClickView.setOnClickListener(null);
    rbdatemonthbtnClickView = null;
    rbDateQitianClickView.setOnClickListener(null);
    rbDateQitianClickView = null;
    rbDateSanshitianClickView.setOnClickListener(null);
    rbDateSanshitianClickView = null;
    rbDateYearClickView.setOnClickListener(null);
    rbDateYearClickView = null;
    rbDateHourClickView.setOnClickListener(null);
    rbDateHourClickView = null;
    rbDateDayClickView.setOnClickListener(null);
    rbDateDayClickView = null;
    rbDateWeekClickView.setOnClickListener(null);
    rbDateWeekClickView = null;
    rbDateMonthClickView.setOnClickListener(null);
    rbDateMonthClickView = null;
    etStartdateClickView.setOnClickListener(null);
    etStartdateClickView = null;
    etEnddateClickView.setOnClickListener(null);
    etEnddateClickView = null;
    rbAllDataSourceClickView.setOnClickListener(null);
    rbAllDataSourceClickView = null;
    dataOnlineSourceClickView.setOnClickListener(null);
    dataOnlineSourceClickView = null;
    dataOfflineSourceClickView.setOnClickListener(null);
    dataOfflineSourceClickView = null;
    tvGuideNameClickView.setOnClickListener(null);
    tvGuideNameClickView = null;
    ivIconGuideClickView.setOnClickListener(null);
    ivIconGuideClickView = null;
    ivYingyeShuomingClickView.setOnClickListener(null);
    ivYingyeShuomingClickView = null;
    rbTabSaleShopClickView.setOnClickListener(null);
    rbTabSaleShopClickView = null;
    rbTabSaleYuangongClickView.setOnClickListener(null);
    rbTabSaleYuangongClickView = null;
    rbTabShoukuanClickView.setOnClickListener(null);
    rbTabShoukuanClickView = null;
    rbTabChuzhiClickView.setOnClickListener(null);
    rbTabChuzhiClickView = null;
    rbCustomAnalysisClickView.setOnClickListener(null);
    rbCustomAnalysisClickView = null;
    etEnddateShouKuanClickView.setOnClickListener(null);
    etEnddateShouKuanClickView = null;
    etStartdateShouKuanClickView.setOnClickListener(null);
    etStartdateShouKuanClickView = null;
    etEnddateMemberClickView.setOnClickListener(null);
    etEnddateMemberClickView = null;
    etStartdateMemberClickView.setOnClickListener(null);
    etStartdateMemberClickView = null;
    rbDateSanshitianShoukuanClickView.setOnClickListener(null);
    rbDateSanshitianShoukuanClickView = null;
    rbDateNonthbtnShoukuanClickView.setOnClickListener(null);
    rbDateNonthbtnShoukuanClickView = null;
    rbDateYearbtnShoukuanClickView.setOnClickListener(null);
    rbDateYearbtnShoukuanClickView = null;
    rbDateQitianShoukuanClickView.setOnClickListener(null);
    rbDateQitianShoukuanClickView = null;
    rbDateZuoriShoukuanClickView.setOnClickListener(null);
    rbDateZuoriShoukuanClickView = null;
    rbDateJinriMemberClickView.setOnClickListener(null);
    rbDateJinriMemberClickView = null;
    rbDateZuoriMemberClickView.setOnClickListener(null);
    rbDateZuoriMemberClickView = null;
    rbDateQitianMemberClickView.setOnClickListener(null);
    rbDateQitianMemberClickView = null;
    rbDateMonthMemberClickView.setOnClickListener(null);
    rbDateMonthMemberClickView = null;
    rbDateYearMemberClickView.setOnClickListener(null);
    rbDateYearMemberClickView = null;
    rbDateZuoriChuzhiClickView.setOnClickListener(null);
    rbDateZuoriChuzhiClickView = null;
    rbDateQitianChuzhiClickView.setOnClickListener(null);
    rbDateQitianChuzhiClickView = null;
    rbDateSanshitianChuzhiClickView.setOnClickListener(null);
    rbDateSanshitianChuzhiClickView = null;
    rbDateMonthbtnChuzhiClickView.setOnClickListener(null);
    rbDateMonthbtnChuzhiClickView = null;
    rbDateYearChuzhiClickView.setOnClickListener(null);
    rbDateYearChuzhiClickView = null;
    etStartdateChuzhiClickView.setOnClickListener(null);
    etStartdateChuzhiClickView = null;
    etEnddateChuzhiClickView.setOnClickListener(null);
    etEnddateChuzhiClickView = null;
    memberAnalysisMoreClickView.setOnClickListener(null);
    memberAnalysisMoreClickView = null;
    // Last pair of the 46 listener removals. Once it runs, this binding no longer refers to the
    // fragment or to any view.
    llTodayYingyeClickView.setOnClickListener(null);
    llTodayYingyeClickView = null;
    llCustomYingyeClickView.setOnClickListener(null);
    llCustomYingyeClickView = null;
  }
}
