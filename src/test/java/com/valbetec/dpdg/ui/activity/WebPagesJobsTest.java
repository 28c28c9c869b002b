package com.valbetec.dpdg.ui.activity;

import static com.valbetec.dpdg.ui.activity.WebPages.CAROUSEL;
import static com.valbetec.dpdg.ui.activity.WebPages.assertOpened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.qrcode.core.QRCodeView;
import android.widget.ViewFlipper;

import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.valbetec.dpdg.http.ApiConstant;
import com.valbetec.dpdg.base.BaseConfig;
import com.valbetec.dpdg.bean.ShopStaticReportData;
import com.valbetec.dpdg.ui.activity.store.ActivityManageActivity;
import com.valbetec.dpdg.ui.activity.store.ReportStoreActivity;
import com.valbetec.dpdg.ui.activity.store.StoreManageActivity;
import com.valbetec.dpdg.ui.fragment.ReportCouponFragment;
import com.valbetec.dpdg.ui.fragment.ReportFragment;
import com.valbetec.dpdg.ui.fragment.ReportMemberFragment;
import com.valbetec.dpdg.ui.fragment.ReportSalasFragment;
import com.valbetec.dpdg.ui.fragment.StoreReportFragment;
import com.valbetec.dpdg.ui.fragment.WebViewFragment;
import com.valbetec.dpdg.util.DateUtil;
import com.valbetec.dpdg.AppDriver;
import com.valbetec.dpdg.MainActivity;
import com.valbetec.dpdg.R;

import java.util.List;

