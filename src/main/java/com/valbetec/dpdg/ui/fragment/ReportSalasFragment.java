/*
 * Builds the sales report page: five sub-tabs of figures, MPAndroidChart line, bar and radar
 * charts, and lists, all fed by one FragmentPresenter that shares a single FragmentModel with this
 * fragment. User actions (sub-tab buttons, date presets, date pickers, data source, guide choice)
 * change fields such as tabType, vs_id, dataSource or the date EditTexts, then call loadShopData.
 * loadShopData posts mRunnable, which copies those fields into the model and fires the requests
 * for the current sub-tab. The presenter answers through the FragmentContract.View methods, which
 * fill text views, adapters and charts. Because the model is one shared object, each request path
 * sets the dates it needs right before its calls. Results that several sub-tabs share are routed
 * by the tabType current when they arrive.
 */
package com.valbetec.dpdg.ui.fragment;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.valbetec.dpdg.MainActivity;
import com.valbetec.dpdg.R;
import com.valbetec.dpdg.base.BaseConfig;
import com.valbetec.dpdg.base.BaseFragmentPresenter;
import com.valbetec.dpdg.bean.CharScaleData;
import com.valbetec.dpdg.bean.GuideData;
import com.valbetec.dpdg.bean.HelpListData;
import com.valbetec.dpdg.bean.MemberAnalysisData;
import com.valbetec.dpdg.bean.MemberVipData;
import com.valbetec.dpdg.bean.ShopStaticReportData;
import com.valbetec.dpdg.bean.StoreConfigData;
import com.valbetec.dpdg.bean.StoreListData;
import com.valbetec.dpdg.bean.StoreShopStoredData;
import com.valbetec.dpdg.bean.StoreStaticData;
import com.valbetec.dpdg.bean.YungYingAnalysisData;
import com.valbetec.dpdg.mvp.contract.FragmentContract;
import com.valbetec.dpdg.mvp.model.FragmentModel;
import com.valbetec.dpdg.mvp.presenter.FragmentPresenter;
import com.valbetec.dpdg.ui.Adapter.MemberAnalysisAdapter;
import com.valbetec.dpdg.ui.Adapter.ShopReportChuzhiAdapter;
import com.valbetec.dpdg.ui.Adapter.ShopReportSaleAdapter;
import com.valbetec.dpdg.ui.Adapter.ShopReportShoukuanAdapter;
import com.valbetec.dpdg.ui.activity.ReportMarkerView;
import com.valbetec.dpdg.ui.activity.WebViewActivity;
import com.valbetec.dpdg.util.DateUtil;
import com.valbetec.dpdg.util.DialogUtil;
import com.valbetec.dpdg.util.StringUtils;
import com.valbetec.dpdg.widget.MyScrollView;
import com.valbetec.dpdg.widget.custom.RoundProgressBar;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Sales report tab of ReportFragment (销售报表). Five sub-tabs, one section each: shop (today,
 * month, year and total operating analysis, this month's daily trend, guide bars and day list),
 * staff (one analysis card per guide, MemberAnalysisAdapter), collection (payments by method),
 * stored card (recharges) and custom analysis (any date range, data source and chart scale).
 * Every result comes back through FragmentContract.View; tabType says which section it fills.
 */
public class ReportSalasFragment extends BaseFragmentPresenter<FragmentPresenter> implements FragmentContract.View {

    /**
     * The one request model for every presenter call. Each load path writes sid, vs_id,
     * datasource, scale and a date range into it and hands it over with setModel. Fields not
     * rewritten keep their last value, for example the dates of the previous sub-tab.
     */
    FragmentModel fragmentModel = new FragmentModel();
    /**
     * Built with this fragment as its view, so the presenter's results land in the
     * FragmentContract.View methods below.
     */
    FragmentPresenter fragmentPresenter = new FragmentPresenter(this);

    /**
     * Switches between the year block and the total block; the listener set in finishCreateView
     * shows one and hides the other.
     */
    @BindView(R.id.rg_yingye_this_year)
    RadioGroup rgYingYeThisYear;
    @BindView(R.id.ll_year_yingye)
    LinearLayout llYearYingye;
    @BindView(R.id.ll_total_yingye)
    LinearLayout llTotalYingye;
    @BindView(R.id.rg_date_range)
    RadioGroup rgDateRange;
    @BindView(R.id.rb_date_zuori)
    RadioButton rbDateZuori;
    @BindView(R.id.rb_date_monthbtn)
    RadioButton rbdatemonthbtn;
    @BindView(R.id.rb_date_qitian)
    RadioButton rbDateQitian;
    @BindView(R.id.rb_date_sanshitian)
    RadioButton rbDateSanshitian;
    @BindView(R.id.rb_date_year)
    RadioButton rbDateYear;
    /**
     * Despite the rb prefix, this holds the whole RadioGroup of chart scales, which is shown only
     * on the custom sub-tab.
     */
    @BindView(R.id.rg_char_scale)
    RadioGroup rbCharScale;
    @BindView(R.id.rb_date_hour)
    RadioButton rbDateHour;
    @BindView(R.id.rb_date_day)
    RadioButton rbDateDay;
    @BindView(R.id.rb_date_week)
    RadioButton rbDateWeek;
    @BindView(R.id.rb_date_month)
    RadioButton rbDateMonth;
    @BindView(R.id.tv_updatetip)
    TextView tvUpdatetip;
    /**
     * The shop sub-tab's trend of this month's sale money and order count, drawn by
     * getShopReportResult.
     */
    @BindView(R.id.lineChar)
    LineChart lineChar;
    /**
     * The custom sub-tab's scale chart, drawn by getCustomYingYeCharScaleList over hour, day, week
     * or month buckets.
     */
    @BindView(R.id.lineChar2)
    LineChart lineChar2;
    @BindView(R.id.ll_saledata)
    LinearLayout llSaledata;
    @BindView(R.id.ll_char_scale)
    LinearLayout llCharScale;
    @BindView(R.id.et_startdate)
    EditText etStartdate;
    @BindView(R.id.et_enddate)
    EditText etEnddate;
    @BindView(R.id.data_source)
    TextView tvdataSource;
    @BindView(R.id.rg_data_source)
    RadioGroup rgDataSource;
    @BindView(R.id.rb_all_data_source)
    RadioButton rbAllDataSource;
    @BindView(R.id.rb_online_source)
    RadioButton dataOnlineSource;
    @BindView(R.id.rb_offline_source)
    RadioButton dataOfflineSource;
    @BindView(R.id.tv_guide_name)
    TextView tvGuideName;
    @BindView(R.id.rv_data_detail_sale_recycler)
    RecyclerView rvDataDetailSaleRecycler;
    @BindView(R.id.ll_data_detail_sale)
    LinearLayout llDataDetailSale;
    @BindView(R.id.iv_icon_guide)
    ImageView ivIconGuide;
    @BindView(R.id.ll_gk_default)
    LinearLayout llGkDefault;
    @BindView(R.id.tv_gk_title)
    TextView tvGkTitle;
    @BindView(R.id.yingye_shuoming)
    ImageView ivYingye_shuoming;
    /**
     * Today's target-achievement ring. setYingYeData sets its progress to the whole-number rate.
     */
    @BindView(R.id.pb_dacheng)
    RoundProgressBar pbDacheng;
    @BindView(R.id.custom_pb_dacheng)
    RoundProgressBar customPbDacheng;
    /**
     * Its scroll callback drives fixTabBar. loadShopData also scrolls it back to the top after
     * each load.
     */
    @BindView(R.id.sv_scrollview)
    MyScrollView svScrollview;
    @BindView(R.id.rb_tab_sale_shop)
    RadioButton rbTabSaleShop;
    @BindView(R.id.rb_tab_sale_yuangong)
    RadioButton rbTabSaleYuangong;
    @BindView(R.id.rb_tab_shoukuan)
    RadioButton rbTabShoukuan;
    @BindView(R.id.rb_tab_chuzhi)
    RadioButton rbTabChuzhi;
    @BindView(R.id.rb_custom_analysis)
    RadioButton rbCustomAnalysis;
    /**
     * The sub-tab bar. fixTabBar moves it between its placeholder in the content and the fixed
     * holder at the top.
     */
    @BindView(R.id.ll_two_tab_sale)
    LinearLayout llTwoTabSale;
    @BindView(R.id.tv_tab_shoukuan_weixin)
    TextView tvTabShoukuanWeixin;
    @BindView(R.id.tv_tab_shoukuan_alipay)
    TextView tvTabShoukuanAlipay;
    @BindView(R.id.tv_tab_shoukuan_xianjin)
    TextView tvTabShoukuanXianjin;
    @BindView(R.id.tv_tab_shoukuan_shuaka)
    TextView tvTabShoukuanShuaka;
    @BindView(R.id.tv_tab_shoukuan_kaquan)
    TextView tvTabShoukuanKaquan;
    @BindView(R.id.tv_tab_shoukuan_chuzhika)
    TextView tvTabShoukuanChuzhika;
    @BindView(R.id.ll_static_shoukuan)
    LinearLayout llStaticShoukuan;
    @BindView(R.id.ll_data_detail_shoukuan)
    LinearLayout llDataDetailShoukuan;
    @BindView(R.id.shoukuan_recycleview)
    RecyclerView shoukuanRecycleView;
    @BindView(R.id.lineChar_shoukuan)
    LineChart lineCharShoukuan;
    @BindView(R.id.et_enddate_shoukuan)
    EditText etEnddateShouKuan;
    @BindView(R.id.et_startdate_shoukuan)
    EditText etStartdateShouKuan;
    @BindView(R.id.et_enddate_member)
    EditText etEnddateMember;
    @BindView(R.id.et_startdate_member)
    EditText etStartdateMember;
    @BindView(R.id.tv_updatetip_shoukuan)
    TextView tvUpdatetipShoukan;
    @BindView(R.id.rb_date_sanshitian_shoukuan)
    RadioButton rbDateSanshitianShoukuan;
    @BindView(R.id.rb_date_monthbtn_shoukuan)
    RadioButton rbDateNonthbtnShoukuan;
    @BindView(R.id.rb_date_year_shoukuan)
    RadioButton rbDateYearbtnShoukuan;
    @BindView(R.id.rb_date_qitian_shoukuan)
    RadioButton rbDateQitianShoukuan;
    @BindView(R.id.rb_date_zuori_shoukuan)
    RadioButton rbDateZuoriShoukuan;
    @BindView(R.id.tv_tab_shoukuan_heji)
    TextView tvTabShoukuanHeji;
    @BindView(R.id.tv_tab_shoukuan_inter)
    TextView tvTabShoukuanInter;
    @BindView(R.id.tv_tab_chuzhi_money)
    TextView tvTabChuzhiMoney;
    @BindView(R.id.tv_date_chuzhi_count)
    TextView tvDateChuzhiCount;
    @BindView(R.id.tv_date_chuzhi_money)
    TextView tvDateChuzhiMoney;
    @BindView(R.id.tv_tab_chuzhi_bishu)
    TextView tvTabChuzhiBishu;
    @BindView(R.id.rb_date_jinri_member)
    RadioButton rbDateJinriMember;
    @BindView(R.id.rb_date_zuori_member)
    RadioButton rbDateZuoriMember;
    @BindView(R.id.rb_date_qitian_member)
    RadioButton rbDateQitianMember;
    @BindView(R.id.rb_date_month_member)
    RadioButton rbDateMonthMember;
    @BindView(R.id.rb_date_year_member)
    RadioButton rbDateYearMember;
    @BindView(R.id.rb_date_zuori_chuzhi)
    RadioButton rbDateZuoriChuzhi;
    @BindView(R.id.rb_date_qitian_chuzhi)
    RadioButton rbDateQitianChuzhi;
    @BindView(R.id.rb_date_sanshitian_chuzhi)
    RadioButton rbDateSanshitianChuzhi;
    @BindView(R.id.rb_date_monthbtn_chuzhi)
    RadioButton rbDateMonthbtnChuzhi;
    @BindView(R.id.rb_date_year_chuzhi)
    RadioButton rbDateYearChuzhi;
    @BindView(R.id.tv_updatetip_chuzhi)
    TextView tvUpdatetipChuzhi;
    @BindView(R.id.et_startdate_chuzhi)
    EditText etStartdateChuzhi;
    @BindView(R.id.et_enddate_chuzhi)
    EditText etEnddateChuzhi;
    @BindView(R.id.lineChar_chuzhi)
    LineChart lineCharChuzhi;
    @BindView(R.id.lineChar2_chuzhi)
    LineChart lineCharChuzhi2;
    @BindView(R.id.chuzhi_recycleview)
    RecyclerView chuzhiecycleview;
    /**
     * Guide bars on the shop sub-tab, with money and count sets on one chart.
     */
    @BindView(R.id.barChart)
    BarChart barChart;
    /**
     * Guide sale money on the custom sub-tab. HorizontalBarChart2 holds the matching order counts.
     */
    @BindView(R.id.HorizontalBarChart)
    HorizontalBarChart HorizontalBarChart;
    @BindView(R.id.HorizontalBarChart2)
    HorizontalBarChart HorizontalBarChart2;
    /**
     * Today's six-axis radar. customRadarChart is the custom-range twin; both are filled by
     * setYingYeData.
     */
    @BindView(R.id.radarChart)
    RadarChart radarChart;
    @BindView(R.id.customRadarChart)
    RadarChart customRadarChart;
    @BindView(R.id.ll_yingye)
    LinearLayout llYingye;
    @BindView(R.id.number_yingye_month)
    TextView tvNumberYingyeMonth;
    @BindView(R.id.total_yingye_month)
    TextView tvTotalYingyeMonth;
    @BindView(R.id.average_yingye_month)
    TextView tvAverageYingyeMonth;
    @BindView(R.id.number_yingye_this_year)
    TextView tvNumberYingyeYear;
    @BindView(R.id.count_total_yingye_this_year)
    TextView tvTotalYingyeYear;
    @BindView(R.id.total_average_yingye_money_this_year)
    TextView tvAverageYingyeYear;
    @BindView(R.id.number_yingye)
    TextView tvNumberYingye;
    @BindView(R.id.count_total_yingye)
    TextView tvTotalNumberYingye;
    @BindView(R.id.total_average_yingye_money)
    TextView tvTotalAverageYingyeMoney;
    @BindView(R.id.ll_sales_yingye_analysis)
    LinearLayout llSalesYingyeAnalysis;
    @BindView(R.id.ll_sales_member_analysis)
    LinearLayout llSalesMemberAnalysis;
    @BindView(R.id.recycleview_member_analysis)
    RecyclerView recycleviewMemberAnalysis;
    @BindView(R.id.member_analysis_more)
    Button memberAnalysisMore;
    @BindView(R.id.ll_sales_shoukuan_analysis)
    LinearLayout llSalesShoukuanAnalysis;
    @BindView(R.id.ll_sales_chuzhi_analysis)
    LinearLayout llSalesChuZhiAnalysis;
    @BindView(R.id.ll_today_yingye)
    LinearLayout llTodayYingye;
    @BindView(R.id.ll_custom_yingye)
    LinearLayout llCustomYingye;
    @BindView(R.id.tv_today_yingye_salemoney)
    TextView tvTodaySaleMoney;
    @BindView(R.id.tv_today_yingye_tongbi)
    TextView tvTodayTongbi;
    @BindView(R.id.tv_today_yingye_huanbi)
    TextView tvTodayHuanbi;
    @BindView(R.id.tv_today_yingye_vipzhanbi)
    TextView tvTodayVipZhanbi;
    @BindView(R.id.tv_today_avgzhekou)
    TextView tvTodayAvgzhekou;
    @BindView(R.id.tv_today_storedcardmoney)
    TextView tvTodaStoredcardmoney;
    @BindView(R.id.tv_today_storedcard_give_money)
    TextView tvTodayStoredcardGiveMoney;
    @BindView(R.id.tv_today_yingye_storedcardpaymoney)
    TextView tvTodayStoredCardPayMoney;
    @BindView(R.id.tv_today_yingye_storedcardzhanbi)
    TextView tvTodayStoredZhanbi;
    @BindView(R.id.tv_today_yingye_yushou)
    TextView tvTodayYushu;
    @BindView(R.id.tv_yhje)
    TextView tvyhje;
    @BindView(R.id.tv_today_yingye_dacheng)
    TextView tvTodayDacheng;
    @BindView(R.id.tv_today_yingye_mubiao)
    TextView tvTodayMubiao;
    @BindView(R.id.tv_custom_yingye_salemoney)
    TextView tvCustomSaleMoney;
    @BindView(R.id.tv_custom_yingye_tongbi)
    TextView tvCustomTongbi;
    @BindView(R.id.tv_custom_yingye_huanbi)
    TextView tvCustomHuanbi;
    @BindView(R.id.tv_custom_yingye_vipzhanbi)
    TextView tvCustomVipZhanbi;
    @BindView(R.id.tv_custom_yingye_storedcardmoney)
    TextView tvCustomStoredCardMoney;
    @BindView(R.id.tv_custom_yingye_storedcardpaymoney)
    TextView tvCustomStoredCardPayMoney;
    @BindView(R.id.tv_custom_yingye_storedcardzhanbi)
    TextView tvCustomStoredZhanbi;
    @BindView(R.id.tv_custom_yhje)
    TextView tvCustomYhje;
    @BindView(R.id.tv_custom_yingye_yushou)
    TextView tvCustomYushu;
    @BindView(R.id.tv_custom_yingye_dacheng)
    TextView tvCustomDacheng;
    @BindView(R.id.tv_custom_yingye_mubiao)
    TextView tvCustomMubiao;
    @BindView(R.id.iv_bg_rader)
    ImageView ivBgRader;
    @BindView(R.id.iv_bg_customRader)
    ImageView ivBgCustomRader;
    /**
     * A BarChart despite its name. It shows recharge counts per price bucket, with the x labels
     * set up in initChar.
     */
    @BindView(R.id.lineChar3_chuzhi)
    BarChart lineChar3chuzhi;
    /**
     * Holder above the scroll content that takes the sub-tab bar while the page is scrolled past
     * its usual place. It is visible only while holding the bar.
     */
    @BindView(R.id.ll_fixed_parent)
    LinearLayout llFixed;
    @BindView(R.id.inside_fixed_bar_parent_head)
    LinearLayout insideFixedBarParentHead;
    /**
     * Placeholder for the sub-tab bar inside the scroll content. Its position is measured by
     * fixTabBar.
     */
    @BindView(R.id.inside_fixed_bar_parent)
    LinearLayout insideFixedBarParent;
    @BindView(R.id.ll_custom_analysis_yingye)
    LinearLayout llCustomnalysisingye;

    /**
     * The four adapters are created in finishCreateView, before the first load, because the result
     * callbacks call setData on them.
     */
    ShopReportSaleAdapter shopReportSaleAdapter;
    ShopReportShoukuanAdapter shopReportShoukuanAdapter;
    ShopReportChuzhiAdapter shopReportChuzhiAdapter;
    MemberAnalysisAdapter memberAnalysisAdapter;

    /**
     * Guides from the last setGuideList call. Element i matches guidearrays element i + 1, because
     * index 0 there is the all-guides entry.
     */
    List<GuideData> guideList;
    List<String> guidearrays = new ArrayList<>();
    /**
     * The full staff list as last received. It is kept so the more button can show every card
     * again without a new request.
     */
    List<MemberAnalysisData> memberAnalysisList;

    /**
     * Starts from BaseConfig.Sid and is replaced by initFragmentParam. It is copied into the model
     * on every load.
     */
    String sid = BaseConfig.Sid; // 商户号
    String vs_id = "0";       // 导购ID，"0"为所有导购
    /**
     * The sub-tab shown: yingye (shop), member (staff), shoukuan, chuzhi or custom. It routes
     * getShopReportResult and getShopReportDgResult, which several sub-tabs share.
     */
    String tabType = "yingye";
    String dataSource = "all";  // 数据来源：all全部，online线上，offline线下
    String charScale = "day";   // 图表刻度：hour、day、week、month
    /**
     * The staff tab shows the first MEMBER_COUNT cards until member_analysis_more is pressed.
     */
    boolean showAllMember = false;
    static final int MEMBER_COUNT = 3;
    /**
     * Worked out once when the fragment object is built, so it stays the same day for the life of
     * this instance.
     */
    String todayDate = DateUtil.getDateAdd("", 0);
    /**
     * Menu rights from MainActivity, refreshed on every load. An empty map, or "0" under
     * "shopreport", pins the guide to the logged-in one and blocks the guide picker.
     */
    Map<String, String> MenuAuthMap = new HashMap<>();
    /**
     * Chart colours indexed by data set position in setLineData and setBarData, so callers pass at
     * most eight sets. The collection chart uses seven.
     */
    String colors[] = {"#7cb5ec", "#f7a35c", "#EF9A9A", "#F48FB1", "#CE93D8", "#80DEEA", "#80CBC4", "#A5D6A7"};

    @Override
    protected int getLayoutId() {
        // Inflated by the base class; onCreateView then binds the fields above to this layout.
        return R.layout.fragment_report_salas;
    }

    @Override
    public void finishCreateView(Bundle savedInstanceState) {
        // Collection, stored-card and custom ranges start at the last 7 days, staff cards at today.
        etStartdate.setText(DateUtil.getDateAdd("", -7));
        // Every range here ends yesterday, which matches the update tips set below; only the staff
        // range includes today.
        etEnddate.setText(DateUtil.getDateAdd("", -1));
        etStartdateShouKuan.setText(DateUtil.getDateAdd("", -7));
        etEnddateShouKuan.setText(DateUtil.getDateAdd("", -1));
        etStartdateChuzhi.setText(DateUtil.getDateAdd("", -7));
        etEnddateChuzhi.setText(DateUtil.getDateAdd("", -1));
        etStartdateMember.setText(todayDate);
        etEnddateMember.setText(todayDate);
        // setChecked on these presets does not fire the OnClick handler, so it only marks the
        // buttons to match the ranges filled above and starts no load.
        rbDateQitian.setChecked(true);
        rbDateQitianShoukuan.setChecked(true);
        rbDateQitianChuzhi.setChecked(true);
        rbDateJinriMember.setChecked(true);
        rbAllDataSource.setChecked(true);
        rbDateDay.setChecked(true);
        tvUpdatetip.setText("数据更新至昨日");
        tvUpdatetipShoukan.setText("数据更新至昨日");
        tvUpdatetipChuzhi.setText("数据更新至昨日");

        // Each list gets a layout manager that refuses vertical scrolling, so the lists lay out at
        // full height inside the outer scroll view.
        rvDataDetailSaleRecycler.setLayoutManager(noScrollManager());
        // The adapter is stored in the field within the same call, so the field and the list
        // always share one instance.
        rvDataDetailSaleRecycler.setAdapter(shopReportSaleAdapter = new ShopReportSaleAdapter(rvDataDetailSaleRecycler));
        shoukuanRecycleView.setLayoutManager(noScrollManager());
        shoukuanRecycleView.setAdapter(shopReportShoukuanAdapter = new ShopReportShoukuanAdapter(shoukuanRecycleView));
        chuzhiecycleview.setLayoutManager(noScrollManager());
        chuzhiecycleview.setAdapter(shopReportChuzhiAdapter = new ShopReportChuzhiAdapter(chuzhiecycleview));
        recycleviewMemberAnalysis.setLayoutManager(noScrollManager());
        recycleviewMemberAnalysis.setAdapter(memberAnalysisAdapter = new MemberAnalysisAdapter(getActivity(), recycleviewMemberAnalysis));
        // A day row opens that day's sale orders.
        shopReportSaleAdapter.setOnRVItemClickListener((parent, itemView, position) -> {
            // substring(0, 10) keeps the yyyy-MM-dd part of rsd_date, so the date needs at least
            // ten characters.
            String day = shopReportSaleAdapter.getItem(position).getRsd_date().substring(0, 10);
            // The same day is passed as both start and end, so the page lists that single day's
            // orders.
            openSaleOrder(day, day);
        });

        // 本年 / 累计
        rgYingYeThisYear.setOnCheckedChangeListener((group, checkedId) -> {
            // The this-year button shows the year block and hides the total block; any other
            // checked id does the opposite.
            llYearYingye.setVisibility(checkedId == R.id.rb_yingye_this_year ? View.VISIBLE : View.GONE);
            llTotalYingye.setVisibility(checkedId == R.id.rb_yingye_this_year ? View.GONE : View.VISIBLE);
        });
        // RadioGroup.check fires the listener just set, so the year and total blocks get their
        // first visibility here.
        rgYingYeThisYear.check(R.id.rb_yingye_this_year);
        // The sub-tab bar moves into ll_fixed_parent once the page scrolls past it.
        svScrollview.setOnScrollListener(this::fixTabBar);

        // Charts are configured before any data can arrive. The sub-tab is set to the shop sub-tab
        // before the load, so mRunnable and the shared callbacks route to the shop section.
        initChar();
        toggleSaleTwoTabChange("yingye");
        loadShopData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout from getLayoutId, and ButterKnife binds the fields to
        // it. The Unbinder is kept for onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    Unbinder unbinder;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView once the view is destroyed.
        unbinder.unbind();
    }

    /**
     * The lists do not scroll on their own; the outer scroll view does.
     */
    private LinearLayoutManager noScrollManager() {
        // Returning false stops each list from taking vertical drags, so the outer MyScrollView
        // does all the scrolling.
        return new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
    }

    /**
     * Sums getTop from the placeholder up through its parents until the scroll view, giving its
     * offset inside the content. For example, a placeholder at top 40 inside a child at top 300
     * gives 340; scrollY 341 then fixes the bar, and 340 or less puts it back.
     */
    private void fixTabBar(int scrollY) {
        // Top of inside_fixed_bar_parent within the scrolled content.
        int top = 0;
        for (View v = insideFixedBarParent; v != null && v != svScrollview; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            top += v.getTop();
        }
        boolean fixed = scrollY > top;
        ViewGroup parent = fixed ? llFixed : insideFixedBarParent;
        // The bar moves only when its target parent changes, so repeated scroll events within the
        // same side do nothing.
        if (llTwoTabSale.getParent() != parent) {
            // Keeps the place of the bar, so the content does not jump when it leaves.
            insideFixedBarParent.setMinimumHeight(llTwoTabSale.getHeight());
            ((ViewGroup) llTwoTabSale.getParent()).removeView(llTwoTabSale);
            parent.addView(llTwoTabSale);
            llFixed.setVisibility(fixed ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Sets up the common look and touch of five line charts and four bar charts once. The colours
     * of each data set are applied later, in setLineData and setBarData.
     */
    private void initChar() {
        for (LineChart chart : new LineChart[]{lineChar, lineChar2, lineCharShoukuan, lineCharChuzhi, lineCharChuzhi2}) {
            chart.setDrawGridBackground(false);
            chart.setNoDataText("还没有数据哦~");
            chart.setTouchEnabled(true);
            chart.setDragEnabled(true);
            chart.setScaleEnabled(true);
            chart.setPinchZoom(true);
            chart.setDescription(null); // 折线图的详情描述
            chart.getAxisRight().setEnabled(false); // 设置右侧Y轴不可用
            chart.setBorderColor(Color.parseColor("#ffffff"));
            chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
            chart.getXAxis().setDrawGridLines(false);
            chart.getXAxis().setDrawAxisLine(false);
            chart.getXAxis().setGridColor(Color.TRANSPARENT);
            chart.getXAxis().setAxisLineColor(Color.RED);
            chart.getXAxis().setAxisLineWidth(0f);
            chart.getXAxis().enableGridDashedLine(10f, 15f, 0);
            chart.getAxisLeft().setGridColor(Color.parseColor("#DCDCDC"));
            chart.setDrawBorders(false);
            // The first animation plays on the empty chart. setLineData and setBarData animate
            // again for each new data set.
            chart.animateY(2000);
        }

        for (BarChart chart : new BarChart[]{barChart, HorizontalBarChart, HorizontalBarChart2, lineChar3chuzhi}) {
            chart.setDrawGridBackground(false);
            chart.setNoDataText("还没有数据哦~");
            chart.setTouchEnabled(true);
            chart.setDragEnabled(true);
            chart.setScaleEnabled(true);
            // Pinch zoom is on for line charts but off for bars, so bar charts scale their axes
            // separately.
            chart.setPinchZoom(false);
            chart.setDescription(null); // 图的详情描述
            chart.getAxisRight().setEnabled(false);
            chart.setBorderColor(Color.parseColor("#ffffff"));
            chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
            chart.getXAxis().setGridColor(Color.TRANSPARENT);
            chart.getXAxis().setAxisLineColor(Color.RED);
            chart.getXAxis().setAxisLineWidth(0f);
            chart.getXAxis().enableGridDashedLine(10f, 15f, 0);
            chart.getAxisLeft().setGridColor(Color.parseColor("#DCDCDC"));
            // Bars always start at zero on the left axis, whatever the smallest value.
            chart.getAxisLeft().setAxisMinimum(0f);
            chart.setDrawBorders(false);
            chart.animateY(2000);

            Legend mLegend = chart.getLegend(); // 设置图例
            mLegend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
            mLegend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
            mLegend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
            // The legend is drawn inside the chart area, at the top right, in small type so that
            // it fits over the bars.
            mLegend.setDrawInside(true);
            mLegend.setYOffset(0f);
            mLegend.setXOffset(10f);
            mLegend.setYEntrySpace(0f);
            mLegend.setTextSize(8f);
        }

        // Recharge price buckets, as ReportMemberFragment's stored-card chart: x is sort + 1.
        XAxis xAxis = lineChar3chuzhi.getXAxis();
        xAxis.setTextSize(9.5f);
        // x minus 1 is the bucket sort. Sort 0 shows "0-100元", sort 10 shows "1000以上", and any
        // other sort shows its number followed by "00". For example, x 4 gives sort 3 and the
        // label "300".
        xAxis.setValueFormatter((value, axis) -> {
            int aa = (int) value - 1;
            if (aa == 0) {
                return "0-100元";
            } else if (aa == 10) {
                return "1000以上";
            } else {
                return aa + "00";
            }
        });
        // Eleven labels cover sorts 0 to 10. Passing false lets the chart place them without
        // forcing that exact count.
        xAxis.setLabelCount(11, false);
    }

    /**
     * Turns a figure string into a float, using "0" as the fallback value given to
     * StringUtils.isNull. A string that is not a number makes Float.valueOf throw
     * NumberFormatException.
     */
    private float num(String value) {
        return Float.valueOf(StringUtils.isNull(value, "0"));
    }

    /**
     * 同比/环比：↑数值增加，使用红色；↓数值减少，使用绿色
     */
    private void setRate(TextView textView, String rate) {
        // Only a value above zero counts as a rise. Zero and negatives get the green down arrow,
        // with the sign kept: "12" gives "12%↑", "0" gives "0%↓" and "-3.5" gives "-3.5%↓".
        if (num(rate) > 0) {
            textView.setTextColor(Color.parseColor("#ff4444"));
            textView.setText(rate + "%↑");
        } else {
            textView.setTextColor(Color.parseColor("#0dbc4a"));
            textView.setText(rate + "%↓");
        }
    }

    /**
     * Fills one operating-analysis card (today or custom range) from the server's figures.
     */
    private void setYingYeData(YungYingAnalysisData data, TextView saleMoney, TextView tongbi, TextView huanbi, TextView vipZhanbi,
                               TextView storedCardMoney, TextView storedCardPayMoney, TextView storedZhanbi, TextView yushou,
                               TextView yhje, TextView dacheng, TextView mubiao, RoundProgressBar pb, RadarChart radar) {
        // The text fields take the server strings as they are. Only the rates and the achievement
        // rate pass through num.
        saleMoney.setText("¥" + data.getSalemoney());
        setRate(tongbi, data.getTongbi());
        setRate(huanbi, data.getHuanbi());
        vipZhanbi.setText(data.getVipzhanbi() + "%"); // 会员占比
        storedCardMoney.setText(data.getStoredcardmoney()); // 储值金额
        storedCardPayMoney.setText(data.getStoredcardpaymoney()); // 储值消费
        storedZhanbi.setText(data.getStoredcardzhanbi() + "%"); // 储值占比
        yushou.setText(data.getYushoumoney()); // 预售
        yhje.setText(data.getYouhuimoney()); // 优惠金额
        // The achievement rate is cut to a whole number, so "87.6" shows 87% and sets the ring to
        // 87.
        dacheng.setText((int) num(data.getSaledachelv()) + "%"); // 达成率
        pb.setProgress((int) num(data.getSaledachelv()));
        mubiao.setText(data.getSalemubiao()); // 目标

        // 雷达图：连带率、客单价、物单价、销售单数、销售件数、折扣率 (the order of MemberAnalysisAdapter)
        final String[] labels = {data.getLiandailv(), data.getKedanjia(), data.getWudanjia(), data.getSalecount(), data.getSalejianshu(), data.getZhekoulv()};
        ArrayList<RadarEntry> radarEntries = new ArrayList<>();
        // The largest of the six values becomes the outer ring. With 1.5, 120, 80, 30, 45 and 0.9
        // the ring is 120 and the small figures sit near the centre. If all six are zero, the ring
        // is set to 6 so the web can still be drawn.
        float max = 0;
        for (String label : labels) {
            radarEntries.add(new RadarEntry(num(label)));
            max = Math.max(max, num(label));
        }
        radar.setNoDataText("还没有数据哦~");
        radar.setTouchEnabled(false);
        radar.setRotationAngle(300f);
        radar.setDescription(null);
        radar.setWebLineWidth(1f);
        radar.setWebColor(Color.parseColor("#888888"));
        radar.setWebLineWidthInner(1f);
        radar.setWebColorInner(Color.parseColor("#888888"));
        radar.setWebAlpha(100);
        radar.getLegend().setEnabled(false);
        YAxis yAxis = radar.getYAxis();
        yAxis.setLabelCount(6, true);
        yAxis.setAxisMinimum(0);
        yAxis.setAxisMaximum(max == 0 ? 6 : max);
        yAxis.setDrawLabels(false);
        RadarDataSet radarDataSet = new RadarDataSet(radarEntries, "");
        radarDataSet.setDrawValues(false);
        radarDataSet.setColor(Color.parseColor("#ff9018"));
        radarDataSet.setFillColor(Color.parseColor("#ff9018"));
        radarDataSet.setDrawFilled(true);
        radarDataSet.setFillAlpha(100);
        radarDataSet.setLineWidth(1f);
        radarDataSet.setDrawHighlightCircleEnabled(true);
        radarDataSet.setDrawHighlightIndicators(false);
        List<IRadarDataSet> sets = new ArrayList<>();
        sets.add(radarDataSet);
        RadarData radarData = new RadarData(sets);
        radarData.setDrawValues(false);
        XAxis xAxis = radar.getXAxis();
        xAxis.setTextSize(12f);
        xAxis.setTextColor(Color.parseColor("#888888"));
        // The radar asks for labels by corner index; the modulo keeps any index within the six
        // strings.
        xAxis.setValueFormatter((value, axis) -> labels[(int) value % labels.length]);
        // The old data is cleared before the new set is attached, so a redraw never mixes two
        // results.
        radar.clear();
        radar.animateY(2000);
        radar.setData(radarData);
    }

    /**
     * Draws line data sets over labelled x positions 0..n-1, with one marker tip per position.
     */
    private void setLineData(LineChart chart, List<String> labels, List<LineDataSet> sets, List<String> tips) {
        // The labels become an array for the axis formatter. The formatter returns an empty string
        // for any x outside 0..n-1, for example the fractional or negative positions shown while
        // zooming.
        final String[] labelArr = labels.toArray(new String[0]);
        IAxisValueFormatter formatter = (value, axis) -> {
            try {
                return labelArr[(int) value];
            } catch (Exception e) {
                return "";
            }
        };
        // The marker uses the same formatter plus the tips list. Tip k must belong to x k, so
        // callers build both lists in step.
        ReportMarkerView markerView = new ReportMarkerView(getActivity(), R.layout.custom_marker_view, formatter);
        markerView.setChartView(chart);
        markerView.setMarkTipArray(tips);
        chart.setMarker(markerView);
        // Granularity 1 keeps the labels at whole x positions, where the entries are.
        chart.getXAxis().setGranularity(1f);
        chart.getXAxis().setValueFormatter(formatter);

        LineData lineData = new LineData();
        // Set i takes colors[i] for its line, circles and fill. The order callers add sets in
        // therefore fixes their colours.
        for (int i = 0; i < sets.size(); i++) {
            sets.get(i).setColor(Color.parseColor(colors[i]));
            sets.get(i).setCircleColor(Color.parseColor(colors[i]));
            sets.get(i).setFillColor(Color.parseColor(colors[i]));
            sets.get(i).setDrawCircleHole(true);
            sets.get(i).setDrawFilled(true);
            sets.get(i).setValueTextSize(8f);
            sets.get(i).setValueTextColor(Color.GRAY);
            lineData.addDataSet(sets.get(i));
        }
        lineData.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> StringUtils.printNoMoreZero(value));

        chart.clear();
        chart.animateY(2000);
        // No rows: no data, so the chart shows its no-data text.
        if (labelArr.length <= 0) {
            chart.setData(null);
        } else {
            chart.setData(lineData);
        }
    }

    /**
     * Draws bar data sets over labelled x positions 0..n-1, like ReportMemberFragment's guide bars.
     */
    private void setBarData(BarChart chart, List<String> labels, List<BarDataSet> sets, List<String> tips) {
        // Works like setLineData but for bars. The x axis gets one spare slot on each side, and
        // the label angle depends on which chart is being drawn.
        final String[] labelArr = labels.toArray(new String[0]);
        IAxisValueFormatter formatter = (value, axis) -> {
            try {
                return labelArr[(int) value];
            } catch (Exception e) {
                return "";
            }
        };
        ReportMarkerView markerView = new ReportMarkerView(getActivity(), R.layout.custom_marker_view, formatter);
        markerView.setChartView(chart);
        markerView.setMarkTipArray(tips);
        chart.setMarker(markerView);
        XAxis xAxis = chart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(formatter);
        List<IBarDataSet> barSetlist = new ArrayList<>();
        for (int i = 0; i < sets.size(); i++) {
            sets.get(i).setColor(Color.parseColor(colors[i]));
            sets.get(i).setValueTextSize(8f);
            sets.get(i).setValueTextColor(Color.GRAY);
            barSetlist.add(sets.get(i));
        }
        // Every set goes into one BarData with bars 0.4 wide. Values are printed through
        // printNoMoreZero.
        BarData barData = new BarData(barSetlist);
        barData.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> StringUtils.printNoMoreZero(value));
        barData.setBarWidth(0.4f);

        chart.clear();
        chart.animateY(2000);
        // One empty slot on each side of the bars.
        xAxis.setAxisMaximum(labelArr.length);
        xAxis.setAxisMinimum(-1);
        // More than five names on the vertical bar chart are rotated so that they fit.
        xAxis.setLabelRotationAngle(chart == barChart && labelArr.length > 5 ? -60 : 0);
        if (labelArr.length <= 0) {
            chart.setData(null);
        } else {
            chart.setData(barData);
        }
        // Forces a redraw after the data and axis changes.
        chart.invalidate();
    }

    @Override
    public void getTodayYingYeAnalysisList(List<YungYingAnalysisData> list) {
        // Only the first element is read. A null or empty list leaves the card showing its
        // previous figures.
        if (list == null || list.size() <= 0) {
            return;
        }
        YungYingAnalysisData data = list.get(0);
        setYingYeData(data, tvTodaySaleMoney, tvTodayTongbi, tvTodayHuanbi, tvTodayVipZhanbi, tvTodaStoredcardmoney,
                tvTodayStoredCardPayMoney, tvTodayStoredZhanbi, tvTodayYushu, tvyhje, tvTodayDacheng, tvTodayMubiao, pbDacheng, radarChart);
        // Discount rate and gift money appear only on today's card, so they are set here and not
        // in setYingYeData.
        tvTodayAvgzhekou.setText(data.getZhekoulv()); // 折扣率
        tvTodayStoredcardGiveMoney.setText(data.getStoredcardgivemoney()); // 储值赠送
    }

    @Override
    public void getCustomYingYeAnalysisList(List<YungYingAnalysisData> list) {
        if (list == null || list.size() <= 0) {
            return;
        }
        // Same card logic as today's, on the custom-range views. The custom card has no discount
        // or gift fields.
        setYingYeData(list.get(0), tvCustomSaleMoney, tvCustomTongbi, tvCustomHuanbi, tvCustomVipZhanbi, tvCustomStoredCardMoney,
                tvCustomStoredCardPayMoney, tvCustomStoredZhanbi, tvCustomYushu, tvCustomYhje, tvCustomDacheng, tvCustomMubiao, customPbDacheng, customRadarChart);
    }

    /**
     * 营业天数、营业额、日均营业额
     */
    private void setYingYeTotal(List<YungYingAnalysisData> list, TextView number, TextView total, TextView average) {
        // A null or empty list leaves the block unchanged. For example, saledays "20" and
        // salemoney "5000" give an average of ¥250.00. Zero days gives ¥0.00 rather than dividing
        // by zero.
        if (list == null || list.size() <= 0) {
            return;
        }
        YungYingAnalysisData data = list.get(0);
        float days = num(data.getSaledays());
        number.setText(StringUtils.printNoMoreZero(days));
        total.setText("¥" + data.getSalemoney());
        average.setText("¥" + new DecimalFormat("0.00").format(days > 0 ? num(data.getSalemoney()) / days : 0));
    }

    @Override
    public void getMonthYingYeAnalysisList(List<YungYingAnalysisData> list) {
        // Month, year and total blocks all reuse setYingYeTotal. Each request's range is set by
        // the presenter, as noted in mRunnable.
        setYingYeTotal(list, tvNumberYingyeMonth, tvTotalYingyeMonth, tvAverageYingyeMonth);
    }

    @Override
    public void getYearYingYeAnalysisList(List<YungYingAnalysisData> list) {
        setYingYeTotal(list, tvNumberYingyeYear, tvTotalYingyeYear, tvAverageYingyeYear);
    }

    @Override
    public void getTotalYingYeAnalysisList(List<YungYingAnalysisData> list) {
        setYingYeTotal(list, tvNumberYingye, tvTotalNumberYingye, tvTotalAverageYingyeMoney);
    }

    /**
     * Sale money and order count of the custom range by hour, day, week or month, in the
     * server's order (earliest first).
     */
    @Override
    public void getCustomYingYeCharScaleList(List<CharScaleData> list) {
        // x is the row index. An empty list gives no labels, so setLineData clears the chart and
        // its no-data text shows.
        if (list == null) {
            return;
        }
        ArrayList<Entry> saleMoney = new ArrayList<>();
        ArrayList<Entry> saleCount = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        List<String> tips = new ArrayList<>();
        for (int j = 0; j < list.size(); j++) {
            CharScaleData data = list.get(j);
            labels.add(data.getRsd_date());
            saleMoney.add(new Entry(j, num(data.getRsd_salemoney())));
            saleCount.add(new Entry(j, num(data.getRsd_salecount())));
            tips.add(data.getRsd_date() + ":销售额:￥" + data.getRsd_salemoney() + " :销售" + data.getRsd_salecount() + "笔");
        }
        List<LineDataSet> sets = new ArrayList<>();
        sets.add(new LineDataSet(saleMoney, "销售额(元)"));
        sets.add(new LineDataSet(saleCount, "销售笔数(笔)"));
        setLineData(lineChar2, labels, sets, tips);
    }

    /**
     * Day rows, newest first, so they are read back to front: x 0 is the earliest day.
     */
    @Override
    public void getShopReportResult(List<ShopStaticReportData> mData) {
        // The result is routed by the tabType current on arrival, not the sub-tab that made the
        // request. The member and custom values fall through both switches and draw nothing.
        if (mData == null) {
            return;
        }
        List<String> labels = new ArrayList<>();
        List<String> tips = new ArrayList<>();
        List<ArrayList<Entry>> values = new ArrayList<>();
        // Seven entry lists, enough for the seven payment methods. The shop and stored-card cases
        // use only the first two.
        for (int k = 0; k < 7; k++) {
            values.add(new ArrayList<>());
        }
        float chuzhiMoney = 0;
        float chuzhiCount = 0;
        // i walks back while j walks forward. Rows [d3, d2, d1] put d1 at x 0 and d3 at x 2, so
        // the chart reads left to right in time.
        for (int i = mData.size() - 1, j = 0; i >= 0; i--, j++) {
            ShopStaticReportData data = mData.get(i);
            // substring(5, 10) keeps the MM-dd part of a yyyy-MM-dd date for the short axis label.
            String date = data.getRsd_date().substring(5, 10);
            labels.add(date);
            switch (tabType) {
                case "yingye":
                    values.get(0).add(new Entry(j, num(data.getRsd_salemoney())));
                    values.get(1).add(new Entry(j, num(data.getRsd_salecount())));
                    tips.add(date + ":销售额:￥" + data.getRsd_salemoney() + " :销售" + data.getRsd_salecount() + "笔");
                    break;
                case "shoukuan":
                    String[] pays = {data.getRsd_wexin_pay(), data.getRsd_alipay_pay(), data.getRsd_xianjin_pay(), data.getRsd_shuaka_pay(),
                            data.getRsd_kaquan_pay(), data.getRsd_chuzhika_pay(), data.getRsd_intermoney_pay()};
                    for (int k = 0; k < pays.length; k++) {
                        values.get(k).add(new Entry(j, num(pays[k])));
                    }
                    tips.add(date + ":微信收款" + pays[0] + "元;\r\n支付宝收款" + pays[1] + "元;\r\n现金收款" + pays[2] + "元;\r\n刷卡收款" + pays[3]
                            + "元;\r\n优惠券抵扣" + pays[4] + "元;\r\n储值卡抵扣" + pays[5] + "元;\r\n积分抵扣" + StringUtils.isNull(pays[6], "0"));
                    break;
                case "chuzhi":
                    float money = num(data.getRsd_storedcard_chongzhi_money());
                    float count = num(data.getRsd_storedcard_chongzhi_count());
                    // Running totals over the whole range feed the two summary figures below the
                    // chart.
                    chuzhiMoney += money;
                    chuzhiCount += count;
                    values.get(0).add(new Entry(j, money));
                    values.get(1).add(new Entry(j, count));
                    tips.add(date + ":储值" + StringUtils.printNoMoreZero(money) + "元;" + StringUtils.printNoMoreZero(count) + "笔");
                    break;
            }
        }

        List<LineDataSet> sets = new ArrayList<>();
        switch (tabType) {
            case "yingye":
                // The adapters get mData in the server's order, newest first, while the charts use
                // the reversed order built above.
                shopReportSaleAdapter.setData(mData);
                sets.add(new LineDataSet(values.get(0), "销售额(元)"));
                sets.add(new LineDataSet(values.get(1), "销售笔数(笔)"));
                setLineData(lineChar, labels, sets, tips);
                break;
            case "shoukuan":
                shopReportShoukuanAdapter.setData(mData);
                // Name k labels values k, in the same order as the pays array above, which also
                // fixes each method's colour.
                String[] names = {"微信", "支付宝", "现金", "刷卡", "卡券", "储值卡", "积分抵扣"};
                for (int k = 0; k < names.length; k++) {
                    sets.add(new LineDataSet(values.get(k), names[k]));
                }
                setLineData(lineCharShoukuan, labels, sets, tips);
                break;
            case "chuzhi":
                shopReportChuzhiAdapter.setData(mData);
                // 所选日期内的储值金额与笔数
                tvDateChuzhiMoney.setText("￥" + new DecimalFormat("0.00").format(chuzhiMoney));
                tvDateChuzhiCount.setText(StringUtils.printNoMoreZero(chuzhiCount));
                sets.add(new LineDataSet(values.get(0), "储值金额(元)"));
                setLineData(lineCharChuzhi, labels, sets, tips);
                // Counts get their own chart, since their scale differs from the money and would
                // flatten on a shared axis.
                List<LineDataSet> countSets = new ArrayList<>();
                countSets.add(new LineDataSet(values.get(1), "储值笔数(笔)"));
                setLineData(lineCharChuzhi2, labels, countSets, tips);
                break;
        }
    }

    /**
     * One bar per guide: sale money and count on the shop tab (barChart), and on the custom tab
     * sale money (HorizontalBarChart) and count (HorizontalBarChart2).
     */
    @Override
    public void getShopReportDgResult(List<ShopStaticReportData> mData) {
        // Rows are read back to front, as in getShopReportResult, so the last row gets bar 0.
        // Name, tip and both entries share the index j.
        if (mData == null) {
            return;
        }
        ArrayList<BarEntry> saleMoney = new ArrayList<>();
        ArrayList<BarEntry> saleCount = new ArrayList<>();
        List<String> names = new ArrayList<>();
        List<String> tips = new ArrayList<>();
        for (int i = mData.size() - 1, j = 0; i >= 0; i--, j++) {
            ShopStaticReportData data = mData.get(i);
            names.add(data.getVs_user());
            tips.add(data.getVs_user() + ":销售额:￥" + data.getRsd_salemoney() + " 销售" + data.getRsd_salecount() + "笔");
            saleMoney.add(new BarEntry(j, num(data.getRsd_salemoney())));
            saleCount.add(new BarEntry(j, num(data.getRsd_salecount())));
        }
        List<BarDataSet> moneySets = new ArrayList<>();
        moneySets.add(new BarDataSet(saleMoney, "销售额(元)"));
        List<BarDataSet> countSets = new ArrayList<>();
        countSets.add(new BarDataSet(saleCount, "销售笔数(笔)"));
        // Only the shop and custom loads request guide data, so the else branch draws the shop
        // sub-tab's chart.
        if (tabType.equals("custom")) {
            setBarData(HorizontalBarChart, names, moneySets, tips);
            setBarData(HorizontalBarChart2, names, countSets, tips);
        } else {
            // Money and count go on one chart, taking colors[0] and colors[1].
            moneySets.addAll(countSets);
            setBarData(barChart, names, moneySets, tips);
        }
    }

    /**
     * Only the first element is read. Fills yesterday's collection figures and stored-card
     * recharge, like StoreReportFragment's collection tab.
     */
    @Override
    public void getShopDataResult(List<StoreStaticData> mData) {
        // Only the first element is read. A null or empty list leaves every figure as it was.
        if (mData == null || mData.size() <= 0) {
            return;
        }
        StoreStaticData data = mData.get(0);
        tvTabShoukuanWeixin.setText(data.getRsd_wexin_pay());
        tvTabShoukuanAlipay.setText(data.getRsd_alipay_pay());
        tvTabShoukuanXianjin.setText(data.getRsd_xianjin_pay());
        tvTabShoukuanShuaka.setText(data.getRsd_shuaka_pay());
        tvTabShoukuanKaquan.setText(data.getRsd_kaquan_pay());
        tvTabShoukuanChuzhika.setText(data.getRsd_chuzhika_pay());
        tvTabShoukuanHeji.setText(data.getYesterday_money());
        tvTabShoukuanInter.setText(data.getRsd_intermoney_pay());
        // Stored-card recharge money falls back to "0.00" and the count to "0"; the payment fields
        // are shown as received.
        tvTabChuzhiMoney.setText("￥" + StringUtils.isNull(data.getRsd_storedcard_chongzhi_money(), "0.00"));
        tvTabChuzhiBishu.setText(StringUtils.isNull(data.getRsd_storedcard_chongzhi_count(), "0"));
    }

    @Override
    public void getStoreShopStoredCardResult(List<StoreShopStoredData> mData) {
        // A null list keeps the old chart. An empty list attaches an empty data set.
        if (mData == null) {
            return;
        }
        List<BarEntry> entries = new ArrayList<>();
        for (StoreShopStoredData data : mData) {
            // sort 0 at x 1, the offset the axis formatter in initChar undoes.
            entries.add(new BarEntry(data.getSort() + 1, data.getTcount()));
        }
        BarDataSet dataSet = new BarDataSet(entries, "充值价格区间充值笔数");
        dataSet.setColors(new int[]{Color.parseColor("#8ab5e5")});
        BarData barData = new BarData(dataSet);
        barData.setValueTextSize(10f);
        // Counts are whole numbers, so value labels print with no decimals.
        barData.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> new DecimalFormat("0").format(value));
        lineChar3chuzhi.clear();
        lineChar3chuzhi.animateY(2000);
        lineChar3chuzhi.setData(barData);
    }

    @Override
    public void getMemberAnalysisList(List<MemberAnalysisData> list) {
        // A null list becomes empty, which empties the cards and hides the more button.
        memberAnalysisList = list == null ? new ArrayList<>() : list;
        // With five guides and showAllMember false, the first three cards show and the button
        // appears. After it is pressed, all five show and the button hides.
        boolean more = !showAllMember && memberAnalysisList.size() > MEMBER_COUNT;
        // The sub-list is copied, so the adapter does not hold a view backed by
        // memberAnalysisList.
        memberAnalysisAdapter.setData(more ? new ArrayList<>(memberAnalysisList.subList(0, MEMBER_COUNT)) : memberAnalysisList);
        memberAnalysisMore.setVisibility(more ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getStoreNameResult(StoreListData mData) {
        // The title changes only when a store name came back; otherwise it keeps its layout text.
        if (mData != null && mData.getStore_Name() != null) {
            tvGkTitle.setText(mData.getStore_Name() + "营业概况");
        }
    }

    @Override
    public void setGuideList(List<GuideData> mData) {
        // The guide list is rebuilt on each call, because mRunnable asks for it on every load.
        guideList = mData;
        // "所有导购" at index 0, then one name per guide in guideList order.
        guidearrays.clear();
        guidearrays.add("所有导购");
        String GuideId = "";
        for (int i = 0; i < mData.size(); i++) {
            // Without report rights the view is pinned to the logged-in guide; with them the
            // guide passed in initFragmentParam is named.
            if (MenuAuthMap == null || MenuAuthMap.size() <= 0 || MenuAuthMap.get("shopreport").equals("0")) {
                // The guide whose vs_id equals BaseConfig.getSid() is the one shown and loaded.
                if (mData.get(i).getVs_id().equals(BaseConfig.getSid())) {
                    GuideId = BaseConfig.getSid();
                    tvGuideName.setText(mData.get(i).getVs_user());
                }
            } else if (mData.get(i).getVs_id().equals(vs_id)) {
                tvGuideName.setText(mData.get(i).getVs_user());
            }
            guidearrays.add(mData.get(i).getVs_user());
        }
        // Reloads only when the pinned guide differs from vs_id. The reload asks for the guide
        // list again, finds vs_id already equal, and stops, so this runs at most once per change.
        if (!GuideId.equals("") && !vs_id.equals(GuideId)) {
            vs_id = GuideId;
            loadShopData();
        }
    }

    /**
     * These View callbacks have no section on this page, so their results are ignored here.
     */
    @Override
    public void submitUseCouponResult(int code, String msg, Object arg) {

    }

    @Override
    public void getStoreConfigResult(List<StoreConfigData> mData) {

    }

    @Override
    public void getShopStoreStateResult(int code, String msg, Object arg) {

    }

    @Override
    public void getIndustryShopMallResult(int code, String msg, Object arg) {

    }

    @Override
    public void SubmitStoreRzPay(int code, String msg, Object arg) {

    }

    @Override
    public void getNoticeListResult(List<HelpListData> mData) {

    }

    @Override
    public void getStoreOrderDataResult(int code, String msg, Object arg) {

    }

    @Override
    public void getMemberInfoResult(MemberVipData mData) {

    }

    /**
     * 加载当前子标签的数据
     */
    public void loadShopData() {
        // The new thread only posts mRunnable to mHandler, so the model setup and the presenter
        // calls run on the looper thread that created the handler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                mHandler.post(mRunnable);
            }
        }).start();
        // The rights map is read at once, before the posted runnable runs, so the guide picker
        // sees current rights right after a load starts.
        MenuAuthMap = MainActivity.mainActivity.getMenuAuthMap();
    }

    private void setModelDate(EditText start, EditText end) {
        // The fields are sent as typed, in yyyy-MM-dd with no time, unlike setCustomModelDate.
        fragmentModel.setSdate(start.getText().toString());
        fragmentModel.setEdate(end.getText().toString());
    }

    /**
     * The custom range in the "yyyy-MM-dd HH:mm" form the presenter's own analysis ranges use.
     */
    private void setCustomModelDate() {
        // Whole days: 00:00 on the start date through 23:59 on the end date.
        fragmentModel.setSdate(etStartdate.getText().toString() + " 00:00");
        fragmentModel.setEdate(etEnddate.getText().toString() + " 23:59");
    }

    /**
     * Created with the no-argument constructor when the fragment object is built, so it posts to
     * that thread's looper.
     */
    private Handler mHandler = new Handler();
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            MenuAuthMap = MainActivity.mainActivity.getMenuAuthMap();
            fragmentModel.setSid(sid);
            fragmentModel.setVs_id(vs_id);
            fragmentModel.setDatasource(dataSource);
            fragmentModel.setScale(charScale);
            // The model is handed over only after sid, vs_id, data source and scale are written,
            // so every request below carries them.
            fragmentPresenter.setModel(fragmentModel);
            // The guide list is refreshed on every load, whichever sub-tab is shown; setGuideList
            // may then pin vs_id and reload.
            fragmentPresenter.getGuideList();
            switch (tabType) {
                case "yingye":
                    fragmentPresenter.getStoreName();
                    // Each of these sets its own range on the model.
                    fragmentPresenter.getTodayYingYeAnalysisList();
                    fragmentPresenter.getMonthYingYeAnalysisList();
                    fragmentPresenter.getYearYingYeAnalysisList();
                    fragmentPresenter.getTotalYingYeAnalysisList();
                    // This month's days for the trend, the day list and the guide bars.
                    fragmentModel.setSdate(new SimpleDateFormat("yyyy-MM-01").format(new Date()));
                    fragmentModel.setEdate(todayDate);
                    // The day trend, the day list and the guide bars all use this month-to-date
                    // range.
                    fragmentPresenter.getShopReport();
                    fragmentPresenter.getShopReportDg();
                    break;
                case "member":
                    // Every load starts the staff list collapsed to MEMBER_COUNT cards.
                    showAllMember = false;
                    setModelDate(etStartdateMember, etEnddateMember);
                    fragmentPresenter.getMemberAnalysis();
                    break;
                case "shoukuan":
                    setModelDate(etStartdateShouKuan, etEnddateShouKuan);
                    fragmentPresenter.getShopData();
                    fragmentPresenter.getShopReport();
                    break;
                case "chuzhi":
                    setModelDate(etStartdateChuzhi, etEnddateChuzhi);
                    fragmentPresenter.getShopData();
                    fragmentPresenter.getShopReport();
                    fragmentPresenter.getStoreShopStoredCard();
                    break;
                case "custom":
                    // The two custom analysis calls get the timed range. The model is then
                    // switched to plain dates for the guide ranking.
                    setCustomModelDate();
                    fragmentPresenter.getCustomYingYeAnalysisList();
                    fragmentPresenter.getCustomYingYeCharScaleList();
                    setModelDate(etStartdate, etEnddate);
                    fragmentPresenter.getShopReportDg();
                    break;
            }
            // Drops any further queued copy of this runnable. If two quick loads posted it twice,
            // the first run removes the second, so only one batch of requests goes out.
            mHandler.removeCallbacks(mRunnable);
            // Posting the scroll lets it run after the pending layout, so the page lands at the
            // top of the newly shown sub-tab.
            svScrollview.post(new Runnable() {
                @Override
                public void run() {
                    svScrollview.scrollTo(0, 0);
                }
            });
        }
    };

    /**
     * Datepicker: reloads only when the picked day differs from the field.
     */
    private void showDatePickerDialog(final EditText editText) {
        // If the field's text does not parse, the calendar stays on today and the dialog opens
        // there.
        Calendar cal = Calendar.getInstance();
        try {
            cal.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(editText.getText().toString()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        new DatePickerDialog(getActivity(), (datepicker, year, month, day) -> {
            // DatePickerDialog months count from 0, so 1 is added, and month and day are padded to
            // two digits. Month 2 and day 5 give "-03-05".
            int m = month + 1;
            String n = year + "-" + (m >= 10 ? m + "" : "0" + m) + "-" + (day >= 10 ? day + "" : "0" + day);
            // Picking the date already in the field changes nothing and starts no load.
            if (!n.equals(editText.getText().toString())) {
                editText.setText(n);
                loadShopData();
            }
        }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Checks the preset in its row and sets its range: 今日, 昨日, 近7天 and 近30天 (ending yesterday),
     * 本月 (the whole month) and 本年 (1 January to yesterday), as ReportMemberFragment's presets.
     */
    private void setPresetDate(RadioButton checked, RadioButton[] row, EditText etStart, EditText etEnd) {
        // Each row's five buttons are checked by hand, so only the clicked one stays checked.
        for (RadioButton rb : row) {
            rb.setChecked(rb == checked);
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Yesterday to yesterday is the default, which serves the 昨日 buttons; they have no case of
        // their own.
        String start = DateUtil.getDateAdd("", -1);
        String end = DateUtil.getDateAdd("", -1);
        switch (checked.getId()) {
            case R.id.rb_date_jinri_member:
                start = todayDate;
                end = todayDate;
                break;
            case R.id.rb_date_qitian:
            case R.id.rb_date_qitian_shoukuan:
            case R.id.rb_date_qitian_member:
            case R.id.rb_date_qitian_chuzhi:
                // Seven days back through yesterday gives seven days, and thirty days back below
                // gives thirty.
                start = DateUtil.getDateAdd("", -7);
                break;
            case R.id.rb_date_sanshitian:
            case R.id.rb_date_sanshitian_shoukuan:
            case R.id.rb_date_sanshitian_chuzhi:
                start = DateUtil.getDateAdd("", -30);
                break;
            case R.id.rb_date_monthbtn:
            case R.id.rb_date_monthbtn_shoukuan:
            case R.id.rb_date_month_member:
            case R.id.rb_date_monthbtn_chuzhi:
                // Day 0 after moving to next month relies on Calendar's lenient mode rolling back
                // to the last day of the current month.
                Calendar cal = Calendar.getInstance();
                cal.set(Calendar.DAY_OF_MONTH, 1); // 1号
                start = sdf.format(cal.getTime());
                cal.add(Calendar.MONTH, 1); // 下月1号
                cal.set(Calendar.DAY_OF_MONTH, 0); // 本月最后一天
                end = sdf.format(cal.getTime());
                break;
            case R.id.rb_date_year:
            case R.id.rb_date_year_shoukuan:
            case R.id.rb_date_year_member:
            case R.id.rb_date_year_chuzhi:
                // The pattern's literal "01-01" gives 1 January of the current year; the end stays
                // yesterday.
                start = new SimpleDateFormat("yyyy-01-01").format(new Date());
                break;
        }
        etStart.setText(start);
        etEnd.setText(end);
        // Reloads even when the preset gives the same range as before.
        loadShopData();
    }

    private void setDataSource(RadioButton checked, String source) {
        // The three buttons are set together, so exactly one stays checked.
        rbAllDataSource.setChecked(checked == rbAllDataSource);
        dataOnlineSource.setChecked(checked == dataOnlineSource);
        dataOfflineSource.setChecked(checked == dataOfflineSource);
        // Reloads only on a real change, so tapping the already chosen source sends nothing.
        if (!dataSource.equals(source)) {
            dataSource = source;
            loadShopData();
        }
    }

    /**
     * A new scale only asks for the scale chart again.
     */
    private void setCharScale(RadioButton checked, String scale) {
        for (RadioButton rb : new RadioButton[]{rbDateHour, rbDateDay, rbDateWeek, rbDateMonth}) {
            rb.setChecked(rb == checked);
        }
        // There is no change check, so tapping the current scale asks for the chart again.
        charScale = scale;
        fragmentModel.setSid(sid);
        fragmentModel.setVs_id(vs_id);
        fragmentModel.setDatasource(dataSource);
        fragmentModel.setScale(charScale);
        // The timed custom range and the other fields are set here directly, bypassing mRunnable.
        // Only the scale chart is requested; cards, guides and ranking stay as they are.
        setCustomModelDate();
        fragmentPresenter.setModel(fragmentModel);
        fragmentPresenter.getCustomYingYeCharScaleList();
    }

    private void openSaleOrder(String sdate, String edate) {
        // Dates gain 00:00:00 and 23:59:59 times. vsid is left empty when all guides ("0") are
        // selected.
        String url = "https://shop.example/mobile/dgAppCarousel.ashx?refType=saleorder&sdate=" + sdate + " 00:00:00&edate=" + edate + " 23:59:59&from=report&vsid=" + (vs_id.equals("0") ? "" : vs_id);
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        Bundle b = new Bundle();
        // WebViewActivity reads the page address under the "basebean" key.
        b.putString("basebean", url);
        intent.putExtras(b);
        startActivity(intent);
    }

    @OnClick({R.id.rb_date_zuori, R.id.rb_date_monthbtn, R.id.rb_date_qitian, R.id.rb_date_sanshitian, R.id.rb_date_year, R.id.rb_date_hour, R.id.rb_date_day, R.id.rb_date_week, R.id.rb_date_month, R.id.et_startdate, R.id.et_enddate, R.id.rb_all_data_source, R.id.rb_online_source, R.id.rb_offline_source, R.id.tv_guide_name, R.id.iv_icon_guide, R.id.yingye_shuoming, R.id.rb_tab_sale_shop, R.id.rb_tab_sale_yuangong, R.id.rb_tab_shoukuan, R.id.rb_tab_chuzhi, R.id.rb_custom_analysis, R.id.et_enddate_shoukuan, R.id.et_startdate_shoukuan, R.id.et_enddate_member, R.id.et_startdate_member, R.id.rb_date_sanshitian_shoukuan, R.id.rb_date_monthbtn_shoukuan, R.id.rb_date_year_shoukuan, R.id.rb_date_qitian_shoukuan, R.id.rb_date_zuori_shoukuan, R.id.rb_date_jinri_member, R.id.rb_date_zuori_member, R.id.rb_date_qitian_member, R.id.rb_date_month_member, R.id.rb_date_year_member, R.id.rb_date_zuori_chuzhi, R.id.rb_date_qitian_chuzhi, R.id.rb_date_sanshitian_chuzhi, R.id.rb_date_monthbtn_chuzhi, R.id.rb_date_year_chuzhi, R.id.et_startdate_chuzhi, R.id.et_enddate_chuzhi, R.id.member_analysis_more, R.id.ll_today_yingye, R.id.ll_custom_yingye})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_startdate:
            case R.id.et_enddate:
            case R.id.et_startdate_shoukuan:
            case R.id.et_enddate_shoukuan:
            case R.id.et_startdate_member:
            case R.id.et_enddate_member:
            case R.id.et_startdate_chuzhi:
            case R.id.et_enddate_chuzhi:
                // These ids are the EditText date fields, so the cast holds, and the picker writes
                // back into the tapped field.
                showDatePickerDialog((EditText) view);
                break;

            case R.id.rb_date_zuori:
            case R.id.rb_date_monthbtn:
            case R.id.rb_date_qitian:
            case R.id.rb_date_sanshitian:
            case R.id.rb_date_year:
                // Each row passes its own five buttons and its own date pair, so presets on one
                // sub-tab never touch another's range.
                setPresetDate((RadioButton) view, new RadioButton[]{rbDateZuori, rbdatemonthbtn, rbDateQitian, rbDateSanshitian, rbDateYear}, etStartdate, etEnddate);
                break;
            case R.id.rb_date_zuori_shoukuan:
            case R.id.rb_date_qitian_shoukuan:
            case R.id.rb_date_sanshitian_shoukuan:
            case R.id.rb_date_monthbtn_shoukuan:
            case R.id.rb_date_year_shoukuan:
                setPresetDate((RadioButton) view, new RadioButton[]{rbDateZuoriShoukuan, rbDateQitianShoukuan, rbDateSanshitianShoukuan, rbDateNonthbtnShoukuan, rbDateYearbtnShoukuan}, etStartdateShouKuan, etEnddateShouKuan);
                break;
            case R.id.rb_date_jinri_member:
            case R.id.rb_date_zuori_member:
            case R.id.rb_date_qitian_member:
            case R.id.rb_date_month_member:
            case R.id.rb_date_year_member:
                setPresetDate((RadioButton) view, new RadioButton[]{rbDateJinriMember, rbDateZuoriMember, rbDateQitianMember, rbDateMonthMember, rbDateYearMember}, etStartdateMember, etEnddateMember);
                break;
            case R.id.rb_date_zuori_chuzhi:
            case R.id.rb_date_qitian_chuzhi:
            case R.id.rb_date_sanshitian_chuzhi:
            case R.id.rb_date_monthbtn_chuzhi:
            case R.id.rb_date_year_chuzhi:
                setPresetDate((RadioButton) view, new RadioButton[]{rbDateZuoriChuzhi, rbDateQitianChuzhi, rbDateSanshitianChuzhi, rbDateMonthbtnChuzhi, rbDateYearChuzhi}, etStartdateChuzhi, etEnddateChuzhi);
                break;

            // Scale buttons redraw only the custom scale chart; see setCharScale.
            case R.id.rb_date_hour:
                setCharScale(rbDateHour, "hour");
                break;
            case R.id.rb_date_day:
                setCharScale(rbDateDay, "day");
                break;
            case R.id.rb_date_week:
                setCharScale(rbDateWeek, "week");
                break;
            case R.id.rb_date_month:
                setCharScale(rbDateMonth, "month");
                break;

            // Data source buttons reload only when the source really changes; see setDataSource.
            case R.id.rb_all_data_source:
                setDataSource(rbAllDataSource, "all");
                break;
            case R.id.rb_online_source:
                setDataSource(dataOnlineSource, "online");
                break;
            case R.id.rb_offline_source:
                setDataSource(dataOfflineSource, "offline");
                break;

            // tabType must change before loadShopData, since mRunnable and the shared callbacks
            // read it.
            case R.id.rb_tab_sale_shop: // 店铺
                toggleSaleTwoTabChange("yingye");
                loadShopData();
                break;
            case R.id.rb_tab_sale_yuangong: // 员工
                toggleSaleTwoTabChange("member");
                loadShopData();
                break;
            case R.id.rb_tab_shoukuan: // 收款
                toggleSaleTwoTabChange("shoukuan");
                loadShopData();
                break;
            case R.id.rb_tab_chuzhi: // 储值
                toggleSaleTwoTabChange("chuzhi");
                loadShopData();
                break;
            case R.id.rb_custom_analysis: // 自定义分析
                toggleSaleTwoTabChange("custom");
                loadShopData();
                break;

            case R.id.member_analysis_more: // 查看更多
                showAllMember = true;
                // Re-renders from the kept list with showAllMember true, without a new request.
                getMemberAnalysisList(memberAnalysisList);
                break;

            case R.id.ll_today_yingye: // 今日销售单
                openSaleOrder(todayDate, todayDate);
                break;
            case R.id.ll_custom_yingye: // 所选日期的销售单
                // Opens the orders of the custom range as typed in its two date fields.
                openSaleOrder(etStartdate.getText().toString(), etEnddate.getText().toString());
                break;

            case R.id.yingye_shuoming:
                String message = "同比：与去年同期相比的增减\n" +
                        "\n" +
                        "环比：与上一个同样长的时段相比的增减\n" +
                        "\n" +
                        "会员占比：会员消费金额/销售额\n" +
                        "\n" +
                        "储值占比：储值卡消费金额/销售额\n" +
                        "\n" +
                        "达成率：销售额/销售目标\n" +
                        "\n" +
                        "雷达图：连带率、客单价、物单价、销售单数、销售件数、折扣率";
                // The dialog only explains the figures and closes on its single button.
                DialogUtil.showDialogMessage(getActivity(), "提示", message, new String[]{"我知道了"}, (dialog, which) -> {
                    dialog.dismiss();
                }).show();
                break;

            case R.id.tv_guide_name: // 选择导购
            case R.id.iv_icon_guide:
                // The same rights test as setGuideList. Without report rights the picker does not
                // open and the guide stays pinned.
                if (MenuAuthMap == null || MenuAuthMap.size() <= 0 || MenuAuthMap.get("shopreport").equals("0")) {
                    showToast("您还没有查看报表的权限哦!");
                    return;
                }
                // A snapshot of guidearrays at the moment of the tap; its index matches guideList
                // through the offset below.
                String[] guideNames = guidearrays.toArray(new String[0]);
                DialogUtil.showDialogList(getActivity(), guideNames, (dialog, which) -> {
                    String GuideVsId;
                    // Index 0 is "所有导购", so item which is guideList element which - 1.
                    if (which == 0) {
                        tvGuideName.setText("所有导购");
                        GuideVsId = "0";
                    } else {
                        GuideVsId = guideList.get(which - 1).getVs_id();
                        tvGuideName.setText(guideList.get(which - 1).getVs_user());
                    }
                    // Choosing the guide already selected changes nothing and starts no load.
                    if (!vs_id.equals(GuideVsId)) {
                        vs_id = GuideVsId;
                        loadShopData();
                    }
                }).show();
                break;
        }
    }

    /**
     * Shows one sub-tab. The shop and custom tabs share the operating-analysis block
     * (ll_gk_default): shop shows today's card, this month's trend, the guide bars and the day
     * list; custom shows its range pickers, its card, the scale chart and the guide ranking.
     */
    private void toggleSaleTwoTabChange(String type) {
        // Only switches the views and tabType; it loads nothing, so callers that need data follow
        // it with loadShopData.
        tabType = type;
        boolean yingye = type.equals("yingye");
        boolean custom = type.equals("custom");
        rbTabSaleShop.setChecked(yingye);
        rbTabSaleYuangong.setChecked(type.equals("member"));
        rbTabShoukuan.setChecked(type.equals("shoukuan"));
        rbTabChuzhi.setChecked(type.equals("chuzhi"));
        rbCustomAnalysis.setChecked(custom);

        // The shop and custom sub-tabs share the analysis block and the data source picker. Each
        // shows only its own card, charts and lists inside it.
        llGkDefault.setVisibility(yingye || custom ? View.VISIBLE : View.GONE);
        llSalesYingyeAnalysis.setVisibility(yingye || custom ? View.VISIBLE : View.GONE);
        // The data source applies to the operating analysis only.
        tvdataSource.setVisibility(yingye || custom ? View.VISIBLE : View.GONE);
        rgDataSource.setVisibility(yingye || custom ? View.VISIBLE : View.GONE);
        llTodayYingye.setVisibility(yingye ? View.VISIBLE : View.GONE);
        lineChar.setVisibility(yingye ? View.VISIBLE : View.GONE);
        barChart.setVisibility(yingye ? View.VISIBLE : View.GONE);
        llDataDetailSale.setVisibility(yingye ? View.VISIBLE : View.GONE);
        llCustomnalysisingye.setVisibility(custom ? View.VISIBLE : View.GONE);
        llCustomYingye.setVisibility(custom ? View.VISIBLE : View.GONE);
        rbCharScale.setVisibility(custom ? View.VISIBLE : View.GONE);
        lineChar2.setVisibility(custom ? View.VISIBLE : View.GONE);
        HorizontalBarChart.setVisibility(custom ? View.VISIBLE : View.GONE);
        HorizontalBarChart2.setVisibility(custom ? View.VISIBLE : View.GONE);
        // The staff, collection and stored-card sections each show on their own sub-tab only.
        llSalesMemberAnalysis.setVisibility(type.equals("member") ? View.VISIBLE : View.GONE);
        llSalesShoukuanAnalysis.setVisibility(type.equals("shoukuan") ? View.VISIBLE : View.GONE);
        llSalesChuZhiAnalysis.setVisibility(type.equals("chuzhi") ? View.VISIBLE : View.GONE);
    }

    // ReportFragment's tab switch: the sales tab opens again on the shop sub-tab.
    public void toggleTabChange(boolean isSale, boolean isMember, boolean isCoupon) {
        // Switches back to the shop views and tabType without loading; the figures shown stay as
        // last loaded until a reload.
        if (isSale) {
            toggleSaleTwoTabChange("yingye");
        }
    }

    /**
     * Sets the ids without reloading. ReportFragment may call it before the views are bound.
     */
    public void initFragmentParam(String sid, String vs_id) {
        // Only the fields change here; the next loadShopData copies them into the model.
        this.vs_id = vs_id;
        this.sid = sid;
        // The views exist only after onCreateView binds them, so the label is set only when it is
        // already bound.
        if (tvGuideName != null) {
            tvGuideName.setText("所有导购");
        }
    }
}
