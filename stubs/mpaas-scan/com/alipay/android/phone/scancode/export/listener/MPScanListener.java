// Stand-in for the mPaaS scan listener (closed SDK, not served).
package com.alipay.android.phone.scancode.export.listener;

import com.alipay.android.phone.scancode.export.adapter.MPScanError;
import com.alipay.android.phone.scancode.export.adapter.MPScanResult;

import java.util.List;

public interface MPScanListener {
    /** The camera is open: the display view can be set now. */
    void onConfiguration();

    void onStart();

    void onSuccess(List<MPScanResult> results);

    void onError(MPScanError error);
}
