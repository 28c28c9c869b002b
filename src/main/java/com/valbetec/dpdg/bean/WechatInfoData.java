/*
 * The single payload of APIFunction.getWechatUserInfo: five text fields, including openid and
 * unionid, which can be filled only reflectively because the class has no setters.
 */
package com.valbetec.dpdg.bean;

/**
 * 微信用户信息实体bean
 */
public class WechatInfoData {

    private String agus_id;
    private String headimgurl;
    private String nickname;
    private String openid;
    private String unionid;

    public String getAgus_id() {
        return agus_id;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOpenid() {
        return openid;
    }

    public String getUnionid() {
        return unionid;
    }
}
