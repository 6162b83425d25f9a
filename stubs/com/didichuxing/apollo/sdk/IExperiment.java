/*
 * Stand-in for the remote-config SDK's experiment type: one parameter read with a default of the
 * wanted type.
 */
package com.didichuxing.apollo.sdk;

public interface IExperiment {
    <T> T getParam(String key, T defaultValue);
}
