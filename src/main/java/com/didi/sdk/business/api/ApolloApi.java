package com.didi.sdk.business.api;

/**
 * Remote toggles for the business parts, read through RemoteConfigManager at each call.
 */
public final class ApolloApi {
    private static final ApolloApi INSTANCE = new ApolloApi();

    public static ApolloApi getInstance() {
        return INSTANCE;
    }

    /**
     * A toggle the remote config lacks is on or off as defaultValue says.
     */
    public RemoteConfigManager.RemoteConfig getToggle(String name, boolean defaultValue) {
        // Nothing is cached here; each call asks RemoteConfigManager again, so a changed config is
        // seen at the next call.
        return RemoteConfigManager.getInstance().getConfig(name, defaultValue);
    }
}
