// Stand-in for the mPaaS multimedia image service API (closed SDK, not served). The host registers
// no implementation, so a lookup by this name finds nothing.
package com.alipay.android.phone.mobilecommon.multimedia.api;

import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageLoadRequest;

public abstract class MultimediaImageService {
    public abstract void loadImage(APImageLoadRequest request, String business);
}
