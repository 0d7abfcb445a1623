package com.talrarex.wificonfiglib.protocol;

import com.talrarex.wificonfiglib.security.ITouchEncryptor;
import com.talrarex.wificonfiglib.task.IWifiConfigLibGenerator;
import com.talrarex.wificonfiglib.util.SimpleCipherUtil;

import java.io.ByteArrayOutputStream;
import java.net.InetAddress;

/**
 * Frame written to the device over TCP:
 * [0x9A][seed][payload], payload = [ssidLen][ssid][pwdLen][pwd][bssidLen][bssid][flags][phone ip, 4 bytes]
 * encrypted by the given encryptor, or by SimpleCipherUtil under seed when there is none.
 * flags bit 0 tells that the ssid bytes are GBK text. The device answers with type 0x9B.
 */
public class WifiConfigLibGenerator implements IWifiConfigLibGenerator {
    private static final byte TYPE_REQUEST = (byte) 0x9A;

    private final byte[] mSsid;
    private final byte[] mPassword;
    private final byte[] mEncryptedData;

    public WifiConfigLibGenerator(byte[] apSsid, byte[] apBssid, byte[] apPassword, boolean ssidWithZh,
                                  InetAddress localInetAddress, ITouchEncryptor encryptor) {
        // Kept unencrypted for getSsid and getPassword. These are the caller's arrays, not copies.
        mSsid = apSsid;
        mPassword = apPassword;

        ByteArrayOutputStream payload = new ByteArrayOutputStream();
        writeField(payload, apSsid);
        writeField(payload, apPassword);
        writeField(payload, apBssid);
        // Flags byte: bit 0 set means the ssid bytes are GBK.
        payload.write(ssidWithZh ? 1 : 0);
        // A missing address is sent as four zero bytes. An IPv6 address has 16 bytes, and only its
        // first 4 are sent.
        byte[] ip = localInetAddress != null ? localInetAddress.getAddress() : new byte[4];
        payload.write(ip, 0, 4);

        int seed = SimpleCipherUtil.getSeed();
        byte[] body = encryptor != null ? encryptor.encrypt(payload.toByteArray())
                : SimpleCipherUtil.encrypt(payload.toByteArray());
        // Two header bytes, type and seed, come before the body, so a 10-byte body gives a 12-byte
        // frame.
        mEncryptedData = new byte[body.length + 2];
        mEncryptedData[0] = TYPE_REQUEST;
        // Only the low 8 bits of the seed go into the frame.
        mEncryptedData[1] = (byte) seed;
        System.arraycopy(body, 0, mEncryptedData, 2, body.length);
    }

    /**
     * One length byte, then the bytes; a null field is written with length 0.
     */
    private static void writeField(ByteArrayOutputStream out, byte[] field) {
        int len = field == null ? 0 : field.length;
        // The length is one byte, because write(int) keeps only the low 8 bits. Each field must be
        // at most 255 bytes, otherwise 300 would be written as 44.
        out.write(len);
        if (len > 0) {
            out.write(field, 0, len);
        }
    }

    @Override
    public byte[] getEncryptedData() {
        return mEncryptedData;
    }

    @Override
    public byte[] getSsid() {
        return mSsid;
    }

    @Override
    public byte[] getPassword() {
        return mPassword;
    }
}
