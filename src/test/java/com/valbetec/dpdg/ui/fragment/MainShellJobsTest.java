/*
 * Robolectric tests of the main screen's shell: the home, Member, My and Report tabs, the web tabs
 * of a manager, the rows and tiles that follow a login's rights, the retry after a server outage,
 * and the double back press that leaves the app. Several tests change the server's JSON tables and
 * then reselect a tab, checking that the tab shows the changed figures, which is how reloading on
 * reselect is proven. setUp builds a new AppDriver per test; tearDown stops it and also any
 * StoreServer a test started itself.
 */
package com.valbetec.dpdg.ui.fragment;

import static com.valbetec.dpdg.AppDriver.click;
import static com.valbetec.dpdg.AppDriver.next;
import static com.valbetec.dpdg.JobScreens.tapIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.valbetec.dpdg.AppDriver;
import com.valbetec.dpdg.JobScreens;
import com.valbetec.dpdg.MainActivity;
import com.valbetec.dpdg.R;
import com.valbetec.dpdg.ui.activity.LoginActivity;
import com.valbetec.dpdg.ui.activity.MiniActivity;
import com.valbetec.dpdg.ui.activity.WebViewActivity;
import com.valbetec.dpdg.ui.activity.member.StoredCardRecharge;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import javax.imageio.ImageIO;

import cn.jpush.android.api.JPushInterface;
import storeserver.StoreServer;

/** Jobs B1 to B5 (the home, Member, My and web tabs; leaving the app) and N6 (reselecting a tab reloads it). */
@RunWith(RobolectricTestRunner.class)
public class MainShellJobsTest {
    /**
     * Replaced before each test; server exposes the JSON tables the tests read and change.
     */
    private AppDriver driver;
    /**
     * Set only by the outage test, which stops the driver's server and starts this one on the same
     * port; tearDown stops it separately, before the driver.
     */
    private StoreServer restarted;

    @Before
    public void setUp() {
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        if (restarted != null) {
            restarted.stop();
        }
        driver.stop();
    }

    /**
     * The reload tests append rows to the returned array and expect to see them in the app after
     * the next request.
     */
    private JsonArray table(String name) {
        return driver.server.data().getAsJsonArray(name);
    }

    /**
     * Reads a view inside a tab's root view; getView() is null until the tab has created its view,
     * so it only works on a tab that has been shown.
     */
    private static String text(Fragment tab, int id) {
        return ((TextView) tab.getView().findViewById(id)).getText().toString();
    }

    /**
     * isShown is false when the view or any ancestor is not VISIBLE, so a row inside a hidden
     * group also counts as hidden.
     */
    private static boolean shown(Fragment tab, int id) {
        return tab.getView().findViewById(id).isShown();
    }

    /** An online order of 滨江店 waiting to be shipped, or a paid counter sale of today. */
    private void addOrder(String src, String st, int total) {
        // Builds an order row with the keys of the server's orders table and appends it; src and
        // st decide which figure it joins: online with dfh adds to the home badge, offline with
        // paid adds to today's takings.
        JsonObject o = new JsonObject();
        o.addProperty("d", 0);
        o.addProperty("t", "00:01");
        o.addProperty("vs", "5201");
        o.addProperty("total", total);
        o.addProperty("pt", "25");
        o.addProperty("src", src);
        o.addProperty("st", st);
        table("orders").add(o);
    }

