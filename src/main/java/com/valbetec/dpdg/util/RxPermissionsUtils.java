/*
 * Checks runtime permissions and runs the listener at once when all are held; otherwise it asks
 * the user for the missing ones. The user's answer goes to the Activity's permission result
 * callback under the given request code.
 */
package com.valbetec.dpdg.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限检查：已授权时立即回调 onGranted()；未授权时向用户申请（ActivityCompat），
 * 授权后用户再次操作即可（不回调）。
 * Android 13 起存储读写权限不再授予第三方应用（应用自己的目录不需要权限），按已授权处理。
 */
public class RxPermissionsUtils {

    public static final int REQUEST_WRITE_EXTERNAL_STORAGE = 2001;
    public static final int REQUEST_CAMERA = 2002;

    public interface OnPermissionListener {
        void onGranted();
    }

    public static void requestWriteExternalStorage(Context context, OnPermissionListener listener) {
        // From API 33 the storage check is skipped and the listener runs immediately.
        if (Build.VERSION.SDK_INT >= 33) {
            listener.onGranted();
            return;
        }
        request(context, listener, REQUEST_WRITE_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public static void requestCamera(Context context, OnPermissionListener listener) {
        request(context, listener, REQUEST_CAMERA, Manifest.permission.CAMERA);
    }

    private static void request(Context context, OnPermissionListener listener, int requestCode, String... permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        // When nothing is missing, the listener runs synchronously on the caller's thread.
        if (denied.isEmpty()) {
            listener.onGranted();
        } else if (context instanceof Activity) {
            // Only the missing permissions are requested. With a non-Activity context and missing
            // permissions, nothing happens and the listener is not called.
            ActivityCompat.requestPermissions((Activity) context, denied.toArray(new String[0]), requestCode);
        }
    }
}
