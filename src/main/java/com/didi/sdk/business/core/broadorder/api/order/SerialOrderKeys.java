/*
 * Holds fixed string keys, one of them built from the package name.
 */
package com.didi.sdk.business.core.broadorder.api.order;

import com.didi.sdk.business.api.AppConfig;

public class SerialOrderKeys {

    public static final String PARAM_BROAD_ORDER = "param_serial_broad_order";
    public static final String ACTION_VIEW_SHOW = "action_serial_view_show";
    public static final String ACTION_RECEIVED_VIEW_SHOW = "action_serial_received_view_show";
    public static final String PARAM_STRIVE_OID = "param_serial_strive_oid";

    /**
     * Not a compile-time constant, so reading it initializes the class and calls
     * AppConfig.getInstance(); reading the literal keys does not.
     */
    public static final String ACTION_STRIVE_SUCCESS =
            AppConfig.getInstance().getPackageName() + ".action_strive_success";
}
