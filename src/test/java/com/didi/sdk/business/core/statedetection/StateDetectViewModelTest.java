/*
 * Exercises the state-detection view model against a local backend. It covers the detect request
 * with its twenty-second timeout, a push that arrives in time, the combined order and hot-map
 * suggestion request, a failed detect request and the driver feature update. await pumps the main
 * looper until a condition holds, and timeouts are driven with virtual time through idleFor
 * instead of real waiting. The common-data value ends as null, Timeout, Error or Success depending
 * on which path ran.
 */
package com.didi.sdk.business.core.statedetection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.didi.sdk.business.core.statedetection.data.CommonDataBean;
import com.didi.sdk.business.core.statedetection.data.StateDetectBean;
import com.didi.sdk.business.core.statedetection.viewmodel.StateDetectViewModel;
import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didi.sdk.foundation.net.NetRequestCallback;
import com.google.gson.JsonObject;
import com.peltelin.backend.BackendRule;
import com.peltelin.backend.BackendServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class StateDetectViewModelTest {
    /**
     * strong_info and weak_info hold JSON arrays encoded as strings, so handlePush has to parse
     * them a second time to reach the entries.
     */
    private static final String PUSH = "{\"id\":\"d1\",\"title\":\"Check\",\"type\":1,"
            + "\"strong_info\":\"[{\\\"id\\\":\\\"s1\\\",\\\"title\\\":\\\"Blocked\\\"}]\","
            + "\"weak_info\":\"[{\\\"id\\\":\\\"w1\\\",\\\"features\\\":[{\\\"key\\\":\\\"k\\\"}]}]\"}";

    @Rule
    public final BackendRule backend = new BackendRule();

    private final StateDetectViewModel viewModel = new StateDetectViewModel();

    /**
     * Polls up to 500 times every 10 ms, about 5 seconds, idling the main looper between checks,
     * then fails with "timed out" if the condition still does not hold.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * Matches the path against every request the backend has recorded, regardless of order.
     */
    private boolean requested(String path) {
        return backend.server().requests().stream().anyMatch(r -> r.path.equals(path));
    }

    @Test
    public void startDetectWithoutPushTimesOutAfterTwentySeconds() throws Exception {
        viewModel.startDetect();
        await(() -> requested("/dStateDetect"));
        // A short real sleep comes before virtual time moves. The window is then split into 19,900
        // ms, during which nothing may be published, and 100 ms more, which reaches the 20-second
        // mark and publishes Timeout.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(19_900));
        assertNull(viewModel.getStateDetectCommonData().getValue());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertSame(CommonDataBean.Timeout.INSTANCE, viewModel.getStateDetectCommonData().getValue());
    }

    @Test
    public void pushBeforeTheTimeoutCancelsItAndSuggestionsThenSucceed() throws Exception {
        // The status should carry both the order list and the hot-map list, which holds two
        // recommendations here.
        viewModel.requestCyborgOrderAndHotMapRecommend(true);
        await(() -> viewModel.getStateDetectStatus().getValue() != null);
        assertEquals("Orders you can pick", viewModel.getStateDetectStatus().getValue().getOrderList().getTitle());
        assertEquals(2, viewModel.getStateDetectStatus().getValue().getHotMapList().getRecommendList().size());
        // no detection data yet, so no success
        assertNull(viewModel.getStateDetectCommonData().getValue());

        viewModel.startDetect();
        // The push arrives before any virtual time passes, so advancing 21 seconds afterwards
        // shows that the timeout was cancelled and never fired.
        viewModel.handlePush(PUSH);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        StateDetectBean detected = viewModel.getStateDetectData().getValue();
        assertEquals("Blocked", detected.getStrongInfoList().get(0).getTitle());
        assertEquals("k", detected.getWeakInfoList().get(0).getFeatures().get(0).getKey());
        assertTrue(viewModel.getStateDetectCommonData().getValue() != CommonDataBean.Timeout.INSTANCE);

        // With detection data now present, the call with false should publish Success; it is
        // checked straight after the call, without awaiting.
        viewModel.requestCyborgOrderAndHotMapRecommend(false);
        assertSame(CommonDataBean.Success.INSTANCE, viewModel.getStateDetectCommonData().getValue());
    }

    @Test
    public void failedHotMapRequestLeavesItsListNullAndStillPublishesTheOrders() throws Exception {
        // Throwing IOException from the route makes the hot-map request fail.
        backend.server().route("/dGetHotMapRecommend", request -> {
            throw new IOException("down");
        });
        // The orders answer only after the hot-map request has failed
        backend.server().route("/dGetSelectorOrderList", request -> {
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            // The reply reuses the canned selector_orders data, wrapped under a "data" key.
            JsonObject reply = new JsonObject();
            reply.add("data", BackendServer.data("statedetect").get("selector_orders"));
            return reply;
        });
        viewModel.requestCyborgOrderAndHotMapRecommend(true);
        await(() -> viewModel.getStateDetectStatus().getValue() != null);
        assertEquals("Orders you can pick", viewModel.getStateDetectStatus().getValue().getOrderList().getTitle());
        // The failed half should become a null hot-map list without stopping the status from being
        // published.
        assertNull(viewModel.getStateDetectStatus().getValue().getHotMapList());
    }

    @Test
    public void detectRequestThatFailsPublishesError() throws Exception {
        // With the server stopped, the detect request fails, and await waits for Error.
        backend.server().stop();
        viewModel.startDetect();
        await(() -> viewModel.getStateDetectCommonData().getValue() == CommonDataBean.Error.INSTANCE);
    }

    @Test
    public void updateDriverFeatureSendsTheFeatureList() throws Exception {
        // A one-slot array lets the anonymous callback store a value that the test thread can then
        // read.
        String[] reply = new String[1];
        viewModel.requestUpdateDriverFeature(Arrays.asList(new StateDetectBean.WeakInfo.DriverFeature("k1", "on"),
                new StateDetectBean.WeakInfo.DriverFeature("k2", "off")), new NetRequestCallback<BaseNetResponse>() {
            @Override
            public void onReceiveResponse(String id, BaseNetResponse response) {
                reply[0] = response.errmsg;
            }

            @Override
            public void onReceiveError(String id, BaseNetResponse response) {
                reply[0] = "error " + response.errmsg;
            }
        });
        await(() -> reply[0] != null);
        // Success should come through onReceiveResponse with the backend's message; a reply
        // through onReceiveError would carry the "error " prefix and fail this check.
        assertEquals("updated 2", reply[0]);
        BackendServer.Request sent = backend.server().requests().get(0);
        assertEquals("/dUpdateDriverFeature", sent.path);
        // The features travel in the request body as an array in list order, so index 1 carries
        // key "k2".
        assertEquals("k2", sent.params.getAsJsonArray("features").get(1).getAsJsonObject().get("key").getAsString());
    }
}
