package com.didi.sdk.business.api;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a scheme URI (app page, web page) with an ACTION_VIEW intent.
 */
public final class SchemeRouter {
    private static final SchemeRouter INSTANCE = new SchemeRouter();

    public static SchemeRouter getInstance() {
        return INSTANCE;
    }

    /**
     * Returns false when the URI is empty or no activity handles it.
     */
    public boolean openScheme(Context context, String scheme) {
        if (context == null || scheme == null || scheme.isEmpty()) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(scheme));
        // Starting from a context that is not an activity needs FLAG_ACTIVITY_NEW_TASK, or Android
        // throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
