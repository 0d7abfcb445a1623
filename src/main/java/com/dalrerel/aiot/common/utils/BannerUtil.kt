/*
 * Sends a tapped banner to its destination. jump first returns for banners marked not to jump,
 * logs a browse event, then branches on linkType. OUT and POSTER links open a trimmed URL: in
 * SampleWebActivity, through a system VIEW intent, or through ExternalPathUtils, chosen by adType.
 * IN links hold an address whose first and last characters are stripped and whose
 * linkInType-specific prefix is cut. BannerParam then parses the rest into named fields that feed
 * ARouter routes or AppAgent and MPNebulaStartupHelper launches. No state is shared between calls,
 * so jump can be called in any order.
 */
package com.dalrerel.aiot.common.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.android.baseconfig.R
import com.android.baseconfig.base.BaseSharedPreferences
import com.android.baseconfig.common.utils.Logc
import com.android.baseconfig.common.utils.SystemUtils
import com.android.baseconfig.common.utils.Util
import com.android.baseconfig.constact.AppGlobalHost
import com.dalrerel.aiot.common.app.AppAgent
import com.dalrerel.aiot.common.app.SuporPresenter
import com.dalrerel.aiot.common.entity.BannerInfo
import com.dalrerel.aiot.common.helper.MPNebulaStartupHelper
import com.dalrerel.aiot.common.helper.SkinAnalysisHelper
import com.dalrerel.aiot.common.ui.activity.SampleWebActivity

object BannerUtil {
    /**
     * Values of BannerInfo.linkType matched in jump; any other value only records the browse event
     * and opens nothing.
     */
    private const val IN = "IN"
    private const val OUT = "OUT"
    private const val POSTER = "POSTER"

    /**
     * The literal substring offsets 4, 7 and 9 used in jump equal the lengths of APP, H5_APP and
     * MINI_APP, so they cut these prefixes off the front of an IN address.
     */
    private const val APP = "app:"
    //小程序
    private const val MINI_APP = "mini-app:"
    //H5-APP
    private const val H5_APP = "h5-app:"

