package com.dalrerel.aiot.common.utils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 讯飞听写结果解析
 */
public class JsonParser {

    /**
     * A dictation result lists words under ws; each word's candidates are under cw, and the first
     * candidate's w is used. Unreadable JSON gives what was read before the error.
     */
    public static String parseIatResult(String json) {
        StringBuilder ret = new StringBuilder();
        try {
            JSONArray words = new JSONObject(json).getJSONArray("ws");
            for (int i = 0; i < words.length(); i++) {
                // Only the first candidate of each word is used. For example, ws
                // [{cw:[{w:"你"}]},{cw:[{w:"好"}]}] gives "你好".
                JSONArray items = words.getJSONObject(i).getJSONArray("cw");
                ret.append(items.getJSONObject(0).getString("w"));
            }
        } catch (Exception e) {
            // An error ends the loop, and the words appended before it are kept.
            e.printStackTrace();
        }
        return ret.toString();
    }
}
