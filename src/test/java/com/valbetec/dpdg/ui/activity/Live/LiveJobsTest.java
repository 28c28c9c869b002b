/*
 * Robolectric tests for the live-streaming screens: creating and setting up a room, broadcasting
 * it, the end summary, recommending goods, and the live-list web pages. Each test drives the
 * screens through an AppDriver and checks the fake server's liverooms data as well as toasts,
 * popups and the joined visible texts of a screen. openCreate tops up live flow on the fake server
 * before logging in; without it the room screen refuses to open a room, as
 * i1NoLiveFlowOffersRecharge shows. captureWeChat swaps the static WeChat API for a recording
 * proxy. waitFor uses real sleeps for replies coming from the screen's own threads.
 */
package com.valbetec.dpdg.ui.activity.Live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.foamtrace.photopicker.PhotoPickerActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.valbetec.dpdg.AppDriver;
import com.valbetec.dpdg.MainActivity;
import com.valbetec.dpdg.R;
import com.valbetec.dpdg.http.ApiConstant;
import com.valbetec.dpdg.ui.activity.SimpleCaptureActivity;
import com.valbetec.dpdg.ui.activity.TxWebViewActivity;
import com.valbetec.dpdg.ui.activity.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Live streaming (JOBS.md §I): create and set up a room, broadcast, the summary, recommended goods, the live list. */
@RunWith(RobolectricTestRunner.class)
public class LiveJobsTest {
    private AppDriver driver;

    @Before
    public void setUp() {
        // A new AppDriver per test; the rooms each test reads live in its driver.server data.
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        // Runs after every test, failed ones included.
        driver.stop();
    }

    // I1: a new room, its checks and settings, then 开始直播 saves them and opens the broadcast screen.
    @Test
    public void i1CreateRoomSetItUpAndGoLive() throws IOException {
        CreateOpenLiveActivity create = openCreate("13800000001", "boss123");
        // Opening the room screen has already created room 1027 on the server, not yet live (state
        // 0).
        JsonObject room = room("1027");
        assertEquals("wx70001", room.get("wxid").getAsString());
        assertEquals("0", room.get("state").getAsString());

        AppDriver.click(create, R.id.centre_alive);
        // Going live checks the title first, then the picture.
        assertEquals("请输入本次直播的主题！", ShadowToast.getTextOfLatestToast());
        AppDriver.type(create, R.id.et_title, "新品试用直播");
        AppDriver.click(create, R.id.centre_alive);
        assertEquals("请上传本次直播的图片！", ShadowToast.getTextOfLatestToast());
        // pickPicture creates the image, picks it and returns it to the room screen, which uploads
        // it.
        pickPicture(create, () -> create.findViewById(R.id.iv_select_img).performClick());
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());

        AppDriver.click(create, R.id.live_mianfeizhibo);
        // Each setting is edited in a popup window; pop() always reads the latest one, so it is
        // fetched again after each click.
        clickIn(pop(), R.id.switch_fufeizhibo);
        ((EditText) pop().findViewById(R.id.et_fufeizhibo_ruchang)).setText("9.90");
        clickIn(pop(), R.id.iv_close);
        assertEquals("付费直播", text(create, R.id.tv_mianfeizhibo));
        AppDriver.click(create, R.id.live_jingzhuntuisong);
        assertEquals(2, ((ViewGroup) pop().findViewById(R.id.ll_tuisong)).getChildCount());
        // The second push target's switch is turned on, giving the count of 1 shown next.
        clickIn(((ViewGroup) pop().findViewById(R.id.ll_tuisong)).getChildAt(1), R.id.switch_item_tuisong);
        clickIn(pop(), R.id.iv_close);
        assertEquals("1", text(create, R.id.tv_live_jingzhuntuisong_count));
        AppDriver.click(create, R.id.live_zhiboleibie);
        assertEquals(3, ((ViewGroup) pop().findViewById(R.id.ll_leibie)).getChildCount());
        clickIn(((ViewGroup) pop().findViewById(R.id.ll_leibie)).getChildAt(2), R.id.switch_item_tuisong);
        clickIn(pop(), R.id.iv_close);
        AppDriver.click(create, R.id.iv_live_hengshuping);
        assertEquals("横屏直播", ShadowToast.getTextOfLatestToast());
        AppDriver.click(create, R.id.iv_live_jingyin);
        assertEquals("已静音", ShadowToast.getTextOfLatestToast());

