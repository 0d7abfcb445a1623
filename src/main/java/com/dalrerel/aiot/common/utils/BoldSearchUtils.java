/*
 * Builds styled text in which every non-overlapping occurrence of a search term within some
 * content carries a SearchStyleSpan. changeSearchContentStyle walks the content from left to
 * right, cutting off each piece that ends with a match. It passes that piece to getBoldSpannable,
 * which marks the match, and then appends the tail after the last match without a span.
 */
package com.dalrerel.aiot.common.utils;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;

import com.dalrerel.aiot.common.entity.SearchStyleSpan;

public class BoldSearchUtils {

    /**
     * @param content 根据source`将content中的source显示成粗体
     */
    public static SpannableStringBuilder changeSearchContentStyle(String content, String source) {
        //需要加粗的关键字内容
        SpannableStringBuilder sp = new SpannableStringBuilder();
        String remaining = content;
        while (true) {
            // An empty source counts as no match, which also stops the loop from repeating forever
            // on an empty term. For content "abcab" and source "ab", the pieces are "ab" and
            // "cab", followed by an empty tail.
            if (!source.isEmpty() && remaining.contains(source)) {
                int start = remaining.indexOf(source);
                sp.append(getBoldSpannable(remaining.substring(0, start + source.length()), source));
                remaining = remaining.substring(start + source.length());
            } else {
                sp.append(remaining);
                break;
            }
        }
        return sp;
    }

    private static SpannableStringBuilder getBoldSpannable(String raw, String boldPart) {
        //关键字起始位置
        int start = raw.indexOf(boldPart);
        SpannableStringBuilder sp = new SpannableStringBuilder(raw);
        //加粗
        SearchStyleSpan searchStyleSpan = new SearchStyleSpan(Typeface.NORMAL);
        sp.setSpan(searchStyleSpan, start, start + boldPart.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return sp;
    }
}
