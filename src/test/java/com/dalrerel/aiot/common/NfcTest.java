/*
 * Holds a tag to the phone by building the NDEF_DISCOVERED intent by hand and starting
 * SuporNFCActivity with it, then reads what the app parsed into the static
 * GlobalDataCache.recordBean. The URI's query parameters fill the record, and a missing cnt
 * selects the older tag version. A URI of another domain leaves everything untouched. The last
 * test reaches NFCCheckActivity through an H5 bridge call instead.
 */
package com.dalrerel.aiot.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;

import com.dalrerel.aiot.common.helper.GlobalDataCache;
import com.dalrerel.aiot.common.helper.NFCHelper;
import com.dalrerel.aiot.common.ui.activity.NFCCheckActivity;
import com.dalrerel.aiot.common.ui.activity.SuporNFCActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** A brand NFC tag held to the phone, and the device check screen. */
public class NfcTest extends CommonTestBase {

    @Before
    public void setUp() {
        start();
        // recordBean is static and outlives a test, so it is cleared first; otherwise the null
        // check for an ignored tag would see an earlier test's record.
        GlobalDataCache.recordBean = null;
    }

    /** The intent the system delivers for an NDEF tag with id 04:A1:3F and this URI record. */
    private static Intent tagTouched(String uri) {
        // Tag has no public constructor; createMockTag builds one with this id, no technologies
        // and no extras.
        Tag tag = ReflectionHelpers.callStaticMethod(Tag.class, "createMockTag",
                ClassParameter.from(byte[].class, new byte[]{0x04, (byte) 0xA1, 0x3F}),
                ClassParameter.from(int[].class, new int[0]), ClassParameter.from(Bundle[].class, new Bundle[0]), ClassParameter.from(long.class, 0L));
        // The URI is both the intent's data and the tag's single NDEF URI record.
        return new Intent(NfcAdapter.ACTION_NDEF_DISCOVERED, Uri.parse(uri))
                .putExtra(NfcAdapter.EXTRA_TAG, tag)
                .putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES, new NdefMessage[]{new NdefMessage(NdefRecord.createUri(uri))});
    }

    @Test
    public void aBrandTagOpensTheAppWithTheDeviceItNames() {
        SuporNFCActivity nfc = Robolectric.buildActivity(SuporNFCActivity.class,
                tagTouched("https://i.brand.example/n?sn=SN100&p=C001&m=A0B1C2D3E4F5&cnt=1")).setup().get();
        // The query parameters map to the record: sn to sn, p to productId, m to wifiMac. The uid
        // is the tag id in hex, bytes 04, A1, 3F giving "04A13F".
        assertEquals("SN100", GlobalDataCache.recordBean.getSn());
        assertEquals("C001", GlobalDataCache.recordBean.getProductId());
        assertEquals("A0B1C2D3E4F5", GlobalDataCache.recordBean.getWifiMac());
        assertEquals("04A13F", GlobalDataCache.recordBean.getUid());
        assertTrue(GlobalDataCache.ifNfcPop);
        // The tag screen hands off to MainActivity and finishes.
        assertEquals("com.dalrerel.aiot.MainActivity", started().getComponent().getClassName());
        assertTrue(nfc.isFinishing());
    }

    @Test
    public void aTagWithoutCountIsOfTheOlderLayout() {
        Robolectric.buildActivity(SuporNFCActivity.class, tagTouched("https://i.brand.example/n?sn=SN7&p=C001&m=A0B1C2D3E4F5")).setup();
        assertEquals("SN7", GlobalDataCache.recordBean.getSn());
        // Without cnt, the helper reports version 1.
        assertEquals(1, NFCHelper.getInstance().getNfcVersion());
    }

    @Test
    public void aTagOfAnotherDomainIsIgnored() {
        // Neither a record nor a screen results from a URI outside the expected domain.
        Robolectric.buildActivity(SuporNFCActivity.class, tagTouched("https://shop.example.com/n?sn=X1&p=C001")).setup();
        assertNull(GlobalDataCache.recordBean);
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void aCookingModeForAnUnknownApplianceShowsTheUpdateCheck() {
        // A screen in front is needed: the bridge acts on the current activity.
        host();
        h5("sendCookingMode", "{\"recipeId\":\"r1\",\"pid\":\"KZG\",\"did\":\"d1\"}");
        NFCCheckActivity check = opened(NFCCheckActivity.class);
        assertTrue(texts(check).contains("请升级 App"));
        assertTrue(texts(check).contains("立刻升级"));
    }
}
