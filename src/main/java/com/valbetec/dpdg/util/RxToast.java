/*
 * Shows a short toast through the application context held by RxUtils, so RxUtils.init must have
 * run first.
 */
package com.valbetec.dpdg.util;

import android.widget.Toast;

public class RxToast {

    public static void error(String text) {
        Toast.makeText(RxUtils.getContext(), text, Toast.LENGTH_SHORT).show();
    }
}
