/*
 * Shows coupon figures for one shop over a date range and either one guide or all guides (vs_id
 * "0"). loadShopData posts a runnable that fills the shared FragmentModel with sid, vs_id and the
 * two date fields, then asks the presenter for totals, the guide list, day rows and per-guide
 * rows. The presenter answers through the FragmentContract.View callbacks, which fill the three
 * totals, the guide picker, a line chart with the day list, and a bar chart. Date presets, the
 * date pickers and the guide dialog each change one input and call loadShopData again, but only
 * when the value really changed.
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
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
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
 * Coupon report tab of ReportFragment (优惠券报表): issued, received and used totals, received and
 * used coupons per day (line chart and list) and per guide (bar chart), for a date range and guide.
 * It follows ReportMemberFragment's coupon tab.
 */
public class ReportCouponFragment extends BaseFragmentPresenter<FragmentPresenter> implements FragmentContract.View {

    /**
     * One model instance is reused for every load. Each reload overwrites its fields before
     * handing it back to the presenter.
     */
    FragmentModel fragmentModel = new FragmentModel();
    /**
     * The presenter is built with this fragment as its view, so its results arrive through the
     * callback methods below.
     */
    FragmentPresenter fragmentPresenter = new FragmentPresenter(this);

    @BindView(R.id.rb_date_zuori)
    RadioButton rbDateZuori;
    @BindView(R.id.rb_date_qitian)
    RadioButton rbDateQitian;
    @BindView(R.id.rb_date_sanshitian)
    RadioButton rbDateSanshitian;
    @BindView(R.id.rb_date_monthbtn)
    RadioButton rbdatemonthbtn;
    @BindView(R.id.rb_date_year)
    RadioButton rbdateyear;
    @BindView(R.id.et_startdate)
    EditText etStartdate;
    @BindView(R.id.et_enddate)
    EditText etEnddate;
    @BindView(R.id.tv_updatetip)
    TextView tvUpdatetip;
    @BindView(R.id.tv_guide_name)
    TextView tvGuideName;
    @BindView(R.id.iv_icon_guide)
    ImageView ivIconGuide;

    @BindView(R.id.sv_scrollview)
    ScrollView svScrollview;
    @BindView(R.id.ll_gk_default)
    LinearLayout llGkDefault;
    @BindView(R.id.tv_gk_title)
    TextView tvGkTitle;
    @BindView(R.id.ll_static_coupon)
    LinearLayout llStaticCoupon;
    @BindView(R.id.ll_coupon_total)
    LinearLayout llCouponTotal;
    @BindView(R.id.ll_rec_couponcount)
    LinearLayout llRecCouponcount;
    @BindView(R.id.ll_use_couponcount)
    LinearLayout llUseCouponcount;
    @BindView(R.id.tv_total_coupon)
    TextView tvTotalCoupon;
    @BindView(R.id.tv_coupon_rec_count)
    TextView tvCouponRecCount;
    @BindView(R.id.tv_coupon_use_count)
    TextView tvCouponUseCount;
    @BindView(R.id.ll_saledata)
    LinearLayout llSaledata;
    @BindView(R.id.lineChar)
    LineChart lineChar;
    @BindView(R.id.barChart)
    BarChart barChart;
    @BindView(R.id.ll_data_detail_coupon)
    LinearLayout llDataDetailCoupon;
    @BindView(R.id.rv_data_detail_coupon_recycler)
    RecyclerView rvDataDetailCouponRecycler;

    ShopReportCouponAdapter shopReportCouponAdapter;

    List<GuideData> guideList;
    List<String> guidearrays = new ArrayList<>();

