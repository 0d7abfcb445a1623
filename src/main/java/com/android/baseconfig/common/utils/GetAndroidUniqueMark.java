/*
 * Builds a device identifier string as a UUID from hash codes of the ANDROID_ID setting and, where
 * the platform version and permission allow, telephony identifiers. Also offers an MD5 helper that
 * shortens a string to 16 hex characters.
 */
package com.android.baseconfig.common.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import androidx.core.app.ActivityCompat;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

public class GetAndroidUniqueMark {

	public static String getUniqueId(Context context) {
		String androidId = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
	    // By default both UUID halves are the ANDROID_ID hash. That result stands on Android 10
	    // and later, without READ_PHONE_STATE on versions 8 and 9, and after any exception below.
	    UUID deviceUuid = new UUID(androidId.hashCode(), androidId.hashCode());
		try {
		    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
		        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        String imei = manager.getImei();
                        String serial = manager.getSimSerialNumber();
                        // The low half mixes the IMEI hash, shifted into the upper 32 bits, with
                        // the SIM serial hash, so the id depends on the SIM as well as the device.
                        deviceUuid = new UUID(androidId.hashCode(), (long)imei.hashCode() << 32 | serial.hashCode());
                        Logc.d("androidId: " + androidId + ", deviceId: " + imei);
                    }
                }
            } else {
                // Below Android 8 no permission check is made; a SecurityException, or a null
                // identifier failing at hashCode, is caught and the default UUID is kept.
                TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                String deviceId = manager.getDeviceId();
                String serial = manager.getSimSerialNumber();
                deviceUuid = new UUID(androidId.hashCode(), (long)deviceId.hashCode() << 32 | serial.hashCode());
                Logc.d("androidId: " + androidId + ", deviceId: " + deviceId);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		
	    return deviceUuid.toString();
	}
	/**
     * Desc the string to md5
     *
     * @param str the string to put in
     * @return return the md5 form the str
     * @throws NoSuchAlgorithmException <p>对数据计算md5，取其十六进制串的第8到24位，长度为16</p>
     */
    public static String toMD5(String str) throws NoSuchAlgorithmException {
        // 创建加密对象
        MessageDigest md = MessageDigest.getInstance("MD5");
        // 传入要加密的字符串
        byte[] bytes = md.digest(str.getBytes());
        // 数组变成字符串
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            // Masking maps each signed byte to 0..255, so negative bytes give two hex digits
            // instead of a sign-extended "ffffff" prefix.
            int j = bytes[i] & 0xFF;  // 255
            String hex = Integer.toHexString(j);
            if (hex.length() < 2) {  // 保证取出的字符串长度为2
                sb.append(0);
            }
            sb.append(hex);
        }
        str = sb.toString();
        // md5 十六进制串的长度为 32 , 取其中 8-24 的内容
        str = str.substring(8, 24);
        return str;
    }
}
