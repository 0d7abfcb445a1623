/*
 * Looks up cached devices and product models for NFC tag handling, builds new device UIDs, picks
 * NFC error records from lists, and opens NFCCheckActivity with a status code. The device lookups
 * scan GlobalDataCache.deviceTree.device, and the model lookups scan the children of each entry in
 * GlobalDataCache.productTypeList, so results depend on what those caches hold at call time. Each
 * search is linear and returns the first match in list order. Most return null, or -1 for the
 * network type, when the cache is absent or nothing matches.
 */
package com.dalrerel.aiot.common.utils;

import android.app.Activity;
import android.content.Intent;

import com.dalrerel.aiot.common.entity.DeviceInfo;
import com.dalrerel.aiot.common.entity.NFCErrors;
import com.dalrerel.aiot.common.entity.ProductType;
import com.dalrerel.aiot.common.helper.GlobalDataCache;
import com.dalrerel.aiot.common.ui.activity.NFCCheckActivity;

import java.util.List;

public class NFCCheckUtils {
    /**
     * Intent extra key under which startResultActivity stores one of the STATUS_ codes below.
     */
    public static final String STATUS = "STATUS";
    public static final int STATUS_NO_EXIT = 0;//不存在的uid(非法标签)
    public static final int STATUS_ILLEGAL = 1;//已存在uid之标签

    public static final int STATUS_ILLEGAL_MEDIA = 2;//有媒体信息
    public static final int STATUS_ILLEGAL_HAIER =3;//海尔信息
    public static final int STATUS_ILLEGAL_JOYA = 4;//JOYA信息
    public static final int STATUS_ILLEGAL_XIAOMI = 5;//小米信息


    /**
     * Starts NFCCheckActivity with the status, then finishes the caller only when isFinish is
     * true, so the result screen replaces the current one instead of stacking on it.
     */
    public static void startResultActivity(Activity activity, int status,boolean isFinish) {
        Intent resultIntent = new Intent(activity, NFCCheckActivity.class);
        resultIntent.putExtra(STATUS, status);
        activity.startActivity(resultIntent);
        if (isFinish){
            activity.finish();
        }


    }

    public static DeviceInfo getDeviceByUid(String uid) {
        if (GlobalDataCache.deviceTree != null && GlobalDataCache.deviceTree.device != null) {
            for (DeviceInfo deviceInfo : GlobalDataCache.deviceTree.device) {
                // The comparison ignores case, so a uid "04ab" finds a cached "04AB"; uid itself
                // must be non-null once the list has entries.
                if (uid.equalsIgnoreCase(deviceInfo.uid)){
                    return deviceInfo;
                }
            }
        }
        return null;
    }

    public static DeviceInfo getDeviceByDeviceId(String deviceId) {
        // Unlike the uid lookup, a null id is answered with null up front, and the match below is
        // case-sensitive.
        if (deviceId == null) {
            return null;
        }
        if (GlobalDataCache.deviceTree != null && GlobalDataCache.deviceTree.device != null) {
            for (DeviceInfo deviceInfo : GlobalDataCache.deviceTree.device) {
                if (deviceId.equals(deviceInfo.deviceId)){
                    return deviceInfo;
                }
            }
        }
        return null;
    }

    public static ProductType.ProductModel getModelByPid(String pid) {
        if (GlobalDataCache.productTypeList != null) {
            for (ProductType productType : GlobalDataCache.productTypeList) {
                // Product types without models are skipped rather than dereferenced.
                if (productType.children == null) {
                    continue;
                }
                for (ProductType.ProductModel productModel : productType.children) {
                    if (pid.equals(productModel.pid)) {
                        return productModel;
                    }
                }
            }
        }
        return null;
    }

    public static DeviceInfo getVirtualDeviceByPid(String pid) {
        if (GlobalDataCache.deviceTree != null && GlobalDataCache.deviceTree.device != null) {
            for (DeviceInfo deviceInfo : GlobalDataCache.deviceTree.device) {
                // Besides the pid, only a device whose uid is exactly 15 characters long counts
                // here; a same-pid device with any other uid length is passed over.
                if (pid.equals(deviceInfo.pid) && deviceInfo.uid.length() == 15) {
                    return deviceInfo;
                }
            }
        }
        return null;
    }

