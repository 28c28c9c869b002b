/*
 * Builds report requests over a chosen set of stores. Unlike FragmentModel, each map sends
 * store_ids as its own key and leaves sid at BaseConfig.Sid. getStoreListPara fetches stores by
 * ss_ids, and the report calls then read store_ids as set.
 */
package com.valbetec.dpdg.mvp.model;

import java.util.Map;

/**
 * 门店报表: store_ids 为所选门店 (逗号分隔), ss_ids 为所选组织架构节点
 */
public class ReportStoreModel {
    /**
     * Sent as "0" until setVs_id is called.
     */
    private String vs_id = "0";
    private String sdate = "";
    private String edate = "";
    private String ss_ids = "";
    private String store_ids = "";

    public void setVs_id(String vs_id) {
        this.vs_id = vs_id;
    }

    public void setSdate(String sdate) {
        this.sdate = sdate;
    }

    public void setEdate(String edate) {
        this.edate = edate;
    }

    public void setSs_ids(String ss_ids) {
        this.ss_ids = ss_ids;
    }

    public void setStore_ids(String store_ids) {
        this.store_ids = store_ids;
    }

    public String getStore_ids() {
        return store_ids;
    }

    public Map<String, String> getShopDataParam() {
        return RequestParam.of("get.store.static",
                "vs_id", vs_id,
                "sdate", sdate,
                "edate", edate,
                "store_ids", store_ids);
    }

    public Map<String, String> getStoreListPara() {
        return RequestParam.of("get.store.list", "ss_ids", ss_ids);
    }

    public Map<String, String> getShopReportPara() {
        return RequestParam.of("get.store.static.report",
                "vs_id", vs_id,
                "sdate", sdate,
                "edate", edate,
                "store_ids", store_ids);
    }

    /**
     * The only report here that sends no vs_id; it filters by date range and store_ids alone.
     */
    public Map<String, String> getStoreReportPara() {
        return RequestParam.of("get.store.report",
                "sdate", sdate,
                "edate", edate,
                "store_ids", store_ids);
    }

    public Map<String, String> getShopReportDgPara() {
        return RequestParam.of("get.store.static.report.guide",
                "vs_id", vs_id,
                "sdate", sdate,
                "edate", edate,
                "store_ids", store_ids);
    }

    public Map<String, String> getGuidePara() {
        return RequestParam.of("get.guide.list", "store_ids", store_ids);
    }
}
