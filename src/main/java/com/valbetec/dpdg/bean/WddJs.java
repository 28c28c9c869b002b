/*
 * Holds twenty public String fields and no methods, so callers read and write them directly; no
 * field has a default, so any field that is never assigned stays null.
 */
package com.valbetec.dpdg.bean;

/**
 * 网页js调用(wdd.wddJs)参数
 * Read through its public fields.
 */
public class WddJs {

    public String tabType;
    public String appid;
    public String funjs;
    public String sign;
    public String imageNum;
    public String imageUrl;
    public String timestamp;
    public String imgs;
    public String title;
    public String jsCallBack;
    public String lat;
    public String link;
    public String lng;
    public String method;
    public String noncestr;
    public String partnerid;
    public String poi;
    public String prepayid;
    public String vsid;
    public String text;
}
