package com.didi.map.nettransformation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didi.sdk.foundation.net.NetRequestSender;
import com.didichuxing.apollo.sdk.ApolloSdk;
import com.peltelin.backend.BackendServer;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UrlOkInterceptorTest {
    private BackendServer server;

    @Before
    public void startServer() throws IOException {
        server = BackendServer.start(0);
        System.setProperty("api.base.url", server.baseUrl().replace("http://", "https://"));
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("api.base.url");
        System.clearProperty(ApolloSdk.CONFIG_FILE_PROPERTY);
    }

    @Test
    public void httpsRequestsGoOutAsHttpOnlyWithTheToggleOn() throws Exception {
        send();
        assertTrue(server.requests().isEmpty());

        File config = File.createTempFile("remote-config", ".json");
        config.deleteOnExit();
        Files.write(config.toPath(), "{\"net_transform_https2http_v2\":{\"allow\":true}}".getBytes(StandardCharsets.UTF_8));
        System.setProperty(ApolloSdk.CONFIG_FILE_PROPERTY, config.getPath());

        send();
        assertEquals(1, server.requests().size());
        assertEquals("/map/probe", server.requests().get(0).path);
    }

    private static void send() {
        try {
            NetRequestSender.getInstance().execute("/map/probe", Collections.singletonMap("a", 1), BaseNetResponse.class);
            fail("no route answers /map/probe");
        } catch (IOException expected) {
            // https to the plain server fails its handshake; over http the stand-in answers 404
        }
    }
}
