/*
 * Tests the home tab of the main screen after sign-in: the bound device cards, the unread message
 * count, the assistant entry, the expand toggle, leaving during the first show, and live status
 * from the device cloud websocket. setUp answers the food tab's first request, the device cloud
 * token and a three-device list. openHomeTab loads the devices, builds the main activity and
 * switches to the home tab. Tests that need other devices register a new device answer before
 * calling it. The websocket test closes the app's websocket helper in a finally block so no
 * connection outlives it.
 */
package com.dalrerel.aiot.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrerel.aiot.MainActivity;
import com.dalrerel.aiot.common.helper.GlobalDataCache;
import com.dalrerel.aiot.common.helper.WsHelper;
import com.dalrerel.aiot.home.ui.ai.HelpAssistantActivity;
import com.dalrerel.aiot.md_msg.ui.MsgCenterActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/** The home tab of the main screen: the bound devices, the messages and assistant entries. */
public class HomeTabTest extends HomeTestBase {

    @Before
    public void setUp() {
        signIn();
        // The food tab opens first and asks for its hot word (FoodVM.getHotRecipeWords).
        answer("/iot/app/v1/recipe/collection/page", "{\"code\":0,\"data\":{\"list\":[]}}");
        // The device cloud token is answered for every test, since signing in to the cloud needs
        // it.
        answer("/iot/app/v1/device/gizwits/getToken", "{\"code\":0,\"data\":{\"thirdUid\":\"u1\",\"thirdToken\":\"t1\"}}");
        // Three devices with network type 2 and readable aliases, which the card tests look for.
        answer("/iot/app/v1/device/page", "{\"code\":0,\"data\":{\"list\":["
                + "{\"uid\":\"d1\",\"deviceIdAlias\":\"厨房电饭煲\",\"salesModelName\":\"SF40\",\"networkType\":2},"
                + "{\"uid\":\"d2\",\"deviceIdAlias\":\"客厅净水器\",\"salesModelName\":\"W1\",\"networkType\":2},"
                + "{\"uid\":\"d3\",\"deviceIdAlias\":\"烤箱\",\"salesModelName\":\"O1\",\"networkType\":2}]}}");
    }

    /**
     * The devices are loaded at sign-in (SuporPresenter.saveInfo), before the tab shows them. (With none,
     * the tab's empty view breathes forever, which the paused test clock would never get past.)
     */
    private MainActivity openHomeTab() {
        // The load is started and waited for here, so the device tree is set before the main
        // activity is built.
        GlobalDataCache.getBindDevice();
        assertTrue(waitUntil(() -> GlobalDataCache.deviceTree != null));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The app's own id is used because the home tab button belongs to the main activity's
        // layout.
        main.findViewById(com.dalrerel.aiot.R.id.rb_home).performClick();
        // Runs the main looper's pending work so the tab's views are filled before they are read.
        idle();
        return main;
    }

