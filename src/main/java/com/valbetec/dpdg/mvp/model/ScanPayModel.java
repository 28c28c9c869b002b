/*
 * Holds the full cashier checkout state and turns it into request maps at each stage: member,
 * coupons, activity, fuel, service items, amounts and payment choice. Lookups read a few fields
 * each. getSubmitPayPara sends nearly every field to create the order. Once orderno is set, the
 * scan-pay, check and cancel maps use it. Float amounts go out via String.valueOf, so 12.5f
 * becomes "12.5" and 10f becomes "10.0". String amounts such as totalmoney are passed as set.
 */
package com.valbetec.dpdg.mvp.model;

import java.util.Map;

/**
 * 收银: 会员, 优惠券, 活动, 油号, 服务项目, 下单, 扫码付款, 查询支付结果和关闭订单
 */
public class ScanPayModel {
    private String paycode = "";
    /**
     * Starts as "0" and is sent only by getSubmitPayPara.
     */
    private String use_stored_card = "0";
    private String service_siids = "";
    private String service_json = "";
    /**
     * Starts as "0", not "". It is sent by the coupon list, submit and fuel-activity requests.
     */
    private String mi_id = "0";
    private String vipid = "";
    private String pt_id = "0";
    private String pw_id = "0";
    /**
     * Stays "" until set. Scan pay, the pay check and cancel all read it, so it must be set after
     * the order is created.
     */
    private String orderno = "";
    private String cashtype = "";
    private String yjd_yh = "";
    private String yjd_yh_def = "";
    private String yjd_yz = "";
    private String youhaoname = "";
    private String yjat_id = "";
    private String yja_id = "";
    /**
     * This and the other float amounts start at 0f, which String.valueOf sends as "0.0".
     */
    private float youjiayouhui = 0f;
    private float discountmoney = 0f;
    private float cashMoney = 0f;
    /**
     * Sent as "0" by default; read by both submit and the fuel-activity request.
     */
    private int no_use_youjia_storedcard_yh = 0;
    private float storedMoney = 0f;
    private float paymoney = 0f;
    private float activitymoney = 0f;
    private int activityid = 0;
    private float intermoney = 0f;
    /**
     * A String sent verbatim, unlike paymoney, which is formatted from a float.
     */
    private String totalmoney = "0";
    private String vs_id = "0";
    private float user_storedcard_total = 0f;
    private String vipcode = "";
    private float no_discount_money = 0f;
    /**
     * Sent under the key "cl_ids" in the coupon list and in submit.
     */
    private String cashId = "";
    private String service_sinames = "";
    private String service_moneys = "";
    private String youhao = "";
    private String qianghao = "";
    private String paytype = "";
    private String qrcodetype = "";

    public void setPaycode(String paycode) {
        this.paycode = paycode;
    }

    public void setUse_stored_card(String use_stored_card) {
        this.use_stored_card = use_stored_card;
    }

    public void setService_siids(String service_siids) {
        this.service_siids = service_siids;
    }

    public void setService_json(String service_json) {
        this.service_json = service_json;
    }

    public void setMi_id(String mi_id) {
        this.mi_id = mi_id;
    }

    public String getMi_id() {
        return mi_id;
    }

    public void setVipid(String vipid) {
        this.vipid = vipid;
    }

    public String getVipid() {
        return vipid;
    }

    public void setPt_id(String pt_id) {
        this.pt_id = pt_id;
    }

    public String getPt_id() {
        return pt_id;
    }

    public void setPw_id(String pw_id) {
        this.pw_id = pw_id;
    }

