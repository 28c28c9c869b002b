/*
 * Builds alert and list dialogs for callers to show, and manages a single loading spinner held in
 * a static field. showLoading replaces any earlier spinner, and either closeLoading or an optional
 * main-thread timer dismisses it. Neither the builders nor showLoading display anything
 * themselves.
 */
package com.valbetec.dpdg.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

/**
 * 对话框工具。showDialogMessage 的按钮：一个按钮时为确定(BUTTON_POSITIVE, -1)；
 * 两个按钮时 buttons[0] 为取消(BUTTON_NEGATIVE)、buttons[1] 为确定(BUTTON_POSITIVE)；
 * 三个按钮时中间的为 BUTTON_NEUTRAL。
 */
public class DialogUtil {

    /**
     * The one loading dialog currently tracked, or null when none is open.
     */
    private static ProgressDialog loadingDialog;

    public static AlertDialog showDialogMessage(Context context, String title, String message, String[] buttons,
                                                DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(message);
        // An empty buttons array fails here with an index exception, since at least one button is
        // required.
        int last = buttons.length - 1;
        // The last entry is always the positive button. With three buttons, index 2 is positive,
        // index 0 negative and index 1 neutral.
        builder.setPositiveButton(buttons[last], listener);
        if (last > 0) {
            builder.setNegativeButton(buttons[0], listener);
        }
        if (last > 1) {
            builder.setNeutralButton(buttons[1], listener);
        }
        return builder.create();
    }

    public static AlertDialog showDialogList(Context context, String[] items, DialogInterface.OnClickListener listener) {
        return new AlertDialog.Builder(context).setItems(items, listener).create();
    }

    /**
     * 加载框（调用方 show()）。delay 大于 0 时到时自动关闭，否则由 closeLoading() 关闭。
     */
    public static Dialog showLoading(Context context, String message, Integer delay) {
        closeLoading();
        final ProgressDialog dialog = new ProgressDialog(context);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setMessage(message);
        loadingDialog = dialog;
        if (delay != null && delay > 0) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                // The identity check stops an old timer from closing a newer dialog. If A is shown
                // with a delay of 3000 and B replaces it after 1000, A's timer finds B and leaves
                // it open.
                if (loadingDialog == dialog) {
                    closeLoading();
                }
            }, delay);
        }
        return dialog;
    }

    public static void closeLoading() {
        if (loadingDialog != null) {
            try {
                loadingDialog.dismiss();
            } catch (Exception e) {
                // 所在的 Activity 已经关闭
            }
            loadingDialog = null;
        }
    }
}
