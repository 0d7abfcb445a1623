/*
 * Checks the home module's rules in Robolectric against canned server replies: question length and
 * a refused question, Wi-Fi password length, an out-of-range growth record, a blank device search,
 * an already-bound model, and the home list's four-row fold. Tests run signed in, prime replies
 * per path, drive screens by clicks and text taps, and check views, the latest toast and recorded
 * requests. Where a rule should stop input before the server, no request to that path may be
 * recorded.
 */
package com.dalrerel.aiot.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.dalrerel.aiot.MainActivity;
import com.dalrerel.aiot.common.app.SuporPresenter;
import com.dalrerel.aiot.common.helper.GlobalDataCache;
import com.dalrerel.aiot.home.ui.ask.PublishQuestionActivity;
import com.dalrerel.aiot.home.ui.baby.BabyGrowsRecordAddActivity;
import com.dalrerel.aiot.home.ui.device.AddDevicesActivity;
import com.dalrerel.aiot.home.ui.device.DeviceSearchActivity;
import com.dalrerel.aiot.home.ui.device.config.InputWiFiActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The rules the home jobs rest on: input limits, refused answers, already-bound devices, the device list's fold. */
public class HomeRulesTest extends HomeTestBase {

    @Before
    public void setUp() {
        signIn();
    }

    /**
     * True once the latest toast's custom view shows exactly this text in tv_toast; a toast with
     * no custom view never matches.
     */
    private static boolean toasted(String text) {
        return await(() -> {
            Toast toast = ShadowToast.getLatestToast();
            return toast != null && toast.getView() != null
                    && text.contentEquals(((TextView) toast.getView().findViewById(com.android.baseconfig.R.id.tv_toast)).getText());
        });
    }

    private static PublishQuestionActivity openPublishQuestion() {
        // Opens the ask page the way the presenter does, with askType 1 and recipe r1, which the
        // publish request later carries.
        SuporPresenter.getInstance().sendStartAskQuestionPage(JSONObject.parseObject("{\"askType\":1,\"recipeId\":\"r1\",\"recipeName\":\"红烧肉\"}"));
        return next(PublishQuestionActivity.class);
    }

    @Test
    public void aQuestionMustHaveFourToFiftyCharacters() {
        PublishQuestionActivity publish = openPublishQuestion();
        EditText content = publish.findViewById(R.id.et_content);
        View send = publish.findViewById(com.android.baseconfig.R.id.btn_right);
        TextView count = publish.findViewById(R.id.tv_count);
        // Six characters with spaces around three: the counter shows 3/50, so the count is taken
        // after trimming, and three is below the allowed four.
        content.setText("  怎么做 ");
        assertFalse(send.isEnabled());
        assertEquals("3/50", count.getText().toString());
        content.setText("怎么做才软");
        assertTrue(send.isEnabled());
        // With 51 characters the counter reads 51/50 rather than clipping the text, and send is
        // off again.
        content.setText("多".repeat(51));
        assertFalse(send.isEnabled());
        assertEquals("51/50", count.getText().toString());
    }

    @Test
    public void aQuestionTheServerRefusesKeepsTheScreenOpenWithTheReason() {
        // Primes the ask endpoint to refuse with code 500 and a message, so the toast must carry
        // that message after its fixed prefix.
        answer("/iot/app/v1/ask", "{\"code\":500,\"msg\":\"含有敏感词\"}");
        PublishQuestionActivity publish = openPublishQuestion();
        ((EditText) publish.findViewById(R.id.et_content)).setText("肉要炖多久才烂？");
        tap(publish, "发布");
        assertTrue(toasted("发布失败含有敏感词"));
        assertFalse(publish.isFinishing());
        // The refused request still went out: its body holds the recipe id from the launch JSON
        // and no pid key.
        JSONObject body = JSONObject.parseObject(sent("POST", "/iot/app/v1/ask").getBody().readUtf8());
        assertEquals("r1", body.getString("recipeId"));
        assertFalse(body.containsKey("pid"));
    }

    @Test
    public void aWifiPasswordOfOneToSevenCharactersCannotGoOn() {
        // Grants location permission and turns the GPS provider on in the shadows before the Wi-Fi
        // input screen opens, as on a phone with location on.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        WifiBindTest.onWifi("Home");
        ARouter.getInstance().build("/ft_home/InputWiFiActivity").withSerializable("productModel", WifiBindTest.cooker()).navigation();
        InputWiFiActivity input = next(InputWiFiActivity.class);
        EditText password = input.findViewById(R.id.et_password);
        // Seven characters: next step stays off and the password tip shows; at eight both flip.
        password.setText("1234567");
        assertFalse(input.findViewById(R.id.btn_next_step).isEnabled());
        assertEquals(View.VISIBLE, input.findViewById(R.id.tv_password_tips).getVisibility());
        password.setText("12345678");
        assertTrue(input.findViewById(R.id.btn_next_step).isEnabled());
        assertEquals(View.GONE, input.findViewById(R.id.tv_password_tips).getVisibility());
    }

