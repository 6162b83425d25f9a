/*
 * Keeps one static event Listener; setListener replaces any earlier one, getListener returns null
 * until one is set, and no clear method is offered.
 */
package com.didi.payment.base.callback;

import com.didi.payment.base.event.Event;

/**
 * 事件监听器容器
 */
public class ListenerHolder {
    
    /**
     * 事件监听器接口
     */
    public interface Listener {
        void onEvent(Event event);
    }
    
    private static Listener listener;
    
    public static void setListener(Listener listener) {
        ListenerHolder.listener = listener;
    }
    
    public static Listener getListener() {
        return listener;
    }
}
