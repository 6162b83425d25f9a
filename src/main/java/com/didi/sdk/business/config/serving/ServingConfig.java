/*
 * Config callback bound through ServingBinding for config type 22. On every change it ignores the
 * incoming data and passes null to the config service's setListener.
 */
package com.didi.sdk.business.config.serving;

import com.didi.sdk.business.api.ServingConfigProvider;
import com.didi.sdk.business.api.ServingServiceLocator;
import com.didichuxing.foundation.service.annotation.ServingBinding;

@ServingBinding(type = ServingConfigProvider.ServingConfigCallback.class)
public final class ServingConfig implements ServingConfigProvider.ServingConfigCallback {

    @Override
    public void onConfigChanged(String data) throws Exception {
        ServingServiceLocator.getInstance().getConfigService()
                .setListener(null);
    }

    @Override
    public int getConfigType() {
        return 22;
    }
}
