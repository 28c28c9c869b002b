/*
 * One trip entry in the list from APIFunction.getMainTripList: eight text fields and no setters,
 * so values come only from reflective conversion, and each getter returns the text as received, or
 * null when nothing filled it.
 */
package com.valbetec.dpdg.bean;

/**
 * 拼车行程实体bean
 */
public class TripData {

    private String farname;
    private String mb_avatar;
    private String mi_departure;
    private String mi_destination;
    private String mi_name;
    private String mi_sex;
    private String mi_type;
    private String timermark;

    public String getFarname() {
        return farname;
    }

    public String getMb_avatar() {
        return mb_avatar;
    }

    public String getMi_departure() {
        return mi_departure;
    }

    public String getMi_destination() {
        return mi_destination;
    }

    public String getMi_name() {
        return mi_name;
    }

    public String getMi_sex() {
        return mi_sex;
    }

    public String getMi_type() {
        return mi_type;
    }

    public String getTimermark() {
        return timermark;
    }
}
