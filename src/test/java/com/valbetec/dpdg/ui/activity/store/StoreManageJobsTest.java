/*
 * Drives the store-management screens under Robolectric through AppDriver, whose server
 * replacement holds JSON tables that tests read and edit via driver.server.data(). Each test logs
 * in, starts a screen by class name with openByName, then clicks or types and checks the joined
 * visible texts, toasts, dialogs, started intents and the server tables after saves. Helpers idle
 * the main looper after each action so replies, posted work and list layouts finish before
 * anything is asserted. When a child screen returns a result, the test captures its intent with
 * peekNextStartedActivity before next(...), then passes that intent to returnResult.
 */
package com.valbetec.dpdg.ui.activity.store;

import static com.valbetec.dpdg.AppDriver.click;
import static com.valbetec.dpdg.AppDriver.idle;
import static com.valbetec.dpdg.AppDriver.next;
import static com.valbetec.dpdg.AppDriver.returnResult;
import static com.valbetec.dpdg.AppDriver.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ch.ielse.view.SwitchView;

import com.google.gson.JsonObject;
import com.valbetec.dpdg.AppDriver;
import com.valbetec.dpdg.JobScreens;
import com.valbetec.dpdg.MainActivity;
import com.valbetec.dpdg.R;
import com.valbetec.dpdg.ui.activity.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Store management (JOBS.md §E): the store-settings menu, staff, rights, tags and promotions. */
@RunWith(RobolectricTestRunner.class)
public class StoreManageJobsTest {
    /**
     * Base URLs that the pages append a refType value to, e.g. STORE_WEB + "storeinfo"; the
     * store-settings entries use the first one, the promotion pages the second.
     */
    private static final String STORE_WEB = "https://store.example/mobile/dgAppCarousel.ashx?refType=";
    private static final String SHOP_WEB = "https://shop.example/mobile/dgAppCarousel.ashx?refType=";
    private AppDriver driver;

