/*
 * Walks the Wi-Fi device-binding screens with Robolectric. setUp signs in, grants location
 * permission, enables GPS and puts the phone on a Wi-Fi network named Home. Each test opens
 * InputWiFiActivity or an NFC guide through an ARouter route with a product model, then follows
 * the started intents screen by screen and checks the extras each screen passes on. toConfigScreen
 * is the shared path to WifiConfigActivity and moves the shadow Wi-Fi to the device's hotspot on
 * the way. The binding test adds a local socket server that answers the app's first message, and
 * it answers the bind, status and networking requests on the mock server.
 */
package com.dalrerel.aiot.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.widget.EditText;
import android.content.pm.PackageManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrerel.aiot.common.ui.activity.ExoPlayerActivity;
import com.dalrerel.aiot.home.ui.device.config.NFCApGuideActivity;
import com.dalrerel.aiot.home.ui.device.config.NFCDeviceGuideActivity;
import com.dalrerel.aiot.home.ui.device.config.NFCGuideActivity;
import com.dalrerel.aiot.home.ui.device.config.NetworkQuestionsActivity;
import com.dalrerel.nfc.lib.utils.NfcUtils;

import com.alibaba.fastjson.JSONObject;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalrerel.aiot.common.entity.ProductType;
import com.dalrerel.aiot.home.ui.device.config.InputWiFiActivity;
import com.dalrerel.aiot.home.ui.device.config.NetGuideActivity;
import com.dalrerel.aiot.home.ui.device.config.SelectWifiActivity;
import com.dalrerel.aiot.home.ui.device.config.WifiConfigActivity;
import com.android.baseconfig.common.views.SlideButton;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;
import java.time.Duration;
import java.net.ServerSocket;
import java.net.Socket;

/** Binding a device by Wi-Fi: SSID entry, the guides, joining the device's hotspot, the configuration. */
public class WifiBindTest extends HomeTestBase {

    @Before
    public void setUp() {
        signIn();
        // Permission and GPS are set before any screen opens; Android reports the connected SSID
        // only when location access is available.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        onWifi("Home");
    }

