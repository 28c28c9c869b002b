/*
 * One staff member's figures from an analysis reply: twenty-one strings plus list, a nested list
 * of ShopStaticReportData rows, all read-only.
 */
package com.valbetec.dpdg.bean;

import java.util.List;

/**
 * 员工业绩分析实体bean
 */
public class MemberAnalysisData {

    /**
     * huanbi, tongbi and the rate fields (liandailv, saledachelv, zhekoulv, vipzhanbi and
     * storedcardzhanbi) come as strings, so any percent sign or decimal point is whatever the
     * reply sent. Parse them before comparing, because "9" sorts after "10" as text.
     */
    private String huanbi;
    private String kedanjia;
    private String liandailv;
    /**
     * list is null when the reply has no such key and empty when it sends [], so callers must
     * handle both before iterating. Each element carries its own vs_user, separate from the one
     * here.
     */
    private List<ShopStaticReportData> list;
    private String mi_userheader;
    private String saledachelv;
    private String saledanshu;
    private String salejianshu;
    private String salemoney;
    /**
     * salemoney and salemubiao are separate strings. A ratio between them needs both parsed, and a
     * zero or empty salemubiao must be caught before dividing.
     */
    private String salemubiao;
    private String storedcardmoney;
    private String storedcardpaymoney;
    private String storedcardzhanbi;
    private String tongbi;
    private String vipzhanbi;
    private String vs_id;
    private String vs_name;
    private String vs_user;
    private String wudanjia;
    private String youhuimoney;
    private String yushoumoney;
    private String zhekoulv;

    public String getHuanbi() {
        return huanbi;
    }

    public String getKedanjia() {
        return kedanjia;
    }

    public String getLiandailv() {
        return liandailv;
    }

    public List<ShopStaticReportData> getList() {
        return list;
    }

    public String getMi_userheader() {
        return mi_userheader;
    }

    public String getSaledachelv() {
        return saledachelv;
    }

    public String getSaledanshu() {
        return saledanshu;
    }

    public String getSalejianshu() {
        return salejianshu;
    }

    public String getSalemoney() {
        return salemoney;
    }

    public String getSalemubiao() {
        return salemubiao;
    }

    public String getStoredcardmoney() {
        return storedcardmoney;
    }

    public String getStoredcardpaymoney() {
        return storedcardpaymoney;
    }

    public String getStoredcardzhanbi() {
        return storedcardzhanbi;
    }

    public String getTongbi() {
        return tongbi;
    }

    public String getVipzhanbi() {
        return vipzhanbi;
    }

    public String getVs_id() {
        return vs_id;
    }

    public String getVs_name() {
        return vs_name;
    }

    public String getVs_user() {
        return vs_user;
    }

    public String getWudanjia() {
        return wudanjia;
    }

    public String getYouhuimoney() {
        return youhuimoney;
    }

    public String getYushoumoney() {
        return yushoumoney;
    }

    public String getZhekoulv() {
        return zhekoulv;
    }
}
