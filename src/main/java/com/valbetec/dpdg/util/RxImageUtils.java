/*
 * Loads bitmaps from a URL or a local file, rescales or recompresses them, and saves them as JPEG
 * files. loadBitmap wraps the blocking loader so it can run on a scheduler of the caller's choice.
 * The other helpers work on bitmaps already in memory.
 */
package com.valbetec.dpdg.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import io.reactivex.Maybe;

public class RxImageUtils {

    /** 网络地址（http/https）下载图片，否则按本地路径读取；失败返回 null */
    public static Bitmap GetLocalOrNetBitmap(String url) {
        // Any string starting with "http" counts as remote, https included. Everything else is
        // decoded as a file path, which yields null when the file is missing or is not an image.
        if (url == null || !url.startsWith("http")) {
            return url == null ? null : BitmapFactory.decodeFile(url);
        }
        try {
            // The download runs on the calling thread, so this must not be called from the main
            // thread.
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(20000);
            try (InputStream in = conn.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            } finally {
                conn.disconnect();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** 同 GetLocalOrNetBitmap，供流中使用：失败时不发出图片，直接结束 */
    public static Maybe<Bitmap> loadBitmap(String url) {
        // The loader runs on subscription. A null bitmap completes the Maybe without a value, and
        // exceptions other than IOException reach onError.
        return Maybe.fromCallable(() -> GetLocalOrNetBitmap(url));
    }

    public static Bitmap getBitmap(File file) {
        return file == null ? null : BitmapFactory.decodeFile(file.getAbsolutePath());
    }

    /** 按宽度等比缩放 */
    public static Bitmap compressByScale(Bitmap src, int newWidth) {
        // Height keeps the aspect ratio using integer division, so 400x300 scaled to width 200
        // gives height 150. Both sides are at least 1.
        int newHeight = Math.max(1, src.getHeight() * newWidth / src.getWidth());
        return Bitmap.createScaledBitmap(src, Math.max(1, newWidth), newHeight, true);
    }

    /** JPEG 质量压缩（quality 0-100） */
    public static Bitmap compressByQuality(Bitmap src, int quality) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        src.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        byte[] bytes = baos.toByteArray();
        // Decoding the JPEG bytes gives a new bitmap that carries the compression loss, and src is
        // left unchanged.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /** 以 JPEG 保存到 path，返回文件；失败返回 null */
    public static File saveBitmapFile(Bitmap bitmap, String path) {
        File file = new File(path);
        File dir = file.getParentFile();
        // Parent directories are created first so that opening the stream does not fail on a
        // missing folder.
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
