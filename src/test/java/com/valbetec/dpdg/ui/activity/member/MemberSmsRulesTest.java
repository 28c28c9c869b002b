/*
 * Robolectric tests that drive the member and SMS screens through AppDriver and check both the
 * text on screen and the JSON data held by driver.server. Each test gets its own driver, built in
 * setUp and stopped in tearDown. Screens are chained the same way throughout: a click starts an
 * activity, started captures the Intent, next fetches the new activity, and returnResult later
 * hands the child's result back to its parent using that Intent. The helpers marketing,
 * pickMembers, memberListPage and chooseBirthdayTemplate package these chains. Server array sizes,
 * such as smslogs, are read before and after an action to show whether a request reached the
 * server.
 */
package com.valbetec.dpdg.ui.activity.member;

import static com.valbetec.dpdg.AppDriver.click;
import static com.valbetec.dpdg.AppDriver.idle;
import static com.valbetec.dpdg.AppDriver.next;
import static com.valbetec.dpdg.AppDriver.returnResult;
import static com.valbetec.dpdg.AppDriver.type;
import static com.valbetec.dpdg.ui.activity.member.MemberScreens.await;
import static com.valbetec.dpdg.ui.activity.member.MemberScreens.bridge;
import static com.valbetec.dpdg.ui.activity.member.MemberScreens.confirm;
import static com.valbetec.dpdg.ui.activity.member.MemberScreens.dialogMessage;
import static com.valbetec.dpdg.ui.activity.member.MemberScreens.last;
import static com.valbetec.dpdg.ui.activity.member.MemberScreens.memberTab;
import static com.valbetec.dpdg.ui.activity.member.MemberScreens.open;
import static com.valbetec.dpdg.ui.activity.member.MemberScreens.rows;
import static com.valbetec.dpdg.ui.activity.member.MemberScreens.started;
import static com.valbetec.dpdg.ui.activity.member.MemberScreens.tap;
import static com.valbetec.dpdg.ui.activity.member.MemberScreens.text;
import static com.valbetec.dpdg.ui.activity.member.MemberScreens.weChatPays;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valbetec.dpdg.AppDriver;
import com.valbetec.dpdg.MainActivity;
import com.valbetec.dpdg.R;
import com.valbetec.dpdg.ui.activity.ScanPayActivity;
import com.valbetec.dpdg.ui.activity.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The rules, branches and error paths the member and SMS jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class MemberSmsRulesTest {
    /**
     * Built before each test and stopped after it; its server field exposes the data the app reads
     * and writes.
     */
    private AppDriver driver;

    @Before
    public void setUp() {
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        // Runs after every test, including failing ones, so a driver is never left running into
        // the next test.
        driver.stop();
    }

    /**
     * Logs in as the 13800000003 account on the member tab with list and position 0, opens the
     * marketing entry and returns the send screen it starts.
     */
    private SendSmsActivity marketing() {
        MainActivity main = memberTab(driver, "13800000003", "shop123", 0, 0);
        open(main, R.id.ll_yingxiao);
        return next(main, SendSmsActivity.class);
    }

    /** Picks the first {@code n} members in the picker and comes back. */
    private static void pickMembers(SendSmsActivity send, int n) {
        click(send, R.id.iv_adduser);
        // The Intent must be captured before next moves on to the picker, because returnResult
        // needs it to deliver the picker's result back to send.
        Intent pick = started(send);
        BirthDayMemberActivity picker = next(send, BirthDayMemberActivity.class);
        // Taps rows 0 to n-1, so n must not exceed the rows the picker shows.
        for (int i = 0; i < n; i++) {
            tap(rows(picker, R.id.main_id_recview), i, R.id.ll_item);
        }
        click(picker, R.id.bt_sendsms);
        returnResult(send, picker, pick);
        // Waits until the send screen reports the count, for example "2人" when n is 2, which shows
        // the selection arrived.
        await(() -> text(send, R.id.tv_usercount).equals(n + "人"));
    }

    /** The member list web page, whose bridge the tests call as the page would. */
    private WebViewActivity memberListPage(String user, String pwd, int list, int position) {
        // list and position are passed straight to memberTab; the tests use them to choose which
        // store's tab to open.
        MainActivity main = memberTab(driver, user, pwd, list, position);
        open(main, R.id.ll_member_list);
        return next(main, WebViewActivity.class);
    }

    @Test
    public void lowBalanceOffersRechargeAndThePhoneAppStillSends() {
        SendSmsActivity send = marketing(); // a fresh server has no SMS credit
        // The title carries the remaining SMS count, 0 here.
        assertEquals("发送短信(剩余0条)", text(send, R.id.tv_title));
        pickMembers(send, 2);
        String text = "会员专享:本周六全场护理项目8折,储值满500再送80元,到店出示短信即可参加活动,名额有限先到先得,欢迎预约!!详询门店电话。";
        // Pins the message at 64 characters, one over the 63 per part noted below, so each member
        // costs 2 parts and the 2 picked members cost 4.
        assertEquals(64, text.length());
        type(send, R.id.et_smscontent, text);
        assertEquals("按每人1条计费 合计发送4条", text(send, R.id.tv_total_tip)); // two 63-character parts each

        click(send, R.id.bt_sendsms);
        // A platform send needing 4 with 0 left is refused with a dialog naming both numbers.
        assertEquals("短信余额不足(剩余0条,本次需4条),请前往充值", dialogMessage());
        confirm();
        // Confirming the dialog opens the recharge screen, which shows the same zero balance.
        SmsRechargeActivity recharge = next(send, SmsRechargeActivity.class);
        assertEquals("(剩余0条)", text(recharge, R.id.tv_sms_count_tip));

        // Taken before the phone-app send so the check below can show exactly one batch was
        // logged.
        int logs = driver.server.data().getAsJsonArray("smslogs").size();
        click(send, R.id.switchView); // 1.0: the phone's own SMS app
        click(send, R.id.bt_sendsms);
        // The phone-app send starts an ACTION_SENDTO intent whose data lists the recipients,
        // separated by ';', in its scheme-specific part.
        Intent sms = shadowOf(send).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        JsonObject batch = last(driver.server.data(), "smslogs");
        assertEquals(logs + 1, driver.server.data().getAsJsonArray("smslogs").size());
        // The logged batch carries sendtype 3 and mi_ids, a comma-separated list of the picked
        // members' ids.
        assertEquals("3", batch.get("sendtype").getAsString());
        assertEquals(text, sms.getStringExtra("sms_body"));
        String[] phones = sms.getData().getSchemeSpecificPart().split(";");
        assertEquals(2, phones.length);
        // Every logged member id must map through phoneOf to a phone present in the intent, tying
        // the log to the real recipients.
        for (String id : batch.get("mi_ids").getAsString().split(",")) {
            assertTrue(sms.getData().toString().contains(phoneOf(id)));
        }
        assertEquals(0, driver.server.data().getAsJsonObject("sms").get("count").getAsInt()); // not charged
    }

    /**
     * Scans the server's members array for a matching mi_id; an unknown id throws AssertionError
     * with that id instead of returning null.
     */
    private String phoneOf(String miId) {
        for (com.google.gson.JsonElement e : driver.server.data().getAsJsonArray("members")) {
            if (e.getAsJsonObject().get("mi_id").getAsString().equals(miId)) {
                return e.getAsJsonObject().get("phone").getAsString();
            }
        }
        throw new AssertionError(miId);
    }

    @Test
    public void platformSendWithoutTheRightIsRefused() {
        // Edits the server data before marketing() logs in: the vs entry 5002 gets a rights list
        // containing -sendsms.
        for (com.google.gson.JsonElement e : driver.server.data().getAsJsonArray("vs")) {
            if (e.getAsJsonObject().get("vs_id").getAsString().equals("5002")) {
                e.getAsJsonObject().addProperty("rights", "all,-xcxmpstatic,-staffmanageauth,-sendsms");
            }
        }
        SendSmsActivity send = marketing();
        pickMembers(send, 1);
        // With empty content the empty-text toast comes first, so the rights check is only reached
        // once text is typed.
        click(send, R.id.bt_sendsms);
        assertEquals("请输入要发送短信的内容!", ShadowToast.getTextOfLatestToast());
        type(send, R.id.et_smscontent, "到店有礼");
        int logs = driver.server.data().getAsJsonArray("smslogs").size();
        click(send, R.id.bt_sendsms);
        assertEquals("您无权限进行群发短信!", ShadowToast.getTextOfLatestToast());
        // An unchanged smslogs size shows the refused send logged no batch.
        assertEquals(logs, driver.server.data().getAsJsonArray("smslogs").size());
    }

    @Test
    public void systemTemplateFillsNameTitleAndStore() throws Exception {
        WebViewActivity page = memberListPage("13800000003", "shop123", 0, 0);
        // Calls the bridge as the page's script would: text carries the member id and link carries
        // a JSON string, escaped once for the outer JSON and again for Java.
        bridge(page, "{\"method\":\"goSendSms\",\"text\":\"20012\",\"link\":\"{\\\"mi_name\\\":\\\"孙秀英\\\",\\\"mi_phone\\\":\\\"13710001508\\\","
                + "\\\"mi_sex\\\":\\\"0\\\",\\\"mi_respectfully_name\\\":\\\"\\\"}\"}");
        SendSmsActivity send = next(page, SendSmsActivity.class);
        // Opened from the page, the title has no remaining count and the total tip is hidden,
        // unlike the marketing path.
        assertEquals("发送短信", text(send, R.id.tv_title));
        assertEquals(View.GONE, send.findViewById(R.id.tv_total_tip).getVisibility());
        chooseBirthdayTemplate(send);
        // With mi_sex "0" and no honorific, the template fills the name with 女士 and appends the
        // store name.
        assertEquals("亲爱的孙秀英女士,祝您生日快乐!生日当月到店消费享8折。【滨江店】", text(send, R.id.et_smscontent));

        // An honorific stands for the name and drops the 先生/女士.
        bridge(page, "{\"method\":\"goSendSms\",\"text\":\"20006\",\"link\":\"{\\\"mi_name\\\":\\\"陈明\\\",\\\"mi_phone\\\":\\\"13710000686\\\","
                + "\\\"mi_sex\\\":\\\"1\\\",\\\"mi_respectfully_name\\\":\\\"张总\\\"}\"}");
        SendSmsActivity toBoss = next(page, SendSmsActivity.class);
        // The honorific is shown in place of the name in the recipients field.
        assertEquals("张总", text(toBoss, R.id.tv_nicknames));
        chooseBirthdayTemplate(toBoss);
        assertEquals("亲爱的张总,祝您生日快乐!生日当月到店消费享8折。【滨江店】", text(toBoss, R.id.et_smscontent));
    }

    /** 选择模板 → 生日祝福 (a leaf class) → its first template → 完成. */
    private static void chooseBirthdayTemplate(SendSmsActivity send) {
        click(send, R.id.tv_sel_template);
        Intent toClasses = started(send);
        SmsTemplateClassActivity classes = next(send, SmsTemplateClassActivity.class);
        // Row 1 is the birthday class; row 0 is the holiday class used in the next test.
        tap(rows(classes, R.id.rv_template_recycler), 1, 0);
        Intent toList = started(classes);
        SmsTemplateListActivity templates = next(classes, SmsTemplateListActivity.class);
        tap(rows(templates, R.id.rv_template_recycler), 0, 0);
        click(templates, R.id.tv_top_right_btn);
        // Results are returned innermost first, list to classes and then classes to send, in the
        // reverse order the screens were opened.
        returnResult(classes, templates, toList);
        returnResult(send, classes, toClasses);
    }

    @Test
    public void holidayClassRelaysItsTemplateBackThroughTheHolidayScreen() {
        SendSmsActivity send = marketing();
        click(send, R.id.tv_sel_template);
        Intent toClasses = started(send);
        SmsTemplateClassActivity classes = next(send, SmsTemplateClassActivity.class);
        tap(rows(classes, R.id.rv_template_recycler), 0, 0); // 节日祝福 (class 1)
        Intent toHolidays = started(classes);
        SmsTemplateJieriActivity holidays = next(classes, SmsTemplateJieriActivity.class);
        tap(rows(holidays, R.id.rv_jieri_recycler), 0, 0); // 元旦
        Intent toList = started(holidays);
        SmsTemplateListActivity templates = next(holidays, SmsTemplateListActivity.class);
        tap(rows(templates, R.id.rv_template_recycler), 0, 0);
        click(templates, R.id.tv_top_right_btn);
        // Three screens deep, so three results unwind in reverse order before send sees the
        // template.
        returnResult(holidays, templates, toList);
        returnResult(classes, holidays, toHolidays);
        returnResult(send, classes, toClasses);
        // No single member was named on this path, so the {姓名} placeholder stays in the text,
        // unlike the bridge path above.
        assertEquals("新年快乐!元旦期间全场满200减30,祝{姓名}先生/女士新年万事如意。", text(send, R.id.et_smscontent));
    }

    @Test
    public void birthdayListSelectAllSearchPagingAndTheTextKept() {
        MainActivity main = memberTab(driver, "13800000002", "123456", R.id.rl_view_shop, 0);
        open(main, R.id.ll_shengri);
        BirthDayMemberActivity birthdays = next(main, BirthDayMemberActivity.class);
        // Sending with nothing selected is refused with a toast.
        click(birthdays, R.id.bt_sendsms);
        assertEquals("请选择会员!", ShadowToast.getTextOfLatestToast());

        click(birthdays, R.id.rb_jinqi);
        // Counts the rows the 近期 tab shows before select-all, so the button count can be compared
        // with it.
        int soon = rows(birthdays, R.id.main_id_recview).getChildCount();
        click(birthdays, R.id.cb_allcheck); // all of this tab, not every member
        assertEquals("发送短信(" + soon + ")", text(birthdays, R.id.bt_sendsms));
        // A second click clears the selection and the count suffix is dropped.
        click(birthdays, R.id.cb_allcheck);
        assertEquals("发送短信", text(birthdays, R.id.bt_sendsms));

        type(birthdays, R.id.et_searchkey, "罗");
        click(birthdays, R.id.ll_icon_search);
        RecyclerView found = rows(birthdays, R.id.main_id_recview);
        assertEquals(1, found.getChildCount());
        assertEquals("罗娟", text(found.getChildAt(0), R.id.tv_nickname));
        ((SmartRefreshLayout) birthdays.findViewById(R.id.refreshLayout)).autoLoadmore();
        idle();
        assertEquals("没有更多数据了", ShadowToast.getTextOfLatestToast());
        assertEquals(1, rows(birthdays, R.id.main_id_recview).getChildCount());

        tap(found, 0, R.id.ll_item);
        click(birthdays, R.id.bt_sendsms);
        Intent toSend = started(birthdays);
        SendSmsActivity send = next(birthdays, SendSmsActivity.class);
        type(send, R.id.et_smscontent, "生日快乐,到店领取小礼物");
        click(send, R.id.iv_adduser); // back to this list to change the members, with the text
        assertTrue(send.isFinishing());
        // Returning the send screen's result lets the list reopen the send screen with the typed
        // text, checked below.
        returnResult(birthdays, send, toSend);
        click(birthdays, R.id.bt_sendsms);
        SendSmsActivity again = next(birthdays, SendSmsActivity.class);
        assertEquals("生日快乐,到店领取小礼物", text(again, R.id.et_smscontent));
    }

    @Test
    public void scanPayPicksOneMemberAndTopsUpTheirCard() {
        // Logs in and reaches the scan-pay screen from the home tab, which reuses the birthday
        // list as a member picker.
        MainActivity main = driver.login("13800000003", "shop123");
        click(main, R.id.rl_home);
        click(main, R.id.ll_scan_pay);
        ScanPayActivity pay = next(main, ScanPayActivity.class);
        click(pay, R.id.iv_member_add);
        Intent toPicker = started(pay);
        BirthDayMemberActivity picker = next(pay, BirthDayMemberActivity.class);
        assertEquals("选择会员", text(picker, R.id.tv_title));
        // In picker mode the title changes and the send button is hidden.
        assertEquals(View.GONE, picker.findViewById(R.id.bt_sendsms).getVisibility());
        RecyclerView list = rows(picker, R.id.main_id_recview);
        // Read before the tap, because the tap finishes the picker.
        String phone = text(list.getChildAt(2), R.id.tv_phone);
        tap(list, 2, R.id.ll_item); // one tap picks and returns
        assertTrue(picker.isFinishing());
        returnResult(pay, picker, toPicker);
        assertEquals(phone, text(pay, R.id.et_membercard));

        click(pay, R.id.ll_chuzhika); // 充值: the stored card of this member
        StoredCardRecharge topUp = next(pay, StoredCardRecharge.class);
        assertEquals(phone, text(topUp, R.id.et_membercard));
        // The top-up screen is opened with the picked member already filled in, name and phone
        // both.
        assertEquals(text(list.getChildAt(2), R.id.tv_nickname), text(topUp, R.id.tv_nickname));
    }

    @Test
    public void smsRechargeCountsOnlyWhatTheServerHasPaid() {
        MainActivity main = memberTab(driver, "13800000003", "shop123", 0, 0);
        open(main, R.id.ll_chongzhi);
        SmsRechargeActivity recharge = next(main, SmsRechargeActivity.class);
        tap(rows(recharge, R.id.rl_taocan_list), 0, 0); // ￥50.00 for 1000
        // A -1 WeChat result gives the 支付异常 toast.
        weChatPays(-1);
        assertEquals("支付异常", ShadowToast.getTextOfLatestToast());
        weChatPays(0); // WeChat says paid, the server has no payment: nothing is added
        assertEquals("(剩余0条)", text(recharge, R.id.tv_sms_count_tip));
        // The recharge log has 2 rows before the server records payment and 3 after.
        assertEquals(2, rows(recharge, R.id.rl_recharge_log_list).getChildCount());

        // markPaid takes the surl_no of the latest recharge order and returns true; the same
        // WeChat success then adds the 1000.
        assertTrue(driver.server.markPaid(last(driver.server.data(), "smsrecharges").get("surl_no").getAsString()));
        weChatPays(0);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals("(剩余1000条)", text(recharge, R.id.tv_sms_count_tip));
        assertEquals(3, rows(recharge, R.id.rl_recharge_log_list).getChildCount());
    }

    @Test
    public void pushLogFiltersByPushType() throws Exception {
        WebViewActivity page = memberListPage("13800000002", "123456", R.id.rl_view_shop, 0); // 旗舰店
        bridge(page, "{\"method\":\"goPushLog\"}");
        SendSmsLogActivity log = next(page, SendSmsLogActivity.class);
        assertEquals("推送记录", text(log, R.id.tv_title));
        // The 近期 tab shows one record, the push batch.
        click(log, R.id.rb_jinqi);
        RecyclerView all = rows(log, R.id.main_id_recview);
        assertEquals(1, all.getChildCount()); // the SMS batch of 12 days ago is not a push
        assertEquals("公众号+短信模板推送", text(all.getChildAt(0), R.id.tv_sendtype));

        // The top-right button opens the push-type filter panel.
        click(log, R.id.tv_top_right_btn);
        assertEquals(View.VISIBLE, log.findViewById(R.id.ll_pushtype).getVisibility());
        click(log, R.id.rb_mp);
        click(log, R.id.btn_ok);
        // Filtering on rb_mp alone drops the 公众号+短信 record, while rb_mp_sms keeps it.
        assertEquals(0, rows(log, R.id.main_id_recview).getChildCount());
        click(log, R.id.tv_top_right_btn);
        click(log, R.id.rb_mp_sms);
        click(log, R.id.btn_ok);
        assertEquals(1, rows(log, R.id.main_id_recview).getChildCount());
    }
}
