/*
 * Filters path strings against a character whitelist and formats exceptions as stack-trace text.
 * safePath builds a fresh map of allowed characters on each call and keeps only the characters
 * found in it. safeExceptionLog writes an exception's class name and frames, then appends its
 * cause chain recursively.
 */
package com.android.baseconfig.common.utils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class SafeText {
    private SafeText(){

    }

    public static String safePath(String path){
        // Each allowed character maps to itself, so a lookup hit is copied to the output and a
        // miss drops the character.
        Map<String,String> safeMap = getBaseList();
        safeMap.put(":",":");
        safeMap.put("_","_");
        safeMap.put(".",".");
        safeMap.put("/","/");
        safeMap.put("-","-");
        safeMap.put("(","(");
        safeMap.put(")",")");
        safeMap.put(",",",");
        safeMap.put("@","@");
        safeMap.put("?","?");
        safeMap.put("&","&");
        safeMap.put("=","=");
        safeMap.put(File.separator,File.separator);

        // Example: "a b/c$d.txt" becomes "a b/cd.txt", because '$' is absent from the map.
        // Non-ASCII letters are dropped too, since only ASCII letters and digits are listed.
        return filter(safeMap,path);
    }
    
    public static String safeExceptionLog(Throwable e){
        if (e == null){
            return "";
        }
        // For an IOException only the class name is returned, without the message, the frames or
        // the causes.
        if (e instanceof IOException){
            return "Invalid file::" + e.getClass().getName();
        }

        StringBuffer buffer = new StringBuffer();
        // Only the class name is written; the exception message is not included.
        buffer.append("Exception:" + e.getClass().getName() + "\n");
        StackTraceElement[] elements = e.getStackTrace();
        for(StackTraceElement stackTraceElement :elements){
            buffer.append("\t\tat ");
            buffer.append(stackTraceElement.getClassName());
            buffer.append('.');
            buffer.append(stackTraceElement.getMethodName());
            buffer.append('(');
            // getFileName may return null, which is appended as "null", and getLineNumber is
            // negative when the line is unknown.
            buffer.append(stackTraceElement.getFileName());
            buffer.append(':');
            buffer.append(stackTraceElement.getLineNumber());
            buffer.append(')');
            buffer.append('\n');
        }

        // Each cause is appended in the same format beneath its wrapper, so a chain of n
        // exceptions produces n sections.
        if (e.getCause() != null){
            buffer.append(safeExceptionLog(e.getCause()));
        }
        return buffer.toString();
    }



    private static Map<String,String> getBaseList(){
        Map<String,String> map = new HashMap<String, String>();
        for(char i='a';i<='z';i++){
            map.put(String.valueOf(i),String.valueOf(i));
        }

        for(char i='A';i<='Z';i++){
            map.put(String.valueOf(i),String.valueOf(i));
        }

        for(int i=0;i<=9;i++){
            map.put(String.valueOf(i),String.valueOf(i));
        }
        map.put(" "," ");

        return map;

    }

    /**
     * A null input gives "". The input is read one char at a time, so both halves of a surrogate
     * pair miss the map and are dropped.
     */
    private static String filter(Map<String,String> map,String content){
        if(content == null){
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for(int i=0;i<content.length();i++){
            String curChar = ""+content.charAt(i);
            String safe = map.get(curChar);
            if(safe != null){
                sb.append(safe);
            }
        }
        return sb.toString();
    }

}
