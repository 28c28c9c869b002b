/*
 * Builds the print-setting update and the store-setting read. Only the update reads sc_print_time,
 * which is sent as "" until set.
 */
package com.valbetec.dpdg.mvp.model;

import java.util.Map;

/**
 * 小票打印设置
 * sc_print_time "1" 付款前打印, "2" 付款后打印
 */
public class PrintSmallModel {
    private String sc_print_time = "";

    public void setSc_print_time(String sc_print_time) {
        this.sc_print_time = sc_print_time;
    }

    public Map<String, String> getSubmitPrintSetPara() {
        return RequestParam.of("update.print.set", "sc_print_time", sc_print_time);
    }

    public Map<String, String> getStoreSetPara() {
        return RequestParam.of("get.store.set");
    }
}
