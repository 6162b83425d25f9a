package com.didi.sdk.business.api;

/**
 * The signed-in driver as the location and security parts see it; the values come from AccountInfo.
 */
public final class UserInfo {
    private static final UserInfo INSTANCE = new UserInfo();

    public static UserInfo getInstance() {
        return INSTANCE;
    }

    /**
     * Empty until sign-in.
     */
    public String getDriverId() {
        String driverId = AccountInfo.getInstance().getDriverId();
        // Only the driver id turns null into an empty string; uid, phone and ticket can be null.
        return driverId == null ? "" : driverId;
    }

    public String getUid() {
        return AccountInfo.getInstance().getUid();
    }

    public String getPhone() {
        return AccountInfo.getInstance().getPhone();
    }

    public String getTicket() {
        return AccountInfo.getInstance().getTicket();
    }
}
