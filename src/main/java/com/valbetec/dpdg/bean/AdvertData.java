/*
 * Holds one picture value, mca_photo, read from a reply; nothing here sets it.
 */
package com.valbetec.dpdg.bean;

/**
 * 广告实体bean
 */
public class AdvertData {

    private String mca_photo;

    public String getMca_photo() {
        return mca_photo;
    }
}
