/*
 * Backs a report screen that shows shop summary figures, a daily trend line chart, a per-guide bar
 * chart, a stored-card price-range bar chart and four two-slice pie charts. User actions set three
 * parameters: the date range, the shop id `sid` and the guide id `vs_id`. `loadShopData` pushes
 * them into a shared FragmentModel and asks FragmentPresenter for several reports, and the
 * presenter answers through the FragmentContract.View callbacks below, which fill text views,
 * adapters and charts. The `tabType` field decides which series and which adapter each callback
 * fills. Tab switches change `tabType` and view visibility, then redraw from the cached report
 * list through `mRunnableStatic` without fetching it again.
 */
package com.valbetec.dpdg.ui.fragment;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Utils;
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
import com.valbetec.dpdg.ui.Adapter.ShopReportCouponAdapter;
import com.valbetec.dpdg.ui.Adapter.ShopReportCzkAdapter;
import com.valbetec.dpdg.ui.Adapter.ShopReportMemberAdapter;
import com.valbetec.dpdg.ui.Adapter.ShopReportMpAdapter;
import com.valbetec.dpdg.ui.Adapter.ShopReportXcxAdapter;
import com.valbetec.dpdg.ui.activity.ReportMarkerView;
import com.valbetec.dpdg.ui.activity.WebViewActivity;
import com.valbetec.dpdg.util.DateUtil;
import com.valbetec.dpdg.util.DialogUtil;
import com.valbetec.dpdg.util.StringUtils;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Acts as the FragmentContract.View for its own FragmentPresenter. Each callback runs on whatever
 * thread the presenter delivers on and writes straight into views, so the presenter must call back
 * on the main thread.
 */
public class ReportMemberFragment extends BaseFragmentPresenter<FragmentPresenter> implements FragmentContract.View {

    /**
     * Assigned in finishCreateView, so it points at the most recently created instance. Because it
     * is public and static, code outside this class can reach the fragment without holding a
     * reference to it.
     */
    public static ReportMemberFragment reportFragment;
    /**
     * A single model instance is reused for every request. mRunnable overwrites its sid, vs_id and
     * date fields before each batch, so all requests in one batch share the same parameters.
     */
    FragmentModel fragmentModel = new FragmentModel();
    /**
     * Built with this fragment as its view, so every result requested through it comes back
     * through the callback methods of this class.
     */
    FragmentPresenter fragmentPresenter = new FragmentPresenter(this);

    /**
     * Holds the range start as text. showDatePickerDialog parses it with the pattern yyyy-MM-dd,
     * and mRunnable sends the raw text as the start date, so any text written here must keep that
     * shape.
     */
    @BindView(R.id.et_startdate)
    EditText etStartdate;
    @BindView(R.id.et_enddate)
    EditText etEnddate;
    /**
     * These five range buttons are not grouped by the code. Each range case in onViewClicked
     * checks its own button and unchecks the other four by hand.
     */
    @BindView(R.id.rb_date_qitian)
    RadioButton rbDateQitian;
    @BindView(R.id.rb_date_sanshitian)
    RadioButton rbDateSanshitian;
    @BindView(R.id.rb_date_zuori)
    RadioButton rbDateZuori;
    @BindView(R.id.rb_date_monthbtn)
    RadioButton rbdatemonthbtn;
    @BindView(R.id.rb_date_year)
    RadioButton rbdateyear;

    /**
     * The summary counters are all filled by getShopDataResult from element 0 of its list.
     */
    @BindView(R.id.tv_today_member)
    TextView tvTodayMember;
    @BindView(R.id.tv_total_member)
    TextView tvTotalMember;
    @BindView(R.id.tv_today_pay_usercount)
    TextView tvTodayPayUserCount;
    @BindView(R.id.tv_total_pay_usercount)
    TextView tvTotalPayUserCount;
    /**
     * Set only once, in finishCreateView; later range changes do not update it.
     */
    @BindView(R.id.tv_updatetip)
    TextView tvUpdatetip;

    @BindView(R.id.tv_visit_total)
    TextView tvVisitTotal;
    @BindView(R.id.tv_visit_uv)
    TextView tvVisitUv;
    @BindView(R.id.tv_visit_uv_new)
    TextView tvVisitUvNew;
    @BindView(R.id.tv_visit_total_mp)
    TextView tvVisitTotalMp;
    @BindView(R.id.tv_visit_uv_new_mp)
    TextView tvVisitUvNewMp;

    /**
     * The tab toggles switch this title between the base_data string resource and a literal title.
     */
    @BindView(R.id.tv_gk_title)
    TextView tvGkTitle;
    /**
     * Shows the selected guide's name. A tap on it or on ivIconGuide opens the guide list dialog
     * in onViewClicked; setGuideList may also set it when the user lacks report permission.
     */
    @BindView(R.id.tv_guide_name)
    TextView tvGuideName;
    @BindView(R.id.iv_icon_guide)
    ImageView ivIconGuide;
    @BindView(R.id.ll_membercount_total)
    LinearLayout llMembercountTotal;
    @BindView(R.id.ll_membercount_today)
    LinearLayout llMembercountToday;
    @BindView(R.id.ll_gk_default)
    LinearLayout llGkDefault;
    @BindView(R.id.ll_saledata)
    LinearLayout llSaledata;
    /**
     * Sub-tabs shown inside llTwoTab. toggleTwoTabChange checks exactly one of the four.
     * loadShopData hides rbTabXcx and rbTabMp when the permission map marks "xcxmpstatic" as "0".
     */
    @BindView(R.id.rb_tab_shop)
    RadioButton rbTabShop;
    @BindView(R.id.rb_tab_xcx)
    RadioButton rbTabXcx;
    @BindView(R.id.rb_tab_mp)
    RadioButton rbTabMp;
    @BindView(R.id.rb_tab_czk)
    RadioButton rbTabCzk;
    @BindView(R.id.ll_two_tab)
    LinearLayout llTwoTab;

    @BindView(R.id.ll_visit_total)
    LinearLayout llVisitTotal;
    @BindView(R.id.ll_visit_uv)
    LinearLayout llVisitUv;
    @BindView(R.id.ll_visit_uv_new)
    LinearLayout llVisitUvNew;
    @BindView(R.id.ll_visit_total_mp)
    LinearLayout llVisitTotalMp;
    @BindView(R.id.ll_visit_uv_new_mp)
    LinearLayout llVisitUvNewMp;
    /**
     * Price-range bar chart. It is configured in initChar, filled by getStoreShopStoredCardResult,
     * and made visible only by the czk branch of toggleTwoTabChange.
     */
    @BindView(R.id.BarChart_ShopStored)
    BarChart BarChartShopStored;

    @BindView(R.id.tv_user_today_czk)
    TextView tvUserTodayCzk;
    @BindView(R.id.tv_user_total_czk)
    TextView tvUserTotalCzk;

    /**
     * The first pair shows new/old member spending ratios and is visible on the shop sub-tab. The
     * stored-card pair below is visible only on the czk sub-tab. getShopDataResult fills all four
     * pies on every load.
     */
    @BindView(R.id.PieChart_member_ShopPieChart1)
    PieChart pieChartshoppiechart1;
    @BindView(R.id.PieChart_member_ShopPieChart2)
    PieChart pieChartshoppiechart2;
    @BindView(R.id.PieChart_storedcard_ShopPieChart1)
    PieChart pieChartstoredcardpiechart1;
    @BindView(R.id.PieChart_storedcard_ShopPieChart2)
    PieChart pieChartstoredcardpiechart2;

    /**
     * Created in finishCreateView, one per RecyclerView. getShopReportResult feeds only the
     * adapter that matches the current tabType.
     */
    ShopReportMemberAdapter shopReportMemberAdapter;
    ShopReportCouponAdapter shopReportCouponAdapter;
    ShopReportXcxAdapter shopReportXcxAdapter;
    ShopReportMpAdapter shopReportMpAdapter;
    ShopReportCzkAdapter shopReportCzkAdapter;

    @BindView(R.id.rv_data_detail_member_recycler)
    RecyclerView rvDataDetailMemberRecycler;
    @BindView(R.id.rv_data_detail_coupon_recycler)
    RecyclerView rvDataDetailCouponRecycler;
    @BindView(R.id.rv_data_detail_xcx_recycler)
    RecyclerView rvDataDetailXcxRecycler;
    @BindView(R.id.rv_data_detail_mp_recycler)
    RecyclerView rvDataDetailMpRecycler;
    @BindView(R.id.rv_data_detail_czk_recycler)
    RecyclerView rvDataDetailCzkRecycler;

    /**
     * Section containers. The toggle methods show or hide them, and each method sets every
     * container it touches explicitly instead of relying on earlier state.
     */
    @BindView(R.id.ll_static_member)
    LinearLayout llStaticMember;
    @BindView(R.id.ll_static_xcx)
    LinearLayout llStaticXcx;
    @BindView(R.id.ll_static_mp)
    LinearLayout llStaticMp;
    @BindView(R.id.ll_static_czk)
    LinearLayout llStaticCzk;

    @BindView(R.id.ll_data_detail_member)
    LinearLayout llDataDetailMember;
    @BindView(R.id.ll_data_detail_coupon)
    LinearLayout llDataDetailCoupon;
    @BindView(R.id.ll_data_detail_xcx)
    LinearLayout llDataDetailXcx;
    @BindView(R.id.ll_data_detail_mp)
    LinearLayout llDataDetailMp;
    @BindView(R.id.ll_data_detail_czk)
    LinearLayout llDataDetailCzk;