    /** B1: the home tab shows the store, the badges from the server's data, the notices and the rights. */
    @Test
    public void homeDashboardShowsBadgesNoticesAndRights() {
        MainActivity main = driver.login("13800000003", "shop123");
        MainFragment home = JobScreens.fragment(main, MainFragment.class);
        assertEquals("滨江店", text(home, R.id.tv_title));
        // The expected badge is recounted from the raw orders: store 102, source online, status
        // dfh or shz.
        int due = 0;
        for (int i = 0; i < table("orders").size(); i++) {
            JsonObject o = table("orders").get(i).getAsJsonObject();
            boolean waiting = o.get("st").getAsString().equals("dfh") || o.get("st").getAsString().equals("shz");
            due += o.get("store").getAsString().equals("102") && o.get("src").getAsString().equals("online") && waiting ? 1 : 0;
        }
        // Keeps the check from passing with both sides at 0.
        assertTrue(due > 0);
        assertEquals(String.valueOf(due), text(home, R.id.tv_shz_count));
        assertEquals(String.valueOf(table("coupons").size()), text(home, R.id.tv_yiyehutou_count));
        assertTrue(shown(home, R.id.rl_kf_wdcount));
        assertEquals("2", text(home, R.id.tv_kf_wdcount));
        // The rights map holds strings: "1" for granted, "0" for not.
        assertEquals("1", main.getMenuAuthMap().get("scanpay"));
        assertEquals("0", main.getMenuAuthMap().get("xcxmpstatic"));
        // The login must have sent the device's push registration id, which the server stored as
        // jpushtoken on the third account row.
        assertEquals(JPushInterface.getRegistrationID(main), table("accounts").get(2).getAsJsonObject().get("jpushtoken").getAsString());

        // Counts the notices with a click listener and keeps the one whose text is that title;
        // second stays null if no notice has it, and the click below then throws.
        ViewFlipper notices = home.getView().findViewById(R.id.view_flipper);
        int items = 0;
        View second = null;
        for (int i = 0; i < notices.getChildCount(); i++) {
            View notice = notices.getChildAt(i);
            items += notice.hasOnClickListeners() ? 1 : 0;
            second = ((TextView) notice).getText().toString().equals("关于调整短信资费的通知") ? notice : second;
        }
        assertEquals(3, items);
        // That notice must open the detail page with id 2.
        second.performClick();
        assertEquals("https://shop.example/mobile/dgAppCarousel.ashx?refType=noticedetail&id=2",
                next(main, WebViewActivity.class).getIntent().getStringExtra("basebean"));
        tapIn(home, R.id.ll_notice_more);
        assertTrue(next(main, WebViewActivity.class).getIntent().getStringExtra("basebean").endsWith("refType=noticelist"));
    }

    /** B1: when the server cannot be reached the rights request offers a retry, which loads them once it is back. */
    @Test
    public void menuRightsOfferARetryWhenTheServerIsDown() {
        MainActivity main = driver.login("13800000003", "shop123");
        // The map is emptied first, so a non-empty map later proves the retry loaded the rights.
        main.getMenuAuthMap().clear();
        // The port is kept so the replacement server listens where the app already points.
        int port = driver.server.port();
        driver.server.stop();
        click(main, R.id.rl_home);
        // Retrying while the server is still down fails again, so the same dialog must come back.
        JobScreens.tap("数据请求失败,请检查网络是否正常?", AlertDialog.BUTTON_POSITIVE);
        assertNotNull(JobScreens.dialog("数据请求失败,请检查网络是否正常?"));
        assertTrue(main.getMenuAuthMap().isEmpty());

        // With a server back on the port, one more retry must load the rights and close the
        // dialog.
        restarted = StoreServer.start(port);
        JobScreens.tap("数据请求失败,请检查网络是否正常?", AlertDialog.BUTTON_POSITIVE);
        assertNull(JobScreens.dialog("数据请求失败,请检查网络是否正常?"));
        assertEquals("1", main.getMenuAuthMap().get("scanpay"));
    }

