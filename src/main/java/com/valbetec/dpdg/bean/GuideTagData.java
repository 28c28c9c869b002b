/*
 * One tag: a boolean plus four strings. isdel, vgt_id and vgt_name have setters, so callers can
 * build or edit a tag locally, while vgt_mid and vgt_score come only from a reply.
 */
package com.valbetec.dpdg.bean;

/**
 * 导购评价标签实体bean
 */
public class GuideTagData {

    private boolean isdel;
    private String vgt_id;
    private String vgt_mid;
    private String vgt_name;
    private String vgt_score;

    public boolean isIsdel() {
        return isdel;
    }

    public void setIsdel(boolean isdel) {
        this.isdel = isdel;
    }

    public String getVgt_id() {
        return vgt_id;
    }

    public void setVgt_id(String vgt_id) {
        this.vgt_id = vgt_id;
    }

    public String getVgt_mid() {
        return vgt_mid;
    }

    public String getVgt_name() {
        return vgt_name;
    }

    public void setVgt_name(String vgt_name) {
        this.vgt_name = vgt_name;
    }

    public String getVgt_score() {
        return vgt_score;
    }
}
