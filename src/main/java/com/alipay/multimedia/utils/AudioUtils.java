package com.alipay.multimedia.utils;

import android.content.Context;
import android.media.AudioManager;

/**
 * Audio helpers of the music module.
 */
public class AudioUtils {
    /** The short name of an object for logs: its class and hash, without the package. */
    public static String last(Object obj) {
        String text = String.valueOf(obj);
        return text.substring(text.lastIndexOf('.') + 1);
    }

    /** Sets the music stream to volume (0 to 1) of its range. */
    public static void setMusicVolume(Context context, float volume) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null) {
            return;
        }
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        float clamped = Math.max(0f, Math.min(1f, volume));
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, Math.round(clamped * max), 0);
    }
}
