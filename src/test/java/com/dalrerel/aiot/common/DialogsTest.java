/*
 * Opens the shared dialogs the way the app does, either through an H5 bridge action or by showing
 * the dialog fragment on the host activity, and checks what they list and what they return. Canned
 * server replies are queued before each dialog is opened. Choices come back through listener
 * lambdas that append to a local list, so each test ends by comparing that list's text. shown()
 * finds a dialog fragment by its tag and hands back the dialog's view tree for text lookups and
 * taps. Wi-Fi tests also write the static DataCache and reset it afterwards.
 */
package com.dalrerel.aiot.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.alibaba.fastjson.JSONObject;
import com.dalrerel.aiot.common.entity.ModelInfoVOList;
import com.dalrerel.aiot.common.entity.Result;
import com.dalrerel.aiot.common.helper.DataCache;
import com.dalrerel.aiot.common.models.RecipeCommentsVM;
import com.dalrerel.aiot.common.ui.AppTipsDialog;
import com.dalrerel.aiot.common.ui.activity.ListenActivityResultActivity;
import com.dalrerel.aiot.common.ui.dialogs.BasketAddDialog;
import com.dalrerel.aiot.common.ui.dialogs.DeviceSelectDialog;
import com.dalrerel.aiot.common.ui.dialogs.WiFiSelectDialog;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The dialogs of common, shown where the program shows them, with what the user picks or sends. */
public class DialogsTest extends CommonTestBase {

    /**
     * Host activity from the test base, set before each test; every dialog fragment is shown on
     * its fragment manager.
     */
    private AppCompatActivity page;

    @Before
    public void setUp() {
        // start() prepares the common module before host() builds the activity the dialogs attach
        // to.
        start();
        page = host();
    }

    private View shown(String tag) {
        // The condition never holds, so this only lets queued work run until the wait gives up;
        // its result is ignored.
        waitUntil(() -> false);
        DialogFragment dialog = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag(tag);
        // Fails with the tag in the message if the fragment is missing, has no dialog or is not
        // showing, so a null is never dereferenced below.
        assertTrue(tag + " not shown", dialog != null && dialog.getDialog() != null && dialog.getDialog().isShowing());
        return dialog.getDialog().getWindow().getDecorView();
    }

    @Test
    public void aCommentAskedForByAPageIsSentWithItsLevel() {
        answer("/iot/app/v1/interact/comment/level/option", "{\"code\":0,\"msg\":\"\",\"data\":{\"commentOptionVoList\":["
                + "{\"commentLevelId\":\"L1\",\"levelName\":\"超赞\"},{\"commentLevelId\":\"L2\",\"levelName\":\"不错\"},{\"commentLevelId\":\"L3\",\"levelName\":\"一般\"}]}}");
        answer("/iot/app/v1/interact/comment", "{\"code\":0,\"msg\":\"\",\"data\":{}}");
        // An H5 page asking for page type 8 with a recipe id and a level opens the comment screen
        // with that level already chosen.
        h5("sendStartAppPage", "{\"type\":8,\"attrs\":{\"externalId\":\"r1\",\"commentLevelId\":\"L2\"}}");
        ListenActivityResultActivity screen = opened(ListenActivityResultActivity.class);
        // The level options are requested for the recipe with type=5.
        assertEquals("/iot/app/v1/interact/comment/level/option?externalId=r1&type=5",
                request("/iot/app/v1/interact/comment/level/option").getPath());
        // The dialog is filled from the options reply after it opens, so this waits for one of the
        // level names before reading all three.
        waitUntil(() -> texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("不错"));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(dialog).containsAll(Arrays.asList("超赞", "不错", "一般")));
        ((EditText) dialog.findViewById(R.id.et_content)).setText("火候刚好");
        dialog.findViewById(R.id.btn_send).performClick();

