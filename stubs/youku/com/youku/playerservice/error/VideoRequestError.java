// Stand-in for the Youku player SDK's VideoRequestError (closed vendor SDK, not served).
package com.youku.playerservice.error;

public class VideoRequestError {
    private final int errorCode;
    private final String codeMsg;

    public VideoRequestError(int errorCode, String codeMsg) {
        this.errorCode = errorCode;
        this.codeMsg = codeMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getCodeMsg() {
        return codeMsg;
    }
}
