/*
 * Static helpers shared by the canvas code: main-thread checks and posting, lenient conversion of
 * loosely typed values from maps, lists and arrays into strings, booleans and numbers, asset text
 * loading, encoding raw ARGB pixels into PNG or JPEG data URIs, parsing "key=value|key=value"
 * strings, and small wrappers for density, thread shutdown, feature config and native handles.
 * Most converters fall back to a default, an empty string or 0 instead of throwing on a wrong
 * type, so callers must treat those values as "absent".
 */
package com.alipay.antgraphic.misc;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.alipay.antgraphic.host.CanvasHost;
import com.alipay.antgraphic.log.ALog;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Utils to retrive info from map, and other platform functions
 */


public class CanvasUtil {

  /**
   * Compares the calling thread's Looper with the main one; a worker thread without a Looper gets
   * null here and so reports false.
   */
  public static boolean isOnUiThread() {
    return Looper.myLooper() == Looper.getMainLooper();
  }

  /**
   * On the main thread the runnable runs inline and finishes before this returns; from any other
   * thread it is queued and runs later.
   */
  public static void runOnUiThread(Runnable runnable) {
    boolean isOnMainThread = isOnUiThread();
    if (isOnMainThread) {
      runnable.run();
    } else {
      postToUiThread(runnable);
    }
  }

  public static void postToUiThread(Runnable runnable) {
    // A new Handler bound to the main Looper is made per call, so this works from any thread,
    // including one with no Looper of its own.
    Handler mainHandler = new Handler(Looper.getMainLooper());
    mainHandler.post(runnable);
  }

  /**
   * Returns the string at key, or defaultValue when the map is null, the key is missing, or the
   * value is null or "". A non-String value makes the cast throw ClassCastException.
   */
  public static String parseDataStr(Map<String, Object> map, String key, String defaultValue) {
    String decodeResult = "";
    if (map != null && map.containsKey(key)) {
      decodeResult = (String)map.get(key);
    }
    if (!TextUtils.isEmpty(decodeResult)) {
      return decodeResult;
    } else {
      return defaultValue;
    }
  }

  /**
   * Writes value unless the key already holds a non-empty String; a non-String value or "" counts
   * as unset and is overwritten. Returns whether it wrote. map must not be null.
   */
  public static boolean setMapStringValueIfUnset(Map<String, Object> map, String key, String
      value) {
    boolean needSet = true;
    if (map.containsKey(key) && map.get(key) instanceof String) {
      if (!TextUtils.isEmpty((String)map.get(key))) {
        needSet = false;
      }
    }
    if (needSet) {
      map.put(key, value);
      return true;
    } else {
      return false;
    }
  }

  public static boolean setMapValueIfUnset(Map<String, Object> map, String key, Object value) {
    // Only a missing key or a null value counts as unset; any other value, even "", is kept and
    // false is returned.
    if (!map.containsKey(key) || map.get(key) == null) {
      map.put(key, value);
      return true;
    } else {
      return false;
    }
  }

  /**
   * Only a real Boolean is accepted; the string "true" or the number 1 returns defaultValue,
   * unlike toBool.
   */
  public static boolean parseDataBool(Map<String, Object> map, String key, boolean defaultValue) {
    boolean decodeResult = defaultValue;
    if (map != null && map.containsKey(key)) {
      Object value = map.get(key);
      if (value instanceof Boolean) {
        decodeResult = (boolean) value;
      }
    }
    return decodeResult;
  }

