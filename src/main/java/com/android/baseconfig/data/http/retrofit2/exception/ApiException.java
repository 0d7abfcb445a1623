/*
 * Runtime exception carrying a numeric code, a user-facing msg that getMessage returns, a detailed
 * displayMessage and, for HTTP failures, the status in httpcode. handleException maps a throwable
 * to one of these. HTTP, parse, connection, SSL, timeout and unknown-host failures each get an
 * HttpErrorCode code and a localized message from HttpErrorCode, while an existing ApiException
 * passes through. isOk and its helpers classify codes sent by the server.
 */
package com.android.baseconfig.data.http.retrofit2.exception;

import android.net.ParseException;
import android.text.TextUtils;

import com.android.baseconfig.R;
import com.android.baseconfig.data.http.AppNetDelegate;
import com.google.gson.JsonParseException;

import java.io.EOFException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import okhttp3.Request;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import retrofit2.HttpException;

/**
 * 对网络接口返回的Throwable进行解析
 */

public class ApiException extends RuntimeException {
    /**
     * Either one of the HttpErrorCode client codes or a code sent by the server; isSuccessCode
     * treats 0 as success.
     */
    public int code;

    public String msg;

    public String displayMessage;

    /**
     * HTTP status, set only by handleException for an HttpException; 0 otherwise.
     */
    public int httpcode;

    public ApiException(String message) {
        super(message);
    }

    /**
     * displayMessage is built before msg is assigned, so its suffix has no message part: code 1001
     * with msg bad gives detail:bad(code:1001). The second call replaces the first.
     */
    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
        setDisplayMessage(msg);
        setDisplayMessage("detail:" + msg);
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ApiException(String message, Throwable cause) {
        super(message, cause);
    }

    public String getDisplayMessage() {
        return displayMessage;
    }

    public void setDisplayMessage(String displayMessage) {
        // Replaces the stored text, appending the current msg and code, so set those first. With
        // msg timeout and code 1006, input x gives x(message:timeout,code:1006); with msg empty or
        // null it gives x(code:1006).
        this.displayMessage = displayMessage + "("+(TextUtils.isEmpty(getMessage())?"":("message:"+getMessage()+","))+"code:" + code + ")";
    }

    public ApiException(Throwable cause) {
        super(cause);
    }

    /**
     * msg is copied from the cause before the display text is built, so the final displayMessage
     * reads <cause message>,throwable=<cause>(message:<cause message>,code:<code>).
     */
    public ApiException(Throwable cause, int code) {
        super(cause);
        this.code = code;
        msg = cause.getMessage();
        setDisplayMessage(cause.getMessage());
        setDisplayMessage(cause.getMessage() + ",throwable=" + cause.toString());
    }

    /**
     * A code counts as OK when it is 0 or one of the ignored server codes below.
     */
    public static boolean isOk(int code) {
        return isSuccessCode(code) || isPublicIgnoreCode(code);
    }

    public static boolean isSuccessCode(int code) {
        return code == 0;
    }

    /**
     * Eight fixed server codes that isOk accepts alongside 0.
     */
    public static boolean isPublicIgnoreCode(int code) {
        switch (code) {
            case 100010101:
            case 100010102:
            case 100010104:
            case 100010105:
            case 100021006:
            case 100022000:
            case 100022001:
            case 100022006:
                return true;
        }
        return false;
    }

    public int getCode() {
        return code;
    }

    /**
     * Returns msg rather than the text given to the superclass, so the message-only and cause-only
     * constructors report null until msg is set.
     */
    @Override
    public String getMessage() {
        return msg;
    }

