/*
 * Robolectric tests that drive the cashier screen and its follow-on screens through an AppDriver:
 * they type into fields, click views, and finish activities started for result. Each test then
 * checks two things: what the screen shows, and the fake server's JSON data (orders, members,
 * coupon logs) that the screen's requests changed. Every test builds its own driver in setUp and
 * stops it in tearDown. The helpers read the latest dialog, toast or started intent from
 * Robolectric's shadows, so each must be called right after the step that raised it.
 */
package com.valbetec.dpdg.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.valbetec.dpdg.AppDriver;
import com.valbetec.dpdg.MainActivity;
import com.valbetec.dpdg.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** F1–F4: the cashier (ScanPayActivity), its receipt, cancelling and switching, and its web pages. */
@RunWith(RobolectricTestRunner.class)
public class CashierJobsTest {
    /**
     * Prefix of the web-page addresses the app opens; tests append a refType value and its
     * parameters, then compare with startsWith or equals.
     */
    private static final String PAGES = "https://shop.example/mobile/dgAppCarousel.ashx?refType=";
    private AppDriver driver;

    @Before
    public void setUp() {
        // A fresh AppDriver per test; tests add coupon logs to driver.server.data() before opening
        // screens and read orders and members back from it afterwards.
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        // JUnit runs @After even when a test fails, so the driver is stopped either way.
        driver.stop();
    }

    /** F1: two service items from the web page, guide, member by phone, coupon and points; the customer's code scanned. */
    @Test
    public void collectPaymentScanningTheCustomersCode() {
        ScanPayActivity pay = openCashier("13800000002", "123456", 0); // shopmanage 旗舰店
        AppDriver.click(pay, R.id.ll_choose_service_project);
        // The item page is started for result; peeking leaves its intent queued for AppDriver.next
        // and keeps it so returnResult can answer that exact request.
        Intent started = shadowOf(pay).peekNextStartedActivity();
        WebViewActivity page = AppDriver.next(pay, WebViewActivity.class);
        // The first load must open the item picker with no ids chosen yet.
        assertTrue(shadowOf(webView(page)).getLastLoadedUrl().startsWith(PAGES + "goodsitemselect&ids=&miid=0"));
        ((WebViewActivity.InJavaScriptWdd) shadowOf(webView(page)).getJavascriptInterface("wdd")).wddJs("{\"method\":\"close\",\"text\":"
                + "\"{\\\"siids\\\":\\\"71,72\\\",\\\"sinames\\\":\\\"基础护理,深层清洁\\\",\\\"moneys\\\":\\\"88,168\\\",\\\"totalmoney\\\":\\\"256\\\"}\"}");
        // The bridge call above closes the page with items 71 and 72 priced 88 and 168; idling
        // delivers it, and the returned result sets the total to 88 + 168 = 256 and adds one row
        // per item, hence 2 children.
        AppDriver.idle();
        AppDriver.returnResult(pay, page, started);
        assertEquals("256", text(pay, R.id.et_totalmoney));
        assertEquals(2, ((android.view.ViewGroup) pay.findViewById(R.id.add_choose_service_project)).getChildCount());

        AppDriver.click(pay, R.id.ll_guide_name);
        // Row 2 of the guide picker; row 0 is the placeholder, as cashierChecksItsInput relies on.
        pick(2);
        assertEquals("刘洋", text(pay, R.id.tv_guide_name));
        // Typing a phone number looks the member up at once, without a submit, and fills the name
        // and discount fields.
        AppDriver.type(pay, R.id.et_membercard, "13710003837");
        assertEquals("周超", text(pay, R.id.tv_nickname));
        assertEquals("￥0.00", text(pay, R.id.tv_vipcard_money)); // 深层清洁 takes no member discount
        AppDriver.click(pay, R.id.ll_stored);
        pick(1); // 不使用 the stored card
        assertEquals("￥30.0", text(pay, R.id.tv_coupon_money));
        assertEquals("￥32.0", text(pay, R.id.tv_inter_money));
        // The amount due, read after the member, coupon and points deductions are applied to the
        // 256 total.
        assertEquals("￥184.0", text(pay, R.id.tv_paymoney));

        AppDriver.click(pay, R.id.bt_submit);
        // Submit only opens the pay-kind panel; the kind chosen next decides how the order is
        // paid.
        assertEquals(View.VISIBLE, pay.findViewById(R.id.dialog_payway).getVisibility());
        AppDriver.click(pay, R.id.ll_wxsm);
        // Scanning the customer's code finishes this small payment directly, unlike the 1500 one
        // in receiptOfAScannedPaymentThatWaitedForThePassword, which waits.
        scan(pay, "134567890123456789");
        ScanPaySuccessActivity done = AppDriver.next(pay, ScanPaySuccessActivity.class);
        // The activity's soundPool is read directly to prove the coin sound played on success.
        assertTrue(shadowOf(pay.soundPool).wasResourcePlayed(R.raw.jingbi));
        assertEquals("￥184.00", text(done, R.id.tv_paymoney));

        // The server's record is checked as well as the screen: state, store, service ids, the
        // coupon log used and the amount paid.
        JsonObject order = lastOrder();
        assertEquals("paid", order.get("st").getAsString());
        assertEquals("5102", order.get("vs").getAsString());
        assertEquals("71,72", order.get("services").getAsString());
        assertEquals("9035", order.get("cl_ids").getAsString());
        assertEquals(184.0, order.get("pay").getAsDouble(), 0.001);
        // The points used leave this member with none.
        assertEquals("0", member("20029").get("jifen").getAsString());
    }

