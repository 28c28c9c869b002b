/*
 * Drives a two-step password reset. getSmsCodeParam sends the phone to get a code, then
 * getForgetParam sends the same phone with smscode and both password entries. pwd and pwd1 are
 * passed unchanged; nothing here compares them.
 */
package com.valbetec.dpdg.mvp.model;

import java.util.Map;

/**
 * 忘记密码: 短信验证码和重设密码
 */
public class ForgetPwdModel {
    private String phone = "";
    private String smscode = "";
    private String pwd = "";
    private String pwd1 = "";

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    public void setSmscode(String smscode) {
        this.smscode = smscode;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setPwd1(String pwd1) {
        this.pwd1 = pwd1;
    }

    public Map<String, String> getSmsCodeParam() {
        return RequestParam.of("send.forget.smscode", "phone", phone);
    }

    public Map<String, String> getForgetParam() {
        return RequestParam.of("update.forget.pwd",
                "phone", phone,
                "smscode", smscode,
                "pwd", pwd,
                "pwd1", pwd1);
    }
}
