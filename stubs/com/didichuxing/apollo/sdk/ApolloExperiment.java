/*
 * Stand-in for the remote-config SDK's experiment: the parameters of one toggle.
 */
package com.didichuxing.apollo.sdk;

import org.json.JSONObject;

public final class ApolloExperiment {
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
}