        // Going live saves every setting on the room before the broadcast screen starts.
        AppDriver.click(create, R.id.centre_alive);
        assertEquals("新品试用直播", room.get("name").getAsString());
        assertTrue(room.get("picture").getAsString().startsWith(driver.server.url() + "uploads/"));
        assertEquals("1", room.get("play_ispay").getAsString());
        assertEquals("9.90", room.get("play_paymoney").getAsString());
        // The push target chosen is sent by its id 2, and the third category by class_id 3.
        assertEquals("2", room.get("task_push_id").getAsString());
        assertEquals("3", room.get("class_id").getAsString());
        assertEquals("heng", room.get("fangxiang").getAsString());
        LiveCameraActivity live = AppDriver.next(create, LiveCameraActivity.class);
        // The mute setting reaches the broadcast screen as an intent extra, and landscape becomes
        // its requested orientation.
        assertTrue(live.getIntent().getBooleanExtra("bool_jingyin", false));
        assertTrue(texts(live).contains("开始直播"));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, live.getRequestedOrientation());
        live.onBackPressed();
    }

    // I1 managers: the room's list, one removed by its row, another found by phone and added, then refused twice.
    @Test
    public void i1ManagersRemoveAddAndRefuse() {
        CreateOpenLiveActivity create = openCreate("13800000003", "shop123");
        // This shop has an unclosed room, so the dialog about it is cancelled before the settings
        // are used.
        ShadowDialog.getLatestDialog().cancel();
        AppDriver.click(create, R.id.live_shezhiguanli);
        assertEquals("1", text(create, R.id.tv_live_shezhiguanli_count));
        View pop = pop();
        RecyclerView list = pop.findViewById(R.id.recycler_set_manage);
        // Laid out first, since the RecyclerView has no children until measured.
        layout(list);
        assertEquals("王磊", ((TextView) list.getChildAt(0).findViewById(R.id.username)).getText().toString());
        clickIn(list.getChildAt(0), R.id.cancel_manage);
        // Removing asks first; confirming empties the managers array and shows the no-manager
        // view.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.idle();
        assertEquals("[]", room("1026").get("managers").toString());
        assertTrue(pop.findViewById(R.id.ll_shenzhiguanli_nobody).isShown());

        EditText phone = pop.findViewById(R.id.et_shezhiguanli_admin_search);
        phone.setText("13700000000");
        AppDriver.idle();
        // A phone with no member hides the search result.
        assertEquals(View.GONE, pop.findViewById(R.id.ll_shengzhiguanli_mobile_search).getVisibility());
        phone.setText("13710000275");
        AppDriver.idle();
        assertEquals("李涛", ((TextView) pop.findViewById(R.id.username)).getText().toString());
        clickIn(pop, R.id.set_manage);
        // The found member is added by member id; a second add is refused by toast and leaves the
        // array unchanged.
        assertEquals("[\"20003\"]", room("1026").get("managers").toString());
        clickIn(pop, R.id.set_manage);
        assertEquals("此会员已经是管理员", ShadowToast.getTextOfLatestToast());
        assertEquals("[\"20003\"]", room("1026").get("managers").toString());
        layout(list);
        assertEquals(1, list.getChildCount());
    }

    // I1 external source: a pasted non-rtmp address is refused, a scanned one kept; share; the broadcast plays it.
    @Test
    public void i1ExternalSourceShareAndPlay() throws IOException {
        CreateOpenLiveActivity create = openCreate("13800000001", "boss123");
        ClipboardManager clipboard = (ClipboardManager) create.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("", "http://127.0.0.1/cam"));
        AppDriver.click(create, R.id.live_waibutuiliu);
        clickIn(pop(), R.id.live_waibutuiliu_niantie);
        assertEquals("请检查地址链接格式是否rtmp://开头", ShadowToast.getTextOfLatestToast());
        clickIn(pop(), R.id.live_waibutuiliu_saomiao);
        // Peeked so it stays queued for AppDriver.next and can be handed to returnResult.
        Intent scan = shadowOf(create).peekNextStartedActivityForResult().intent;
        SimpleCaptureActivity scanner = AppDriver.next(create, SimpleCaptureActivity.class);
        AppDriver.idleFor(1100);
        ((QRCodeView) scanner.findViewById(R.id.zxingview)).onScanResult("rtmp://127.0.0.1/cam/shop2");
        AppDriver.idle();
        AppDriver.returnResult(create, scanner, scan);
        // The scanned rtmp address fills the source field.
        assertEquals("rtmp://127.0.0.1/cam/shop2", ((EditText) pop().findViewById(R.id.et_waibutuiliu)).getText().toString());
        clickIn(pop(), R.id.iv_close);
        assertEquals("1", text(create, R.id.tv_live_waibutuiliu_count));
        AppDriver.type(create, R.id.et_title, "外部推流直播");
        pickPicture(create, () -> create.findViewById(R.id.iv_select_img).performClick());

        List<BaseReq> sent = captureWeChat();
        AppDriver.click(create, R.id.centre_share);
        // Item 1 of the share list is the timeline choice, as the scene checked below shows.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        // The share request may be built off the main thread, so the test waits for it.
        waitFor(() -> !sent.isEmpty());
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, ((SendMessageToWX.Req) sent.get(0)).scene);

        AppDriver.click(create, R.id.centre_alive);
        // The external source is saved as the room's videosrc, and the broadcast screen plays it
        // instead of the camera.
        assertEquals("rtmp://127.0.0.1/cam/shop2", room("1027").get("videosrc").getAsString());
        LiveCameraActivity live = AppDriver.next(create, LiveCameraActivity.class);
        assertTrue(live.findViewById(R.id.videoplayer).isShown());
        AppDriver.click(live, R.id.btn_showmore);
        assertEquals("你正在使用外部推流，此功能失效", ShadowToast.getTextOfLatestToast());
        live.onBackPressed();
    }

    // I1 recharge: the server refuses a room when the live flow is used up; 去充值 opens the aliveflow page.
    @Test
    public void i1NoLiveFlowOffersRecharge() {
        // No top-up here, unlike openCreate, so the server refuses a new room and the room count
        // stays 2.
        MainActivity main = driver.login("13800000001", "boss123"); // a fresh server has no live flow
        AppDriver.click(main, R.id.rl_my);
        AppDriver.click(main, R.id.ll_alive);
        CreateOpenLiveActivity create = AppDriver.next(main, CreateOpenLiveActivity.class);
        assertEquals(2, driver.server.data().getAsJsonArray("liverooms").size());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("直播流量已用完,请充值后再开播", shadowOf(dialog).getMessage().toString());
        // The positive button opens the recharge page, whose address carries a token.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.idle();
        WebViewActivity web = AppDriver.next(create, WebViewActivity.class);
        assertTrue(loadedUrl(web).contains("refType=aliveflow&token="));
    }

    // I1 leaving: back ends the room just made, without the summary.
    @Test
    public void i1BackEndsTheNewRoom() {
        CreateOpenLiveActivity create = openCreate("13800000001", "boss123");
        // A volume key press must leave the room untouched (state still 0).
        create.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        AppDriver.idle();
        assertEquals("0", room("1027").get("state").getAsString());
        AppDriver.click(create, R.id.centre_back);
        // Back ends the room (state 2) and closes the screen.
        assertEquals("2", room("1027").get("state").getAsString());
        assertTrue(create.isFinishing());
        // Drains every started intent; implicit ones have no component and compare as "", and none
        // may be the summary screen.
        for (Intent started; (started = shadowOf(create).getNextStartedActivity()) != null; ) {
            assertNotEquals(AliveCameraFinishActivity.class.getName(), started.getComponent() == null ? "" : started.getComponent().getClassName());
        }
    }

    // I2: resume the unclosed room, the countdown, the polls, the controls, and the end, each control
    // tapped where a 360x640 dp phone shows it.
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void i2BroadcastTheResumedRoom() {
        CreateOpenLiveActivity create = openCreate("13800000003", "shop123");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("您有未关闭的直播间", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        // Confirming resumes the unclosed room 1026 instead of making a new one.
        dialog.findViewById(R.id.confirm_btn).performClick();
        AppDriver.idle();
        LiveCameraActivity live = AppDriver.next(create, LiveCameraActivity.class);
        assertTrue(texts(live).contains("恢复直播"));
        // The welcome line and goods come from polls on the screen's own threads, hence waitFor.
        waitFor(() -> texts(live).contains("欢迎老张等3人进入直播间!") && texts(live).contains("竹纤维毛巾"));
        assertTrue(texts(live).contains("36人"));
        assertTrue(texts(live).contains("在线人数:3人"));
        RecyclerView goods = live.findViewById(R.id.rv_goods_list);
        assertEquals(2, goods.getAdapter().getItemCount());
        assertEquals(2, goods.getChildCount());
        for (int i = 0; i < 2; i++) {
            int[] at = new int[2];
            goods.getChildAt(i).getLocationInWindow(at);
            // Each goods row must lie inside the window's width at the 360 dp screen size set by
            // @Config.
            assertTrue(at[0] >= 0 && at[0] + goods.getChildAt(i).getWidth() <= live.getWindow().getDecorView().getWidth());
        }
        AppDriver.tap(live, R.id.btn_tuijiansp);
        assertEquals("您无权限进行商品推荐", ShadowToast.getTextOfLatestToast());

        AppDriver.tap(live, R.id.ll_confirm_start);
        // The countdown starts at 5; 5 s of test clock then let it finish and broadcasting begin.
        assertEquals("5", text(live, R.id.tv_daojishi));
        AppDriver.idleFor(5000);
        waitFor(() -> texts(live).contains("保温杯多少钱?"));
        assertTrue(texts(live).contains("毛巾还有货吗?"));
        assertTrue(live.findViewById(R.id.ll_jiesu).isShown());
        assertEquals("●直播推流中...", text(live, R.id.tv_alivestate));
        // Starting the broadcast sets the room's camera to on.
        assertEquals("on", room("1026").get("camera").getAsString());

        AppDriver.tap(live, R.id.btn_showgoods);
        assertFalse(live.findViewById(R.id.ll_goods_list).isShown());
        AppDriver.tap(live, R.id.btn_showgoods);
        assertTrue(live.findViewById(R.id.ll_goods_list).isShown());
        AppDriver.tap(live, R.id.btn_meiyanshow);
        assertTrue(live.findViewById(R.id.rl_beauty_set).isShown());
        AppDriver.tap(live, R.id.rl_beauty_set);
        AppDriver.tap(live, R.id.btn_showmore);
        AppDriver.tap(live, R.id.btn_shanguangdeng);
        // The flash is refused with the front camera and works once the back camera is chosen.
        assertEquals("使用前置摄像头无法使用闪光灯", ShadowToast.getTextOfLatestToast());
        AppDriver.tap(live, R.id.btn_fanzhuan);
        assertEquals("已切换至后置摄像头", ShadowToast.getTextOfLatestToast());
        AppDriver.tap(live, R.id.btn_shanguangdeng);
        assertEquals("已开启闪光灯", ShadowToast.getTextOfLatestToast());
        AppDriver.tap(live, R.id.btn_jingyin);
        assertEquals("已静音", ShadowToast.getTextOfLatestToast());
        AppDriver.tap(live, R.id.rl_camera_set);
        // Tapping the camera-settings panel itself hides it.
        assertFalse(live.findViewById(R.id.rl_camera_set).isShown());

        AppDriver.tap(live, R.id.ll_jiesu);
        Dialog end = ShadowDialog.getLatestDialog();
        // The end dialog shows the viewer count; confirming ends the room (state 2) and opens the
        // summary.
        assertEquals("当前有36人观看直播", ((TextView) end.findViewById(R.id.title)).getText().toString());
        end.findViewById(R.id.confirm_btn).performClick();
        AppDriver.idle();
        assertEquals("2", room("1026").get("state").getAsString());
        assertTrue(live.isFinishing());
        AliveCameraFinishActivity finish = AppDriver.next(live, AliveCameraFinishActivity.class);
        assertTrue(texts(finish).contains("直播ID:1026"));
    }

    // I3: 结束 on the unclosed room shows its summary; sharing builds a WeChat image request.
    @Test
    public void i3SummaryAndShare() {
        CreateOpenLiveActivity create = openCreate("13800000003", "shop123");
        // The cancel button of the unclosed-room dialog ends that room and opens its summary
        // directly.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel_btn).performClick();
        AppDriver.idle();
        assertEquals("2", room("1026").get("state").getAsString());
        AliveCameraFinishActivity finish = AppDriver.next(create, AliveCameraFinishActivity.class);
        String shown = texts(finish);
        for (String s : new String[]{"滨江店", "直播ID:1026", "36次", "12", "57", "198.00", "8.80"}) {
            // Each expected value is searched in the joined texts; the failure message shows what
            // was there.
            assertTrue(s + " in " + shown, shown.contains(s));
        }
        List<BaseReq> sent = captureWeChat();
        AppDriver.click(finish, R.id.play_wx);
        waitFor(() -> !sent.isEmpty());
        SendMessageToWX.Req req = (SendMessageToWX.Req) sent.get(0);
        // Sharing from the summary sends an image to a WeChat chat, with non-empty image bytes.
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertTrue(((WXImageObject) req.message.mediaObject).imageData.length > 0);
        AppDriver.click(finish, R.id.play_ok);
        assertTrue(finish.isFinishing());
    }

    // I4: classes, a class's goods, recommend two, take one back; the count goes back to the room screen.
    @Test
    public void i4RecommendGoods() {
        CreateOpenLiveActivity create = openCreate("13800000001", "boss123");
        AppDriver.click(create, R.id.live_tuijianshangpin);
        // The goods screen is started for result; the peeked intent is kept for returnResult.
        Intent started = shadowOf(create).peekNextStartedActivityForResult().intent;
        AliveGoodsTuijianActivity goods = AppDriver.next(create, AliveGoodsTuijianActivity.class);
        RecyclerView classes = goods.findViewById(R.id.rv_goods_class);
        assertEquals(3, classes.getAdapter().getItemCount());
        // Clicking class 1 loads its 4 goods.
        classes.getChildAt(1).performClick();
        AppDriver.idle();
        RecyclerView list = goods.findViewById(R.id.rv_goods_list);
        assertEquals(4, list.getAdapter().getItemCount());
        assertTrue(texts(goods).contains("丝绒口红"));
        list.getChildAt(0).performClick();
        AppDriver.idle();
        assertEquals("推荐成功", ShadowToast.getTextOfLatestToast());
        list.getChildAt(1).performClick();
        AppDriver.idle();
        assertEquals("完成(2)", text(goods, R.id.tv_top_right_btn));
        // Two clicks recommend goods 1006 and 1007; clicking the first again takes it back,
        // leaving 1007.
        assertEquals("[\"1006\",\"1007\"]", room("1027").get("goods").toString());
        list.getChildAt(0).performClick();
        AppDriver.idle();
        assertEquals("已取消推荐", ShadowToast.getTextOfLatestToast());
        assertEquals("[\"1007\"]", room("1027").get("goods").toString());
        AppDriver.click(goods, R.id.tv_top_right_btn);
        AppDriver.returnResult(create, goods, started);
        // The count returned to the room screen is the one good still recommended.
        assertEquals("1", text(create, R.id.tv_live_tuijianshangpin_count));
        assertTrue(create.findViewById(R.id.ll_live_tuijianshangpin_count).isShown());
    }

    // I5: home 直播 opens the live list page; its room page's goAlive opens the room screen.
    @Test
    public void i5LiveListPageAndGoAlive() throws Exception {
        driver.topUpLiveFlow(50);
        MainActivity main = driver.login("13800000001", "boss123");
        AppDriver.click(main, R.id.ll_zhibo);
        WebViewActivity web = AppDriver.next(main, WebViewActivity.class);
        assertTrue(loadedUrl(web).startsWith("https://shop.example/mobile/dgAppCarousel.ashx?refType=livelist&token="));
        // The page asks to open a link in a TxWebViewActivity (tabType tx).
        bridge(web, "{\"method\":\"openLink\",\"link\":\"https://shop.example/mobile/dgAppCarousel.ashx?refType=liveroom\",\"tabType\":\"tx\"}");
        TxWebViewActivity tx = AppDriver.next(web, TxWebViewActivity.class);
        bridge(tx, "{\"method\":\"goAlive\"}");
        CreateOpenLiveActivity create = AppDriver.next(tx, CreateOpenLiveActivity.class);
        // goAlive opens the room screen, which creates room 1027 (state 0).
        assertEquals("0", room("1027").get("state").getAsString());
        assertTrue(create.findViewById(R.id.centre_alive).isShown());
    }

    // ------------------------------------------------------------------ helpers

    /** My → 直播, with live flow bought first: a fresh server has none. */
    private CreateOpenLiveActivity openCreate(String user, String pwd) {
        // Live flow is bought before login; with none, the room screen refuses to open a room.
        driver.topUpLiveFlow(50);
        MainActivity main = driver.login(user, pwd);
        AppDriver.click(main, R.id.rl_my);
        AppDriver.click(main, R.id.ll_alive);
        return AppDriver.next(main, CreateOpenLiveActivity.class);
    }

    private JsonObject room(String roomid) {
        JsonArray rooms = driver.server.data().getAsJsonArray("liverooms");
        for (int i = 0; i < rooms.size(); i++) {
            if (rooms.get(i).getAsJsonObject().get("roomid").getAsString().equals(roomid)) {
                return rooms.get(i).getAsJsonObject();
            }
        }
        // The failure message lists every room so a wrong id shows what exists.
        throw new AssertionError("no room " + roomid + " in " + rooms);
    }

    private static View pop() {
        // The most recently shown popup window of the application, not of a given activity.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private static void clickIn(View root, int id) {
        root.findViewById(id).performClick();
        // Idles after the click so its handler and any requests it posts run first.
        AppDriver.idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void layout(RecyclerView list) {
        // 720 px wide, at most 1280 px tall: only rows that fit become children.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
    }

    /** The visible texts of the screen, joined by " | ". */
    private static String texts(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // Hidden views are skipped together with their whole subtree.
        if (!view.isShown()) {
            return;
        }
        // Empty texts are left out, so each " | " follows a real text.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append(" | ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Replies that come from the screen's own threads (the 5-second polls, image loads) reach the main looper in time. */
    private static void waitFor(BooleanSupplier condition) {
        // At most 100 rounds of a 50 ms real sleep and an idle, about 5 s, then the condition must
        // hold.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            AppDriver.sleep(50);
            AppDriver.idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** A picture in the gallery, picked in the photo picker that {@code open} starts and uploaded. */
    private static void pickPicture(Activity from, Runnable open) throws IOException {
        // Writes a 600×400 PNG into the public DCIM folder so the photo picker has an image to
        // list.
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        dcim.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dcim, "cover.png"))) {
            Bitmap bitmap = Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(0xFF3366CC);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        open.run();
        AppDriver.idle();
        Intent started = shadowOf(from).peekNextStartedActivityForResult().intent;
        PhotoPickerActivity picker = AppDriver.next(from, PhotoPickerActivity.class);
        ((GridView) picker.findViewById(android.R.id.list)).performItemClick(null, 1, 1);
        AppDriver.click(picker, android.R.id.button1);
        AppDriver.returnResult(from, picker, started);
    }

    /** The requests the app hands to WeChat, still passed on to the SDK (which finds WeChat not installed). */
    private static List<BaseReq> captureWeChat() {
        List<BaseReq> sent = new ArrayList<>();
        IWXAPI sdk = ApiConstant.WX_API;
        // WeChat must be absent, so requests passed on to the SDK go no further than it.
        assertFalse(sdk.isWXAppInstalled());
        // Every method call goes to the real SDK; sendReq calls are recorded first. The static
        // field stays replaced after the test.
        ApiConstant.WX_API = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class[]{IWXAPI.class}, (proxy, method, args) -> {
            if (method.getName().equals("sendReq")) {
                sent.add((BaseReq) args[0]);
            }
            return method.invoke(sdk, args);
        });
        return sent;
    }

    private static String loadedUrl(Activity activity) {
        // Reads the last loaded address of the first WebView in the screen's view tree.
        return shadowOf(AppDriver.findFirst(activity.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
    }

    /** A page in the screen's WebView calls window.wdd.wddJs(json). */
    private static void bridge(Activity activity, String json) throws Exception {
        Object wdd = shadowOf(AppDriver.findFirst(activity.getWindow().getDecorView(), WebView.class)).getJavascriptInterface("wdd");
        // Looked up by name through reflection, so any activity's wdd object can be used;
        // setAccessible allows a class that is not public.
        java.lang.reflect.Method method = wdd.getClass().getMethod("wddJs", String.class);
        method.setAccessible(true);
        method.invoke(wdd, json);
        // Idles so what the call posts to the main looper runs before the caller checks.
        AppDriver.idle();
    }
}
