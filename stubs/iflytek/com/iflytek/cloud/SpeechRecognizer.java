// Stand-in for the iFlytek MSC speech SDK's SpeechRecognizer (closed vendor SDK, not served).
// There is no iFlytek speech engine or cloud here: the engine reports "not available" on init,
// and every listening session ends at once through the listener's onError, with no text.
package com.iflytek.cloud;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class SpeechRecognizer {
    public static final int ERROR_NOT_AVAILABLE = -1;

    private static SpeechRecognizer recognizer;

    private final Map<String, String> params = new HashMap<>();

    private SpeechRecognizer() {
    }

    public static synchronized SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        if (recognizer == null) {
            recognizer = new SpeechRecognizer();
        }
        if (listener != null) {
            listener.onInit(ERROR_NOT_AVAILABLE);
        }
        return recognizer;
    }

    public static synchronized SpeechRecognizer getRecognizer() {
        return recognizer;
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

    public int startListening(RecognizerListener listener) {
        if (listener != null) {
            listener.onError(new SpeechError(ERROR_NOT_AVAILABLE, "speech recognition is not available"));
        }
        return ERROR_NOT_AVAILABLE;
    }

    public void stopListening() {
    }

    public void cancel() {
    }
}
