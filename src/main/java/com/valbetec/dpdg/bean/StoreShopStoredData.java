package com.valbetec.dpdg.bean;

/**
 * 储值卡统计实体bean
 * sort and tcount are JSON numbers: they are the x and y of a bar chart.
 */
public class StoreShopStoredData {

    private int sort;
    private float tcount;

    public int getSort() {
        return sort;
    }

    public float getTcount() {
        return tcount;
    }
}
