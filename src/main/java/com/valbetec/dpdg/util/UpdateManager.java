/*
 * Checks the server for a newer build and, if the user agrees, downloads and installs it.
 * checkUpdate sends the version request through RxService and reacts in onNext, where a newer
 * versioncode opens showNoticeDialog. That dialog's confirm button starts downloadApk, which
 * streams the APK to app storage on a background thread, redraws a custom notification as the
 * percent changes, and then opens the installer. isManual decides whether the user is told about
 * being up to date or about failures. setChecked records in preferences that a check was settled.
 */
package com.valbetec.dpdg.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.RemoteViews;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.valbetec.dpdg.BuildConfig;
import com.valbetec.dpdg.R;
import com.valbetec.dpdg.base.BaseConfig;
import com.valbetec.dpdg.base.BaseEntity;
import com.valbetec.dpdg.http.APIFunction;
import com.valbetec.dpdg.http.ApiConstant;
import com.valbetec.dpdg.http.RxService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 版本更新：向服务器取最新版本（submitBaseEntity, method "get.app.version"；
 * result 为 {versioncode, versionname, content, url}），versioncode 大于本应用的 VERSION_CODE 时
 * 提示更新，确认后在通知栏(view_notification)显示下载进度，下载完成后打开安装。
 * 自动检查(isManual=false)在一天内只做一次：完成后写 isUpdate=true、isUpdateDate=今天。
 */
public class UpdateManager {

    /**
     * Creating the channel and posting from the builder must use the same id, or Android O and
     * later do not show the notification.
     */
    private static final String CHANNEL_ID = "app_update";
    /**
     * Every progress post reuses this id, so it replaces the single notification instead of
     * stacking new ones.
     */
    private static final int NOTIFICATION_ID = 1002;

    private final Context mContext;
    private final boolean isManual;

    /**
     * isManual true means the user asked for the check, so the up-to-date and failure cases are
     * reported with toasts.
     */
    public UpdateManager(Context context, boolean isManual) {
        this.mContext = context;
        this.isManual = isManual;
    }

    public void checkUpdate() {
        Map<String, String> map = new HashMap<>();
        map.put("method", "get.app.version");
        map.put("platform", "android");
        map.put("mid", BaseConfig.Mid);
        map.put("sid", BaseConfig.Sid);
        RxService.createApi(APIFunction.class)
                .submitBaseEntity(map)
                .compose(ApiConstant.setThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        if (baseEntity.getCode() > 0 && baseEntity.getResult() instanceof Map) {
                            Map<?, ?> result = (Map<?, ?>) baseEntity.getResult();
                            // Parsing through a string accepts both a JSON number, which arrives
                            // in the map as a Double, and a numeric string. For example, 12.0
                            // becomes "12.0" and then 12.
                            int versionCode = (int) Double.parseDouble(String.valueOf(result.get("versioncode")));
                            // A newer build returns before setChecked, so the check is marked done
                            // only once the user declines in the dialog.
                            if (versionCode > BuildConfig.VERSION_CODE) {
                                showNoticeDialog(String.valueOf(result.get("versionname")),
                                        String.valueOf(result.get("content")), String.valueOf(result.get("url")));
                                return;
                            }
                            if (isManual) {
                                Toast.makeText(mContext, "当前已是最新版本V" + BuildConfig.VERSION_NAME, Toast.LENGTH_SHORT).show();
                            }
                            setChecked();
                        } else if (isManual) {
                            Toast.makeText(mContext, baseEntity.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network failure leaves the check unrecorded, since setChecked is not
                        // called.
                        if (isManual) {
                            Toast.makeText(mContext, "检查更新失败,请检查网络!", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void setChecked() {
        // Both keys are written together: the flag and the date text that DateUtil.formatDatetime
        // returns.
        PreferenceUtil.putBoolean("isUpdate", true);
        PreferenceUtil.putString("isUpdateDate", DateUtil.formatDatetime("", 0));
    }

    private void showNoticeDialog(String versionName, String content, String url) {
        DialogUtil.showDialogMessage(mContext, "发现新版本V" + versionName, content, new String[]{"以后再说", "立即更新"},
                (dialog, which) -> {
                    // Only the positive button downloads, and any other button counts as a settled
                    // check.
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        Toast.makeText(mContext, "正在后台下载新版本...", Toast.LENGTH_SHORT).show();
                        downloadApk(url, versionName);
                    } else {
                        setChecked();
                    }
                }).show();
    }

    private void downloadApk(String url, String versionName) {
        // The application context stays valid after the dialog's screen is gone, and both the
        // download thread and the final startActivity use it.
        Context context = mContext.getApplicationContext();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist from Android O on, and on older systems the builder's
        // channel id is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "版本更新", NotificationManager.IMPORTANCE_LOW));
        }
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.view_notification);
        views.setImageViewResource(R.id.iv_image, context.getApplicationInfo().icon);
        // setOnlyAlertOnce keeps the many progress posts from sounding or vibrating again after
        // the first.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setOnlyAlertOnce(true)
                .setContent(views);
        Handler main = new Handler(Looper.getMainLooper());
        // The APK goes to the app's own external Downloads folder, so versionName 2.1 gives
        // dpdg_2.1.apk, and a file left from an earlier try is overwritten.
        File apk = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "dpdg_" + versionName + ".apk");
        new Thread(() -> {
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                // getContentLength returns -1 when the server sends no length. Progress then stays
                // at 0 with an indeterminate bar.
                int total = conn.getContentLength();
                try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                    byte[] buf = new byte[8192];
                    long done = 0;
                    int len, shown = -1;
                    // read returns -1 at the end of the stream, which ends the loop.
                    while ((len = in.read(buf)) > 0) {
                        out.write(buf, 0, len);
                        done += len;
                        // done is a long, so done * 100 cannot overflow for large files. For
                        // example, 5,000,000 of 20,000,000 bytes gives 25.
                        int percent = total > 0 ? (int) (done * 100 / total) : 0;
                        // Posting only when the whole percent changes caps the posts at about 101,
                        // instead of one for each 8 KB buffer.
                        if (percent != shown) {
                            shown = percent;
                            views.setProgressBar(R.id.pb_download, 100, percent, total <= 0);
                            views.setTextViewText(R.id.tv_download_state, "正在下载 " + percent + "%");
                            manager.notify(NOTIFICATION_ID, builder.build());
                        }
                    }
                } finally {
                    conn.disconnect();
                }
                Intent install = new Intent(Intent.ACTION_VIEW);
                Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
                install.setDataAndType(uri, "application/vnd.android.package-archive");
                // NEW_TASK is needed to start an activity from a non-activity context, and the
                // read grant lets the installer open the content Uri.
                install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                views.setProgressBar(R.id.pb_download, 100, 100, false);
                views.setTextViewText(R.id.tv_download_state, "下载完成,点击安装");
                // FLAG_IMMUTABLE gives the explicit mutability that Android 12 and later require,
                // and auto-cancel removes the notification once it is tapped.
                builder.setContentIntent(PendingIntent.getActivity(context, 0, install,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE)).setAutoCancel(true);
                manager.notify(NOTIFICATION_ID, builder.build());
                // Besides the tap target on the notification, the installer is opened directly,
                // posted to the main thread.
                main.post(() -> context.startActivity(install));
            } catch (IOException e) {
                // Any I/O failure, including a malformed URL, ends with this state text on the
                // same notification.
                views.setTextViewText(R.id.tv_download_state, "下载失败");
                manager.notify(NOTIFICATION_ID, builder.build());
            }
        }).start();
    }
}
