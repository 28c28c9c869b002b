/*
 * One product row: four read-only strings plus ischecked, the only settable field, which a list
 * screen can toggle.
 */
package com.valbetec.dpdg.bean;

/**
 * 商品实体bean
 */
public class GoodsListData {

    /**
     * gb_salesprice is text, so parse it before doing arithmetic; a null or empty value makes
     * Double.parseDouble throw.
     */
    private String gb_salesprice;
    private String gi_imgs;
    private String gi_title;
    private boolean ischecked;
    private String gi_id;

    public String getGb_salesprice() {
        return gb_salesprice;
    }

    public String getGi_imgs() {
        return gi_imgs;
    }

    public String getGi_title() {
        return gi_title;
    }

    public boolean isIschecked() {
        return ischecked;
    }

    public void setIschecked(boolean ischecked) {
        this.ischecked = ischecked;
    }

    public String getGi_id() {
        return gi_id;
    }
}
