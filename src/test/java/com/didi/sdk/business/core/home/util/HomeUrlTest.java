/*
 * Pins down two string helpers: how the URL builder joins parameters and which parameters it skips
 * or encodes, and which values count as illegal content.
 */
package com.didi.sdk.business.core.home.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeUrlTest {

    @Test
    public void paramsJoinWithQuestionMarkThenAmpersandAndOnlyEncodedOnesGetPercent20() {
        // Traced: "a=1" opens with "?"; "b" is encoded, so its space becomes %20 and its "&"
        // becomes %26; the empty key and the null value are dropped; "d" is appended raw, so its
        // space stays.
        String url = new UrlBuilder("http://h/p")
                .appendUrlParam("a", "1")
                .appendParam("b", "x y&z", true)
                .appendParam("", "skipped", true)
                .appendUrlParam("c", null)
                .appendUrlParam("d", "x y")
                .getUrl();

        assertEquals("http://h/p?a=1&b=x%20y%26z&d=x y", url);
        // A base URL that already has a query gets "&" rather than a second "?".
        assertEquals("http://h/p?q=1&a=2", new UrlBuilder("http://h/p?q=1").appendUrlParam("a", "2").getUrl());
    }

    @Test
    public void contentIllegalForNullEmptyAndSerializedEmptyValues() {
        assertTrue(StringCheckKt.contentIllegal(null));
        assertTrue(StringCheckKt.contentIllegal(""));
        // The literal strings "null" and "[]" count as empty content, while a non-empty array such
        // as "[1]" does not.
        assertTrue(StringCheckKt.contentIllegal("null"));
        assertTrue(StringCheckKt.contentIllegal("[]"));
        assertFalse(StringCheckKt.contentIllegal("[1]"));
    }
}
