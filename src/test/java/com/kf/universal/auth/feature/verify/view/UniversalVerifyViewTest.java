/*
 * Drives the payment verify view inside a Robolectric activity against a local backend. start
 * loads the channels from the verifyPayment endpoint using the saved token, and the user picks
 * one. The external app's reply arrives as a local broadcast, the result goes to the
 * VerifyCallback, and then the host finishes. Without a token, the load shows an error layout with
 * a retry button, and closing the view reports -2. Background requests are awaited by polling
 * while the main looper is idled.
 */
package com.kf.universal.auth.feature.verify.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.didichuxing.apollo.sdk.RemoteConfigRule;
import com.didichuxing.foundation.rpc.RpcCallbacks;
import com.kf.universal.auth.api.verify.VerifyApiImpl;
import com.kf.universal.auth.api.verify.bean.IdentityBean;
import com.kf.universal.open.callback.VerifyCallback;
import com.kf.universal.open.param.VerifyParam;
import com.kf.universal.pay.onecar.R;
import com.peltelin.backend.BackendRule;
import com.peltelin.backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class UniversalVerifyViewTest {
    @Rule
    public final BackendRule backend = new BackendRule();
    @Rule
    public final RemoteConfigRule remoteConfig = new RemoteConfigRule();

    /**
     * Each callback result as a string, in arrival order.
     */
    private final List<String> results = new ArrayList<>();
    private Activity host;
    private UniversalVerifyView view;

    @Before
    public void setUp() throws Exception {
        host = Robolectric.buildActivity(Activity.class).setup().get();
        view = new UniversalVerifyView(host);
        host.setContentView(view);
        VerifyParam param = new VerifyParam();
        // Sent to the backend as unifiedProductId, as the assertions in both request tests show.
        param.productLine = 598;
        view.setVerifyParam(param);
        view.setVerifyCallback(new VerifyCallback() {
            @Override
            public void onSuccess(int channelId, String msg) {
                results.add("success " + channelId + " " + msg);
            }

            @Override
            public void onFail(int channelId, int errorCode) {
                results.add("fail " + channelId + " " + errorCode);
            }
        });
    }

    @After
    public void tearDown() {
        view.stop();
    }

    @Test
    public void showsTheServersChannelsAndVerifiesThePickedOne() {
        // The token must be saved before start, because the load request carries it as the token
        // param.
        signIn();
        view.start();
        await(() -> text(R.id.tv_title_main).length() > 0);

        assertEquals("Verify your payment account", text(R.id.tv_title_main));
        assertEquals("Verify online", text(R.id.tv_title_online));
        assertEquals("Verify with WeChat or Alipay", text(R.id.tv_desc_online));
        assertEquals("Verify now", text(R.id.btn_verify));
        ViewGroup channels = view.findViewById(R.id.universal_verify_method);
        assertEquals(2, channels.getChildCount());
        // Before any click, the checked channel is 127.
        assertEquals(127, view.getCheckedChannelId());
        BackendServer.Request request = backend.server().requests().get(0);
        assertEquals("/web_wallet/passenger/pay/verifyPayment", request.path);
        assertEquals("t1", request.param("token"));
        assertEquals("598", request.param("unifiedProductId"));

        // Tapping the second channel row checks channel 128.
        channels.getChildAt(1).performClick();
        assertEquals(128, view.getCheckedChannelId());
        view.findViewById(R.id.btn_verify).performClick();
        // Tapping verify starts an activity whose data is the picked channel's link.
        assertEquals(Uri.parse("alipays://verify"), shadowOf(host).getNextStartedActivity().getData());

        // The authCode query parameter of the returned intent is later sent to the backend as
        // auth_code.
        Intent returned = new Intent(Intent.ACTION_VIEW, Uri.parse("app://back?authCode=abc"));
        LocalBroadcastManager.getInstance(host).sendBroadcast(
                new Intent(VerifyConstants.ACTION_EXTERNAL_INTENT).putExtra(VerifyConstants.EXTRA_INTENT, returned));
        // The result needs a second backend request, so it is awaited rather than read at once.
        await(() -> !results.isEmpty());

        assertEquals(List.of("success 128 verified"), results);
        // A successful verification also finishes the host activity.
        assertTrue(host.isFinishing());
        assertEquals("abc", backend.server().requests().get(1).param("auth_code"));
    }

    @Test
    public void refusedLoadShowsTheErrorAndRetriesAndCloseReportsMinusTwo() {
        // No token is saved, so the backend refuses the load and the main layout stays hidden.
        view.start();
        ViewGroup error = view.findViewById(R.id.layout_network_error);
        await(() -> error.getChildCount() > 0);
        assertEquals(View.GONE, view.findViewById(R.id.layout_main).getVisibility());
        // The error view's first child holds the message first and the retry button second.
        TextView message = (TextView) ((ViewGroup) error.getChildAt(0)).getChildAt(0);
        assertEquals("Please sign in again", message.getText().toString());

        // Saving the token before tapping retry lets the second load succeed and hide the error
        // layout.
        signIn();
        ((ViewGroup) error.getChildAt(0)).getChildAt(1).performClick();
        await(() -> text(R.id.tv_title_main).length() > 0);
        assertEquals(View.GONE, error.getVisibility());

        view.findViewById(R.id.iv_close).performClick();
        // Closing reports the checked channel, 127, with error code -2, and finishes the host.
        assertEquals(List.of("fail 127 -2"), results);
        assertTrue(host.isFinishing());
    }

    @Test
    public void treatmentGroupComesFromTheIdentityExperiment() throws Exception {
        remoteConfig.write(
                "{\"kf_passenger_identity_toggle_v1\": {\"allow\": true, \"params\": {\"treatment_group\": 2}}}");

        // The treatment group is read from the identity experiment's params.
        assertEquals(2, VerifyConstants.fetchTreatmentGroup());
    }

    @Test
    public void queryIdentitySendsTheChannelAndTheProductUnderTheirOwnKeys() {
        new VerifyApiImpl(host).queryIdentity(598, 127, new RpcCallbacks.Callback<IdentityBean>() {
            @Override
            public void onSuccess(IdentityBean result) {
            }

            @Override
            public void onFailure(IOException e) {
            }
        });
        await(() -> !backend.server().requests().isEmpty());

        // The channel goes under channel_id and the product under unifiedProductId: 127 and 598
        // here.
        assertEquals("127", backend.server().requests().get(0).param("channel_id"));
        assertEquals("598", backend.server().requests().get(0).param("unifiedProductId"));
    }

    private void signIn() {
        // commit writes synchronously, so the token is stored before the view reads it.
        host.getSharedPreferences("account", Context.MODE_PRIVATE).edit().putString("token", "t1").commit();
    }

    private String text(int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Polls up to 200 times, 25 ms apart, which is about 5 seconds in all. Each round idles the
     * main looper so that posted callbacks run, and the method fails if the condition still does
     * not hold at the end.
     */
    private static void await(BooleanSupplier done) {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
