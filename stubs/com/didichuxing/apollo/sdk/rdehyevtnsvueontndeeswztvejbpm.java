/*
 * Stand-in for the remote-config SDK's experiment type, under the name that the payment and track
 * files call: one parameter read with a default of the wanted type.
 */
package com.didichuxing.apollo.sdk;

public interface rdehyevtnsvueontndeeswztvejbpm {
    <T> T rdehyevtnsvueontndeeswhiyrwysj(String key, T defaultValue);
}