    /** F1: the amount, member, guide and pay-kind checks. */
    @Test
    public void cashierChecksItsInput() {
        ScanPayActivity pay = openCashier("13800000003", "shop123", -1); // shop 滨江店
        AppDriver.type(pay, R.id.et_no_discount_money, "10");
        // A non-discount amount needs a total first; the typed value is refused and the field
        // cleared.
        assertEquals("请先输入收款金额！", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(pay, R.id.et_no_discount_money));
        AppDriver.type(pay, R.id.et_totalmoney, "50");
        AppDriver.type(pay, R.id.et_no_discount_money, "80");
        assertEquals("不能高于收款金额！", ShadowToast.getTextOfLatestToast());
        // A non-discount amount above the total (80 over 50) is replaced by the total.
        assertEquals("50", text(pay, R.id.et_no_discount_money));

        AppDriver.type(pay, R.id.et_membercard, "13799999999");
        assertEquals("未找到会员!", ShadowToast.getTextOfLatestToast());
        // An unknown phone keeps the member panel hidden; the scan button is then used as the
        // second way to find a member.
        assertEquals(View.GONE, pay.findViewById(R.id.ll_uinfo).getVisibility());
        AppDriver.click(pay, R.id.iv_scan);
        scan(pay, "13710000275");
        assertEquals("李涛", text(pay, R.id.tv_nickname));

        AppDriver.click(pay, R.id.ll_guide_name);
        pick(0); // 请选择
        AppDriver.click(pay, R.id.bt_submit);
        assertEquals("请选择导购员！", ShadowToast.getTextOfLatestToast());
        // With no guide chosen and the total cleared, the amount message wins, so the amount is
        // checked before the guide.
        AppDriver.type(pay, R.id.et_totalmoney, "");
        AppDriver.click(pay, R.id.bt_submit);
        assertEquals("请输入收款金额！", ShadowToast.getTextOfLatestToast());
        // This shop has not enabled the WeChat scan kind, so choosing it only raises a toast.
        AppDriver.click(pay, R.id.ll_wxsm);
        assertEquals("您的门店还未开通此支付方式,请联系管理员!", ShadowToast.getTextOfLatestToast());
    }

