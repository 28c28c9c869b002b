/*
 * Holds wxid, roomid and token for the stream-end screen and turns them into request parameter
 * maps for room info and the share image.
 */
package com.valbetec.dpdg.mvp.model;

import java.util.Map;

/**
 * 直播结束页: 直播间统计和分享码
 */
public class AliveCameraFinishModel {
    /**
     * Fields start empty, not null, so building params before a setter runs passes empty strings
     * rather than null.
     */
    private String wxid = "";
    private String roomid = "";
    private String token = "";

    public void setWxid(String wxid) {
        this.wxid = wxid;
    }

    public void setRoomid(String roomid) {
        this.roomid = roomid;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Reads the fields at call time, so the setters must run first for their values to be
     * included; the first argument names the request, followed by name and value pairs.
     */
    public Map<String, String> getAliveRoomInfoParam() {
        return RequestParam.of("get.alive.room.info",
                "wxid", wxid,
                "token", token,
                "roomid", roomid);
    }

    /**
     * Sends the same three fields as getAliveRoomInfoParam; only the request name differs.
     */
    public Map<String, String> getShareImgParam() {
        return RequestParam.of("get.alive.share.img",
                "wxid", wxid,
                "token", token,
                "roomid", roomid);
    }
}
