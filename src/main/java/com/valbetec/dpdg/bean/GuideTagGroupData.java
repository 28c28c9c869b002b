/*
 * One group row: level and name are read-only strings, and ischecked is a boolean that starts
 * false unless the reply carries it and can be toggled.
 */
package com.valbetec.dpdg.bean;

/**
 * 导购评价标签分组实体bean
 */
public class GuideTagGroupData {

    private boolean ischecked;
    private String level;
    private String name;

    public boolean isIschecked() {
        return ischecked;
    }

    public void setIschecked(boolean ischecked) {
        this.ischecked = ischecked;
    }

    public String getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }
}
