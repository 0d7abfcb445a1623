/*
 * Starts the add-device flow for a product model and performs the server bind through
 * DeviceImpl.bindV2. bindDevice(model, activity, callback) either routes to a screen (request code
 * 264), passes a uid to the caller, or shows the login screen and binds once login completes.
 * loginBindDevice(model, activity, isCmcc) and bindDevice(model) instead derive the uid from
 * GlobalDataCache.recordBean, bind, and then clear recordBean and NFC_PARAMS. The static
 * isBindSuccess flag is shared by both binding paths, so a bind started by either one blocks the
 * other until it answers. destroyLoginDelay closes the login UI and runs
 * LoginSuccessHelper.afterLoginSuccess after a delay.
 */
package com.dalrerel.aiot.common.helper;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.baseconfig.R;
import com.android.baseconfig.common.utils.GsonUtil;
import com.android.baseconfig.common.utils.ToastUtils;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.app.SuporPresenter;
import com.dalrerel.aiot.common.app.api.DeviceImpl;
import com.dalrerel.aiot.common.entity.DeviceInfo;
import com.dalrerel.aiot.common.entity.ProductType;
import com.dalrerel.aiot.common.utils.NFCCheckUtils;
import com.dalrerel.nfc.lib.utils.NfcUtils;

public class AddDevicesHelper {
    /**
     * onBindDevice hands the caller a uid to bind itself; finish(delay) is sent after a bind
     * started from the login screen; onFail is sent only for a null model.
     */
    public interface BindDeviceCallBack{
        void onBindDevice(String uid, String pid, int networkType);
        void finish(int delay);

        void onFail();
    }



