// Stand-in for Nebula's H5Plugin (closed mPaaS SDK): a native handler of page calls. onPrepare adds
// the actions it takes to the filter; handleEvent answers one and returns true when it took it.
package com.alipay.mobile.h5container.api;

public interface H5Plugin {
    void onPrepare(H5EventFilter filter);

    boolean handleEvent(H5Event event, H5BridgeContext context);

    interface CommonEvents {
        /** Sent when a JS API call's answer failed. */
        String H5_AL_JSAPI_RESULT_ERROR = "H5_AL_JSAPI_RESULT_ERROR";
    }
}
