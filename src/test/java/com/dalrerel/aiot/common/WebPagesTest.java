/*
 * Robolectric tests that each web screen loads the URL it was given. Screens are opened by intent,
 * by an ARouter route or by a helper. The tests find the screen's WebView by walking the view tree
 * and read the last loaded URL from its shadow. The last test also checks how the WebView's client
 * handles two kinds of link: custom-scheme links start a native screen, and ordinary links load in
 * the same view.
 */
package com.dalrerel.aiot.common;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.baseconfig.constact.AppGlobalHost;
import com.dalrerel.aiot.common.ui.activity.CommunityWebActivity;
import com.dalrerel.aiot.common.ui.activity.EasyWebActivity;
import com.dalrerel.aiot.common.ui.activity.WebToPDFDownloadActivity;
import com.dalrerel.aiot.common.ui.activity.WebViewActivity;
import com.dalrerel.aiot.common.utils.CommunityUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The in-app web pages open the URL they are given. */
public class WebPagesTest extends CommonTestBase {

    @Before
    public void setUp() {
        start();
    }

    /**
     * Uses the first WebView found below page and fails with a NullPointerException if there is
     * none.
     */
    private static String lastUrl(View page) {
        WebView web = find(page, WebView.class);
        return shadowOf(web).getLastLoadedUrl();
    }

    /**
     * Depth-first and pre-order: the view itself is checked first, then each child in index order.
     * Returns the first match, or null when no view below v matches.
     */
    private static <T extends View> T find(View v, Class<T> cls) {
        if (cls.isInstance(v)) return cls.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), cls);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void easyWebShowsItsUrl() {
        // The screen is built from an explicit intent, so its extras arrive as a normal start
        // would deliver them.
        Intent intent = new Intent(app(), EasyWebActivity.class).putExtra("type", 1).putExtra("url", "https://example.org/about.html");
        EasyWebActivity page = Robolectric.buildActivity(EasyWebActivity.class, intent).setup().get();
        assertEquals("https://example.org/about.html", lastUrl(page.getWindow().getDecorView()));
        // With type 1 the divider vw_line is expected to be shown.
        assertTrue(page.findViewById(R.id.vw_line).isShown());
    }

    @Test
    public void communityPageOpensThroughItsRoute() {
        // The helper is expected to put the dynamic id d7 and the user id u9 into the e and f
        // parameters of the expected URL.
        CommunityUtils.toDynamicDetailPage("d7", "u9");
        CommunityWebActivity page = opened(CommunityWebActivity.class);
        // The expectation is built from the common host and the current oldFontScale, so it
        // follows whatever values those hold during the test.
        assertEquals(AppGlobalHost.getCommHost() + "/pages/communityHome/talkDetail?e=d7&f=u9&isUser=true&fontScale="
                + com.android.baseconfig.base.BaseAppConfig.oldFontScale, lastUrl(page.getWindow().getDecorView()));
    }

    @Test
    public void agreementPageShowsItsUrlAndTitle() {
        // The title has a trailing space, and the check uses contains, so it passes whether or not
        // the screen trims it.
        Intent intent = new Intent(app(), WebToPDFDownloadActivity.class).putExtra("type", 1)
                .putExtra("url", "https://example.org/privacy_v3.html").putExtra("title", "隐私政策 V3 ");
        WebToPDFDownloadActivity page = Robolectric.buildActivity(WebToPDFDownloadActivity.class, intent).setup().get();
        assertEquals("https://example.org/privacy_v3.html", lastUrl(page.getWindow().getDecorView()));
        assertTrue(texts(page).contains("隐私政策 V3"));
    }

    @Test
    public void webViewOpensItsUrlAndRoutesLinkPagesToTheirScreens() {
        ARouter.getInstance().build("/common/WebViewActivity").withString("URL_PATH", "https://example.org/community").navigation();
        WebViewActivity page = opened(WebViewActivity.class);
        WebView web = page.findViewById(R.id.web_view);
        assertEquals("https://example.org/community", shadowOf(web).getLastLoadedUrl());

        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "suporiot://linkPage/common/IntoSearchV2Activity"));
        assertEquals("com.dalrerel.aiot.common.ui.activity.IntoSearchV2Activity",
                shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        // The return value is not checked here; the test only requires that an https link ends up
        // loaded in the same WebView.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://example.org/topic/2");
        assertEquals("https://example.org/topic/2", shadowOf(web).getLastLoadedUrl());
    }
}
