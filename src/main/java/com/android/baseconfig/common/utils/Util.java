/*
 * Static helpers for an Android app. They show toasts and dialogs, parse and format dates,
 * validate phone numbers, passwords, MAC and email strings, and screen SQL and path text. They
 * also store login and connection flags through BaseSharedPreferences, convert between dp, sp and
 * px, make random IDs and MD5 hex digests, and size ListViews and TextViews. All methods are
 * static and stateless except isFastClick, which keeps the time of its previous call in a static
 * field. The preference methods share the "CONNECT_TYPE" key: isConectCurtenFamilyOnt,
 * isLocalSwitchOpen and setLocalMode all write it through setConnectType, so the last of them
 * called decides the stored mode.
 */
package com.android.baseconfig.common.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.baseconfig.R;
import com.android.baseconfig.base.BaseSharedPreferences;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.Socket;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.Normalizer;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Util {
    /**
     * Log tag passed to Logc for errors logged in this class.
     */
    private static final String TAG = Util.class.getName();

    /**
     * Wall-clock millis of the last isFastClick call; it starts at 0, so the first call always
     * reports a slow click.
     */
    private static long previousTime;

    public static void showToast(Context mContext, String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }
    public static void showToast(Context mContext, int rid) {
        Toast.makeText(mContext, rid, Toast.LENGTH_SHORT).show();
    }

    /**
     * Null, empty and whitespace-only strings all count as empty, because the text is trimmed
     * before StringUtils checks it.
     */
    public static boolean isEmpty(String str) {
        return str == null || StringUtils.isEmpty(str.trim());
    }

    /**
     * 弹窗提示
     */
    public static void showDefaultDialog(Context context, String msg) {
        // The negative button has a null listener, so pressing "OK" only dismisses the dialog.
        new AlertDialog.Builder(context)
                .setTitle("Tip:")
                .setMessage(msg)
                .setNegativeButton("OK", null)
                .show();
    }


    public static Date parseDate(String strDate) {
        return parseDate(strDate, "yyyy-MM-dd HH:mm:ss");
    }
    /**
     * Returns null for blank input or text that does not fit the pattern; the parse error is
     * logged, not thrown, so callers must check for null.
     */
    public static Date parseDate(String strDate, String format) {
        if (isEmpty(strDate)) {
            return null;
        }

        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        try {
            return sdf.parse(strDate);
        } catch (ParseException e) {
            Logc.e(TAG, "", e);
            return null;
        }
    }

    /**
     * 定义危险关键字信息
     * 		SQL语句以某个关键字开头时，若还包含其它危险关键字
     * 		(update|delete|drop|create|insert|select)，则返回空串，
     *      否则返回标准化后的语句。 package:Util.java         class:Util      method:safeSql
     *
     */
    public static String safeSql(String sql){
        // result keeps the normalized input in its original case; that is the value returned when
        // no rule below clears it.
        String result = normalizerText(sql);
        // Keywords are checked on an upper-cased copy, so "select" and "SELECT" are treated alike;
        // a null input becomes "" here and then falls through every branch.
        sql = result != null ? result.toUpperCase(Locale.CHINESE) : "";
        sql = normalizerText(sql);
        // The leading keyword picks which other keywords are forbidden. For example, "select *
        // from t; drop table t" upper-cases to a string starting with SELECT and containing "DROP
        // ", so the method returns "".
        if( sql.startsWith("SELECT") ){
            if( contains(sql, "UPDATE", "DELETE", "DROP", "CREATE", "INSERT") ){
                result = "";
            }
        }else if(sql.startsWith("INSERT")){
            if( contains(sql, "UPDATE", "DELETE", "DROP", "CREATE") ){
                result = "";
            }
        }else if(sql.startsWith("UPDATE")){
            if( contains(sql, "INSERT", "DELETE", "DROP", "CREATE") ){
                result = "";
            }
        }else if(sql.startsWith("DROP")){
            if( contains(sql, "INSERT", "DELETE", "SELECT", "CREATE", "UPDATE") ){
                result = "";
            }
        }else if(sql.startsWith("CREATE")){
            if( contains(sql, "INSERT", "DELETE", "SELECT", "DROP", "UPDATE") ){
                result = "";
            }
        }else if(sql.startsWith("DELETE")){
            if( contains(sql, "INSERT", "CREATE", "DROP", "UPDATE") ){
                result = "";
            }
        }
        return result;
    }

    /**
     * A word counts only when it is directly followed by a space, so "DROP " matches but "DROP("
     * or "DROP" at the very end of the text does not.
     */
    private static boolean contains(String sql, String... words){
        for(String w : words){
            if(sql.indexOf(w + " ") != -1){
                return true;
            }
        }

        return false;
    }

    /**
     * 对参数字符串进行NFKC标准化，防止一些非法字符绕过SQL注入的判断。
     *
     * package:Util.java         class:Util      method:normalizerText
     *
     * @param src
     * @return
     */
    public static String normalizerText(String src) {
        // NFKC folds compatibility forms, such as fullwidth letters, into their plain forms, so
        // the keyword checks in safeSql see the ordinary characters.
        return src != null ? Normalizer.normalize(src, Normalizer.Form.NFKC) : src;
    }

    /**
     * 判断当前连接的网关mac是否与本地保存的网关mac一致，不一致时清除连接模式
     *
     * @param context
     * @return
     */
    public static boolean isConectCurtenFamilyOnt(Context context) {
        boolean isHomeOntMac = false;

        // "mac" holds the gateway MAC of the current connection and "LOCAL_ONT_MAC" the saved home
        // one; the connect type is cleared when either is blank or when they differ.
        String curtenOntMac = BaseSharedPreferences.getString(context,
                "mac");
        String localOntMac = BaseSharedPreferences.getString(context,
                "LOCAL_ONT_MAC");
        if (isEmpty(curtenOntMac) || isEmpty(localOntMac)) {
            setConnectType(context, isHomeOntMac);
            return isHomeOntMac;
        }
        // The comparison is case-sensitive, and when the two match the stored connect type is left
        // unchanged.
        isHomeOntMac = curtenOntMac.equals(localOntMac);
        if (!isHomeOntMac)
            setConnectType(context, isHomeOntMac);

        return isHomeOntMac;
    }

    /**
     * 是否开启本地接入(保存的值为"1"时开启)，并据此设置连接模式
     * @param context
     * @return
     */
    public static boolean isLocalSwitchOpen(Context context) {
        // Only the exact string "1" opens the switch; the result is also written as the connect
        // type on every call.
        boolean isLocalSwitchOpen = "1".equals(BaseSharedPreferences.getString(context,
                "ISOPENNEARACCESS"));
        setConnectType(context, isLocalSwitchOpen);
        return isLocalSwitchOpen;
    }

    /**
     * 判断是否是手机号
     */
    public static boolean isMobileNO(String mobiles) {

        if (TextUtils.isEmpty(mobiles))
            return false;

        // Spaces are removed first, so "138 0013 8000" becomes "13800138000" and matches: 11
        // digits, a leading 1, then a digit from 3 to 9.
        mobiles = mobiles.replace(" ", "");
        String telRegex = "[1][3456789]\\d{9}";// "[1]"代表第1位为数字1，"[3456789]"代表第二位可以为3到9中的一个，"\\d{9}"代表后面是可以是0～9的数字，有9位。

        if (mobiles.matches(telRegex)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 验证密码的合法性
     *
     * @param password
     * @return
     */
    public static boolean verify(String password) {
        // The checks run in order and show a toast for the first failure only; the ToastUtils
        // singleton must be set up before this is called.
        if (StringUtils.isEmpty(password)) {
            // 未输入密码
            ToastUtils.getInstance().showCustomToast(
                    R.string.error_password_empty);
            return false;
        } else if (password.length() > 20 || password.length() < 6) {
            // 密码长度不在6-20位之间
            ToastUtils.getInstance().showCustomToast(R.string.pswRule);
            return false;
        } else if (!password
                .matches("^(?=.*[0-9].*)(?=.*[a-zA-Z].*).{6,16}$")) {
            // Length 6 to 20 passes the check above, but this pattern also needs at least one
            // digit and one ASCII letter within 6 to 16 characters, so a 17-to-20 character
            // password still fails here with the same message.
            ToastUtils.getInstance().showCustomToast(R.string.pswRule);
            return false;
        } else if (!password.matches("[\\x21-\\x7e]+")) {
            // Only printable ASCII from '!' to '~' is accepted, which excludes spaces and
            // non-ASCII characters.
            ToastUtils.getInstance().showCustomToast(R.string.pwd_rule_zz);
            return false;
        } else {
            return true;
        }
    }

    /**
     * 设置常登账号密码登陆模式(LOCAL_LOGIN)
     *
     * @param context
     * @param isLocal
     */
    public static void setLoginType(Context context, boolean isLocal) {
        // Disabling stores an empty string rather than removing the key.
        BaseSharedPreferences.setString(context,
                "LOGIN_TYPE", isLocal ? "LOCAL_LOGIN" : "");
    }

    /**
     * 设置本地模式，开启时同时设置为附近连接
     *
     * @param context
     * @param isLocal
     */
    public static void setLocalMode(Context context, boolean isLocal) {
        // Turning local mode on also sets the near-connect type, but turning it off leaves
        // CONNECT_TYPE untouched.
        BaseSharedPreferences.setString(context, "LOCAL_MODE",isLocal ? "LOCAL_MODE" : "");
        if (isLocal) {
            setConnectType(context, true);
        }
    }

    /**
     * 设置连接模式：true保存为附近连接(NEAR_CONNECT)，false清空
     * @param context
     * @param isLocal
     */
    public static void setConnectType(Context context, boolean isLocal) {
        // Shared by the preference methods above, so each of them can overwrite the mode the
        // others stored.
        BaseSharedPreferences.setString(context, "CONNECT_TYPE",
                        isLocal ? "NEAR_CONNECT" : "");
    }

    /**
     * 判断当前线程是否是主线程
     *
     * @return
     */
    public static boolean isMainThread() {
        // Compares thread IDs of the main looper's thread and the calling thread.
        boolean isMainThread = Looper.getMainLooper().getThread().getId() == Thread.currentThread().getId();
        return isMainThread;
    }

    /**
     * 判断字符串长度是否符合
     *
     * @param str
     * @param maxLength
     * @return
     */
    public static boolean isMatchLength(String str, int maxLength) {
        // str must not be null; the match is true only when the length equals maxLength exactly,
        // so a maxLength of 0 is always false.
        if (!str.isEmpty() && str.length() == maxLength) {
            return true;
        } else {
            return false;
        }
    }

    public static String replaceColon(String str) {
        // Null or blank input is returned as it is; otherwise every colon is removed, e.g.
        // "AA:BB:CC" becomes "AABBCC".
        if (!isEmpty(str))
            if (str.contains(":"))
                return str.replaceAll(":", "");
        return str;
    }

    /**
     * 过滤字符串中的SQL注入非法字符
     *
     * @param str
     * @return package:Util.java         class:Util      method:filterSQLInjection
     */
    public static String filterSQLInjection(String str) {
        // 过滤单引号和--，一般采用预编译语句集，可防止SQL注入
        String pattern = ".*([';]+|(--)+).*";
        // The pattern spans a whole line, so any line containing ', ; or -- is replaced entirely
        // by one space: "a'b" becomes " ", while a line without them is kept.
        str = str.replaceAll(pattern, " ");
        return str;
    }

    /**
     * 判断文件名是否是图片格式(.png,.jpg,.bmp,.jpeg,.gif)
     *
     * @param filename
     * @return
     */
    public static boolean ifContainsPic(String filename) {
        boolean isPic = false;
        String[] type = {".png", ".jpg", ".bmp", ".gif", ".jpeg"};
        for (int i = 0; i < type.length; i++) {
            // The suffix test is case-insensitive, so "IMG.JPG" counts as a picture; filename must
            // not be null.
            if (filename.toLowerCase(Locale.US).endsWith(type[i])) {
                isPic = true;
                break;
            }
        }
        return isPic;
    }

    /**
     * 判断是否视频格式
     */
    public static boolean isVideo(String fileName) {
        boolean isVideo = false;
        String[] type = {".mp4", ".3gp", ".rmvb", ".rm",".mkv", ".avi",".mpeg", ".wmv" ,"flv"};
        for (int i = 0; i < type.length; i++) {
            // Lower-cases with Locale.US so the suffix test does not depend on the device locale.
            if (fileName.toLowerCase(Locale.US).endsWith(type[i])) {
                isVideo = true;
                break;
            }
        }
        return isVideo;
    }

    /**
     * 判断是否是音乐格式
     */
    public static boolean isMusic(String filename) {
        boolean isMusic = false;
        String[] type = {".mp3", ".wma", ".wav"};
        for (int i = 0; i < type.length; i++) {
            if (filename.toLowerCase(Locale.US).endsWith(type[i])) {
                isMusic = true;
                break;
            }
        }
        return isMusic;
    }

    /**
     * json转化成String字符串
     *
     * @param obj
     * @return
     */
    public static String toJsonStr(Object obj) {
        Gson gson = new Gson();
        // A null object gives "" instead of Gson's "null" text.
        if (obj == null)
            return "";
        String json = gson.toJson(obj);
        return json;
    }

    /**
     * 字符串数据处理
     * @param data
     * @param name
     * @return  返回 name所对应的值
     */
    public static String parsingdata(String data, String name)
    {
        String value = "";
        if(data != null) {
            // data is a comma-separated list of key=value pairs; e.g. parsingdata("a=1, b=2", "b")
            // splits to " b=2", trims the key to "b" and returns "2".
            String[] values = data.split(",");
            for (String s : values)
            {
                String[] kv = s.split("=");
                // Pieces without '=' are skipped, the first matching key wins, and only the text
                // between the first and second '=' is taken; a missing key gives "".
                if (1 < kv.length && kv[0].trim().equals(name)) {
                    value = kv[1].trim();
                    break;
                }
            }
        }
        return value;
    }


    /**
     * 返回首页
     */
    public static void gotoHomeActivity(Activity mActivity) {
        if (mActivity == null)
            return;
        // Only finishes the given activity with the open animation pair; it does not start any
        // other screen.
        mActivity.finish();
        mActivity.overridePendingTransition(R.anim.activity_open_enter,
                R.anim.activity_open_exit);
    }

    /**
     * Builds a new identity map of ASCII letters, digits and space on every call, so callers can
     * add entries without affecting each other.
     */
    private static Map<String, String> getBaseList(){
        Map<String, String> baseList = new HashMap<String, String>();
        for(char i='a'; i<='z'; i++){
            baseList.put("" + i, "" + i);
        }
        for(char i='A'; i<='Z'; i++){
            baseList.put("" + i, "" + i);
        }
        for(int i=0; i<=9; i++){
            baseList.put("" + i, "" + i);
        }

        baseList.put(" ", " ");

        return baseList;
    }

    /**
     * 过滤路径中的字符，只保留字母、数字、空格及部分路径符号。
     *
     * package:Util.java         class:Util      method:safePath
     *
     * @param dirty
     * @return
     */
    public static String safePath(String dirty){
        // Allowed characters are the base set plus these path symbols; every other character is
        // dropped. For example, "../a b;c" becomes "../a bc".
        Map<String, String> baseList = getBaseList();
        baseList.put(":", ":");
        baseList.put("_", "_");
        baseList.put(".", ".");
        baseList.put("/", "/");
        baseList.put("-", "-");
        baseList.put("(", "(");
        baseList.put(")", ")");
        baseList.put(",", ",");
        baseList.put("@", "@");
        baseList.put(File.separator, File.separator);

        return filter(baseList, dirty);
    }



    /**
     * package:Util.java         class:Util      method:filter
     *
     * @param baseList
     * @param content
     * @return
     */
    private static String filter(Map<String, String> baseList,
            String content)
    {
        StringBuilder buff = new StringBuilder();
        String trans = null;
        if(content != null){
            String ch;
            for (int i = 0; i < content.length(); i++) {
                // Each char is looked up as a one-character string; characters with no entry in
                // the map are skipped, and null content gives "".
                ch = content.charAt(i) + "";

                trans = baseList.get(ch);
                if(trans != null){
                    buff.append(trans);
                }
            }
        }

        return buff.toString();
    }


    /**
     * @return 当前时间 ：2015-01-01 00:00:00
     */
    public static String getTime(){
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Date date = new Date();
        return formatter.format(date);
    }

    /**
     * 把Date转成指定格式输出
     */
    public static String getTime(Date date){
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        return formatter.format(date);
    }

    /**
     * @return 当前时间：按照你给出的format格式输出
     */
    public static String getTime(String format){
        SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.getDefault());
        Date date = new Date();
        return formatter.format(date);
    }

    /**
     * Treats millis as epoch milliseconds; non-numeric text, zero or a negative value gives "".
     */
    public static String getTime(String format, String millis) {
        String time = "";
        Long timeMillis = 0L;
        try {
            timeMillis = Long.parseLong(millis);
            if (timeMillis > 0) {
                SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.getDefault());
                Date date = new Date(timeMillis);
                time = dateFormat.format(date);
            }
        } catch (NumberFormatException e) {

        }

        return time;
    }

    /**
     * 设置ListView高度，固定值
     *
     * @param listView
     * @param itemCount
     */
    public static void setListViewHeight(ListView listView,
                                         int itemCount) {
        // 更改ListView高度
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            // pre-condition
            return;
        }

        int totalHeight = 0;
        // itemCount must not exceed the adapter's item count. Each row is inflated fresh and
        // measured with a zero spec, which is MeasureSpec.UNSPECIFIED, so each row reports its
        // natural height.
        for (int i = 0; i < itemCount; i++) {
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();

        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Adds one divider between each pair of rows; e.g. 3 rows of 40 px with 2 px dividers give
        // 120 + 2 × 2 = 124 px.
        params.height = totalHeight
                + (listView.getDividerHeight() * (itemCount - 1));
        listView.setLayoutParams(params);
    }


    /**
     * 判断sdcard是否可用
     *
     * @return
     */
    public static boolean isSdcardExist() {
        // Only the MEDIA_MOUNTED state counts; read-only mounts and other states return false.
        String sdStatus = Environment.getExternalStorageState();
        if (!Environment.MEDIA_MOUNTED.equals(sdStatus)) {
            return false;
        }
        return true;
    }

    /**
     * @return 当前日期：2015-01-01
     */
    public static String getTimeOnlyMd() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date date = new Date();
        return formatter.format(date);
    }

    /**
     * 随机生成的8位整数，可能重复
     */
    public static int createID() {
        // nextDouble is below 1.0, so the value is 0 to 99,999,999 and can have fewer than 8
        // digits, e.g. 42.
        return (int) Math.floor(new SecureRandom().nextDouble() * 100000000);
    }

    /**
     * 随机生成8位十六进制字符串
     *
     * @return
     */
    public static String createSequenceID() {
        // A new SecureRandom is created for each digit; the result always has 8 upper-case hex
        // characters.
        StringBuffer s = new StringBuffer();
        for (int i = 0; i < 8; i++) {
            // nextFloat is below 1.0, so digit is always 0-15 and the default branch is never
            // reached.
            int digit = (int) Math.floor(new SecureRandom().nextFloat() * 16);
            // Digits 0 to 9 are used as their decimal text; 10 to 15 are mapped to letters by the
            // switch.
            String hexDigit = digit + "";
            if (digit > 9) {
                switch (digit) {
                    case 10:
                        hexDigit = "A";
                        break;
                    case 11:
                        hexDigit = "B";
                        break;
                    case 12:
                        hexDigit = "C";
                        break;
                    case 13:
                        hexDigit = "D";
                        break;
                    case 14:
                        hexDigit = "E";
                        break;
                    case 15:
                        hexDigit = "F";
                        break;
                    default:
                        hexDigit = "0";
                        break;
                }
            }
            s.append(hexDigit);
        }
        return s.toString();
    }

    /**
     * byte数据转换成String
     *
     * @param bytes
     * @return
     */
    public static String byte2String(byte[] bytes) {
        // Bytes are decoded as UTF-8; by String's constructor, invalid sequences become the
        // replacement character.
        String ss = new String(bytes, Charset.forName("UTF-8"));
        return ss;
    }

    /**
     * 根据手机的分辨率从 dp 转成为 px(像素)
     */
    public static int dip2px(Context context, int dpValue) {
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel; e.g.
        // density 1.5 and 5 dp give 7.5 + 0.5 = 8.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
    /**
     * 根据手机的分辨率从 dp 转成为 px(像素)
     */
    public static float dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return dpValue * scale + 0.5f;
    }

    /**
     * 根据手机的分辨率从 px(像素) 转成为 dp
     */
    public static int px2dip(Context context, int pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }
    /**
     * 根据手机的分辨率从 px(像素) 转成为 dp
     */
    public static float px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return pxValue / scale + 0.5f;
    }

    /**
     * 根据手机的分辨率从 sp 转成为 px(像素)
     */
    public static int sp2px(Context context, int spValue) {
        // scaledDensity includes the user's font-size setting, so sp conversions change with that
        // setting while dp conversions do not.
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }
    /**
     * 根据手机的分辨率从 sp 转成为 px(像素)
     */
    public static float sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return spValue * fontScale + 0.5f;
    }

    /**
     * 根据手机的分辨率从 px(像素) 转成为 sp
     */
    public static int px2sp(Context context, int pxValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }
    /**
     * 根据手机的分辨率从 px(像素) 转成为 sp
     */
    public static float px2sp(Context context, float pxValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return pxValue / fontScale + 0.5f;
    }

    public static String formatMac(String mac) {
        if (!isEmpty(mac)) {
            StringBuffer new_mac = new StringBuffer("");
            // Text after a '/' is treated as a prefix; e.g. "001122AABBCC/eth0" becomes "eth0
            // 00:11:22:AA:BB:CC".
            String string = mac.split("/")[0];
            // Takes pairs of characters and appends a colon after each; for an odd length the
            // final single character is not included.
            for (int j = 0; j < string.length() / 2; j++) {
                new_mac.append(string.substring(2 * j, 2 * j + 2)).append(':');
            }
            if (mac.split("/").length > 1) {
                new_mac.insert(0, " ").insert(0, mac.split("/")[1]);
            }
            // Drops the trailing colon; if nothing was appended, as with a one-character input and
            // no '/', the original string is returned.
            mac = new_mac.length() == 0 ? mac : new_mac.substring(0, new_mac.length() - 1);
        } else {
            mac = "";
        }
        return mac;
    }

    public static boolean isHex(String content) {

        // Empty or null input is not hex; otherwise both upper-case and lower-case digits are
        // accepted.
        if (StringUtils.isEmpty(content)) {
            return false;
        }
        for (int i = 0; i < content.length(); i++) {
            char ch = content.charAt(i);

            if ((ch < '0' || ch > '9') && (ch < 'A' || ch > 'F') && (ch < 'a' || ch > 'f')) {
                return false;
            }

        }

        return true;
    }


    public static String hexDecode(String content) {
        // Input that is empty, of odd length or not pure hex is returned unchanged rather than
        // decoded.
        if (StringUtils.isEmpty(content) || content.length() % 2 != 0 || !isHex(content)) {
            return content;
        }

        String hexStr = "0123456789ABCDEF";
        byte[] bytes;

        String upContent = content.toUpperCase(Locale.US);
        ByteArrayOutputStream baos = new ByteArrayOutputStream(upContent.length() / 2);
        // 将每2位16进制整数组装成一个字节
        for (int i = 0; i < upContent.length(); i += 2) {
            // Each pair is read as high nibble then low nibble using its index in hexStr; e.g.
            // "414243" gives the bytes 0x41, 0x42 and 0x43, which decode to "ABC".
            baos.write((hexStr.indexOf(upContent.charAt(i)) << 4 | hexStr.indexOf(upContent
                    .charAt(i + 1))));
        }

        bytes = baos.toByteArray();

        return byte2String(bytes);
    }

    /**
     * 判断是否快速多次点击
     *
     * @return
     */
    public static boolean isFastClick() {
        boolean flag = false;
        long curTime = System.currentTimeMillis();
        // A click less than 500 ms after the previous call is fast; e.g. calls at 1000 and 1300
        // make the second fast, and a third at 1900 is not.
        if ((curTime - previousTime) < 500) {
            flag = true;
        }
        // The stored time is updated on every call, including fast ones, so a steady series of
        // taps every 400 ms keeps reporting fast clicks.
        previousTime = curTime;
        return flag;
    }

    /**
     * 文件大小转换,原本是字节B,转为大于它的单位
     *
     * @param str 原始的byte大小
     * @return 带B、KB、MB等单位的字符串
     */
    public static String fileSizeChange(String str) {

        if (isEmpty(str)) {
            return "";
        }

        try {
            // Parsed as int, so sizes above Integer.MAX_VALUE bytes fail to parse, are logged and
            // give "".
            int num = Integer.parseInt(str.trim());
            if (num < 1024) {
                return num + "B";
            } else if (num >= 1024 && num < 1024 * 1024) {
                // Integer division truncates: 1536 bytes gives "1KB".
                num /= 1024;
                return num + "KB";
            } else {
                // Two truncating divisions: 5,000,000 bytes gives 4882 and then "4MB".
                num /= 1024;
                num /= 1024;
                return num + "MB";
            }
        } catch (NumberFormatException e) {
            Logc.e(TAG, "format str err, sizeStr= " + str);
        }

        return "";
    }

    /**
     * 根据charge("#"分割)判断当前用户购买的套餐，返回显示单位(danwei)和价格(value)。
     * 第一位字段：套餐类型
     *        Y：年
     *        M：月
     *        D：天
     *        H：时
     *        F：M
     *       MF：多月套餐
     * 第二位字段：价格
     * 最后一位字段：数量
     */
    public static Map<String, String> matchChargePolicy(String charge) {
        String result = "";
        String ver = ErrorCode.getErrorMsg("util_ver");

        Map<String, String> map = new HashMap<>();
        // charge must have at least two '#' fields, and "MF" needs three; trailing empty fields
        // are dropped by the split. For example, "M#30#1" yields type M, price 30 and count 1.
        String[] str = charge.split("#",0);

        // The tests are separate ifs, but the type strings are distinct, so at most one sets
        // result; an unknown type leaves danwei as "".
        if("Y".equals(str[0])) {
            result = ver + str[str.length-1] + ErrorCode.getErrorMsg("util_year");
        }
        if("M".equals(str[0])){
            result = ver + str[str.length-1] + ErrorCode.getErrorMsg("util_month");
        }
        if("D".equals(str[0])){
            result = ver + str[str.length-1] + ErrorCode.getErrorMsg("util_day");
        }
        if("H".equals(str[0])){
            result = ver + str[str.length-1] + ErrorCode.getErrorMsg("util_hours");
        }
        if("F".equals(str[0])){
            result = ver + str[str.length-1] + "M";
        }
        if("MF".equals(str[0])){
            // For MF, the third field and the last field both appear in the unit text, joined by
            // the looked-up "util_monthsum" message.
            result = ver + str[2] + ErrorCode.getErrorMsg("util_monthsum") + str[str.length-1] + "M";
        }


        map.put("danwei",result);
        // The price is always the second field followed by the "util_yuan" message, whatever the
        // type.
        map.put("value",str[1] + ErrorCode.getErrorMsg("util_yuan"));

        return map;
    }

    /**
     * 按最后一个"#"字段的数值升序放入新的list并返回。
     *
     * @param list
     * @return
     */
    public static List<String> sortList(List<String> list) {
        // Empty and single-element lists are returned as the same instance, not copied; otherwise
        // a new list is built.
        if (!list.isEmpty() && list.size() != 1) {
            List<String> newlist = new ArrayList<String>();

            int size = list.size();
            int[] cprices = new int[size];
            Map<Integer, List<String>> charges = new HashMap<Integer, List<String>>();
            String[] s = null;
            // Entries are grouped by price in the map, so two entries with the same last field
            // both stay, in their given order.
            for (int i = 0; i < list.size(); i++) {
                s = list.get(i).split("#");
                // The last '#' field must be an integer, or parsing throws NumberFormatException.
                cprices[i] = Integer.valueOf(s[s.length - 1]);
                if (!charges.containsKey(cprices[i])) {
                    charges.put(cprices[i], new ArrayList<String>());
                }
                charges.get(cprices[i]).add(list.get(i));
            }
            // Sorts the extracted prices, then for each price takes the next entry from that
            // price's group; e.g. ["A#5", "B#2", "C#5"] gives [B#2, A#5, C#5].
            Arrays.sort(cprices);
            for (int i = 0; i < size; i++) {
                newlist.add(charges.get(Integer.valueOf(cprices[i])).remove(0));
            }

            return newlist;
        } else {
            return list;
        }
    }


    public static String MD5(String srcStr) {
        MessageDigest digest   =null;
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each char is narrowed to its low 8 bits, so the bytes equal the input's ISO-8859-1
        // encoding for characters up to U+00FF.
        char[] chars=srcStr.toCharArray();
        byte[] bytes=new byte [chars.length];
        for (int i = 0; i <bytes.length; i++) {
            bytes[i] =(byte)chars[i];
        }
        byte[] md=digest.digest(bytes);
        StringBuffer hexValue =new StringBuffer();
        for (int i =0; i < md.length; i++) {
            // Masking with 0xff makes each byte non-negative, and values below 16 get a leading
            // zero, so the output is always 32 lower-case hex characters.
            int val = md[i] & 0xff;
            if (val < 16) {
                hexValue.append("0");
            }
            hexValue.append(Integer.toHexString(val));
        }
        return hexValue.toString();
    }


    /**
     * MD5单向算法,生成32位加密
     * MD5的全称是message-digest algorithm 5（信息-摘要算法)，
     * 缩写为MD5，为计算机安全领域广泛使用的一种散列函数，
     * 用以提供消息的完整性保护。
     *
     * @param file
     * @return
     */
    public static String md5(File file) {
        // Null, missing or non-regular files (such as directories) give "".
        if (file == null || !file.isFile() || !file.exists()) {
            return "";
        }

        FileInputStream in = null;
        String value = "";
        byte buffer[] = new byte[8192];
        int len;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);

            // Reads in 8 KB chunks, so large files are hashed without being loaded into memory at
            // once.
            while ((len = in.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
            }

            // The hex string is built only after the whole file is read, so a read error leaves
            // value as "".
            byte[] hexs = digest.digest();
            for (byte hex : hexs) {
                String str = Integer.toHexString(0xFF & hex);
                if (str.length() == 1) {
                    str = "0" + str;
                }
                value += str;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The stream is closed in finally whether or not hashing succeeded; close errors are
            // only printed.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return value;
    }

    /**
     * 关闭Socket
     *
     * @param socket
     */
    public static void closeSocket(Socket socket) {

        // Null sockets are ignored, and close failures are logged instead of thrown.
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                Logc.e(TAG, "ERROR when close Socket", e);
            }
        }
    }

    public static void deleteMedia(File file, Context context) {
        // Missing files are logged and nothing is deleted; context is used only once the file
        // exists.
        if (file == null || !file.exists()) {
            Logc.e(TAG, "file does not exist");
            return;
        }
        ContentResolver resolver = context.getContentResolver();
        Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        String selection = "_id=" + file.hashCode();
        resolver.delete(uri, selection, null);
    }

    /**
     * 字符串转化成long形
     *
     * @param str
     * @return
     */
    public static long fomartStrToLong(String str) {
        // Empty or non-numeric text, such as "12a", gives 0, so 0 cannot be told apart from a real
        // zero.
        long num = 0;
        try {
            if (!StringUtils.isEmpty(str)) {
                num = Long.valueOf(str);
            }
        } catch (NumberFormatException e) {
            Logc.e(TAG, "");
        }
        return num;
    }

    public static String getTimeStr(Long l_time) {
        // Formats in the device's default time zone with US locale digits.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd",Locale.US);
        Date date = new Date(l_time);
        return sdf.format(date);
    }

    //判断字符串是否包含中文
    public static boolean hasChineseChar(String str) {
        // True if either check finds a character; the second check covers more blocks than the
        // first.
        return isChineseChar(str) || hasChinesePunctuation(str);
    }

    //判断字符串是否包含中文
    public static boolean isChineseChar(String str) {
        // Matches only the basic CJK ideograph range U+4E00 to U+9FA5; str must not be null.
        Pattern pattern = Pattern.compile("[\u4E00-\u9FA5]");
        Matcher mc = pattern.matcher(str);
        return mc.find();
    }

    //判断字符串是否包含中文标点符号
    public static boolean hasChinesePunctuation(String str) {
        if (str == null) {
            return false;
        }
        char[] ch = str.toCharArray();
        for (char temp : ch) {
            if (isChinese(temp)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Besides CJK ideographs and CJK punctuation, this also counts general punctuation (U+2000 to
     * U+206F, such as curly quotes) and halfwidth and fullwidth forms such as fullwidth letters.
     */
    private static boolean isChinese(char ch) {
        Character.UnicodeBlock ub = Character.UnicodeBlock.of(ch);
        if (ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS) {
            return true;
        } else if (ub == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS) {
            return true;
        } else if (ub == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION) {
            return true;
        } else if (ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A) {
            return true;
        } else if (ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B) {
            return true;
        } else if (ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_C) {
            return true;
        } else if (ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_D) {
            return true;
        } else if (ub == Character.UnicodeBlock.GENERAL_PUNCTUATION) {
            return true;
        } else if (ub == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS) {
            return true;
        }
        return false;
    }

    //判断字符串是否包含空格
    public static boolean hasSpaceChar(String str){
        if (str != null) {
            // Only the ASCII space counts; tabs and other whitespace do not.
            if(str.contains(" ")){
                return true;
            }
        }
        return false;
    }

    //editText光标默认显示在最后
    public static void setEditTextCursorEnd(EditText editText) {
        Editable editable = editText.getText();
        if (editable != null) {
            // Places the cursor after the last character.
            Selection.setSelection(editable, editable.length());
        }

    }

    public static int getMobileType(Context context){

        TelephonyManager manager = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);

        /**
         * 获取SIM卡运营商代码，由MCC和MNC组成：
         * MCC为移动国家号码，由3位数字组成，我国为460；
         * MNC为网络id，由2位数字组成，用于识别移动客户所归属的移动网络
         */
        String simOperator = manager.getSimOperator();

        // getSimOperator gives MCC+MNC; an empty value, as when no SIM is present, falls through
        // to 0.
        if(simOperator != null && simOperator.length() > 0){
            Logc.i("num: " + simOperator);

            // Three groups of operator codes map to 1, 2 and 3; any other code returns 0.
            if (simOperator.equals("46000") || simOperator.equals("46002") || simOperator.equals("46007")) {
                // 中国移动
                return 1;
            } else if (simOperator.equals("46001") || simOperator.equals("46004") || simOperator.equals("46006")) {
                // 中国联通
                return 2;
            } else if (simOperator.equals("46003") || simOperator.equals("46005") || simOperator.equals("46011")) {
                // 中国电信
                return 3;
            }
        }
        return 0;
    }

    /**
     * 判断mac值的有效性(有":" 或者 "-")
     * @param macStr
     * @return
     */
    public static boolean isValidMac(String macStr){
        if(macStr == null || macStr.equals("")){
            Logc.e(TAG, "it is not a valid macAddress, macStr is null");
            return false;
        }
        // Six hex pairs with five separators, each of which may be '-', ',' or ':' on its own; so
        // "00:11:22:AA:BB:CC" matches and "001122AABBCC" does not.
        String regExp = "([A-Fa-f0-9]{2}[-,:]){5}[A-Fa-f0-9]{2}";
        boolean result = macStr.matches(regExp);

        if(result){
            return true;
        }else{
            Logc.e(TAG, "it is not a valid macAddress");
            return false;
        }

    }

    /**
     * 验证邮箱格式的合法性
     *
     * @param email
     * @return
     */
    public static boolean isValidEmail(String email){
        if(email==null || email.isEmpty()){
            return false;
        }else{
            return Pattern.matches("^\\w(?:(?:[-.][A-Za-z0-9])*\\w){2,}(?:[-.][A-Za-z0-9])*@\\w+([-.][A-Za-z0-9]+)*\\.\\w+([-.][A-Za-z0-9]+)*$", email);
        }
    }


    /**
     * 判断文本内容是否完全显示
     * @param textView
     */
    public static boolean isTxtWholeShow(TextView textView) {

         /*获取textView控件的高度*/
        int height = textView.getHeight();
        /*获取textView控件的宽度*/
        int width = textView.getWidth();
        /*根据控件宽度和文本内容计算textView控件应该的高度*/
        int lineHight = (int) (Math.ceil(textView.getPaint().measureText(textView.getText().toString()) / width) * textView.getLineHeight());

        // The needed height estimates lines as ceil(text width / view width) times the line
        // height; e.g. 250 px of text in a 100 px view is 3 lines, or 60 px at 20 px per line,
        // which does not fit in 50 px. getWidth and getHeight are 0 until the view has been laid
        // out.
        if (lineHight>height){
           return false;
        }else {
           return true;
        }
    }

    /**
     * 判断文本内容是否完全显示
     * @param width
     * @param height
     * @param textView
     * @return
     */
    public static boolean isTxtWholeShow(int width, int height, TextView textView) {

        /*根据控件宽度和文本内容计算textView控件应该的高度*/
        int lineHight = (int) (Math.ceil(textView.getPaint().measureText(textView.getText().toString()) / width) * textView.getLineHeight());

        // Same estimate as above, but using the given width and height, so it can be used before
        // layout.
        if (lineHight > height) {
            return false;
        } else {
            return true;
        }
    }


}
