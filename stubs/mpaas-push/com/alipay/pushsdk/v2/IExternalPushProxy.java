// Stand-in for the mPaaS push third-party proxy interface (closed SDK, not served).
package com.alipay.pushsdk.v2;

import android.content.Intent;

import com.alipay.pushsdk.RegisterInfo;
import com.alipay.pushsdk.data.NotifierInfo;
import com.alipay.pushsdk.data.PushOsType;

public interface IExternalPushProxy {
    void init();

    void init(RegisterInfo registerInfo);

    NotifierInfo processMessage(Intent intent);

    PushOsType getType();
}