        // The comment body is parsed as JSON so that field order does not matter; the level sent
        // is L2 from the page, not one picked in the dialog.
        JSONObject sent = JSONObject.parseObject(sent("/iot/app/v1/interact/comment").getBody().readUtf8());
        assertEquals("r1", sent.getString("externalId"));
        assertEquals("火候刚好", sent.getString("commentContent"));
        assertEquals("L2", sent.getString("commentLevelId"));
        assertTrue(waitUntil(() -> toast().contains("评论成功")));
        // A successful comment shows the toast "评论成功" and then finishes the comment screen.
        assertTrue(waitUntil(screen::isFinishing));
    }

    @Test
    public void commentPhotosOfWhichOneFailedToUploadAreNotReportedAsUploaded() throws Exception {
        // The voucher reply covers both photos; voucher() from the test base builds each entry
        // from a file name and a URL.
        answer("/iot/app/v1/file/image/upload/voucher/multiple", "{\"code\":0,\"msg\":\"\",\"data\":["
                + voucher("a.jpg", "https://img/a.jpg") + "," + voucher("b.jpg", "https://img/b.jpg") + "]}");
        // The upload of b.jpg gets an empty reply, which the test name treats as that photo's
        // failed upload.
        answer("/vod/b.jpg", "");
        RecipeCommentsVM vm = new RecipeCommentsVM();
        List<Result<ArrayList<String>>> results = new ArrayList<>();
        vm.getUploadResult().observeForever(results::add);
        // Two empty temp files stand in the photo paths given to uploadPhoto.
        vm.uploadPhoto(new ArrayList<>(Arrays.asList(File.createTempFile("dish", ".jpg").getPath(), File.createTempFile("rice", ".jpg").getPath())));

        assertTrue(waitUntil(() -> results.stream().anyMatch(r -> r instanceof Result.Error)));
        // assertFalse on the wait means no Success was posted at any point during the whole wait,
        // not only that none had been posted yet.
        assertFalse(waitUntil(() -> results.stream().anyMatch(r -> r instanceof Result.Success)));
        // Shows that the second upload was actually attempted, so the Error comes from it and not
        // from an earlier step.
        assertTrue(request("/vod/b.jpg") != null);
    }

    @Test
    public void theRankListShowsTheUsersTheServerSent() {
        answer("/iot/app/v1/user/cook/record/recipe/page", "{\"code\":0,\"msg\":\"\",\"data\":{\"page\":1,\"allpages\":1,\"list\":["
                + "{\"userNickName\":\"小林\",\"opTime\":\"3分钟前\"},{\"userNickName\":\"阿珍\",\"opTime\":\"1小时前\"}]}}");
        // prCount 12345 is shown in units of ten thousand with one decimal: 12345 / 10000 =
        // 1.2345, shown as "做过1.2万次".
        h5("showRecipeUserRank", "{\"recipeDeviceType\":\"1\",\"recipeId\":\"r8\",\"prCount\":12345}");
        View dialog = shown("UserRankListDialog");
        // The rank list asks for page 1 with 10 users per page for the recipe the page named.
        assertEquals("/iot/app/v1/user/cook/record/recipe/page?recipeId=r8&page=1&limit=10",
                request("/iot/app/v1/user/cook/record/recipe/page").getPath());
        assertTrue(waitUntil(() -> texts(dialog).contains("阿珍")));
        assertTrue(texts(dialog).containsAll(Arrays.asList("做过1.2万次", "实时烹饮", "小林", "3分钟前")));
    }

    @Test
    public void aFirmwareUpdateOffersToUpdateOrExplainsTheManualWay() {
        signIn();
        // The device must be bound and the user signed in, since the update dialog looks up the
        // model name by uid.
        boundDevices("[{\"uid\":\"A0B1C2D3E4F5\",\"pid\":\"KZG\",\"modelDisplayName\":\"空气炸锅K1\",\"appletId\":\"2021\"}]");
        h5("sendStartOTADialog", "{\"uid\":\"A0B1C2D3E4F5\"}");
        View dialog = shown("OTADialog");
        assertTrue(texts(dialog).contains("检测到空气炸锅K1\nmac：A0B1C2D3E4F5有最新固件，是否升级"));
        // Putting the update off does not close the dialog; it switches the dialog to the
        // manual-update explanation with a single "我知道了" button.
        tap(dialog, "稍后升级");
        assertTrue(texts(dialog).contains("手动升级"));
        assertTrue(texts(dialog).contains("我知道了"));
    }

    @Test
    public void withNotificationsOffAPageAsksToTurnThemOn() {
        // Notifications are turned off on the shadow manager, which is what makes page type 14
        // open the prompt.
        shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        h5("sendStartAppPage", "{\"type\":14,\"attrs\":{}}");
        View dialog = shown("NotificationsOpenDialog");
        assertTrue(texts(dialog).contains("开启通知，接收您的专属健康美食"));
        dialog.findViewById(R.id.positive_btn).performClick();
        Intent settings = started();
        // Either settings action is accepted: the notification settings page or the app's details
        // page.
        assertTrue(settings.getAction(), settings.getAction().contains("NOTIFICATION_SETTINGS") || settings.getAction().contains("APPLICATION_DETAILS"));
    }

    @Test
    public void theDeviceSelectionListsTheModelsAndGivesThePicked() {
        answer("/iot/app/v1/user/modelSubType/page", "{\"code\":0,\"msg\":\"\",\"data\":{\"list\":["
                + "{\"modelSubTypeId\":\"s1\",\"modelSubTypeName\":\"电饭煲\"},{\"modelSubTypeId\":\"s2\",\"modelSubTypeName\":\"空气炸锅\"}]}}");
        List<String> picked = new ArrayList<>();
        // The empty argument is passed to newInstance as it stands; the models come from the
        // modelSubType/page reply.
        DeviceSelectDialog select = DeviceSelectDialog.newInstance("");
        select.setSelectResultListener((name, id) -> {
            picked.add(name + "/" + id);
            // The listener's return value is not used by this test, so it returns null.
            return null;
        });
        select.show(page.getSupportFragmentManager(), "DeviceSelectDialog");
        View dialog = shown("DeviceSelectDialog");
        assertTrue(waitUntil(() -> texts(dialog).contains("空气炸锅")));
        // Row 1 is 空气炸锅 (s2), and the listener gets name and id only when btn_ok is pressed.
        tapItem(dialog, R.id.rv_devices, 1);
        dialog.findViewById(R.id.btn_ok).performClick();
        assertEquals("[空气炸锅/s2]", picked.toString());
    }

    @Test
    public void theWifiSelectionListsTheScannedNetworks() {
        WifiManager wifi = (WifiManager) app().getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifi).setScanResults(Arrays.asList(network("Home5G", -40, 5180, "[WPA2-PSK-CCMP]"),
                network("Office", -70, 2437, "[WPA2-EAP-CCMP]")));
        List<String> picked = new ArrayList<>();
        View dialog = showSelect(picked);
        // iv_refresh starts a new scan; the broadcast with EXTRA_RESULTS_UPDATED set to true then
        // delivers the shadow's scan results to the dialog.
        dialog.findViewById(R.id.iv_refresh).performClick();
        app().sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION).putExtra(WifiManager.EXTRA_RESULTS_UPDATED, true));
        assertTrue(waitUntil(() -> texts(dialog).contains("Office")));
        // The Office network uses EAP, so it is listed with the note that enterprise Wi-Fi is not
        // supported.
        assertTrue(texts(dialog).contains("设备不支持企业认证的Wi-Fi"));
        tapItem(dialog, R.id.rv_contents, 0);
        assertEquals("[Home5G]", picked.toString());
    }

    @Test
    public void aRescanWithoutTheNetworkPickedBeforeStillLetsOneBePicked() {
        WifiManager wifi = (WifiManager) app().getSystemService(Context.WIFI_SERVICE);
        List<ScanResult> three = Arrays.asList(network("Home5G", -40, 5180, "[WPA2-PSK-CCMP]"),
                network("Office", -50, 2437, "[WPA2-PSK-CCMP]"), network("Cafe", -60, 2437, "[ESS]"));
        shadowOf(wifi).setScanResults(three);
        // Seeds the shared scan cache and a previous selection of Cafe, so the dialog opens with
        // Cafe listed and selected before any rescan.
        DataCache.wifiScanList.addAll(three);
        DataCache.SELECT_SSID = "Cafe";
        DataCache.SELECT_BSSID = three.get(2).BSSID;
        try {
            List<String> picked = new ArrayList<>();
            View dialog = showSelect(picked);
            assertTrue(texts(dialog).contains("Cafe"));
            // The rescan returns only Home5G, so the previously selected Cafe disappears from the
            // list.
            shadowOf(wifi).setScanResults(Arrays.asList(network("Home5G", -40, 5180, "[WPA2-PSK-CCMP]")));
            dialog.findViewById(R.id.iv_refresh).performClick();
            app().sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION).putExtra(WifiManager.EXTRA_RESULTS_UPDATED, true));
            assertTrue(waitUntil(() -> !texts(dialog).contains("Cafe")));
            tapItem(dialog, R.id.rv_contents, 0);
            // After the selected network vanishes, tapping the only row must still report that
            // network.
            assertEquals("[Home5G]", picked.toString());
        } finally {
            // DataCache is static and outlives this test, so it is reset even when an assertion
            // fails.
            DataCache.wifiScanList.clear();
            DataCache.SELECT_SSID = null;
            DataCache.SELECT_BSSID = null;
        }
    }

    /** Shows the Wi-Fi selection dialog; the networks the user picks go to picked. */
    private View showSelect(List<String> picked) {
        WiFiSelectDialog select = WiFiSelectDialog.newInstance();
        // Only the picked network's SSID is recorded.
        select.setSelectResultListener(r -> {
            picked.add(r.SSID);
            return null;
        });
        select.show(page.getSupportFragmentManager(), "WiFiSelectDialog");
        return shown("WiFiSelectDialog");
    }

    private static ScanResult network(String ssid, int level, int frequency, String capabilities) {
        ScanResult r = new ScanResult();
        r.SSID = ssid;
        // The BSSID is made from the level, so networks with different levels get different ones:
        // -40 gives "00:11:22:33:44:10" and -60 gives "00:11:22:33:44:-10"; two networks with the
        // same level would share one.
        r.BSSID = "00:11:22:33:44:" + (50 + level);
        r.level = level;
        r.frequency = frequency;
        r.capabilities = capabilities;
        return r;
    }

    /** The basket dialog for a rice cooker (one weight) and an air fryer (two); it adds each answer to picked. */
    private View basket(List<String> picked) {
        // The models are parsed with Gson from JSON: p1 has one weight (w1) and p2 has two (w3,
        // w4), in that order.
        ModelInfoVOList models = new Gson().fromJson("{\"modelInfoVOS\":["
                + "{\"modelDisplayName\":\"电饭煲\",\"recipeProductId\":\"p1\",\"recipeWeightList\":[{\"weightId\":\"w1\",\"weightStandardName\":\"2人份\"}]},"
                + "{\"modelDisplayName\":\"空气炸锅\",\"recipeProductId\":\"p2\",\"recipeWeightList\":[{\"weightId\":\"w3\",\"weightStandardName\":\"1人份\"},"
                + "{\"weightId\":\"w4\",\"weightStandardName\":\"3人份\"}]}]}", ModelInfoVOList.class);
        BasketAddDialog basket = BasketAddDialog.newInstance(models);
        // The listener receives the product id and the weight id, recorded as "product/weight".
        basket.setFilterResultListener((product, weight) -> {
            picked.add(product + "/" + weight);
            return null;
        });
        basket.show(page.getSupportFragmentManager(), "BasketAddDialog");
        return shown("BasketAddDialog");
    }

    @Test
    public void theBasketDialogGivesTheChosenDeviceAndItsFirstWeight() {
        List<String> picked = new ArrayList<>();
        View dialog = basket(picked);
        // The first device is selected on open, so its only weight is listed.
        assertTrue(texts(dialog).contains("2人份"));
        tapItem(dialog, R.id.rv_devices, 1);
        // Selecting the second device replaces the weight list with its own.
        assertTrue(texts(dialog).contains("3人份"));
        dialog.findViewById(R.id.btn_ok).performClick();
        // Confirming without touching a weight gives the device's first weight, so p2 comes back
        // with w3.
        assertEquals("[p2/w3]", picked.toString());
    }

    @Test
    public void theBasketDialogGivesTheWeightPickedAfterGoingBackToADevice() {
        List<String> picked = new ArrayList<>();
        View dialog = basket(picked);
        // Picks p2, then w4, switches to p1 and back to p2, then picks w4 again; the result must
        // be w4, so returning to a device does not leave a stale weight selected.
        tapItem(dialog, R.id.rv_devices, 1);
        tapItem(dialog, R.id.rv_weights, 1);
        tapItem(dialog, R.id.rv_devices, 0);
        tapItem(dialog, R.id.rv_devices, 1);
        tapItem(dialog, R.id.rv_weights, 1);
        dialog.findViewById(R.id.btn_ok).performClick();
        assertEquals("[p2/w4]", picked.toString());
    }

    @Test
    public void aTipsDialogShowsItsTextsAndAnswersItsButton() {
        List<Integer> answered = new ArrayList<>();
        // The OK listener records the button code it receives; the cancel button has no listener.
        new AppTipsDialog(page).setTitle("删除记录").setContent("删除后不可恢复")
                .setOk("删除", (d, which) -> answered.add(which)).setCancel("取消", null).show();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(dialog).containsAll(Arrays.asList("删除记录", "删除后不可恢复", "取消")));
        tap(dialog, "删除");
        // Tapping "删除" must call the OK listener exactly once.
        assertEquals(1, answered.size());
    }
}
