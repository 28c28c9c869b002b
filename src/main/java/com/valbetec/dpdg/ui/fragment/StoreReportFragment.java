/*
 * Shows store reports for a chosen date range and set of stores: sales, members, coupons,
 * mini-program and public-account visits, stored-value cards and payment breakdowns. Setup either
 * loads the organisation-node tree (shopnode logins) or the store list, and getStoreListResult
 * then fills reportStoreModel.store_ids and calls loadShopData. loadShopData posts mRunnable,
 * which copies vs_id and the two date fields into reportStoreModel and fires four presenter
 * requests. The results come back through the ReportStoreContract.View callbacks, which fill the
 * summary text views, the detail adapters, the bar chart and the line chart. tabType and
 * showygbarchar decide which series are drawn, and the cached result lists let a tab switch redraw
 * without a new request.
 */
package com.valbetec.dpdg.ui.fragment;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.valbetec.dpdg.MainActivity;
import com.valbetec.dpdg.R;
import com.valbetec.dpdg.base.BaseConfig;
import com.valbetec.dpdg.base.BaseEntity;
import com.valbetec.dpdg.base.BaseFragmentPresenter;
import com.valbetec.dpdg.bean.GuideData;
import com.valbetec.dpdg.bean.NodeListData;
import com.valbetec.dpdg.bean.ShopStaticReportData;
import com.valbetec.dpdg.bean.StoreListData;
import com.valbetec.dpdg.bean.StoreReportData;
import com.valbetec.dpdg.bean.StoreStaticData;
import com.valbetec.dpdg.http.APIFunction;
import com.valbetec.dpdg.http.ApiConstant;
import com.valbetec.dpdg.http.RxService;
import com.valbetec.dpdg.mvp.contract.ReportStoreContract;
import com.valbetec.dpdg.mvp.model.ReportStoreModel;
import com.valbetec.dpdg.mvp.presenter.ReportStorePresenter;
import com.valbetec.dpdg.ui.Adapter.ReportStoreListAdapter;
import com.valbetec.dpdg.ui.Adapter.ReportStoreNodeListAdapter;
import com.valbetec.dpdg.ui.Adapter.ShopReportCouponAdapter;
import com.valbetec.dpdg.ui.Adapter.ShopReportCzkAdapter;
import com.valbetec.dpdg.ui.Adapter.ShopReportMemberAdapter;
import com.valbetec.dpdg.ui.Adapter.ShopReportMpAdapter;
import com.valbetec.dpdg.ui.Adapter.ShopReportSaleAdapter;
import com.valbetec.dpdg.ui.Adapter.ShopReportShoukuanAdapter;
import com.valbetec.dpdg.ui.Adapter.ShopReportXcxAdapter;
import com.valbetec.dpdg.ui.activity.ReportMarkerView;
import com.valbetec.dpdg.ui.activity.WebViewActivity;
import com.valbetec.dpdg.ui.activity.store.ReportStoreActivity;
import com.valbetec.dpdg.util.DateUtil;
import com.valbetec.dpdg.util.StringUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Acts as the View side of ReportStoreContract. It owns one ReportStoreModel that carries all
 * filter state (vs_id, dates, ss_ids, store_ids) to the presenter. Every query starts from
 * loadShopData or from a store-list or node-list reload.
 */
