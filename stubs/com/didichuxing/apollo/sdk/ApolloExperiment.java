/*
 * Stand-in for the remote-config SDK's experiment: the parameters of one toggle.
 */
package com.didichuxing.apollo.sdk;

import org.json.JSONObject;

public final class ApolloExperiment implements IExperiment {
    private final JSONObject params;

    ApolloExperiment(JSONObject params) {
        this.params = params;
    }

    /**
     * The parameter as an int, or the default when it is absent or not a number.
     */
    public int getParam(String key, int defaultValue) {
        return params.optInt(key, defaultValue);
    }

    /**
     * The parameter converted to the default's type, or the default when it is absent or of another kind.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T> T getParam(String key, T defaultValue) {
        Object value = params.opt(key);
        if (value == null || defaultValue == null) {
            return value == null ? defaultValue : (T) value;
        }
        if (defaultValue instanceof String) {
            return (T) String.valueOf(value);
        }
        if (!(value instanceof Number)) {
            return defaultValue.getClass().isInstance(value) ? (T) value : defaultValue;
        }
        Number number = (Number) value;
        if (defaultValue instanceof Integer) {
            return (T) Integer.valueOf(number.intValue());
        } else if (defaultValue instanceof Long) {
            return (T) Long.valueOf(number.longValue());
        } else if (defaultValue instanceof Float) {
            return (T) Float.valueOf(number.floatValue());
        } else if (defaultValue instanceof Double) {
            return (T) Double.valueOf(number.doubleValue());
        }
        return defaultValue;
    }
}
