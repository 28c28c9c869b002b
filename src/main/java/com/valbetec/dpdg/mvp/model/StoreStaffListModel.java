/*
 * Holds no state and builds only the get.guide.list request, which reads no fields.
 */
package com.valbetec.dpdg.mvp.model;

import java.util.Map;

/**
 * 员工列表
 */
public class StoreStaffListModel {

    public Map<String, String> getStaffListParam() {
        return RequestParam.of("get.guide.list");
    }
}
