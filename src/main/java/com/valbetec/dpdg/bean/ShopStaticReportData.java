/*
 * Read-only row of a report: forty-five strings, each with a getter and none with a setter, filled
 * only by parsing a reply whose keys match the field names. Rows also arrive nested in
 * MemberAnalysisData's list.
 */
package com.valbetec.dpdg.bean;

/**
 * 门店日报表实体bean
 */
public class ShopStaticReportData {

    /**
     * The rmd_ and rxd_ fields sit beside the rsd_ ones with similar names, such as
     * rmd_visit_uv_new and rxd_visit_uv_new. They are distinct keys, so a rename on either side
     * must still match the reply exactly.
     */
    private String rmd_visit_total;
    private String rmd_visit_uv_new;
    /**
     * Each pay field (rsd_alipay_pay, rsd_chuzhika_pay, rsd_intermoney_pay, rsd_kaquan_pay,
     * rsd_shuaka_pay, rsd_wexin_pay and rsd_xianjin_pay) is a separate string, and nothing here
     * checks that they add up to rsd_salemoney. Adding them should use a decimal type, since in
     * double 0.1 + 0.2 is 0.30000000000000004.
     */
    private String rsd_alipay_pay;
    /**
     * rsd_avggoodsprice and rsd_avgorderprice arrive as given; they are not derived here from
     * rsd_salemoney or from any count field.
     */
    private String rsd_avggoodsprice;
    private String rsd_avgorderprice;
    private String rsd_chuzhika_pay;
    /**
     * rsd_date and rsd_weekday are both kept as text, and nothing here parses the date or checks
     * the weekday against it. Sorting rows by rsd_date is therefore a string sort, which orders
     * correctly only when every date has the same zero-padded layout.
     */
    private String rsd_date;
    private String rsd_fanscount;
    private String rsd_intermoney_pay;
    private String rsd_kaquan_pay;
    /**
     * The rsd_old_member_month_ group mixes counts, frequencies and scale values, all as strings.
     * A scale value is not parsed into a fraction here, so whether it holds a percent or a ratio
     * is whatever the reply sent.
     */
    private String rsd_old_member_month_order_money_scale;
    private String rsd_old_member_month_pay_count;
    private String rsd_old_member_month_pay_frequency;
    private String rsd_old_member_month_pay_scale;
    private String rsd_old_member_month_pay_usercount;
    private String rsd_old_member_month_storedcard_count;
    private String rsd_old_member_month_storedcard_frequency;
    private String rsd_old_member_month_storedcard_money_scale;
    private String rsd_old_member_month_storedcard_scale;
    private String rsd_old_member_month_storedcard_usercount;
    private String rsd_ordergoodsnum;
    private String rsd_ordermoney;
    private String rsd_pay_usercount;
    private String rsd_receive_couponcount;
    /**
     * Count fields such as rsd_salecount are text too. Integer.parseInt rejects a decimal point,
     * so "3.0" throws while "3" parses, which matters if the reply ever sends counts in decimal
     * form.
     */
    private String rsd_salecount;
    private String rsd_salemoney;
    private String rsd_shuaka_pay;
    private String rsd_storedcard_chongzhi_count;
    private String rsd_storedcard_chongzhi_money;
    private String rsd_storedcardcount;
    /**
     * Each rsd_total_ field is a separate key from its rsd_ partner, for example
     * rsd_total_salemoney beside rsd_salemoney; nothing here derives one from the other.
     */
    private String rsd_total_chuzhika_pay;
    private String rsd_total_fanscount;
    private String rsd_total_pay_usercount;
    private String rsd_total_salemoney;
    private String rsd_total_storedcard_chongzhi_money;
    private String rsd_total_storedcardcount;
    private String rsd_use_couponcount;
    private String rsd_weekday;
    private String rsd_wexin_pay;
    private String rsd_xianjin_pay;
    private String rxd_visit_total;
    private String rxd_visit_uv;
    private String rxd_visit_uv_new;
    private String vs_user;
    /**
     * yhje and vs_user, like the rest, are null when the reply lacks the key, so a display must
     * supply its own fallback text.
     */
    private String yhje;

    public String getRmd_visit_total() {
        return rmd_visit_total;
    }

    public String getRmd_visit_uv_new() {
        return rmd_visit_uv_new;
    }

    public String getRsd_alipay_pay() {
        return rsd_alipay_pay;
    }

    public String getRsd_avggoodsprice() {
        return rsd_avggoodsprice;
    }

    public String getRsd_avgorderprice() {
        return rsd_avgorderprice;
    }

    public String getRsd_chuzhika_pay() {
        return rsd_chuzhika_pay;
    }

    public String getRsd_date() {
        return rsd_date;
    }

    public String getRsd_fanscount() {
        return rsd_fanscount;
    }

    public String getRsd_intermoney_pay() {
        return rsd_intermoney_pay;
    }

    public String getRsd_kaquan_pay() {
        return rsd_kaquan_pay;
    }

    public String getRsd_old_member_month_order_money_scale() {
        return rsd_old_member_month_order_money_scale;
    }

    public String getRsd_old_member_month_pay_count() {
        return rsd_old_member_month_pay_count;
    }

    public String getRsd_old_member_month_pay_frequency() {
        return rsd_old_member_month_pay_frequency;
    }

    public String getRsd_old_member_month_pay_scale() {
        return rsd_old_member_month_pay_scale;
    }

    public String getRsd_old_member_month_pay_usercount() {
        return rsd_old_member_month_pay_usercount;
    }

    public String getRsd_old_member_month_storedcard_count() {
        return rsd_old_member_month_storedcard_count;
    }

    public String getRsd_old_member_month_storedcard_frequency() {
        return rsd_old_member_month_storedcard_frequency;
    }

    public String getRsd_old_member_month_storedcard_money_scale() {
        return rsd_old_member_month_storedcard_money_scale;
    }

    public String getRsd_old_member_month_storedcard_scale() {
        return rsd_old_member_month_storedcard_scale;
    }

    public String getRsd_old_member_month_storedcard_usercount() {
        return rsd_old_member_month_storedcard_usercount;
    }

    public String getRsd_ordergoodsnum() {
        return rsd_ordergoodsnum;
    }

    public String getRsd_ordermoney() {
        return rsd_ordermoney;
    }

    public String getRsd_pay_usercount() {
        return rsd_pay_usercount;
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

    public String getRsd_shuaka_pay() {
        return rsd_shuaka_pay;
    }

    public String getRsd_storedcard_chongzhi_count() {
        return rsd_storedcard_chongzhi_count;
    }

    public String getRsd_storedcard_chongzhi_money() {
        return rsd_storedcard_chongzhi_money;
    }

    public String getRsd_storedcardcount() {
        return rsd_storedcardcount;
    }

    public String getRsd_total_chuzhika_pay() {
        return rsd_total_chuzhika_pay;
    }

    public String getRsd_total_fanscount() {
        return rsd_total_fanscount;
    }

    public String getRsd_total_pay_usercount() {
        return rsd_total_pay_usercount;
    }

    public String getRsd_total_salemoney() {
        return rsd_total_salemoney;
    }

    public String getRsd_total_storedcard_chongzhi_money() {
        return rsd_total_storedcard_chongzhi_money;
    }

    public String getRsd_total_storedcardcount() {
        return rsd_total_storedcardcount;
    }

    public String getRsd_use_couponcount() {
        return rsd_use_couponcount;
    }

    public String getRsd_weekday() {
        return rsd_weekday;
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

    public String getVs_user() {
        return vs_user;
    }

    public String getYhje() {
        return yhje;
    }
}