    /** F1: the coupon rules: no member-discount coupon with a discount, an exclusive coupon alone, the coupon's threshold. */
    @Test
    public void couponRules() {
        // 王磊 (no member discount) gets an exclusive 满300减50 and a 满200减30
        driver.server.data().getAsJsonArray("coupons").add(json("c_id", "45", "c_name", "满300减50独享", "c_type", "5", "c_type_val", "50",
                "c_money", "300", "c_only", "1", "c_use_vip", "1", "c_use_storedcard", "1", "c_use_intermoney", "1",
                "c_use_activity_mj", "1", "c_use_activity_mz", "1"));
        // Each pair is a coupon-log id and a coupon id, both given to the same member and store;
        // start and end are added as numbers because json() makes only string properties.
        for (String[] log : new String[][]{{"9101", "45"}, {"9102", "43"}}) {
            JsonObject l = json("cl_id", log[0], "c_id", log[1], "mi", "20002", "vs", "5102", "code", "CP" + log[0]);
            l.addProperty("start", -1);
            l.addProperty("end", 10);
            driver.server.data().getAsJsonArray("couponlogs").add(l);
        }
        ScanPayActivity pay = openCashier("13800000002", "123456", 0);

        AppDriver.type(pay, R.id.et_totalmoney, "150");
        AppDriver.type(pay, R.id.et_membercard, "13710000960"); // 黄洋: 8.8折 card, a 9折券 and a 20元 coupon
        // Opens the coupon list for the member just found.
        AppDriver.click(pay, R.id.ll_xianjinquan);
        tapCoupon(pay, "9折券");
        // A member whose card gives a discount cannot also take a discount-rate coupon.
        assertEquals("使用会员折扣不能使用此优惠券！", ShadowToast.getTextOfLatestToast());

        AppDriver.type(pay, R.id.et_totalmoney, "400");
        AppDriver.type(pay, R.id.et_membercard, "13710000138"); // 王磊: the exclusive coupon comes chosen
        // The exclusive coupon is already chosen, so adding any other is refused.
        tapCoupon(pay, "满200减30");
        assertEquals("您使用的优惠券不能与其他优惠券一起使用！！！", ShadowToast.getTextOfLatestToast());

        AppDriver.type(pay, R.id.et_totalmoney, "220");
        AppDriver.type(pay, R.id.et_membercard, "13710003837"); // 周超: 8.8折 leaves 193.6, under 满200
        tapCoupon(pay, "10元代金券");
        tapCoupon(pay, "满200减30");
        // With the 10 coupon chosen, the 200 threshold fails on the discounted 193.6, so only the
        // 10 coupon stays after OK.
        assertEquals("该优惠券不满足使用条件！", ShadowToast.getTextOfLatestToast());
        AppDriver.click(pay, R.id.bt_coupon_ok);
        assertEquals("￥10.0", text(pay, R.id.tv_coupon_money));
    }

