package com.valbetec.dpdg.bean;

/**
 * 储值规则明细实体bean
 * Detail of one stored-value rule: a top-up amount and what it gives.
 */
public class StoredCardDetailData {

    private String scrd_money;
    private String scrd_givemoney;

    public String getScrd_money() {
        return scrd_money;
    }

    public String getScrd_givemoney() {
        return scrd_givemoney;
    }
}
