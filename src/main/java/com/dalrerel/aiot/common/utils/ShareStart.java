/*
 * Static helpers that hand a video file, an image Uri or a text link to one installed app through
 * an ACTION_SEND chooser. Each method maps the type constant to a target package and a toast
 * message, then checks with isWeixinAvilible that the package is installed. It either starts the
 * chooser limited to that package or posts the toast through mHandler. Exceptions from building or
 * starting the intent are caught and printed, so callers get no failure signal.
 */
package com.dalrerel.aiot.common.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;

import androidx.core.content.FileProvider;

import com.android.baseconfig.common.utils.ToastUtils;

import java.io.File;
import java.util.List;

public class ShareStart {
	public static final int TYPE_WX = 1;
	public static final int TYPE_QQ = 2;
	public static final int TYPE_XL = 3;
	public static final int TYPE_PIC = 4;

	/**
	 * Created when the class is first initialized, so it uses that thread's Looper, and the
	 * missing-app toasts run on that thread.
	 */
	public static Handler mHandler = new Handler();

	public static void shareWechat(final Context context, final File shareFile, final int type) {

		String pkg = "";
		String toastmsg = "";
		
		// Only TYPE_WX, TYPE_QQ and TYPE_XL select a package and a message. TYPE_PIC and any other
		// value take the default branch and set neither.
		switch (type) {
		case TYPE_WX:
			pkg = "com.tencent.mm" ;
			toastmsg="请先安装微信客户端";
			break;
		case TYPE_QQ:
			pkg = "com.tencent.mobileqq" ;
			toastmsg="请先安装QQ客户端";
			break;
		case TYPE_XL:
			pkg = "com.sina.weibo" ;
			toastmsg="请先安装新浪微博客户端";
			break;
		default:
			break;
		}
		
		try {
			if (isWeixinAvilible(context, pkg)) {
				Intent intent = new Intent();
				intent.setType("video/*");
				intent.setAction(Intent.ACTION_SEND);
				intent.setPackage(pkg);
				// NEW_TASK is needed because the context may not be an Activity. The grant flags
				// let the receiving app read the shared content Uri.
				intent.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
				// Without an existing regular file the intent is still sent, just without
				// EXTRA_STREAM.
				if (null != shareFile
						&& shareFile.isFile()
						&& shareFile.exists())
				{
					// From API 24 a FileProvider content Uri is used under the
					// com.dalrerel.aiot.fileprovider authority, which has to match a provider
					// declared for the app. Older versions use a file Uri.
					intent.putExtra(Intent.EXTRA_STREAM, Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
							? FileProvider.getUriForFile(context, "com.dalrerel.aiot.fileprovider", shareFile) : Uri.fromFile(shareFile));
				}
				
				Intent chooser = Intent.createChooser(intent, "分享视频");
				chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(chooser);

			} else {
				final String tmpMsg = toastmsg;
				// The toast is posted rather than shown directly, so it runs on mHandler's thread
				// even when this method is called from a worker thread.
				mHandler.post(new Runnable() {
					@Override
					public void run() {
						ToastUtils.getInstance().showCustomToast(context,tmpMsg);
					}
				});
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void shareImage(final Context context, Uri uri , final int type) {

		ComponentName comps = null;
		String pkg = "";
		String toastmsg = "";
		
		switch (type) {
		case TYPE_WX:
			comps = new ComponentName("com.tencent.mm","com.tencent.mm.ui.tools.ShareImgUI");
			pkg = "com.tencent.mm" ;
			toastmsg="请先安装微信客户端";
			break;
		case TYPE_QQ:
			comps = new ComponentName("com.tencent.mobileqq","com.tencent.mobileqq.activity.JumpActivity");
			pkg = "com.tencent.mobileqq" ;
			toastmsg="请先安装QQ客户端";
			break;
		case TYPE_XL:
			comps = new ComponentName("com.sina.weibo","com.sina.weibo.weiyou.share.WeiyouShareDispatcher");
			pkg = "com.sina.weibo" ;
			toastmsg="请先安装新浪微博客户端";
			break;
		default:
			break;
		}
		
		try {
			if (isWeixinAvilible(context, pkg)) {
				Intent intent = new Intent();
				intent.setType("image/*");
				intent.setAction(Intent.ACTION_SEND);
				intent.setPackage(pkg);
				intent.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
				// The Uri is passed through unchanged, so the caller must supply one the receiving
				// app can read, such as a content Uri covered by the grant flags.
				intent.putExtra(Intent.EXTRA_STREAM, uri);
				context.startActivity(Intent.createChooser(intent, "分享图片"));

			} else {
				final String tmpMsg = toastmsg;
				mHandler.post(new Runnable() {
					@Override
					public void run() {
						ToastUtils.getInstance().showCustomToast(context,tmpMsg);
					}
				});
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void shareUrl(final Context context, String url , final int type) {

		ComponentName comps = null;
		String pkg = "";
		String toastmsg = "";

		switch (type) {
			case TYPE_WX:
				comps = new ComponentName("com.tencent.mm","com.tencent.mm.ui.tools.ShareImgUI");
				pkg = "com.tencent.mm" ;
				toastmsg="请先安装微信客户端";
				break;
			case TYPE_QQ:
				comps = new ComponentName("com.tencent.mobileqq","com.tencent.mobileqq.activity.JumpActivity");
				pkg = "com.tencent.mobileqq" ;
				toastmsg="请先安装QQ客户端";
				break;
			case TYPE_XL:
				comps = new ComponentName("com.sina.weibo","com.sina.weibo.weiyou.share.WeiyouShareDispatcher");
				pkg = "com.sina.weibo" ;
				toastmsg="请先安装新浪微博客户端";
				break;
			default:
				break;
		}

		try {
			if (isWeixinAvilible(context, pkg)) {
				Intent intent = new Intent();
				intent.setType("text/*");
				intent.setAction(Intent.ACTION_SEND);
				intent.setPackage(pkg);
				intent.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
				// A null url leaves EXTRA_TEXT unset.
				if(url != null){
					intent.putExtra(Intent.EXTRA_TEXT, url);
				}
				context.startActivity(Intent.createChooser(intent, "分享链接"));

			} else {
				final String tmpMsg = toastmsg;
				mHandler.post(new Runnable() {
					@Override
					public void run() {
						ToastUtils.getInstance().showCustomToast(context,tmpMsg);
					}
				});
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	/**
	 * Linear scan of the installed packages for an exact package-name match. On newer Android
	 * versions the list holds only packages visible to this app.
	 */
	public static boolean isWeixinAvilible(Context context,String pkg) {
		final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
		List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
		for (int i = 0; i < pinfo.size(); i++) {
			String pn = pinfo.get(i).packageName;
			if (pn.equals(pkg)) {
				return true;
			}
		}
		return false;
	}
}
