/*
 * Tests three feedback helpers against a local HTTP server and the Robolectric context.
 * FileUploader.post sends the file as the request body and the params as headers. It returns the
 * response body, each line followed by a newline, only on status 200, and an empty string on an
 * error status or a missing file. FeedbackCacheDir.init creates a feedback folder under the cache
 * dir. JsonUtils.toJson writes maps and lists as JSON and drops values it does not support.
 */
package com.didichuxing.afanty.feedback;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.didichuxing.afanty.feedback.net.FileUploader;
import com.didichuxing.afanty.feedback.util.FeedbackCacheDir;
import com.didichuxing.afanty.feedback.util.JsonUtils;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FeedbackSdkTest {

    /**
     * Sends the status with the exact body length, writes the body, and closes the exchange so the
     * client sees the response end.
     */
    private static void reply(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(UTF_8);
        exchange.sendResponseHeaders(code, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    @Test
    public void postSendsFileWithParamsAsHeadersAndReturnsTheBodyOnlyOn200() throws Exception {
        List<String> received = new ArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/ok", exchange -> {
            // Records the X-Uid header and the whole body of every request that reaches /ok.
            received.add(exchange.getRequestHeaders().getFirst("X-Uid") + ":"
                    + new String(exchange.getRequestBody().readAllBytes(), UTF_8));
            reply(exchange, 200, "ok\nmore");
        });
        server.createContext("/fail", exchange -> reply(exchange, 500, "nope"));
        server.start();
        try {
            // Nine characters repeated 300 times give 2700 bytes, which the server must receive in
            // full.
            String content = String.join("", Collections.nCopies(300, "log line;"));
            File file = File.createTempFile("feedback", ".log");
            file.deleteOnExit();
            Files.write(file.toPath(), content.getBytes(UTF_8));
            Map<String, String> params = new HashMap<>();
            params.put("X-Uid", "42");
            // A null header value must not stop the request from being sent.
            params.put("X-Empty", null);
            String base = "http://127.0.0.1:" + server.getAddress().getPort();

            // The two reply lines come back each followed by a newline, so ok\nmore becomes
            // ok\nmore\n.
            assertEquals("ok\nmore\n", FileUploader.post(base + "/ok", file, params));
            assertEquals(Collections.singletonList("42:" + content), received);
            // A 500 reply yields an empty string, not the error body.
            assertEquals("", FileUploader.post(base + "/fail", file, params));
            assertEquals("", FileUploader.post(base + "/ok", new File(file.getPath() + ".missing"), params));
            // Still one request: the 500 call went to /fail, and the missing file sent nothing to
            // /ok.
            assertEquals(1, received.size());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void initCreatesTheFeedbackDirUnderTheCacheDir() {
        Context context = RuntimeEnvironment.getApplication();
        FeedbackCacheDir.init(context);

        // The folder is named feedback, sits directly under the cache dir, and exists after init.
        assertEquals(new File(context.getCacheDir(), "feedback"), FeedbackCacheDir.getFeedbackDir());
        assertTrue(FeedbackCacheDir.getFeedbackDir().isDirectory());
    }

    @Test
    public void toJsonKeepsSupportedValuesAndNesting() {
        Map<String, Object> nested = new LinkedHashMap<>();
        nested.put("x", 2.5);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("s", "a");
        data.put("n", 1);
        data.put("m", nested);
        data.put("l", Arrays.asList(7L, "b"));
        data.put("o", new Object());

        // The LinkedHashMap keeps key order in the output. Nested maps and lists are written as
        // JSON, and the plain Object entry is left out.
        assertEquals("{\"s\":\"a\",\"n\":1,\"m\":{\"x\":2.5},\"l\":[7,\"b\"]}", JsonUtils.toJson(data));
        assertEquals("{}", JsonUtils.toJson(new HashMap<>()));
        // An empty map gives {}, but null gives an empty string.
        assertEquals("", JsonUtils.toJson(null));
    }
}
