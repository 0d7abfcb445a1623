/*
 * Checks the network layer against a local MockWebServer. setUp starts the server and points the
 * host property at its URL before AppDelegate.init runs, and tearDown clears the property and
 * stops the server. One test checks the path a token call sends and the data it parses. The other
 * checks that a 401 answer ends in exactly one LOGOUT event under the EXIT_LOGIN key.
 */
package com.android.baseconfig;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.android.baseconfig.base.BaseApiResultData;
import com.android.baseconfig.base.BaseRetrofit;
import com.android.baseconfig.base.RxBus3;
import com.android.baseconfig.constact.AppGlobalHost;
import com.android.baseconfig.data.AppDelegate;
import com.android.baseconfig.data.http.okhttp.api.ApiService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class NetworkLayerTest {

    static class TokenApi extends BaseRetrofit<ApiService> {
    }

    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        System.setProperty(AppGlobalHost.HOST_PROPERTY, server.url("/").toString());
        AppDelegate.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty(AppGlobalHost.HOST_PROPERTY);
        server.shutdown();
    }

    @Test
    public void retrofitCallReachesTheHostSetting() throws Exception {
        // The response has code 0 and data fresh-token, which the second assertion reads back
        // through BaseApiResultData.
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"data\":\"fresh-token\"}"));

        Response<BaseApiResultData<String>> response = new TokenApi().api().getToken("old").execute();

        // takeRequest gives the request the server recorded, so the assertion checks that the old
        // token went out as a query parameter.
        RecordedRequest request = server.takeRequest();
        assertEquals("/supor-food-oss/bossTUser/reflushToken?token=old", request.getPath());
        assertEquals("fresh-token", response.body().data);
    }

    @Test
    public void unauthorisedAnswerEndsInExitLogin() throws Exception {
        List<Object> events = new ArrayList<>();
        RxBus3.getInstance().register("EXIT_LOGIN", (String event) -> events.add(event), this);
        server.enqueue(new MockResponse().setResponseCode(401).setBody("{\"code\":401}"));

        new TokenApi().api().getToken("old").execute();
        // Runs the tasks queued on the main looper before the events are counted; an event posted
        // there would not have arrived otherwise.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, events.size());
        assertEquals("LOGOUT", events.get(0));
        // Unregistering removes this test's subscriber from the shared bus instance.
        RxBus3.getInstance().unregister(this);
    }
}
