/*
 * Call details returned both by APIFunction.getVoiceCall, as a bare list, and by updateVoiceCall,
 * inside a BaseEntity; the same nine text fields serve both responses. Nothing is set locally,
 * since no setters exist, so values such as pushurl, playurl and usersign come straight from the
 * response.
 */
package com.valbetec.dpdg.bean;

/**
 * 语音通话实体bean
 */
public class VoiceCallData {

    private String lvc_id;
    private String lvc_state;
    private String lvc_version;
    private String mi_name;
    private String mi_userheader;
    private String playurl;
    private String pushurl;
    private String sdkAppId;
    private String usersign;

    public String getLvc_id() {
        return lvc_id;
    }

    public String getLvc_state() {
        return lvc_state;
    }

    public String getLvc_version() {
        return lvc_version;
    }

    public String getMi_name() {
        return mi_name;
    }

    public String getMi_userheader() {
        return mi_userheader;
    }

    public String getPlayurl() {
        return playurl;
    }

    public String getPushurl() {
        return pushurl;
    }

    public String getSdkAppId() {
        return sdkAppId;
    }

    public String getUsersign() {
        return usersign;
    }
}
