/*
 * Checks that SpeechResType tells TTS resources from assistant resources by name prefix: "tts_"
 * names are TTS resources, "assistant_" names are assistant resources, and neither kind is taken
 * for the other.
 */
package com.didi.speech.res.consts;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SpeechResTypeTest {

    @Test
    public void resTypesAreToldApartByTheirPrefix() {
        assertTrue(SpeechResType.INSTANCE.isTTSRes("tts_new"));
        assertFalse(SpeechResType.INSTANCE.isTTSRes("assistant_word"));
        assertTrue(SpeechResType.INSTANCE.isAssistantRes("assistant_wakeup"));
        assertFalse(SpeechResType.INSTANCE.isAssistantRes("tts_hts"));
    }
}
