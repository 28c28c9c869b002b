/*
 * Keeps the app process in the foreground by posting an ongoing notification when the service is
 * created, then starts PushMessageReceiver each time a start command arrives. The static
 * serviceIsLive flag turns true on each start command and false on destroy, so other code can
 * check whether the service is running without binding to it. Tapping the notification opens
 * MainActivity.
 */
package com.valbetec.dpdg.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.valbetec.dpdg.MainActivity;
import com.valbetec.dpdg.R;
import com.valbetec.dpdg.ui.activity.PushMessageReceiver;

public class ForegroundService extends Service {

    private static final String TAG = ForegroundService.class.getSimpleName();

    // 创建常量
    private static final int NOTIFICATION_ID = 100;

    /**
     * Static, so it lives only as long as the process, and it turns true in onStartCommand rather
     * than in onCreate.
     */
    public static boolean serviceIsLive = false;

    @Override
    public void onCreate() {
        super.onCreate();
        Log.e(TAG,"onCreate");
        // 构建通知
        startForeground(NOTIFICATION_ID, createForegroundNotification());
    }


    @Override
    public IBinder onBind(Intent intent) {
        Log.e(TAG,"onBind");
        // Returning null means clients cannot bind, so the service runs only through start
        // commands.
        return null;
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.e(TAG,"onStartCommand");
        //启动PushMessageReceiver
        Intent intent1 = new Intent(ForegroundService.this, PushMessageReceiver.class);
        // Starting a service that is already running only delivers another start command to it, so
        // repeated start commands here do not create duplicate instances.
        startService(intent1);

        serviceIsLive = true;
        // Uses Service's default return value to decide restart behaviour after the process is
        // killed.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        Log.e(TAG,"onDestroy");
        serviceIsLive = false;
        // 移除notificaiton
        stopForeground(true);
        super.onDestroy();
    }


    private Notification createForegroundNotification() {

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // 8.0以上需要特殊处理
        if (Build.VERSION.SDK_INT >= 26) {
            // This id must match the one given to the builder below, or on 8.0 and later the
            // notification has no channel to post to. Creating a channel whose id already exists
            // only updates its name and description, so repeating this on each onCreate does not
            // add channels.
            String id = "notification_channel_id_01";
            String name = "店铺生意宝正在为您服务";
            NotificationChannel mChannel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
            mChannel.setDescription("美好的一天从顾客上门开始~");
            mChannel.enableLights(true);
            //指示灯颜色
            mChannel.setLightColor(Color.RED);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(mChannel);
            }
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "notification_channel_id_01");
        builder.setSmallIcon(R.drawable.icon_launcher);
        builder.setContentTitle("店铺生意宝正在为您服务");
        builder.setContentText("美好的一天从顾客上门开始~");
        builder.setWhen(System.currentTimeMillis());

        // 设置通知的点击事件
        Intent notificationIntent = new Intent(this, MainActivity.class);
        // Request code 111 with FLAG_UPDATE_CURRENT reuses the same PendingIntent across calls and
        // replaces its extras rather than creating a new one.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 111, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pendingIntent);

        return builder.build();
    }


}
