/*
 * Holds room identity and two polling cursors for a running live room, and builds the maps its
 * screen polls and acts with. Comment and entry-log requests each carry a begin time and the last
 * id seen, as decimal text. Each request sends whatever id was set last, so callers move the
 * cursor with the two setters between polls. Every map sends wxid, token and roomid, and unset
 * strings go as "".
 */
package com.valbetec.dpdg.mvp.model;

import java.util.Map;

/**
 * 直播中: 评论, 在线会员, 进场记录, 推荐商品和机位
 * updatestatetype "start" 开播, "end" 结束
 */
public class LiveCameraModel {
    private String roomid = "";
    private String wxid = "";
    private String token = "";
    private String inlogbegintime = "";
    /**
     * Starts as "", so getUpdateRoomStateParam sends an empty state until setUpdatestatetype is
     * called. The getter returns the state last requested.
     */
    private String updatestatetype = "";
    private String begintime = "";
    /**
     * Starts at 0 and is sent as "0". Only its setter changes it, so the cursor stays put until
     * the caller advances it.
     */
    private int roomLastCommentId = 0;
    private int roomLastInLogId = 0;
    private String lrv_id = "";

    public void setRoomid(String roomid) {
        this.roomid = roomid;
    }

    public void setWxid(String wxid) {
        this.wxid = wxid;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setInlogbegintime(String inlogbegintime) {
        this.inlogbegintime = inlogbegintime;
    }

    public void setUpdatestatetype(String updatestatetype) {
        this.updatestatetype = updatestatetype;
    }

    public String getUpdatestatetype() {
        return updatestatetype;
    }

    public void setBegintime(String begintime) {
        this.begintime = begintime;
    }

    public void setRoomLastCommentId(int roomLastCommentId) {
        this.roomLastCommentId = roomLastCommentId;
    }

    public void setRoomLastInLogId(int roomLastInLogId) {
        this.roomLastInLogId = roomLastInLogId;
    }

    public void setLrv_id(String lrv_id) {
        this.lrv_id = lrv_id;
    }

    /**
     * setRoomLastCommentId(57) sends lastcommentid "57" alongside begintime.
     */
    public Map<String, String> getRoomCommentListParam() {
        return RequestParam.of("get.alive.room.comments",
                "wxid", wxid,
                "token", token,
                "roomid", roomid,
                "begintime", begintime,
                "lastcommentid", String.valueOf(roomLastCommentId));
    }

    public Map<String, String> getRoomMemberListParam() {
        return RequestParam.of("get.alive.room.members",
                "wxid", wxid,
                "token", token,
                "roomid", roomid);
    }

    public Map<String, String> getAliveRoomInfoParam() {
        return RequestParam.of("get.alive.room.info",
                "wxid", wxid,
                "token", token,
                "roomid", roomid);
    }

    /**
     * Uses inlogbegintime and roomLastInLogId, which are kept apart from the comment cursor so the
     * two lists can advance independently.
     */
    public Map<String, String> getRoomMemberInLogParam() {
        return RequestParam.of("get.alive.room.inlog",
                "wxid", wxid,
                "token", token,
                "roomid", roomid,
                "inlogbegintime", inlogbegintime,
                "lastinlogid", String.valueOf(roomLastInLogId));
    }

    public Map<String, String> getUpdateRoomStateParam() {
        return RequestParam.of("update.alive.room.state",
                "wxid", wxid,
                "token", token,
                "roomid", roomid,
                "updatestatetype", updatestatetype);
    }

    public Map<String, String> getShareImgParam() {
        return RequestParam.of("get.alive.share.img",
                "wxid", wxid,
                "token", token,
                "roomid", roomid);
    }

    public Map<String, String> getMyTjGoodsListParam() {
        return RequestParam.of("get.alive.goods.tuijian",
                "wxid", wxid,
                "token", token,
                "roomid", roomid);
    }

    /**
     * Sends the same keys as CloseAliveChangeJiweiPara, so lrv_id must be set first for either
     * call.
     */
    public Map<String, String> updatePushStatePara() {
        return RequestParam.of("update.alive.push.state",
                "wxid", wxid,
                "token", token,
                "roomid", roomid,
                "lrv_id", lrv_id);
    }

    public Map<String, String> CloseAliveChangeJiweiPara() {
        return RequestParam.of("close.alive.jiwei",
                "wxid", wxid,
                "token", token,
                "roomid", roomid,
                "lrv_id", lrv_id);
    }
}
