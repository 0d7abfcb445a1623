/*
 * Registers the app with the Xiaomi push client and turns incoming Xiaomi push intents into
 * NotifierInfo objects for the push SDK. A lazily created singleton keeps the Context from the
 * first call, and later calls reuse it whatever context they pass. init(RegisterInfo) prefers
 * credentials carried in RegisterInfo and otherwise falls back to init(), which reads them from
 * manifest metadata.
 */
package com.mpaas.push.external.mi;

import android.content.Context;
import android.content.Intent;

import com.alipay.pushsdk.RegisterInfo;
import com.alipay.pushsdk.data.NotifierInfo;
import com.alipay.pushsdk.data.PushOsType;
import com.alipay.pushsdk.util.PushUtil;
import com.alipay.pushsdk.util.log.LogUtil;
import com.alipay.pushsdk.v2.IExternalPushProxy;
import com.xiaomi.mipush.sdk.MiPushClient;

/**
 * Xiaomi push proxy.
 */
public final class MiPushProxy implements IExternalPushProxy {
    private Context context;
    private static MiPushProxy instance;

    /**
     * The null check runs on every call, even when the instance already exists, but the context is
     * stored only when the instance is first created.
     */
    public static MiPushProxy getInstance(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context cannot be null.");
        }
        if (instance == null) {
            instance = new MiPushProxy(context);
        }
        return instance;
    }

    private MiPushProxy(Context context) {
        this.context = context;
    }

    @Override
    public final void init() {
        // Any exception from reading the metadata or from registering is logged and swallowed, so
        // this method does not throw it.
        try {
            String appId = PushUtil.getMetaData(context, "xiaomi_appid").trim();
            String appKey = PushUtil.getMetaData(context, "xiaomi_appkey").trim();
            MiPushClient.registerPush(context, appId, appKey);
        } catch (Exception e) {
            LogUtil.d("mMi:MiPushProxy", "Exception init: " + e);
        }
    }

    @Override
    public final void init(RegisterInfo registerInfo) {
        // The app id and app key must both be non-null to take this path. Values that are empty
        // after trimming are still passed on to registerPush.
        if (registerInfo != null && registerInfo.getXiaomi_appId() != null && registerInfo.getXiaomi_appKey() != null) {
            MiPushClient.registerPush(this.context, registerInfo.getXiaomi_appId().trim(), registerInfo.getXiaomi_appKey().trim());
            LogUtil.d("mMi:MiPushProxy", "xiaomi register new");
        } else {
            init();
            LogUtil.d("mMi:MiPushProxy", "xiaomi register old");
        }
    }

    @Override
    public final NotifierInfo processMessage(Intent intent) {
        // Returns the parser's result unchanged, and null when the parser yields null.
        NotifierInfo notifierInfo = MiPushMessageParser.parse(intent);
        if (notifierInfo != null) {
            LogUtil.d("mMi:MiPushProxy", "processMessage " + notifierInfo.toString());
            return notifierInfo;
        }
        return null;
    }

    @Override
    public final PushOsType getType() {
        return PushOsType.XIAOMI;
    }

}
