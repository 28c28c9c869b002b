/*
 * Builds request maps to load, save and remove one staff account. All three send ssuid under the
 * key ssu_id. ssuid starts at "0", so a save without setSsuid goes out with ssu_id "0".
 */
package com.valbetec.dpdg.mvp.model;

import java.util.Map;

/**
 * 员工编辑: ssuid "0" 为新增
 */
public class StoreStaffEditModel {
    private String ssuid = "0";
    private String user = "";
    private String username = "";
    private String tel = "";
    private String pwd = "";
    private String store_id = "";
    private String store_name = "";

    public void setSsuid(String ssuid) {
        this.ssuid = ssuid;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public Map<String, String> getStaffInfoParam() {
        return RequestParam.of("get.staff.info", "ssu_id", ssuid);
    }

    /**
     * Local names and server keys cross over: user goes out as ssu_name and username as ssu_user.
     * Mixing up the two setters would store each value in the other's place.
     */
    public Map<String, String> submitStaffInfoParam() {
        return RequestParam.of("save.staff.info",
                "ssu_id", ssuid,
                "ssu_name", user,
                "ssu_user", username,
                "ssu_phone", tel,
                "ssu_password", pwd,
                "store_id", store_id,
                "store_name", store_name);
    }

    public Map<String, String> removeStaffInfoParam() {
        return RequestParam.of("remove.staff.info", "ssu_id", ssuid);
    }
}
