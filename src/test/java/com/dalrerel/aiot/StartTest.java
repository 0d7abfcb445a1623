/*
 * Drives the app's start through Robolectric as a user would. tapAppIcon builds LaunchActivity
 * from the launcher intent and follows its hand-off, and privacyScreen takes that hand-off to the
 * consent screen. Each test then taps views found by their shown text. Server answers are
 * registered with answer before a screen asks for them, and what the app sent is read back with
 * request, body, sent and consentsSent. The first-start tests call no start(), so the icon leads
 * to the consent screen; mainScreenAfterAnUpdate calls start() and clears firstOpenApp, so the
 * icon leads straight to MainActivity.
 */
package com.dalrerel.aiot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.android.baseconfig.base.BaseSharedPreferences;
import com.android.baseconfig.common.helper.ActivityManager;
import com.dalrerel.aiot.mine.ui.activity.DebugSettingActivity;
import com.dalrerel.aiot.testing.JobTestBase;
import com.dalrerel.aiot.ui.privacy.AuthPrivacyActivity;
import com.dalrerel.aiot.ui.privacy.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;

/** The app's start from the launcher: consent, onboarding, the main screen; an updated agreement; the hidden debug entry. */
public class StartTest extends JobTestBase {

    /**
     * CHECK is AGREE's path with "/check" appended, so the two requests can only be told apart by
     * method or full path.
     */
    private static final String CHECK = "/iot/app/v1/agreement/version/agree/check";
    private static final String AGREE = "/iot/app/v1/agreement/version/agree";

    /** The app is closed between tests: its tracked activities (a static list) finished. */
    @After
    public void closeApp() {
        ActivityManager.finishAll();
    }

    /** The home screen's tap on the app icon: LaunchActivity, then the screen it opens. */
    private static Intent tapAppIcon() {
        // The same intent the home screen sends: the package's launcher entry, resolved from the
        // manifest.
        Intent icon = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        Activity launch = Robolectric.buildActivity(LaunchActivity.class, icon).setup().get();
        // LaunchActivity only routes; it must finish at once, or the app would leave a blank
        // screen under the one it opens.
        assertTrue(launch.isFinishing());
        return next(launch);
    }

    /**
     * Precondition: no consent stored yet, otherwise the icon leads elsewhere and the class check
     * below fails.
     */
    private static Activity privacyScreen() {
        Intent privacy = tapAppIcon();
        assertEquals(AuthPrivacyActivity.class.getName(), privacy.getComponent().getClassName());
        return launch(privacy);
    }

    @Test
    public void firstStartAsksConsentThenShowsTheOnboardingThenTheMainScreen() {
        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ANDROID_ID, "5d3f1a2b9c8e7d60");   // as every phone has
        // Both answers are registered before the screen opens, because the consent screen asks for
        // the newest agreement as it starts.
        answer(AGREE, "{\"code\":0,\"msg\":\"\",\"data\":\"\"}");
        answer("/iot/app/v1/agreement/version/new", "{\"code\":0,\"msg\":\"\",\"data\":{\"agreementVersionId\":42,\"agreementSimpleContext\":\"<p>隐私政策V4</p>\"}}");
        Activity privacy = privacyScreen();
        assertEquals("USERPRIVACYAGREE", request("/iot/app/v1/agreement/version/new").getRequestUrl().queryParameter("agreementType"));
        WebView web = privacy.findViewById(R.id.web_view);
        // The agreement loads asynchronously; the WebView only becomes visible once the answer has
        // arrived.
        assertTrue(waitUntil(() -> web.getVisibility() == View.VISIBLE));
        // The WebView shows exactly the agreementSimpleContext of the answer, passed as data with
        // a base URL.
        assertEquals("<p>隐私政策V4</p>", shadowOf(web).getLastLoadDataWithBaseURL().data);
        assertTrue(shown(privacy).containsAll(Arrays.asList("用户隐私保护提示", "不同意", "同意")));
        assertTrue(shown(privacy).contains(privacy.getString(R.string.privacy_bottom_tip)));

