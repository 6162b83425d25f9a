package com.didi.nav.sdk.common.utils;

import android.content.Context;
import android.graphics.Paint;

/**
 * Converts dp sizes to pixels and measures text at a dp text size.
 */
public final class SizeUtils {

    private SizeUtils() {
    }

    public static int dpToPx(Context context, float dp) {
        // Rounds to the nearest pixel: 10 dp at density 2.75 is 27.5, which gives 28 px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * The widths in pixels, at the given text size, of a space, of one unit character (a CJK
     * character) and of one digit.
     */
    public static int[] measureCharWidths(Context context, float textSizeDp) {
        Paint paint = new Paint();
        // The text size is first rounded to whole pixels, so the widths follow that rounded size.
        paint.setTextSize(dpToPx(context, textSizeDp));
        return new int[]{
                Math.round(paint.measureText(" ")),
                Math.round(paint.measureText("分")),
                Math.round(paint.measureText("0"))};
    }
}
