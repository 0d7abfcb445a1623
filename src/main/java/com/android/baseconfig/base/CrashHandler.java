/*
 * Installs itself as the process-wide uncaught exception handler, keeping the previous one. For a
 * non-null throwable it logs it, records the app version, writes a timestamped crash log with the
 * stack trace chain, trims the crash folder to the ten newest files, then exits the app and kills
 * the process. Only a null throwable is passed on to the previous handler, and only if there is
 * one. The folder is on external storage when mounted and under the app's files directory
 * otherwise. init must run first, since both the folder lookup and the version lookup read
 * mContext.
 */
package com.android.baseconfig.base;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Process;

import com.android.baseconfig.common.utils.FileUtil;
import com.android.baseconfig.common.utils.Logc;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Crash 异常处理类, 单例模式
 *
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {

    public static final String TAG = CrashHandler.class.getName();
    /**
     * Most crash files kept in the folder; beyond this count the oldest are deleted.
     */
    private static final int CRASH_FILE_MAX_SIZE = 10;
    /**
     * Created eagerly when the class loads, so getInstance always returns this same instance.
     */
    private static CrashHandler crashInstance = new CrashHandler();

    private Context mContext;
    /**
     * Key-value lines written at the top of each crash file; collectDeviceInfo fills them and
     * overwrites each key on later calls.
     */
    private Map<String, String> infos = new HashMap<>();
    private Thread.UncaughtExceptionHandler mDefaultHandler;

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        return crashInstance;
    }

    public void init(Context context) {
        mContext = context;
        // The previous default handler is saved before being replaced, so uncaughtException can
        // fall back to it.
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        //没有自定义错误处理
        if (!handleException(ex) && mDefaultHandler != null) {
            // Reached only when ex is null and a previous handler exists, because handleException
            // ends the process for any other throwable.
            mDefaultHandler.uncaughtException(thread, ex);
            Logc.d(TAG, "THE END");
        } else {
            try {
                // With a null throwable and no previous handler, this waits one second, then exits
                // the app and kills the process.
                TimeUnit.MILLISECONDS.sleep(1000); // 等待1秒再退出
            } catch (InterruptedException e) {
                Logc.e(TAG, "error : ", e);
            }
            //退出app
            BaseConfigApplication.getInstance().exit();
            Process.killProcess(Process.myPid());
        }
    }

    /**
     * 自定义错误处理,收集错误信息并保存到文件.
     *
     * @param ex
     * @return true:如果处理了该异常信息;否则返回false.
     */
    private boolean handleException(Throwable ex) {
        if (ex == null) {
            return false;
        }
        Logc.e(TAG, ex.toString(), ex);
        // 收集设备参数信息
        collectDeviceInfo(mContext);
        // 保存日志文件
        saveCrashInfo2File(ex);
        // Pruning runs after saving, so the new file counts toward the limit.
        deleteOldLogFile();
        BaseConfigApplication.getInstance().exit();
        Process.killProcess(Process.myPid());
        return true;
    }

    /**
     * 删除旧的log文件，保持总的crash文件数不超过CRASH_FILE_MAX_SIZE
     */
    private void deleteOldLogFile() {
        Logc.d(TAG, "start delete file");
        try {
            String floderPath = getLogFolderPath();
            File floder = new File(floderPath);

            if (!floder.exists()) {
                Logc.d(TAG, "crash floder is no exist");
                return;
            }

            File[] files = floder.listFiles();
            // If the listing fails, files is null and the resulting exception is swallowed by the
            // catch below.
            int len = files.length;
            if (len <= CRASH_FILE_MAX_SIZE) {
                Logc.d(TAG, "log file size is less then " + CRASH_FILE_MAX_SIZE + ", cuttren size = " + len);
                return;
            }

            // Maps each modification time to its path and sorts the times ascending so the oldest
            // come first; for example, 13 files give deleteFileSize 3, which removes the three
            // oldest.
            Map<Long, String> times = new HashMap<>();
            long[] longTime = new long[len];
            for (int i = 0; i < len; i++) {
                File file = files[i];
                times.put(file.lastModified(), file.getPath());
                longTime[i] = file.lastModified();
            }
            Arrays.sort(longTime);
            int deleteFileSize = len - CRASH_FILE_MAX_SIZE;
            Logc.d(TAG, "delete crash file size = " + deleteFileSize);

            for (int i = 0; i < deleteFileSize; i++) {
                String path = times.get(longTime[i]).toString();
                File file = new File(path);
                if (file.exists() && !file.delete()) {
                    Logc.d(TAG, "file delete fail, path =" + path );
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 收集应用版本信息
     *
     * @param ctx
     */
    public void collectDeviceInfo(Context ctx) {
        try {
            PackageManager pm = ctx.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(ctx.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (pi != null) {
                // Appending "" turns a null versionName into the text "null".
                String versionName = pi.versionName + "";
                String versionCode = pi.versionCode + "";
                infos.put("versionName", versionName);
                infos.put("versionCode", versionCode);
            }
        } catch (PackageManager.NameNotFoundException e) {
            Logc.e(TAG, "an error occured when collect package info", e);
        }
    }

    /**
     * 保存错误信息到文件中
     *
     * @param ex
     * @return 返回文件名称
     */
    private String saveCrashInfo2File(Throwable ex) {

        StringBuffer sb = new StringBuffer();
        for (Map.Entry<String, String> entry : infos.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            sb.append(key + "=" + value + "\r\n");
        }

        Writer writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        ex.printStackTrace(printWriter);
        Throwable cause = ex.getCause();
        // Walks the cause chain, printing each cause's trace after the top-level one.
        while (cause != null) {
            cause.printStackTrace(printWriter);
            cause = cause.getCause();
        }
        printWriter.close();
        String result = writer.toString();
        sb.append(result);
        FileOutputStream fos = null;
        try {
            long timestamp = System.currentTimeMillis();
            String time = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss").format(new Date());
            // Names follow crash-yyyy-MM-dd-HH-mm-ss-<epoch millis>.log; the millisecond suffix
            // keeps apart crashes that happen within the same second.
            String fileName = "crash-" + time + "-" + timestamp + ".log";
            String floderPath = getLogFolderPath();
            File floder = new File(floderPath);
            if (!floder.exists()) {
                boolean mkResult = floder.mkdirs();
                // A failed mkdirs is only logged, and writing is still attempted.
                if(!mkResult){
                    Logc.d(TAG, "Create directory failed!!!!!!!!");
                }
            }
            File logPath = new File(floderPath + fileName);
            if (!logPath.exists()) {
                logPath.createNewFile();
            }
            fos = new FileOutputStream(floderPath + fileName);
            fos.write(sb.toString().getBytes("UTF-8"));
            fos.flush();
            fos.close();
            // Returns the bare file name, not the full path; any IOException leads to the null
            // return below.
            return fileName;
        } catch (FileNotFoundException e) {
            Logc.e(TAG, "not found the file.", e);
        } catch (IOException e) {
            Logc.e(TAG, "an error occured while writing file...", e);
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    Logc.e(TAG, "", e);
                }
            }
        }
        return null;
    }

    /**
     * @return crash 日志目录路径
     */
    private String getLogFolderPath() {
        // Relative crash folder ending with a separator, so file names can be appended to it
        // directly.
        String floderStr = "Download/ExampleCo" + File.separator + "crash" + File.separator;
        String logPath = mContext.getFilesDir().getAbsolutePath();
        String state = Environment.getExternalStorageState();
        // When external storage is mounted, the FileUtil path replaces the files directory; a null
        // path leaves the relative folder string as the result.
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            logPath = FileUtil.getExternalStoragePath();
        }
        if (logPath != null) {
            // Joins with exactly one separator: "/sdcard" and "/sdcard/" both become "/sdcard/"
            // followed by the folder.
            if (logPath.endsWith(File.separator)) {
                floderStr = logPath + floderStr;
            } else {
                floderStr = logPath + File.separator + floderStr;
            }
        }
        return floderStr;
    }

}
