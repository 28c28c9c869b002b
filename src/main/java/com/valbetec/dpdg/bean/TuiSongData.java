/*
 * An id and a name in the list from APIFunction.getTuiSong; both are read-only.
 */
package com.valbetec.dpdg.bean;

/**
 * 直播推送任务实体bean
 */
public class TuiSongData {

    private String mnt_id;
    private String mnt_name;

    public String getMnt_id() {
        return mnt_id;
    }

    public String getMnt_name() {
        return mnt_name;
    }
}