    /**
     * Scrolled back to the top after each fetch and after each redraw from the cache.
     */
    @BindView(R.id.sv_scrollview)
    ScrollView svScrollview;
    /**
     * Trend chart that getShopReportResult rebuilds from scratch on every call, using the series
     * chosen by tabType.
     */
    @BindView(R.id.lineChar)
    LineChart lineChar;
    /**
     * Per-guide bar chart filled by getShopReportDgResult. toggleSaleTwoTabChange shows it only in
     * its second mode (isYG), and toggleTabChange hides it before switching sections.
     */
    @BindView(R.id.barChart)
    BarChart barChart;

    /**
     * Replaced by a new marker in each chart callback. Each chart keeps the marker it was given,
     * so this field only refers to whichever chart was drawn last.
     */
    ReportMarkerView reportMarkerView;

    /**
     * Kept one position behind guidearrays, because guidearrays starts with an extra "all guides"
     * entry. The guide dialog therefore maps its choice `which` to guideList.get(which - 1).
     */
    List<GuideData> guideList;
    /**
     * Caches the last report list so that mRunnableStatic can redraw for a new tabType without
     * another request. It stays null until the first report arrives.
     */
    List<ShopStaticReportData> ShopStaticReportDataList;
    List<String> guidearrays = new ArrayList<>();

    /**
     * Starts from BaseConfig.Sid and can be replaced through initFragmentParam. mRunnable copies
     * it into the model on each load.
     */
    String sid = BaseConfig.Sid; // 商户号
    /**
     * "0" is the value the guide dialog assigns for the "all guides" entry. The URL builders in
     * onViewClicked send it as an empty vsid.
     */
    String vs_id = "0";       // 导购ID
    /**
     * Every assignment in this class uses one of the literals memberreport, couponreport,
     * xcxreport, mpreport, czkreport, salereport or shoukuanreport. The `==` checks in the
     * runnables depend on that, because equal literals are the same interned object.
     */
    String tabType = "memberreport"; //显示标签：经营概况，会员

    /**
     * Computed once, with offset 0, when the instance is constructed, and used by the "today"
     * URLs. It is never recomputed, so it keeps that value for as long as the instance lives.
     */
    String todayDate = DateUtil.getDateAdd("", 0);

