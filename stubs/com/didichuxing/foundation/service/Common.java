/*
 * Stand-in for the service-lookup SDK's entry point: one holder a service type.
 */
package com.didichuxing.foundation.service;

public final class Common {
    private Common() {
    }

    public static <T> ServiceHolder<T> load(Class<T> type) {
        return ServiceLocator.getService(type);
    }
}
