/*
 * Builds the registration callback handed to the Heytap push SDK, either as a plain anonymous
 * implementation or as a java.lang.reflect.Proxy, so one code path serves SDK builds whose
 * ICallBackResultService differs. Both forms handle onRegister the same way. They compare the
 * response code with ErrorCode.SUCCESS, looked up by reflection, or with 0 when that class or
 * field is absent. On success they query notification and push status and report the token through
 * UtilForProxy; otherwise they ask OppoPushManager to schedule a retry. The other callbacks only
 * log or do nothing.
 */
package com.mpaas.push.external.oppo.adapter;

import android.content.Context;

import com.alipay.pushsdk.util.log.LogUtil;
import com.alipay.pushsdk.v2.UtilForProxy;
import com.heytap.msp.push.HeytapPushManager;
import com.heytap.msp.push.callback.ICallBackResultService;
import com.mpaas.push.external.oppo.OppoPushManager;
import com.mpaas.push.external.oppo.OppoPushProxy;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * ICallBackResultService adapters
 * Adapt direct processing calls and proxy calls for version compatibility
 */
public final class CallBackResultServiceAdapter {


    /**
     * HeytapPushManagerAdapter passes false when the SDK's onRegister takes four parameters and
     * true otherwise.
     */
    public final ICallBackResultService createCallback(boolean isProxy, Context context) {
        if (isProxy) {
            return createProxyCallback(context);
        } else {
            return createDirectCallback(context);
        }
    }

    private ICallBackResultService createDirectCallback(final Context context) {
        return new ICallBackResultService() {
            @Override
            public void onRegister(int responseCode, String registerID, String packageName,
                                   String miniPackageName) {
                LogUtil.d("mOPPO:CallBackResultServiceAdapter",
                        "OPPO onRegister responseCode = " + responseCode);
                LogUtil.d("mOPPO:CallBackResultServiceAdapter",
                        "OPPO onRegister registerID = " + registerID);
                LogUtil.d("mOPPO:CallBackResultServiceAdapter",
                        "OPPO onRegister packageName = " + packageName);
                LogUtil.d("mOPPO:CallBackResultServiceAdapter",
                        "OPPO onRegister miniPackageName = " + miniPackageName);
                try {
                    // Resolving the success code reflectively means a runtime SDK without
                    // ErrorCode, or without its SUCCESS field, ends up in the catch below instead
                    // of failing.
                    Class<?> clazz = Class.forName("com.heytap.msp.push.mode.ErrorCode");
                    Field errorCodeField = clazz.getDeclaredField("SUCCESS");
                    errorCodeField.setAccessible(true);
                    // SUCCESS is read as a static field, so the argument passed to get is ignored.
                    int successCode = (int) errorCodeField.get(clazz);

                    if (responseCode == successCode) {
                        notifyRegistered(registerID, context);
                        LogUtil.d("mOPPO:CallBackResultServiceAdapter", "OPPO onRegister suc in 3.0.0+ = " + registerID);
                    } else {
                        // Each failed response schedules one more retry, each waiting twice as
                        // long as the previous one.
                        OppoPushManager.getInstance(context).scheduleRetry();
                    }

                } catch (ClassNotFoundException | NoSuchFieldException | IllegalAccessException e) {
                    //compatible with 3.0.0 lower version
                    e.printStackTrace();
                    // The older SDK convention treats 0 as success. For example, a responseCode of
                    // 0 reports the token, and a code of -1 schedules a retry.
                    if (responseCode == 0) {
                        notifyRegistered(registerID, context);
                        LogUtil.d("mOPPO:CallBackResultServiceAdapter", "OPPO onRegister suc in 2.0.0+ = " + registerID);
                    } else {
                        OppoPushManager.getInstance(context).scheduleRetry();
                    }
                }
            }

            @Override
            public void onUnRegister(int i, String s, String s1) {

            }

            @Override
            public void onGetPushStatus(int responseCode, int status) {
                LogUtil.d("mOPPO:CallBackResultServiceAdapter", "response " + responseCode + " status " + status);
            }

            @Override
            public void onGetNotificationStatus(int i, int status) {
                // Status values other than 0 and 1 are not logged.
                if (status == 0) {
                    LogUtil.d("mOPPO:CallBackResultServiceAdapter", "Notification is enabled.");
                } else if (status == 1) {
                    LogUtil.d("mOPPO:CallBackResultServiceAdapter", "Notification is disabled");
                }
            }

            @Override
            public void onSetPushTime(int i, String s) {

            }

            @Override
            public void onError(int status, String message, String packageName, String miniPackageName) {
                // Errors are only logged. Unlike a failed onRegister, no retry is scheduled here.
                LogUtil.w("mOPPO:CallBackResultServiceAdapter", "OPPO onRegister failed in 3.0.0+ status"
                        + status + " message: " + message);
            }
        };
    }

