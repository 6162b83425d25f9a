/*
 * Keeps one static PropertySource whose getProperties takes a Context; setProperty overwrites the
 * slot, and getProperty returns null until it has been set.
 */
package com.didi.payment.base.callback;

import android.content.Context;

import java.util.HashMap;

/**
 * 属性提供者容器
 */
public class PropertyHolder {
    
    public interface PropertySource {
        HashMap<String, Object> getProperties(Context context);
    }
    
    private static PropertySource property;
    
    public static void setProperty(PropertySource property) {
        PropertyHolder.property = property;
    }
    
    public static PropertySource getProperty() {
        return property;
    }
}
