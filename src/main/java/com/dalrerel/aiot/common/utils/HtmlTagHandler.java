package com.dalrerel.aiot.common.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import org.xml.sax.XMLReader;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Renders the inline style of a custom tag (the "newSpan" that {@link HtmlTagUtil#replaceSpan}
 * makes of span): color, font-size (px, taken as dp) and font-weight bold. Html itself drops
 * these on span. Nested tags are matched by a stack.
 */
public class HtmlTagHandler implements Html.TagHandler {
    private final String tagName;
    /**
     * Start offsets and styles are pushed and popped together, so both stacks keep the same depth
     * and the innermost open tag is on top.
     */
    private final Deque<int[]> starts = new ArrayDeque<>();
    private final Deque<String> styles = new ArrayDeque<>();

    /**
     * @param context the page showing the text (sizes are given in dp, so it is not needed here)
     */
    public HtmlTagHandler(String tagName, Context context) {
        this.tagName = tagName;
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        // Html calls the handler for every tag it does not handle itself, so all other tags are
        // skipped.
        if (!tag.equalsIgnoreCase(tagName)) {
            return;
        }
        if (opening) {
            // The tag's text begins here. On the closing tag the span runs from this offset to the
            // end of the output.
            starts.push(new int[]{output.length()});
            String style = getAttribute(xmlReader, "style");
            styles.push(style == null ? "" : style);
            return;
        }
        // A closing tag with no opening tag is ignored.
        if (starts.isEmpty()) {
            return;
        }
        int start = starts.pop()[0];
        int end = output.length();
        for (String item : styles.pop().split(";")) {
            String[] kv = item.split(":");
            // Items without exactly one colon are skipped. A tag that encloses no text gets no
            // span.
            if (kv.length != 2 || start >= end) {
                continue;
            }
            String key = kv[0].trim().toLowerCase();
            String value = kv[1].trim().toLowerCase();
            // Both parsers below throw an IllegalArgumentException (NumberFormatException is one),
            // so one catch covers them.
            try {
                if ("color".equals(key)) {
                    output.setSpan(new ForegroundColorSpan(Color.parseColor(value)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if ("font-size".equals(key)) {
                    // "14.5px" gives 14. The true argument makes AbsoluteSizeSpan read the size as
                    // dp.
                    int size = (int) Float.parseFloat(value.replace("px", ""));
                    output.setSpan(new AbsoluteSizeSpan(size, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if ("font-weight".equals(key) && ("bold".equals(value) || value.startsWith("6") || value.startsWith("7"))) {
                    output.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } catch (IllegalArgumentException e) {
                // An unreadable value leaves the text unstyled.
            }
        }
    }

    /**
     * Html gives the handler no attributes; they are read from the TagSoup parser's current
     * element (theNewElement.theAtts).
     */
    private static String getAttribute(XMLReader xmlReader, String name) {
        try {
            // If the parser lacks these fields, the catch returns null and the tag is left
            // unstyled.
            Field elementField = xmlReader.getClass().getDeclaredField("theNewElement");
            elementField.setAccessible(true);
            Object element = elementField.get(xmlReader);
            Field attsField = element.getClass().getDeclaredField("theAtts");
            attsField.setAccessible(true);
            Object atts = attsField.get(element);
            return (String) atts.getClass().getMethod("getValue", String.class).invoke(atts, name);
        } catch (Exception e) {
            return null;
        }
    }
}
