// Stand-in for the iFlytek MSC speech SDK's SpeechError (closed vendor SDK, not served).
package com.iflytek.cloud;

public class SpeechError extends Exception {
    public SpeechError(int errorCode, String description) {
        super(description + " (" + errorCode + ")");
    }
}
