/*
 * Drives the NFC tag reader that the settings screen opens, and the recommended-goods screen,
 * against canned server replies. The reader is built from the intent the settings row started; a
 * tap on its button arms it, and an NDEF_DISCOVERED intent passed through the activity controller
 * delivers a text record whose query holds sn, p and m values. The device-type check must send the
 * m value as mac, and the bind and cooking histories from the server must then be shown. A second
 * test tears the reader down while its tip is up and checks that no unsupported-product dialog
 * appears afterwards.
 */
package com.dalrerel.aiot.mine;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.view.View;

import com.dalrerel.aiot.mine.ui.setting.NFCInitActivity;
import com.dalrerel.aiot.mine.ui.setting.SettingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNfcAdapter;

import java.nio.charset.StandardCharsets;

/** The NFC tag reader of the settings, and the recommended goods. */
public class NfcAndGoodsTest extends MineTestBase {

    @Test
    public void aTagTouchedIsReadAndItsDeviceHistoryShown() {
        signIn();
        // Makes Robolectric report NFC hardware so that adapter lookups find an adapter.
        ShadowNfcAdapter.setNfcHardwareExists(true);
        // isNfcTag false with isFood true leads the reader on to load the two history lists shown
        // below.
        answer("/iot/app/v1/device/type/check", "{\"code\":0,\"data\":{\"isNfcTag\":false,\"isFood\":true}}");
        answer("/iot/app/v1/device/userbind/nearly/five", "{\"code\":0,\"data\":[{\"nickName\":\"小苏\",\"mobileLastFourDigits\":\"8000\"}]}");
        answer("/iot/app/v1/device/cookRecord/nearly/five", "{\"code\":0,\"data\":[{\"recipeName\":\"红烧肉\",\"cookDate\":\"2026-12-13\"}]}");
        SettingActivity settings = open(SettingActivity.class);
        settings.findViewById(R.id.rl_nfc_init).performClick();
        Intent start = next(settings);
        // setup runs create, start and resume, with the same intent and extras the settings row
        // sent.
        ActivityController<NFCInitActivity> controller = Robolectric.buildActivity(NFCInitActivity.class, start).setup();
        NFCInitActivity reader = controller.get();
        reader.findViewById(R.id.btn_nfc).performClick();

        NdefRecord record = NdefRecord.createMime("text/plain", "https://i.brand.example/n?sn=SN123&p=A007&m=AABBCCDDEEFF".getBytes(StandardCharsets.UTF_8));
        // newIntent delivers the tag as a new intent to the running reader, the way foreground tag
        // dispatch reaches it.
        controller.newIntent(new Intent(NfcAdapter.ACTION_NDEF_DISCOVERED)
                .putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES, new NdefMessage[]{new NdefMessage(record)}));
        // The m value AABBCCDDEEFF from the record must reach the server as the mac query.
        assertTrue(request("/iot/app/v1/device/type/check").getPath().contains("mac=AABBCCDDEEFF"));
        assertTrue(shows(reader, "小苏"));
        assertTrue(shows(reader, "红烧肉"));
    }

    @Test
    public void noDialogIsShownOnTheReaderOnceTheUserHasLeftIt() {
        signIn();
        ShadowNfcAdapter.setNfcHardwareExists(true);
        // isNfcTag true with isFood false leads the reader to its tip popup.
        answer("/iot/app/v1/device/type/check", "{\"code\":0,\"data\":{\"isNfcTag\":true,\"isFood\":false}}");
        ActivityController<NFCInitActivity> controller = Robolectric.buildActivity(NFCInitActivity.class).setup();
        controller.get().findViewById(R.id.btn_nfc).performClick();

        NdefRecord record = NdefRecord.createMime("text/plain", "https://i.brand.example/n?sn=SN123&p=A007&m=AABBCCDDEEFF".getBytes(StandardCharsets.UTF_8));
        controller.newIntent(new Intent(NfcAdapter.ACTION_NDEF_DISCOVERED)
                .putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES, new NdefMessage[]{new NdefMessage(record)}));
        request("/iot/app/v1/device/type/check");
        assertTrue(waitUntil(() -> popupView(R.id.tv_dialog_tip1).getVisibility() == View.VISIBLE));
        // Destroys the reader and then advances 2.7 seconds, so any delayed dialog would have
        // fired; none still showing may hold the unsupported-product text.
        controller.pause().stop().destroy();
        later(2700);
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            assertFalse(d.isShowing() && find(d.getWindow().getDecorView(), "本产品暂不支持初始化功能") != null);
        }
    }

    @Test
    public void theRecommendedGoodsTheServerSentAreShown() {
        signIn();
        // The goodCommentsShare value 98.5 must be displayed with a percent and rating suffix, and
        // a paged sku must be listed beside the recommended one.
        answer("/iot/app/v1/user/order/recommend/skus", "{\"code\":0,\"data\":[{\"skuName\":\"不粘炒锅\",\"goodCommentsShare\":98.5,\"materialUrl\":\"https://shop.example/1\"}]}");
        answer("/iot/app/v1/user/order/sku/page", "{\"code\":0,\"data\":{\"list\":[{\"skuName\":\"电压力锅\",\"materialUrl\":\"https://shop.example/2\"}]}}");
        Activity goods = open(route("/ft_mine/RecommendedBuyActivity", null));
        assertTrue(shows(goods, "不粘炒锅"));
        assertTrue(shows(goods, "98.5%好评"));
        assertTrue(shows(goods, "电压力锅"));
    }
}
