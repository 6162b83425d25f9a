/*
 * Gathers a response's status, headers, MIME type, encoding and body through its setters, then
 * builds a WebView response from them. Each call to toWebResourceResponse wraps the same byte
 * array in a fresh stream, so one resource can be turned into a response more than once.
 */
package com.didi.onehybrid.business.function.cache.resource;

import android.text.TextUtils;
import android.webkit.WebResourceResponse;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

/**
 * A loaded web resource. The body is kept as bytes, so a cached resource can be served again.
 */
public class CacheWebResource implements ICacheWebResource {
    private int statusCode = 200;
    private String reasonPhrase;
    private Map<String, String> headers;
    private String mimeType;
    private String encoding;
    /**
     * Starts empty, so a resource whose body was never set still yields an empty stream.
     */
    private byte[] data = new byte[0];
    private int cacheType;
    private int reason;

    public void setStatus(int statusCode, String reasonPhrase) {
        this.statusCode = statusCode;
        this.reasonPhrase = reasonPhrase;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setEncoding(String encoding) {
        this.encoding = encoding;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    /**
     * Reads the stream to its end and closes it. A failed read leaves an empty body rather than a
     * partial one, and a null stream leaves the body as it was.
     */
    public void setData(InputStream stream) {
        if (stream == null) {
            return;
        }
        try (InputStream in = stream) {
            data = in.readAllBytes();
        } catch (IOException e) {
            data = new byte[0];
        }
    }

    public void setCacheType(int cacheType) {
        this.cacheType = cacheType;
    }

    @Override
    public void setReason(int reason) {
        this.reason = reason;
    }

    @Override
    public WebResourceResponse toWebResourceResponse() {
        // The MIME type and encoding are passed as they stand, and either may still be null if
        // never set.
        WebResourceResponse response = new WebResourceResponse(mimeType, encoding, new ByteArrayInputStream(data));
        // The platform rejects an empty reason phrase, so the status is then left at its default.
        if (!TextUtils.isEmpty(reasonPhrase)) {
            response.setStatusCodeAndReasonPhrase(statusCode, reasonPhrase);
        }
        response.setResponseHeaders(headers);
        return response;
    }
}
