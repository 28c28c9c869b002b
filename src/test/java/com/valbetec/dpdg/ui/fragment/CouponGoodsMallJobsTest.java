/*
 * Robolectric tests that start the app with a logged-in main screen and walk through coupon
 * scanning, the coupon, goods, order and mall web pages, the mall share dialog and the gallery QR
 * scanner. Each result is checked against the server's data, a dialog or toast, or the intent a
 * click starts. setUp builds a new AppDriver for every test and tearDown stops it. The helpers at
 * the end do the shared work: scanCoupon feeds a code to the capture screen and hands its result
 * back to the home screen, page drains started intents up to the next web screen and reads its
 * basebean extra, and byName starts a screen directly by class name.
 */
package com.valbetec.dpdg.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.valbetec.dpdg.AppDriver;
import com.valbetec.dpdg.MainActivity;
import com.valbetec.dpdg.R;
import com.valbetec.dpdg.ui.activity.CouponThrowInActivity;
import com.valbetec.dpdg.ui.activity.GoodsCenterActivity;
import com.valbetec.dpdg.ui.activity.ScanQrcodeActivity;
import com.valbetec.dpdg.ui.activity.SimpleCaptureActivity;
import com.valbetec.dpdg.ui.activity.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.file.Files;

/** G1, G2, H1–H3: redeeming coupons, the coupon, goods, order and mall pages, sharing the mall; the gallery QR scanner. */
@RunWith(RobolectricTestRunner.class)
public class CouponGoodsMallJobsTest {
    /**
     * Prefix shared by the expected web-page addresses; each check appends a refType value and any
     * further query parameters, e.g. PAGES + "couponcenter" for the coupon centre.
     */
    private static final String PAGES = "https://shop.example/mobile/dgAppCarousel.ashx?refType=";
    /**
     * Replaced before each test; it supplies login, the screen helpers and server, whose JSON data
     * the assertions read.
     */
    private AppDriver driver;

    @Before
    public void setUp() {
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        // JUnit runs @After methods even when the test fails, so the driver is stopped after every
        // test.
        driver.stop();
    }

    /** G1: the home tile scans a customer's coupon and the server redeems it; a second scan is refused. */
    @Test
    public void redeemACouponByScanningIt() {
        MainActivity main = driver.login("13800000003", "shop123"); // shop 滨江店
        // The same coupon is scanned twice: the first scan must redeem it and the second must be
        // refused with a message that the coupon was already used.
        scanCoupon(main, "CP37190026");
        assertEquals("核销成功:满200减30", dialogMessage());
        // The proof of redemption is on the server side, not only in the dialog: coupon log 9003
        // must now have a non-empty usedate.
        assertFalse(couponLog("9003").get("usedate").getAsString().isEmpty());
        scanCoupon(main, "CP37190026");
        assertTrue(dialogMessage().startsWith("该优惠券已于"));
        // A coupon of another store is refused even though this login has the redeem right.
        scanCoupon(main, "CP37190000"); // 旗舰店's coupon
        assertEquals("该优惠券不能在本店使用", dialogMessage());
    }

    /** G1: the other kinds of scanned code open their page: a table's order, a code the page handles, a link. */
    @Test
    public void scannedCodesOpenTheirPages() {
        MainActivity main = driver.login("13800000003", "shop123");
        // A table code leads to the catering order page with a deskid, here 11 for DESK-A01.
        scanCoupon(main, "DESK-A01");
        assertEquals(PAGES + "caterorder&deskid=11", page(main));
        // A pickup code is not redeemed in the app but passed to the scanuse page with the code
        // and codetype=pickup.
        scanCoupon(main, "ZT80010001");
        assertEquals(PAGES + "scanuse&code=ZT80010001&codetype=pickup", page(main));
        // A plain link is opened as it is, without the PAGES prefix.
        scanCoupon(main, "https://eshop.example/goods?id=1001");
        assertEquals("https://eshop.example/goods?id=1001", page(main));
    }

