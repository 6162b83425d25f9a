/*
 * Implements the hot map service. init records whether a host context was given, and getInfo
 * returns that same Info object. The shorter show overloads pass nulls to the full one, which
 * notifies its listeners synchronously. Navigation starts only when both host and param are
 * present.
 */
package com.didi.sdk.business.core.hotmap;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.api.MapInfo;
import com.didi.sdk.business.api.MapServiceProvider;
import com.didi.sdk.business.core.hotmap.api.HotMapService;
import com.didi.sdk.foundation.map.navi.DMapNavi;

/**
 * The hot map service, listed in META-INF/services for HotMapServiceProxy. show hands the
 * destination to navigation and reports it to the listeners: onStart, then onSuccess and onFinish
 * (or onFailure and onError when navigation could not start), then the done callback.
 */
public final class HotMapServiceImpl implements HotMapService {
    /**
     * One Info instance is kept for the object's life, so callers holding the result of getInfo
     * see later init changes.
     */
    private final MapInfo.Info info = new MapInfo.Info();

    @Override
    public void init(Context host) {
        info.initialized = host != null;
    }

    @Override
    public MapInfo.Info getInfo() {
        return info;
    }

    @Override
    public void show(FragmentActivity host, MapServiceProvider.NavInfo param) {
        show(host, param, null, null, null);
    }

    @Override
    public void show(FragmentActivity host, MapServiceProvider.NavInfo param, EventListener eventListener, StatusListener statusListener) {
        show(host, param, eventListener, statusListener, null);
    }

    @Override
    public void show(FragmentActivity host, MapServiceProvider.NavInfo param, EventListener eventListener, StatusListener statusListener, DoneCallback doneCallback) {
        if (eventListener != null) {
            eventListener.onStart();
        }
        // The check short-circuits, so with a null host or param navigation is never called and
        // the run counts as failed. For example, show(null, param, ...) gives onStart, onFailure,
        // onError, then the done callback.
        boolean started = host != null && param != null
                && DMapNavi.start(host, param.lat, param.lng, param.address, param.type);
        if (statusListener != null) {
            if (started) {
                statusListener.onSuccess();
            } else {
                statusListener.onFailure();
            }
        }
        if (eventListener != null) {
            if (started) {
                eventListener.onFinish();
            } else {
                eventListener.onError();
            }
        }
        // This runs last on both outcomes, after every listener has been told.
        if (doneCallback != null) {
            doneCallback.run();
        }
    }
}
