/*
 * Holds thirteen String fields, each with a plain getter and setter and nothing else. The
 * accessors come in a different order from the fields, so find a getter by name, not by position.
 * The names dasc_id, dasc_code and dcb_id also appear in SmsTemplateData, but nothing here ties
 * the two classes together.
 */
package com.valbetec.dpdg.bean;

/**
 * 模板分组实体Bean
 */
public class SmsTemplateClassData {

    private String dasc_id;
    private String dasc_pid;
    private String dasc_name;
    private String dasc_code;
    /**
     * Kept as text with no date parsing, so any format passes through unchanged.
     */
    private String dasc_date;
    /**
     * Flag-like value held as a String, so any text is accepted and callers must compare the exact
     * text they expect.
     */
    private String dasc_status;
    private String dasc_icon;
    private String dcb_id;
    private String dasc_remark;
    private String dasc_nongli;
    private String dasc_showtomobile;
    /**
     * A count kept as text. It is null until set, which is not the same as "0", so parse it with
     * that case in mind.
     */
    private String subCount;
    /**
     * Like subCount, this lacks the dasc_ prefix. It is still a String, set and read unchanged.
     */
    private String daytimer;

    public String getDasc_id() {
        return dasc_id;
    }

    public void setDasc_id(String dasc_id) {
        this.dasc_id = dasc_id;
    }

    public String getDasc_name() {
        return dasc_name;
    }

    public void setDasc_name(String dasc_name) {
        this.dasc_name = dasc_name;
    }

    public String getDasc_date() {
        return dasc_date;
    }

    public void setDasc_date(String dasc_date) {
        this.dasc_date = dasc_date;
    }

    public String getDasc_icon() {
        return dasc_icon;
    }

    public void setDasc_icon(String dasc_icon) {
        this.dasc_icon = dasc_icon;
    }

    public String getDasc_code() {
        return dasc_code;
    }

    public void setDasc_code(String dasc_code) {
        this.dasc_code = dasc_code;
    }

    public String getDasc_pid() {
        return dasc_pid;
    }

    public void setDasc_pid(String dasc_pid) {
        this.dasc_pid = dasc_pid;
    }

    public String getDcb_id() {
        return dcb_id;
    }

    public void setDcb_id(String dcb_id) {
        this.dcb_id = dcb_id;
    }

    public String getDasc_status() {
        return dasc_status;
    }

    public void setDasc_status(String dasc_status) {
        this.dasc_status = dasc_status;
    }

    public String getDasc_showtomobile() {
        return dasc_showtomobile;
    }

    public void setDasc_showtomobile(String dasc_showtomobile) {
        this.dasc_showtomobile = dasc_showtomobile;
    }

    public String getDasc_remark() {
        return dasc_remark;
    }

    public void setDasc_remark(String dasc_remark) {
        this.dasc_remark = dasc_remark;
    }

    public String getDasc_nongli() {
        return dasc_nongli;
    }

    public void setDasc_nongli(String dasc_nongli) {
        this.dasc_nongli = dasc_nongli;
    }

    public String getSubCount() {
        return subCount;
    }

    public void setSubCount(String subCount) {
        this.subCount = subCount;
    }

    public String getDaytimer() {
        return daytimer;
    }

    public void setDaytimer(String daytimer) {
        this.daytimer = daytimer;
    }
}
