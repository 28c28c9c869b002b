/*
 * Builds request maps for guide evaluation tags: the group list, the tags of one level, and saving
 * a level's tags. getTagParam and getSaveTagsParam both read vgt_level, so it must be set before
 * either is called. The level and its name have getters, so a screen can read the current
 * selection back from the model.
 */
package com.valbetec.dpdg.mvp.model;

import java.util.Map;

/**
 * 导购评价标签: 分组, 标签和保存 (vgt_json 为标签 json 数组)
 */
public class StoreGuideTagModel {
    private String vgt_level = "";
    private String vgt_level_name = "";
    private String type = "";
    private String vgt_json = "";

    public void setVgt_level(String vgt_level) {
        this.vgt_level = vgt_level;
    }

    public String getVgt_level() {
        return vgt_level;
    }

    public void setVgt_level_name(String vgt_level_name) {
        this.vgt_level_name = vgt_level_name;
    }

    public String getVgt_level_name() {
        return vgt_level_name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVgt_json(String vgt_json) {
        this.vgt_json = vgt_json;
    }

    public Map<String, String> getTagGroupParam() {
        return RequestParam.of("get.guide.tag.group");
    }

    public Map<String, String> getTagParam() {
        return RequestParam.of("get.guide.tag.list", "vgt_level", vgt_level);
    }

    /**
     * vgt_json is sent as a ready-made string, so the caller has to serialize the tag array before
     * setVgt_json.
     */
    public Map<String, String> getSaveTagsParam() {
        return RequestParam.of("save.guide.tags",
                "vgt_level", vgt_level,
                "vgt_level_name", vgt_level_name,
                "type", type,
                "vgt_json", vgt_json);
    }
}