    @Test
    public void aGrowthRecordOutOfRangeIsRefusedBeforeTheServer() {
        ARouter.getInstance().build("/ft_home/BabyGrowsRecordAddActivity").withString("babyId", "b1").navigation();
        BabyGrowsRecordAddActivity add = next(BabyGrowsRecordAddActivity.class);
        ((EditText) add.findViewById(R.id.et_height)).setText("300");
        // The save button is the toolbar's right button; the height 300 is refused by the screen
        // itself.
        add.findViewById(R.id.toolbar).findViewById(com.android.baseconfig.R.id.btn_right).performClick();
        assertTrue(shows(add, "请正确输入宝宝的身高信息"));
        assertTrue(requests.stream().noneMatch(r -> r.getPath().startsWith("/iot/app/v1/babyGrowsRecord/saveOrUpdate")));
    }

    @Test
    public void aBlankSearchIsNotSent() {
        Activity add = Robolectric.buildActivity(AddDevicesActivity.class).setup().get();
        add.findViewById(R.id.ll_search).performClick();
        DeviceSearchActivity search = next(DeviceSearchActivity.class);
        ((EditText) search.findViewById(R.id.edt_common_search)).setText("   ");
        // A condition that never holds, so the wait runs its full length and gives the screen time
        // to send a search; the result is ignored.
        await(() -> false);
        assertEquals(View.VISIBLE, search.findViewById(R.id.tv_search_tips).getVisibility());
        assertTrue(requests.stream().noneMatch(r -> r.getPath().startsWith("/iot/app/v2/prodModel/search")));
    }

    private static void bindDevices(String devices) {
        // Primes the token and device-page replies, asks the cache to load the bound devices, and
        // waits until it has built deviceTree from them.
        answer("/iot/app/v1/device/gizwits/getToken", "{\"code\":0,\"data\":{\"thirdUid\":\"u1\",\"thirdToken\":\"t1\"}}");
        answer("/iot/app/v1/device/page", "{\"code\":0,\"data\":{\"list\":[" + devices + "]}}");
        GlobalDataCache.getBindDevice();
        assertTrue(waitUntil(() -> GlobalDataCache.deviceTree != null));
    }

    @Test
    public void anNfcModelAlreadyBoundOpensItsDeviceInsteadOfBindingAgain() {
        bindDevices("{\"uid\":\"d9\",\"pid\":\"P1\",\"deviceIdAlias\":\"我的电饭煲\"}");
        // The model list shared with AddDeviceTest, with networkType 3 in place of 4, so the
        // tapped model is handled under the type this test covers.
        answer("/iot/app/v2/prodModel/page", AddDeviceTest.MODELS.replace("\"networkType\":4", "\"networkType\":3"));
        ARouter.getInstance().build("/ft_home/AddDevicesActivity").navigation();
        AddDevicesActivity add = next(AddDevicesActivity.class);
        tap(add, "IH电饭煲SF40");
        assertTrue(toasted("历史已添加"));
        // Instead of binding, the screen shows a toast, closes itself with RESULT_FIRST_USER, and
        // sends no bind request.
        assertTrue(await(add::isFinishing));
        assertEquals(Activity.RESULT_FIRST_USER, shadowOf(add).getResultCode());
        assertTrue(requests.stream().noneMatch(r -> r.getPath().startsWith("/iot/app/v2/device/bind")));
    }

    @Test
    public void homeTabShowsFourDevicesUntilUnfolded() {
        StringBuilder five = new StringBuilder();
        // Five devices d1 to d5, joined into one JSON array body; a comma goes before every item
        // but the first.
        for (int i = 1; i <= 5; i++) five.append(i == 1 ? "" : ",").append("{\"uid\":\"d").append(i).append("\",\"deviceIdAlias\":\"设备").append(i).append("\"}");
        bindDevices(five.toString());
        answer("/iot/app/v1/recipe/collection/page", "{\"code\":0,\"data\":{\"list\":[]}}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(com.dalrerel.aiot.R.id.rb_home).performClick();
        idle();
        RecyclerView list = main.findViewById(R.id.rcv_bind_device);
        // Folded, the list holds four of the five devices; unfolding shows all five, and folding
        // brings it back to four.
        assertTrue(await(() -> list.getAdapter().getItemCount() == 4));
        tap(main, "展开");
        assertEquals(5, list.getAdapter().getItemCount());
        tap(main, "收起");
        assertEquals(4, list.getAdapter().getItemCount());
    }
}
