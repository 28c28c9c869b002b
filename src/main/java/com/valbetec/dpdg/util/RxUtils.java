/*
 * Holds one application context for helpers that take none, and getContext returns null until init
 * has run.
 */
package com.valbetec.dpdg.util;

import android.annotation.SuppressLint;
import android.content.Context;

/**
 * 保存 Application 的 Context，供没有 Context 参数的工具类使用（App.onCreate 中 init）。
 */
public class RxUtils {

    @SuppressLint("StaticFieldLeak")
    private static Context context;

    public static void init(Context ctx) {
        // Keeping the application context instead of ctx means an activity passed in is not held
        // after it is gone.
        context = ctx.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
