/*
 * Nineteen text fields with getters only, returned in the list of
 * APIFunction.getYingYeAnalysisList; nothing in this class computes or checks them.
 */
package com.valbetec.dpdg.bean;

/**
 * 营业分析实体bean
 * One row of the turnover analysis (a day of the chosen period, or the period itself): amounts, ratios
 * and targets as text, like MemberAnalysisData.
 */
public class YungYingAnalysisData {

    private String salemoney;
    private String salecount;
    /**
     * tongbi and huanbi are stored exactly as sent, so any formatting in that text reaches the
     * caller unchanged and has to be handled before parsing.
     */
    private String tongbi;
    private String huanbi;
    private String vipzhanbi;
    private String zhekoulv;
    private String storedcardmoney;
    private String storedcardgivemoney;
    private String storedcardpaymoney;
    private String storedcardzhanbi;
    private String yushoumoney;
    private String youhuimoney;
    private String saledachelv;
    /**
     * salemubiao sits beside saledachelv, but this class keeps no link between them and recomputes
     * neither from the other.
     */
    private String salemubiao;
    private String kedanjia;
    private String liandailv;
    private String wudanjia;
    private String salejianshu;
    /**
     * saledays is text too, so a caller that divides by it must parse it and guard against zero or
     * a value that is not a number.
     */
    private String saledays;

    /**
     * Each getter returns its field unchanged, or null when the field was not filled.
     */
    public String getSalemoney() {
        return salemoney;
    }

    public String getSalecount() {
        return salecount;
    }

    public String getTongbi() {
        return tongbi;
    }

    public String getHuanbi() {
        return huanbi;
    }

    public String getVipzhanbi() {
        return vipzhanbi;
    }

    public String getZhekoulv() {
        return zhekoulv;
    }

    public String getStoredcardmoney() {
        return storedcardmoney;
    }

    public String getStoredcardgivemoney() {
        return storedcardgivemoney;
    }

    public String getStoredcardpaymoney() {
        return storedcardpaymoney;
    }

    public String getStoredcardzhanbi() {
        return storedcardzhanbi;
    }

    public String getYushoumoney() {
        return yushoumoney;
    }

    public String getYouhuimoney() {
        return youhuimoney;
    }

    public String getSaledachelv() {
        return saledachelv;
    }

    public String getSalemubiao() {
        return salemubiao;
    }

    public String getKedanjia() {
        return kedanjia;
    }

    public String getLiandailv() {
        return liandailv;
    }

    public String getWudanjia() {
        return wudanjia;
    }

    public String getSalejianshu() {
        return salejianshu;
    }

    public String getSaledays() {
        return saledays;
    }
}
