/*
 * Keeps one static PaymentService that reports availability, returns an info map and refreshes,
 * each with a Context; callers must handle getService returning null before setService runs.
 */
package com.didi.payment.base.callback;

import android.content.Context;

import java.util.HashMap;

/**
 * 服务提供者容器
 */
public class ServiceHolder {
    
    /**
     * 服务提供者接口
     */
    public interface PaymentService {
        boolean isAvailable(Context context);
        HashMap<String, Object> getInfo(Context context);
        void refresh(Context context);
    }
    
    private static PaymentService service;
    
    public static void setService(PaymentService service) {
        ServiceHolder.service = service;
    }
    
    public static PaymentService getService() {
        return service;
    }
}
