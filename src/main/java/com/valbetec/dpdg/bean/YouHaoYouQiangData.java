/*
 * The single payload of APIFunction.getYouHao, holding two lists; either getter returns null if
 * nothing filled that list.
 */
package com.valbetec.dpdg.bean;

import java.util.List;

/**
 * 油号与油枪实体bean
 */
public class YouHaoYouQiangData {

    private List<YouHaoData> youhao;
    private List<YouQiangData> youqiang;

    public List<YouHaoData> getYouhao() {
        return youhao;
    }

    public List<YouQiangData> getYouqiang() {
        return youqiang;
    }
}
