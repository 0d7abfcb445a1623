// Stand-in for the iFlytek MSC speech SDK's SpeechSynthesizer (closed vendor SDK, not served).
// There is no iFlytek speech engine or cloud here: the engine reports "not available" on init,
// and speaking ends at once through the listener's onCompleted with an error, with no sound.
package com.iflytek.cloud;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class SpeechSynthesizer {
    public static final int ERROR_NOT_AVAILABLE = -1;

    private static SpeechSynthesizer synthesizer;

    private final Map<String, String> params = new HashMap<>();

    private SpeechSynthesizer() {
    }

    public static synchronized SpeechSynthesizer createSynthesizer(Context context, InitListener listener) {
        if (synthesizer == null) {
            synthesizer = new SpeechSynthesizer();
        }
        if (listener != null) {
            listener.onInit(ERROR_NOT_AVAILABLE);
        }
        return synthesizer;
    }

    public static synchronized SpeechSynthesizer getSynthesizer() {
        return synthesizer;
    }

    /** A null value clears the parameter. */
    public boolean setParameter(String key, String value) {
        if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
        return true;
    }

    /** The value last set for the key, such as "voice_name", or null. */
    public String getParameter(String key) {
        return params.get(key);
    }

    public int startSpeaking(String text, SynthesizerListener listener) {
        if (listener != null) {
            listener.onCompleted(new SpeechError(ERROR_NOT_AVAILABLE, "speech synthesis is not available"));
        }
        return ERROR_NOT_AVAILABLE;
    }

    public void pauseSpeaking() {
    }

    public void resumeSpeaking() {
    }

    public void stopSpeaking() {
    }

    public boolean destroy() {
        synchronized (SpeechSynthesizer.class) {
            if (synthesizer == this) {
                synthesizer = null;
            }
        }
        return true;
    }
}
