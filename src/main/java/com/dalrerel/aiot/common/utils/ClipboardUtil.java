/*
 * Reads and writes plain text on the system clipboard through ClipboardManager. Both methods get
 * the service from the given context; when it is unavailable, reading returns null and writing
 * does nothing.
 */
package com.dalrerel.aiot.common.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * 剪贴板读写
 */
public class ClipboardUtil {

    /**
     * Returns the text of the first clip item, or null when the clipboard is empty.
     */
    public static String getText(Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null || !cm.hasPrimaryClip()) {
            return null;
        }
        ClipData clip = cm.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) {
            return null;
        }
        // coerceToText also turns a uri or intent item into text, so a clip that is not plain text
        // still gives a string.
        CharSequence text = clip.getItemAt(0).coerceToText(context);
        return text == null ? null : text.toString();
    }

    public static void copyText(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            // The label "text" only describes the clip; the new clip replaces the current one.
            cm.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }
}
