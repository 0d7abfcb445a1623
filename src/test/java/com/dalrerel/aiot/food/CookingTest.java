/*
 * Robolectric tests of the cooking screen that the web page's cooking-mode action opens. Each test
 * makes a plain foreground activity and passes action JSON to sendCookingMode. Depending on pid
 * and networkType, that opens either the recipe cooking screen or the NFC check. The recipe detail
 * reply is registered in start for every test. One test also opens a websocket device channel and
 * sends it status reports that move the screen forward, then restores the server's dispatcher in
 * finally.
 */
package com.dalrerel.aiot.food;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.dalrerel.aiot.common.app.SuporPresenter;
import com.dalrerel.aiot.common.entity.DeviceTree;
import com.dalrerel.aiot.common.helper.GlobalDataCache;
import com.dalrerel.aiot.common.helper.WsHelper;
import com.dalrerel.aiot.common.ui.view.CookingProgress;
import com.dalrerel.aiot.common.ui.activity.NFCCheckActivity;
import com.dalrerel.aiot.food.ui.food.RecipeOperateActivity;
import com.iflytek.cloud.SpeechSynthesizer;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowNfcAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;

/** Cooking with a device: the cooking screen the web page's "cooking mode" action opens. */
public class CookingTest extends FoodTestBase {

    /**
     * One weight with one ingredient and three steps. The stepType 2 tip is left out of the
     * progress bar, so the two type-1 steps are labelled 1/2 and 2/2.
     */
    private static final String RECIPE = "{\"code\":0,\"data\":{\"id\":\"r1\",\"recipeName\":\"番茄炒蛋\",\"weights\":[{"
            + "\"ingredients\":[{\"ingredientName\":\"鸡蛋\",\"ingredientQuantity\":\"2\",\"quantityUnit1\":\"个\"}],"
            + "\"uiSteps\":[{\"stepType\":1,\"stepName\":\"热锅\",\"stepTime\":1,\"stepContent\":\"热锅倒油\"},"
            + "{\"stepType\":2,\"stepName\":\"提示\",\"stepTime\":0,\"stepContent\":\"不显示的提示\"},"
            + "{\"stepType\":1,\"stepName\":\"翻炒\",\"stepTime\":1,\"stepContent\":\"倒入番茄翻炒\"}]}]}}";