    /**
     * 处理已绑定设备逻辑
     */
    public static void bindDevice(ProductType.ProductModel productModel, Activity activity, BindDeviceCallBack deviceCallBack) {
        // Unlike AddDeviceHelper.checkDeviceBind, a null model is reported to the caller through
        // onFail.
        if (productModel == null) {
            deviceCallBack.onFail();
            return;
        }

        //已登录 nfc逻辑
        if (AppAgent.isLogin()) {
            // When logged in, types 3, 6 and 8, and type 2 with NFC_STATE 1, first look for an
            // existing device with this pid.
            if (productModel.networkType == 3 ||
                    productModel.networkType == 6 ||
                    productModel.networkType == 8 ||
                    (productModel.networkType == 2 && NfcUtils.NFC_STATE == 1)) {
                DeviceInfo deviceInfo = NFCCheckUtils.getDeviceInfoByPid(productModel.pid);
                if (deviceInfo != null) {
                    ToastUtils.getInstance().showCustomToast("历史已添加");
                    // In h5Debug mode the debug page opens with the device info serialized to
                    // JSON; otherwise the device's own page opens with start type 1.
                    if (AppAgent.h5Debug) {
                        AppAgent.startDebugTiny(activity, "pages/index/index", GsonUtil.getInstance().toJson(deviceInfo), "");
                    } else {
                        AppAgent.startDevicePageByDeviceInfo(deviceInfo.appletId, deviceInfo, 1);
                    }
                    // Finishes the caller 500 ms later with RESULT_FIRST_USER, which marks this
                    // result apart from OK and CANCELED.
                    new Handler().postDelayed(() -> {
                        activity.setResult(Activity.RESULT_FIRST_USER);
                        activity.finish();
                    }, 500);
                    return;
                }
                // Types 6 and 8 with no existing device go straight to onBindDevice; generateUid
                // gets true unless NFC_STATE is 1. Types 2 and 3 fall through to the checks below.
                if (productModel.networkType == 6 || productModel.networkType == 8) {
                    String uid = NFCCheckUtils.generateUid(productModel.pid, NfcUtils.NFC_STATE != 1);
                    deviceCallBack.onBindDevice(uid, productModel.pid, productModel.networkType);
                    return;
                }
            }
        } else if (productModel.networkType == 6 || productModel.networkType == 8) {
            // When not logged in, types 6 and 8 show the login screen. After login the callback
            // derives the uid, binds with start type 1 and asks the caller to finish after 1000
            // ms.
            SuporPresenter.getInstance().getCmccHelper().displayLogin(true, (loginActivity, isCmcc) -> {
                String uid = NFCCheckUtils.generateUid(productModel.pid, NfcUtils.NFC_STATE != 1);
                loginBindDevice(productModel, loginActivity, isCmcc, uid, 1);
                deviceCallBack.finish(1000);
            });
            return;
        }

        // Type 4 always opens Wi-Fi input, whatever the NFC state or login state.
        if (productModel.networkType == 4) {
            ARouter.getInstance().build("/ft_home/InputWiFiActivity").withSerializable("productModel", productModel)
                    .withTransition(R.anim.activity_open_enter, R.anim.activity_open_exit)
                    .navigation(activity, 264);
            return;
        }

        if (NfcUtils.NFC_STATE == 1) {
            // Type 7 is refused when NFC_STATE is 1, the same as in AddDeviceHelper.
            if (productModel.networkType == 7) {
                ToastUtils.getInstance().showCustomToast("当前手机不支持NFC功能，不可添加该产品");
                return;
            }

            if (productModel.networkType == 2) {
                ARouter.getInstance().build("/ft_home/NFCIntroduceActivity").withSerializable("productModel", productModel)
                        .withTransition(R.anim.activity_open_enter, R.anim.activity_open_exit)
                        .navigation(activity, 264);
                return;
            }

            // With NFC_STATE 1, types 1 and 5 go to Wi-Fi input even when isNeedOnline is set;
            // without it, only models with isNeedOnline unset do.
            if (productModel.networkType == 1 || productModel.networkType == 5) {
                ARouter.getInstance().build("/ft_home/InputWiFiActivity").withSerializable("productModel", productModel)
                        .withTransition(R.anim.activity_open_enter, R.anim.activity_open_exit)
                        .navigation(activity, 264);
                return;
            }

            //未登录移动连接
            if (!AppAgent.isLogin()) {
                // Reached with NFC_STATE 1 by type 3 and by any type not handled above, when not
                // logged in; binding waits for login.
                SuporPresenter.getInstance().getCmccHelper().displayLogin(true, (loginActivity, isCmcc) -> {
                    String uid = NFCCheckUtils.generateUid(productModel.pid, NfcUtils.NFC_STATE != 1);
                    loginBindDevice(productModel, loginActivity, isCmcc, uid, 1);
                    deviceCallBack.finish(1000);
                });
                return;
            }

            if (productModel.networkType == 3) {
                // A logged-in type 3 with no existing device gets a uid generated with false and
                // is bound by the caller.
                deviceCallBack.onBindDevice(NFCCheckUtils.generateUid(productModel.pid, false), productModel.pid, productModel.networkType);
                return;
            }
        } else {
            if ((productModel.networkType == 1 || productModel.networkType == 5) && !productModel.isNeedOnline) {
                ARouter.getInstance().build("/ft_home/InputWiFiActivity").withSerializable("productModel", productModel)
                        .withTransition(R.anim.activity_open_enter, R.anim.activity_open_exit)
                        .navigation(activity, 264);
                return;
            }
        }

        // Everything not handled above, such as type 3 without NFC_STATE 1 or type 1 with
        // isNeedOnline set, opens the NFC device guide.
        ARouter.getInstance().build("/ft_home/NFCDeviceGuideActivity").withSerializable("productModel", productModel)
                .withTransition(R.anim.activity_open_enter, R.anim.activity_open_exit)
                .navigation(activity, 264);
    }

    /**
     * True when no bindV2 request is pending. Both binding overloads set it to false after
     * subscribing, and both result callbacks set it back to true. A call made while it is false is
     * dropped without any callback.
     */
    private static boolean isBindSuccess = true;

