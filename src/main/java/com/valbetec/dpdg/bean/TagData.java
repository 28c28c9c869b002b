/*
 * A member tag from APIFunction.getGroupTagList: an id, a name and a people value as text, plus
 * two booleans, ischeck and isdel, that start false and are flipped through setters. The id and
 * name also have setters; mta_people does not.
 */
package com.valbetec.dpdg.bean;

/**
 * 会员标签实体bean
 */
public class TagData {

    private boolean ischeck;
    private boolean isdel;
    private String mta_id;
    private String mta_name;
    private String mta_people;

    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

    public boolean isIsdel() {
        return isdel;
    }

    public void setIsdel(boolean isdel) {
        this.isdel = isdel;
    }

    public String getMta_id() {
        return mta_id;
    }

    public void setMta_id(String mta_id) {
        this.mta_id = mta_id;
    }

    public String getMta_name() {
        return mta_name;
    }

    public void setMta_name(String mta_name) {
        this.mta_name = mta_name;
    }

    public String getMta_people() {
        return mta_people;
    }
}
