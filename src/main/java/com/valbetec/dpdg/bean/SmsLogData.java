/*
 * Holds one record of twenty-one String fields, each with a plain getter and setter and nothing
 * else. Most fields share the dwns_ prefix, but row and addminute do not. Their accessors sit at
 * the top with those of dwns_sms_content and dwns_coupon_names rather than in field order.
 * Numbers, times and flags are all kept as text with no parsing or checks, so a field is null
 * until set and any value is accepted.
 */
package com.valbetec.dpdg.bean;

/**
 * 群发短信记录实体Bean
 */
public class SmsLogData {

    private String dwns_id;
    private String dwns_vs_id;
    private String dwns_mid;
    /**
     * Held as text, so comparing this with dwns_send_user_num needs both parsed first. Compared as
     * Strings, "9" counts as greater than "10".
     */
    private String dwns_user_num;
    private String dwns_send_user_num;
    private String dwns_addtime;
    /**
     * A String rather than an enum, so any text is accepted and callers must match the exact
     * values they expect.
     */
    private String dwns_state;
    private String dwns_lastupdate;
    private String dwns_send_con;
    private String dwns_title;
    private String dwns_sendtype;
    /**
     * Stored as text with no date parsing, so its format is whatever the setter was given.
     */
    private String dwns_send_starttime;
    /**
     * Kept as a String, not a boolean, so a caller must test it against the text values the data
     * uses. Nothing here maps it to true or false.
     */
    private String dwns_push_isfree;
    private String dwns_push_fromtype;
    private String dwns_push_fromid;
    private String dwns_ns_id;
    /**
     * A count held as text. A null here means unset and should not be read as zero.
     */
    private String dwns_push_num;
    /**
     * Unlike most fields, this has no dwns_ prefix. It is set and read like the rest and is tied
     * to no other field in this class.
     */
    private String row;
    private String dwns_coupon_names ;
    /**
     * Also lacks the dwns_ prefix and is plain text. It gets no link to dwns_addtime or any time
     * arithmetic here.
     */
    private String addminute;
    private String dwns_sms_content ;

    public String getDwns_sms_content() {
        return dwns_sms_content;
    }

    public void setDwns_sms_content(String dwns_sms_content) {
        this.dwns_sms_content = dwns_sms_content;
    }

    public String getDwns_coupon_names() {
        return dwns_coupon_names;
    }

    public void setDwns_coupon_names(String dwns_coupon_names) {
        this.dwns_coupon_names = dwns_coupon_names;
    }

    public String getAddminute() {
        return addminute;
    }

    public void setAddminute(String addminute) {
        this.addminute = addminute;
    }

    public String getRow() {
        return row;
    }

    public void setRow(String row) {
        this.row = row;
    }

    public String getDwns_id() {
        return dwns_id;
    }

    public void setDwns_id(String dwns_id) {
        this.dwns_id = dwns_id;
    }

    public String getDwns_vs_id() {
        return dwns_vs_id;
    }

    public void setDwns_vs_id(String dwns_vs_id) {
        this.dwns_vs_id = dwns_vs_id;
    }

    public String getDwns_mid() {
        return dwns_mid;
    }

    public void setDwns_mid(String dwns_mid) {
        this.dwns_mid = dwns_mid;
    }

    public String getDwns_user_num() {
        return dwns_user_num;
    }

    public void setDwns_user_num(String dwns_user_num) {
        this.dwns_user_num = dwns_user_num;
    }

    public String getDwns_send_user_num() {
        return dwns_send_user_num;
    }

    public void setDwns_send_user_num(String dwns_send_user_num) {
        this.dwns_send_user_num = dwns_send_user_num;
    }

    public String getDwns_addtime() {
        return dwns_addtime;
    }

    public void setDwns_addtime(String dwns_addtime) {
        this.dwns_addtime = dwns_addtime;
    }

    public String getDwns_state() {
        return dwns_state;
    }

    public void setDwns_state(String dwns_state) {
        this.dwns_state = dwns_state;
    }

    public String getDwns_lastupdate() {
        return dwns_lastupdate;
    }

    public void setDwns_lastupdate(String dwns_lastupdate) {
        this.dwns_lastupdate = dwns_lastupdate;
    }

    public String getDwns_send_con() {
        return dwns_send_con;
    }

    public void setDwns_send_con(String dwns_send_con) {
        this.dwns_send_con = dwns_send_con;
    }

    public String getDwns_title() {
        return dwns_title;
    }

    public void setDwns_title(String dwns_title) {
        this.dwns_title = dwns_title;
    }

    public String getDwns_sendtype() {
        return dwns_sendtype;
    }

    public void setDwns_sendtype(String dwns_sendtype) {
        this.dwns_sendtype = dwns_sendtype;
    }

    public String getDwns_send_starttime() {
        return dwns_send_starttime;
    }

    public void setDwns_send_starttime(String dwns_send_starttime) {
        this.dwns_send_starttime = dwns_send_starttime;
    }

    public String getDwns_push_isfree() {
        return dwns_push_isfree;
    }

    public void setDwns_push_isfree(String dwns_push_isfree) {
        this.dwns_push_isfree = dwns_push_isfree;
    }

    public String getDwns_push_fromtype() {
        return dwns_push_fromtype;
    }

    public void setDwns_push_fromtype(String dwns_push_fromtype) {
        this.dwns_push_fromtype = dwns_push_fromtype;
    }

    public String getDwns_push_fromid() {
        return dwns_push_fromid;
    }

    public void setDwns_push_fromid(String dwns_push_fromid) {
        this.dwns_push_fromid = dwns_push_fromid;
    }

    public String getDwns_ns_id() {
        return dwns_ns_id;
    }

    public void setDwns_ns_id(String dwns_ns_id) {
        this.dwns_ns_id = dwns_ns_id;
    }

    public String getDwns_push_num() {
        return dwns_push_num;
    }

    public void setDwns_push_num(String dwns_push_num) {
        this.dwns_push_num = dwns_push_num;
    }
}
