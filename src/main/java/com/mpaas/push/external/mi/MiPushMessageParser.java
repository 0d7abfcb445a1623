// the mPaaS Xiaomi push message parser. No Xiaomi push service
// runs in this host, so no intent carries a Xiaomi message: there is nothing to parse.
package com.mpaas.push.external.mi;

import android.content.Intent;

import com.alipay.pushsdk.data.NotifierInfo;

public final class MiPushMessageParser {
    private MiPushMessageParser() {
    }

    /** Null: not a Xiaomi push message. */
    public static NotifierInfo parse(Intent intent) {
        // Every intent is treated as not being a Xiaomi message.
        return null;
    }
}
