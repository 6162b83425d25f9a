package com.didi.sdk.business.api;

import android.util.Log;

import com.didichuxing.foundation.service.Common;

/**
 * The app's speech service: TtsManager is the implementation the services file names, and
 * {@link #instance} is that one, found through the service lookup.
 */
public interface TtsApi {
    TtsApi instance = Common.load(TtsApi.class).get();

    int play(Object text);

    int play(Object text, int priority);

    int play(Object text, Callback callback);

    int play(Object text, int priority, Callback callback);

    int playWithText(Object source, int priority, Callback callback, String playText, String scene);

    int enqueue(Object text, int priority, Callback callback, String playText, String scene);

    int preload(Object text, int priority, Callback callback, String playText, String scene);

    void setVolume(int level);

    void stop();

    void shutdown();

    void addDataListener(DataListener listener);

    void removeDataListener(DataListener listener);

    int toErrorCode(int errNo);

    default void debug(String msg) {
        Log.d("TtsApi", String.valueOf(msg));
    }

    default void warning(String msg, Throwable throwable) {
        Log.w("TtsApi", String.valueOf(msg), throwable);
    }

    interface Callback {
        void onPause(int error);

        void onStart(int error);

        void onStop(int error);

        void onError(int error);
    }

    interface DataListener {
        void onAudioData(int errorCode, byte[] pcmData, int size);

        void onStart(int errorCode);

        void onPause(int errorCode);

        void onProgress(int progress);

        void onError(int errorCode);

        void onComplete(int errorCode);
    }
}