    /**
     * Copies display and network fields from the matching model into the given device;
     * productTypeList must be non-null here, as no guard precedes the loop.
     */
    public static void getDeviceInfoByPid(DeviceInfo deviceInfo, String pid) {
        for (ProductType productType : GlobalDataCache.productTypeList) {
            if (productType.children == null) {
                continue;
            }
            for (ProductType.ProductModel productModel : productType.children) {
                if (pid.equals(productModel.pid)) {
                    deviceInfo.salesModelName = productModel.salesModelName;
                    deviceInfo.modelDisplayName = productModel.modelDisplayName;
                    deviceInfo.modelPicture = productModel.modelPicture;
                    deviceInfo.minuteParameter = productModel.minuteParameter;
                    deviceInfo.networkType = productModel.networkType;
                    // break leaves only the inner loop, so later product types are still scanned,
                    // and a later model with the same pid overwrites the copied fields.
                    break;
                }
            }
        }
    }

    public static int getNetworkTypeByPid(String pid) {
        if (GlobalDataCache.productTypeList != null) {
            for (ProductType productType : GlobalDataCache.productTypeList) {
                if (productType.children == null) {
                    continue;
                }
                for (ProductType.ProductModel productModel : productType.children) {
                    if (pid.equals(productModel.pid)) {
                        return productModel.networkType;
                    }
                }
            }
        }
        // -1 signals that no model with this pid is cached.
        return -1;
    }

    public static DeviceInfo getDeviceInfoByPid(String pid) {
        if (GlobalDataCache.deviceTree != null && GlobalDataCache.deviceTree.device != null) {
            for (DeviceInfo deviceInfo : GlobalDataCache.deviceTree.device) {
                // Any uid length is accepted here, unlike getVirtualDeviceByPid.
                if (pid.equals(deviceInfo.pid)) {
                    return deviceInfo;
                }
            }
        }
        return null;
    }

    /**
     * 生成设备UID
     */
    public static String generateUid(String pid, boolean chiefMachine) {
        // Appends '1' for a chief machine and '0' otherwise, then the current Unix time in
        // seconds; e.g. pid "AB", chief, at 1234 s gives "AB11234". Two calls in the same second
        // with the same arguments yield equal UIDs.
        String uid = chiefMachine ? pid + "1" : pid + "0";
        uid += (int) (System.currentTimeMillis() / 1000);
        return uid;
    }

    public static boolean isChiefMachine(String chiefMachineType, String chiefId) {
        // True only for type "0000" with an id other than the two fixed 17-character values
        // excluded here.
        return "0000".equals(chiefMachineType) && !"00000000000000000".equals(chiefId)
                && !"12345678901234567".equals(chiefId);
    }

    public static NFCErrors getNFCError(List<NFCErrors> nfcList, String position, String type) {
        // Delegates with a null errorType, which means no error-type filter.
        return getNFCError(nfcList, position, type, null);
    }

    /**
     * A record matches when position and type both equal its upload values; a null errorType
     * accepts any error type, otherwise it must match too. position and type must be non-null
     * while the list has entries.
     */
    public static NFCErrors getNFCError(List<NFCErrors> nfcList, String position, String type, String errorType) {
        if (nfcList == null) {
            return null;
        } else {
            for (NFCErrors nfcError : nfcList) {
                if (position.equals(nfcError.getUploadPosition()) && type.equals(nfcError.getUploadType())) {
                    if (errorType == null) {
                        return nfcError;
                    } else if (errorType.equals(nfcError.getErrorType())) {
                        return nfcError;
                    }
                }
            }

            return null;
        }
    }

    public static NFCErrors getNFCCooking(List<NFCErrors> nfcList, int index) {
        if (nfcList == null) {
            return null;
        } else {
            for (NFCErrors nfcError : nfcList) {
                // Returns the first record whose status equals index; a null list or no match
                // gives null.
                if (nfcError.getStatus() == index) {
                    return nfcError;
                }
            }
            return null;
        }
    }

}
