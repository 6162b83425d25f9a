/*
 * Checks that TtsManager, the TtsApi instance, speaks played text through the platform
 * TextToSpeech engine, passes engine callbacks on to data listeners, turns away an invalid
 * priority, and stops speaking on logout. The engine is the last TextToSpeech instance Robolectric
 * created, and its shadow exposes the spoken text, the progress listener and the stopped state.
 */
package com.didi.sdk.foundation.tts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.speech.tts.TextToSpeech;

import com.didi.sdk.business.api.LoginService;
import com.didi.sdk.business.api.TtsApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TtsManagerTest {

    @Test
    public void playSpeaksFeedsDataListenersAndLogoutStops() {
        TtsApi tts = TtsApi.instance;
        assertTrue(tts instanceof TtsManager);
        List<String> events = new ArrayList<>();
        // Only start and audio events are recorded; the other callbacks are left empty.
        tts.addDataListener(new TtsApi.DataListener() {
            @Override public void onAudioData(int errorCode, byte[] pcmData, int size) { events.add("audio " + size); }
            @Override public void onStart(int errorCode) { events.add("start"); }
            @Override public void onPause(int errorCode) { }
            @Override public void onProgress(int progress) { }
            @Override public void onError(int errorCode) { }
            @Override public void onComplete(int errorCode) { }
        });

        int id = tts.play("Turn left", 2);
        TextToSpeech engine = ShadowTextToSpeech.getLastTextToSpeechInstance();
        ShadowTextToSpeech shadow = shadowOf(engine);
        assertEquals("Turn left", shadow.getLastSpokenText());
        // Feeds 4 bytes of audio under the utterance id equal to the returned play id written as
        // text.
        shadow.getUtteranceProgressListener().onAudioAvailable(String.valueOf(id), new byte[4]);
        // Events are checked after the main looper is idled, so any delivery posted to it has
        // already run.
        ShadowLooper.idleMainLooper();
        // The event list is the failure message, so a mismatch shows what did arrive.
        assertTrue(events.toString(), events.contains("start"));
        // "audio 4" is the size of the 4-byte buffer passed above.
        assertTrue(events.toString(), events.contains("audio 4"));

        // A priority code outside 0..4 maps to INVALID, which the engine refuses.
        assertEquals(-1, tts.play("Ignored", 9));
        // The last spoken text has not changed, so the refused request never reached the engine.
        assertEquals("Turn left", shadow.getLastSpokenText());

        tts.play("Order coming", 3);
        // Logging in and then out while "Order coming" is queued must leave the engine stopped.
        LoginService.getInstance().setLoginState(true);
        LoginService.getInstance().setLoginState(false);
        assertTrue(shadow.isStopped());
    }
}
