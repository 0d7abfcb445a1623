package com.dalrerel.aiot.food;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.android.baseconfig.base.BaseSharedPreferences;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.app.SuporPresenter;
import com.android.baseconfig.base.RxBus3;
import com.dalrerel.aiot.common.entity.UserInfo;
import com.dalrerel.aiot.common.helper.GlobalDataCache;
import com.android.baseconfig.common.utils.GsonUtil;
import com.dalrerel.aiot.testing.AppTestBase;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Opens food screens the way the program does and looks at what they show. */
abstract class FoodTestBase extends AppTestBase {

    /**
     * Login state and the cached user are static and outlive a test, so they are cleared after
     * each one.
     */
    @After
    public void signOut() {
        AppAgent.setLogin(false);
        GlobalDataCache.userInfo = null;
    }

    /**
     * The app started with the privacy policy accepted. Tests share one process where the app's start-up
     * work runs once: ARouter keeps the first test's Application and the API singletons the first test
     * class's server, so they are pointed at this test's (ARouter's context; "switch_net", the app's own
     * server switch, rebuilds every API).
     */
    static void startApp() {
        acceptPrivacy();
        try {
            // mContext is static, so it is set with a null target. A failed lookup fails the test
            // rather than leaving the first test's context in place.
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, app());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        RxBus3.getInstance().post("switch_net", "test");
        SuporPresenter.getInstance().init(app());
        // Runs the work that the switch and init posted, before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * As a user who signed in earlier: the saved user and token, and the state the start-up read of them
     * gives (AppInit runs once per JVM, so it is set here as it would set it).
     */
    static void signedIn() {
        String user = "{\"userId\":\"u1\",\"nickName\":\"Ann\",\"sex\":1}";
        // The saved user and token come first, then the in-memory state the start-up read would
        // have derived from them.
        BaseSharedPreferences.setString(app(), "user_info", user);
        BaseSharedPreferences.setString(app(), "Authorization", "token-1");
        GlobalDataCache.userInfo = GsonUtil.getInstance().toObject(user, UserInfo.class);
        AppAgent.setLogin(true);
    }

    /** The texts of the shown views under v (list rows included, once laid out). */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // A hidden view hides its whole subtree, even children that are themselves visible.
        if (v.getVisibility() != View.VISIBLE) return;
        // Empty texts are left out.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private static View layout(Activity a) {
        View decor = a.getWindow().getDecorView();
        // A fixed 1080x1920 pixel size, both EXACTLY, so the tree gets bounds and lists can bind
        // their rows.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        return decor;
    }

    /** Waits until the screen of the activity shows a text containing the given one. */
    static boolean shows(Activity a, String text) {
        // The screen is laid out again on every poll, because server answers arrive later. The
        // match is by substring.
        if (waitUntil(() -> find(layout(a), text) != null)) return true;
        // On failure, the texts seen and the paths requested are printed to show what the screen
        // had instead.
        System.out.println("\"" + text + "\" not among " + texts(layout(a)) + "; requests: "
                + requests.stream().map(r -> r.getPath()).collect(java.util.stream.Collectors.toList()));
        return false;
    }

    /** Waits until a shown dialog holds a text containing the given one. */
    static boolean dialogShows(String text) {
        return waitUntil(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                // The shadow's list can still hold dialogs that have since been dismissed, hence
                // the isShowing check.
                if (d.isShowing() && find(d.getWindow().getDecorView(), text) != null) return true;
            }
            return false;
        });
    }

    private static TextView find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        // Returns the first match in depth-first order.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Taps the shown text (or the row/cell holding it), as a finger would. */
    static void tap(Activity a, String text) {
        if (!shows(a, text)) throw new AssertionError("no \"" + text + "\" on " + a.getClass().getSimpleName());
        View v = find(layout(a), text);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        // Runs what the click posted, such as starting a screen or sending a request.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A page in front that the web actions act from (they open screens from the current activity). */
    static Activity webPage() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Starts the activity with the intent's extras, as startActivity would. */
    static <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setClass replaces the intent's target and keeps its extras. The given intent itself is
        // changed.
        return Robolectric.buildActivity(cls, intent.setClass(app(), cls)).setup().get();
    }

    /** Follows the route as ARouter does (its route table, the extras) and starts the screen it opened. */
    static Activity open(Postcard route) {
        while (shadowOf(app()).getNextStartedActivity() != null) ;
        route.navigation();
        Intent next = shadowOf(app()).getNextStartedActivity();
        if (next == null) throw new AssertionError("the route opened no screen");
        return start(classOf(next), next);
    }

    /** The intent that opened a screen of the class, among those the app opened (waiting for it); null if none. */
    static Intent opened(Class<? extends Activity> cls) {
        // A one-element array, so the lambda can hand back its result.
        Intent[] found = new Intent[1];
        waitUntil(() -> {
            Intent i;
            // Intents are consumed. Any intent of another class read before the match is dropped,
            // so a later opened() for it finds nothing.
            while ((i = shadowOf(app()).getNextStartedActivity()) != null) {
                if (i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Starts the screen of the class that the app opened; fails if it opened none. */
    static <T extends Activity> T startOpened(Class<T> cls) {
        Intent i = opened(cls);
        if (i == null) throw new AssertionError(cls.getSimpleName() + " was not opened");
        return start(cls, i);
    }

    @SuppressWarnings("unchecked")
    private static Class<Activity> classOf(Intent i) {
        try {
            // Requires an explicit intent; a null component throws.
            return (Class<Activity>) Class.forName(i.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
