/*
 * One payment method row of four read-only strings; pt_id and pw_id are separate ids, and nothing
 * here ties them together.
 */
package com.valbetec.dpdg.bean;

/**
 * 支付方式实体bean
 */
public class PayWayData {

    private String pt_app_type;
    private String pt_id;
    private String pw_id;
    private String pw_name;

    public String getPt_app_type() {
        return pt_app_type;
    }

    public String getPt_id() {
        return pt_id;
    }

    public String getPw_id() {
        return pw_id;
    }

    public String getPw_name() {
        return pw_name;
    }
}
