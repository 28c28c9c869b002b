/*
 * Carries six text values per store for the list that APIFunction.getStoreReportData returns; with
 * no setters or constructor, they can be filled only by reflection, as a response converter does,
 * and are read back through plain getters.
 */
package com.valbetec.dpdg.bean;

/**
 * 门店对比报表实体bean
 */
public class StoreReportData {

    private String rsd_fanscount;
    private String rsd_receive_couponcount;
    private String rsd_salecount;
    private String rsd_salemoney;
    private String rsd_use_couponcount;
    private String store_name;

    public String getRsd_fanscount() {
        return rsd_fanscount;
    }

    public String getRsd_receive_couponcount() {
        return rsd_receive_couponcount;
    }

    public String getRsd_salecount() {
        return rsd_salecount;
    }

    public String getRsd_salemoney() {
        return rsd_salemoney;
    }

    public String getRsd_use_couponcount() {
        return rsd_use_couponcount;
    }

    public String getStore_name() {
        return store_name;
    }
}
