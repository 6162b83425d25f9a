/*
 * Holds one process-wide StateChecker and one StateListener in static fields, so code elsewhere
 * can register them once and read them back later; clear drops both.
 */
package com.didi.payment.base.callback;

import android.content.Context;

/**
 * 统一的应用回调容器
 */
public class AppCallbacks {
    
    /**
     * 状态检查回调
     */
    public interface StateChecker {
        boolean isReady();
    }
    
    /**
     * 状态变化回调
     */
    public interface StateListener {
        void onStateChanged(Context context, boolean isReady);
    }
    
    private static StateChecker stateChecker;
    private static StateListener stateListener;
    
    public static void setStateChecker(StateChecker checker) {
        stateChecker = checker;
    }
    
    public static StateChecker getStateChecker() {
        return stateChecker;
    }
    
    public static void setStateListener(StateListener listener) {
        stateListener = listener;
    }
    
    public static StateListener getStateListener() {
        return stateListener;
    }
    
    /**
     * Resets both slots to null, so later getStateChecker calls return null, which PaymentStatus
     * treats as not enabled.
     */
    public static void clear() {
        stateChecker = null;
        stateListener = null;
    }
}
