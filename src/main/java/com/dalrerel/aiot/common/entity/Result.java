/*
 * Wraps a request outcome as either Success, carrying data, or Error, carrying an exception or a
 * plain message. The private constructor lets only the two nested subclasses extend Result, so
 * callers can branch on the subtype with instanceof.
 */
package com.dalrerel.aiot.common.entity;

/**
 * 请求结果回调
 * Success|Error
 */
public class Result<T> {

    protected T data;
    protected Exception error;
    protected String errorMsg;


    private Result() {
    }

    public T getData() {
        return data;
    }

    public Exception getError() {
        return error;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    @Override
    public String toString() {
        // Falls through to an empty string when no branch returns, for example a Success whose
        // data is null.
        if (this instanceof Success) {
            Success success = (Success) this;
            if (success.getData() != null) {
                return "Success[data=" + success.getData().toString() + "]";
            }
        } else if (this instanceof Error) {
            Error error = (Error) this;
            if (error.getError() != null) {
                return "Error[exception=" + error.getError().toString() + "]";
            }
        }

        return "";
    }

    public static final class Success<T> extends Result<T> {
        public Success(T data) {
            super();
            this.data = data;
        }

        @Override
        public T getData() {
            return data;
        }
    }

    public static final class Error<T> extends Result<T> {

        public Error(Exception error) {
            super();
            this.error = error;
        }

        /**
         * Used when there is no exception object; getErrorMsg then returns this text.
         */
        public Error(String errorMsg) {
            super();
            this.errorMsg = errorMsg;
        }


        @Override
        public Exception getError() {
            return error;
        }

        @Override
        public String getErrorMsg() {
            // An exception's message takes priority over errorMsg, and that message may itself be
            // null.
            if (error != null) {
                return error.getMessage();
            }
            return errorMsg;
        }
    }

}
