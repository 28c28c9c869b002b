/*
 * Reads printer settings from the "SystemPrintSet" preferences on every start command. For each of
 * two printer slots set to print automatically, it either marks Bluetooth as connected or asks
 * ConnectWiFiPrinterManager to open a socket to the saved Wi-Fi address. curprinttype carries the
 * slot being set up from initPrint into initWiFi, so it must be assigned before each init call.
 * Connection results come back through callBackListener, which hands the output stream to
 * printerUtils and MainActivity and posts a toast through the handler. The last init to run
 * decides the "printtype" value written back.
 */
package com.valbetec.dpdg.service;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.valbetec.dpdg.MainActivity;
import com.valbetec.dpdg.print.PrintUtil;
import com.valbetec.dpdg.util.PrinterUtils;

import java.io.OutputStream;
import java.net.Socket;

/***********
 * 此服务用来初始化蓝牙或者wifi打印机的连接
 */
public class PrintService extends Service {

    //当前打印机序号（0为一号打印机，1为二号打印机）
    int curprinttype = 0;
    //wifi连接管理
    private ConnectWiFiPrinterManager manager;
    //用于保存蓝牙或者wifi连接设置
    SharedPreferences sp;
    /**
     * Shared by initBluetooth and initWiFi. Both commit synchronously, so their writes are on disk
     * before onStartCommand returns.
     */
    SharedPreferences.Editor spedit;
    //用于判断是否已经连接了打印机
    boolean wifi_contented = false, bluetooth_conted = false;
    //是否已经初始化蓝牙了
    boolean isinitbluetooth = false;

    //打印机打印操作类
    public PrinterUtils printerUtils = new PrinterUtils();
    //蓝牙适配类
    private BluetoothAdapter bluetoothAdapter;

    @Override
    public IBinder onBind(Intent intent) {
        // Binding throws, so the service can only be driven by start commands.
        throw new UnsupportedOperationException("Not yet implemented");
    }
    @Override
    public void onCreate() {
        super.onCreate();
    }
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        //取出连接设置
        sp = getSharedPreferences("SystemPrintSet", Context.MODE_PRIVATE);
        // sp and spedit are assigned only here, so initPrint and its helpers must not run before a
        // start command.
        spedit = sp.edit();
        //初始化打印服务
        initPrint();

