/*
 * Tests printing: the print settings screen opened through the order page's JavaScript bridge,
 * WiFi printing to a local WifiPrinter socket, Bluetooth printing through Robolectric's Bluetooth
 * shadows, and auto-printing by PrintService and BtService. setUp creates a fresh AppDriver and
 * WifiPrinter; tearDown ends MiniActivity's poll and stops both. Settings must be saved on the
 * screen before the services that read them are run, and started services are found by draining
 * the application's started-service list and then built by hand. Results that come in
 * asynchronously are awaited by polling with a 10-second limit, running the main looper between
 * polls.
 */
package com.valbetec.dpdg.ui.activity.Other;

import static com.valbetec.dpdg.AppDriver.click;
import static com.valbetec.dpdg.AppDriver.idle;
import static com.valbetec.dpdg.AppDriver.next;
import static com.valbetec.dpdg.AppDriver.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.valbetec.dpdg.AppDriver;
import com.valbetec.dpdg.MainActivity;
import com.valbetec.dpdg.R;
import com.valbetec.dpdg.print.PrintUtil;
import com.valbetec.dpdg.service.BtService;
import com.valbetec.dpdg.service.PrintService;
import com.valbetec.dpdg.ui.activity.MiniActivity;
import com.valbetec.dpdg.ui.activity.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PipedOutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashSet;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import storeserver.StoreServer;
import storeserver.WifiPrinter;

/** §K: printer setup from the order page's bridge, printing the page's receipt, auto-printing a paid order. */
@RunWith(RobolectricTestRunner.class)
public class PrintJobsTest {
    /**
     * Receipt bytes from both printers are decoded with this charset before text is matched.
     */
    static final Charset GB2312 = Charset.forName("GB2312");
    private AppDriver driver;
    private WifiPrinter printer;

    @Before
    public void setUp() {
        driver = new AppDriver();
        // port() reports the port actually in use, which the tests type into the app.
        printer = WifiPrinter.start(0);
    }

    @After
    public void tearDown() {
        if (MiniActivity.miniActivity != null) {
            MiniActivity.miniActivity.exit(); // the app's exit: ends its call poll
        }
        printer.stop();
        driver.stop();
    }

    @Test
    public void k1SetUpWifiAndBluetoothPrinters() throws Exception {
        MainActivity main = driver.login("13800000003", "shop123");
        PrintSmallActivity p = openPrintScreen(main, "");
        // Store 5002 starts set to print before payment.
        assertTrue("滨江店 prints before payment", ((RadioButton) p.findViewById(R.id.rdb_payqian)).isChecked());
        assertEquals(View.GONE, p.findViewById(R.id.ll_printset).getVisibility());

        // printer one: WiFi, a wrong address first
        click(p, R.id.switchViewControl);
        click(p, R.id.ll_printtype);
        // Item 1 of the printer-type dialog is WiFi, as the type label checked below shows.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        idle();
        click(p, R.id.ll_printchange);
        // The port field defaults to 9100.
        assertEquals("9100", text(p, R.id.et_port));
        click(p, R.id.btn_link);
        assertEquals("请输入打印机的IP地址!", ShadowToast.getTextOfLatestToast());
        type(p, R.id.et_ip, "127.0.0.1");
        // closedPort gives a loopback port nothing listens on, so the connect must fail with this
        // toast.
        type(p, R.id.et_port, String.valueOf(closedPort()));
        click(p, R.id.btn_link);
        waitToast("连接失败,请检查您手机的网络是否到打印机连接到同一个网络");
        type(p, R.id.et_port, String.valueOf(printer.port()));
        click(p, R.id.btn_link);
        waitToast("Wifi打印机连接成功");
        assertEquals("WiFi打印机", text(p, R.id.tv_printtype));
        assertEquals("127.0.0.1:" + printer.port(), text(p, R.id.tv_print_name));
        click(p, R.id.switchView);

        // printer two: Bluetooth, switched on at the system's request, found and paired
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice old = device(adapter, "00:11:22:33:44:01", "旧打印机", true);
        shadowOf(adapter).setBondedDevices(new HashSet<>(Collections.singletonList(old)));
        // The adapter is off, so choosing a Bluetooth printer first asks the system to turn it on.
        shadowOf(adapter).setEnabled(false);
        click(p, R.id.switchViewControl1);
        click(p, R.id.ll_printchange1);
        Intent enable = shadowOf(p).getNextStartedActivityForResult().intent;
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, enable.getAction());
        // The adapter is switched on before the OK result is delivered, so the screen finds it on
        // and starts discovery.
        shadowOf(adapter).setEnabled(true);
        shadowOf(p).receiveResult(enable, Activity.RESULT_OK, null);
        idle();
        assertEquals(View.VISIBLE, p.findViewById(R.id.ll_print_bluetooth).getVisibility());
        assertEquals("正在搜索蓝牙设备...", text(p, R.id.tv_search_title));
        assertTrue(adapter.isDiscovering());
        RecyclerView paired = p.findViewById(R.id.rec_pdlist);
        // Bonded devices fill the paired list with the "已配对" state.
        assertEquals("旧打印机 已配对", row(paired, 0));

