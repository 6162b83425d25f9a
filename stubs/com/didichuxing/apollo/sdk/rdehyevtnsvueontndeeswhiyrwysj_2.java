/*
 * Stand-in for the remote-config SDK's toggle lookup, under the name that the payment, map and track
 * files call. It reads the same local JSON file as ApolloSdk.
 */
package com.didichuxing.apollo.sdk;

public final class rdehyevtnsvueontndeeswhiyrwysj_2 {
    private rdehyevtnsvueontndeeswhiyrwysj_2() {
    }

    public static rdehyevtnsvueontndeeswzyzaomy rdehyevtnsvueontndeeswhiyrwysj(String name) {
        return ApolloSdk.getToggle(name);
    }

    /**
     * A toggle that the file lacks is on or off as the default says.
     */
    public static rdehyevtnsvueontndeeswzyzaomy rdehyevtnsvueontndeeswhiyrwysj(String name, boolean defaultValue) {
        return ApolloSdk.getToggle(name, defaultValue);
    }
}
