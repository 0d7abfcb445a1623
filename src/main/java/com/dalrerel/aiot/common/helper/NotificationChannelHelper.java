/*
 * Turns a clicked notification into navigation. startMain makes sure the main screen exists,
 * either launching it with the payload as the "params" extra, passing it to the presenter, or
 * delaying the jump until it starts. jump then parses that payload as {"eventType", "data"}, where
 * data is itself a JSON string, and opens a native page, a recipe or activity screen, or a device
 * mini-page according to the event type. Device events look the device up by its mac (or by pid)
 * and open nothing when it is unknown.
 */
package com.dalrerel.aiot.common.helper;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.baseconfig.R;
import com.android.baseconfig.common.helper.ActivityManager;
import com.android.baseconfig.common.utils.GsonUtil;
import com.android.baseconfig.common.utils.StringUtils;
import com.android.baseconfig.common.utils.ToastUtils;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.app.SuporApplication;
import com.dalrerel.aiot.common.app.SuporPresenter;
import com.dalrerel.aiot.common.entity.BannerInfo;
import com.dalrerel.aiot.common.entity.DeviceInfo;
import com.dalrerel.aiot.common.utils.BannerUtil;
import com.dalrerel.aiot.common.utils.NFCCheckUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通知点击跳转
 */
public class NotificationChannelHelper extends ContextWrapper {


    /**
     * Wraps the given context so that startActivity in startMain runs on it.
     */
    public NotificationChannelHelper(Context base) {
        super(base);
    }


    /**
     * Chooses among three paths depending on whether an activity exists, whether the app is in the
     * background, and whether the tracked activity is MainActivity.
     */
    public void startMain(final String params) {
        // A null result is treated as having no main page, so the app is cold-started with an
        // explicit launcher intent.
        final Activity activity = ActivityManager.getActivity(0);
        if (activity == null) {
            //没有主页面
            Intent intent = new Intent();
            // The payload travels in the "params" extra, which jump(Intent) reads back later.
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.setComponent(new ComponentName("com.dalrerel.aiot", "com.dalrerel.aiot.MainActivity"));
            intent.setAction(Intent.ACTION_MAIN);
            intent.putExtra("params", params);
            // NEW_TASK is needed because the start comes from a context that may not be an
            // activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            // While in the background the presenter receives params directly and no jump is made
            // here.
            if (AppAgent.isSwitchBackground()) {
                SuporPresenter.getInstance().startMain(activity, params);
            } else if (!"MainActivity".equalsIgnoreCase(activity.getClass().getSimpleName())) {
                // When another screen is on top, main is started and jump runs 2000 ms later on
                // the main handler so that it lands after main has opened.
                SuporPresenter.getInstance().startMain(activity);
                //等主页面启动后再跳转
                SuporApplication.getInstance().mainHandler.postDelayed(() -> jump(params), 2000);
            } else {
                jump(params);
            }
        }
    }

    /**
     * 从 intent 的 params 中取出消息跳转
     */
    public static void jump(Intent intent) {
        // Counterpart of startMain's cold start: reads the "params" extra that was put on the
        // launch intent.
        jump(intent.getStringExtra("params"));
    }


