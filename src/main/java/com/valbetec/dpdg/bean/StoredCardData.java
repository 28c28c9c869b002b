/*
 * A rule's id and name from APIFunction.getRuleActivityList, plus an ischeck flag, false by
 * default, which is the only field with a setter.
 */
package com.valbetec.dpdg.bean;

/**
 * 储值规则实体bean
 */
public class StoredCardData {

    private boolean ischeck;
    private String scr_name;
    private String scr_id;

    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

    public String getScr_name() {
        return scr_name;
    }

    public String getScr_id() {
        return scr_id;
    }
}
