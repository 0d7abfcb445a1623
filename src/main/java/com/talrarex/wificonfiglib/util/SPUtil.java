/*
 * Static helpers over Android SharedPreferences: typed get and put overloads take a file name, and
 * each has a shortcut that uses SP_FILE_NAME. Every call opens the preferences with MODE_PRIVATE.
 * Every write goes through SharedPreferencesCompat.apply, which tries the asynchronous apply and
 * falls back to commit if apply throws. putMap routes each map entry by its runtime type to the
 * matching put. isExist and deleteSP work on the XML file on disk rather than through the
 * preferences API.
 */
package com.talrarex.wificonfiglib.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * 提供保存一些简单常用数据类型到xml文件的工具类
 *
 */
public class SPUtil {
	//默认的SharedPreferences文件名
	public static final String SP_FILE_NAME = "sp_xbh";

	//----------------- get操作：String类型 ------------------//
	public static String get(Context context, String key, String defVal) {
		// The compile-time type of defVal picks the overload, so an uncast null default cannot be
		// resolved among the String, Long, Integer, Boolean and Float versions.
		return get(context, SP_FILE_NAME, key, defVal);
	}

	public static String get(Context context, String name, String key, String defVal) {
		SharedPreferences sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
		// Returns defVal only when the key is absent. If the key holds a value of another type,
		// Android throws ClassCastException.
		return sp.getString(key, defVal);
	}

	//----------------- get操作：Long类型 ------------------//
	public static Long get(Context context, String key, Long defVal) {
		return get(context, SP_FILE_NAME, key, defVal);
	}

	public static Long get(Context context, String name, String key, Long defVal) {
		SharedPreferences sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
		// getLong takes a primitive, so a null Long default throws NullPointerException before any
		// lookup. The same holds for the Integer, Boolean and Float readers.
		return sp.getLong(key, defVal);
	}

	//----------------- get操作：Integer类型 ------------------//

	public static Integer get(Context context, String key, Integer defVal) {
		return get(context, SP_FILE_NAME, key, defVal);
	}

	public static Integer get(Context context, String name, String key, Integer defVal) {
		SharedPreferences sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
		// A value stored through the Long put is not readable here, because the stored type must
		// match.
		return sp.getInt(key, defVal);
	}

	//----------------- get操作：Boolean类型 ------------------//
	public static Boolean get(Context context, String key, Boolean defVal) {
		return get(context, SP_FILE_NAME, key, defVal);
	}

	public static Boolean get(Context context, String name, String key, Boolean defVal) {
		SharedPreferences sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
		return sp.getBoolean(key, defVal);
	}

	//----------------- get操作：Float类型 ------------------//

	public static Float get(Context context, String key, Float defVal) {
		return get(context, SP_FILE_NAME, key, defVal);
	}

	public static Float get(Context context, String name, String key, Float defVal) {
		SharedPreferences sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
		return sp.getFloat(key, defVal);
	}

	//----------------- get操作：getALL ------------------//

	public static Map<String, ?> getAll(Context context) {
		return getAll(context, SP_FILE_NAME);
	}

	public static Map<String, ?> getAll(Context context, String name) {
		SharedPreferences sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
		// Values keep their stored types, so callers must check each one, for example with
		// instanceof.
		return sp.getAll();
	}


	//---------------- put操作：Map<String, Object> -----------------
	public static void putMap(Context context, Map<String, Object> map) throws Exception {
		putMap(context, SP_FILE_NAME, map);
	}


	public static void putMap(Context context, String name, Map<String, Object> map) throws Exception {
		// Entries are written one at a time in the map's iteration order, each with its own
		// editor. If a later entry throws, the earlier ones stay saved.
		Set<?> set = map.entrySet();

		Iterator<?> iterator = set.iterator();

		while(iterator.hasNext()) {
			Map.Entry mapentry = (Map.Entry)iterator.next();
			
			// A null key throws NullPointerException here.
			String key = mapentry.getKey().toString();
			
			Object value = mapentry.getValue();
			
			// A null value fails every instanceof test and ends at the exception, and so does a
			// Double such as 1.0, because it is not a Float.
			if (value instanceof String) {
				put(context, name, key, (String)value);
			} else if (value instanceof Integer) {
				put(context, name, key, (Integer)value);
					
			} else if (value instanceof Boolean) {
				put(context, name, key, (Boolean)value);
				
			} else if (value instanceof Float) {
				put(context, name, key, (Float)value);
				
			} else if (value instanceof Long) {
				put(context, name, key, (Long)value);
			} else {
				throw new Exception("Can't save custom object!");
				
			}
		}
	}
	
	
	//---------------- put操作：String 类型 --------------------------//
	
	public static void put(Context context, String name, String key, String value) {
		SharedPreferences sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		// Each put opens its own editor, so several puts are not batched into one write.
		editor.putString(key, value);
		SharedPreferencesCompat.apply(editor);
	}
	
