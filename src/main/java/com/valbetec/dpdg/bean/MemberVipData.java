/*
 * One member row: nine read-only strings plus ischeck, the only settable field, a boolean that
 * starts false unless the reply carries it.
 */
package com.valbetec.dpdg.bean;

/**
 * 会员实体bean
 */
public class MemberVipData {

    private boolean ischeck;
    /**
     * mi_birthday stays text and mi_birthday_type is a separate string; nothing here parses or
     * combines them.
     */
    private String mi_birthday;
    private String mi_birthday_type;
    private String mi_id;
    private String mi_name;
    private String mi_phone;
    private String mi_realname;
    private String mi_respectfully_name;
    private String mi_userheader;
    /**
     * mi_sex is a text code, so checks on it compare strings, and a missing key leaves it null.
     */
    private String mi_sex;

    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

    public String getMi_birthday() {
        return mi_birthday;
    }

    public String getMi_birthday_type() {
        return mi_birthday_type;
    }

    public String getMi_id() {
        return mi_id;
    }

    public String getMi_name() {
        return mi_name;
    }

    public String getMi_phone() {
        return mi_phone;
    }

    public String getMi_realname() {
        return mi_realname;
    }

    public String getMi_respectfully_name() {
        return mi_respectfully_name;
    }

    public String getMi_userheader() {
        return mi_userheader;
    }

    public String getMi_sex() {
        return mi_sex;
    }
}
