/*
 * Starts the system image picker and writes bitmaps to storage. openLocalImage only launches the
 * pick, and the chosen image comes back to the calling activity's onActivityResult under
 * GET_IMAGE_FROM_PHONE. savePhotoToSDCard writes a JPEG and then asks the media scanner to index
 * it.
 */
package com.valbetec.dpdg.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class RxPhotoUtils {

    /** 从相册选图的请求码（ScanQrcodeActivity.onActivityResult 处理 5002） */
    public static final int GET_IMAGE_FROM_PHONE = 5002;

    public static void openLocalImage(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, GET_IMAGE_FROM_PHONE);
    }

    /** 以 JPEG 保存到 dirPath/fileName，并通知媒体库扫描 */
    public static void savePhotoToSDCard(Bitmap bitmap, String dirPath, String fileName, Context context) {
        File dir = new File(dirPath);
        if (!dir.exists()) {
            // The result of mkdirs is not checked. If the directory still does not exist, opening
            // the stream throws FileNotFoundException, which is an IOException, and the catch
            // below ends the method.
            dir.mkdirs();
        }
        File file = new File(dir, fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 is the top of the 0–100 JPEG scale, and an existing file with the same
            // name is overwritten.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
            // Returning here skips the media scan, so a failed write never reaches the media
            // library.
            return;
        }
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
    }
}
