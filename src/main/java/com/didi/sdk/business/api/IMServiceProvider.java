package com.didi.sdk.business.api;

/**
 * The IM service of the business layer; a listener of its events.
 */
public interface IMServiceProvider {

    interface Listener {
    }
}
