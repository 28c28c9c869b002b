package com.valbetec.dpdg.ui.activity;

import static com.valbetec.dpdg.ui.activity.WebPages.CAROUSEL;
import static com.valbetec.dpdg.ui.activity.WebPages.assertOpened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.valbetec.dpdg.http.ApiConstant;
import com.valbetec.dpdg.base.BaseConfig;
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

    /** M1 (shopstar) and M3 (noticepush) from the home tab, M2 customer service; rights come from the server. */
    @Test
    public void homeTilesOpenTheirPages() {
        MainActivity main = driver.login("13800000003", "shop123");
        int[] tiles = {R.id.ll_duanxin, R.id.ll_paihangbang};
        String[] pages = {"noticepush", "shopstar"};
        for (int i = 0; i < tiles.length; i++) {
            AppDriver.click(main, tiles[i]);
            assertOpened(main, CAROUSEL + pages[i]);
        }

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

        // the server takes the push right away: the tile refuses after the next reload
        WebPages.assertNoPage(main);
        vs("5002").addProperty("rights", "all,-xcxmpstatic,-staffmanageauth,-sendsms");
        AppDriver.click(main, R.id.rl_home);
        AppDriver.click(main, R.id.ll_duanxin);
        assertEquals("您还没有推送消息的权限哦!", ShadowToast.getTextOfLatestToast());
        WebPages.assertNoPage(main);
    }

    /** M1 pay QR, M2, L2 about and help, the store centre, from My for a shop; M4 the business school. */
    @Test
    public void shopMyRowsOpenTheirPages() {
        MainActivity main = driver.login("13800000003", "shop123");
        AppDriver.click(main, R.id.rl_my);
        int[] rows = {R.id.rl_kefu_icon, R.id.ll_payqrcode, R.id.ll_storemanage, R.id.ll_about, R.id.ll_help};
        String[] pages = {CAROUSEL + "wkflist&si_id=301", CAROUSEL + "payqrcode", CAROUSEL + "storecenter",
                "https://shop.example/mobile/shoppingguide/appwebimage.aspx?type=about", CAROUSEL + "helplist"};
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

    /** M1 the salesman's tools from My; a web tab given no page. */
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

        // a web tab given no page (the salesman's report slot) shows the page WebViewActivity opened last
        WebViewFragment last = new WebViewFragment();
        main.getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, last).commitNow();
        assertEquals(CAROUSEL + "workerstudy&token=" + WebPages.token(main) + "&jpushtoken=" + JPushInterface.getRegistrationID(main),
                WebPages.loaded(last.getView()));
    }

    /** The login screen's agreement links, before any login. */
    @Test
    public void startAndLoginPages() {
        BaseConfig.setLoginToken(""); // a fresh install's process: no login token yet
        MainActivity main = driver.launchToMain();
        LoginActivity login = AppDriver.next(main, LoginActivity.class);
        String[] pages = {"%E7%94%A8%E6%88%B7%E6%9C%8D%E5%8A%A1%E5%8D%8F%E8%AE%AE.html", "%E9%9A%90%E7%A7%81%E6%94%BF%E7%AD%96.html"};
        // no login yet: the home tab has set the token to "0"
        AppDriver.click(login, R.id.ll_fuwuxieyi);
        assertOpened(login, "https://shop.example/mobile/" + pages[0], "0");
        AppDriver.click(login, R.id.ll_yinsizc);
        assertOpened(login, "https://shop.example/mobile/" + pages[1], "0");
    }
}
