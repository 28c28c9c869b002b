package com.valbetec.dpdg.mvp.model;

import com.valbetec.dpdg.base.BaseConfig;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds a request map the way the hand-built ones in the screens do: the operation's "method",
 * then platform, mid and sid, then the operation's own keys and values. A value not set is sent
 * empty, since a form field cannot be null.
 */
class RequestParam {

    static Map<String, String> of(String method, String... keysAndValues) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("method", method);
        params.put("platform", "android");
        params.put("mid", orEmpty(BaseConfig.Mid));
        params.put("sid", orEmpty(BaseConfig.Sid));
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            params.put(keysAndValues[i], orEmpty(keysAndValues[i + 1]));
        }
        return params;
    }

    /**
     * The store the screen chose (a report of another store) instead of the logged-in one.
     */
    static Map<String, String> withSid(Map<String, String> params, String sid) {
        if (sid != null && !sid.isEmpty()) {
            params.put("sid", sid);
        }
        return params;
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
