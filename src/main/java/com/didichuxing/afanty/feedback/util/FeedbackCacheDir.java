/*
 * Creates and remembers a "feedback" folder inside the app's cache directory. getFeedbackDir
 * returns null until init has run with a non-null Context; calling init with null changes nothing.
 */
package com.didichuxing.afanty.feedback.util;

import android.content.Context;

import java.io.File;

public class FeedbackCacheDir {
    private static File feedbackDir;

    public static void init(Context context) {
        if (context == null) {
            return;
        }

        File cacheDir = context.getCacheDir();
        feedbackDir = new File(cacheDir, "feedback");
        ensureDirExists(feedbackDir);
    }

    public static File getFeedbackDir(){
        return feedbackDir;
    }

    public static void ensureDirExists(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
}
