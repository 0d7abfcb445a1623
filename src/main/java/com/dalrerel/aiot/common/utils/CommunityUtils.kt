/*
 * Builds community web-page URLs and opens each one in the screen registered at the ARouter path
 * /common/CommunityWebActivity. The URL is passed as the URL_PATH extra, with the open-enter and
 * open-exit transition. Each method joins the community host from AppGlobalHost to a page path and
 * query parameters, always appending BaseAppConfig.oldFontScale as fontScale, then navigates at
 * once. No state is kept between calls. Only toUserChannelPage needs a Context, which it uses for
 * the status-bar height, and only it records a count through MPLoggerUtils after navigating.
 */
package com.dalrerel.aiot.common.utils

import android.content.Context

import com.alibaba.android.arouter.launcher.ARouter
import com.android.baseconfig.R
import com.android.baseconfig.base.BaseAppConfig
import com.android.baseconfig.common.utils.SystemUtils
import com.android.baseconfig.constact.AppGlobalHost
import com.dalrerel.aiot.common.helper.GlobalDataCache

/**
 * 社区跳转工具类
 */
object CommunityUtils {

    /**
     * 跳转话题详情 - 锚点跳转到评论
     */
    @JvmStatic
    fun toCommunityReply(
        dynamicId: String?,
        userAccount: String?,
        commId: String?
    ) {
        // Arguments go into the query exactly as given through string templates, so a null
        // dynamicId, userAccount or commId appears as the text null. The id parameter names the
        // comment to anchor to.
        val path =
            AppGlobalHost.getCommHost() + "/pages/communityHome/talkDetail?e=${dynamicId}&f=${userAccount}&id=${commId}" +
                    "&isUser=true&fontScale=${BaseAppConfig.oldFontScale}"

        // ARouter finds the target screen by its path. Calling navigation() with no Context starts
        // it from ARouter's own context, and withTransition sets the enter and exit animations.
        ARouter.getInstance()
            .build("/common/CommunityWebActivity")
            .withString("URL_PATH", path)
            .withTransition(R.anim.activity_open_enter, R.anim.activity_open_exit)
            .navigation()
    }

    /**
     * 跳转话题详情页
     */
    @JvmStatic
    fun toDynamicDetailPage(dynamicId: String, userAccount: String) {
        // Opens the same talkDetail page as toCommunityReply but leaves out the id parameter, so
        // no comment anchor is sent.
        val path =
            AppGlobalHost.getCommHost() + "/pages/communityHome/talkDetail?e=${dynamicId}&f=${userAccount}" +
                    "&isUser=true&fontScale=${BaseAppConfig.oldFontScale}"
        ARouter.getInstance()
            .build("/common/CommunityWebActivity")
            .withString("URL_PATH", path)
            .withTransition(R.anim.activity_open_enter, R.anim.activity_open_exit)
            .navigation()
    }

    /**
     * 跳转话题详情 - 带锚点
     */
    @JvmStatic
    fun toDynamicWithAnchor(dynamicId: String, userAccount: String, commId: String) {
        // Gives the same URL as toCommunityReply, with parameters in the order e, f, id, but takes
        // only non-null arguments.
        val path =
            AppGlobalHost.getCommHost() + "/pages/communityHome/talkDetail?e=${dynamicId}&f=${userAccount}" +
                    "&id=${commId}&isUser=true&fontScale=${BaseAppConfig.oldFontScale}"

        ARouter.getInstance()
            .build("/common/CommunityWebActivity")
            .withString("URL_PATH", path)
            .withTransition(R.anim.activity_open_enter, R.anim.activity_open_exit)
            .navigation()

    }

    /**
     * 跳转问答详情 - 带锚点
     */
    @JvmStatic
    fun toQAWithAnchor(qaId: String, commId: String) {
        // The questionDetail page takes the question in id and the anchor comment in wordsId,
        // while talkDetail uses e for the topic and id for the comment.
        val path =
            AppGlobalHost.getCommHost() + "/pages/communityHome/questionDetail?id=${qaId}&wordsId=${commId}" +
                    "&isUser=true&fontScale=${BaseAppConfig.oldFontScale}"

        ARouter.getInstance()
            .build("/common/CommunityWebActivity")
            .withString("URL_PATH", path)
            .withTransition(R.anim.activity_open_enter, R.anim.activity_open_exit)
            .navigation()

    }


    /**
     * 跳转用户主页
     */
    @JvmStatic
    fun toUserChannelPage(
        context: Context,
        userId: String? = GlobalDataCache.userInfo.getUserAccount(),
    ) {
        // isUser is true only when userId equals the signed-in account from GlobalDataCache, which
        // is also the default. For example, passing another user's account gives isUser=false.
        // globalHeight carries the default status-bar height read from the given context.
        val path = AppGlobalHost.getCommHost() + "/pages/communityMy/index?id=${userId}" +
                "&isUser=${userId == GlobalDataCache.userInfo.getUserAccount()}" +
                "&globalHeight=" + SystemUtils.getDefaultStatusHeight(context) +
                "&fontScale=${BaseAppConfig.oldFontScale}"

        ARouter.getInstance()
            .build("/common/CommunityWebActivity")
            .withString("URL_PATH", path)
            .withTransition(R.anim.activity_open_enter, R.anim.activity_open_exit)
            .navigation()

        // Runs after navigation() returns, on every call, whether or not the page belongs to the
        // signed-in user.
        MPLoggerUtils.userChannelCount()
    }

    /**
     * 跳转已删除话题列表
     */
    @JvmStatic
    fun toDynamicRemovedPage(userId: String) {
        // Compared with the URL built by toDynamicBannedPage and toDynamicRefinedPage, this one
        // adds only isChange=2. isUser is fixed to true whatever userId is.
        val path =
            AppGlobalHost.getCommHost() + "/pages/communityMy/index?id=${userId}&isChange=2" +
                    "&isUser=true&fontScale=${BaseAppConfig.oldFontScale}"

        ARouter.getInstance()
            .build("/common/CommunityWebActivity")
            .withString("URL_PATH", path)
            .withTransition(R.anim.activity_open_enter, R.anim.activity_open_exit)
            .navigation()

    }

    /**
     * 跳转被禁言话题列表
     */
    @JvmStatic
    fun toDynamicBannedPage(userId: String) {
        // Builds communityMy/index with only id, isUser=true and fontScale, which is character for
        // character the URL toDynamicRefinedPage builds for the same userId.
        val path =
            AppGlobalHost.getCommHost() + "/pages/communityMy/index?id=${userId}" +
                    "&isUser=true&fontScale=${BaseAppConfig.oldFontScale}"

        ARouter.getInstance()
            .build("/common/CommunityWebActivity")
            .withString("URL_PATH", path)
            .withTransition(R.anim.activity_open_enter, R.anim.activity_open_exit)
            .navigation()

    }

    /**
     * 跳转精选话题列表
     */
    @JvmStatic
    fun toDynamicRefinedPage(userId: String) {
        val path =
            AppGlobalHost.getCommHost() + "/pages/communityMy/index?id=${userId}" +
                    "&isUser=true&fontScale=${BaseAppConfig.oldFontScale}"

        ARouter.getInstance()
            .build("/common/CommunityWebActivity")
            .withString("URL_PATH", path)
            .withTransition(R.anim.activity_open_enter, R.anim.activity_open_exit)
            .navigation()

    }

}
