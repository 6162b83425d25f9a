package com.didi.sdk.tools.utils;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import java.util.IllegalFormatException;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNullOrEmpty(String text) {
        return isEmpty(text);
    }

    /**
     * Fills the template's format specifiers with args; a null template gives "", and one whose
     * specifiers don't fit the args is returned as it is.
     */
    public static String format(String template, Object... args) {
        if (template == null) {
            return "";
        }
        try {
            // A missing or mismatched argument throws IllegalFormatException. Example: format("%d
            // km", "x") returns "%d km".
            return String.format(template, args);
        } catch (IllegalFormatException e) {
            return template;
        }
    }

    /**
     * Highlights each part of the text written between braces, "{...}": the braces go, and the
     * part gets the colour, the size (dip) and, if bold, a bold style.
     */
    public static CharSequence highlight(String text, int sizeDip, int color, boolean bold) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (text == null) {
            return builder;
        }
        int from = 0;
        // Example: "a{b}c" gives "abc" with b styled. A "{" that is never closed is kept with the
        // rest as plain text.
        while (from < text.length()) {
            int open = text.indexOf('{', from);
            // The search for "}" starts at the "{", so a "}" that comes before it stays as text.
            int close = open < 0 ? -1 : text.indexOf('}', open);
            if (close < 0) {
                builder.append(text, from, text.length());
                break;
            }
            builder.append(text, from, open);
            // Spans use builder offsets, because every removed brace shifts later positions.
            int start = builder.length();
            builder.append(text, open + 1, close);
            int end = builder.length();
            builder.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // true makes the size dip, scaled by screen density.
            builder.setSpan(new AbsoluteSizeSpan(sizeDip, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (bold) {
                builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            from = close + 1;
        }
        return builder;
    }
}
