/*
 * Edits and tests the settings of two receipt printers, indexed 0 and 1, each either Bluetooth or
 * WiFi with its own auto-print flag. initView loads the per-printer arrays from SharedPreferences
 * and builds parallel view arrays, so showPrintSet can redraw both slots in one loop; it also
 * registers the Bluetooth receiver and asks the presenter for the server print time. Clicks change
 * only the arrays in memory. changePrinter starts the Bluetooth chain (permissions, enabling,
 * listing, discovery, bonding, choosing) or opens the WiFi form, whose connection callback keeps
 * one output stream per slot. testPrint routes basedata to BtService or to a WiFi stream, and
 * savePrintSet writes everything back.
 */
package com.valbetec.dpdg.ui.activity.Other;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import ch.ielse.view.SwitchView;

import com.valbetec.dpdg.R;
import com.valbetec.dpdg.base.BaseActivity;
import com.valbetec.dpdg.bean.StoreSetData;
import com.valbetec.dpdg.mvp.contract.PrintSmallContract;
import com.valbetec.dpdg.mvp.model.PrintSmallModel;
import com.valbetec.dpdg.mvp.presenter.PrintSmallPresenter;
import com.valbetec.dpdg.print.PrintUtil;
import com.valbetec.dpdg.service.BtService;
import com.valbetec.dpdg.service.ConnectWiFiPrinterManager;
import com.valbetec.dpdg.service.PrintService;
import com.valbetec.dpdg.ui.Adapter.PrintSmallBluetoothLinkAdapter;
import com.valbetec.dpdg.ui.Adapter.SearchBleAdapter;
import com.valbetec.dpdg.util.DialogUtil;
import com.valbetec.dpdg.util.PrinterUtils;

import java.io.OutputStream;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 小票打印机设置。两台打印机(一号、二号)各自可用蓝牙或WiFi、可开关自动打印;保存到
 * SystemPrintSet(printdevicetype[1]、autoprint[1]、wifiip[1]、wifiport[1]),MainActivity 和
 * PrintService 按这些设置连接并自动打印。蓝牙打印机由 PrintUtil 记住,付款前/后打印保存到服务器。
 * 打印测试打印网页传来的 basedata。
 */
