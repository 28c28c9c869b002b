/*
 * Process-wide static holders for session values: LoginToken, Mid, Sid, miid and paytype, each
 * with a plain getter and setter. Mid and Sid start as "0"; the others start empty. The fields are
 * also public, so they can change without going through the setters. Nothing here synchronises
 * access or saves the values.
 */
package com.valbetec.dpdg.base;

public class BaseConfig {
    public static String LoginToken="";
    public static String Mid ="0";
    public static String Sid ="0";
    public static String miid="";
    public static String paytype="";

    public static String getMiid() {
        return miid;
    }

    public static void setMiid(String miid) {
        BaseConfig.miid = miid;
    }

    public static String getLoginToken() {
        return LoginToken;
    }

    public static void setLoginToken(String loginToken) {
        LoginToken = loginToken;
    }

    public static String getMid() {
        return Mid;
    }

    public static void setMid(String mid) {
        Mid = mid;
    }

    public static String getSid() {
        return Sid;
    }

    public static void setSid(String sid) {
        Sid = sid;
    }

    public static String getPaytype() {
        return paytype;
    }

    public static void setPaytype(String paytype) {
        BaseConfig.paytype = paytype;
    }
}
