// Stand-in for the iFlytek MSC speech SDK's RecognizerResult (closed vendor SDK, not served).
package com.iflytek.cloud;

public class RecognizerResult {
    private final String resultString;

    public RecognizerResult(String resultString) {
        this.resultString = resultString;
    }

    /** The recognized text in the result type that was asked for (json). */
    public String getResultString() {
        return resultString;
    }
}