    @Before
    public void setUp() {
        // Each test gets its own driver, and tearDown stops it.
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    /** Nothing in the app starts these screens: the host starts them by name, as the system would. */
    private static <T extends Activity> T openByName(Class<T> type) {
        // The explicit component and the empty extras make this intent look like one the system
        // sends when it starts the class by name.
        Intent intent = new Intent().setComponent(new ComponentName(RuntimeEnvironment.getApplication(), type.getName()));
        // setup() runs create, start and resume, so the views and the first requests exist before
        // idle() runs.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // Lets server replies and posted work land, so callers read the screen after it has
        // loaded.
        idle();
        return activity;
    }

    /** The visible texts of a screen, in order. */
    private static String texts(Activity activity) {
        AppDriver.idleFor(100); // lists lay out their rows on the next frame
        return JobScreens.texts(activity.getWindow().getDecorView());
    }

    private static void assertShows(Activity activity, String part) {
        // The whole shown text is the assertion message, so a failure prints what was actually on
        // screen.
        String shown = texts(activity);
        assertTrue(shown, shown.contains(part));
    }

    private static void assertNotShown(Activity activity, String part) {
        String shown = texts(activity);
        assertFalse(shown, shown.contains(part));
    }

    /** The row of a list that shows {@code text}. */
    private static View row(Activity activity, int list, String text) {
        // Rows lay out on the next frame; without this wait the RecyclerView may have no children
        // yet.
        AppDriver.idleFor(100);
        RecyclerView rv = activity.findViewById(list);
        // Only rows that are laid out are searched, so a row scrolled off screen is not found and
        // the helper throws with the list's texts.
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (JobScreens.texts(rv.getChildAt(i)).contains(text)) {
                return rv.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text + " in " + JobScreens.texts(rv));
    }

    /** The shown view with this text. */
    private static View shown(View root, String text) {
        // contentEquals compares the CharSequence by content, so a styled or spanned text still
        // matches; the search is depth-first and returns the first match, or null.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = shown(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void tap(View view) {
        // Each tap is followed by idle() so the click's requests and dialogs finish before the
        // next step.
        view.performClick();
        idle();
    }

    /** The screen a click opened (not a permission request). */
    private static Intent opened(Activity from) {
        Intent intent;
        // Started intents without a component (implicit ones, such as permission requests) are
        // skipped; when the queue runs out the result is null, which tests use to assert that
        // nothing opened.
        do {
            intent = shadowOf(from).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        return intent;
    }

    /** The web page a click opened: WebViewActivity with the URL under "basebean". */
    private static String webPage(Activity from) {
        Intent intent = opened(from);
        // Only the intent is checked here; the WebViewActivity itself is not started.
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getExtras().getString("basebean");
    }

    /** The URL the opened WebViewActivity loaded, without the login token it adds. */
    private static String loadedPage(Activity from) {
        // Unlike webPage, this starts the WebViewActivity and reads what its WebView actually
        // loaded.
        WebViewActivity web = next(from, WebViewActivity.class);
        String url = shadowOf((WebView) web.findViewById(R.id.web_base)).getLastLoadedUrl();
        // The loaded URL must end in "&token=" plus word characters; cutting at the last "&token="
        // turns "...refType=storeinfo&token=ab12" into "...refType=storeinfo".
        assertTrue(url, url.matches(".*&token=\\w+"));
        return url.substring(0, url.lastIndexOf("&token="));
    }

    private static AlertDialog dialog() {
        // The cast throws if the latest dialog is not an AlertDialog, and getLatestDialog returns
        // null if no dialog has been shown.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void answer(int button) {
        // The button is a DialogInterface constant such as BUTTON_POSITIVE.
        dialog().getButton(button).performClick();
        idle();
    }

    private JsonObject find(String table, String key, String value) {
        // Scans a server table in order and returns the first row whose key, read as a string,
        // equals value; rows without the key compare as null and never match, so value must be
        // non-null.
        for (com.google.gson.JsonElement e : driver.server.data().getAsJsonArray(table)) {
            if (value.equals(e.getAsJsonObject().has(key) ? e.getAsJsonObject().get(key).getAsString() : null)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** E1: the store-settings menu of a shop with every right: web entries and the native screens. */
    @Test
    public void e1StoreMenuOpensItsWebPagesAndNativeScreens() {
        // This shop account has every store right, so every menu entry is shown.
        driver.login("13800000003", "shop123");
        StoreManageActivity menu = openByName(StoreManageActivity.class);
        // The expected string fixes the order of the entries, so moving or hiding one breaks this
        // test.
        assertEquals("门店设置 | 店铺信息 | 员工管理 | 订单管理 | 售后管理 | 会员列表 | 会员标签 | 导购标签 | 储值卡设置 | 积分设置 | 收款码 | 餐饮设置 | 支付设置 | 加油站设置",
                texts(menu));
        click(menu, R.id.ll_storeinfo);
        // The first entry is followed into the WebViewActivity to check the token handling; the
        // remaining entries only have their intent checked.
        assertEquals(STORE_WEB + "storeinfo", loadedPage(menu));
        click(menu, R.id.ll_payset);
        assertEquals(STORE_WEB + "storepayset", webPage(menu));
        click(menu, R.id.ll_canying);
        assertEquals(STORE_WEB + "caterset", webPage(menu));
        click(menu, R.id.ll_memberlist);
        assertEquals(STORE_WEB + "memberlist", webPage(menu));
        click(menu, R.id.ll_gasset);
        assertEquals(STORE_WEB + "gascenter", webPage(menu));
        click(menu, R.id.ll_stafflist);
        // next(...) starts the screen the click asked for, so its title can be read from the real
        // activity.
        assertEquals("员工管理", ((TextView) next(menu, StoreStaffListActivity.class).findViewById(R.id.tv_title)).getText());
        click(menu, R.id.ll_tagmanage);
        assertEquals("标签管理", ((TextView) next(menu, StoreMemberTagActivity.class).findViewById(R.id.tv_title)).getText());
        click(menu, R.id.ll_guidetagmanage);
        assertEquals("导购评价设置", ((TextView) next(menu, StoreGuideTagActivity.class).findViewById(R.id.tv_title)).getText());
    }

    /** E1, E7: a salesman with none of the store-setting rights, and without the points right. */
    @Test
    public void withoutRightsTheMenuClosesAndPointsAreRefused() {
        driver.login("13900000022", "444444");
        StoreManageActivity menu = openByName(StoreManageActivity.class);
        // The refusal dialog appears as soon as the menu opens, the entries stay hidden, and
        // confirming the dialog finishes the menu.
        assertEquals("您没有该门店的操作权限哦!", shadowOf(dialog()).getMessage().toString());
        assertNotShown(menu, "店铺信息");
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(menu.isFinishing());

        ActivityManageActivity promotions = openByName(ActivityManageActivity.class);
        click(promotions, R.id.ll_jifen);
        // Without the points right the entry shows a toast and starts no screen, so opened()
        // returns null.
        assertEquals("您还没有权限哦!", ShadowToast.getTextOfLatestToast());
        assertNull(opened(promotions));
    }

    /** E2: the staff list; the rights decide the row buttons (no staff-rights right here). */
    @Test
    public void e2StaffListShowsTheStoresStaff() {
        driver.login("13800000003", "shop123");
        StoreManageActivity menu = openByName(StoreManageActivity.class);
        click(menu, R.id.ll_stafflist);
        StoreStaffListActivity list = next(menu, StoreStaffListActivity.class);
        // The rows show no rights button, because this account lacks the staff-rights right.
        assertEquals("员工管理 | 添加员工 | 周杰 | 13900000021 | 吴敏 | 13900000022 | 编辑", texts(list));
        tap(row(list, R.id.rv_data_detail_member_recycler, "吴敏").findViewById(R.id.btn_edit));
        StoreStaffEditActivity edit = next(list, StoreStaffEditActivity.class);
        assertEquals("吴敏", ((EditText) edit.findViewById(R.id.et_name)).getText().toString());
    }

    /** E3: add a staff member (with the checks), rename them, mark another as left; the list reloads. */
    @Test
    public void e3AddEditAndMarkStaffAsLeft() {
        driver.login("13800000002", "123456", R.id.rl_view_shop, 0);
        StoreManageActivity menu = openByName(StoreManageActivity.class);
        click(menu, R.id.ll_stafflist);
        StoreStaffListActivity list = next(menu, StoreStaffListActivity.class);

        click(list, R.id.tv_top_right_btn);
        // Peeked before next(...) so the intent can be handed back to returnResult once the child
        // finishes.
        Intent started = shadowOf(list).peekNextStartedActivity();
        StoreStaffEditActivity add = next(list, StoreStaffEditActivity.class);
        // Saving is checked in this order: the name, then the phone (a 10-digit number is
        // refused), then a password shorter than 6, then a phone already used on the server.
        click(add, R.id.bt_save);
        assertEquals("请填写导购姓名!", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_name, "王芳");
        type(add, R.id.et_username, "1390000009");
        click(add, R.id.bt_save);
        assertEquals("请填写导购手机号!", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_username, "13900000011");
        type(add, R.id.et_pwd, "65432");
        click(add, R.id.bt_save);
        assertEquals("密码不能少于6位数!", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_pwd, "654321");
        click(add, R.id.bt_save);
        assertEquals("该手机号已被其他账号使用", ShadowToast.getTextOfLatestToast());
        // After the server refuses the save, the form stays open with its input for another try.
        assertFalse(add.isFinishing());
        type(add, R.id.et_username, "13900000099");
        click(add, R.id.bt_save);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // Result code 1001 tells the list to reload; returnResult delivers it, and the new row
        // then shows both the edit and the rights buttons.
        assertEquals(1001, shadowOf(add).getResultCode());
        returnResult(list, add, started);
        assertShows(list, "王芳 | 13900000099 | 编辑 | 权限");
        // The password typed in the form is the one stored on the server account.
        assertEquals("654321", find("accounts", "user", "13900000099").get("pwd").getAsString());

        tap(row(list, R.id.rv_data_detail_member_recycler, "王芳").findViewById(R.id.btn_edit));
        started = shadowOf(list).peekNextStartedActivity();
        StoreStaffEditActivity rename = next(list, StoreStaffEditActivity.class);
        type(rename, R.id.et_name, "王芳芳");
        click(rename, R.id.bt_save);
        returnResult(list, rename, started);
        assertShows(list, "王芳芳 | 13900000099");

        tap(row(list, R.id.rv_data_detail_member_recycler, "刘洋").findViewById(R.id.btn_edit));
        started = shadowOf(list).peekNextStartedActivity();
        StoreStaffEditActivity edit = next(list, StoreStaffEditActivity.class);
        // An existing staff member opens with the leave action in the title bar, and the form is
        // filled with the stored name, account and password.
        assertEquals("编辑员工信息 | 离职 | 姓名 | 刘洋 | 登录账号 | 13900000012 | 登录密码 | 222222 | 保存", texts(edit));
        click(edit, R.id.tv_top_right_btn);
        assertEquals("是否将该员工标记为离职?", shadowOf(dialog()).getMessage().toString());
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals("已将刘洋标记为离职", ShadowToast.getTextOfLatestToast());
        returnResult(list, edit, started);
        assertNotShown(list, "刘洋");
        // Marking as left sets state to "0" on the staff's vs row, and the reloaded list no longer
        // shows them.
        assertEquals("0", find("vs", "ssu_id", "602").get("state").getAsString());
    }

    /** E4: a staff member's menu rights: each switch is saved at once and shown again on reopening. */
    @Test
    public void e4StaffMenuRightsAreSavedAtOnce() {
        driver.login("13800000002", "123456", R.id.rl_view_shop, 0);
        StoreManageActivity menu = openByName(StoreManageActivity.class);
        click(menu, R.id.ll_stafflist);
        StoreStaffListActivity list = next(menu, StoreStaffListActivity.class);
        View lina = row(list, R.id.rv_data_detail_member_recycler, "李娜");
        // The rights button is hidden on some rows and shown on others; Li Na's row keeps it and
        // is used below.
        assertEquals(View.GONE, row(list, R.id.rv_data_detail_member_recycler, "陈静").findViewById(R.id.btn_auth).getVisibility());

        tap(lina.findViewById(R.id.btn_auth));
        StoreStaffAuthActivity auth = next(list, StoreStaffAuthActivity.class);
        assertFalse(((SwitchView) row(auth, R.id.rl_menu_auth_list, "推送消息").findViewById(R.id.switchView)).isOpened());
        assertTrue(((SwitchView) row(auth, R.id.rl_menu_auth_list, "收银").findViewById(R.id.switchView)).isOpened());
        // Each switch is sent to the server when tapped; no save step follows.
        tap(row(auth, R.id.rl_menu_auth_list, "推送消息").findViewById(R.id.switchView));
        tap(row(auth, R.id.rl_menu_auth_list, "收银").findViewById(R.id.switchView));
        // Wrapping the list in commas makes the checks match whole entries: "a,sendsms" becomes
        // ",a,sendsms," and matches ",sendsms," but not, say, ",sendsms2,".
        String rights = "," + find("vs", "vs_id", "5101").get("rights").getAsString() + ",";
        assertTrue(rights.contains(",sendsms,"));
        assertFalse(rights.contains(",scanpay,"));

        // Reopening reads the rights back from the server, so the switches show the toggled state.
        tap(lina.findViewById(R.id.btn_auth));
        StoreStaffAuthActivity again = next(list, StoreStaffAuthActivity.class);
        assertTrue(((SwitchView) row(again, R.id.rl_menu_auth_list, "推送消息").findViewById(R.id.switchView)).isOpened());
        assertFalse(((SwitchView) row(again, R.id.rl_menu_auth_list, "收银").findViewById(R.id.switchView)).isOpened());
    }

    /** E5: a new member tag group with two tags (an empty name refused), a group's tags edited, a group deleted. */
    @Test
    public void e5MemberTagGroups() {
        driver.login("13800000002", "123456", R.id.rl_view_shop, 0);
        StoreManageActivity menu = openByName(StoreManageActivity.class);
        click(menu, R.id.ll_tagmanage);
        StoreMemberTagActivity tags = next(menu, StoreMemberTagActivity.class);
        assertShows(tags, "消费偏好(系统) | 客户来源 | 服务评价 | +新增分组 | 共3个标签 | 编辑分组 | 护肤 | 5 | 彩妆 | 3 | 洗护 | 1");

        click(tags, R.id.tv_top_right_btn);
        // In the title-bar dialog, item 0 adds a new group and item 1 edits the selected group's
        // tags.
        shadowOf(dialog()).clickOnItem(0); // 新增分组
        idle();
        Intent started = shadowOf(tags).peekNextStartedActivity();
        StoreTagEditActivity add = next(tags, StoreTagEditActivity.class);
        type(add, R.id.et_groupname, "会员喜好");
        click(add, R.id.iv_tag_add);
        // After one add the form holds two tag rows; only the first is filled, so the empty second
        // row makes the save fail.
        RecyclerView rows = add.findViewById(R.id.rl_view_tags);
        AppDriver.idleFor(100);
        ((EditText) rows.getChildAt(0).findViewById(R.id.et_tagname)).setText("爱喝咖啡");
        click(add, R.id.bt_save);
        assertEquals("请输入标签名称", ShadowToast.getTextOfLatestToast());
        ((EditText) rows.getChildAt(1).findViewById(R.id.et_tagname)).setText("爱运动");
        click(add, R.id.bt_save);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        returnResult(tags, add, started);
        // The new group is listed after the existing ones and before the add entry.
        assertShows(tags, "服务评价 | 会员喜好 | +新增分组");

        // Selecting the group first makes the edit option act on it rather than on the group
        // selected by default.
        tap(row(tags, R.id.rl_view_group, "客户来源"));
        click(tags, R.id.tv_top_right_btn);
        shadowOf(dialog()).clickOnItem(1); // 新增/修改标签
        idle();
        started = shadowOf(tags).peekNextStartedActivity();
        StoreTagEditActivity edit = next(tags, StoreTagEditActivity.class);
        assertEquals("修改标签 | 分组名称 | 客户来源 | 分组排序 | 2 | 标签 | 老客介绍 | 删除 | 线上引流 | 删除 | 路过进店 | 删除 | 删除分组 | 保存", texts(edit));
        tap(row(edit, R.id.rl_view_tags, "路过进店").findViewById(R.id.tv_del));
        click(edit, R.id.iv_tag_add);
        rows = edit.findViewById(R.id.rl_view_tags);
        AppDriver.idleFor(500); // the removed row's animation ends
        ((EditText) rows.getChildAt(2).findViewById(R.id.et_tagname)).setText("朋友圈");
        click(edit, R.id.bt_save);
        returnResult(tags, edit, started);
        // Kept tags keep their counts, and the new tag starts at 0.
        assertShows(tags, "共3个标签 | 编辑分组 | 老客介绍 | 3 | 线上引流 | 4 | 朋友圈 | 0");
        // Saving the edited tags leaves the group's sort value at 2.
        assertEquals("2", find("taggroups", "mtg_id", "2").get("mtg_sort").getAsString());
        assertNull(find("tags", "mta_name", "路过进店"));

        tap(row(tags, R.id.rl_view_group, "会员喜好"));
        click(tags, R.id.tv_top_right_btn);
        shadowOf(dialog()).clickOnItem(1);
        idle();
        started = shadowOf(tags).peekNextStartedActivity();
        StoreTagEditActivity group = next(tags, StoreTagEditActivity.class);
        // The delete-group control is found by its shown text rather than by a view id.
        tap(shown(group.getWindow().getDecorView(), "删除分组"));
        assertEquals("确定将删除该分组?将同步删除分组下的标签，是否继续?", shadowOf(dialog()).getMessage().toString());
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        returnResult(tags, group, started);
        assertNotShown(tags, "会员喜好");
        assertNull(find("tags", "mta_name", "爱运动"));
    }

    /** E5 rules: a system group is not editable; an empty group name and a refused save are told. */
    @Test
    public void e5SystemGroupEmptyNameAndRefusedSave() {
        driver.login("13800000003", "shop123");
        StoreManageActivity menu = openByName(StoreManageActivity.class);
        click(menu, R.id.ll_tagmanage);
        StoreMemberTagActivity tags = next(menu, StoreMemberTagActivity.class);
        click(tags, R.id.tv_top_right_btn);
        shadowOf(dialog()).clickOnItem(1);
        idle();
        // The default group is a system group, so editing it shows this dialog and opens no
        // screen.
        assertEquals("系统默认标签组不允许修改,请创建新标签分组进行管理。", shadowOf(dialog()).getMessage().toString());
        assertNull(opened(tags));

        click(tags, R.id.fl_guide);
        // The guide tab has no tags yet, so its empty text is shown.
        assertShows(tags, "共0个标签 | 编辑分组 | 此分组还未添加导购标签哦~");
        tap(row(tags, R.id.rl_view_group, "服务评价"));
        click(tags, R.id.tv_top_right_btn);
        shadowOf(dialog()).clickOnItem(1);
        idle();
        StoreTagEditActivity edit = next(tags, StoreTagEditActivity.class);
        assertShows(edit, "热情 | 删除 | 专业");
        type(edit, R.id.et_groupname, "");
        click(edit, R.id.bt_save);
        assertEquals("请输入标签分组名称!", ShadowToast.getTextOfLatestToast());
        type(edit, R.id.et_groupname, "服务评价");
        // Removing the group from the server data makes the save fail: the error comes as a
        // dialog, and the form stays open.
        driver.server.data().getAsJsonArray("taggroups").remove(find("taggroups", "mtg_id", "3")); // deleted on another device
        click(edit, R.id.bt_save);
        assertEquals("数据保存失败,请重试！", shadowOf(dialog()).getMessage().toString());
        assertFalse(edit.isFinishing());
    }

    /** E6: guide-evaluation tags of a level: one added (an empty name refused), one removed. */
    @Test
    public void e6GuideEvaluationTags() {
        driver.login("13800000003", "shop123");
        StoreManageActivity menu = openByName(StoreManageActivity.class);
        click(menu, R.id.ll_guidetagmanage);
        StoreGuideTagActivity tags = next(menu, StoreGuideTagActivity.class);
        tap(row(tags, R.id.rl_view_group, "五星"));
        // Each guide tag of the five-star level shows its score, +5.
        assertShows(tags, "共2个标签 | 编辑分组 | 服务热情 | +5 | 专业耐心 | +5");

        Intent started;
        click(tags, R.id.tv_top_right_btn);
        started = shadowOf(tags).peekNextStartedActivity();
        StoreGuideTagEditActivity edit = next(tags, StoreGuideTagEditActivity.class);
        // The edit form opens with the selected level's name as the group name.
        assertEquals("五星", ((EditText) edit.findViewById(R.id.et_groupname)).getText().toString());
        click(edit, R.id.iv_tag_add);
        // The added row is still empty, so the save is refused.
        click(edit, R.id.bt_save);
        assertEquals("请输入标签名称", ShadowToast.getTextOfLatestToast());
        RecyclerView rows = edit.findViewById(R.id.rl_view_tags);
        AppDriver.idleFor(100);
        ((EditText) rows.getChildAt(2).findViewById(R.id.et_tagname)).setText("耐心细致");
        tap(row(edit, R.id.rl_view_tags, "服务热情").findViewById(R.id.tv_del));
        // Waits for the removal animation so the save reads the list without the deleted row.
        AppDriver.idleFor(500);
        click(edit, R.id.bt_save);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        returnResult(tags, edit, started);
        // The kept and added tags each show +5, and the server no longer has the deleted tag.
        assertShows(tags, "共2个标签 | 编辑分组 | 专业耐心 | +5 | 耐心细致 | +5");
        assertNull(find("guidetags", "vgt_name", "服务热情"));
    }

    /** E7: the home tile's promotions page, and the pages of the promotions menu (points with its right). */
    @Test
    public void e7PromotionPages() {
        MainActivity main = driver.login("13800000003", "shop123");
        // The home tile opens the promotions web page through the WebViewActivity.
        click(main, R.id.ll_yuangong);
        assertEquals(SHOP_WEB + "activitymanage", loadedPage(main));

        ActivityManageActivity promotions = openByName(ActivityManageActivity.class);
        // Entries and pages are paired by index, so both arrays must keep the same length and
        // order.
        int[] entries = {R.id.ll_mansong, R.id.ll_xfdlb, R.id.ll_dlb, R.id.ll_jifen, R.id.ll_czk, R.id.ll_seckill,
                R.id.ll_coupon_manage, R.id.ll_lianmeng, R.id.ll_storedcard_md, R.id.ll_alive};
        String[] pages = {"activitylist", "activitylistdlb", "gift", "jifen", "chuzhika", "seckillmanage",
                "couponmanage", "activitylistlmrule", "activitylist&activitytype=4", "livelist"};
        // Each entry opens the shop base URL plus its page; one page carries an extra query
        // parameter after refType.
        for (int i = 0; i < entries.length; i++) {
            click(promotions, entries[i]);
            assertEquals(SHOP_WEB + pages[i], webPage(promotions));
        }
        click(promotions, R.id.ll_lmhd);
        // This entry starts no screen; it shows an overlay that rl_close hides again.
        assertShows(promotions, "该功能请在电脑端操作");
        click(promotions, R.id.rl_close);
        assertNotShown(promotions, "该功能请在电脑端操作");
    }
}
