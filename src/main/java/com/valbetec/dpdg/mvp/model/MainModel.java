/*
 * Builds the trip list and advert requests. Both filter on info_type, and only the trip list is
 * paged.
 */
package com.valbetec.dpdg.mvp.model;

import java.util.Map;

/**
 * 拼车首页: 行程列表 (分页) 和广告
 * info_type 为行程类别
 */
public class MainModel {
    private Integer page = 1;
    private String info_type = "";

    public void setPage(Integer page) {
        this.page = page;
    }

    /**
     * Starts at 1 and is sent as decimal text, so 3 becomes "3". The caller can read the current
     * page before moving on.
     */
    public Integer getPage() {
        return page;
    }

    public void setInfo_type(String info_type) {
        this.info_type = info_type;
    }

    public Map<String, String> getMainTripPara() {
        return RequestParam.of("get.trip.list",
                "info_type", info_type,
                "page", String.valueOf(page));
    }

    public Map<String, String> getAdvertListPara() {
        return RequestParam.of("get.advert.list", "info_type", info_type);
    }
}
