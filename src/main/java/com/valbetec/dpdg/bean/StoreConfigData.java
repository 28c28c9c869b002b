/*
 * Holds three String fields with plain getters and setters. Each is null until set and is returned
 * exactly as stored, with no check on its format.
 */
package com.valbetec.dpdg.bean;

/**
 * 门店配置实体Bean
 */
public class StoreConfigData {

    private String xcx_qrcode;
    private String weishang_img;
    private String weishang_href;

    public String getXcx_qrcode() {
        return xcx_qrcode;
    }

    public void setXcx_qrcode(String xcx_qrcode) {
        this.xcx_qrcode = xcx_qrcode;
    }

    public String getWeishang_img() {
        return weishang_img;
    }

    public void setWeishang_img(String weishang_img) {
        this.weishang_img = weishang_img;
    }

    public String getWeishang_href() {
        return weishang_href;
    }

    public void setWeishang_href(String weishang_href) {
        this.weishang_href = weishang_href;
    }
}
