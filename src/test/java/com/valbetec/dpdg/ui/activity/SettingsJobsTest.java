package com.valbetec.dpdg.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valbetec.dpdg.AppDriver;
import com.valbetec.dpdg.MainActivity;
import com.valbetec.dpdg.R;
import com.valbetec.dpdg.ui.activity.Other.ModifyPwdActivity;
import com.valbetec.dpdg.ui.activity.Other.SystemSetActivity;

import cn.jpush.android.api.JPushInterface;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

/** L1 system settings and L2 the information pages. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {
    private static final String STORE = "https://store.example/mobile/";
    private AppDriver driver;

    @Before
    public void setUp() {
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    private static SystemSetActivity openSettings(MainActivity main) {
        AppDriver.click(main, R.id.icon_set);
        SystemSetActivity set = AppDriver.next(main, SystemSetActivity.class);
        assertEquals("系统设置", ((TextView) set.findViewById(R.id.tv_title)).getText().toString());
        return set;
    }

    /** A push that asks to be spoken, as JPush delivers it. */
    private static void pushSpoken(String text) {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED).setClass(app, PushMessageReceiver.class)
                .putExtra(JPushInterface.EXTRA_ALERT, text)
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"msgType\":\"notice\",\"voicemsg\":\"true\"}"));
        AppDriver.idle();
    }

    private static String spoken() {
        return shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText();
    }

    /** L1 with the boss's login: the voice switch and the speech that reads it; L2 pages; the entries to A9 and A6. */
    @Test
    public void systemSettingsAndInformationPages() {
        MainActivity main = driver.login("13800000001", "boss123");
        // L2 from My: the profile of the member's own login
        AppDriver.click(main, R.id.tv_nickname);
        WebPages.assertOpened(main, WebPages.CAROUSEL + "memberinfo");
        SystemSetActivity set = openSettings(main);

        int[] rows = {R.id.ll_myinfo, R.id.ll_about, R.id.ll_yinsi, R.id.ll_fuwuxieyi, R.id.ll_quanxian, R.id.ll_feedback};
        String[] pages = {"dgAppCarousel.ashx?refType=memberinfo", "shoppingguide/appwebimage.aspx?type=about",
                "%E9%9A%90%E7%A7%81%E6%94%BF%E7%AD%96.html", "%E7%94%A8%E6%88%B7%E6%9C%8D%E5%8A%A1%E5%8D%8F%E8%AE%AE.html",
                "dgAppCarousel.ashx?refType=appquanxian&apptype=dpsyb", "dgAppCarousel.ashx?refType=feedback"};
        for (int i = 0; i < rows.length; i++) {
            assertTrue(pages[i], set.findViewById(rows[i]).isShown());
            AppDriver.click(set, rows[i]);
            WebPages.assertOpened(set, STORE + pages[i]);
        }

        // L1: voice notices are on at first; switched off, a push is not spoken; on again, it is
        SharedPreferences voice = set.getSharedPreferences("systemSetSp", 0);
        View voiceSwitch = set.findViewById(R.id.switchViewControl);
        pushSpoken("收款到账100元");
        assertEquals("收款到账100元", spoken());
        AppDriver.click(set, R.id.switchViewControl);
        assertEquals("0", voice.getString("voicenotice", ""));
        pushSpoken("收款到账200元");
        assertEquals("收款到账100元", spoken());
        voiceSwitch.performClick();
        AppDriver.idle();
        assertEquals("1", voice.getString("voicenotice", ""));
        pushSpoken("收款到账300元");
        assertEquals("收款到账300元", spoken());

        // A9's entry; A5's is hidden with one login
        AppDriver.click(set, R.id.ll_modifypwd);
        AppDriver.next(set, ModifyPwdActivity.class);
        assertFalse(set.findViewById(R.id.btn_changeusercount).isShown());

        // A6: confirm, the login is cleared and the login screen opens
        AppDriver.click(set, R.id.bt_loginout);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(set.getString(R.string.loginout_now), shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.idle();
        assertTrue(set.getSharedPreferences("logininfo", 0).getAll().isEmpty());
        AppDriver.next(set, LoginActivity.class);
    }

    /** A shop login is no member's own: no profile or password rows; A5 switches to the same person's sales login. */
    @Test
    public void settingsOfAShopLoginSwitchAccount() {
        MainActivity main = driver.login("13800000002", "123456", R.id.rl_view_shop, 0);
        AppDriver.click(main, R.id.rl_my);
        AppDriver.click(main, R.id.icon_set);
        Intent started = shadowOf(main).peekNextStartedActivity();
        SystemSetActivity set = AppDriver.next(main, SystemSetActivity.class);
        assertFalse(set.findViewById(R.id.ll_myinfo).isShown());
        assertFalse(set.findViewById(R.id.ll_modifypwd).isShown());
        assertTrue(set.findViewById(R.id.btn_changeusercount).isShown());

        AppDriver.click(set, R.id.btn_changeusercount);
        RecyclerView sales = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rl_view_sales);
        sales.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        sales.layout(0, 0, 720, sales.getMeasuredHeight());
        assertEquals(1, sales.getChildCount());
        sales.getChildAt(0).performClick();
        AppDriver.idle();
        assertEquals("登录旗舰店-陈静成功!", ShadowToast.getTextOfLatestToast());
        assertEquals("salesman", set.getSharedPreferences("logininfo", 0).getString("loginidentity", ""));
        AppDriver.sleep(1500); // the screen closes from its own thread a second later
        AppDriver.idle();
        assertTrue(set.isFinishing());
        AppDriver.returnResult(main, set, started);
        // the salesman's menu: the web tabs, no home tab
        assertTrue(main.findViewById(R.id.rl_case).isShown());
        assertFalse(main.findViewById(R.id.rl_home).isShown());
    }
}
