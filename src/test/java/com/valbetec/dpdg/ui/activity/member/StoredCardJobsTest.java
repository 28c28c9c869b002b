/*
 * Robolectric tests of stored-value card recharge, reached from the member tab through AppDriver,
 * checking the screens and the server's recharges and members data. Each test types a member phone
 * and an amount, submits, picks a pay way and follows it to StoredCardRechargeSuccessActivity or
 * to a refusal. QR pay ways finish only after driver.server.markPaid and a wait with idleFor that
 * lets the screen check the order again, while cash settles on the confirm dialog. The scanner way
 * goes through SimpleCaptureActivity, whose result is returned with returnResult.
 */
package com.valbetec.dpdg.ui.activity.member;

import static com.valbetec.dpdg.AppDriver.click;
import static com.valbetec.dpdg.AppDriver.idleFor;
import static com.valbetec.dpdg.AppDriver.next;
import static com.valbetec.dpdg.AppDriver.returnResult;
import static com.valbetec.dpdg.AppDriver.type;
import static com.valbetec.dpdg.ui.activity.member.MemberScreens.confirm;
import static com.valbetec.dpdg.ui.activity.member.MemberScreens.dialogMessage;
import static com.valbetec.dpdg.ui.activity.member.MemberScreens.last;
import static com.valbetec.dpdg.ui.activity.member.MemberScreens.memberTab;
import static com.valbetec.dpdg.ui.activity.member.MemberScreens.open;
import static com.valbetec.dpdg.ui.activity.member.MemberScreens.rows;
import static com.valbetec.dpdg.ui.activity.member.MemberScreens.started;
import static com.valbetec.dpdg.ui.activity.member.MemberScreens.tap;
import static com.valbetec.dpdg.ui.activity.member.MemberScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.QRCodeDecoder;

