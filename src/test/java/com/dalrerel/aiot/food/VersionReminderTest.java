package com.dalrerel.aiot.food;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dalrerel.aiot.MainActivity;
import com.dalrerel.aiot.food.ui.v2.food.FoodFragmentV2;
import com.dalrerel.aiot.food.ui.v2.helper.FoodHelper;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.time.Duration;

/** The update reminder of the food tab, checked once the start page is gone. */
public class VersionReminderTest extends FoodTestBase {

    @Before
    public void coldStart() throws Exception {
        // FoodHelper checks once per process; the JVM runs many tests, each a new start of the app.
        Field once = FoodHelper.class.getDeclaredField("onlyOnce");
        once.setAccessible(true);
        // Set back to true before each test, the value a fresh process starts with.
        once.setBoolean(FoodHelper.getInstance(), true);
        startApp();
    }

    /** The main screen, once its start page has slid away: it then has the food tab show its start-up prompts. */
    private void skipStartPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((FoodFragmentV2) main.getSupportFragmentManager().findFragmentByTag("FoodFragmentV2")).initShow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // its checks start a moment later
    }

    @Test
    public void newerVersionIsOffered() {
        answer("/iot/app/v1/version/check", "{\"code\":0,\"data\":{\"appIsUpdate\":true,\"appIsRemind\":true,\"appIsForceUpdate\":false,"
                + "\"updateVersion\":{\"appVersion\":\"3.5.0\"},\"remindInfo\":{\"remindContent\":\"新增烹饪模式\"}}}");
        skipStartPage();
        // The dialog reads from the app's own version to the offered one.
        assertTrue(dialogShows("V3.4.3.200->V3.5.0"));
        assertTrue(dialogShows("新增烹饪模式"));
        assertTrue(dialogShows("暂不更新"));
        // The check sends the app's current version.
        assertTrue(request("/iot/app/v1/version/check").getPath().contains("3.4.3"));
    }

    @Test
    public void forcedUpdateOnlyLetsTheUserLeave() {
        answer("/iot/app/v1/version/check", "{\"code\":0,\"data\":{\"appIsUpdate\":true,\"appIsRemind\":true,\"appIsForceUpdate\":true,"
                + "\"updateVersion\":{\"appVersion\":\"4.0.0\"}}}");
        skipStartPage();
        // A forced update offers leaving the app instead of postponing.
        assertTrue(dialogShows("退出应用"));
    }
}