    /** F1: the stored card asks for the member's password, and the coupon picked stays; paid in full, the order costs 0 and needs a confirmation. */
    @Test
    public void storedCardWithItsPassword() {
        // The log is added before the cashier opens, so the member's coupons include it when the
        // member is looked up.
        JsonObject log = json("cl_id", "9103", "c_id", "44", "mi", "20029", "vs", "5102", "code", "CP9103"); // a 20元代金券
        log.addProperty("start", -1);
        log.addProperty("end", 10);
        driver.server.data().getAsJsonArray("couponlogs").add(log);
        ScanPayActivity pay = openCashier("13800000002", "123456", 0);
        pay.findViewById(R.id.et_totalmoney).requestFocus();
        AppDriver.type(pay, R.id.et_totalmoney, "100");
        AppDriver.type(pay, R.id.et_membercard, "13710003837"); // 周超, card password 1234, ￥1050
        // Finding the member picks the 20 coupon by itself, before any tap.
        assertEquals("￥20.0", text(pay, R.id.tv_coupon_money));
        AppDriver.click(pay, R.id.ll_xianjinquan);
        // Choosing the 10 coupon and confirming; the order's cl_ids later shows this coupon's log
        // was sent, not 9103.
        tapCoupon(pay, "10元代金券");
        AppDriver.click(pay, R.id.bt_coupon_ok);
        // The card deduction the screen shows, kept to check the balance drop at the end.
        String stored = text(pay, R.id.tv_stored_money).replace("￥", "");
        AppDriver.click(pay, R.id.bt_submit);
        assertEquals(View.VISIBLE, pay.findViewById(R.id.rl_dialog_pwd).getVisibility());
        AppDriver.type(pay, R.id.password, "9999");
        AppDriver.click(pay, R.id.ll_pwd_ok);
        // A wrong card password only raises a toast; the password dialog stays for a second try.
        assertEquals("储值卡密码错误!", ShadowToast.getTextOfLatestToast());
        AppDriver.type(pay, R.id.password, "1234");
        AppDriver.click(pay, R.id.ll_pwd_ok);
        // With the right password nothing is left to pay, so an alert asks to confirm a 0 balance
        // due.
        assertEquals("该单还需支付0元,请确认无误!", dialogMessage());
        confirm();
        AppDriver.next(pay, ScanPaySuccessActivity.class);
        // The card balance drops by exactly the shown deduction: 1050 minus it.
        assertEquals(1050 - Double.parseDouble(stored), member("20029").get("stored").getAsDouble(), 0.001);
        assertEquals("paid", lastOrder().get("st").getAsString());
        assertEquals("9005", lastOrder().get("cl_ids").getAsString());
        assertEquals(10.0, lastOrder().get("cash").getAsDouble(), 0.001);
    }

    /** F1: fuel grade and nozzle with the grade's discount, given up when the card does not pay all; paid by card. */
    @Test
    public void fuelGradeAndNozzlePaidByCard() {
        ScanPayActivity pay = openCashier("13800000002", "123456", 1); // shop 加油站店
        AppDriver.type(pay, R.id.et_totalmoney, "400");
        AppDriver.type(pay, R.id.et_membercard, "13710000412"); // 赵芳, ￥530 on the card
        // Finding the member fills the default grade and its estimated discount.
        assertEquals("92#", text(pay, R.id.tv_youhao));
        assertEquals("-￥15.75", text(pay, R.id.tv_yjyouhui));
        AppDriver.click(pay, R.id.ll_stored);
        pick(1);
        AppDriver.click(pay, R.id.bt_submit);
        // Submit refuses without a nozzle, before any payment kind is offered.
        assertEquals("请选择枪号！", ShadowToast.getTextOfLatestToast());
        AppDriver.click(pay, R.id.ll_youhaoyouqiang);
        AppDriver.click(pay, R.id.tv_ok_youhao);
        // OK in the grade picker refuses until both a grade and a nozzle are chosen.
        assertEquals("请选择油号和枪号!", ShadowToast.getTextOfLatestToast());
        // row() lays the list out first, since an unmeasured RecyclerView has no children; each
        // click is idled so the grade is handled before the nozzle row is read.
        row(pay, R.id.rev_youhaolist, 1).findViewById(R.id.ll_youhao).performClick();
        AppDriver.idle();
        row(pay, R.id.rev_youqianglist, 0).findViewById(R.id.ll_label).performClick();
        AppDriver.idle();
        AppDriver.click(pay, R.id.tv_ok_youhao);
        assertEquals("95#", text(pay, R.id.tv_youhao));
        assertEquals("3号枪", text(pay, R.id.tv_qianghao));
        // The tip carries the chosen grade's per-litre discount.
        assertEquals("95#优惠￥0.35/升", text(pay, R.id.tv_yjyouhui_tip));

        AppDriver.click(pay, R.id.bt_submit);
        // Card use was switched off by pick(1), so submit asks about topping up for the per-litre
        // discount; the negative button gives the discount up and hides its row.
        assertEquals("储值全抵可享0.35/升优惠，余额不足是否储值？", dialogMessage());
        button(DialogInterface.BUTTON_NEGATIVE); // 不享受油价优惠
        assertEquals(View.GONE, pay.findViewById(R.id.ll_youjiayouhui).getVisibility());
        AppDriver.click(pay, R.id.bt_submit);
        AppDriver.click(pay, R.id.ll_shuaka);
        // Card payment asks to confirm the amount taken, here 400.
        assertEquals("确认已收到刷卡400元?", dialogMessage());
        confirm();
        AppDriver.next(pay, ScanPaySuccessActivity.class);
        JsonObject order = lastOrder();
        assertEquals("card", order.get("ch").getAsString());
        // The grade goes to the server as 82 while the screen shows 95#, and the nozzle as 3.
        assertEquals("82", order.get("youhao").getAsString());
        assertEquals("3", order.get("qianghao").getAsString());
        assertEquals(400.0, order.get("pay").getAsDouble(), 0.001);
    }

