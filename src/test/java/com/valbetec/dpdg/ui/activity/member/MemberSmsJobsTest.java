/*
 * Drives the member tab's SMS marketing jobs from login onward under Robolectric, against the
 * server replacement that each AppDriver owns and whose JSON data the tests both seed and read
 * back. A test logs in and opens the member tab with memberTab, taps a row with open, and follows
 * each started screen with next. Results flow back with returnResult, one level at a time, to the
 * screen that started the child. Expected texts are computed from the server data or from the
 * app's own Lunar and DateUtil rather than fixed, so the checks follow the date the suite runs on.
 */
package com.valbetec.dpdg.ui.activity.member;

import static com.valbetec.dpdg.AppDriver.click;
import static com.valbetec.dpdg.AppDriver.idle;
import static com.valbetec.dpdg.AppDriver.next;
import static com.valbetec.dpdg.AppDriver.returnResult;
import static com.valbetec.dpdg.AppDriver.type;
import static com.valbetec.dpdg.ui.activity.member.MemberScreens.await;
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.valbetec.dpdg.AppDriver;
import com.valbetec.dpdg.JobScreens;
import com.valbetec.dpdg.MainActivity;
import com.valbetec.dpdg.R;
import com.valbetec.dpdg.ui.Adapter.MemberTagFilterAdapter;
import com.valbetec.dpdg.ui.activity.WebViewActivity;
import com.valbetec.dpdg.ui.fragment.MemberFragment;
import com.valbetec.dpdg.util.DateUtil;
import com.valbetec.dpdg.util.Lunar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.MonthDay;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Set;

