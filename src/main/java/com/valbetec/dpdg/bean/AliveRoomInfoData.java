/*
 * Read-only snapshot of one room's figures and settings as a reply gave them. It holds twenty-one
 * string fields, each behind a getter and none settable, so a refresh means parsing a new object.
 */
package com.valbetec.dpdg.bean;

/**
 * 直播间信息实体bean
 */
public class AliveRoomInfoData {

    private String avatar;
    private String duration;
    private String fans;
    private String goods;
    private String liro_class_id;
    private String liro_fangxiang;
    private String liro_logo;
    /**
     * Money, count and flag fields such as liro_play_paymoney, liro_play_ispay and
     * liro_play_free_timer are all strings, and a caller must parse them. Double.parseDouble
     * throws on null or on an empty string, so a missing key needs a check first.
     */
    private String liro_play_back_paymoney;
    private String liro_play_free_timer;
    private String liro_play_ispay;
    private String liro_play_paymoney;
    private String liro_task_push_id;
    private String name;
    private String nick;
    /**
     * ordermoney and rewardmoney sit beside orders and rewardcount as separate strings; nothing
     * here keeps them consistent with each other.
     */
    private String ordermoney;
    private String orders;
    private String picture;
    private String rewardcount;
    private String rewardmoney;
    private String roomid;
    private String totalmembers;

    public String getAvatar() {
        return avatar;
    }

    public String getDuration() {
        return duration;
    }

    public String getFans() {
        return fans;
    }

    public String getGoods() {
        return goods;
    }

    public String getLiro_class_id() {
        return liro_class_id;
    }

    public String getLiro_fangxiang() {
        return liro_fangxiang;
    }

    public String getLiro_logo() {
        return liro_logo;
    }

    public String getLiro_play_back_paymoney() {
        return liro_play_back_paymoney;
    }

    public String getLiro_play_free_timer() {
        return liro_play_free_timer;
    }

    public String getLiro_play_ispay() {
        return liro_play_ispay;
    }

    public String getLiro_play_paymoney() {
        return liro_play_paymoney;
    }

    public String getLiro_task_push_id() {
        return liro_task_push_id;
    }

    public String getName() {
        return name;
    }

    public String getNick() {
        return nick;
    }

    public String getOrdermoney() {
        return ordermoney;
    }

    public String getOrders() {
        return orders;
    }

    public String getPicture() {
        return picture;
    }

    public String getRewardcount() {
        return rewardcount;
    }

    public String getRewardmoney() {
        return rewardmoney;
    }

    public String getRoomid() {
        return roomid;
    }

    public String getTotalmembers() {
        return totalmembers;
    }
}