    public String getPw_id() {
        return pw_id;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public String getOrderno() {
        return orderno;
    }

    public void setCashtype(String cashtype) {
        this.cashtype = cashtype;
    }

    public void setYjd_yh(String yjd_yh) {
        this.yjd_yh = yjd_yh;
    }

    public void setYjd_yh_def(String yjd_yh_def) {
        this.yjd_yh_def = yjd_yh_def;
    }

    public void setYjd_yz(String yjd_yz) {
        this.yjd_yz = yjd_yz;
    }

    public String getYjd_yz() {
        return yjd_yz;
    }

    public void setYouhaoname(String youhaoname) {
        this.youhaoname = youhaoname;
    }

    public void setYjat_id(String yjat_id) {
        this.yjat_id = yjat_id;
    }

    public void setYja_id(String yja_id) {
        this.yja_id = yja_id;
    }

    public void setYoujiayouhui(float youjiayouhui) {
        this.youjiayouhui = youjiayouhui;
    }

    public float getYoujiayouhui() {
        return youjiayouhui;
    }

    public void setDiscountmoney(float discountmoney) {
        this.discountmoney = discountmoney;
    }

    public float getDiscountmoney() {
        return discountmoney;
    }

    public void setCashMoney(float cashMoney) {
        this.cashMoney = cashMoney;
    }

    public float getCashMoney() {
        return cashMoney;
    }

    public void setNo_use_youjia_storedcard_yh(int no_use_youjia_storedcard_yh) {
        this.no_use_youjia_storedcard_yh = no_use_youjia_storedcard_yh;
    }

    public void setStoredMoney(float storedMoney) {
        this.storedMoney = storedMoney;
    }

    public float getStoredMoney() {
        return storedMoney;
    }

    public void setPaymoney(float paymoney) {
        this.paymoney = paymoney;
    }

    public float getPaymoney() {
        return paymoney;
    }

    public void setActivitymoney(float activitymoney) {
        this.activitymoney = activitymoney;
    }

    public void setActivityid(int activityid) {
        this.activityid = activityid;
    }

    public void setIntermoney(float intermoney) {
        this.intermoney = intermoney;
    }

    public void setTotalmoney(String totalmoney) {
        this.totalmoney = totalmoney;
    }

    public String getTotalmoney() {
        return totalmoney;
    }

    public void setVs_id(String vs_id) {
        this.vs_id = vs_id;
    }

    public String getVs_id() {
        return vs_id;
    }

    public void setUser_storedcard_total(float user_storedcard_total) {
        this.user_storedcard_total = user_storedcard_total;
    }

    public void setVipcode(String vipcode) {
        this.vipcode = vipcode;
    }

    public String getVipcode() {
        return vipcode;
    }

    public void setNo_discount_money(float no_discount_money) {
        this.no_discount_money = no_discount_money;
    }

    public float getNo_discount_money() {
        return no_discount_money;
    }

    public void setCashId(String cashId) {
        this.cashId = cashId;
    }

    public void setService_sinames(String service_sinames) {
        this.service_sinames = service_sinames;
    }

    public void setService_moneys(String service_moneys) {
        this.service_moneys = service_moneys;
    }

    public void setYouhao(String youhao) {
        this.youhao = youhao;
    }

    public void setQianghao(String qianghao) {
        this.qianghao = qianghao;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
    }

    public String getPaytype() {
        return paytype;
    }

    public void setQrcodetype(String qrcodetype) {
        this.qrcodetype = qrcodetype;
    }

    public Map<String, String> getCancleOrderPara() {
        return RequestParam.of("cancel.order", "orderno", orderno);
    }

    public Map<String, String> getGuidePara() {
        return RequestParam.of("get.guide.list");
    }

    /**
     * Sends both vipcode and vipid; whichever was not set goes as "".
     */
    public Map<String, String> getMemberInfoPara() {
        return RequestParam.of("get.member.info.code", "vipcode", vipcode, "vipid", vipid);
    }

    /**
     * setPaymoney(88.8f) makes paymoney "88.8", formatted by Float.toString.
     */
    public Map<String, String> getCouponList() {
        return RequestParam.of("get.member.coupons",
                "mi_id", mi_id,
                "paymoney", String.valueOf(paymoney),
                "cl_ids", cashId);
    }

    public Map<String, String> getPayWayPara() {
        return RequestParam.of("get.payway.list");
    }

    /**
     * Sends 34 keys after the four base keys. Field names are lowercased as keys, so cashMoney
     * goes out as "cashmoney" and storedMoney as "storedmoney". activityid and
     * no_use_youjia_storedcard_yh are ints, so 0 is sent as "0", not "0.0".
     */
    public Map<String, String> getSubmitPayPara() {
        return RequestParam.of("submit.pay.order",
                "mi_id", mi_id,
                "vipid", vipid,
                "vs_id", vs_id,
                "pt_id", pt_id,
                "pw_id", pw_id,
                "paytype", paytype,
                "qrcodetype", qrcodetype,
                "totalmoney", totalmoney,
                "paymoney", String.valueOf(paymoney),
                "no_discount_money", String.valueOf(no_discount_money),
                "discountmoney", String.valueOf(discountmoney),
                "cashtype", cashtype,
                "cl_ids", cashId,
                "cashmoney", String.valueOf(cashMoney),
                "use_stored_card", use_stored_card,
                "storedmoney", String.valueOf(storedMoney),
                "user_storedcard_total", String.valueOf(user_storedcard_total),
                "intermoney", String.valueOf(intermoney),
                "activityid", String.valueOf(activityid),
                "activitymoney", String.valueOf(activitymoney),
                "service_siids", service_siids,
                "service_sinames", service_sinames,
                "service_moneys", service_moneys,
                "service_json", service_json,
                "youhao", youhao,
                "qianghao", qianghao,
                "youhaoname", youhaoname,
                "yjd_yh", yjd_yh,
                "yjd_yh_def", yjd_yh_def,
                "yjd_yz", yjd_yz,
                "yjat_id", yjat_id,
                "yja_id", yja_id,
                "youjiayouhui", String.valueOf(youjiayouhui),
                "no_use_youjia_storedcard_yh", String.valueOf(no_use_youjia_storedcard_yh));
    }

    /**
     * Sends orderno, paycode, pt_id, pw_id and totalmoney but no paymoney, so the amount here is
     * the string totalmoney.
     */
    public Map<String, String> getSubmitWechatPayPara() {
        return RequestParam.of("submit.pay.scan",
                "orderno", orderno,
                "paycode", paycode,
                "pt_id", pt_id,
                "pw_id", pw_id,
                "totalmoney", totalmoney);
    }

    /**
     * Reads only orderno, so it can be sent repeatedly for the same order.
     */
    public Map<String, String> getCheckOrderIsPayPara() {
        return RequestParam.of("check.order.pay", "orderno", orderno);
    }

    public Map<String, String> getActivityList() {
        return RequestParam.of("get.activity.list");
    }

    public Map<String, String> getYouhaoPara() {
        return RequestParam.of("get.youhao.list");
    }

    public Map<String, String> getStoreSetPara() {
        return RequestParam.of("get.store.set");
    }

    /**
     * Sends service_siids and service_json as set, using the same fields that submit later sends.
     */
    public Map<String, String> getServiceItemPara() {
        return RequestParam.of("get.service.items",
                "service_siids", service_siids,
                "service_json", service_json);
    }

    /**
     * Reads mi_id, youhaoname, yjd_yz, paymoney and the no_use_youjia_storedcard_yh flag, so these
     * must be set before the fuel activity lookup.
     */
    public Map<String, String> getYouHaoActivityPara() {
        return RequestParam.of("get.youhao.activity",
                "mi_id", mi_id,
                "youhaoname", youhaoname,
                "yjd_yz", yjd_yz,
                "paymoney", String.valueOf(paymoney),
                "no_use_youjia_storedcard_yh", String.valueOf(no_use_youjia_storedcard_yh));
    }
}
