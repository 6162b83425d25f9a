/*
 * Stand-in for the remote-config SDK's toggle interface: whether the toggle is on, its experiment,
 * and its config, whose parameters are read with getValue.
 */
package com.didichuxing.apollo.sdk;

public interface IToggle {
    boolean isEnabled();

    ApolloConfig getToggle();

    boolean allow();

    IExperiment getExperiment();
}
