package com.didi.sdk.business.api;

import com.didichuxing.apollo.sdk.ApolloExperiment;
import com.didichuxing.apollo.sdk.ApolloSdk;
import com.didichuxing.apollo.sdk.ApolloToggle;

/**
 * Remote config for the business parts, read from the remote-config SDK at each call.
 */
public final class RemoteConfigManager {
    private static final RemoteConfigManager INSTANCE = new RemoteConfigManager();

    public static RemoteConfigManager getInstance() {
        return INSTANCE;
    }

    /**
     * The toggle is read once, here; the returned config keeps that toggle object.
     */
    public RemoteConfig getConfig(String name) {
        return new RemoteConfig(ApolloSdk.getToggle(name));
    }

    /**
     * A config that the remote config lacks is on or off as the default says.
     */
    public RemoteConfig getConfig(String name, boolean defaultEnabled) {
        // The default passes through to the SDK for a config it lacks.
        return new RemoteConfig(ApolloSdk.getToggle(name, defaultEnabled));
    }

    /**
     * One named config: whether it is on, and its parameters.
     */
    public static final class RemoteConfig {
        private final ApolloToggle toggle;

        RemoteConfig(ApolloToggle toggle) {
            this.toggle = toggle;
        }

        public boolean isEnabled() {
            return toggle.allow();
        }

        /**
         * Each call wraps the toggle's experiment in a new Params.
         */
        public Params getParams() {
            return new Params(toggle.getExperiment());
        }
    }

    public static final class Params {
        private final ApolloExperiment experiment;

        Params(ApolloExperiment experiment) {
            this.experiment = experiment;
        }

        /**
         * The default is passed to the SDK's getParam, whose overload follows its type.
         */
        public int getInt(String key, int defaultValue) {
            return experiment.getParam(key, defaultValue);
        }

        public String getString(String key, String defaultValue) {
            return experiment.getParam(key, defaultValue);
        }
    }
}
