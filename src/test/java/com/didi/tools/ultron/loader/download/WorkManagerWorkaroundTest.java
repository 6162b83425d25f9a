/*
 * Drives the download workaround end to end against a local HTTP server. The server has a check
 * endpoint that answers 204 and a plugin endpoint whose first request fails with 503. The
 * workaround is initialised with a real WorkManager and the check URL, and then one download is
 * queued. Each network change is simulated by pushing internet and not-metered capabilities to
 * every registered network callback. The first change leads to the failing attempt and leaves no
 * file, and the second change leads to a retry that writes the body to the target. Polling helpers
 * wait on the background work instead of relying on fixed sleeps alone.
 */
package com.didi.tools.ultron.loader.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class WorkManagerWorkaroundTest {
    private HttpServer server;
    /**
     * The server thread increments this and the test thread reads it, so it is atomic.
     */
    private final AtomicInteger downloads = new AtomicInteger();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port, which getAddress reads back when the URLs are
        // built.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/check", exchange -> {
            // A length of -1 sends the status with no response body.
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.createContext("/plugin.zip", exchange -> {
            // The first download fails, as on a network that dropped; later ones succeed.
            if (downloads.incrementAndGet() == 1) {
                exchange.sendResponseHeaders(503, -1);
            } else {
                byte[] body = "plugin".getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        // A delay of 0 stops the server at once instead of waiting for open exchanges.
        server.stop(0);
    }

    @Test
    public void failedDownloadIsRetriedWhenTheNetworkComesBackValidated() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        // WorkManager is initialised explicitly so that getInstance below returns a working
        // instance for this context.
        WorkManager.initialize(context, new Configuration.Builder().build());
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        // The $driver suffix is Kotlin's mangled name for an internal member, which is how Java
        // reaches it.
        WorkManagerWorkaround.INSTANCE.init$driver(context, WorkManager.getInstance(context), base + "/check");
        File target = new File(Files.createTempDirectory("ultron").toFile(), "plugin.zip");

        WorkManagerWorkaround.INSTANCE.downloadIfNeed(
                Collections.singletonList(new FileDownloader.TaskInfo(base + "/plugin.zip", target)));
        // This first change leads to the first attempt, which the server answers with 503.
        networkChanged(context);
        waitUntil(() -> downloads.get() == 1);
        // The extra pause gives any write that follows the failure time to show up, so the check
        // that no file exists means something.
        Thread.sleep(300);

        assertFalse(target.exists());

        // A second change retries the download, and the retry succeeds because the server only
        // fails request number 1.
        networkChanged(context);
        waitUntil(target::exists);
        System.out.println("DBG downloads=" + downloads.get());
        assertEquals("plugin", new String(Files.readAllBytes(target.toPath()), StandardCharsets.UTF_8));
        // Two requests in all: one failed attempt and one successful retry.
        assertEquals(2, downloads.get());
    }

    /**
     * No real connectivity change happens: each registered callback is called directly with the
     * active network and the built capabilities.
     */
    private static void networkChanged(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onCapabilitiesChanged(connectivity.getActiveNetwork(), capabilities);
        }
    }

    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Default wait is 20 seconds.
        waitUntil(condition, 20_000);
    }

    private static void waitUntil(BooleanSupplier condition, long millis) throws InterruptedException {
        long deadline = System.currentTimeMillis() + millis;
        // Returns once the condition holds or the deadline passes, whichever comes first. It never
        // fails by itself, so a timeout shows up in the assertion that follows.
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
    }
}
