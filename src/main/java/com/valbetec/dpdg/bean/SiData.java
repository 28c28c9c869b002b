/*
 * Carries one record of fifteen String fields, each with a plain getter and setter, plus a
 * toString that prints them all. Every value is kept as text, including amounts, counts, the order
 * value and the add time, so callers must parse them and handle null or non-numeric input
 * themselves. No field is checked, defaulted or converted, and each starts as null.
 */
package com.valbetec.dpdg.bean;

public class SiData {
    //id
    private String si_id ;
    //储值设置名称
    private String si_name;
    //编号
    private String si_code;
    //储值设置ID
    private String si_cid;
    //金额
    private String si_money;
    //积分赠送数量
    private String si_inter;
    //赠送VIP
    private String si_vip;
    //优惠券
    private String si_coupon;
    //储值卡
    private String si_storedcard;
    //储值金额（储值设定金额）
    private String si_store_setmoney;
    //储值图片路径
    private String si_img;
    //储值卡状态
    private String si_state;
    //排序
    private String si_order;
    //添加时间(时间戳)
    private String si_addtime;
    //所属商家ID
    private String si_mid;

    public String getSi_id() {
        return si_id;
    }

    public void setSi_id(String si_id) {
        this.si_id = si_id;
    }

    public String getSi_name() {
        return si_name;
    }

    public void setSi_name(String si_name) {
        this.si_name = si_name;
    }

    public String getSi_code() {
        return si_code;
    }

    public void setSi_code(String si_code) {
        this.si_code = si_code;
    }

    public String getSi_cid() {
        return si_cid;
    }

    public void setSi_cid(String si_cid) {
        this.si_cid = si_cid;
    }

    /**
     * Returns the amount as raw text. Any arithmetic needs parsing first, and a null or empty
     * value fails at that parse rather than here.
     */
    public String getSi_money() {
        return si_money;
    }

    public void setSi_money(String si_money) {
        this.si_money = si_money;
    }

    /**
     * Also text, so adding this count to a number needs a parse first. A null from an unset field
     * is not the same as "0".
     */
    public String getSi_inter() {
        return si_inter;
    }

    public void setSi_inter(String si_inter) {
        this.si_inter = si_inter;
    }

    public String getSi_vip() {
        return si_vip;
    }

    public void setSi_vip(String si_vip) {
        this.si_vip = si_vip;
    }

    public String getSi_coupon() {
        return si_coupon;
    }

    public void setSi_coupon(String si_coupon) {
        this.si_coupon = si_coupon;
    }

    public String getSi_storedcard() {
        return si_storedcard;
    }

    public void setSi_storedcard(String si_storedcard) {
        this.si_storedcard = si_storedcard;
    }

    public String getSi_store_setmoney() {
        return si_store_setmoney;
    }

    public void setSi_store_setmoney(String si_store_setmoney) {
        this.si_store_setmoney = si_store_setmoney;
    }

    public String getSi_img() {
        return si_img;
    }

    public void setSi_img(String si_img) {
        this.si_img = si_img;
    }

    public String getSi_state() {
        return si_state;
    }

    public void setSi_state(String si_state) {
        this.si_state = si_state;
    }

    /**
     * Because the order value is a String, sorting on it directly compares text, so "10" comes
     * before "9". Parse it to compare as numbers.
     */
    public String getSi_order() {
        return si_order;
    }

    public void setSi_order(String si_order) {
        this.si_order = si_order;
    }

    public String getSi_addtime() {
        return si_addtime;
    }

    public void setSi_addtime(String si_addtime) {
        this.si_addtime = si_addtime;
    }

    public String getSi_mid() {
        return si_mid;
    }

    /**
     * Like the other setters, this stores the reference as given, so passing null clears the
     * field.
     */
    public void setSi_mid(String si_mid) {
        this.si_mid = si_mid;
    }

    @Override
    public String toString() {
        // Builds one line with every field in declaration order, each wrapped in single quotes. A
        // null field prints as si_name='null', so it can't be told apart from the literal text
        // null.
        return "SiData{" +
                "si_id='" + si_id + '\'' +
                ", si_name='" + si_name + '\'' +
                ", si_code='" + si_code + '\'' +
                ", si_cid='" + si_cid + '\'' +
                ", si_money='" + si_money + '\'' +
                ", si_inter='" + si_inter + '\'' +
                ", si_vip='" + si_vip + '\'' +
                ", si_coupon='" + si_coupon + '\'' +
                ", si_storedcard='" + si_storedcard + '\'' +
                ", si_store_setmoney='" + si_store_setmoney + '\'' +
                ", si_img='" + si_img + '\'' +
                ", si_state='" + si_state + '\'' +
                ", si_order='" + si_order + '\'' +
                ", si_addtime='" + si_addtime + '\'' +
                ", si_mid='" + si_mid + '\'' +
                '}';
    }

}
