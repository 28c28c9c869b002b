/*
 * A tag group from APIFunction.getTagGroupList: four text fields that are read-only once
 * converted, and an ischecked flag, false by default, which is the only value callers can change.
 */
package com.valbetec.dpdg.bean;

/**
 * 会员标签分组实体bean
 */
public class TagGroupData {

    private boolean ischecked;
    private String mtg_id;
    private String mtg_mid;
    private String mtg_name;
    private String mtg_sort;

    public boolean isIschecked() {
        return ischecked;
    }

    public void setIschecked(boolean ischecked) {
        this.ischecked = ischecked;
    }

    public String getMtg_id() {
        return mtg_id;
    }

    public String getMtg_mid() {
        return mtg_mid;
    }

    public String getMtg_name() {
        return mtg_name;
    }

    public String getMtg_sort() {
        return mtg_sort;
    }
}