    /**
     * Must run on a live Activity because every branch starts activities or routes from it;
     * returns silently whenever required link data is missing.
     */
    fun jump(activity: Activity, info: BannerInfo) {
        if (info.isJump == 0) {  // 不跳转，不记录浏览记录
            return
        }
        // Logged before any link check, so a banner whose link is later found empty or incomplete
        // is still counted as browsed.
        SuporPresenter.getInstance().logBrowse("banner_page", info.adId)
        when (info.linkType) {
            OUT -> {
                val linkUrl: String = info.linkUrl.trim()
                Logc.d("banner OUT linkUrl: $linkUrl")
                // A link shorter than two characters after trimming is treated as absent.
                if (TextUtils.isEmpty(linkUrl) || linkUrl.length < 2) {
                    return
                }
                val adType = info.adType
                // adType 0 opens the in-app web page, 1 asks the system to view the URI, 2 to 4 go
                // to ExternalPathUtils, and any other value behaves like 1.
                when (adType) {
                    0 -> {
                        // h5 跳转
                        val sampleWebActivityIntent = Intent(activity, SampleWebActivity::class.java)
                        val sampleWebBundle = Bundle()
                        // The same extras (type 1, url, optional title, subtitle and imageUrl) are
                        // built again in the IN fallback and the POSTER branch; empty optional
                        // fields are left out of the bundle rather than sent as empty strings.
                        sampleWebBundle.putInt("type", 1)
                        sampleWebBundle.putString("url", linkUrl)
                        if (!TextUtils.isEmpty(info.adName)) {
                            sampleWebBundle.putString("title", info.adName)
                        }
                        if (!TextUtils.isEmpty(info.note)) {
                            sampleWebBundle.putString("subtitle", info.note)
                        }
                        if (!TextUtils.isEmpty(info.imageUrl)) {
                            sampleWebBundle.putString("imageUrl", info.imageUrl)
                        }
                        sampleWebActivityIntent.putExtras(sampleWebBundle)
                        activity.startActivity(sampleWebActivityIntent)
                    }
                    1 -> {
                        val i = Intent()
                        i.action = "android.intent.action.VIEW"
                        i.data = Uri.parse(linkUrl)
                        // Nothing opens if no installed app handles the URI.
                        try {
                            activity.startActivity(i)
                        } catch (e: ActivityNotFoundException) {
                            Logc.d("banner OUT no activity for: $linkUrl")
                        }
                    }
                    2, 3, 4 -> {
                        // adTypes 2, 3 and 4 share one call that passes the URL and ad id, with
                        // null for the other two arguments.
                        ExternalPathUtils.jumpShoppe(activity, null, linkUrl, info.adId, null)
                    }
                    else -> {
                        val defaultIntent = Intent()
                        defaultIntent.action = "android.intent.action.VIEW"
                        defaultIntent.data = Uri.parse(linkUrl)
                        try {
                            activity.startActivity(defaultIntent)
                        } catch (e: ActivityNotFoundException) {
                            Logc.d("banner OUT no activity for: $linkUrl")
                        }
                    }
                }
            }
            IN -> {
                var linkAddress = info.linkAddress.trim()
                Logc.d("banner IN linkAddress: $linkAddress")
                // Checked before stripping: an address of exactly two characters passes here and
                // becomes an empty string below.
                if (TextUtils.isEmpty(linkAddress) || linkAddress.length < 2) {
                    return
                }
                // Drops the first and last characters, e.g. "[app:cuisineGroupId=5]" becomes
                // "app:cuisineGroupId=5" (19 characters).
                linkAddress = linkAddress.substring(1, linkAddress.length - 1)

                // linkInType values without a branch below, such as 3 or 4, open nothing.
                val linkInType = info.linkInType
                when (linkInType) {
                    1 -> {
                        // 菜谱详情
                        linkAddress = linkAddress.substring(9)
                        // Nine characters, the length of MINI_APP, were cut first; tinyId,
                        // recipeId and pid reach AppAgent as empty strings when the address lacks
                        // them.
                        val bannerParam = BannerParam(linkAddress)
                        AppAgent.startRecipeDetail(bannerParam.tinyId, bannerParam.recipeId, bannerParam.pid)
                    }
                    2 -> {
                        // Same nine-character cut as type 1; only tinyId and url are used and the
                        // third startTiny argument stays empty.
                        linkAddress = linkAddress.substring(9)
                        val bannerParam = BannerParam(linkAddress)
                        AppAgent.startTiny(bannerParam.tinyId, bannerParam.url, "")
                    }
                    5 -> {
                        // 菜谱分类
                        linkAddress = linkAddress.substring(4)
                        // Four characters, the length of APP, were cut; nothing opens unless a
                        // classificationsId was parsed.
                        val bannerParam = BannerParam(linkAddress)
                        if (!TextUtils.isEmpty(bannerParam.classificationsId)) {
                            ARouter.getInstance().build("/ft_food/RecipeTagsActivity")
                                .withString("CLASSIFICATION_ID", bannerParam.classificationsId)
                                .withTransition(R.anim.activity_open_enter, R.anim.activity_open_exit)
                                .navigation(activity)
                        }
                    }
                    7 -> {
                        // 菜谱专辑
                        linkAddress = linkAddress.substring(4)
                        val bannerParam = BannerParam(linkAddress)
                        // Both fields are required, since the position picks the screen and the id
                        // is passed to it.
                        if (TextUtils.isEmpty(bannerParam.cuisineId) || TextUtils.isEmpty(bannerParam.cuisinePosition)) {
                            return
                        }
                        // A position of exactly 1 opens SharedRecipeActivity; any other number,
                        // e.g. 2, opens SingleThirdAlbumActivity with the same CUISINE_ID extra.
                        if (Integer.parseInt(bannerParam.cuisinePosition) == 1) {
                            ARouter.getInstance().build("/ft_food/SharedRecipeActivity")
                                .withString("CUISINE_ID", bannerParam.cuisineId)
                                .withTransition(R.anim.activity_open_enter, R.anim.activity_open_exit)
                                .navigation(activity)
                        } else {
                            ARouter.getInstance().build("/ft_food/SingleThirdAlbumActivity")
                                .withString("CUISINE_ID", bannerParam.cuisineId)
                                .withTransition(R.anim.activity_open_enter, R.anim.activity_open_exit)
                                .navigation(activity)
                        }
                    }
                    8 -> {
                        // Matches "mini" anywhere in the address; both paths then cut a fixed
                        // number of characters from the front.
                        if (linkAddress.contains("mini")) {
                            linkAddress = linkAddress.substring(9)
                            val bannerParam = BannerParam(linkAddress)
                            AppAgent.startTiny(bannerParam.tinyId, bannerParam.url, "")
                        } else {
                            // Seven characters, the length of H5_APP, are cut; the three fields
                            // checked next must all be present or nothing opens.
                            linkAddress = linkAddress.substring(7)
                            val bannerParam = BannerParam(linkAddress)
                            if (TextUtils.isEmpty(bannerParam.id)
                                || TextUtils.isEmpty(bannerParam.jumppage)
                                || TextUtils.isEmpty(bannerParam.tinyId)
                            ) {
                                return
                            }
                            // Builds a query such as
                            // "jumppage=home&id=3&from=app&baseUrl=<host>iot/app/&token=<auth>&statusBarHeight=24",
                            // with parsed values inserted as they stand.
                            val params = StringBuilder()
                                .append("jumppage=")
                                .append(bannerParam.jumppage)
                                .append("&id=")
                                .append(bannerParam.id)
                                .append("&from=app&baseUrl=")
                                .append(AppGlobalHost.getHost())
                                .append("iot/app/&token=")
                            // The token key is always written; when not logged in its value is
                            // left empty and the next parameter follows directly.
                            if (AppAgent.isLogin()) {
                                params.append(BaseSharedPreferences.getString(activity, "Authorization"))
                            }
                            // The status bar height is converted from pixels to dip before it is
                            // added.
                            params.append("&statusBarHeight=")
                                .append(Util.px2dip(activity, SystemUtils.getDefaultStatusHeight(activity)))
                            // Unlike the mini route, this launch goes through
                            // MPNebulaStartupHelper with an empty second argument and the built
                            // query as the third.
                            MPNebulaStartupHelper.getInstance().startTiny(bannerParam.tinyId, "", params.toString())
                        }
                    }
                    // No prefix is cut here; SkinAnalysisHelper receives the address with only its
                    // first and last characters removed.
                    9 -> {
                        // 皮肤诊断跳转
                        SkinAnalysisHelper.jumpScene(activity, linkAddress)
                    }
                    10 -> {
                        // 菜谱组
                        linkAddress = linkAddress.substring(4)
                        // Four characters, the length of APP, were cut; an empty cuisineGroupId
                        // opens nothing.
                        val bannerParam = BannerParam(linkAddress)
                        if (!TextUtils.isEmpty(bannerParam.cuisineGroupId)) {
                            AppAgent.startCuisineRecipeDetail(bannerParam.cuisineGroupId)
                        }
                    }
                    11 -> {
                        // 小程序跳转
                        if (linkAddress.contains(MINI_APP)) {
                            // Nine characters, the length of MINI_APP, are cut from the front
                            // before parsing.
                            linkAddress = linkAddress.substring(9)
                            val bannerParam = BannerParam(linkAddress)
                            // All six fields are required; if any is missing the banner opens
                            // nothing and logs nothing further.
                            if (!TextUtils.isEmpty(bannerParam.tinyId)
                                && !TextUtils.isEmpty(bannerParam.url)
                                && !TextUtils.isEmpty(bannerParam.pid)
                                && !TextUtils.isEmpty(bannerParam.id)
                                && !TextUtils.isEmpty(bannerParam.name)
                                && !TextUtils.isEmpty(bannerParam.imageUrl)
                            ) {
                                // E.g. pid=p1, id=7, name=Soup and imageUrl=img give
                                // "pid=p1&id=7&name=Soup&imageUrl=img" as the third startTiny
                                // argument.
                                val params = StringBuilder()
                                    .append("pid=")
                                    .append(bannerParam.pid)
                                    .append("&id=")
                                    .append(bannerParam.id)
                                    .append("&name=")
                                    .append(bannerParam.name)
                                    .append("&imageUrl=")
                                    .append(bannerParam.imageUrl)

                                AppAgent.startTiny(bannerParam.tinyId, bannerParam.url, params.toString())
                            }
                        } else if (linkAddress.contains(H5_APP)) {
                            // Seven characters, the length of H5_APP, are cut; this route also
                            // requires title, which is added to the query after id.
                            linkAddress = linkAddress.substring(7)
                            val bannerParam = BannerParam(linkAddress)
                            if (TextUtils.isEmpty(bannerParam.id)
                                || TextUtils.isEmpty(bannerParam.jumppage)
                                || TextUtils.isEmpty(bannerParam.tinyId)
                                || TextUtils.isEmpty(bannerParam.title)
                            ) {
                                return
                            }
                            val params = StringBuilder()
                                .append("jumppage=")
                                .append(bannerParam.jumppage)
                                .append("&id=")
                                .append(bannerParam.id)
                                .append("&title=")
                                .append(bannerParam.title)
                                .append("&from=app&baseUrl=")
                                .append(AppGlobalHost.getHost())
                                .append("iot/app/&token=")
                            if (AppAgent.isLogin()) {
                                params.append(BaseSharedPreferences.getString(activity, "Authorization"))
                            }
                            params.append("&statusBarHeight=")
                                .append(Util.px2dip(activity, SystemUtils.getDefaultStatusHeight(activity)))
                            MPNebulaStartupHelper.getInstance().startTiny(bannerParam.tinyId, "", params.toString())
                        } else {
                            // An address with neither prefix is loaded as a plain URL in
                            // SampleWebActivity, using the same optional extras as OUT adType 0.
                            val sampleWebActivityIntent = Intent(activity, SampleWebActivity::class.java)
                            val sampleWebBundle = Bundle()
                            sampleWebBundle.putInt("type", 1)
                            sampleWebBundle.putString("url", linkAddress)
                            if (!TextUtils.isEmpty(info.adName)) {
                                sampleWebBundle.putString("title", info.adName)
                            }
                            if (!TextUtils.isEmpty(info.note)) {
                                sampleWebBundle.putString("subtitle", info.note)
                            }
                            if (!TextUtils.isEmpty(info.imageUrl)) {
                                sampleWebBundle.putString("imageUrl", info.imageUrl)
                            }
                            sampleWebActivityIntent.putExtras(sampleWebBundle)
                            activity.startActivity(sampleWebActivityIntent)
                        }
                    }
                    12 -> {
                        // Nine characters are cut as for MINI_APP; tinyId, url and pid must all be
                        // present, and pid is passed as "pid=<value>".
                        linkAddress = linkAddress.substring(9)
                        val bannerParam = BannerParam(linkAddress)
                        if (!TextUtils.isEmpty(bannerParam.tinyId)
                            && !TextUtils.isEmpty(bannerParam.url)
                            && !TextUtils.isEmpty(bannerParam.pid)
                        ) {
                            AppAgent.startTiny(bannerParam.tinyId, bannerParam.url, "pid=" + bannerParam.pid)
                        }
                    }
                }
            }
            POSTER -> {
                // Handled like OUT adType 0 but never branches on adType.
                val linkUrl: String = info.linkUrl.trim()
                Logc.d("banner POSTER linkUrl: $linkUrl")
                if (TextUtils.isEmpty(linkUrl) || linkUrl.length < 2) {
                    return
                }
                val sampleWebActivityIntent = Intent(activity, SampleWebActivity::class.java)
                val sampleWebBundle = Bundle()
                sampleWebBundle.putInt("type", 1)
                sampleWebBundle.putString("url", linkUrl)
                // This int extra is the only difference from the bundle built for OUT adType 0.
                sampleWebBundle.putInt("params", 2)
                if (!TextUtils.isEmpty(info.adName)) {
                    sampleWebBundle.putString("title", info.adName)
                }
                if (!TextUtils.isEmpty(info.note)) {
                    sampleWebBundle.putString("subtitle", info.note)
                }
                if (!TextUtils.isEmpty(info.imageUrl)) {
                    sampleWebBundle.putString("imageUrl", info.imageUrl)
                }
                sampleWebActivityIntent.putExtras(sampleWebBundle)
                activity.startActivity(sampleWebActivityIntent)
            }
        }
    }

