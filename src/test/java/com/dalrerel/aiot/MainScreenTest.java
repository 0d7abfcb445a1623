/*
 * Robolectric tests of MainActivity, built through ActivityController, with server answers stubbed
 * by JobTestBase. setUp clears the static screen list, marks the first start done and answers the
 * page-visit log; forget resets the GlobalDataCache statics after each test. Helpers move the main
 * looper's clock (await), find the screen the app started (opened) and find the visible tab
 * (shown). The tests cover tab switching, push and deep-link intents both on a fresh start and as
 * new intents, and an NFC tag read before launch.
 */
package com.dalrerel.aiot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.android.baseconfig.base.BaseSharedPreferences;
import com.android.baseconfig.common.helper.ActivityManager;
import com.dalrerel.aiot.common.app.SuporPresenter;
import com.dalrerel.aiot.common.helper.GlobalDataCache;
import com.dalrerel.aiot.common.helper.NotificationChannelHelper;
import com.dalrerel.aiot.common.ui.activity.SuporNFCActivity;
import com.dalrerel.aiot.food.ui.food.SharedRecipeActivity;
import com.dalrerel.aiot.home.ui.ask.AskAnswerDetailActivity;
import com.dalrerel.aiot.mine.ui.feedback.AdviceFeedbackDetailActivity;
import com.dalrerel.aiot.testing.JobTestBase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The main screen on a later start (consent given, onboarding seen): its tabs, and the push, deep-link and NFC intents. */
public class MainScreenTest extends JobTestBase {
    /**
     * Kept so that newIntent can deliver later intents to the running activity, as singleTask
     * routing would.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() {
        // A new process: no screens open yet (the list is static, so earlier tests' screens are dropped).
        ActivityManager.clear();
        BaseSharedPreferences.setInt(app(), "firstOpenApp", 0);
        // Page-visit logs (SuporPresenter.logBrowse) ignore a failure; they are answered all the same.
        answer("/iot/app/v1/app/device/page/browse/log", "{\"code\":0}");
    }

    @After
    public void forget() {
        // These statics outlive each test in the process, so they are reset before the next test
        // reads them.
        GlobalDataCache.productTypeList = null;
        GlobalDataCache.deviceTree = null;
        GlobalDataCache.recordBean = null;
        GlobalDataCache.NFC_PARAMS = null;
        GlobalDataCache.ifNfcPop = false;
    }

    /**
     * Signed in with a bound device, loaded at sign-in as SuporPresenter.saveInfo does (with none, the home
     * tab's empty view breathes forever, and the paused test clock never gets past it).
     */
    private static void signInWithADevice() {
        signIn();
        answer("/iot/app/v1/device/gizwits/getToken", "{\"code\":0,\"data\":{\"thirdUid\":\"u1\",\"thirdToken\":\"t1\"}}");
        answer("/iot/app/v1/device/page", "{\"code\":0,\"data\":{\"list\":[{\"uid\":\"d1\",\"deviceIdAlias\":\"厨房电饭煲\",\"networkType\":2}]}}");
        // getBindDevice makes the token and device-page calls answered above; the wait ends once
        // deviceTree is filled.
        GlobalDataCache.getBindDevice();
        assertTrue(waitUntil(() -> GlobalDataCache.deviceTree != null));
    }

    private MainActivity launchMain(Intent intent) {
        // setup drives the activity through create, start and resume before the tests look at it.
        main = Robolectric.buildActivity(MainActivity.class, intent).setup();
        return main.get();
    }

    /** Like waitUntil, but the app's clock moves on too, so the start page's timed steps run. */
    private static boolean await(BooleanSupplier condition) {
        // Up to 150 rounds of 50ms app time plus a 10ms real sleep: at most 7.5s on the app clock
        // and about 1.5s of real waiting. An interrupt ends the wait with false.
        for (int i = 0; i < 150; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return true;
            try {
                // The real sleep gives background threads such as network answers time to post
                // their results.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return false;
    }

    /** The screen of this class that the app opened, waiting for it; null if it opened none. */
    private static Intent opened(Class<? extends Activity> cls) {
        Intent[] found = new Intent[1];
        await(() -> {
            // getNextStartedActivity consumes the queue, so screens of other classes started
            // before the match are dropped. The one-element array carries the match out of the
            // lambda.
            for (Intent i; (i = shadowOf(app()).getNextStartedActivity()) != null; ) {
                // The assignment result is never null here, so this stores the match and ends the
                // wait with true.
                if (i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName())) return (found[0] = i) != null;
            }
            return false;
        });
        return found[0];
    }

    private static String push(String eventType, String data) {
        JSONObject params = new JSONObject();
        params.put("eventType", eventType);
        params.put("data", data);
        return params.toJSONString();
    }

    private Fragment shown() {
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            // The first visible fragment is taken as the current tab, and the tests identify it by
            // its tag.
            if (f.isVisible()) return f;
        }
        return null;
    }

