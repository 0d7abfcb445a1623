/*
 * Static helpers for media playback: reading a stream fully into memory, exposing a byte array as
 * a FileDescriptor through reflection, and getting or setting MediaPlayer speed on API 23 and
 * later.
 */
package com.alipay.multimedia.apxmmusic.utils;

import android.media.MediaPlayer;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import java.io.ByteArrayOutputStream;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class CommonUtils {

	// 持有已返回的 ParcelFileDescriptor, 避免被回收时关闭其文件描述符
	private static final List<ParcelFileDescriptor> sDescriptors = new ArrayList<ParcelFileDescriptor>();

	private CommonUtils() {}

	/**
	 * InputStream -> byte[]
	 * 
	 * @param input
	 * @return 读取到的数据, 读取失败时为 null
	 */
	public static byte[] inputStream2Byte(InputStream input) {
		// Reads in 100-byte chunks until -1; any exception yields null, and input is never closed
		// here.
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		try {
			byte[] buf = new byte[100];
			int length = -1;
			while ((length = input.read(buf)) != -1) {
				bos.write(buf, 0, length);
			}
			return bos.toByteArray();

		} catch (Exception ex) {

		} finally {
			try {
				bos.close();
			} catch (IOException e) {

			}
		}

		return null;
	}

	public static FileDescriptor getFileDescriptor(byte[] data, String fileName) {
		try {
			// fromData is looked up by reflection; any failure, including the wrapper of an
			// exception thrown inside fromData, is rethrown unchanged.
			Method method = ParcelFileDescriptor.class.getMethod("fromData", byte[].class, String.class);

			ParcelFileDescriptor descriptor = (ParcelFileDescriptor) method.invoke(null, data, fileName);
			synchronized (sDescriptors) {
				sDescriptors.add(descriptor);
			}
			return descriptor.getFileDescriptor();
		} catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	public static void setPlayerSpeed(MediaPlayer mediaPlayer, float speed){
		if(mediaPlayer!=null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
			mediaPlayer.setPlaybackParams( mediaPlayer.getPlaybackParams().setSpeed(speed) );
		}
	}

	public static float getSpeed(MediaPlayer mediaPlayer){
		// Falls back to 1.0 when the player is null, the API is below 23, or reading the params
		// throws.
		float speed = 1.0f;
		try{
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && mediaPlayer != null){
				 speed = mediaPlayer.getPlaybackParams().getSpeed();
			}
		}catch (Throwable e) {
		}
		return speed;
	}

	// 不经检查地重新抛出原异常
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast lets a checked Throwable escape without a throws clause; this never
		// returns, and the RuntimeException type only lets callers write throw rethrow(ex).
		throw (T) thrown;
	}

}
