/*
 * Drives the app's login, registration and password-reset screens under Robolectric through an
 * AppDriver that launches activities and serves a local store server whose JSON data the tests
 * read and change. Each test gets a fresh driver in setUp, and tearDown stops it and clears the
 * http.agent property that the WeChat registration tests set. A test types into fields and clicks,
 * then checks toasts, the intents the screens started, the "logininfo" and "systemset"
 * preferences, and the server's data.
 */
package com.valbetec.dpdg.ui.activity;

import static com.valbetec.dpdg.AppDriver.click;
import static com.valbetec.dpdg.AppDriver.next;
import static com.valbetec.dpdg.AppDriver.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.valbetec.dpdg.AppDriver;
import com.valbetec.dpdg.JobScreens;
import com.valbetec.dpdg.MainActivity;
import com.valbetec.dpdg.R;
import com.valbetec.dpdg.base.BaseConfig;
import com.valbetec.dpdg.bean.LoginData;
import com.valbetec.dpdg.ui.Adapter.LoginDataAdapter;
import com.valbetec.dpdg.util.DES;
import com.valbetec.dpdg.wxapi.WXEntryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Jobs A1 to A4: the privacy terms, logging in, registering through WeChat, resetting the password. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    /**
     * A regular phone's user agent: with it, the register entry takes the WeChat route, while the
     * APOS agent in registrationFollowsTheServerTheDeviceAndTheCode opens a web registration page
     * instead.
     */
    private static final String PHONE_AGENT = "Dalvik/2.1.0 (Linux; U; Android 15; Pixel 8 Build/AP4A)";
    private AppDriver driver;

    @Before
    public void setUp() {
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        driver.stop();
        // The registration tests set http.agent; clearing it keeps one test's device out of the
        // tests that run after it in the same JVM.
        System.clearProperty("http.agent");
    }

    /**
     * Reads the app's private preferences file by name from the Robolectric application, so the
     * test sees exactly what the activities wrote.
     */
    private static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private LoginActivity loginScreen() {
        // Launches to the main screen and takes the activity it starts next, which must be the
        // LoginActivity.
        return next(driver.launchToMain(), LoginActivity.class);
    }

    /**
     * A1: declining closes the app and asks again next time; agreeing is remembered; a link opens its
     * page. Both buttons are tapped where a 360x640 dp phone shows them below the terms, upright and
     * turned sideways (Robolectric's text measure wraps no line, so only there do the terms outgrow
     * the screen as they do on the phone both ways).
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void privacyTermsDeclineClosesAndAgreeIsRemembered() {
        SplashActivity splash = driver.launch();
        assertEquals(View.VISIBLE, splash.findViewById(R.id.rl_yinsizc).getVisibility());
        TextView html = splash.findViewById(R.id.html);
        // The terms text is Spanned, so its links come back as ClickableSpans in text order; index
        // 1, the second link, must open the WebViewActivity with the page checked below.
        ClickableSpan[] links = ((Spanned) html.getText()).getSpans(0, html.length(), ClickableSpan.class);
        links[1].onClick(html);
        Intent page = shadowOf(splash).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // The page name is compared in its percent-encoded form, just as it sits in the "basebean"
        // extra.
        assertTrue(page.getStringExtra("basebean").endsWith("/mobile/%E9%9A%90%E7%A7%81%E6%94%BF%E7%AD%96.html"));

        AppDriver.tap(splash, R.id.btn_bushiyong);
        assertTrue(splash.isFinishing());
        // Declining starts nothing and leaves "yinsizhengce" unset, which is why the terms show
        // again on the next launch.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertEquals("", prefs("systemset").getString("yinsizhengce", ""));

        // "+land" adds landscape to the current qualifiers and keeps w360dp-h640dp, so the buttons
        // are tapped on the same screen size turned.
        RuntimeEnvironment.setQualifiers("+land"); // the same phone, turned
        splash = driver.launch();
        assertEquals(View.VISIBLE, splash.findViewById(R.id.rl_yinsizc).getVisibility());
        AppDriver.tap(splash, R.id.btn_tongyi);
        next(splash, MiniActivity.class);
        // Agreeing stores "1"; the next launch reads it.
        assertEquals("1", prefs("systemset").getString("yinsizhengce", ""));

        splash = driver.launch();
        // With "1" stored, the terms stay hidden and the splash finishes straight into
        // MiniActivity.
        assertEquals(View.GONE, splash.findViewById(R.id.rl_yinsizc).getVisibility());
        assertTrue(splash.isFinishing());
        next(splash, MiniActivity.class);
    }

    /** A2: a one-store account logs in, the login is stored and the home tab shows its store. */
    @Test
    public void loginStoresTheLoginAndReturnsToMain() {
        MainActivity main = driver.login("13800000003", "shop123");
        assertTrue(ShadowToast.showedToast("登录滨江店成功!"));
        SharedPreferences login = prefs("logininfo");
        assertEquals("5002", login.getString("vs_id", ""));
        assertEquals("shop", login.getString("loginidentity", ""));
        // "1" here for a one-store account; the picker test stores "3" for an account with three
        // logins.
        assertEquals("1", login.getString("usercount", ""));
        // The password is stored DES-encrypted; decrypting it with the app's key must give back
        // the typed password.
        assertEquals("shop123", DES.Decrypt(login.getString("usercode", ""), "DES_KEY_PLACEHOLDER"));
        JsonObject account = driver.server.data().getAsJsonArray("accounts").get(2).getAsJsonObject();
        assertEquals(account.get("logintoken").getAsString(), login.getString("logintoken", ""));
        assertEquals("5002", BaseConfig.getSid());
        // The home tab's title comes from the logged-in store's name.
        assertEquals("滨江店", ((TextView) main.findViewById(R.id.fragment_container).findViewById(R.id.tv_title)).getText().toString());
    }

    /** A2: empty fields are refused before any request; a wrong password shows the server's message. */
    @Test
    public void loginRefusesEmptyFieldsAndShowsTheServerRefusal() {
        LoginActivity login = loginScreen();
        click(login, R.id.login_OK);
        // Empty fields are refused by this toast before any request is sent.
        assertEquals("请输入要登录的账号和密码!", ShadowToast.getTextOfLatestToast());

        type(login, R.id.login_phone, "13800000003");
        // One character short of the right password, so the server refuses it.
        type(login, R.id.login_pwd, "shop12");
        click(login, R.id.login_OK);
        assertEquals("密码错误,请重新输入", ShadowToast.getTextOfLatestToast());
        // Gives any step the screen runs after the refusal time to run before checking that it
        // stays open and stored no token.
        AppDriver.sleep(1200);
        AppDriver.idle();
        assertFalse(login.isFinishing());
        assertEquals("", prefs("logininfo").getString("logintoken", ""));
    }

    /** A2: an account with several logins shows them grouped as boss, shop and sales; the one picked is stored. */
    @Test
    public void severalLoginsShowThePickerGroupedByIdentity() {
        LoginActivity login = loginScreen();
        type(login, R.id.login_phone, "13800000002");
        type(login, R.id.login_pwd, "123456");
        click(login, R.id.login_OK);
        // No boss login for this account, so the boss area stays hidden while the shop area shows.
        View picker = JobScreens.popup();
        assertEquals(View.GONE, picker.findViewById(R.id.ll_boss_area).getVisibility());
        assertEquals(View.VISIBLE, picker.findViewById(R.id.ll_shop_area).getVisibility());
        RecyclerView shops = picker.findViewById(R.id.rl_view_shop);
        RecyclerView sales = picker.findViewById(R.id.rl_view_sales);
        assertEquals("旗舰店", ((LoginDataAdapter) shops.getAdapter()).getItem(0).getVs_name());
        assertEquals("加油站店", ((LoginDataAdapter) shops.getAdapter()).getItem(1).getVs_name());
        LoginData salesman = ((LoginDataAdapter) sales.getAdapter()).getItem(0);
        assertEquals("旗舰店-陈静", salesman.getVs_name());
        // Two shop rows and one sales row make three logins, which is why usercount is "3" after
        // the pick.
        assertEquals(1, sales.getAdapter().getItemCount());

        // Tapping the sales row logs in as that salesman with no further step.
        JobScreens.tapRow(sales, 0);
        assertTrue(ShadowToast.showedToast("登录旗舰店-陈静成功!"));
        assertEquals("salesman", prefs("logininfo").getString("loginidentity", ""));
        assertEquals("5103", prefs("logininfo").getString("vs_id", ""));
        assertEquals("3", prefs("logininfo").getString("usercount", ""));
    }

    /** A3: WeChat's sign-in reply reaches the login screen, which fetches the WeChat user and opens the invite page. */
    @Test
    public void registerThroughWeChatOpensTheInvitePage() {
        System.setProperty("http.agent", PHONE_AGENT);
        LoginActivity login = loginScreen();
        // The register entry shows because the company's "openreg" setting is on by default in the
        // server data.
        assertTrue(login.findViewById(R.id.ll_reg).isShown());
        click(login, R.id.tv_reg);

        SendAuth.Resp reply = new SendAuth.Resp();
        reply.code = "wxcode-demo";
        reply.state = "dpdg_sdk_demo";
        // WXEntryActivity takes the reply, hands it to the login screen and finishes; the login
        // screen then starts the invite page.
        assertTrue(JobScreens.deliverWeChat(reply, WXEntryActivity.class).isFinishing());
        Intent page = shadowOf(login).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // The invite URL carries the WeChat user's openid, unionid and URI-encoded nickname, with
        // an empty headimgurl.
        assertEquals("https://shop.example/worker/invite.aspx?id=55&source=choose&openid=oX8001demo&unionid=uX8001demo&nickname=" + Uri.encode("微信用户") + "&headimgurl=",
                page.getStringExtra("basebean"));
    }

    /** A3: the entry follows the server's setting; a POS device registers on the web; a stale WeChat code is refused. */
    @Test
    public void registrationFollowsTheServerTheDeviceAndTheCode() {
        // Set before loginScreen launches a fresh login screen, so that screen reads the changed
        // setting.
        driver.server.data().getAsJsonObject("company").addProperty("openreg", "0");
        assertEquals(View.GONE, loginScreen().findViewById(R.id.ll_reg).getVisibility());

        driver.server.data().getAsJsonObject("company").addProperty("openreg", "1");
        // An APOS device agent: the register tap opens the plain web registration page rather than
        // starting WeChat.
        System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android 9; APOS A8 Build/PKQ1)");
        LoginActivity login = loginScreen();
        click(login, R.id.tv_reg);
        Intent pos = next(login, WebViewActivity.class).getIntent();
        assertEquals("https://shop.example/worker/pos_reg_plain.aspx", pos.getStringExtra("basebean"));

        SendAuth.Resp stale = new SendAuth.Resp();
        // A code the server refuses; no state is set on this reply.
        stale.code = "wxcode-used";
        JobScreens.deliverWeChat(stale, WXEntryActivity.class);
        assertEquals("微信授权已失效,请重新授权", ShadowToast.getTextOfLatestToast());
        // Drains every started intent; none may be the invite page after a refused code.
        for (Intent i = shadowOf(login).getNextStartedActivity(); i != null; i = shadowOf(login).getNextStartedActivity()) {
            assertFalse(String.valueOf(i.getComponent()).contains("WebViewActivity"));
        }
    }

    /**
     * The phone is typed on the login screen first, so the reset screen starts with it; the field
     * check test relies on this to pass a short number.
     */
    private ForgetPwdActivity forgetScreen(LoginActivity login, String phone) {
        type(login, R.id.login_phone, phone);
        click(login, R.id.ll_forget);
        return next(login, ForgetPwdActivity.class);
    }

    /** A4: an SMS code sets a new password; the phone comes back to the login field and the new password logs in. */
    @Test
    public void forgottenPasswordIsResetBySmsCode() {
        LoginActivity login = loginScreen();
        // Peeking leaves the intent queued for forgetScreen's next; it is kept as the request that
        // returnResult later answers.
        Intent started = shadowOf(login).peekNextStartedActivity();
        ForgetPwdActivity forget = forgetScreen(login, "13800000003");
        click(forget, R.id.btn_getsmscode);
        // The confirm dialog shows the phone masked; its positive button closes it and starts the
        // countdown.
        JobScreens.tap("验证码已发送至138****0003,请注意查收", AlertDialog.BUTTON_POSITIVE);
        AppDriver.sleep(200);
        AppDriver.idle();
        Button getCode = forget.findViewById(R.id.btn_getsmscode);
        // About 200 ms into the countdown the button reads 59 seconds and stays disabled.
        assertEquals("已发送(59S)", getCode.getText().toString());
        assertFalse(getCode.isEnabled());

        // The real code is read from the server's "smscodes", keyed by phone.
        String code = driver.server.data().getAsJsonObject("smscodes").get("13800000003").getAsString();
        type(forget, R.id.login_smscode, code);
        type(forget, R.id.login_pwd, "binjiang8");
        type(forget, R.id.login_pwd1, "binjiang8");
        click(forget, R.id.login_OK);
        JobScreens.tap("密码重置成功,请使用新密码登录", AlertDialog.BUTTON_POSITIVE);
        assertTrue(forget.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(forget).getResultCode());
        // Delivers the reset screen's result to the login screen, which puts the phone back in its
        // field.
        AppDriver.returnResult(login, forget, started);
        assertEquals("13800000003", ((TextView) login.findViewById(R.id.login_phone)).getText().toString());

        type(login, R.id.login_pwd, "binjiang8");
        click(login, R.id.login_OK);
        assertTrue(ShadowToast.showedToast("登录滨江店成功!"));
    }

    /** A4: the phone, code and password checks, and a code the server does not know. */
    @Test
    public void passwordResetChecksItsFields() {
        LoginActivity login = loginScreen();
        // Seven digits, refused as a phone number before any code is sent.
        ForgetPwdActivity forget = forgetScreen(login, "1380000");
        click(forget, R.id.btn_getsmscode);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        type(forget, R.id.login_phone, "13800000003");
        // "12" fails the code check; "1234" then passes it, so the next refusal is the
        // five-character password, below the six the check needs.
        type(forget, R.id.login_smscode, "12");
        click(forget, R.id.login_OK);
        assertEquals("请输入正确的验证码!", ShadowToast.getTextOfLatestToast());
        type(forget, R.id.login_smscode, "1234");
        type(forget, R.id.login_pwd, "abc12");
        click(forget, R.id.login_OK);
        assertEquals("密码至少6位数!", ShadowToast.getTextOfLatestToast());
        type(forget, R.id.login_pwd, "abc123");
        type(forget, R.id.login_pwd1, "abc124");
        click(forget, R.id.login_OK);
        assertEquals("前后两次密码输入不一致!", ShadowToast.getTextOfLatestToast());

        type(forget, R.id.login_pwd1, "abc123");
        click(forget, R.id.btn_getsmscode); // the wrong code goes in while the countdown runs
        JobScreens.tap("验证码已发送至138****0003,请注意查收", AlertDialog.BUTTON_POSITIVE);
        AppDriver.sleep(200);
        AppDriver.idle();
        click(forget, R.id.login_OK);
        // "1234" is not the server's code; the refusal stops the countdown, so the button is
        // enabled and reads its first label again.
        JobScreens.tap("验证码错误,请重新输入", AlertDialog.BUTTON_POSITIVE);
        assertFalse(forget.isFinishing());
        Button getCode = forget.findViewById(R.id.btn_getsmscode);
        assertTrue(getCode.isEnabled());
        assertEquals("获取验证码", getCode.getText().toString());
        // The server password of account index 2 is unchanged after the refused reset.
        assertEquals("shop123", driver.server.data().getAsJsonArray("accounts").get(2).getAsJsonObject().get("pwd").getAsString());
    }
}
