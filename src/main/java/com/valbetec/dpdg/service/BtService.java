/*
 * Prints the pending receipt JSON on the saved Bluetooth printer when started with
 * action_print_58. The work runs on the IntentService worker thread, so the blocking connect and
 * write stay off the UI thread. Problems are reported through toasts posted to the main looper.
 * The receipt is taken from the static PrintUtil.Printjson, so that field must be filled before
 * the service is started.
 */
package com.valbetec.dpdg.service;

import android.app.IntentService;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.valbetec.dpdg.print.PrintUtil;

import java.util.UUID;

/**
 * 蓝牙小票打印服务。action_print_58: 把 PrintUtil.Printjson 按 58mm 小票打印到选定的蓝牙打印机
 * （PrintUtil.getDefaultBluethoothDeviceAddress）的 RFCOMM(SPP) 连接上。
 */
public class BtService extends IntentService {

    public static final String ACTION_PRINT_58 = "action_print_58";
    /** 串口(SPP)服务的 UUID，蓝牙打印机都使用它 */
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    public BtService() {
        super("BtService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null || !ACTION_PRINT_58.equals(intent.getAction())) {
            return;
        }
        String address = PrintUtil.getDefaultBluethoothDeviceAddress(this);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // A missing address, no adapter, or Bluetooth switched off all end the job with the same
        // hint toast and no connection attempt.
        if (TextUtils.isEmpty(address) || adapter == null || !adapter.isEnabled()) {
            toast("请先打开蓝牙并选择蓝牙打印机");
            return;
        }
        try {
            // Discovery is cancelled before connecting because an active scan slows down RFCOMM
            // connections.
            adapter.cancelDiscovery();
            BluetoothSocket socket = adapter.getRemoteDevice(address).createRfcommSocketToServiceRecord(SPP_UUID);
            try {
                socket.connect();
                PrintUtil.printReceipt(socket.getOutputStream(), PrintUtil.Printjson);
            } finally {
                // The socket closes whether connect or printing fails. Any failure, including bad
                // JSON in Printjson, then lands in the catch and shows the failure toast.
                socket.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            toast("蓝牙打印失败,请检查打印机是否开启");
        }
    }

    private void toast(String text) {
        // A Toast needs a Looper thread and onHandleIntent runs on a worker thread, so the toast
        // is posted to the main looper.
        new Handler(Looper.getMainLooper()).post(() ->
                Toast.makeText(getApplicationContext(), text, Toast.LENGTH_LONG).show());
    }
}
