/*
 * Checks a three-stage chain that resolves WebView resource requests, backed by a real HttpServer
 * on loopback. Each call to intercept builds a fresh chain over a new WebCacheRequest and converts
 * whatever it yields into a WebResourceResponse. The shared hits counter records every request the
 * server answers, so each test tells network loads from cache hits by comparing hit counts before
 * and after a call. The failNext flag makes exactly one response a 503. The tests expect
 * successful GETs to be cached, errors and POSTs not to be, and an unreachable host to yield null.
 */
package com.didi.onehybrid.business.function.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import com.didi.onehybrid.business.function.cache.resource.ICacheWebResource;
import com.didi.onehybrid.business.function.cache.resource.WebCacheRequest;
import com.didi.onehybrid.business.function.cache.resourceintercept.ActiveCacheInterceptor;
import com.didi.onehybrid.business.function.cache.resourceintercept.HttpResourceLoaderInterceptor;
import com.didi.onehybrid.business.function.cache.resourceintercept.OfflineBundleInterceptor;
import com.didi.onehybrid.business.function.cache.resourceintercept.RealResourceChain;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebResourceInterceptTest {
    private HttpServer server;
    /**
     * Counts every request the handler answers, failed ones included, so a test can tell whether
     * the chain went to the network.
     */
    private final AtomicInteger hits = new AtomicInteger();
    /**
     * When set, the next response gets status 503; getAndSet clears it at once, so only that one
     * request fails.
     */
    private final AtomicBoolean failNext = new AtomicBoolean();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port, which each test reads back through
        // getAddress().getPort(); a backlog of 0 uses the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            hits.incrementAndGet();
            byte[] body = "var a = 1;".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/javascript; charset=utf-8");
            exchange.getResponseHeaders().add("Served", "yes");
            // The body length is sent on a 503 as well, so the failing response still carries the
            // script; the test expects the chain to discard it anyway.
            exchange.sendResponseHeaders(failNext.getAndSet(false) ? 503 : 200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void missIsLoadedOverHttpThenServedFromMemory() throws Exception {
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/app.js";

        WebResourceResponse first = intercept(request(url, "GET"));
        assertEquals(1, hits.get());
        assertEquals(200, first.getStatusCode());
        // The server sends "application/javascript; charset=utf-8", so these two lines expect the
        // loader to report the MIME type as "text/javascript" and to split the charset off into
        // the encoding "UTF-8".
        assertEquals("text/javascript", first.getMimeType());
        assertEquals("UTF-8", first.getEncoding());
        assertEquals("yes", first.getResponseHeaders().get("Served"));
        assertEquals("var a = 1;", new String(first.getData().readAllBytes(), StandardCharsets.UTF_8));

        // The "#top" fragment makes the URL differ, yet the hit count stays at 1: the cache lookup
        // ignores the fragment, and the entry outlives the interceptor instances, because
        // intercept builds a new chain on every call.
        WebResourceResponse second = intercept(request(url + "#top", "GET"));
        assertEquals(1, hits.get());
        assertEquals("var a = 1;", new String(second.getData().readAllBytes(), StandardCharsets.UTF_8));
    }

    @Test
    public void httpErrorIsNotCachedAndIsFetchedAgain() throws Exception {
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/flaky.js";
        // Only the first request to flaky.js fails; the handler clears the flag as it answers.
        failNext.set(true);

        // A 503 comes back as null so the WebView loads the resource itself, and the second call
        // reaches the server again, giving 2 hits, so the error was not stored.
        assertNull(intercept(request(url, "GET")));
        assertEquals(200, intercept(request(url, "GET")).getStatusCode());
        assertEquals(2, hits.get());
    }

    @Test
    public void postIsNeverCachedAndUnreachableHostFallsThrough() throws Exception {
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/form";
        // Both POSTs reach the server, bringing hits to 2; no response is kept for them.
        intercept(request(url, "POST"));
        intercept(request(url, "POST"));
        assertEquals(2, hits.get());

        // After the server stops, "/gone" has never been cached, so the chain must connect, fails,
        // and returns null instead of throwing.
        server.stop(0);
        assertNull(intercept(request(url + "/gone", "GET")));
    }

    /**
     * Builds a minimal subframe request with no headers and no gesture, so only the URL and the
     * method vary between tests.
     */
    private static WebResourceRequest request(String url, String method) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return false; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return method; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    /** The memory cache first, then the offline bundle, then HTTP; null lets the WebView load it. */
    private static WebResourceResponse intercept(WebResourceRequest request) throws IOException {
        // The same WebCacheRequest goes to the chain's constructor and to proceed; index 0 starts
        // the chain at the memory-cache interceptor.
        WebCacheRequest cacheRequest = new WebCacheRequest(request);
        ICacheWebResource resource = new RealResourceChain(Arrays.asList(new ActiveCacheInterceptor(),
                new OfflineBundleInterceptor(), new HttpResourceLoaderInterceptor()), 0, cacheRequest)
                .proceed(cacheRequest);
        return resource == null ? null : resource.toWebResourceResponse();
    }
}