    /**
     * Does nothing for a null or empty payload or for an unlisted eventType, since the switch has
     * no default.
     */
    public static void jump(final String params) {
        if (!TextUtils.isEmpty(params)) {
            try {
                // A missing eventType or data key, or a data value that is not valid JSON, throws
                // JSONException, which is only printed, so no navigation happens.
                JSONObject jsonObject = new JSONObject(params);
                String eventType = jsonObject.getString("eventType");
                String data = jsonObject.getString("data");
                // data is parsed a second time because the payload carries it as a JSON string.
                JSONObject dataJson = new JSONObject(data);

                String uid, pid;
                DeviceInfo deviceInfo;
                switch (eventType) {
                    case "feed_back":
                        String feedbackId = dataJson.getString("feedbackId");
                        ARouter.getInstance()
                                .build("/ft_mine/AdviceFeedbackDetailActivity")
                                .withSerializable("feedbackId", feedbackId)
                                .withTransition(R.anim.activity_open_enter, R.anim.activity_open_exit)
                                .navigation();
                        break;
                    //创作者审核不通过
                    case "creator_apply_refuse":
                        AppAgent.startCreatorApply();
                        break;
                    //创作者审核通过
                    case "creator_apply_agree":
                        AppAgent.startCreatorList(0);
                        break;

                    case "ota_success":
                    case "ota_failed":
                        //ota 打开设备页
                        uid = dataJson.getString("mac");
                        // An empty mac, or one that matches no known device, leaves the user where
                        // they are.
                        if (!StringUtils.isEmpty(uid)) {
                            deviceInfo = NFCCheckUtils.getDeviceByUid(uid);
                            if (deviceInfo != null) {
                                // The device is serialized with Gson and re-read by fastjson so
                                // that keys can be added, and originalData is renamed to
                                // deviceData for the device page.
                                com.alibaba.fastjson.JSONObject json = com.alibaba.fastjson.JSONObject.parseObject(GsonUtil.getInstance().toJson(deviceInfo));
                                json.put("otaSuccess", 1);
                                json.put("deviceData", json.getString("originalData"));
                                json.remove("originalData");
                                AppAgent.startDevicePage(deviceInfo.appletId, json.toJSONString(), "pages/index/index", null, 1);
                            }
                        }
                        break;

                    case "brew_record":
                        pid = dataJson.getString("pid");
                        uid = dataJson.getString("mac");
                        String recipeId = dataJson.getString("recipeId");
                        // A recipe id takes priority; the device page opens only when recipeId is
                        // empty and the mac is set.
                        if (!StringUtils.isEmpty(recipeId)) {
                            AppAgent.startRecipeDetail(recipeId, pid);
                        } else if (!StringUtils.isEmpty(uid)) {
                            deviceInfo = NFCCheckUtils.getDeviceByUid(uid);
                            if (deviceInfo != null) {
                                AppAgent.startDevicePageByDeviceInfo(deviceInfo.appletId, deviceInfo, 1);
                            }
                        }
                        break;


                    case "feed_plan_open_arrived":
                    case "baby_new_month_age":
                    case "baby_last_month_food":

                        uid = dataJson.getString("mac");
                        // Example: feed_plan_open_arrived sends jumpType 1, baby_new_month_age
                        // sends 2 and baby_last_month_food sends 3.
                        int jumpType = 1;
                        if (eventType.equals("baby_new_month_age")) {
                            jumpType = 2;
                        } else if (eventType.equals("baby_last_month_food")) {
                            jumpType = 3;
                        }
                        if (!StringUtils.isEmpty(uid)) {
                            deviceInfo = NFCCheckUtils.getDeviceByUid(uid);
                            if (deviceInfo != null) {
                                com.alibaba.fastjson.JSONObject json = com.alibaba.fastjson.JSONObject.parseObject(GsonUtil.getInstance().toJson(deviceInfo));
                                json.put("jumpType", jumpType);
                                json.put("deviceData", json.getString("originalData"));
                                json.remove("originalData");
                                AppAgent.startDevicePage(deviceInfo.appletId, json.toJSONString(), "pages/index/index", null, 1);
                            }
                        }
                        break;

                    case "ask_invite":
                    case "ask_reply":
                    case "ask_follow_reply":
                        String askId = dataJson.getString("askId");
                        // All three question events open the same detail screen, keyed by askId.
                        if (!StringUtils.isEmpty(askId)) {
                            ARouter.getInstance()
                                    .build("/ft_home/AskAnswerDetailActivity")
                                    .withString("askId", askId)
                                    .withTransition(R.anim.activity_open_enter, R.anim.activity_open_exit)
                                    .navigation();
                        }
                        break;

                    case "activity_pull_user":
                        String activityId = dataJson.getString("activityId");
                        if (!StringUtils.isEmpty(activityId)) {
                            // The activity is logged with operation code 70 before the raffle page
                            // is opened.
                            SuporPresenter.getInstance().userActivityOpLog(activityId, 70);
                            AppAgent.startEventRaffle(activityId);
                        }
                        break;

                    //ai 菜谱按 pid 查找设备
                    case "ai_recipe_success":
                        pid = dataJson.getString("pid");
                        // getInt runs before the pid check, so a payload without seasonType throws
                        // and opens nothing even when pid is present.
                        int seasonType = dataJson.getInt("seasonType");
                        if (!StringUtils.isEmpty(pid)) {
                            deviceInfo = NFCCheckUtils.getDeviceInfoByPid(pid);
                            if (deviceInfo != null) {
                                com.alibaba.fastjson.JSONObject json = com.alibaba.fastjson.JSONObject.parseObject(GsonUtil.getInstance().toJson(deviceInfo));
                                json.put("deviceData", json.getString("originalData"));
                                json.put("seasonType", seasonType);
                                json.remove("originalData");
                                AppAgent.startDevicePage(deviceInfo.appletId, json.toJSONString(), "pages/index/index", null, 1);
                            }
                        }
                        break;

                    case "recipe_sale":
                    case "recipe_take_down":
                    case "cook_success":
                    case "recipe_approval_fail":
                    case "recipe_time_sale":
                        // These events open the recipe detail without checking that recipeId or
                        // pid are non-empty.
                        pid = dataJson.getString("pid");
                        String recipe = dataJson.getString("recipeId");
                        AppAgent.startRecipeDetail(recipe, pid);
                        break;
                    case "activity_winner_remind":
                    case "next_activity_begin_remind":
                        String id = dataJson.getString("activityId");
                        if (!StringUtils.isEmpty(id)) {
                            AppAgent.startActivityDetail(id);
                        }
                        break;

                    case "temp_finish":
                        uid = dataJson.getString("mac");
                        if (!StringUtils.isEmpty(uid)) {
                            deviceInfo = NFCCheckUtils.getDeviceByUid(uid);
                            if (deviceInfo != null) {
                                AppAgent.startDevicePageByDeviceInfo(deviceInfo.appletId, deviceInfo, 1);
                            }
                        }
                        break;

                    case "foam_milk":
                    case "foam_milk_record":
                        uid = dataJson.getString("mac");
                        if (!StringUtils.isEmpty(uid)) {
                            deviceInfo = NFCCheckUtils.getDeviceByUid(uid);
                            if (deviceInfo != null) {
                                com.alibaba.fastjson.JSONObject json = com.alibaba.fastjson.JSONObject.parseObject(GsonUtil.getInstance().toJson(deviceInfo));
                                json.put("deviceData", json.getString("originalData"));
                                json.put("redirectUrl", "pages/record/record");
                                json.remove("originalData");
                                AppAgent.startDevicePage(deviceInfo.appletId, json.toJSONString(), "pages/index/index", null, 1);
                            }
                        } else {
                            // The missing-mac toast is shown only when currentServer is 2;
                            // otherwise nothing happens.
                            if (AppAgent.currentServer == 2) {
                                ToastUtils.getInstance().showCustomToast("mac为空，无法跳转");
                            }
                        }
                        break;
                    case "currency_push":
                        if (!StringUtils.isEmpty(data)) {
                            // Here the raw data string, not dataJson, is mapped into a BannerInfo,
                            // and the click is logged with its adId before BannerUtil handles it
                            // on the current activity.
                            BannerInfo bannerInfo = com.alibaba.fastjson.JSONObject.parseObject(data, BannerInfo.class);
                            if (bannerInfo != null) {
                                SuporPresenter.getInstance().logBrowse("operation_push_mpass", bannerInfo.adId);
                                BannerUtil.INSTANCE.jump(AppAgent.getCurrentActivity(), bannerInfo);
                            }
                        }
                        break;
                    case "maked_ice_remind":
                    case "drink_water_week_remind":
                        uid = dataJson.getString("mac");
                        if (!StringUtils.isEmpty(uid)) {
                            deviceInfo = NFCCheckUtils.getDeviceByUid(uid);
                            if (deviceInfo != null) {
                                com.alibaba.fastjson.JSONObject json = com.alibaba.fastjson.JSONObject.parseObject(GsonUtil.getInstance().toJson(deviceInfo));
                                json.put("deviceData", json.getString("originalData"));
                                // Only the weekly water reminder adds a redirect to the water
                                // record page; the ice reminder opens the default index page.
                                if(eventType.equals("drink_water_week_remind")){
                                    json.put("redirectUrl", "pages/waterRecord/waterRecord");
                                }
                                json.remove("originalData");
                                AppAgent.startDevicePage(deviceInfo.appletId, json.toJSONString(), "pages/index/index", null, 1);
                            }
                        }
                        break;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
