/*
 * Each loadImage call records the URL, shows the placeholder at once and, for a URL OkHttp
 * accepts, queues a request on one client shared by all instances. The body is decoded on OkHttp's
 * worker thread, and a decoded bitmap is posted to the main thread. There it is applied only if
 * the url field still holds the URL that started that request, so a slow reply never overwrites a
 * newer image.
 */
package com.didi.sdk.tools.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.didi.map.sdk.assistant.MainThreadUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * An image view that loads the image at the URL it is given. A plain grey placeholder shows
 * until the image arrives, and stays when the URL is empty or fails.
 */
public class NetImageView extends AppCompatImageView {
    /**
     * Static, so all views share one connection pool and dispatcher.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final int PLACEHOLDER = 0xFFEEEEEE;
    private String url;

    public NetImageView(Context context) {
        super(context);
    }

    public NetImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NetImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public String getImageUrl() {
        return url;
    }

    public void loadImage(final String imageUrl) {
        // Recorded before any early return, so even an empty or rejected URL makes earlier pending
        // replies stale.
        url = imageUrl;
        setImageDrawable(new ColorDrawable(PLACEHOLDER));
        if (imageUrl == null || imageUrl.isEmpty()) {
            return;
        }
        Request request;
        try {
            // Request.Builder.url throws IllegalArgumentException for strings it cannot parse as
            // http or https URLs; these keep the placeholder.
            request = new Request.Builder().url(imageUrl).build();
        } catch (IllegalArgumentException notHttp) {
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                // The body is closed whatever happens; a non-2xx status or bytes that don't decode
                // give a null bitmap, and nothing changes.
                try (ResponseBody body = response.body()) {
                    final Bitmap bitmap = response.isSuccessful() && body != null
                            ? BitmapFactory.decodeStream(body.byteStream()) : null;
                    if (bitmap != null) {
                        // setImageBitmap touches the view, so it has to run on the main thread.
                        MainThreadUtils.post(() -> {
                            // a later URL replaces this one
                            if (imageUrl.equals(url)) {
                                setImageBitmap(bitmap);
                            }
                        });
                    }
                }
            }

            // Network failures are dropped; the placeholder stays.
            @Override
            public void onFailure(Call call, IOException e) {
            }
        });
    }
}
