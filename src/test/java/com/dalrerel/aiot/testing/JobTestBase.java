package com.dalrerel.aiot.testing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.baseconfig.base.RxBus3;
import com.android.baseconfig.common.utils.GsonUtil;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.app.SuporPresenter;
import com.dalrerel.aiot.common.entity.UserInfo;
import com.dalrerel.aiot.common.helper.GlobalDataCache;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.RecordedRequest;

/**
 * Jobs of the basket, message, video and share screens: started as the program starts them (an ARouter
 * path or an intent), signed in or not. Tests share one process where the app's start-up runs once:
 * ARouter keeps the first test's Application and the API singletons the first test class's server, so
 * each test points them at its own (ARouter's context; "switch_net", the app's server switch).
 */
public abstract class JobTestBase extends AppTestBase {

    protected static void start() {
        // Clears any login left by an earlier test before start-up runs again.
        GlobalDataCache.userInfo = null;
        AppAgent.setLogin(false);
        acceptPrivacy();
        try {
            // ARouter keeps the Application it was first given in a static field. Without this,
            // its navigation starts activities on the first test's Application, and next(app())
            // would never see them.
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, app());
        } catch (ReflectiveOperationException e) {
            // A reflection failure fails the test outright instead of quietly using the stale
            // context.
            throw new AssertionError(e);
        }
        // This makes the API singletons rebuild against this class's server, which is held in the
        // host property.
        RxBus3.getInstance().post("switch_net", "test");
        SuporPresenter.getInstance().initCmcc(app());
        // Requests an earlier test left in flight land now, not in this test's record.
        settle();
        // Clearing comes after settle; done the other way round, late requests from the earlier
        // test would reappear.
        requests.clear();
    }

    protected static void signIn() {
        start();
        // userId 7 and nickname 小苏 match what the tests' server answers hand back.
        GlobalDataCache.userInfo = GsonUtil.getInstance().toObject("{\"userId\":\"7\",\"bossUserId\":\"7\",\"userAccount\":\"u7\",\"nickName\":\"小苏\"}", UserInfo.class);
        AppAgent.setLogin(true);
    }

    @After
    public void signOut() {
        GlobalDataCache.userInfo = null;
        AppAgent.setLogin(false);
    }

    /** As the program navigates: ARouter by path, then the screen it started. */
    protected static Activity open(String path) {
        ARouter.getInstance().build(path).navigation();
        // ARouter starts the screen from the Application context, so the intent is looked for
        // there and not on an activity.
        return launch(next(app()));
    }

    protected static Activity launch(Intent intent) {
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() takes the activity through create, start and resume, so its views and first
            // requests exist.
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The next screen started from this context (an activity or the Application). */
    protected static Intent next(android.content.Context from) {
        Intent[] started = new Intent[1];
        // Activities and the Application each record their own started intents; asking the wrong
        // one would find nothing.
        assertTrue("no screen was started", waitUntil(() -> (started[0] = from instanceof Activity
                ? shadowOf((Activity) from).getNextStartedActivity() : shadowOf(app()).getNextStartedActivity()) != null));
        return started[0];
    }

    /** Lets the app run a moment: the main looper and what the server answers meanwhile. */
    protected static void settle() {
        // 300 ms of looper idling: enough for replies from the local server to arrive and be
        // posted.
        long end = System.currentTimeMillis() + 300;
        waitUntil(() -> System.currentTimeMillis() > end);
    }

    /** The body of the first request to exactly this path (query aside), waiting for it. */
    protected static String body(String path) {
        RecordedRequest[] found = new RecordedRequest[1];
        assertTrue("no request to " + path, waitUntil(() -> {
            for (RecordedRequest r : requests) {
                // Compares only the part before "?", so "/a?x=1" matches "/a" but "/a/b" does not.
                if (r.getPath().split("\\?")[0].equals(path)) return (found[0] = r) != null;
            }
            return false;
        }));
        // Reading drains the recorded body, so a second call for the same request returns an empty
        // string.
        return found[0].getBody().readUtf8();
    }

    /** The text of the last toast, shown plainly or in the app's own toast view. */
    protected static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        // A plain toast has no custom view; its text comes straight from the shadow.
        if (toast.getView() == null) return ShadowToast.getTextOfLatestToast();
        List<String> shown = texts(toast.getView());
        // A custom toast view counts by its first visible non-empty text.
        return shown.isEmpty() ? null : shown.get(0);
    }

    /** The requests so far whose path starts with prefix. */
    protected static List<RecordedRequest> sent(String prefix) {
        List<RecordedRequest> out = new ArrayList<>();
        for (RecordedRequest r : requests) {
            if (r.getPath().startsWith(prefix)) out.add(r);
        }
        return out;
    }

    protected static List<String> shown(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** Texts of the visible TextViews under v. */
    protected static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        // Invisible subtrees and empty texts are skipped, so hidden rows never satisfy a contains
        // check.
        if (v == null || v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }
}
