/*
 * Keeps the last toast shown in one static field, so it can be cancelled before the next one is
 * shown.
 */
package com.valbetec.dpdg.util;

import android.content.Context;
import android.widget.Toast;

/**
 * 只保留一个 Toast：连续切换时先 missToast 再 showToast，新提示不必等旧提示消失。
 */
public class ToastUtil {

    private static Toast mToast;

    public static void missToast(Context context) {
        if (mToast != null) {
            // Clearing the field after cancel makes a second missToast do nothing.
            mToast.cancel();
            mToast = null;
        }
    }

    public static void showToast(Context context, String text, int duration) {
        mToast = Toast.makeText(context, text, duration);
        mToast.show();
    }
}
