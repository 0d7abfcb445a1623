package com.dalrerel.aiot.mine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.baseconfig.base.BaseSharedPreferences;
import com.android.baseconfig.base.RxBus3;
import com.android.baseconfig.common.utils.GsonUtil;
import com.android.baseconfig.common.utils.ToastUtils;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.entity.UserInfo;
import com.dalrerel.aiot.common.helper.GlobalDataCache;
import com.dalrerel.aiot.testing.AppTestBase;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import okhttp3.mockwebserver.RecordedRequest;

/** Mine jobs: signed in as the login keeps the user, screens opened by their route or intent. */
abstract class MineTestBase extends AppTestBase {

    /**
     * A plain success: code 0, no message, no data.
     */
    static final String OK = "{\"code\":0,\"msg\":\"\",\"data\":null}";

    /**
     * As AppTestBase's, and ARouter (set up once a JVM) starts the pages it opens without a context from
     * this test's Application; the device has an Android id, as phones do.
     */
    protected static void acceptPrivacy() {
        AppTestBase.acceptPrivacy();
        try {
            ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", app());
        } catch (ClassNotFoundException e) {
            // Missing ARouter internals fail the test rather than let it run without a context.
            throw new AssertionError(e);
        }
        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ANDROID_ID, "5f3c2a9e0d1b4c67");
    }

    /** As after a login: the user and token kept as SuporPresenter.saveInfo keeps them. */
    static void signIn() {
        // Privacy first, since every signed-in screen assumes it.
        acceptPrivacy();
        UserInfo user = GsonUtil.getInstance().toObject("{\"userId\":\"7\",\"bossUserId\":\"7\",\"nickName\":\"小苏\",\"sex\":1,\"passwd\":\"tok\"}", UserInfo.class);
        BaseSharedPreferences.setString(app(), "user_info", GsonUtil.getInstance().toJson(user));
        // The token is the user's passwd, kept under "Authorization".
        BaseSharedPreferences.setString(app(), "Authorization", user.getPasswd());
        GlobalDataCache.userInfo = user;
        // The login flag goes up only once the user and token are stored and cached.
        AppAgent.setLogin(true);
    }

    /**
     * The API facades are singletons that keep the host they were built with; a test class before this one
     * had its own server. "switch_net" (what the debug screen posts after a host change) rebuilds them.
     */
    @Before
    public void pointTheApiAtThisServer() {
        RxBus3.getInstance().post("switch_net", true);
        // Runs the rebuild on the main looper before the test's first request.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void signOut() {
        // Static state outlives a test, so it is reset here for the next test to start signed out.
        GlobalDataCache.userInfo = null;
        AppAgent.setLogin(false);
        AppAgent.isShowCmcc = false;
        // the app's toast drops a text shown again within 2 s: each test starts afresh
        ReflectionHelpers.setStaticField(ToastUtils.class, "sLast", "");
    }

    /** The intent ARouter starts for the path (from the application, as a navigation without context). */
    static Intent route(String path, Bundle extras) {
        ARouter.getInstance().build(path).with(extras).navigation(app());
        // Null when the route started nothing. Taking the intent consumes it.
        return shadowOf(app()).getNextStartedActivity();
    }

    /** Opens the screen the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) {
        try {
            // The intent must name a component. An unknown class fails the test.
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static <T extends Activity> T open(Class<T> cls) {
        // An explicit intent, so the page's getIntent() is never null.
        return Robolectric.buildActivity(cls, new Intent(app(), cls)).setup().get();
    }

    /** The next screen the activity started (startActivity and ARouter both pass through it), or null. */
    static Intent next(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        // Falls back to the application, where navigations without a context land. Each call
        // consumes what it returns.
        return i != null ? i : shadowOf(app()).getNextStartedActivity();
    }

    /** The shown view with exactly this text under v, or null. */
    static View find(View v, String text) {
        // A view that is not VISIBLE hides everything below it from the search.
        if (v.getVisibility() != View.VISIBLE) return null;
        // Whole-text match only. contentEquals also takes styled CharSequences.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Waits until the activity's window (laid out as a phone's) shows a view with this text. */
    static boolean shows(Activity a, String text) {
        return waitUntil(() -> find(layout(a), text) != null);
    }

    /** Lays the activity's window out as on a phone screen, so that lists bind their rows; its decor view. */
    static View layout(Activity a) {
        View decor = a.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        return decor;
    }

    /** Taps the view showing this text. */
    static void tap(Activity a, String text) {
        if (!shows(a, text)) throw new AssertionError("no \"" + text + "\" on " + a.getClass().getSimpleName());
        find(a.getWindow().getDecorView(), text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row of the list that shows this text (waiting for it), or an error. */
    static View row(Activity a, RecyclerView list, String text) {
        View[] found = new View[1];
        waitUntil(() -> {
            int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
            // p = -1 searches the rows bound before any scroll. Each later p scrolls that position
            // in and lays out again, so the list binds it.
            for (int p = -1; p < count && found[0] == null; p++) {
                if (p >= 0) list.scrollToPosition(p);
                layout(a);
                for (int i = 0; i < list.getChildCount(); i++) {
                    // If several rows match, the last one found is kept.
                    if (find(list.getChildAt(i), text) != null) found[0] = list.getChildAt(i);
                }
            }
            return found[0] != null;
        });
        // waitUntil's result is ignored here; this check gives the message.
        if (found[0] == null) throw new AssertionError("no row \"" + text + "\" on " + a.getClass().getSimpleName());
        return found[0];
    }

    /** Taps the button with this text on the dialog shown last. */
    static void tapDialog(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        // Only the latest dialog is looked at, even if an earlier one is still open.
        if (d == null || !d.isShowing()) throw new AssertionError("no dialog shown");
        View v = find(d.getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("no \"" + text + "\" on the dialog");
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view with this id on the popup window shown last. */
    static View popupView(int id) {
        return shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(id);
    }

    /** The body of the first POST to the path, as text. */
    static String body(String path) {
        // Looks again after the wait, since the wait may end on timeout.
        waitUntil(() -> post(path) != null);
        RecordedRequest r = post(path);
        if (r == null) throw new AssertionError("nothing posted to " + path);
        // Reads a clone, so the recorded body stays readable for later calls.
        return r.getBody().clone().readUtf8();
    }

    /** The first POST to the path, or null. */
    static RecordedRequest post(String path) {
        // Only the first match counts; later POSTs to the path are not seen.
        return requests.stream().filter(r -> "POST".equals(r.getMethod()) && r.getPath().startsWith(path)).findFirst().orElse(null);
    }

    /** True when no request to the path came (after letting the app run). */
    static boolean noRequest(String pathPrefix) {
        // A full second of real time passes first, so a request sent late still counts.
        long end = System.currentTimeMillis() + 1000;
        waitUntil(() -> System.currentTimeMillis() > end);
        return requests.stream().noneMatch(r -> r.getPath().startsWith(pathPrefix));
    }

    /** Lets the app's clock run on by ms (delayed work on the main thread comes due). */
    static void later(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms));
    }

    /** The text of the last toast (the app's custom toast shows it in tv_toast). */
    static String toast() {
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        // Null when no toast came within the wait.
        if (ShadowToast.getLatestToast() == null) return null;
        View v = ShadowToast.getLatestToast().getView();
        // A custom toast keeps its text in tv_toast; otherwise the toast's own text is used.
        return v != null ? ((TextView) v.findViewById(com.android.baseconfig.R.id.tv_toast)).getText().toString()
                : ShadowToast.getTextOfLatestToast();
    }
}
