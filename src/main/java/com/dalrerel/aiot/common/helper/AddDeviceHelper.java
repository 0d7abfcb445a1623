/*
 * Decides what happens when the user picks a product to add, based on its networkType,
 * NfcUtils.NFC_STATE, the login state and whether a device with the same pid is already known.
 * Depending on that, it either hands a generated uid to the caller's BindDeviceMVCallBack, shows a
 * toast, opens the login screen, or opens a screen through ARouter. The screen is
 * InputWiFiActivity by default, or NFCIntroduceActivity or NFCDeviceGuideActivity for networkType
 * 2, 3, 6 and 7. Every screen is opened with request code 258.
 */
package com.dalrerel.aiot.common.helper;

import android.app.Activity;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.android.baseconfig.R;
import com.android.baseconfig.common.utils.ToastUtils;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.app.SuporPresenter;
import com.dalrerel.aiot.common.entity.DeviceInfo;
import com.dalrerel.aiot.common.entity.ProductType;
import com.dalrerel.aiot.common.utils.NFCCheckUtils;
import com.dalrerel.nfc.lib.utils.NfcUtils;

public class AddDeviceHelper {
    /**
     * Receives the uid, pid and networkType to bind; called only for networkType 3 (with NFC_STATE
     * 1) and networkType 6.
     */
    public interface BindDeviceMVCallBack{
        void bindNFCDevice(String uid, String pid, int networkType);
    }



    /**
     * 检测设备是否已绑定
     */
    public static void checkDeviceBind(ProductType.ProductModel productModel, Activity activity, BindDeviceMVCallBack bindDeviceCallBack) {
        // A null model returns silently, with no navigation and no callback.
        if (productModel == null) {
            return;
        }
        // Default destination, used unchanged for any networkType other than 2, 3, 6 or 7; e.g.
        // type 1 opens InputWiFiActivity.
        Postcard postcard = ARouter.getInstance().build("/ft_home/InputWiFiActivity")
                .withSerializable("productModel", productModel)
                .withTransition(R.anim.activity_open_enter, R.anim.activity_open_exit);

        if (productModel.networkType == 3 || productModel.networkType == 2 || productModel.networkType == 6 || productModel.networkType == 7) {
            if (productModel.networkType == 3) {
                // Type 3 checks login before anything else; when not logged in it shows the login
                // screen and stops.
                if (!AppAgent.isLogin()) {
                    SuporPresenter.getInstance().getCmccHelper().displayLogin(false);
                    return;
                } else {
                    // A device already stored under this pid blocks a second add, with a
                    // duplicate-model toast.
                    if (NFCCheckUtils.getDeviceInfoByPid(productModel.pid) != null) {
                        ToastUtils.getInstance().showCustomToast("请检查设备型号，勿重复添加");
                        return;
                    }
                }
                // Only with NFC_STATE 1 does type 3 bind at once: the uid is generated with false,
                // sent to the callback and added to the new-device cache, and no screen opens.
                if (NfcUtils.NFC_STATE == 1) {
                    DeviceInfo deviceInfo = new DeviceInfo();
                    deviceInfo.uid = NFCCheckUtils.generateUid(productModel.pid, false);
                    deviceInfo.pid = productModel.pid;
                    NFCCheckUtils.getDeviceInfoByPid(deviceInfo, productModel.pid);
                    bindDeviceCallBack.bindNFCDevice(deviceInfo.uid, deviceInfo.pid, 3);
                    AppAgent.addNewDeviceCache(deviceInfo.uid);
                    return;
                }
            } else if (productModel.networkType == 2) {
                // For type 2, the login and duplicate checks run only when NFC_STATE is 1;
                // otherwise type 2 falls through to the guide screen.
                if (NfcUtils.NFC_STATE == 1) {
                    if (!AppAgent.isLogin()) {
                        SuporPresenter.getInstance().getCmccHelper().displayLogin(false);
                        return;
                    } else {
                        if (NFCCheckUtils.getDeviceInfoByPid(productModel.pid) != null) {
                            ToastUtils.getInstance().showCustomToast("请检查设备型号，勿重复添加");
                            return;
                        }
                    }
                    // Navigates by itself and returns, so the default postcard built above is
                    // discarded.
                    ARouter.getInstance().build("/ft_home/NFCIntroduceActivity").withSerializable("productModel", productModel).withString("productId", productModel.pid)
                            .withTransition(R.anim.activity_open_enter, R.anim.activity_open_exit).navigation(activity, 258);
                    return;
                }
            } else if (productModel.networkType == 6) {
                // Type 6 ignores login and NFC_STATE and always returns here, either with a
                // duplicate toast or with a uid generated with true.
                if (NFCCheckUtils.getDeviceInfoByPid(productModel.pid) != null) {
                    ToastUtils.getInstance().showCustomToast("请检查设备型号，勿重复添加");
                } else {
                    bindDeviceCallBack.bindNFCDevice(NFCCheckUtils.generateUid(productModel.pid, true), productModel.pid, 6);
                }
                return;
            } else if (productModel.networkType == 7) {
                // Type 7 is refused with a toast when NFC_STATE is 1; with any other state it
                // falls through to the guide.
                if (NfcUtils.NFC_STATE == 1) {
                    ToastUtils.getInstance().showCustomToast("当前手机不支持NFC功能，不可添加该产品");
                    return;
                }
            }
            // Reached by types 2, 3 and 7 when NFC_STATE is not 1; it replaces the default
            // postcard.
            postcard = ARouter.getInstance().build("/ft_home/NFCDeviceGuideActivity")
                    .withString("productId", productModel.pid)
                    .withTransition(R.anim.activity_open_enter, R.anim.activity_open_exit);
        }
        // The guide postcard is built without the model, so it is added here; on the default
        // postcard this puts the same value under the same key again.
        postcard.withSerializable("productModel", productModel);
        postcard.navigation(activity, 258);
    }

}
