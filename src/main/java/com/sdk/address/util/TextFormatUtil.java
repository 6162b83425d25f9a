/*
 * Text helpers for address display: one strips a trailing city character named by a string
 * resource, and the others wrap every regex match in a colored span.
 */
package com.sdk.address.util;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.sdk.address.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 文本处理工具类
 */

public class TextFormatUtil {
    public static String removeCitySuffix(Context context, CharSequence text) {
        String formatText = "";
        if (!TextUtils.isEmpty(text)) {
            // Null or empty text returns an empty string. The last character is dropped only if it
            // equals the poi_one_address_city resource and the text has more than two characters,
            // so a two-character name keeps its suffix while a three-character one loses it.
            CharSequence suffix = (text.subSequence(text.length() - 1, text.length()));
            if (context.getResources().getString(R.string.poi_one_address_city).equals(suffix)
                    && text.length() > 2) {
                text = text.subSequence(0, text.length() - 1);
            }
            formatText = text.toString();
        }
        return formatText;
    }

    public static SpannableString highlightRegex(int color, String text, String regex) {
        SpannableString spanString = new SpannableString(text);
        // The pattern is compiled on every call, and an invalid regex throws
        // PatternSyntaxException. Each match gets its own span in the one color.
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(spanString);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            spanString.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spanString;
    }

    public static SpannableString highlightRegexes(int color, String text, String... regexes) {
        SpannableString spanString = new SpannableString(text);
        // Regexes are applied in order on the same text, and where matches of different regexes
        // overlap, each adds its own span.
        for (int i = 0; i < regexes.length; i++) {
            Pattern pattern = Pattern.compile(regexes[i]);
            Matcher matcher = pattern.matcher(spanString);
            while (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();
                spanString.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spanString;
    }
}
