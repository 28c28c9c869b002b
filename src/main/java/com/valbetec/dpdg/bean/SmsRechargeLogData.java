/*
 * Holds one record of fifteen String fields with plain getters and setters and no other behaviour.
 * surl_addtime is declared first, but its accessors sit after those of surl_state, so field order
 * and method order differ. Amounts, counts, times and ids are all text, none parsed or checked,
 * and each is null until set.
 */
package com.valbetec.dpdg.bean;

/**
 *     短信充值记录实体Bean
 */

public class SmsRechargeLogData {

    private String surl_addtime;
    private String surl_id;
    /**
     * Stays as text. A caller pairing this count with surl_pay_money must parse both, and a null
     * or empty value fails at that parse, not in this class.
     */
    private String surl_count;
    private String surl_su_id;
    private String surl_merchantid;
    private String surl_operator_type;
    private String surl_operator_id;
    /**
     * A String rather than an enum, so any value is accepted and callers compare the text
     * directly.
     */
    private String surl_state;
    private String surl_no;
    private String surl_note;
    private String surl_pay;
    private String surl_pay_orderid;
    /**
     * Stored as given with no date handling. Its format is whatever the caller passes to the
     * setter.
     */
    private String surl_pay_time;
    /**
     * Amount kept as text. Parse it before summing, and prefer a decimal type so that values like
     * "0.10" keep their exact cents.
     */
    private String surl_pay_money;
    private String surl_pay_pt_id;

    public String getSurl_id() {
        return surl_id;
    }

    public void setSurl_id(String surl_id) {
        this.surl_id = surl_id;
    }

    public String getSurl_count() {
        return surl_count;
    }

    public void setSurl_count(String surl_count) {
        this.surl_count = surl_count;
    }

    public String getSurl_su_id() {
        return surl_su_id;
    }

    public void setSurl_su_id(String surl_su_id) {
        this.surl_su_id = surl_su_id;
    }

    public String getSurl_merchantid() {
        return surl_merchantid;
    }

    public void setSurl_merchantid(String surl_merchantid) {
        this.surl_merchantid = surl_merchantid;
    }

    public String getSurl_operator_type() {
        return surl_operator_type;
    }

    public void setSurl_operator_type(String surl_operator_type) {
        this.surl_operator_type = surl_operator_type;
    }

    public String getSurl_operator_id() {
        return surl_operator_id;
    }

    public void setSurl_operator_id(String surl_operator_id) {
        this.surl_operator_id = surl_operator_id;
    }

    public String getSurl_state() {
        return surl_state;
    }

    public void setSurl_state(String surl_state) {
        this.surl_state = surl_state;
    }

    public String getSurl_addtime() {
        return surl_addtime;
    }

    public void setSurl_addtime(String surl_addtime) {
        this.surl_addtime = surl_addtime;
    }

    public String getSurl_no() {
        return surl_no;
    }

    public void setSurl_no(String surl_no) {
        this.surl_no = surl_no;
    }

    public String getSurl_note() {
        return surl_note;
    }

    public void setSurl_note(String surl_note) {
        this.surl_note = surl_note;
    }

    public String getSurl_pay() {
        return surl_pay;
    }

    public void setSurl_pay(String surl_pay) {
        this.surl_pay = surl_pay;
    }

    public String getSurl_pay_orderid() {
        return surl_pay_orderid;
    }

    public void setSurl_pay_orderid(String surl_pay_orderid) {
        this.surl_pay_orderid = surl_pay_orderid;
    }

    public String getSurl_pay_time() {
        return surl_pay_time;
    }

    public void setSurl_pay_time(String surl_pay_time) {
        this.surl_pay_time = surl_pay_time;
    }

    public String getSurl_pay_money() {
        return surl_pay_money;
    }

    public void setSurl_pay_money(String surl_pay_money) {
        this.surl_pay_money = surl_pay_money;
    }

    public String getSurl_pay_pt_id() {
        return surl_pay_pt_id;
    }

    public void setSurl_pay_pt_id(String surl_pay_pt_id) {
        this.surl_pay_pt_id = surl_pay_pt_id;
    }
}