    /**
     * Shared by both callback forms. It requests notification and push status, then reports
     * registerID as the token under the OPPO proxy's push type.
     */
    private static void notifyRegistered(String registerID, Context context) {
        HeytapPushManager.getNotificationStatus();
        HeytapPushManager.getPushStatus();
        UtilForProxy.notifyTokenSuccess(context, registerID, OppoPushProxy.getInstance(context).getType());
    }

    private ICallBackResultService createProxyCallback(final Context context) {
        // The proxy implements only ICallBackResultService, so it does not depend on the exact
        // method signatures this build of the interface declares.
        return (ICallBackResultService) Proxy.newProxyInstance(ICallBackResultService.class.getClassLoader(), new Class<?>[]{ICallBackResultService.class}, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) {
                method.setAccessible(true);
                // Dispatch goes by method name alone and reads arguments by position with casts.
                // This keeps working when parameter counts differ between SDK builds.
                switch (method.getName()) {
                    case "onGetPushStatus": {
                        LogUtil.d("mOPPO:CallBackResultServiceAdapter", "response " + ((Integer) args[0]) + " status " + ((Integer) args[1]));
                        break;
                    }
                    case "onGetNotificationStatus": {
                        // Only args[1], the status, is used here; the response code in args[0] is
                        // ignored.
                        int status = ((Integer) args[1]);
                        if (status == 0) {
                            LogUtil.d("mOPPO:CallBackResultServiceAdapter", "Notification is enabled.");
                        } else if (status == 1) {
                            LogUtil.d("mOPPO:CallBackResultServiceAdapter", "Notification is disabled");
                        }
                        break;
                    }
                    case "onError": {
                        // The casts assume the first two onError parameters are an int and a
                        // String.
                        LogUtil.w("mOPPO:CallBackResultServiceAdapter", "OPPO onRegister failed in 3.0.0+ status"
                                + ((Integer) args[0]) + " message: " + (String) args[1]);
                        break;
                    }
                    case "onRegister": {
                        // onRegister(int responseCode, String registerID, String packageName, String miniPackageName)
                        int responseCode = (int) args[0];
                        String registerID = (String) args[1];

                        LogUtil.d("mOPPO:CallBackResultServiceAdapter",
                                "OPPO onRegister responseCode = " + responseCode);
                        LogUtil.d("mOPPO:CallBackResultServiceAdapter",
                                "OPPO onRegister registerID = " + registerID);

                        // Uses the same success-code resolution and fallback as the direct
                        // callback above.
                        try {
                            Class<?> clazz = Class.forName("com.heytap.msp.push.mode.ErrorCode");
                            Field errorCodeField = clazz.getDeclaredField("SUCCESS");
                            errorCodeField.setAccessible(true);
                            int successCode = (int) errorCodeField.get(clazz);

                            if (responseCode == successCode) {
                                notifyRegistered(registerID, context);
                                LogUtil.d("mOPPO:CallBackResultServiceAdapter", "OPPO onRegister suc in 3.0.0+ = " + registerID);
                            } else {
                                OppoPushManager.getInstance(context).scheduleRetry();
                            }

                        } catch (ClassNotFoundException | NoSuchFieldException | IllegalAccessException e) {
                            //compatible with 3.0.0 lower version
                            e.printStackTrace();
                            if (responseCode == 0) {
                                notifyRegistered(registerID, context);
                                LogUtil.d("mOPPO:CallBackResultServiceAdapter", "OPPO onRegister suc in 2.0.0+ = " + registerID);
                            } else {
                                OppoPushManager.getInstance(context).scheduleRetry();
                            }
                        }
                        break;
                    }
                    case "onSetPushTime": {
                        break;
                    }
                    case "onUnRegister": {
                        break;
                    }
                    default:
                        // Any method name not listed here throws, including Object methods such as
                        // hashCode called on the proxy.
                        throw new UnsupportedOperationException("Method " + method.getName() + " is not supported");
                }
                // Every handled callback returns void, so null is the only return value.
                return null;
            }
        });
    }

}