    /**
     * Uid order: wifiMac if it is non-empty, else the serial number, else a generated uid. For
     * example, sn "A" with an empty wifiMac gives "A". recordBean is dereferenced at once, so it
     * must be set before this call.
     */
    public static void loginBindDevice(ProductType.ProductModel productModel, Activity activity, boolean isCmcc) {
        String uid = GlobalDataCache.recordBean.getSn();
        String wifiMac = GlobalDataCache.recordBean.getWifiMac();
        uid = !TextUtils.isEmpty(wifiMac) ? wifiMac : uid;
        if (TextUtils.isEmpty(uid)) {
            uid = NFCCheckUtils.generateUid(productModel.pid, NfcUtils.NFC_STATE != 1);
        }
        // Only a model with isNeedOnline unset and a known wifiMac queries the device status
        // first. Status -1, -3 or 6 opens Wi-Fi input and closes the login 500 ms later; any other
        // status, or a failed query, binds with start type 2.
        if (!productModel.isNeedOnline && !TextUtils.isEmpty(wifiMac)) {
            String bindUid = uid;
            DeviceImpl.getInstance().queryDeviceStatus(uid).subscribe(deviceStatusData -> {
                int status = deviceStatusData.data.getDeviceStatus();
                if (status == -1 || status == -3 || status == 6) {
                    ARouter.getInstance().build("/ft_home/InputWiFiActivity").withSerializable("productModel", productModel)
                            .withTransition(R.anim.activity_open_enter, R.anim.activity_open_exit)
                            .navigation(activity, 264);
                    destroyLoginDelay(activity, isCmcc, 500);
                } else {
                    loginBindDevice(productModel, activity, isCmcc, bindUid, 2);
                }
            }, throwable -> loginBindDevice(productModel, activity, isCmcc, bindUid, 2));
        } else {
            loginBindDevice(productModel, activity, isCmcc, uid, 2);
        }
        // Runs right after the query is started, not after it answers; the lambdas keep only the
        // captured bindUid, productModel and activity.
        GlobalDataCache.recordBean = null;
        GlobalDataCache.NFC_PARAMS = null;
    }

    /**
     * startDeviceType is passed on to startDevicePageByDeviceInfo: 1 from the login-callback
     * paths, 2 from the recordBean path.
     */
    public static void loginBindDevice(ProductType.ProductModel productModel, Activity activity, boolean isCmcc, String uid, int startDeviceType) {
        if (isBindSuccess) {
            // The uid is cached before the request, whatever the outcome.
            AppAgent.addNewDeviceCache(uid);
            DeviceImpl.getInstance().bindV2(uid, productModel.pid, productModel.networkType).subscribe(deviceInfoBaseApiResultData -> {
                isBindSuccess = true;
                int delay = 0;
                // Success refreshes the bound devices and opens the new device's page, then closes
                // the login after 500 ms; a failure shows the server message and closes at once.
                if (deviceInfoBaseApiResultData.isSuccess()) {
                    GlobalDataCache.getBindDevice();
                    AppAgent.startDevicePageByDeviceInfo(deviceInfoBaseApiResultData.data.appletId, deviceInfoBaseApiResultData.data, startDeviceType);
                    delay = 500;
                } else {
                    ToastUtils.getInstance().showCustomToast(deviceInfoBaseApiResultData.msg);
                }
                destroyLoginDelay(activity, isCmcc, delay);
            }, throwable -> {
                // An error releases the flag and closes the login with no message.
                isBindSuccess = true;
                destroyLoginDelay(activity, isCmcc, 0);
            });
            // The flag is cleared only after subscribe returns; the result callbacks set it back
            // to true.
            isBindSuccess = false;
        }
    }

    public static void destroyLoginDelay(Activity activity, boolean isCmcc, int delay) {
        // Same as the four-argument form, with afterLoginSuccess always run.
        destroyLoginDelay(activity, isCmcc, delay, true);
    }

