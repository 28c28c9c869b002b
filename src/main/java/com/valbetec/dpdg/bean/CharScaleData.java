package com.valbetec.dpdg.bean;

/**
 * 营业额走势(按时/日/周/月)实体bean
 * One point of the turnover chart: the period label and its sale amount and count.
 */
public class CharScaleData {

    private String rsd_date;
    private String rsd_salemoney;
    private String rsd_salecount;

    public String getRsd_date() {
        return rsd_date;
    }

    public String getRsd_salemoney() {
        return rsd_salemoney;
    }

    public String getRsd_salecount() {
        return rsd_salecount;
    }
}