    /**
     * Maps any throwable to an ApiException, checking types in this order and returning the first
     * match; an ApiException is returned as the same object.
     */
    public static ApiException handleException(Throwable e){
        String url = "";
        if (e instanceof HttpException) { //http相关异常
            HttpException httpException = (HttpException) e;
            String responseBody = "";
            String errorStr = "";
            try {
                // Reads the error body and request URL for diagnosis; any failure here, such as a
                // missing response, is printed and leaves the strings empty.
                errorStr = httpException.response().errorBody().string();
                responseBody = httpException.response().raw().toString();
                Request request = httpException.response().raw().request();
                url = request.url().toString();
            } catch (Exception je){
                je.printStackTrace();
            }
            ApiException ex = new ApiException(e, HttpErrorCode.HTTP_ERROR);
            // Built before the switch changes msg, so the suffix still carries the cause's own
            // message.
            ex.setDisplayMessage(url+","+responseBody+","+errorStr);
            ex.httpcode = httpException.code();
            // Whatever the status, msg ends as SERVER_ERROR_TRY; callers tell statuses apart
            // through httpcode.
            switch (httpException.code()) {
                case HttpErrorCode.HttpStatusCode.UNAUTHORIZED:
                    ex.msg = HttpErrorCode.HttpStatusCode.UNAUTHORIZED_STRING;
                    ex.msg = HttpErrorCode.HttpStatusCode.SERVER_ERROR_TRY;
                    break;
                case HttpErrorCode.HttpStatusCode.REQUEST_TIMEOUT:
                    ex.msg = HttpErrorCode.HttpStatusCode.REQUEST_TIMEOUT_STRING;
                    ex.msg = HttpErrorCode.HttpStatusCode.SERVER_ERROR_TRY;
                    break;
                case HttpErrorCode.HttpStatusCode.INTERNAL_SERVER_ERROR:
                    ex.msg = HttpErrorCode.HttpStatusCode.INTERNAL_SERVER_ERROR_STRING;
                    ex.msg = HttpErrorCode.HttpStatusCode.SERVER_ERROR_TRY;
                    break;
                case HttpErrorCode.HttpStatusCode.NOT_FOUND:
                    ex.msg = HttpErrorCode.HttpStatusCode.NOT_FOUND_STRING;
                    ex.msg = HttpErrorCode.HttpStatusCode.SERVER_ERROR_TRY;
                    break;
                case HttpErrorCode.HttpStatusCode.BAD_GATEWAY:
                    ex.msg = HttpErrorCode.HttpStatusCode.BAD_GATEWAY_STRING;
                    ex.msg = HttpErrorCode.HttpStatusCode.SERVER_ERROR_TRY;
                    break;
                case HttpErrorCode.HttpStatusCode.SERVICE_UNAVAILABLE:
                    ex.msg = HttpErrorCode.HttpStatusCode.SERVICE_UNAVAILABLE_STRING;
                    ex.msg = HttpErrorCode.HttpStatusCode.SERVER_ERROR_TRY;
                    break;
                case HttpErrorCode.HttpStatusCode.GATEWAY_TIMEOUT:
                    ex.msg = HttpErrorCode.HttpStatusCode.GATEWAY_TIMEOUT_STRING;
                    ex.msg = HttpErrorCode.HttpStatusCode.SERVER_ERROR_TRY;
                    break;
                case HttpErrorCode.HttpStatusCode.FORBIDDEN:
                    ex.msg = HttpErrorCode.HttpStatusCode.FORBIDDEN_STRING;
                    ex.msg = HttpErrorCode.HttpStatusCode.SERVER_ERROR_TRY;
                    break;
                default:
                    ex.msg = HttpErrorCode.HttpStatusCode.UNKNOW_STRING;
                    ex.msg = HttpErrorCode.HttpStatusCode.SERVER_ERROR_TRY;
                    break;
            }
            return ex;
        } else if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            // Server code 100010100 gets the common_basic_no_access_token string as msg; other
            // codes keep the server's msg.
            if (apiException.getCode() == 100010100) {
                apiException.msg = AppNetDelegate.getAppContext().getString(R.string.common_basic_no_access_token);
            }
            return apiException;
        } else if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException
                || e instanceof EOFException) {
            // Gson and org.json parse failures, android.net.ParseException and an EOFException
            // from a cut-off body all become PARSE_ERROR.
            ApiException ex = new ApiException(e, HttpErrorCode.PARSE_ERROR);
            ex.msg = HttpErrorCode.PARSE_ERROR_STRING;
            ex.msg = HttpErrorCode.HttpStatusCode.SERVER_ERROR_TRY;
            return ex;
        } else if (e instanceof ConnectException) {
            // ConnectException and UnknownHostException share NETWORD_ERROR and its message.
            ApiException apiException = new ApiException(e,HttpErrorCode.NETWORD_ERROR);
            apiException.msg = HttpErrorCode.NETWORD_ERROR_STRING;
            return apiException;
        } else if (e instanceof SSLHandshakeException) {
            ApiException apiException = new ApiException(e, HttpErrorCode.SSL_ERROR);
            apiException.msg = HttpErrorCode.SSL_ERROR_STRING;
            return apiException;
        } else if (e instanceof ConnectTimeoutException) {
            // Apache connect timeouts and socket timeouts both map to TIMEOUT_ERROR.
            ApiException apiException = new ApiException(e,HttpErrorCode.TIMEOUT_ERROR);
            apiException.msg = HttpErrorCode.TIMEOUT_ERROR_ERRORSTRING;
            return apiException;
        } else if (e instanceof SocketTimeoutException) {
            ApiException apiException = new ApiException(e,HttpErrorCode.TIMEOUT_ERROR);
            apiException.msg = HttpErrorCode.TIMEOUT_ERROR_ERRORSTRING;
            return apiException;
        } else if (e instanceof UnknownHostException) {
            ApiException apiException = new ApiException(e, HttpErrorCode.NETWORD_ERROR);
            apiException.msg = HttpErrorCode.NETWORD_ERROR_STRING;
            return apiException;
        } else {
            // Display text is rebuilt after msg is set, so it shows the UNKNOWN_STRING text,
            // e.toString() and code 1000.
            ApiException ex = new ApiException(e, HttpErrorCode.UNKNOWN);
            ex.msg = HttpErrorCode.UNKNOWN_STRING;
            ex.setDisplayMessage(ex.msg + ",e=" + e.toString());
            return ex;
        }
    }

}
