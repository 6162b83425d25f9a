/*
 * Stand-in for the service-lookup SDK's locator: one holder a service type, kept for the process.
 */
package com.didichuxing.foundation.service;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ServiceLocator {
    private static final Map<Class<?>, ServiceHolder<?>> HOLDERS = new ConcurrentHashMap<>();

    private ServiceLocator() {
    }

    @SuppressWarnings("unchecked")
    public static <T> ServiceHolder<T> getService(Class<T> type) {
        return (ServiceHolder<T>) HOLDERS.computeIfAbsent(type, ServiceHolder::new);
    }
}