    String sid = BaseConfig.Sid; // 商户号
    String vs_id = "0";       // 导购ID，"0"为所有导购
    /**
     * Refreshed from MainActivity on each load. An empty map, or "0" under "shopreport", counts as
     * having no report rights, both in setGuideList and in the guide picker.
     */
    Map<String, String> MenuAuthMap = new HashMap<>();
    /**
     * Series colours by data-set index: entry 0 for received coupons and entry 1 for used coupons,
     * in both charts.
     */
    String colors[] = {"#7cb5ec", "#f7a35c"};

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_report_coupon_static;
    }

    @Override
    public void finishCreateView(Bundle savedInstanceState) {
        // The 7-day preset, as in ReportMemberFragment.
        etStartdate.setText(DateUtil.getDateAdd("", -7));
        // The range ends yesterday, which matches the "数据更新至昨日" tip set below.
        etEnddate.setText(DateUtil.getDateAdd("", -1));
        rbDateQitian.setChecked(true);
        tvUpdatetip.setText("数据更新至昨日");

        // Vertical scrolling is turned off so the list lays out all its rows inside svScrollview
        // and scrolls with the page rather than on its own.
        rvDataDetailCouponRecycler.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvDataDetailCouponRecycler.setAdapter(shopReportCouponAdapter = new ShopReportCouponAdapter(rvDataDetailCouponRecycler));
        // The charts are styled before the first load so that results arriving later land on
        // configured charts.
        initChar();
        loadShopData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens here rather than in finishCreateView. The unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    Unbinder unbinder;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the @BindView fields, so a result delivered after this point would hit
        // null views.
        unbinder.unbind();
    }

    private void initChar() {
        lineChar.setDrawGridBackground(false);
        lineChar.setNoDataText("还没有数据哦~");
        lineChar.setTouchEnabled(true);
        lineChar.setDragEnabled(true);
        lineChar.setScaleEnabled(true);
        lineChar.setPinchZoom(true);
        lineChar.setDescription(null); // 折线图的详情描述
        lineChar.getAxisRight().setEnabled(false); // 设置右侧Y轴不可用
        lineChar.setBorderColor(Color.parseColor("#ffffff"));
        lineChar.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        lineChar.getXAxis().setDrawGridLines(false);
        lineChar.getXAxis().setDrawAxisLine(false);
        lineChar.getXAxis().setGridColor(Color.TRANSPARENT);
        lineChar.getXAxis().setAxisLineColor(Color.RED);
        lineChar.getXAxis().setAxisLineWidth(0f);
        // Dash lengths 10 and 15 with phase 0. Grid lines are switched off just above, so this
        // only matters if they are turned back on.
        lineChar.getXAxis().enableGridDashedLine(10f, 15f, 0);
        lineChar.getAxisLeft().setGridColor(Color.parseColor("#DCDCDC"));
        lineChar.setDrawBorders(false);
        lineChar.animateY(2000);

        barChart.setDrawGridBackground(false);
        barChart.setNoDataText("还没有数据哦~");
        barChart.setTouchEnabled(true);
        barChart.setDragEnabled(true);
        barChart.setScaleEnabled(true);
        barChart.setPinchZoom(false);
        barChart.setDescription(null); // 图的详情描述
        barChart.getAxisRight().setEnabled(false);
        barChart.setBorderColor(Color.parseColor("#ffffff"));
        barChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        barChart.getXAxis().setGridColor(Color.TRANSPARENT);
        barChart.getXAxis().setAxisLineColor(Color.RED);
        barChart.getXAxis().setAxisLineWidth(0f);
        barChart.getXAxis().enableGridDashedLine(10f, 15f, 0);
        barChart.getAxisLeft().setGridColor(Color.parseColor("#DCDCDC"));
        // The bar value axis is pinned to start at zero, so short bars are not exaggerated by an
        // auto-scaled minimum.
        barChart.getAxisLeft().setAxisMinimum(0f);
        barChart.setDrawBorders(false);
        barChart.animateY(2000);

        // The legend is drawn inside the bar chart's top-right corner with small text, so it does
        // not take space away from the plot.
        Legend mLegend = barChart.getLegend(); // 设置图例
        mLegend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        mLegend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        mLegend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        mLegend.setDrawInside(true);
        mLegend.setYOffset(0f);
        mLegend.setXOffset(10f);
        mLegend.setYEntrySpace(0f);
        mLegend.setTextSize(8f);
    }

    /**
     * 发放总量、领取总量、使用量
     */
    @Override
    public void getShopDataResult(List<StoreStaticData> mData) {
        // Both null and an empty list leave the previous totals on screen. Only the first element
        // is read.
        if (mData == null || mData.size() <= 0) {
            return;
        }
        StoreStaticData data = mData.get(0);
        tvTotalCoupon.setText(data.getTotal_couponcount());
        tvCouponRecCount.setText(data.getTotal_receive_couponcount());
        tvCouponUseCount.setText(data.getTotal_use_couponcount());
    }

    @Override
    public void setGuideList(List<GuideData> mData) {
        // Kept so the guide dialog can map a picked index back to a GuideData. Position i + 1 in
        // guidearrays is guideList element i.
        guideList = mData;
        // "所有导购" at index 0, then one name per guide in guideList order.
        guidearrays.clear();
        guidearrays.add("所有导购");
        // Stays empty unless the user has no report rights and a guide whose vs_id equals
        // BaseConfig.getSid() is in the list.
        String GuideId = "";
        for (int i = 0; i < mData.size(); i++) {
            // Without report rights the view is pinned to the logged-in guide; with them the
            // guide passed in initFragmentParam is named.
            if (MenuAuthMap == null || MenuAuthMap.size() <= 0 || MenuAuthMap.get("shopreport").equals("0")) {
                if (mData.get(i).getVs_id().equals(BaseConfig.getSid())) {
                    GuideId = BaseConfig.getSid();
                    tvGuideName.setText(mData.get(i).getVs_user());
                }
            } else if (mData.get(i).getVs_id().equals(vs_id)) {
                tvGuideName.setText(mData.get(i).getVs_user());
            }
            guidearrays.add(mData.get(i).getVs_user());
        }
        // Reloads only when the pinned guide differs from the current vs_id. The reload fetches
        // the guide list again, but this time GuideId equals vs_id, so there is no second reload.
        if (!GuideId.equals("") && !vs_id.equals(GuideId)) {
            vs_id = GuideId;
            loadShopData();
        }
    }

    /**
     * Day rows, newest first, so they are read back to front: x 0 is the earliest day.
     */
    @Override
    public void getShopReportResult(List<ShopStaticReportData> mData) {
        // Null is ignored, but an empty list still empties the adapter and clears the line chart
        // below.
        if (mData == null) {
            return;
        }
        // The list shows the rows in the order received. Only the chart reverses them.
        shopReportCouponAdapter.setData(mData);

        ArrayList<Entry> receiveAxis = new ArrayList<>();
        ArrayList<Entry> useAxis = new ArrayList<>();
        List<String> dateList = new ArrayList<>();
        List<String> couponTipList = new ArrayList<>();
        // With three rows, i runs 2, 1, 0 while j runs 0, 1, 2. So mData.get(2) is plotted at x 0
        // and mData.get(0) at x 2.
        for (int i = mData.size() - 1, j = 0; i >= 0; i--, j++) {
            ShopStaticReportData data = mData.get(i);
            // Takes characters 5 to 9 of the date string. For "yyyy-MM-dd..." this gives "MM-dd",
            // so rsd_date must have at least ten characters or substring throws.
            String date = data.getRsd_date().substring(5, 10);
            dateList.add(date);
            // The count text goes to StringUtils.isNull with "0" as the fallback, then to
            // Float.valueOf, which throws on non-numeric text.
            receiveAxis.add(new Entry(j, Float.valueOf(StringUtils.isNull(data.getRsd_receive_couponcount(), "0"))));
            useAxis.add(new Entry(j, Float.valueOf(StringUtils.isNull(data.getRsd_use_couponcount(), "0"))));
            couponTipList.add(date + ":领取" + StringUtils.isNull(data.getRsd_receive_couponcount(), "0") + "张;使用" + StringUtils.isNull(data.getRsd_use_couponcount(), "0") + "张");
        }
        // Copied to a final array so the formatter lambda can capture it. Index j of dateArr
        // labels x value j.
        final String[] dateArr = dateList.toArray(new String[0]);
        // Truncates the axis value to an index. A value outside the array hits the catch and gets
        // an empty label, so stray axis positions show no label instead of crashing the chart.
        IAxisValueFormatter formatter = (value, axis) -> {
            try {
                return dateArr[(int) value];
            } catch (Exception e) {
                return "";
            }
        };
        // The marker uses the same formatter and the tip list, and couponTipList index j matches
        // entry x j. Tapping the point at x 1 shows the received/used text for that day.
        ReportMarkerView reportMarkerView = new ReportMarkerView(getActivity(), R.layout.custom_marker_view, formatter);
        reportMarkerView.setChartView(lineChar);
        reportMarkerView.setMarkTipArray(couponTipList);
        lineChar.setMarker(reportMarkerView);
        // Granularity 1 keeps labels to whole x values, so each label sits on a day and never
        // between two.
        lineChar.getXAxis().setGranularity(1f);
        lineChar.getXAxis().setValueFormatter(formatter);

        List<LineDataSet> dataSetList = new LinkedList<>();
        dataSetList.add(new LineDataSet(receiveAxis, "领取数(张)"));
        dataSetList.add(new LineDataSet(useAxis, "已使用(张)"));
        LineData lineData = new LineData();
        for (int i = 0; i < dataSetList.size(); i++) {
            // Line, circle and fill share colour i, so each series is one colour from top to area.
            dataSetList.get(i).setColor(Color.parseColor(colors[i]));
            dataSetList.get(i).setCircleColor(Color.parseColor(colors[i]));
            dataSetList.get(i).setFillColor(Color.parseColor(colors[i]));
            dataSetList.get(i).setDrawCircleHole(true);
            dataSetList.get(i).setDrawFilled(true);
            dataSetList.get(i).setValueTextSize(8f);
            dataSetList.get(i).setValueTextColor(Color.GRAY);
            lineData.addDataSet(dataSetList.get(i));
        }
        // Point labels are printed as whole numbers: 3.0 shows as "3".
        lineData.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> new DecimalFormat("0").format(value));

        // Clearing and then re-animating means each load replaces the old series instead of adding
        // to it.
        lineChar.clear();
        lineChar.animateY(2000);
        // Setting null data for an empty result makes the chart show its no-data text.
        if (mData.size() <= 0)
            lineChar.setData(null);
        else
            lineChar.setData(lineData);
    }

    /**
     * One pair of bars per guide: coupons received and used.
     */
    @Override
    public void getShopReportDgResult(List<ShopStaticReportData> mData) {
        if (mData == null) {
            return;
        }
        ArrayList<BarEntry> receiveAxis = new ArrayList<>();
        ArrayList<BarEntry> useAxis = new ArrayList<>();
        List<String> dgList = new ArrayList<>();
        List<String> guideTip = new ArrayList<>();
        // Same reversal as the day chart: the last row is bar 0. dgList and guideTip are indexed
        // by that same j.
        for (int i = mData.size() - 1, j = 0; i >= 0; i--, j++) {
            ShopStaticReportData data = mData.get(i);
            String receive = StringUtils.isNull(data.getRsd_receive_couponcount(), "0");
            String use = StringUtils.isNull(data.getRsd_use_couponcount(), "0");
            dgList.add(data.getVs_user());
            guideTip.add(data.getVs_user() + ":领取" + receive + "张;使用" + use + "张");
            receiveAxis.add(new BarEntry(j, Float.valueOf(receive)));
            useAxis.add(new BarEntry(j, Float.valueOf(use)));
        }
        final String[] dgListArr = dgList.toArray(new String[0]);
        IAxisValueFormatter formatter = (value, axis) -> {
            try {
                return dgListArr[(int) value];
            } catch (Exception e) {
                return "";
            }
        };
        ReportMarkerView reportMarkerView = new ReportMarkerView(getActivity(), R.layout.custom_marker_view, formatter);
        reportMarkerView.setChartView(barChart);
        reportMarkerView.setMarkTipArray(guideTip);
        barChart.setMarker(reportMarkerView);
        XAxis xAxis = barChart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(formatter);

        List<BarDataSet> barSet = new LinkedList<>();
        barSet.add(new BarDataSet(receiveAxis, "领取数(张)"));
        barSet.add(new BarDataSet(useAxis, "已使用(张)"));
        List<IBarDataSet> barSetlist = new ArrayList<>();
        for (int i = 0; i < barSet.size(); i++) {
            barSet.get(i).setColor(Color.parseColor(colors[i]));
            barSet.get(i).setValueTextSize(8f);
            barSet.get(i).setValueTextColor(Color.GRAY);
            barSetlist.add(barSet.get(i));
        }
        BarData barData = new BarData(barSetlist);
        barData.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> new DecimalFormat("0").format(value));
        // Each bar takes 0.4 of an x unit.
        barData.setBarWidth(0.4f);

        barChart.clear();
        barChart.animateY(2000);
        int count = mData.size();
        // With count 3, bars sit at 0, 1 and 2 on an axis from -1 to 3, which leaves one empty
        // slot on each side.
        xAxis.setAxisMaximum(count);
        xAxis.setAxisMinimum(-1);
        // With more than five guides, names are turned -60 degrees so they fit. For five or fewer
        // they stay level.
        xAxis.setLabelRotationAngle(count > 5 ? -60 : 0);
        if (count <= 0)
            barChart.setData(null);
        else
            barChart.setData(barData);
        // Forces a redraw after the axis limits change. With null data this shows the no-data
        // text.
        barChart.invalidate();
    }

    @Override
    public void getStoreShopStoredCardResult(List<StoreShopStoredData> mData) {

    }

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
        // The worker thread only posts mRunnable to mHandler, so the model setup and the presenter
        // calls run on mHandler's thread, not on the new thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                mHandler.post(mRunnable);
            }
        }).start();
        // Read here as well so the rights checks see fresh values right away, before the posted
        // runnable runs.
        MenuAuthMap = MainActivity.mainActivity.getMenuAuthMap();
    }

    /**
     * A Handler built without a Looper uses the Looper of the thread that creates the fragment.
     */
    private Handler mHandler = new Handler();
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            MenuAuthMap = MainActivity.mainActivity.getMenuAuthMap();
            // The model is filled before the four requests, so each request is made with the
            // current sid, vs_id and dates.
            fragmentModel.setSid(sid);
            fragmentModel.setVs_id(vs_id);
            fragmentModel.setSdate(etStartdate.getText().toString());
            fragmentModel.setEdate(etEnddate.getText().toString());
            fragmentPresenter.setModel(fragmentModel);
            fragmentPresenter.getShopData();
            fragmentPresenter.getGuideList();
            fragmentPresenter.getShopReport();
            fragmentPresenter.getShopReportDg();
            // Drops any copies of mRunnable still queued, for example when several reloads are
            // triggered in a row, so one run serves the whole burst.
            mHandler.removeCallbacks(mRunnable);
            // Posted to the ScrollView so the scroll to top runs after the pending layout pass.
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
        Calendar cal = Calendar.getInstance();
        try {
            // If the field does not parse as yyyy-MM-dd, the exception is only printed and the
            // picker opens on today.
            cal.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(editText.getText().toString()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        new DatePickerDialog(getActivity(), (datepicker, year, month, day) -> {
            // The picker's month is zero-based and both parts are zero-padded: a month of 2 and
            // day 5 give "…-03-05".
            int m = month + 1;
            String n = year + "-" + (m >= 10 ? m + "" : "0" + m) + "-" + (day >= 10 ? day + "" : "0" + day);
            // Picking the date already shown triggers no request.
            if (!n.equals(editText.getText().toString())) {
                editText.setText(n);
                loadShopData();
            }
        }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * 昨日, 近7天 and 近30天 end yesterday, 本月 is the whole month and 本年 runs from 1 January to
     * yesterday, as ReportMemberFragment's presets.
     */
    private void setPresetDate(RadioButton checked) {
        // These act as one exclusive group: only the tapped button stays checked.
        for (RadioButton rb : new RadioButton[]{rbDateZuori, rbDateQitian, rbDateSanshitian, rbdatemonthbtn, rbdateyear}) {
            rb.setChecked(rb == checked);
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Both default to yesterday, which is the 昨日 preset. The other presets only replace the
        // start, except 本月, which also replaces the end.
        String start = DateUtil.getDateAdd("", -1);
        String end = DateUtil.getDateAdd("", -1);
        if (checked == rbDateQitian) {
            start = DateUtil.getDateAdd("", -7);
        } else if (checked == rbDateSanshitian) {
            start = DateUtil.getDateAdd("", -30);
        } else if (checked == rbdatemonthbtn) {
            Calendar cal = Calendar.getInstance();
            cal.set(Calendar.DAY_OF_MONTH, 1); // 1号
            start = sdf.format(cal.getTime());
            cal.add(Calendar.MONTH, 1); // 下月1号
            // Day 0 rolls back to the last day of the previous month, here the current month. In a
            // 30-day month the end is the 30th, even when that day is still ahead.
            cal.set(Calendar.DAY_OF_MONTH, 0); // 本月最后一天
            end = sdf.format(cal.getTime());
        } else if (checked == rbdateyear) {
            // The pattern keeps "01-01" as literal text and fills in only the current year.
            start = new SimpleDateFormat("yyyy-01-01").format(new Date());
        }
        etStartdate.setText(start);
        etEnddate.setText(end);
        loadShopData();
    }

    @OnClick({R.id.rb_date_qitian, R.id.rb_date_sanshitian, R.id.rb_date_monthbtn, R.id.rb_date_year, R.id.et_startdate, R.id.et_enddate, R.id.tv_guide_name, R.id.iv_icon_guide, R.id.ll_coupon_total, R.id.ll_rec_couponcount, R.id.ll_use_couponcount, R.id.rb_date_zuori})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_startdate:
            case R.id.et_enddate:
                showDatePickerDialog((EditText) view);
                break;

            case R.id.rb_date_zuori: // 昨日
            case R.id.rb_date_qitian: // 近7天
            case R.id.rb_date_sanshitian: // 近30天
            case R.id.rb_date_monthbtn: // 本月
            case R.id.rb_date_year: // 本年
                setPresetDate((RadioButton) view);
                break;

            case R.id.ll_coupon_total: // 优惠券发放总量
            case R.id.ll_rec_couponcount: // 领取总量
            case R.id.ll_use_couponcount: // 使用量
                // All three totals open the same WebViewActivity page, whose address is passed
                // under the key "basebean".
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                Bundle b = new Bundle();
                b.putString("basebean", "https://shop.example/mobile/dgAppCarousel.ashx?refType=couponyy&from=report");
                intent.putExtras(b);
                startActivity(intent);
                break;

            case R.id.tv_guide_name: // 选择导购
            case R.id.iv_icon_guide:
                // The same rights test as in setGuideList. Without rights the picker never opens
                // and the guide stays pinned.
                if (MenuAuthMap == null || MenuAuthMap.size() <= 0 || MenuAuthMap.get("shopreport").equals("0")) {
                    showToast("您还没有查看报表的权限哦!");
                    return;
                }
                String[] guideNames = guidearrays.toArray(new String[0]);
                DialogUtil.showDialogList(getActivity(), guideNames, (dialog, which) -> {
                    String GuideVsId;
                    // Index 0 is "所有导购", so item which is guideList element which - 1.
                    if (which == 0) {
                        tvGuideName.setText("所有导购");
                        GuideVsId = "0";
                    } else {
                        // For which 3, this reads guideList element 2.
                        GuideVsId = guideList.get(which - 1).getVs_id();
                        tvGuideName.setText(guideList.get(which - 1).getVs_user());
                    }
                    // Choosing the guide already shown does not reload.
                    if (!vs_id.equals(GuideVsId)) {
                        vs_id = GuideVsId;
                        loadShopData();
                    }
                }).show();
                break;
        }
    }

    // ReportFragment's tab switch: shows the coupon figures and list.
    public void toggleTabChange(boolean isSale, boolean isMember, boolean isCoupon) {
        // Only isCoupon is read. When it is false nothing is hidden, so views stay as they were.
        if (isCoupon) {
            tvGkTitle.setText(getContext().getResources().getString(R.string.base_data));
            llStaticCoupon.setVisibility(View.VISIBLE);
            llDataDetailCoupon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the ids without reloading. ReportFragment may call it before the views are bound.
     */
    public void initFragmentParam(String sid, String vs_id) {
        // The new ids take effect on the next loadShopData, when mRunnable copies them into the
        // model.
        this.vs_id = vs_id;
        this.sid = sid;
        // tvGuideName is null until the views are bound, so the label reset is skipped when this
        // runs before onCreateView.
        if (tvGuideName != null) {
            tvGuideName.setText("所有导购");
        }
    }
}
