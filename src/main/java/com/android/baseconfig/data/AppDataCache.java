package com.android.baseconfig.data;

/**
 * Values the network layer sends with requests: the user's location, DES-encrypted, for the
 * "lat" and "lon" headers (empty until a location is known).
 */
public class AppDataCache {
    /**
     * Both are null until set; the header code sends "" for null or empty.
     */
    public static String DESEncryptLatitude;
    public static String DESEncryptLongitude;

    private AppDataCache() {
    }
}
