/*
 * Builds the login, logout, WeChat code and open-registration maps from fields set beforehand.
 * Each getter reads only its own fields: login sends username and pwd, logout sends mi_id and
 * jpushtoken, and the WeChat call sends code. getOpenReg carries only the base keys from
 * RequestParam.of.
 */
package com.valbetec.dpdg.mvp.model;

import java.util.Map;

/**
 * 登录, 退出登录, 微信注册和是否开放注册
 */
public class LoginModel {
    private String username = "";
    private String pwd = "";
    private String code = "";
    private String mi_id = "";
    private String jpushtoken = "";

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMi_id(String mi_id) {
        this.mi_id = mi_id;
    }

    public void setJpushtoken(String jpushtoken) {
        this.jpushtoken = jpushtoken;
    }

    public Map<String, String> getLoginParam() {
        return RequestParam.of("get.login.info", "username", username, "pwd", pwd);
    }

    public Map<String, String> getOutLoginParam() {
        return RequestParam.of("login.out", "mi_id", mi_id, "jpushtoken", jpushtoken);
    }

    public Map<String, String> getWechatUserInfoParam() {
        return RequestParam.of("get.wechat.userinfo", "code", code);
    }

    public Map<String, String> getOpenReg() {
        return RequestParam.of("get.open.reg");
    }
}
