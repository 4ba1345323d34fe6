/*
 * Text helpers: an empty check, and brace-marked highlighting built into a SpannableStringBuilder.
 */
package com.didi.sdk.tools.utils;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /**
     * Colour only: size 0 adds no size span, and bold is off.
     */
    public static CharSequence highlight(String text, int color) {
        return highlight(text, 0, color, false);
    }

    /**
     * Parts of text written between braces are shown in color (and, when given, in sizeDp and
     * bold), without the braces: "pay {12} yuan" shows "pay 12 yuan" with "12" highlighted.
     * Null text gives "".
     */
    public static CharSequence highlight(String text, int sizeDp, int color, boolean bold) {
        SpannableStringBuilder out = new SpannableStringBuilder();
        if (text == null) {
            return out;
        }
        int from = 0;
        int open = text.indexOf('{');
        // A '}' counts only after its '{'. With no match the loop never runs, and the text is
        // copied unchanged, braces included.
        int close = open < 0 ? -1 : text.indexOf('}', open);
        while (close >= 0) {
            // Copies the plain text before the brace. start and end are positions in out, which
            // lacks the removed braces: for "pay {12} yuan", open is 4 and close is 7, so the span
            // is 4..6.
            out.append(text, from, open);
            int start = out.length();
            out.append(text, open + 1, close);
            int end = out.length();
            out.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (sizeDp > 0) {
                // true makes sizeDp density-independent pixels.
                out.setSpan(new AbsoluteSizeSpan(sizeDp, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (bold) {
                out.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            from = close + 1;
            // The search resumes after the last '}', so "{a{b}c}" highlights "a{b" and leaves "c}"
            // plain.
            open = text.indexOf('{', from);
            close = open < 0 ? -1 : text.indexOf('}', open);
        }
        // Appends whatever follows the last matched '}', including any unmatched '{'.
        return out.append(text, from, text.length());
    }
}
