/*
 * Exercises ModifyDestinationHelper against the local backend from BackendRule, with a receiver
 * registered around each test. A fetch sends the order id to the backend, puts the order into
 * ServingService's order store and logs its destination. Request and result messages for a stored
 * order then reach the receiver and speak their tts text, and a result also shows its toast after
 * a delay. A result for an order that was never fetched is not passed on. Replies are broadcast
 * with the reply object as an extra.
 */
package com.peltelin.driver.order_serving.modifydestination;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.didi.sdk.business.api.TtsApi;
import com.didi.sdk.business.api.serving.ServingService;
import com.didi.sdk.foundation.tts.TtsEngine;
import com.didi.sdk.foundation.tools.BroadcastUtil;
import com.peltelin.backend.BackendRule;
import com.peltelin.driver.order_serving.modifydestination.model.ModifyDestinationReplyResponse;
import com.peltelin.driver.order_serving.modifydestination.model.ModifyDestinationResultModel;
import com.peltelin.driver.order_serving.modifydestination.model.RequestModifyDestinationModel;
import com.peltelin.driver.order_serving.modifydestination.reply.ModifyReplyDispatcher;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ModifyDestinationHelperTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    /**
     * Holds every model the receiver is handed, in arrival order, so tests can assert both which
     * messages got through and their sequence.
     */
    private final List<Object> handled = new ArrayList<>();
    /**
     * Both callbacks only record the model. It is registered in setUp and removed in tearDown, so
     * each registration is paired with exactly one removal.
     */
    private final ModifyDestinationHelper.ModifyDestinationReceiver receiver =
            new ModifyDestinationHelper.ModifyDestinationReceiver() {
                @Override
                protected void onRequestModify(RequestModifyDestinationModel requestModel) {
                    handled.add(requestModel);
                }

                @Override
                protected void onModifyResult(ModifyDestinationResultModel model) {
                    handled.add(model);
                }
            };

    @Before
    public void setUp() throws Exception {
        ModifyDestinationHelper.registerReceiver(receiver);
        // a speech engine of this test's app, so the test sees what it speaks
        TtsApi.instance.shutdown();
        TtsEngine.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        ModifyDestinationHelper.unregisterReceiver(receiver);
    }

    @Test
    public void fetchStoresTheOrderAndLogsItsDestination() throws Exception {
        ModifyDestinationHelper.fetchDestinationUpdate("10001");
        // The fetch answers asynchronously, so this loop polls every 50 ms for up to 5 s and idles
        // the main looper on each pass so that posted work runs. The assertTrue below fails if the
        // deadline passes first.
        long deadline = System.currentTimeMillis() + 5000;
        while (!destinationLogged() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(destinationLogged());
        // The first request the backend recorded must carry the fetched id as its oid parameter.
        assertEquals("10001", backend.server().requests().get(0).param("oid"));
        assertNotNull(ServingService.getInstance().getOrderStore().getOrder("10001"));
    }

    @Test
    public void resultForAStoredOrderSpeaksThenToastsThenCallsBack() throws Exception {
        ModifyDestinationHelper.fetchDestinationUpdate("10002");
        // Results are only expected to reach the receiver for an order already in the store, so
        // the test waits for the fetch to land.
        awaitStored("10002");

        // Order 99999 was never fetched. Because handled ends up holding only model, this result
        // was not passed to the receiver.
        ModifyDestinationHelper.sendModifyResult(result("99999", "Unknown order"));
        ModifyDestinationResultModel model = result("10002", "Destination changed");
        ModifyDestinationHelper.sendModifyResult(model);
        // One idle runs the work posted so far but not the delayed toast. That is why the toast is
        // still null until the clock advances another 300 ms.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(model), handled);
        assertEquals("Destination changed", lastSpoken());
        assertNull(ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals("New destination: Airport T3", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void requestsForAStoredOrderSpeakWithoutToast() throws Exception {
        ModifyDestinationHelper.fetchDestinationUpdate("10001");
        awaitStored("10001");
        RequestModifyDestinationModel first = request("10001", "Passenger asks to change destination");
        RequestModifyDestinationModel second = request("10001", "Passenger asks again");

        // Idling after each send lets the first request be handled before the second is sent. Both
        // must be spoken, in order, with no toast.
        ModifyDestinationHelper.sendRequestModify(first);
        shadowOf(Looper.getMainLooper()).idle();
        ModifyDestinationHelper.sendRequestModify(second);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(first, second), handled);
        assertEquals(List.of("Passenger asks to change destination", "Passenger asks again"),
                shadowTts().getSpokenTextList());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void replyGoesToTheDispatcherFor54() {
        List<Object> replies = new ArrayList<>();
        // The receiver keeps each reply extra it receives. The idle after sendModifyReply lets the
        // broadcast be delivered before the size check.
        BroadcastUtil.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                replies.add(intent.getSerializableExtra(ModifyReplyDispatcher.EXTRA_REPLY));
            }
        }, new IntentFilter(ModifyReplyDispatcher.ACTION_MODIFY_DESTINATION_REPLY));
        ModifyDestinationReplyResponse reply = new ModifyDestinationReplyResponse();

        ModifyDestinationHelper.sendModifyReply(reply);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, replies.size());
        // assertSame rather than assertEquals: the broadcast must carry the very reply object that
        // was sent.
        assertSame(reply, replies.get(0));
    }

    /**
     * Polls every 50 ms for up to 5 s, idling the main looper between checks, then fails if the
     * order never appeared in the store.
     */
    private static void awaitStored(String oid) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 5000;
        while (ServingService.getInstance().getOrderStore().getOrder(oid) == null
                && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(ServingService.getInstance().getOrderStore().getOrder(oid));
    }

    /**
     * Passes when a LogService line holds both the destination name and the longitude the fetch is
     * expected to log.
     */
    private static boolean destinationLogged() {
        return ShadowLog.getLogsForTag("LogService").stream()
                .anyMatch(log -> log.msg.contains("West Station") && log.msg.contains("116.3218"));
    }

    private static ShadowTextToSpeech shadowTts() {
        // Reads the most recently created TextToSpeech. This relies on no other instance being
        // created after setUp.
        return shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
    }

    private static String lastSpoken() {
        return shadowTts().getLastSpokenText();
    }

    private static ModifyDestinationResultModel result(String oid, String tts) {
        ModifyDestinationResultModel model = new ModifyDestinationResultModel();
        model.oid = oid;
        model.tts = tts;
        // Every result carries the same toast text, so the text alone shows that the delayed toast
        // came from a result.
        model.toast = "New destination: Airport T3";
        return model;
    }

    private static RequestModifyDestinationModel request(String oid, String tts) {
        RequestModifyDestinationModel model = new RequestModifyDestinationModel();
        model.oid = oid;
        model.tts = tts;
        return model;
    }
}
