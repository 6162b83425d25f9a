/*
 * Serves TtsApi by handing calls to the static TtsEngine: calls that take an int priority turn it
 * into a Priority through toPriority, and calls that take a Callback wrap it in a
 * CallbackForwarder first. The constructor initialises the engine with the app context and
 * registers for login changes, and onLoginStateChanged stops playback on logout. Data listeners
 * live in a concurrent map. While the map holds entries, this manager is the listener given to the
 * engine, and each playback event it receives is passed on to every stored forwarder.
 */
package com.didi.sdk.foundation.tts;

import com.didi.sdk.business.api.BusinessApiHost;
import com.didi.sdk.business.api.TtsApi;
import com.didi.sdk.foundation.tts.queue.Priority;
import com.didichuxing.foundation.service.annotation.ServingBinding;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@ServingBinding(TtsApi.class)
public class TtsManager implements TtsApi, BusinessApiHost.LoginStateListener,
        TtsPlaybackListener {
    /**
     * Keyed by the caller's listener, so adding the same listener twice replaces its forwarder,
     * and removal needs only the original object. The concurrent map lets event loops iterate
     * while listeners are added or removed.
     */
    private Map<DataListener, ListenerForwarder> listeners = new ConcurrentHashMap<>();

    /**
     * Runs once per instance and initialises the engine before any play call can reach it.
     */
    public TtsManager() {
        TtsEngine.init(SpiDepsApi.getAppContext());
        SpiDepsApi.addLoginStateChangedListener(this);
    }

    @Override
    public int play(Object text) {
        // The only call that sends neither a priority nor a callback; it uses the engine's
        // one-argument overload.
        return TtsEngine.play(text);
    }

    @Override
    public int play(Object text, int priority) {
        return TtsEngine.play(text, toPriority(priority));
    }

    @Override
    public int play(Object text, Callback callback) {
        // No priority is given, so DEFAULT_PRIORITY_CODE (1) is used, which becomes
        // Priority.PUSH_MSG.
        return TtsEngine.play(text, toPriority(TtsConstants.DEFAULT_PRIORITY_CODE),
                new CallbackForwarder(callback));
    }

    @Override
    public int play(Object text, int priority, Callback callback) {
        return TtsEngine.play(text, toPriority(priority),
                new CallbackForwarder(callback));
    }

    @Override
    public int playWithText(Object source, int priority, Callback callback, String
            playText, String scene) {
        // Uses the engine's fuller play overload with playText and scene, passing null as its
        // fifth argument.
        return TtsEngine.play(source, toPriority(priority), new CallbackForwarder(callback),
                playText, null, scene);
    }

    @Override
    public int enqueue(Object text, int priority, Callback callback, String
            playText, String scene) {
        return TtsEngine.enqueue(text, toPriority(priority),
                new CallbackForwarder(callback), playText, scene);
    }

    @Override
    public int preload(Object text, int priority, Callback callback, String
            playText, String scene) {
        return TtsEngine.preload(text, toPriority(priority),
                new CallbackForwarder(callback), playText, scene);
    }

    @Override
    public void setVolume(int level) {
        TtsEngine.setVolume(level);
    }

    @Override
    public void stop() {
        TtsEngine.stop();
    }

    @Override
    public void shutdown() {
        TtsEngine.shutdown();
    }

    @Override
    public void addDataListener(DataListener listener) {
        // Null listeners are ignored, so every stored forwarder has a non-null delegate.
        if (listener != null) {
            listeners.put(listener, new ListenerForwarder(listener));
            if (listeners.entrySet().size() > 0) {
                // The manager itself, not the caller's listener, is given to the engine; events
                // then reach callers only through the fan-out loops below.
                TtsEngine.addDataListener(this);
            }
        }
    }

    @Override
    public void removeDataListener(DataListener listener) {
        if (listener != null) {
            listeners.remove(listener);
            // Once the last listener is gone, the engine is given null in place of this manager.
            if (listeners.entrySet().size() <= 0) {
                TtsEngine.addDataListener(null);
            }
        }
    }

    @Override
    public void onAudioData(int errorCode, byte[] pcmData, int size) {
        // With no listeners stored the loop does nothing, so an event that arrives late is
        // dropped.
        for (Map.Entry<DataListener,ListenerForwarder> entry : listeners.entrySet()) {
            entry.getValue().onAudioData(errorCode, pcmData, size);
        }
    }

    @Override
    public void onStart(int errorCode) {
        for (Map.Entry<DataListener,ListenerForwarder> entry : listeners.entrySet()) {
            entry.getValue().onStart(errorCode);
        }
    }

    @Override
    public void onPause(int errorCode) {
        for (Map.Entry<DataListener,ListenerForwarder> entry : listeners.entrySet()) {
            entry.getValue().onPause(errorCode);
        }
    }

    @Override
    public void onProgress(int progress) {
        for (Map.Entry<DataListener,ListenerForwarder> entry : listeners.entrySet()) {
            entry.getValue().onProgress(progress);
        }
    }

    @Override
    public void onError(int errorCode) {
        for (Map.Entry<DataListener,ListenerForwarder> entry : listeners.entrySet()) {
            entry.getValue().onError(errorCode);
        }
    }

    @Override
    public void onComplete(int errorCode) {
        for (Map.Entry<DataListener,ListenerForwarder> entry : listeners.entrySet()) {
            entry.getValue().onComplete(errorCode);
        }
    }

    /**
     * Maps the API's integer codes to queue priorities, for example 2 gives NAVI and 4 gives
     * PUSH_MSG_HP. Any code outside 0 to 4, such as -1 or 7, stays INVALID.
     */
    private Priority toPriority(int priority) {
        Priority p = Priority.INVALID;
        switch (priority) {
            case 0:
                p = Priority.MANUAL;
                break;
            case 1:
                p = Priority.PUSH_MSG;
                break;
            case 2:
                p = Priority.NAVI;
                break;
            case 3:
                p = Priority.ORDER;
                break;
            case 4:
                p = Priority.PUSH_MSG_HP;
                break;
            default:
                break;
        }
        return p;
    }

    @Override
    public void onLoginStateChanged(boolean isLogin) {
        // Only logout triggers a stop; logging in leaves playback untouched.
        if (!isLogin) stop();
    }

    /**
     * 错误码转换为TTS返回码
     */
    @Override
    public int toErrorCode(int errNo) {
        // Codes 1 to 5 shift down by one, so 3 gives 2. Values below 1 clamp to 0 and values above
        // 5 clamp to 4, so 0 gives 0 and 9 gives 4.
        switch (errNo) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 3:
                return 2;
            case 4:
                return 3;
            case 5:
                return 4;
            default:
                if (errNo < 1) {
                    return 0;
                }
                return 4;
        }
    }

    /**
     * Adapts a caller's DataListener to the engine-side TtsPlaybackListener, passing each event
     * through unchanged.
     */
    private static class ListenerForwarder implements TtsPlaybackListener {
        private DataListener delegate;

        public ListenerForwarder(DataListener delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onAudioData(int errorCode, byte[] pcmData, int size) {
            if (delegate != null) {
                delegate.onAudioData(errorCode, pcmData, size);
            }
        }

        @Override
        public void onStart(int errorCode) {
            if (delegate != null) {
                delegate.onStart(errorCode);
            }
        }

        @Override
        public void onPause(int errorCode) {
            if (delegate != null) {
                delegate.onPause(errorCode);
            }
        }

        @Override
        public void onProgress(int progress) {
            if (delegate != null) {
                delegate.onProgress(progress);
            }
        }

        @Override
        public void onError(int errorCode) {
            if (delegate != null) {
                delegate.onError(errorCode);
            }
        }

        @Override
        public void onComplete(int errorCode) {
            if (delegate != null) {
                delegate.onComplete(errorCode);
            }
        }
    }

    /**
     * Adapts a caller's Callback to the engine's TtsStateCallback. The play methods wrap the
     * callback without checking it, so a null callback is allowed and its events are dropped by
     * the null checks.
     */
    private static class CallbackForwarder implements TtsStateCallback {


        private Callback delegate;

        public CallbackForwarder(Callback delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onPause(int error) {
            if (delegate != null) {
                delegate.onPause(error);
            }
        }

        @Override
        public void onStart(int error) {
            if (delegate != null) {
                delegate.onStart(error);
            }
        }

        @Override
        public void onStop(int error) {
            if (delegate != null) {
                delegate.onStop(error);
            }
        }

        @Override
        public void onError(int error) {
            if (delegate != null) {
                delegate.onError(error);
            }
        }


        @Override
        public void onLoginStateChanged(boolean isLogin) {
            // A login reaching an in-flight callback is reported as onError(0), and a logout as
            // onStop(0).
            if (isLogin) onError(0);
            else onStop(0);
        }
    }

}
