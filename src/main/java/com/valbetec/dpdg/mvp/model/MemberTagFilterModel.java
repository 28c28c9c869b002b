package com.valbetec.dpdg.mvp.model;

import java.util.Map;

/**
 * 会员标签筛选
 */
public class MemberTagFilterModel {

    /**
     * Carries only the base keys from RequestParam.of, with no filter state.
     */
    public Map<String, String> getTagsParam() {
        return RequestParam.of("get.shop.tags");
    }
}
