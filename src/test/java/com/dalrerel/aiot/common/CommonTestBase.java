package com.dalrerel.aiot.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.service.H5Service;
import com.android.baseconfig.base.RxBus3;
import com.android.baseconfig.common.utils.GsonUtil;
import com.android.baseconfig.common.utils.ToastUtils;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.app.SuporPresenter;
import com.dalrerel.aiot.common.entity.UserInfo;
import com.dalrerel.aiot.common.helper.GlobalDataCache;
import com.dalrerel.aiot.common.utils.ClickUtils;
import com.dalrerel.aiot.testing.AppTestBase;
import com.mpaas.mriver.api.engine.MriverEngine;

import org.junit.After;

import okhttp3.mockwebserver.RecordedRequest;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Jobs of common, run as the program reaches them. The app's start-up runs once a process, so each test
 * points what it kept at this test: ARouter's Application, and the API singletons at this class's server
 * ("switch_net", as the debug screen posts after a host change).
 */
abstract class CommonTestBase extends AppTestBase {

    static void start() {
        // The consent is stored first, so start-up goes past the privacy step.
        acceptPrivacy();
        // The router keeps the Application in a static field from the process's first start-up;
        // without this it would hold an earlier test's.
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(CommonTestBase.class.getClassLoader(),
                "com.alibaba.android.arouter.launcher._ARouter"), "mContext", app());
        RxBus3.getInstance().post("switch_net", true);
        // Runs the bus delivery, which reaches the main looper, before waiting.
        shadowOf(Looper.getMainLooper()).idle();
        // Returns once the presenter reports its initialisation done, or when waitUntil gives up.
        waitUntil(SuporPresenter::initSuccess);
    }

    /** As after a login earlier: the user kept, the app signed in. */
    static void signIn() {
        start();
        GlobalDataCache.userInfo = GsonUtil.getInstance().toObject("{\"userId\":\"7\",\"userAccount\":\"u7\",\"nickName\":\"小苏\"}", UserInfo.class);
        AppAgent.setLogin(true);
    }

    /** The bound devices, as the app loads them after sign-in (the device channel's token, then the device page). */
    static void boundDevices(String devicesJson) {
        // The token is requested before the device page, so both answers must be in place before
        // the load starts.
        answer("/iot/app/v1/device/gizwits/getToken", "{\"code\":0,\"msg\":\"\",\"data\":{\"thirdUid\":\"g7\",\"thirdToken\":\"gt7\"}}");
        answer("/iot/app/v1/device/page", "{\"code\":0,\"msg\":\"\",\"data\":{\"list\":" + devicesJson + "}}");
        GlobalDataCache.getBindDevice();
        // deviceTree stays null until the device page has been read; signOut clears it for the
        // next test.
        waitUntil(() -> GlobalDataCache.deviceTree != null);
    }

    /** The request to exactly this path (no query), waiting for it; null if none came. */
    static RecordedRequest sent(String path) {
        // A one-slot array, because the lambda can only write to an effectively final variable.
        RecordedRequest[] found = new RecordedRequest[1];
        // getPath holds the query too, so a request that has one never equals a bare path.
        // findFirst stops the stream, so only the first match is kept.
        waitUntil(() -> requests.stream().filter(r -> r.getPath().equals(path)).peek(r -> found[0] = r).findFirst().isPresent());
        return found[0];
    }

    @After
    public void signOut() {
        GlobalDataCache.userInfo = null;
        GlobalDataCache.deviceTree = null;
        AppAgent.setLogin(false);
        // the app's toast drops a text shown again within 2 s: each test starts afresh
        ReflectionHelpers.setStaticField(ToastUtils.class, "sLast", "");
        // and the fast-tap guard (taps within a second of the last are ignored) has no tap of another test
        ClickUtils.INSTANCE.setLastClickTime(0);
    }

    /** A system content provider (calendar, media store): answers queries with the cursor kept for the path, keeps inserts under ids 1, 2, ... and the deleted paths */
    public static class Provider extends ContentProvider {
        final Map<String, Cursor> cursors = new HashMap<>();
        final List<ContentValues> rows = new ArrayList<>();
        final List<String> deleted = new ArrayList<>();

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Each inserted row records the path it went to, under the key "uri".
            values.put("uri", uri.getPath());
            rows.add(values);
            // The id is the row count after the add: the first insert gets 1, the second 2. Any
            // query on the given URI is dropped.
            return ContentUris.withAppendedId(uri.buildUpon().clearQuery().build(), rows.size());
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // A path with no cursor kept answers null.
            return cursors.get(uri.getPath());
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            deleted.add(uri.getPath());
            // Every delete reports one row, whatever the selection.
            return 1;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The next activity the app started (routes start theirs from a background thread, then the main one). */
    static Intent started() {
        waitUntil(() -> shadowOf(app()).peekNextStartedActivity() != null);
        // Takes the intent off the queue, so the next call sees the one after.
        return shadowOf(app()).getNextStartedActivity();
    }

    /** Opens (creates, starts, resumes) the activity that the app started last, checking its class. */
    static <T extends Activity> T opened(Class<T> cls) {
        Intent next = started();
        // A missing intent or component compares as null, failing with the expected class name
        // rather than throwing.
        assertEquals(cls.getName(), next == null || next.getComponent() == null ? null : next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    /** A screen in front that hosts an H5 page or mini-program (AppAgent's current activity). */
    static AppCompatActivity host() {
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /** The text of the toast shown last (the app's toasts carry their own view). */
    static List<String> toast() {
        return ShadowToast.getLatestToast() == null ? new ArrayList<>() : texts(ShadowToast.getLatestToast().getView());
    }

    /** Taps the item at position of the list with this id under root, once the list is laid out. */
    static void tapItem(View root, int id, int position) {
        // Lets the list lay out; before that it has no view holder for the position.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView list = root.findViewById(id);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the visible view showing text under root. */
    static void tap(View root, String text) {
        View v = find(root, text);
        // find returns null rather than throwing; the message lists the texts that were shown.
        assertTrue("no \"" + text + "\" in " + texts(root), v != null);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The visible texts under v, in order. */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        // A hidden view and everything under it contribute nothing.
        if (v == null || v.getVisibility() != View.VISIBLE) return out;
        // Buttons and check boxes are TextViews, so their labels are included too.
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    static List<String> texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    /** An H5 page calls action through the Nebula container; returns the answer it got (null if none yet). */
    static AtomicReference<JSONObject> h5(String action, String params) {
        AtomicReference<JSONObject> answer = new AtomicReference<>();
        // The answer is kept as the bridge sends it; it stays null until then.
        H5BridgeContext context = answer::set;
        new H5Service().sendEvent(new H5Event(action, JSONObject.parseObject(params)), context);
        return answer;
    }

    /** A mini-program page calls action through the Mriver engine; returns the answer it got. */
    static AtomicReference<JSONObject> mriver(String action, String params) {
        AtomicReference<JSONObject> answer = new AtomicReference<>();
        MriverEngine.callBridge(action, JSONObject.parseObject(params), answer::set);
        return answer;
    }
}
