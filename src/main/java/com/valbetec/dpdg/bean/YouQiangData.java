/*
 * One entry of the youqiang list in YouHaoYouQiangData; its yh_id has the same field name as
 * YouHaoData.yh_id, and ischecked is its only settable flag.
 */
package com.valbetec.dpdg.bean;

/**
 * 油枪实体bean
 */
public class YouQiangData {

    private boolean ischecked;
    private String yh_id;
    private String yq_id;
    private String yq_name;

    public boolean isIschecked() {
        return ischecked;
    }

    public void setIschecked(boolean ischecked) {
        this.ischecked = ischecked;
    }

    public String getYh_id() {
        return yh_id;
    }

    public String getYq_id() {
        return yq_id;
    }

    public String getYq_name() {
        return yq_name;
    }
}
