/*
 * One comment row of four read-only strings, so the object only mirrors what the reply carried.
 * addtime is kept as text and is not parsed into a time.
 */
package com.valbetec.dpdg.bean;

/**
 * 直播间评论实体bean
 */
public class AliveRoomCommentData {

    private String addtime;
    private String content;
    private String id;
    private String nick;

    public String getAddtime() {
        return addtime;
    }

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public String getNick() {
        return nick;
    }
}
