/*
 * Stand-in for the device-info SDK: the device's time zone as its UTC offset in whole minutes.
 */
package com.didichuxing.security.safecollector;

import java.util.TimeZone;

public final class SecurityInfo {
    private SecurityInfo() {
    }

    public static Object getTimeZone() {
        return TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000;
    }
}
