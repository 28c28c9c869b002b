/*
 * Reads and writes booleans and strings in the app's default shared preferences. The preferences
 * are fetched on every call from the context that RxUtils.getContext() returns.
 */
package com.valbetec.dpdg.util;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * 默认 SharedPreferences 读写（版本检查的 isUpdate / isUpdateDate）。
 */
public class PreferenceUtil {

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RxUtils.getContext());
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        // apply updates memory at once and writes to disk in the background. The value is readable
        // immediately, but a failed write is not reported.
        prefs().edit().putBoolean(key, value).apply();
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }
}
