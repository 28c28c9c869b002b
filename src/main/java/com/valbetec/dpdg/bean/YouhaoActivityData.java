/*
 * One entry of the bare list that APIFunction.getYouHaoActivity returns with no BaseEntity around
 * it: five text fields, amounts included, so any arithmetic on yja_fillmoney or yja_offermoney
 * needs parsing first.
 */
package com.valbetec.dpdg.bean;

/**
 * 加油活动实体bean
 */
public class YouhaoActivityData {

    private String yja_fillmoney;
    private String yja_offermoney;
    private String yja_storedcard_rule;
    private String yjat_id;
    private String yjat_yja_id;

    public String getYja_fillmoney() {
        return yja_fillmoney;
    }

    public String getYja_offermoney() {
        return yja_offermoney;
    }

    public String getYja_storedcard_rule() {
        return yja_storedcard_rule;
    }

    public String getYjat_id() {
        return yjat_id;
    }

    public String getYjat_yja_id() {
        return yjat_yja_id;
    }
}
