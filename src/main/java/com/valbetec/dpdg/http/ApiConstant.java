package com.valbetec.dpdg.http;

import android.os.Environment;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Server addresses, the WeChat API handle and the app's picture folders.
 */
public class ApiConstant {
    /**
     * Set by MainActivity.registerWeChat().
     */
    public static IWXAPI WX_API;

    /**
     * Compressed pictures waiting for upload.
     */
    public static final String NET_DATA_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/dpdg/netdata";
    /**
     * Pictures saved from web pages.
     */
    public static final String IMAGESAVE2 = Environment.getExternalStorageDirectory().getAbsolutePath() + "/dpdg/images";

    private static final String BASE_URL = "https://store.example/";
    private static final String SHOP_URL = "https://shop.example/";

    /**
     * The setting dpdg.server (a Java system property, e.g. http://127.0.0.1:8080/) points both
     * servers at another host; it is read on each call.
     */
    static String baseUrl(boolean shop) {
        String server = System.getProperty("dpdg.server");
        if (server != null && !server.isEmpty()) {
            return server.endsWith("/") ? server : server + "/";
        }
        return shop ? SHOP_URL : BASE_URL;
    }

    /**
     * The store server's push channel (MainActivity.SocketConnect), on the same host as the API.
     */
    public static String pushUrl() {
        return baseUrl(false) + "socket";
    }

    public static <T> ObservableTransformer<T, T> setThread() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
