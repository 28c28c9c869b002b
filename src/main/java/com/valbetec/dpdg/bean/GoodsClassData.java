/*
 * One category: two read-only strings plus ischecked, which starts false unless the reply sets it
 * and can be flipped by callers through its setter.
 */
package com.valbetec.dpdg.bean;

/**
 * 商品分类实体bean
 */
public class GoodsClassData {

    private String gc_name;
    private boolean ischecked;
    private String gc_id;

    public String getGc_name() {
        return gc_name;
    }

    public boolean isIschecked() {
        return ischecked;
    }

    public void setIschecked(boolean ischecked) {
        this.ischecked = ischecked;
    }

    public String getGc_id() {
        return gc_id;
    }
}
