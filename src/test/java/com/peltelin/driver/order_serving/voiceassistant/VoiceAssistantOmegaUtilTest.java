/*
 * Checks that the card-show event is logged under Omega's tag with the order id, and that a null
 * id still logs the event, with an empty map instead of an order_id entry.
 */
package com.peltelin.driver.order_serving.voiceassistant;

import static org.junit.Assert.assertEquals;

import com.didichuxing.omega.sdk.Omega;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class VoiceAssistantOmegaUtilTest {

    @Test
    public void cardShowTracksTheEventWithTheOrderId() {
        VoiceAssistantOmegaUtil.voiceAssistantCardShow("10001");
        VoiceAssistantOmegaUtil.voiceAssistantCardShow(null);

        assertEquals("hh_voice_assistant_card_sw {order_id=10001}",
                ShadowLog.getLogsForTag(Omega.TAG).get(0).msg);
        assertEquals("hh_voice_assistant_card_sw {}", ShadowLog.getLogsForTag(Omega.TAG).get(1).msg);
    }
}
