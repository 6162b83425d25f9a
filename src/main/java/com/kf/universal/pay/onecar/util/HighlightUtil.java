/*
 * Turns brace-marked server text into styled text in one pass: braces are dropped and the text
 * between each closed pair gets one color span, while a null text gives an empty result.
 */
package com.kf.universal.pay.onecar.util;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * Server texts mark the words to stand out with braces, as in "Pay with {WeChat}".
 */
public class HighlightUtil {
    private static final int HIGHLIGHT = Color.parseColor("#FFFF7F41");

    public static CharSequence highLight(String text) {
        SpannableStringBuilder out = new SpannableStringBuilder();
        if (text == null) {
            return out;
        }
        int start = -1;
        for (char c : text.toCharArray()) {
            if (c == '{') {
                start = out.length();
            } else if (c == '}' && start >= 0) {
                out.setSpan(new ForegroundColorSpan(HIGHLIGHT), start, out.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                start = -1;
            } else {
                out.append(c);
            }
        }
        return out;
    }
}
