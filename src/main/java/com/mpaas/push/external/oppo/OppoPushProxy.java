// the mPaaS OPPO push proxy: names the OPPO channel when its
// token is reported.
package com.mpaas.push.external.oppo;

import android.content.Context;

import com.alipay.pushsdk.data.PushOsType;

public final class OppoPushProxy {
    private static final OppoPushProxy INSTANCE = new OppoPushProxy();

    /**
     * context is not used, and every caller shares one instance.
     */
    public static OppoPushProxy getInstance(Context context) {
        return INSTANCE;
    }

    public PushOsType getType() {
        return PushOsType.OPPO;
    }
}
