/*
 * Turns any object into a JSON string, using a new Gson on each call.
 */
package com.didi.tools.performance.scheme.util;

import com.google.gson.Gson;

public final class JsonUtil {

    private JsonUtil() {
    }

    public static String toJson(Object value) {
        return new Gson().toJson(value);
    }
}