    /** B2 and N6: the Member tab shows today's takings and members; reselecting a tab reloads it from the server. */
    @Test
    public void memberTabShowsTakingsAndReselectingTabsReloads() {
        MainActivity main = driver.login("13800000003", "shop123");
        click(main, R.id.rl_pubish);
        MemberFragment member = JobScreens.fragment(main, MemberFragment.class);
        // Kept as text so the figure after the added sale can be compared with it.
        String today = text(member, R.id.tv_todaymoney);
        assertTrue(today.startsWith("￥"));
        assertTrue(text(member, R.id.tv_yesterdaymoney).startsWith("昨日业绩:￥"));
        int members = Integer.parseInt(text(member, R.id.tv_usercount));
        int fresh = Integer.parseInt(text(member, R.id.tv_todayusercount));
        tapIn(member, R.id.ll_member_list);
        assertTrue(next(main, WebViewActivity.class).getIntent().getStringExtra("basebean").endsWith("refType=memberlist"));
        tapIn(member, R.id.ll_czk);
        next(main, StoredCardRecharge.class);

        // A paid counter sale of 88 and a member registered now are added on the server between
        // the two visits to the tab.
        addOrder("offline", "paid", 88);
        // The newcomer copies an existing member row so it has the same keys, then takes a new id,
        // store, guide and a register time of now.
        JsonObject newcomer = table("members").get(0).getAsJsonObject().deepCopy();
        newcomer.addProperty("mi_id", "29001");
        newcomer.addProperty("store_id", "102");
        newcomer.addProperty("vs", "5201");
        newcomer.addProperty("regdate", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        table("members").add(newcomer);
        // Clicking the tab already shown must reload it; the figures below change only if it did.
        click(main, R.id.rl_pubish);
        // substring(1) drops the leading currency sign; the sum is compared with a 0.001 tolerance
        // since the values are doubles parsed from text.
        double before = Double.parseDouble(today.substring(1));
        assertEquals(before + 88, Double.parseDouble(text(member, R.id.tv_todaymoney).substring(1)), 0.001);
        assertEquals(members + 1, Integer.parseInt(text(member, R.id.tv_usercount)));
        assertEquals(fresh + 1, Integer.parseInt(text(member, R.id.tv_todayusercount)));

        MainFragment home = JobScreens.fragment(main, MainFragment.class);
        // The same reload rule is checked on the home badge with one more order waiting to be
        // shipped.
        int due = Integer.parseInt(text(home, R.id.tv_shz_count));
        addOrder("online", "dfh", 45);
        click(main, R.id.rl_home);
        assertEquals(String.valueOf(due + 1), text(home, R.id.tv_shz_count));

        click(main, R.id.rl_my);
        MyFragment my = JobScreens.fragment(main, MyFragment.class);
        // The account is renamed on the server after My is shown, and reselecting My must show the
        // new name.
        table("accounts").get(2).getAsJsonObject().addProperty("name", "滨江旗舰店");
        click(main, R.id.rl_my);
        assertEquals("滨江旗舰店", text(my, R.id.tv_nickname));

        // On the Report tab, the member sub-tab is chosen and then the Report tab is reselected,
        // which must reset it to the sales sub-tab.
        click(main, R.id.rl_discover);
        ReportFragment report = JobScreens.fragment(main, ReportFragment.class);
        tapIn(report, R.id.rb_member);
        assertTrue(showing(report, ReportMemberFragment.class));
        click(main, R.id.rl_discover);
        AppDriver.sleep(300); // ReportFragment.loadShopData posts its reset from a new thread
        AppDriver.idle();
        assertTrue(((RadioButton) report.getView().findViewById(R.id.rb_sale)).isChecked());
        assertTrue(showing(report, ReportSalasFragment.class));
        assertFalse(showing(report, ReportMemberFragment.class));
    }

    /**
     * True when a child fragment of the type is attached and visible; hidden siblings in the same
     * manager do not count.
     */
    private static boolean showing(Fragment parent, Class<? extends Fragment> type) {
        return parent.getChildFragmentManager().getFragments().stream().anyMatch(f -> type.isInstance(f) && f.isVisible());
    }

    /** B2: rows follow the rights of the login: the district account sees member analysis only. */
    @Test
    public void memberRowsFollowTheRights() {
        // The district account's Member tab keeps member analysis only; every other listed row
        // must be hidden.
        MainActivity main = driver.login("13800000004", "node123");
        click(main, R.id.rl_pubish);
        MemberFragment member = JobScreens.fragment(main, MemberFragment.class);
        assertTrue(shown(member, R.id.ll_member_bi_model));
        for (int id : new int[]{R.id.ll_czk, R.id.ll_member_level, R.id.ll_zhuhuaudit, R.id.ll_zhuhuguanli, R.id.ll_member_level_audit}) {
            assertFalse(shown(member, id));
        }
    }

    /**
     * Writes a 40x40 black PNG with one white pixel into target/uploads and returns its address
     * under the test server's uploads path.
     */
    private String image(String name) throws Exception {
        BufferedImage qr = new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB);
        qr.setRGB(5, 5, 0xffffff);
        ImageIO.write(qr, "png", new File("target/uploads/" + name));
        return driver.server.url() + "uploads/" + name;
    }

    /** B3: the My tab shows the profile, the owner's rows, the brand QR link and the mall QR share. */
    @Test
    public void myTabShowsProfileOwnerRowsAndQrCodes() throws Exception {
        // The second store row gets a brand image, brand link and mall QR before login, so the My
        // tab has them when it first loads.
        JsonObject store = table("stores").get(1).getAsJsonObject();
        store.addProperty("weishang_img", image("brand-102.png"));
        store.addProperty("weishang_href", "/mobile/brand.aspx?sid=102");
        store.addProperty("xcx_qrcode", image("mall-102.png"));
        MainActivity main = driver.login("13800000003", "shop123");
        click(main, R.id.rl_my);
        MyFragment my = JobScreens.fragment(main, MyFragment.class);
        assertEquals("滨江店", text(my, R.id.tv_nickname));
        assertEquals("13800000003", text(my, R.id.tv_phone));
        for (int id : new int[]{R.id.ll_mycoupon, R.id.ll_storemanage, R.id.ll_payqrcode, R.id.ll_sharemalll, R.id.ll_industryshopmall}) {
            assertTrue(shown(my, id));
        }
        // The salesman-only row stays hidden for the owner.
        assertFalse(shown(my, R.id.ll_salesqrcode));

        tapIn(my, R.id.ll_brandqrcode);
        // The relative brand link must be opened on the shop host.
        assertEquals("https://shop.example/mobile/brand.aspx?sid=102", next(main, WebViewActivity.class).getIntent().getStringExtra("basebean"));
        tapIn(my, R.id.ll_industryshopmall);
        assertTrue(next(main, WebViewActivity.class).getIntent().getStringExtra("basebean").endsWith("refType=industryshopmall&shopmid=9001"));
        tapIn(my, R.id.ll_sharemalll);
        AlertDialog share = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("分享给微信好友", shadowOf(share).getItems()[0].toString());
        // Item 0, sharing to a friend, is clicked and the queue idled; no assertion follows, the
        // click only has to run through.
        shadowOf(share).clickOnItem(0);
        AppDriver.idle();
    }

