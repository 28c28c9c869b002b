package com.valbetec.dpdg.base;

import android.content.Context;

import com.valbetec.dpdg.http.ApiConstant;

import java.io.File;

/**
 * App start-up set-up: makes the folders the app saves pictures into.
 */
public class AppInfo {

    public static void init(Context context) {
        new File(ApiConstant.NET_DATA_PATH).mkdirs();
        new File(ApiConstant.IMAGESAVE2).mkdirs();
    }
}
