/*
 * One node of a tree: ss_id and ss_name identify it, and subjson holds children of the same type,
 * so the tree is walked recursively.
 */
package com.valbetec.dpdg.bean;

import java.util.List;

/**
 * 组织架构节点实体bean
 * ischecked and isopen are screen state, not server fields.
 */
public class NodeListData {

    private boolean ischecked;
    private boolean isopen;
    private String ss_id;
    private String ss_name;
    /**
     * subjson is null when the reply omits the key, so a walk must test for null as well as for an
     * empty list.
     */
    private List<NodeListData> subjson;

    public boolean isIschecked() {
        return ischecked;
    }

    public void setIschecked(boolean ischecked) {
        this.ischecked = ischecked;
    }

    public boolean isIsopen() {
        return isopen;
    }

    public void setIsopen(boolean isopen) {
        this.isopen = isopen;
    }

    public String getSs_id() {
        return ss_id;
    }

    public String getSs_name() {
        return ss_name;
    }

    public List<NodeListData> getSubjson() {
        return subjson;
    }
}
