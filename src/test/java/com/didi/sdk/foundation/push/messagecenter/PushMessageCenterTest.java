/*
 * Checks that the push connection's message center settings are a PushMessageCenter that carries
 * the app's channel, sub-channel, app type and enabled flag.
 */
package com.didi.sdk.foundation.push.messagecenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.didi.sdk.messagecenter.MessageCenter;
import com.didi.sdk.push.PushConnection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PushMessageCenterTest {

    @Test
    public void startGivesThePushConnectionTheAppSettings() {
        MessageCenter settings = PushConnection.getSettings();
        // The settings object is read straight from the push connection; this test does not
        // install it.
        assertTrue(settings instanceof PushMessageCenter);
        assertEquals("default", settings.getChannel());
        // The configured sub-channel "0" is given as empty.
        assertEquals("", settings.getSubChannel());
        // The app type is given as the string "1", not as a number.
        assertEquals("1", settings.getAppType());
        assertTrue(settings.isEnabled());
    }
}
