/*
 * Opens a TCP connection to a network printer on a new thread for each call and hands the result
 * to one registered listener. The shared instance holds only one listener, so each
 * setCallBackListener replaces the previous one. A connect already in flight reports to whichever
 * listener is set when that connect finishes.
 */
package com.valbetec.dpdg.service;

import android.content.Context;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * WiFi 打印机连接管理（单例）：在后台线程连接打印机的 IP 和端口，把 socket 和输出流交给回调；
 * 连接失败时 socket 和输出流为 null。type 为打印机序号（0 一号，1 二号），原样交回。
 */
public class ConnectWiFiPrinterManager {

    /** 连接结果回调（在连接线程上调用） */
    public interface CallBackListener {
        void callBackListener(String ip, int port, Socket socket, OutputStream outputStream, int type);
    }

    /**
     * Connect timeout in milliseconds: an unreachable printer fails after 5 seconds.
     */
    private static final int CONNECT_TIMEOUT = 5000;
    private static ConnectWiFiPrinterManager instance;

    private CallBackListener callBackListener;

    public static synchronized ConnectWiFiPrinterManager getInstance(Context context) {
        if (instance == null) {
            instance = new ConnectWiFiPrinterManager();
        }
        return instance;
    }

    public void setCallBackListener(CallBackListener callBackListener) {
        this.callBackListener = callBackListener;
    }

    public void connectWiFiPrinter(String ip, int port, int type) {
        new Thread(() -> {
            // On failure the socket is closed and set to null and outputStream stays null, so the
            // listener gets two nulls. On success it gets the open socket and is then responsible
            // for closing it.
            Socket socket = new Socket();
            OutputStream outputStream = null;
            try {
                socket.connect(new InetSocketAddress(ip, port), CONNECT_TIMEOUT);
                outputStream = socket.getOutputStream();
            } catch (IOException e) {
                e.printStackTrace();
                try {
                    socket.close();
                } catch (IOException ignored) {
                }
                socket = null;
            }
            // The listener is read when the attempt ends and runs on the connect thread, so any UI
            // work inside it has to be posted to the main thread.
            if (callBackListener != null) {
                callBackListener.callBackListener(ip, port, socket, outputStream, type);
            }
        }).start();
    }
}
