/*
 * Records analytics events through MPLogger.event, one fixed event id per static method. Page-show
 * counters use the category "community_active", navigation, share and search counters use
 * "app_active", and the login-screen method uses "app_status". Every method except
 * cmccLoginStatusCount passes null as the attribute map, so those events carry only their id and
 * category. The class holds no state, so each call should be made at the moment the counted action
 * happens.
 */
package com.dalrerel.aiot.common.utils;

import com.mpaas.mas.adapter.api.MPLogger;

import java.util.Map;

public class MPLoggerUtils {

    /**
     * app 冷启动，或者从后台唤醒都会触发
     */
    public static void splashCount() {
        // A null third argument means the event is sent without extra attributes.
        MPLogger.event("android_app_splash_count", "community_active",null);
    }

    /**
     * 社区首页展现次数统计，点击详情页+1 , 不包括 onresume起始
     */
    public static void homeCommunityPageCount() {
        MPLogger.event("android_community_show_count", "community_active",null);
    }

    /**
     * Counts user channel views under the same community_active category as the page-show counters
     * above.
     */
    public static  void userChannelCount() {
        MPLogger.event("android_community_userchannel_count", "community_active", null);
    }

    /**
     * 点亮家-首页展现次数，点击详情页+1  不包括 onresume起始
     */
    public static  void homeFamilyPageCount() {
        MPLogger.event("android_family_page_show_count", "community_active", null);
    }

    /**
     * 食光-首页
     */
    public static  void homeFoodPageCount() {
        MPLogger.event("android_food_page_show_count", "community_active", null);
    }

    /**
     * 我的-首页
     */
    public static  void homeMinePageCount() {
        MPLogger.event("android_mine_page_show_count", "community_active", null);
    }



    /**
     * 首页 - 我的推荐 - 示例统计
     */
    public static  void homeChefPageCount() {
        // From here down to foodSearchCount the category switches to app_active, which groups
        // jump, share and search counts.
        MPLogger.event("android_home_chef_detail_show_count", "app_active", null);
    }

    /**
     * 首页-banner
     */
    public static  void homeBannerJumpCount() {
        MPLogger.event("android_home_banner_detail_show_count", "app_active", null);
    }

    /**
     * 点亮家-三级图集
     */
    public static  void foodThirdAlbumJumpCount() {
        MPLogger.event("android_food_third_album_show_count", "app_active", null);
    }


    /**
     * 点亮家-三级图集-购买链接
     */
    public static  void foodThirdAlbumBuyCount() {
        MPLogger.event("android_food_third_album_buy_link_count", "app_active", null);
    }

    /**
     * 点亮家-二级图集
     */
    public static  void foodAlbumJumpCount() {
        MPLogger.event("android_food_third_album_buy_link_count", "app_active", null);
    }

    /**
     * 食光
     * 单品图集  跳转次数
     */
    public static  void albumJumpCount() {
        MPLogger.event("android_single_album_detail_count", "app_active", null);
    }

    /**
     * 食光
     * 食谱日历详情统计
     */
    public static  void foodRecipeJumpCount() {
        MPLogger.event("android_food_calender_detail_count", "app_active", null);
    }

    /**
     * 食谱日历分享单个食谱统计
     */
    public static  void recipeCalenderShareCount() {
        MPLogger.event("android_food_calender_share_count", "app_active", null);
    }

    /**
     * 分享链接的食谱进行页面 - 食谱跳转次数
     */
    public static  void recipeShareLinkedCount() {
        MPLogger.event("android_share_link_recipe_count", "app_active", null);
    }

    /**
     * 搜索食谱次数统计
     */
    public static  void foodSearchCount() {
        MPLogger.event("android_recipe_shearch_count", "app_active", null);
    }



    /**
     * 中国移动认证页面交互统计
     * 交互事件类别, 0：展示登录页
     *             1：点击返回
     *             2：点击微信登录
     *             3：点击手机号登录（此按钮仅本机号码登录页生效）
     *             4：点击隐私复选框
     *             5：点击协议
     *             6：点击点击网络权限弹窗（此按钮仅本机号码登录页生效）
     *             7：点击其他登录方式（此按钮仅本机号码登录页生效）
     */
    public static void cmccLoginStatusCount(Map<String, String> params) {
        // The caller builds the attribute map, including the interaction type code (0 to 7 above),
        // and it is passed through as the event's parameters under the app_status category.
        MPLogger.event("cmcc_login_status_count", "app_status", params);
    }

}