    /**
     * Refreshed from MainActivity in loadShopData and in mRunnable. The code reads the keys
     * "shopreport" and "xcxmpstatic", and a null or empty map counts as having no permission.
     */
    Map<String, String> MenuAuthMap = new HashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_report_member;
    }

    /**
     * Sets the default range, wires the five lists, configures the charts, then starts the first
     * load. initChar must run before loadShopData so the axis formatters and no-data text are in
     * place when the callbacks arrive.
     */
    @Override
    public void finishCreateView(Bundle savedInstanceState) {
        reportFragment = this;

        // Same offsets, -7 and -1, as the first range button in onViewClicked, so the initial
        // screen matches that button's range.
        etStartdate.setText(DateUtil.getDateAdd("", -7));
        etEnddate.setText(DateUtil.getDateAdd("", -1));
        tvUpdatetip.setText("数据更新至昨日");

        // Each list sits inside svScrollview. A manager that refuses vertical scrolling makes the
        // outer scroll view handle all scrolling. Five separate managers are needed because
        // RecyclerView does not allow one LayoutManager to be attached to two lists.
        LinearLayoutManager llManager1 = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        LinearLayoutManager llManager2 = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        LinearLayoutManager llManager3 = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        LinearLayoutManager llManager4 = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        LinearLayoutManager llManager5 = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvDataDetailMemberRecycler.setLayoutManager(llManager1);
        // The assignment inside the call also stores the adapter in its field, which
        // getShopReportResult later uses.
        rvDataDetailMemberRecycler.setAdapter(shopReportMemberAdapter = new ShopReportMemberAdapter(rvDataDetailMemberRecycler));
        rvDataDetailCouponRecycler.setLayoutManager(llManager2);
        rvDataDetailCouponRecycler.setAdapter(shopReportCouponAdapter = new ShopReportCouponAdapter(rvDataDetailCouponRecycler));
        rvDataDetailXcxRecycler.setLayoutManager(llManager3);
        rvDataDetailXcxRecycler.setAdapter(shopReportXcxAdapter = new ShopReportXcxAdapter(rvDataDetailXcxRecycler));
        rvDataDetailMpRecycler.setLayoutManager(llManager4);
        rvDataDetailMpRecycler.setAdapter(shopReportMpAdapter = new ShopReportMpAdapter(rvDataDetailMpRecycler));
        rvDataDetailCzkRecycler.setLayoutManager(llManager5);
        rvDataDetailCzkRecycler.setAdapter(shopReportCzkAdapter = new ShopReportCzkAdapter(rvDataDetailCzkRecycler));

        // A tap on a member row opens a web page for that row's day. substring(0, 10) keeps the
        // yyyy-MM-dd part of rsd_date, which is then paired with 00:00:00 and 23:59:59 to cover
        // the whole day. vs_id is sent as is, including "0".
        shopReportMemberAdapter.setOnRVItemClickListener((parent, view1, position) -> {
            ShopStaticReportData shopStaticReportData = shopReportMemberAdapter.getItem(position);
            String data = "https://shop.example/mobile/dgAppCarousel.ashx?refType=memberlist&sdate=" + shopStaticReportData.getRsd_date().substring(0, 10) + " 00:00:00&edate=" + shopStaticReportData.getRsd_date().substring(0, 10) + " 23:59:59&from=report&vsid=" + vs_id;
            // The page URL travels under the "basebean" extra, the same key that onViewClicked
            // uses.
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            Bundle b = new Bundle();
            b.putString("basebean", data);
            intent.putExtras(b);
            startActivity(intent);
        });
        initChar();
        loadShopData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    Unbinder unbinder;

    /**
     * After unbind, ButterKnife sets the bound view fields to null. That is why initFragmentParam
     * null-checks tvGuideName.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Only sets chart appearance; no data is loaded here. The callbacks later call clear() and
     * setData(), which replace the data but keep these axis, legend and formatter settings.
     */
    private void initChar() {
        lineChar.setDrawGridBackground(false);
        lineChar.setNoDataText("还没有数据哦~");
        lineChar.setTouchEnabled(true);

        // enable scaling and dragging
        lineChar.setDragEnabled(true);
        lineChar.setScaleEnabled(true);
        lineChar.setPinchZoom(true);

        // A null description means the chart draws no description label.
        lineChar.setDescription(null); // 折线图的详情描述
        lineChar.getAxisRight().setEnabled(false); // 设置右侧Y轴不可用
        lineChar.setBorderColor(Color.parseColor("#ffffff"));
        lineChar.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        lineChar.getXAxis().setDrawGridLines(false);
        lineChar.getXAxis().setDrawAxisLine(false);
        lineChar.getXAxis().setGridColor(Color.TRANSPARENT);
        lineChar.getXAxis().setAxisLineColor(Color.RED);
        lineChar.getXAxis().setAxisLineWidth(0f);

        // Axis settings on this chart are applied once here. getShopReportResult only adds
        // granularity and a date formatter on top of them.
        lineChar.getXAxis().enableGridDashedLine(10f, 15f, 0);
        lineChar.getAxisLeft().setGridColor(Color.parseColor("#DCDCDC"));
        lineChar.setDrawBorders(false);
        lineChar.animateY(2000); // 立即执行Y轴动画
        lineChar.setDrawGridBackground(false);

        // Setup for the price-range chart. Its x values come from getStoreShopStoredCardResult as
        // sort + 1.
        BarChartShopStored.setDrawGridBackground(false);
        BarChartShopStored.setNoDataText("还没有数据哦~");
        BarChartShopStored.setTouchEnabled(true);

        // enable scaling and dragging
        BarChartShopStored.setDragEnabled(true);
        BarChartShopStored.setScaleEnabled(true);
        BarChartShopStored.setPinchZoom(true);

        BarChartShopStored.setDescription(null); // 图的详情描述
        BarChartShopStored.getAxisRight().setEnabled(false); // 设置右侧Y轴不可用
        BarChartShopStored.setBorderColor(Color.parseColor("#ffffff"));

        BarChartShopStored.getAxisLeft().setGridColor(Color.parseColor("#DCDCDC"));
        BarChartShopStored.setDrawBorders(false);
        BarChartShopStored.animateY(2000); // 立即执行Y轴动画
        BarChartShopStored.setDrawGridBackground(false);
        // This later call leaves pinch zoom off, overriding the true set above. barChart does the
        // same below.
        BarChartShopStored.setPinchZoom(false);
        // Bars start from a zero baseline because the left axis minimum is 0.
        BarChartShopStored.getAxisLeft().setAxisMinimum(0f);

        XAxis xAxis = BarChartShopStored.getXAxis();
        xAxis.setAxisLineColor(Color.parseColor("#e3e3e3"));
        xAxis.setTextSize(9.5f);

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGridColor(Color.TRANSPARENT);
        xAxis.setAxisLineColor(Color.RED);
        xAxis.setAxisLineWidth(0f);

        xAxis.enableGridDashedLine(10f, 15f, 0);
        // Undoes the +1 applied in getStoreShopStoredCardResult to get the bucket index back. For
        // example, value 1 gives aa 0 and the first label; value 11 gives aa 10 and the top label;
        // value 4 gives aa 3, which becomes "300".
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                int aa = (int) value - 1;
                if (aa == 0) {
                    return "0-100元";
                } else if (aa == 10) {
                    return "1000以上";
                } else {
                    return aa + "00";
                }
            }
        });
        // Eleven labels match the eleven bucket indexes 0 through 10 that the formatter names. The
        // false flag lets the chart place them approximately instead of forcing exactly eleven.
        xAxis.setLabelCount(11, false);

        // Looks the chart up again by the same id as its @BindView. getView() is null until
        // onCreateView has returned, so initChar depends on finishCreateView being called after
        // that.
        barChart = (BarChart) getView().findViewById(R.id.barChart); // 布局界面的图ID
        barChart.setDrawGridBackground(false);
        barChart.setNoDataText("还没有数据哦~");
        barChart.setTouchEnabled(true);

        // enable scaling and dragging
        barChart.setDragEnabled(true);
        barChart.setScaleEnabled(true);
        barChart.setPinchZoom(true);

        barChart.setDescription(null); // 图的详情描述
        barChart.getAxisRight().setEnabled(false); // 设置右侧Y轴不可用
        barChart.setBorderColor(Color.parseColor("#ffffff"));

        barChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        barChart.getXAxis().setGridColor(Color.TRANSPARENT);
        barChart.getXAxis().setAxisLineColor(Color.RED);
        barChart.getXAxis().setAxisLineWidth(0f);

        barChart.getXAxis().enableGridDashedLine(10f, 15f, 0);
        barChart.getAxisLeft().setGridColor(Color.parseColor("#DCDCDC"));
        barChart.setDrawBorders(false);
        barChart.animateY(2000); // 立即执行Y轴动画
        barChart.setDrawGridBackground(false);

        // The legend is drawn inside the chart at its top right, with small offsets so it stays
        // clear of the bars.
        Legend mLegend = barChart.getLegend(); // 设置图例
        mLegend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        mLegend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        mLegend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        mLegend.setDrawInside(true);
        mLegend.setYOffset(0f);
        mLegend.setXOffset(10f);
        mLegend.setYEntrySpace(0f);
        mLegend.setTextSize(8f);

        barChart.setPinchZoom(false);

        // Each pie gets its own caption text; initPieChart uses the caption's length to place it.
        initPieChart(pieChartshoppiechart1, "老会员本月消费金额占比");
        initPieChart(pieChartshoppiechart2, "老会员本月消费人数占比");
        initPieChart(pieChartstoredcardpiechart1, "老会员本月储值金额占比");
        initPieChart(pieChartstoredcardpiechart2, "老会员本月储值人数占比");

    }

    /**
     * Builds a fresh dataset each time and swaps it in. PercentFormatter appends a percent sign,
     * and usePercentValues is never enabled here, so each slice prints the number it was given
     * plus "%".
     */
    private void setPieChartShop(PieChart pieChart, List<PieEntry> entries) {
        PieDataSet pieDataSet = new PieDataSet(entries, "");
        // Two colours, in the same order as the two entries built in getShopDataResult: the first
        // entry is new members, the second is old members.
        pieDataSet.setColors(new int[]{Color.parseColor("#7ab6ec"), Color.parseColor("#ff8e14")});
        pieDataSet.setValueFormatter(new PercentFormatter());
        pieDataSet.setValueTextSize(10f);
        pieDataSet.setValueTextColor(Color.WHITE);
        pieDataSet.setSliceSpace(2f);
        pieDataSet
                .setYValuePosition(PieDataSet.ValuePosition.INSIDE_SLICE);

        PieData pieData = new PieData(pieDataSet);
        // clear() drops the previous data before the new PieData is attached.
        pieChart.clear();
        pieChart.setData(pieData);
    }

    /**
     * Styles one pie chart and positions its caption from screen metrics. It needs getContext() to
     * be non-null, so it can only run while the fragment is attached.
     */
    private void initPieChart(PieChart pieChart, String message) {

        Description description = pieChart.getDescription();

        description.setTextAlign(Paint.Align.CENTER);
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);

        Paint paint = new Paint();
        paint.setTextSize(16);
        // widthPixels / 2 is integer division before the conversion to dp. For example, a width of
        // 1080 px at density 3 gives 540 px and 180 dp; a 10-character caption then gives an x
        // offset of 170.
        float dp = Utils.convertPixelsToDp(outMetrics.widthPixels / 2) - message.length();
        // The height is measured with a 16 px paint, not the size-10 text set below, and used
        // negated as the y offset.
        float hight = Utils.calcTextHeight(paint, message);
        description.setXOffset(dp);
        description.setYOffset(-hight);
        description.setText(message);
        description.setTextSize(10);

        // Each time initChar runs, this starts a one-second X animation on the chart.
        pieChart.animateX(1000);

        pieChart.setDrawHoleEnabled(false);

        pieChart.setRotationEnabled(false);

        // Slice labels ("新会员"/"老会员") are drawn on the slices next to the percent values.
        pieChart.setDrawEntryLabels(true);  //是否显示每一项
        pieChart.setEntryLabelTextSize(10);

        // Extra left, top, right and bottom padding gives room for the caption and the legend.
        pieChart.setExtraOffsets(2f, 10f, 2f, 10f);

        Legend legend = pieChart.getLegend();
        legend.setTextSize(10f);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setDrawInside(true);
        legend.setXOffset(5);
    }

    /**
     * Reads only element 0, so the list must not be empty. Each getter's value goes straight into
     * a TextView, and each ratio string is parsed into a pie slice.
     */
    @Override
    public void getShopDataResult(List<StoreStaticData> mData) {
        StoreStaticData data = mData.get(0);

        tvTotalMember.setText(data.getTotal_usercount());

        tvTodayMember.setText(data.getToday_usercount());

        tvTotalPayUserCount.setText(data.getTotal_pay_usercount());

        tvTodayPayUserCount.setText(data.getToday_pay_usercount());

        tvVisitTotal.setText(data.getRxd_visit_total());

        tvVisitUv.setText(data.getRxd_visit_uv());

        tvVisitUvNew.setText(data.getRxd_visit_uv_new());

        tvVisitTotalMp.setText(data.getRmd_visit_total());

        tvVisitUvNewMp.setText(data.getRmd_visit_uv_new());

        // Stored-card counts are filled on every load, even when the czk section is hidden.
        tvUserTodayCzk.setText(data.getRsd_storedcardcount());
        tvUserTotalCzk.setText(data.getRsd_total_storedcardcount());

        // Float.valueOf parses the ratio strings, so a null or non-numeric value throws here. Each
        // pie lists the new-member slice first and the old-member slice second, matching the
        // colour order in setPieChartShop.
        List<PieEntry> ShopPieChart1entries = new ArrayList<>();
        ShopPieChart1entries.add(new PieEntry(Float.valueOf(data.getOld_member_money_new_zhanbi()).floatValue(), "新会员"));
        ShopPieChart1entries.add(new PieEntry(Float.valueOf(data.getOld_member_money_zhanbi()).floatValue(), "老会员"));
        setPieChartShop(pieChartshoppiechart1, ShopPieChart1entries);

        List<PieEntry> ShopPieChart2entries = new ArrayList<>();
        ShopPieChart2entries.add(new PieEntry(Float.valueOf(data.getOld_member_usercount_new_zhanbi()).floatValue(), "新会员"));
        ShopPieChart2entries.add(new PieEntry(Float.valueOf(data.getOld_member_usercount_zhanbi()).floatValue(), "老会员"));
        setPieChartShop(pieChartshoppiechart2, ShopPieChart2entries);

        List<PieEntry> StoredCardPieChart1entries = new ArrayList<>();
        StoredCardPieChart1entries.add(new PieEntry(Float.valueOf(data.getOld_member_storedcard_money_new_zhanbi()).floatValue(), "新会员"));
        StoredCardPieChart1entries.add(new PieEntry(Float.valueOf(data.getOld_member_storedcard_money_zhanbi()).floatValue(), "老会员"));
        setPieChartShop(pieChartstoredcardpiechart1, StoredCardPieChart1entries);

        List<PieEntry> StoredCardPieChart2entries = new ArrayList<>();
        StoredCardPieChart2entries.add(new PieEntry(Float.valueOf(data.getOld_member_storedcard_usercount_new_zhanbi()).floatValue(), "新会员"));
        StoredCardPieChart2entries.add(new PieEntry(Float.valueOf(data.getOld_member_storedcard_usercount_zhanbi()).floatValue(), "老会员"));
        setPieChartShop(pieChartstoredcardpiechart2, StoredCardPieChart2entries);


    }

    /**
     * Rebuilds the dialog labels with the "all guides" entry at index 0. When the user lacks the
     * "shopreport" permission, it pins the guide whose vs_id equals BaseConfig.getSid() and
     * reloads for that guide.
     */
    @Override
    public void setGuideList(List<GuideData> mData) {
        guideList = mData;
        guidearrays.clear();
        guidearrays.add("所有导购");
        String GuideId = "";
        for (int i = 0; i < mData.size(); i++) {
            // Checked inside the loop, but the map does not change during it, so the check gives
            // the same answer for every guide.
            if (MenuAuthMap == null || MenuAuthMap.size() <= 0 || MenuAuthMap.get("shopreport").equals("0")) {
                if (mData.get(i).getVs_id().equals(BaseConfig.getSid())) {
                    GuideId = BaseConfig.getSid();
                    tvGuideName.setText(mData.get(i).getVs_user());
                }
            }
            guidearrays.add(mData.get(i).getVs_user());
        }
        // Reloads only when the pinned id differs from vs_id. The second setGuideList that this
        // reload triggers finds them equal and stops, so the reload cannot repeat forever.
        if (!GuideId.equals("") && !vs_id.equals(GuideId)) {
            vs_id = GuideId;
            loadShopData();
        }
    }

    /**
     * Fills the list for the current tab and rebuilds the line chart. A null list returns at once,
     * which is also what happens when mRunnableStatic replays before any report has been cached.
     */
    @Override
    public void getShopReportResult(List<ShopStaticReportData> mData) {
        if (mData == null) {
            return;
        }
        // The salereport and shoukuanreport tabs have no list here, so only the chart changes for
        // them.
        switch (tabType) {
            case "memberreport":
                shopReportMemberAdapter.setData(mData);
                break;
            case "couponreport":
                shopReportCouponAdapter.setData(mData);
                break;
            case "xcxreport":
                shopReportXcxAdapter.setData(mData);
                break;
            case "mpreport":
                shopReportMpAdapter.setData(mData);
                break;
            case "czkreport":
                shopReportCzkAdapter.setData(mData);
                break;
        }

        // Cached before the chart is built so that tab switches can replay the same rows later.
        ShopStaticReportDataList = mData;
        ArrayList<Entry> reportSaleMoneyAxisX = new ArrayList<>();  // X轴显示的数据
        ArrayList<Entry> reportSaleCountAxisX = new ArrayList<>();  // X轴显示的数据
        ArrayList<Entry> reportNewMemberAxisX = new ArrayList<>();  // X轴显示的数据
        ArrayList<Entry> reportCouponAxisX1 = new ArrayList<>();  // X轴显示的数据
        ArrayList<Entry> reportCouponAxisX2 = new ArrayList<>();  // X轴显示的数据
        ArrayList<Entry> reportCouponAxisX3 = new ArrayList<>();  // X轴显示的数据
        ArrayList<Entry> reportXcxAxisX1 = new ArrayList<>();  // X轴显示的数据
        ArrayList<Entry> reportXcxAxisX2 = new ArrayList<>();  // X轴显示的数据
        ArrayList<Entry> reportXcxAxisX3 = new ArrayList<>();  // X轴显示的数据
        ArrayList<Entry> reportMpAxisX1 = new ArrayList<>();  // X轴显示的数据
        ArrayList<Entry> reportCzkAxisX1 = new ArrayList<>();  // X轴显示的数据

        // 门店收款
        ArrayList<Entry> reportWexinAxisX = new ArrayList<>();  // X轴显示的数据
        ArrayList<Entry> reportAliPayAxisX = new ArrayList<>();  // X轴显示的数据
        ArrayList<Entry> reportXianjinAxisX = new ArrayList<>();  // X轴显示的数据
        ArrayList<Entry> reportShuakaAxisX = new ArrayList<>();  // X轴显示的数据
        ArrayList<Entry> reportKaquanPayAxisX = new ArrayList<>();  // X轴显示的数据
        ArrayList<Entry> reportChuzhikaAxisX = new ArrayList<>();  // X轴显示的数据
        ArrayList<Entry> reportIntermoneyAxisX = new ArrayList<>();  // X轴显示的数据

        List SaleTipList = new ArrayList<>();
        List MemberTipList = new ArrayList<>();
        List couponTipList = new ArrayList<>();
        List xinxiTipList = new ArrayList<>();
        List mpTipList = new ArrayList<>();
        List czkTipList = new ArrayList<>();
        List shoukuanTipList = new ArrayList<>();
        List SaleDateList = new ArrayList<>();
        List MemberDateList = new ArrayList<>();
        List shoukuanDateList = new ArrayList<>();
        // Datasets are coloured by their position in dataSetList. The largest case,
        // shoukuanreport, adds seven datasets, well within this palette.
        String colors[] = {"#7cb5ec", "#f7a35c", "#EF9A9A", "#F48FB1", "#CE93D8", "#80DEEA", "#80CBC4", "#A5D6A7", "#C5E1A5", "#E6EE9C", "#FFF59D", "#FFE082", "#FFCC80", "#FFAB91", "#BCAAA4", "#E57373", "#F06292", "#BA68C8", "#4DD0E1", "#4DB6AC", "#81C784", "#AED581", "#DCE775", "#FFF176", "#FFD54F", "#FFB74D", "#FF8A65", "#A1887F", "#EF5350", "#EC407A", "#AB47BC", "#26C6DA", "#26A69A", "#66BB6A", "#9CCC65", "#D4E157", "#FFEE58", "#FFCA28", "#FFA726", "#FF7043", "#8D6E63", "#F44336", "#E91E63", "#9C27B0", "#00BCD4", "#00BCD4", "#4CAF50", "#8BC34A", "#CDDC39", "#FFEB3B", "#FFC107", "#FF5722", "#795548"};
        // Walks the list backwards while j counts up, so the last element is drawn at x = 0. For
        // three rows: i = 2 gives j = 0, i = 1 gives j = 1, and i = 0 gives j = 2.
        for (int i = mData.size() - 1, j = 0; i >= 0; i--, j++) {
            ShopStaticReportData shopStaticReportData = mData.get(i);
            // substring(5, 10) takes the MM-dd part of a yyyy-MM-dd value, so rsd_date must have
            // at least ten characters.
            String date = shopStaticReportData.getRsd_date().substring(5, 10);
            SaleDateList.add(date);
            MemberDateList.add(date);
            shoukuanDateList.add(date);
            // Only the series for the current tabType get entries; the other lists stay empty and
            // are never used.
            switch (tabType) {
                case "salereport":
                    // Float.valueOf throws on a null or non-numeric string. Only the coupon and
                    // payment branches substitute "0" for missing values before parsing.
                    reportSaleMoneyAxisX.add(new Entry(j, Float.valueOf(shopStaticReportData.getRsd_salemoney())));
                    reportSaleCountAxisX.add(new Entry(j, Float.valueOf(shopStaticReportData.getRsd_salecount())));
                    String shopSaleTip = date + ":销售额:￥" + shopStaticReportData.getRsd_salemoney() + " :销售" + shopStaticReportData.getRsd_salecount() + "笔";
                    SaleTipList.add(shopSaleTip);
                    break;
                case "memberreport":
                    reportNewMemberAxisX.add(new Entry(j, Float.valueOf(shopStaticReportData.getRsd_fanscount())));
                    String shopMemberTip = date + ":新增会员" + shopStaticReportData.getRsd_fanscount() + "人";
                    MemberTipList.add(shopMemberTip);
                    break;
                case "couponreport":
                    reportCouponAxisX1.add(new Entry(j, Float.valueOf(StringUtils.isNull(shopStaticReportData.getRsd_receive_couponcount(), "0"))));
                    reportCouponAxisX2.add(new Entry(j, Float.valueOf(StringUtils.isNull(shopStaticReportData.getRsd_use_couponcount(), "0"))));
                    String couponTip = date + ":领取" + shopStaticReportData.getRsd_receive_couponcount() + "张;使用" + shopStaticReportData.getRsd_use_couponcount() + "张";
                    couponTipList.add(couponTip);
                    break;
                case "xcxreport":
                    reportXcxAxisX1.add(new Entry(j, Float.valueOf(shopStaticReportData.getRxd_visit_uv())));
                    reportXcxAxisX2.add(new Entry(j, Float.valueOf(shopStaticReportData.getRxd_visit_uv_new())));
                    String xcxTip = date + "访问" + shopStaticReportData.getRxd_visit_uv() + "人;新关注" + shopStaticReportData.getRxd_visit_uv_new() + "人";
                    xinxiTipList.add(xcxTip);
                    break;
                case "mpreport":
                    reportMpAxisX1.add(new Entry(j, Float.valueOf(shopStaticReportData.getRmd_visit_uv_new())));
                    String mpTip = date + "新关注" + shopStaticReportData.getRmd_visit_uv_new() + "个粉丝";
                    mpTipList.add(mpTip);
                    break;
                case "czkreport":
                    reportCzkAxisX1.add(new Entry(j, Float.valueOf(shopStaticReportData.getRsd_storedcardcount())));
                    String czkTip = date + "新增" + shopStaticReportData.getRsd_storedcardcount() + "个储值会员";
                    czkTipList.add(czkTip);
                    break;
                case "shoukuanreport":
                    reportWexinAxisX.add(new Entry(j, Float.valueOf(shopStaticReportData.getRsd_wexin_pay())));
                    reportAliPayAxisX.add(new Entry(j, Float.valueOf(shopStaticReportData.getRsd_alipay_pay())));
                    reportXianjinAxisX.add(new Entry(j, Float.valueOf(shopStaticReportData.getRsd_xianjin_pay())));
                    reportShuakaAxisX.add(new Entry(j, Float.valueOf(shopStaticReportData.getRsd_shuaka_pay())));
                    reportKaquanPayAxisX.add(new Entry(j, Float.valueOf(shopStaticReportData.getRsd_kaquan_pay())));
                    reportChuzhikaAxisX.add(new Entry(j, Float.valueOf(shopStaticReportData.getRsd_chuzhika_pay())));
                    // The last payment field is the only one here that maps null or "" to "0"
                    // before parsing.
                    reportIntermoneyAxisX.add(new Entry(j, Float.valueOf(shopStaticReportData.getRsd_intermoney_pay() == null || shopStaticReportData.getRsd_intermoney_pay().equals("") ? "0" : shopStaticReportData.getRsd_intermoney_pay())));
                    // \r\n splits the marker tip into one line per payment method. The raw strings
                    // are printed, so a null value shows as "null".
                    String shuoukuanTip = date + ":微信收款" + shopStaticReportData.getRsd_wexin_pay() + "元;\r\n支付宝收款" + shopStaticReportData.getRsd_alipay_pay() + "元;\r\n现金收款" + shopStaticReportData.getRsd_xianjin_pay() + "元;\r\n刷卡收款" + shopStaticReportData.getRsd_shuaka_pay() + "元;\r\n优惠券抵扣" + shopStaticReportData.getRsd_kaquan_pay() + "元;\r\n储值卡抵扣" + shopStaticReportData.getRsd_chuzhika_pay() + "元;\r\n积分抵扣" + shopStaticReportData.getRsd_intermoney_pay();
                    shoukuanTipList.add(shuoukuanTip);
                    break;

            }

        }

        // Copied into arrays so the anonymous formatter below can capture them.
        String SaledateArr[] = (String[]) SaleDateList.toArray(new String[0]);
        String MemberdateArr[] = (String[]) MemberDateList.toArray(new String[0]);

        // X轴按日期显示
        IAxisValueFormatter formatterSale = new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                try {
                    String dateString = SaledateArr[(int) value];
                    return dateString;
                } catch (Exception e) {
                    return "";
                }
            }
        };

        // The marker gets the same formatter; its tip list is set in the switch below to the list
        // built for the same tab.
        reportMarkerView = new ReportMarkerView(getActivity(), R.layout.custom_marker_view, formatterSale);
        reportMarkerView.setChartView(lineChar); // For bounds control
        lineChar.setMarker(reportMarkerView); // Set the marker to the chart

        XAxis xAxis = lineChar.getXAxis();
        // A granularity of 1 keeps the axis steps on whole numbers, which the index lookup in the
        // formatter needs.
        xAxis.setGranularity(1f); // minimum axis-step (interval) is 1
        xAxis.setValueFormatter(formatterSale);
        List<LineDataSet> dataSetList = new LinkedList<>();

        // Picks the datasets built for the current tab. Their order sets their colours below: the
        // first dataset gets colors[0], the second colors[1], and so on.
        switch (tabType) {
            case "salereport":
                dataSetList.add(new LineDataSet(reportSaleMoneyAxisX, "销售额(元)"));
                dataSetList.add(new LineDataSet(reportSaleCountAxisX, "销售笔数(笔)"));
                reportMarkerView.setMarkTipArray(SaleTipList);
                break;
            case "memberreport":
                dataSetList.add(new LineDataSet(reportNewMemberAxisX, "新增会员数(人)"));
                reportMarkerView.setMarkTipArray(MemberTipList);
                break;
            case "couponreport":
                dataSetList.add(new LineDataSet(reportCouponAxisX1, "领取数(张)"));
                dataSetList.add(new LineDataSet(reportCouponAxisX2, "已使用(张)"));
                reportMarkerView.setMarkTipArray(couponTipList);
                break;
            case "xcxreport":
                dataSetList.add(new LineDataSet(reportXcxAxisX1, "访问人数"));
                dataSetList.add(new LineDataSet(reportXcxAxisX2, "新用户数"));
                reportMarkerView.setMarkTipArray(xinxiTipList);

                break;
            case "mpreport":
                dataSetList.add(new LineDataSet(reportMpAxisX1, "新关注粉丝数"));
                reportMarkerView.setMarkTipArray(mpTipList);
                break;
            case "czkreport":
                dataSetList.add(new LineDataSet(reportCzkAxisX1, "新增储值会员数"));
                reportMarkerView.setMarkTipArray(czkTipList);
                break;
            case "shoukuanreport":
                dataSetList.add(new LineDataSet(reportWexinAxisX, "微信"));
                dataSetList.add(new LineDataSet(reportAliPayAxisX, "支付宝"));
                dataSetList.add(new LineDataSet(reportXianjinAxisX, "现金"));
                dataSetList.add(new LineDataSet(reportShuakaAxisX, "刷卡"));
                dataSetList.add(new LineDataSet(reportKaquanPayAxisX, "卡券"));
                dataSetList.add(new LineDataSet(reportChuzhikaAxisX, "储值卡"));
                dataSetList.add(new LineDataSet(reportIntermoneyAxisX, "积分抵扣"));
                reportMarkerView.setMarkTipArray(shoukuanTipList);
                break;
        }


        LineData lineData = new LineData();
        for (int i = 0; i < dataSetList.size(); i++) {
            dataSetList.get(i).setColor(Color.parseColor(colors[i]));
            dataSetList.get(i).setCircleColor(Color.parseColor(colors[i]));
            dataSetList.get(i).setFillColor(Color.parseColor(colors[i]));
            dataSetList.get(i).setDrawCircleHole(true);
            dataSetList.get(i).setDrawFilled(true);
            dataSetList.get(i).setValueTextSize(8f);
            dataSetList.get(i).setValueTextColor(Color.GRAY);
            lineData.addDataSet(dataSetList.get(i));
        }

        // Value labels are rounded to whole numbers with DecimalFormat's default half-even
        // rounding: 12.6 prints "13" and 12.5 prints "12".
        lineData.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> new DecimalFormat("0").format(value));

        lineChar.clear();
        lineChar.animateY(2000); // 立即执行Y轴动画
        // An empty list sets null data, so the chart shows the no-data text set in initChar
        // instead of empty axes.
        if (mData.size() <= 0)
            lineChar.setData(null);
        else
            lineChar.setData(lineData);
    }

    /**
     * Builds the per-guide bar chart: one x slot per guide, labelled with the guide's name. Only
     * the salereport case creates datasets, so other tabs end up with an empty BarData.
     */
    @Override
    public void getShopReportDgResult(List<ShopStaticReportData> mData) {
        ArrayList<BarEntry> barChartSaleMoneyAxisX = new ArrayList<>();  // X轴显示的数据
        ArrayList<BarEntry> barChartSaleCountAxisX = new ArrayList<>();  // X轴显示的数据
        ArrayList<BarEntry> barChartOldMemberMoneyAxisX = new ArrayList<>();  // X轴显示的数据
        ArrayList<BarEntry> barChartNewMemberMoneyAxisX = new ArrayList<>();  // X轴显示的数据
        ArrayList<BarEntry> oldMemberUserCountAxisX = new ArrayList<>();  // X轴显示的数据
        List dayList = new ArrayList<>();
        List dgList = new ArrayList<>();
        List guideTip = new ArrayList<>();
        List newMemberList = new ArrayList<>();
        String colors[] = {"#7cb5ec", "#f7a35c", "#EF9A9A", "#F48FB1", "#CE93D8", "#80DEEA", "#80CBC4", "#A5D6A7", "#C5E1A5", "#E6EE9C", "#FFF59D", "#FFE082", "#FFCC80", "#FFAB91", "#BCAAA4", "#E57373", "#F06292", "#BA68C8", "#4DD0E1", "#4DB6AC", "#81C784", "#AED581", "#DCE775", "#FFF176", "#FFD54F", "#FFB74D", "#FF8A65", "#A1887F", "#EF5350", "#EC407A", "#AB47BC", "#26C6DA", "#26A69A", "#66BB6A", "#9CCC65", "#D4E157", "#FFEE58", "#FFCA28", "#FFA726", "#FF7043", "#8D6E63", "#F44336", "#E91E63", "#9C27B0", "#00BCD4", "#00BCD4", "#4CAF50", "#8BC34A", "#CDDC39", "#FFEB3B", "#FFC107", "#FF5722", "#795548"};
        // Same reverse walk as the trend chart: the last row is drawn at x = 0.
        for (int i = mData.size() - 1, j = 0; i >= 0; i--, j++) {
            ShopStaticReportData shopStaticReportData = mData.get(i);
            // Despite the variable name, this holds the guide's display name, which becomes the
            // axis label and the start of the tip.
            String date = shopStaticReportData.getVs_user();
            dayList.add(date);
            dgList.add(date);
            newMemberList.add(date);
            String shopSaleTip = date + ":销售额:￥" + shopStaticReportData.getRsd_salemoney() + " 销售" + shopStaticReportData.getRsd_salecount() + "笔";
            guideTip.add(shopSaleTip);
            // Money and count use the same x position j, and groupBars is not called, so both bars
            // share one x slot.
            barChartSaleMoneyAxisX.add(new BarEntry(j, Float.valueOf(shopStaticReportData.getRsd_salemoney())));
            barChartSaleCountAxisX.add(new BarEntry(j, Float.valueOf(shopStaticReportData.getRsd_salecount())));
        }

        String[] daListArr = (String[]) dayList.toArray(new String[0]);
        String[] dgListArr = (String[]) dgList.toArray(new String[0]);

        // Label lookup by index, as in the trend chart. An out-of-range value becomes an empty
        // label.
        IAxisValueFormatter formatter = new IAxisValueFormatter() {

            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                try {
                    String dateString = daListArr[(int) value];
                    return dateString;
                } catch (Exception e) {
                    return "";
                }
            }

        };

        reportMarkerView = new ReportMarkerView(getActivity(), R.layout.custom_marker_view, formatter);
        reportMarkerView.setChartView(barChart); // For bounds control
        barChart.setMarker(reportMarkerView); // Set the marker to the chart
        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM); // 设置x轴显示位置
        xAxis.setDrawGridLines(false); // 不显示x轴网格线
        xAxis.setGranularity(1f); // minimum axis-step (interval) is 1
        xAxis.setValueFormatter(formatter);
        List<BarDataSet> barSet = new LinkedList<>();
        switch (tabType) {
            case "salereport":
                barSet.add(new BarDataSet(barChartSaleMoneyAxisX, "销售额(元)"));
                barSet.add(new BarDataSet(barChartSaleCountAxisX, "销售笔数(笔)"));
                reportMarkerView.setMarkTipArray(guideTip);
                break;
        }
        List<IBarDataSet> barSetlist = new ArrayList<>();

        for (Integer i = 0; i < barSet.size(); i++) {

            barSet.get(i).setColor(Color.parseColor(colors[i]));
            barSet.get(i).setValueTextSize(8f);
            barSet.get(i).setValueTextColor(Color.GRAY);
            barSetlist.add(barSet.get(i));
        }
        BarData barData = new BarData(barSetlist);
        barData.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> new DecimalFormat("0").format(value));

        barChart.clear();
        barChart.animateY(2000); // 立即执行Y轴动画
        // The axis runs from -1 to count, leaving one empty slot on each side. With three guides,
        // the bars sit at 0, 1 and 2 on an axis from -1 to 3.
        int count = mData.size();
        barData.setBarWidth(0.4f); //设置自定义条形宽度
        xAxis.setAxisMaximum(count); //设置条形图x最大值
        xAxis.setAxisMinimum(-1); //设置条形图x最小值
        YAxis leftAxis = barChart.getAxisLeft();
        leftAxis.setAxisMinimum(-1f);
        // Labels are tilted by -60 degrees once there are more than five guides (six or more), so
        // long names do not overlap.
        if (count > 5) {
            xAxis.setLabelRotationAngle(-60);
        } else {
            xAxis.setLabelRotationAngle(0);
        }

        // As with the line chart, an empty list sets null data so the no-data text appears.
        if (mData.size() <= 0)
            barChart.setData(null);
        else
            barChart.setData(barData);
        barChart.invalidate();
    }

    /**
     * Each entry is placed at sort + 1 with its count as the height. The formatter in initChar
     * subtracts 1 again to name the bucket. Unlike the other callbacks, an empty list still sets a
     * dataset, just with no entries.
     */
    @Override
    public void getStoreShopStoredCardResult(List<StoreShopStoredData> mData) {
        List<BarEntry> StoredCardentries = new ArrayList<>();
        for (StoreShopStoredData data : mData) {
            StoredCardentries.add(new BarEntry(data.getSort() + 1, data.getTcount()));

        }
        BarDataSet StoredCardBardataSet = new BarDataSet(StoredCardentries, "充值价格区间充值笔数");
        StoredCardBardataSet.setColors(new int[]{Color.parseColor("#8ab5e5")});

        BarData StoredCardBarData = new BarData(StoredCardBardataSet);
        StoredCardBarData.setValueTextSize(10f);

        // Counts print as whole numbers, rounded half-even.
        StoredCardBarData.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> new DecimalFormat("0").format(value));

        BarChartShopStored.clear();
        BarChartShopStored.animateY(2000);

        BarChartShopStored.setData(StoredCardBarData);
    }

    /**
     * The interface requires the callbacks from here on; their bodies are empty, so this screen
     * ignores those results.
     */
    @Override
    public void submitUseCouponResult(int code, String msg, Object arg) {

    }

    @Override
    public void getStoreConfigResult(List<StoreConfigData> mData) {

    }

    @Override
    public void getYearYingYeAnalysisList(List<YungYingAnalysisData> list) {

    }

    @Override
    public void getTodayYingYeAnalysisList(List<YungYingAnalysisData> list) {

    }

    @Override
    public void getTotalYingYeAnalysisList(List<YungYingAnalysisData> list) {

    }

    @Override
    public void getMonthYingYeAnalysisList(List<YungYingAnalysisData> list) {

    }

    @Override
    public void getCustomYingYeAnalysisList(List<YungYingAnalysisData> list) {

    }

    @Override
    public void getCustomYingYeCharScaleList(List<CharScaleData> list) {

    }

    @Override
    public void getStoreNameResult(StoreListData mData) {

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
    public void getMemberAnalysisList(List<MemberAnalysisData> list) {

    }

    @Override
    public void getStoreOrderDataResult(int code, String msg, Object arg) {

    }

    @Override
    public void getMemberInfoResult(MemberVipData mData) {

    }

    /**
     * 加载数据
     */
    public void loadShopData() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                mHandler.post(mRunnable);
            }
        }).start();
        // This permission refresh runs immediately on the calling thread, before mRunnable has
        // run.
        MenuAuthMap = MainActivity.mainActivity.getMenuAuthMap();
        // The null and size checks short-circuit, so get("xcxmpstatic") is only reached on a
        // non-empty map. Tabs hidden here are never made visible again by this class.
        if (MenuAuthMap != null && MenuAuthMap.size() > 0 && MenuAuthMap.get("xcxmpstatic").equals("0")) {
            rbTabXcx.setVisibility(View.GONE);
            rbTabMp.setVisibility(View.GONE);
        }
    }

    /**
     * Handler() binds to the Looper of the thread that constructs the fragment, which is where the
     * posted runnables then execute.
     */
    private Handler mHandler = new Handler();
    /**
     * Snapshots the current parameters into the shared model, then starts the requests. The
     * stored-card request is sent only on the czk tab.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            MenuAuthMap = MainActivity.mainActivity.getMenuAuthMap();
            // The fields are read when the runnable runs, not when loadShopData was called, so the
            // latest date text and vs_id are the ones sent.
            fragmentModel.setSid(sid);
            fragmentModel.setVs_id(vs_id);
            fragmentModel.setSdate(etStartdate.getText().toString());
            fragmentModel.setEdate(etEnddate.getText().toString());
            fragmentPresenter.setModel(fragmentModel);
            fragmentPresenter.getShopData();

            fragmentPresenter.getGuideList();
            fragmentPresenter.getShopReport();
            fragmentPresenter.getShopReportDg();
            // This `==` is true only because tabType is assigned nothing but interned literals.
            if (tabType == "czkreport") {
                fragmentPresenter.getStoreShopStoredCard();
            }

            // Removes any further queued copies of this runnable, so several quick loadShopData
            // calls collapse into the runs that have already started.
            mHandler.removeCallbacks(mRunnable);
            // Posting the scroll lets it happen after the new content has been laid out.
            svScrollview.post(new Runnable() {
                @Override
                public void run() {
                    svScrollview.scrollTo(0, 0);
                }
            });
        }
    };
    /**
     * Redraws the cached report for a new tab without asking for it again. The stored-card figures
     * are the exception and are requested again for the czk tab.
     */
    private Handler mHandlerStatic = new Handler();
    private Runnable mRunnableStatic = new Runnable() {
        @Override
        public void run() {
            // Passing the cached list re-runs all the chart and adapter logic under the current
            // tabType.
            getShopReportResult(ShopStaticReportDataList);
            if (tabType == "czkreport") {
                fragmentPresenter.getStoreShopStoredCard();
            }

            mHandlerStatic.removeCallbacks(mRunnableStatic);
            // This scroll runs directly rather than posted, unlike the one in mRunnable.
            svScrollview.scrollTo(0, 0);
        }
    };

    /**
     * Datepicker
     */
    private void showDatePickerDialog(final int id) {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        switch (id) {
            case R.id.et_startdate:
                try {
                    date = sdf.parse(etStartdate.getText().toString());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // The field text must parse; otherwise date stays null when it is passed to
                // setTime.
                cal.setTime(date);
                break;
            case R.id.et_enddate:
                try {
                    date = sdf.parse(etEnddate.getText().toString());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                cal.setTime(date);
                break;
        }

        DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {

            public void onDateSet(DatePicker datepicker, int year, int month, int day) {
                // 更新日期
                month = month + 1;
                String n = year + "-" + (month >= 10 ? month + "" : "0" + month) + "-" + (day >= 10 ? day + "" : "0" + day);
                // Reloads only if the picked date differs from the field's text, so confirming the
                // same date does nothing.
                boolean edit = false;
                switch (id) {
                    case R.id.et_startdate:
                        edit = !n.equals(etStartdate.getText().toString());
                        etStartdate.setText(n);
                        break;
                    case R.id.et_enddate:
                        edit = !n.equals(etEnddate.getText().toString());
                        etEnddate.setText(n);
                        break;
                    case R.id.iv_icon_edate:
                        edit = !n.equals(etEnddate.getText().toString());
                        etEnddate.setText(n);
                        break;
                }

                if (edit) {
                    loadShopData();
                }
            }
        };

        // Calendar months are also 0-based, matching what DatePickerDialog expects.
        DatePickerDialog dialog = new DatePickerDialog(getActivity(),
                onDateSetListener,
                cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    // 会员子标签的切换显示
    private void toggleTwoTabChange(boolean isGK, boolean isXCX, boolean isMP, boolean isCzk) {
        if (isGK) {
            rbTabMp.setChecked(false);
            rbTabXcx.setChecked(false);
            rbTabShop.setChecked(true);
            rbTabCzk.setChecked(false);
            tabType = "memberreport";
            // getContext() must be non-null here, so tab switches only work while the fragment is
            // attached.
            tvGkTitle.setText(getContext().getResources().getString(R.string.base_data));
            llStaticMember.setVisibility(View.VISIBLE);
            llDataDetailMember.setVisibility(View.VISIBLE);
            llStaticXcx.setVisibility(View.GONE);
            llDataDetailXcx.setVisibility(View.GONE);
            tvGuideName.setVisibility(View.VISIBLE);
            ivIconGuide.setVisibility(View.VISIBLE);
            llStaticMp.setVisibility(View.GONE);
            llDataDetailMp.setVisibility(View.GONE);
            llStaticCzk.setVisibility(View.GONE);
            llDataDetailCzk.setVisibility(View.GONE);
            BarChartShopStored.setVisibility(View.GONE);
            pieChartshoppiechart1.setVisibility(View.VISIBLE);
            pieChartshoppiechart2.setVisibility(View.VISIBLE);
            pieChartstoredcardpiechart1.setVisibility(View.GONE);
            pieChartstoredcardpiechart2.setVisibility(View.GONE);
        }

        if (isXCX) {
            rbTabXcx.setChecked(true);
            rbTabShop.setChecked(false);
            rbTabMp.setChecked(false);
            rbTabCzk.setChecked(false);
            tabType = "xcxreport";
            tvGkTitle.setText("昨日概况");
            llStaticMember.setVisibility(View.GONE);
            llDataDetailMember.setVisibility(View.GONE);
            llStaticXcx.setVisibility(View.VISIBLE);
            llDataDetailXcx.setVisibility(View.VISIBLE);
            tvGuideName.setVisibility(View.GONE);
            ivIconGuide.setVisibility(View.GONE);
            llStaticMp.setVisibility(View.GONE);
            llDataDetailMp.setVisibility(View.GONE);
            llStaticCzk.setVisibility(View.GONE);
            llDataDetailCzk.setVisibility(View.GONE);
            BarChartShopStored.setVisibility(View.GONE);
            pieChartshoppiechart1.setVisibility(View.GONE);
            pieChartshoppiechart2.setVisibility(View.GONE);
            pieChartstoredcardpiechart1.setVisibility(View.GONE);
            pieChartstoredcardpiechart2.setVisibility(View.GONE);
        }

        if (isMP) {
            rbTabXcx.setChecked(false);
            rbTabShop.setChecked(false);
            rbTabMp.setChecked(true);
            rbTabCzk.setChecked(false);
            tabType = "mpreport";
            tvGkTitle.setText("昨日概况");
            llStaticMember.setVisibility(View.GONE);
            llDataDetailMember.setVisibility(View.GONE);
            llStaticXcx.setVisibility(View.GONE);
            llDataDetailXcx.setVisibility(View.GONE);
            tvGuideName.setVisibility(View.GONE);
            ivIconGuide.setVisibility(View.GONE);
            llStaticMp.setVisibility(View.VISIBLE);
            llDataDetailMp.setVisibility(View.VISIBLE);
            llStaticCzk.setVisibility(View.GONE);
            llDataDetailCzk.setVisibility(View.GONE);
            BarChartShopStored.setVisibility(View.GONE);
            pieChartshoppiechart1.setVisibility(View.GONE);
            pieChartshoppiechart2.setVisibility(View.GONE);
            pieChartstoredcardpiechart1.setVisibility(View.GONE);
            pieChartstoredcardpiechart2.setVisibility(View.GONE);

        }
        if (isCzk) {
            rbTabXcx.setChecked(false);
            rbTabShop.setChecked(false);
            rbTabMp.setChecked(false);
            rbTabCzk.setChecked(true);
            tabType = "czkreport";
            tvGkTitle.setText("昨日概况");
            llStaticMember.setVisibility(View.GONE);
            llDataDetailMember.setVisibility(View.GONE);
            llStaticXcx.setVisibility(View.GONE);
            llDataDetailXcx.setVisibility(View.GONE);
            tvGuideName.setVisibility(View.VISIBLE);
            ivIconGuide.setVisibility(View.VISIBLE);
            llStaticMp.setVisibility(View.GONE);
            llDataDetailMp.setVisibility(View.GONE);
            llStaticCzk.setVisibility(View.VISIBLE);
            llDataDetailCzk.setVisibility(View.VISIBLE);
            BarChartShopStored.setVisibility(View.VISIBLE);
            pieChartshoppiechart1.setVisibility(View.GONE);
            pieChartshoppiechart2.setVisibility(View.GONE);
            pieChartstoredcardpiechart1.setVisibility(View.VISIBLE);
            pieChartstoredcardpiechart2.setVisibility(View.VISIBLE);
        }

        // The thread only posts mRunnableStatic, which redraws once the current click handling has
        // finished.
        new Thread(new Runnable() {
            @Override
            public void run() {
                mHandlerStatic.post(mRunnableStatic);
            }
        }).start();
    }

    /**
     * isGK and isYG both select salereport and differ only in whether the per-guide bar chart is
     * shown. isSK switches to the payment series.
     */
    private void toggleSaleTwoTabChange(boolean isGK, boolean isYG, boolean isSK) {
        if (isGK) {
            tabType = "salereport";
            tvGkTitle.setText(getContext().getResources().getString(R.string.base_data));

            tvGuideName.setVisibility(View.VISIBLE);
            ivIconGuide.setVisibility(View.VISIBLE);
            barChart.setVisibility(View.GONE);
        }

        if (isYG) {
            tabType = "salereport";
            tvGkTitle.setText(getContext().getResources().getString(R.string.base_data));

            tvGuideName.setVisibility(View.VISIBLE);
            ivIconGuide.setVisibility(View.VISIBLE);
            barChart.setVisibility(View.VISIBLE);
        }

        if (isSK) {
            tabType = "shoukuanreport";
            tvGkTitle.setText("昨日概况");
            tvGuideName.setVisibility(View.VISIBLE);
            ivIconGuide.setVisibility(View.VISIBLE);
            barChart.setVisibility(View.GONE);
        }

        new Thread(new Runnable() {
            @Override
            public void run() {
                mHandlerStatic.post(mRunnableStatic);
            }
        }).start();
    }

    // 三个状态的切换显示
    public void toggleTabChange(boolean isSale, boolean isMember, boolean isCoupon) {
        // Hidden first so that the only way back to the per-guide chart is the isYG mode of
        // toggleSaleTwoTabChange.
        barChart.setVisibility(View.GONE);
        if (isSale) {
            tabType = "salereport";
            tvGkTitle.setText(getContext().getResources().getString(R.string.base_data));

            llStaticMember.setVisibility(View.GONE);
            llDataDetailMember.setVisibility(View.GONE);
            llDataDetailCoupon.setVisibility(View.GONE);
            llStaticXcx.setVisibility(View.GONE);
            llDataDetailXcx.setVisibility(View.GONE);
            tvGuideName.setVisibility(View.VISIBLE);
            ivIconGuide.setVisibility(View.VISIBLE);
            llTwoTab.setVisibility(View.GONE);
            llStaticMp.setVisibility(View.GONE);
            llDataDetailMp.setVisibility(View.GONE);
            llDataDetailCzk.setVisibility(View.GONE);
            toggleSaleTwoTabChange(true, false, false);
        }

        if (isMember) {
            tabType = "memberreport";
            llStaticMember.setVisibility(View.VISIBLE);
            tvGkTitle.setText(getContext().getResources().getString(R.string.base_data));
            llDataDetailMember.setVisibility(View.VISIBLE);
            llDataDetailCoupon.setVisibility(View.GONE);
            llStaticXcx.setVisibility(View.GONE);
            llDataDetailXcx.setVisibility(View.GONE);
            tvGuideName.setVisibility(View.VISIBLE);
            ivIconGuide.setVisibility(View.VISIBLE);
            llTwoTab.setVisibility(View.VISIBLE);

            // The member section opens on its shop sub-tab, which also sets the pie and container
            // visibility for it.
            toggleTwoTabChange(true, false, false, false);
        }

        // The coupon branch calls no sub-tab toggle; the final post below is its only redraw.
        if (isCoupon) {
            tabType = "couponreport";
            tvGkTitle.setText(getContext().getResources().getString(R.string.base_data));

            llStaticMember.setVisibility(View.GONE);
            llDataDetailMember.setVisibility(View.GONE);
            llDataDetailCoupon.setVisibility(View.VISIBLE);
            llStaticXcx.setVisibility(View.GONE);
            llDataDetailXcx.setVisibility(View.GONE);
            tvGuideName.setVisibility(View.VISIBLE);
            ivIconGuide.setVisibility(View.VISIBLE);
            llTwoTab.setVisibility(View.GONE);
            llStaticMp.setVisibility(View.GONE);
            llDataDetailMp.setVisibility(View.GONE);
            llDataDetailCzk.setVisibility(View.GONE);
        }

        new Thread(new Runnable() {
            @Override
            public void run() {
                mHandlerStatic.post(mRunnableStatic);
            }
        }).start();
    }

    /**
     * Only ids listed in this annotation are bound to the handler. The switch fills url for page
     * links, and the check at the end opens the page in WebViewActivity.
     */
    @OnClick({R.id.rb_date_qitian, R.id.rb_date_sanshitian, R.id.et_startdate, R.id.rb_date_monthbtn, R.id.rb_date_year, R.id.et_enddate, R.id.tv_guide_name, R.id.iv_icon_guide, R.id.ll_membercount_total, R.id.ll_membercount_today, R.id.rb_tab_shop, R.id.rb_tab_xcx, R.id.rb_tab_mp, R.id.rb_tab_czk, R.id.rb_date_zuori, R.id.rsd_old_memberTop1, R.id.rsd_old_memberTop2, R.id.rsd_old_memberTop3, R.id.rsd_old_memberTop4, R.id.rsd_old_memberTop5, R.id.rsd_old_membercuTop1, R.id.rsd_old_membercuTop2, R.id.rsd_old_membercuTop3, R.id.rsd_old_membercuTop4, R.id.rsd_old_membercuTop5})
    public void onViewClicked(View view) {
        // Stays the initial "" literal unless a case assigns a link; the reference check at the
        // end relies on that.
        String url = "";
        Intent intent = null;
        switch (view.getId()) {
            case R.id.et_enddate:
            case R.id.et_startdate:
                // Both date fields share one picker; the id tells it which field to read and
                // write.
                showDatePickerDialog(view.getId());
                break;

            case R.id.rb_tab_shop: // 选中店铺数据
                toggleTwoTabChange(true, false, false, false);
                break;

            case R.id.rb_tab_xcx: // 选中小程序数据
                // This tab needs "xcxmpstatic" to be "1" in a non-empty map; a null or empty map
                // shows the no-permission toast.
                if (MenuAuthMap != null && MenuAuthMap.size() > 0 && MenuAuthMap.get("xcxmpstatic").equals("1")) {
                    toggleTwoTabChange(false, true, false, false);
                } else {
                    showToast("暂无该权限!");
                }

                break;

            case R.id.rb_tab_mp: // 选中公众号数据
                if (MenuAuthMap != null && MenuAuthMap.size() > 0 && MenuAuthMap.get("xcxmpstatic").equals("1")) {
                    toggleTwoTabChange(false, false, true, false);
                } else {
                    showToast("暂无该权限!");
                }
                break;

            case R.id.rb_tab_czk: // 选中储值卡数据
                toggleTwoTabChange(false, false, false, true);
                break;

            case R.id.rb_tab_sale_shop:
                toggleSaleTwoTabChange(true, false, false);
                break;

            case R.id.rb_tab_sale_yuangong:
                toggleSaleTwoTabChange(false, true, false);
                break;

            case R.id.rb_tab_shoukuan:
                toggleSaleTwoTabChange(false, false, true);
                break;

            case R.id.ll_salemoney_today: // 销售额-今日
                // The ternary sends an empty vsid when vs_id is the "0" literal assigned by
                // default or by the guide dialog.
                url = "https://shop.example/mobile/dgAppCarousel.ashx?refType=saleorder&sdate=" + todayDate + " 00:00:00&edate=" + todayDate + " 23:59:59&from=report&vsid=" + (vs_id == "0" ? "" : vs_id);
                break;
            case R.id.ll_salemoney: // 销售额-全部
                url = "https://shop.example/mobile/dgAppCarousel.ashx?refType=saleorder&sdate=2018-01-01 00:00:00&edate=" + todayDate + " 23:59:59&from=report&vsid=" + (vs_id == "0" ? "" : vs_id);
                break;
            case R.id.ll_salecount_today: // 销售量-今日
                url = "https://shop.example/mobile/dgAppCarousel.ashx?refType=saleorder&sdate=" + todayDate + " 00:00:00&edate=" + todayDate + " 23:59:59&from=report&vsid=" + (vs_id == "0" ? "" : vs_id);
                break;
            case R.id.ll_salecount: // 销售量-全部
                url = "https://shop.example/mobile/dgAppCarousel.ashx?refType=saleorder&sdate=2018-01-01 00:00:00&edate=" + todayDate + " 23:59:59&from=report&vsid=" + (vs_id == "0" ? "" : vs_id);
                break;
            case R.id.ll_membercount_total: // 会员数-全部
                // The all-member link carries no dates or guide id.
                url = "https://shop.example/mobile/dgAppCarousel.ashx?refType=memberlist";
                break;
            case R.id.ll_membercount_today: // 会员数-今日
                url = "https://shop.example/mobile/dgAppCarousel.ashx?refType=memberlist&sdate=" + todayDate + " 00:00:00&edate=" + todayDate + " 23:59:59&from=report&vsid=" + (vs_id == "0" ? "" : vs_id);
                break;
            case R.id.ll_coupon_total: // 优惠券领取总量
            case R.id.ll_rec_couponcount:   // 领取总量
            case R.id.ll_use_couponcount: // 使用量
                url = "https://shop.example/mobile/dgAppCarousel.ashx?refType=couponyy&from=report";
                break;

            case R.id.rb_date_qitian: // 选中近7天
                rbDateQitian.setChecked(true);
                rbDateSanshitian.setChecked(false);
                rbDateZuori.setChecked(false);
                rbdatemonthbtn.setChecked(false);
                rbdateyear.setChecked(false);
                // Same offsets as the defaults in finishCreateView; loadShopData then fetches for
                // the new range.
                etStartdate.setText(DateUtil.getDateAdd("", -7));
                etEnddate.setText(DateUtil.getDateAdd("", -1));
                loadShopData();
                break;
            case R.id.rb_date_sanshitian: // 选中近30天
                rbDateQitian.setChecked(false);
                rbDateSanshitian.setChecked(true);
                rbDateZuori.setChecked(false);
                rbdatemonthbtn.setChecked(false);
                rbdateyear.setChecked(false);
                etStartdate.setText(DateUtil.getDateAdd("", -30));
                etEnddate.setText(DateUtil.getDateAdd("", -1));
                loadShopData();
                break;
            case R.id.rb_date_zuori: //选中昨日
                rbDateZuori.setChecked(true);
                rbDateQitian.setChecked(false);
                rbDateSanshitian.setChecked(false);
                rbdatemonthbtn.setChecked(false);
                rbdateyear.setChecked(false);
                etStartdate.setText(DateUtil.getDateAdd("", -1));
                etEnddate.setText(DateUtil.getDateAdd("", -1));
                loadShopData();
                break;
            case R.id.rb_date_monthbtn: //选中本月
                rbDateQitian.setChecked(false);
                rbDateSanshitian.setChecked(false);
                rbDateZuori.setChecked(false);
                rbdatemonthbtn.setChecked(true);
                rbdateyear.setChecked(false);
                // Builds the first and last day of the current month.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Calendar cal = Calendar.getInstance();

                cal.setTimeInMillis(System.currentTimeMillis());
                cal.add(Calendar.MONTH, 0); // 0表示本月
                cal.set(Calendar.DAY_OF_MONTH, 1); // 1号
                String first = sdf.format(cal.getTime());

                // Setting day 0 after moving to next month's first day rolls the lenient Calendar
                // back one day. For a 30-day month: day 1, then next month's 1, then day 0, which
                // is the 30th.
                cal.add(Calendar.MONTH, 1); // 加一个月，变为下月的1号
                cal.set(Calendar.DAY_OF_MONTH, 0); // 0表示上月的最后一天
                String last = sdf.format(cal.getTime());
                etStartdate.setText(first);
                etEnddate.setText(last);
                loadShopData();
                break;
            case R.id.rb_date_year: //选中本年
                rbDateQitian.setChecked(false);
                rbDateSanshitian.setChecked(false);
                rbDateZuori.setChecked(false);
                rbdatemonthbtn.setChecked(false);
                rbdateyear.setChecked(true);
                // Digits are not pattern letters in SimpleDateFormat, so "-01-01" is copied
                // literally and the result is the current year followed by "-01-01".
                SimpleDateFormat year = new SimpleDateFormat("yyyy-01-01");
                Date csyDate = Calendar.getInstance().getTime();
                String datetime = year.format(csyDate);
                etStartdate.setText(datetime);
                etEnddate.setText(DateUtil.getDateAdd("", -1));
                loadShopData();
                break;
            case R.id.tv_guide_name: // 选择导购
            case R.id.iv_icon_guide:
                // The guide picker needs "shopreport" to be present and not "0"; a null or empty
                // map blocks it.
                if (MenuAuthMap == null || MenuAuthMap.size() <= 0 || MenuAuthMap.get("shopreport").equals("0")) {
                    showToast("您还没有查看报表的权限哦!");
                    return;
                }
                // Snapshot of the labels built by setGuideList, with "all guides" at index 0.
                String[] guideNames = guidearrays.toArray(new String[0]);
                DialogUtil.showDialogList(getActivity(), guideNames, (dialog, which) -> {

                    String GuideVsId;
                    // Index 0 selects all guides ("0"). Any other choice maps to
                    // guideList.get(which - 1) because of the extra first label.
                    if (which == 0) {
                        tvGuideName.setText("所有导购");
                        GuideVsId = "0";
                    } else {
                        GuideVsId = guideList.get(which - 1).getVs_id();
                        tvGuideName.setText(guideList.get(which - 1).getVs_user());
                    }
                    // Reloads only when the guide actually changes.
                    if (!vs_id.equals(GuideVsId)) {
                        vs_id = GuideVsId;
                        loadShopData();
                    }
                }).show();
                break;

            case R.id.rsd_old_memberTop1:
            case R.id.rsd_old_memberTop2:
            case R.id.rsd_old_memberTop3:
            case R.id.rsd_old_memberTop4:
            case R.id.rsd_old_memberTop5:
                // Both help dialogs only show fixed text; they neither load data nor navigate.
                String moneyArrays = "老会员：本月1号以前有储值的会员\n" +
                        "\n" +
                        "老会员本月储值人数：本月1号以前有储值的会员本月还有储值的人数\n" +
                        "\n" +
                        "老会员本月储值次数：本月1号以前有储值的会员在本月储值次数\n" +
                        "\n" +
                        "老会员本月储值频次：老会员本月储值次数/老会员本月储值人数\n" +
                        "\n" +
                        "老会员本月储值占比：老会员本月储值金额/本月总储值金额\n" +
                        "\n" +
                        "老会员本月复储人数占比：老会员本月储值人数/1号前累计储值会员数";
                DialogUtil.showDialogMessage(getActivity(), "提示", moneyArrays, new String[]{"我知道了"}, (dialog, which) -> {
                    dialog.dismiss();
                }).show();
                break;

            case R.id.rsd_old_membercuTop1:
            case R.id.rsd_old_membercuTop2:
            case R.id.rsd_old_membercuTop3:
            case R.id.rsd_old_membercuTop4:
            case R.id.rsd_old_membercuTop5:
                String moneyArrays2 = "老会员：本月1号以前有消费的会员\n" +
                        "\n" +
                        "老会员本月消费人数：本月1号以前有消费的会员本月还有消费的人数\n" +
                        "\n" +
                        "老会员本月消费次数：本月1号以前有消费的会员在本月消费次数\n" +
                        "\n" +
                        "老会员本月消费频次：老会员本月消费次数/老会员本月消费人数\n" +
                        "\n" +
                        "老会员本月消费占比：老会员本月消费金额/本月总销售额\n" +
                        "\n" +
                        "老会员本月复购人数占比：老会员本月消费人数/1号前累计消费会员数";
                DialogUtil.showDialogMessage(getActivity(), "提示", moneyArrays2, new String[]{"我知道了"}, (dialog, which) -> {
                    dialog.dismiss();
                }).show();
                break;

        }

        // Any case that assigned a link opens it through the "basebean" extra, the same way the
        // member row click does.
        if (url != "") {
            intent = new Intent(getActivity(), WebViewActivity.class);
            Bundle b = new Bundle();
            b.putString("basebean", url);
            intent.putExtras(b);
            startActivity(intent);
        }

    }

    /**
     * Only stores the id. The next loadShopData or mRunnable run sends it.
     */
    public void setVsId(String vsId) {
        vs_id = vsId;
    }

    /**
     * Sets the ids without reloading. ReportFragment may call it before the views are bound.
     */
    public void initFragmentParam(String sid, String vs_id) {
        this.vs_id = vs_id;
        this.sid = sid;
        // tvGuideName is null before binding and after onDestroyView unbinds, hence the check
        // before setting the "all guides" label.
        if (tvGuideName != null) tvGuideName.setText("所有导购");
    }
}