    /** The phone is on this Wi-Fi network, whose gateway is this machine. */
    static void onWifi(String ssid) {
        // Sets the connection info, DHCP info and connected network on the shadows, so WifiManager
        // and ConnectivityManager report the same network; calling it again replaces all of them,
        // which is how toConfigScreen moves the phone to the hotspot.
        WifiManager wifi = (WifiManager) app().getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(info).setBSSID("a0:b1:c2:d3:e4:f5");
        shadowOf(wifi).setConnectionInfo(info);
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.gateway = 0x0100007f;
        shadowOf(wifi).setDhcpInfo(dhcp);
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo net = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, net);
        // Sets the active network as well as the per-type entry, so code that asks either way sees
        // Wi-Fi connected.
        shadowOf(cm).setActiveNetworkInfo(net);
    }

    static ProductType.ProductModel cooker() {
        // A new model on every call, so a test that adds connect data changes only its own copy.
        ProductType.ProductModel model = new ProductType.ProductModel();
        model.pid = "P1";
        model.modelDisplayName = "IH电饭煲SF40";
        model.networkType = 4;
        return model;
    }

    /** As AddDevicesHelper opens it for a Wi-Fi (hotspot) model. */
    private InputWiFiActivity openInputWiFi() {
        return openInputWiFi(cooker());
    }

    private InputWiFiActivity openInputWiFi(ProductType.ProductModel model) {
        // Navigating by route records the started intent on the application, where next picks it
        // up.
        ARouter.getInstance().build("/ft_home/InputWiFiActivity").withSerializable("productModel", model).navigation();
        return next(InputWiFiActivity.class);
    }

    private <T extends Activity> T nextFrom(Activity from, Class<T> cls) {
        // Unlike next, this reads the intent started by this activity without waiting, so the
        // preceding step must already have started it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    @Test
    public void fromSsidEntryThroughTheGuidesToTheConfigurationScreen() {
        toConfigScreen();
    }

    /** The user's way from SSID entry to the configuration screen, with the phone joining the device's hotspot. */
    private WifiConfigActivity toConfigScreen() {
        InputWiFiActivity input = openInputWiFi();
        // The SSID field is filled from the shadow Wi-Fi set up in setUp; the password is typed in
        // afterwards.
        assertTrue(waitUntil(() -> "Home".contentEquals(((EditText) input.findViewById(R.id.et_ssid)).getText())));
        ((EditText) input.findViewById(R.id.et_password)).setText("secret-88");
        tap(input, "下一步");
        // The second tap confirms the prompt that the first one raised; click keeps the two taps
        // apart by more than the guard gap.
        tap(input, "确认");
        NetGuideActivity guide = nextFrom(input, NetGuideActivity.class);
        // The guide receives the typed SSID and password as the ssid and pass extras.
        assertEquals("Home", guide.getIntent().getStringExtra("ssid"));
        assertEquals("secret-88", guide.getIntent().getStringExtra("pass"));

        ((SlideButton) guide.findViewById(R.id.slide_btn)).setOpen(true);
        tap(guide, "下一步");
        // Kept as a controller rather than only the activity, so the screen can be paused and
        // resumed later.
        ActivityController<SelectWifiActivity> selectScreen = Robolectric.buildActivity(SelectWifiActivity.class,
                shadowOf(guide).getNextStartedActivity()).setup();
        SelectWifiActivity select = selectScreen.get();
        select.findViewById(R.id.btn_next_step).performClick();
        // The next step sends the user to the system Wi-Fi settings, which is checked by the
        // intent's action.
        assertEquals(android.provider.Settings.ACTION_WIFI_SETTINGS, shadowOf(select).getNextStartedActivity().getAction());
        onWifi("supor_3F2A");
        // Pausing and resuming after the Wi-Fi switch acts as the return from settings, and on
        // resume the screen starts the configuration screen.
        selectScreen.pause().resume();
        WifiConfigActivity config = nextFrom(select, WifiConfigActivity.class);
        // The configuration screen shows the model display name set in cooker().
        assertTrue(shows(config, "IH电饭煲SF40"));
        return config;
    }

    /** The server lists the model's hotspot connection but with no steps in it. */
    @Test
    public void aModelWithNoHotspotStepsStillGuidesToTheHotspotChoice() {
        ProductType.ProductModel model = cooker();
        // The connect data exists but holds an empty hotspot-step list rather than null, which is
        // the case under test.
        model.modelConnectMesg = new ProductType.ModelConnect();
        model.modelConnectMesg.apConnect = new java.util.ArrayList<>();
        InputWiFiActivity input = openInputWiFi(model);
        assertTrue(waitUntil(() -> "Home".contentEquals(((EditText) input.findViewById(R.id.et_ssid)).getText())));
        ((EditText) input.findViewById(R.id.et_password)).setText("secret-88");
        tap(input, "下一步");
        tap(input, "确认");
        NetGuideActivity guide = nextFrom(input, NetGuideActivity.class);
        ((SlideButton) guide.findViewById(R.id.slide_btn)).setOpen(true);
        tap(guide, "下一步");
        // nextFrom checks that the guide still leads to SelectWifiActivity when there are no
        // steps.
        SelectWifiActivity select = nextFrom(guide, SelectWifiActivity.class);
        select.findViewById(R.id.btn_next_step).performClick();
        assertEquals(android.provider.Settings.ACTION_WIFI_SETTINGS, shadowOf(select).getNextStartedActivity().getAction());
    }

    @Test
    public void theDeviceGetsTheRouterThenIsBoundAndComesOnline() throws Exception {
        // Bind, status and networking all answer with the same uid, so the whole flow can succeed.
        answer("/iot/app/v2/device/bind", "{\"code\":0,\"data\":{\"uid\":\"112233445566\",\"pid\":\"P1\"}}");
        answer("/iot/app/v1/device/status", "{\"code\":0,\"data\":{\"status\":true}}");
        answer("/iot/app/v2/device/networking", "{\"code\":0,\"data\":{\"uid\":\"112233445566\"}}");
        // Holds the first byte the app sends to the local socket; it is checked after the socket
        // has closed.
        byte[] received = new byte[1];
        // Listens on the loopback address with a backlog of 1; try-with-resources closes the
        // socket once the screens finish, which also unblocks accept if no connection arrived.
        try (ServerSocket device = new ServerSocket(8266, 1, InetAddress.getByName("127.0.0.1"))) {
            Thread hotspot = new Thread(() -> {
                // Accepts one connection, reads up to one byte, writes a fixed reply, and keeps
                // the connection open for half a second; any exception is swallowed, so the
                // assertions below report the failure.
                try (Socket phone = device.accept()) {
                    phone.getInputStream().read(received);
                    phone.getOutputStream().write(new byte[]{(byte) 0x9B, 6, 0x11, 0x22, 0x33, 0x44, 0x55, 0x66});
                    Thread.sleep(500);
                } catch (Exception ignored) {
                }
            });
            hotspot.start();
            WifiConfigActivity config = toConfigScreen();
            assertTrue(shows(config, "设备添加成功"));
            assertTrue(shows(config, "设备联网成功"));
        }
        // The thread stored this byte before sending the reply the app needed to reach the success
        // texts, so it is already set here.
        assertEquals((byte) 0x9A, received[0]);
        // The bind body is parsed as JSON, and its uid and pid must match what the flow received.
        JSONObject bind = JSONObject.parseObject(sent("POST", "/iot/app/v2/device/bind").getBody().readUtf8());
        assertEquals("112233445566", bind.getString("uid"));
        assertEquals("P1", bind.getString("pid"));
        // The status request carries the bound uid as its mac query parameter.
        assertTrue(sent("GET", "/iot/app/v1/device/status").getPath().contains("mac=112233445566"));
    }

    @Test
    public void aDeviceThatNeverAnswersEndsInTheFailureDialogWhoseRetryGoesBackToTheGuide() {
        WifiConfigActivity config = toConfigScreen();
        // Moves the paused main looper a minute and more ahead in one step, so the screen's timed
        // wait runs out with no answer from a device.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(shows(config, "1/2 请确认路由器可以正常上网"));
        // The dialog may appear after the hint text, so the test waits for it separately.
        assertTrue(waitUntil(() -> dialogShows("重新配网")));
        tap(config, "重新配网");
        assertTrue(config.isFinishing());
        // Retrying finishes the configuration screen with result code 1 for its caller.
        assertEquals(1, shadowOf(config).getResultCode());
    }

    @Test
    public void networkQuestionsPlayTheVideoTheServerNames() {
        // Two dict entries are answered; the assertions below expect the item at adapter position
        // 1 to play the URL of the nfc entry.
        answer("/iot/app/v1/dict/list", "{\"code\":0,\"data\":[{\"dictLabel\":\"nfc\",\"dictValue\":\"https://v.example/nfc.mp4\"},"
                + "{\"dictLabel\":\"noNfc\",\"dictValue\":\"https://v.example/ap.mp4\"}]}");
        InputWiFiActivity input = openInputWiFi();
        // The questions screen is opened from the right-hand icon in the toolbar.
        input.findViewById(R.id.toolbar).findViewById(com.android.baseconfig.R.id.iv_right).performClick();
        NetworkQuestionsActivity questions = nextFrom(input, NetworkQuestionsActivity.class);
        // The dict request must ask for the wifi_network_operate type.
        assertTrue(request("/iot/app/v1/dict/list").getPath().contains("dictType=wifi_network_operate"));
        RecyclerView list = questions.findViewById(R.id.rv_questions);
        // Waits because the list binds its rows only after layout, which comes after the dict
        // answer.
        assertTrue(waitUntil(() -> list.findViewHolderForAdapterPosition(1) != null));
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.fl_video).performClick();
        Intent video = shadowOf(questions).getNextStartedActivity();
        assertEquals(ExoPlayerActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("https://v.example/nfc.mp4", video.getStringExtra("video_path"));
    }

    @Test
    public void phoneHotspotGuideTakesTheHotspotAndMovesToTheNfcStep() {
        // NFC is declared as a system feature and checked before InputWiFiActivity opens, so the
        // screen is built with NFC present.
        shadowOf(app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        NfcUtils.NfcCheck(app());
        InputWiFiActivity input = openInputWiFi();
        input.findViewById(R.id.tv_ap).performClick();
        NFCApGuideActivity guide = nextFrom(input, NFCApGuideActivity.class);
        // There are two next clicks with the fields filled between them; only the second is
        // checked to start NFCGuideActivity.
        guide.findViewById(R.id.btn_next_step).performClick();
        ((EditText) guide.findViewById(R.id.et_ssid)).setText("MyPhone");
        ((EditText) guide.findViewById(R.id.et_password)).setText("hotspot-1");
        guide.findViewById(R.id.btn_next_step).performClick();
        Intent nfc = shadowOf(guide).getNextStartedActivity();
        assertEquals(NFCGuideActivity.class.getName(), nfc.getComponent().getClassName());
        assertEquals("MyPhone", nfc.getStringExtra("ssid"));
        assertEquals("hotspot-1", nfc.getStringExtra("pass"));
        // The NFC guide receives config_type 2 along with the hotspot name and password typed in.
        assertEquals(2, nfc.getIntExtra("config_type", -1));
    }

    @Test
    public void nfcDeviceAddedByHandIsBoundAndTheGuideCloses() {
        answer("/iot/app/v2/device/bind", "{\"code\":0,\"data\":{\"uid\":\"u-9\",\"pid\":\"P5\"}}");
        ProductType.ProductModel toaster = new ProductType.ProductModel();
        toaster.pid = "P5";
        // The same networkType is expected to come back unchanged in the bind body.
        toaster.networkType = 2;
        ARouter.getInstance().build("/ft_home/NFCDeviceGuideActivity").withSerializable("productModel", toaster).navigation();
        NFCDeviceGuideActivity guide = next(NFCDeviceGuideActivity.class);
        TextView manual = guide.findViewById(R.id.tv_jump_add);
        ((Spanned) manual.getText()).getSpans(0, manual.length(), ClickableSpan.class)[0].onClick(manual);
        JSONObject bind = JSONObject.parseObject(sent("POST", "/iot/app/v2/device/bind").getBody().readUtf8());
        assertEquals("P5", bind.getString("pid"));
        assertEquals(2, bind.getIntValue("networkType"));
        // Each poll moves the looper 1 s ahead, so the guide's delayed finish can run while
        // waitUntil polls.
        assertTrue(waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return guide.isFinishing();
        }));
        // Finishing after the bind hands result code 1 back to the caller.
        assertEquals(1, shadowOf(guide).getResultCode());
    }
}
