/*
 * Thin wrappers over android.util.Log, one per level, each forwarding tag and message only while
 * LOG_ENABLE is true.
 */
package com.valbetec.dpdg.ui.activity;

import android.util.Log;

public class Logger {
    /**
     * A constant, so setting it to false silences all five methods at once.
     */
    private static final boolean LOG_ENABLE = true;

    public static void i(String tag, String info) {
        if (LOG_ENABLE) {
            Log.i(tag, info);
        }
    }

    public static void v(String tag, String info) {
        if (LOG_ENABLE) {
            Log.v(tag, info);
        }
    }

    public static void d(String tag, String info) {
        if (LOG_ENABLE) {
            Log.d(tag, info);
        }
    }

    public static void w(String tag, String info) {
        if (LOG_ENABLE) {
            Log.w(tag, info);
        }
    }

    public static void e(String tag, String info) {
        if (LOG_ENABLE) {
            Log.e(tag, info);
        }
    }
}
