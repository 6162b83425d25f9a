package com.didi.sdk.foundation.tts;

/**
 * The state of one speech request, as the engine reports it.
 */
public interface TtsStateCallback {
    void onPause(int error);

    /**
     * TtsEngine passes 0 here and to onStop, and passes the engine's code to onError.
     */
    void onStart(int error);

    void onStop(int error);

    void onError(int error);

    void onLoginStateChanged(boolean isLogin);
}
