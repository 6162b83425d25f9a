/*
 * Keeps one static ConfigSource, registered by setConfig and read by getConfig; it is null until
 * set, and each set replaces it.
 */
package com.didi.payment.base.callback;

import java.util.HashMap;

/**
 * 配置提供者容器
 */
public class ConfigHolder {
    
    public interface ConfigSource {
        HashMap<String, String> getValues();
    }
    
    private static ConfigSource config;
    
    public static void setConfig(ConfigSource config) {
        ConfigHolder.config = config;
    }
    
    public static ConfigSource getConfig() {
        return config;
    }
}
