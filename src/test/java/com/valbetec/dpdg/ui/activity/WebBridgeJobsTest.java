/*
 * Drives the JS bridge of WebViewFragment, WebViewActivity and TxWebViewActivity by passing it
 * JSON built with json(), as a page would, and checks the effects through Robolectric shadows: the
 * URL the web view loads last, toasts, the clipboard, started intents, shared preferences and
 * files. Each test logs in through AppDriver, reaches one host, and runs the shared helpers
 * commonMethods, openLink, chrome and topRight against it before closing it. The helpers read the
 * started-activity queue in order, so they depend on each bridge call starting at most the one
 * activity they take next. Uploaded pictures go to the driver's server and are fetched back from
 * it.
 */
package com.valbetec.dpdg.ui.activity;

import static com.valbetec.dpdg.ui.activity.WebPages.wdd;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.location.LocationManager;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.foamtrace.photopicker.PhotoPickerActivity;
import com.foamtrace.photopicker.PhotoPreviewActivity;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.valbetec.dpdg.AppDriver;
import com.valbetec.dpdg.MainActivity;
import com.valbetec.dpdg.R;
import com.valbetec.dpdg.base.BaseConfig;
import com.valbetec.dpdg.base.SerializableMap;
import com.valbetec.dpdg.http.ApiConstant;
import com.valbetec.dpdg.ui.activity.Other.PrintSmallActivity;
import com.valbetec.dpdg.ui.activity.member.SendSmsActivity;
import com.valbetec.dpdg.ui.activity.member.SendSmsLogActivity;
import com.valbetec.dpdg.ui.activity.member.SmsRechargeActivity;
import com.valbetec.dpdg.ui.activity.member.SmsTemplateClassActivity;
import com.valbetec.dpdg.ui.fragment.WebViewFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/** M5: the "wdd" JS bridge of the three web hosts, called with the JSON a page sends. */
@RunWith(RobolectricTestRunner.class)
public class WebBridgeJobsTest {
    /**
     * Created fresh for each test in setUp and stopped in tearDown; its server also receives the
     * picture uploads checked in commonMethods.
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
     * Builds a flat JSON object from alternating keys and values, e.g. json("method", "copy",
     * "text", "x") gives {"method":"copy","text":"x"}; a trailing key without a value is dropped
     * because the loop needs i + 1 in range, and every value goes in as a string, so counts like
     * imageNum arrive as "2".
     */
    static String json(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            o.addProperty(kv[i], kv[i + 1]);
        }
        return o.toString();
    }

    /** The intent {@code starter} started last, which must open {@code type}. */
    static Intent started(Activity starter, Class<?> type) {
        // getNextStartedActivity removes the intent from the queue, so consecutive calls check
        // consecutive starts; if nothing was started the intent is null and getComponent throws
        // instead of the assert failing.
        Intent i = shadowOf(starter).getNextStartedActivity();
        assertEquals(type.getName(), i.getComponent().getClassName());
        return i;
    }

    static void chooseInLatestDialog(int which) {
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        // A host may show either the platform AlertDialog or the AndroidX one, so the list is
        // taken from whichever it is; any other dialog class throws ClassCastException.
        android.widget.ListView list = d instanceof android.app.AlertDialog ? ((android.app.AlertDialog) d).getListView()
                : ((androidx.appcompat.app.AlertDialog) d).getListView();
        // Position and id are both which and the view is null, so the list's item listener sees a
        // tap on row which.
        list.performItemClick(null, which, which);
        AppDriver.idle();
    }

    static void pressInLatestDialog(int button) {
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        AppDriver.idle();
    }

    /**
     * Writes size zero bytes into the public DCIM folder; only the length matters, since uploads
     * are later compared by byte count.
     */
    private static File picture(String name, int size) throws IOException {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        dir.mkdirs();
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[size]);
        }
        return f;
    }

    private static byte[] fetch(String url) throws IOException {
        // Fetches the uploaded file over plain HTTP, outside any WebView, to confirm the server
        // really stored it.
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    /**
     * The methods every host serves alike: {@code starter} is the activity that records what the
     * host starts (MainActivity for the web tab) and receives the results.
     */
    private void commonMethods(Activity starter, WebView web) throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        // An unknown method name is reported back to the page through runapperror with that name.
        wdd(web, json("method", "noSuchMethod"));
        assertEquals("javascript:runapperror(\"noSuchMethod\")", shadowOf(web).getLastLoadedUrl());
        wdd(web, json("method", "runJs", "funjs", "javascript:refreshList()"));
        assertEquals("javascript:refreshList()", shadowOf(web).getLastLoadedUrl());

        // copy and paste
        wdd(web, json("method", "copy", "text", "券码 A-1\"2"));
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        assertEquals("券码 A-1\"2", ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());
        wdd(web, json("method", "getcopytext", "jsCallBack", "onPaste"));
        assertEquals("javascript:onPaste(\"券码 A-1\\\"2\")", shadowOf(web).getLastLoadedUrl());

        // location: the last known fix, or a prompt to switch location on
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // With GPS enabled and a last known position set, the callback gets longitude first and
        // latitude second as bare numbers, here onLocation(120.25,30.5).
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLongitude(120.25);
        fix.setLatitude(30.5);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        wdd(web, json("method", "location", "jsCallBack", "onLocation"));
        assertEquals("javascript:onLocation(120.25,30.5)", shadowOf(web).getLastLoadedUrl());
        // With both GPS and network providers off, the bridge shows a toast and opens the location
        // settings screen instead of calling back.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        wdd(web, json("method", "location", "jsCallBack", "onLocation"));
        assertEquals("请打开网络或GPS定位功能!", ShadowToast.getTextOfLatestToast());
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(starter).getNextStartedActivity().getAction());

        // scan: the scanner's code goes to the page's callback
        wdd(web, json("method", "startQrcode", "jsCallBack", "onScan"));
        // Peeked rather than taken, so the request intent stays available to pair with the
        // scanner's result in returnResult once AppDriver.next has built the scanner.
        Intent scan = shadowOf(starter).peekNextStartedActivity();
        SimpleCaptureActivity scanner = AppDriver.next(starter, SimpleCaptureActivity.class);
        AppDriver.idleFor(1000);
        ((cn.bingoogolapple.qrcode.core.QRCodeView) scanner.findViewById(R.id.zxingview)).onScanResult("6901234567892");
        AppDriver.idle();
        AppDriver.returnResult(starter, scanner, scan);
        // The scanned code reaches the page's callback as a quoted string.
        assertEquals("javascript:onScan(\"6901234567892\")", shadowOf(web).getLastLoadedUrl());

        // pick two pictures, which go up to the server; the page gets their addresses
        File a = picture("shelf-a.jpg", 300);
        File b = picture("shelf-b.jpg", 500);
        wdd(web, json("method", "imagePic", "imageNum", "2", "jsCallBack", "onImages"));
        Intent pick = shadowOf(starter).peekNextStartedActivity();
        PhotoPickerActivity picker = AppDriver.next(starter, PhotoPickerActivity.class);
        GridView grid = picker.findViewById(android.R.id.list);
        // Starts at position 1, leaving position 0 untapped; the two entries tapped must be the
        // two files written above, as the count of two addresses below confirms.
        for (int i = 1; i < grid.getAdapter().getCount(); i++) {
            grid.performItemClick(null, i, i);
        }
        // button1 is the picker's confirm button, which ends the picker with the selection.
        picker.findViewById(android.R.id.button1).performClick();
        AppDriver.returnResult(starter, picker, pick);
        String uploaded = shadowOf(web).getLastLoadedUrl();
        assertTrue(uploaded, uploaded.startsWith("javascript:onImages('") && uploaded.endsWith("')"));
        // Strips the prefix and the closing "')" and splits on commas, e.g. onImages('u1,u2')
        // gives u1 and u2.
        String[] urls = uploaded.substring("javascript:onImages('".length(), uploaded.length() - 2).split(",");
        assertEquals(2, urls.length);
        int total = 0;
        for (String url : urls) {
            assertTrue(url, url.startsWith(driver.server.url() + "uploads/"));
            total += fetch(url).length;
        }
        // Both files must come back whole: 300 + 500 = 800 bytes fetched in total.
        assertEquals(a.length() + b.length(), total);

        // preview
        wdd(web, json("method", "imageBrowser", "imgs", urls[0] + "," + urls[1], "poi", "1"));
        Intent preview = started(starter, PhotoPreviewActivity.class);
        assertEquals(List.of(urls), preview.getStringArrayListExtra(PhotoPreviewActivity.EXTRA_PHOTOS));
        assertEquals(1, preview.getIntExtra(PhotoPreviewActivity.EXTRA_CURRENT_ITEM, 0));

        // WeChat pay and share requests are built from the page's data (WeChat is not installed here)
        List<BaseReq> sent = WebPages.recordWeChat();
        wdd(web, json("method", "wechatPay", "appid", "wx5dpdg0000demo", "partnerid", "1900000109", "prepayid", "wx2024prepay01",
                "noncestr", "n0nce", "timestamp", "1700000000", "sign", "S1GN"));
        PayReq pay = (PayReq) sent.get(0);
        assertEquals("wx2024prepay01", pay.prepayId);
        assertEquals("1900000109", pay.partnerId);
        // packageValue is not in the page's data; the bridge sets this fixed value itself.
        assertEquals("Sign=WXPay", pay.packageValue);
        assertEquals("S1GN", pay.sign);
        // The bridge also records the pay type in BaseConfig, a static setting that outlives this
        // call.
        assertEquals("webviewpay", BaseConfig.getPaytype());
        wdd(web, json("method", "sharemsg", "imageUrl", urls[0], "title", "春季上新", "text", "全场八折", "link", "https://shop.example/goods/1"));
        // Option 1 of the share dialog sends to the timeline scene.
        chooseInLatestDialog(1);
        SendMessageToWX.Req share = (SendMessageToWX.Req) sent.get(1);
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, share.scene);
        assertEquals("春季上新", share.message.title);
        assertEquals("https://shop.example/goods/1", ((WXWebpageObject) share.message.mediaObject).webpageUrl);
        // a long press on an image saves it to the gallery
        File saved = new File(ApiConstant.IMAGESAVE2);
        // Counted instead of assumed zero because the folder may already hold files; the long
        // press must add exactly one.
        int before = saved.exists() ? saved.list().length : 0;
        wdd(web, json("method", "longTouchImg", "imageUrl", urls[1]));
        // Option 2 of the long-press dialog saves the image.
        chooseInLatestDialog(2);
        assertEquals(before + 1, saved.list().length);
        // an image the server doesn't have: nothing is shared or saved, and the app goes on (a crash would reach the handler)
        List<Throwable> crashes = new ArrayList<>();
        // An exception thrown on this thread while handling the calls below would land in this
        // list instead of escaping; the handler is cleared again before any assertion.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        String missing = driver.server.url() + "uploads/missing.png";
        wdd(web, json("method", "sharemsg", "imageUrl", missing, "title", "春季上新", "text", "全场八折", "link", "https://shop.example/goods/1"));
        // A share with option 0 and a save with option 2 of an absent image: afterwards the
        // request list must still hold two and the folder count stay at before + 1.
        chooseInLatestDialog(0);
        wdd(web, json("method", "longTouchImg", "imageUrl", missing));
        chooseInLatestDialog(2);
        Thread.currentThread().setUncaughtExceptionHandler(null);
        assertEquals(List.of(), crashes);
        assertEquals(2, sent.size());
        assertEquals(before + 1, saved.list().length);

        // map apps: none installed, so an offer to install the chosen one
        wdd(web, json("method", "showmaplist", "lat", "30.25", "lng", "120.16", "text", "滨江店"));
        // Option 1 of the map list, then the dialog's positive button, opens the market page of
        // that option's package since no map app is registered.
        chooseInLatestDialog(1);
        pressInLatestDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals("market://details?id=com.autonavi.minimap", shadowOf(starter).getNextStartedActivity().getDataString());
        // WeChat itself starts when installed
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // Registers a fake installed package with a MAIN/LAUNCHER activity, so a launch lookup for
        // that package resolves; without the intent filter no launcher activity would be found.
        shadowOf(app.getPackageManager()).installPackage(wechat);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI"));
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI"),
                new android.content.IntentFilter(Intent.ACTION_MAIN) {{
                    addCategory(Intent.CATEGORY_LAUNCHER);
                }});
        wdd(web, json("method", "startWechat"));
        assertEquals("正在启动微信", ShadowToast.getTextOfLatestToast());
        assertEquals("com.tencent.mm", shadowOf(starter).getNextStartedActivity().getComponent().getPackageName());

        // the native screens
        String member = json("mi_id", "80001", "mi_name", "张三", "mi_respectfully_name", "", "mi_sex", "1", "mi_phone", "13700000001");
        // text carries the member id and link the member's JSON; the SMS screen gets that JSON in
        // a SerializableMap keyed by the id.
        wdd(web, json("method", "goSendSms", "text", "80001", "link", member));
        Intent sms = started(starter, SendSmsActivity.class);
        assertEquals("webview", sms.getStringExtra("frompage"));
        assertEquals(member, ((SerializableMap) sms.getSerializableExtra("sendSmsMemberList")).getMap().get("80001"));
        // The bridge also writes the send type into the sendsmsinfo preferences before starting
        // the screen.
        assertEquals("system", app.getSharedPreferences("sendsmsinfo", 0).getString("type", ""));
        wdd(web, json("method", "goSmsTemplate"));
        started(starter, SmsTemplateClassActivity.class);
        wdd(web, json("method", "goPushLog"));
        Intent log = started(starter, SendSmsLogActivity.class);
        // The log screen opens with fixed extras, sendtype "wechat" and dwns_id "0", though the
        // page sent no data.
        assertEquals("wechat", log.getStringExtra("sendtype"));
        assertEquals("0", log.getStringExtra("dwns_id"));
        wdd(web, json("method", "goSmsRecharge"));
        started(starter, SmsRechargeActivity.class);
        wdd(web, json("method", "gotobluetoothprint", "text", "{\"title\":\"小票\"}"));
        // The print data in text is passed through unchanged as basedata.
        assertEquals("{\"title\":\"小票\"}", started(starter, PrintSmallActivity.class).getExtras().getString("basedata"));
    }

    /**
     * Where openLink goes: {@code plain} for a page without tabType, X5 for "tx"; a link or a
     * followed link off the web view domains goes to the system browser, without the token.
     */
    private static void openLink(Activity starter, WebView web, Class<?> plain) {
        // A link without tabType opens in the plain host class given, with the link as basebean.
        wdd(web, json("method", "openLink", "link", "https://shop.example/mobile/a.aspx"));
        assertEquals("https://shop.example/mobile/a.aspx", started(starter, plain).getExtras().getString("basebean"));
        wdd(web, json("method", "openLink", "link", "https://shop.example/mobile/b.aspx", "tabType", "tx"));
        assertEquals("https://shop.example/mobile/b.aspx", started(starter, TxWebViewActivity.class).getExtras().getString("basebean"));
        // An off-domain link goes to the system browser even with tabType "tx", and its data is
        // exactly the link, with no token added.
        wdd(web, json("method", "openLink", "link", "https://news.example/a.html", "tabType", "tx"));
        assertEquals("https://news.example/a.html", shadowOf(starter).getNextStartedActivity().getDataString());
        // A link followed inside the page is routed the same way: off the web view domains it
        // starts the browser.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://news.example/b.html");
        assertEquals("https://news.example/b.html", shadowOf(starter).getNextStartedActivity().getDataString());
        // A link on a web view domain stays in the same web view and loads unchanged.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://app.example/mobile/c.aspx");
        assertEquals("https://app.example/mobile/c.aspx", shadowOf(web).getLastLoadedUrl());
    }

    /** The page's title (cut to ten characters), the load progress, and the more menu's refresh and copy link. */
    private static void chrome(Activity host, WebView web) {
        // The title has 13 characters; only the first ten are kept and "..." is appended.
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "滨江店商品中心管理后台页面");
        assertEquals("滨江店商品中心管理后...", ((TextView) host.findViewById(R.id.tv_title)).getText().toString());
        ProgressBar progress = host.findViewById(R.id.pb_web_base);
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 60);
        assertEquals(60, progress.getProgress());
        // Finishing the page hides the progress bar whatever progress was last shown.
        shadowOf(web).getWebViewClient().onPageFinished(web, web.getUrl());
        assertEquals(View.GONE, progress.getVisibility());

        // Counted before so the check holds even if the host already reloaded; option 0 of the
        // more menu must add exactly one reload.
        int reloads = shadowOf(web).getReloadInvocations();
        host.findViewById(R.id.iv_more).performClick();
        chooseInLatestDialog(0);
        assertEquals(reloads + 1, shadowOf(web).getReloadInvocations());
        host.findViewById(R.id.iv_more).performClick();
        // Option 1 copies the web view's current address to the clipboard.
        chooseInLatestDialog(1);
        assertEquals("已复制到粘贴板", ShadowToast.getTextOfLatestToast());
        ClipboardManager clip = (ClipboardManager) host.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(web.getUrl(), clip.getText().toString());
    }

    /** The top-right button a page sets runs its script; the more button shows and hides. */
    private static void topRight(Activity host, WebView web) {
        // Setting the top-right button shows it with the page's text and hides the more button;
        // tapping it loads the page's script link.
        wdd(web, json("method", "rightBarButtonItem", "text", "保存", "link", "javascript:save()"));
        TextView button = host.findViewById(R.id.nest_item);
        assertEquals("保存", button.getText().toString());
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals(View.GONE, host.findViewById(R.id.iv_more).getVisibility());
        button.performClick();
        assertEquals("javascript:save()", shadowOf(web).getLastLoadedUrl());
        wdd(web, json("method", "showMoreButton"));
        assertEquals(View.VISIBLE, host.findViewById(R.id.iv_more).getVisibility());
        wdd(web, json("method", "hideMoreButton"));
        assertEquals(View.GONE, host.findViewById(R.id.iv_more).getVisibility());
    }

    /** The manager's web tab (WebViewFragment): every common method, links, the title, then close. */
    @Test
    public void webTabBridge() throws IOException {
        // MainActivity is the starter because the fragment starts activities through its host
        // activity.
        MainActivity main = driver.login("13800000001", "boss123");
        AppDriver.click(main, R.id.rl_crm);
        WebViewFragment tab = WebPages.visibleFragment(main, WebViewFragment.class);
        WebView web = WebPages.webView(tab.getView());
        commonMethods(main, web);
        openLink(main, web, WebViewActivity.class);
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "客户管理");
        assertEquals("客户管理", ((TextView) tab.getView().findViewById(R.id.tv_title)).getText().toString());
        // close on the web tab finishes MainActivity itself.
        wdd(web, json("method", "close"));
        assertTrue(main.isFinishing());
    }

    /** WebViewActivity from a home tile: title, progress, error view, more menu, the bridge, back and close. */
    @Test
    public void webViewActivityBridge() throws IOException {
        MainActivity main = driver.login("13800000003", "shop123");
        AppDriver.click(main, R.id.ll_shangpin);
        WebViewActivity page = AppDriver.next(main, WebViewActivity.class);
        WebView web = WebPages.webView(page.getWindow().getDecorView());
        chrome(page, web);
        // a failed load shows the error view; a tap on it loads again
        shadowOf(web).getWebViewClient().onReceivedError(web, -2, "net::ERR_NAME_NOT_RESOLVED", web.getUrl());
        assertEquals("页面加载错误,请检查网络是否连接正常!", ShadowToast.getTextOfLatestToast());
        View error = page.findViewById(R.id.ll_error);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(View.GONE, web.getVisibility());
        int reloads = shadowOf(web).getReloadInvocations();
        // A tap on the error view hides it and reloads exactly once.
        error.performClick();
        assertEquals(View.GONE, error.getVisibility());
        assertEquals(reloads + 1, shadowOf(web).getReloadInvocations());

        commonMethods(page, web);
        openLink(page, web, WebViewActivity.class);
        topRight(page, web);
        // back goes back in the page's history first and offers close
        shadowOf(web).pushEntryToHistory("https://shop.example/mobile/goods/2.aspx");
        shadowOf(web).pushEntryToHistory("https://shop.example/mobile/goods/3.aspx");
        wdd(web, json("method", "H5back"));
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_close).getVisibility());
        AppDriver.click(page, R.id.tv_close);
        assertTrue(page.isFinishing());
    }

    /** TxWebViewActivity (X5, falling back to the system WebView) from the manager's web tab; the report and live screens. */
    @Test
    public void txWebViewBridge() throws IOException {
        MainActivity main = driver.login("13800000001", "boss123");
        AppDriver.click(main, R.id.rl_case);
        // The report page is opened from the web tab's bridge with tabType "tx", so it lands in
        // TxWebViewActivity.
        wdd(WebPages.webView(WebPages.visibleFragment(main, WebViewFragment.class).getView()),
                json("method", "openLink", "link", "https://shop.example/mobile/dgAppCarousel.ashx?refType=guidereport", "tabType", "tx"));
        TxWebViewActivity page = AppDriver.next(main, TxWebViewActivity.class);
        // Without X5 the host says so in a toast and runs on the system WebView, which the shadow
        // calls below rely on.
        assertEquals("未启用 X5内核", ShadowToast.getTextOfLatestToast());
        WebView web = WebPages.webView(page.getWindow().getDecorView());
        // The host appends the login's token to the link as &token=, and sends a Referer header
        // with the load.
        assertEquals("https://shop.example/mobile/dgAppCarousel.ashx?refType=guidereport&token=" + WebPages.token(main),
                shadowOf(web).getLastLoadedUrl());
        assertEquals("http://www.webshop.example", shadowOf(web).getLastAdditionalHttpHeaders().get("Referer"));
        chrome(page, web);
        commonMethods(page, web);
        openLink(page, web, TxWebViewActivity.class);
        topRight(page, web);

        // text becomes the report type and vsid becomes vs_id.
        wdd(web, json("method", "goShopReport", "text", "member", "vsid", "5101"));
        Intent report = started(page, ShopReportActivity.class);
        assertEquals("member", report.getExtras().getString("type"));
        assertEquals("5101", report.getExtras().getString("vs_id"));
        wdd(web, json("method", "goAlive"));
        started(page, com.valbetec.dpdg.ui.activity.Live.CreateOpenLiveActivity.class);
        // close finishes the X5 host itself, not MainActivity.
        wdd(web, json("method", "close"));
        assertTrue(page.isFinishing());
    }
}
