/*
 * One member's payment-time details as a reply gave them: eleven read-only strings, with balances,
 * limits and counts all kept as text.
 */
package com.valbetec.dpdg.bean;

/**
 * 收银会员信息实体bean
 */
public class MemberInfoData {

    /**
     * Any check between intermoney and order_inter_limit needs both parsed first, and a null or
     * empty value makes Double.parseDouble throw.
     */
    private String intermoney;
    private String mi_id;
    private String mi_name;
    private String mi_stored_card_pwd;
    private String mi_userheader;
    private String order_inter_limit;
    /**
     * payMoney is camel-cased while the other fields use underscores, so its reply key must match
     * that exact spelling.
     */
    private String payMoney;
    private String stored_card_money;
    private String storedcardcount;
    private String vmsale;
    private String vmsalename;

    public String getIntermoney() {
        return intermoney;
    }

    public String getMi_id() {
        return mi_id;
    }

    public String getMi_name() {
        return mi_name;
    }

    public String getMi_stored_card_pwd() {
        return mi_stored_card_pwd;
    }

    public String getMi_userheader() {
        return mi_userheader;
    }

    public String getOrder_inter_limit() {
        return order_inter_limit;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public String getStored_card_money() {
        return stored_card_money;
    }

    public String getStoredcardcount() {
        return storedcardcount;
    }

    public String getVmsale() {
        return vmsale;
    }

    public String getVmsalename() {
        return vmsalename;
    }
}