/** The member tab's SMS marketing jobs (JOBS.md §D: D1–D7, D9), from the start against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class MemberSmsJobsTest {
    /**
     * Gives the tests their logins and the server data; a new one is made for each test.
     */
    private AppDriver driver;

    @Before
    public void setUp() {
        // A fresh driver per test, so the server data a test seeds or changes starts from the seed
        // again in the next one.
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        // Stops the driver after every test, including one that failed.
        driver.stop();
    }

    /**
     * Logs in as the shop account that most tests here use, picks entry 0 of list 0, and opens the
     * member tab; d4 and d7 pick a store from R.id.rl_view_shop instead.
     */
    private MainActivity binjiang() {
        return memberTab(driver, "13800000003", "shop123", 0, 0);
    }

    /** Names on the rows of a member list. */
    private static Set<String> names(RecyclerView rv) {
        // A set, so the check ignores row order and two members with the same name count once.
        Set<String> out = new HashSet<>();
        // rows(rv) lays the list out before the children are counted; without that layout the
        // RecyclerView would have no child views to read.
        for (int i = 0; i < rows(rv).getChildCount(); i++) {
            out.add(text(rv.getChildAt(i), R.id.tv_nickname));
        }
        return out;
    }

    /** The seeded members of a store whose birthday is today, with a tag when {@code tag} is set. */
    private Set<String> birthdaysToday(String storeId, String tag) {
        // Month and day only, so it matches characters 5 to 10 of a birthday stored as
        // year-month-day, for example "1990-03-08" gives "03-08".
        String today = LocalDate.now().format(DateTimeFormatter.ofPattern("MM-dd"));
        Set<String> out = new HashSet<>();
        for (JsonElement e : driver.server.data().getAsJsonArray("members")) {
            JsonObject m = e.getAsJsonObject();
            // Both the tag list and the tag are wrapped in commas, so tag "4" matches ",4,12," but
            // not ",14,"; a null tag keeps every member of the store whose birthday is today.
            if (m.get("store_id").getAsString().equals(storeId) && m.get("mi_birthday").getAsString().substring(5, 10).equals(today)
                    && (tag == null || ("," + m.get("tags").getAsString() + ",").contains("," + tag + ","))) {
                out.add(m.get("name").getAsString());
            }
        }
        return out;
    }

    @Test
    public void d1_sendMarketingSmsToPickedMembers() {
        // Gives the account credit, which the title then shows as 1000 left.
        driver.topUpSms(); // a fresh server has no SMS credit
        MainActivity main = binjiang();
        open(main, R.id.ll_yingxiao);
        SendSmsActivity send = next(main, SendSmsActivity.class);
        assertEquals("发送短信(剩余1000条)", text(send, R.id.tv_title));
        click(send, R.id.bt_sendsms);
        // With no member picked, sending stops at a toast and posts nothing.
        assertEquals("请选择要发送的会员!", ShadowToast.getTextOfLatestToast());

        click(send, R.id.iv_adduser);
        // The intent is kept before next takes the picker, because returnResult needs it to hand
        // the picker's result back to the send screen.
        Intent pick = started(send);
        BirthDayMemberActivity picker = next(send, BirthDayMemberActivity.class);
        RecyclerView list = rows(picker, R.id.main_id_recview);
        // All ten members of the store are listed, so rows 0 and 1 can be tapped.
        assertEquals(10, list.getChildCount()); // 滨江店's members
        String first = text(list.getChildAt(0), R.id.tv_nickname), second = text(list.getChildAt(1), R.id.tv_nickname);
        tap(list, 0, R.id.ll_item);
        tap(list, 1, R.id.ll_item);
        assertEquals("确定(2)", text(picker, R.id.bt_sendsms));
        click(picker, R.id.bt_sendsms);
        // Delivers the two picked members back to the send screen.
        returnResult(send, picker, pick);
        // The screen fills in the count on a thread of its own; await polls at most 100 times, 20
        // ms apart, and the next assert fails if the count never appeared.
        await(() -> text(send, R.id.tv_usercount).equals("2人"));
        assertEquals("2人", text(send, R.id.tv_usercount));
        assertTrue(text(send, R.id.tv_nicknames).contains(first) && text(send, R.id.tv_nicknames).contains(second));

        type(send, R.id.et_smscontent, "周末会员日全场9折");
        // Nine characters bill as one message for each member, so two members make the total of
        // two in the next line.
        assertEquals("当前已输入9个字", text(send, R.id.tv_inputsize_tip));
        assertEquals("按每人1条计费 合计发送2条", text(send, R.id.tv_total_tip));
        click(send, R.id.bt_sendsms);
        assertEquals("提交成功,稍后将自动发送,请耐心等待。", dialogMessage());
        // The newest smslogs entry is the batch this submit created on the server.
        JsonObject batch = last(driver.server.data(), "smslogs");
        assertEquals("2", batch.get("sendtype").getAsString());
        assertEquals("周末会员日全场9折", batch.get("con").getAsString());
        assertEquals(2, batch.get("mi_ids").getAsString().split(",").length);
        // The server's sms "dj" value equals the two messages just billed.
        assertEquals(2, driver.server.data().getAsJsonObject("sms").get("dj").getAsInt());

        // Confirming the dialog opens the send log and finishes the send screen.
        confirm();
        SendSmsLogActivity log = next(send, SendSmsLogActivity.class);
        RecyclerView logRows = rows(log, R.id.main_id_recview);
        assertEquals(1, logRows.getChildCount()); // only the batch just sent
        assertEquals("周末会员日全场9折", text(logRows.getChildAt(0), R.id.tv_sendcontent));
        assertTrue(send.isFinishing());
    }

    @Test
    public void d2_templateFromClassAndSubClass() {
        MainActivity main = binjiang();
        open(main, R.id.ll_yingxiao);
        SendSmsActivity send = next(main, SendSmsActivity.class);
        click(send, R.id.tv_sel_template);
        // Each intent is captured before next, so each level can later return its result to the
        // screen that started it.
        Intent toClasses = started(send);
        SmsTemplateClassActivity classes = next(send, SmsTemplateClassActivity.class);
        RecyclerView top = rows(classes, R.id.rv_template_recycler);
        assertEquals(4, top.getChildCount());
        tap(top, 3, 0); // 门店活动 has sub-classes: the same screen again, one level down
        Intent toSub = started(classes);
        SmsTemplateClassActivity sub = next(classes, SmsTemplateClassActivity.class);
        RecyclerView subRows = rows(sub, R.id.rv_template_recycler);
        assertEquals(2, subRows.getChildCount());
        tap(subRows, 0, 0); // 新品上市 is a leaf: its templates
        Intent toList = started(sub);
        SmsTemplateListActivity templates = next(sub, SmsTemplateListActivity.class);
        RecyclerView tRows = rows(templates, R.id.rv_template_recycler);
        assertEquals(2, tRows.getChildCount());
        tap(tRows, 1, 0);
        click(templates, R.id.tv_top_right_btn);

        // Results go back innermost first: the template list to the sub-class screen, that to the
        // top class screen, and that to the send screen, which then shows the chosen template.
        returnResult(sub, templates, toList);
        returnResult(classes, sub, toSub);
        returnResult(send, classes, toClasses);
        assertEquals("秋冬新品上市,会员到店试用即送小样一份。", text(send, R.id.et_smscontent));
        // The template's twenty characters are counted as soon as it fills the box.
        assertEquals("当前已输入20个字", text(send, R.id.tv_inputsize_tip));
    }

    @Test
    public void d3_holidayGreeting() {
        MainActivity main = binjiang();
        open(main, R.id.ll_jieri);
        SmsTemplateJieriActivity jieri = next(main, SmsTemplateJieriActivity.class);
        assertEquals("节日祝福", text(jieri, R.id.tv_title));
        // Compared with the app's own lunar and date helpers, so the check holds whatever day the
        // suite runs on.
        assertEquals(new Lunar(Calendar.getInstance()).toMonthDayString(), text(jieri, R.id.tv_today_nl));
        assertEquals(DateUtil.formatDatetime("", 1) + " " + DateUtil.getWeek(), text(jieri, R.id.tv_today));
        RecyclerView holidays = rows(jieri, R.id.rv_jieri_recycler);
        assertEquals(6, holidays.getChildCount());
        // The next Women's Day: when the run falls after March 8, the row shows next year's date;
        // on March 8 itself isBefore is false, so it is today and the row shows 今天.
        LocalDate today = LocalDate.now(), womensDay = MonthDay.of(3, 8).atYear(today.getYear());
        if (womensDay.isBefore(today)) {
            womensDay = womensDay.plusYears(1);
        }
        assertHoliday(holidays.getChildAt(2), "妇女节", womensDay);
        // the lunar holidays: their next day on the calendar
        assertHoliday(holidays.getChildAt(1), "春节", lunarDay("正月初一"));
        assertHoliday(holidays.getChildAt(4), "中秋节", lunarDay("八月十五"));

        tap(holidays, 2, 0);
        SmsTemplateListActivity templates = next(jieri, SmsTemplateListActivity.class);
        click(templates, R.id.tv_top_right_btn);
        // With no template chosen, the top-right button only toasts.
        assertEquals("请选择要发送的短信内容!", ShadowToast.getTextOfLatestToast());
        tap(rows(templates, R.id.rv_template_recycler), 0, 0);
        click(templates, R.id.tv_top_right_btn);
        SendSmsActivity send = next(templates, SendSmsActivity.class);
        assertEquals("女神节快乐!3月8日到店护理享半价。", text(send, R.id.et_smscontent));
    }

    /** A holiday row: its name, its next date and the days left. */
    private static void assertHoliday(View row, String name, LocalDate day) {
        // Zero days means the holiday is today, which the row shows as 今天 instead of a count of
        // days.
        long days = ChronoUnit.DAYS.between(LocalDate.now(), day);
        assertEquals(name, text(row, R.id.tv_jieriname));
        assertEquals(day.toString(), text(row, R.id.tv_jieridate));
        assertEquals(days == 0 ? "今天" : "距离节日还有" + days + "天", text(row, R.id.tv_jieritimer));
    }

    /** The first day from today that the app's lunar calendar names {@code name}. */
    private static LocalDate lunarDay(String name) {
        // Starts today, so a holiday falling today matches at once with zero days left.
        LocalDate day = LocalDate.now();
        // GregorianCalendar counts months from zero, hence the minus one; the day moves forward
        // one at a time until Lunar names it the wanted month and day.
        while (!new Lunar(new GregorianCalendar(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth())).toMonthDayString().equals(name)) {
            day = day.plusDays(1);
        }
        return day;
    }

    @Test
    public void d4_birthdayMembersToSms() {
        MainActivity main = memberTab(driver, "13800000002", "123456", R.id.rl_view_shop, 0); // 旗舰店
        open(main, R.id.ll_shengri);
        BirthDayMemberActivity birthdays = next(main, BirthDayMemberActivity.class);
        assertEquals("会员生日", text(birthdays, R.id.tv_title));
        // Store "101"'s seeded members with a birthday today; at least two are needed for the
        // select-all check to count more than one.
        Set<String> today = birthdaysToday("101", null);
        assertTrue(today.size() >= 2);
        assertEquals(today, names((RecyclerView) birthdays.findViewById(R.id.main_id_recview)));

        click(birthdays, R.id.rb_jinqi);
        Set<String> soon = names((RecyclerView) birthdays.findViewById(R.id.main_id_recview));
        // The 近期 tab adds members whose birthday is days away.
        assertTrue(soon.contains("罗娟")); // her birthday is six days away
        // removeAll returning false shows that none of today's members appear on the 近期 tab.
        assertFalse(soon.removeAll(today));

        click(birthdays, R.id.rb_today);
        // Back on the today tab, select-all checks every row, so the button counts all of today's
        // members and the send screen receives the same number.
        click(birthdays, R.id.cb_allcheck);
        assertEquals("发送短信(" + today.size() + ")", text(birthdays, R.id.bt_sendsms));
        click(birthdays, R.id.bt_sendsms);
        SendSmsActivity send = next(birthdays, SendSmsActivity.class);
        assertEquals(today.size() + "人", text(send, R.id.tv_usercount));
    }

    @Test
    public void d7_filterBirthdayMembersByTag() {
        MainActivity main = memberTab(driver, "13800000002", "123456", R.id.rl_view_shop, 0);
        open(main, R.id.ll_shengri);
        BirthDayMemberActivity birthdays = next(main, BirthDayMemberActivity.class);
        click(birthdays, R.id.tv_top_right_btn);
        Intent toFilter = started(birthdays);
        MemberTagFilterActivity filter = next(birthdays, MemberTagFilterActivity.class);
        assertEquals("标签筛选", text(filter, R.id.tv_title));
        RecyclerView groups = rows(filter, R.id.rl_view_tags);
        assertEquals(2, groups.getChildCount()); // 消费偏好, 客户来源 (guide tags are not member tags)
        assertEquals("客户来源", text(groups.getChildAt(1), R.id.tv_group_name));
        tap((RecyclerView) groups.getChildAt(1).findViewById(R.id.rl_view_taglist), 0, 0); // 老客介绍
        click(filter, R.id.btn_ok);
        // The filter screen answers with result code 1001, checked before the result is handed
        // back.
        assertEquals(1001, shadowOf(filter).getResultCode());
        returnResult(birthdays, filter, toFilter);

        assertEquals("标签筛选(1)", text(birthdays, R.id.tv_top_right_btn));
        // Only today's birthday members carrying tag "4" stay listed, and there are fewer of them
        // than without the filter, so the filter really narrows the list.
        Set<String> tagged = birthdaysToday("101", "4");
        assertEquals(tagged, names((RecyclerView) birthdays.findViewById(R.id.main_id_recview)));
        assertTrue(tagged.size() < birthdaysToday("101", null).size());

        click(birthdays, R.id.tv_top_right_btn); // the chosen tags go back in as "taglist"
        MemberTagFilterActivity again = next(birthdays, MemberTagFilterActivity.class);
        MemberTagFilterAdapter adapter = (MemberTagFilterAdapter) ((RecyclerView) again.findViewById(R.id.rl_view_tags)).getAdapter();
        // The reopened filter shows the first tag of the second group still checked and the first
        // tag of the first group unchecked.
        assertTrue(adapter.getData().get(1).getTagData().get(0).isIscheck());
        assertFalse(adapter.getData().get(0).getTagData().get(0).isIscheck());
    }

    @Test
    public void d5_smsRechargeStaysUnpaidWhenWeChatCancels() {
        MainActivity main = binjiang();
        open(main, R.id.ll_chongzhi);
        SmsRechargeActivity recharge = next(main, SmsRechargeActivity.class);
        assertEquals("短信账户：yx8001", text(recharge, R.id.tv_sms_user));
        // The account starts with no credit, since this test does not top it up.
        assertEquals("(剩余0条)", text(recharge, R.id.tv_sms_count_tip));
        assertEquals(2, rows(recharge, R.id.rl_recharge_log_list).getChildCount());
        RecyclerView packages = rows(recharge, R.id.rl_taocan_list);
        assertEquals(3, packages.getChildCount());

        tap(packages, 1, 0); // ￥200.00 for 4500
        // Tapping a package creates an unpaid order ("0") on the server before WeChat is asked to
        // pay.
        JsonObject order = last(driver.server.data(), "smsrecharges");
        assertEquals("4500", order.get("surl_count").getAsString());
        assertEquals("0", order.get("surl_state").getAsString());
        // Error code -2, the WeChat SDK's cancel code, delivered to the pay entry as WeChat would
        // send it.
        weChatPays(-2);
        assertEquals("您取消了支付", ShadowToast.getTextOfLatestToast());
        assertEquals("(剩余0条)", text(recharge, R.id.tv_sms_count_tip));
        // order is the same JsonObject the server holds, so this read sees the server's current
        // state: still unpaid, and the count unchanged.
        assertEquals("0", order.get("surl_state").getAsString());
        driver.server.stop(); // a package tapped while the server can't be reached says so
        tap(packages, 0, 0);
        assertEquals("网络请求异常,请稍候重试...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void d6_sendLogTabsFiltersAndCancel() {
        // A batch sent just now and still frozen (it can be cancelled for five minutes).
        JsonObject pending = new JsonObject();
        // The batch is seeded before login, so the log lists it on its first load.
        pending.addProperty("dwns_id", "3900");
        pending.addProperty("vs", "5002");
        // Ten seconds old, inside the five-minute window, and formatted as the server stores
        // times.
        pending.addProperty("addtime", LocalDateTime.now().minusSeconds(10).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        pending.addProperty("sendtype", "2");
        pending.addProperty("con", "会员日提醒");
        pending.addProperty("user_num", "3");
        pending.addProperty("push_num", "3");
        pending.addProperty("state", "0");
        // Its charge of 3 matches the "dj" value of 3 set below, so cancelling it returns "dj" to
        // 0.
        pending.addProperty("charge", 3);
        driver.server.data().getAsJsonArray("smslogs").add(pending);
        driver.server.data().getAsJsonObject("sms").addProperty("dj", 3);

        MainActivity main = binjiang();
        open(main, R.id.ll_duanxin);
        SendSmsLogActivity log = next(main, SendSmsLogActivity.class);
        assertEquals("短信记录", text(log, R.id.tv_title));
        RecyclerView today = rows(log, R.id.main_id_recview);
        assertEquals(1, today.getChildCount());
        View row = today.getChildAt(0);
        assertEquals("会员日提醒", text(row, R.id.tv_sendcontent));
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_button).getVisibility());
        // Tapping the row's cancel button asks for confirmation before anything is sent to the
        // server.
        tap(today, 0, R.id.tv_button);
        assertEquals("确定取消本次发送吗?", dialogMessage());
        confirm();
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        // The server marks the cancelled batch state "2", returns its charge, and the reloaded row
        // hides its cancel button.
        assertEquals("2", pending.get("state").getAsString());
        assertEquals(0, driver.server.data().getAsJsonObject("sms").get("dj").getAsInt());
        assertEquals(View.GONE, rows(log, R.id.main_id_recview).getChildAt(0).findViewById(R.id.tv_button).getVisibility());

        click(log, R.id.rb_jinqi);
        // The 近期 tab lists both today's batch and yesterday's.
        assertEquals(2, rows(log, R.id.main_id_recview).getChildCount()); // with yesterday's 周年庆 batch
        // The finished tab leaves out the cancelled batch and keeps only yesterday's.
        click(log, R.id.rb_ywc);
        RecyclerView done = rows(log, R.id.main_id_recview);
        assertEquals(1, done.getChildCount());
        assertEquals("滨江店周年庆,全场8.8折。", text(done.getChildAt(0), R.id.tv_sendcontent));

        click(log, R.id.tv_top_right_btn);
        assertEquals(View.VISIBLE, log.findViewById(R.id.rl_filter).getVisibility());
        // A start date of tomorrow is past the end date, so the filter refuses it with a toast.
        type(log, R.id.et_startdate, DateUtil.getDateAdd("", 1));
        click(log, R.id.btn_ok);
        assertEquals("开始日期不能大于结束日期!", ShadowToast.getTextOfLatestToast());
        // With today as the start date the filter is accepted.
        type(log, R.id.et_startdate, DateUtil.getDateAdd("", 0));
        click(log, R.id.btn_ok);
        assertEquals(0, rows(log, R.id.main_id_recview).getChildCount()); // nothing sent today has finished
        assertEquals(View.VISIBLE, log.findViewById(R.id.ll_tip).getVisibility());
    }

    @Test
    public void d9_memberWebPages() {
        MainActivity main = binjiang();
        String today = DateUtil.getTodayStr();
        int[] rows = {R.id.ll_member_list, R.id.ll_mymember, R.id.ll_today_member, R.id.ll_member_level,
                R.id.ll_zhuhuaudit, R.id.ll_zhuhuguanli, R.id.ll_member_level_audit, R.id.ll_member_bi_model};
        String[] pages = {"memberlist", "memberlist&vsid=5002", "memberlist&sdate=" + today + "&edate=" + today + "&vsid=5002",
                "memberlevel&vsid=5002", "zhuhuaudit&vsid=5002", "zhuhuguanli&vsid=5002", "member_level_audit", "bimember"};
        // The stored login token, which every page URL carries.
        String token = main.getSharedPreferences("logininfo", 0).getString("logintoken", "");
        for (int i = 0; i < rows.length; i++) {
            open(main, rows[i]);
            WebViewActivity web = next(main, WebViewActivity.class);
            // Each page already has "?refType=", so the token is joined with "&".
            assertEquals("https://app.example/mobile/dgAppCarousel.ashx?refType=" + pages[i] + "&token=" + token,
                    shadowOf((WebView) web.findViewById(R.id.web_base)).getLastLoadedUrl());
        }
        // without the member-level right its row goes at the next reload
        for (JsonElement e : driver.server.data().getAsJsonArray("vs")) {
            if (e.getAsJsonObject().get("vs_id").getAsString().equals("5002")) {
                e.getAsJsonObject().addProperty("rights", "all,-xcxmpstatic,-staffmanageauth,-memberlevel");
            }
        }
        click(main, R.id.rl_home);
        click(main, R.id.rl_pubish);
        View tab = JobScreens.fragment(main, MemberFragment.class).getView();
        assertFalse(tab.findViewById(R.id.ll_member_level).isShown());
        // The business-intelligence row stays visible, so only the row tied to the removed right
        // goes away.
        assertTrue(tab.findViewById(R.id.ll_member_bi_model).isShown());
    }
}
