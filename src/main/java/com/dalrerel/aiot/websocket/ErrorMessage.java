/*
 * Carries one connection failure as a numeric code with text, an exception, and a flag for whether
 * the close came from the far side. WsImpl fills the code, reason and flag from a WebSocket close,
 * and uses the exception form for an interrupted connect.
 */
package com.dalrerel.aiot.websocket;

/**
 *
 *@Description: 封装错误信息
 */
public class ErrorMessage {
    // 表示未知错误
    public static final int UNKNOWN_CODE = -1;
    // token错误
    public static final int TOKEN_ERROR = 1;
    private int mCode;
    private String mMsg;
    private Exception exception;
    private boolean remote;


    public ErrorMessage(){

    }

    /**
     * Only the exception is set here, so the code stays 0 and the message stays null.
     */
    public ErrorMessage(Exception exception) {
        this.exception = exception;
    }

    public ErrorMessage(int code, String msg){
        mCode = code;
        mMsg = msg;
    }


    public ErrorMessage(int code, String msg, boolean remote){
        mCode = code;
        mMsg = msg;
        this.remote = remote;
    }

    public int getCode() {
        return mCode;
    }

    public void setCode(int code) {
        this.mCode = code;
    }

    public String getMsg() {
        return mMsg;
    }

    public void setMsg(String msg) {
        mMsg = msg;
    }

    /**
     * Returns the same value as getCode; getMessage below likewise mirrors getMsg.
     */
    public int getValue(){
        return mCode;
    }

    public String getMessage(){
        return mMsg;
    }

    public void setRemote(boolean remote) {
        this.remote = remote;
    }

    public boolean isRemote() {
        return remote;
    }

    public void setException(Exception exception) {
        this.exception = exception;
    }

    public Exception getException() {
        return exception;
    }

    /**
     * TOKEN_ERROR gets its own text, and every other code, UNKNOWN_CODE included, gets the
     * unknown-error text while keeping its own number, so valueOf(5) yields code 5 with that text.
     */
    public static ErrorMessage valueOf(int code){
        ErrorMessage errorMessage = new ErrorMessage();
        errorMessage.setCode(code);
        switch (code) {
            case UNKNOWN_CODE:
                errorMessage.setMsg("未知错误");
                break;
            case TOKEN_ERROR:
                errorMessage.setMsg("token错误");
                break;
            default:
                errorMessage.setMsg("未知错误");
                break;
        }
        return  errorMessage;
    }

    public static ErrorMessage valueOf(int code, String msg){
        return new ErrorMessage(code,msg);
    }

}