    /** F1: the grade's discount given up in its picker is not sent with the order. */
    @Test
    public void fuelDiscountGivenUpIsNotSent() {
        ScanPayActivity pay = openCashier("13800000002", "123456", 1); // shop 加油站店
        AppDriver.type(pay, R.id.et_totalmoney, "400");
        AppDriver.type(pay, R.id.et_membercard, "13710000412");
        assertEquals("-￥15.75", text(pay, R.id.tv_yjyouhui));
        AppDriver.click(pay, R.id.ll_stored);
        pick(1);
        AppDriver.click(pay, R.id.ll_youhaoyouqiang);
        row(pay, R.id.rev_youhaolist, 0).findViewById(R.id.ll_youhao).performClick();
        AppDriver.idle();
        row(pay, R.id.rev_youqianglist, 0).findViewById(R.id.ll_label).performClick();
        AppDriver.idle();
        AppDriver.click(pay, R.id.tv_ok_youhao);
        // Row 1 of the discount's own picker gives the discount up and shows it as 0.00.
        AppDriver.click(pay, R.id.ll_youjiayouhui);
        pick(1); // 不使用
        assertEquals("￥0.00", text(pay, R.id.tv_yjyouhui));
        AppDriver.click(pay, R.id.bt_submit);
        AppDriver.click(pay, R.id.ll_shuaka);
        confirm();
        AppDriver.next(pay, ScanPaySuccessActivity.class);
        // The given-up discount is sent as 0 and the paid amount stays the full 400.
        assertEquals(0.0, lastOrder().get("youjia").getAsDouble(), 0.001);
        assertEquals(400.0, lastOrder().get("pay").getAsDouble(), 0.001);
    }

    /** F1: a QR code shown until the customer pays; unpaid, the order check gives up as the code says. */
    @Test
    public void qrCodeShownUntilTheCustomerPays() {
        ScanPayActivity pay = openCashier("13800000003", "shop123", -1);
        AppDriver.type(pay, R.id.et_totalmoney, "66");
        AppDriver.click(pay, R.id.bt_submit);
        AppDriver.click(pay, R.id.ll_wxskm);
        // This kind shows a QR code for the customer to scan, not a scanner.
        assertEquals("微信扫二维码向我付钱", text(pay, R.id.tv_dialog_tip));
        ImageView qr = pay.findViewById(R.id.iv_qrcode);
        for (int i = 0; i < 100 && qr.getDrawable() == null; i++) { // Glide fetches the server's QR image
            AppDriver.sleep(50);
            AppDriver.idle();
        }
        assertNotNull(qr.getDrawable());
        // Nine seconds of test clock pass with the order unpaid; the QR dialog stays open.
        AppDriver.idleFor(9000);
        assertEquals(View.VISIBLE, pay.findViewById(R.id.rl_dialog_img).getVisibility());
        JsonObject order = lastOrder();
        assertEquals("unpaid", order.get("st").getAsString());
        // pt is the pay type the server recorded for this kind.
        assertEquals("35", order.get("pt").getAsString());
        driver.server.markPaid(order.get("no").getAsString());
        // After the server marks the order paid, 2.1 s more lets the screen's next order check see
        // it.
        AppDriver.idleFor(2100);
        ScanPaySuccessActivity done = AppDriver.next(pay, ScanPaySuccessActivity.class);
        assertTrue(shadowOf(pay.soundPool).wasResourcePlayed(R.raw.jingbi));

        // The success screen's button starts a new sale on a new cashier screen.
        AppDriver.click(done, R.id.bt_shoukuan);
        pay = AppDriver.next(done, ScanPayActivity.class);
        AppDriver.type(pay, R.id.et_totalmoney, "30");
        AppDriver.click(pay, R.id.bt_submit);
        AppDriver.click(pay, R.id.ll_zfbskm);
        assertEquals("支付宝扫二维码向我付钱", text(pay, R.id.tv_dialog_tip));
        // 5000 + 2000 × 203 = 411000 ms of test clock with no payment runs the order check out: a
        // timeout alert shows, the QR dialog closes and the order stays unpaid.
        AppDriver.idleFor(5000 + 2000 * 203);
        assertEquals("检测支付超时,请确认用户是否已付款成功!", dialogMessage());
        assertEquals(View.GONE, pay.findViewById(R.id.rl_dialog_img).getVisibility());
        assertEquals("unpaid", lastOrder().get("st").getAsString());
    }

