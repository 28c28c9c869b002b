/*
 * One coupon as a reply gave it: fifteen strings, all read-only except checked, the one field
 * callers can overwrite.
 */
package com.valbetec.dpdg.bean;

/**
 * 会员优惠券实体bean
 */
public class CouponData {

    private String c_money;
    private String c_name;
    private String c_only;
    private String c_type;
    /**
     * c_type and c_type_val, like the c_use_ fields below, are text. Comparisons must be string
     * comparisons or parse first, and a missing key is null.
     */
    private String c_type_val;
    private String c_use_activity_mj;
    private String c_use_activity_mz;
    private String c_use_intermoney;
    private String c_use_storedcard;
    private String c_use_vip;
    /**
     * checked is a String, not a boolean, so any value a caller stores is later compared as text,
     * and writer and reader must agree on the same strings. The reply can also fill it, so its
     * starting value is whatever that key held, or null.
     */
    private String checked;
    private String cl_enddate;
    private String cl_id;
    private String cl_startdate;
    private String paycash;

    public String getC_money() {
        return c_money;
    }

    public String getC_name() {
        return c_name;
    }

    public String getC_only() {
        return c_only;
    }

    public String getC_type() {
        return c_type;
    }

    public String getC_type_val() {
        return c_type_val;
    }

    public String getC_use_activity_mj() {
        return c_use_activity_mj;
    }

    public String getC_use_activity_mz() {
        return c_use_activity_mz;
    }

    public String getC_use_intermoney() {
        return c_use_intermoney;
    }

    public String getC_use_storedcard() {
        return c_use_storedcard;
    }

    public String getC_use_vip() {
        return c_use_vip;
    }

    public String getChecked() {
        return checked;
    }

    public void setChecked(String checked) {
        this.checked = checked;
    }

    public String getCl_enddate() {
        return cl_enddate;
    }

    public String getCl_id() {
        return cl_id;
    }

    public String getCl_startdate() {
        return cl_startdate;
    }

    public String getPaycash() {
        return paycash;
    }
}