    @Test
    public void foodTabIsShownFirstAndEachTabShowsItsPage() {
        signInWithADevice();
        MainActivity m = launchMain(new Intent(app(), MainActivity.class));
        assertTrue(await(() -> shown() != null));
        // The food tab is shown at start, before any tab is clicked.
        assertEquals("FoodFragmentV2", shown().getTag());
        String[] pages = {"HomeFragmentNew", "CommunityFragment", "MineFragmentV2", "FoodFragmentV2"};
        int[] tabs = {R.id.rb_home, R.id.rb_community, R.id.rb_mine, R.id.rb_food};
        // Each click is checked against the page tag at the same index; rb_food comes last, so the
        // test also covers returning to the first tab.
        for (int i = 0; i < tabs.length; i++) {
            m.findViewById(tabs[i]).performClick();
            String page = pages[i];
            assertTrue(page, await(() -> shown() != null && page.equals(shown().getTag())));
            if (tabs[i] == R.id.rb_community) {
                WebView web = (WebView) find(shown().getView(), WebView.class);
                // The community page must load from the test server's community path.
                assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl()
                        .startsWith(server.url("/") + "community/#/pages/communityHome/index?"));
            }
        }
    }

    private static View find(View v, Class<?> cls) {
        // Depth-first search that returns the first view of the class, the starting view included.
        if (cls.isInstance(v)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), cls);
                if (f != null) return f;
            }
        }
        return null;
    }

    @Test
    public void aPushOpensItsPageOnAFreshStartAndOnANewIntent() {
        signInWithADevice();
        // startMain builds the launch intent carrying the push params, and next(app()) takes it,
        // so the main screen starts the way a tapped notification would start it.
        new NotificationChannelHelper(app()).startMain(push("feed_back", "{\"feedbackId\":\"f9\"}"));
        MainActivity m = launchMain(next(app()));
        Intent feedback = opened(AdviceFeedbackDetailActivity.class);
        assertNotNull("the feedback of the push was not opened", feedback);
        // The feedbackId from the push data reaches the detail screen as an extra.
        assertEquals("f9", feedback.getExtras().get("feedbackId"));

        // In the background the push hands its params to the running main screen (singleTask: a new intent).
        SuporPresenter.getInstance().startMain(m, push("ask_reply", "{\"askId\":\"a3\"}"));
        main.newIntent(next(m));
        Intent ask = opened(AskAnswerDetailActivity.class);
        assertNotNull("the question of the push was not opened", ask);
        assertEquals("a3", ask.getStringExtra("askId"));

        // After a device is set up, the app goes back to the main screen's home tab (WifiConfigActivity).
        main.newIntent(new Intent().setComponent(new ComponentName("com.dalrerel.aiot", MainActivity.class.getName())).putExtra("ActionCode", 1));
        assertTrue(await(() -> shown() != null && "HomeFragmentNew".equals(shown().getTag())));
    }

    @Test
    public void aDeepLinkOpensThePageItNames() {
        start();
        Activity web = Robolectric.buildActivity(Activity.class).setup().get();
        // type 1 names a shared recipe, and cuisineId and pid arrive as CUISINE_ID and pids.
        SuporPresenter.getInstance().startAppByJson(web, JSONObject.parseObject("{\"type\":\"1\",\"cuisineId\":\"c5\",\"pid\":\"P1\"}"));
        launchMain(next(web));
        Intent recipe = opened(SharedRecipeActivity.class);
        assertNotNull("the shared recipe was not opened", recipe);
        assertEquals("c5", recipe.getStringExtra("CUISINE_ID"));
        assertEquals("P1", recipe.getStringExtra("pids"));

        // A link handed to the running main screen (startMain's intent, singleTask: a new intent).
        main.newIntent(new Intent(app(), MainActivity.class).putExtra("json", "{\"type\":\"1\",\"cuisineId\":\"c6\",\"pid\":\"P2\"}"));
        // opened sees only screens started after the first check, because the earlier starts were
        // consumed.
        recipe = opened(SharedRecipeActivity.class);
        assertNotNull("the shared recipe of the new link was not opened", recipe);
        assertEquals("c6", recipe.getStringExtra("CUISINE_ID"));
    }

    @Test
    public void anNfcTagHeldBeforeTheAppRanBindsItsDeviceOnceTheMainScreenIsUp() throws Exception {
        signIn();
        // The product list holds C001, the same value as the p parameter of the tag uri.
        answer("/iot/app/v2/prodModel/page", "{\"code\":0,\"data\":{\"list\":[{\"children\":["
                + "{\"pid\":\"C001\",\"networkType\":2,\"isNeedOnline\":true}]}]}}");
        // The bind answers with an error, so the test can check the message toast and that
        // NFC_PARAMS is cleared after a failed attempt.
        answer("/iot/app/v2/device/bind", "{\"code\":1,\"msg\":\"设备已被绑定\"}");
        GlobalDataCache.getAllProduct();
        assertTrue(waitUntil(() -> GlobalDataCache.productTypeList != null));
        String uri = "https://i.brand.example/n?sn=SN100&p=C001&m=A0B1C2D3E4F5&cnt=1";
        // A tag with a made-up id and no technologies, built by reflection through Tag's
        // createMockTag.
        Tag tag = ReflectionHelpers.callStaticMethod(Tag.class, "createMockTag",
                ClassParameter.from(byte[].class, new byte[]{0x04, (byte) 0xA1, 0x3F}),
                ClassParameter.from(int[].class, new int[0]), ClassParameter.from(Bundle[].class, new Bundle[0]), ClassParameter.from(long.class, 0L));
        // The intent carries the uri both as its data and as an NDEF uri record.
        Activity nfc = Robolectric.buildActivity(SuporNFCActivity.class, new Intent(NfcAdapter.ACTION_NDEF_DISCOVERED, Uri.parse(uri))
                .putExtra(NfcAdapter.EXTRA_TAG, tag)
                .putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES, new NdefMessage[]{new NdefMessage(NdefRecord.createUri(uri))})).setup().get();
        // SuporNFCActivity hands over to the main screen, and the bind request is awaited only
        // once that screen is up.
        launchMain(next(nfc));
        assertTrue("no bind request", await(() -> !sent("/iot/app/v2/device/bind").isEmpty()));
        JSONObject bind = JSONObject.parseObject(sent("/iot/app/v2/device/bind").get(0).getBody().readUtf8());
        // The tag's m value becomes the bind uid and its p value the pid; networkType 2 comes from
        // the product list answer.
        assertEquals("A0B1C2D3E4F5", bind.getString("uid"));
        assertEquals("C001", bind.getString("pid"));
        assertEquals(2, (int) bind.getInteger("networkType"));
        assertTrue(await(() -> "设备已被绑定".equals(toast())));
        // The pending tag params are cleared after the bind attempt.
        assertNull(GlobalDataCache.NFC_PARAMS);
    }

    @Test
    public void aPushOfAnUnknownKindOrWithoutItsKeyOpensNothing() {
        start();
        launchMain(new Intent(app(), MainActivity.class));
        assertTrue(await(() -> shown() != null));
        // The same intent object is reused, and each putExtra replaces params: first an unknown
        // eventType, then feed_back without feedbackId, then text that is not JSON.
        Intent push = new Intent().setComponent(new ComponentName("com.dalrerel.aiot", MainActivity.class.getName()));
        main.newIntent(push.putExtra("params", push("shop_coupon", "{\"feedbackId\":\"f9\"}")));
        main.newIntent(push.putExtra("params", push("feed_back", "{\"askId\":\"a3\"}")));
        main.newIntent(push.putExtra("params", "not json"));
        // Runs all 150 rounds so that any late screen start has time to show up.
        await(() -> false);   // the app runs on for a while
        // None of the three intents started any screen.
        assertNull(shadowOf(app()).getNextStartedActivity());
    }
}
