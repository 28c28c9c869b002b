package com.valbetec.dpdg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.valbetec.dpdg.ui.activity.LoginActivity;
import com.valbetec.dpdg.ui.activity.MiniActivity;
import com.valbetec.dpdg.ui.activity.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

import java.time.Duration;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import storeserver.StoreServer;

/**
 * Drives the app as a user would, from its launcher, against the store server replacement started
 * in-process. Requests run at once on the calling thread; replies wait on the paused main looper
 * until idled. The device has granted the app's permissions.
 */
public final class AppDriver {
    public final StoreServer server;

    /** The server replacement starts unpaid; test code pays each store's renewal, as the jobs behind the expiry gate need. */
    public AppDriver() {
        this(true);
    }

    /** {@code renewed} false leaves every store's subscription expired, as a fresh server has it. */
    public AppDriver(boolean renewed) {
        server = StoreServer.start(0);
        if (renewed) {
            for (JsonElement renewal : server.data().getAsJsonArray("renewals")) {
                assertTrue(server.markPaid(renewal.getAsJsonObject().get("no").getAsString()));
            }
        }
        System.setProperty("dpdg.server", server.url());
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        Application app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE,
                Manifest.permission.POST_NOTIFICATIONS);
    }

    /** Test code buys the company the first SMS package (1000 messages), paid as the platform is paid. */
    public void topUpSms() {
        JsonArray recharges = server.data().getAsJsonArray("smsrecharges");
        JsonObject pack = server.data().getAsJsonArray("smspackages").get(0).getAsJsonObject();
        JsonObject recharge = new JsonObject();
        recharge.addProperty("surl_id", String.valueOf(recharges.size() + 1));
        recharge.addProperty("surl_no", "SRTEST" + recharges.size());
        recharge.addProperty("surl_count", pack.get("dsp_smscount").getAsString());
        recharge.addProperty("surl_pay_money", pack.get("dsp_money").getAsString());
        recharge.addProperty("d", 0);
        recharge.addProperty("surl_state", "0");
        recharges.add(recharge);
        assertTrue(server.markPaid(recharge.get("surl_no").getAsString()));
    }

    /** Test code tops up the company's live flow (the platform sells it on its own page). */
    public void topUpLiveFlow(int flow) {
        server.data().getAsJsonObject("company").addProperty("aliveflow", String.valueOf(flow));
    }

    public void stop() {
        if (MiniActivity.miniActivity != null) {
            MiniActivity.miniActivity.exit(); // its voice-call poll would outlive the test
        }
        server.stop();
        RxJavaPlugins.reset();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * Taps a view where the screen shows it, as a finger would: it must have a size and lie inside
     * the window, and a touch at its centre, given to the window's decor view, must reach it (no view
     * drawn over it takes the touch).
     */
    public static void tap(Activity activity, int id) {
        idle();
        View view = activity.findViewById(id);
        View window = activity.getWindow().getDecorView();
        String name = activity.getResources().getResourceEntryName(id);
        assertTrue(name + " is not shown", view.isShown());
        int[] at = new int[2];
        view.getLocationInWindow(at);
        assertTrue(name + " has no size", view.getWidth() > 0 && view.getHeight() > 0);
        assertTrue(name + " is off the screen", at[0] >= 0 && at[1] >= 0
                && at[0] + view.getWidth() <= window.getWidth() && at[1] + view.getHeight() <= window.getHeight());
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        boolean[] reached = {false};
        view.setOnTouchListener((v, event) -> {
            reached[0] = true;
            return false;
        });
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        view.setOnTouchListener(null);
        assertTrue("a tap at the centre of " + name + " does not reach it", reached[0]);
        idle();
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        idle();
    }

    /** The activity that {@code from} started last, created and resumed; it must be of {@code type}. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started from " + from.getClass().getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        idle();
        return controller.get();
    }

    /** Hands the result of a finished {@code child} to the {@code parent} that started it. */
    public static void returnResult(Activity parent, Activity child, Intent started) {
        shadowOf(parent).receiveResult(started, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }

    /** A fresh install: the splash with its consent panel. */
    public SplashActivity launch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idleFor(5000);
        return splash;
    }

    /** Launch, agree to the terms, and go on through MiniActivity to MainActivity, which asks for a login. */
    public MainActivity launchToMain() {
        SplashActivity splash = launch();
        click(splash, R.id.btn_tongyi);
        MiniActivity mini = next(splash, MiniActivity.class);
        MainActivity main = next(mini, MainActivity.class);
        idleFor(1000);
        return main;
    }

    /** From the start, log in with an account that has one store. */
    public MainActivity login(String user, String pwd) {
        return login(user, pwd, 0, 0);
    }

    /**
     * From the start, log in; for an account with several stores, {@code list} (R.id.rl_view_boss,
     * rl_view_shop or rl_view_sales) and {@code position} choose one in the picker.
     */
    public MainActivity login(String user, String pwd, int list, int position) {
        MainActivity main = launchToMain();
        Intent loginIntent = shadowOf(main).peekNextStartedActivity();
        LoginActivity login = next(main, LoginActivity.class);
        type(login, R.id.login_phone, user);
        type(login, R.id.login_pwd, pwd);
        click(login, R.id.login_OK);
        if (list != 0) {
            RecyclerView rv = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(list);
            rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
            rv.layout(0, 0, 720, rv.getMeasuredHeight());
            rv.getChildAt(position).performClick();
            idle();
        }
        sleep(1500); // the login screen finishes from its own thread a second after success
        idle();
        assertTrue("login did not finish", login.isFinishing());
        returnResult(main, login, loginIntent);
        idleFor(1000);
        return main;
    }

    @SuppressWarnings("unchecked")
    public static <V extends View> V findFirst(View root, Class<V> type) {
        if (type.isInstance(root)) {
            return (V) root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                V found = findFirst(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
