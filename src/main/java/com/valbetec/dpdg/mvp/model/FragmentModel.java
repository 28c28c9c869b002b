/*
 * Builds request maps for several screens from one shared set of filter fields. Every getter wraps
 * RequestParam.of in RequestParam.withSid. A non-empty sid therefore replaces the logged-in
 * store's sid, while "" or null keeps BaseConfig.Sid. The date-range reports share vs_id, sdate
 * and edate. The analysis calls add datasource, and the chart call also adds scale. Fields persist
 * between calls, so a value set for one screen goes out with every later request that reads it.
 */
package com.valbetec.dpdg.mvp.model;

import com.valbetec.dpdg.base.BaseConfig;

import java.util.Map;

/**
 * 首页, 会员, 我的和报表页的请求
 * sid 有值时代替当前门店 (报表可看其他门店), vs_id "0" 为所有导购
 * scale 为走势图刻度 hour/day/week/month, datasource 为数据来源 all/online/offline
 */
public class FragmentModel {
    private String sdate = "";
    private String edate = "";
    /**
     * Sent as "0" until setVs_id is called.
     */
    private String vs_id = "0";
    private String couponcode = "";
    private String jpushtoken = "";
    private String mi_id = "";
    private String storerzorderno = "";
    private String ismy = "";
    private String ai_id = "";
    /**
     * For example, setSid("12") makes every getter send sid "12", and setSid("") returns to
     * BaseConfig.Sid for the next call.
     */
    private String sid = "";
    private String scale = "day";
    private String datasource = "all";

    public void setSdate(String sdate) {
        this.sdate = sdate;
    }

    public void setEdate(String edate) {
        this.edate = edate;
    }

    public void setVs_id(String vs_id) {
        this.vs_id = vs_id;
    }

    public void setCouponcode(String couponcode) {
        this.couponcode = couponcode;
    }

    public String getCouponcode() {
        return couponcode;
    }

    public void setJpushtoken(String jpushtoken) {
        this.jpushtoken = jpushtoken;
    }

    public String getJpushtoken() {
        return jpushtoken;
    }

    public void setMi_id(String mi_id) {
        this.mi_id = mi_id;
    }

    public void setStorerzorderno(String storerzorderno) {
        this.storerzorderno = storerzorderno;
    }

    public void setIsmy(String ismy) {
        this.ismy = ismy;
    }

    public void setAi_id(String ai_id) {
        this.ai_id = ai_id;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setScale(String scale) {
        this.scale = scale;
    }

    public void setDatasource(String datasource) {
        this.datasource = datasource;
    }

    public Map<String, String> getSubmitUseCouponParam() {
        // withSid runs after of, so a set sid overwrites the value that of copied from
        // BaseConfig.Sid.
        return RequestParam.withSid(RequestParam.of("use.coupon", "couponcode", couponcode), sid);
    }

    public Map<String, String> getShopDataParam() {
        return RequestParam.withSid(RequestParam.of("get.store.static",
                "vs_id", vs_id,
                "sdate", sdate,
                "edate", edate), sid);
    }

    public Map<String, String> getGuidePara() {
        return RequestParam.withSid(RequestParam.of("get.guide.list"), sid);
    }

    public Map<String, String> getShopReportPara() {
        return RequestParam.withSid(RequestParam.of("get.store.static.report",
                "vs_id", vs_id,
                "sdate", sdate,
                "edate", edate), sid);
    }

    public Map<String, String> getShopReportDgPara() {
        return RequestParam.withSid(RequestParam.of("get.store.static.report.guide",
                "vs_id", vs_id,
                "sdate", sdate,
                "edate", edate), sid);
    }

    public Map<String, String> getStoreShopStoredCardPara() {
        return RequestParam.withSid(RequestParam.of("get.store.storedcard.report",
                "vs_id", vs_id,
                "sdate", sdate,
                "edate", edate), sid);
    }

    public Map<String, String> getMemberInfoPara() {
        // ismy and ai_id go out as "" unless their setters were called.
        return RequestParam.withSid(RequestParam.of("get.member.info",
                "mi_id", mi_id,
                "jpushtoken", jpushtoken,
                "ismy", ismy,
                "ai_id", ai_id), sid);
    }

    public Map<String, String> getMenuAuthParam() {
        // vs_id here comes from BaseConfig.Sid, not from the vs_id field, so setVs_id has no
        // effect on it. The sid key can still differ when the sid field is set.
        return RequestParam.withSid(RequestParam.of("get.menu.auth", "vs_id", BaseConfig.Sid), sid);
    }

    public Map<String, String> getStoreOrderDataParam() {
        return RequestParam.withSid(RequestParam.of("get.store.order.count"), sid);
    }

    public Map<String, String> getIndustryShopMallPara() {
        return RequestParam.withSid(RequestParam.of("get.industry.shopmall", "mi_id", mi_id), sid);
    }

    public Map<String, String> getShopStoreStatePara() {
        return RequestParam.withSid(RequestParam.of("get.store.state", "mi_id", mi_id, "jpushtoken", jpushtoken), sid);
    }

    public Map<String, String> getSubmitStoreRzPayPara() {
        // storerzorderno is sent under the key "orderno".
        return RequestParam.withSid(RequestParam.of("submit.store.rz.pay", "orderno", storerzorderno), sid);
    }

    public Map<String, String> getNoticeListPara() {
        return RequestParam.withSid(RequestParam.of("get.notice.list"), sid);
    }

    public Map<String, String> getStoreConfigPara() {
        return RequestParam.withSid(RequestParam.of("get.store.config"), sid);
    }

    public Map<String, String> getYunyingAnalysisPara() {
        return RequestParam.withSid(RequestParam.of("get.yingye.analysis",
                "vs_id", vs_id,
                "sdate", sdate,
                "edate", edate,
                "datasource", datasource), sid);
    }

    public Map<String, String> getCustomCharScalePara() {
        // With the defaults this sends datasource "all" and scale "day"; setScale changes only
        // this request.
        return RequestParam.withSid(RequestParam.of("get.yingye.charscale",
                "vs_id", vs_id,
                "sdate", sdate,
                "edate", edate,
                "datasource", datasource,
                "scale", scale), sid);
    }

    public Map<String, String> getMemberAnalysisPara() {
        return RequestParam.withSid(RequestParam.of("get.member.analysis",
                "vs_id", vs_id,
                "sdate", sdate,
                "edate", edate), sid);
    }

    public Map<String, String> getStoreNamePara() {
        return RequestParam.withSid(RequestParam.of("get.store.name"), sid);
    }
}
