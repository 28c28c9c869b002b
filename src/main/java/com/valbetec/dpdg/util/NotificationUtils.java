/*
 * Wraps a context to post one high-priority call notification that opens the app when tapped or
 * shown full screen, and to clear the app's notifications. The NotificationManager is fetched once
 * in the constructor and reused by both methods.
 */
package com.valbetec.dpdg.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/**
 * 语音来电时的全屏通知（Android 8.0 以上）：点击或全屏意图都打开本应用。
 */
public class NotificationUtils extends ContextWrapper {

    public static final String CHANNEL_ID = "voice_call";
    private static final String CHANNEL_NAME = "语音来电";
    /**
     * Every call posts under this id, so a new notification replaces the previous one instead of
     * stacking.
     */
    private static final int NOTIFICATION_ID = 1001;

    private final NotificationManager manager;

    public NotificationUtils(Context base) {
        super(base);
        manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void clearAllNotifiication() {
        // Cancels all of this app's notifications, not only the one posted here.
        manager.cancelAll();
    }

    public void sendNotificationFullScreen(String title, String content, String ticker) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from Android 8.0 on. Creating the same id again on later calls
            // is allowed and keeps the existing channel.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_HIGH));
        }
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        // Without a launcher activity, falls back to an intent limited to this package.
        if (intent == null) {
            intent = new Intent();
            intent.setPackage(getPackageName());
        }
        // Starting an activity from a non-activity context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(getApplicationInfo().icon)
                .setContentTitle(title)
                .setContentText(content)
                .setTicker(ticker)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setCategory(NotificationCompat.CATEGORY_CALL)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setFullScreenIntent(pendingIntent, true);
        // The same PendingIntent serves both tap and full-screen launch, and setAutoCancel removes
        // the notification once it is tapped.
        manager.notify(NOTIFICATION_ID, builder.build());
    }
}
