/*
 * Read-only copy of one login reply: twenty-five strings, each with a getter and none with a
 * setter. Session values change only when a fresh reply is parsed into a new object.
 */
package com.valbetec.dpdg.bean;

/**
 * 登录账号实体bean
 */
public class LoginData {

    /**
     * Five token fields (alivetoken, erptoken, logintoken, validtoken and wddtoken) are kept
     * apart. Nothing here picks one for a request, so a caller must read the one its endpoint
     * needs.
     */
    private String alivetoken;
    private String erptoken;
    private String ismy;
    /**
     * logindate stays raw text, so any age or expiry check must parse it first.
     */
    private String logindate;
    private String loginidentity;
    private String logintoken;
    private String mi_id;
    private String mi_name;
    private String mi_phone;
    private String mi_userheader;
    private String mid;
    /**
     * ss_id and store_ssid, like store_id and store_no, are separate fields, and nothing here
     * checks them against each other.
     */
    private String ss_id;
    private String store_address;
    private String store_id;
    private String store_name;
    private String store_no;
    private String store_ssid;
    private String store_ssno;
    /**
     * store_status and other flag-like fields such as ismy, loginidentity and user_from are text.
     * Tests on them are string comparisons, and a missing key reads as null.
     */
    private String store_status;
    private String user_from;
    private String validtoken;
    private String vs_id;
    private String vs_name;
    private String wddtoken;
    private String wxid;

    public String getAlivetoken() {
        return alivetoken;
    }

    public String getErptoken() {
        return erptoken;
    }

    public String getIsmy() {
        return ismy;
    }

    public String getLogindate() {
        return logindate;
    }

    public String getLoginidentity() {
        return loginidentity;
    }

    public String getLogintoken() {
        return logintoken;
    }

    public String getMi_id() {
        return mi_id;
    }

    public String getMi_name() {
        return mi_name;
    }

    public String getMi_phone() {
        return mi_phone;
    }

    public String getMi_userheader() {
        return mi_userheader;
    }

    public String getMid() {
        return mid;
    }

    public String getSs_id() {
        return ss_id;
    }

    public String getStore_address() {
        return store_address;
    }

    public String getStore_id() {
        return store_id;
    }

    public String getStore_name() {
        return store_name;
    }

    public String getStore_no() {
        return store_no;
    }

    public String getStore_ssid() {
        return store_ssid;
    }

    public String getStore_ssno() {
        return store_ssno;
    }

    public String getStore_status() {
        return store_status;
    }

    public String getUser_from() {
        return user_from;
    }

    public String getValidtoken() {
        return validtoken;
    }

    public String getVs_id() {
        return vs_id;
    }

    public String getVs_name() {
        return vs_name;
    }

    public String getWddtoken() {
        return wddtoken;
    }

    public String getWxid() {
        return wxid;
    }
}
