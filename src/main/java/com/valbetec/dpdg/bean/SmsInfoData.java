/*
 * Holds five String fields with plain getters and setters and no other logic. The two count fields
 * are text too, so a caller comparing or adding counts must parse them. Each field stays null
 * until set.
 */
package com.valbetec.dpdg.bean;

/**
 *    短信息实体Bean
 */

public class SmsInfoData {

    private String dj_sms_count;
    private String ms_key;
    private String ms_pwd;
    private String ms_sign;
    private String ms_sms_count;

    public String getDj_sms_count() {
        return dj_sms_count;
    }

    public void setDj_sms_count(String dj_sms_count) {
        this.dj_sms_count = dj_sms_count;
    }

    public String getMs_key() {
        return ms_key;
    }

    public void setMs_key(String ms_key) {
        this.ms_key = ms_key;
    }

    public String getMs_pwd() {
        return ms_pwd;
    }

    public void setMs_pwd(String ms_pwd) {
        this.ms_pwd = ms_pwd;
    }

    public String getMs_sign() {
        return ms_sign;
    }

    public void setMs_sign(String ms_sign) {
        this.ms_sign = ms_sign;
    }

    public String getMs_sms_count() {
        return ms_sms_count;
    }

    public void setMs_sms_count(String ms_sms_count) {
        this.ms_sms_count = ms_sms_count;
    }
}