    /** F1 and F2: a big scanned payment waits for the customer's password; the receipt then shows the server's order. */
    @Test
    public void receiptOfAScannedPaymentThatWaitedForThePassword() {
        ScanPayActivity pay = openCashier("13800000002", "123456", 0);
        AppDriver.type(pay, R.id.et_totalmoney, "1500");
        AppDriver.type(pay, R.id.et_membercard, "13710000960"); // 黄洋: 8.8折, ￥142.88 on the card
        AppDriver.click(pay, R.id.bt_submit);
        AppDriver.click(pay, R.id.ll_zfbsm);
        scan(pay, "284567890123456789");
        // The scanned 1500 payment is not confirmed at once; the waiting dialog shows and the
        // order stays unpaid after 4.5 s.
        assertEquals(View.VISIBLE, pay.findViewById(R.id.rl_dialog_paying).getVisibility());
        AppDriver.idleFor(4500);
        JsonObject order = lastOrder();
        assertEquals("unpaid", order.get("st").getAsString());
        driver.server.markPaid(order.get("no").getAsString());
        AppDriver.idleFor(2100);
        ScanPaySuccessActivity done = AppDriver.next(pay, ScanPaySuccessActivity.class);

        assertEquals("ali", order.get("ch").getAsString());
        assertEquals("￥1500.00", text(done, R.id.tv_money));
        // The paid amount and member discount are compared with the server's own order, formatted
        // to two decimals, instead of being worked out again.
        assertEquals(String.format("￥%.2f", order.get("pay").getAsDouble()), text(done, R.id.tv_paymoney));
        // The whole card balance of 142.88 is used up and shown as the card deduction.
        assertEquals("-￥142.88", text(done, R.id.tv_czk));
        assertEquals(String.format("-￥%.2f", order.get("vip").getAsDouble()), text(done, R.id.tv_hyzk));
        assertEquals("黄洋", text(done, R.id.tv_nickname));
        assertEquals(View.VISIBLE, done.findViewById(R.id.ll_answer_qrcode).getVisibility());
        AppDriver.click(done, R.id.ll_userinfo);
        // Tapping the member opens the member page with this member's id and opentag=true.
        assertEquals(PAGES + "memberdetail&memberid=20008&opentag=true", page(done));
        AppDriver.click(done, R.id.bt_shoukuan);
        AppDriver.next(done, ScanPayActivity.class);
    }

