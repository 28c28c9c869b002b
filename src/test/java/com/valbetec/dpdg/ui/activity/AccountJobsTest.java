/*
 * Runs account jobs end to end through AppDriver and its store server replacement: switching
 * login, logging out, changing the password and offering an update. Each test gets a fresh driver
 * that is stopped afterwards. login() reads the "logininfo" preferences that hold the current
 * login, and account(i) reads what the server stored for an account. Screens are reached by clicks
 * and taken with next(). Where a screen reports back, its start intent is peeked first and handed
 * to AppDriver.returnResult together with the finishing activity. Some jobs sleep in real time
 * before idling so that work not yet on the main looper can land there.
 */
package com.valbetec.dpdg.ui.activity;

import static com.valbetec.dpdg.AppDriver.click;
import static com.valbetec.dpdg.AppDriver.next;
import static com.valbetec.dpdg.AppDriver.type;
import static com.valbetec.dpdg.JobScreens.tapIn;
import static com.valbetec.dpdg.ui.activity.Other.PrintJobsTest.waitPushLogin;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.provider.OpenableColumns;
import android.view.View;

import com.google.gson.JsonObject;
import com.valbetec.dpdg.AppDriver;
import com.valbetec.dpdg.JobScreens;
import com.valbetec.dpdg.MainActivity;
import com.valbetec.dpdg.R;
import com.valbetec.dpdg.ui.activity.Other.ModifyPwdActivity;
import com.valbetec.dpdg.ui.activity.Other.SystemSetActivity;
import com.valbetec.dpdg.ui.fragment.MyFragment;
import com.valbetec.dpdg.util.DateUtil;
import com.valbetec.dpdg.util.PreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/** Jobs A5, A6, A9 and A10: switching account, logging out, changing the password, updating the app. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * Recreated in setUp and stopped in tearDown, so no server state carries over between tests.
     */
    private AppDriver driver;

    @Before
    public void setUp() {
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    /**
     * The app's current-login store; after a logout its map must be empty.
     */
    private static SharedPreferences login() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("logininfo", Context.MODE_PRIVATE);
    }

    /**
     * Clicking rl_my selects the My tab; the fragment is then found by type because the tabs share
     * view ids.
     */
    private static MyFragment myTab(MainActivity main) {
        click(main, R.id.rl_my);
        return JobScreens.fragment(main, MyFragment.class);
    }

    /**
     * Only peeks, so the intent stays in the queue for next() and can still be passed to
     * returnResult afterwards.
     */
    private static Intent started(MainActivity main) {
        return shadowOf(main).peekNextStartedActivity();
    }

    /** A5: from My, the stored login signs in again and the picker switches to the salesman login, whose menu shows. */
    @Test
    public void switchAccountFromMyTab() {
        MainActivity main = driver.login("13800000002", "123456", R.id.rl_view_shop, 0);
        MyFragment my = myTab(main);
        assertTrue(my.getView().findViewById(R.id.btn_changeusercount).isShown());
        tapIn(my, R.id.btn_changeusercount);
        Intent intent = started(main);
        LoginActivity relogin = next(main, LoginActivity.class);
        // In the login picker popup, row 0 of the salesman list is chosen instead of the shop
        // login signed in with.
        JobScreens.tapRow(JobScreens.popup().findViewById(R.id.rl_view_sales), 0);
        // Real time passes before idling so that work from the re-login can reach the main looper;
        // only then has the login screen finished.
        AppDriver.sleep(1200);
        AppDriver.idle();
        assertTrue(relogin.isFinishing());
        AppDriver.returnResult(main, relogin, intent);
        // Store 5103 is the salesman login picked above; the main screen then hides rl_home and
        // shows rl_case.
        assertEquals("5103", login().getString("vs_id", ""));
        assertEquals(View.GONE, main.findViewById(R.id.rl_home).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_case).getVisibility());
        assertTrue(my.getView().findViewById(R.id.ll_salesqrcode).isShown());
    }

    /** A5: from System settings the same account signs in again in place and the picker switches to another store, whose pushes then arrive. */
    @Test
    public void switchAccountFromSystemSettings() {
        MainActivity main = driver.login("13800000002", "123456", R.id.rl_view_shop, 0);
        // Waits until the first store has registered its push alias, so the later check that it no
        // longer receives pushes is meaningful.
        waitPushLogin(driver.server, "dpsybvshop5001");
        tapIn(myTab(main), R.id.icon_set);
        Intent intent = started(main);
        SystemSetActivity set = next(main, SystemSetActivity.class);
        click(set, R.id.btn_changeusercount);
        // Row 1 of the shop list is a different store from the one logged in with; the success
        // toast names it.
        JobScreens.tapRow(JobScreens.popup().findViewById(R.id.rl_view_shop), 1);
        assertTrue(ShadowToast.showedToast("登录加油站店成功!"));
        AppDriver.sleep(1200);
        AppDriver.idle();
        AppDriver.returnResult(main, set, intent);
        assertEquals("5003", login().getString("vs_id", ""));
        assertEquals("shop", login().getString("loginidentity", ""));
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_home).getVisibility());
        waitPushLogin(driver.server, "dpsybvshop5003");
        // No receiver is left for the old store's alias once the switch has registered the new
        // one.
        assertEquals(0, driver.server.push("dpsybvshop5001", new JsonObject()));
    }

    /** A6: logging out from My asks first, clears the login, stops the store's pushes and opens the login screen. */
    @Test
    public void logOutFromMyTab() {
        MainActivity main = driver.login("13800000003", "shop123");
        waitPushLogin(driver.server, "dpsybvshop5002");
        MyFragment my = myTab(main);
        tapIn(my, R.id.bt_loginout);
        // The negative button only dismisses the dialog: the stored login, with vs_id 5002, is
        // untouched.
        JobScreens.tap("确定要退出登录吗？", AlertDialog.BUTTON_NEGATIVE);
        assertEquals("5002", login().getString("vs_id", ""));
        tapIn(my, R.id.bt_loginout);
        JobScreens.tap("确定要退出登录吗？", AlertDialog.BUTTON_POSITIVE);
        // The positive button clears every stored login value and ends this store's pushes.
        assertTrue(login().getAll().isEmpty());
        assertEquals(0, driver.server.push("dpsybvshop5002", new JsonObject()));
        next(main, LoginActivity.class);
    }

    /** A6 from System settings, and A9: the password checks; a changed password clears the login and logs in anew. */
    @Test
    public void changePasswordThenLogOutFromSystemSettings() {
        MainActivity main = driver.login("13800000001", "boss123");
        SystemSetActivity set = settings(main);
        click(set, R.id.ll_modifypwd);
        // Peeked before next() so the result of the password screen can be returned to settings
        // later.
        Intent modifyIntent = shadowOf(set).peekNextStartedActivity();
        ModifyPwdActivity modify = next(set, ModifyPwdActivity.class);
        // The checks fire in a fixed order: empty old password, empty new password, mismatched
        // repeat, then the server's answer to a wrong old password.
        click(modify, R.id.bt_submit);
        assertEquals("请输入您当前登录的密码!", ShadowToast.getTextOfLatestToast());
        type(modify, R.id.et_oldpwd, "boss123");
        click(modify, R.id.bt_submit);
        assertEquals("请输入新密码!", ShadowToast.getTextOfLatestToast());
        type(modify, R.id.et_newpwd, "wangzong9");
        type(modify, R.id.et_newpwd1, "wangzong8");
        click(modify, R.id.bt_submit);
        assertEquals("前后两次输入的密码不一致,请重新输入!", ShadowToast.getTextOfLatestToast());
        type(modify, R.id.et_oldpwd, "boss321");
        type(modify, R.id.et_newpwd1, "wangzong9");
        click(modify, R.id.bt_submit);
        // This message comes from the server's reply, and the screen stays open for another try.
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(modify.isFinishing());

        type(modify, R.id.et_oldpwd, "boss123");
        click(modify, R.id.bt_submit);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        // Result code 1001 makes settings clear the login and open the login screen once the
        // result is returned.
        assertEquals(1001, shadowOf(modify).getResultCode());
        // The server's first account now holds the new password, which the fresh login below uses.
        assertEquals("wangzong9", account(0).get("pwd").getAsString());
        AppDriver.returnResult(set, modify, modifyIntent);
        assertTrue(login().getAll().isEmpty());
        LoginActivity relogin = next(set, LoginActivity.class);
        type(relogin, R.id.login_phone, "13800000001");
        type(relogin, R.id.login_pwd, "wangzong9");
        click(relogin, R.id.login_OK);
        assertEquals("70001", login().getString("mi_id", ""));

        set = settings(main);
        // After the fresh login the server's account holds a jpushtoken; the logout below removes
        // it.
        assertTrue(account(0).has("jpushtoken"));
        click(set, R.id.bt_loginout);
        JobScreens.tap("确定要退出登录吗？", AlertDialog.BUTTON_POSITIVE);
        assertTrue(login().getAll().isEmpty());
        assertFalse(account(0).has("jpushtoken"));
        next(set, LoginActivity.class);
    }

    private JsonObject account(int index) {
        return driver.server.data().getAsJsonArray("accounts").get(index).getAsJsonObject();
    }

    private static SystemSetActivity settings(MainActivity main) {
        tapIn(JobScreens.fragment(main, MyFragment.class), R.id.icon_set);
        return next(main, SystemSetActivity.class);
    }

    /**
     * Rewrites the server's release record; the url is relative, and the file it names is written
     * under target/uploads by the test.
     */
    private void release(String code, String name) {
        JsonObject v = driver.server.data().getAsJsonObject("appversion");
        v.addProperty("versioncode", code);
        v.addProperty("versionname", name);
        v.addProperty("content", "新增收银台储值抵扣");
        v.addProperty("url", "uploads/dpdg-" + name + ".apk");
    }

    /** A10: a newer release on the server is offered after login; from the version text it downloads and hands it to the installer through the file provider. */
    @Test
    public void updateIsOfferedAndInstalled() throws Exception {
        // Release 78 is offered after login; the negative button dismisses it and sets isUpdate.
        release("78", "1.53.17");
        byte[] apk = "new release package".getBytes(StandardCharsets.UTF_8);
        Files.write(Paths.get("target/uploads/dpdg-1.53.17.apk"), apk);
        MainActivity main = driver.login("13800000003", "shop123");
        AlertDialog offer = JobScreens.dialog("新增收银台储值抵扣");
        assertEquals("发现新版本V1.53.17", shadowOf(offer).getTitle().toString());
        JobScreens.tap("新增收银台储值抵扣", AlertDialog.BUTTON_NEGATIVE);
        assertTrue(PreferenceUtil.getBoolean("isUpdate", false));

        MyFragment my = myTab(main);
        // The version text on My opens the same offer again, and its positive button starts the
        // download.
        tapIn(my, R.id.tv_banbeninfo);
        JobScreens.tap("新增收银台储值抵扣", AlertDialog.BUTTON_POSITIVE);
        assertEquals("正在后台下载新版本...", ShadowToast.getTextOfLatestToast());
        Intent install = null;
        // The download finishes in real time, so the loop checks up to 50 times, 100 ms apart,
        // taking started activities until an ACTION_VIEW one appears.
        for (int i = 0; i < 50 && (install == null || !Intent.ACTION_VIEW.equals(install.getAction())); i++) {
            AppDriver.sleep(100);
            AppDriver.idle();
            install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content", install.getData().getScheme()); // a file: URI throws before the installer opens
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The provider's display name for the package is "dpdg_1.53.17.apk", not the server's file
        // name.
        try (Cursor file = RuntimeEnvironment.getApplication().getContentResolver().query(install.getData(), null, null, null, null)) {
            assertTrue(file.moveToFirst());
            assertEquals("dpdg_1.53.17.apk", file.getString(file.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
        }
        // The installer reads the package through the provider (under Robolectric this needs the build's --add-opens of java.io).
        try (InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(install.getData())) {
            // The bytes read through the content URI must equal the package written to the uploads
            // folder.
            assertArrayEquals(apk, in.readAllBytes());
        }
    }

    /** A10: the automatic check runs once a day; the version text answers when the app is current. */
    @Test
    public void updateCheckRunsOnceADayAndSaysWhenCurrent() {
        release("78", "1.53.17");
        // isUpdate set together with the date DateUtil gives marks the check as already done, so
        // the login shows no offer even though release 78 is newer.
        PreferenceUtil.putBoolean("isUpdate", true);
        PreferenceUtil.putString("isUpdateDate", DateUtil.formatDatetime("", 0));
        MainActivity main = driver.login("13800000003", "shop123");
        assertNull(JobScreens.dialog("新增收银台储值抵扣"));

        // With the server at 1.53.16, tapping the version text reports that the app is current
        // instead of offering an update.
        release("77", "1.53.16");
        tapIn(myTab(main), R.id.tv_banbeninfo);
        assertEquals("当前已是最新版本V1.53.16", ShadowToast.getTextOfLatestToast());
        assertFalse(PreferenceUtil.getString("isUpdateDate", "").isEmpty());
    }
}
