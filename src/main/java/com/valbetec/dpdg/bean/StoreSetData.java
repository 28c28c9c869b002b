/*
 * Two text settings that form the single payload of APIFunction.getStoreSetData; with no setters,
 * only reflective conversion fills them.
 */
package com.valbetec.dpdg.bean;

/**
 * 门店设置实体bean
 * sc_print_time: "1" prints before payment, "2" after.
 */
public class StoreSetData {

    private String sc_service_item;
    private String sc_print_time;

    public String getSc_service_item() {
        return sc_service_item;
    }

    public String getSc_print_time() {
        return sc_print_time;
    }
}
