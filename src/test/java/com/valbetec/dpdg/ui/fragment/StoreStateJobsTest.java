package com.valbetec.dpdg.ui.fragment;

import static com.valbetec.dpdg.AppDriver.click;
import static com.valbetec.dpdg.AppDriver.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.valbetec.dpdg.AppDriver;
import com.valbetec.dpdg.JobScreens;
import com.valbetec.dpdg.MainActivity;
import com.valbetec.dpdg.R;
import com.valbetec.dpdg.base.BaseConfig;
import com.valbetec.dpdg.ui.activity.LoginActivity;
import com.valbetec.dpdg.ui.activity.WebViewActivity;
import com.valbetec.dpdg.wxapi.WXPayEntryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/** Jobs A7 and A8: the store-status gate of the home tab and the renewal paid with WeChat Pay, from the unpaid start. */
@RunWith(RobolectricTestRunner.class)
public class StoreStateJobsTest {
    private AppDriver driver;
    private MainActivity main;

    private static final String EXPIRED = "店铺已过期,请续费后使用";

    @Before
    public void setUp() {
        driver = new AppDriver(false); // every store's subscription expired, as a fresh server has it
        main = driver.login("13800000003", "shop123");
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    /** The 滨江店 store's state on the server. */
    private JsonObject state(String code, String tip, String url, String orderno) {
        JsonObject state = driver.server.data().getAsJsonArray("stores").get(1).getAsJsonObject().getAsJsonObject("state");
        state.addProperty("storestatecode", code);
        state.addProperty("tipmsg", tip);
        state.addProperty("url", url);
        state.addProperty("orderno", orderno);
        return state;
    }

    private void reloadHome() {
        click(main, R.id.rl_home);
    }

    /** A7: a store whose details are incomplete, or not certified, is asked to see to it; the button opens the server's page. */
    @Test
    public void incompleteStoreIsAskedToCompleteItsDetails() {
        askedToSeeToIt("nowanshan", "请先完善店铺资料", "https://shop.example/worker/storeinfo.aspx?sid=102", "立即完善");
        askedToSeeToIt("norenzheng", "门店尚未认证", "https://shop.example/mobile/certify.aspx?sid=5002", "立即认证");
    }

    /** The home tab meets the state's tip; its button, so named, opens the server's page. */
    private void askedToSeeToIt(String status, String tip, String url, String button) {
        state(status, tip, url, "");
        reloadHome();
        assertEquals(button, JobScreens.dialog(tip).getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        JobScreens.tap(tip, AlertDialog.BUTTON_POSITIVE);
        assertEquals(url, next(main, WebViewActivity.class).getIntent().getStringExtra("basebean"));
    }

    /**
     * A7: a fresh server has every subscription expired, so the login meets the renewal dialog, which
     * cannot be dismissed and offers logging out; no tip, no dialog; a stopped login must log in again.
     */
    @Test
    public void expiredAndStoppedStatesBlockTheHomeTab() {
        AlertDialog expired = JobScreens.dialog(EXPIRED);
        assertNotNull(expired);
        expired.cancel();
        AppDriver.idle();
        assertNotNull(JobScreens.dialog(EXPIRED));
        View overlay = main.findViewById(R.id.rl_zhedang);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        JobScreens.tap(EXPIRED, AlertDialog.BUTTON_NEGATIVE);
        JobScreens.tap("确定要退出登录吗？", AlertDialog.BUTTON_NEGATIVE);
        assertEquals("5002", logininfo("vs_id"));

        state("guoqi", "", "", "RZ102001");
        reloadHome();
        assertNull(JobScreens.dialog(EXPIRED));

        state("", "", "", "");
        driver.server.data().getAsJsonArray("vs").get(3).getAsJsonObject().addProperty("state", "0");
        click(main, R.id.rl_zhedang);
        JobScreens.tap("您的账号已停用,请重新登录", AlertDialog.BUTTON_POSITIVE);
        assertEquals("", logininfo("vs_id"));
        assertEquals(View.VISIBLE, overlay.getVisibility());
        next(main, LoginActivity.class);
    }

    private static String logininfo(String key) {
        return RuntimeEnvironment.getApplication().getSharedPreferences("logininfo", Context.MODE_PRIVATE).getString(key, "");
    }

    private void payReply(int errCode) {
        PayResp reply = new PayResp();
        reply.errCode = errCode;
        reply.prepayId = "wx-prepay";
        JobScreens.deliverWeChat(reply, WXPayEntryActivity.class);
    }

    /** The answer's status to a POST of the server replacement's page. */
    private int post(String path) throws IOException {
        HttpURLConnection http = (HttpURLConnection) new URL(driver.server.url() + path).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.getOutputStream().close();
        return http.getResponseCode();
    }

    /**
     * A8: renewing the expired store builds the WeChat Pay request from the server's order; cancelled or
     * failed payments, and the pay pages a customer uses, leave it expired; once paid the gate lifts.
     */
    @Test
    public void renewalPaidWithWeChatPay() throws IOException {
        JobScreens.tap(EXPIRED, AlertDialog.BUTTON_POSITIVE);
        JsonObject renewal = driver.server.data().getAsJsonArray("renewals").get(1).getAsJsonObject();
        assertEquals("RZ102001", renewal.get("no").getAsString());
        assertEquals("unpaid", renewal.get("st").getAsString());
        assertEquals("storerenzheng", BaseConfig.getPaytype());

        payReply(-2);
        assertTrue(ShadowToast.showedToast("您取消了支付"));
        JobScreens.tap(EXPIRED, AlertDialog.BUTTON_POSITIVE);
        payReply(-1);
        assertTrue(ShadowToast.showedToast("支付异常"));
        assertEquals(404, post("admin/pay?orderno=RZ102001"));
        post("mobile/pay.ashx?orderno=RZ102001");
        assertEquals("unpaid", renewal.get("st").getAsString());
        JobScreens.tap(EXPIRED, AlertDialog.BUTTON_POSITIVE);

        assertTrue(driver.server.markPaid("RZ102001"));
        payReply(0);
        assertTrue(ShadowToast.showedToast("支付成功"));
        assertNull(JobScreens.dialog(EXPIRED));
        assertEquals(View.GONE, main.findViewById(R.id.rl_zhedang).getVisibility());
        assertEquals("paid", renewal.get("st").getAsString());
    }
}
