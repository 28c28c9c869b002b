/*
 * Exercises the app's push paths end to end under Robolectric. JPush notification broadcasts are
 * sent to the app, and their effects are checked through shadows: text spoken by the last
 * TextToSpeech, started services and activities, and posted notifications. The socket channel is
 * fed through the AppDriver server's push. A raw loopback ServerSocket plays the channel server to
 * count reconnect attempts. Started activity intents are drained into the shared STARTED list so
 * lookups can search all of them, not only the next one. Helpers shared with PrintJobsTest create
 * paid orders, find stores and wait for asynchronous conditions.
 */
package com.valbetec.dpdg.ui.activity;

import static com.valbetec.dpdg.AppDriver.idle;
import static com.valbetec.dpdg.ui.activity.Other.PrintJobsTest.paidOrder;
import static com.valbetec.dpdg.ui.activity.Other.PrintJobsTest.startedService;
import static com.valbetec.dpdg.ui.activity.Other.PrintJobsTest.store;
import static com.valbetec.dpdg.ui.activity.Other.PrintJobsTest.waitFor;
import static com.valbetec.dpdg.ui.activity.Other.PrintJobsTest.waitPushLogin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.valbetec.dpdg.AppDriver;
import com.valbetec.dpdg.MainActivity;
import com.valbetec.dpdg.R;
import com.valbetec.dpdg.print.PrintUtil;
import com.valbetec.dpdg.service.BtService;
import com.valbetec.dpdg.service.ForegroundService;
import com.valbetec.dpdg.ui.activity.Other.VoiceCallActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import cn.jpush.android.api.JPushInterface;

