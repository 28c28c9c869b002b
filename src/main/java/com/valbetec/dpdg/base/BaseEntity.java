package com.valbetec.dpdg.base;

import com.google.gson.JsonObject;

/**
 * Reply of the store server: {"code":int,"message":"...","result":...}, plus "data" for the
 * analysis lists read through getData().
 * isSuccess(): a code above 0 is success (the server answers 1); 0 or a negative code is an error
 * whose text is in message.
 */
public class BaseEntity<T> {
    private int code;
    private String message;
    private T result;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getResult() {
        return result;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return code > 0;
    }

    /**
     * Reply that carries a second, free-form object in "result2" (the live room's camera set-up).
     */
    public static class jsonobject<T> {
        private T result;
        private JsonObject result2;

        public T getResult() {
            return result;
        }

        public JsonObject getResult2() {
            return result2;
        }
    }
}