        find(privacy.getWindow().getDecorView(), "同意").performClick();
        // Agreeing stores 1 under authPrivacyPolicy; the refusal test checks it stays 0.
        assertEquals(1, BaseSharedPreferences.getInt(app(), "authPrivacyPolicy", 0));
        assertNull("the consent asks no permission", shadowOf(privacy).getLastRequestedPermission());
        // The onboarding is started for a result, so the consent screen learns when it ends; 262
        // is the request code it uses.
        ShadowActivity.IntentForResult toSplash = shadowOf(privacy).getNextStartedActivityForResult();
        assertEquals(SplashActivity.class.getName(), toSplash.intent.getComponent().getClassName());
        assertEquals(262, toSplash.requestCode);
        // The consent POST carries the type, the version id 42 taken from the earlier answer, and
        // the stored uniqueId as appDeviceNo.
        String agreed = body(AGREE);
        assertTrue(agreed, agreed.contains("\"agreementType\":\"USERPRIVACYAGREE\"") && agreed.contains("\"agreementVersionId\":42")
                && agreed.contains("\"appDeviceNo\":\"" + BaseSharedPreferences.getString(app(), "uniqueId") + "\""));
        assertTrue(BaseSharedPreferences.getString(app(), "uniqueId").startsWith("ANDROID-"));

        Activity splash = launch(toSplash.intent);
        View indicator = splash.findViewById(R.id.indicator);
        assertEquals(View.VISIBLE, indicator.getVisibility());
        assertTrue(shown(splash).contains("跳过"));
        ((ViewPager) splash.findViewById(R.id.view_pager)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, indicator.getVisibility());
        // Tapping "立即体验" ends the onboarding and clears firstOpenApp, so a later start skips it.
        find(splash.getWindow().getDecorView(), "立即体验").performClick();
        assertTrue(splash.isFinishing());
        assertEquals(0, BaseSharedPreferences.getInt(app(), "firstOpenApp", 1));