/** §N: JPush notifications arriving and tapped, the socket push channel, keep-alive, the call poll. */
@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {
    /**
     * Static so the static helpers can share it; it is cleared in setUp because intents drained in
     * one test would otherwise be found by the next.
     */
    private static final List<Intent> STARTED = new java.util.ArrayList<>();
    private AppDriver driver;

    @Before
    public void setUp() {
        STARTED.clear();
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        // miniActivity is a static field, so it is checked for null before its exit runs and
        // before the driver stops.
        if (MiniActivity.miniActivity != null) {
            MiniActivity.miniActivity.exit(); // the app's exit: ends its call poll
        }
        driver.stop();
    }

    @Test
    public void n1NotificationSpeaksPrintsOnceRefreshesAndRings() {
        // voicecall "0" keeps the call poll out of this test; the notice bar setting stays off, so
        // login starts no keep-alive service.
        store(driver.server, "102").getAsJsonObject("state").addProperty("voicecall", "0");
        MainActivity main = driver.login("13800000003", "shop123");
        assertNull("shownoticebar=0: no keep-alive service", startedService(ForegroundService.class));
        autoPrintOnBluetooth(main);
        String no = paidOrder(driver.server, "102");
        String extras = "{\"msgType\":\"order\",\"voicemsg\":\"true\",\"orderno\":\"" + no + "\"}";
        // The first order push is spoken, starts BtService and puts the order number into
        // PrintUtil.Printjson. Pushed again with the same number, it is neither spoken nor
        // printed, since that number is now recorded as seen.
        notification(1, "您有新的订单,请及时处理", extras);
        assertEquals("[您有新的订单,请及时处理]", spoken().toString());
        assertNotNull(startedService(BtService.class));
        assertTrue(PrintUtil.Printjson.contains(no));
        notification(2, "您有新的订单,请及时处理", extras);
        assertEquals(1, spoken().size());
        assertNull(startedService(BtService.class));

        // The kfnotice push refreshes the unread count from the server's company wdcount, so
        // setting "3" first makes the badge show 3.
        driver.server.data().getAsJsonObject("company").addProperty("wdcount", "3");
        notification(3, "顾客发来新消息", "{\"msgType\":\"kfnotice\",\"voicemsg\":\"false\",\"orderno\":\"KF20990101\"}");
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_kf_wdcount).getVisibility());
        assertEquals("3", ((TextView) main.findViewById(R.id.tv_kf_wdcount)).getText().toString());

        JsonObject call = new JsonObject();
        call.addProperty("lvc_id", "9101");
        call.addProperty("store_id", "102");
        call.addProperty("lvc_state", "0");
        call.addProperty("mi_name", "张先生");
        driver.server.data().getAsJsonArray("voicecalls").add(call);
        // A voicecall push stores its notification id in PushMessageReceiver.notifyid, starts the
        // call screen and brings MainActivity forward with REORDER_TO_FRONT, without speaking.
        notification(4, "张先生来电", "{\"msgType\":\"voicecall\",\"voicemsg\":\"false\"}");
        assertEquals(4, PushMessageReceiver.notifyid);
        assertNotNull(startedActivity(VoiceCallActivity.class));
        Intent front = startedActivity(MainActivity.class);
        assertTrue((front.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0);
        assertEquals(1, spoken().size());
    }

    /** Without an order number a voiced push is spoken every time; an unvoiced order is still recorded as seen. */
    @Test
    public void n1VoiceFlagAndOrderlessPushes() {
        MainActivity main = driver.login("13800000003", "shop123");
        autoPrintOnBluetooth(main);
        // Two voiced notices without an order number are both spoken, since only order numbers are
        // checked for repeats.
        notification(1, "今日营业额已超过目标", "{\"msgType\":\"notice\",\"voicemsg\":\"true\"}");
        notification(2, "今日营业额已超过目标", "{\"msgType\":\"notice\",\"voicemsg\":\"true\"}");
        assertEquals(2, spoken().size());
        String no = paidOrder(driver.server, "102");
        // An unvoiced order push still records its number, so the voiced repeat of the same number
        // is silent and nothing prints; extras that are not JSON speak nothing.
        notification(3, "新订单", "{\"msgType\":\"order\",\"voicemsg\":\"false\",\"orderno\":\"" + no + "\"}");
        notification(4, "新订单", "{\"msgType\":\"order\",\"voicemsg\":\"true\",\"orderno\":\"" + no + "\"}");
        assertEquals(2, spoken().size());
        assertNull(startedService(BtService.class));
        notification(5, "格式错误", "not json");
        assertEquals(2, spoken().size());
    }

    /** An order whose number lies inside one recorded before is a new order: spoken and printed. */
    @Test
    public void n1OrderInsideAnEarlierNumberIsNew() {
        MainActivity main = driver.login("13800000003", "shop123");
        autoPrintOnBluetooth(main);
        String no = paidOrder(driver.server, "102");
        // The stored list is comma-joined. Seeding it with ",X1", where X is the order number,
        // checks that a match must be a whole entry: X lies inside X1, yet it still counts as new.
        main.getSharedPreferences("pushordervoice", 0).edit().putString("ordernos", "," + no + "1").commit();
        notification(1, "新订单", "{\"msgType\":\"order\",\"voicemsg\":\"true\",\"orderno\":\"" + no + "\"}");
        assertEquals(1, spoken().size());
        assertTrue(PrintUtil.Printjson.contains(no));
    }

    @Test
    public void n2TappedNotificationRoutesToItsPage() throws Exception {
        MainActivity main = driver.login("13800000003", "shop123");
        tap(notification(1, "顾客发来新消息", "{\"msgType\":\"kfnotice\",\"voicemsg\":\"false\"}"));
        Intent opened = startedActivity(MainActivity.class);
        // The tapped notification opens MainActivity with exactly NEW_TASK and
        // RESET_TASK_IF_NEEDED set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED, opened.getFlags());
        // page() reads the basebean extra of the WebViewActivity intent the tap started.
        assertEquals("https://shop.example/mobile/dgAppCarousel.ashx?refType=wkflist&si_id=301", page());

        // For a msgType of onlineorder_12, the part after the underscore becomes deskid=12 in the
        // carousel URL on the other host.
        tap(notification(2, "12号桌下单了", "{\"msgType\":\"onlineorder_12\",\"voicemsg\":\"false\"}"));
        assertEquals("https://eshop.vendor.example/mobile/dgAppCarousel.ashx?refType=caterorder&deskid=12", page());

        // A msgType that is itself a URL is opened as it stands.
        tap(notification(3, "活动上线", "{\"msgType\":\"https://shop.example/mobile/news.ashx?id=8\",\"voicemsg\":\"false\"}"));
        assertEquals("https://shop.example/mobile/news.ashx?id=8", page());

        tap(notification(4, "系统通知", "{\"msgType\":\"kfnotice\"}")); // no voicemsg: msgType is not read
        assertNotNull(startedActivity(MainActivity.class));
        assertNull(startedActivity(WebViewActivity.class));
    }

    @Test
    public void n3SocketPushIsSpokenAndPrinted() {
        MainActivity main = driver.login("13800000003", "shop123");
        autoPrintOnBluetooth(main);
        // Waits until the app has logged into the socket channel as dpsybvshop5002 so the push
        // below has a listener; the count returned by push is asserted to be 1.
        waitPushLogin(driver.server, "dpsybvshop5002");
        String no = paidOrder(driver.server, "102");
        JsonObject msg = new JsonObject();
        msg.addProperty("pushtype", "sendmsg");
        msg.addProperty("message", "微信收款128.00元");
        msg.addProperty("voice", "true");
        msg.addProperty("orderno", no);
        msg.addProperty("noticetype", "order");
        assertEquals(1, driver.server.push("dpsybvshop5002", msg));
        waitFor(() -> spoken().size() == 1);
        assertEquals("微信收款128.00元", spoken().get(0));
        assertNotNull(startedService(BtService.class));
        assertTrue(PrintUtil.Printjson.contains(no));

        // The same order message is pushed again, followed by an unvoiced kfnotice with empty
        // text. Once the badge reads 5, nothing more has been spoken and no print service has
        // started.
        driver.server.push("dpsybvshop5002", msg);
        driver.server.data().getAsJsonObject("company").addProperty("wdcount", "5");
        JsonObject kf = new JsonObject();
        kf.addProperty("pushtype", "sendmsg");
        kf.addProperty("message", "");
        kf.addProperty("orderno", "KF20990102");
        kf.addProperty("noticetype", "kfnotice");
        driver.server.push("dpsybvshop5002", kf);
        waitFor(() -> "5".equals(((TextView) main.findViewById(R.id.tv_kf_wdcount)).getText().toString()));
        assertEquals(1, spoken().size());
        assertNull(startedService(BtService.class));
    }

    /** A dropped channel reconnects and logs in again; failures retry five times, then stop. */
    @Test
    public void n3PushChannelRetries() throws Exception {
        List<String> logins = new CopyOnWriteArrayList<>();
        AtomicInteger gets = new AtomicInteger();
        // Port 0 picks a free loopback port; try-with-resources closes it at the end, which makes
        // accept throw and ends the serving thread.
        try (ServerSocket channel = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            // Serves one connection at a time, so attempts are counted in arrival order.
            Thread t = new Thread(() -> {
                while (!channel.isClosed()) {
                    try (Socket s = channel.accept()) {
                        answer(s, gets, logins);
                    } catch (Exception closed) {
                        // the test is over
                    }
                }
            });
            t.setDaemon(true);
            t.start();
            // Points the app's server base URL at this socket before the channel connects.
            System.setProperty("dpdg.server", "http://127.0.0.1:" + channel.getLocalPort() + "/");
            MainActivity.SocketConnect();
            // Six GETs are expected: the first stream is answered and dropped, then five retries
            // that each get a 500. The extra 500 ms wait checks that no seventh attempt follows.
            waitFor(() -> gets.get() >= 6);
            AppDriver.sleep(500);
            assertEquals(6, gets.get());
            // Exactly one login POST body is recorded; it must carry pushtype login and a fromuser
            // starting with dpsybvshop.
            assertEquals(1, logins.size());
            assertTrue(logins.get(0).contains("\"pushtype\":\"login\""));
            assertTrue(logins.get(0).contains("\"fromuser\":\"dpsybvshop"));
        }
    }

    @Test
    public void n4KeepAliveWhenTheStoreShowsTheNoticeBar() throws Exception {
        // shownoticebar "1" makes login start ForegroundService and ask to ignore battery
        // optimizations.
        store(driver.server, "102").getAsJsonObject("state").addProperty("shownoticebar", "1");
        MainActivity main = driver.login("13800000003", "shop123");
        Intent service = startedService(ForegroundService.class);
        assertNotNull(service);
        // The battery request is matched by its action alone, passing no activity class.
        Intent battery = startedActivity(null, Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
        assertEquals("package:com.valbetec.dpdg", battery.getDataString());

        // Builds the service from the started intent and runs onStartCommand with flags 0 and
        // start id 1, which must set serviceIsLive and post the foreground notification.
        ServiceController<ForegroundService> fg = Robolectric.buildService(ForegroundService.class, service).create().startCommand(0, 1);
        assertTrue(ForegroundService.serviceIsLive);
        Notification bar = shadowOf(fg.get()).getLastForegroundNotification();
        assertEquals("店铺生意宝正在为您服务", shadowOf(bar).getContentTitle().toString());
        assertEquals("美好的一天从顾客上门开始~", shadowOf(bar).getContentText().toString());
        // Tapping the foreground notification opens MainActivity.
        bar.contentIntent.send();
        idle();
        assertNotNull(startedActivity(MainActivity.class));

        // A boot-completed broadcast starts the service again; destroying the built service clears
        // serviceIsLive.
        main.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        idle();
        assertNotNull(startedService(ForegroundService.class));
        fg.destroy();
        assertFalse(ForegroundService.serviceIsLive);
    }

    @Test
    public void n5CallPollFindsACallWithinTwoSeconds() {
        driver.login("13800000003", "shop123");
        // Login must leave MiniActivity's voice_timer set, yet no call screen starts while the
        // server has no call.
        assertNotNull(MiniActivity.miniActivity.voice_timer);
        assertNull(startedActivity(VoiceCallActivity.class));
        JsonObject call = new JsonObject();
        call.addProperty("lvc_id", "9102");
        call.addProperty("store_id", "102");
        call.addProperty("lvc_state", "0");
        call.addProperty("mi_name", "李女士");
        driver.server.data().getAsJsonArray("voicecalls").add(call);
        // 2200 ms waits past one two-second tick of the poll, which then starts the call screen
        // for the new record.
        AppDriver.sleep(2200);
        idle();
        assertNotNull(startedActivity(VoiceCallActivity.class));
    }

    // ------------------------------------------------------------------ helpers

    private static void autoPrintOnBluetooth(MainActivity main) {
        // Bluetooth as the printer type with autoprint "1" makes an order push start BtService and
        // fill PrintUtil.Printjson.
        main.getSharedPreferences("SystemPrintSet", Context.MODE_PRIVATE).edit()
                .putString("printdevicetype", "bluetooth").putString("autoprint", "1").commit();
    }

    /** JPush delivers a notification: it is shown and the app's receiver is told. */
    private static Notification notification(int id, String alert, String extras) {
        Context app = RuntimeEnvironment.getApplication();
        // Sent by package rather than class, so the app's receivers registered for this action get
        // it; the notification the app posted under the same id is returned.
        app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED).setPackage(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_NOTIFICATION_ID, id)
                .putExtra(JPushInterface.EXTRA_ALERT, alert).putExtra(JPushInterface.EXTRA_EXTRA, extras));
        idle();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(nm).getNotification(id);
    }

    private static void tap(Notification n) throws Exception {
        // Fires the notification's PendingIntent as a tap would, then runs the main looper so the
        // opened activity's intent is recorded.
        n.contentIntent.send();
        idle();
    }

    private static List<String> spoken() {
        // Reads the texts spoken by the newest TextToSpeech instance, so counts are cumulative
        // across pushes within a test.
        return shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getSpokenTextList();
    }

    /** The URL of the last web page opened (drains the started activities). */
    private static String page() {
        // Fails the test if no WebViewActivity was started, otherwise returns the URL passed in
        // its basebean extra.
        Intent web = startedActivity(WebViewActivity.class);
        assertNotNull("no web page opened", web);
        return web.getStringExtra("basebean");
    }

    private static Intent startedActivity(Class<? extends Activity> type) {
        return startedActivity(type, null);
    }

    /** Takes the last started activity of this class or action off the started ones. */
    private static Intent startedActivity(Class<? extends Activity> type, String action) {
        // First moves every newly started intent from the application shadow into STARTED. It then
        // searches from the newest end and removes the first match by class name or by action.
        // Repeated calls thus find older matches in turn, and unmatched intents stay for later
        // lookups.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            STARTED.add(i);
        }
        for (int n = STARTED.size() - 1; n >= 0; n--) {
            Intent i = STARTED.get(n);
            if (type != null && i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())
                    || action != null && action.equals(i.getAction())) {
                return STARTED.remove(n);
            }
        }
        return null;
    }

    /** The push channel's side: the first stream is answered and dropped, later ones fail. */
    private static void answer(Socket s, AtomicInteger gets, List<String> logins) throws Exception {
        BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
        // Reads the request line, then headers up to the blank line, keeping Content-Length; the
        // header name is 15 characters long, so its value starts at index 15.
        String request = in.readLine();
        int length = 0;
        for (String h; (h = in.readLine()) != null && !h.isEmpty(); ) {
            if (h.toLowerCase().startsWith("content-length:")) {
                length = Integer.parseInt(h.substring(15).trim());
            }
        }
        OutputStream out = s.getOutputStream();
        // Only GETs are counted. A POST has its body read in full and gets an "ok" reply, and
        // POSTs to /socket are kept as logins.
        if (request.startsWith("POST")) {
            char[] body = new char[length];
            for (int n = 0; n < length; ) {
                // read may return fewer characters than asked, so it loops until length characters
                // are in.
                n += in.read(body, n, length - n);
            }
            if (request.startsWith("POST /socket")) {
                logins.add(new String(body));
            }
            out.write("HTTP/1.1 200 OK\r\nContent-Length: 2\r\nConnection: close\r\n\r\nok".getBytes(StandardCharsets.UTF_8));
        } else if (gets.incrementAndGet() == 1) {
            out.write("HTTP/1.1 200 OK\r\nContent-Type: application/json\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.UTF_8));
        } else {
            out.write("HTTP/1.1 500 Server Error\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.UTF_8));
        }
        out.flush();
    }
}
