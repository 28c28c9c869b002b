/*
 * Turns a picked image's Uri into a file path. A file Uri is read directly, and any other scheme
 * is looked up in the DATA column through the content resolver of the context from RxUtils.
 */
package com.valbetec.dpdg.util;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public class StaticUtil {

    /** 相册返回的 Uri（content:// 或 file://）转文件路径；取不到返回 null */
    public static String getFilePath(Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.Images.Media.DATA};
        // try-with-resources accepts a null cursor, and the method then falls through to return
        // null, as it does when the query finds no row.
        try (Cursor cursor = RxUtils.getContext().getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
        }
        return null;
    }
}
