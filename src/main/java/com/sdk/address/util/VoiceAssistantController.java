/*
 * Offers a voice assistant lifecycle API: a constructor, setters for a text-result callback and an
 * action callback, and start, stop, pause, resume, destroy, clear and attachView. The constructor
 * and all of those lifecycle methods have empty bodies, so calls have no effect beyond storing the
 * two callbacks.
 */
package com.sdk.address.util;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * 语音工具类
 */
public class VoiceAssistantController {
    private static final String TAG = "VioceAssistantController";

    public static final String SUG_FUNC_START_ACTION = "sug_func_start";

    private StringCallback stringCallback;
    private ActionCallback actionCallback;

    public interface StringCallback {
        void onResult(String text);
    }

    public interface ActionCallback {
        void onAction();
    }


    public VoiceAssistantController(Activity activity, String s) {

    }

    public void setStringCallback(StringCallback stringCallback) {
        this.stringCallback = stringCallback;
    }

    public void setActionCallback(ActionCallback actionCallback) {
        this.actionCallback = actionCallback;
    }


    public void clear() {

    }

    public void start() {
    }

    public void attachView(ViewGroup viewGroup) {
    }

    public void stop() {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
