package com.valbetec.dpdg.bean;

/**
 * 储值规则明细实体bean
 * Detail of one stored-value rule: a top-up amount and what it gives.
 */
public class StoredCardDetailData {

    private String scrd_id;
    private String scrd_money;
    private String scrd_givemoney;
    private String scrd_remark;

    public String getScrd_id() {
        return scrd_id;
    }

    public String getScrd_money() {
        return scrd_money;
    }

    public String getScrd_givemoney() {
        return scrd_givemoney;
    }

    public String getScrd_remark() {
        return scrd_remark;
    }
}
