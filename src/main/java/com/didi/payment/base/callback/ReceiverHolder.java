/*
 * Keeps one static Receiver with onOpen and onClose callbacks; setReceiver replaces it,
 * getReceiver may return null, and clear empties the slot again.
 */
package com.didi.payment.base.callback;

/**
 * Receiver回调容器
 */
public class ReceiverHolder {
    
    /**
     * Receiver接口
     */
    public interface Receiver {
        void onOpen();
        void onClose();
    }
    
    private static Receiver receiver;
    
    public static void setReceiver(Receiver receiver) {
        ReceiverHolder.receiver = receiver;
    }
    
    public static Receiver getReceiver() {
        return receiver;
    }
    
    public static void clear() {
        receiver = null;
    }
}
