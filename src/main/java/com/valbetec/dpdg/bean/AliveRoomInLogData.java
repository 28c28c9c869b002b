/*
 * One entry row with three read-only strings. addtime stays raw text, so any sorting or formatting
 * is the caller's job.
 */
package com.valbetec.dpdg.bean;

/**
 * 直播间进场记录实体bean
 */
public class AliveRoomInLogData {

    private String addtime;
    private String id;
    private String nick;

    public String getAddtime() {
        return addtime;
    }

    public String getId() {
        return id;
    }

    public String getNick() {
        return nick;
    }
}
