/*
 * Renders a string into a TextView with the matching parts wrapped in font tags of HIGHLIGHT_COLOR
 * and parsed by Html.fromHtml. The substring variants replace whole occurrences, while the list
 * variant highlights single characters. The isContains methods apply the same matching as boolean
 * tests. Letter case is folded with toUpperCase, toLowerCase or the ASCII-only toLowerUpperCase.
 */
package com.dalrerel.aiot.common.utils;

import android.text.Html;
import android.widget.TextView;

import com.android.baseconfig.common.utils.StringUtils;

import java.util.List;

public class TextFontUtils {
    /**
     * Public and not final, so reassigning it changes the color for every later call.
     */
    public static String HIGHLIGHT_COLOR = "#16BF86";
    public static void setHighlightFont(String highlight ,String str, TextView textView){
        // Wraps every exact-case occurrence: highlight ab in xabyab gives two colored runs.
        String result = str.replace(highlight,"<font color='"+HIGHLIGHT_COLOR+"'>"+highlight+"</font>");
        textView.setText(Html.fromHtml(result));
    }

    public static void setHighlightFontNoStrict(String inputContent,String itemName,TextView textView){
        //匹配要高亮的字符串,忽略大小写
        String flag = inputContent.toUpperCase();

        //根据输入的中文
        int start = itemName.toUpperCase().indexOf(flag);
        int  end = start + inputContent.length();
        // The first match is found case-insensitively, then that original-case text is
        // highlighted. Input ab in xAByab picks AB at 1..3, so only AB is colored, not the later
        // ab. With no match the TextView is left unchanged.
        if(start > -1){
            setHighlightFont(itemName.substring(start,end),itemName,textView);
        }
    }

    public static void setHighlightFontStrict(List<String> inputContents,String itemName,TextView textView){
        //匹配要高亮的字符串,忽略大小写
        textView.setText(itemName);
        for(String inputContent : inputContents){
            //根据输入的中文
            if (!StringUtils.isEmpty(inputContent) && itemName.toLowerCase().contains(inputContent.toLowerCase())){
                // Each match re-renders itemName from scratch, so the shown text reflects only the
                // last matching entry.
                setHighlightFont(inputContent,itemName,textView);
            }
        }
    }

    public static void setHighlightFont(List<String> inputContents,String itemName,TextView textView){
        //逐字匹配要高亮的字符,忽略大小写
        StringBuilder result = new StringBuilder();
        //根据输入的中文
        for(int i = 0;i < itemName.length();i ++){
            char flag = itemName.charAt(i);
            String itemFlag = String.valueOf(flag);
            // Example: with inputs [Ab], the name bag colors b and a but not g.
            if(isContains(flag,inputContents)){
                // result is built character by character from itemName, so the tag text itself
                // is never matched again.
                result.append("<font color='"+HIGHLIGHT_COLOR+"'>"+itemFlag+"</font>");
            } else {
                result.append(itemFlag);
            }
        }
        textView.setText(Html.fromHtml(result.toString()));
    }

    public static boolean isContains(List<String> inputContents,String itemName){
        for(int i = 0;i < itemName.length();i ++){
            // True when any single character of itemName, with ASCII case folded, appears in any
            // entry.
            if(isContains(itemName.charAt(i), inputContents)){
                return true;
            }
        }
        return false;
    }


    public static boolean isContainsStrict(List<String> inputContents,String itemName){
        for(String inputContent : inputContents){
            //根据输入的中文
            if (!StringUtils.isEmpty(inputContent) && itemName.toLowerCase().contains(inputContent.toLowerCase())){
                return true;
            }
        }
        return false;
    }

    public static boolean isContains(char flag,List<String> inputContents){
        char swappedCase = toLowerUpperCase(flag);
        for(String inputContent : inputContents){
            // The swapped case is tried only for ASCII letters, because toLowerUpperCase returns
            // other characters unchanged.
            if(inputContent.indexOf(flag) > -1 || (swappedCase != flag && inputContent.indexOf(swappedCase) > -1)){
                return true;
            }
        }
        return false;
    }

    /**
     * 英文字母大小写互换
     */
    public static char toLowerUpperCase(char c) {
        char result;
        // 65-90 are A-Z and 97-122 are a-z, 32 apart: A (65) becomes a (97).
        if (c >= 65 && c <= 90) { // 大写转小写
            result = (char) (c + 32);
        } else if (c >= 97 && c <= 122) { // 小写转大写
            result = (char) (c - 32);
        } else {
            result = c;
        }
        return result;
    }
}
