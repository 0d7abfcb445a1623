/*
 * Static helpers over Android SharedPreferences, plus one call that wipes WebView cookies. Most
 * reads and writes use the "common_pre" file, and the overloads that take preName use that file
 * directly. Two setters are the exception: setString with four arguments and setStringSet write to
 * a file whose name is prefixed by the stored account id. Missing keys read as 0, "" or false
 * unless a default is passed. Every write uses apply, so it is visible in memory at once and is
 * written to disk in the background.
 */
package com.android.baseconfig.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import java.util.Map;
import java.util.Set;

public class BaseSharedPreferences {

    public static final String CAMERA_STORAGE_PATH = "storagePath-";
    public static final String FIRST_COMING = "firstComing";
    public static final String USER_ID = "accountID";

    /**
     * Private so the class is used only through its static methods.
     */
    private BaseSharedPreferences(){

    }

    @SuppressWarnings("deprecation")
    public static void removeCookie(Context context) {
        // CookieSyncManager.getInstance throws unless createInstance has run, so creation comes
        // first; sync then flushes the removal.
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
        CookieSyncManager.getInstance().sync();
    }

    private final static String COMMON_PRE = "common_pre";

    private static Context context;

    public static boolean contains(Context context, String key) {
        SharedPreferences spf = context.getSharedPreferences(COMMON_PRE, Context.MODE_PRIVATE);
        return spf.contains(key);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        SharedPreferences spf = context.getSharedPreferences(COMMON_PRE, Context.MODE_PRIVATE);
        return spf.getBoolean(key, defValue);
    }

    /**
     * Reads from the named file, not common_pre, and gives false when the key is absent.
     */
    public static boolean getBoolean(Context context, String preName,String key){
        SharedPreferences spf = context.getSharedPreferences(preName, Context.MODE_PRIVATE);
        return spf.getBoolean(key, false);
    }

    public static int getInt(Context context, String key) {
        SharedPreferences spf = context.getSharedPreferences(COMMON_PRE, Context.MODE_PRIVATE);
        return spf.getInt(key, 0);
    }

    public static int getInt(Context context, String key, int defValue) {
        SharedPreferences spf = context.getSharedPreferences(COMMON_PRE, Context.MODE_PRIVATE);
        return spf.getInt(key, defValue);
    }

    public static long getLong(Context context, String key) {
        SharedPreferences spf = context.getSharedPreferences(COMMON_PRE, Context.MODE_PRIVATE);
        return spf.getLong(key, 0L);
    }

    public static String getString(Context context, String key) {
        SharedPreferences spf = context.getSharedPreferences(COMMON_PRE, Context.MODE_PRIVATE);
        return spf.getString(key, "");
    }

    public static String getString(Context context, String key, String def) {
        SharedPreferences spf = context.getSharedPreferences(COMMON_PRE, Context.MODE_PRIVATE);
        return spf.getString(key, def);
    }

    /**
     * Reads preName exactly as given, so values written by the account-prefixed setters must be
     * read with the full prefixed name.
     */
    public static String getStringByName(Context context, String preName,String key){
        SharedPreferences spf = context.getSharedPreferences(preName, Context.MODE_PRIVATE);
        return spf.getString(key, "");
    }

    /**
     * Returns every entry of the named file, or an empty map when the file has none.
     */
    public static Map<String, ?> getAllByName(Context context, String preName){
        SharedPreferences spf = context.getSharedPreferences(preName, Context.MODE_PRIVATE);
        return spf.getAll();
    }

    public static void remove(Context context, String key) {
        context.getSharedPreferences(COMMON_PRE, Context.MODE_PRIVATE).edit().remove(key).apply();
    }

    public static void setBoolean(Context context, String preName, String key, boolean value){
        context.getSharedPreferences(preName, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }

    /**
     * This overload writes to common_pre, while the four-argument setBoolean above targets
     * preName.
     */
    public static void setBoolean(Context context, String key, boolean value) {
        context.getSharedPreferences(COMMON_PRE, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }

    public static void setInt(Context context, String key, int val) {
        context.getSharedPreferences(COMMON_PRE, Context.MODE_PRIVATE).edit().putInt(key, val).apply();
    }

    public static void setLong(Context context, String key, Long val) {
        Long value;
        // A null value is stored as 0 instead of failing when putLong unboxes it.
        if (val == null) {
            value = 0L;
        } else {
            value = val;
        }
        context.getSharedPreferences(COMMON_PRE, Context.MODE_PRIVATE).edit().putLong(key, value).apply();
    }

    public static void setString(Context context, String key, String val) {
        context.getSharedPreferences(COMMON_PRE, Context.MODE_PRIVATE).edit().putString(key, val).apply();
    }

    public static void setString(Context context,String preName, String key, String val) {
        SharedPreferences spf  = context.getSharedPreferences(COMMON_PRE, Context.MODE_PRIVATE);
        // The account id comes from common_pre and defaults to empty: for id "42" and preName
        // "draft" the file is "42_draft", and with no stored id it is "_draft".
        String id = spf.getString(USER_ID, "");
        String fileName = id + "_" + preName;
        spf = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        spf.edit().putString(key, val).apply();
    }

    public static void setStringByName(Context context, String preName, String key, String value){
        context.getSharedPreferences(preName, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    /**
     * Uses the same file naming as the four-argument setString, for a set of strings.
     */
    public static void setStringSet(Context context, String preName, String key, Set<String> val) {
        SharedPreferences spf  = context.getSharedPreferences(COMMON_PRE, Context.MODE_PRIVATE);
        String id = spf.getString(USER_ID, "");
        String fileName = id + "_" + preName;
        spf = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        spf.edit().putStringSet(key, val).apply();
    }

}
