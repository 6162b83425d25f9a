/*
 * Stand-in for the remote-config SDK's toggle: whether it is on, and its experiment parameters.
 */
package com.didichuxing.apollo.sdk;

import org.json.JSONObject;

public final class ApolloToggle implements IToggle {
    private final boolean allow;
    private final ApolloExperiment experiment;

    ApolloToggle(boolean allow, JSONObject params) {
        this.allow = allow;
        this.experiment = new ApolloExperiment(params == null ? new JSONObject() : params);
    }

    @Override
    public boolean allow() {
        return allow;
    }

    public boolean isAllow() {
        return allow;
    }

    public ApolloConfig getConfig() {
        return new ApolloConfig(experiment);
    }

    public ApolloConfig getParams() {
        return getConfig();
    }

    @Override
    public ApolloExperiment getExperiment() {
        return experiment;
    }

    public boolean isOn() {
        return allow;
    }

    @Override
    public boolean isEnabled() {
        return allow;
    }

    @Override
    public ApolloConfig getToggle() {
        return getConfig();
    }
}
