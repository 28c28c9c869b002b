/*
 * Robolectric tests of the report screens: the sales, member and coupon sub-tabs, the ERP web tab,
 * the store comparison with its area and store pickers, the all-shops page, a guide's report
 * opened through a web page's bridge, and rows that open list pages. Each figure on screen is
 * compared with a sum the test computes itself from the server's JSON tables with sales,
 * recharges, payers, members and coupons, over the ranges the screens use: today, month to date,
 * or the 7 or 30 days ending yesterday. Reports load on other threads, so click, pickGuide and the
 * tab openers all call settle before anything is read.
 */
package com.valbetec.dpdg.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.ChartData;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.valbetec.dpdg.AppDriver;
import com.valbetec.dpdg.MainActivity;
import com.valbetec.dpdg.R;
import com.valbetec.dpdg.ui.activity.MiniActivity;
import com.valbetec.dpdg.ui.activity.ShopReportActivity;
import com.valbetec.dpdg.ui.activity.TxWebViewActivity;
import com.valbetec.dpdg.ui.activity.WebViewActivity;
import com.valbetec.dpdg.ui.activity.store.ReportStoreActivity;

import cn.jpush.android.api.JPushInterface;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * The reports (JOBS.md §C): each job from the app's start against the store server replacement.
 * A figure on a report must be what the server sums from its data for that range and guide.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportJobsTest {
    /**
     * Order statuses that count as sold in every expected sum; orders with any other st are left
     * out.
     */
    private static final List<String> SOLD = Arrays.asList("paid", "dfh", "shz", "done");
    /**
     * Every expected range is built from this date, e.g. the 7-day range runs from
     * TODAY.minusDays(7) to TODAY.minusDays(1).
     */
    private static final LocalDate TODAY = LocalDate.now();
    /**
     * Replaced before each test; server holds the JSON tables the expected sums are computed from.
     */
    private AppDriver driver;

    @Before
    public void setUp() {
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        // the main screen's voice-call poll (MiniActivity's timer) would go on into later tests
        if (MiniActivity.miniActivity != null && MiniActivity.miniActivity.voice_timer != null) {
            MiniActivity.miniActivity.voice_timer.cancel();
            // The field is cleared after cancelling so the next test does not see this timer.
            MiniActivity.miniActivity.voice_timer = null;
        }
        driver.stop();
    }

    // ------------------------------------------------------------------ C1 sales report

    @Test
    public void salesReportShowsTheServersSumsForItsRanges() {
        MainActivity main = driver.login("13800000003", "shop123");
        ReportSalasFragment sales = reportTab(main, ReportSalasFragment.class);
        assertEquals("滨江店营业概况", text(sales, R.id.tv_gk_title));
        // only area and node managers get the all-shops button
        assertFalse(sales.getParentFragment().getView().findViewById(R.id.tv_top_right_btn).isShown());
        // Today's figure is store 102's sum with no guide or source filter from TODAY to TODAY;
        // the month figure starts on day 1 of this month.
        assertEquals("¥" + money(sales("102", null, null, TODAY, TODAY)), text(sales, R.id.tv_today_yingye_salemoney));
        assertEquals("¥" + money(sales("102", null, null, TODAY.withDayOfMonth(1), TODAY)), text(sales, R.id.total_yingye_month));

        // The custom analysis opens on the 7 days ending yesterday; the 30-day button then widens
        // it.
        click(sales, R.id.rb_custom_analysis);
        String week = text(sales, R.id.tv_custom_yingye_salemoney);
        assertEquals("¥" + money(sales("102", null, null, TODAY.minusDays(7), TODAY.minusDays(1))), week);
        click(sales, R.id.rb_date_sanshitian);
        assertEquals("¥" + money(sales("102", null, null, TODAY.minusDays(30), TODAY.minusDays(1))), text(sales, R.id.tv_custom_yingye_salemoney));
        // The two ranges must give different figures, so the data can show whether the range
        // button took effect.
        assertNotEquals(week, text(sales, R.id.tv_custom_yingye_salemoney));
    }

    // ------------------------------------------------------------------ C2 member report

    @Test
    public void memberReportCountsPayingMembersOfTheRange() {
        MainActivity main = driver.login("13800000003", "shop123");
        ReportMemberFragment member = reportTab(main, ReportMemberFragment.class);
        // Paying members of the default range, the 7 days ending yesterday.
        String week = text(member, R.id.tv_total_pay_usercount);
        assertEquals(String.valueOf(payers("102", TODAY.minusDays(7), TODAY.minusDays(1))), week);
        // 会员总数: all the store's members up to the range's end
        assertEquals(String.valueOf(members("102", TODAY.minusDays(1))), text(member, R.id.tv_total_member));
        click(member, R.id.rb_date_sanshitian);
        assertEquals(String.valueOf(payers("102", TODAY.minusDays(30), TODAY.minusDays(1))), text(member, R.id.tv_total_pay_usercount));
        // The 30-day count must differ from the 7-day one, or the check above could pass without
        // the range changing.
        assertNotEquals(week, text(member, R.id.tv_total_pay_usercount));
        // one row a day of the range, newest first
        RecyclerView rows = member.getView().findViewById(R.id.rv_data_detail_member_recycler);
        // Thirty rows for the 30-day range.
        assertEquals(30, rows.getAdapter().getItemCount());
        // 滨江店 has no mini-program statistics: those two tabs are hidden
        assertFalse(member.getView().findViewById(R.id.rb_tab_xcx).isShown());
        assertFalse(member.getView().findViewById(R.id.rb_tab_mp).isShown());
    }

    // ------------------------------------------------------------------ C3 coupon report

    @Test
    public void couponReportCountsCouponsReceivedInTheRange() {
        MainActivity main = driver.login("13800000003", "shop123");
        ReportCouponFragment coupon = reportTab(main, ReportCouponFragment.class);
        String week = text(coupon, R.id.tv_coupon_rec_count);
        // Coupons handed out by the store's guides, dated by recvdate.
        assertEquals(String.valueOf(coupons("102", "recvdate", TODAY.minusDays(7), TODAY.minusDays(1))), week);
        click(coupon, R.id.rb_date_sanshitian);
        assertEquals(String.valueOf(coupons("102", "recvdate", TODAY.minusDays(30), TODAY.minusDays(1))), text(coupon, R.id.tv_coupon_rec_count));
        // The used count goes by usedate instead, over the same 30 days.
        assertEquals(String.valueOf(coupons("102", "usedate", TODAY.minusDays(30), TODAY.minusDays(1))), text(coupon, R.id.tv_coupon_use_count));
        assertNotEquals(week, text(coupon, R.id.tv_coupon_rec_count));
        // After picking a guide, the expected count takes that guide's vs_id 5201 in place of the
        // store id, which coupons() accepts.
        pickGuide(coupon, "周杰");
        assertEquals(String.valueOf(coupons("5201", "recvdate", TODAY.minusDays(30), TODAY.minusDays(1))), text(coupon, R.id.tv_coupon_rec_count));
    }

    // ------------------------------------------------------------------ C4 ERP page

    @Test
    public void erpTabLogsIntoTheErpWithTheStoredLogin() {
        MainActivity main = driver.login("13800000003", "shop123");
        ReportFragment report = openReports(main);
        assertFalse(report.getView().findViewById(R.id.tv_top_right_btn).isShown()); // C6 is for store groups only
        AppDriver.click(main, R.id.rb_more);
        // The ERP page loads on another thread, so the test settles before reading its URL.
        settle();
        WebViewFragment erp = child(report, WebViewFragment.class);
        String url = shadowOf(AppDriver.findFirst(erp.getView(), WebView.class)).getLastLoadedUrl();
        assertTrue(url, url.startsWith("https://portal.example/erpmob/index.ashx?method=moblogin"));
        // Each part is checked with a leading & so it has to be a whole parameter of the URL.
        for (String part : new String[]{"username=13800000003", "shopcode=S102", "thirdpartyaccounttype=eshop", "thirdpartyaccountPermission=shop",
                "eshoptoken=wd70003", "erptoken=et70003", "hidetopnapbar=true", "jpushtoken=" + JPushInterface.getRegistrationID(main)}) {
            assertTrue(url, url.contains("&" + part));
        }
    }

    // ------------------------------------------------------------------ C5 store comparison

    @Test
    public void storeReportComparesTheStoresOfTheCompany() {
        MainActivity main = driver.login("13800000001", "boss123");
        ReportStoreActivity report = storeReport(main);
        // The comparison is the first fragment of ReportStoreActivity.
        StoreReportFragment store = (StoreReportFragment) report.getSupportFragmentManager().getFragments().get(0);
        // bars and expectedBars are both TreeMaps keyed by store name, so equality compares each
        // store's bar whatever order the chart draws them in.
        assertEquals(expectedBars(TODAY.minusDays(7)), bars(store));
        click(store, R.id.rb_date_sanshitian);
        assertEquals(expectedBars(TODAY.minusDays(30)), bars(store));
        // The total is the three stores' sums added together over the 30 days.
        assertEquals("￥" + money(sales("101", null, null, TODAY.minusDays(30), TODAY.minusDays(1))
                + sales("102", null, null, TODAY.minusDays(30), TODAY.minusDays(1))
                + sales("103", null, null, TODAY.minusDays(30), TODAY.minusDays(1))), text(store, R.id.tv_total_money));
        // a day row opens that day's sale orders
        row(store.getView().findViewById(R.id.rv_data_detail_sale_recycler), 0).performClick();
        // The first day row holds yesterday, so its list page spans that whole day.
        String day = TODAY.minusDays(1).toString();
        assertEquals("https://reports.example/mobile/dgAppCarousel.ashx?refType=saleorder&sdate=" + day + " 00:00:00&edate=" + day + " 23:59:59", page(report));
        // and on the member tab, reached through 收款, that day's new members without the payment blocks
        click(store, R.id.rb_tab_shoukuan);
        click(store, R.id.rb_member);
        // Both payment blocks stay hidden on the member tab even though 收款 was chosen before it.
        assertFalse(store.getView().findViewById(R.id.ll_static_shoukuan).isShown());
        assertFalse(store.getView().findViewById(R.id.ll_data_detail_shoukuan).isShown());
        row(store.getView().findViewById(R.id.rv_data_detail_member_recycler), 0).performClick();
        assertEquals("https://reports.example/mobile/dgAppCarousel.ashx?refType=memberlist&sdate=" + day + " 00:00:00&edate=" + day + " 23:59:59", page(report));
    }

    @Test
    public void nodeAccountPicksNodesThenStores() {
        // 加油站店 under a second area of 东区, so the node picker lists two areas
        JsonObject area = new JsonObject();
        // A new area 14 under node 11 is added to the nodes table before login.
        area.addProperty("ss_id", "14");
        area.addProperty("pid", "11");
        area.addProperty("name", "东二片区");
        driver.server.data().getAsJsonArray("nodes").add(area);
        // Store 103 moves to the new area, so that area holds exactly one store, as checked below.
        for (JsonElement e : rows("stores")) {
            if (e.getAsJsonObject().get("store_id").getAsString().equals("103")) {
                e.getAsJsonObject().addProperty("ss_id", "14");
            }
        }
        MainActivity main = driver.login("13800000004", "node123");
        ReportStoreActivity report = storeReport(main);
        StoreReportFragment store = (StoreReportFragment) report.getSupportFragmentManager().getFragments().get(0);
        // Before any picking, the node login's comparison shows two stores.
        assertEquals(2, bars(store).size());
        click(store, R.id.tv_guide_name);
        RecyclerView nodes = store.getView().findViewById(R.id.rc_nodelist);
        assertEquals(2, nodes.getAdapter().getItemCount());
        // no area checked
        row(nodes, 0).findViewById(R.id.ll_check).performClick();
        row(nodes, 1).findViewById(R.id.ll_check).performClick();
        AppDriver.idle();
        // Confirming with no area checked must be refused with a toast; cancel then closes the
        // node dialog.
        click(store, R.id.tv_dialog_ok_node);
        assertEquals("请选择组织架构!", ShadowToast.getTextOfLatestToast());
        click(store, R.id.tv_dialog_cancle);
        // 东二片区 only: its one store
        row(nodes, 1).findViewById(R.id.ll_check).performClick();
        AppDriver.idle();
        // With only the new area checked, the store dialog opens and lists its one store.
        click(store, R.id.tv_dialog_ok_node);
        RecyclerView stores = store.getView().findViewById(R.id.rl_view_store);
        assertTrue(store.getView().findViewById(R.id.rl_store_dialog).isShown());
        assertEquals(1, stores.getAdapter().getItemCount());
        // The only store starts selected: the first click clears it, so confirming is refused, and
        // the second click selects it again.
        row(stores, 0).performClick();
        click(store, R.id.tv_dialog_ok);
        assertEquals("请至少选择一家门店!", ShadowToast.getTextOfLatestToast());
        row(stores, 0).performClick();
        click(store, R.id.tv_dialog_ok);
        // With its one store confirmed, the label reads "所有门店" and the total and bars cover store
        // 103 alone.
        assertEquals("所有门店", text(store, R.id.tv_guide_name));
        assertEquals("￥" + money(sales("103", null, null, TODAY.minusDays(7), TODAY.minusDays(1))), text(store, R.id.tv_total_money));
        assertEquals(1, bars(store).size());

        // 单店报表: tab 2 of the main screen holds the single-store reports again
        click(store, R.id.tv_top_right_btn);
        // The top-right button must bring back main with the ReportFragment visible.
        boolean shown = false;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            shown |= f instanceof ReportFragment && f.isVisible();
        }
        assertTrue(shown);
    }

    // ------------------------------------------------------------------ C6 all shops

    @Test
    public void allShopsButtonOpensTheAnalysisPageForNodeAccounts() {
        MainActivity main = driver.login("13800000004", "node123");
        ReportFragment report = openReports(main);
        // A node login gets the all-shops button on the reports, unlike the store login of the ERP
        // test.
        assertEquals("所有店铺", text(report, R.id.tv_top_right_btn));
        click(report, R.id.tv_top_right_btn);
        WebViewActivity page = AppDriver.next(main, WebViewActivity.class);
        String url = shadowOf(AppDriver.findFirst(page.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
        // The button opens a web screen with the analysis page.
        assertTrue(url, url.startsWith("https://portal.example/mobile/dgAppCarousel.ashx?refType=analysis"));
    }

    // ------------------------------------------------------------------ C7 a guide's report from a web page

    @Test
    public void webPageOpensAGuidesMemberReport() throws Exception {
        MainActivity main = driver.login("13800000001", "boss123");
        settle();
        // The workerreport tab holds a WebViewFragment whose bridge object the test calls
        // directly.
        AppDriver.click(main, R.id.rl_workerreport);
        settle();
        WebViewFragment page = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof WebViewFragment && f.isVisible()) {
                page = (WebViewFragment) f;
            }
        }
        // openLink with tabType tx must open the link in TxWebViewActivity.
        bridge(page.getView(), "{\"method\":\"openLink\",\"tabType\":\"tx\",\"link\":\"https://eshop.example/mobile/dgAppCarousel.ashx?refType=workerreport\"}");
        TxWebViewActivity tx = AppDriver.next(main, TxWebViewActivity.class);
        // goShopReport with text member and vsid 5101 opens ShopReportActivity on the member
        // sub-tab for that guide.
        bridge(tx.getWindow().getDecorView(), "{\"method\":\"goShopReport\",\"text\":\"member\",\"vsid\":\"5101\"}");
        ShopReportActivity shop = AppDriver.next(tx, ShopReportActivity.class);
        settle();
        ReportFragment report = (ReportFragment) shop.getSupportFragmentManager().getFragments().get(0);
        ReportMemberFragment member = child(report, ReportMemberFragment.class);
        assertTrue(((android.widget.RadioButton) report.getView().findViewById(R.id.rb_member)).isChecked());
        // payers accepts a vs_id in place of a store id, so this counts members who bought from
        // guide 5101 over the 7 days ending yesterday.
        assertEquals(String.valueOf(payers("5101", TODAY.minusDays(7), TODAY.minusDays(1))), text(member, R.id.tv_total_pay_usercount));
        // 销售 shows the sales report in place of the member report
        click(report, R.id.rb_sale);
        // The member fragment stays attached but must no longer be visible.
        assertFalse(member.isVisible());
        assertTrue(child(report, ReportSalasFragment.class).isVisible());
        // the back arrow closes the screen
        AppDriver.findFirst(report.getView().findViewById(R.id.toolbar), android.widget.ImageButton.class).performClick();
        assertTrue(shop.isFinishing());
    }

    // ------------------------------------------------------------------ C8 drill-downs

    @Test
    public void reportRowsOpenTheListsOfTheirDayAndGuide() {
        MainActivity main = driver.login("13800000003", "shop123");
        ReportMemberFragment member = reportTab(main, ReportMemberFragment.class);
        // With a guide picked, the list pages below carry from=report and that guide's vsid.
        pickGuide(member, "周杰");
        RecyclerView rows = member.getView().findViewById(R.id.rv_data_detail_member_recycler);
        // Row 0 is yesterday, so its page spans that day from 00:00:00 to 23:59:59.
        row(rows, 0).performClick();
        String day = TODAY.minusDays(1).toString();
        assertEquals("https://shop.example/mobile/dgAppCarousel.ashx?refType=memberlist&sdate=" + day + " 00:00:00&edate=" + day
                + " 23:59:59&from=report&vsid=5201", page(main));
        // Today's count opens the member list from today's midnight.
        click(member, R.id.ll_membercount_today);
        assertTrue(page(main).contains("refType=memberlist&sdate=" + TODAY + " 00:00:00"));
        // The total count opens the member list with no range at all.
        click(member, R.id.ll_membercount_total);
        assertEquals("https://shop.example/mobile/dgAppCarousel.ashx?refType=memberlist", page(main));

        ReportCouponFragment coupon = reportTab(main, ReportCouponFragment.class);
        click(coupon, R.id.ll_rec_couponcount);
        assertEquals("https://shop.example/mobile/dgAppCarousel.ashx?refType=couponyy&from=report", page(main));

        ReportSalasFragment sales = reportTab(main, ReportSalasFragment.class);
        RecyclerView days = sales.getView().findViewById(R.id.rv_data_detail_sale_recycler);
        // On the sales tab the row for yesterday is row 1, and its sale order list covers that
        // day.
        row(days, 1).performClick();
        String saleorder = page(main);
        assertTrue(saleorder, saleorder.contains("refType=saleorder&sdate=" + day + " 00:00:00&edate=" + day + " 23:59:59&from=report"));
    }

    // ------------------------------------------------------------------ rules the reports rest on

    @Test
    public void salesReportFiltersBySourceGuideAndScale() {
        MainActivity main = driver.login("13800000003", "shop123");
        ReportSalasFragment sales = reportTab(main, ReportSalasFragment.class);
        click(sales, R.id.rb_custom_analysis);
        // The online source filter sums online orders only, across all guides.
        click(sales, R.id.rb_online_source);
        assertEquals("¥" + money(sales("102", null, "online", TODAY.minusDays(7), TODAY.minusDays(1))), text(sales, R.id.tv_custom_yingye_salemoney));
        // Back to all sources, then a guide: the sum uses vs 5202 and no source filter.
        click(sales, R.id.rb_all_data_source);
        pickGuide(sales, "吴敏");
        assertEquals("¥" + money(sales("102", "5202", null, TODAY.minusDays(7), TODAY.minusDays(1))), text(sales, R.id.tv_custom_yingye_salemoney));
        // The hour scale plots 24 points and the day scale one point per day of the 7-day range.
        click(sales, R.id.rb_date_hour);
        assertEquals(24, data((Chart<?>) sales.getView().findViewById(R.id.lineChar2)).getDataSets().get(0).getEntryCount());
        click(sales, R.id.rb_date_day);
        assertEquals(7, data((Chart<?>) sales.getView().findViewById(R.id.lineChar2)).getDataSets().get(0).getEntryCount());
    }

    @Test
    public void salesCollectionStoredCardAndStaffTabs() {
        MainActivity main = driver.login("13800000004", "node123");
        ReportSalasFragment sales = reportTab(main, ReportSalasFragment.class);
        // The node login covers stores 101 and 103; the collection tab shows yesterday's sales of
        // both, without a currency sign.
        click(sales, R.id.rb_tab_shoukuan);
        LocalDate y = TODAY.minusDays(1);
        assertEquals(money(sales("101,103", null, null, y, y)), text(sales, R.id.tv_tab_shoukuan_heji));
        click(sales, R.id.rb_tab_chuzhi);
        // The stored-card total covers paid recharges of both stores over the 7 days ending
        // yesterday.
        assertEquals("￥" + money(recharges("101,103", TODAY.minusDays(7), y)), text(sales, R.id.tv_date_chuzhi_money));
        // four guides: three cards, then all four on 查看更多
        click(sales, R.id.rb_tab_sale_yuangong);
        RecyclerView cards = sales.getView().findViewById(R.id.recycleview_member_analysis);
        // Three cards at first; the more button shows all four and then hides itself.
        assertEquals(3, cards.getAdapter().getItemCount());
        click(sales, R.id.member_analysis_more);
        assertEquals(4, cards.getAdapter().getItemCount());
        assertFalse(sales.getView().findViewById(R.id.member_analysis_more).isShown());
    }

    @Test
    public void guidePickerNeedsTheReportRight() {
        // The vs row 5002 is given "all,-shopreport" as rights before login, and the store login
        // must then be refused the guide picker.
        for (JsonElement e : rows("vs")) {
            if (e.getAsJsonObject().get("vs_id").getAsString().equals("5002")) {
                e.getAsJsonObject().addProperty("rights", "all,-shopreport");
            }
        }
        MainActivity main = driver.login("13800000003", "shop123");
        ReportSalasFragment sales = reportTab(main, ReportSalasFragment.class);
        click(sales, R.id.tv_guide_name);
        assertEquals("您还没有查看报表的权限哦!", ShadowToast.getTextOfLatestToast());
        // No dialog may be showing: either none was made or the latest one is closed.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        ReportMemberFragment member = reportTab(main, ReportMemberFragment.class);
        // Reset so the second check cannot pass on the first toast.
        ShadowToast.reset();
        click(member, R.id.iv_icon_guide);
        assertEquals("您还没有查看报表的权限哦!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void memberReportDatePickerAndStoredCardTab() {
        MainActivity main = driver.login("13800000003", "shop123");
        ReportMemberFragment member = reportTab(main, ReportMemberFragment.class);
        click(member, R.id.et_startdate);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        LocalDate from = TODAY.minusDays(20);
        // DatePicker months are zero-based, hence getMonthValue() - 1.
        picker.updateDate(from.getYear(), from.getMonthValue() - 1, from.getDayOfMonth());
        // Confirming sets the start date; the range still ends yesterday.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals(from.toString(), text(member, R.id.et_startdate));
        assertEquals(String.valueOf(payers("102", from, TODAY.minusDays(1))), text(member, R.id.tv_total_pay_usercount));
        // the old-member columns explain themselves: buying on the store tab, recharging on the stored-card tab
        click(member, R.id.rsd_old_membercuTop1);
        assertTrue(message().contains("老会员本月消费人数"));
        // stored card: recharges by amount, sort 0 (0-100 yuan) at x 1
        click(member, R.id.rb_tab_czk);
        click(member, R.id.rsd_old_memberTop1);
        assertTrue(message().contains("老会员本月储值人数"));
        // data() reads the stored-card bar chart, whose first data set holds one entry per amount
        // bucket.
        ChartData<?> buckets = data((Chart<?>) member.getView().findViewById(R.id.BarChart_ShopStored));
        int[] counts = new int[11];
        for (JsonElement e : rows("recharges")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("store").getAsString().equals("102") && in(day(r, "addtime"), from, TODAY.minusDays(1))) {
                // Each recharge of the range falls into bucket floor(money / 100), capped at 10:
                // 250 goes to 2 and 1500 to 10.
                counts[(int) Math.min(10, Math.floor(r.get("money").getAsDouble() / 100))]++;
            }
        }
        for (int i = 0; i < 11; i++) {
            // Entry i of the chart must equal the count of bucket i, compared exactly.
            assertEquals(counts[i], buckets.getDataSets().get(0).getEntryForIndex(i).getY(), 0);
        }
    }

    @Test
    public void memberTabLeavesTheSalesChartAlone() {
        MainActivity main = driver.login("13800000003", "shop123");
        ReportSalasFragment sales = reportTab(main, ReportSalasFragment.class);
        Chart<?> guides = sales.getView().findViewById(R.id.barChart);
        // data() reads the chart's data object by reflection; assertSame checks that opening the
        // member tab did not replace it.
        ChartData<?> before = data(guides);
        // The sales tab's guide chart has two entries.
        assertEquals(2, before.getDataSets().get(0).getEntryCount());
        ReportMemberFragment member = reportTab(main, ReportMemberFragment.class);
        assertSame(before, data(guides));
        // The member tab's own barChart view is not shown.
        assertFalse(member.getView().findViewById(R.id.barChart).isShown());
    }

    // ------------------------------------------------------------------ helpers

    /** Lets the reports' loads (posted from their own threads) and the replies run. */
    private static void settle() {
        // Ten rounds of a 30 ms sleep followed by an idle, about 300 ms in all, so a load on
        // another thread can post its result and the main looper can run it.
        for (int i = 0; i < 10; i++) {
            AppDriver.sleep(30);
            AppDriver.idle();
        }
    }

    /** Tab 2 of the main screen, the reports; opened unless it is in front. */
    private static ReportFragment openReports(MainActivity main) {
        // Looks for a visible ReportFragment; if none, clicks the Report tab and settles, then
        // looks again, failing after the second miss.
        for (int i = 0; i < 2; i++) {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof ReportFragment && f.isVisible()) {
                    return (ReportFragment) f;
                }
            }
            settle();
            AppDriver.click(main, R.id.rl_discover);
            settle();
        }
        throw new AssertionError("no report tab");
    }

    /** Opens tab 2 and in it the report tab of that class. */
    private static <F extends Fragment> F reportTab(MainActivity main, Class<F> type) {
        // Returns the sub-tab if it is already visible; otherwise clicks its button and returns it
        // once settled.
        ReportFragment report = openReports(main);
        for (Fragment f : report.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isVisible()) {
                return type.cast(f);
            }
        }
        // The button is chosen by type: member, coupon, and sales for any other class.
        AppDriver.click(main, type == ReportMemberFragment.class ? R.id.rb_member : type == ReportCouponFragment.class ? R.id.rb_coupon : R.id.rb_sale);
        settle();
        return child(report, type);
    }

    /**
     * Only visible children match, so a hidden sub-tab still attached to the manager is skipped;
     * fails if none is visible.
     */
    private static <F extends Fragment> F child(Fragment parent, Class<F> type) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isVisible()) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no visible " + type.getSimpleName());
    }

    /**
     * Reaches the store comparison through the My tab's store report row and returns the started
     * ReportStoreActivity once its loads have settled.
     */
    private ReportStoreActivity storeReport(MainActivity main) {
        settle();
        AppDriver.click(main, R.id.rl_my);
        settle();
        AppDriver.click(main, R.id.ll_storereport);
        ReportStoreActivity report = AppDriver.next(main, ReportStoreActivity.class);
        settle();
        return report;
    }

    /** The per-store bars (sale money), store name to value. */
    private static java.util.Map<String, Float> bars(StoreReportFragment store) {
        // The x axis formatter turns each bar's index into the store name used as its key.
        Chart<?> chart = store.getView().findViewById(R.id.barChar);
        com.github.mikephil.charting.formatter.IAxisValueFormatter names = chart.getXAxis().getValueFormatter();
        java.util.Map<String, Float> out = new java.util.TreeMap<>();
        com.github.mikephil.charting.interfaces.datasets.IDataSet<?> money = data(chart).getDataSets().get(0);
        for (int i = 0; i < money.getEntryCount(); i++) {
            out.put(names.getFormattedValue(i, chart.getXAxis()), money.getEntryForIndex(i).getY());
        }
        return out;
    }

    /**
     * One expected bar per store from the given date to yesterday, keyed by the names the chart
     * shows; the float cast matches the chart's float values.
     */
    private java.util.Map<String, Float> expectedBars(LocalDate from) {
        java.util.Map<String, Float> out = new java.util.TreeMap<>();
        String[][] stores = {{"101", "旗舰店"}, {"102", "滨江店"}, {"103", "加油站店"}};
        for (String[] st : stores) {
            out.put(st[1], (float) sales(st[0], null, null, from, TODAY.minusDays(1)));
        }
        return out;
    }

    /**
     * Reads Chart's mData field by reflection and turns any reflection failure into an
     * AssertionError.
     */
    private static ChartData<?> data(Chart<?> chart) {
        try {
            Field f = Chart.class.getDeclaredField("mData");
            f.setAccessible(true);
            return (ChartData<?>) f.get(chart);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The item view at a position of a list, laid out as the screen would. */
    private static View row(RecyclerView rv, int position) {
        // RecyclerView makes view holders only when laid out, so it is measured 720 wide and at
        // most 4000 tall and laid out first; a position with no holder after that fails the
        // assert.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 720, rv.getMeasuredHeight());
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** Opens the guide picker of a report and picks the guide of that name. */
    private static void pickGuide(Fragment report, String name) {
        // Matches the dialog's items by their text and clicks the first match, then settles; fails
        // if no item has that name.
        click(report, R.id.tv_guide_name);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        android.widget.ListView items = dialog.getListView();
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (name.equals(items.getAdapter().getItem(i).toString())) {
                shadowOf(dialog).clickOnItem(i);
                settle();
                return;
            }
        }
        throw new AssertionError("no guide " + name);
    }

    /** The message of the dialog shown last. */
    private static String message() {
        // Fails if the latest alert dialog is not showing, then returns its message.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        return shadowOf(dialog).getMessage().toString();
    }

    /** The address of the list page (WebViewActivity) the report opened last. */
    private static String page(Activity from) {
        // Drains every started intent and keeps the last one aimed at WebViewActivity, skipping
        // intents with no component or for other screens.
        Intent intent = null;
        for (Intent next = shadowOf(from).getNextStartedActivity(); next != null; next = shadowOf(from).getNextStartedActivity()) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(WebViewActivity.class.getName())) {
                intent = next;
            }
        }
        assertNotNull("no list page opened", intent);
        return intent.getStringExtra("basebean");
    }

    /** A call of the web page's bridge (window.wdd.wddJs). */
    private static void bridge(View root, String json) throws Exception {
        // Takes the object the first web view under root registered as "wdd" and calls its wddJs
        // method by reflection with the JSON text, as the page's script would, then idles so the
        // screens it starts are queued.
        Object js = shadowOf(AppDriver.findFirst(root, WebView.class)).getJavascriptInterface("wdd");
        Method call = js.getClass().getDeclaredMethod("wddJs", String.class);
        call.setAccessible(true);
        call.invoke(js, json);
        AppDriver.idle();
    }

    private static String text(Fragment f, int id) {
        return ((TextView) f.getView().findViewById(id)).getText().toString();
    }

    /**
     * Every click is followed by settle, so a read right after it sees the reloaded figures.
     */
    private static void click(Fragment f, int id) {
        f.getView().findViewById(id).performClick();
        settle();
    }

    /**
     * Locale.ROOT keeps a dot as the decimal separator: 1234.5 becomes "1234.50".
     */
    private static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    /**
     * Takes the yyyy-MM-dd prefix of a date-time text; an empty value gives null, which in()
     * treats as outside every range.
     */
    private static LocalDate day(JsonObject o, String key) {
        String v = o.get(key).getAsString();
        return v.isEmpty() ? null : LocalDate.parse(v.substring(0, 10));
    }

    /**
     * Both ends are inclusive, and a null day is never in range.
     */
    private static boolean in(LocalDate d, LocalDate from, LocalDate to) {
        return d != null && !d.isBefore(from) && !d.isAfter(to);
    }

    private Iterable<JsonElement> rows(String table) {
        return driver.server.data().getAsJsonArray(table);
    }

    /**
     * Maps a guide's vs_id to its store_id; an unknown guide or one without store_id gives an
     * empty string, which matches no store id.
     */
    private String storeOf(String vs) {
        for (JsonElement e : rows("vs")) {
            if (e.getAsJsonObject().get("vs_id").getAsString().equals(vs)) {
                return e.getAsJsonObject().has("store_id") ? e.getAsJsonObject().get("store_id").getAsString() : "";
            }
        }
        return "";
    }

    /** The sold orders of stores (comma-joined ids; a guide, a source) from..to. */
    private double sales(String stores, String vs, String src, LocalDate from, LocalDate to) {
        // stores is split on commas, so "101,103" sums both; a null vs or src drops that filter.
        // Example: ("102", null, "online", from, to) adds the total of every sold online order of
        // store 102 whose addtime day lies in range.
        double sum = 0;
        for (JsonElement e : rows("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (Arrays.asList(stores.split(",")).contains(o.get("store").getAsString()) && SOLD.contains(o.get("st").getAsString())
                    && (vs == null || vs.equals(o.get("vs").getAsString())) && (src == null || src.equals(o.get("src").getAsString()))
                    && in(day(o, "addtime"), from, to)) {
                sum += o.get("total").getAsDouble();
            }
        }
        return sum;
    }

    /** The paid recharges of stores (comma-joined ids) from..to. */
    private double recharges(String stores, LocalDate from, LocalDate to) {
        double sum = 0;
        for (JsonElement e : rows("recharges")) {
            JsonObject r = e.getAsJsonObject();
            // Only recharges with st paid count.
            if (Arrays.asList(stores.split(",")).contains(r.get("store").getAsString()) && r.get("st").getAsString().equals("paid") && in(day(r, "addtime"), from, to)) {
                sum += r.get("money").getAsDouble();
            }
        }
        return sum;
    }

    /** The members who bought at a store (or from a guide: a vs_id) from..to. */
    private int payers(String store, LocalDate from, LocalDate to) {
        // A set counts each member once however many orders they have; rows whose mi is "0" are
        // left out.
        Set<String> people = new HashSet<>();
        for (JsonElement e : rows("orders")) {
            JsonObject o = e.getAsJsonObject();
            String mi = o.get("mi").getAsString();
            // The id matches either the order's store or its vs, so a guide's vs_id works as well
            // as a store id.
            if ((o.get("store").getAsString().equals(store) || o.get("vs").getAsString().equals(store)) && SOLD.contains(o.get("st").getAsString())
                    && !mi.equals("0") && in(day(o, "addtime"), from, to)) {
                people.add(mi);
            }
        }
        return people.size();
    }

    /** The members of a store registered up to {@code to}. */
    private int members(String store, LocalDate to) {
        int n = 0;
        for (JsonElement e : rows("members")) {
            JsonObject m = e.getAsJsonObject();
            // LocalDate.MIN as the start leaves the range open at the beginning; a member with an
            // empty regdate is not counted.
            if (m.get("store_id").getAsString().equals(store) && in(day(m, "regdate"), LocalDate.MIN, to)) {
                n++;
            }
        }
        return n;
    }

    /** The coupons the guides of a store (or one guide: a vs_id) handed out (recvdate) or took in (usedate) from..to. */
    private int coupons(String store, String dateKey, LocalDate from, LocalDate to) {
        int n = 0;
        for (JsonElement e : rows("couponlogs")) {
            JsonObject c = e.getAsJsonObject();
            String vs = c.get("vs").getAsString();
            // The guide's store or the guide itself must match; dateKey picks which date places
            // the coupon in range, so a coupon with an empty usedate never counts as used.
            if ((storeOf(vs).equals(store) || vs.equals(store)) && in(day(c, dateKey), from, to)) {
                n++;
            }
        }
        return n;
    }
}
