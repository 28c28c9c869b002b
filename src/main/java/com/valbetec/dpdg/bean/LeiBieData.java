/*
 * One entry of two read-only strings, lrc_id and lrc_name, filled only by parsing a reply.
 */
package com.valbetec.dpdg.bean;

/**
 * 直播类别实体bean
 */
public class LeiBieData {

    private String lrc_id;
    private String lrc_name;

    public String getLrc_id() {
        return lrc_id;
    }

    public String getLrc_name() {
        return lrc_name;
    }
}
