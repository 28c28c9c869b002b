/*
 * Turns one screen's wxid, token, room and selection state into request maps through
 * RequestParam.of, with one getter for each server method. Each getter reads the fields as they
 * are when it is called, so the setters must run first. Fields that were never set go out as "".
 * The class list needs only wxid and token. The goods list adds roomid, gc_id and page. Setting or
 * removing a recommendation sends gi_id for the room.
 */
package com.valbetec.dpdg.mvp.model;

import java.util.Map;

/**
 * 直播推荐商品: 商品分类, 商品, 推荐和取消推荐
 */
public class AliveGoodsTuijianModel {
    private String wxid = "";
    private String token = "";
    private String roomid = "";
    private String gc_id = "";
    private String gi_id = "";
    /**
     * Starts at 1 and is sent as String.valueOf(page), so 2 becomes "2". Nothing here keeps it at
     * or above 1.
     */
    private int page = 1;

    public void setWxid(String wxid) {
        this.wxid = wxid;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setRoomid(String roomid) {
        this.roomid = roomid;
    }

    public void setGc_id(String gc_id) {
        this.gc_id = gc_id;
    }

    public void setGi_id(String gi_id) {
        this.gi_id = gi_id;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public Map<String, String> getGoodsClassListParam() {
        return RequestParam.of("get.goods.class.list", "wxid", wxid, "token", token);
    }

    public Map<String, String> getGoodsListParam() {
        return RequestParam.of("get.goods.list",
                "wxid", wxid,
                "token", token,
                "roomid", roomid,
                "gc_id", gc_id,
                "page", String.valueOf(page));
    }

    public Map<String, String> getSetGoodsTjParam() {
        return RequestParam.of("set.alive.goods.tuijian",
                "wxid", wxid,
                "token", token,
                "roomid", roomid,
                "gi_id", gi_id);
    }

    /**
     * Sends the same keys as getSetGoodsTjParam and differs only in the method, so gi_id must hold
     * the goods being removed.
     */
    public Map<String, String> getDelGoodsTjParam() {
        return RequestParam.of("del.alive.goods.tuijian",
                "wxid", wxid,
                "token", token,
                "roomid", roomid,
                "gi_id", gi_id);
    }

    public Map<String, String> getMyTjGoodsListParam() {
        return RequestParam.of("get.alive.goods.tuijian",
                "wxid", wxid,
                "token", token,
                "roomid", roomid);
    }
}
