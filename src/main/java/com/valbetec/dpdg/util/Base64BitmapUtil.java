/*
 * Turns a Base64 image string, with or without a data URI header, into a decoded Bitmap.
 */
package com.valbetec.dpdg.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

public class Base64BitmapUtil {

    /** base64 图片（可带 "data:image/...;base64," 前缀）转 Bitmap */
    public static Bitmap base64ToBitmap(String base64) {
        int comma = base64.indexOf("base64,");
        if (comma >= 0) {
            base64 = base64.substring(comma + "base64,".length());
        }
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        // Returns null when the decoded bytes are not a recognised image format.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
