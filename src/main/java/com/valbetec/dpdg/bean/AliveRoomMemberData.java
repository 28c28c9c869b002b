/*
 * Two read-only strings: a count kept as text, and userheader. A caller that needs the count as a
 * number must parse it.
 */
package com.valbetec.dpdg.bean;

/**
 * 直播间在线会员实体bean
 */
public class AliveRoomMemberData {

    private String onlineusercount;
    private String userheader;

    public String getOnlineusercount() {
        return onlineusercount;
    }

    public String getUserheader() {
        return userheader;
    }
}
