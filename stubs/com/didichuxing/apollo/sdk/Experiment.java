// Stand-in for the Apollo toggle SDK: the params of one toggle, as the server sent them.
package com.didichuxing.apollo.sdk;

import java.util.Map;

public class Experiment {

    private final Map<String, Object> params;

    Experiment(Map<String, Object> params) {
        this.params = params;
    }

    /** The param under key, converted to the default's type; the default where it is missing. */
    @SuppressWarnings("unchecked")
    public <T> T getValue(String key, T defaultValue) {
        Object value = params.get(key);
        if (value == null) {
            return defaultValue;
        }
        if (value instanceof Number) {
            Number number = (Number) value;
            if (defaultValue instanceof Integer) {
                return (T) Integer.valueOf(number.intValue());
            } else if (defaultValue instanceof Long) {
                return (T) Long.valueOf(number.longValue());
            }
        }
        if (defaultValue instanceof String) {
            return (T) String.valueOf(value);
        }
        return (T) value;
    }

    public <T> T getParam(String key, T defaultValue) {
        return getValue(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return getValue(key, defaultValue);
    }
}
