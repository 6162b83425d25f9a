/*
 * Lazily creates one shared loader whose getProvider looks up EntranceProvider implementations
 * through ServiceFinder on first use and caches the result, so later calls return the same
 * provider without searching again.
 */
package com.didichuxing.map.maprouter.sdk.base.entrance;

import com.didichuxing.foundation.spi.ServiceFinder;

import java.util.Iterator;

public class EntranceLoader {
    private static EntranceLoader instance;
    private EntranceProvider provider;

    private EntranceLoader() {
    }

    public static EntranceLoader getInstance() {
        if (instance == null) {
            synchronized (EntranceLoader.class) {
                if (instance == null) {
                    instance = new EntranceLoader();
                }
            }
        }
        return instance;
    }

    /**
     * 存在多个实现时取最后一个
     */
    public EntranceProvider getProvider() {
        // If nothing is found the field stays null, and every later call searches again.
        if (provider == null) {
            Iterator<EntranceProvider> it = ServiceFinder.find(EntranceProvider.class).iterator();
            while (it.hasNext()) {
                provider = it.next();
            }
        }

        return provider;
    }
}
