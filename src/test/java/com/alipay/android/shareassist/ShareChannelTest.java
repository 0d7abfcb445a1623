/*
 * Drives the share paths of the recipe video feed under Robolectric. For the feed tests, a bare
 * Weibo or WeChat package is installed and the feed is filled from canned server answers. The
 * share button and a popup entry are then clicked, and the test checks what reaches the share
 * component. The other tests start the Weibo callback and edit pages directly, or call the Weibo
 * redirect parser on its own. Each test calls start() first, and the feed tests install the
 * package and register their answers before open() loads the list.
 */
package com.alipay.android.shareassist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.alipay.android.shareassist.ui.WeiboAuthActivity;
import com.alipay.android.shareassist.ui.WeiboCallbackActivity;
import com.alipay.android.shareassist.ui.WeiboEditActivity;
import com.alipay.mobile.common.share.ShareContent;
import com.alipay.mobile.common.share.ShareException;
import com.alipay.mobile.framework.service.ShareService;
import com.dalrerel.aiot.testing.JobTestBase;
import com.dalrerel.md_video.R;
import com.mpaas.framework.adapter.api.MPFramework;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's share popup reaches the share component through ShareService (ShareServiceImpl, which
 * starts ShareAssistApp for the chosen channel).
 */
@Config(instrumentedPackages = "com.tencent.mm.opensdk")
public class ShareChannelTest extends JobTestBase {
    /**
     * Feed path used by both feed tests; each registers its own answer for it before opening the
     * video list.
     */
    private static final String FEED = "/iot/app/v1/recipe/video/page";

    @Test
    public void recipeVideoSharedToWeiboReachesTheShareComponent() {
        start();
        // Only a package record with the Weibo package name is installed in the shadow package
        // manager, before the share is tried.
        PackageInfo weibo = new PackageInfo();
        weibo.packageName = "com.sina.weibo";
        shadowOf(app().getPackageManager()).installPackage(weibo);
        // The single video v1 carries the recipe name, content and cover image that the share
        // content is later checked against.
        answer(FEED, "{\"code\":0,\"msg\":\"\",\"data\":{\"page\":1,\"allpages\":1,\"total\":1,\"list\":["
                + "{\"id\":\"v1\",\"recipeName\":\"葱油拌面\",\"recipeContent\":\"十分钟上桌\",\"coverImage\":\"http://img/1.jpg\"}]}}");
        // The update call is answered with an empty data string; the test checks further down that
        // the share sends it.
        answer("/supor-food-oss/foodTRecipe/update/v1", "{\"code\":0,\"msg\":\"\",\"data\":\"\"}");
        Activity feed = open("/md_video/VideoListActivity");
        assertTrue(waitUntil(() -> shown(feed).contains("葱油拌面")));

        // The list view's first child is itself a group of pages, and its first page belongs to
        // v1, the only video in the answer.
        ViewGroup pages = (ViewGroup) ((ViewGroup) feed.findViewById(R.id.vp_live_list)).getChildAt(0);
        pages.getChildAt(0).findViewById(R.id.ll_share).performClick();
        // The share button opens a popup window, not an activity, so the popup is read from the
        // shadow application as the latest one shown.
        PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.tv_weibo).performClick();

        Intent share = next(feed);
        assertEquals(WeiboCallbackActivity.class.getName(), share.getComponent().getClassName());
        // The Weibo entry must pass 4 as the share type; a missing extra would read as the default
        // 0 and fail here.
        assertEquals(4, share.getIntExtra("shareType", 0));
        // The content maps recipeName to title, recipeContent to content and coverImage to image
        // URL, and builds the link from the video id.
        ShareContent content = (ShareContent) share.getSerializableExtra("ShareContent");
        assertEquals("葱油拌面", content.getTitle());
        assertEquals("十分钟上桌", content.getContent());
        // Only the suffix with the video id is checked; the message argument prints the whole URL
        // when the check fails.
        assertTrue(content.getUrl(), content.getUrl().endsWith("shortvideo?id=v1"));
        assertEquals("http://img/1.jpg", content.getImgUrl());

        // After the share the feed must send the update call, and the wait then looks for text
        // containing 1 on screen.
        request("/supor-food-oss/foodTRecipe/update/v1");
        assertTrue(waitUntil(() -> shown(feed).contains("1")));
    }

    @Test
    public void weChatShareWithoutAGenuineClientTellsTheUser() {
        start();
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // The client is installed with one signature built from a short hex string, and the share
        // must stop at a toast rather than go on.
        wechat.signatures = new Signature[]{new Signature("0a0b")};
        shadowOf(app().getPackageManager()).installPackage(wechat);
        answer(FEED, "{\"code\":0,\"msg\":\"\",\"data\":{\"page\":1,\"allpages\":1,\"total\":1,\"list\":["
                + "{\"id\":\"v1\",\"recipeName\":\"葱油拌面\"}]}}");
        Activity feed = open("/md_video/VideoListActivity");
        assertTrue(waitUntil(() -> shown(feed).contains("葱油拌面")));

        ViewGroup pages = (ViewGroup) ((ViewGroup) feed.findViewById(R.id.vp_live_list)).getChildAt(0);
        pages.getChildAt(0).findViewById(R.id.ll_share).performClick();
        shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_wechat).performClick();

        assertTrue(waitUntil(() -> "未安装微信".equals(toast())));
        // The refused share starts no activity at all.
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void weiboReturningWithNoAnswerEndsTheShare() {
        start();
        ShareContent content = new ShareContent();
        content.setTitle("葱油拌面");
        content.setContent("十分钟上桌");
        // The callback page is launched the way the share component would start it: share type 4,
        // biz share, and the content.
        Activity share = launch(new Intent(app(), WeiboCallbackActivity.class)
                .putExtra("shareType", 4).putExtra("biz", "share").putExtra("ShareContent", content));

        // The user backs out of Weibo, which returns no intent.
        shadowOf(share).callOnActivityResult(1, Activity.RESULT_CANCELED, null);
        // With a cancelled result and null data, the page must finish instead of waiting or
        // throwing.
        assertTrue(share.isFinishing());
    }

    @Test
    public void turningTheWeiboEditPageReportsNoFailure() {
        start();
        List<Integer> failures = new ArrayList<>();
        // The listener is set before the edit page is built, so an exception callback during
        // creation or recreation is recorded.
        ShareService service = MPFramework.getExternalService(ShareService.class.getName());
        service.setShareActionListener(new ShareService.ShareActionListener() {
            @Override
            public void onComplete(int shareType) {
            }

            @Override
            public void onException(int shareType, ShareException exception) {
                // Only the status code is kept, which is enough to show which failure was
                // reported.
                failures.add(exception.getStatusCode());
            }
        });
        ShareContent content = new ShareContent();
        content.setContent("十分钟上桌");
        // setup runs the page through create, start and resume; recreate then destroys and
        // rebuilds it as on a rotation.
        Robolectric.buildActivity(WeiboEditActivity.class, new Intent(app(), WeiboEditActivity.class)
                .putExtra("share_content", content)).setup().recreate();
        // Comparing the list's text to an empty list makes a failure print the status codes that
        // were reported.
        assertEquals("[]", failures.toString());
    }

    @Test
    public void weiboRedirectWithAnEmptyValueIsRead() {
        // The query has state with an empty value followed by code c1.
        Bundle values = WeiboAuthActivity.parseUrl("https://www.payapp.example/?state=&code=c1");
        assertEquals("c1", values.getString("code"));
        // The empty value must come back as an empty string, neither dropped nor turned into null.
        assertEquals("", values.getString("state"));
    }
}
