/*
 * Shared support for the home tests, on top of AppTestBase. signIn stores a signed-in user the way
 * the app does and re-points process-wide singletons at the current test's mock server. The
 * dispatcher kept before each test is wrapped by respond, and it is restored, along with the
 * cleared user state, after each test. The other helpers wait for the app by idling the main
 * looper and sleeping in short steps, find visible text on the screen or in its dialogs by walking
 * the view tree, tap views with a gap longer than the app's double-tap guard, and look up the
 * requests the server recorded.
 */
package com.dalrerel.aiot.home;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.baseconfig.base.BaseSharedPreferences;
import com.android.baseconfig.base.RxBus3;
import com.android.baseconfig.common.utils.GsonUtil;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.app.SuporPresenter;
import com.dalrerel.aiot.common.entity.UserInfo;
import com.dalrerel.aiot.common.helper.GlobalDataCache;
import com.dalrerel.aiot.common.helper.WifiStationManager;
import com.dalrerel.aiot.testing.AppTestBase;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/** Home jobs run signed in: the user and token are kept as the login keeps them (SuporPresenter.saveInfo). */
public abstract class HomeTestBase extends AppTestBase {

    protected static void signIn() {
        // Every phone has an Android ID; the app's device id is made from it.
        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ANDROID_ID, "5f3a9c1d2e4b6a70");
        // Privacy acceptance and the singleton reset come before the user is stored, so the
        // re-initialised presenter starts from this test's Application and server.
        acceptPrivacy();
        sameProcess();
        // The user goes into preferences as JSON under user_info and its passwd under
        // Authorization, and it is also set in the in-memory cache along with the login flag, so
        // code reading from either place sees the same user.
        UserInfo user = GsonUtil.getInstance().toObject("{\"userId\":\"7\",\"bossUserId\":\"7\",\"nickName\":\"小苏\",\"passwd\":\"tok\"}", UserInfo.class);
        BaseSharedPreferences.setString(app(), "user_info", GsonUtil.getInstance().toJson(user));
        BaseSharedPreferences.setString(app(), "Authorization", user.getPasswd());
        GlobalDataCache.userInfo = user;
        AppAgent.setLogin(true);
        // Page-visit logs (SuporPresenter.logBrowse) ignore a failure; they are answered all the same.
        answer("/iot/app/v1/app/device/page/browse/log", "{\"code\":0}");
    }

    /**
     * Tests share one process where the app's start-up work runs once: ARouter keeps the Application
     * of the first test, the API singletons the server of the first test class. Point them at this
     * test's: ARouter's context, and the app's own server switch ("switch_net" rebuilds every API).
     */
    private static void sameProcess() {
        try {
            // ARouter's internal static context is replaced through reflection; if the field
            // cannot be found, the test fails at once with an AssertionError instead of running
            // against the first test's Application.
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, app());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // The switch_net event rebuilds every API against the current server, and the presenter is
        // initialised after it.
        RxBus3.getInstance().post("switch_net", "test");
        SuporPresenter.getInstance().init(app());
        try {
            // The singleton instance is cleared first, so initInstance builds a new manager with
            // this test's Application instead of keeping the earlier one.
            Field wifi = WifiStationManager.class.getDeclaredField("instance");
            wifi.setAccessible(true);
            wifi.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        WifiStationManager.initInstance(app());
        // Runs whatever these calls queued on the main looper before the test goes on.
        idle();
    }

    /**
     * The server's dispatcher as it was before the test, kept so respond can fall back to it and
     * signOut can put it back.
     */
    private Dispatcher json;

    @Before
    public void keepDispatcher() {
        json = server.getDispatcher();
    }

    /** Requests whose path starts with pathPrefix get this response (a stream, a slow answer); the rest as usual. */
    protected void respond(String pathPrefix, MockResponse response) {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                // Requests outside the prefix go to the kept dispatcher; matching ones are added
                // to requests here so that sent can still find them.
                if (!request.getPath().startsWith(pathPrefix)) return json.dispatch(request);
                requests.add(request);
                // Every matching request gets this same MockResponse object.
                return response;
            }
        });
    }

    @After
    public void signOut() {
        // Restores the dispatcher and clears the cached user, device tree and product types, so
        // the next test starts signed out with nothing loaded.
        server.setDispatcher(json);
        GlobalDataCache.userInfo = null;
        GlobalDataCache.deviceTree = null;
        GlobalDataCache.productTypeList = null;
        AppAgent.setLogin(false);
    }

    /** Opens the screen the app last asked to start (by route or intent), checking it is of this class. */
    protected static <T extends Activity> T next(Class<T> cls) {
        Intent[] started = new Intent[1];
        // The assignment inside the condition keeps the polled intent, because
        // getNextStartedActivity consumes one intent per call and a non-null result would be lost
        // if polled again.
        await(() -> (started[0] = shadowOf(app()).getNextStartedActivity()) != null);
        Intent intent = started[0];
        assertNotNull("no screen was started", intent);
        // Compares class names, since the intent carries only the component name.
        assertTrue("started " + intent.getComponent(), cls.getName().equals(intent.getComponent().getClassName()));
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Hands the result of a finished screen back to the screen that started it for one. */
    protected static void back(Activity caller, Activity finished) {
        assertTrue(finished.isFinishing());
        // Delivers the finished screen's result code and result data to the caller, matched to the
        // finished screen's own intent, then runs whatever that delivery posts.
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        idle();
    }

    /** The first request of this method whose path (less the query) is this one, waiting for it. */
    protected static RecordedRequest sent(String method, String path) {
        RecordedRequest[] found = new RecordedRequest[1];
        await(() -> {
            for (RecordedRequest r : requests) {
                // The path is cut at the first '?', so a request with query parameters matches its
                // bare path; the first match in recording order wins.
                if (r.getMethod().equals(method) && r.getPath().split("\\?")[0].equals(path)) {
                    found[0] = r;
                    return true;
                }
            }
            return false;
        });
        // If await gives up after its time, found stays empty and this assertion names the request
        // that never arrived.
        assertNotNull(method + " " + path + " did not reach the server", found[0]);
        return found[0];
    }

    /** Like waitUntil (5 s), but the app's clock moves on with the real one, so its delayed posts run. */
    protected static boolean await(BooleanSupplier condition) {
        // Each of the 250 rounds idles, sleeps 20 ms of wall time, then moves the paused looper
        // clock 20 ms, so both clocks advance about 5 s in total; for example, a post delayed by 1
        // s runs after about 50 rounds.
        for (int i = 0; i < 250; i++) {
            if (waitUntilOnce(condition)) return true;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // One final check after the loop, so a condition met during the last step still counts.
        return condition.getAsBoolean();
    }

    private static boolean waitUntilOnce(BooleanSupplier condition) {
        idle();
        if (condition.getAsBoolean()) return true;
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            // An interrupt ends this round with false, and await goes on to its next round.
            return false;
        }
        return condition.getAsBoolean();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Wall-clock time of the last click; it is static, so it carries over between tests in the
     * same process.
     */
    private static long lastTap;

    /** Taps the shown view with this text (or the clickable view holding it), waiting for it to appear. */
    protected static void tap(Activity activity, String text) {
        View[] v = new View[1];
        assertTrue("no \"" + text + "\" shown", await(() -> (v[0] = findShown(activity, text)) != null));
        View target = v[0];
        // Climbs from the matched text view to the nearest ancestor with a click listener; if none
        // has one, the climb stops at the root view and clicks that.
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        click(target);
    }

    /** Clicks the view as a user taps: more than the app's double-tap guards (wall clock, 500 ms) after the last tap. */
    protected static void click(View view) {
        // Sleeps until 600 ms have passed since the previous tap, 100 ms more than the guard; for
        // example, a tap 200 ms after the last one first waits 400 ms. The first tap in the
        // process never waits, because lastTap starts at 0.
        long wait = lastTap + 600 - System.currentTimeMillis();
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        lastTap = System.currentTimeMillis();
        view.performClick();
        idle();
    }

    /** True once a shown TextView of the screen (or of a dialog over it) has this text, waiting for it. */
    protected static boolean shows(Activity activity, String text) {
        return await(() -> findShown(activity, text) != null);
    }

    /** The shown view with this text, in a dialog over the screen or else on the screen. */
    protected static View findShown(Activity activity, String text) {
        // Dialogs are searched first, so text in a dialog over the screen is found before the same
        // text underneath; dialogs that have been shown and since closed are skipped.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            View v = d.isShowing() ? find(d.getWindow().getDecorView(), text) : null;
            if (v != null) return v;
        }
        return find(activity.getWindow().getDecorView(), text);
    }

    protected static boolean dialogShows(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && find(d.getWindow().getDecorView(), text) != null) return true;
        }
        return false;
    }

    protected static View find(View v, String text) {
        // A view that is not visible hides its whole subtree, so nothing beneath it can match.
        if (v.getVisibility() != View.VISIBLE) return null;
        // contentEquals compares plain or spanned text alike, and only the exact whole text
        // matches.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            // Depth-first in child order, so the first match found in layout order is returned.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }
}
