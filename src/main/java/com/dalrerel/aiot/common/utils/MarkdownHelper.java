/*
 * Renders Markdown text into a TextView using one Markwon instance, which is built once from the
 * given Context and reused for each call.
 */
package com.dalrerel.aiot.common.utils;

import android.content.Context;
import android.widget.TextView;

import io.noties.markwon.Markwon;

/**
 * Describe: markdown 文件解析工具类
 */
public class MarkdownHelper {

    private final Markwon markwon;

    public MarkdownHelper(Context context) {
        markwon = Markwon.create(context);
    }

    public void setMarkdown(TextView textView , String markdown) {
        markwon.setMarkdown(textView, markdown);
    }
}