	//---------------- put操作：Integer 类型 --------------------------//
	
	public static void put(Context context, String name, String key, Integer value) {
		SharedPreferences sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		// putInt takes a primitive, so a null Integer throws NullPointerException. The same holds
		// for the Boolean, Float and Long puts.
		editor.putInt(key, value);
		SharedPreferencesCompat.apply(editor);
	}
	
	//---------------- put操作：Boolean 类型 --------------------------//
	
	public static void put(Context context, String name, String key, Boolean value) {
		SharedPreferences sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putBoolean(key, value);
		SharedPreferencesCompat.apply(editor);
	}
	
	//---------------- put操作：Float 类型 --------------------------//

	public static void put(Context context, String name, String key, Float value) {
		SharedPreferences sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putFloat(key, value);
		SharedPreferencesCompat.apply(editor);
	}
	
	//---------------- put操作：Long 类型 --------------------------//

	public static void put(Context context, String name, String key, Long value) {
		SharedPreferences sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putLong(key, value);
		SharedPreferencesCompat.apply(editor);
	}
	
	//---------------- put操作：以默认SharedPreferences文件 --------------------------//

	public static void put(Context context, String key, String value) {
		// These shortcuts only add SP_FILE_NAME as the file name.
		put(context, SP_FILE_NAME, key, value);
	}
	
	public static void put(Context context, String key, Integer value) {
		put(context, SP_FILE_NAME, key, value);
	}
	
	public static void put(Context context, String key, Boolean value) {
		put(context, SP_FILE_NAME, key, value);
	}
	
	public static void put(Context context, String key, Float value) {
		put(context, SP_FILE_NAME, key, value);
	}
	
	public static void put(Context context, String key, Long value) {
		put(context, SP_FILE_NAME, key, value);
	}
	
	//---------------- 移除某一项 --------------------------//

	public static void removeKey(Context context, String key) {
		removeKey(context, SP_FILE_NAME, key);
	}

	public static void removeKey(Context context, String name, String key) {
		SharedPreferences sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		// The removal lands in memory at once and reaches disk asynchronously through apply.
		editor.remove(key);
		SharedPreferencesCompat.apply(editor);
	}

	//---------------- 清空所有【SP_FILE_NAME】的数据 --------------------------//
	public static void clear(Context context) {
		clear(context, SP_FILE_NAME);
	}

	//---------------- 清空所有xxx的数据 --------------------------//
	public static void clear(Context context, String name) {
		SharedPreferences sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		// Clearing removes every key but keeps the file, unlike deleteSP, which removes the file
		// itself.
		editor.clear();
		SharedPreferencesCompat.apply(editor);
	}
	
	//---------------- 某项数据是否存在 --------------------------//

	public static boolean contains(Context context, String key) {
		return contains(context, SP_FILE_NAME, key);
	}
	
	public static boolean contains(Context context, String name, String key) {
		SharedPreferences sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
		return sp.contains(key);
	}
	
	//---------------- SharedPreferences是否存在 --------------------------//

	public static boolean isExist(Context context) {
		// The path follows the fixed /data/data/<package>/shared_prefs layout, while deleteSP
		// builds it from getDataDir. Because apply writes asynchronously, a file created by the
		// first put may not exist yet when this check runs.
		File sp = new File("/data/data/" + context.getPackageName().toString() + "/shared_prefs", SP_FILE_NAME + ".xml");
		if (sp.exists()) {
			return true;
		}
		return false;
	}
	
	public static boolean isExist(Context context, String name) {
		File sp = new File("/data/data/" + context.getPackageName().toString() + "/shared_prefs", name + ".xml");
		if (sp.exists()) {
			return true;
		}
		return false;
	}
	
	//---------------- 删除SharedPreferences --------------------------//
	
	public static boolean deleteSP(Context context) {
		return deleteSP(context, SP_FILE_NAME);
	}
	
	public static boolean deleteSP(Context context, String name) {
		// getDataDir() 已包含包名目录
		File sp = new File(context.getDataDir() + "/shared_prefs", name + ".xml");
		if (sp.exists()) {
			// Returns the result of delete(), or false when no file exists. getDataDir needs API
			// level 24 or higher.
			return sp.delete();
		}
		return false;
	}
	
	
	/**
	 * 优先使用异步的apply提交修改，出现异常时退回到同步的commit。
	 */
	private static class SharedPreferencesCompat {
		
		public static void apply(SharedPreferences.Editor editor) {
			try {
				// apply updates memory at once and writes to disk in the background without
				// reporting failure.
				editor.apply();
			} catch(Exception ex) {
				ex.printStackTrace();
				// commit writes synchronously and returns whether it succeeded, but that result is
				// ignored here.
				editor.commit();
			}
		}
	}

}
