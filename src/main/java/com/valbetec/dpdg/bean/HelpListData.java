/*
 * One list entry of two read-only strings, hl_id and hl_title, as a reply gave them.
 */
package com.valbetec.dpdg.bean;

/**
 * 公告实体bean
 */
public class HelpListData {

    private String hl_id;
    private String hl_title;

    public String getHl_id() {
        return hl_id;
    }

    public String getHl_title() {
        return hl_title;
    }
}