        // Robolectric delivers no results by itself; the splash's result is handed back to the
        // consent screen under the same intent. That makes the consent screen finish and start
        // MainActivity.
        shadowOf(privacy).receiveResult(toSplash.intent, shadowOf(splash).getResultCode(), null);
        assertTrue(privacy.isFinishing());
        Activity main = launch(next(privacy));
        assertTrue(main instanceof MainActivity);
        // The main screen's four tabs, each found among the shown texts.
        assertTrue(shown(main).containsAll(Arrays.asList("首页", "美食", "社区", "我的")));
    }

    /** Agreed before and past the onboarding: the main screen, whose start page gives way to the check of the agreement. */
    private static Activity mainScreenAfterAnUpdate() {
        start();
        answer(AGREE, "{\"code\":0,\"msg\":\"\",\"data\":\"\"}");
        // firstOpenApp 0 marks the onboarding as seen, so the icon leads to MainActivity instead
        // of SplashActivity.
        BaseSharedPreferences.setInt(app(), "firstOpenApp", 0);
        // newVersionIsAgree false with version 43 is what makes the app show the update dialog; 43
        // is later sent back in the consent.
        answer(CHECK, "{\"code\":0,\"msg\":\"\",\"data\":{\"newVersionIsAgree\":false,\"agreementVersionVo\":{\"agreementVersionId\":43}}}");
        Intent toMain = tapAppIcon();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        Activity main = launch(toMain);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));   // the start page's time out
        // The check runs 5 s (real time, on a worker) after the start page has gone: up to twice waitUntil's 5 s.
        assertTrue("no check of the agreement", waitUntil(() -> !sent(CHECK).isEmpty()) || waitUntil(() -> !sent(CHECK).isEmpty()));
        // The update dialog appears asynchronously after the check's answer, so the test waits for
        // a showing dialog, not just any dialog.
        assertTrue(waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        return main;
    }

    @Test
    public void anUpdatedAgreementIsShownUntilTheUserAgrees() {
        Activity main = mainScreenAfterAnUpdate();
        // The check names the agreement type as a query parameter, as the first-start request
        // does.
        assertEquals("USERPRIVACYAGREE", request(CHECK).getRequestUrl().queryParameter("agreementType"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        View shown = dialog.getWindow().getDecorView();
        assertTrue(texts(shown).containsAll(Arrays.asList("隐私政策更新", main.getString(R.string.privacy_update_txt), "退出应用", "同意并继续")));
        // "同意并继续" POSTs a consent for version 43 from the check's answer, closes the dialog and
        // keeps the main screen open.
        find(shown, "同意并继续").performClick();
        String agreed = body(AGREE);
        assertTrue(agreed, agreed.contains("\"agreementVersionId\":43") && agreed.contains("\"agreementType\":\"USERPRIVACYAGREE\""));
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());
    }

    @Test
    public void sevenQuickTapsOnThePrivacyTitleOpenTheDebugScreen() {
        Activity privacy = privacyScreen();
        View title = privacy.findViewById(R.id.tv_privacy_text);
        // SystemClock is the paused looper's clock: past 1500 ms of uptime, as on a phone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Seven taps 200 ms apart span 1200 ms from first to last; the slower test spans 1800 ms
        // and opens nothing.
        for (int i = 0; i < 7; i++) {
            title.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        // The debug screen is started from the consent screen itself, so it is read from that
        // activity's started intents.
        assertEquals(DebugSettingActivity.class.getName(), next(privacy).getComponent().getClassName());
    }

    @Test
    public void refusingConsentEndsTheStart() {
        // First start: "不同意" asks again; "再看看" goes back to the consent, "退出应用" leaves without it.
        Activity privacy = privacyScreen();
        // "不同意" opens a PopupWindow, not a Dialog, so it is read from the application's shadow.
        privacy.findViewById(R.id.btn_cancel).performClick();
        PopupWindow pop = shadowOf(app()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        assertTrue(texts(pop.getContentView()).containsAll(Arrays.asList("再看看", "退出应用", "同意并继续")));
        find(pop.getContentView(), "再看看").performClick();
        assertFalse(pop.isShowing());
        // The second refusal reuses the same popup's content view, which is why pop is searched
        // again without being looked up anew.
        privacy.findViewById(R.id.btn_cancel).performClick();
        find(pop.getContentView(), "退出应用").performClick();
        assertTrue(privacy.isFinishing());
        // Leaving sets RESULT_CANCELED, stores no consent and starts no activity.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(privacy).getResultCode());
        assertEquals(0, BaseSharedPreferences.getInt(app(), "authPrivacyPolicy", 0));
        assertNull(shadowOf(privacy).getNextStartedActivity());
        // Only POSTs count, so the GET of the agreement check is not taken for a consent.
        assertTrue(consentsSent() == 0);

        // An updated agreement refused: the app closes.
        Activity main = mainScreenAfterAnUpdate();
        // Refusing the updated agreement closes the main screen and posts no consent.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "退出应用").performClick();
        assertTrue(main.isFinishing());
        assertTrue(consentsSent() == 0);
    }

    @Test
    public void tooFewOrTooSlowTapsOpenNothing() {
        Activity privacy = privacyScreen();
        View title = privacy.findViewById(R.id.tv_privacy_text);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        for (int i = 0; i < 7; i++) {
            title.performClick();
            // Checked after every tap, the seventh included, so no tap along the way starts the
            // debug screen.
            assertNull("tap " + (i + 1), shadowOf(privacy).getNextStartedActivity());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));   // seven taps over 1800 ms
        }
    }

    /** The shown view under root whose text is this. */
    private static View find(View root, String text) {
        // A missing text fails the test here with the text in the message, rather than later with
        // a NullPointerException.
        View f = findIn(root, text);
        if (f == null) throw new AssertionError("no \"" + text + "\" shown");
        return f;
    }

    private static View findIn(View v, String text) {
        // A hidden view is skipped together with all its children, so text in a collapsed layout
        // never matches.
        if (v.getVisibility() != View.VISIBLE) return null;
        // contentEquals compares against any CharSequence, so styled text (a Spanned) matches by
        // its characters alone.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        // Depth-first in child order; the first match wins. For a view that is not a ViewGroup,
        // the loop condition is false at once.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = findIn(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    /** Consents sent to the server (the POST; the check shares its path's start). */
    private static long consentsSent() {
        return sent(AGREE).stream().filter(r -> "POST".equals(r.getMethod())).count();
    }
}
