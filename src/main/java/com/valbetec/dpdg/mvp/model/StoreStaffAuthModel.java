/*
 * Builds the request maps that read one staff member's menu permissions and switch a single menu
 * entry on or off. Both requests are keyed by vs_id; the update also sends the menu's id and code.
 */
package com.valbetec.dpdg.mvp.model;

import java.util.Map;

/**
 * 员工菜单权限
 * state 为开关状态 "true"/"false"
 */
public class StoreStaffAuthModel {
    private String vs_id = "";
    private String msm_code = "";
    private String msm_id = "";
    private String state = "";

    public void setVs_id(String vs_id) {
        this.vs_id = vs_id;
    }

    public void setMsm_code(String msm_code) {
        this.msm_code = msm_code;
    }

    public void setMsm_id(String msm_id) {
        this.msm_id = msm_id;
    }

    public void setState(String state) {
        this.state = state;
    }

    public Map<String, String> getMenuAuthParam() {
        return RequestParam.of("get.menu.auth", "vs_id", vs_id);
    }

    /**
     * The field named state goes out under the key msma_state, carrying the "true"/"false" text
     * exactly as the caller set it.
     */
    public Map<String, String> getSubmitMenuAuthParam() {
        return RequestParam.of("update.menu.auth",
                "vs_id", vs_id,
                "msm_id", msm_id,
                "msm_code", msm_code,
                "msma_state", state);
    }
}
