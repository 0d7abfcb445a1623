package com.dalrerel.nfc.lib.utils;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.nfc.tech.Ndef;
import android.nfc.tech.NfcA;
import android.nfc.tech.TagTechnology;
import android.os.Parcelable;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: NfcUtils
 * @Description: NFC 适配器状态、前台分发配置与标签读写
 */
public class NfcUtils {
    private static final String TAG = "NfcUtils";

    /**
     * 0: NFC 已开启, 1: 手机不支持 NFC, 2: NFC 已关闭
     */
    public static int NFC_STATE = 0;
    /**
     * Null when the phone has no NFC; screens clear it in onDestroy and init sets it again.
     */
    public static NfcAdapter mNfcAdapter;
    /**
     * These three fields are filled by configNfc and are null before it runs.
     */
    public static PendingIntent mPendingIntent;
    public static IntentFilter[] mIntentFilter;
    public static String[][] mTechList;

    /**
     * At most one of these two is non-null at a time, because every connect clears both before
     * setting one.
     */
    private static IsoDep mIsoDep;
    private static NfcA mNfcA;

    /**
     * Only updates NFC_STATE; the adapter field is left as it is.
     */
    public static void NfcCheck(Context context) {
        // A fresh adapter is fetched, so the state reflects the current on/off setting.
        NFC_STATE = stateOf(NfcAdapter.getDefaultAdapter(context));
    }

    public static void init(Context context) {
        mNfcAdapter = NfcAdapter.getDefaultAdapter(context);
        NFC_STATE = stateOf(mNfcAdapter);
    }

    private static int stateOf(NfcAdapter adapter) {
        if (adapter == null) {
            return 1;
        }
        // isEnabled is read at call time, so NFC_STATE goes stale if the user toggles NFC later.
        return adapter.isEnabled() ? 0 : 2;
    }

    /**
     * Tags found while the activity is in front come back to it through onNewIntent
     * (single top); the pending intent is mutable so the system can add the tag extras.
     */
    public static void configNfc(Activity activity) {
        // The intent targets the running activity's own class, so the tag comes back to that same
        // screen.
        Intent intent = new Intent(activity, activity.getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        mPendingIntent = PendingIntent.getActivity(activity, 0, intent, PendingIntent.FLAG_MUTABLE);
        mIntentFilter = new IntentFilter[]{
                new IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED),
                new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED),
                new IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED)};
        // Each inner array is one alternative. A tag matches if it supports any one of Ndef, NfcA
        // or IsoDep.
        mTechList = new String[][]{
                {Ndef.class.getName()}, {NfcA.class.getName()}, {IsoDep.class.getName()}};
    }

    /**
     * The records of every NDEF message in the intent, or those cached on its tag when the intent
     * carries none; null when there are none.
     */
    public static NdefRecord[] readNdefRecordsFromTag(Intent intent) {
        List<NdefMessage> messages = new ArrayList<>();
        Parcelable[] raw = intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES);
        if (raw != null) {
            for (Parcelable p : raw) {
                messages.add((NdefMessage) p);
            }
        } else {
            Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
            Ndef ndef = tag == null ? null : Ndef.get(tag);
            // The cached message needs no connection, and it is null for a tag with no NDEF
            // content.
            if (ndef != null && ndef.getCachedNdefMessage() != null) {
                messages.add(ndef.getCachedNdefMessage());
            }
        }
        List<NdefRecord> records = new ArrayList<>();
        for (NdefMessage message : messages) {
            for (NdefRecord record : message.getRecords()) {
                records.add(record);
            }
        }
        // The result is null rather than an empty array, so callers must check for null.
        return records.isEmpty() ? null : records.toArray(new NdefRecord[0]);
    }

    /**
     * Connects IsoDep to the intent's tag. A tag holds one connected technology at a time, so the
     * one held before is closed first, unless it is already connected to this same tag.
     */
    public static boolean isodepConnect(Intent intent) {
        Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        if (tag == null) {
            return false;
        }
        // Tags are compared by reference, so only the same Tag object takes this path. Any other
        // Tag, even for the same card, reconnects.
        if (mIsoDep != null && mIsoDep.getTag() == tag && mIsoDep.isConnected()) {
            return true;
        }
        // This runs before IsoDep.get, so a tag without IsoDep still drops the previous
        // connection.
        closeAll();
        IsoDep isoDep = IsoDep.get(tag);
        if (isoDep == null) {
            return false;
        }
        try {
            isoDep.connect();
            mIsoDep = isoDep;
            return true;
        } catch (Exception e) {
            Log.e(TAG, "isodep connect failed: " + e.getMessage());
            return false;
        }
    }

    /**
     * The tag's answer, or null when nothing is connected or the exchange fails.
     */
    public static byte[] isoTransceive(byte[] cmd) {
        return transceive(mIsoDep, cmd);
    }

    /**
     * Same as isodepConnect, for NfcA.
     */
    public static boolean nfcAConnect(Intent intent) {
        Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        if (tag == null) {
            return false;
        }
        if (mNfcA != null && mNfcA.getTag() == tag && mNfcA.isConnected()) {
            return true;
        }
        closeAll();
        NfcA nfcA = NfcA.get(tag);
        if (nfcA == null) {
            return false;
        }
        try {
            nfcA.connect();
            mNfcA = nfcA;
            return true;
        } catch (Exception e) {
            Log.e(TAG, "nfca connect failed: " + e.getMessage());
            return false;
        }
    }

    /**
     * Returns null when nothing is connected or the exchange fails.
     */
    public static byte[] nfcATransceive(byte[] cmd) {
        return transceive(mNfcA, cmd);
    }

    private static byte[] transceive(TagTechnology tech, byte[] cmd) {
        if (tech == null || !tech.isConnected()) {
            return null;
        }
        try {
            // tech is always mIsoDep or mNfcA here, so the NfcA cast in the else branch holds.
            return tech instanceof IsoDep ? ((IsoDep) tech).transceive(cmd) : ((NfcA) tech).transceive(cmd);
        } catch (Exception e) {
            // A failed exchange gives null, the same as having no connection, so callers can't
            // tell the two apart.
            Log.e(TAG, "transceive failed: " + e.getMessage());
            return null;
        }
    }

    private static void closeAll() {
        // Close errors are ignored, and the fields are cleared anyway so a fresh connect can
        // follow.
        for (TagTechnology tech : new TagTechnology[]{mIsoDep, mNfcA}) {
            if (tech != null) {
                try {
                    tech.close();
                } catch (IOException ignored) {
                }
            }
        }
        mIsoDep = null;
        mNfcA = null;
    }
}
