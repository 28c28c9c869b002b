/*
 * Holds one template record of ten String fields plus an ischecked boolean, each with a plain
 * getter and setter. ischecked starts false and is the only field with a default, while the
 * Strings start null. The names dasc_id, dasc_code and dcb_id match fields of
 * SmsTemplateClassData, but nothing here reads or sets that class.
 */
package com.valbetec.dpdg.bean;

/**
 *     短信模板实体Bean
 */

public class SmsTemplateData {

    private String dast_id;
    /**
     * Text, so sorting on it directly would put "10" before "2".
     */
    private String row;
    private String dasc_id;
    private String dasc_code;
    private String dast_con;
    private String dast_status;
    private String dast_addtime;
    private String dast_updatime;
    private String dcb_id;
    private String dast_tomobile;
    /**
     * Explicitly false, so a new instance starts unchecked. Being a primitive, it can never be
     * null, unlike the String fields.
     */
    private boolean ischecked = false;

    /**
     * Named isIschecked because the JavaBean boolean getter prefixes "is" to the field name
     * ischecked.
     */
    public boolean isIschecked() {
        return ischecked;
    }

    public void setIschecked(boolean ischecked) {
        this.ischecked = ischecked;
    }

    public String getRow() {
        return row;
    }

    public void setRow(String row) {
        this.row = row;
    }

    public String getDast_id() {
        return dast_id;
    }

    public void setDast_id(String dast_id) {
        this.dast_id = dast_id;
    }

    public String getDasc_id() {
        return dasc_id;
    }

    public void setDasc_id(String dasc_id) {
        this.dasc_id = dasc_id;
    }

    public String getDasc_code() {
        return dasc_code;
    }

    public void setDasc_code(String dasc_code) {
        this.dasc_code = dasc_code;
    }

    public String getDast_con() {
        return dast_con;
    }

    public void setDast_con(String dast_con) {
        this.dast_con = dast_con;
    }

    public String getDast_status() {
        return dast_status;
    }

    public void setDast_status(String dast_status) {
        this.dast_status = dast_status;
    }

    public String getDast_addtime() {
        return dast_addtime;
    }

    public void setDast_addtime(String dast_addtime) {
        this.dast_addtime = dast_addtime;
    }

    public String getDast_updatime() {
        return dast_updatime;
    }

    public void setDast_updatime(String dast_updatime) {
        this.dast_updatime = dast_updatime;
    }

    public String getDcb_id() {
        return dcb_id;
    }

    public void setDcb_id(String dcb_id) {
        this.dcb_id = dcb_id;
    }

    public String getDast_tomobile() {
        return dast_tomobile;
    }

    public void setDast_tomobile(String dast_tomobile) {
        this.dast_tomobile = dast_tomobile;
    }
}
