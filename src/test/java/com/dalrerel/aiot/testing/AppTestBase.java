package com.dalrerel.aiot.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.android.baseconfig.base.BaseSharedPreferences;
import com.android.baseconfig.constact.AppGlobalHost;
import com.dalrerel.aiot.common.app.AppInit;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.WebSocketListener;

/**
 * Runs the app under Robolectric with its API answered by a local MockWebServer: the host setting points at
 * it before the Application starts. Answers are set per path; any other path gets a 404.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /**
     * These are shared by every test in the class. The dispatcher fills requests on
     * MockWebServer's own threads while a test reads it, hence the copy-on-write list.
     */
    protected static MockWebServer server;
    private static final Map<String, String> answers = new ConcurrentHashMap<>();
    protected static final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        // Retrofit hands Call callbacks to Android's main thread only when it sees a Dalvik VM (its Platform is
        // chosen once, when first loaded in the sandbox); on the JVM they would come on OkHttp's threads.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform");
        } finally {
            System.setProperty("java.vm.name", vm);
        }
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request);
                String path = request.getPath();
                String best = null;
                // The longest matching prefix wins. With "/iot/app/v1/interact/comment" answered,
                // "/iot/app/v1/interact/comment/level/option" still gets its own answer if that
                // path has one.
                for (String prefix : answers.keySet()) {
                    if (path.startsWith(prefix) && (best == null || prefix.length() > best.length())) {
                        best = prefix;
                    }
                }
                // A path with no answer gets a 404, so a test sees that a request went unanswered
                // rather than getting an empty success.
                return best == null ? new MockResponse().setResponseCode(404)
                        : new MockResponse().setHeader("Content-Type", "application/json").setBody(answers.get(best));
            }
        });
        server.start();
        // This must be set before the Application starts, because the app reads its host from
        // here. url("/") ends in a slash.
        System.setProperty(AppGlobalHost.HOST_PROPERTY, server.url("/").toString());
    }

    @AfterClass
    public static void stopServer() throws Exception {
        // Cleared so that a later class never points at this server once it has shut down.
        System.clearProperty(AppGlobalHost.HOST_PROPERTY);
        server.shutdown();
    }

    @After
    public void clearAnswers() {
        // Answers and recorded requests last for one test only.
        answers.clear();
        requests.clear();
    }

    /**
     * The device cloud at ws://<API host>/ws/app/v1: a websocket there gets the listener, any other path the API's
     * answers. Returns the server's dispatcher before, for the test to put back.
     */
    protected static Dispatcher deviceCloud(WebSocketListener cloud) {
        Dispatcher api = server.getDispatcher();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                // Only paths under /ws/app/v1 are upgraded to a websocket; everything else falls
                // through to the API answers.
                if (!request.getPath().startsWith("/ws/app/v1")) return api.dispatch(request);
                return new MockResponse().withWebSocketUpgrade(cloud);
            }
        });
        // The caller must put this dispatcher back, or later tests in the class lose their
        // per-path answers.
        return api;
    }

    /** The JSON body the server answers for paths that start with pathPrefix (e.g. "/api/recipe/list"). */
    protected static void answer(String pathPrefix, String json) {
        answers.put(pathPrefix, json);
    }

    /** The first request whose path starts with pathPrefix, waiting for it; null if none came. */
    protected static RecordedRequest request(String pathPrefix) {
        // A one-element array, so the lambda can hand out what it found.
        RecordedRequest[] found = new RecordedRequest[1];
        // The outcome of waitUntil is ignored: after 5 s with no match this returns null rather
        // than failing.
        waitUntil(() -> {
            for (RecordedRequest r : requests) {
                if (r.getPath().startsWith(pathPrefix)) {
                    found[0] = r;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /**
     * One VOD voucher as the app's server hands it out: its upload address (base64 JSON, as the VOD service
     * gives it) names this server as the storage, so the file is PUT to /vod/fileName; imageURL is its address
     * once uploaded.
     */
    protected static String voucher(String fileName, String imageURL) {
        // Endpoint is this server, so the app's upload goes to the mock as well.
        String address = "{\"Endpoint\":\"" + server.url("/") + "\",\"Bucket\":\"vod\",\"FileName\":\"" + fileName + "\"}";
        String auth = "{\"AccessKeyId\":\"id\",\"AccessKeySecret\":\"secret\",\"SecurityToken\":\"token\"}";
        // Both fields are base64 of their JSON, as the app's server sends them.
        return "{\"uploadAuth\":\"" + base64(auth) + "\",\"uploadAddress\":\"" + base64(address) + "\",\"imageURL\":\"" + imageURL + "\"}";
    }

    private static String base64(String json) {
        return Base64.getEncoder().encodeToString(json.getBytes(StandardCharsets.UTF_8));
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** As after the user accepted the privacy policy: the start-up work of AppInit has run. */
    protected static void acceptPrivacy() {
        // Marks the policy as accepted before AppInit runs, the same as a user who has already
        // agreed.
        BaseSharedPreferences.setInt(app(), "authPrivacyPolicy", 1);
        AppInit.getInstance().onCreate();
    }

    /** Runs the main looper until the condition holds (background threads post to it), for 5 s at most. */
    protected static boolean waitUntil(BooleanSupplier condition) {
        // 5000 ms is the most any single wait can take, pass or fail.
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            // Callbacks are posted to the main looper and only run when it is idled; without this
            // the condition would never change.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                // The short sleep gives the server and OkHttp threads time to make progress
                // between checks.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupted wait counts as the condition not being met.
                return false;
            }
        }
        return false;
    }
}