import cn.jpush.android.api.JPushInterface;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The menu entries that open the server's pages ([W] in JOBS.md): each loads its URL with the login token. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesJobsTest {
    private AppDriver driver;

    @Before
    public void setUp() {
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    private JsonObject vs(String vsId) {
        for (com.google.gson.JsonElement e : driver.server.data().getAsJsonArray("vs")) {
            if (e.getAsJsonObject().get("vs_id").getAsString().equals(vsId)) {
                return e.getAsJsonObject();
            }
        }
        throw new IllegalArgumentException(vsId);
    }

    /** B1 notices, E7, G2, H1, H2, I5, M1 (shopstar), M2, M3 (noticepush) from the home tab; rights come from the server. */
    @Test
    public void homeTilesOpenTheirPages() {
        MainActivity main = driver.login("13800000003", "shop123");
        int[] tiles = {R.id.ll_notice_more, R.id.ll_yuangong, R.id.ll_zhibo, R.id.ll_shangpin, R.id.ll_shangcheng,
                R.id.ll_duanxin, R.id.ll_yiyehutou, R.id.ll_paihangbang};
        String[] pages = {"noticelist", "activitymanage", "livelist", "goodscenter", "ordermanage",
                "noticepush", "couponcenter", "shopstar"};
        for (int i = 0; i < tiles.length; i++) {
            AppDriver.click(main, tiles[i]);
            assertOpened(main, CAROUSEL + pages[i]);
        }
        // the notices load when the app starts with a stored login: the first layout child, then the server's three
        main = WebPages.restart();
        ViewFlipper notices = AppDriver.findFirst(main.getWindow().getDecorView(), ViewFlipper.class);
        assertEquals(4, notices.getChildCount());
        notices.getChildAt(2).performClick();
        AppDriver.idle();
        assertOpened(main, CAROUSEL + "noticedetail&id=2");

        // M2: customer service of the company's mall; coming back refreshes the unread count
        View unread = main.findViewById(R.id.rl_kf_wdcount);
        assertEquals(View.VISIBLE, unread.getVisibility());
        AppDriver.click(main, R.id.iv_kefu);
        Intent kefu = shadowOf(main).peekNextStartedActivity();
        WebViewActivity page = AppDriver.next(main, WebViewActivity.class);
        assertEquals(CAROUSEL + "wkflist&si_id=301&token=" + WebPages.token(main), WebPages.loaded(page.getWindow().getDecorView()));
        driver.server.data().getAsJsonObject("company").addProperty("wdcount", "0");
        AppDriver.click(page, R.id.tv_close);
        AppDriver.returnResult(main, page, kefu);
        assertEquals(View.INVISIBLE, unread.getVisibility());

        // the server takes the order and push rights away: the tiles refuse after the next reload
        WebPages.assertNoPage(main);
        vs("5002").addProperty("rights", "all,-xcxmpstatic,-staffmanageauth,-ordermanage,-sendsms");
        AppDriver.click(main, R.id.rl_home);
        AppDriver.click(main, R.id.ll_shangcheng);
        assertEquals("您还没有查看线上订单权限哦!", ShadowToast.getTextOfLatestToast());
        AppDriver.click(main, R.id.ll_duanxin);
        assertEquals("您还没有推送消息的权限哦!", ShadowToast.getTextOfLatestToast());
        WebPages.assertNoPage(main);
    }

    private JsonObject store(String storeId) {
        for (com.google.gson.JsonElement e : driver.server.data().getAsJsonArray("stores")) {
            if (e.getAsJsonObject().get("store_id").getAsString().equals(storeId)) {
                return e.getAsJsonObject();
            }
        }
        throw new IllegalArgumentException(storeId);
    }

    /** H3 mall, M1 pay QR, M2, M3 brand QR, G2 my coupons, L2 about and help, the store centre, from My for a shop; M4 the business school. */
    @Test
    public void shopMyRowsOpenTheirPages() {
        store("102").addProperty("weishang_img", driver.server.url() + "uploads/brand.png");
        store("102").addProperty("weishang_href", "/mobile/brand.aspx?store=102");
        MainActivity main = driver.login("13800000003", "shop123");
        AppDriver.click(main, R.id.rl_my);
        int[] rows = {R.id.rl_kefu_icon, R.id.ll_industryshopmall, R.id.ll_payqrcode, R.id.ll_mycoupon, R.id.ll_storemanage,
                R.id.ll_about, R.id.ll_help, R.id.ll_brandqrcode};
        String[] pages = {CAROUSEL + "wkflist&si_id=301", CAROUSEL + "industryshopmall&shopmid=9001", CAROUSEL + "payqrcode",
                CAROUSEL + "staffcenter", CAROUSEL + "storecenter", "https://shop.example/mobile/shoppingguide/appwebimage.aspx?type=about",
                CAROUSEL + "helplist", "https://shop.example/mobile/brand.aspx?store=102"};
        View my = WebPages.visibleFragment(main, com.valbetec.dpdg.ui.fragment.MyFragment.class).getView();
        for (int i = 0; i < rows.length; i++) {
            View row = my.findViewById(rows[i]);
            assertTrue(main.getResources().getResourceEntryName(rows[i]), row.isShown());
            row.performClick();
            AppDriver.idle();
            assertOpened(main, pages[i]);
        }
        // a shop login is no member's own ("ismy" 0): the profile opens nothing
        AppDriver.click(main, R.id.tv_nickname);
        WebPages.assertNoPage(main);
        // without the pay-QR right the row refuses
        vs("5002").addProperty("rights", "all,-xcxmpstatic,-staffmanageauth,-payqrcode");
        AppDriver.click(main, R.id.rl_my);
        AppDriver.click(main, R.id.ll_payqrcode);
        assertEquals("您还没有查看收款二维码的权限哦!", ShadowToast.getTextOfLatestToast());
        WebPages.assertNoPage(main);

        // M4: the mini program request goes to WeChat, which is not installed here
        List<BaseReq> sent = WebPages.recordWeChat();
        AppDriver.click(main, R.id.ll_shangxueyuan);
        WXLaunchMiniProgram.Req req = (WXLaunchMiniProgram.Req) sent.get(0);
        assertEquals("pages/discover/discover?fromtype=dgapp&gotype=shangxueyuan&fromvsid=5002&frommiid=70003", req.path);
        assertEquals(WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE, req.miniprogramType);
        assertFalse(ApiConstant.WX_API.isWXAppInstalled());
    }

    /** M1 the salesman's tools from My; B4 the three web tabs of a salesman, with token, push id and Referer. */
    @Test
    public void salesmanToolsAndWebTabs() {
        MainActivity main = driver.login("13900000011", "111111");
        int[] rows = {R.id.ll_salesqrcode, R.id.ll_storesalestemp, R.id.ll_sale_invite, R.id.ll_sale_applymoney,
                R.id.ll_workerpayqrcode, R.id.ll_study};
        String[] pages = {"workerqrcode", "workerstoretemp", "salemaninvite", "workerapplymoney", "workpayqrcode", "workerstudy"};
        for (int i = 0; i < rows.length; i++) {
            View row = main.findViewById(rows[i]);
            assertTrue(pages[i], row.isShown());
            row.performClick();
            AppDriver.idle();
            assertOpened(main, CAROUSEL + pages[i]);
        }
        // the salesman lacks the pay-QR right
        AppDriver.click(main, R.id.ll_payqrcode);
        assertEquals("您还没有查看收款二维码的权限哦!", ShadowToast.getTextOfLatestToast());
        WebPages.assertNoPage(main);

        int[] tabs = {R.id.rl_case, R.id.rl_crm, R.id.rl_workerreport};
        String[] tabPages = {"workercase", "workercrm", "workerreport"};
        for (int i = 0; i < tabs.length; i++) {
            assertTrue(main.findViewById(tabs[i]).isShown());
            AppDriver.click(main, tabs[i]);
            WebView web = WebPages.webView(WebPages.visibleFragment(main, WebViewFragment.class).getView());
            assertEquals("https://eshop.vendor.example/mobile/dgAppCarousel.ashx?refType=" + tabPages[i] + "&token=" + WebPages.token(main)
                    + "&jpushtoken=" + JPushInterface.getRegistrationID(main), shadowOf(web).getLastLoadedUrl());
            assertEquals("http://www.webapp.example", shadowOf(web).getLastAdditionalHttpHeaders().get("Referer"));
        }
        assertFalse(main.findViewById(R.id.rl_home).isShown());

        // a web tab given no page (the salesman's report slot) shows the page WebViewActivity opened last
        WebViewFragment last = new WebViewFragment();
        main.getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, last).commitNow();
        assertEquals(CAROUSEL + "workerstudy&token=" + WebPages.token(main) + "&jpushtoken=" + JPushInterface.getRegistrationID(main),
                WebPages.loaded(last.getView()));
    }

    /** D9: the member pages of the Member tab, each row shown by its right. */
    @Test
    public void memberTabOpensItsPages() {
        MainActivity main = driver.login("13800000003", "shop123");
        AppDriver.click(main, R.id.rl_pubish);
        String app = "https://app.example/mobile/dgAppCarousel.ashx?refType=";
        String today = DateUtil.getTodayStr();
        int[] rows = {R.id.ll_member_bi_model, R.id.ll_member_level_audit, R.id.ll_member_level, R.id.ll_zhuhuguanli,
                R.id.ll_member_list, R.id.ll_today_member, R.id.ll_mymember, R.id.ll_zhuhuaudit};
        String[] pages = {"bimember", "member_level_audit", "memberlevel&vsid=5002", "zhuhuguanli&vsid=5002", "memberlist",
                "memberlist&sdate=" + today + "&edate=" + today + "&vsid=5002", "memberlist&vsid=5002", "zhuhuaudit&vsid=5002"};
        for (int i = 0; i < rows.length; i++) {
            assertTrue(pages[i], main.findViewById(rows[i]).isShown());
            AppDriver.click(main, rows[i]);
            assertOpened(main, app + pages[i]);
        }
        // without the member-level right its row goes at the next reload
        vs("5002").addProperty("rights", "all,-xcxmpstatic,-staffmanageauth,-memberlevel");
        AppDriver.click(main, R.id.rl_home);
        AppDriver.click(main, R.id.rl_pubish);
        assertFalse(main.findViewById(R.id.ll_member_level).isShown());
        assertTrue(main.findViewById(R.id.ll_member_bi_model).isShown());
    }

    /** Clicks row {@code position} of a list as a finger would. */
    private static void clickRow(RecyclerView list, int position) {
        AppDriver.idle();
        list.getChildAt(position).performClick();
        AppDriver.idle();
    }

    /** C4 the ERP page in the Report tab; C8 (and C2, C3) the lists behind a day, a total or a coupon figure. */
    @Test
    public void reportTabPages() {
        MainActivity main = driver.login("13800000003", "shop123");
        AppDriver.click(main, R.id.rl_discover);
        View report = WebPages.visibleFragment(main, ReportFragment.class).getView();
        assertFalse(report.findViewById(R.id.tv_top_right_btn).isShown()); // C6 is for store groups only

        report.findViewById(R.id.rb_more).performClick();
        AppDriver.idle();
        String erp = WebPages.loaded(WebPages.visibleFragment(main, WebViewFragment.class).getView());
        assertTrue(erp, erp.startsWith("https://portal.example/erpmob/index.ashx?method=moblogin&"));
        for (String param : new String[]{"username=13800000003", "shopcode=S102", "thirdpartyaccounttype=eshop",
                "thirdpartyaccountPermission=shop", "eshoptoken=wd70003", "erptoken=et70003", "hidetopnapbar=true",
                "jpushtoken=" + JPushInterface.getRegistrationID(main)}) {
            assertTrue(param, erp.contains("&" + param));
        }

        report.findViewById(R.id.rb_sale).performClick();
        AppDriver.idle();
        RecyclerView days = WebPages.visibleFragment(main, ReportSalasFragment.class).getView().findViewById(R.id.rv_data_detail_sale_recycler);
        String day = ((ShopStaticReportData) ((BGARecyclerViewAdapter<?>) days.getAdapter()).getItem(1)).getRsd_date().substring(0, 10);
        clickRow(days, 1);
        assertOpened(main, CAROUSEL + "saleorder&sdate=" + day + " 00:00:00&edate=" + day + " 23:59:59&from=report&vsid=");

        report.findViewById(R.id.rb_member).performClick();
        AppDriver.idle();
        View member = WebPages.visibleFragment(main, ReportMemberFragment.class).getView();
        String today = DateUtil.getTodayStr();
        AppDriver.click(main, R.id.ll_membercount_total);
        assertOpened(main, CAROUSEL + "memberlist");
        AppDriver.click(main, R.id.ll_membercount_today);
        assertOpened(main, CAROUSEL + "memberlist&sdate=" + today + " 00:00:00&edate=" + today + " 23:59:59&from=report&vsid=");
        RecyclerView memberDays = member.findViewById(R.id.rv_data_detail_member_recycler);
        day = ((ShopStaticReportData) ((BGARecyclerViewAdapter<?>) memberDays.getAdapter()).getItem(2)).getRsd_date().substring(0, 10);
        clickRow(memberDays, 2);
        assertOpened(main, CAROUSEL + "memberlist&sdate=" + day + " 00:00:00&edate=" + day + " 23:59:59&from=report&vsid=0");

        report.findViewById(R.id.rb_coupon).performClick();
        AppDriver.idle();
        View coupon = WebPages.visibleFragment(main, ReportCouponFragment.class).getView();
        for (int cell : new int[]{R.id.ll_coupon_total, R.id.ll_rec_couponcount, R.id.ll_use_couponcount}) {
            assertTrue(coupon.findViewById(cell).isShown());
            coupon.findViewById(cell).performClick();
            AppDriver.idle();
            assertOpened(main, CAROUSEL + "couponyy&from=report");
        }
    }

    /** C6 all shops' analysis and C5's day lists for an organisation node. */
    @Test
    public void nodeReportPages() {
        MainActivity main = driver.login("13800000004", "node123");
        AppDriver.click(main, R.id.rl_discover);
        TextView allShops = WebPages.visibleFragment(main, ReportFragment.class).getView().findViewById(R.id.tv_top_right_btn);
        assertEquals("所有店铺", allShops.getText().toString());
        allShops.performClick();
        AppDriver.idle();
        assertOpened(main, "https://portal.example/mobile/dgAppCarousel.ashx?refType=analysis");

        AppDriver.click(main, R.id.rl_my);
        assertTrue(main.findViewById(R.id.ll_storereport).isShown());
        AppDriver.click(main, R.id.ll_storereport);
        ReportStoreActivity stores = AppDriver.next(main, ReportStoreActivity.class);
        View report = WebPages.visibleFragment(stores, StoreReportFragment.class).getView();
        RecyclerView sales = report.findViewById(R.id.rv_data_detail_sale_recycler);
        String day = ((ShopStaticReportData) ((BGARecyclerViewAdapter<?>) sales.getAdapter()).getItem(0)).getRsd_date().substring(0, 10);
        clickRow(sales, 0);
        assertOpened(stores, "https://reports.example/mobile/dgAppCarousel.ashx?refType=saleorder&sdate=" + day + " 00:00:00&edate=" + day + " 23:59:59");
        AppDriver.click(stores, R.id.rb_member);
        clickRow(report.findViewById(R.id.rv_data_detail_member_recycler), 0);
        assertOpened(stores, "https://reports.example/mobile/dgAppCarousel.ashx?refType=memberlist&sdate=" + day + " 00:00:00&edate=" + day + " 23:59:59");
    }

    /** A1 the links in the consent text; the login screen's agreement links; A3 registering on a POS device. */
    @Test
    public void startAndLoginPages() {
        BaseConfig.setLoginToken(""); // a fresh install's process: no login token yet
        SplashActivity splash = driver.launch();
        TextView html = splash.findViewById(R.id.html);
        ClickableSpan[] links = ((Spanned) html.getText()).getSpans(0, html.length(), ClickableSpan.class);
        String[] pages = {"%E7%94%A8%E6%88%B7%E6%9C%8D%E5%8A%A1%E5%8D%8F%E8%AE%AE.html", "%E9%9A%90%E7%A7%81%E6%94%BF%E7%AD%96.html"};
        assertEquals(4, links.length);
        for (int i = 0; i < links.length; i++) {
            links[i].onClick(html);
            AppDriver.idle();
            assertOpened(splash, "https://app.example/mobile/" + pages[i % 2], "");
        }
        MainActivity main = driver.launchToMain();
        LoginActivity login = AppDriver.next(main, LoginActivity.class);
        // no login yet: the home tab has set the token to "0"
        AppDriver.click(login, R.id.ll_fuwuxieyi);
        assertOpened(login, "https://shop.example/mobile/" + pages[0], "0");
        AppDriver.click(login, R.id.ll_yinsizc);
        assertOpened(login, "https://shop.example/mobile/" + pages[1], "0");
        // registration is open on the server; a POS terminal registers on the web page
        assertTrue(login.findViewById(R.id.tv_reg).isShown());
        String agent = System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android 9; APOS A8 Build/PPR1)");
        try {
            AppDriver.click(login, R.id.tv_reg);
        } finally {
            if (agent == null) {
                System.clearProperty("http.agent");
            } else {
                System.setProperty("http.agent", agent);
            }
        }
        assertOpened(login, "https://shop.example/worker/pos_reg_plain.aspx", "0");
    }

    /** Scans a code with the scanner opened by the home tab's coupon tile. */
    private static void scanCoupon(MainActivity main, String code) {
        AppDriver.click(main, R.id.ll_scan_coupon);
        Intent scan = shadowOf(main).peekNextStartedActivity();
        SimpleCaptureActivity scanner = AppDriver.next(main, SimpleCaptureActivity.class);
        AppDriver.idleFor(1000);
        ((QRCodeView) scanner.findViewById(R.id.zxingview)).onScanResult(code);
        AppDriver.idle();
        AppDriver.returnResult(main, scanner, scan);
    }

    /** A7 the store-state pages; G1 the pages a scanned code leads to; N2 the pages a tapped notification opens. */
    @Test
    public void storeStateScanAndPushPages() {
        JsonObject state = store("102").getAsJsonObject("state");
        state.addProperty("storestatecode", "nowanshan");
        state.addProperty("tipmsg", "请先完善门店资料");
        state.addProperty("url", "https://shop.example/mobile/storeinfo.aspx?sid=5002");
        MainActivity main = driver.login("13800000003", "shop123");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("请先完善门店资料", shadowOf(dialog).getMessage().toString());
        assertEquals("立即完善", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.idle();
        assertOpened(main, "https://shop.example/mobile/storeinfo.aspx?sid=5002");
        state.addProperty("storestatecode", "norenzheng");
        state.addProperty("tipmsg", "门店尚未认证");
        state.addProperty("url", "https://shop.example/mobile/certify.aspx?sid=5002");
        AppDriver.click(main, R.id.rl_home);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("立即认证", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.idle();
        assertOpened(main, "https://shop.example/mobile/certify.aspx?sid=5002");

        // G1: a desk's code opens its order page, a link its own page, an unknown code the server's message
        scanCoupon(main, "DESK-A02");
        assertOpened(main, CAROUSEL + "caterorder&deskid=12");
        scanCoupon(main, "https://shop.example/mobile/coupon/get.aspx?c=41");
        assertOpened(main, "https://shop.example/mobile/coupon/get.aspx?c=41");
        scanCoupon(main, "CP00000000");
        assertEquals("未找到该优惠券,请确认后重试", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        WebPages.assertNoPage(main);

        // N2: tapping a notification brings the app up and opens the page it names
        Application app = RuntimeEnvironment.getApplication();
        String[] extras = {"{\"msgType\":\"onlineorder_12\",\"voicemsg\":\"false\"}",
                "{\"msgType\":\"https://shop.example/mobile/notice.aspx?id=9\",\"voicemsg\":\"false\"}"};
        String[] pages = {"https://eshop.vendor.example/mobile/dgAppCarousel.ashx?refType=caterorder&deskid=12",
                "https://shop.example/mobile/notice.aspx?id=9"};
        for (int i = 0; i < extras.length; i++) {
            app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).setClass(app, PushMessageReceiver.class)
                    .putExtra(JPushInterface.EXTRA_ALERT, "新消息").putExtra(JPushInterface.EXTRA_EXTRA, extras[i]));
            AppDriver.idle();
            assertOpened(main, pages[i]);
            assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** E1, E7, H1 and G2: the web entries of the store-settings, promotions, goods and cross-industry screens (started by name). */
    @Test
    public void storeScreensOpenTheirPages() {
        MainActivity main = driver.login("13800000003", "shop123");
        String store = "https://store.example/mobile/dgAppCarousel.ashx?refType=";
        Object[][] screens = {
                {StoreManageActivity.class, new int[]{R.id.ll_storeinfo, R.id.ll_memberlist, R.id.ll_canying, R.id.ll_payset, R.id.ll_gasset},
                        new String[]{store + "storeinfo", store + "memberlist", store + "caterset", store + "storepayset", store + "gascenter"}},
                {ActivityManageActivity.class, new int[]{R.id.ll_mansong, R.id.ll_xfdlb, R.id.ll_dlb, R.id.ll_jifen, R.id.ll_czk,
                        R.id.ll_seckill, R.id.ll_coupon_manage, R.id.ll_lianmeng, R.id.ll_storedcard_md, R.id.ll_alive},
                        new String[]{CAROUSEL + "activitylist", CAROUSEL + "activitylistdlb", CAROUSEL + "gift", CAROUSEL + "jifen",
                                CAROUSEL + "chuzhika", CAROUSEL + "seckillmanage", CAROUSEL + "couponmanage",
                                CAROUSEL + "activitylistlmrule", CAROUSEL + "activitylist&activitytype=4", CAROUSEL + "livelist"}},
                {GoodsCenterActivity.class, new int[]{R.id.ll_goods, R.id.ll_sku, R.id.ll_yunfei, R.id.ll_class},
                        new String[]{CAROUSEL + "goodslist", CAROUSEL + "goodssku", CAROUSEL + "goodsfreight", CAROUSEL + "goodsclass"}},
                {CouponThrowInActivity.class, new int[]{R.id.ll_dpxq, R.id.ll_yyht},
                        new String[]{CAROUSEL + "dpxqcouponlist", CAROUSEL + "couponadlist"}}};
        for (Object[] screen : screens) {
            Activity a = Robolectric.buildActivity((Class<? extends Activity>) screen[0]).setup().get();
            AppDriver.idle();
            int[] entries = (int[]) screen[1];
            for (int i = 0; i < entries.length; i++) {
                assertTrue(((String[]) screen[2])[i], a.findViewById(entries[i]).isShown());
                AppDriver.click(a, entries[i]);
                assertOpened(a, ((String[]) screen[2])[i]);
            }
        }
        // without the points right the promotions screen refuses its points page
        vs("5002").addProperty("rights", "all,-xcxmpstatic,-staffmanageauth,-interrule");
        AppDriver.click(main, R.id.rl_home);
        Activity promotions = Robolectric.buildActivity(ActivityManageActivity.class).setup().get();
        AppDriver.click(promotions, R.id.ll_jifen);
        assertEquals("您还没有权限哦!", ShadowToast.getTextOfLatestToast());
        WebPages.assertNoPage(promotions);
    }

    /** F4 the cashier's transaction and member pages. */
    @Test
    public void cashierPages() {
        MainActivity main = driver.login("13800000003", "shop123");
        AppDriver.click(main, R.id.ll_scan_pay);
        ScanPayActivity pay = AppDriver.next(main, ScanPayActivity.class);
        AppDriver.click(pay, R.id.tv_top_right_btn);
        assertOpened(pay, CAROUSEL + "saleorder");
        AppDriver.type(pay, R.id.et_membercard, "13710000686");
        assertEquals("陈明", ((TextView) pay.findViewById(R.id.tv_nickname)).getText().toString());
        AppDriver.click(pay, R.id.btn_xfjl);
        assertOpened(pay, CAROUSEL + "memberdetail&memberid=20006");
    }
}
