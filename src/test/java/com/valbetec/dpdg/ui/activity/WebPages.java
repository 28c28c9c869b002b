package com.valbetec.dpdg.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.valbetec.dpdg.AppDriver;
import com.valbetec.dpdg.http.ApiConstant;
import com.valbetec.dpdg.MainActivity;

import org.robolectric.Robolectric;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/** What the web jobs' tests read: the page a WebView loaded, and the "wdd" bridge a page calls. */
final class WebPages {
    static final String CAROUSEL = "https://shop.example/mobile/dgAppCarousel.ashx?refType=";

    private WebPages() {
    }

    static String token(Context context) {
        return context.getSharedPreferences("logininfo", 0).getString("logintoken", "");
    }

    /** The system WebView in a view tree (the X5 WebView falls back to one under Robolectric). */
    static WebView webView(View root) {
        return AppDriver.findFirst(root, WebView.class);
    }

    static String loaded(View root) {
        return shadowOf(webView(root)).getLastLoadedUrl();
    }

    /** Starts the app again with the login stored: splash, MiniActivity, MainActivity. */
    static MainActivity restart() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppDriver.idleFor(5000);
        MainActivity main = AppDriver.next(AppDriver.next(splash, MiniActivity.class), MainActivity.class);
        AppDriver.idleFor(1000);
        return main;
    }

    /** Opens the WebViewActivity that {@code from} started and returns the URL it loaded. */
    static String opened(Activity from) {
        WebViewActivity web = AppDriver.next(from, WebViewActivity.class);
        return loaded(web.getWindow().getDecorView());
    }

    /** Asserts that {@code from} opened WebViewActivity on {@code url} with the login token added. */
    static void assertOpened(Activity from, String url) {
        assertOpened(from, url, token(from));
    }

    static void assertOpened(Activity from, String url, String token) {
        assertEquals(url + (url.contains("?") ? "&" : "?") + "token=" + token, opened(from));
    }

    /** Asserts that {@code from} has opened no page since the last look (permission requests and the like pass). */
    static void assertNoPage(Activity from) {
        for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
            assertNotEquals(WebViewActivity.class.getName(), i.getComponent() == null ? null : i.getComponent().getClassName());
        }
    }

    /** The fragment of {@code type} that an activity shows, at any depth. */
    static <F extends Fragment> F visibleFragment(FragmentActivity activity, Class<F> type) {
        F f = visibleIn(activity.getSupportFragmentManager(), type);
        if (f == null) {
            throw new AssertionError("no visible " + type.getSimpleName());
        }
        return f;
    }

    private static <F extends Fragment> F visibleIn(FragmentManager fm, Class<F> type) {
        for (Fragment f : fm.getFragments()) {
            if (!f.isVisible()) {
                continue;
            }
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            F inner = visibleIn(f.getChildFragmentManager(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** Keeps each request the app sends to WeChat, then hands it to the real SDK (which finds no WeChat here). */
    static List<BaseReq> recordWeChat() {
        IWXAPI real = ApiConstant.WX_API;
        List<BaseReq> sent = new ArrayList<>();
        ApiConstant.WX_API = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class}, (proxy, m, args) -> {
            if (m.getName().equals("sendReq")) {
                sent.add((BaseReq) args[0]);
            }
            return m.invoke(real, args);
        });
        return sent;
    }

    /** Calls the page's bridge, window.wdd.wddJs(json), as a page script would. */
    static void wdd(WebView webView, String json) {
        Object bridge = shadowOf(webView).getJavascriptInterface("wdd");
        try {
            Method m = bridge.getClass().getMethod("wddJs", String.class);
            m.setAccessible(true);
            m.invoke(bridge, json);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        AppDriver.idle();
    }
}
