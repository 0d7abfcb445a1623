package com.dalrerel.aiot.common.interfaces;

import com.alibaba.fastjson.JSONObject;
import com.dalrerel.aiot.common.entity.WifiScanResult;

import java.util.List;

/**
 * 接收小程序的消息和操作
 */
public interface ISuporPresenter {

    /**
     * 接收指令消息
     * @param product   productKey
     * @param device   设备ID
     * @param data   指令json
     */
    void reportCmd(String product, String device, String data);

    /**
     * 显示或隐藏导航栏
     * @param showFlag
     */
    void sendShowNavigationBar(int showFlag);

    /**
     * 通知小程序某设备在线信息
     *
     * @param productKey 设备的productKey
     * @param deviceName  设备的deviceName
     * @param statusCode 在线状态
     */
    void reportOnline(String productKey, String deviceName, int statusCode);

    /**
     * 解析用户信息
     *
     * @param data
     */
    void sendUserInfo(JSONObject data);

    /**添加日历
     * @param data
     */
    long addToCalendar(JSONObject data);

    /**删除日历
     * @param data
     */
    void removeFromCalendar(JSONObject data);

    /**
     * 保存信息
     * @param data   json串
     */
    void sendSaveInfo(JSONObject data);

    /**
     * 小程序设置设备wifi
     * @param data
     */
    void sendConfigNetwork(JSONObject data);

    /**获取WiFi信息
     * @param data
     */
    void sendGetWiFiInfo(JSONObject data);

    /**写入WiFi网络配置到NFC
     * @param data
     */
    void sendWriteWiFiInfoToTag(JSONObject data);

    /**
     * 设置app信息
     * @param data
     */
    void sendSetAppInfo(JSONObject data);

    /**
     * 获取app信息
     * @param data
     */
    void sendGetAppInfo(JSONObject data);

    /**
     * 打开内部页面
     * @param jsonObject
     */
    void sendStartPage(JSONObject jsonObject);

    /**
     * 新建一个H5页面
     * @param jsonObject
     */
    void sendStartH5Page(JSONObject jsonObject);

    /**
     * 请求需要的权限
     * @param jsonObject
     */
    void sendRequestNeedPermission(JSONObject jsonObject);

    /**
     * 请求权限
     * @param jsonObject
     */
    void sendRequestPermission(JSONObject jsonObject);

    /**
     * 保存升级信息
     * @param method
     * @param data
     */
    void sendSaveUpgradeInfo(int method, String data);

    /**
     * 菜谱执行指令状态变化
     *
     * @param data
     */
    void sendStateChange(JSONObject data);

    /** 开启烹饪模式页面
     * @param data
     * */
    void sendCookingMode(JSONObject data);

    /**
     * 上报mac地址
     */
    void reportNewMac(String macStr);

    /**
     * 上报配网状态
     */
    void reportConfigNetworkStatus(String connectStatus);

    /**
     * 上报设备树
     */
    void reportDeviceTree(String deviceTree);

    /**
     * 展示绑定设备结果
     * @param data
     */
    void showBindDeviceResult(JSONObject data);

    /**
     * 展示Toast
     * @param data
     */
    void showToast(JSONObject data);

    /**
     * 获取升级信息
     */
    void sendGetUpgradeInfo();

    /**
     * 切换服务器
     */
    void sendSwitchServer(int server);

    /**
     * 发送指令
     *
     * @param method 方法值
     * @param product   productKey
     * @param device   设备名
     * @param data   数据
     */
    void sendCmd(int method, String product, String device, String data);

    /**
     * 展示OTA弹窗
     */
    void sendStartOTADialog(JSONObject data);

    /** banner跳转
     */
    void sendStartBannerPage(JSONObject data);

    /**
     * URL显示
     * @param data
     */
    void sendUrlDisplay(JSONObject data);

    /**
     * 上报分享状态
     * @param status
     */
    void reportShareStatus(int status);

    /**
     * 设置分享参数
     * @param data
     */
    void sendShareView(JSONObject data);

    /**
     * 分享消息
     * @param data
     */
    void sendShareMsg(JSONObject data);

    /**
     * 意见反馈
     */
    void sendFeedback();

    /**
     * 拉起CMCC一键登录
     * @param data
     */
    void sendCmccAuthLogin(int data);

    /**
     * 上报CMCC登录状态
     * @param status
     * @param msg
     */
    void reportCmccLoginStatus(int status, String msg);

    /**
     * 上报注销账号状态
     * @param status
     */
    void reportCloseAccount(int status);

    /**
     * 上报绑定状态
     * @param status
     */
    void reportBindStatus(int status, String productKey, String deviceName);

    /**
     * 打开菜谱搜索页
     * @param data
     */
    void sendSearchRecipePage(JSONObject data);

    /**
     * 打开app页面
     */
    void sendStartAppPage(JSONObject data);

    /**
     * 同步数据
     *
     * @param data
     */
    void reportSyncData(String data);

    /**
     * 新建一个AI服务中心页面
     * @param jsonObject
     */
    void sendStartAIServiceCenterPage(JSONObject jsonObject);