import com.google.gson.JsonObject;
import com.valbetec.dpdg.AppDriver;
import com.valbetec.dpdg.MainActivity;
import com.valbetec.dpdg.R;
import com.valbetec.dpdg.ui.activity.SimpleCaptureActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Stored-value card recharge (JOBS.md §D8) from the member tab, against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class StoredCardJobsTest {
    /**
     * Built before each test and stopped after it; its server field holds the data checked here.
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

    /** 旗舰店 (shopmanage of 13800000002): every pay way. */
    private StoredCardRecharge flagshipRecharge() {
        // Logs in as 13800000002, opens the first store in the rl_view_shop list and its
        // card-recharge entry.
        MainActivity main = memberTab(driver, "13800000002", "123456", R.id.rl_view_shop, 0);
        open(main, R.id.ll_czk);
        return next(main, StoredCardRecharge.class);
    }

    /**
     * Finds a member by mi_id in the server data; an unknown id throws AssertionError with that
     * id.
     */
    private JsonObject member(String miId) {
        for (com.google.gson.JsonElement e : driver.server.data().getAsJsonArray("members")) {
            if (e.getAsJsonObject().get("mi_id").getAsString().equals(miId)) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError(miId);
    }

    @Test
    public void d8_rechargeByQrCodeTheCustomerPays() {
        StoredCardRecharge recharge = flagshipRecharge();
        assertEquals("储值卡充值", text(recharge, R.id.tv_title));
        // Typing a phone looks the member up and shows their name and current balance, 330.00
        // here.
        type(recharge, R.id.et_membercard, "13710000001");
        assertEquals("张伟", text(recharge, R.id.tv_nickname));
        assertEquals("储值卡余额：￥330.00", text(recharge, R.id.tv_yue));
        type(recharge, R.id.et_totalmoney, "1000");
        RecyclerView rules = rows(recharge, R.id.recycler_activity_list);
        // An amount of 1000 matches two rules, and the first is applied by default.
        assertEquals(2, rules.getChildCount());
        assertEquals("￥30.00", text(recharge, R.id.tv_givemoney)); // 日常充值送: 充300送30
        tap(rules, 1, 0); // 大额充值分期送: 充1000送200, in 4 instalments
        assertEquals("￥200.00", text(recharge, R.id.tv_givemoney));
        // The 300 per instalment equals the 1200 credited divided by the 4 instalments.
        assertEquals("分4期到账,每期￥300.00", text(recharge, R.id.tv_fq_money));

        click(recharge, R.id.bt_submit);
        assertEquals(View.VISIBLE, recharge.findViewById(R.id.dialog_payway).getVisibility());
        // The tip adds the gift to the payment: 1000 + 200 = 1200.
        assertEquals("充值1000.00元,赠送200.00元,共到账1200.00元", text(recharge, R.id.tv_paymoney_tip));
        click(recharge, R.id.ll_wxskm);
        assertEquals(View.VISIBLE, recharge.findViewById(R.id.rl_dialog_img).getVisibility());
        assertEquals("微信扫二维码向我付钱", text(recharge, R.id.tv_dialog_tip));
        JsonObject order = last(driver.server.data(), "recharges");
        // Decodes the QR bitmap to prove it encodes the server's pay page for this order number.
        String payUrl = QRCodeDecoder.syncDecodeQRCode(((BitmapDrawable) ((ImageView) recharge.findViewById(R.id.iv_qrcode)).getDrawable()).getBitmap());
        assertEquals(driver.server.url() + "mobile/pay.ashx?orderno=" + order.get("no").getAsString(), payUrl);

        idleFor(3000); // checked: not paid yet
        assertFalse(recharge.isFinishing());
        // After markPaid, a further 3000 ms wait lets the screen's next check see the payment and
        // open the success screen.
        assertTrue(driver.server.markPaid(order.get("no").getAsString()));
        idleFor(3000);
        StoredCardRechargeSuccessActivity success = next(recharge, StoredCardRechargeSuccessActivity.class);
        assertEquals("充值成功", text(success, R.id.tv_title));
        assertEquals("￥1000.00", text(success, R.id.tv_paymoney));
        assertEquals("￥200.00", text(success, R.id.tv_money));
        assertEquals("￥1200.00", text(success, R.id.tv_total_money));
        // The balance rises from 330.00 by the 1200 credited to 1530.00.
        assertEquals("1530.00", member("20001").get("stored").getAsString());
    }

    @Test
    public void cashAndCardSettleAtOnceScanPayGoesThroughTheScanner() {
        StoredCardRecharge recharge = flagshipRecharge();
        type(recharge, R.id.et_membercard, "13710000001");
        type(recharge, R.id.et_totalmoney, "300");
        click(recharge, R.id.bt_submit);
        click(recharge, R.id.ll_xianjin);
        assertEquals("确认已收到现金300.00元?", dialogMessage());
        confirm();
        StoredCardRechargeSuccessActivity cash = next(recharge, StoredCardRechargeSuccessActivity.class);
        // 300 paid plus the 30 gift from the 充300送30 rule gives 330.
        assertEquals("￥330.00", text(cash, R.id.tv_total_money));
        // The cash order is stored with pt 15 and is already paid, with no markPaid call.
        assertEquals("15", last(driver.server.data(), "recharges").get("pt").getAsString());
        assertEquals("paid", last(driver.server.data(), "recharges").get("st").getAsString());

        click(cash, R.id.bt_shoukuan); // 继续收款
        StoredCardRecharge again = next(cash, StoredCardRecharge.class);
        type(again, R.id.et_membercard, "13710000001");
        type(again, R.id.et_totalmoney, "200");
        click(again, R.id.bt_submit);
        click(again, R.id.ll_wxsm);
        Intent toScanner = started(again);
        SimpleCaptureActivity scanner = next(again, SimpleCaptureActivity.class);
        idleFor(1000);
        ((QRCodeView) scanner.findViewById(R.id.zxingview)).onScanResult("9988776655"); // not a pay code
        AppDriver.idle();
        returnResult(again, scanner, toScanner);
        assertEquals("付款码无效,请重新扫码", ShadowToast.getTextOfLatestToast());

        click(again, R.id.bt_submit);
        click(again, R.id.ll_wxsm);
        toScanner = started(again);
        scanner = next(again, SimpleCaptureActivity.class);
        idleFor(1000);
        ((QRCodeView) scanner.findViewById(R.id.zxingview)).onScanResult("134567890123456789");
        AppDriver.idle();
        returnResult(again, scanner, toScanner);
        idleFor(3000);
        StoredCardRechargeSuccessActivity scanned = next(again, StoredCardRechargeSuccessActivity.class);
        assertEquals("￥220.00", text(scanned, R.id.tv_total_money));
        assertEquals("wx", last(driver.server.data(), "recharges").get("ch").getAsString());
        assertEquals("880.00", member("20001").get("stored").getAsString()); // 330 + 330 + 220
    }

    @Test
    public void checksBeforeAnOrderAndPayWaysTheStoreLacks() {
        MainActivity main = memberTab(driver, "13800000003", "shop123", 0, 0); // 滨江店: no card or scan pay
        open(main, R.id.ll_czk);
        StoredCardRecharge recharge = next(main, StoredCardRecharge.class);
        // With no amount entered, the amount toast is the first check reached.
        click(recharge, R.id.bt_submit);
        assertEquals("请输入充值金额！", ShadowToast.getTextOfLatestToast());
        type(recharge, R.id.et_totalmoney, "100");
        type(recharge, R.id.et_membercard, "13799999999");
        // An unknown phone is reported as soon as it is typed, and submit then asks for a member.
        assertEquals("未找到会员!", ShadowToast.getTextOfLatestToast());
        click(recharge, R.id.bt_submit);
        assertEquals("请输入会员手机号或扫描会员码！", ShadowToast.getTextOfLatestToast());

        type(recharge, R.id.et_membercard, "13710001508");
        click(recharge, R.id.bt_submit);
        int orders = driver.server.data().getAsJsonArray("recharges").size();
        // A pay way the store lacks shows a toast, stays dimmed at 0.6 alpha and creates no order.
        click(recharge, R.id.ll_shuaka);
        assertEquals("您的门店还未开通此支付方式,请联系管理员!", ShadowToast.getTextOfLatestToast());
        assertEquals(0.6f, recharge.findViewById(R.id.ll_shuaka).getAlpha(), 0.01);
        assertEquals(orders, driver.server.data().getAsJsonArray("recharges").size());

        click(recharge, R.id.ll_zfbskm); // a QR order the customer never pays, closed by the cashier
        JsonObject order = last(driver.server.data(), "recharges");
        // The QR order is stored with pt 51.
        assertEquals("51", order.get("pt").getAsString());
        // Cancelling hides the QR dialog; marking the order paid afterwards and waiting 6000 ms
        // doesn't finish the screen.
        click(recharge, R.id.tv_btn_cancle);
        assertEquals(View.GONE, recharge.findViewById(R.id.rl_dialog_img).getVisibility());
        driver.server.markPaid(order.get("no").getAsString());
        idleFor(6000);
        assertFalse(recharge.isFinishing()); // no longer checked
    }

    @Test
    public void rulesFollowTheCardType() {
        MainActivity main = memberTab(driver, "13800000002", "123456", R.id.rl_view_shop, 1); // 加油站店: 汽油, 柴油, 非油品
        open(main, R.id.ll_czk);
        StoredCardRecharge recharge = next(main, StoredCardRecharge.class);
        // This store shows the card-type choice, and the rules list follows the chosen type.
        assertEquals(View.VISIBLE, recharge.findViewById(R.id.ll_storedcard_type).getVisibility());
        RecyclerView rules = rows(recharge, R.id.recycler_activity_list);
        assertEquals(1, rules.getChildCount());
        assertEquals("汽油卡充值", text(rules.getChildAt(0), R.id.tv_name));
        type(recharge, R.id.et_totalmoney, "2000");
        // The petrol rule gives 50 on 2000.
        assertEquals("￥50.00", text(recharge, R.id.tv_givemoney));

        click(recharge, R.id.rb_cy);
        rules = rows(recharge, R.id.recycler_activity_list);
        assertEquals("柴油卡充值", text(rules.getChildAt(0), R.id.tv_name));
        // Switching to diesel reloads the rules, and the same 2000 now gives 120.
        assertEquals("￥120.00", text(recharge, R.id.tv_givemoney));

        click(recharge, R.id.rb_fyp);
        // Non-oil has no rule here, so the list is hidden and the gift is 0.
        assertEquals(View.GONE, recharge.findViewById(R.id.recycler_activity_list).getVisibility());
        assertEquals("￥0.00", text(recharge, R.id.tv_givemoney));
        type(recharge, R.id.et_membercard, "13710000412");
        click(recharge, R.id.bt_submit);
        click(recharge, R.id.ll_xianjin);
        confirm();
        // The order records the chosen card type as fyp.
        assertEquals("fyp", last(driver.server.data(), "recharges").get("cardtype").getAsString());
    }
}
