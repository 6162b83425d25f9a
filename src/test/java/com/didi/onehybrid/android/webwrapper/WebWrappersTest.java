/*
 * Checks that each webview wrapper passes calls and values straight through to the platform object
 * it wraps. One list records what reaches the platform side, so its exact contents show that each
 * wrapper call made one matching platform call and nothing else.
 */
package com.didi.onehybrid.android.webwrapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.webkit.ClientCertRequest;
import android.webkit.ConsoleMessage;
import android.webkit.JsPromptResult;
import android.webkit.RenderProcessGoneDetail;

import com.didi.onehybrid.api.wrapper.IConsoleMessage;

import java.security.Principal;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebWrappersTest {

    @Test
    public void wrappersHandCallsOnToTheWebViewObjects() {
        ConsoleMessageWrapper console = new ConsoleMessageWrapper(
                new ConsoleMessage("boom", "app.js", 12, ConsoleMessage.MessageLevel.ERROR));
        // The wrapper maps the platform ERROR level to the interface's own ERROR level.
        assertEquals(IConsoleMessage.MessageLevel.ERROR, console.getMessageLevel());
        assertEquals("boom", console.getMessage());
        assertEquals(12, console.getLineNumber());

        List<Object> calls = new ArrayList<>();
        // The receiver fires when the prompt is answered and records the string result, so confirm
        // on the wrapper must pass "yes" on to the prompt.
        JsPromptResult prompt = new JsPromptResult(result -> calls.add(((JsPromptResult) result).getStringResult()));
        new JsPromptResultWrapper(prompt).confirm("yes");
        // The updater lambda records the quota it receives, here 2048 as a Long.
        new QuotaUpdaterWrapper(calls::add).updateQuota(2048L);
        // Only cancel may reach the request; a call to proceed or ignore would add a different
        // entry to the list.
        new ClientCertRequestWrapper(new ClientCertRequest() {
            @Override public String[] getKeyTypes() { return new String[]{"RSA"}; }
            @Override public Principal[] getPrincipals() { return null; }
            @Override public String getHost() { return "pay.example"; }
            @Override public int getPort() { return 443; }
            @Override public void proceed(PrivateKey key, X509Certificate[] chain) { calls.add("proceed " + getHost()); }
            @Override public void ignore() { calls.add("ignore"); }
            @Override public void cancel() { calls.add("cancel"); }
        }).cancel();
        assertEquals(List.of("yes", 2048L, "cancel"), calls);

        RenderProcessGoneDetail detail = new RenderProcessGoneDetail() {
            @Override public boolean didCrash() { return true; }
            @Override public int rendererPriorityAtExit() { return 2; }
        };
        RenderProcessGoneDetailWrapper gone = new RenderProcessGoneDetailWrapper(detail);
        assertTrue(gone.didCrash());
        assertEquals(2, gone.rendererPriorityAtExit());
        assertSame(detail, gone.getOriginEntity());
        // A wrapper around null answers false instead of throwing.
        assertFalse(new RenderProcessGoneDetailWrapper(null).didCrash());
    }
}
