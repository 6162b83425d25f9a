/*
 * Keeps one process-wide TextToSpeech created by init; until then, or after shutdown, every
 * request returns -1. Each accepted request takes the next id from a counter and files its state
 * callback under that id's string. The engine's progress events come back to ProgressListener,
 * which finds the callback by utterance id, removes it on the final event, and also informs the
 * single data listener.
 */
package com.didi.sdk.foundation.tts;

import android.content.Context;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import com.didi.sdk.foundation.tts.queue.Priority;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The speech engine over android.speech.tts.TextToSpeech. Each request gets a task id (its utterance
 * id); the request's state callback and the data listener hear the engine's progress and audio.
 * play() speaks at once, dropping what is queued; enqueue() speaks after it; preload() synthesises
 * to a file in the cache for later. An INVALID priority is refused with -1.
 */
public final class TtsEngine {
    /**
     * Starts at 1 and counts up, so -1 can mean a refused request. The decimal string doubles as
     * the utterance id and as part of the cache file name.
     */
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    /**
     * Written by request callers and emptied from the engine's progress callbacks, hence a
     * concurrent map.
     */
    private static final Map<String, TtsStateCallback> CALLBACKS = new ConcurrentHashMap<>();

    private static TextToSpeech tts;
    private static Context context;
    /**
     * One listener slot: addDataListener replaces the previous listener. It is volatile so
     * callback threads see the latest value without locking.
     */
    private static volatile TtsPlaybackListener dataListener;
    /**
     * A 0..1 fraction, read by params() when a request is made, so a change affects only later
     * requests.
     */
    private static float volume = 1f;

    private TtsEngine() {
    }

    /**
     * Synchronized and idempotent: a second call keeps the first engine. Only the application
     * context is kept, so an activity passed in is not held.
     */
    public static synchronized void init(Context ctx) {
        if (tts != null) {
            return;
        }
        context = ctx.getApplicationContext();
        tts = new TextToSpeech(context, status -> { });
        tts.setOnUtteranceProgressListener(new ProgressListener());
    }

    public static int play(Object text) {
        return play(text, Priority.MANUAL);
    }

    public static int play(Object text, Priority priority) {
        return play(text, priority, null);
    }

    public static int play(Object text, Priority priority, TtsStateCallback callback) {
        return play(text, priority, callback, null, null, null);
    }

    public static int play(Object text, Priority priority, TtsStateCallback callback,
                           String playText, Object extra, String scene) {
        // QUEUE_FLUSH drops whatever the engine still has queued before speaking this text.
        return speak(text, priority, callback, playText, TextToSpeech.QUEUE_FLUSH);
    }

    public static int enqueue(Object text, Priority priority, TtsStateCallback callback,
                              String playText, String scene) {
        // QUEUE_ADD places the text behind any pending utterances.
        return speak(text, priority, callback, playText, TextToSpeech.QUEUE_ADD);
    }

    /**
     * Synthesises instead of speaking. The audio goes to tts_<id>.wav in the cache dir; for
     * example, id 7 gives tts_7.wav. The returned id lets the caller match the callback's events
     * to that file.
     */
    public static int preload(Object text, Priority priority, TtsStateCallback callback,
                              String playText, String scene) {
        int id = register(text, priority, callback);
        if (id < 0) {
            return id;
        }
        File file = new File(context.getCacheDir(), "tts_" + id + ".wav");
        tts.synthesizeToFile(textOf(text, playText), params(), file, String.valueOf(id));
        return id;
    }

    /**
     * Volume level 0..100.
     */
    public static void setVolume(int level) {
        // Clamps before scaling: 150 gives 1.0, -5 gives 0.0, and 55 gives 0.55.
        volume = Math.max(0, Math.min(100, level)) / 100f;
    }

    public static void stop() {
        if (tts != null) {
            tts.stop();
        }
    }

    /**
     * Nulls the engine so later requests return -1 and a later init can create a new one. Clearing
     * the map means callbacks still pending never fire.
     */
    public static synchronized void shutdown() {
        if (tts != null) {
            tts.shutdown();
            tts = null;
        }
        CALLBACKS.clear();
    }