        // START_STICKY makes the system recreate the service after its process is killed and call
        // onStartCommand again, possibly with a null intent. The intent is not read here, so the
        // settings are simply re-read and the connections set up again.
        return Service.START_STICKY;
    }


    /*****
     * 初始化连接
     */
    private void initPrint()
    {
        //取出自动打印连接设置
        boolean autobtselect = false;
        // Keys without a suffix belong to printer 1, and keys ending in 1 to printer 2. The
        // Bluetooth flag is shared, so one qualifying printer sets it for both slots; each Wi-Fi
        // printer follows its own autoprint.
        if(sp.getString("printdevicetype", "").equals("bluetooth") && sp.getString("autoprint", "").equals("1")) {
            autobtselect = true;
        }
        if(sp.getString("printdevicetype1", "").equals("bluetooth") && sp.getString("autoprint1", "").equals("1")) {
            autobtselect = true;
        }

        //取出是wifi打印还是使用蓝牙打印
        String printtype = sp.getString("printtype","");
        if(printtype!=null)
        {
            //初始化打印机
            if(sp.getString("printdevicetype", "").equals("bluetooth") && autobtselect) {
                // Order matters because each branch overwrites curprinttype, and a later branch's
                // write of "printtype" replaces an earlier one. For example, slot 1 on Bluetooth
                // with autoprint and slot 2 on Wi-Fi with autoprint1 ends with curprinttype 1 and
                // "printtype" set to "wifi".
                curprinttype = 0;
                initBluetooth();
            }
            if(sp.getString("printdevicetype1", "").equals("bluetooth") && autobtselect) {
                curprinttype = 1;
                // If both slots use Bluetooth, this second call skips adapter setup because
                // isinitbluetooth is already true, and it only rewrites "printtype".
                initBluetooth();
            }
            if(sp.getString("printdevicetype", "").equals("wifi") && sp.getString("autoprint", "").equals("1"))
            {
                curprinttype = 0;
                initWiFi();
            }
            if(sp.getString("printdevicetype1", "").equals("wifi") && sp.getString("autoprint1", "").equals("1"))
            {
                curprinttype = 1;
                initWiFi();
            }
        }

    }


    /////////////////////////////////////////////////////////////////////////////////         初始化蓝牙        ////////////////////////////////////////////////////////////
    //初始化蓝牙打印机
    private void initBluetooth() {

        //初始化过就不要再去初始化了
        if (!isinitbluetooth) {
            //获取状态判断蓝牙是否关闭了
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();//获取蓝牙对象
            int state = bluetoothAdapter.getState();

            // 12 is BluetoothAdapter.STATE_ON. In any other state bluetooth_conted stays false,
            // but isinitbluetooth is still set below, so Bluetooth is not checked again for this
            // service instance.
            if (state == 12) {//蓝牙打开状态
                Toast.makeText(getApplication(), getPrinterName() + "已连接", Toast.LENGTH_LONG).show();
                bluetooth_conted = true;
                spedit.putString("bluetoothaddress", bluetoothAdapter.getAddress());

                String oldbtAddress = PrintUtil.getDefaultBluethoothDeviceAddress(this);
                TextUtils.isEmpty(oldbtAddress);
            }
            isinitbluetooth = true;
        }
        spedit.putString("printtype", "bluetooth");
        spedit.commit();
    }


    /////////////////////////////////////////////////////////////////////////////////         初始化wifi        ////////////////////////////////////////////////////////////
    //打开连接wifi打印机
    private void initWiFi() {
        //wifi管理类
        WifiManager wifiManagerr = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        //wifi未开启时打开wifi
        int wifistate = wifiManagerr.getWifiState();
        // 3 is WifiManager.WIFI_STATE_ENABLED. Enabling is requested in every other state,
        // including while Wi-Fi is already turning on.
        if (String.valueOf(wifistate).equals("3"))
        {
        }
        else
        {
            wifiManagerr.setWifiEnabled(true);
        }
        //打印设备管理类
        manager = ConnectWiFiPrinterManager.getInstance(this);

        //设置回调方法
        manager.setCallBackListener(this::callBackListener);
        //连接一号打印机
        if (curprinttype == 0)
        {
            //连接上次保存成功的设备
            String wifiip = sp.getString("wifiip", ""), wifiport = sp.getString("wifiport", "");
            // Nothing is attempted unless both address and port were saved. A saved port that is
            // not an integer makes parseInt throw NumberFormatException.
            if (!wifiip.equals("") && !wifiport.equals("")) {
                connectWiFiPrinter(wifiip, Integer.parseInt(wifiport.equals("") ? "9100" : wifiport), getApplication(), curprinttype);
            }
        }
        else
        {
            //连接二号打印机
            String wifiip = sp.getString("wifiip1", ""), wifiport = sp.getString("wifiport1", "");
            if (!wifiip.equals("") && !wifiport.equals("")) {
                connectWiFiPrinter(wifiip, Integer.parseInt(wifiport.equals("") ? "9100" : wifiport), getApplication(), curprinttype);
            }
        }
        spedit.putString("printtype", "wifi");
        spedit.commit();
    }

    /******
     * 连接wifi打印机
     */
    public void connectWiFiPrinter(String ip, int port, Context context, int type) {
        // Goes through the shared manager instance, which passes type back to callBackListener
        // with the result.
        ConnectWiFiPrinterManager.getInstance(getApplication()).connectWiFiPrinter(ip, port, type);
    }

    /***
     * 获取蓝牙打印机名称
     */
    private String getPrinterName() {
        // Falls back to a placeholder label when no default Bluetooth device name is stored.
        String printerName = PrintUtil.getDefaultBluetoothDeviceName(this);

        if (TextUtils.isEmpty(printerName)) {
            return "未知设备";
        } else {
            return printerName;
        }
    }

    private String getPrinterName(String oldName) {

        if (TextUtils.isEmpty(oldName)) {
            return "未知设备";
        } else {
            return oldName;
        }
    }

    //wifi连接打印机返回事件
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // what is the slot index sent by callBackListener on success (0 or 1), or -1 on
            // failure, and any other value shows nothing. The handler was built without a Looper,
            // so it is bound to the thread that created the service and the toasts run there,
            // whichever thread sends the message.
            switch (msg.what) {
                case -1:
                    Toast.makeText(getApplication(), "连接失败,请检查您手机的网络是否到打印机连接到同一个网络", Toast.LENGTH_LONG).show();
                    break;
                case 0:
                case 1:
                    Toast.makeText(getApplication(), "Wifi打印机连接成功", Toast.LENGTH_LONG).show();
                    break;

            }
        }
    };

    //wifi打印连接回调函数
    public void callBackListener(String ip, int port, Socket socket, OutputStream mOutputStream, int type) {
        // A null stream is the failure signal. On success the stream goes to printerUtils, which
        // serves both slots, so a later successful connection replaces an earlier one there.
        if (mOutputStream != null) {
            handler.sendEmptyMessage(type);
            printerUtils.setIsconnected(true);
            printerUtils.setOutputStream(mOutputStream);
            //把获取到数据传递到主界面
            MainActivity.mainActivity.setWificallBackListener(ip, port, socket, mOutputStream, type);
        } else {
            //连接失败
            handler.sendEmptyMessage(-1);
        }
    }


    /**
     * Returns the PrinterUtils that holds the most recently connected Wi-Fi output stream.
     */
    public PrinterUtils getPrinterUtils() {
        return printerUtils;
    }

}
