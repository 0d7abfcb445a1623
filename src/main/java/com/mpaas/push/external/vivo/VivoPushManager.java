/*
 * Wraps the vivo PushClient in a process-wide singleton built from the application context.
 * initPush first checks device support, then picks the SDK's initialization path by whether
 * PushClient's no-argument initialize is private, runs the manifest check and turns push on. When
 * turning on reports state 0, it fetches the registration id, asynchronously through a query
 * listener on the private-initialize path or by a reflective getRegId call otherwise. It hands
 * that id to UtilForProxy.notifyTokenSuccess with the type from PushProxy. isSupported answers the
 * support question on its own and maps any throwable to false.
 */
package com.mpaas.push.external.vivo;

import android.content.Context;

import com.alipay.pushsdk.util.log.LogUtil;
import com.alipay.pushsdk.v2.UtilForProxy;
import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClient;
import com.vivo.push.PushConfig;
import com.vivo.push.listener.IPushQueryActionListener;
import com.vivo.push.util.VivoPushException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public class VivoPushManager {
    private static final String TAG = "mVIVO:PushManager";
    /**
     * Created lazily by getInstance and reused for the life of the process.
     */
    private static VivoPushManager sInstance;
    private Context mContext;
    private PushClient mVivoPushClient;


    /**
     * Only the first caller's context is used; context arguments on later calls are ignored.
     */
    public static VivoPushManager getInstance(Context context) {
        LogUtil.d(TAG, "vivo push get instance");
        if (sInstance == null) {
            sInstance = new VivoPushManager(context);
        }
        return sInstance;
    }

    private VivoPushManager(Context context) {
        // Keeping the application context means the singleton holds no reference to a
        // shorter-lived caller context.
        mContext = context.getApplicationContext();
        mVivoPushClient = PushClient.getInstance(mContext);
    }

    public void initPush() {
        LogUtil.d(TAG, "vivo push init out side");
        if(mVivoPushClient.isSupport()){
            LogUtil.d(TAG, "vivo push init.");
            boolean isNewInitialize = false;
            try {
                // getDeclaredMethod looks only at PushClient's own class; if no such method
                // exists, the catch below skips initialization and checkManifest, but turnOnPush
                // still runs after the try block.
                Method initializeMethod = mVivoPushClient.getClass().getDeclaredMethod("initialize");
                if (!initializeMethod.isAccessible()) {
                    initializeMethod.setAccessible(true);
                }

                //无参initialize方法为私有时，执行新SDK的初始化方法
                isNewInitialize = Modifier.isPrivate(initializeMethod.getModifiers());
                if (isNewInitialize) {
                    PushConfig pushConfig = new PushConfig.Builder().agreePrivacyStatement(true).build();
                    //隐私协议开关设为true
                    LogUtil.d(TAG, "new initialize method.");
                    mVivoPushClient.initialize(pushConfig);
                } else {
                    LogUtil.d(TAG, "old initialize method.");
                    // This branch calls the public no-argument initialize through the reflected
                    // Method rather than by name.
                    initializeMethod.invoke(mVivoPushClient);

                }
                LogUtil.d(TAG, "vivo push checkManifest.");
                mVivoPushClient.checkManifest();
            } catch (VivoPushException e) {
                LogUtil.e(TAG, e);
            } catch (NoSuchMethodException e) {
                LogUtil.e(TAG, e);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }


            LogUtil.d(TAG, "vivo push start to turn on.");
            // The anonymous listener can only capture an effectively final copy of the flag chosen
            // above.
            final boolean finalIsNewInitialize = isNewInitialize;
            mVivoPushClient.turnOnPush(new IPushActionListener() {
                @Override
                public void onStateChanged(int state) {
                    // Only state 0 leads to fetching the registration id; every other state is
                    // just logged.
                    if (state == 0) {
                        if(finalIsNewInitialize){
                            IPushQueryActionListener listener = new IPushQueryActionListener() {
                                @Override
                                public void onSuccess(String regId) {
                                    UtilForProxy.notifyTokenSuccess(mContext, regId, PushProxy.get(mContext).getType());
                                }

                                @Override
                                public void onFail(Integer errorCode) {
                                    LogUtil.d(TAG, "fail to get regid, errerCode = "+ errorCode);
                                }
                            };
                            // On this path the id arrives later through onSuccess, not as a return
                            // value.
                            mVivoPushClient.getRegId(listener);
                        } else {
                            try {
                                // The reflected getRegId takes no arguments and returns the id
                                // directly, which is cast to String before it is reported.
                                Method getRegId = mVivoPushClient.getClass().getDeclaredMethod("getRegId");
                                Object regIdObj = getRegId.invoke(mVivoPushClient);
                                UtilForProxy.notifyTokenSuccess(mContext, (String)regIdObj, PushProxy.get(mContext).getType());
                            } catch (IllegalAccessException e) {
                                e.printStackTrace();
                            } catch (InvocationTargetException e) {
                                e.printStackTrace();
                            } catch (NoSuchMethodException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        LogUtil.d(TAG, "fail to turn on vivo push state = " + state);
                    }
                }
            });


        } else {
            LogUtil.d(TAG, "vivo push is not supported on this device.");
        }

    }

    /**
     * Catching Throwable turns any error raised by isSupport, including linkage errors from the
     * SDK, into false.
     */
    public boolean isSupported() {
        boolean ret;
        try {
            ret =  mVivoPushClient.isSupport();
        } catch (Throwable t) {
            ret = false;
        }
        return ret;
    }

}
