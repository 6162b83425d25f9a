/*
 * Stand-in for the remote-config SDK's toggle config: the toggle's parameters read as values.
 */
package com.didichuxing.apollo.sdk;

public final class ApolloConfig {
    private final ApolloExperiment params;

    ApolloConfig(ApolloExperiment params) {
        this.params = params;
    }

    public <T> T getValue(String key, T defaultValue) {
        return params.getParam(key, defaultValue);
    }
}
