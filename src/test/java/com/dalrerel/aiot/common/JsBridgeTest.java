/*
 * Calls the app's JS API actions the way an H5 page or a mini-program would, through the test
 * base's h5 and mriver helpers. Each helper returns the action's JSON answer, which the tests read
 * for success and fields. Where an action reaches into Android, the test first prepares that side:
 * a host activity for pages and popups, a running and bound cooking service, a calendar content
 * provider with permissions, or an installed package. The tests then check the activity,
 * notification, provider rows or popup the action produced.
 */
package com.dalrerel.aiot.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.provider.CalendarContract;
import android.webkit.WebView;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSONObject;
import com.dalrerel.aiot.MainActivity;
import com.dalrerel.aiot.common.helper.GlobalDataCache;
import com.dalrerel.aiot.common.services.CookingService;
import com.dalrerel.aiot.common.ui.activity.SampleWebActivity;
import com.dalrerel.aiot.common.ui.activity.SuporNotifyActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.concurrent.atomic.AtomicReference;

/** The JS API actions of the H5 and mini-program pages, through the container stand-ins, with their answers. */
public class JsBridgeTest extends CommonTestBase {

    @Before
    public void setUp() {
        // Prepares the common module before each action is called.
        start();
    }

    @Test
    public void appInfoAnswersThroughTheH5Bridge() {
        // The tiny version the page sends is echoed back in the answer, next to the app's own
        // version.
        AtomicReference<JSONObject> answer = h5("sendGetAppInfo", "{\"tinyVersion\":\"1.0.115\"}");
        assertEquals(1, answer.get().getIntValue("success"));
        assertEquals("3.4.3.200", answer.get().getString("appVersion"));
        assertEquals("1.0.115", answer.get().getString("tinyVersion"));
    }

    @Test
    public void appInfoAnswersThroughTheMiniProgramBridge() {
        // The same action through the mini-program bridge also reports wxInstalled, which is 0
        // here.
        JSONObject answer = mriver("sendGetAppInfo", "{}").get();
        assertEquals(1, answer.getIntValue("success"));
        assertEquals("3.4.3.200", answer.getString("appVersion"));
        assertEquals(0, answer.getIntValue("wxInstalled"));
    }

    @Test
    public void urlDisplayOpensTheWebPage() {
        host();
        // The URL points at the mock server so the web page can load.
        String url = server.url("/activity/page.html").toString();
        h5("sendUrlDisplay", "{\"type\":1,\"url\":\"" + url + "\",\"title\":\"夏日活动\"}");
        SampleWebActivity page = opened(SampleWebActivity.class);
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertTrue(texts(page).contains("夏日活动"));
    }

    @Test
    public void customerServiceAskedForWhileSignedOutOpensNoChat() {
        AppCompatActivity page = host();
        // The action still answers success, but when signed out neither the page nor the
        // application starts a chat screen.
        assertEquals(1, h5("sendKeFuSystem", "{\"uid\":\"U1\"}").get().getIntValue("success"));
        assertNull(shadowOf(page).getNextStartedActivity());
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void cookingReminderPostsItsNotification() {
        host();
        // The system side: the cooking service runs and binds to whoever asks for it.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        ServiceController<CookingService> service = Robolectric.buildService(CookingService.class).create().startCommand(0, 1);
        // bindService for the cooking service is answered with the running service's own binder,
        // so the reminder reaches that instance.
        shadowOf(app()).setComponentNameAndServiceForBindService(new ComponentName(app(), CookingService.class),
                service.get().onBind(new Intent()));
        h5("sendCookingReminder", "{\"crmName\":\"空气炸锅\",\"duration\":1,\"title\":\"烹饪完成\",\"contentStr\":\"鸡翅已经做好了\","
                + "\"pid\":\"KZG\",\"recipeId\":\"r1\",\"recipeName\":\"鸡翅\"}");
        NotificationManager nm = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification[] done = new Notification[1];
        // Searches all posted notifications for the one titled "烹饪完成" and keeps it in done[0] for
        // the step below.
        assertTrue(waitUntil(() -> (done[0] = shadowOf(nm).getAllNotifications().stream().filter(n ->
                "烹饪完成".equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)))).findFirst().orElse(null)) != null));

        // Tapping it hands the recipe on to the main screen, which opens it.
        Robolectric.buildActivity(SuporNotifyActivity.class, shadowOf(done[0].contentIntent).getSavedIntent()).setup();
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
        assertEquals("r1", GlobalDataCache.cookNotifyInfoData.getRecipeId());
    }

    @Test
    public void aCalendarReminderIsAddedWithItsIdAndRemovedByIt() {
        Provider calendar = Robolectric.setupContentProvider(Provider.class, CalendarContract.AUTHORITY);
        host();
        shadowOf(app()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        AtomicReference<JSONObject> answer = h5("addToCalendar",
                "{\"title\":\"烘焙课\",\"startTime\":\"2026-12-20 10:00\",\"endTime\":\"2026-12-20 11:00\"}");
        assertEquals(1, answer.get().getIntValue("success"));
        // The answered id is 1-based, so id n is row n - 1 of the rows the provider recorded.
        ContentValues event = calendar.rows.get(Integer.parseInt(answer.get().getString("id")) - 1);
        assertEquals("/events", event.getAsString("uri"));
        assertEquals("烘焙课", event.getAsString(CalendarContract.Events.TITLE));

        assertEquals(1, h5("removeFromCalendar", "{\"id\":\"" + answer.get().getString("id") + "\"}").get().getIntValue("success"));
        // Removal deletes by the same id, so the provider sees exactly one delete, on
        // "/events/<id>".
        assertEquals("[/events/" + answer.get().getString("id") + "]", calendar.deleted.toString());
    }

    @Test
    public void shareViewShowsTheSharePopupWithTheInstalledApps() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // The package is installed before the popup is built, so its share row is shown.
        shadowOf(app().getPackageManager()).installPackage(weChat);
        host();
        h5("sendShareView", "{\"content\":\"https://example.org/r/1\",\"contentType\":\"url\",\"title\":\"番茄炒蛋\"}");
        PopupWindow pop = shadowOf(app()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        assertTrue(pop.getContentView().findViewById(R.id.ll_wechat).isShown());
        // A share row whose app is not installed is hidden.
        assertEquals(android.view.View.GONE, pop.getContentView().findViewById(R.id.ll_weibo).getVisibility());
    }
}