    /** The home tiles of the cashier, coupon redemption and online orders refuse a login without the right. */
    @Test
    public void homeTilesNeedTheirRights() {
        // This login has none of the three rights, so each tile must show its own refusal toast.
        MainActivity main = driver.login("13800000004", "node123"); // shopnode 东区
        AppDriver.click(main, R.id.ll_scan_pay);
        assertEquals("您还没有收银权限哦!", ShadowToast.getTextOfLatestToast());
        AppDriver.click(main, R.id.ll_scan_coupon);
        assertEquals("您还没有核销优惠券的权限哦!", ShadowToast.getTextOfLatestToast());
        AppDriver.click(main, R.id.ll_shangcheng);
        assertEquals("您还没有查看线上订单权限哦!", ShadowToast.getTextOfLatestToast());
        // Drains every intent the clicks queued; any with a component would mean a screen opened,
        // so only component-less intents such as permission requests may appear.
        for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
            assertEquals("no screen opens", null, next.getComponent());
        }
    }

    /** G2: the coupon centre and my coupons; the cross-industry coupon screen started by name. */
    @Test
    public void couponPages() {
        MainActivity main = driver.login("13800000003", "shop123");
        AppDriver.click(main, R.id.ll_yiyehutou);
        assertEquals(PAGES + "couponcenter", page(main));
        AppDriver.click(main, R.id.rl_my);
        AppDriver.click(main, R.id.ll_mycoupon);
        assertEquals(PAGES + "staffcenter", page(main));

        // The cross-industry coupon screen is started directly by class name rather than through a
        // click, and its two rows are checked on that screen.
        CouponThrowInActivity throwIn = byName(CouponThrowInActivity.class);
        AppDriver.click(throwIn, R.id.ll_dpxq);
        assertEquals(PAGES + "dpxqcouponlist", page(throwIn));
        AppDriver.click(throwIn, R.id.ll_yyht);
        assertEquals(PAGES + "couponadlist", page(throwIn));
    }

    /** H1: the goods centre page; the goods screen started by name opens goods, SKU, freight and class pages. */
    @Test
    public void goodsPages() {
        MainActivity main = driver.login("13800000003", "shop123");
        AppDriver.click(main, R.id.ll_shangpin);
        assertEquals(PAGES + "goodscenter", page(main));

        // The goods screen is started by class name, like the coupon screen above.
        GoodsCenterActivity goods = byName(GoodsCenterActivity.class);
        // rows and pages are parallel arrays: clicking rows[i] must open PAGES + pages[i], e.g.
        // R.id.ll_sku opens goodssku.
        int[] rows = {R.id.ll_goods, R.id.ll_sku, R.id.ll_yunfei, R.id.ll_class};
        String[] pages = {"goodslist", "goodssku", "goodsfreight", "goodsclass"};
        for (int i = 0; i < rows.length; i++) {
            AppDriver.click(goods, rows[i]);
            assertEquals(PAGES + pages[i], page(goods));
        }
    }

    /** H2: the online orders page from the home tile, for a login with the right. */
    @Test
    public void onlineOrdersPage() {
        MainActivity main = driver.login("13800000003", "shop123");
        AppDriver.click(main, R.id.ll_shangcheng);
        // Here the WebViewActivity is built from the started intent, so the check is on the URL
        // the web view actually loaded; startsWith allows parameters appended after ordermanage.
        Intent intent = shadowOf(main).getNextStartedActivity();
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertTrue(shadowOf((android.webkit.WebView) web.findViewById(R.id.web_base)).getLastLoadedUrl().startsWith(PAGES + "ordermanage"));
    }

    /** H3: the mall page, and the mall's QR code from the server shared to WeChat (which is not installed). */
    @Test
    public void openAndShareTheMall() {
        MainActivity main = driver.login("13800000003", "shop123");
        AppDriver.click(main, R.id.rl_my);
        AppDriver.click(main, R.id.ll_industryshopmall);
        assertEquals(PAGES + "industryshopmall&shopmid=9001", page(main));

        MyFragment my = fragment(main, MyFragment.class);
        // The mall QR image address must point at the test server's qrcode.ashx with a text
        // parameter.
        assertTrue(my.ShopMallImageQrcode.startsWith(driver.server.url() + "mobile/qrcode.ashx?text="));
        // The log is cleared so that only the SDK lines written by this share are searched below.
        ShadowLog.clear();
        AppDriver.click(main, R.id.ll_sharemalll);
        AlertDialog share = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("分享给微信好友", share.getListView().getAdapter().getItem(0));
        assertEquals("分享到微信朋友圈", share.getListView().getAdapter().getItem(1));
        // Item 1 is the Moments share; clicking it must reach the WeChat SDK.
        shadowOf(share).clickOnItem(1);
        AppDriver.idle();
        // WeChat is not installed, so the SDK's "sendReq failed" log line is the only sign a
        // request was sent; sent stays false if no line under that tag starts with it.
        boolean sent = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10")) {
            sent |= item.msg.startsWith("sendReq failed");
        }
        assertTrue("the request did not reach the WeChat SDK", sent);
    }

    /** The bga scanner screen, started by name, reads a QR code in a picture from the gallery; a picture without one is refused. */
    @Test
    public void scanQrcodeActivityDecodesAGalleryPicture() throws Exception {
        // The QR picture is fetched from the test server's qrcode endpoint with the text
        // URL-encoded as UTF-8, so the scanner has a real code to decode.
        File qr = download(driver.server.url() + "mobile/qrcode.ashx?text=" + URLEncoder.encode("VIP13710003837", "UTF-8"), "qr.png");
        ScanQrcodeActivity scanner = byName(ScanQrcodeActivity.class);
        AppDriver.click(scanner, R.id.rl_photo);
        Intent pick = shadowOf(scanner).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The blank picture is written next to the QR file in the cache directory.
        File blank = new File(qr.getParentFile(), "blank.png");
        // A 200x200 bitmap painted all white holds no code, so decoding it must fail.
        android.graphics.Bitmap white = android.graphics.Bitmap.createBitmap(200, 200, android.graphics.Bitmap.Config.ARGB_8888);
        white.eraseColor(0xFFFFFFFF);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(blank)) {
            white.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // The gallery's reply is delivered as the result of the pick intent the scanner started;
        // the blank picture goes first to check that a failed read keeps the screen open.
        shadowOf(scanner).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(blank)));
        AppDriver.idle();
        assertEquals("图片识别失败", ShadowToast.getTextOfLatestToast());
        assertFalse(scanner.isFinishing());

        // The same pick intent is answered again, now with the QR picture.
        shadowOf(scanner).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(qr)));
        AppDriver.idle();
        // A successful read finishes the scanner with RESULT_OK and the decoded text in the
        // result_string extra.
        assertTrue(scanner.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        assertEquals("VIP13710003837", shadowOf(scanner).getResultIntent().getStringExtra("result_string"));
    }

    // ---------------------------------------------------------------- helpers

    /** The home tile's scanner sees the code; its result goes back to the home page. */
    private static void scanCoupon(MainActivity main, String code) {
        // Needs the coupon right; a login without it gets a toast and no scanner starts, so
        // AppDriver.next below would not find one.
        AppDriver.click(main, R.id.ll_scan_coupon);
        // peekNextStartedActivity leaves the intent queued; the reference kept here is passed to
        // returnResult as the request being answered.
        Intent started = shadowOf(main).peekNextStartedActivity();
        SimpleCaptureActivity scanner = AppDriver.next(main, SimpleCaptureActivity.class);
        // After a second of scheduler time, the code is handed straight to the QRCodeView's result
        // callback, as if the camera had read it.
        AppDriver.idleFor(1000);
        ((QRCodeView) scanner.findViewById(R.id.zxingview)).onScanResult(code);
        AppDriver.idle();
        // The scanner's result goes back to main as the reply to the started intent, and the
        // dialog or page it leads to is what the callers check.
        AppDriver.returnResult(main, scanner, started);
    }

    /** The address of the web page the screen opened last (other intents, such as permission requests, skipped). */
    private static String page(Activity from) {
        // Started intents are taken one at a time, skipping those with no component such as
        // permission requests; if the queue runs out, intent is null and the next step throws,
        // failing the test.
        Intent intent;
        do {
            intent = shadowOf(from).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        // basebean is the extra that carries the page address.
        return intent.getStringExtra("basebean");
    }

    /**
     * Starts a screen by an explicit intent with the class name; setup() runs it through create,
     * start and resume, and the idle afterwards lets posted start-up work finish before the test
     * touches it.
     */
    private static <T extends Activity> T byName(Class<T> type) {
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), type.getName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        AppDriver.idle();
        return activity;
    }

    /**
     * Returns the first fragment of the given type attached to main's fragment manager, or fails
     * the test if none is attached.
     */
    private static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Reads the message of the latest alert dialog and fails if it is not showing, so a dismissed
     * dialog from an earlier step cannot pass.
     */
    private static String dialogMessage() {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        return shadowOf(dialog).getMessage().toString();
    }

    /**
     * Saves a URL's body in the app's cache directory under the given name; Files.copy throws if
     * that file already exists.
     */
    private static File download(String url, String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (InputStream in = new URL(url).openStream()) {
            Files.copy(in, file.toPath());
        }
        return file;
    }

    /**
     * Looks up a row of the server's couponlogs table by cl_id and fails the test when no row has
     * that id.
     */
    private JsonObject couponLog(String clId) {
        for (JsonElement l : driver.server.data().getAsJsonArray("couponlogs")) {
            if (l.getAsJsonObject().get("cl_id").getAsString().equals(clId)) {
                return l.getAsJsonObject();
            }
        }
        throw new AssertionError("no coupon log " + clId);
    }
}
