/*
 * Checks the websocket device channel end to end against a fake cloud. setUp installs a listener
 * through deviceCloud that records every message in atCloud and answers the login and any write.
 * Sign-in then loads the bound devices, which opens the channel. Tests drive it through H5 bridge
 * calls or WsHelper directly, then wait on atCloud for what reached the cloud. tearDown closes the
 * channel and puts the server's earlier dispatcher back.
 */
package com.dalrerel.aiot.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.android.baseconfig.base.RxBus3;
import com.dalrerel.aiot.common.helper.GlobalDataCache;
import com.dalrerel.aiot.common.helper.WsHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;

/** The websocket device channel: it logs in, sends a page's command to a device and hands back the device's data. */
public class DeviceChannelTest extends CommonTestBase {

    /**
     * Filled on OkHttp's socket thread and read by the test thread, hence a copy-on-write list.
     */
    private final List<JSONObject> atCloud = new CopyOnWriteArrayList<>();
    /**
     * The dispatcher deviceCloud hands back; tearDown restores it on the shared server so later
     * tests reach the plain API.
     */
    private Dispatcher api;

    /** The device cloud at ws://<API host>/ws/app/v1: answers the login and, for a write, the device's new data. */
    @Before
    public void setUp() {
        api = deviceCloud(new WebSocketListener() {
            @Override
            public void onMessage(WebSocket socket, String text) {
                JSONObject message = JSONObject.parseObject(text);
                atCloud.add(message);
                JSONObject data = message.getJSONObject("data");
                // A login is answered with success; without this, the channel would send no
                // commands.
                if ("login_req".equals(message.getString("cmd"))) {
                    socket.send("{\"cmd\":\"login_res\",\"data\":{\"success\":true}}");
                } else if ("c2s_write".equals(message.getString("cmd"))) {
                    // A write is answered with an online status and then a notification repeating
                    // the write's did and attrs, so the test can see the data come back.
                    socket.send("{\"cmd\":\"s2c_online_status\",\"data\":{\"did\":\"" + data.getString("did") + "\",\"online\":true}}");
                    socket.send("{\"cmd\":\"s2c_noti\",\"data\":{\"did\":\"" + data.getString("did") + "\",\"attrs\":" + data.getJSONObject("attrs") + "}}");
                }
            }

            @Override
            public void onClosing(WebSocket socket, int code, String reason) {
                // Closing is echoed so the socket finishes its close handshake when the app exits
                // the channel.
                socket.close(code, reason);
            }
        });
        // Signed in only after the fake cloud is in place, because loading the devices after
        // sign-in connects to it.
        signIn();
    }

    @After
    public void tearDown() {
        WsHelper.getInstance().exit();
        server.setDispatcher(api);
    }

    private JSONObject atCloud(String cmd) {
        JSONObject[] found = new JSONObject[1];
        // Waits until a message with this cmd has arrived and returns the first one; null if none
        // came within the wait.
        waitUntil(() -> atCloud.stream().filter(m -> cmd.equals(m.getString("cmd"))).peek(m -> found[0] = m).findFirst().isPresent());
        return found[0];
    }

    @Test
    public void aPagesCommandReachesTheDeviceAndItsDataComesBack() {
        List<String> notified = new CopyOnWriteArrayList<>();
        // Registered before the devices load, so no notification is missed.
        RxBus3.getInstance().register("tag_SNOTI", (String s) -> notified.add(s));
        boundDevices("[{\"uid\":\"A0B1C2D3E4F5\",\"pid\":\"KZG\",\"wifiData\":{\"did\":\"did-77\",\"status\":false}}]");

        JSONObject login = atCloud("login_req").getJSONObject("data");
        // The login uses the thirdUid and thirdToken from the getToken answer of boundDevices.
        assertEquals("g7", login.getString("uid"));
        assertEquals("gt7", login.getString("token"));
        // The device reports offline (0) here: its bound data has status false, and the cloud has
        // sent no status yet.
        assertEquals(0, h5("sendOnline", "{\"mac\":\"A0B1C2D3E4F5\"}").get().getIntValue("online"));

        // The page names the device by its mac; the channel maps it to the device's did and sends
        // value's JSON as attrs.
        assertEquals(1, h5("sendCmd", "{\"cmd\":1,\"mac\":\"A0B1C2D3E4F5\",\"value\":\"{\\\"power\\\":1}\"}").get().getIntValue("success"));
        JSONObject write = atCloud("c2s_write").getJSONObject("data");
        assertEquals("did-77", write.getString("did"));
        assertEquals(1, write.getJSONObject("attrs").getIntValue("power"));

        assertTrue(waitUntil(() -> !notified.isEmpty()));
        assertEquals(1, JSONObject.parseObject(notified.get(0)).getJSONObject("attrs").getIntValue("power"));
        // The notification also updates the cached device: its attrs are kept as originalData, and
        // the online status sets wifiData.status.
        assertEquals("{\"power\":1}", GlobalDataCache.deviceTree.device.get(0).originalData);
        assertTrue(GlobalDataCache.deviceTree.device.get(0).wifiData.status);
    }

    @Test
    public void aCommandForAnUnknownDeviceIsNotSent() {
        boundDevices("[{\"uid\":\"A0B1C2D3E4F5\",\"pid\":\"KZG\",\"wifiData\":{\"did\":\"did-77\"}}]");
        atCloud("login_req");
        // A mac matching no bound device returns false and sends nothing; a read for a known mac
        // returns true and carries the names.
        assertTrue(!WsHelper.getInstance().c2sWrite("FFFFFFFFFFFF", null, "{\"power\":1}"));
        assertTrue(WsHelper.getInstance().c2sRead("A0B1C2D3E4F5", null, "[\"power\"]"));
        assertEquals("[\"power\"]", atCloud("c2s_read").getJSONObject("data").getString("names"));
        assertTrue(atCloud.stream().noneMatch(m -> "c2s_write".equals(m.getString("cmd"))));
    }
}