    @Before
    public void start() {
        startApp();
        // Both the NFC hardware flag and the package manager feature are set, so the phone reports
        // NFC either way it is asked.
        ShadowNfcAdapter.setNfcHardwareExists(true);   // a phone with NFC
        shadowOf(app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        answer("/iot/app/v1/recipe/cookingMode/detail", RECIPE);
    }

    /**
     * Makes a foreground page, sends the action, and starts the RecipeOperateActivity it opened
     * with that intent. startOpened throws AssertionError if the action opened no cooking screen.
     */
    private static Activity cookingMode(String pid, int networkType) {
        webPage();
        // weightId 0 picks the first and only weight of RECIPE.
        SuporPresenter.getInstance().sendCookingMode(JSONObject.parseObject("{\"recipeId\":\"r1\",\"did\":\"d1\",\"pid\":\"" + pid
                + "\",\"networkType\":" + networkType + ",\"restTime\":2,\"weightId\":0}"));
        return startOpened(RecipeOperateActivity.class);
    }

    /** The step labels of the cooking screen's progress bar. */
    private static List<String> steps(Activity cooking) {
        ViewGroup bar = cooking.findViewById(R.id.ll_actions_container);
        List<String> labels = new ArrayList<>();
        // Every child of the bar is cast to CookingProgress, so any other child view type would
        // throw ClassCastException.
        for (int i = 0; i < bar.getChildCount(); i++) labels.add(((CookingProgress) bar.getChildAt(i)).getProgressText());
        return labels;
    }

    private static boolean says(Activity cooking, String text) {
        TextView now = cooking.findViewById(R.id.tv_operate_content);
        // contentEquals compares the CharSequence directly, and waitUntil polls because the
        // content changes as steps advance.
        return waitUntil(() -> text.contentEquals(now.getText()));
    }

    @Test
    public void cookingScreenStepsThroughTheRecipeAndEnds() {
        Activity cooking = cookingMode("M001", 0);
        assertTrue(shows(cooking, "番茄炒蛋"));
        // The ingredient list comes first, then only the type-1 steps numbered over their own
        // count of 2.
        assertEquals(Arrays.asList("食材清单", "1/2热锅", "2/2翻炒"), steps(cooking));
        ViewGroup bar = cooking.findViewById(R.id.ll_actions_container);
        // The quantity "2" is shown as "2.0", so it is turned into a number before display.
        assertEquals("食材清单：鸡蛋2.0个,", ((CookingProgress) bar.getChildAt(0)).getRecipeOperateContent());
        assertTrue(says(cooking, "热锅倒油"));
        assertTrue(says(cooking, "倒入番茄翻炒"));
        assertTrue(dialogShows("食谱已完成烹饪"));
        assertTrue(request("/iot/app/v1/recipe/cookingMode/detail").getPath().contains("recipeId=r1"));
        // The finish dialog is found by its fragment tag, and its OK button closes the screen.
        DialogFragment done = (DialogFragment) ((FragmentActivity) cooking).getSupportFragmentManager().findFragmentByTag("RecipeOperateDialog");
        done.getDialog().findViewById(R.id.tv_btn_ok).performClick();
        assertTrue(cooking.isFinishing());
    }

    @Test
    public void stepsAreSpokenInTheChosenVoice() {
        RecipeOperateActivity cooking = (RecipeOperateActivity) cookingMode("M001", 0);
        assertTrue(shows(cooking, "番茄炒蛋"));
        // Tapping the current voice name opens the voice popup, and tv_audio_02 selects the voice
        // shown as 小宇.
        tap(cooking, "小燕");
        cooking.getPopupWindow().getContentView().findViewById(R.id.tv_audio_02).performClick();
        assertTrue(shows(cooking, "小宇"));
        assertEquals("xiaoyu", SpeechSynthesizer.getSynthesizer().getParameter("voice_name"));
    }

    @Test
    public void deviceReportsOverTheChannelDriveTheCookingScreen() throws Exception {
        // The device channel: a websocket on the app's host; it logs the user in and then passes the device's reports.
        BlockingQueue<WebSocket> channel = new LinkedBlockingQueue<>();
        // deviceCloud's return value is put back with setDispatcher in finally, so later tests get
        // the server's usual replies.
        Dispatcher api = deviceCloud(new WebSocketListener() {
            @Override
            public void onMessage(WebSocket socket, String text) {
                // Answers the app's login request with a successful login_res, and only then hands
                // the socket to the test. The socket the test polls is therefore always one that
                // has logged in.
                if (text.contains("login_req")) {
                    socket.send("{\"cmd\":\"login_res\",\"data\":{\"success\":true}}");
                    channel.add(socket);
                }
            }
        });
        WebSocket socket = null;
        try {
            signedIn();
            // The third-party uid and token are set before init, which runs right after.
            GlobalDataCache.deviceTree = new DeviceTree();
            GlobalDataCache.deviceTree.thirdUid = "u1";
            GlobalDataCache.deviceTree.thirdToken = "t1";
            WsHelper.getInstance().init(app(), true);
            // Gives the app up to five seconds to log in; poll returns null on timeout, which the
            // next assertion turns into a clear failure.
            socket = channel.poll(5, TimeUnit.SECONDS);
            assertNotNull("the app did not log in on the device channel", socket);

            // pid CCJ with networkType 1 opens the cooking screen with the device channel in use.
            Activity cooking = cookingMode("CCJ", 1);
            assertTrue(shows(cooking, "番茄炒蛋"));
            // machineStatus 3 is expected to show 预热中, and 5 to bring up the finished dialog.
            socket.send(report(3));
            assertTrue(shows(cooking, "预热中"));
            socket.send(report(5));
            assertTrue(dialogShows("烹饪已完成"));
        } finally {
            // 1000 is the WebSocket close code for a normal closure.
            if (socket != null) socket.close(1000, null);
            WsHelper.getInstance().exit();
            GlobalDataCache.deviceTree = null;
            server.setDispatcher(api);
        }
    }

    /** A status report of the cooking robot d1 on the device channel. */
    private static String report(int machineStatus) {
        // Only machineStatus changes between reports; did d1 matches the did that cookingMode
        // sends.
        return "{\"cmd\":\"s2c_noti\",\"data\":{\"did\":\"d1\",\"attrs\":{\"productType\":[67],\"productModel\":[77],"
                + "\"productID\":[49],\"recipeID\":[0,0,0,1],\"onOffStatus\":1,\"workTime\":[0,0,0,0],\"setTime\":[0,0,0,0],"
                + "\"voiceSwitch\":0,\"machineStatus\":" + machineStatus + "}}}";
    }

    @Test
    public void otherDevicesGetTheNfcCheckInsteadOfCookingMode() {
        webPage();
        // pid X9 comes with no did or networkType, and that is expected to route to the NFC check.
        SuporPresenter.getInstance().sendCookingMode(JSONObject.parseObject("{\"recipeId\":\"r1\",\"pid\":\"X9\"}"));
        assertNotNull(opened(NFCCheckActivity.class));
        // opened reads the started intents that are still queued, so this confirms that none of
        // them was for the cooking screen.
        assertNull(opened(RecipeOperateActivity.class));
    }
}
