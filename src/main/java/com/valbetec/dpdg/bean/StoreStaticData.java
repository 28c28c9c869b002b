/*
 * Carries the store's headline figures as 37 text values, delivered in the list payload of
 * APIFunction.getStoreStaticData. There is no setter or constructor, so values arrive only by
 * reflection from the response, and the getters hand them back unchanged. Every value is a String.
 * A number the server sends keeps its textual form, so arithmetic or comparison needs parsing
 * first. A field nothing filled stays null, so any getter can return null. No annotation renames a
 * field, so a converter that matches by field name fills each field only from a key spelled
 * exactly like it, and renaming a field changes which key it reads.
 */
package com.valbetec.dpdg.bean;

/**
 * 门店统计实体bean
 */
public class StoreStaticData {

    /**
     * Eight fields in four pairs: each plain _zhanbi field has a _new_zhanbi twin over the same
     * leading name, and each member of a pair has its own getter below.
     */
    private String old_member_money_new_zhanbi;
    private String old_member_money_zhanbi;
    private String old_member_storedcard_money_new_zhanbi;
    private String old_member_storedcard_money_zhanbi;
    private String old_member_storedcard_usercount_new_zhanbi;
    private String old_member_storedcard_usercount_zhanbi;
    private String old_member_usercount_new_zhanbi;
    private String old_member_usercount_zhanbi;
    private String rmd_visit_total;
    private String rmd_visit_uv_new;
    /**
     * Six amounts share the rsd_ prefix and _pay suffix; they are separate fields, so no sum of
     * them is kept here, and a caller wanting one must parse each and add them.
     */
    private String rsd_alipay_pay;
    private String rsd_chuzhika_pay;
    private String rsd_intermoney_pay;
    private String rsd_kaquan_pay;
    private String rsd_shuaka_pay;
    /**
     * rsd_storedcardcount and rsd_total_storedcardcount are independent fields; this class derives
     * neither from the other.
     */
    private String rsd_storedcardcount;
    private String rsd_total_storedcardcount;
    private String rsd_wexin_pay;
    private String rsd_xianjin_pay;
    private String rxd_visit_total;
    private String rxd_visit_uv;
    private String rxd_visit_uv_new;
    /**
     * Four today_ fields, each with a total_ field of the same suffix below (count, money,
     * pay_usercount, usercount), so the two can be paired by suffix.
     */
    private String today_count;
    private String today_money;
    private String today_pay_usercount;
    private String today_usercount;
    /**
     * Seven total_ fields; couponcount, receive_couponcount and use_couponcount have no today_
     * counterpart.
     */
    private String total_count;
    private String total_couponcount;
    private String total_money;
    private String total_pay_usercount;
    private String total_receive_couponcount;
    private String total_use_couponcount;
    private String total_usercount;
    /**
     * Kept as plain text like the rest; this class does no decoding or loading of it.
     */
    private String xcx_qrcode;
    private String yesterday_money;
    /**
     * These two sit outside the alphabetical order of the fields above; field order has no effect
     * on filling by name.
     */
    private String rsd_storedcard_chongzhi_money;
    private String rsd_storedcard_chongzhi_count;

    /**
     * Getters follow the field order and return the stored reference as is, null included; none of
     * them parses, defaults or formats.
     */
    public String getOld_member_money_new_zhanbi() {
        return old_member_money_new_zhanbi;
    }

    public String getOld_member_money_zhanbi() {
        return old_member_money_zhanbi;
    }

    public String getOld_member_storedcard_money_new_zhanbi() {
        return old_member_storedcard_money_new_zhanbi;
    }

    public String getOld_member_storedcard_money_zhanbi() {
        return old_member_storedcard_money_zhanbi;
    }

    public String getOld_member_storedcard_usercount_new_zhanbi() {
        return old_member_storedcard_usercount_new_zhanbi;
    }

    public String getOld_member_storedcard_usercount_zhanbi() {
        return old_member_storedcard_usercount_zhanbi;
    }

    public String getOld_member_usercount_new_zhanbi() {
        return old_member_usercount_new_zhanbi;
    }

    public String getOld_member_usercount_zhanbi() {
        return old_member_usercount_zhanbi;
    }

    public String getRmd_visit_total() {
        return rmd_visit_total;
    }

    public String getRmd_visit_uv_new() {
        return rmd_visit_uv_new;
    }

    public String getRsd_alipay_pay() {
        return rsd_alipay_pay;
    }

    public String getRsd_chuzhika_pay() {
        return rsd_chuzhika_pay;
    }

    public String getRsd_intermoney_pay() {
        return rsd_intermoney_pay;
    }

    public String getRsd_kaquan_pay() {
        return rsd_kaquan_pay;
    }

    public String getRsd_shuaka_pay() {
        return rsd_shuaka_pay;
    }

    public String getRsd_storedcardcount() {
        return rsd_storedcardcount;
    }

    public String getRsd_total_storedcardcount() {
        return rsd_total_storedcardcount;
    }

    public String getRsd_wexin_pay() {
        return rsd_wexin_pay;
    }

    public String getRsd_xianjin_pay() {
        return rsd_xianjin_pay;
    }

    public String getRxd_visit_total() {
        return rxd_visit_total;
    }

    public String getRxd_visit_uv() {
        return rxd_visit_uv;
    }

    public String getRxd_visit_uv_new() {
        return rxd_visit_uv_new;
    }

    public String getToday_count() {
        return today_count;
    }

    public String getToday_money() {
        return today_money;
    }

    public String getToday_pay_usercount() {
        return today_pay_usercount;
    }

    public String getToday_usercount() {
        return today_usercount;
    }

    public String getTotal_count() {
        return total_count;
    }

    public String getTotal_couponcount() {
        return total_couponcount;
    }

    public String getTotal_money() {
        return total_money;
    }

    public String getTotal_pay_usercount() {
        return total_pay_usercount;
    }

    public String getTotal_receive_couponcount() {
        return total_receive_couponcount;
    }

    public String getTotal_use_couponcount() {
        return total_use_couponcount;
    }

    public String getTotal_usercount() {
        return total_usercount;
    }

    public String getXcx_qrcode() {
        return xcx_qrcode;
    }

    public String getYesterday_money() {
        return yesterday_money;
    }

    public String getRsd_storedcard_chongzhi_money() {
        return rsd_storedcard_chongzhi_money;
    }

    public String getRsd_storedcard_chongzhi_count() {
        return rsd_storedcard_chongzhi_count;
    }
}
