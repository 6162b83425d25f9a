/*
 * Exercises two helpers: copying a JSON object with one key overridden or removed, and unwrapping
 * a context to the activity it wraps. The JSON test checks that copying leaves the source alone.
 * The context test wraps an activity in both theme-wrapper classes and expects the same activity
 * back, while a plain application context comes back as it is.
 */
package com.didi.sdk.foundation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Context;

import com.didi.sdk.foundation.hybrid.json.JsonUtil;
import com.didi.sdk.foundation.tools.context.ContextUnwrapKt;

import kotlin.Pair;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FoundationUtilTest {

    @Test
    public void copyFromOverridesOrRemovesOneKeyAndLeavesTheSourceAlone() throws Exception {
        JSONObject source = new JSONObject("{\"a\":1,\"b\":2}");

        JSONObject copy = JsonUtil.copyFrom(source, new Pair<>("b", 3));

        assertEquals("{\"a\":1,\"b\":3}", JsonUtil.toJsonString(copy));
        // The source still holds 2, so copyFrom writes to a copy rather than changing its
        // argument.
        assertEquals(2, source.getInt("b"));
        // A null value in the pair drops the key from the copy instead of storing null.
        assertFalse(JsonUtil.copyFrom(source, new Pair<>("a", null)).has("a"));
    }

    @Test
    public void activityContextUnwrapsThemeWrappersAroundTheActivity() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        Context app = RuntimeEnvironment.getApplication();

        assertSame(activity, ContextUnwrapKt.activityContext(activity));
        assertSame(activity, ContextUnwrapKt.activityContext(
                new androidx.appcompat.view.ContextThemeWrapper(activity, android.R.style.Theme)));
        assertSame(activity, ContextUnwrapKt.activityContext(
                new android.view.ContextThemeWrapper(activity, android.R.style.Theme)));
        // With no activity to find, the given context is returned unchanged.
        assertSame(app, ContextUnwrapKt.activityContext(app));
    }
}
