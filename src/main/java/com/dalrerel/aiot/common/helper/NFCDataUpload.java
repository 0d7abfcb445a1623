/*
 * Takes attribute frames pushed by devices, normalizes them per device family, records them on the
 * matching cached device and forwards them. handleUploadData reparses the frame, decodes
 * productType and productModel from the attrs, and picks a branch by model or by type. Each branch
 * rewrites array-encoded fields into scalar or boolean values, binds the result to an entity class
 * through GsonUtil, then scans GlobalDataCache.deviceTree.device for the entry whose wifi did
 * matches. That entry gets the typed entity and the unconverted attrs text, and
 * SuporPresenter.reportCmd is called with its uid. The singleton keeps per-uid recipe caches that
 * persist across calls and are also written from asynchronous recipe lookups.
 */
package com.dalrerel.aiot.common.helper;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.android.baseconfig.common.utils.DataUtils;
import com.android.baseconfig.common.utils.GsonUtil;
import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.utils.StringUtils;
import com.dalrerel.aiot.common.app.SuporPresenter;
import com.dalrerel.aiot.common.app.api.CommonImpl;
import com.dalrerel.aiot.common.entity.AirClearData;
import com.dalrerel.aiot.common.entity.ChiefMachineData;
import com.dalrerel.aiot.common.entity.CookingQPotData;
import com.dalrerel.aiot.common.entity.CookingRobotData;
import com.dalrerel.aiot.common.entity.DeviceInfo;
import com.dalrerel.aiot.common.entity.OnlyOvenData;
import com.dalrerel.aiot.common.entity.OvenData;
import com.dalrerel.aiot.common.entity.RiceCookerData;
import com.dalrerel.aiot.common.entity.StandardDeviceData;
import com.dalrerel.aiot.common.entity.WaterPurifierData;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class NFCDataUpload {

    /**
     * Last recipeID seen per device uid; it is written before the recipe lookup starts, so
     * repeated frames carrying the same ID do not start another request.
     */
    private final ConcurrentHashMap<String, Integer> recipeIDMaps = new ConcurrentHashMap<>();
    /**
     * Recipe name per device uid, filled only from successful lookups and read back for frames
     * that do not trigger a new lookup.
     */
    private final ConcurrentHashMap<String, String> recipeNameMaps = new ConcurrentHashMap<>();

    /**
     * Holder idiom: the instance is built once, during class initialization, on the first
     * getInstance call.
     */
    private static class Holder {
        private static final NFCDataUpload newInstance = new NFCDataUpload();
    }

    public static NFCDataUpload getInstance() {
        return NFCDataUpload.Holder.newInstance;
    }

    /**
     * Each branch converts its fields fully before touching any DeviceInfo, so a conversion that
     * throws leaves the cached device unchanged and the frame unreported. The exception is the RC
     * branch, whose lookup reports later.
     */
    public void handleUploadData(JSONObject data) {
        if (data == null) return;
        try {
            //解析上报数据
            JSONObject jsonObject = JSONObject.parseObject(data.toString());

            // A frame without "attrs" yields null here, and the toJSONString call below then
            // throws into the outer catch, dropping the frame.
            JSONObject attrsObj = jsonObject.getJSONObject("attrs");
            String did = jsonObject.getString("did");

            String productType = null;
            String productModel;
            // Captured before any put, so originalData and every reportCmd carry the attrs exactly
            // as received, not the converted values.
            String attrsStr = attrsObj.toJSONString();
            // Both name arrays must be present to choose a family; frames missing either one go to
            // the WaterPurifierData branch at the end.
            if (attrsObj.getJSONArray("productType") != null&&attrsObj.getJSONArray("productModel") != null) {
                productType = StringUtils.ascIIToStr(attrsObj.getJSONArray("productType").toString());
                attrsObj.put("productType", productType);
                productModel = StringUtils.ascIIToStr(attrsObj.getJSONArray("productModel").toString());
                // An empty decoded name returns before any device is updated or reported.
                if (StringUtils.isEmpty(productType) || StringUtils.isEmpty(productModel)) {
                    return;
                }
                attrsObj.put("productModel", productModel);
                if ("SY-50MT01".equalsIgnoreCase(productModel) || "SY-50MT10".equalsIgnoreCase(productModel)) {
                    // A missing or unconvertible workStatus is only printed and the frame
                    // continues, whereas a failure on workTime below aborts the whole frame
                    // through the outer catch.
                    try {
                        attrsObj.put("workStatus", StringUtils.arrayToInt(attrsObj.getJSONArray("workStatus").toArray()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    attrsObj.put("workTime", StringUtils.arrayToInt(attrsObj.getJSONArray("workTime").toArray()));
                    ChiefMachineData chiefMachineData = GsonUtil.getInstance().toObject(attrsObj.toString(), ChiefMachineData.class);
                    List<DeviceInfo> deviceList = GlobalDataCache.deviceTree.device;
                    // The first device whose wifi did matches case-insensitively wins; with no
                    // match the parsed data is discarded and nothing is reported.
                    for (int i = 0; i < deviceList.size(); i++) {
                        DeviceInfo deviceInfo = deviceList.get(i);
                        if (deviceInfo.wifiData == null || TextUtils.isEmpty(deviceInfo.wifiData.did)) {
                            continue;
                        }
                        if (deviceInfo.wifiData.did.equalsIgnoreCase(did)) {
                            deviceInfo.deviceData = chiefMachineData;
                            deviceInfo.originalData = attrsStr;
                            // Status 0 or 5 counts as off: the frame is reported, and the flags
                            // are armed so that the next on-frame is dropped.
                            if (chiefMachineData.machineStatus == 0 || chiefMachineData.machineStatus == 5) { //off
                                deviceInfo.lastFrame = false;
                                deviceInfo.dropFirstFrame = true;

                                SuporPresenter.getInstance().reportCmd(deviceInfo.uid, did, attrsStr);
                            } else { //on，开机后的首帧不上报
                                // Trace after an off-frame: the first on-frame finds lastFrame
                                // false, sets it true, finds dropFirstFrame true, clears it and is
                                // not reported. The second on-frame finds lastFrame true, keeps
                                // dropFirstFrame false and is reported, as are all later
                                // on-frames.
                                if (deviceInfo.lastFrame) {
                                    deviceInfo.dropFirstFrame = false;
                                } else {
                                    deviceInfo.lastFrame = true;
                                }
                                if (deviceInfo.dropFirstFrame) {
                                    deviceInfo.dropFirstFrame = false;
                                } else {
                                    SuporPresenter.getInstance().reportCmd(deviceInfo.uid, did, attrsStr);
                                }

                            }
                            break;
                        }
                    }
                } else if ("MY88".equals(productModel) || "DY68".equals(productModel)||"MY85".equals(productModel) || "DY65".equals(productModel)||"AY78".equals(productModel)) {
                    if ("MY88".equalsIgnoreCase(productModel) || "DY68".equalsIgnoreCase(productModel)) {
                        attrsObj.put("productID", StringUtils.ascIIToStr(attrsObj.getJSONArray("productID").toString()));
                        //状态转换
                        attrsObj.put("onOffStatus", attrsObj.getIntValue("onOffStatus") == 1);
                        OnlyOvenData onlyOvenData = GsonUtil.getInstance().toObject(attrsObj.toString(), OnlyOvenData.class);
                        List<DeviceInfo> deviceList = GlobalDataCache.deviceTree.device;
                        for (int i = 0; i < deviceList.size(); i++) {
                            DeviceInfo deviceInfo = deviceList.get(i);
                            if (deviceInfo.wifiData == null || TextUtils.isEmpty(deviceInfo.wifiData.did)) {
                                continue;
                            }
                            if (deviceInfo.wifiData.did.equalsIgnoreCase(did)) {
                                deviceInfo.deviceData = onlyOvenData;
                                deviceInfo.originalData = attrsStr;
                                SuporPresenter.getInstance().reportCmd(deviceInfo.uid, did, attrsStr);
                                break;
                            }
                        }
                    } else {
                        try {
                            // As in the first branch, workStatus failures are tolerated, but a
                            // missing productID array below throws and drops the frame.
                            attrsObj.put("workStatus", StringUtils.arrayToInt(attrsObj.getJSONArray("workStatus").toArray()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        attrsObj.put("productID", StringUtils.ascIIToStr(attrsObj.getJSONArray("productID").toString()));
                        if (attrsObj.getJSONArray("recipeName") != null) {
                            String decodedRecipeName = StringUtils.ascIIToStr(attrsObj.getJSONArray("recipeName").toString());
                            // An empty decode is stored as an empty string rather than left as the
                            // original array.
                            attrsObj.put("recipeName", TextUtils.isEmpty(decodedRecipeName) ? "" : decodedRecipeName);
                        }
                        //状态转换
                        if (attrsObj.get("busyFlag") instanceof Number) {
                            attrsObj.put("busyFlag", attrsObj.getIntValue("busyFlag") == 1);
                        }
                        OvenData ovenData = GsonUtil.getInstance().toObject(attrsObj.toString(), OvenData.class);
                        List<DeviceInfo> deviceList = GlobalDataCache.deviceTree.device;
                        for (int i = 0; i < deviceList.size(); i++) {
                            DeviceInfo deviceInfo = deviceList.get(i);
                            if (deviceInfo.wifiData == null || TextUtils.isEmpty(deviceInfo.wifiData.did)) {
                                continue;
                            }
                            if (deviceInfo.wifiData.did.equalsIgnoreCase(did)) {
                                deviceInfo.deviceData = ovenData;
                                deviceInfo.originalData = attrsStr;
                                SuporPresenter.getInstance().reportCmd(deviceInfo.uid, did, attrsStr);
                                break;
                            }
                        }
                    }

                } else if ("RC".equalsIgnoreCase(productType)) {
                    //解析productID
                    attrsObj.put("productID", StringUtils.ascIIToStr(attrsObj.getJSONArray("productID").toString()));
                    // The four array fields below are required; if any is missing, the
                    // getJSONArray call returns null and the frame ends in the outer catch.
                    attrsObj.put("appointmentTime", StringUtils.arrayToInt(attrsObj.getJSONArray("appointmentTime").toArray()));
                    attrsObj.put("holdingTime", StringUtils.arrayToInt(attrsObj.getJSONArray("holdingTime").toArray()));
                    attrsObj.put("recipeID", StringUtils.arrayToInt(attrsObj.getJSONArray("recipeID").toArray()));
                    attrsObj.put("Clock", DataUtils.arrayToClock(attrsObj.getJSONArray("Clock").toArray()));

                    RiceCookerData riceCookerData = GsonUtil.getInstance().toObject(attrsObj.toString(), RiceCookerData.class);
                    List<DeviceInfo> deviceList = GlobalDataCache.deviceTree.device;
                    for (int i = 0; i < deviceList.size(); i++) {
                        DeviceInfo deviceInfo = deviceList.get(i);
                        if (deviceInfo.wifiData == null || TextUtils.isEmpty(deviceInfo.wifiData.did)) {
                            continue;
                        }
                        if (deviceInfo.wifiData.did.equalsIgnoreCase(did)) {
                            //配方ID变化时请求Recipe，拿到名称后再上报
                            boolean isCache = false;
                            // A recipeID of 0 or below skips the lookup and reports straight away,
                            // carrying whatever name is cached for this uid, or null.
                            if (riceCookerData.recipeID > 0) {
                                Integer cacheRecipeId = recipeIDMaps.get(deviceInfo.uid);
                                // A new or changed ID for this uid triggers a lookup, and the
                                // report is then made only from its callback. Example: cached 12,
                                // frame carries 15, so 15 is stored and recipe 15 is requested.
                                if (cacheRecipeId == null || cacheRecipeId != riceCookerData.recipeID) {
                                    recipeIDMaps.put(deviceInfo.uid, riceCookerData.recipeID);
                                    CommonImpl.getInstance().getRecipe(String.valueOf(riceCookerData.recipeID), deviceInfo.pid).subscribe(result -> {
                                        // If the request fails, or its data has no recipeName,
                                        // this frame is neither stored on the device nor reported.
                                        // Later frames with the same ID take the non-lookup path
                                        // and reuse the name map's current entry for this uid.
                                        if (result.isSuccess()) {
                                            JSONObject json = JSONObject.parseObject(result.data);
                                            String recipeName = json.getString("recipeName");
                                            if (recipeName != null) {
                                                riceCookerData.recipeName = recipeName;
                                                recipeNameMaps.put(deviceInfo.uid, recipeName);
                                                deviceInfo.deviceData = riceCookerData;
                                                deviceInfo.originalData = attrsStr;
                                                SuporPresenter.getInstance().reportCmd(deviceInfo.uid, did, attrsStr);
                                            }
                                        }
                                    }, throwable -> {
                                    });
                                    // Marks the report as deferred to the callback, so the direct
                                    // report below is skipped for this frame.
                                    isCache = true;
                                }
                            }
                            if (!isCache) {
                                // Reuses the name fetched for an earlier frame of this uid; null
                                // if no lookup for this uid has yet succeeded.
                                riceCookerData.recipeName = recipeNameMaps.get(deviceInfo.uid);
                                deviceInfo.deviceData = riceCookerData;
                                deviceInfo.originalData = attrsStr;
                                SuporPresenter.getInstance().reportCmd(deviceInfo.uid, did, attrsStr);
                            }

                            break;
                        }
                    }
                } else if ("SJR".equalsIgnoreCase(productType)) {
                    //解析productID
                    attrsObj.put("productID", StringUtils.ascIIToStr(attrsObj.getJSONArray("productID").toString()));
                    // Only productID is decoded; the other attrs bind as received.
                    WaterPurifierData waterPurifierData = GsonUtil.getInstance().toObject(attrsObj.toString(), WaterPurifierData.class);

                    List<DeviceInfo> deviceList = GlobalDataCache.deviceTree.device;
                    for (int i = 0; i < deviceList.size(); i++) {
                        DeviceInfo deviceInfo = deviceList.get(i);
                        if (deviceInfo.wifiData == null || TextUtils.isEmpty(deviceInfo.wifiData.did)) {
                            continue;
                        }
                        if (deviceInfo.wifiData.did.equalsIgnoreCase(did)) {
                            deviceInfo.deviceData = waterPurifierData;
                            deviceInfo.originalData = attrsStr;
                            SuporPresenter.getInstance().reportCmd(deviceInfo.uid, did, attrsStr);
                            break;
                        }
                    }

                } else if ("AC".equalsIgnoreCase(productType)) {
                    //解析productID
                    attrsObj.put("productID", StringUtils.ascIIToStr(attrsObj.getJSONArray("productID").toString()));
                    // Same handling as the water purifier branch, binding to AirClearData instead.
                    AirClearData airClearData = GsonUtil.getInstance().toObject(attrsObj.toString(), AirClearData.class);

                    List<DeviceInfo> deviceList = GlobalDataCache.deviceTree.device;
                    for (int i = 0; i < deviceList.size(); i++) {
                        DeviceInfo deviceInfo = deviceList.get(i);
                        if (deviceInfo.wifiData == null || TextUtils.isEmpty(deviceInfo.wifiData.did)) {
                            continue;
                        }
                        if (deviceInfo.wifiData.did.equalsIgnoreCase(did)) {
                            deviceInfo.deviceData = airClearData;
                            deviceInfo.originalData = attrsStr;
                            SuporPresenter.getInstance().reportCmd(deviceInfo.uid, did, attrsStr);
                            break;
                        }
                    }

                } else if ("CCJ".equalsIgnoreCase(productType)) {
                    //解析productID
                    attrsObj.put("productID", StringUtils.ascIIToStr(attrsObj.getJSONArray("productID").toString()));
                    // recipeID, workTime and setTime must all be present as arrays, and
                    // onOffStatus becomes true only for 1.
                    attrsObj.put("recipeID", StringUtils.arrayToInt(attrsObj.getJSONArray("recipeID").toArray()));
                    attrsObj.put("onOffStatus", attrsObj.getIntValue("onOffStatus") == 1);
                    attrsObj.put("workTime", StringUtils.arrayToInt(attrsObj.getJSONArray("workTime").toArray()));
                    attrsObj.put("setTime", StringUtils.arrayToInt(attrsObj.getJSONArray("setTime").toArray()));

                    CookingRobotData cookingRobotData = GsonUtil.getInstance().toObject(attrsObj.toString(), CookingRobotData.class);

                    List<DeviceInfo> deviceList = GlobalDataCache.deviceTree.device;
                    for (int i = 0; i < deviceList.size(); i++) {
                        DeviceInfo deviceInfo = deviceList.get(i);
                        if (deviceInfo.wifiData == null || TextUtils.isEmpty(deviceInfo.wifiData.did)) {
                            continue;
                        }
                        if (deviceInfo.wifiData.did.equalsIgnoreCase(did)) {
                            deviceInfo.deviceData = cookingRobotData;
                            deviceInfo.originalData = attrsStr;
                            SuporPresenter.getInstance().reportCmd(deviceInfo.uid, did, attrsStr);
                            break;
                        }
                    }

                } else if ("QC".equalsIgnoreCase(productType)) {
                    //解析productID
                    attrsObj.put("productID", StringUtils.ascIIToStr(attrsObj.getJSONArray("productID").toString()));
                    // All three time arrays are required; a missing one drops the frame through
                    // the outer catch.
                    attrsObj.put("appointmentTime", StringUtils.arrayToInt(attrsObj.getJSONArray("appointmentTime").toArray()));
                    attrsObj.put("holdingTime", StringUtils.arrayToInt(attrsObj.getJSONArray("holdingTime").toArray()));
                    attrsObj.put("workTime", StringUtils.arrayToInt(attrsObj.getJSONArray("workTime").toArray()));

                    CookingQPotData cookingQPotData = GsonUtil.getInstance().toObject(attrsObj.toString(), CookingQPotData.class);

                    List<DeviceInfo> deviceList = GlobalDataCache.deviceTree.device;
                    for (int i = 0; i < deviceList.size(); i++) {
                        DeviceInfo deviceInfo = deviceList.get(i);
                        if (deviceInfo.wifiData == null || TextUtils.isEmpty(deviceInfo.wifiData.did)) {
                            continue;
                        }
                        if (deviceInfo.wifiData.did.equalsIgnoreCase(did)) {
                            deviceInfo.deviceData = cookingQPotData;
                            deviceInfo.originalData = attrsStr;
                            SuporPresenter.getInstance().reportCmd(deviceInfo.uid, did, attrsStr);
                            break;
                        }
                    }

                } else {
                    // Families without a dedicated entity still have their raw attrs recorded and
                    // reported, matched to a device in the same way.
                    List<DeviceInfo> deviceList = GlobalDataCache.deviceTree.device;
                    for (int i = 0; i < deviceList.size(); i++) {
                        DeviceInfo deviceInfo = deviceList.get(i);
                        if (deviceInfo.wifiData == null || TextUtils.isEmpty(deviceInfo.wifiData.did)) {
                            continue;
                        }
                        if (deviceInfo.wifiData.did.equalsIgnoreCase(did)) {
                            //特殊数据转化
                            deviceInfo.originalData = attrsStr;

                            // deviceData is replaced only when machineStatus is present; otherwise
                            // the device keeps the entity from an earlier frame.
                            if (attrsObj.containsKey("machineStatus")) {
                                StandardDeviceData standardDeviceData = new StandardDeviceData();
                                standardDeviceData.machineStatus = attrsObj.getIntValue("machineStatus");
                                // getIntValue yields 0 when busyFlag is absent.
                                standardDeviceData.busyFlag = attrsObj.getIntValue("busyFlag");
                                // Defaults to on, and only an explicit onOffStatus key can turn it
                                // off.
                                standardDeviceData.onOffStatus = true;
                                if (attrsObj.containsKey("onOffStatus")) {
                                    standardDeviceData.onOffStatus = attrsObj.getBooleanValue("onOffStatus");
                                }
                                deviceInfo.deviceData = standardDeviceData;
                            }
                            SuporPresenter.getInstance().reportCmd(deviceInfo.uid, did, attrsStr);
                            break;
                        }
                    }
                }
            } else {
                // Frames without product names are always treated as water purifier data, with no
                // field conversion at all.
                WaterPurifierData waterPurifierData = GsonUtil.getInstance().toObject(attrsObj.toString(), WaterPurifierData.class);

                List<DeviceInfo> deviceList = GlobalDataCache.deviceTree.device;
                for (int i = 0; i < deviceList.size(); i++) {
                    DeviceInfo deviceInfo = deviceList.get(i);
                    if (deviceInfo.wifiData == null || TextUtils.isEmpty(deviceInfo.wifiData.did)) {
                        continue;
                    }
                    if (deviceInfo.wifiData.did.equalsIgnoreCase(did)) {
                        deviceInfo.deviceData = waterPurifierData;
                        deviceInfo.originalData = attrsStr;
                        SuporPresenter.getInstance().reportCmd(deviceInfo.uid, did, attrsStr);
                        break;
                    }
                }
            }

        } catch (Exception e) {
            // Any failure, such as a missing array field, a null device tree or an entity binding
            // error, is logged and the frame is dropped without retry.
            Logc.e("NFCDataUpload: " + e);
            e.printStackTrace();
        }
    }

}
