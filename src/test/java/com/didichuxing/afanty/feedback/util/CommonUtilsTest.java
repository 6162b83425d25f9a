/*
 * Checks the feedback formatting, URL white list and toast helpers. 1023 stays in bytes, 1536
 * becomes 1.50KB and 1048576 becomes 1.00MB, while 1.005 formats as 1.01. Host matching ignores
 * case and works without a scheme. A longer host that only ends with the same letters is rejected.
 */
package com.didichuxing.afanty.feedback.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CommonUtilsTest {

    @Test
    public void feedbackValuesAreFormattedAndCheckedAsWritten() {
        assertEquals("1023B", CommonUtils.formatSize(1023));
        assertEquals("1.50KB", CommonUtils.formatSize(1536));
        assertEquals("1.00MB", CommonUtils.formatSize(1048576));
        assertEquals("1.01", CommonUtils.formatDouble(1.005));

        assertTrue(CommonUtils.isUrlInWhiteList("https://pay.CMBCHINA.com/x"));
        assertTrue(CommonUtils.isUrlInWhiteList("rideco.example/help"));
        assertFalse(CommonUtils.isUrlInWhiteList("https://xcmbchina.com"));

        CommonUtils.showToast("sent");
        assertEquals("sent", ShadowToast.getTextOfLatestToast());
    }
}