    /** B3: a salesman gets the salesman rows and none of the owner's; B4: the bottom menu holds the web tabs. */
    @Test
    public void salesmanGetsSalesRowsAndWebTabs() {
        MainActivity main = driver.login("13900000011", "111111");
        MyFragment my = JobScreens.fragment(main, MyFragment.class);
        // A salesman lands on the My tab at login rather than the home tab.
        assertTrue(my.isVisible());
        for (int id : new int[]{R.id.ll_salesqrcode, R.id.ll_storesalestemp, R.id.ll_sale_invite, R.id.ll_sale_applymoney, R.id.ll_workerpayqrcode, R.id.ll_study}) {
            assertTrue(shown(my, id));
        }
        for (int id : new int[]{R.id.ll_mycoupon, R.id.ll_storemanage, R.id.ll_brandqrcode, R.id.ll_industryshopmall}) {
            assertFalse(shown(my, id));
        }
        // The salesman's bottom menu has no home tab and holds the CRM web tab.
        assertEquals(View.GONE, main.findViewById(R.id.rl_home).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_crm).getVisibility());
    }

    /** B4: the boss's web tabs each load their page with the login token, the push id and the Referer. */
    @Test
    public void managerWebTabsLoadTheirPagesWithTheToken() {
        MainActivity main = driver.login("13800000001", "boss123");
        // The boss has no Member tab.
        assertEquals(View.GONE, main.findViewById(R.id.rl_pubish).getVisibility());
        String token = table("accounts").get(0).getAsJsonObject().get("logintoken").getAsString();
        String push = JPushInterface.getRegistrationID(main);
        // tabs and pages are parallel arrays: clicking tabs[i] must load the page with refType
        // pages[i].
        int[] tabs = {R.id.rl_case, R.id.rl_crm, R.id.rl_workerreport};
        String[] pages = {"workercase", "workercrm", "workerreport"};
        for (int i = 0; i < tabs.length; i++) {
            click(main, tabs[i]);
            Fragment page = null;
            // Keeps the last visible WebViewFragment; only the fragment of the clicked tab is
            // expected to be visible.
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                page = f instanceof WebViewFragment && f.isVisible() ? f : page;
            }
            WebView web = AppDriver.findFirst(page.getView(), WebView.class);
            // The loaded URL adds the token of the server's first account row and the device's
            // push id, in that order.
            assertEquals("https://eshop.vendor.example/mobile/dgAppCarousel.ashx?refType=" + pages[i] + "&token=" + token + "&jpushtoken=" + push,
                    shadowOf(web).getLastLoadedUrl());
            assertEquals("http://www.webapp.example", shadowOf(web).getLastAdditionalHttpHeaders().get("Referer"));
        }
    }

    /**
     * Sends a full back press, key down then up, through the activity's key handling, then idles
     * so posted work runs.
     */
    private static void pressBack(Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        AppDriver.idle();
    }

    /** B5: back once warns, back again within two seconds leaves the app. */
    @Test
    public void backTwiceLeavesTheApp() {
        MainActivity main = driver.login("13800000003", "shop123");
        pressBack(main);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // The second press within two seconds finishes main and also the MiniActivity held in its
        // static field.
        pressBack(main);
        assertTrue(main.isFinishing());
        assertTrue(MiniActivity.miniActivity.isFinishing());
    }

    /** B5: the warning lapses after two seconds; on the login screen the second press closes the screens behind it too. */
    @Test
    public void backWarningLapsesAndLoginScreenLeavesTheApp() {
        // Without a login, main goes on to start the login screen.
        MainActivity main = driver.launchToMain();
        LoginActivity login = next(main, LoginActivity.class);
        pressBack(login);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        // Waits past the two-second window, and the toast is reset so the check after the next
        // press cannot pass on the old toast.
        AppDriver.sleep(2200);
        ShadowToast.reset();
        pressBack(login);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        // A second press in time finishes the login screen and the screens behind it.
        pressBack(login);
        assertTrue(login.isFinishing());
        assertTrue(main.isFinishing());
        assertTrue(MiniActivity.miniActivity.isFinishing());
    }
}