    @Test
    public void homeTabShowsTheBoundDevicesTheServerSent() {
        MainActivity main = openHomeTab();
        RecyclerView list = main.findViewById(R.id.rcv_bind_device);
        // One adapter item for each of the three devices.
        assertTrue(waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3));
        assertTrue(shows(main, "厨房电饭煲"));
        assertTrue(shows(main, "客厅净水器"));
        assertTrue(shows(main, "烤箱"));
    }

    @Test
    public void messagesEntryShowsTheUnreadCountAndOpensTheMessageCentre() {
        answer("/iot/app/v1/user/message/unread/count", "{\"code\":0,\"data\":{\"messageCount\":5}}");
        MainActivity main = openHomeTab();
        TextView unread = main.findViewById(R.id.tv_unread_num);
        // contentEquals is used because getText returns a CharSequence.
        assertTrue(waitUntil(() -> "5".contentEquals(unread.getText())));
        main.findViewById(R.id.fl_msg).performClick();
        // The messages entry starts the message centre from the application context.
        Intent started = shadowOf(app()).getNextStartedActivity();
        assertEquals(MsgCenterActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void assistantEntryOpensTheAssistantToChooseOneOfTheBoundDevices() {
        MainActivity main = openHomeTab();
        main.findViewById(R.id.rl_ask_answer).performClick();
        HelpAssistantActivity assistant = next(HelpAssistantActivity.class);
        // The assistant greets the user and lists the bound devices to choose from.
        assertTrue(shows(assistant, "我是24小时苏泊尔产品问答助手，请先选择您的设备："));
        assertTrue(shows(assistant, "客厅净水器"));
    }

    /** A user with five devices opens the whole list, then keeps one: the list's expand toggle goes too. */
    @Test
    public void theExpandToggleGoesOnceTheDevicesNoLongerFillTheList() {
        // Five devices with uid only, instead of the three from setUp.
        answer("/iot/app/v1/device/page", "{\"code\":0,\"data\":{\"list\":[{\"uid\":\"d1\"},{\"uid\":\"d2\"},{\"uid\":\"d3\"},{\"uid\":\"d4\"},{\"uid\":\"d5\"}]}}");
        MainActivity main = openHomeTab();
        RecyclerView list = main.findViewById(R.id.rcv_bind_device);
        TextView toggle = main.findViewById(R.id.tv_expend);
        // With five devices the collapsed list holds 4 items until the toggle is pressed.
        assertTrue(waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4));
        click(toggle);
        // The toggle opens the whole list of 5.
        assertEquals(5, list.getAdapter().getItemCount());
        answer("/iot/app/v1/device/page", "{\"code\":0,\"data\":{\"list\":[{\"uid\":\"d1\"}]}}");
        GlobalDataCache.getBindDevice();
        // After the reload with one device the list drops to 2 items, and the toggle must be
        // hidden.
        assertTrue(waitUntil(() -> list.getAdapter().getItemCount() == 2));
        assertEquals(View.GONE, toggle.getVisibility());
    }

    /** The user leaves the app within half a second of the home tab first showing. */
    @Test
    public void leavingAsTheHomeTabShowsEndsCleanly() {
        GlobalDataCache.getBindDevice();
        assertTrue(waitUntil(() -> GlobalDataCache.deviceTree != null));
        // Same steps as openHomeTab, but the controller is kept so the activity can be destroyed.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(com.dalrerel.aiot.R.id.rb_home).performClick();
        idle();
        main.pause().stop().destroy();
        // Advancing the clock by a second runs delayed work after the page is gone; the test
        // passes if nothing throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The device cloud (a websocket at the API host) reports a device online, then offline: its card follows. */
    @Test
    public void aDeviceCardTurnsOnlineAndOfflineWithTheCloudsMessage() {
        // Holds the socket once the app has logged in, so the test can push status messages to it.
        AtomicReference<WebSocket> cloud = new AtomicReference<>();
        deviceCloud(new WebSocketListener() {
            @Override
            public void onMessage(WebSocket socket, String text) {
                if (text.contains("login_req")) {
                    // Any login request gets a successful login reply, and the socket is kept for
                    // the test.
                    socket.send("{\"cmd\":\"login_res\",\"data\":{\"success\":true}}");
                    cloud.set(socket);
                }
            }

            @Override
            public void onClosing(WebSocket socket, int code, String reason) {
                // Completes the close handshake when the app closes the socket.
                socket.close(code, reason);
            }
        });
        try {
            // One device with network type 1 and wifi data for did-4 with status false, so its
            // card starts offline.
            answer("/iot/app/v1/device/page", "{\"code\":0,\"data\":{\"list\":[{\"uid\":\"d4\",\"deviceIdAlias\":\"微烤箱\","
                    + "\"salesModelName\":\"MY88\",\"networkType\":1,\"wifiData\":{\"did\":\"did-4\",\"status\":false}}]}}");
            MainActivity main = openHomeTab();
            RecyclerView list = main.findViewById(R.id.rcv_bind_device);
            assertTrue(await(() -> "已离线".equals(status(list))));
            assertTrue(await(() -> cloud.get() != null));
            // Marking did-4 online changes the card's status text to ---.
            cloud.get().send("{\"cmd\":\"s2c_online_status\",\"data\":{\"did\":\"did-4\",\"online\":true}}");
            assertTrue(await(() -> "---".equals(status(list))));
            // Marking it offline again brings back the offline text.
            cloud.get().send("{\"cmd\":\"s2c_online_status\",\"data\":{\"did\":\"did-4\",\"online\":false}}");
            assertTrue(await(() -> "已离线".equals(status(list))));
        } finally {
            // Closes the app's websocket helper even when an assertion fails.
            WsHelper.getInstance().exit();
        }
    }

    /**
     * Returns null while the list has no child or the first card has no status view, so the
     * polling checks just keep waiting.
     */
    private static String status(RecyclerView list) {
        TextView status = list.getChildCount() == 0 ? null : list.getChildAt(0).findViewById(R.id.tv_status);
        return status == null ? null : status.getText().toString().trim();
    }
}
