/*
 * Stand-in for the remote-config SDK's toggle type, under the name that the payment and track files
 * call: whether the toggle is on, and its experiment.
 */
package com.didichuxing.apollo.sdk;

public interface rdehyevtnsvueontndeeswzyzaomy {
    boolean rdehyevtnsvueontndeeswettuaxbho();

    rdehyevtnsvueontndeeswztvejbpm rdehyevtnsvueontndeeswurluyt();
}
