/*
 * Builds the password change request from the phone, old password and new password set beforehand.
 * Values are passed unchanged, with no check that they differ or are non-empty.
 */
package com.valbetec.dpdg.mvp.model;

import java.util.Map;

/**
 * 修改登录密码
 */
public class ModifyPwdModel {
    private String phone = "";
    private String oldpwd = "";
    private String newpwd = "";

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setOldpwd(String oldpwd) {
        this.oldpwd = oldpwd;
    }

    public void setNewpwd(String newpwd) {
        this.newpwd = newpwd;
    }

    public Map<String, String> submitUpdatePwdParam() {
        return RequestParam.of("update.pwd",
                "phone", phone,
                "oldpwd", oldpwd,
                "newpwd", newpwd);
    }
}
