// Stand-in for the mPaaS multimedia image load request (closed SDK, not served).
package com.alipay.android.phone.mobilecommon.multimedia.graphics.data;

import com.alipay.android.phone.mobilecommon.multimedia.graphics.APDisplayer;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.APImageDownLoadCallback;

public class APImageLoadRequest {
    /** What to load: 2 = the bytes in data, 3 = the URL in path. */
    public int loadType;
    public String path;
    public byte[] data;
    public APDisplayer displayer;
    public APImageDownLoadCallback callback;
}
