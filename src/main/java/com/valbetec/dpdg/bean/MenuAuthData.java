/*
 * One menu entry of six strings, read-only except msma_state, which callers can overwrite to
 * change the entry's state locally without a new reply.
 */
package com.valbetec.dpdg.bean;

/**
 * 菜单权限实体bean
 */
public class MenuAuthData {

    private String msm_code;
    private String msm_id;
    private String msm_name;
    private String msm_tip;
    private String msma_state;
    /**
     * webviewDomain is camel-cased unlike the other keys, so the reply must use that exact
     * spelling.
     */
    private String webviewDomain;

    public String getMsm_code() {
        return msm_code;
    }

    public String getMsm_id() {
        return msm_id;
    }

    public String getMsm_name() {
        return msm_name;
    }

    public String getMsm_tip() {
        return msm_tip;
    }

    public String getMsma_state() {
        return msma_state;
    }

    public void setMsma_state(String msma_state) {
        this.msma_state = msma_state;
    }

    public String getWebviewDomain() {
        return webviewDomain;
    }
}