    /** F3: cancel an unpaid QR order (refused once paid); switch the payment kind while a scan waits. */
    @Test
    public void cancelAnUnpaidQrOrderAndSwitchThePaymentKind() {
        ScanPayActivity pay = openCashier("13800000002", "123456", 0);
        AppDriver.type(pay, R.id.et_totalmoney, "88");
        AppDriver.click(pay, R.id.bt_submit);
        AppDriver.click(pay, R.id.ll_wxskm);
        // Cancelling the QR dialog asks first; confirming cancels the order on the server and
        // closes the dialog.
        AppDriver.click(pay, R.id.tv_btn_cancle);
        assertEquals("是否关闭该订单交易?", dialogMessage());
        confirm();
        assertEquals("订单取消成功!", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, pay.findViewById(R.id.rl_dialog_img).getVisibility());
        assertEquals("cancel", lastOrder().get("st").getAsString());

        AppDriver.click(pay, R.id.bt_submit);
        AppDriver.click(pay, R.id.ll_wxskm);
        driver.server.markPaid(lastOrder().get("no").getAsString()); // the customer pays as the cashier gives up
        AppDriver.click(pay, R.id.tv_btn_cancle);
        confirm();
        // The server refuses to cancel an order already paid; after the alert is dismissed, 7.1 s
        // of clock let the order check find the payment and open the success screen.
        assertEquals("订单取消失败,请重试!", dialogMessage());
        button(DialogInterface.BUTTON_NEGATIVE);
        AppDriver.idleFor(7100);
        ScanPaySuccessActivity done = AppDriver.next(pay, ScanPaySuccessActivity.class);

        AppDriver.click(done, R.id.bt_shoukuan);
        pay = AppDriver.next(done, ScanPayActivity.class);
        AppDriver.type(pay, R.id.et_totalmoney, "1200");
        AppDriver.click(pay, R.id.bt_submit);
        AppDriver.click(pay, R.id.ll_wxsm);
        scan(pay, "134567890123456789");
        assertEquals(View.VISIBLE, pay.findViewById(R.id.rl_dialog_paying).getVisibility());
        // The waiting order's number is kept, because the cash order made next becomes the last
        // order.
        String waiting = lastOrder().get("no").getAsString();
        AppDriver.click(pay, R.id.btn_close_dialog);
        // Closing the waiting dialog warns that switching kinds may delay the first order's
        // status.
        assertEquals("请确认用户已取消付款,否则切换支付方式后可能导致订单支付状态更新延迟", dialogMessage());
        confirm();
        assertEquals(View.GONE, pay.findViewById(R.id.rl_dialog_paying).getVisibility());
        AppDriver.click(pay, R.id.bt_submit);
        AppDriver.click(pay, R.id.ll_xianjin);
        assertEquals("确认已收到现金1200元?", dialogMessage());
        confirm();
        AppDriver.next(pay, ScanPaySuccessActivity.class);
        assertEquals("cash", lastOrder().get("ch").getAsString());
        // The abandoned scanned order stays unpaid while the cash order is recorded as paid.
        assertEquals("unpaid", order(waiting).get("st").getAsString());
    }

    /** F4: the cashier's transaction records and the member's consumption records, with the login token. */
    @Test
    public void transactionAndMemberPages() {
        ScanPayActivity pay = openCashier("13800000003", "shop123", -1);
        // The top-right button opens the cashier's transaction-record page.
        AppDriver.click(pay, R.id.tv_top_right_btn);
        WebPages.assertOpened(pay, PAGES + "saleorder");
        AppDriver.type(pay, R.id.et_membercard, "13710000686");
        assertEquals("陈明", ((TextView) pay.findViewById(R.id.tv_nickname)).getText().toString());
        // Once a member is found, the records button opens that member's page by member id.
        AppDriver.click(pay, R.id.btn_xfjl);
        WebPages.assertOpened(pay, PAGES + "memberdetail&memberid=20006");
    }

    // ---------------------------------------------------------------- helpers

    private ScanPayActivity openCashier(String user, String pwd, int shop) {
        // A negative shop index logs in without picking a shop; otherwise the shop list's view id
        // and the index are passed so login picks that row.
        MainActivity main = shop < 0 ? driver.login(user, pwd) : driver.login(user, pwd, R.id.rl_view_shop, shop);
        AppDriver.click(main, R.id.ll_scan_pay);
        return AppDriver.next(main, ScanPayActivity.class);
    }

