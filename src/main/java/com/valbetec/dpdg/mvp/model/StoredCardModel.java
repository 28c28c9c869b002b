/*
 * Collects the inputs of a stored-value card top-up and builds the request map for each step:
 * rules for a card type, the bonus for an amount, the payment-method list, the order, the payment
 * check, a rule's detail, a member lookup by code and the card-type list. The screen sets fields
 * as the user picks a member, amount, rule and payment. Each get...Param method reads them when it
 * is called. mi_id starts at "0"; every other field starts empty.
 */
package com.valbetec.dpdg.mvp.model;

import java.util.Map;

/**
 * 储值卡充值: 规则, 赠送金额, 支付方式, 下单, 支付结果, 规则明细, 会员和卡类型
 * paytype "qrcode" 出示二维码, "scan" 扫付款码, "cash" 现金, "card" 刷卡
 */
public class StoredCardModel {
    private String mi_id = "0";
    private String vipcode = "";
    private String money = "";
    private String scr_id = "";
    private String pt_id = "";
    private String pw_id = "";
    private String paytype = "";
    private String paycode = "";
    private String qrcodetype = "";
    private String cardtype = "";
    private String orderno = "";

    public void setMi_id(String mi_id) {
        this.mi_id = mi_id;
    }

    public void setVipcode(String vipcode) {
        this.vipcode = vipcode;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setScr_id(String scr_id) {
        this.scr_id = scr_id;
    }

    public void setPt_id(String pt_id) {
        this.pt_id = pt_id;
    }

    public void setPw_id(String pw_id) {
        this.pw_id = pw_id;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
    }

    public void setPaycode(String paycode) {
        this.paycode = paycode;
    }

    public void setQrcodetype(String qrcodetype) {
        this.qrcodetype = qrcodetype;
    }

    public void setCardtype(String cardtype) {
        this.cardtype = cardtype;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public Map<String, String> getRuleListParam() {
        return RequestParam.of("get.storedcard.rules", "cardtype", cardtype);
    }

    /**
     * Reads mi_id, money and scr_id together; if it is called before a rule is picked, scr_id goes
     * out empty.
     */
    public Map<String, String> getGetGivePriceParam() {
        return RequestParam.of("get.storedcard.give",
                "mi_id", mi_id,
                "money", money,
                "scr_id", scr_id);
    }

    public Map<String, String> getPayWayParam() {
        return RequestParam.of("get.payway.list");
    }

    /**
     * The order carries every payment field at once. paytype selects the payment path listed in
     * the class comment. paycode and qrcodetype are always included, as empty strings if they were
     * never set.
     */
    public Map<String, String> getSubmitParam() {
        return RequestParam.of("submit.storedcard.recharge",
                "mi_id", mi_id,
                "money", money,
                "scr_id", scr_id,
                "cardtype", cardtype,
                "pt_id", pt_id,
                "pw_id", pw_id,
                "paytype", paytype,
                "qrcodetype", qrcodetype,
                "paycode", paycode);
    }

    /**
     * Reads only orderno, so setOrderno must be called before it.
     */
    public Map<String, String> getIsPayParam() {
        return RequestParam.of("check.storedcard.pay", "orderno", orderno);
    }

    public Map<String, String> getRuleDetailParam() {
        return RequestParam.of("get.storedcard.rule.detail", "scr_id", scr_id);
    }

    /**
     * Looks a member up by vipcode alone; mi_id is not sent.
     */
    public Map<String, String> getMemberInfoParam() {
        return RequestParam.of("get.member.info.code", "vipcode", vipcode);
    }

    public Map<String, String> getStoredCardTypeParam() {
        return RequestParam.of("get.storedcard.type");
    }
}
