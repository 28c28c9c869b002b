/*
 * Holds a store id, a store name, store_main_vs_id and an ischecked flag, with getters, setters
 * and a toString. ischecked starts false, while the Strings start null.
 */
package com.valbetec.dpdg.bean;

/**
 *  门店列表实体bean
 */
public class StoreListData {

    /*门店ID*/
    private  String Store_ID;

    /*门店名称*/
    private  String Store_Name;

    private  String store_main_vs_id;

    private boolean ischecked = false;

    public boolean isIschecked() {
        return ischecked;
    }

    public void setIschecked(boolean ischecked) {
        this.ischecked = ischecked;
    }

    public String getStore_ID() {
        return Store_ID;
    }

    /**
     * Assigns without "this." because the parameter store_ID differs from the field Store_ID only
     * in case, and Java treats them as distinct names.
     */
    public void setStore_ID(String store_ID) {
        Store_ID = store_ID;
    }

    public String getStore_Name() {
        return Store_Name;
    }

    public void setStore_Name(String store_Name) {
        Store_Name = store_Name;
    }

    public String getStore_main_vs_id() {
        return store_main_vs_id;
    }

    public void setStore_main_vs_id(String store_main_vs_id) {
        this.store_main_vs_id = store_main_vs_id;
    }

    @Override
    public String toString() {
        // Prints the three Strings in single quotes and ischecked bare, for example
        // ischecked=false for a new instance.
        return "StoreListData{" +
                "Store_ID='" + Store_ID + '\'' +
                ", Store_Name='" + Store_Name + '\'' +
                ", store_main_vs_id='" + store_main_vs_id + '\'' +
                ", ischecked=" + ischecked +
                '}';
    }
}