        BluetoothDevice xp = device(adapter, "00:11:22:33:44:02", "XP-58", false);
        BluetoothDevice gp = device(adapter, "00:11:22:33:44:03", "GP-5890", false);
        // XP-58 twice, the already-paired printer and GP-5890: the found list keeps two rows,
        // XP-58 then GP-5890, dropping the repeat and the paired one.
        for (BluetoothDevice found : new BluetoothDevice[]{xp, old, gp, xp}) {
            p.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, found));
            idle();
        }
        p.sendBroadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
        idle();
        assertEquals("可用设备", text(p, R.id.tv_search_title));
        RecyclerView found = p.findViewById(R.id.rec_list);
        assertEquals(2, found.getAdapter().getItemCount());
        assertEquals("GP-5890", row(found, 1).trim());
        // Tapping an unpaired device stops discovery and starts pairing.
        clickRow(found, 1);
        assertEquals("正在配对GP-5890", ShadowToast.getTextOfLatestToast());
        assertFalse(adapter.isDiscovering());
        shadowOf(gp).setBondState(BluetoothDevice.BOND_BONDED);
        // The bond-state broadcast finishes the pairing, selects the device and hides the
        // Bluetooth panel.
        p.sendBroadcast(new Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED).putExtra(BluetoothDevice.EXTRA_DEVICE, gp));
        idle();
        assertEquals("已选择GP-5890", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, p.findViewById(R.id.ll_print_bluetooth).getVisibility());
        assertEquals("GP-5890", text(p, R.id.tv_print_name1));
        click(p, R.id.switchView1);
        // Print after payment, which the save stores on the server as print_time "2".
        click(p, R.id.rdb_payhou);

        click(p, R.id.btn_saveset);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(p.isFinishing());
        SharedPreferences set = p.getSharedPreferences("SystemPrintSet", Context.MODE_PRIVATE);
        assertEquals("wifi", set.getString("printdevicetype", ""));
        assertEquals("127.0.0.1", set.getString("wifiip", ""));
        assertEquals(String.valueOf(printer.port()), set.getString("wifiport", ""));
        // Both autoprint flags are "1" from the switchView and switchView1 taps.
        assertEquals("1", set.getString("autoprint", ""));
        assertEquals("bluetooth", set.getString("printdevicetype1", ""));
        assertEquals("1", set.getString("autoprint1", ""));
        assertEquals("00:11:22:33:44:03", PrintUtil.getDefaultBluethoothDeviceAddress(p));
        assertEquals("2", store(driver.server, "102").get("print_time").getAsString());
        // Saving started PrintService.
        assertNotNull(startedService(PrintService.class));
    }

    @Test
    public void k2PrintThePagesReceiptOnWifiAndBluetooth() throws Exception {
        MainActivity main = driver.login("13800000003", "shop123");
        String no = paidOrder(driver.server, "102");
        String receipt = receipt(driver.server, "5002", no);
        PrintSmallActivity p = openPrintScreen(main, receipt);
        click(p, R.id.btn_print);
        // Neither slot is enabled yet, so printing is refused.
        assertEquals("请先启用并设置该打印机", ShadowToast.getTextOfLatestToast());

        linkWifi(p, 0, printer);
        click(p, R.id.btn_print);
        // Waits until the order number reaches the printer, then reads the whole receipt.
        String printed = waitPrinted(printer, no);
        assertTrue(printed.contains("滨江店\n"));
        assertTrue(printed.contains("收款小票\n"));

        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice xp = device(adapter, "00:11:22:33:44:02", "XP-58", true);
        shadowOf(adapter).setBondedDevices(new HashSet<>(Collections.singletonList(xp)));
        shadowOf(adapter).setEnabled(true);
        click(p, R.id.switchViewControl1);
        click(p, R.id.ll_printchange1);
        // XP-58 is already bonded, so tapping its row selects it without pairing.
        clickRow(p.findViewById(R.id.rec_pdlist), 0);
        assertEquals("已选择XP-58", ShadowToast.getTextOfLatestToast());
        // Prints on the second slot, the Bluetooth one.
        click(p, R.id.print_type_two);
        click(p, R.id.btn_print);
        // Bluetooth printing puts the page's receipt in PrintUtil.Printjson and starts BtService,
        // which runBtService then runs.
        assertEquals(receipt, PrintUtil.Printjson);
        String bt = runBtService(adapter, xp);
        assertTrue(bt.contains(no));
        assertTrue(bt.endsWith(new String(new byte[]{0x1d, 0x56, 0x42, 0x00}, GB2312)));
    }

    @Test
    public void k3PaidOrderIsPrintedOnTheWifiPrinter() throws Exception {
        MainActivity main = driver.login("13800000003", "shop123");
        PrintSmallActivity p = openPrintScreen(main, "");
        linkWifi(p, 0, printer);
        click(p, R.id.switchView);
        click(p, R.id.btn_saveset);
        // Robolectric records started services without running them, so the PrintService started
        // by the save is built and started here.
        Robolectric.buildService(PrintService.class, startedService(PrintService.class)).create().startCommand(0, 1);
        waitToast("Wifi打印机连接成功");

        // A new 86.5 unpaid order for vs 5202, printed only once it is paid.
        String no = unpaidOrder(driver.server, "5202", 86.5);
        // The app's push channel must be logged in before the order is marked paid, so the push
        // the server sends has a receiver.
        waitPushLogin(driver.server, "dpsybvshop5002");
        assertTrue(driver.server.markPaid(no));
        String printed = waitPrinted(printer, no);
        assertTrue(printed.contains(twoColumns("单号", no)));
        // 86.5 prints with two decimals as ￥86.50.
        assertTrue(printed.contains(twoColumns("实付金额", "￥86.50")));
        assertTrue(printed.contains(twoColumns("支付状态", "已支付")));
        assertTrue(printed.contains("谢谢惠顾,欢迎再次光临!"));
    }

    /** Bluetooth auto-print; nothing fetched without auto-print; an unpaid order waits when printing after payment. */
    @Test
    public void autoPrintFollowsTheSlotsAndThePrintTime() throws Exception {
        MainActivity main = driver.login("13800000001", "boss123");
        SharedPreferences set = main.getSharedPreferences("SystemPrintSet", Context.MODE_PRIVATE);
        // A Bluetooth second slot with auto-print off: an order's print data starts no BtService.
        set.edit().putString("printdevicetype1", "bluetooth").putString("autoprint1", "0").commit();
        main.printData(paidOrder(driver.server, "101"));
        idle();
        assertNull(startedService(BtService.class));

        set.edit().putString("autoprint1", "1").commit();
        String paid = paidOrder(driver.server, "103");
        main.printData(paid);
        idle();
        assertNotNull(startedService(BtService.class));
        assertTrue(PrintUtil.Printjson.contains(paid));
        assertTrue(PrintUtil.Printjson.contains("加油站店"));

        // Cleared so the check below shows that the unpaid order put nothing there.
        PrintUtil.Printjson = "";
        main.printData(unpaidOrder(driver.server, "5101", 20)); // 旗舰店 prints after payment
        idle();
        assertNull(startedService(BtService.class));
        assertEquals("", PrintUtil.Printjson);
    }

    // ------------------------------------------------------------------ helpers

    /** The order page (首页 线上订单) asks the app for the print settings through the bridge, handing its receipt. */
    static PrintSmallActivity openPrintScreen(MainActivity main, String basedata) throws Exception {
        click(main, R.id.ll_shangcheng);
        WebViewActivity web = next(main, WebViewActivity.class);
        WebView view = AppDriver.findFirst(web.getWindow().getDecorView(), WebView.class);
        // The order page's bridge is the JavaScript interface registered as "wdd"; its wddJs
        // method is called reflectively with setAccessible, as the page would.
        Object bridge = shadowOf(view).getJavascriptInterface("wdd");
        Method call = bridge.getClass().getDeclaredMethod("wddJs", String.class);
        call.setAccessible(true);
        JsonObject js = new JsonObject();
        // "gotobluetoothprint" opens the print settings screen, and "text" carries the receipt to
        // print.
        js.addProperty("method", "gotobluetoothprint");
        js.addProperty("text", basedata);
        call.invoke(bridge, js.toString());
        idle();
        return next(web, PrintSmallActivity.class);
    }

    /** Slot 0 or 1 enabled as a WiFi printer and connected to the printer replacement. */
    static void linkWifi(PrintSmallActivity p, int slot, WifiPrinter printer) {
        // Slot 0 uses the first set of controls and slot 1 the second; the IP and port fields and
        // link button are shared.
        click(p, slot == 0 ? R.id.switchViewControl : R.id.switchViewControl1);
        click(p, slot == 0 ? R.id.ll_printtype : R.id.ll_printtype1);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        idle();
        click(p, slot == 0 ? R.id.ll_printchange : R.id.ll_printchange1);
        type(p, R.id.et_ip, "127.0.0.1");
        type(p, R.id.et_port, String.valueOf(printer.port()));
        click(p, R.id.btn_link);
        waitToast("Wifi打印机连接成功");
    }

    static BluetoothDevice device(BluetoothAdapter adapter, String address, String name, boolean bonded) {
        // The shadow sets the name and bond state the app's lists show.
        BluetoothDevice d = adapter.getRemoteDevice(address);
        shadowOf(d).setName(name);
        shadowOf(d).setBondState(bonded ? BluetoothDevice.BOND_BONDED : BluetoothDevice.BOND_NONE);
        return d;
    }

    /** Runs the Bluetooth print service the app started and returns what reached the printer's socket. */
    static String runBtService(BluetoothAdapter adapter, BluetoothDevice printerDevice) throws Exception {
        Intent intent = startedService(BtService.class);
        assertEquals(BtService.ACTION_PRINT_58, intent.getAction());
        BluetoothSocket socket = printerDevice.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"));
        ByteArrayOutputStream sent = new ByteArrayOutputStream();
        // Writes are copied straight into sent: an unconnected PipedOutputStream would throw on
        // write, and flush and close do nothing, so the bytes stay readable after the service
        // closes the socket.
        shadowOf(socket).setOutputStream(new PipedOutputStream() {
            @Override
            public void write(int b) {
                sent.write(b);
            }

            @Override
            public void write(byte[] b, int off, int len) {
                sent.write(b, off, len);
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        });
        Robolectric.buildService(BtService.class, intent).create().startCommand(0, 1);
        byte[] cut = com.valbetec.dpdg.util.PrinterUtils.getCutPaperByte();
        // The receipt is complete once the bytes end with the app's cut-paper bytes; the buffer
        // must be longer than them, so the cut bytes alone do not count.
        waitFor(() -> {
            byte[] b = sent.toByteArray();
            return b.length > cut.length && Arrays.equals(cut, Arrays.copyOfRange(b, b.length - cut.length, b.length));
        });
        return new String(sent.toByteArray(), GB2312);
    }

    /** The last service of this type the app started (drains the list). */
    public static Intent startedService(Class<? extends Service> type) {
        Intent found = null;
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) {
                found = i;
            }
        }
        return found;
    }

    public static void waitFor(BooleanSupplier done) {
        // A 10-second limit; each round sleeps 20 ms and then runs the main looper so posted work
        // can finish.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            AppDriver.sleep(20);
            idle();
        }
    }

    static void waitToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    static String waitPrinted(WifiPrinter printer, String part) {
        waitFor(() -> new String(printer.bytes(), GB2312).contains(part));
        // The order number can arrive before the end of the receipt; 200 ms more lets the rest
        // come in.
        AppDriver.sleep(200); // the rest of the receipt
        return new String(printer.bytes(), GB2312);
    }

    /** Waits until the app's push channel has logged in as fromuser (a push nobody acts on reaches it). */
    public static void waitPushLogin(StoreServer server, String fromuser) {
        JsonObject ping = new JsonObject();
        ping.addProperty("pushtype", "ping");
        // push returns how many listeners received it; more than zero means the channel is logged
        // in.
        waitFor(() -> server.push(fromuser, ping) > 0);
    }

    static String twoColumns(String left, String right) {
        // Uses the app's own two-column formatter, so the expected line has the same spacing as
        // the printed one.
        return com.valbetec.dpdg.util.PrinterUtils.printTwoData(left, right);
    }

    public static JsonObject store(StoreServer server, String id) {
        for (com.google.gson.JsonElement s : server.data().getAsJsonArray("stores")) {
            if (s.getAsJsonObject().get("store_id").getAsString().equals(id)) {
                return s.getAsJsonObject();
            }
        }
        throw new AssertionError("no store " + id);
    }

    public static String paidOrder(StoreServer server, String storeId) {
        for (com.google.gson.JsonElement o : server.data().getAsJsonArray("orders")) {
            JsonObject order = o.getAsJsonObject();
            // Orders with no "store" field, such as those made by unpaidOrder, are skipped; the
            // first paid order of the store wins.
            if (order.has("store") && order.get("store").getAsString().equals(storeId) && order.get("st").getAsString().equals("paid")) {
                return order.get("no").getAsString();
            }
        }
        throw new AssertionError("no paid order of " + storeId);
    }

    /** A cashier's new order waiting for the customer to pay. */
    static String unpaidOrder(StoreServer server, String vsId, double total) {
        // nanoTime makes each order number distinct within a run.
        String no = "CO" + System.nanoTime();
        JsonObject o = new JsonObject();
        o.addProperty("d", 0);
        o.addProperty("t", "10:00");
        o.addProperty("vs", vsId);
        o.addProperty("total", total);
        o.addProperty("pt", "35");
        o.addProperty("st", "unpaid");
        o.addProperty("no", no);
        server.data().getAsJsonArray("orders").add(o);
        return no;
    }

    /** The receipt the order page sends: the server's print data of the order. */
    static String receipt(StoreServer server, String sid, String no) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "mobile/api.ashx").openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            // A form-encoded POST with a fixed mid of 8001, asking for the order's print data.
            out.write(("method=get.print.data&platform=android&mid=8001&sid=" + sid + "&no=" + no).getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            JsonObject reply = new com.google.gson.JsonParser().parse(new String(readAll(in), StandardCharsets.UTF_8)).getAsJsonObject();
            // The reply's "message" is Base64 of the UTF-8 receipt text.
            return new String(Base64.getDecoder().decode(reply.get("message").getAsString()), StandardCharsets.UTF_8);
        }
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        // read returns -1 at the end of the stream, which ends the loop.
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    static int closedPort() throws Exception {
        // Binds a free loopback port and closes it on return, leaving a port with no listener.
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            return s.getLocalPort();
        }
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void layout(RecyclerView rv) {
        // A RecyclerView creates its row views only after measure and layout; 720 wide and up to
        // 1280 tall lays out every row these lists hold.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 720, rv.getMeasuredHeight());
    }

    static String row(RecyclerView rv, int position) {
        layout(rv);
        // With all rows laid out from the top, the child index equals the adapter position.
        View item = rv.getChildAt(position);
        TextView state = item.findViewById(R.id.tv_state);
        // The state text is added only when shown; otherwise the row ends in a space, which is why
        // the caller trims it.
        return ((TextView) item.findViewById(R.id.tv_tag)).getText() + " " + (state.isShown() ? state.getText() : "");
    }

    static void clickRow(RecyclerView rv, int position) {
        layout(rv);
        rv.getChildAt(position).performClick();
        idle();
    }
}