  /**
   * Reads the asset as UTF-8 line by line and appends "\n" after each line, so a file without a
   * trailing newline gains one. Any failure, including a missing asset, returns "" and drops any
   * text already read.
   */
  public static String loadStringFromAsset(Context context, String filePath) {
    StringBuilder result = new StringBuilder();
    try {
      InputStream inputStream = context.getAssets().open(filePath);
      BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, Charset.forName
          ("UTF-8")));
      String line = null;
      while (true) {
        line = reader.readLine();
        if (line == null) {
          break;
        }
        result.append(line).append("\n");
      }
      reader.close();
    } catch (Exception e) {
      return "";
    }
    return result.toString();
  }

  /**
   * Fills objs[i] for each params[i] from map, which may be a Map (looked up by name), a JSONArray
   * or Object[] (by position i, the names ignored), or null (every slot ""). Missing entries and
   * null values become "". objs must be at least params.length long. Example: a JSONArray [5,
   * null] with params "x", "y", "z" gives objs {5, "", ""}.
   */
  public static Object[] parseParams(Object[] objs, Object map, String... params) {
    Map<String, Object> mapObj = null;
    Object[] objArr = null;
    JSONArray listObj = null;

    if (map instanceof Map){
      mapObj = (Map<String, Object>) map;
    }else if (map instanceof JSONArray){
      listObj = (JSONArray) map;
    }else{
      // Any other non-null type fails this cast with ClassCastException; a null map passes it and
      // leaves every slot "".
      objArr = (Object[]) map;
    }

    for (int i = 0; i < params.length; i++) {
      String param = params[i];
      if (mapObj != null){
        if (mapObj.containsKey(param)) {
          objs[i] = mapObj.get(param);
        } else {
          objs[i] = "";
        }
      }else if (listObj != null){
        if (i<listObj.size()) {
          objs[i] = listObj.get(i);
        } else {
          objs[i] = "";
        }
      }else if (objArr != null){
        if (i<objArr.length) {
          objs[i] = objArr[i];
        } else {
          objs[i] = "";
        }
      }else{
        objs[i] = "";
      }
      if (objs[i] == null) {
        objs[i] = "";
      }
    }
    return objs;
  }

  public static float toFloat(Object obj) {
    return toFloat(obj, 0f);
  }

  /**
   * Strings compare case-insensitively: "TRUE" or "1" give true, while any other non-empty text
   * such as "yes" gives false, not defValue. An Integer is true only when positive; other types,
   * such as Long, return defValue.
   */
  public static boolean toBool(Object obj, boolean defValue) {
    if (obj == null) {
      return defValue;
    }
    if (obj instanceof String) {
      String strValue = (String) obj;
      if (TextUtils.isEmpty(strValue)) {
        return defValue;
      }
      return TextUtils.equals("true", strValue.toLowerCase()) || TextUtils.equals("1",
              strValue.toLowerCase());
    } else if (obj instanceof Boolean) {
      return (Boolean) obj;
    } else if (obj instanceof Integer) {
      return (Integer) obj > 0;
    }

    return defValue;
  }

  /**
   * Strings that are empty, "null" in any case, or "undefined" return defValue; an unparsable
   * string logs the exception and also returns defValue. Example: "2.5" gives 2.5f, "abc" gives
   * defValue.
   */
  public static float toFloat(Object obj, float defValue) {
    if (obj == null) {
      return defValue;
    }

    if (obj instanceof String) {
      String strValue = (String) obj;
      float result = defValue;

      if (!isEmptyValue(strValue) && !TextUtils.equals(strValue, "undefined")) {
        try {
          result = Float.parseFloat(strValue);
        } catch (Exception e) {
          ALog.w("AntGfx", e);
        }
      }

      return result;
    } else if (obj instanceof Integer) {
      return (int) obj;
    } else if (obj instanceof Long) {
      return (long) obj;
    } else if (obj instanceof Double) {
      return ((Double) obj).floatValue();
    } else if (obj instanceof Float) {
      return (float) obj;
    } else if (obj instanceof BigDecimal) {
      return ((BigDecimal) obj).floatValue();
    }

    return defValue;
  }

  /**
   * Accepts an optional leading minus followed by digits only: "-12" passes, while "+12", "1.0"
   * and " 1" fail.
   */
  public static boolean isDigit(String value) {
    if (TextUtils.isEmpty(value)) {
      return false;
    }

    return value.matches("-?\\d+");
  }

  /**
   * True when key is non-empty and present in the map, even if its value is null.
   */
  public static boolean isMapKeyValid(Map<String, ?> params, String key) {
    if (params == null || TextUtils.isEmpty(key) || !params.containsKey(key)) {
      return false;
    }

    return true;
  }

  public static String getMapStringValue(Map<String, ?> params, String key) {
    if (params == null || TextUtils.isEmpty(key) || !params.containsKey(key)) {
      return "";
    }
    return toStr(params.get(key));
  }

  public static boolean getMapBooleanValue(Map<String, ?> params, String key, boolean defValue) {
    if (params == null || TextUtils.isEmpty(key) || !params.containsKey(key)) {
      return defValue;
    }
    return toBool(params.get(key), defValue);
  }

  /**
   * A missing key yields 0 rather than a default; non-Integer values go through toInteger, so "7"
   * gives 7 and "3.9" gives 3.
   */
  public static int getMapIntValue(Map<String, ?> params, String key) {
    if (params == null || TextUtils.isEmpty(key) || !params.containsKey(key)) {
      return 0;
    }
    Object value = params.get(key);
    if (!(value instanceof Integer)) {
      return toInteger(value);
    }
    return (Integer)value;
  }

  /**
   * defVal only covers a null map, an empty key or a missing key; a present but unconvertible
   * value still yields 0 from the two-argument overload.
   */
  public static int getMapIntValue(Map<String, ?> params, String key, int defVal) {
    if (params == null || TextUtils.isEmpty(key) || !params.containsKey(key)) {
      return defVal;
    }
    return getMapIntValue(params, key);
  }

  public static long getMapLongValue(Map<String, ?> params, String key) {
    if (params == null || TextUtils.isEmpty(key) || !params.containsKey(key)) {
      return 0;
    }
    Object value = params.get(key);
    if (!(value instanceof Long)) {
      return toLong(value);
    }
    return (Long)value;
  }

  public static float getMapFloatValue(Map<String, ?> params, String key) {
    if (params == null || TextUtils.isEmpty(key) || !params.containsKey(key)) {
      return 0;
    }
    Object value = params.get(key);
    if (!(value instanceof Float)) {
      return toFloat(value);
    }
    return (Float) value;
  }

  /**
   * Returns null, not an empty list, when the key is absent or the value is not a List; the
   * element types are not checked.
   */
  public static List<?> getMapStringListValue(Map<String, ?> params, String key) {
    if (params == null || TextUtils.isEmpty(key) || !params.containsKey(key)) {
      return null;
    }
    Object value = params.get(key);
    if (!(value instanceof List)) {
      return null;
    }
    return (List<?>) value;
  }

  /**
   * Non-strings go through String.valueOf, so 3 becomes "3" and true becomes "true"; null becomes
   * "".
   */
  public static String toStr(Object value){
    if (value == null){
      return "";
    }
    if (value instanceof String){
      return (String)value;
    }
    return String.valueOf(value);
  }

  /**
   * Digit-only strings are parsed directly; any other text, including a leading minus or a decimal
   * point, goes through toFloat and is truncated toward zero, so "-5" gives -5 and "3.7" gives 3.
   * Unparsable text ends as 0 through toFloat's default.
   */
  public static int toInteger(Object obj){
    if (obj == null){
      return 0;
    }
    if (obj instanceof String) {
      String strValue = (String) obj;

      if (isEmptyValue(strValue)) {
        return 0;
      }
      if (TextUtils.isDigitsOnly(strValue)){
        return Integer.parseInt(strValue);
      }else{
        // is float
        return (int) toFloat(obj);
      }
    } else if (obj instanceof Integer) {
      return (int) obj;
    } else if (obj instanceof Long) {
      return ((Long) obj).intValue();
    } else if (obj instanceof Double) {
      return ((Double) obj).intValue();
    } else if (obj instanceof Float) {
      return ((Float) obj).intValue();
    } else if (obj instanceof BigDecimal) {
      return ((BigDecimal) obj).intValue();
    }
    return 0;
  }

  /**
   * Follows toInteger's string rules and truncates the other number types with longValue.
   */
  public static long toLong(Object obj){
    if (obj == null){
      return 0;
    }
    if (obj instanceof String) {
      String strValue = (String) obj;

      if (isEmptyValue(strValue)) {
        return 0;
      }
      if (TextUtils.isDigitsOnly(strValue)){
        return Long.parseLong(strValue);
      }else{
        // is float
        return (int) toFloat(obj);
      }
    } else if (obj instanceof Integer) {
      return ((Integer) obj).longValue();
    } else if (obj instanceof Long) {
      return (long) obj;
    } else if (obj instanceof Double) {
      return ((Double) obj).longValue();
    } else if (obj instanceof Float) {
      return ((Float) obj).longValue();
    } else if (obj instanceof BigDecimal) {
      return ((BigDecimal) obj).longValue();
    }
    return 0;
  }

  /**
   * Treats "", null and the text "null" in any case, such as "NULL", as empty.
   */
  public static boolean isEmptyValue(String strValue) {
    return TextUtils.isEmpty(strValue) || TextUtils.equals("null", strValue.toLowerCase());
  }

  /**
   * Counter shared by every generateTraceId call; it starts at 0, so the first id begins with 1.
   */
  private static int traceIdCursor;

  /**
   * Builds a data URI of the form "data:image/jpeg;base64,<payload>" from raw pixels. Only
   * "image/png" and "image/jpeg" are accepted; any other type, or an empty compression result, is
   * logged and "" is returned. NO_WRAP keeps line breaks out of the URI.
   */
  public static String encodeToBase64Image(byte[] bytes, int oriWidth, int oriHeight,
      int iWidth, int iHeight, String imgType, float quality) {
    StringBuilder srcBuilder = new StringBuilder();
    String result = "";
    if (!((TextUtils.equals("image/png", imgType)) || (TextUtils.equals("image/jpeg", imgType)))) {
      ALog.i("AntGfx", "invalid image type:" + imgType);
    } else {
      bytes = compressImageData(bytes, oriWidth, oriHeight, iWidth,
              iHeight, formatOutImageFileType(imgType), quality);
      if (bytes != null && bytes.length > 0) {
        srcBuilder
            .append("data:")
            .append(imgType)
            .append(";")
            .append("base64")
            .append(",");
        String base64Str = Base64.encodeToString(bytes, Base64.NO_WRAP);
        if (!TextUtils.isEmpty(base64Str)) {
          srcBuilder.append(base64Str);
          result = srcBuilder.toString();
        }
      } else {
        ALog.i("AntGfx", "bytes is empty");
      }
    }
    return result;
  }

  /**
   * Maps the MIME type to the short name compressImageData expects; anything else maps to "".
   */
  public static String formatOutImageFileType(String imgType) {
    if (TextUtils.equals("image/png", imgType)) {
      return "png";
    } else if (TextUtils.equals("image/jpeg", imgType)) {
      return "jpg";
    } else {
      return "";
    }
  }

  /**
   * pixelBytes must hold raw ARGB_8888 pixels of oriWidth by oriHeight, at least 4 bytes per
   * pixel, or copyPixelsFromBuffer throws. quality is a 0 to 1 fraction: 0.8 becomes 80. PNG
   * ignores the quality value.
   */
  public static byte[] compressImageData(byte[] pixelBytes, int oriWidth, int oriHeight, int width,
      int height, String imageType, float quality)  {
    byte[] result = null;
    if (pixelBytes != null && pixelBytes.length > 0) {
      Bitmap bitmap = Bitmap.createBitmap(oriWidth, oriHeight, Bitmap.Config.ARGB_8888);
      bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(pixelBytes));
      ByteArrayOutputStream stream = new ByteArrayOutputStream();
      int jpegQuality = (int) (quality * 100);
      Bitmap.CompressFormat compressFormat ;
      // Only "png" selects PNG; every other name, including "", falls back to JPEG. imageType must
      // not be null.
      if(TextUtils.equals(imageType.toLowerCase(), "png")){
          compressFormat = Bitmap.CompressFormat.PNG;
      }else{
          compressFormat = Bitmap.CompressFormat.JPEG;
      }
      // Filtered scaling happens only when the target size differs; at the same size the source
      // bitmap is compressed directly.
      if(oriWidth != width || oriHeight != height){
        Bitmap compressedBitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        compressedBitmap.compress(compressFormat, jpegQuality, stream);
      }else{
        ALog.i("compressImageData:optim on same size");
        bitmap.compress(compressFormat, jpegQuality, stream);
      }
      result = stream.toByteArray();

    } else {
      ALog.i("AntGfx", "compressImageData: bytes is empty");
    }
    return result;
  }

  /**
   * The buffer is sized by getByteCount, so an ARGB_8888 bitmap of 10 by 10 pixels gives 400
   * bytes; array returns the backing array of the buffer allocated here.
   */
  public static byte[] getBytesCopyFromBitmap(Bitmap bitmap) {
    ByteBuffer pixelBuffer = ByteBuffer.allocate(bitmap.getByteCount());
    bitmap.copyPixelsToBuffer(pixelBuffer);
    return pixelBuffer.array();
  }

  /**
   * Null values are left out; every other value is stored through toString. objectMap must not be
   * null.
   */
  public static Map<String, String> toStringStringMap(Map<String, Object> objectMap) {
    Map<String, String> stringStringMap = new HashMap<>();
    Set<String> keys = objectMap.keySet();
    for (String key : keys) {
      Object value = objectMap.get(key);
      if (value != null) {
        stringStringMap.put(key, value.toString());
      }
    }
    return stringStringMap;
  }

  private String[] getMapKeys(Map<String, Object> params) {
    String[] result = new String[params.keySet().size()];
    Iterator<String> iterator = params.keySet().iterator();
    int i = 0;
    while (iterator.hasNext()) {
      result[i] = iterator.next();
      i++;
    }
    return result;
  }

  /**
   * Splits "a=1|b=2" into {a=1, b=2}. A segment is kept only when it splits into exactly two
   * parts, so "c", "k=" and "k=v=w" are dropped, and a later duplicate key overwrites an earlier
   * one.
   */
  public static Map<String, String> deserializeNative(String nativeDeserialized) {
    Map<String, String> deserialized = new HashMap<>();
    if (TextUtils.isEmpty(nativeDeserialized)) {
      return deserialized;
    }
    try {
      String[] keyValues = nativeDeserialized.split("\\|");
      for (String keyValue : keyValues) {
        String[] items = keyValue.split("=");
        if (items.length == 2) {
          deserialized.put(items[0], items[1]);
        }
      }
    } catch (Exception e) {
      ALog.w("AntGfx", e);
    }
    return deserialized;
  }


  /**
   * Returns the display density factor, for example 2.0 where one dp covers two pixels.
   */
  public static float queryDeviceDensity(Context context) {
    return context.getResources().getDisplayMetrics().density;
  }

  /**
   * Case-sensitive: only exactly "webgl" matches, and null never does.
   */
  public static boolean isWebGL(String contextType) {
    return TextUtils.equals(contextType, "webgl");
  }

  /**
   * 生成Canvas trace id，由自增序号和当前时间戳拼接而成
   */
  public static String generateTraceId() {
    ++traceIdCursor;
    return String.valueOf(traceIdCursor) + System.currentTimeMillis();
  }

  /**
   * 按照name来获取属性
   */
  public static Field reflectGetFieldByName(Field[] fields, String name) {
    // Exact, case-sensitive match; the first matching field wins and null is returned when none
    // matches.
    for (int i = 0; i < fields.length; i++) {
      if (TextUtils.equals(name, fields[i].getName())) {
        return fields[i];
      }
    }
    return null;
  }

  @SuppressLint("NewApi")
  public static void threadQuitSafe(HandlerThread thread) {
    try {
      // quitSafely, available from API 18, lets messages already due run before the loop stops;
      // older releases use quit, which drops all pending messages. Any exception, such as one from
      // a null thread, is only logged.
      if (Build.VERSION.SDK_INT >= 18) {
        thread.quitSafely();
      } else {
        thread.quit();
      }
      ALog.i("AntGfx", "thread quitS:"+thread);
    } catch (Exception e) {
      Log.w("AntGfx", e);
    }
  }

  /**
   * 读取CONFIG_SERVICE下的canvas配置
   */
  public static String getCanvasConfigValue(String envKey) {
    return CanvasHost.getInstance().getCanvasFeatureConfigMgr().getCanvasFeatureConfig("CONFIG_SERVICE", envKey);
  }

  /**
   * Treats 0 as the value of an absent native handle.
   */
  public static boolean isHandleEmpty(long handle){
    return 0 == handle;
  }
}
