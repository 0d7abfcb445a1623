// Stand-in for the mPaaS logging factory (closed SDK, not served): the trace logger and the
// behaviour logger both write to android.util.Log.
package com.alipay.mobile.common.logging.api;

import android.util.Log;

import com.alipay.mobile.common.logging.api.behavor.Behavor;

import java.util.Map;

public final class LoggerFactory {
    private static final TraceLogger TRACE_LOGGER = new TraceLogger();
    private static final MpaasLogger MPAAS_LOGGER = new MpaasLogger();

    private LoggerFactory() {
    }

    public static TraceLogger getTraceLogger() {
        return TRACE_LOGGER;
    }

    public static MpaasLogger getMpaasLogger() {
        return MPAAS_LOGGER;
    }

    public static final class TraceLogger {
        public void verbose(String tag, String msg) {
            Log.v(tag, String.valueOf(msg));
        }

        public void debug(String tag, String msg) {
            Log.d(tag, String.valueOf(msg));
        }

        public void info(String tag, String msg) {
            Log.i(tag, String.valueOf(msg));
        }

        public void warn(String tag, String msg) {
            Log.w(tag, String.valueOf(msg));
        }

        public void warn(String tag, Throwable t) {
            Log.w(tag, t);
        }

        public void error(String tag, String msg) {
            Log.e(tag, String.valueOf(msg));
        }

        public void error(String tag, Throwable t) {
            Log.e(tag, "", t);
        }
    }

    public static final class MpaasLogger {
        public void behavior(Behavor behavor, BizType bizType, Map<String, String> extParams) {
            Log.i("Behavior", bizType + " " + behavor + (extParams == null ? "" : " " + extParams));
        }
    }
}
