/*
 * Describes one device as public fields: ids, model and display names, network and status codes,
 * the latest device data, Wi-Fi state, and flags for binding, naming and frame handling. The class
 * and its nested WifiData implement Serializable. isLocalDeviceNew is the one method and checks
 * with AppAgent whether this device's uid is marked new.
 */
package com.dalrerel.aiot.common.entity;

import android.text.TextUtils;

import com.dalrerel.aiot.common.app.AppAgent;

import java.io.Serializable;

public class DeviceInfo implements Serializable {

    public String deviceId;//设备id
    public String uid;
    public String pid;
    public String deviceIdAlias;
    public boolean isBinded;
    public String modelName;
    public String modelPicture;
    public String minuteParameter;
    public String modelSubTypeCode;
    public String modelSubTypeName;
    public String modelDisplayName;
    public String salesModelName;
    public String modelStatusName;
    public String instructionsUrl;
    public String appletId;
    public String appletUrl;
    public int networkType;
    public int modelStatus;
    public int machineVer;
    public String networkTypeName;
    public BaseDeviceData deviceData;
    public WifiData wifiData;
    public NfcWifiVoiceData nfcWifiVoiceData;    // 扫描二维码后提供的设备信息
    public boolean isFirstBinded;  //首次绑定提示
    public boolean isRepeatName; //本地名称是否重复
    public int isBusy;
    public String originalData;  //数采上报最后一帧数据
    /**
     * Starts true, as does lastFrame below, while the other booleans default to false.
     */
    public boolean dropFirstFrame = true;  // 用来记录进入机器首页时是否丢弃数采第一帧数据
    public boolean lastFrame = true; // 记录数采是否是最后一帧数据
    public boolean isFood;  // 是否是食物


    public static class WifiData implements Serializable {
        public String did;
        public boolean status;
        public boolean onoffStatus;
        public int deviceStatus;
        public int upgradeStatus;
    }

    public static class NfcWifiVoiceData {
    }

    // 此设备本地是否最新
    public boolean isLocalDeviceNew() {
        // Returns false for a null or empty uid without calling AppAgent, so only non-empty ids
        // are looked up.
        return !TextUtils.isEmpty(uid) && AppAgent.containNewDevice(uid);
    }
}
