/*
 * Starts ForegroundService once the device finishes booting and ignores every other broadcast
 * action.
 */
package com.valbetec.dpdg.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * 开机完成后启动常驻通知栏的前台服务（ForegroundService）。
 */
public class StartReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            Intent service = new Intent(context, ForegroundService.class);
            // From Android 8.0 a background app may not call startService, so
            // startForegroundService is used there. The service must then call startForeground
            // within a few seconds or the system stops the app.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(service);
            } else {
                context.startService(service);
            }
        }
    }
}
