package com.valbetec.dpdg.bean;

/**
 * 储值订单支付状态实体bean
 * Payment state of a stored-value order; paystate "1" means paid.
 */
public class StoredCardRechargeData {

    private String orderno;
    private String paystate;
    private String paymoney;
    private String givemoney;
    private String totalmoney;

    public String getOrderno() {
        return orderno;
    }

    public String getPaystate() {
        return paystate;
    }

    public String getPaymoney() {
        return paymoney;
    }

    public String getGivemoney() {
        return givemoney;
    }

    public String getTotalmoney() {
        return totalmoney;
    }
}
