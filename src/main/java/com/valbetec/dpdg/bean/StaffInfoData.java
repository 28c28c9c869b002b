/*
 * Holds thirteen String fields with plain getters and setters and no other logic. It pairs
 * store_id with store_name and csr_id with csr_name, but nothing keeps a pair in step: setting one
 * leaves the other as it was. The accessors for csr_name come after those for ssu_state, out of
 * field order.
 */
package com.valbetec.dpdg.bean;

public class StaffInfoData {


    private String ssu_id;
    private String ssu_user;
    /**
     * Held as a plain String like the other fields, set and returned unchanged.
     */
    private String ssu_password;
    private String store_id;
    /**
     * Has no prefix, unlike the ssu_ fields, but is set and read the same way.
     */
    private String mid;
    private String ssu_name;
    private String ssu_phone;
    /**
     * Text with no date parsing. Its format is whatever the setter received.
     */
    private String ssu_date;
    private String store_name;
    private String csr_id;
    private String csr_name;
    /**
     * A String, so any value is accepted and callers must compare the exact text.
     */
    private String ssu_state;
    private String ssu_vs_id;

    public String getSsu_id() {
        return ssu_id;
    }

    public void setSsu_id(String ssu_id) {
        this.ssu_id = ssu_id;
    }

    public String getSsu_user() {
        return ssu_user;
    }

    public void setSsu_user(String ssu_user) {
        this.ssu_user = ssu_user;
    }

    public String getSsu_password() {
        return ssu_password;
    }

    public void setSsu_password(String ssu_password) {
        this.ssu_password = ssu_password;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getSsu_name() {
        return ssu_name;
    }

    public void setSsu_name(String ssu_name) {
        this.ssu_name = ssu_name;
    }

    public String getSsu_phone() {
        return ssu_phone;
    }

    public void setSsu_phone(String ssu_phone) {
        this.ssu_phone = ssu_phone;
    }

    public String getSsu_date() {
        return ssu_date;
    }

    public void setSsu_date(String ssu_date) {
        this.ssu_date = ssu_date;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getCsr_id() {
        return csr_id;
    }

    public void setCsr_id(String csr_id) {
        this.csr_id = csr_id;
    }

    public String getSsu_state() {
        return ssu_state;
    }

    public void setSsu_state(String ssu_state) {
        this.ssu_state = ssu_state;
    }

    public String getCsr_name() {
        return csr_name;
    }

    public void setCsr_name(String csr_name) {
        this.csr_name = csr_name;
    }

    public String getSsu_vs_id() {
        return ssu_vs_id;
    }

    public void setSsu_vs_id(String ssu_vs_id) {
        this.ssu_vs_id = ssu_vs_id;
    }
}
