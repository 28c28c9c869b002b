/*
 * Builds request maps for member tag groups and their tags: list the groups, list one group's tags
 * filtered by mta_display, save a group with its tags, and delete a group. The three requests
 * after the group list all read mtg_id, which defaults to "0", and mta_display defaults to "1".
 * The getters let a screen read back the current group's id, name, sort value and display type.
 */
package com.valbetec.dpdg.mvp.model;

import java.util.Map;

/**
 * 会员/导购标签: 分组, 标签, 保存和删除分组
 * mta_display "1" 会员标签, "2" 导购标签
 * mtg_id "0" 为未选分组
 */
public class StoreMemberTagModel {
    private String mtg_id = "0";
    private String mtg_name = "";
    private String mtg_sort = "";
    private String mta_display = "1";
    private String mtg_json = "";

    public void setMtg_id(String mtg_id) {
        this.mtg_id = mtg_id;
    }

    public String getMtg_id() {
        return mtg_id;
    }

    public void setMtg_name(String mtg_name) {
        this.mtg_name = mtg_name;
    }

    public String getMtg_name() {
        return mtg_name;
    }

    public void setMtg_sort(String mtg_sort) {
        this.mtg_sort = mtg_sort;
    }

    public String getMtg_sort() {
        return mtg_sort;
    }

    public void setMta_display(String mta_display) {
        this.mta_display = mta_display;
    }

    public String getMta_display() {
        return mta_display;
    }

    public void setMtg_json(String mtg_json) {
        this.mtg_json = mtg_json;
    }

    public Map<String, String> getTagGroupParam() {
        return RequestParam.of("get.member.tag.group");
    }

    public Map<String, String> getTagParam() {
        return RequestParam.of("get.member.tag.list",
                "mtg_id", mtg_id,
                "mta_display", mta_display);
    }

    /**
     * The whole group goes out in one request: id, name, sort and display type, plus its tags as
     * the serialized mtg_json string. If no group was set, mtg_id is sent as "0".
     */
    public Map<String, String> getSaveTagsParam() {
        return RequestParam.of("save.member.tags",
                "mtg_id", mtg_id,
                "mtg_name", mtg_name,
                "mtg_sort", mtg_sort,
                "mta_display", mta_display,
                "mtg_json", mtg_json);
    }

    public Map<String, String> getDelGroupParam() {
        return RequestParam.of("del.member.tag.group", "mtg_id", mtg_id);
    }
}
