/*
 * Collects room identity and room settings, then emits one request map for each live-room action.
 * Every map pairs wxid with alivetoken under the key "token". Creating a room and loading the open
 * form use guid, because roomid stays "" until setRoomid is called. The room-set update sends
 * every setting field at once, so any field left unset goes out as "" in that request.
 */
package com.valbetec.dpdg.mvp.model;

import java.util.Map;

/**
 * 开播设置: 直播间的创建, 结束, 设置, 管理员, 推送和类别
 * alivetoken 以 token 发送
 */
public class CreateOpenLiveModel {
    private String roomid = "";
    private String guid = "";
    private String name = "";
    private String picture = "";
    private String wxid = "";
    /**
     * The only value this class sends under the "token" key; no field named token exists here.
     */
    private String alivetoken = "";
    /**
     * Create and update send the default "su" unless setFangxiang changes it.
     */
    private String fangxiang = "su";
    private String miid = "";
    private String phone = "";
    /**
     * This field and the three after it are kept as strings and read only by updateRoomSetParam,
     * so "9.9" is sent exactly as "9.9".
     */
    private String play_ispay = "";
    private String play_paymoney = "";
    private String play_back_paymoney = "";
    private String play_free_timer = "";
    private String logo = "";
    private String task_push_id = "";
    private String class_id = "";
    private String valid_code = "";
    private String videosrc = "";

    public void setRoomid(String roomid) {
        this.roomid = roomid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setWxid(String wxid) {
        this.wxid = wxid;
    }

    public void setAlivetoken(String alivetoken) {
        this.alivetoken = alivetoken;
    }

    public void setFangxiang(String fangxiang) {
        this.fangxiang = fangxiang;
    }

    public void setMiid(String miid) {
        this.miid = miid;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPlay_ispay(String play_ispay) {
        this.play_ispay = play_ispay;
    }

    public void setPlay_paymoney(String play_paymoney) {
        this.play_paymoney = play_paymoney;
    }

    public void setPlay_back_paymoney(String play_back_paymoney) {
        this.play_back_paymoney = play_back_paymoney;
    }

    public void setPlay_free_timer(String play_free_timer) {
        this.play_free_timer = play_free_timer;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setTask_push_id(String task_push_id) {
        this.task_push_id = task_push_id;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public void setValid_code(String valid_code) {
        this.valid_code = valid_code;
    }

    public void setVideosrc(String videosrc) {
        this.videosrc = videosrc;
    }

    /**
     * Reads only wxid, alivetoken and guid, so it can run before any room id is known.
     */
    public Map<String, String> getGetOpenLiveInfoPara() {
        return RequestParam.of("get.alive.room.open",
                "wxid", wxid,
                "token", alivetoken,
                "guid", guid);
    }

    /**
     * Identifies the new room by guid and sends name, picture and fangxiang; roomid is not part of
     * this request.
     */
    public Map<String, String> getSubmitOpenLivePara() {
        return RequestParam.of("create.alive.room",
                "wxid", wxid,
                "token", alivetoken,
                "guid", guid,
                "name", name,
                "picture", picture,
                "fangxiang", fangxiang);
    }

    /**
     * The state is fixed to "end" here. LiveCameraModel instead takes updatestatetype from a
     * field, so it can also start a room.
     */
    public Map<String, String> getUpdateRoomStateParam() {
        return RequestParam.of("update.alive.room.state",
                "wxid", wxid,
                "token", alivetoken,
                "roomid", roomid,
                "updatestatetype", "end");
    }

    public Map<String, String> getLiveSheZhiGuanLiParam() {
        return RequestParam.of("get.alive.room.managers",
                "wxid", wxid,
                "token", alivetoken,
                "roomid", roomid);
    }

    /**
     * Sends the phone entered together with the room, and carries no miid.
     */
    public Map<String, String> getMemberInfoPara() {
        return RequestParam.of("get.alive.member",
                "wxid", wxid,
                "token", alivetoken,
                "roomid", roomid,
                "phone", phone);
    }

    /**
     * Sends the miid that was last set, so setMiid must run before this call.
     */
    public Map<String, String> setLiveManagerPara() {
        return RequestParam.of("set.alive.room.manager",
                "wxid", wxid,
                "token", alivetoken,
                "roomid", roomid,
                "miid", miid);
    }

    /**
     * Uses the same key set as getLeiBiePara and getShareImgParam; only the method differs.
     */
    public Map<String, String> getTuiSongPara() {
        return RequestParam.of("get.alive.push.tasks",
                "wxid", wxid,
                "token", alivetoken,
                "roomid", roomid,
                "miid", miid);
    }

    public Map<String, String> getLeiBiePara() {
        return RequestParam.of("get.alive.room.classes",
                "wxid", wxid,
                "token", alivetoken,
                "roomid", roomid,
                "miid", miid);
    }

    /**
     * Sends 16 keys after method, platform, mid and sid, 20 entries in all. The LinkedHashMap in
     * RequestParam keeps them in this order.
     */
    public Map<String, String> updateRoomSetParam() {
        return RequestParam.of("update.alive.room.set",
                "wxid", wxid,
                "token", alivetoken,
                "roomid", roomid,
                "guid", guid,
                "name", name,
                "picture", picture,
                "fangxiang", fangxiang,
                "play_ispay", play_ispay,
                "play_paymoney", play_paymoney,
                "play_back_paymoney", play_back_paymoney,
                "play_free_timer", play_free_timer,
                "logo", logo,
                "task_push_id", task_push_id,
                "class_id", class_id,
                "valid_code", valid_code,
                "videosrc", videosrc);
    }

    public Map<String, String> getShareImgParam() {
        return RequestParam.of("get.alive.share.img",
                "wxid", wxid,
                "token", alivetoken,
                "roomid", roomid,
                "miid", miid);
    }
}
