/*
 * Service contract for showing a hot map. The @Service annotation lets ServiceLocator find an
 * implementation. The show overloads add, in turn, an event listener, a status listener and a
 * completion callback.
 */
package com.didi.sdk.business.core.hotmap.api;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.api.MapInfo;
import com.didi.sdk.business.api.MapServiceProvider;
import com.didichuxing.foundation.service.annotation.Service;

@Service
public interface HotMapService {

    void init(Context host);

    MapInfo.Info getInfo();

    void show(FragmentActivity host, MapServiceProvider.NavInfo param);

    void show(FragmentActivity host, MapServiceProvider.NavInfo param, final EventListener eventListener, final StatusListener statusListener);

    void show(FragmentActivity host, MapServiceProvider.NavInfo param, final EventListener eventListener, final StatusListener statusListener, final DoneCallback doneCallback);

    /**
     * Lifecycle events a show call may report: start, finish, error and cancel.
     */
    interface EventListener {
        void onStart();

        void onFinish();

        void onError();

        void onCancel();
    }

    /**
     * Reports whether the show ended in success or failure.
     */
    interface StatusListener {
        void onSuccess();

        void onFailure();
    }

    /**
     * Callback handed to the longest show overload.
     */
    interface DoneCallback {
        void run();
    }
}
