package com.didi.sdk.business.api;

/**
 * The toggle look-up under the name the serving parts use: {@link ApolloServiceProvider}.
 */
public final class ToggleService {
    private ToggleService() {
    }

    /**
     * Each call returns ApolloServiceProvider.get(); no instance is kept here.
     */
    public static ApolloServiceProvider getInstance() {
        return ApolloServiceProvider.get();
    }
}
