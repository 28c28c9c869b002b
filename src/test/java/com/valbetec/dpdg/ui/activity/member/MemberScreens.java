package com.valbetec.dpdg.ui.activity.member;

import static com.valbetec.dpdg.AppDriver.click;
import static com.valbetec.dpdg.AppDriver.idle;
import static com.valbetec.dpdg.AppDriver.sleep;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.valbetec.dpdg.AppDriver;
import com.valbetec.dpdg.MainActivity;
import com.valbetec.dpdg.R;
import com.valbetec.dpdg.wxapi.WXPayEntryActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.util.function.BooleanSupplier;

/** What the member and SMS tests do on the screens: open the member tab, tap list rows, answer dialogs, deliver WeChat's pay result. */
final class MemberScreens {
    private MemberScreens() {
    }

    /** From the start, log in and open the member tab (会员). */
    static MainActivity memberTab(AppDriver driver, String user, String pwd, int list, int position) {
        MainActivity main = driver.login(user, pwd, list, position);
        click(main, R.id.rl_pubish);
        return main;
    }

    /** Taps a row of the member tab (MemberFragment); the home tab's layout reuses some of its ids. */
    static void open(MainActivity main, int id) {
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.valbetec.dpdg.ui.fragment.MemberFragment) {
                View row = f.getView().findViewById(id);
                if (!row.isShown()) {
                    throw new AssertionError("the row is hidden");
                }
                row.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("the member tab is not open");
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Lays the list out on a phone-sized screen and returns its rows. */
    static RecyclerView rows(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 720, rv.getMeasuredHeight());
        return rv;
    }

    static RecyclerView rows(Activity a, int id) {
        return rows((RecyclerView) a.findViewById(id));
    }

    /** Taps row {@code position} (or its view {@code id}, 0 for the row itself). */
    static void tap(RecyclerView rv, int position, int id) {
        View row = rows(rv).getChildAt(position);
        (id == 0 ? row : row.findViewById(id)).performClick();
        idle();
    }

    /** The intent the activity started last, left in place for {@link AppDriver#next}. */
    static Intent started(Activity a) {
        return shadowOf(a).peekNextStartedActivity();
    }

    static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static String dialogMessage() {
        return shadowOf(dialog()).getMessage().toString();
    }

    static void answer(int button) {
        dialog().getButton(button).performClick();
        idle();
    }

    static void confirm() {
        answer(DialogInterface.BUTTON_POSITIVE);
    }

    /** Waits for work the screen hands to a thread of its own. */
    static void await(BooleanSupplier done) {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            sleep(20);
            idle();
        }
    }

    /** WeChat's answer to a pay request, delivered to the app's pay entry as WeChat sends it. */
    static void weChatPays(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = "com.valbetec.dpdg";
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.bundle = bundle;
        Application app = RuntimeEnvironment.getApplication();
        MMessageActV2.send(app, args);
        Robolectric.buildActivity(WXPayEntryActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        idle();
    }

    /** A web page calls the app's bridge (window.wdd.wddJs). */
    static void bridge(Activity web, String json) throws Exception {
        Object wdd = shadowOf((WebView) web.findViewById(R.id.web_base)).getJavascriptInterface("wdd");
        Method m = wdd.getClass().getMethod("wddJs", String.class);
        m.setAccessible(true);
        m.invoke(wdd, json);
        idle();
    }

    static JsonObject last(JsonObject data, String table) {
        JsonArray rows = data.getAsJsonArray(table);
        return rows.get(rows.size() - 1).getAsJsonObject();
    }
}