public class PrintSmallActivity extends BaseActivity<PrintSmallPresenter> implements PrintSmallContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_top_right_btn)
    TextView tvTopRightBtn;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_pdname)
    TextView tvPdname;
    @BindView(R.id.ll_link)
    LinearLayout llLink;
    @BindView(R.id.rec_list)
    RecyclerView recList;
    @BindView(R.id.btn_print)
    Button btnPrint;
    @BindView(R.id.rec_pdlist)
    RecyclerView recPdlist;
    @BindView(R.id.ll_ypd)
    LinearLayout llYpd;
    @BindView(R.id.print_type_one)
    ImageView printTypeOne;
    @BindView(R.id.print_type_two)
    ImageView printTypeTwo;
    @BindView(R.id.tv_search_title)
    TextView tvSearchTitle;
    @BindView(R.id.et_ip)
    EditText etIp;
    @BindView(R.id.et_port)
    EditText etPort;
    @BindView(R.id.btn_link)
    TextView btnLink;
    @BindView(R.id.tv_printtype)
    TextView tvPrinttype;
    @BindView(R.id.ll_printtype)
    LinearLayout llPrinttype;
    @BindView(R.id.ll_print_wifi)
    RelativeLayout llPrintWifi;
    @BindView(R.id.ll_print_bluetooth)
    RelativeLayout llPrintBluetooth;
    @BindView(R.id.tv_print_name)
    TextView tvPrintName;
    @BindView(R.id.ll_printchange)
    LinearLayout llPrintchange;
    @BindView(R.id.btn_cancle)
    TextView btnCancle;
    @BindView(R.id.ll_wifi_set)
    LinearLayout llWifiSet;
    @BindView(R.id.switchView)
    SwitchView switchView;
    @BindView(R.id.tv_printtype1)
    TextView tvPrinttype1;
    @BindView(R.id.ll_printtype1)
    LinearLayout llPrinttype1;
    @BindView(R.id.tv_print_name1)
    TextView tvPrintName1;
    @BindView(R.id.ll_printchange1)
    LinearLayout llPrintchange1;
    @BindView(R.id.switchView1)
    SwitchView switchView1;
    @BindView(R.id.btn_cancle_bt)
    TextView btnCancleBt;
    @BindView(R.id.btn_research)
    TextView btnResearch;
    @BindView(R.id.btn_saveset)
    Button btnSaveset;
    @BindView(R.id.switchViewControl)
    SwitchView switchViewControl;
    @BindView(R.id.ll_printset)
    LinearLayout llPrintset;
    @BindView(R.id.switchViewControl1)
    SwitchView switchViewControl1;
    @BindView(R.id.ll_printset1)
    LinearLayout llPrintset1;
    @BindView(R.id.rdb_payqian)
    RadioButton rdbPayqian;
    @BindView(R.id.rdb_payhou)
    RadioButton rdbPayhou;

    /**
     * These request codes let onRequestPermissionsResult and onActivityResult recognise the
     * replies that resume openBluetooth.
     */
    private static final int REQUEST_ENABLE_BT = 1001;
    private static final int REQUEST_BLUETOOTH_PERMISSION = 1002;

    /**
     * The model carries the print time to the presenter. savePrintSet sets the time on it before
     * calling SubmitPrintSet.
     */
    PrintSmallModel printSmallModel;
    PrintSmallPresenter printSmallPresenter;
    SharedPreferences sp;
    //网页传来的打印数据
    String basedata = "";
    //当前设置的打印机(0为一号打印机,1为二号打印机)
    int curprinttype = 0;
    //测试打印用的打印机
    int testprinttype = 0;
    //付款前打印"1",付款后打印"2"
    String printtime = "2";
    //各打印机的设置: 类型(bluetooth/wifi,空为未启用)、自动打印、WiFi地址端口
    String[] devicetype = new String[2];
    /**
     * Auto-print holds "1" or "0" once toggled and "" when never saved; showPrintSet treats
     * anything but "1" as off. A blank wifiport is shown as 9100 in the form and stored as 9100 by
     * linkWifiPrinter.
     */
    String[] autoprint = new String[2];
    String[] wifiip = new String[2];
    String[] wifiport = new String[2];
    //WiFi打印机连接成功后的输出流
    OutputStream[] wifiOutputStream = new OutputStream[2];
    /**
     * Set when testPrint had to connect first. The connection callback prints and clears it only
     * if the connected slot is still the test target, and a failed connection clears it.
     */
    boolean pendingPrint = false;
    /**
     * Index i of each view array belongs to printer i, matching the settings arrays, so loops can
     * handle both printers the same way.
     */
    TextView[] tvPrinttypes;
    TextView[] tvPrintNames;
    SwitchView[] switchViews;
    SwitchView[] switchViewControls;
    LinearLayout[] llPrintsets;

    private BluetoothAdapter bluetoothAdapter;
    SearchBleAdapter searchBleAdapter;
    PrintSmallBluetoothLinkAdapter printSmallBluetoothLinkAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_print_small;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        tvTitle.setText("打印设置");
        toolbar.setNavigationOnClickListener(v -> finish());
        tvTopRightBtn.setText("保存");
        tvTopRightBtn.setVisibility(View.VISIBLE);
        Bundle bundle = getIntent().getExtras();
        // Without this extra, basedata stays "" and testPrint refuses to print.
        if (bundle != null && bundle.getString("basedata") != null) {
            basedata = bundle.getString("basedata");
        }
        // These arrays must exist before the showPrintSet call below, which indexes them.
        tvPrinttypes = new TextView[]{tvPrinttype, tvPrinttype1};
        tvPrintNames = new TextView[]{tvPrintName, tvPrintName1};
        switchViews = new SwitchView[]{switchView, switchView1};
        switchViewControls = new SwitchView[]{switchViewControl, switchViewControl1};
        llPrintsets = new LinearLayout[]{llPrintset, llPrintset1};

        sp = getSharedPreferences("SystemPrintSet", Context.MODE_PRIVATE);
        // Printer 0 uses the bare keys and printer 1 the same keys with "1" appended, e.g. wifiip
        // and wifiip1. savePrintSet writes with the same scheme.
        String[] suffix = {"", "1"};
        for (int i = 0; i < 2; i++) {
            devicetype[i] = sp.getString("printdevicetype" + suffix[i], "");
            autoprint[i] = sp.getString("autoprint" + suffix[i], "");
            wifiip[i] = sp.getString("wifiip" + suffix[i], "");
            wifiport[i] = sp.getString("wifiport" + suffix[i], "");
        }
        showPrintSet();
        // Printer 0 is the default test target.
        setTestPrintType(0);

        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        recList.setLayoutManager(new LinearLayoutManager(this));
        searchBleAdapter = new SearchBleAdapter(recList);
        recList.setAdapter(searchBleAdapter);
        // Tapping a discovered device bonds it, or chooses it at once if it is already bonded.
        searchBleAdapter.setOnRVItemClickListener((parent, itemView, position) -> pairDevice(searchBleAdapter.getItem(position)));
        recPdlist.setLayoutManager(new LinearLayoutManager(this));
        printSmallBluetoothLinkAdapter = new PrintSmallBluetoothLinkAdapter(recPdlist);
        recPdlist.setAdapter(printSmallBluetoothLinkAdapter);
        // Tapping a device in the bonded list chooses it directly, with no pairing step.
        printSmallBluetoothLinkAdapter.setOnRVItemClickListener((parent, itemView, position) -> chooseDevice(printSmallBluetoothLinkAdapter.getItem(position)));
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        // Registered here and unregistered in onDestroy. The receiver fills the search list and
        // completes the choice after bonding.
        registerReceiver(bluetoothReceiver, filter);

        printSmallModel = new PrintSmallModel();
        printSmallPresenter = new PrintSmallPresenter(this);
        printSmallPresenter.setModel(printSmallModel);
        // The reply arrives in getStoreSetResult and may replace the local printtime default of
        // "2".
        printSmallPresenter.GetPrintSet();
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(bluetoothReceiver);
        // Discovery is an adapter-wide scan, so it is stopped here instead of running on after the
        // screen closes.
        if (bluetoothAdapter != null && bluetoothAdapter.isDiscovering()) {
            bluetoothAdapter.cancelDiscovery();
        }
        super.onDestroy();
    }

    /**
     * 显示两台打印机的设置
     */
    private void showPrintSet() {
        for (int i = 0; i < 2; i++) {
            // An empty type means the printer is switched off, which hides its settings panel; any
            // other value shows the panel.
            boolean enabled = !devicetype[i].equals("");
            switchViewControls[i].setOpened(enabled);
            llPrintsets[i].setVisibility(enabled ? View.VISIBLE : View.GONE);
            switchViews[i].setOpened(autoprint[i].equals("1"));
            if (devicetype[i].equals("wifi")) {
                tvPrinttypes[i].setText("WiFi打印机");
                tvPrintNames[i].setText(wifiip[i].equals("") ? "未设置" : wifiip[i] + ":" + wifiport[i]);
            } else {
                tvPrinttypes[i].setText("蓝牙打印机");
                String name = PrintUtil.getDefaultBluetoothDeviceName(this);
                tvPrintNames[i].setText(TextUtils.isEmpty(name) ? "未连接" : name);
            }
        }
        rdbPayqian.setChecked(printtime.equals("1"));
        // Exactly one radio is checked: "1" means print before payment, and every other value
        // means after.
        rdbPayhou.setChecked(!printtime.equals("1"));
    }

    /**
     * Only selects which printer testPrint uses and swaps the two selection icons; nothing is
     * saved.
     */
    private void setTestPrintType(int type) {
        testprinttype = type;
        printTypeOne.setImageResource(type == 0 ? R.mipmap.shangpinguanli_xuanzhong_icon : R.mipmap.shangpinguanli_weixuanzhong_icon);
        printTypeTwo.setImageResource(type == 1 ? R.mipmap.shangpinguanli_xuanzhong_icon : R.mipmap.shangpinguanli_weixuanzhong_icon);
    }

    @OnClick({R.id.tv_top_right_btn, R.id.btn_print, R.id.print_type_one, R.id.print_type_two, R.id.btn_link,
            R.id.ll_printtype, R.id.ll_printchange, R.id.btn_cancle, R.id.switchView, R.id.ll_printtype1,
            R.id.ll_printchange1, R.id.switchView1, R.id.btn_cancle_bt, R.id.btn_research, R.id.btn_saveset,
            R.id.switchViewControl, R.id.switchViewControl1, R.id.rdb_payqian, R.id.rdb_payhou})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_top_right_btn:
            case R.id.btn_saveset:
                savePrintSet();
                break;
            case R.id.btn_print:
                testPrint();
                break;
            case R.id.print_type_one:
                setTestPrintType(0);
                break;
            case R.id.print_type_two:
                setTestPrintType(1);
                break;
            case R.id.ll_printtype:
                choosePrintType(0);
                break;
            case R.id.ll_printtype1:
                choosePrintType(1);
                break;
            case R.id.ll_printchange:
                changePrinter(0);
                break;
            case R.id.ll_printchange1:
                changePrinter(1);
                break;
            case R.id.switchView:
                // Auto-print is kept as "1" or "0" and written to storage only when saved.
                autoprint[0] = switchView.isOpened() ? "1" : "0";
                break;
            case R.id.switchView1:
                autoprint[1] = switchView1.isOpened() ? "1" : "0";
                break;
            case R.id.switchViewControl:
                // Switching a printer on always starts it as Bluetooth, even if it was WiFi
                // before, though its stored IP is kept. Switching it off stores "", which
                // showPrintSet reads as disabled.
                devicetype[0] = switchViewControl.isOpened() ? "bluetooth" : "";
                showPrintSet();
                break;
            case R.id.switchViewControl1:
                devicetype[1] = switchViewControl1.isOpened() ? "bluetooth" : "";
                showPrintSet();
                break;
            case R.id.btn_link:
                linkWifiPrinter();
                break;
            case R.id.btn_cancle:
                llPrintWifi.setVisibility(View.GONE);
                break;
            case R.id.btn_cancle_bt:
                if (bluetoothAdapter != null && bluetoothAdapter.isDiscovering()) {
                    bluetoothAdapter.cancelDiscovery();
                }
                // Closing the Bluetooth panel also stops any running scan.
                llPrintBluetooth.setVisibility(View.GONE);
                break;
            case R.id.btn_research:
                searchDevices();
                break;
            case R.id.rdb_payqian:
                // The print time is sent to the server only when the settings are saved.
                printtime = "1";
                showPrintSet();
                break;
            case R.id.rdb_payhou:
                printtime = "2";
                showPrintSet();
                break;
            default:
                break;
        }
    }

    /**
     * 选择打印机类型
     */
    private void choosePrintType(int type) {
        DialogUtil.showDialogList(this, new String[]{"蓝牙打印机", "WiFi打印机"}, (dialog, which) -> {
            // Dialog item 0 is Bluetooth and item 1 is WiFi. The choice changes only memory until
            // saved.
            devicetype[type] = which == 0 ? "bluetooth" : "wifi";
            showPrintSet();
        }).show();
    }

    /**
     * 设置打印机: 蓝牙打印机搜索配对,WiFi打印机填写IP和端口
     */
    private void changePrinter(int type) {
        // Remembered so the WiFi link and the Bluetooth choice, which finish later, write into
        // this slot.
        curprinttype = type;
        if (devicetype[type].equals("wifi")) {
            llPrintBluetooth.setVisibility(View.GONE);
            etIp.setText(wifiip[type]);
            etPort.setText(wifiport[type].equals("") ? "9100" : wifiport[type]);
            llPrintWifi.setVisibility(View.VISIBLE);
        } else {
            llPrintWifi.setVisibility(View.GONE);
            openBluetooth();
        }
    }

    //////////////////////////////////////////////// 蓝牙 ////////////////////////////////////////////////

    private void openBluetooth() {
        if (bluetoothAdapter == null) {
            showToast("该设备不支持蓝牙");
            return;
        }
        // From API 31, scanning and connecting need their own runtime permissions; earlier
        // versions need fine location for discovery.
        String[] permissions = Build.VERSION.SDK_INT >= 31
                ? new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT}
                : new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                // All the permissions are requested together if any one is missing. The method
                // then returns and runs again from onRequestPermissionsResult.
                ActivityCompat.requestPermissions(this, permissions, REQUEST_BLUETOOTH_PERMISSION);
                return;
            }
        }
        if (!bluetoothAdapter.isEnabled()) {
            // If the user turns Bluetooth on, onActivityResult calls this method again to open the
            // panel; if the user refuses, nothing opens.
            startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_ENABLE_BT);
            return;
        }
        llPrintBluetooth.setVisibility(View.VISIBLE);
        showBondedDevices();
        searchDevices();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_BLUETOOTH_PERMISSION) {
            // A single denied permission stops the chain with a toast.
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    showToast("请允许授权使用蓝牙打印机!");
                    return;
                }
            }
            openBluetooth();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ENABLE_BT && resultCode == RESULT_OK) {
            openBluetooth();
        }
    }

    /**
     * 已配对的设备
     */
    private void showBondedDevices() {
        // getBondedDevices returns a set, and copying it into a list gives the adapter indexable
        // items. The bonded block is hidden when the list is empty.
        List<BluetoothDevice> bonded = new ArrayList<>(bluetoothAdapter.getBondedDevices());
        printSmallBluetoothLinkAdapter.setData(bonded);
        llYpd.setVisibility(bonded.size() > 0 ? View.VISIBLE : View.GONE);
        String name = PrintUtil.getDefaultBluetoothDeviceName(this);
        tvPdname.setText(TextUtils.isEmpty(name) ? "未连接" : name);
    }

    private void searchDevices() {
        if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
            return;
        }
        // The found list is cleared and any running scan restarted, so each search starts empty.
        // Results come in through bluetoothReceiver.
        searchBleAdapter.setData(new ArrayList<>());
        if (bluetoothAdapter.isDiscovering()) {
            bluetoothAdapter.cancelDiscovery();
        }
        bluetoothAdapter.startDiscovery();
        tvSearchTitle.setText("正在搜索蓝牙设备...");
    }

    private void pairDevice(BluetoothDevice device) {
        // Discovery is stopped before bonding or choosing a device.
        bluetoothAdapter.cancelDiscovery();
        if (device.getBondState() == BluetoothDevice.BOND_BONDED) {
            chooseDevice(device);
        } else {
            showToast("正在配对" + (device.getName() == null ? device.getAddress() : device.getName()));
            // createBond returns at once. When bonding completes, the receiver's bond-state branch
            // chooses the device.
            device.createBond();
        }
    }

    /**
     * 选用已配对的蓝牙打印机
     */
    private void chooseDevice(BluetoothDevice device) {
        // A device with no name is stored and shown by its address.
        String name = device.getName() == null ? device.getAddress() : device.getName();
        // Only one default device is stored, and both Bluetooth slots share it.
        PrintUtil.setDefaultBluetoothDevice(this, name, device.getAddress());
        printSmallBluetoothLinkAdapter.setConnectedDeviceAddress(device.getAddress());
        printSmallBluetoothLinkAdapter.notifyDataSetChanged();
        tvPdname.setText(name);
        // Choosing a device also marks the current slot as Bluetooth.
        devicetype[curprinttype] = "bluetooth";
        showPrintSet();
        llPrintBluetooth.setVisibility(View.GONE);
        showToast("已选择" + name);
    }

    private final BroadcastReceiver bluetoothReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // Bonded devices already appear in the bonded list, and a device reported twice is
                // matched by address and skipped, so the search list holds each new device once.
                if (device == null || device.getBondState() == BluetoothDevice.BOND_BONDED) {
                    return;
                }
                for (BluetoothDevice found : searchBleAdapter.getData()) {
                    if (found.getAddress().equals(device.getAddress())) {
                        return;
                    }
                }
                searchBleAdapter.addMoreData(Collections.singletonList(device));
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                tvSearchTitle.setText(searchBleAdapter.getItemCount() > 0 ? "可用设备" : "未搜索到设备");
            } else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // Only a completed bond is acted on; other bond states are ignored.
                if (device != null && device.getBondState() == BluetoothDevice.BOND_BONDED) {
                    List<BluetoothDevice> found = searchBleAdapter.getData();
                    // The loop runs backwards so that removeItem does not shift the indexes still
                    // to be checked.
                    for (int i = found.size() - 1; i >= 0; i--) {
                        if (found.get(i).getAddress().equals(device.getAddress())) {
                            searchBleAdapter.removeItem(i);
                        }
                    }
                    showBondedDevices();
                    // A device bonded from this screen becomes the chosen printer for the current
                    // slot without another tap.
                    chooseDevice(device);
                }
            }
        }
    };

    //////////////////////////////////////////////// WiFi ////////////////////////////////////////////////

    private void linkWifiPrinter() {
        String ip = etIp.getText().toString().trim();
        String port = etPort.getText().toString().trim();
        // The IP and port go into the arrays before connecting, so they are kept, and saved on
        // save, even if the connection fails. A blank port falls back to 9100.
        if (ip.equals("")) {
            showToast("请输入打印机的IP地址!");
            return;
        }
        wifiip[curprinttype] = ip;
        wifiport[curprinttype] = port.equals("") ? "9100" : port;
        connectWifi(curprinttype);
    }

    private void connectWifi(int type) {
        // This loading message is paired with the showLoading(null, 0) call in the callback.
        showLoading("正在连接打印机...", 0);
        ConnectWiFiPrinterManager manager = ConnectWiFiPrinterManager.getInstance(this);
        manager.setCallBackListener(this::wifiCallBackListener);
        // The slot index is passed through and comes back in the callback, which files the stream
        // under it.
        manager.connectWiFiPrinter(wifiip[type], Integer.parseInt(wifiport[type]), type);
    }

    //wifi打印机连接回调
    public void wifiCallBackListener(String ip, int port, Socket socket, OutputStream outputStream, int type) {
        // All view and field updates run on the UI thread through runOnUiThread, whatever thread
        // the manager calls back on.
        runOnUiThread(() -> {
            showLoading(null, 0);
            // A null stream means the connection failed, so any pending test print is dropped.
            if (outputStream == null) {
                pendingPrint = false;
                showToast("连接失败,请检查您手机的网络是否到打印机连接到同一个网络");
                return;
            }
            // The stream is kept for later test prints, and the slot is marked as WiFi.
            wifiOutputStream[type] = outputStream;
            devicetype[type] = "wifi";
            llPrintWifi.setVisibility(View.GONE);
            showPrintSet();
            showToast("Wifi打印机连接成功");
            if (pendingPrint && type == testprinttype) {
                pendingPrint = false;
                // Printing writes to a socket, which Android does not allow on the main thread, so
                // it runs on its own thread.
                new Thread(() -> wifiPrint(outputStream, basedata)).start();
            }
        });
    }

    //////////////////////////////////////////////// 打印 ////////////////////////////////////////////////

    /**
     * 打印测试: 把网页传来的数据打印到选中的打印机
     */
    private void testPrint() {
        // This is the case when the screen was opened without a basedata extra.
        if (TextUtils.isEmpty(basedata)) {
            showToast("没有需要打印的数据");
            return;
        }
        int type = testprinttype;
        // Bluetooth needs a stored default device address. The data then goes to BtService with
        // the action action_print_58.
        if (devicetype[type].equals("bluetooth")) {
            if (TextUtils.isEmpty(PrintUtil.getDefaultBluethoothDeviceAddress(this))) {
                showToast("请先连接蓝牙打印机");
                return;
            }
            // 蓝牙打印只从 PrintUtil.Printjson 取数据
            PrintUtil.Printjson = basedata;
            Intent intent = new Intent(getApplicationContext(), BtService.class);
            intent.setAction("action_print_58");
            startService(intent);
        } else if (devicetype[type].equals("wifi")) {
            // WiFi reuses the stream from this screen's last successful connection for the slot.
            // Otherwise it connects, and the callback prints once pendingPrint is set and the slot
            // matches.
            if (wifiOutputStream[type] != null) {
                OutputStream out = wifiOutputStream[type];
                new Thread(() -> wifiPrint(out, basedata)).start();
            } else if (wifiip[type].equals("")) {
                showToast("请先设置WiFi打印机");
            } else {
                pendingPrint = true;
                connectWifi(type);
            }
        } else {
            // Reached for a disabled slot, whose type is "".
            showToast("请先启用并设置该打印机");
        }
    }

    /**
     * 按 MainActivity.WifiPrint 的格式(storename、title、subtitle、group、end)输出 ESC/POS 小票
     */
    private void wifiPrint(OutputStream out, String printjson) {
        try {
            // Dashed separator written before each group section and before the footer. All text
            // is encoded as GB2312.
            byte[] line = "- - - - - - - - - - - - - - - - - \n".getBytes("GB2312");
            JSONObject jsonObject = new JSONObject(printjson);
            // The printer is reset, then the store name prints centered and large. NORMAL follows
            // so the title and subtitle print at normal size; each is skipped when empty or
            // absent.
            PrinterUtils.selectCommand(out, PrinterUtils.RESET);
            PrinterUtils.selectCommand(out, PrinterUtils.LINE_SPACING_DEFAULT);
            PrinterUtils.selectCommand(out, PrinterUtils.ALIGN_CENTER);
            PrinterUtils.selectCommand(out, PrinterUtils.LARGE);
            out.write((jsonObject.getString("storename") + "\n").getBytes("GB2312"));
            PrinterUtils.selectCommand(out, PrinterUtils.NORMAL);
            for (String key : new String[]{"title", "subtitle"}) {
                if (!jsonObject.optString(key).equals("")) {
                    out.write((jsonObject.optString(key) + "\n").getBytes("GB2312"));
                }
            }
            // Only the first element of group is printed. Each of its keys names an array of rows,
            // and each key starts a new dashed section.
            JSONObject group = jsonObject.getJSONArray("group").getJSONObject(0);
            Iterator<String> groupKeys = group.keys();
            while (groupKeys.hasNext()) {
                out.write(line);
                JSONArray rows = group.getJSONArray(groupKeys.next());
                for (int i = 0; i < rows.length(); i++) {
                    JSONObject row = rows.getJSONObject(i);
                    // column decides how a row's keys print: 1 or less prints each key alone, 2
                    // prints each key beside its value through printTwoData, and 3 or more
                    // collects the keys for one printThreeData line. title prints as its own line
                    // when not empty, and column and style never print. For example,
                    // {"title":"","column":2,"Total":"12.00"} prints one line from
                    // printTwoData("Total","12.00").
                    int column = row.optInt("column");
                    String style = row.optString("style");
                    // The style strong turns bold on and large switches the size. Both are reset
                    // after each row so styles do not carry over to the next.
                    PrinterUtils.selectCommand(out, style.equals("strong") ? PrinterUtils.BOLD : PrinterUtils.BOLD_CANCEL);
                    PrinterUtils.selectCommand(out, style.equals("large") ? PrinterUtils.LARGE : PrinterUtils.NORMAL);
                    List<String> column3 = new ArrayList<>();
                    Iterator<String> keys = row.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        String value = row.get(key).toString();
                        String text = null;
                        if (key.equals("title")) {
                            text = value.length() > 0 ? value : null;
                        } else if (key.equals("column") || key.equals("style")) {
                            text = null;
                        } else if (column <= 1) {
                            text = key;
                        } else if (column == 2) {
                            text = PrinterUtils.printTwoData(key, value);
                        } else {
                            column3.add(key);
                        }
                        if (text != null) {
                            out.write((text + "\n").getBytes("GB2312"));
                        }
                    }
                    // With fewer than three collected keys, a three-column row prints nothing;
                    // keys beyond the third are dropped.
                    if (column3.size() >= 3) {
                        out.write((PrinterUtils.printThreeData(column3.get(0), column3.get(1), column3.get(2)) + "\n").getBytes("GB2312"));
                    }
                    PrinterUtils.selectCommand(out, PrinterUtils.BOLD_CANCEL);
                    PrinterUtils.selectCommand(out, PrinterUtils.NORMAL);
                }
            }
            out.write(line);
            // The footer text end prints after the last separator. The cut command and flush then
            // push everything to the socket.
            out.write(("\n" + jsonObject.optString("end") + "\n").getBytes("GB2312"));
            out.write(PrinterUtils.getCutPaperByte());
            out.flush();
        } catch (Exception e) {
            // Any JSON or write error, such as a missing storename or group, ends the print with a
            // toast posted to the UI thread, because this runs on a worker thread.
            runOnUiThread(() -> showToast("打印失败,请检查打印数据和打印机连接"));
        }
    }

    /**
     * 保存设置: 打印机设置存到本机,付款前/后打印存到服务器,并按新设置重新连接打印机
     */
    private void savePrintSet() {
        // Both slots are written with the same key scheme that initView reads.
        SharedPreferences.Editor editor = sp.edit();
        String[] suffix = {"", "1"};
        for (int i = 0; i < 2; i++) {
            editor.putString("printdevicetype" + suffix[i], devicetype[i]);
            editor.putString("autoprint" + suffix[i], autoprint[i]);
            editor.putString("wifiip" + suffix[i], wifiip[i]);
            editor.putString("wifiport" + suffix[i], wifiport[i]);
        }
        // commit writes synchronously, so the values are stored before PrintService is started
        // below.
        editor.commit();
        printSmallModel.setSc_print_time(printtime);
        printSmallPresenter.setModel(printSmallModel);
        // Only the print time goes to the server; the printer settings stay on this device.
        printSmallPresenter.SubmitPrintSet();
        // PrintService is started so that it connects with the new settings.
        startService(new Intent(this, PrintService.class));
        showToast("保存成功");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void getStoreSetResult(StoreSetData data) {
        // A null or empty server value keeps the current printtime.
        if (data != null && data.getSc_print_time() != null && !data.getSc_print_time().equals("")) {
            printtime = data.getSc_print_time();
            showPrintSet();
        }
    }
}
