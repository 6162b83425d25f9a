/*
 * Checks that, with the https-to-http toggle allowed, a request to an https base URL is not
 * rewritten to plain http. The backend rule's server speaks plain http, so a request that stays
 * https fails its handshake and the server records nothing.
 */
package com.didi.map.nettransformation;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didi.sdk.foundation.net.NetRequestSender;
import com.didichuxing.apollo.sdk.RemoteConfigRule;
import com.peltelin.backend.BackendRule;

import java.io.IOException;
import java.util.Collections;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UrlOkInterceptorTest {
    @Rule
    public final BackendRule backend = new BackendRule();
    @Rule
    public final RemoteConfigRule remoteConfig = new RemoteConfigRule();

    @Before
    public void useHttps() {
        System.setProperty("api.base.url", backend.server().baseUrl().replace("http://", "https://"));
    }

    @Test
    public void httpsRequestsStayHttpsWithTheToggleOn() throws Exception {
        remoteConfig.write("{\"net_transform_https2http_v2\":{\"allow\":true}}");

        send();
        assertTrue(backend.server().requests().isEmpty());
    }

    private static void send() {
        try {
            NetRequestSender.getInstance().execute("/map/probe", Collections.singletonMap("a", 1), BaseNetResponse.class);
            // fail throws AssertionError, which the IOException catch does not take, so a request
            // that succeeds fails the test.
            fail("no route answers /map/probe");
        } catch (IOException expected) {
            // https to the plain server fails its handshake, so the stand-in receives nothing
        }
    }
}
