/*
 * Stand-in for PLDroidPlayer (com.pili.pldroid.player.AVOptions): the player options callers set.
 * The stand-in player plays through android.media.MediaPlayer, which has no such settings, so the
 * options are only kept.
 */
package com.pili.pldroid.player;

import java.util.HashMap;
import java.util.Map;

public class AVOptions {
    public static final String KEY_PREPARE_TIMEOUT = "timeout";
    public static final String KEY_LIVE_STREAMING = "live-streaming";
    public static final String KEY_MEDIACODEC = "mediacodec";
    public static final String KEY_LOG_LEVEL = "log-level";
    public static final int MEDIA_CODEC_SW_DECODE = 0;

    private final Map<String, Object> options = new HashMap<>();

    public void setInteger(String key, int value) {
        options.put(key, value);
    }

    public void setString(String key, String value) {
        options.put(key, value);
    }
}