    /**
     * Parses "key=value" pairs joined by "&" into fields that start as empty strings, so callers
     * test TextUtils.isEmpty rather than null.
     */
    class BannerParam(val params: String) {
        var tinyId = ""
        var url = ""
        var recipeId = ""
        var pid = ""
        var classificationsId = ""
        var cuisineId = ""
        var cuisinePosition = ""
        var jumppage = ""
        var id = ""
        var keyword = ""
        var cuisineGroupId = ""
        var title = ""
        var name = ""
        var imageUrl = ""

        init {
            // Splits on every "=", so for "url=a?b=c" only "a?b" between the first and second "="
            // is kept.
            val paramList = params.split("&")
            for (param in paramList) {
                val keyValue = param.split("=")
                // Pairs without "=" or with nothing before it are skipped, e.g. "flag" or "=5".
                if (keyValue.size < 2 || keyValue[0].isEmpty()) continue
                // The key is trimmed but the value is not; unknown keys are ignored and a repeated
                // key keeps its last value.
                when (keyValue[0].trim()) {
                    "tinyId" -> {
                        tinyId = keyValue[1]
                    }
                    "url" -> {
                        url = keyValue[1]
                    }
                    "recipeId" -> {
                        recipeId = keyValue[1]
                    }
                    "pid" -> {
                        pid = keyValue[1]
                    }
                    "classificationsId" -> {
                        classificationsId = keyValue[1]
                    }
                    "cuisineId" -> {
                        cuisineId = keyValue[1]
                    }
                    "cuisinePosition" -> {
                        cuisinePosition = keyValue[1]
                    }
                    "jumppage" -> {
                        jumppage = keyValue[1]
                    }
                    "id" -> {
                        id = keyValue[1]
                    }
                    "keyword" -> {
                        keyword = keyValue[1]
                    }
                    "cuisineGroupId" -> {
                        cuisineGroupId = keyValue[1]
                    }
                    "title" -> {
                        title = keyValue[1]
                    }
                    "name" -> {
                        name = keyValue[1]
                    }
                    "imageUrl" -> {
                        imageUrl = keyValue[1]
                    }
                }
            }
        }
    }
}
