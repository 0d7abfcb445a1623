package com.dalrerel.aiot.common.utils;

public class HtmlTagUtil {

    public static final String OLD_SPAN = "span";
    public static final String NEW_SPAN = "newSpan";

    /**
     * 将富文本特殊标签进行替换
     * @param str 需要替换的存在 html 特殊标签的 str
     * @return 替换后的 str
     */
    public static String replaceSpan(String str) {
        // Replaces every occurrence of "span" anywhere in the text, not just tag names, so words
        // containing "span" also change; a null str throws NullPointerException.
        return str.replace(OLD_SPAN, NEW_SPAN);
    }
}
