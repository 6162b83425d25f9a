/*
 * Covers the shared bubble-text manager's keyword phrases, contents and search hints, a dialog
 * built by DialogBuilder, and the version log line. The manager is a singleton, so state set here
 * stays for the rest of the run.
 */
package com.didi.map.sdk.assistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.didi.map.sdk.assistant.log.AppLogger;
import com.didi.map.sdk.assistant.net.bubble.TextContent;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AssistantTest {

    @Test
    public void bubbleTextsArePickedFromWhatWasGiven() {
        BubbleTextManager manager = BubbleTextManager.getInstance();
        assertEquals("", manager.pickRandomPhrase("nav"));
        manager.putKeywordPhrases("nav", Arrays.asList("go", "drive"));
        // An empty list after a filled one does not clear the keyword: the keyword stays known,
        // and picks still come from the earlier two phrases.
        manager.putKeywordPhrases("nav", Collections.<String>emptyList());
        assertTrue(manager.hasKeyword("nav"));
        assertTrue(Arrays.asList("go", "drive").contains(manager.pickRandomPhrase("nav")));
        assertFalse(manager.hasKeyword("search"));

        // Null contents make the pick null; a list with one item always yields that same object.
        manager.setContents(null);
        assertNull(manager.pickRandomContent());
        TextContent content = new TextContent();
        manager.setContents(Collections.singletonList(content));
        assertSame(content, manager.pickRandomContent());
        // The hint is one of two fixed texts, and this test does no setup for it.
        assertTrue(Arrays.asList("搜索天安门", "导航到天安门").contains(manager.getRandomSearchHint()));
    }

    @Test
    public void dialogShowsItsContentAndTellsItsDismissal() {
        TextView content = new TextView(RuntimeEnvironment.getApplication());
        AtomicBoolean dismissed = new AtomicBoolean();
        AssistantDialog dialog = DialogBuilder.create().setContentView(content)
                .setOnDismissListener(d -> dismissed.set(true))
                .build(RuntimeEnvironment.getApplication());
        dialog.show();
        assertTrue(dialog.isShowing());
        // The content view's root is the dialog window's decor view, so the builder placed the
        // content in that window.
        assertSame(dialog.getWindow().getDecorView(), content.getRootView());
        dialog.dismiss();
        // Dialog sends its dismiss callback as a main-looper message, so the callback arrives only
        // after the looper idles.
        ShadowLooper.idleMainLooper();
        assertTrue(dismissed.get());
    }

    @Test
    public void versionIsLoggedThroughAppLogger() {
        VersionLogger.logVersion();
        assertEquals("V_INFO v1:0.0.511.1 build_app_type:driver",
                ShadowLog.getLogsForTag(AppLogger.TAG).get(0).msg);
    }
}
