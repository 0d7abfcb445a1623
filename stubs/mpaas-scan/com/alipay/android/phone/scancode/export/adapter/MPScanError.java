// Stand-in for the mPaaS scan error (closed SDK, not served).
package com.alipay.android.phone.scancode.export.adapter;

public class MPScanError {
    public final String message;

    public MPScanError(String message) {
        this.message = message;
    }
}
