/*
 * Connects the app to the Apollo SDK and exposes it as the ApolloService binding. init copies the
 * context, base product id, channel, user info and a wrapped logger from AppInfo into ApolloSdk,
 * installs the hook when the feature switch allows it, and then registers SDK observers. Both
 * update and change events from the SDK fan out through notifyListeners to every listener in the
 * shared set that addListener and removeListener maintain. start and stop pass straight through to
 * the SDK, and the getToggle variants build new toggle objects without calling the SDK here.
 */
package com.didi.sdk.foundation.apollo;

import com.didi.sdk.business.api.ApolloService;
import com.didi.sdk.business.api.AppInfo;
import com.didi.sdk.business.api.FeatureSwitch;
import com.didi.sdk.foundation.apollo.core.ApolloHookImpl;
import com.didi.sdk.foundation.apollo.core.ApolloLogger;
import com.didichuxing.apollo.sdk.ApolloSdk;
import com.didichuxing.apollo.sdk.hook.ApolloHook;
import com.didichuxing.foundation.service.annotation.ServingBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 类名：Apollo Manager
 *
 * 作用：对不同应用场景，提供统一的APOLLO初始化逻辑
 *
 */
@ServingBinding(value = ApolloService.class)
public class ApolloManager implements ApolloService {
    /**
     * A set backed by a ConcurrentHashMap, so listeners can be added and removed from any thread,
     * duplicates collapse to one entry, and notification order is not fixed.
     */
    private final Set<ApolloService.ChangeListener> listeners = Collections
            .newSetFromMap(new ConcurrentHashMap<>());
    /**
     * One hook instance per manager, installed by init only when the feature switch is on.
     */
    private final ApolloHook apolloCore = new ApolloHookImpl();
    @Override
    public void init(
            AppInfo appInfo) {
        // 设置全局上下文接口
        ApolloSdk.setContext(appInfo.getContext()
                .getApplicationContext());

        // 设置BASE_PRODUCT_ID
        ApolloSdk.setBaseProductId(appInfo.getBaseProductId());

        // 设置CHANNEL
        ApolloSdk.setChannel(appInfo.getChannel());

        // 设置USER_ID/PHONE
        ApolloSdk.setUserInfo(appInfo.getUserId(),
                appInfo.getPhone());

        // 设置Loggger接口
        ApolloSdk.setLogger(new ApolloLogger(appInfo.getLogger()));
        // The switch is read once, during init, so turning it on later does not install the hook.
        if (FeatureSwitch.INSTANCE.isEnabled()) {
            ApolloSdk.setHook(apolloCore);
        }

        // Observers are attached only after the SDK has been given its context, ids and logger.
        registerObservers();
    }

    private void registerObservers() {
        // Update and change events both end in the same onChanged call, so a listener cannot tell
        // which kind of event fired.
        ApolloSdk.registerUpdateObserver(

                () -> notifyListeners());
        ApolloSdk
                .registerChangeObserver(
                        () -> notifyListeners());
    }

    private void notifyListeners() {
        // Iterate over a snapshot so listeners may unregister while being notified
        List<ApolloService.ChangeListener> copyOfListeners = new ArrayList<>(
                this.listeners);
        for (ApolloService.ChangeListener each : copyOfListeners) {
            each.onChanged();
        }
    }

    @Override
    public void start() {
        ApolloSdk.start();
    }

    @Override
    public void stop() {
        ApolloSdk.stop();
    }

    @Override
    public ApolloService.Toggle getToggle(
            String blockName) {
        // The single-argument form passes false as the default value.
        return new ApolloService.Toggle(blockName, false);
    }

    @Override
    public ApolloService.Toggle getToggle(String key,
                                                       boolean defaultValue) {
        return new ApolloService.Toggle(key, defaultValue);
    }

    @Override
    public ApolloService.AsyncToggle getToggle(
            String blockName, ApolloService.ToggleCallback callback) {
        // This form passes false for autoRelease.
        return new ApolloService.AsyncToggle(blockName, false, callback);
    }

    @Override
    public ApolloService.AsyncToggle getToggle(String blockName,
                                                       boolean autoRelease, ApolloService.ToggleCallback callback) {
        return new ApolloService.AsyncToggle(blockName, autoRelease, callback);
    }

    @Override
    public void addListener(ApolloService.ChangeListener listener) {
        // Adding a listener that is already registered leaves a single entry, and removing one
        // that is absent does nothing.
        listeners.add(listener);
    }

    @Override
    public void removeListener(ApolloService.ChangeListener listener) {
        listeners.remove(listener);
    }
}
