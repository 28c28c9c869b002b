package com.valbetec.dpdg.bean;

/**
 * 储值卡类型实体bean
 * Card types the store offers: qy, cy and fyp are "1" when offered.
 */
public class StoredCardTypeData {

    private String qy;
    private String cy;
    private String fyp;

    public String getQy() {
        return qy;
    }

    public String getCy() {
        return cy;
    }

    public String getFyp() {
        return fyp;
    }
}
