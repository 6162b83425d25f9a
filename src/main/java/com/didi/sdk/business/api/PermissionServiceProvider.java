package com.didi.sdk.business.api;

import com.didi.sdk.foundation.permission.model.AbsPermission;

/**
 * The app's runtime-permission types: a permission's description, the calendar permission and the
 * callback of a request.
 */
public interface PermissionServiceProvider {

    /**
     * One runtime permission as a page asks for it.
     */
    interface Permission {
        /**
         * The permission names this entry asks for; PermissionTracker logs them as one string.
         */
        String[] getString();

        String getDesc();

        boolean isCompulsive();

        /**
         * The AbsPermission subclass that checks this permission.
         */
        Class<? extends AbsPermission> getCheckerClz();

        boolean checkOnPageStarted();

        int getRequestCode();

        int getScene();
    }

    /**
     * Marks the calendar permission's checker.
     */
    interface CalendarPermission {
    }

    /**
     * The outcome of a permission request.
     */
    interface RequestCallback {
        void onPermissionGranted(Permission permission);

        void onPermissionDenied(Permission permission);
    }
}
