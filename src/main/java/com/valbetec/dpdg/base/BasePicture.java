package com.valbetec.dpdg.base;

/**
 * Reply of an upload: {"code":..,"message":..,"result":"<stored path or url>"}.
 * Success follows BaseEntity: a code above 0.
 */
public class BasePicture {
    private int code;
    private String result;

    public String getResult() {
        return result;
    }

    public boolean isSuccess() {
        return code > 0;
    }
}
