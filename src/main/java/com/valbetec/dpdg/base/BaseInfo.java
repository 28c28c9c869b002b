package com.valbetec.dpdg.base;

/**
 * Reply read only for its code. Success follows BaseEntity: a code above 0.
 */
public class BaseInfo {
    private int code;

    public boolean isSuccess() {
        return code > 0;
    }
}