    /** The scanner the screen opened sees the code; its result goes back. */
    private static void scan(Activity from, String code) {
        // Peeked, not taken, so AppDriver.next still finds the scanner and returnResult gets the
        // request it answers.
        Intent started = shadowOf(from).peekNextStartedActivity();
        SimpleCaptureActivity scanner = AppDriver.next(from, SimpleCaptureActivity.class);
        AppDriver.idleFor(1000);
        ((QRCodeView) scanner.findViewById(R.id.zxingview)).onScanResult(code);
        AppDriver.idle();
        AppDriver.returnResult(from, scanner, started);
    }

    /** The address of the web page the screen opened last. */
    private static String page(Activity from) {
        // Taking (not peeking) the intent removes it; the page address travels in the "basebean"
        // extra.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra("basebean");
    }

    private static android.webkit.WebView webView(WebViewActivity page) {
        return page.findViewById(R.id.web_base);
    }

    /** Chooses a row of the open option picker. */
    private static void pick(int position) {
        // setItemChecked marks the row, then the dialog's button1 (the positive button) is clicked
        // to accept the checked row.
        Dialog picker = ShadowDialog.getLatestDialog();
        ((ListView) picker.findViewById(android.R.id.list)).setItemChecked(position, true);
        picker.findViewById(android.R.id.button1).performClick();
        AppDriver.idle();
    }

    private static String dialogMessage() {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // The latest alert may be an old, dismissed one; asserting it shows keeps a stale message
        // from being read.
        assertTrue(dialog.isShowing());
        return shadowOf(dialog).getMessage().toString();
    }

    private static void button(int which) {
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(which).performClick();
        // Idling lets the button's handler and any requests it posts run before the caller checks.
        AppDriver.idle();
    }

    private static void confirm() {
        button(DialogInterface.BUTTON_POSITIVE);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Row {@code position} of a list, laid out as on a phone screen. */
    private static View row(Activity activity, int list, int position) {
        RecyclerView rv = activity.findViewById(list);
        // Measured 720 px wide and at most 1280 px tall, so only rows that fit that height exist
        // as children; getChildAt then matches adapter positions while the list starts at its top.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 720, rv.getMeasuredHeight());
        return rv.getChildAt(position);
    }

    private static void tapCoupon(ScanPayActivity pay, String name) {
        RecyclerView rv = pay.findViewById(R.id.rev_couponlist);
        // Searches the laid-out rows by shown name and clicks the row's ll_item; fails the test if
        // no row has that name.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View item = row(pay, R.id.rev_couponlist, i);
            if (((TextView) item.findViewById(R.id.tv_couponname)).getText().toString().equals(name)) {
                item.findViewById(R.id.ll_item).performClick();
                AppDriver.idle();
                return;
            }
        }
        throw new AssertionError("no coupon " + name);
    }

    private static JsonObject json(String... kv) {
        JsonObject o = new JsonObject();
        // Pairs keys with values; a last key without a value is dropped, since the loop needs i +
        // 1 inside the array.
        for (int i = 0; i + 1 < kv.length; i += 2) {
            o.addProperty(kv[i], kv[i + 1]);
        }
        return o;
    }

    private JsonObject lastOrder() {
        JsonArray orders = driver.server.data().getAsJsonArray("orders");
        // Orders are read in array order, so the last element is taken as the newest.
        return orders.get(orders.size() - 1).getAsJsonObject();
    }

    private JsonObject order(String no) {
        // Linear search by order number; fails the test rather than returning null.
        for (com.google.gson.JsonElement o : driver.server.data().getAsJsonArray("orders")) {
            if (o.getAsJsonObject().get("no").getAsString().equals(no)) {
                return o.getAsJsonObject();
            }
        }
        throw new AssertionError("no order " + no);
    }

    private JsonObject member(String miId) {
        // Members are matched on mi_id; no match fails the test.
        for (com.google.gson.JsonElement m : driver.server.data().getAsJsonArray("members")) {
            if (m.getAsJsonObject().get("mi_id").getAsString().equals(miId)) {
                return m.getAsJsonObject();
            }
        }
        throw new AssertionError("no member " + miId);
    }
}
