/*
 * Process-wide singleton that forwards every HotMapService call to the implementation found
 * through ServiceLocator. Callers use getInstance rather than looking the service up themselves.
 * When no implementation is found, the void methods do nothing and getInfo returns null, so
 * callers must handle a null result.
 */
package com.didi.sdk.business.core.hotmap.api;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.api.MapInfo;
import com.didi.sdk.business.api.MapServiceProvider;
import com.didichuxing.foundation.service.ServiceLocator;

public final class HotMapServiceProxy implements HotMapService {

    private final HotMapService delegate;

    private HotMapServiceProxy() {
        // The lookup runs once, when Holder is first loaded. A null result is kept for the life of
        // the process, so later calls never retry the lookup.
        delegate = ServiceLocator.getService(HotMapService.class).get();
    }

    public static final HotMapServiceProxy getInstance() {
        return Holder.INSTANCE;
    }

    @Override
    public final void init(Context host) {
        if (delegate != null) {
            delegate.init(host);
        }
    }

    @Override
    public final MapInfo.Info getInfo() {
        return delegate != null ? delegate.getInfo() : null;
    }

    @Override
    public final void show(FragmentActivity host, MapServiceProvider.NavInfo param) {
        if (delegate != null) {
            delegate.show(host, param);
        }
    }

    @Override
    public final void show(FragmentActivity host, MapServiceProvider.NavInfo param, EventListener eventListener, StatusListener statusListener) {
        if (delegate != null) {
            delegate.show(host, param, eventListener, statusListener);
        }
    }

    @Override
    public final void show(FragmentActivity host, MapServiceProvider.NavInfo param, EventListener eventListener, StatusListener statusListener, DoneCallback doneCallback) {
        if (delegate != null) {
            delegate.show(host, param, eventListener, statusListener, doneCallback);
        }
    }

    /**
     * Holder is loaded on the first getInstance call. JVM class initialization then creates the
     * instance lazily and exactly once, even when several threads call getInstance at the same
     * time.
     */
    private static final class Holder {

        static final HotMapServiceProxy INSTANCE = new HotMapServiceProxy();
    }
}
