/*
 * Builds request maps for buying SMS packages: three requests that read no fields (account info,
 * package list, recharge log), an order built from the chosen package, and a payment check by
 * order number. Fields start empty and are read when a get...Param method is called.
 */
package com.valbetec.dpdg.mvp.model;

import java.util.Map;

/**
 * 短信充值: 套餐, 余额, 充值记录, 下单和查询微信支付
 */
public class SmsRechargeModel {
    private String dsp_id = "";
    private String dsp_money = "";
    private String dsp_smscount = "";
    private String orderno = "";

    public void setDsp_id(String dsp_id) {
        this.dsp_id = dsp_id;
    }

    public void setDsp_money(String dsp_money) {
        this.dsp_money = dsp_money;
    }

    public void setDsp_smscount(String dsp_smscount) {
        this.dsp_smscount = dsp_smscount;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public Map<String, String> getSmsInfoParam() {
        return RequestParam.of("get.sms.info");
    }

    public Map<String, String> getSmsPackParam() {
        return RequestParam.of("get.sms.package");
    }

    public Map<String, String> getSmsRechargeLogParam() {
        return RequestParam.of("get.sms.recharge.log");
    }

    /**
     * Package id, price and SMS count go out as the strings they were set to; nothing here checks
     * that they agree with each other.
     */
    public Map<String, String> getSubmitRechargeParam() {
        return RequestParam.of("submit.sms.recharge",
                "dsp_id", dsp_id,
                "dsp_money", dsp_money,
                "dsp_smscount", dsp_smscount);
    }

    /**
     * Reads only orderno, so setOrderno must run first; otherwise an empty orderno is sent.
     */
    public Map<String, String> getCheckWechatPayParam() {
        return RequestParam.of("check.sms.recharge.pay", "orderno", orderno);
    }
}