public class StoreReportFragment extends BaseFragmentPresenter<ReportStorePresenter>
        implements ReportStoreContract.View {

    /**
     * Holds the most recently set-up instance, assigned in finishCreateView so that code holding
     * no reference to this fragment can still reach it. It keeps pointing at that instance after
     * its view is destroyed.
     */
    public static StoreReportFragment storeReportFragment;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, so the bound
     * views below are only valid between those two calls.
     */
    Unbinder unbinder;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_top_right_btn)
    TextView tvTopRightBtn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_tab)
    LinearLayout llTab;
    /**
     * Top-level tab row: sale, member, coupon and xcx radio buttons, each with an underline view
     * (ve*) that toggleTabChange shows only for the selected tab.
     */
    @BindView(R.id.rb_sale)
    RadioButton rbSale;
    @BindView(R.id.ve_sale)
    View veSale;
    @BindView(R.id.fl_sale)
    FrameLayout flSale;
    @BindView(R.id.rb_member)
    RadioButton rbMember;
    @BindView(R.id.ve_member)
    View veMember;
    @BindView(R.id.fl_member)
    FrameLayout flMember;
    @BindView(R.id.rb_coupon)
    RadioButton rbCoupon;
    @BindView(R.id.ve_coupon)
    View veCoupon;
    @BindView(R.id.fl_coupon)
    FrameLayout flCoupon;

    @BindView(R.id.rb_xcx)
    RadioButton rbXcx;
    @BindView(R.id.ve_xcx)
    View veXcx;
    @BindView(R.id.fl_xcx)
    FrameLayout flXcx;

    @BindView(R.id.rl_tabbar)
    RelativeLayout rlTabbar;
    /**
     * Quick date-range buttons. Each one rewrites both date fields and reloads, and onViewClicked
     * keeps exactly one of the three checked.
     */
    @BindView(R.id.rb_date_zuori)
    RadioButton rbDateZuori;
    @BindView(R.id.rb_date_qitian)
    RadioButton rbDateQitian;
    @BindView(R.id.rb_date_sanshitian)
    RadioButton rbDateSanshitian;
    /**
     * Start of the report range, kept as text in yyyy-MM-dd form. mRunnable reads it straight from
     * this field, and showDatePickerDialog parses it back with that pattern.
     */
    @BindView(R.id.et_startdate)
    EditText etStartdate;
    @BindView(R.id.iv_icon_sdate)
    ImageView ivIconSdate;
    @BindView(R.id.et_enddate)
    EditText etEnddate;
    @BindView(R.id.iv_icon_edate)
    ImageView ivIconEdate;
    @BindView(R.id.tv_updatetip)
    TextView tvUpdatetip;
    /**
     * Bar chart of per-store or per-guide figures. initChar configures it through its own
     * findViewById lookup and stores that result in barChart.
     */
    @BindView(R.id.barChar)
    BarChart barChar;
    @BindView(R.id.llBarChar)
    LinearLayout llBarChar;
    @BindView(R.id.ll_gk_default)
    LinearLayout llGkDefault;
    /**
     * Line chart of per-day figures for the active tabType. initChar configures it through mChart,
     * and only setPinchZoom is called on it through this field.
     */
    @BindView(R.id.lineChar)
    LineChart lineChar;
    @BindView(R.id.tv_gk_title)
    TextView tvGkTitle;
    @BindView(R.id.ll_saledata)
    LinearLayout llSaledata;
    @BindView(R.id.ll_salemoney_today)
    LinearLayout llSalemoneyToday;
    @BindView(R.id.ll_salemoney)
    LinearLayout llSalemoney;
    @BindView(R.id.ll_salecount_today)
    LinearLayout llSalecountToday;
    @BindView(R.id.ll_salecount)
    LinearLayout llSalecount;
    @BindView(R.id.tv_today_money)
    TextView tvTodayMoney;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.tv_today_count)
    TextView tvTodayCount;
    @BindView(R.id.tv_total_count)
    TextView tvTotalCount;
    @BindView(R.id.tv_today_member)
    TextView tvTodayMember;
    @BindView(R.id.tv_total_member)
    TextView tvTotalMember;
    @BindView(R.id.tv_total_coupon)
    TextView tvTotalCoupon;
    @BindView(R.id.tv_coupon_rec_count)
    TextView tvCouponRecCount;
    @BindView(R.id.tv_coupon_use_count)
    TextView tvCouponUseCount;
    @BindView(R.id.ll_data_detail_sale)
    LinearLayout llDataDetailSale;
    @BindView(R.id.rv_data_detail_sale_recycler)
    RecyclerView rvDataDetailSaleRecycler;
    @BindView(R.id.ll_data_detail_xcx)
    LinearLayout llDataDetailXcx;
    @BindView(R.id.rv_data_detail_xcx_recycler)
    RecyclerView rvDataDetailXcxRecycler;
    @BindView(R.id.ll_data_detail_member)
    LinearLayout llDataDetailMember;
    @BindView(R.id.rv_data_detail_member_recycler)
    RecyclerView rvDataDetailMemberRecycler;
    @BindView(R.id.ll_data_detail_coupon)
    LinearLayout llDataDetailCoupon;
    @BindView(R.id.rv_data_detail_coupon_recycler)
    RecyclerView rvDataDetailCouponRecycler;

    @BindView(R.id.ll_data_detail_mp)
    LinearLayout llDataDetailMp;
    @BindView(R.id.rv_data_detail_mp_recycler)
    RecyclerView rvDataDetailMpRecycler;
    @BindView(R.id.ll_data_detail_czk)
    LinearLayout llDataDetailCzk;
    @BindView(R.id.rv_data_detail_czk_recycler)
    RecyclerView rvDataDetailCzkRecycler;

    @BindView(R.id.ll_data_detail_shoukuan)
    LinearLayout llDataDetailShoukuan;
    @BindView(R.id.rv_data_detail_shoukuan_recycler)
    RecyclerView rvDataDetailShoukuanRecycler;
    @BindView(R.id.iv_icon_guide)
    ImageView ivIconGuide;
    @BindView(R.id.tv_guide_name)
    TextView tvGuideName;
    @BindView(R.id.ll_two_tab)
    LinearLayout llTwoTab;
    /**
     * Second-level tabs under the sale tab (shop, staff, payments). llTwoTab holds the matching
     * row under the member tab (shop, xcx, mp, czk).
     */
    @BindView(R.id.ll_two_tab_sale)
    LinearLayout llTwoTabSale;
    @BindView(R.id.rb_tab_shop)
    RadioButton rbTabShop;
    @BindView(R.id.rb_tab_xcx)
    RadioButton rbTabXcx;
    @BindView(R.id.rb_tab_mp)
    RadioButton rbTabMp;
    @BindView(R.id.rb_tab_czk)
    RadioButton rbTabCzk;
    @BindView(R.id.rb_tab_sale_shop)
    RadioButton rbTabSaleShop;
    @BindView(R.id.rb_tab_sale_yuangong)
    RadioButton rbTabSaleYuangong;
    @BindView(R.id.rb_tab_shoukuan)
    RadioButton rbTabShoukuan;
    /**
     * Multi-select store list shown in rlStoreDialog. Its checked rows become
     * reportStoreModel.store_ids when tv_dialog_ok is pressed.
     */
    @BindView(R.id.rl_view_store)
    RecyclerView rlViewStore;
    @BindView(R.id.rl_store_dialog)
    RelativeLayout rlStoreDialog;
    @BindView(R.id.tv_dialog_cancle)
    TextView tvDialogCancle;
    @BindView(R.id.tv_dialog_ok)
    TextView tvDialogOk;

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

    @BindView(R.id.ll_static_sale)
    LinearLayout llStaticSale;
    @BindView(R.id.ll_static_member)
    LinearLayout llStaticMember;
    @BindView(R.id.ll_static_coupon)
    LinearLayout llStaticCoupon;
    @BindView(R.id.ll_static_xcx)
    LinearLayout llStaticXcx;
    @BindView(R.id.ll_static_mp)
    LinearLayout llStaticMp;
    @BindView(R.id.ll_static_czk)
    LinearLayout llStaticCzk;
    @BindView(R.id.ll_static_shoukuan)
    LinearLayout llStaticShoukuan;
    @BindView(R.id.tv_user_today_czk)
    TextView tvUserTodayCzk;
    @BindView(R.id.tv_user_total_czk)
    TextView tvUserTotalCzk;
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
    @BindView(R.id.tv_tab_shoukuan_heji)
    TextView tvTabShoukuanHeji;
    @BindView(R.id.tv_tab_shoukuan_inter)
    TextView tvTabShoukuanInter;
    /**
     * Organisation-node tree shown in rlNodeDialog for shopnode logins. Rows toggle open or
     * checked through the ll_itemsub and ll_check child views.
     */
    @BindView(R.id.rc_nodelist)
    RecyclerView rcNodelist;
    @BindView(R.id.rl_node_dialog)
    RelativeLayout rlNodeDialog;
    @BindView(R.id.tv_dialog_cancle_node)
    TextView tvDialogCancleNode;
    @BindView(R.id.tv_dialog_ok_node)
    TextView tvDialogOkNode;
    @BindView(R.id.ll_coupon_total)
    LinearLayout llCouponTotal;
    @BindView(R.id.ll_rec_couponcount)
    LinearLayout llRecCouponcount;
    @BindView(R.id.ll_use_couponcount)
    LinearLayout llUseCouponcount;
    @BindView(R.id.ll_membercount_today)
    LinearLayout llMembercountToday;
    @BindView(R.id.ll_membercount_total)
    LinearLayout llMembercountTotal;


    /**
     * Maps node ss_id to ss_name across the loaded tree. It is filled only when a key is absent,
     * so the first name seen for an id wins. tv_dialog_ok_node turns its keys into the ss_ids
     * filter. This class only adds entries, and the map is static, so entries outlive a single
     * fragment.
     */
    public static Map<String, String> nodeListSelector = new HashMap<String, String>();//组织机构列表

    /**
     * The presenter is built with this fragment as its view. It is handed reportStoreModel through
     * setModel before each request, so filter changes take effect only after a fresh setModel
     * call.
     */
    ReportStorePresenter reportStorePresenter = new ReportStorePresenter(this);
    ReportStoreModel reportStoreModel = new ReportStoreModel();
    ReportStoreListAdapter reportStoreListAdapter;
    ReportStoreNodeListAdapter reportStoreNodeListAdapter;

    List<GuideData> guideList;
    List<String> guidearrays = new ArrayList<String>();
    List<StoreReportData> storeReportDataList;
    List<ShopStaticReportData> ShopStaticReportDataList;
    ShopReportSaleAdapter shopReportSaleAdapter;
    ShopReportMemberAdapter shopReportMemberAdapter;
    ShopReportCouponAdapter shopReportCouponAdapter;
    ShopReportXcxAdapter shopReportXcxAdapter;
    ShopReportMpAdapter shopReportMpAdapter;
    ShopReportCzkAdapter shopReportCzkAdapter;
    ShopReportShoukuanAdapter shopReportShoukuanAdapter;
    List<ShopStaticReportData> shopStaticReportDataList;
    /**
     * Guide filter sent to the presenter. "0" is the start value, and setGuideList replaces it
     * with the logged-in guide's id when a default guide applies.
     */
    String vs_id = "0";
    ReportMarkerView reportMarkerView;
    /**
     * Selects the report family. It is one of salereport, memberreport, couponreport, xcxreport,
     * mpreport, czkreport or shoukuanreport, and it drives adapter routing, chart series and
     * tooltips in the result callbacks.
     */
    String tabType = "salereport";
    BarChart barChart;
    LineChart mChart;
    /**
     * True only while the staff sub-tab of the sale tab is active. getShopReportDgResult then
     * draws per-guide bars, and getStoreReportResult returns early so it does not overwrite them.
     */
    boolean showygbarchar = false;
    String todayDate = DateUtil.getDateAdd("", 0);
    /**
     * Menu permission flags copied from MainActivity in mRunnable. Until mRunnable has run, it is
     * the empty map created here. The keys read here are xcxmpstatic, which gates the xcx and mp
     * tabs, and shopreport, which decides whether setGuideList picks a default guide.
     */
    Map<String, String> MenuAuthMap = new HashMap<String, String>();

    /**
     * Organisation node id of a shopnode login, read from the logininfo preferences. It is sent as
     * ss_fid to fetch that node's subtree.
     */
    String ss_id = "";
    public static List<NodeListData> nodeListData = new ArrayList<NodeListData>();

    /**
     * Bound to the looper of the thread that constructs the fragment. mRunnable therefore runs
     * there, after the posting code returns.
     */
    private Handler mHandler = new Handler();
    /**
     * Single entry point for reloading all report data. Because it runs from a post, it reads the
     * date fields and vs_id at run time, after any click handler has finished writing them.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            // The login identity decides the header button: shopmanage and shopnode get the
            // single-store report button, and other identities have it hidden.
            SharedPreferences sp = getActivity().getSharedPreferences("logininfo", Context.MODE_PRIVATE);
            if (sp != null && ( sp.getString("loginidentity", "").equals("shopmanage") || sp.getString("loginidentity", "").equals("shopnode"))) {
                tvTopRightBtn.setText("单店报表");
                tvTopRightBtn.setVisibility(View.VISIBLE);
            } else {
                tvTopRightBtn.setVisibility(View.INVISIBLE);
            }
            // For node logins, the store dialog's cancel button becomes a back step ("上一步"),
            // because cancelling there reopens the node dialog instead of just closing.
            if(sp.getString("loginidentity", "").equals("shopnode")){
                ss_id = sp.getString("ss_id", "");
                tvDialogCancle.setText("上一步");
            }
            // Refreshes permissions on every reload. The xcx and mp sub-tabs are only made visible
            // here. loadShopData hides them beforehand when the flag is not "1".
            MenuAuthMap = MainActivity.mainActivity.getMenuAuthMap();
            if (MenuAuthMap != null && MenuAuthMap.size() > 0 && "1".equals(MenuAuthMap.get("xcxmpstatic"))) {
                rbTabXcx.setVisibility(View.VISIBLE);
                rbTabMp.setVisibility(View.VISIBLE);
            }
            // Copies the current filter into the shared model. store_ids and ss_ids are not
            // touched here; they were set earlier by the dialogs or the store-list callback.
            reportStoreModel.setVs_id(vs_id);
            reportStoreModel.setSdate(etStartdate.getText().toString());
            reportStoreModel.setEdate(etEnddate.getText().toString());

            reportStorePresenter.setModel(reportStoreModel);
            // Four independent requests: summary figures, per-store bars, per-day lines and
            // per-guide bars. Each one answers through its own callback, so they may finish in any
            // order.
            reportStorePresenter.getShopData();

            reportStorePresenter.getStoreReport();
            reportStorePresenter.getShopReport();
            reportStorePresenter.getShopReportDg();

            // Drops any further queued copies of this runnable, so several loadShopData calls made
            // before it ran collapse into one reload.
            mHandler.removeCallbacks(mRunnable);
        }
    };

    /**
     * Second handler and runnable, used only to redraw the line chart and detail list from the
     * cached per-day data after a tab switch. They make no network call.
     */
    private Handler mHandlerStatic = new Handler();
    private Runnable mRunnableStatic = new Runnable() {
        @Override
        public void run() {
            // Skips the redraw until the first per-day result has arrived. getShopReportResult
            // then routes the cached rows by the new tabType.
            if (ShopStaticReportDataList != null) {
                getShopReportResult(ShopStaticReportDataList);
            }
            mHandlerStatic.removeCallbacks(mRunnableStatic);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class supplies the inflated view. Binding must happen before any @BindView
        // field is touched.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings. The bound fields must not be used after this.
        unbinder.unbind();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_store_report;
    }

    @Override
    public void finishCreateView(Bundle state) {
        // One-time setup: publishes the instance, sets the default range, wires every list and
        // click handler, configures the charts, and then starts the data chain that ends in
        // loadShopData.
        storeReportFragment = this;

        // The back arrow is kept only when the hosting activity was started with fromType "my".
        // Any other value, or a missing extra, removes the navigation icon.
        String fromType = getActivity().getIntent().getStringExtra("fromType");
        if (fromType == null || !fromType.equals("my")) {
            toolbar.setNavigationIcon(null);
        }
        tvTitle.setText("门店报表");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back navigation closes ReportStoreActivity through its static reference, not
                // through getActivity().
                ReportStoreActivity.reportStoreActivity.finish();
            }
        });
        // Default range uses DateUtil.getDateAdd offsets -7 and -1, which matches the seven-day
        // quick button. The tip then takes characters 5 to 10 of the end date, so a yyyy-MM-dd
        // value shows only its MM-dd part. This assumes the text has at least 10 characters.
        etStartdate.setText(DateUtil.getDateAdd("", -7));
        etEnddate.setText(DateUtil.getDateAdd("", -1));
        tvUpdatetip.setText("数据更新至" + etEnddate.getText().toString().substring(5, 10) + "(昨日)");

        // Every list here disables its own vertical scrolling, so it lays out all rows inside the
        // page's scrolling container instead of scrolling separately. The same override is
        // repeated for each of the eight managers.
        LinearLayoutManager salemanager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                //禁止滚动
                return false;
            }
        };
        LinearLayoutManager membermanager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                //禁止滚动
                return false;
            }
        };
        LinearLayoutManager couponmanager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                //禁止滚动
                return false;
            }
        };
        LinearLayoutManager xcxmanager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                //禁止滚动
                return false;
            }
        };
        LinearLayoutManager mpmanager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                //禁止滚动
                return false;
            }
        };
        LinearLayoutManager czkmanager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                //禁止滚动
                return false;
            }
        };
        LinearLayoutManager shoukuanmanager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                //禁止滚动
                return false;
            }
        };
        LinearLayoutManager storemanager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                //禁止滚动
                return false;
            }
        };

        // The store picker uses a one-column staggered grid, which lays rows out like a plain
        // vertical list.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        rlViewStore.setLayoutManager(manager);
        reportStoreListAdapter = new ReportStoreListAdapter(rlViewStore);
        rlViewStore.setAdapter(reportStoreListAdapter);

        rvDataDetailSaleRecycler.setLayoutManager(salemanager);
        shopReportSaleAdapter = new ShopReportSaleAdapter(rvDataDetailSaleRecycler);
        rvDataDetailSaleRecycler.setAdapter(shopReportSaleAdapter);

        rvDataDetailMemberRecycler.setLayoutManager(membermanager);
        shopReportMemberAdapter = new ShopReportMemberAdapter(rvDataDetailMemberRecycler);
        rvDataDetailMemberRecycler.setAdapter(shopReportMemberAdapter);

        rvDataDetailCouponRecycler.setLayoutManager(couponmanager);
        shopReportCouponAdapter = new ShopReportCouponAdapter(rvDataDetailCouponRecycler);
        rvDataDetailCouponRecycler.setAdapter(shopReportCouponAdapter);

        rvDataDetailXcxRecycler.setLayoutManager(xcxmanager);
        shopReportXcxAdapter = new ShopReportXcxAdapter(rvDataDetailXcxRecycler);
        rvDataDetailXcxRecycler.setAdapter(shopReportXcxAdapter);

        rvDataDetailMpRecycler.setLayoutManager(mpmanager);
        shopReportMpAdapter = new ShopReportMpAdapter(rvDataDetailMpRecycler);
        rvDataDetailMpRecycler.setAdapter(shopReportMpAdapter);

        rvDataDetailCzkRecycler.setLayoutManager(czkmanager);
        shopReportCzkAdapter = new ShopReportCzkAdapter(rvDataDetailCzkRecycler);
        rvDataDetailCzkRecycler.setAdapter(shopReportCzkAdapter);

        rvDataDetailShoukuanRecycler.setLayoutManager(shoukuanmanager);
        shopReportShoukuanAdapter = new ShopReportShoukuanAdapter(rvDataDetailShoukuanRecycler);
        rvDataDetailShoukuanRecycler.setAdapter(shopReportShoukuanAdapter);

        // Tapping a store flips its checked flag and writes the item back so the row redraws. The
        // selection only takes effect when tv_dialog_ok is pressed.
        reportStoreListAdapter.setOnRVItemClickListener((parent, view, postion) -> {
            StoreListData storeListData = reportStoreListAdapter.getItem(postion);
            if (storeListData.isIschecked()) {
                storeListData.setIschecked(false);
            } else {
                storeListData.setIschecked(true);
            }
            reportStoreListAdapter.setItem(postion, storeListData);
        });

        // Opening a sale row starts WebViewActivity with a report address under the "basebean"
        // key. The address covers the whole day of that row: the first 10 characters of rsd_date,
        // from 00:00:00 to 23:59:59.
        shopReportSaleAdapter.setOnRVItemClickListener((parent, view, postion) -> {
            ShopStaticReportData shopStaticReportData = shopReportSaleAdapter.getItem(postion);

            String url = "https://reports.example/mobile/dgAppCarousel.ashx?refType=saleorder&sdate=" + shopStaticReportData.getRsd_date().substring(0, 10) + " 00:00:00&edate=" + shopStaticReportData.getRsd_date().substring(0, 10) + " 23:59:59";
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("basebean", url);
            intent.putExtras(bundle);
            startActivity(intent);
        });

        // Same as the sale row, but with refType memberlist, for the member detail list.
        shopReportMemberAdapter.setOnRVItemClickListener((parent, view, postion) -> {
            ShopStaticReportData shopStaticReportData = shopReportMemberAdapter.getItem(postion);
            String url = "https://reports.example/mobile/dgAppCarousel.ashx?refType=memberlist&sdate=" + shopStaticReportData.getRsd_date().substring(0, 10) + " 00:00:00&edate=" + shopStaticReportData.getRsd_date().substring(0, 10) + " 23:59:59";
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("basebean", url);
            intent.putExtras(bundle);
            startActivity(intent);
        });

        rcNodelist.setLayoutManager(storemanager);
        reportStoreNodeListAdapter = new ReportStoreNodeListAdapter(rcNodelist);
        rcNodelist.setAdapter(reportStoreNodeListAdapter);
        // Child clicks on a node row: ll_itemsub toggles expansion and ll_check toggles selection.
        // Both edit the adapter's own list in place and then refresh only that row.
        reportStoreNodeListAdapter.setOnItemChildClickListener((adapter, view, postion) -> {
            switch (view.getId()) {
                case R.id.ll_itemsub:
                    List<NodeListData> nodeLists = reportStoreNodeListAdapter.getData();
                    if (nodeLists.get(postion).isIsopen()) {
                        nodeLists.get(postion).setIsopen(false);
                    } else {
                        nodeLists.get(postion).setIsopen(true);
                    }
                    break;
                case R.id.ll_check:
                    List<NodeListData> nodeListOrigs = reportStoreNodeListAdapter.getData();
                    if (nodeListOrigs.get(postion).isIschecked()) {
                        nodeListOrigs.get(postion).setIschecked(false);
                    } else {
                        nodeListOrigs.get(postion).setIschecked(true);
                    }
                    break;
            }
            reportStoreNodeListAdapter.notifyItemChanged(postion);
        });

        // Must run after binding, because it configures both charts. It looks them up through the
        // activity's view tree, so the fragment view has to be attached by then.
        initChar();

        // Node logins first fetch their organisation tree, which ends in getStoreList. Other
        // logins request the store list directly. Either way, getStoreListResult eventually calls
        // loadShopData.
        SharedPreferences sp = getActivity().getSharedPreferences("logininfo", Context.MODE_PRIVATE);
        if(sp.getString("loginidentity", "").equals("shopnode")){
            ss_id = sp.getString("ss_id", "");
            getNodeListData();
        }else{
            reportStorePresenter.getStoreList();
        }
    }

    /**
     * Fetches the subtree under ss_id and marks every top-level node as checked. It records each
     * node's id and name in nodeListSelector, stores the comma-joined ids as ss_ids, and then
     * requests the store list for them.
     */
    public void getNodeListData() {
        Map<String, String> param = new HashMap<String, String>();
        param.put("method", "get.store.nodes");
        param.put("platform", "android");
        param.put("mid", BaseConfig.Mid);
        param.put("sid", BaseConfig.Sid);
        param.put("ss_fid", ss_id);

        // The setThread transformer from ApiConstant is applied before subscribing, and onNext
        // touches views and adapters directly.
        RxService.createApi(APIFunction.class).getNodeList(param).compose(ApiConstant.<BaseEntity<List<NodeListData>>>setThread()).subscribe(new Observer<BaseEntity<List<NodeListData>>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseEntity<List<NodeListData>> baseEntity) {
                // Collects node lists level by level. resultList starts with the top list. For
                // each top node that has children, it adds every child's own sub-list and then the
                // child list itself. For example, top A with children B and C, where B has child
                // D, gives [[A], [D], C's sub-list, [B, C]]. Nodes below that depth are not
                // walked.
                List<NodeListData> nodeListDatas = baseEntity.getResult();
                List<List<NodeListData>> resultList = new ArrayList<List<NodeListData>>();
                resultList.add(nodeListDatas);
                String ss_ids = "";
                for (int i = 0; i < nodeListDatas.size(); i++) {
                    nodeListDatas.get(i).setIschecked(true);

                    ss_ids = ss_ids + nodeListDatas.get(i).getSs_id() + ",";

                    // getSubjson() is dereferenced for each top node, so every top node must come
                    // back with a non-null (possibly empty) list.
                    if (nodeListDatas.get(i).getSubjson().size() > 0) {
                        List<NodeListData> jjsubjsons = nodeListDatas.get(i).getSubjson();
                        for (int j = 0; j < jjsubjsons.size(); j++) {
                            resultList.add(nodeListDatas.get(i).getSubjson().get(j).getSubjson());
                        }
                        resultList.add(jjsubjsons);
                    }
                }

                for (int j = 0; j < resultList.size(); j++) {
                    for (int k = 0; k < resultList.get(j).size(); k++) {
                        ss_ids = ss_ids + resultList.get(j).get(k).getSs_id() + ",";

                        // Keeps the first name recorded for an id, which also stops repeated ids
                        // from being overwritten.
                        if (!nodeListSelector.containsKey(resultList.get(j).get(k).getSs_id())) {
                            nodeListSelector.put(resultList.get(j).get(k).getSs_id(), resultList.get(j).get(k).getSs_name());
                        }
                    }
                }

                // Every id ends with a trailing comma, for example "7,8,". The store-id filter
                // uses the same shape.
                reportStoreModel.setSs_ids(ss_ids);
                reportStorePresenter.setModel(reportStoreModel);
                reportStorePresenter.getStoreList();

                // The tree adapter gets only the top-level list. Deeper levels are reached through
                // each node's subjson as the user expands rows.
                reportStoreNodeListAdapter.setData(nodeListDatas);
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Routes every bound click. Date fields open the picker, tab buttons call the toggle methods,
     * quick ranges reset the dates and reload, and the dialog buttons commit or roll back the
     * store and node selections.
     */
    @OnClick({R.id.et_startdate, R.id.et_enddate, R.id.rb_sale, R.id.iv_icon_guide,R.id.rb_member, R.id.rb_coupon, R.id.rb_date_zuori, R.id.rb_date_qitian, R.id.rb_date_sanshitian, R.id.tv_top_right_btn,
            R.id.iv_icon_sdate, R.id.iv_icon_edate, R.id.rb_tab_shop, R.id.rb_tab_xcx, R.id.rb_tab_mp, R.id.rb_tab_czk, R.id.rb_tab_sale_shop, R.id.rb_tab_sale_yuangong, R.id.rb_tab_shoukuan, R.id.tv_guide_name,
            R.id.tv_dialog_ok, R.id.tv_dialog_cancle, R.id.tv_dialog_cancle_node, R.id.tv_dialog_ok_node,
            R.id.ll_coupon_total, R.id.ll_rec_couponcount, R.id.ll_use_couponcount, R.id.ll_salemoney, R.id.ll_salemoney_today,
            R.id.ll_salecount, R.id.ll_salecount_today, R.id.ll_membercount_total, R.id.ll_membercount_today})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_startdate:
            case R.id.et_enddate:
            case R.id.iv_icon_sdate:
            case R.id.iv_icon_edate:
                showDatePickerDialog(view.getId());
                break;
            // These summary tiles are bound as clickable, but this handler does nothing with them.
            case R.id.ll_membercount_today:
            case R.id.ll_salecount_today:
            case R.id.ll_salemoney_today:
                break;
            case R.id.rb_sale:
                toggleTabChange(true, false, false, false);
                break;
            case R.id.rb_member:
                toggleTabChange(false, true, false, false);
                break;
            case R.id.rb_coupon:
                toggleTabChange(false, false, true, false);
                break;
            case R.id.rb_xcx:
                toggleTabChange(false, false, false, true);
                break;
            // Each quick range keeps yesterday as the end date and moves only the start: offset -1
            // for one day, -7 for seven, -30 for thirty. The radio buttons are checked by hand so
            // only one stays on.
            case R.id.rb_date_zuori:
                rbDateZuori.setChecked(true);
                rbDateQitian.setChecked(false);
                rbDateSanshitian.setChecked(false);
                etStartdate.setText(DateUtil.getDateAdd("", -1));
                etEnddate.setText(DateUtil.getDateAdd("", -1));
                loadShopData();
                break;
            case R.id.rb_date_qitian:
                rbDateZuori.setChecked(false);
                rbDateQitian.setChecked(true);
                rbDateSanshitian.setChecked(false);
                etStartdate.setText(DateUtil.getDateAdd("", -7));
                etEnddate.setText(DateUtil.getDateAdd("", -1));
                loadShopData();
                break;
            case R.id.rb_date_sanshitian:
                rbDateZuori.setChecked(false);
                rbDateQitian.setChecked(false);
                rbDateSanshitian.setChecked(true);
                etStartdate.setText(DateUtil.getDateAdd("", -30));
                etEnddate.setText(DateUtil.getDateAdd("", -1));
                loadShopData();
                break;
            case R.id.rb_tab_shop:
                toggleTwoTabChange(true, false, false, false);
                break;
            case R.id.rb_tab_xcx:
                // Mini-program and public-account sub-tabs need xcxmpstatic equal to "1".
                // Otherwise a toast is shown and the current tab stays unchanged.
                if (MenuAuthMap != null && MenuAuthMap.size() > 0 && MenuAuthMap.get("xcxmpstatic").equals("1")) {
                    toggleTwoTabChange(false, true, false, false);
                } else {
                    showToast("暂无该权限!");
                }
                break;
            case R.id.rb_tab_mp:
                if (MenuAuthMap != null && MenuAuthMap.size() > 0 && MenuAuthMap.get("xcxmpstatic").equals("1")) {
                    toggleTwoTabChange(false, false, true, false);
                } else {
                    showToast("暂无该权限!");
                }
                break;
            case R.id.rb_tab_czk:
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
            case R.id.iv_icon_guide:
            case R.id.tv_guide_name:
                // Store managers pick stores directly. Node accounts start at the node dialog,
                // whose OK button then opens the store dialog.
                SharedPreferences sp = getActivity().getSharedPreferences("logininfo", Context.MODE_PRIVATE);
                //店铺管理员直接选门店，组织节点账号先选组织架构
                if (sp != null && sp.getString("loginidentity", "").equals("shopmanage")) {
                    rlStoreDialog.setVisibility(View.VISIBLE);
                }else if(sp.getString("loginidentity", "").equals("shopnode")){
                    rlNodeDialog.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_dialog_cancle:
                SharedPreferences sp2 = getActivity().getSharedPreferences("logininfo", Context.MODE_PRIVATE);
                // Cancelling as a manager restores each row's checked flag from the last committed
                // store_ids, which undoes taps made since the dialog opened.
                if (sp2 != null && sp2.getString("loginidentity", "").equals("shopmanage")) {
                    rlStoreDialog.setVisibility(View.GONE);

                    // Wrapping the id string in commas makes the lookup match whole ids only.
                    // store_ids "3,5," becomes ",3,5,,", which contains ",5," but not ",50,".
                    String ids_mod = "," + reportStoreModel.getStore_ids() + ",";
                    List<StoreListData> storeListDatas = reportStoreListAdapter.getData();
                    for (int j = 0; j < storeListDatas.size(); j++) {
                        if (ids_mod.indexOf("," + storeListDatas.get(j).getStore_ID() + ",") > -1) {
                            storeListDatas.get(j).setIschecked(true);
                        } else {
                            storeListDatas.get(j).setIschecked(false);
                        }
                    }
                    reportStoreListAdapter.notifyDataSetChanged();
                }else if(sp2.getString("loginidentity", "").equals("shopnode")){
                    rlStoreDialog.setVisibility(View.GONE);
                    rlNodeDialog.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_dialog_cancle_node:
                rlNodeDialog.setVisibility(View.GONE);
                break;
            case R.id.tv_dialog_ok:
                // Commits the store selection. It joins the checked ids and names with trailing
                // commas, labels the guide field "所有门店" when every row is checked or lists the
                // names otherwise, and reloads. With nothing checked, it shows a toast and leaves
                // the dialog open.
                List<StoreListData> storeListDatas = reportStoreListAdapter.getData();
                String store_ids = "";
                int selectstorecount = 0;
                String selectstorenames = "";
                for (int i = 0; i < storeListDatas.size(); i++) {

                    if (storeListDatas.get(i).isIschecked()) {
                        store_ids = store_ids + storeListDatas.get(i).getStore_ID() + ",";
                        selectstorecount++;
                        selectstorenames = selectstorenames + storeListDatas.get(i).getStore_Name() + ",";
                    }
                }
                if (selectstorecount == 0) {
                    showToast("请至少选择一家门店!");
                    break;
                }
                if (selectstorecount == storeListDatas.size()) {
                    tvGuideName.setText("所有门店");
                } else {
                    tvGuideName.setText(selectstorenames);
                }
                reportStoreModel.setStore_ids(store_ids);
                loadShopData();
                rlStoreDialog.setVisibility(View.GONE);
                break;
            case R.id.tv_dialog_ok_node:
                // Moves on from the node dialog to the store dialog. The ss_ids filter is rebuilt
                // from every key in nodeListSelector, not from the rows' checked flags, in HashMap
                // iteration order. getStoreList then refills the store picker.
                rlNodeDialog.setVisibility(View.GONE);
                rlStoreDialog.setVisibility(View.VISIBLE);

                // An empty selector stops here with a toast. The store dialog has already been
                // made visible at this point.
                if (nodeListSelector.size() <= 0) {
                    showToast("请选择组织架构!");
                    break;
                }

                String ss_ids = "";
                Iterator<String> iterator = nodeListSelector.keySet().iterator();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    ss_ids = ss_ids + key + ",";
                }

                reportStoreModel.setSs_ids(ss_ids);
                reportStorePresenter.setModel(reportStoreModel);
                reportStorePresenter.getStoreList();
                break;
            case R.id.tv_top_right_btn:

                // Asks MainActivity to switch its report menu. This fragment does nothing else for
                // this button.
                MainActivity.mainActivity.setChangeReportMenu(true);
                break;
        }
    }

    /**
     * Applies shared styling to both charts: no grid background, no right axis, bottom x axis,
     * light dashed grid, and a 2000 ms rise animation. The bar chart also gets a small horizontal
     * legend drawn inside its top-right corner.
     */
    private void initChar() {
        mChart = (LineChart) getActivity().findViewById(R.id.lineChar);
        mChart.setDrawGridBackground(false);
        mChart.setNoDataText("还没有数据哦~");

        mChart.setTouchEnabled(true);
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);
        mChart.setPinchZoom(true);
        mChart.setDescription(null);
        // Only the left y axis is drawn, so every series in a chart shares one scale. For example,
        // sales amounts and sales counts are plotted against the same axis.
        mChart.getAxisRight().setEnabled(false);

        mChart.setBorderColor(Color.parseColor("#ffffff"));
        mChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        mChart.getXAxis().setDrawGridLines(false);
        mChart.getXAxis().setDrawAxisLine(false);
        mChart.getXAxis().setGridColor(Color.TRANSPARENT);
        mChart.getXAxis().setAxisLineColor(Color.RED);
        mChart.getXAxis().setAxisLineWidth(0);
        // Dash pattern of 10 px on and 15 px off, with phase 0.
        mChart.getXAxis().enableGridDashedLine(10f, 15f, 0);
        mChart.getAxisLeft().setGridColor(Color.parseColor("#DCDCDC"));
        mChart.setDrawBorders(false);
        mChart.animateY(2000);

        mChart.setDrawGridBackground(false);

        // Cached in barChart, because the result callbacks draw through this field rather than
        // barChar.
        barChart = (BarChart) getActivity().findViewById(R.id.barChar);
        barChart.setDrawGridBackground(false);
        barChart.setNoDataText("还没有数据哦~");

        barChart.setTouchEnabled(true);
        barChart.setDragEnabled(true);
        barChart.setScaleEnabled(true);
        barChart.setPinchZoom(true);
        barChart.setDescription(null);
        barChart.getAxisRight().setEnabled(false);


        barChart.setBorderColor(Color.parseColor("#ffffff"));
        barChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        barChart.getXAxis().setGridColor(Color.TRANSPARENT);
        barChart.getXAxis().setAxisLineColor(Color.RED);
        barChart.getXAxis().setAxisLineWidth(0);
        barChart.getXAxis().enableGridDashedLine(10f, 15f, 0);
        barChart.getAxisLeft().setGridColor(Color.parseColor("#DCDCDC"));
        barChart.setDrawBorders(false);
        barChart.animateY(2000);

        barChart.setDrawGridBackground(false);

        Legend legend = barChart.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP); //垂直的位置
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT); //水平的位置
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL); //改为横向显示
        legend.setDrawInside(true);

        // Zero vertical offset and entry spacing keep the legend tight against the chart top. The
        // 10 px x offset keeps it clear of the right edge.
        legend.setYOffset(0f);
        legend.setXOffset(10f);
        legend.setYEntrySpace(0f);

        legend.setTextSize(8f);

        // Pinch zoom was turned on earlier in this method, and is then turned off for both charts
        // so that scaling follows the separate x and y settings.
        barChart.setPinchZoom(false);
        lineChar.setPinchZoom(false);
    }

    /**
     * Fills the summary figures from the first element only, so the presenter must deliver at
     * least one row. Values go into the text views as delivered, with "￥" added in front of the
     * two money fields.
     */
    @Override
    public void getShopDataResult(List<StoreStaticData> result) {
        StoreStaticData storeStaticData = result.get(0);
        tvTodayMoney.setText("￥" + storeStaticData.getToday_money());
        tvTotalMoney.setText("￥" + storeStaticData.getTotal_money());
        tvTodayCount.setText(storeStaticData.getToday_count());
        tvTotalCount.setText(storeStaticData.getTotal_count());
        tvTotalMember.setText(storeStaticData.getTotal_usercount());
        tvTodayMember.setText(storeStaticData.getToday_usercount());
        tvTotalCoupon.setText(storeStaticData.getTotal_couponcount());
        tvCouponRecCount.setText(storeStaticData.getTotal_receive_couponcount());
        tvCouponUseCount.setText(storeStaticData.getTotal_use_couponcount());

        // xcx visit figures use the rxd_ prefix and public-account figures use the rmd_ prefix,
        // which matches the detail fields used by getShopReportResult.
        tvVisitTotal.setText(storeStaticData.getRxd_visit_total());
        tvVisitUv.setText(storeStaticData.getRxd_visit_uv());
        tvVisitUvNew.setText(storeStaticData.getRxd_visit_uv_new());

        tvVisitTotalMp.setText(storeStaticData.getRmd_visit_total());
        tvVisitUvNewMp.setText(storeStaticData.getRmd_visit_uv_new());

        //********************储值卡统计数据*********************
        tvUserTodayCzk.setText(storeStaticData.getRsd_storedcardcount());
        tvUserTotalCzk.setText(storeStaticData.getRsd_total_storedcardcount());

        //****************昨日收款统计*****************
        tvTabShoukuanWeixin.setText(storeStaticData.getRsd_wexin_pay());
        tvTabShoukuanAlipay.setText(storeStaticData.getRsd_alipay_pay());
        tvTabShoukuanXianjin.setText(storeStaticData.getRsd_xianjin_pay());
        tvTabShoukuanShuaka.setText(storeStaticData.getRsd_shuaka_pay());
        tvTabShoukuanKaquan.setText(storeStaticData.getRsd_kaquan_pay());
        tvTabShoukuanChuzhika.setText(storeStaticData.getRsd_chuzhika_pay());
        tvTabShoukuanHeji.setText(storeStaticData.getYesterday_money());

        tvTabShoukuanInter.setText(storeStaticData.getRsd_intermoney_pay());
    }

    /**
     * Always caches the per-guide rows so the staff sub-tab can redraw later. It only draws when
     * showygbarchar is set, and then it replaces the bar chart with per-guide sales amount and
     * count bars labelled by vs_user.
     */
    @Override
    public void getShopReportDgResult(List<ShopStaticReportData> result) {
        this.shopStaticReportDataList = result;
        if (showygbarchar) {
            ArrayList<BarEntry> sale_money = new ArrayList<>();//金额
            ArrayList<BarEntry> sale_count = new ArrayList<>();//笔数

            ArrayList<BarEntry> member_count = new ArrayList<>();//新增会员数
            ArrayList<BarEntry> coupon_receive_count = new ArrayList<>();//领卡数
            ArrayList<BarEntry> coupon_use_count = new ArrayList<>();//用卡数
            ArrayList<BarEntry> czk_member_count = new ArrayList<>();//储值卡新增会员数

            ArrayList<String> sale_quarters = new ArrayList<>();//导购名称
            List<String> sale_quarters1 = new ArrayList<>();
            List<String> sale_quarters2 = new ArrayList<>();
            List<String> sale_quarterstip = new ArrayList<>();
            List<String> member_quarterstip = new ArrayList<>();
            List<String> coupon_quarterstip = new ArrayList<>();
            List<String> xcx_quarterstip = new ArrayList<>();
            List<String> mp_quarterstip = new ArrayList<>();
            List<String> czk_quarterstip = new ArrayList<>();

            // Palette indexed by data-set position, so series i always gets entry i. Only the
            // first few entries are used, because at most seven series are built in this class.
            String colorpstring[] = {"#7cb5ec", "#f7a35c", "#EF9A9A", "#F48FB1", "#CE93D8", "#80DEEA", "#80CBC4", "#A5D6A7", "#C5E1A5", "#E6EE9C", "#FFF59D", "#FFE082"
                    , "#FFCC80", "#FFAB91", "#BCAAA4", "#E57373", "#F06292", "#BA68C8", "#4DD0E1", "#4DB6AC", "#81C784", "#AED581", "#DCE775", "#FFF176", "#FFD54F"
                    , "#FFB74D", "#FF8A65", "#A1887F", "#EF5350", "#EC407A", "#AB47BC", "#26C6DA", "#26A69A", "#66BB6A", "#9CCC65", "#D4E157", "#FFEE58", "#FFCA28", "#FFA726", "#FF7043", "#8D6E63"
                    , "#F44336", "#E91E63", "#9C27B0", "#00BCD4", "#00BCD4", "#4CAF50", "#8BC34A", "#CDDC39", "#FFEB3B", "#FFC107", "#FF5722", "#795548"};

            // 倒序遍历，x 坐标从 0 起递增，与标签顺序一致
            int xIndex = 0;
            // With rows [a, b, c], the loop visits c, b, a and gives them x = 0, 1, 2. Labels,
            // bars and tooltips therefore all share the reversed order.
            for (int i = (shopStaticReportDataList.size()) - 1; i >= 0; i--) {
                ShopStaticReportData shopStaticReportData = shopStaticReportDataList.get(i);
                String dateday = shopStaticReportData.getVs_user();

                sale_quarters.add(dateday);
                sale_quarters1.add(dateday);
                sale_quarters2.add(dateday);
                sale_quarterstip.add(dateday + ":销售额:￥" + shopStaticReportData.getRsd_salemoney() + " 销售" + shopStaticReportData.getRsd_salecount() + "笔");

                // Float.valueOf needs numeric strings here. A null or non-numeric value throws
                // instead of plotting zero, unlike the coupon fields elsewhere, which are
                // defaulted.
                sale_money.add(new BarEntry(xIndex, Float.valueOf(shopStaticReportData.getRsd_salemoney())));
                sale_count.add(new BarEntry(xIndex, Float.valueOf(shopStaticReportData.getRsd_salecount())));
                xIndex++;
            }

            String[] shopNameArray = sale_quarters.toArray(new String[0]);
            String[] shopNameArray1 = sale_quarters1.toArray(new String[0]);

            // Maps an x value to its label by truncating it to an array index. Any position
            // outside the labels, such as the padding at -1 or at count, yields an empty string.
            IAxisValueFormatter xAxisFormatter = new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    try {
                        return shopNameArray[(int) value];
                    } catch (Exception e) {
                        return "";
                    }
                }
            };
            // A fresh marker is created on every draw so it uses this formatter and, after
            // setMarkTipArray, this draw's tooltips.
            reportMarkerView = new ReportMarkerView(getActivity(), R.layout.custom_marker_view, xAxisFormatter);
            reportMarkerView.setChartView(barChart);
            barChart.setMarker(reportMarkerView);

            XAxis xAxis = barChart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setDrawGridLines(false);
            xAxis.setGranularity(1f);
            xAxis.setValueFormatter(xAxisFormatter);

            List<BarDataSet> bardatalist = new LinkedList<>();
            // Only salereport produces series for the per-guide chart. Any other tabType leaves
            // bardatalist empty, so the chart gets empty BarData.
            switch (tabType) {
                case "salereport":
                    bardatalist.add(new BarDataSet(sale_money, "销售额(元)"));
                    bardatalist.add(new BarDataSet(sale_count, "销售笔数(笔)"));
                    reportMarkerView.setMarkTipArray(sale_quarterstip);
                    break;
            }
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();

            for (Integer i = 0; i < bardatalist.size(); i++) {
                bardatalist.get(i).setColor(Color.parseColor(colorpstring[i]));
                bardatalist.get(i).setValueTextSize(8);
                bardatalist.get(i).setValueTextColor(Color.GRAY);
                dataSets.add(bardatalist.get(i));
            }

            BarData barData = new BarData(dataSets);
            barChart.clear();
            barChart.animateY(2000);
            barData.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataType, ViewPortHandler viewPortHandler) {
                    return StringUtils.printNoMoreZero(value);
                }
            });
            // The axis runs from -1 to the row count, adding one unit of padding on each side. For
            // 3 guides at x = 0, 1 and 2, the axis spans -1 to 3.
            Integer c1 = shopStaticReportDataList.size();

            barData.setBarWidth(0.4f);

            xAxis.setAxisMaximum(c1);
            xAxis.setAxisMinimum(-1);
            // The left axis also starts at -1, so zero-height bars sit slightly above the bottom
            // edge.
            barChart.getAxisLeft().setAxisMinimum(-1);
            // Labels tilt by -60 degrees once there are more than 5 bars, so long names do not
            // overlap.
            if (c1 > 5) {
                xAxis.setLabelRotationAngle(-60f);
            }

            if (dataSets.size() > 1) {
                // This uses groupBars(fromX, groupSpace, barSpace). With two sets of width 0.4,
                // one group is 2 × (0.4 + 0.06) + 0.08 = 1.0 wide, so each pair fills one x unit
                // starting at 0.
                barData.groupBars(0f, 0.08f, 0.06f);
            }

            // An empty list sets null data so the chart shows its no-data text.
            if (shopStaticReportDataList.size() <= 0) {
                barChart.setData(null);
            } else {
                barChart.setData(barData);
            }

            barChart.invalidate();
        }
    }

    /**
     * Rebuilds the guide name list with "所有导购" first. When no shopreport permission is loaded or
     * it equals "0", the guide whose vs_id equals BaseConfig.getSid() becomes the default and its
     * name fills the guide field. A reload happens only if that id differs from vs_id.
     */
    @Override
    public void setGuideList(List<GuideData> result) {
        this.guideList = result;

        guidearrays.clear();

        guidearrays.add("所有导购");

        String defvs_id = "";
        for (int i = 0; i < result.size(); i++) {
            // MenuAuthMap.get("shopreport") is dereferenced whenever the map is non-empty, so a
            // loaded permission map must contain that key.
            if (MenuAuthMap == null || MenuAuthMap.size() <= 0 || MenuAuthMap.get("shopreport").equals("0")) {
                if (result.get(i).getVs_id().equals(BaseConfig.getSid())) {
                    defvs_id = BaseConfig.getSid();

                    tvGuideName.setText(result.get(i).getVs_user());
                }
            }
            guidearrays.add(result.get(i).getVs_user());
        }

        // An empty defvs_id means no default applies, so vs_id and the loaded data stay unchanged.
        // An unchanged id also avoids a redundant reload.
        if (!defvs_id.equals("")) {
            if (!vs_id.equals(defvs_id)) {
                vs_id = defvs_id;
                loadShopData();
            }
        }
    }

    /**
     * Handles per-day rows. It hands them to the detail adapter of the current tabType, caches
     * them for tab switches, and rebuilds the line chart with the matching series and tooltips.
     * Unknown tab values skip the adapter and draw no series.
     */
    @Override
    public void getShopReportResult(List<ShopStaticReportData> result) {
        switch (tabType) {
            case "salereport":
                shopReportSaleAdapter.setData(result);
                break;
            case "memberreport":
                shopReportMemberAdapter.setData(result);
                break;
            case "couponreport":
                shopReportCouponAdapter.setData(result);
                break;
            case "xcxreport":
                shopReportXcxAdapter.setData(result);
                break;
            case "mpreport":
                shopReportMpAdapter.setData(result);
                break;
            case "czkreport":
                shopReportCzkAdapter.setData(result);
                break;
            case "shoukuanreport":
                shopReportShoukuanAdapter.setData(result);
                break;
        }

        // Cached so that mRunnableStatic can re-run this method for a new tabType without a
        // request.
        this.ShopStaticReportDataList = result;

        ArrayList<Entry> sale_money = new ArrayList<>();//金额
        ArrayList<Entry> sale_count = new ArrayList<>();//笔数
        ArrayList<Entry> member_count = new ArrayList<>();//新增会员数
        ArrayList<Entry> coupon_receive_count = new ArrayList<>();//领卡数
        ArrayList<Entry> coupon_use_count = new ArrayList<>();//用卡数
        ArrayList<Entry> xcx_visitcount = new ArrayList<>();//访问人数
        ArrayList<Entry> xcx_visitcount_new = new ArrayList<>();//新用户数
        ArrayList<Entry> popularize_user_count = new ArrayList<>();//分享进入
        ArrayList<Entry> mp_visitcount = new ArrayList<>();//新增粉丝
        ArrayList<Entry> czk_visitcount = new ArrayList<>();//新增储值会员

        //收款统计
        ArrayList<Entry> rsd_wexin_pay = new ArrayList<>();//微信
        ArrayList<Entry> rsd_alipay_pay = new ArrayList<>();//支付宝
        ArrayList<Entry> rsd_xianjin_pay = new ArrayList<>();//现金
        ArrayList<Entry> rsd_shuaka_pay = new ArrayList<>();//刷卡
        ArrayList<Entry> rsd_kaquan_pay = new ArrayList<>();//卡券
        ArrayList<Entry> rsd_chuzhika_pay = new ArrayList<>();//储值卡
        ArrayList<Entry> rsd_jifen_pay = new ArrayList<>();//积分

        ArrayList<String> sale_quarters = new ArrayList<>();//月份/ 日期
        List<String> sale_quarters_tooltip = new ArrayList<>();
        List<String> sale_quarters1 = new ArrayList<>();//月份/ 日期
        List<String> sale_quarters_coupon_tooltip = new ArrayList<>();
        List<String> sale_quarters_xcx_tooltip = new ArrayList<>();
        List<String> sale_quarters_mp_tooltip = new ArrayList<>();
        List<String> sale_quarters_czk_tooltip = new ArrayList<>();

        List<String> sale_quarters_shoukuan_tooltip = new ArrayList<>();

        String colorpstring[] = {"#7cb5ec", "#f7a35c", "#EF9A9A", "#F48FB1", "#CE93D8", "#80DEEA", "#80CBC4", "#A5D6A7", "#C5E1A5", "#E6EE9C", "#FFF59D", "#FFE082"
                , "#FFCC80", "#FFAB91", "#BCAAA4", "#E57373", "#F06292", "#BA68C8", "#4DD0E1", "#4DB6AC", "#81C784", "#AED581", "#DCE775", "#FFF176", "#FFD54F"
                , "#FFB74D", "#FF8A65", "#A1887F", "#EF5350", "#EC407A", "#AB47BC", "#26C6DA", "#26A69A", "#66BB6A", "#9CCC65", "#D4E157", "#FFEE58", "#FFCA28", "#FFA726", "#FF7043", "#8D6E63"
                , "#F44336", "#E91E63", "#9C27B0", "#00BCD4", "#00BCD4", "#4CAF50", "#8BC34A", "#CDDC39", "#FFEB3B", "#FFC107", "#FF5722", "#795548"};

        // 倒序遍历，x 坐标从 0 起递增，与标签顺序一致
        int xIndex = 0;
        for (int i = (result.size()) - 1; i >= 0; i--) {
            ShopStaticReportData staticReportData = result.get(i);
            // X labels show characters 5 to 10 of rsd_date, which is MM-dd for a date in
            // yyyy-MM-dd form. Every row's rsd_date must therefore have at least 10 characters.
            String dateday = staticReportData.getRsd_date().substring(5, 10);
            sale_quarters.add(dateday);

            sale_quarters1.add(dateday);

            switch (tabType) {
                case "salereport":
                    sale_money.add(new Entry(xIndex, Float.valueOf(staticReportData.getRsd_salemoney())));
                    sale_count.add(new Entry(xIndex, Float.valueOf(staticReportData.getRsd_salecount())));
                    sale_quarters_tooltip.add(dateday + ":销售额:￥" + staticReportData.getRsd_salemoney() + " 销售" + staticReportData.getRsd_salecount() + "笔");
                    break;
                case "memberreport":
                    member_count.add(new Entry(xIndex, Float.valueOf(staticReportData.getRsd_fanscount())));
                    sale_quarters_tooltip.add(dateday + ":新增会员" + staticReportData.getRsd_fanscount() + "人");
                    break;
                case "couponreport":
                    // Coupon counts default to "0" through StringUtils.isNull before parsing. The
                    // tooltip still shows the raw values.
                    coupon_receive_count.add(new Entry(xIndex, Float.valueOf(StringUtils.isNull(staticReportData.getRsd_receive_couponcount(), "0"))));
                    coupon_use_count.add(new Entry(xIndex, Float.valueOf(StringUtils.isNull(staticReportData.getRsd_use_couponcount(), "0"))));
                    sale_quarters_coupon_tooltip.add(dateday + ":领取" + staticReportData.getRsd_receive_couponcount() + "张;使用" + staticReportData.getRsd_use_couponcount() + "张");
                    break;
                case "xcxreport":
                    xcx_visitcount.add(new Entry(xIndex, Float.valueOf(staticReportData.getRxd_visit_uv())));
                    xcx_visitcount_new.add(new Entry(xIndex, Float.valueOf(staticReportData.getRxd_visit_uv_new())));
                    sale_quarters_xcx_tooltip.add(dateday + "访问" + staticReportData.getRxd_visit_uv() + "人;新关注" + staticReportData.getRxd_visit_uv_new() + "人");
                    break;
                case "mpreport":
                    mp_visitcount.add(new Entry(xIndex, Float.valueOf(staticReportData.getRmd_visit_uv_new())));
                    sale_quarters_mp_tooltip.add(dateday + "新关注" + staticReportData.getRmd_visit_uv_new() + "个粉丝");
                    break;
                case "czkreport":
                    czk_visitcount.add(new Entry(xIndex, Float.valueOf(staticReportData.getRsd_storedcardcount())));
                    sale_quarters_czk_tooltip.add(dateday + "新增" + staticReportData.getRsd_storedcardcount() + "个储值会员");
                    break;
                case "shoukuanreport":
                    rsd_wexin_pay.add(new Entry(xIndex, Float.valueOf(staticReportData.getRsd_wexin_pay())));
                    rsd_alipay_pay.add(new Entry(xIndex, Float.valueOf(staticReportData.getRsd_alipay_pay())));
                    rsd_xianjin_pay.add(new Entry(xIndex, Float.valueOf(staticReportData.getRsd_xianjin_pay())));
                    rsd_shuaka_pay.add(new Entry(xIndex, Float.valueOf(staticReportData.getRsd_shuaka_pay())));
                    rsd_kaquan_pay.add(new Entry(xIndex, Float.valueOf(staticReportData.getRsd_kaquan_pay())));
                    rsd_chuzhika_pay.add(new Entry(xIndex, Float.valueOf(staticReportData.getRsd_chuzhika_pay())));
                    // Points-deduction money is plotted as 0 when it is null or empty. The same
                    // value is used in the tooltip so the two agree.
                    String intermoney = "0";
                    if (staticReportData.getRsd_intermoney_pay() != null && !staticReportData.getRsd_intermoney_pay().equals("")) {
                        intermoney = staticReportData.getRsd_intermoney_pay();
                    }
                    rsd_jifen_pay.add(new Entry(xIndex, Float.valueOf(intermoney)));

                    // Joins the seven payment channels with \r\n line breaks, so the marker shows
                    // one channel per line.
                    sale_quarters_shoukuan_tooltip.add(dateday + ":微信收款" + staticReportData.getRsd_wexin_pay() + "元;\r\n支付宝收款" + staticReportData.getRsd_alipay_pay()
                            + "元;\r\n现金收款" + staticReportData.getRsd_xianjin_pay() + "元;\r\n刷卡收款" + staticReportData.getRsd_shuaka_pay() + "元;\r\n优惠券抵扣" + staticReportData.getRsd_kaquan_pay() + "元;\r\n储值卡抵扣" + staticReportData.getRsd_chuzhika_pay()
                            + "元;\r\n积分抵扣" + intermoney);
                    break;
            }
            xIndex++;
        }

        String[] shopNameArray = sale_quarters.toArray(new String[0]);
        String[] shopNameArray1 = sale_quarters1.toArray(new String[0]);
        // Same truncating label lookup as the bar charts, here over MM-dd labels. Positions
        // without a label show nothing.
        IAxisValueFormatter xAxisFormatter = new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                try {
                    return shopNameArray[(int) value];
                } catch (Exception e) {
                    return "";
                }
            }
        };
        reportMarkerView = new ReportMarkerView(getActivity(), R.layout.custom_marker_view, xAxisFormatter);
        reportMarkerView.setChartView(mChart);
        mChart.setMarker(reportMarkerView);

        XAxis xAxis = mChart.getXAxis();
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(xAxisFormatter);

        // Builds one line per metric of the active report: two for sales, coupons and xcx; one for
        // members, mp and czk; seven for payments. The payment lines take palette entries 0 to 6.
        List<LineDataSet> bardatalist = new LinkedList<>();
        switch (tabType) {
            case "salereport":
                bardatalist.add(new LineDataSet(sale_money, "销售额(元)"));
                bardatalist.add(new LineDataSet(sale_count, "销售笔数(笔)"));
                reportMarkerView.setMarkTipArray(sale_quarters_tooltip);
                break;
            case "memberreport":
                bardatalist.add(new LineDataSet(member_count, "新增会员数(人)"));
                reportMarkerView.setMarkTipArray(sale_quarters_tooltip);
                break;
            case "couponreport":
                bardatalist.add(new LineDataSet(coupon_receive_count, "领取数(张)"));
                bardatalist.add(new LineDataSet(coupon_use_count, "已使用(张)"));
                reportMarkerView.setMarkTipArray(sale_quarters_coupon_tooltip);
                break;
            case "xcxreport":
                bardatalist.add(new LineDataSet(xcx_visitcount, "访问人数"));
                bardatalist.add(new LineDataSet(xcx_visitcount_new, "新用户数"));
                reportMarkerView.setMarkTipArray(sale_quarters_xcx_tooltip);
                break;
            case "mpreport":
                bardatalist.add(new LineDataSet(mp_visitcount, "新关注粉丝数"));
                reportMarkerView.setMarkTipArray(sale_quarters_mp_tooltip);
                break;
            case "czkreport":
                bardatalist.add(new LineDataSet(czk_visitcount, "新增储值会员数"));
                reportMarkerView.setMarkTipArray(sale_quarters_czk_tooltip);
                break;
            case "shoukuanreport":
                bardatalist.add(new LineDataSet(rsd_wexin_pay, "微信"));
                bardatalist.add(new LineDataSet(rsd_alipay_pay, "支付宝"));
                bardatalist.add(new LineDataSet(rsd_xianjin_pay, "现金"));
                bardatalist.add(new LineDataSet(rsd_shuaka_pay, "刷卡"));
                bardatalist.add(new LineDataSet(rsd_kaquan_pay, "卡券"));
                bardatalist.add(new LineDataSet(rsd_chuzhika_pay, "储值卡"));
                bardatalist.add(new LineDataSet(rsd_jifen_pay, "积分抵扣"));
                reportMarkerView.setMarkTipArray(sale_quarters_shoukuan_tooltip);
                break;
        }

        // Every line is filled under the curve and drawn with hollow circles, in the same palette
        // colour as its stroke.
        LineData lineData = new LineData();
        for (Integer i = 0; i < bardatalist.size(); i++) {
            bardatalist.get(i).setColor(Color.parseColor(colorpstring[i]));
            bardatalist.get(i).setCircleColor(Color.parseColor(colorpstring[i]));
            bardatalist.get(i).setFillColor(Color.parseColor(colorpstring[i]));
            bardatalist.get(i).setDrawCircleHole(true);
            bardatalist.get(i).setDrawFilled(true);
            bardatalist.get(i).setValueTextSize(8);
            bardatalist.get(i).setValueTextColor(Color.GRAY);
            lineData.addDataSet(bardatalist.get(i));
        }

        lineData.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataType, ViewPortHandler viewPortHandler) {
                return StringUtils.printNoMoreZero(value);
            }
        });

        // Clearing before setData drops the old series and markers, and animateY replays the rise
        // for the new data.
        mChart.clear();
        mChart.animateY(2000);
        // An empty result sets null data, so the no-data text shows instead of an empty set of
        // axes.
        if (result.size() <= 0) {
            mChart.setData(null);
        } else {
            mChart.setData(lineData);
        }
    }

    /**
     * Caches the per-store rows, then draws per-store bars for sales, members or coupons unless
     * the staff view owns the bar chart. A null list is cached as null and nothing is drawn.
     */
    @Override
    public void getStoreReportResult(List<StoreReportData> result) {
        this.storeReportDataList = result;
        if (showygbarchar || result == null) {
            return;
        }

        ArrayList<BarEntry> sale_money = new ArrayList<>();//金额
        ArrayList<BarEntry> sale_count = new ArrayList<>();//笔数

        ArrayList<BarEntry> member_count = new ArrayList<>();//新增会员数
        ArrayList<BarEntry> coupon_receive_count = new ArrayList<>();//领卡数
        ArrayList<BarEntry> coupon_use_count = new ArrayList<>();//用卡数

        // X labels here are store names. Tooltips for all three metrics are built on every pass,
        // and the active tab picks one list.
        ArrayList<String> sale_quarters = new ArrayList<>();//门店名称
        List<String> sale_quarters1 = new ArrayList<>();
        List<String> sale_quarters2 = new ArrayList<>();
        List<String> sale_quarterstip = new ArrayList<>();
        List<String> member_quarterstip = new ArrayList<>();
        List<String> coupon_quarterstip = new ArrayList<>();
        String colorpstring[] = {"#7cb5ec", "#f7a35c", "#EF9A9A", "#F48FB1", "#CE93D8", "#80DEEA", "#80CBC4", "#A5D6A7", "#C5E1A5", "#E6EE9C", "#FFF59D", "#FFE082"
                , "#FFCC80", "#FFAB91", "#BCAAA4", "#E57373", "#F06292", "#BA68C8", "#4DD0E1", "#4DB6AC", "#81C784", "#AED581", "#DCE775", "#FFF176", "#FFD54F"
                , "#FFB74D", "#FF8A65", "#A1887F", "#EF5350", "#EC407A", "#AB47BC", "#26C6DA", "#26A69A", "#66BB6A", "#9CCC65", "#D4E157", "#FFEE58", "#FFCA28", "#FFA726", "#FF7043", "#8D6E63"
                , "#F44336", "#E91E63", "#9C27B0", "#00BCD4", "#00BCD4", "#4CAF50", "#8BC34A", "#CDDC39", "#FFEB3B", "#FFC107", "#FF5722", "#795548"};

        // 倒序遍历，x 坐标从 0 起递增，与标签顺序一致
        int xIndex = 0;
        for (int i = (result.size()) - 1; i >= 0; i--) {
            StoreReportData storeReportData = result.get(i);
            String dateday = storeReportData.getStore_name();
            sale_quarters.add(dateday);
            sale_quarters1.add(dateday);
            sale_quarters2.add(dateday);
            sale_quarterstip.add(dateday + ":销售额:￥" + storeReportData.getRsd_salemoney() + " 销售" + storeReportData.getRsd_salecount() + "笔");
            member_quarterstip.add(dateday + ":新增会员" + storeReportData.getRsd_fanscount() + "人");
            coupon_quarterstip.add(dateday + ":领取" + storeReportData.getRsd_receive_couponcount() + "张;使用" + storeReportData.getRsd_use_couponcount() + "张");

            sale_money.add(new BarEntry(xIndex, Float.valueOf(storeReportData.getRsd_salemoney())));
            sale_count.add(new BarEntry(xIndex, Float.valueOf(storeReportData.getRsd_salecount())));
            member_count.add(new BarEntry(xIndex, Float.valueOf(storeReportData.getRsd_fanscount())));
            // Coupon counts default to "0" when missing. Sales and member counts are parsed as
            // delivered.
            coupon_receive_count.add(new BarEntry(xIndex, Float.valueOf(StringUtils.isNull(storeReportData.getRsd_receive_couponcount(), "0"))));
            coupon_use_count.add(new BarEntry(xIndex, Float.valueOf(StringUtils.isNull(storeReportData.getRsd_use_couponcount(), "0"))));
            xIndex++;
        }

        String[] shopNameArray = sale_quarters.toArray(new String[0]);
        String[] shopNameArray1 = sale_quarters1.toArray(new String[0]);

        IAxisValueFormatter xAxisFormatter = new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                try {
                    return shopNameArray[(int) value];
                } catch (Exception e) {
                    return "";
                }
            }
        };
        reportMarkerView = new ReportMarkerView(getActivity(), R.layout.custom_marker_view, xAxisFormatter);
        reportMarkerView.setChartView(barChart);
        barChart.setMarker(reportMarkerView);

        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(xAxisFormatter);

        List<BarDataSet> bardatalist = new LinkedList<>();
        // Only sale, member and coupon tabs have per-store series. Other tab values give an empty
        // bar chart.
        switch (tabType) {
            case "salereport":
                bardatalist.add(new BarDataSet(sale_money, "销售额(元)"));
                bardatalist.add(new BarDataSet(sale_count, "销售笔数(笔)"));
                reportMarkerView.setMarkTipArray(sale_quarterstip);
                break;
            case "memberreport":
                bardatalist.add(new BarDataSet(member_count, "新增会员数(人)"));
                reportMarkerView.setMarkTipArray(member_quarterstip);
                break;
            case "couponreport":
                bardatalist.add(new BarDataSet(coupon_receive_count, "领取数(张)"));
                bardatalist.add(new BarDataSet(coupon_use_count, "已使用(张)"));
                reportMarkerView.setMarkTipArray(coupon_quarterstip);
                break;
        }
        ArrayList<IBarDataSet> dataSets = new ArrayList<>();

        for (Integer i = 0; i < bardatalist.size(); i++) {
            bardatalist.get(i).setColor(Color.parseColor(colorpstring[i]));
            bardatalist.get(i).setValueTextSize(8);
            bardatalist.get(i).setValueTextColor(Color.GRAY);
            dataSets.add(bardatalist.get(i));
        }

        BarData barData = new BarData(dataSets);
        barChart.clear();
        barChart.animateY(2000);
        barData.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataType, ViewPortHandler viewPortHandler) {
                return StringUtils.printNoMoreZero(value);
            }
        });
        // Same axis padding as the per-guide chart: 4 stores gives an axis from -1 to 4.
        Integer c1 = storeReportDataList.size();

        barData.setBarWidth(0.4f);

        xAxis.setAxisMaximum(c1);
        xAxis.setAxisMinimum(-1);
        barChart.getAxisLeft().setAxisMinimum(-1);
        // Unlike the per-guide chart, this also resets the angle to 0 for 5 or fewer stores, so a
        // smaller list does not keep a previous tilt.
        if (c1 > 5) {
            xAxis.setLabelRotationAngle(-60f);
        } else {

            xAxis.setLabelRotationAngle(0f);
        }

        // Only multi-series tabs are grouped. A single member series keeps its default bar
        // positions.
        if (dataSets.size() > 1) {
            barData.groupBars(0f, 0.08f, 0.06f);
        }

        if (storeReportDataList.size() <= 0) {
            barChart.setData(null);
        } else {
            barChart.setData(barData);
        }

        barChart.invalidate();
    }

    /**
     * Fills the store picker. When no stores are chosen yet, it checks every store, commits all
     * their ids and reloads. Otherwise it checks only the stores already listed in store_ids and
     * reloads with that filter.
     */
    @Override
    public void getStoreListResult(List<StoreListData> result) {

        // getStore_ids() is compared with equals, so the model must return a non-null value before
        // the first selection.
        if (reportStoreModel.getStore_ids().equals("")) {

            String store_ids = "";
            for (int i = 0; i < result.size(); i++) {
                store_ids = store_ids + result.get(i).getStore_ID() + ",";
                result.get(i).setIschecked(true);
            }

            reportStoreListAdapter.setData(result);

            reportStoreModel.setStore_ids(store_ids);
            loadShopData();
        } else {
            // Same comma-wrapped whole-id match as in the cancel handler. Stores not in the filter
            // keep whatever checked flag they arrived with.
            String ids_mod = "," + reportStoreModel.getStore_ids() + ",";
            for (int i = 0; i < result.size(); i++) {
                if (ids_mod.indexOf("," + result.get(i).getStore_ID() + ",") > -1) {
                    result.get(i).setIschecked(true);
                }
            }
            reportStoreListAdapter.setData(result);

            loadShopData();
        }
    }

    /**
     * Posts mRunnable instead of running it, so any field writes in the current click handler
     * finish first and repeated calls collapse into one reload.
     */
    public void loadShopData() {
        mHandler.post(mRunnable);

        // The xcx and mp sub-tabs are hidden unless xcxmpstatic is "1". mRunnable shows them
        // again once the loaded MenuAuthMap grants it.
        if(MenuAuthMap == null || MenuAuthMap.size() <= 0 || !MenuAuthMap.get("xcxmpstatic").equals("1")) {
            rbTabXcx.setVisibility(View.GONE);
            rbTabMp.setVisibility(View.GONE);
        }
    }

    /**
     * 显示时间选择对话框
     *
     * @param viewid 触发的控件 id
     */
    private void showDatePickerDialog(final int viewid) {
        Calendar calendar = Calendar.getInstance();

        // Must match the format written back by onDateSet, so that a picked date can be parsed
        // again the next time the picker opens.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

        Date rq = null;
        switch (viewid) {
            case R.id.et_startdate:
            case R.id.iv_icon_sdate:
                try {
                    rq = dateFormat.parse(etStartdate.getText().toString());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // If parsing fails, rq stays null and is passed to calendar.setTime, so the field
                // must always hold a date in this format.
                calendar.setTime(rq);
                break;
            case R.id.et_enddate:
            case R.id.iv_icon_edate:
                try {
                    rq = dateFormat.parse(etEnddate.getText().toString());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                calendar.setTime(rq);
                break;
        }

        new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            //设置日期，月和日不足两位补零
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

                // DatePicker months are 0-based, so 2 becomes 3 and is then padded to "03". Days
                // below 10 get the same leading zero, for example 7 becomes "07".
                month = month + 1;
                StringBuilder stringBuffer_month = new StringBuilder();
                if (month >= 10) {
                    stringBuffer_month.append(month + "");
                } else {
                    stringBuffer_month.append("0" + month);
                }
                StringBuilder stringBuffer_day = new StringBuilder();
                if (dayOfMonth >= 10) {
                    stringBuffer_day.append(dayOfMonth + "");
                } else {
                    stringBuffer_day.append("0" + dayOfMonth);
                }

                String dateformat = year + "-" + stringBuffer_month + "-" + stringBuffer_day;
                // Compares the padded string with the current field text. Choosing the same date
                // therefore leaves the data untouched.
                boolean ischange = false;
                switch (viewid) {
                    case R.id.et_startdate:
                    case R.id.iv_icon_sdate:
                        ischange = !dateformat.equals(etStartdate.getText().toString());
                        etStartdate.setText(dateformat);
                        break;
                    case R.id.et_enddate:
                    case R.id.iv_icon_edate:
                        ischange = !dateformat.equals(etEnddate.getText().toString());
                        etEnddate.setText(dateformat);
                        break;
                }

                if (ischange) {
                    loadShopData();
                }

            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();

    }

    /**
     * Switches the member tab's sub-tabs. The shop sub-tab maps to memberreport with the bar chart
     * and guide picker shown. The xcx, mp and czk sub-tabs hide the bar chart; xcx and mp also
     * hide the guide picker, while czk keeps it. The line chart and detail list are then redrawn
     * from the cached per-day rows.
     */
    private void toggleTwoTabChange(boolean showshop, boolean showxcx, boolean showmp, boolean showczk) {
        // Leaving the staff sales view, so getStoreReportResult is allowed to draw per-store bars
        // again.
        showygbarchar = false;
        if (showshop) {
            rbTabShop.setChecked(true);
            rbTabXcx.setChecked(false);
            rbTabMp.setChecked(false);
            rbTabCzk.setChecked(false);


            // The shop sub-tab shows member data, which is why the tab type is memberreport rather
            // than a separate shop value.
            tabType = "memberreport";
            tvGkTitle.setText("基础数据");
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

            llBarChar.setVisibility(View.VISIBLE);
        }

        if (showxcx) {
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

            llBarChar.setVisibility(View.GONE);
        }

        if (showmp) {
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

            llBarChar.setVisibility(View.GONE);
        }

        if (showczk) {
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

            llBarChar.setVisibility(View.GONE);
        }

        // Queues the redraw so it runs after this method finishes switching tabType.
        mHandlerStatic.post(mRunnableStatic);
    }

    /**
     * Switches the sale tab's sub-tabs. Shop and staff both use salereport but differ in
     * showygbarchar: staff draws per-guide bars, shop draws per-store bars. Payments hide the bar
     * chart and use shoukuanreport for the line chart and detail list.
     */
    private void toggleSaleTwoTabChange(boolean showshop, boolean showyuangong, boolean showshoukuan) {
        showygbarchar = false;
        if (showshop) {
            rbTabSaleShop.setChecked(true);
            rbTabSaleYuangong.setChecked(false);
            rbTabShoukuan.setChecked(false);

            tabType = "salereport";
            tvGkTitle.setText("基础数据");

            llStaticSale.setVisibility(View.VISIBLE);
            llDataDetailSale.setVisibility(View.VISIBLE);

            llStaticShoukuan.setVisibility(View.GONE);
            llDataDetailShoukuan.setVisibility(View.GONE);

            tvGuideName.setVisibility(View.VISIBLE);
            ivIconGuide.setVisibility(View.VISIBLE);
        }

        if (showyuangong) {
            rbTabSaleShop.setChecked(false);
            rbTabSaleYuangong.setChecked(true);
            rbTabShoukuan.setChecked(false);

            // Staff view shares the sale data, and setting showygbarchar makes
            // getShopReportDgResult draw and getStoreReportResult return early.
            tabType = "salereport";
            tvGkTitle.setText("基础数据");
            showygbarchar = true;
            llStaticSale.setVisibility(View.VISIBLE);
            llDataDetailSale.setVisibility(View.VISIBLE);

            llStaticShoukuan.setVisibility(View.GONE);
            llDataDetailShoukuan.setVisibility(View.GONE);

            tvGuideName.setVisibility(View.VISIBLE);
            ivIconGuide.setVisibility(View.VISIBLE);

            llBarChar.setVisibility(View.VISIBLE);
        }

        if (showshoukuan) {
            rbTabSaleShop.setChecked(false);
            rbTabSaleYuangong.setChecked(false);
            rbTabShoukuan.setChecked(true);

            tabType = "shoukuanreport";
            tvGkTitle.setText("昨日概况");

            llStaticSale.setVisibility(View.GONE);
            llDataDetailSale.setVisibility(View.GONE);

            llStaticShoukuan.setVisibility(View.VISIBLE);
            llDataDetailShoukuan.setVisibility(View.VISIBLE);

            tvGuideName.setVisibility(View.VISIBLE);
            ivIconGuide.setVisibility(View.VISIBLE);

            llBarChar.setVisibility(View.GONE);
        }

        // Redraws the bar chart from the cache for the chosen view. Payments leave the bar chart
        // as it is, because it is hidden.
        if (showyuangong) {
            getShopReportDgResult(shopStaticReportDataList);
        } else if (showshop) {
            getStoreReportResult(storeReportDataList);

            llBarChar.setVisibility(View.VISIBLE);
            tvGuideName.setVisibility(View.VISIBLE);
            ivIconGuide.setVisibility(View.VISIBLE);
        }

        // The post from a new thread still lands on mHandlerStatic's looper, so mRunnableStatic
        // runs on that thread and can touch the views.
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                mHandlerStatic.post(mRunnableStatic);
            }
        });
        t.start();
    }

    /**
     * Switches the top-level tabs. It sets the underline, the summary block and the detail list,
     * shows the matching second-level tab row, and delegates to the sub-tab methods for sale and
     * member, which may change tabType again. It then shows or hides the bar chart and guide
     * picker based on the final tabType.
     */
    private void toggleTabChange(boolean showsale, boolean showmember, boolean showcoupon, boolean showxcx) {
        showygbarchar = false;
        if (showsale) {
            tabType = "salereport";
            rbXcx.setChecked(false);
            rbSale.setChecked(true);
            rbMember.setChecked(false);
            rbCoupon.setChecked(false);

            veXcx.setVisibility(View.GONE);
            veSale.setVisibility(View.VISIBLE);
            veMember.setVisibility(View.GONE);
            veCoupon.setVisibility(View.GONE);

            tvGkTitle.setText("基础数据");
            llStaticSale.setVisibility( View.VISIBLE);
            llStaticMember.setVisibility(View.GONE);
            llStaticCoupon.setVisibility(View.GONE);
            llDataDetailSale.setVisibility(View.VISIBLE);
            llDataDetailMember.setVisibility(View.GONE);
            llDataDetailCoupon.setVisibility(View.GONE);
            llStaticXcx.setVisibility(View.GONE);
            llDataDetailXcx.setVisibility(View.GONE);

            llTwoTab.setVisibility(View.GONE);
            llStaticMp.setVisibility(View.GONE);
            llDataDetailMp.setVisibility(View.GONE);
            llStaticCzk.setVisibility(View.GONE);
            llDataDetailCzk.setVisibility(View.GONE);

            llTwoTabSale.setVisibility(View.VISIBLE);

            // Opening the sale tab always resets to its shop sub-tab, so a previous staff or
            // payment choice is not kept.
            toggleSaleTwoTabChange(true, false, false);
        }
        if (showmember) {
            tabType = "memberreport";
            rbXcx.setChecked(false);
            rbSale.setChecked(false);
            rbMember.setChecked(true);
            rbCoupon.setChecked(false);

            veXcx.setVisibility(View.GONE);
            veSale.setVisibility( View.GONE);
            veMember.setVisibility(View.VISIBLE);
            veCoupon.setVisibility(View.GONE);

            llStaticSale.setVisibility(View.GONE);
            llStaticMember.setVisibility(View.VISIBLE);
            llStaticCoupon.setVisibility(View.GONE);

            tvGkTitle.setText("基础数据");
            llDataDetailSale.setVisibility(View.GONE);
            llDataDetailMember.setVisibility(View.VISIBLE);
            llDataDetailCoupon.setVisibility(View.GONE);

            llStaticXcx.setVisibility(View.GONE);
            llDataDetailXcx.setVisibility(View.GONE);
            llStaticShoukuan.setVisibility(View.GONE);
            llDataDetailShoukuan.setVisibility(View.GONE);

            llTwoTab.setVisibility(View.VISIBLE);
            llTwoTabSale.setVisibility(View.GONE);

            // Opening the member tab always resets to its shop sub-tab, which sets tabType back to
            // memberreport.
            toggleTwoTabChange(true, false, false, false);
        }

        // The coupon tab has no sub-tabs, so nothing runs after these view changes except the bar
        // and line redraws below.
        if (showcoupon) {
            tabType = "couponreport";
            rbXcx.setChecked(false);
            rbSale.setChecked(false);
            rbMember.setChecked(false);
            rbCoupon.setChecked(true);

            tvGkTitle.setText("基础数据");
            veXcx.setVisibility(View.GONE);
            veSale.setVisibility( View.GONE);
            veMember.setVisibility(View.GONE);
            veCoupon.setVisibility(View.VISIBLE);

            llStaticSale.setVisibility(View.GONE);
            llStaticMember.setVisibility(View.GONE);
            llStaticCoupon.setVisibility(View.VISIBLE);
            llDataDetailSale.setVisibility(View.GONE);
            llDataDetailMember.setVisibility(View.GONE);
            llDataDetailCoupon.setVisibility(View.VISIBLE);

            llStaticXcx.setVisibility(View.GONE);
            llDataDetailXcx.setVisibility(View.GONE);
            llStaticShoukuan.setVisibility(View.GONE);
            llDataDetailShoukuan.setVisibility(View.GONE);

            llTwoTab.setVisibility(View.GONE);
            llStaticMp.setVisibility(View.GONE);
            llDataDetailMp.setVisibility(View.GONE);
            llStaticCzk.setVisibility(View.GONE);
            llDataDetailCzk.setVisibility(View.GONE);

            llTwoTabSale.setVisibility(View.GONE);
        }

        // Compares references with ==, which matches because this class only ever assigns tabType
        // from string literals, and the JVM interns those. Every path through the sale, member and
        // coupon branches ends on salereport, memberreport or couponreport, so the else branch
        // redraws the per-store bars.
        if(tabType == "xcxreport" || tabType == "mpreport" || tabType == "czkreport"){
            llBarChar.setVisibility(View.GONE);
            tvGuideName.setVisibility(View.GONE);
            ivIconGuide.setVisibility(View.GONE);
        }else{
            getStoreReportResult(storeReportDataList);

            llBarChar.setVisibility(View.VISIBLE);
            tvGuideName.setVisibility(View.VISIBLE);
            ivIconGuide.setVisibility(View.VISIBLE);
        }


        // Redraws the line chart and detail list for the final tabType from the cached per-day
        // rows.
        mHandlerStatic.post(mRunnableStatic);
    }
}
