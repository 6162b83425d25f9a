package com.didi.sdk.foundation.net;


import com.didi.map.sdk.assistant.AppContextHolder;
import com.didi.map.sdk.assistant.MainThreadUtils;
import com.google.gson.Gson;
import com.peltelin.driver.R;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Sends the app's API requests: each one is a JSON object of params posted to
 * {@code <base url><path>}, and the JSON reply is read into the response class. The base URL is the
 * string api_base_url of res/values/app_config.xml unless the system property api.base.url is set.
 */
public final class NetRequestSender {
    private static final NetRequestSender INSTANCE = new NetRequestSender();
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private final OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new com.didi.map.nettransformation.UrlOkInterceptor()).build();
    private final Gson gson = new Gson();

    public static NetRequestSender getInstance() {
        return INSTANCE;
    }

    /**
     * Read on every request, so setting the property takes effect on the next call. An empty value
     * counts as unset.
     */
    public static String baseUrl() {
        String url = System.getProperty("api.base.url");
        if (url == null || url.isEmpty()) {
            url = AppContextHolder.getAppContext().getString(R.string.api_base_url);
        }
        return url;
    }

    /**
     * Posts in the background; the callback (may be null) runs on the main thread.
     */
    public <T> void send(final String path, Map<String, ?> params, final Class<T> responseClass,
                         final NetRequestCallback<T> callback) {
        client.newCall(newRequest(path, params)).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                try {
                    final T result = read(response, responseClass);
                    // The result is captured for the main-thread post. A reply is delivered here
                    // whatever its errno.
                    deliver(() -> callback.onReceiveResponse(path, result), callback);
                } catch (final IOException e) {
                    // A failed HTTP status or an unreadable body takes the same path as a network
                    // failure.
                    onFailure(call, e);
                }
            }

            @Override
            public void onFailure(Call call, final IOException e) {
                // errno -1 marks a failure on the client, not an errno sent by the server.
                deliver(() -> callback.onReceiveError(path, new BaseNetResponse(-1, e.getMessage())), callback);
            }
        });
    }

    /**
     * Posts and waits for the reply on the calling thread (not the main thread).
     */
    public <T> T execute(String path, Map<String, ?> params, Class<T> responseClass) throws IOException {
        // Blocks until the reply is read. A failure is thrown rather than returned as null.
        return read(client.newCall(newRequest(path, params)).execute(), responseClass);
    }

    private Request newRequest(String path, Map<String, ?> params) {
        // Gson writes a null map as "null", not as an empty object.
        RequestBody body = RequestBody.create(gson.toJson(params), JSON);
        return new Request.Builder().url(baseUrl() + path).post(body).build();
    }

    private <T> T read(Response response, Class<T> responseClass) throws IOException {
        // try-with-resources closes the body on every path, including the throws, so the
        // connection is released.
        try (ResponseBody body = response.body()) {
            // A non-2xx status throws before the body is read, so an errno in an error page is
            // never parsed.
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code());
            }
            try {
                return gson.fromJson(body.string(), responseClass);
            } catch (RuntimeException e) {
                // Gson's unchecked parse errors are wrapped so that callers handle IOException
                // only.
                throw new IOException("bad reply: " + e.getMessage(), e);
            }
        }
    }

    /**
     * With a null callback the result is dropped, and nothing is posted.
     */
    private void deliver(Runnable runnable, NetRequestCallback<?> callback) {
        if (callback != null) {
            MainThreadUtils.post(runnable);
        }
    }
}
