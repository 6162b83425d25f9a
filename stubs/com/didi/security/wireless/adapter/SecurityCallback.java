/*
 * Stand-in for the security SDK's callback: the SDK asks the app for the signed-in user through it.
 */
package com.didi.security.wireless.adapter;

public interface SecurityCallback {
    void onInit(int error);

    String getUid();

    String getPhone();

    String getTicket();
}
