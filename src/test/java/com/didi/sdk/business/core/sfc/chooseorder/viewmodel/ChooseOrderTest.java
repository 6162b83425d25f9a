/*
 * Calls the choose-order and pre-cancel suspend functions from Java against a local backend and
 * checks what each one publishes on the shared view model. runBlocking runs each call with an
 * explicit continuation. Then await pumps the main looper until the expected value appears. Trip
 * "T100" is answered with data and "T404" with an error message, which covers both the success
 * path and the backend-error path.
 */
package com.didi.sdk.business.core.sfc.chooseorder.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.peltelin.backend.BackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

@RunWith(RobolectricTestRunner.class)
public class ChooseOrderTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    /**
     * There is one view model per test instance, and both calls in a test publish to it, so the
     * second call sees the state left by the first.
     */
    private final SFCChooseOrderViewModel viewModel = new SFCChooseOrderViewModel();

    @Test
    public void chooseOrderPagePublishesThePageAndABackendErrorShowsItsMessage() throws Exception {
        // A Java lambda stands in for the suspend block and passes the runBlocking continuation
        // through, so the call is able to suspend.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> ChooseOrderPageKt.chooseOrderPage("T100", viewModel, continuation));
        await(() -> viewModel.getChooseOrderResult().getValue() != null);
        assertEquals("T100", viewModel.getChooseOrderResult().getValue().getTravelId());
        assertEquals("O102", viewModel.getChooseOrderResult().getValue().getOrderList().get(1).getOid());
        assertFalse(viewModel.isLoading().getValue());

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> ChooseOrderPageKt.chooseOrderPage("T404", viewModel, continuation));
        await(() -> viewModel.getErrorMessage().getValue() != null);
        assertEquals("trip T404 not found", viewModel.getErrorMessage().getValue());
        // After the error, the earlier page should be gone rather than kept beside the message.
        assertNull(viewModel.getChooseOrderResult().getValue());
    }

    @Test
    public void aFailedRequestStopsLoadingAndShowsTheError() throws Exception {
        // Stopping the server turns the request into a transport failure instead of a backend
        // error reply.
        backend.server().stop();
        // Loading is set to true beforehand so that the assertion below shows the failure path
        // resets it.
        viewModel.isLoading().setValue(true);

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> ChooseOrderPageKt.chooseOrderPage("T100", viewModel, continuation));
        await(() -> viewModel.getErrorMessage().getValue() != null);

        assertFalse(viewModel.isLoading().getValue());
        assertNull(viewModel.getChooseOrderResult().getValue());
    }

    @Test
    public void preCancelTravelInfoPublishesTheInfoAndToastsABackendError() throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> PreCancelTravelInfoKt.preCancelTravelInfo("T100", viewModel, continuation));
        await(() -> viewModel.getPreCancelTravelResult().getValue() != null);
        assertEquals("Cancel this trip?", viewModel.getPreCancelTravelResult().getValue().getTitle());

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> PreCancelTravelInfoKt.preCancelTravelInfo("T404", viewModel, continuation));
        // On this call a backend error should arrive as a toast, not on errorMessage.
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("trip T404 not found", ShadowToast.getTextOfLatestToast());
        // The earlier result stays published after the failed call.
        assertEquals("Cancel this trip?", viewModel.getPreCancelTravelResult().getValue().getTitle());
    }

    /**
     * Polls up to 500 times every 10 ms and idles the main looper each time; it returns without
     * failing on timeout, which leaves the assertions that follow to fail.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
