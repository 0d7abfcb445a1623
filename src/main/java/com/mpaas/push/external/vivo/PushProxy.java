// the mPaaS vivo push proxy: names the vivo channel when its
// token is reported.
package com.mpaas.push.external.vivo;

import android.content.Context;

import com.alipay.pushsdk.data.PushOsType;

public final class PushProxy {
    private static final PushProxy INSTANCE = new PushProxy();

    /**
     * context is ignored, and every caller gets the same instance, created when the class loads.
     */
    public static PushProxy get(Context context) {
        return INSTANCE;
    }

    public PushOsType getType() {
        return PushOsType.VIVO;
    }
}
