// Stand-in for the mPaaS scan image-brightness listener (closed SDK, not served). No frames are
// analysed in this host, so it is never called.
package com.alipay.android.phone.scancode.export.listener;

public interface MPImageGrayListener {
    void onGetImageGray(int gray);
}
