/*
 * Builds the member list requests from one set of filter fields. Both getters send the same four
 * keys and differ only in the method name, so birthtype also goes out with get.member.list.
 */
package com.valbetec.dpdg.mvp.model;

import java.util.Map;

/**
 * 生日会员和会员选择: birthtype "today" 今日生日, "jinqi" 近期生日, "all" 全部会员
 */
public class BirthdayMemberModel {
    private String birthtype = "today";
    private String searchkey = "";
    /**
     * Passed through as set, with no splitting or checking, and sent as "" until set.
     */
    private String mta_ids = "";
    /**
     * Starts at 1 and is sent as decimal text, so 3 becomes "3".
     */
    private int page = 1;

    public void setBirthtype(String birthtype) {
        this.birthtype = birthtype;
    }

    public void setSearchkey(String searchkey) {
        this.searchkey = searchkey;
    }

    public void setMta_ids(String mta_ids) {
        this.mta_ids = mta_ids;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public Map<String, String> getMemberListPara() {
        return RequestParam.of("get.member.birthday.list",
                "birthtype", birthtype,
                "searchkey", searchkey,
                "mta_ids", mta_ids,
                "page", String.valueOf(page));
    }

    public Map<String, String> getAllMemberListPara() {
        return RequestParam.of("get.member.list",
                "birthtype", birthtype,
                "searchkey", searchkey,
                "mta_ids", mta_ids,
                "page", String.valueOf(page));
    }
}
