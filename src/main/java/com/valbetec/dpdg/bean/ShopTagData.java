/*
 * Holds one group record as three String fields plus a list of TagData entries. Setters store
 * whatever they receive, and nothing is checked or converted.
 */
package com.valbetec.dpdg.bean;

import java.util.List;

/**
 * 项目分类实体bean
 */
public class ShopTagData {

    private String mtg_id;
    private String mtg_name;
    private String mtg_issingle;
    private List<TagData> tagData;

    public String getMtg_id() {
        return mtg_id;
    }

    public void setMtg_id(String mtg_id) {
        this.mtg_id = mtg_id;
    }

    public String getMtg_name() {
        return mtg_name;
    }

    public void setMtg_name(String mtg_name) {
        this.mtg_name = mtg_name;
    }

    public String getMtg_issingle() {
        return mtg_issingle;
    }

    public void setMtg_issingle(String mtg_issingle) {
        this.mtg_issingle = mtg_issingle;
    }

    /**
     * Returns the stored list reference itself, so changes made through it show in this object. It
     * is null until setTagData is called.
     */
    public List<TagData> getTagData() {
        return tagData;
    }

    public void setTagData(List<TagData> tagData) {
        this.tagData = tagData;
    }
}
