/*
 * One staff row of five read-only strings. isshopmanage is a text flag, so checks on it must
 * compare strings, and a missing key leaves it null.
 */
package com.valbetec.dpdg.bean;

/**
 * 导购实体bean
 */
public class GuideData {

    private String isshopmanage;
    private String mi_phone;
    private String ssu_id;
    private String vs_id;
    private String vs_user;

    public String getIsshopmanage() {
        return isshopmanage;
    }

    public String getMi_phone() {
        return mi_phone;
    }

    public String getSsu_id() {
        return ssu_id;
    }

    public String getVs_id() {
        return vs_id;
    }

    public String getVs_user() {
        return vs_user;
    }
}