    public static void destroyLoginDelay(Activity activity, boolean isCmcc, int delay, boolean isAfterLogin) {
        // After the delay, the CMCC login helper quits when isCmcc is set; otherwise the given
        // activity finishes.
        new Handler().postDelayed(() -> {
            if (isCmcc) {
                SuporPresenter.getInstance().getCmccHelper().quit();
            } else {
                activity.finish();
            }
            if (isAfterLogin) {
                LoginSuccessHelper.afterLoginSuccess();
            }
        }, delay);
    }

    /**
     * 激活绑定
     */
    public static void bindDevice(ProductType.ProductModel productModel) {
        // Binds from a recorded activation. The uid comes from recordBean the same way as in
        // loginBindDevice, and recordBean must be non-null.
        String uid = GlobalDataCache.recordBean.getSn();
        String wifiMac = GlobalDataCache.recordBean.getWifiMac();
        uid = !TextUtils.isEmpty(wifiMac) ? wifiMac : uid;
        if (TextUtils.isEmpty(uid)) {
            uid = NFCCheckUtils.generateUid(productModel.pid, NfcUtils.NFC_STATE != 1);
        }
        // A virtual device for the recorded product id, or else an existing device with this uid,
        // just opens its page with start type 2 and makes no bind call.
        DeviceInfo deviceInfo = NFCCheckUtils.getVirtualDeviceByPid(GlobalDataCache.recordBean.getProductId());
        if (deviceInfo != null) {
            AppAgent.startDevicePageByDeviceInfo(deviceInfo.appletId, deviceInfo, 2);
        } else {
            DeviceInfo singleDeviceInfo = NFCCheckUtils.getDeviceByUid(uid);
            if (singleDeviceInfo != null) {
                AppAgent.startDevicePageByDeviceInfo(singleDeviceInfo.appletId, singleDeviceInfo, 2);
            } else if (!productModel.isNeedOnline && !TextUtils.isEmpty(wifiMac)) {
                String bindUid = uid;
                DeviceImpl.getInstance().queryDeviceStatus(uid).subscribe(deviceStatusData -> {
                    int status = deviceStatusData.data.getDeviceStatus();
                    if (status == -1 || status == -3 || status == 6) {
                        // This overload receives no activity, so navigation uses the current one.
                        ARouter.getInstance().build("/ft_home/InputWiFiActivity").withSerializable("productModel", productModel)
                                .withTransition(R.anim.activity_open_enter, R.anim.activity_open_exit)
                                .navigation(AppAgent.getCurrentActivity(), 264);
                    } else {
                        bindDevice(productModel, bindUid);
                    }
                }, throwable -> bindDevice(productModel, bindUid));
            } else {
                bindDevice(productModel, uid);
            }
        }
        GlobalDataCache.recordBean = null;
        GlobalDataCache.NFC_PARAMS = null;
    }

    /**
     * Same bind as loginBindDevice's five-argument form, but with no login UI to close and start
     * type 2 fixed; it shares the same isBindSuccess flag.
     */
    private static void bindDevice(ProductType.ProductModel productModel, String uid) {
        if (isBindSuccess) {
            AppAgent.addNewDeviceCache(uid);
            DeviceImpl.getInstance().bindV2(uid, productModel.pid, productModel.networkType).subscribe(deviceInfoBaseApiResultData -> {
                isBindSuccess = true;
                if (deviceInfoBaseApiResultData.isSuccess()) {
                    GlobalDataCache.getBindDevice();
                    AppAgent.startDevicePageByDeviceInfo(deviceInfoBaseApiResultData.data.appletId, deviceInfoBaseApiResultData.data, 2);
                } else {
                    ToastUtils.getInstance().showCustomToast(deviceInfoBaseApiResultData.msg);
                }
            }, throwable -> isBindSuccess = true);
            isBindSuccess = false;
        }
    }

}
