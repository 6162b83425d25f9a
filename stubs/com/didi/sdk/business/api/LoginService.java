/*
 * Stand-in for the sign-in service: it keeps the login state that a sign-in (or a test) sets and tells
 * the listeners each time it changes.
 */
package com.didi.sdk.business.api;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LoginService {
    private static final LoginService INSTANCE = new LoginService();

    private final List<DriverInfoServiceProvider.LoginStateChangedListener> listeners =
            new CopyOnWriteArrayList<>();
    private boolean login;

    public static LoginService getInstance() {
        return INSTANCE;
    }

    public void addLoginStateChangedListener(DriverInfoServiceProvider.LoginStateChangedListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void setLoginState(boolean isLogin) {
        if (login == isLogin) {
            return;
        }
        login = isLogin;
        for (DriverInfoServiceProvider.LoginStateChangedListener listener : listeners) {
            listener.onLoginStateChanged(isLogin);
        }
    }
}