    /**
     * 新建一个成长记录页面
     * @param jsonObject
     */
    void sendStartGrowsRecordPage(JSONObject jsonObject);

    /**
     * 新建一个小程序页面
     * @param jsonObject
     */
    void sendStartTinyPage(JSONObject jsonObject);

    /**
     * tik菜谱页面开始
     * @param jsonObject
     */
    void sendTikRecipePageStart(JSONObject jsonObject);

    /**
     * 打开AI菜谱详情
     * @param jsonObject
     */
    void sendStartAIRecipeDetail(JSONObject jsonObject);

    /**
     * tik菜谱状态变化
     * @param data
     * */
    void sendTikRecipeStateChange(JSONObject data);

    /**
     * 打开菜谱详情
     * @param data
     * */
    void sendStartRecipeDetail(JSONObject data);

    /**
     * 开启通用小程序
     * */
    void sendStartGeneralTinyApp(JSONObject data);

    /**开启语音合成
     * @param data
     * */
    void sendVoiceSynthesizer(JSONObject data);

    /**
     * 震动反馈
     * */
    void sendVibrationFeedback(JSONObject data);

    /**
     * 上报读取的NFC参数
     */
    void reportNFCParams(String data);

    /**
     * 新建一个提问页
     * @param jsonObject
     */
    void sendStartAskQuestionPage(JSONObject jsonObject);

    /**
     * 新建一个众问页
     * @param jsonObject
     */
    void sendStartAskEveryOnePage(JSONObject jsonObject);

    /**
     * 新建一个众问详情页
     * @param jsonObject
     */
    void sendStartAskEveryOneDetailPage(JSONObject jsonObject);

    /**
     * 写NFC数据结果
     * @param result
     */
    void reportNFCWriteStatus(int result);

    /**
     * 上报权限状态
     * @param result
     * @param type
     */
    void reportPermission(int result, int type);

    /**
     * 专属菜谱
     * @param data
     */
    void sendExclusiveRecipe(JSONObject data);

    /**
     * 上报菜谱通用信息
     * @param data
     */
    void reportRecipeCommInfo(String data, int flag);

    /**
     * 自定义头像
     * @param data
     */
    void sendHeadshotsCustom(JSONObject data);

    /**
     * 上报自定义头像结果
     * @param data
     */
    void reportHeadshotsCustomResult(String data);

    // 打开个人信息设置页
    void sendStartPersonalInfoSettings();

    /**
     * 打开H5链接
     * @param data   json串
     */
    void sendStartH5Url(JSONObject data);

    /**
     * 扫描二维码结果上报给小程序
     * @param data  二维码字符串
     */
    void reportBarCodeScanResult(String data);

    /**
     * 上报杯体状态
     * @param data
     */
    void reportCupCondition(String data);

    /**
     * 上报语音播报进度
     * @param data
     */
    void reportSpeakProgress(int data);

    /**
     * 上报分享渠道
     * */
    void reportShareChannel();

    /**
     * 上报下载状态
     * @param status
     */
    void reportDownloadStatus(String status);

    /**
     * 设备在线状态
     * @param productKeyDef
     */
    void sendOnline(String productKeyDef);

    /**
     * 上报wifi扫描结果
     * @param wifiInfos
     */
    void reportScanWifiResults(List<WifiScanResult> wifiInfos);

    /**
     * 上报需要的权限
     * @param result
     * @param isSuccess
     */
    void reportNeedPermission(int result, int isSuccess);

    /**
     * 获取wifi扫描结果
     */
    void sendGetScanWifiResults();

    /**
     * 获取当前连接的wifi
     */
    void sendGetCurrentConnectWiFi();

    /**
     * 上报网络请求结果
     * @param mac
     * @param status
     */
    void reportNetworkResult(String mac, int status);

    /**
     * 上报wifi信息
     * @param uid
     * @param ssid
     * @param pwd
     */
    void reportWiFiInfo(String uid,String ssid,String pwd);

    /***
     *开始播放视频
     * @param data
     */
    void showVideoPlayer(JSONObject data);

    /***
     *NFC料理机
     * @param data
     */
    void sendNFCBlender(JSONObject data);

    /**
     * 上报语音识别结果
     * @param data
     */
    void resultAudioRecognitionData(String data);

    /**
     * 上报当前连接的wifi
     */
    void reportCurrentConnectWiFi(int status, String data);

    /**
     * 上报饮食灯结果
     */
    void reportDietLightResult(JSONObject data);

    /**
     * 上报消息通知
     */
    void reportMessageNotifications(int data);

    /**
     * 上报刷新评论状态
     */
    void reportRefreshCommentStatus();

    /**
     * 扫描二维码
     */
    void sendBarCodeScan();

    /**
     * 烹饪提醒
     */
    void sendCookingReminders(JSONObject data);

    /**
     * 打开收藏标签编辑页
     */
    void sendFavoriteTagEditPage(JSONObject data);

    /**
     * 打开意见反馈页
     */
    void sendFeedbackPage(JSONObject data);
}
