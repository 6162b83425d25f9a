/*
 * Stand-in for the service-lookup SDK's holder: get() gives the first implementation of the service
 * that java.util.ServiceLoader finds in META-INF/services, made once; null when none is listed.
 */
package com.didichuxing.foundation.service;

import java.util.Iterator;
import java.util.ServiceLoader;

public final class ServiceHolder<T> {
    private final Class<T> type;
    private T instance;

    ServiceHolder(Class<T> type) {
        this.type = type;
    }

    public synchronized T get() {
        if (instance == null) {
            Iterator<T> found = ServiceLoader.load(type, type.getClassLoader()).iterator();
            instance = found.hasNext() ? found.next() : null;
        }
        return instance;
    }
}
