package com.valbetec.dpdg.ui.activity;

import static com.valbetec.dpdg.ui.activity.WebPages.CAROUSEL;
import static com.valbetec.dpdg.ui.activity.WebPages.assertOpened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ViewFlipper;

import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.valbetec.dpdg.http.ApiConstant;
import com.valbetec.dpdg.ui.fragment.WebViewFragment;
import com.valbetec.dpdg.AppDriver;
import com.valbetec.dpdg.MainActivity;
import com.valbetec.dpdg.R;

import java.util.List;

import cn.jpush.android.api.JPushInterface;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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
    }
}
