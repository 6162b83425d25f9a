package com.didi.sdk.business.api;

import com.didichuxing.apollo.sdk.rdehyevtnsvueontndeeswhiyrwysj_2;
import com.didichuxing.apollo.sdk.rdehyevtnsvueontndeeswzyzaomy;

/**
 * Remote toggles for the business parts, read from the remote-config SDK at each call.
 */
public final class ApolloApi {
    private static final ApolloApi INSTANCE = new ApolloApi();

    public static ApolloApi getInstance() {
        return INSTANCE;
    }

    /**
     * A toggle the remote config lacks is on or off as defaultValue says.
     */
    public Toggle getToggle(String name, boolean defaultValue) {
        return new Toggle(rdehyevtnsvueontndeeswhiyrwysj_2.rdehyevtnsvueontndeeswhiyrwysj(name, defaultValue));
    }

    public static final class Toggle {
        private final rdehyevtnsvueontndeeswzyzaomy toggle;

        Toggle(rdehyevtnsvueontndeeswzyzaomy toggle) {
            this.toggle = toggle;
        }

        public boolean isEnabled() {
            return toggle.rdehyevtnsvueontndeeswettuaxbho();
        }
    }
}
