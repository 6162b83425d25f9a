/*
 * Runs SdkFlow through model loading, recording and its error steps, with a camera tied to the
 * lifecycle of the host activity. setUp writes model_3.bin into a temporary folder, collects every
 * JSON result in order, and opens a latch when the flow's error handler fires. SdkContext.init
 * must run before start in the tests that check steps, and its second SdkRequest argument decides
 * between RECORD and CAMERA_ERROR. Loading completes only when the main looper is idled, so each
 * step check after start comes after an idle call.
 */
package com.didi.safety.onesdk.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.didi.safety.onesdk.SdkStep;
import com.didi.safety.onesdk.callback.OneSdkCallback;
import com.didichuxing.apollo.sdk.RemoteConfigRule;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SdkFlowTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    @Rule
    public final RemoteConfigRule remoteConfig = new RemoteConfigRule();

    /**
     * Results arrive in call order, so index 0 belongs to the first start and index 1 to the
     * second.
     */
    private final List<JSONObject> results = new ArrayList<>();
    /**
     * Opened by the handler passed as the last constructor argument; the blocked-camera test waits
     * on it.
     */
    private final CountDownLatch blocked = new CountDownLatch(1);
    private SdkFlow flow;
    private ActivityController<Activity> host;

    @Before
    public void setUp() throws Exception {
        // The file name matches model id 3 passed to start, so that start finds a model while
        // start with 4 finds none.
        Files.write(new File(dir.getRoot(), "model_3.bin").toPath(), new byte[] {1, 2});
        flow = new SdkFlow("liveness", dir.getRoot(), new OneSdkCallback() {
            @Override
            public void onResult(String isSuccess) {
            }

            @Override
            public void onResult(JSONObject ret) {
                results.add(ret);
            }
        }, e -> blocked.countDown());
        // setup() takes the host through create, start and resume, so the flow starts on a resumed
        // activity.
        host = Robolectric.buildActivity(Activity.class).setup();
    }

    @Test
    public void loadedModelStartsRecordingAndAMissingOneEndsInError() throws Exception {
        SdkContext.init(RuntimeEnvironment.getApplication(), new SdkRequest(7, true));
        flow.start(host.get(), 3, 1);
        // Right after start the flow is still loading; the step only moves on when the posted work
        // runs during idle.
        assertEquals(SdkStep.LOAD_MODEL, flow.getStep());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SdkStep.RECORD, flow.getStep());
        assertTrue(results.get(0).getBoolean("success"));

        flow.start(host.get(), 4, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SdkStep.ERROR, flow.getStep());
        assertFalse(results.get(1).getBoolean("success"));
        // Loading with id 4 finds no file, so the second result is a failure carrying code 100001.
        assertEquals(100001, results.get(1).getInt("code"));

        // Re-initialising with false sends the same valid model id 3 to CAMERA_ERROR instead of
        // RECORD.
        SdkContext.init(RuntimeEnvironment.getApplication(), new SdkRequest(7, false));
        flow.start(host.get(), 3, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SdkStep.CAMERA_ERROR, flow.getStep());
    }

    @Test
    public void cameraFollowsItsOwnActivityOnly() {
        flow.start(host.get(), 3, 1);
        ActivityController<Activity> other = Robolectric.buildActivity(Activity.class).setup();

        // Pausing the host stops the preview, while another activity's pause and resume leave it
        // alone; only the host's resume brings it back.
        host.pause();
        assertFalse(flow.camera.isPreviewing());
        other.pause().resume();
        host.resume();
        assertTrue(flow.camera.isPreviewing());
        other.pause().stop().destroy();
        // Destroying the other activity keeps the camera ready; only destroying the host releases
        // it and deactivates cameraGuard.
        assertTrue(flow.camera.isCameraReady());

        host.pause().stop().destroy();
        assertFalse(flow.camera.isCameraReady());
        assertFalse(flow.cameraGuard.isActive());
    }

    @Test
    public void cameraStillOpenAfterTheWaitTimeIsReportedAsBlocked() throws Exception {
        // With this switch on and waitTime 1, a camera still open after the wait is reported
        // through the error handler.
        remoteConfig.write("{\"OneSDK_CloseCameraSwitch\": {\"allow\": true, \"params\": {\"waitTime\": 1}}}");
        SdkContext.init(RuntimeEnvironment.getApplication(), new SdkRequest(7, true));
        flow.start(host.get(), 3, 1);

        host.pause();
        host.resume();
        // After the switch is on, resuming the host no longer restarts the preview.
        assertFalse(flow.camera.isPreviewing());
        // The handler may fire off the main thread, so the test waits up to five seconds on the
        // latch and then idles the main looper to let the toast show.
        assertTrue(blocked.await(5, TimeUnit.SECONDS));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("The camera could not be opened", ShadowToast.getTextOfLatestToast());
    }
}