    public static void addDataListener(TtsPlaybackListener listener) {
        dataListener = listener;
    }

    private static int speak(Object text, Priority priority, TtsStateCallback callback,
                             String playText, int queueMode) {
        int id = register(text, priority, callback);
        if (id >= 0) {
            // The id goes in as the utterance id, so progress events find the callback stored by
            // register.
            tts.speak(textOf(text, playText), queueMode, params(), String.valueOf(id));
        }
        return id;
    }

    /**
     * The new utterance id with its callback kept, or -1 when nothing can be spoken.
     */
    private static int register(Object text, Priority priority, TtsStateCallback callback) {
        // The checks run before an id is taken, so refused requests use no id and store nothing.
        if (tts == null || priority == Priority.INVALID || text == null) {
            return -1;
        }
        int id = NEXT_ID.getAndIncrement();
        // Requests without a callback still take an id but leave no map entry, so their events
        // reach only the data listener.
        if (callback != null) {
            CALLBACKS.put(String.valueOf(id), callback);
        }
        return id;
    }

    private static String textOf(Object text, String playText) {
        // A non-empty playText wins; otherwise text.toString() is spoken, so an Integer 12 is read
        // as 12. text is non-null here because register refuses null.
        return playText != null && !playText.isEmpty() ? playText : text.toString();
    }

    private static Bundle params() {
        // A new Bundle for each request carries the current volume to the engine.
        Bundle params = new Bundle();
        params.putFloat(TextToSpeech.Engine.KEY_PARAM_VOLUME, volume);
        return params;
    }

    /**
     * Translates the engine's per-utterance events. The matching state callback and the data
     * listener are each told, with 0 passed as the first argument where one is taken.
     */
    private static final class ProgressListener extends UtteranceProgressListener {
        @Override
        public void onStart(String utteranceId) {
            // Uses get, not remove, because the callback must stay for the final event that
            // follows start.
            TtsStateCallback callback = CALLBACKS.get(utteranceId);
            if (callback != null) {
                callback.onStart(0);
            }
            TtsPlaybackListener listener = dataListener;
            if (listener != null) {
                listener.onStart(0);
            }
        }

        @Override
        public void onDone(String utteranceId) {
            // Done and stop both end in the callback's onStop and drop its entry. The data
            // listener tells them apart as onComplete and onPause.
            TtsStateCallback callback = CALLBACKS.remove(utteranceId);
            if (callback != null) {
                callback.onStop(0);
            }
            TtsPlaybackListener listener = dataListener;
            if (listener != null) {
                listener.onComplete(0);
            }
        }

        @Override
        public void onStop(String utteranceId, boolean interrupted) {
            TtsStateCallback callback = CALLBACKS.remove(utteranceId);
            if (callback != null) {
                callback.onStop(0);
            }
            TtsPlaybackListener listener = dataListener;
            if (listener != null) {
                listener.onPause(0);
            }
        }

        @Override
        public void onError(String utteranceId) {
            // The older overload forwards to the two-argument form with TextToSpeech.ERROR as the
            // code.
            onError(utteranceId, TextToSpeech.ERROR);
        }

        @Override
        public void onError(String utteranceId, int errorCode) {
            TtsStateCallback callback = CALLBACKS.remove(utteranceId);
            if (callback != null) {
                callback.onError(errorCode);
            }
            TtsPlaybackListener listener = dataListener;
            if (listener != null) {
                listener.onError(errorCode);
            }
        }

        @Override
        public void onAudioAvailable(String utteranceId, byte[] audio) {
            TtsPlaybackListener listener = dataListener;
            if (listener != null) {
                // The whole chunk is passed, so its length is audio.length.
                listener.onAudioData(0, audio, audio.length);
            }
        }

        @Override
        public void onRangeStart(String utteranceId, int start, int end, int frame) {
            TtsPlaybackListener listener = dataListener;
            if (listener != null) {
                // Only start, the index in the utterance text where the next range begins, is
                // passed on; end and frame are dropped.
                listener.onProgress(start);
            }
        }
    }
}
