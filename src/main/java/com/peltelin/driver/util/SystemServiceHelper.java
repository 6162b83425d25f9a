package com.peltelin.driver.util;

import android.content.Context;

import java.net.InetAddress;

/**
 * One place for system-service and address lookups.
 */
public final class SystemServiceHelper {
    private SystemServiceHelper() {
    }

    /**
     * The named system service, or null when the context is null.
     */
    public static Object getSystemService(Context context, String name) {
        // Callers cast the result to the service's type. It is also null when the system has no
        // service by that name.
        return context == null ? null : context.getSystemService(name);
    }

    /**
     * The address's text form, or null for a null address.
     */
    public static String getHostAddress(InetAddress address) {
        // Gives the address's literal text and does no name lookup.
        return address == null ? null : address.getHostAddress();
    }
}
