/*
 * Read-only holder for one entry of an activity list: eleven string fields, each with a getter and
 * none with a setter, so the values come only from parsing a reply whose keys match the field
 * names.
 */
package com.valbetec.dpdg.bean;

/**
 * 收银活动实体bean
 */
public class ActivityListData {

    private String csoa_activity_top;
    private String csoa_activity_type;
    private String csoa_fullorder_stored;
    private String csoa_id;
    /**
     * csoa_money and csoa_reduction_money are text, not numbers. A caller that compares or
     * subtracts them must parse them first, and a missing key leaves null.
     */
    private String csoa_money;
    private String csoa_myh;
    private String csoa_reduction_money;
    private String csoa_use_cash;
    private String csoa_use_intermoney;
    private String csoa_use_membervip;
    private String csoa_use_storedcard;

    public String getCsoa_activity_top() {
        return csoa_activity_top;
    }

    public String getCsoa_activity_type() {
        return csoa_activity_type;
    }

    public String getCsoa_fullorder_stored() {
        return csoa_fullorder_stored;
    }

    public String getCsoa_id() {
        return csoa_id;
    }

    public String getCsoa_money() {
        return csoa_money;
    }

    public String getCsoa_myh() {
        return csoa_myh;
    }

    public String getCsoa_reduction_money() {
        return csoa_reduction_money;
    }

    public String getCsoa_use_cash() {
        return csoa_use_cash;
    }

    public String getCsoa_use_intermoney() {
        return csoa_use_intermoney;
    }

    public String getCsoa_use_membervip() {
        return csoa_use_membervip;
    }

    public String getCsoa_use_storedcard() {
        return csoa_use_storedcard;
    }
}
