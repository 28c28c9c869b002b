/*
 * One entry of the youhao list inside YouHaoYouQiangData: four text fields from the response, plus
 * an ischeck flag, false by default, which is the only field with a setter.
 */
package com.valbetec.dpdg.bean;

/**
 * 油号实体bean
 */
public class YouHaoData {

    private boolean ischeck;
    private String yh_id;
    private String yh_name;
    private String yjd_yh;
    private String yjd_yz;

    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

    public String getYh_id() {
        return yh_id;
    }

    public String getYh_name() {
        return yh_name;
    }

    public String getYjd_yh() {
        return yjd_yh;
    }

    public String getYjd_yz() {
        return yjd_yz;
    }
}
