package com.didi.sdk.business.api;

/**
 * Speaks for the serving parts through the app's speech service, {@link TtsApi}.
 */
public final class TtsService {
    private static final TtsService INSTANCE = new TtsService();

    public static TtsService getInstance() {
        return INSTANCE;
    }

    /**
     * Speaks the text at the priority (3 = order) and gives the playback's id.
     */
    public int speak(String text, int priority) {
        // The priority passes through unchanged, and the result is whatever play returns.
        return TtsApi.instance.play(text, priority);
    }

    /**
     * Stops the playback; the speech service plays one text at a time, so this stops what is playing.
     */
    public void stop(int token) {
        TtsApi.instance.stop();
    }
}
